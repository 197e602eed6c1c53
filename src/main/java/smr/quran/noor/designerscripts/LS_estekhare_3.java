/*
 * Scales every view, then places a title, a result label, a square share button at the upper
 * right, and a centered button near the bottom.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_estekhare_3
{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("title_lbl").vw.setHeight((int)((0.08 * height)));
views.get("result_lbl").vw.setTop((int)((0.10 * height)));
views.get("result_lbl").vw.setHeight((int)((0.80 * height) - (0.10 * height)));
views.get("share_btn").vw.setLeft((int)((0.85 * width)));
views.get("share_btn").vw.setTop((int)((0.09 * height)));
// Both the width and the height of share_btn come from 13% of the screen width, so it stays
// square, e.g. 41 by 41 at width 320.
views.get("share_btn").vw.setWidth((int)((0.13 * width)));
views.get("share_btn").vw.setHeight((int)((0.13 * width)));
views.get("btn").vw.setTop((int)((0.83 * height)));
views.get("btn").vw.setHeight((int)((0.92 * height) - (0.83 * height)));
// btn is centered across the middle half of the width.
views.get("btn").vw.setLeft((int)((0.25 * width)));
views.get("btn").vw.setWidth((int)((0.75 * width) - (0.25 * width)));
}
}
