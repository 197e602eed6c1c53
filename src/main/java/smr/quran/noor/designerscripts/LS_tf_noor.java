/*
 * Lays out the settings views from percentages of the screen's width and height, in the same
 * manner as LS_tf but with different view names and a taller seekbar. LS_320x480_1 must keep its
 * order, because sample_lbl copies the width written for panel1_2, and seekbar1 and settings_btn
 * are stacked under the bounds just written for the view above them. LS_general only sets a 0.3
 * scale rate and calls scaleAll on the map. Any view name absent from the map makes its line throw
 * NullPointerException.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tf_noor {
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.300);
// The title, settings_lbl and print_lbl all share the top 5% of the height, 24 pixels when height
// is 480.
views.get("title").vw.setTop((int)((0d / 100 * height)));
views.get("title").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
views.get("settings_lbl").vw.setTop((int)((0d / 100 * height)));
views.get("settings_lbl").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
// settings_lbl spans width/1.1 to width/1.01: for width 320 its left is 290 and its width 25,
// since only the difference 316.8 - 290.9 is truncated.
views.get("settings_lbl").vw.setLeft((int)((100d / 100 * width / 1.1)));
views.get("settings_lbl").vw.setWidth((int)((100d / 100 * width / 1.01)-(100d / 100 * width / 1.1)));
views.get("print_lbl").vw.setTop((int)((0d / 100 * height)));
views.get("print_lbl").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
views.get("print_lbl").vw.setLeft((int)((100d / 100 * width / 1.3)));
views.get("print_lbl").vw.setWidth((int)((100d / 100 * width / 1.15)-(100d / 100 * width / 1.3)));
views.get("settings_pln").vw.setTop((int)((5d / 100 * height)));
// Fills from 5% to 95% of the height, leaving a 5% strip below it: 432 pixels when height is 480.
views.get("settings_pln").vw.setHeight((int)((95d / 100 * height)-(5d / 100 * height)));
views.get("panel1_2").vw.setTop((int)((25d / 100 * height)));
views.get("panel1_2").vw.setHeight((int)((55d / 100 * height)-(25d / 100 * height)));
views.get("panel1_2").vw.setLeft((int)((15d / 100 * width)));
views.get("panel1_2").vw.setWidth((int)((85d / 100 * width)-(15d / 100 * width)));
views.get("sample_lbl").vw.setTop((int)((0d / 100 * height)));
views.get("sample_lbl").vw.setHeight((int)((10d / 100 * height)-(0d / 100 * height)));
views.get("sample_lbl").vw.setLeft((int)((0d / 100 * width)));
// Depends on the width written for panel1_2 above: 272 - 48 = 224 for width 320.
views.get("sample_lbl").vw.setWidth((int)((views.get("panel1_2").vw.getWidth()-0)-(0d / 100 * width)));
views.get("seekbar1").vw.setTop((int)((views.get("sample_lbl").vw.getTop())+(views.get("sample_lbl").vw.getHeight()+0)+(2d / 100 * height)));
// An 8% bottom offset minus a 2% top offset gives a height of 6% of the screen height, 28.8 cast
// to 28 for height 480, one percent more than LS_tf's seekbar.
views.get("seekbar1").vw.setHeight((int)(((views.get("sample_lbl").vw.getTop())+(views.get("sample_lbl").vw.getHeight()+0)+(8d / 100 * height))-((views.get("sample_lbl").vw.getTop())+(views.get("sample_lbl").vw.getHeight()+0)+(2d / 100 * height))));
views.get("seekbar1").vw.setLeft((int)((0d / 100 * width)));
views.get("seekbar1").vw.setWidth((int)((views.get("panel1_2").vw.getWidth()-0)-(0d / 100 * width)));
// Places settings_btn 3% of the height below seekbar1's new bottom: 57 + 28 + 14.4 = 99.4, cast to
// 99 with height 480.
views.get("settings_btn").vw.setTop((int)((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(3d / 100 * height)));
views.get("settings_btn").vw.setHeight((int)(((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(10d / 100 * height))-((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(3d / 100 * height))));
// Left at 20% and right at 50% of the width, so the button spans 30%: 96 pixels for width 320.
views.get("settings_btn").vw.setLeft((int)((20d / 100 * width)));
views.get("settings_btn").vw.setWidth((int)((50d / 100 * width)-(20d / 100 * width)));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.300);
// Scaling runs after the rate is set, so the 0.3 rate applies; this method writes no percentage
// bounds of its own.
LayoutBuilder.scaleAll(views);
}
}
