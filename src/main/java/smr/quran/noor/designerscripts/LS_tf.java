/*
 * Sets the bounds of named views from percentages of the screen's width and height. LS_320x480_1
 * writes each view's top and height, and for some views its left and width, reading the map in a
 * fixed order. Several views take their bounds from a view already updated earlier in the same
 * method, so the statements must keep their order. LS_general only sets a 0.3 scale rate and then
 * calls scaleAll on the whole map. A key missing from the map makes get return null, so the call
 * on it throws NullPointerException.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tf {
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setTop((int)((0d / 100 * height)));
// Height is the bottom edge minus the top edge, both as a percent of height: with height 480 this
// is 24 - 0 = 24 pixels.
views.get("panel1").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
views.get("title").vw.setTop((int)((0d / 100 * height)));
views.get("title").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
views.get("settings_lbl").vw.setTop((int)((0d / 100 * height)));
views.get("settings_lbl").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
// The left edge is width/1.1, which puts the label near the right side: with width 320 this is
// 290.9, cast to 290.
views.get("settings_lbl").vw.setLeft((int)((100d / 100 * width / 1.1)));
// Only the difference of the two edges is cast, so with width 320 the width is 316.8 - 290.9 =
// 25.9, cast to 25; casting each edge first would give 26.
views.get("settings_lbl").vw.setWidth((int)((100d / 100 * width / 1.01)-(100d / 100 * width / 1.1)));
views.get("print_lbl").vw.setTop((int)((0d / 100 * height)));
views.get("print_lbl").vw.setHeight((int)((5d / 100 * height)-(0d / 100 * height)));
// print_lbl sits left of settings_lbl: with width 320 its left is 246.15, cast to 246, and its
// width is 278.26 - 246.15, cast to 32, which leaves a gap before 290.
views.get("print_lbl").vw.setLeft((int)((100d / 100 * width / 1.3)));
views.get("print_lbl").vw.setWidth((int)((100d / 100 * width / 1.15)-(100d / 100 * width / 1.3)));
views.get("label1").vw.setLeft((int)((0d / 100 * width)));
views.get("label1").vw.setWidth((int)((100d / 100 * width)-(0d / 100 * width)));
// Reads panel1's top and height as just set, so label1 starts at panel1's bottom edge and must
// stay after panel1's setters: with height 480, 0 + 24 = 24.
views.get("label1").vw.setTop((int)((views.get("panel1").vw.getTop())+(views.get("panel1").vw.getHeight()+0)));
// Stretches label1 to the bottom of the screen: 480 - 24 = 456.
views.get("label1").vw.setHeight((int)((100d / 100 * height)-((views.get("panel1").vw.getTop())+(views.get("panel1").vw.getHeight()+0))));
views.get("panel2").vw.setTop((int)((5d / 100 * height)));
views.get("panel2").vw.setHeight((int)((100d / 100 * height)-(5d / 100 * height)));
views.get("panel2_2").vw.setTop((int)((25d / 100 * height)));
views.get("panel2_2").vw.setHeight((int)((55d / 100 * height)-(25d / 100 * height)));
views.get("panel2_2").vw.setLeft((int)((15d / 100 * width)));
views.get("panel2_2").vw.setWidth((int)((85d / 100 * width)-(15d / 100 * width)));
views.get("sample").vw.setTop((int)((0d / 100 * height)));
views.get("sample").vw.setHeight((int)((10d / 100 * height)-(0d / 100 * height)));
views.get("sample").vw.setLeft((int)((0d / 100 * width)));
// Copies panel2_2's width, which must already be set: 85% minus 15% of 320 gives 224.
views.get("sample").vw.setWidth((int)((views.get("panel2_2").vw.getWidth()-0)-(0d / 100 * width)));
// Stacks seekbar1 below sample with a gap of 2% of the height: with height 480, 0 + 48 + 9.6 =
// 57.6, cast to 57.
views.get("seekbar1").vw.setTop((int)((views.get("sample").vw.getTop())+(views.get("sample").vw.getHeight()+0)+(2d / 100 * height)));
// The sample bottom cancels out, leaving 7% - 2% = 5% of the height, here 24.
views.get("seekbar1").vw.setHeight((int)(((views.get("sample").vw.getTop())+(views.get("sample").vw.getHeight()+0)+(7d / 100 * height))-((views.get("sample").vw.getTop())+(views.get("sample").vw.getHeight()+0)+(2d / 100 * height))));
views.get("seekbar1").vw.setLeft((int)((0d / 100 * width)));
views.get("seekbar1").vw.setWidth((int)((views.get("panel2_2").vw.getWidth()-0)-(0d / 100 * width)));
// Stacks the button below seekbar1's new bottom with a 3% gap: 57 + 24 + 14.4 = 95.4, cast to 95;
// its height is 7% of the height, 33.6 cast to 33.
views.get("button1").vw.setTop((int)((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(3d / 100 * height)));
views.get("button1").vw.setHeight((int)(((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(10d / 100 * height))-((views.get("seekbar1").vw.getTop())+(views.get("seekbar1").vw.getHeight()+0)+(3d / 100 * height))));
views.get("button1").vw.setLeft((int)((20d / 100 * width)));
views.get("button1").vw.setWidth((int)((50d / 100 * width)-(20d / 100 * width)));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.300);
// scaleAll comes after setScaleRate so the 0.3 rate is in force; no percentage bounds are written
// here.
LayoutBuilder.scaleAll(views);
}
}
