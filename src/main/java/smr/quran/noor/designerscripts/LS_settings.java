/*
 * Lays out a settings screen at run time by giving each named view its position and size from the
 * screen width, height and scale. A header panel and a title label come first, then a column of
 * rows below label4. Each row has a label on the right and its control (spinner, seek bar, edit
 * text, check box or radio buttons) on the left. Two buttons are pinned near the bottom. Most rows
 * take their top from the bottom of the row above, so the statements must run in order. LS_general
 * only applies uniform scaling.
 */
package smr.quran.noor.designerscripts;

public class LS_settings {
/**
 * Every name looked up here must be a key in views, because LinkedHashMap.get returns null for a
 * missing key and the following vw access would throw NullPointerException. Sizes are fractions of
 * width and height that are truncated to int, so at 320x480 a 0.07 row is (int)33.6 = 33 pixels
 * tall.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
// The same rate is set first in every method of these layouts, before any view is moved.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setHeight((int)((0.08d * height)));
views.get("label1").vw.setTop((int)((0.01d * height)));
views.get("label1").vw.setHeight((int)((0.06d * height)));
views.get("label1").vw.setLeft((int)(((0.99d * width) - views.get("label1").vw.getWidth())));
// This is where the chain starts: label4 begins where panel1 ends, so panel1's height must already
// be set, and every later row depends on it in turn.
views.get("label4").vw.setTop((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
views.get("label4").vw.setHeight((int)((0.11d * height)));
views.get("label2").vw.setTop((views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()));
views.get("label2").vw.setHeight((int)((0.07d * height)));
views.get("label2").vw.setLeft((int)((0.6d * width)));
views.get("label2").vw.setWidth((int)(((0.99d * width) - (0.6d * width))));
views.get("spinner1").vw.setTop(views.get("label2").vw.getTop());
views.get("spinner1").vw.setHeight((int)((0.07d * height)));
views.get("spinner1").vw.setLeft((int)((0.01d * width)));
// The spinner fills the space from 1% of the width up to 10 scale units before label2: at width
// 320 and scale 1, 192 - 10 - 3.2 = 178.8, which becomes 178.
views.get("spinner1").vw.setWidth((int)(((views.get("label2").vw.getLeft() - (10.0d * scale)) - (0.01d * width))));
views.get("label3").vw.setTop((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()));
views.get("label3").vw.setHeight((int)((0.07d * height)));
views.get("label3").vw.setLeft((int)((0.6d * width)));
views.get("label3").vw.setWidth((int)(((0.99d * width) - (0.6d * width))));
// Centres the seek bar vertically inside label3's row: with a row height of 33 the offset is 5.5,
// and the height on the next line is 33 / 1.5 = 22, which leaves 5.5 below as well.
views.get("seekbar1").vw.setTop((int)((views.get("label3").vw.getTop() + (views.get("label3").vw.getHeight() / 6.0d))));
views.get("seekbar1").vw.setHeight((int)((views.get("label3").vw.getHeight() / 1.5d)));
views.get("seekbar1").vw.setLeft((int)((0.01d * width)));
views.get("seekbar1").vw.setWidth((int)(((views.get("label2").vw.getLeft() - (10.0d * scale)) - (0.01d * width))));
views.get("label5").vw.setTop((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("label5").vw.setHeight((int)((0.07d * height)));
// label5 starts at width / 1.8 and stops 5 scale units short of the right edge: at 320 and scale
// 1, left = 177.7, which becomes 177, and width = 320 - 5 - 177.7 = 137.2, which becomes 137.
views.get("label5").vw.setLeft((int)((1.0d * width / 1.8d)));
views.get("label5").vw.setWidth((int)(((1.0d * width) - (5.0d * scale) - (1.0d * width / 1.8d))));
// The repeat label and edit text share label5's row, because all three take their top from
// label3's bottom.
views.get("reapeat_label").vw.setTop((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("reapeat_label").vw.setHeight((int)((0.07d * height)));
views.get("reapeat_label").vw.setLeft((int)((0.15d * width)));
views.get("reapeat_label").vw.setWidth((int)(((0.4d * width) - (0.15d * width))));
views.get("reapeat_edittext").vw.setTop((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("reapeat_edittext").vw.setHeight((int)((0.07d * height)));
views.get("reapeat_edittext").vw.setLeft((int)((0.01d * width)));
views.get("reapeat_edittext").vw.setWidth((int)(((0.14d * width) - (0.01d * width))));
views.get("qari_label").vw.setTop((views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()));
views.get("qari_label").vw.setHeight((int)((0.07d * height)));
views.get("qari_label").vw.setLeft((int)((0.65d * width)));
views.get("qari_label").vw.setWidth((int)(((0.99d * width) - (0.65d * width))));
views.get("spinner2").vw.setTop(views.get("qari_label").vw.getTop());
views.get("spinner2").vw.setHeight((int)((0.07d * height)));
views.get("spinner2").vw.setLeft((int)((0.01d * width)));
views.get("spinner2").vw.setWidth((int)(((views.get("qari_label").vw.getLeft() - (7.0d * scale)) - (0.01d * width))));
views.get("tr_label").vw.setTop((views.get("qari_label").vw.getTop() + views.get("qari_label").vw.getHeight()));
views.get("tr_label").vw.setHeight((int)((0.07d * height)));
views.get("tr_label").vw.setLeft((int)((0.65d * width)));
views.get("tr_label").vw.setWidth((int)(((0.99d * width) - (0.65d * width))));
views.get("spinner3").vw.setTop(views.get("tr_label").vw.getTop());
views.get("spinner3").vw.setHeight((int)((0.07d * height)));
views.get("spinner3").vw.setLeft((int)((0.01d * width)));
views.get("spinner3").vw.setWidth((int)(((views.get("tr_label").vw.getLeft() - (7.0d * scale)) - (0.01d * width))));
views.get("wake_lbl").vw.setTop((views.get("tr_label").vw.getTop() + views.get("tr_label").vw.getHeight()));
views.get("wake_lbl").vw.setHeight((int)((0.07d * height)));
views.get("wake_lbl").vw.setLeft((int)((0.6d * width)));
views.get("wake_lbl").vw.setWidth((int)(((0.99d * width) - (0.6d * width))));
views.get("checkbox_wake").vw.setTop(views.get("wake_lbl").vw.getTop());
views.get("checkbox_wake").vw.setHeight((int)((0.07d * height)));
views.get("checkbox_wake").vw.setLeft((int)((views.get("wake_lbl").vw.getLeft() - (40.0d * scale))));
// The width expression simplifies to 40 * scale, so the check box sits directly left of wake_lbl,
// for example 60 pixels wide at scale 1.5.
views.get("checkbox_wake").vw.setWidth((int)((views.get("wake_lbl").vw.getLeft() - (views.get("wake_lbl").vw.getLeft() - (40.0d * scale)))));
views.get("wait_lbl").vw.setTop((views.get("tr_label").vw.getTop() + views.get("tr_label").vw.getHeight()));
views.get("wait_lbl").vw.setHeight((int)((0.07d * height)));
views.get("wait_lbl").vw.setLeft((int)((0.15d * width)));
views.get("wait_lbl").vw.setWidth((int)(((0.47d * width) - (0.15d * width))));
// Using wake_lbl's top still aligns this field with wait_lbl, because both labels are placed at
// tr_label's bottom.
views.get("wait_edittext").vw.setTop(views.get("wake_lbl").vw.getTop());
views.get("wait_edittext").vw.setHeight((int)((0.07d * height)));
views.get("wait_edittext").vw.setLeft((int)((0.01d * width)));
views.get("wait_edittext").vw.setWidth((int)(((0.14d * width) - (0.01d * width))));
views.get("repeatsure_lbl").vw.setTop((views.get("wait_lbl").vw.getTop() + views.get("wait_lbl").vw.getHeight()));
views.get("repeatsure_lbl").vw.setHeight((int)((0.07d * height)));
views.get("repeatsure_lbl").vw.setLeft((int)((0.15d * width)));
views.get("repeatsure_lbl").vw.setWidth((int)(((0.47d * width) - (0.15d * width))));
views.get("repeatsure_edittext").vw.setTop(views.get("repeatsure_lbl").vw.getTop());
views.get("repeatsure_edittext").vw.setHeight((int)((0.07d * height)));
views.get("repeatsure_edittext").vw.setLeft((int)((0.01d * width)));
views.get("repeatsure_edittext").vw.setWidth((int)(((0.14d * width) - (0.01d * width))));
views.get("chesmak_lbl").vw.setTop((views.get("wake_lbl").vw.getTop() + views.get("wake_lbl").vw.getHeight()));
views.get("chesmak_lbl").vw.setHeight((int)((0.07d * height)));
views.get("chesmak_lbl").vw.setLeft((int)((0.6d * width)));
views.get("chesmak_lbl").vw.setWidth((int)(((0.99d * width) - (0.6d * width))));
views.get("cheshmak_checkbox").vw.setTop(views.get("chesmak_lbl").vw.getTop());
views.get("cheshmak_checkbox").vw.setHeight((int)((0.07d * height)));
// Uses wake_lbl's left, not chesmak_lbl's. Both labels start at 0.6 of the width, so this check
// box lines up under checkbox_wake.
views.get("cheshmak_checkbox").vw.setLeft((int)((views.get("wake_lbl").vw.getLeft() - (40.0d * scale))));
views.get("cheshmak_checkbox").vw.setWidth((int)((views.get("wake_lbl").vw.getLeft() - (views.get("wake_lbl").vw.getLeft() - (40.0d * scale)))));
views.get("sure_displaytype_lbl").vw.setTop((views.get("chesmak_lbl").vw.getTop() + views.get("chesmak_lbl").vw.getHeight()));
views.get("sure_displaytype_lbl").vw.setHeight((int)((0.07d * height)));
views.get("sure_displaytype_lbl").vw.setLeft((int)((0.6d * width)));
views.get("sure_displaytype_lbl").vw.setWidth((int)(((0.99d * width) - (0.6d * width))));
views.get("sure_pagedisplay_rb").vw.setTop(views.get("sure_displaytype_lbl").vw.getTop());
views.get("sure_pagedisplay_rb").vw.setHeight((int)((0.07d * height)));
views.get("sure_pagedisplay_rb").vw.setLeft((int)((0.3d * width)));
views.get("sure_pagedisplay_rb").vw.setWidth((int)(((0.59d * width) - (0.3d * width))));
views.get("sure_display_rb").vw.setTop(views.get("sure_displaytype_lbl").vw.getTop());
views.get("sure_display_rb").vw.setHeight((int)((0.07d * height)));
views.get("sure_display_rb").vw.setLeft((int)((0.01d * width)));
views.get("sure_display_rb").vw.setWidth((int)(((0.29d * width) - (0.01d * width))));
// Adds a gap of 3% of the height above the button: at height 480 that is 14.4 pixels.
views.get("sound_down_btn").vw.setTop((int)((views.get("sure_displaytype_lbl").vw.getTop() + views.get("sure_displaytype_lbl").vw.getHeight() + (0.03d * height))));
views.get("sound_down_btn").vw.setHeight((int)((0.09d * height)));
views.get("sound_down_btn").vw.setLeft((int)((0.25d * width)));
views.get("sound_down_btn").vw.setWidth((int)(((0.75d * width) - (0.25d * width))));
// Pinned at 90% of the height, independent of the row chain, so tall rows can reach it on short
// screens; button2 copies this top.
views.get("button1").vw.setTop((int)((0.9d * height)));
views.get("button1").vw.setHeight((int)((0.08d * height)));
views.get("button1").vw.setLeft((int)((0.1d * width)));
views.get("button1").vw.setWidth((int)(((0.42d * width) - (0.1d * width))));
views.get("button2").vw.setTop(views.get("button1").vw.getTop());
views.get("button2").vw.setHeight((int)((0.08d * height)));
views.get("button2").vw.setLeft((int)((0.58d * width)));
views.get("button2").vw.setWidth((int)(((0.9d * width) - (0.58d * width))));
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scales the views in the map at the rate set on the line above, without any per-view placement.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
