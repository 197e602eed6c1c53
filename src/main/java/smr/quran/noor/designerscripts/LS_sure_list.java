/*
 * Places a search field with a list directly below it for one screen variant, and in LS_general
 * scales all views at the 0.3 rate.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_sure_list {
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
views.get("edittext1").vw.setTop((int)(0.14d * height));
views.get("edittext1").vw.setHeight((int)(50d * scale));
views.get("edittext1").vw.setLeft((int)(width * 0.2d));
views.get("edittext1").vw.setWidth((int)((width * 0.8d) - (width * 0.2d)));
// The list starts where edittext1 ends and stops at 0.86 of the height. At a height of 480 and
// scale 1: top 67 + 50 = 117, height 412.8 - 117 = 295.8, truncated to 295.
views.get("ulv").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight()));
views.get("ulv").vw.setHeight((int)((0.86d * height) - (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight())));
views.get("ulv").vw.setLeft((int)(width * 0.2d));
views.get("ulv").vw.setWidth((int)((width * 0.8d) - (width * 0.2d)));
}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
}
}
