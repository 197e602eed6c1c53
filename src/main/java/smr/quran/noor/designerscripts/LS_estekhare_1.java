/*
 * Scales every view, then stacks a title, a details label and a button down the screen using
 * fractions of the height.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_estekhare_1
{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("title_lbl").vw.setHeight((int)((0.08 * height)));
views.get("details_lbl").vw.setTop((int)((0.10 * height)));
views.get("details_lbl").vw.setHeight((int)((0.85 * height) - (0.10 * height)));
// btn sits near the bottom, 8% of the height tall, and is centered across the middle 38% of the
// width; at width 320 it starts at 99.
views.get("btn").vw.setTop((int)((0.88 * height)));
views.get("btn").vw.setHeight((int)((0.96 * height) - (0.88 * height)));
views.get("btn").vw.setLeft((int)((0.31 * width)));
views.get("btn").vw.setWidth((int)((0.69 * width) - (0.31 * width)));
}
}
