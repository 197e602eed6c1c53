/*
 * Scales every view together, then pins the logo to fixed fractions of the screen width and
 * height.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_aboutus
{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// The logo spans 40% to 60% of the width, so a 320-wide screen gives left 128 and width 64.
views.get("logo").vw.setLeft((int)((0.4 * width)));
views.get("logo").vw.setWidth((int)((0.6 * width) - (0.4 * width)));
views.get("logo").vw.setTop((int)((0.02 * height)));
views.get("logo").vw.setHeight((int)((0.15 * height) - (0.02 * height)));
}
}
