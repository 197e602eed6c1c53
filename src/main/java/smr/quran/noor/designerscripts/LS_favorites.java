/*
 * Lays out a header label, a list that fills the rest of the height below it, and a button held by
 * scaled units to the bottom-left corner.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_favorites
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setHeight((int)((0.08 * height)));
views.get("ulv").vw.setTop((int)((0.08 * height)));
views.get("ulv").vw.setHeight((int)((1.00 * height) - (0.08 * height)));
// button1 always sits between 70 and 20 scaled units above the bottom, whatever the height. At
// scale 1 and height 480 it has top 410, height 50, left 10 and width 130.
views.get("button1").vw.setTop((int)((1.00 * height) - (70.00 * scale)));
views.get("button1").vw.setHeight((int)(((1.00 * height) - (20.00 * scale)) - ((1.00 * height) - (70.00 * scale))));
views.get("button1").vw.setLeft((int)((10.00 * scale)));
views.get("button1").vw.setWidth((int)((140.00 * scale) - (10.00 * scale)));
}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
