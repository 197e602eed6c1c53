/*
 * Positions a screen with a top bar, a full-width content view beneath it, and an inner panel that
 * stacks a sample, a seek bar and a button. LS_320x480_1 takes some bounds straight from fractions
 * of width and height. Other views read the top, height or width of views placed earlier in the
 * method, so the statements must stay in this order. LS_general only sets the scale rate and
 * rescales every view.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_almizan
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setTop((int)((0.00 * width)));
views.get("panel1").vw.setHeight((int)((0.05 * height) - (0.00 * width)));

views.get("title").vw.setTop((int)((0.00 * width)));
views.get("title").vw.setHeight((int)((0.05 * height) - (0.00 * width)));

views.get("settings_lbl").vw.setTop((int)((0.00 * width)));
views.get("settings_lbl").vw.setHeight((int)((0.05 * height) - (0.00 * width)));
// The right-side labels divide the width by constants. At width 320, settings_lbl starts at 290
// and is 25 wide, and print_lbl starts at 246 and is 32 wide.
views.get("settings_lbl").vw.setLeft((int)((1.00 * width / 1.10)));
views.get("settings_lbl").vw.setWidth((int)((1.00 * width / 1.01) - (1.00 * width / 1.10)));

views.get("print_lbl").vw.setTop((int)((0.00 * width)));
views.get("print_lbl").vw.setHeight((int)((0.05 * height) - (0.00 * width)));
views.get("print_lbl").vw.setLeft((int)((1.00 * width / 1.30)));
views.get("print_lbl").vw.setWidth((int)((1.00 * width / 1.15) - (1.00 * width / 1.30)));

views.get("html").vw.setLeft((int)((0.00 * width)));
views.get("html").vw.setWidth((int)((1.00 * width) - (0.00 * width)));
// html reads panel1's top and height set above, so it starts just below the bar and fills to the
// bottom; at height 480 it has top 24 and height 456.
views.get("html").vw.setTop(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight());
views.get("html").vw.setHeight((int)((1.00 * height) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));

views.get("panel2").vw.setTop((int)((0.05 * height)));
views.get("panel2").vw.setHeight((int)((1.00 * height) - (0.05 * height)));

views.get("panel2_2").vw.setTop((int)((0.25 * height)));
views.get("panel2_2").vw.setHeight((int)((0.55 * height) - (0.25 * height)));
views.get("panel2_2").vw.setLeft((int)((0.15 * width)));
views.get("panel2_2").vw.setWidth((int)((0.85 * width) - (0.15 * width)));

views.get("sample").vw.setTop((int)((0.00 * width)));
views.get("sample").vw.setHeight((int)((0.10 * height) - (0.00 * width)));
views.get("sample").vw.setLeft((int)((0.00 * width)));
// sample and seekbar1 copy panel2_2's current width, so panel2_2 has to be sized first; at width
// 320 that width is 224.
views.get("sample").vw.setWidth((int)((views.get("panel2_2").vw.getWidth()) - (0.00 * width)));

// seekbar1 starts 2% of the height below sample's bottom and ends 7% below it. At height 480,
// sample ends at 48, so the bar starts at 57 and is about 24 tall.
views.get("seekbar1").vw.setTop((int)(views.get("sample").vw.getTop() + views.get("sample").vw.getHeight() + (0.02 * height)));
views.get("seekbar1").vw.setHeight((int)((views.get("sample").vw.getTop() + views.get("sample").vw.getHeight() + (0.07 * height)) - (views.get("sample").vw.getTop() + views.get("sample").vw.getHeight() + (0.02 * height))));
views.get("seekbar1").vw.setLeft((int)((0.00 * width)));
views.get("seekbar1").vw.setWidth((int)((views.get("panel2_2").vw.getWidth()) - (0.00 * width)));

// button1 repeats the pattern under seekbar1: it starts 3% of the height lower and ends 10% lower,
// so it is 7% tall.
views.get("button1").vw.setTop((int)(views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() + (0.03 * height)));
views.get("button1").vw.setHeight((int)((views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() + (0.10 * height)) - (views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() + (0.03 * height))));
views.get("button1").vw.setLeft((int)((0.20 * width)));
views.get("button1").vw.setWidth((int)((0.50 * width) - (0.20 * width)));

}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
