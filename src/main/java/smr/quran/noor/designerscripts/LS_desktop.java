/*
 * Places an image, labels and buttons at fixed fractions of the screen in LS_320x480_1. Each
 * view's left, width, top and height depend only on width and height, not on other views, so the
 * statements can be reordered freely. LS_general only sets the scale rate and rescales every view.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_desktop
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
// changelog_lbl covers the middle 90% in both directions; on a 320x480 screen it sits at 16,24 and
// is 288 by 432.
views.get("changelog_lbl").vw.setLeft((int)((0.05 * width)));
views.get("changelog_lbl").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("changelog_lbl").vw.setTop((int)((0.05 * height)));
views.get("changelog_lbl").vw.setHeight((int)((0.95 * height) - (0.05 * height)));

views.get("imageview2").vw.setLeft((int)((0.30 * width)));
views.get("imageview2").vw.setWidth((int)((0.70 * width) - (0.30 * width)));
views.get("imageview2").vw.setTop((int)((0.14 * height)));
// The height is taken from the width, 0.40 of it, which matches the view's own 30%-to-70% width.
// On a 320-wide screen it comes out 128 by 128 whatever the height.
views.get("imageview2").vw.setHeight((int)((0.40 * width)));

// The centered buttons span 31% to 69% of the width. The paired columns below span 12% to 46% and
// 54% to 88%, leaving an 8% gap between them.
views.get("sure_btn").vw.setLeft((int)((0.31 * width)));
views.get("sure_btn").vw.setWidth((int)((0.69 * width) - (0.31 * width)));
// Each row is 8% of the height tall, and rows start at 0.43, 0.53, 0.63, 0.73 and 0.83, which
// leaves 2% between them; at height 480 a row is 38 pixels.
views.get("sure_btn").vw.setTop((int)((0.43 * height)));
views.get("sure_btn").vw.setHeight((int)((0.51 * height) - (0.43 * height)));

// subject_lbl takes the left column of the first paired row, beside estekhare_btn.
views.get("subject_lbl").vw.setLeft((int)((0.12 * width)));
views.get("subject_lbl").vw.setWidth((int)((0.46 * width) - (0.12 * width)));
views.get("subject_lbl").vw.setTop((int)((0.53 * height)));
views.get("subject_lbl").vw.setHeight((int)((0.61 * height) - (0.53 * height)));

views.get("estekhare_btn").vw.setLeft((int)((0.54 * width)));
views.get("estekhare_btn").vw.setWidth((int)((0.88 * width) - (0.54 * width)));
views.get("estekhare_btn").vw.setTop((int)((0.53 * height)));
views.get("estekhare_btn").vw.setHeight((int)((0.61 * height) - (0.53 * height)));

views.get("search_btn").vw.setLeft((int)((0.54 * width)));
views.get("search_btn").vw.setWidth((int)((0.88 * width) - (0.54 * width)));
views.get("search_btn").vw.setTop((int)((0.63 * height)));
views.get("search_btn").vw.setHeight((int)((0.71 * height) - (0.63 * height)));

views.get("fav_btn").vw.setLeft((int)((0.12 * width)));
views.get("fav_btn").vw.setWidth((int)((0.46 * width) - (0.12 * width)));
views.get("fav_btn").vw.setTop((int)((0.63 * height)));
views.get("fav_btn").vw.setHeight((int)((0.71 * height) - (0.63 * height)));

views.get("lastview_btn").vw.setLeft((int)((0.54 * width)));
views.get("lastview_btn").vw.setWidth((int)((0.88 * width) - (0.54 * width)));
views.get("lastview_btn").vw.setTop((int)((0.73 * height)));
views.get("lastview_btn").vw.setHeight((int)((0.81 * height) - (0.73 * height)));

views.get("setting_btn").vw.setLeft((int)((0.12 * width)));
views.get("setting_btn").vw.setWidth((int)((0.46 * width) - (0.12 * width)));
views.get("setting_btn").vw.setTop((int)((0.73 * height)));
views.get("setting_btn").vw.setHeight((int)((0.81 * height) - (0.73 * height)));

views.get("aboutus_btn").vw.setLeft((int)((0.31 * width)));
views.get("aboutus_btn").vw.setWidth((int)((0.69 * width) - (0.31 * width)));
views.get("aboutus_btn").vw.setTop((int)((0.83 * height)));
views.get("aboutus_btn").vw.setHeight((int)((0.91 * height) - (0.83 * height)));

}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
