/*
 * Lays out a top bar, then a row holding a label, a spinner and a button, then a label beneath
 * that row. Views lower down read the top and height of views placed before them, so the
 * statements must keep their order. LS_general only sets the scale rate and rescales every view.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_download_sound
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setHeight((int)((0.08 * height)));

views.get("title_lbl").vw.setTop((int)((0.01 * height)));
views.get("title_lbl").vw.setHeight((int)((0.07 * height) - (0.01 * height)));
views.get("title_lbl").vw.setLeft((int)((0.30 * width)));
views.get("title_lbl").vw.setWidth((int)((0.99 * width) - (0.30 * width)));

// qari_label starts where panel1 ends and runs down to 15% of the height. panel1's top is not
// assigned here, so it keeps its existing value. With top 0 and height 480, panel1 ends at 38 and
// the label is 34 tall.
views.get("qari_label").vw.setTop(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight());
views.get("qari_label").vw.setHeight((int)((0.15 * height) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));
views.get("qari_label").vw.setLeft((int)((0.75 * width)));
views.get("qari_label").vw.setWidth((int)((0.99 * width) - (0.75 * width)));

views.get("spinner1").vw.setTop((int)(views.get("qari_label").vw.getTop()));
views.get("spinner1").vw.setHeight((int)((0.15 * height) - (views.get("qari_label").vw.getTop())));
views.get("spinner1").vw.setLeft((int)((0.30 * width)));
views.get("spinner1").vw.setWidth((int)((0.74 * width) - (0.30 * width)));

// downall_btn starts one scaled unit lower and ends one unit short of 29% of the width. At scale 1
// and width 320 it has left 1 and width 90.
views.get("downall_btn").vw.setTop((int)(views.get("qari_label").vw.getTop() + (1.00 * scale)));
views.get("downall_btn").vw.setHeight((int)((0.15 * height) - (views.get("qari_label").vw.getTop() + (1.00 * scale))));
views.get("downall_btn").vw.setLeft((int)((0.005 * width)));
views.get("downall_btn").vw.setWidth((int)((0.29 * width) - (1.0 * scale) - (0.005 * width)));

// label2 sits directly under qari_label and is 9% of the height tall.
views.get("label2").vw.setTop(views.get("qari_label").vw.getTop() + views.get("qari_label").vw.getHeight());
views.get("label2").vw.setHeight((int)((0.09 * height)));

}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
