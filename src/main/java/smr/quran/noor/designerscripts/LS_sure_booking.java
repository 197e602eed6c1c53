/*
 * Lays out a reading screen. It computes each named view's top, left, width and height from the
 * screen width, the screen height and a scale factor, then writes them through wrappers looked up
 * by name in the map. LS_320x480_1 places every view explicitly, mostly as fractions of the
 * screen. The views inside the popup boxes are sized from a box's already-stored size, so those
 * lines must follow the box's own lines. LS_general only sets the scale rate and hands the whole
 * map to LayoutBuilder.scaleAll.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_sure_booking {
/**
 * Each value is a double expression cut to int by the cast, which drops the fraction before any
 * later line reads a size back. The traced numbers below assume a 320x480 screen with scale 1. A
 * name missing from the map makes get return null, so the call throws NullPointerException and the
 * layout stops partway.
 */
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
// The text area runs from height/17.5 down to height/1.06. At a height of 480 that gives top 27
// and height 452.83 minus 27.43, truncated to 425. Horizontally it keeps 1% margins, giving left 3
// and width 313.
views.get("booktxt_lbl").vw.setTop((int)((1d * height) / 17.5));
views.get("booktxt_lbl").vw.setHeight((int)(((1d * height) / 1.06) - ((1d * height) / 17.5)));
views.get("booktxt_lbl").vw.setLeft((int)(0.01d * width));
views.get("booktxt_lbl").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
// This label starts a quarter of the width left of the screen edge, so at width 320 it sits at
// left -80 with width 80, entirely off screen. Its right twin below starts at exactly the width,
// just past the right edge. Both take the middle tenth of the height: top 216, height 48.
views.get("noti_left_lbl").vw.setLeft((int)((0d) - (0.25d * width)));
views.get("noti_left_lbl").vw.setWidth((int)(0.25d * width));
views.get("noti_left_lbl").vw.setTop((int)(0.45d * height));
views.get("noti_left_lbl").vw.setHeight((int)((0.55d * height) - (0.45d * height)));
views.get("noti_right_lbl").vw.setLeft((int)(1d * width));
views.get("noti_right_lbl").vw.setWidth((int)(0.25d * width));
views.get("noti_right_lbl").vw.setTop((int)(0.45d * height));
views.get("noti_right_lbl").vw.setHeight((int)((0.55d * height) - (0.45d * height)));
// The zoom-in, zoom-out, jump and back controls share a right column from 0.84 to 0.98 of the
// width, which is left 268 and width 44 at 320. Settings, tr and next share 0.02 to 0.16 on the
// left. Each is 0.087 of the height tall, 41 pixels at 480.
views.get("zoomin").vw.setTop((int)(0.58d * height));
views.get("zoomin").vw.setHeight((int)((0.667d * height) - (0.58d * height)));
views.get("zoomin").vw.setLeft((int)(0.84d * width));
views.get("zoomin").vw.setWidth((int)((0.98d * width) - (0.84d * width)));
views.get("jump_ayr_lbl").vw.setTop((int)(0.831d * height));
views.get("jump_ayr_lbl").vw.setHeight((int)((0.9179999999999999d * height) - (0.831d * height)));
views.get("jump_ayr_lbl").vw.setLeft((int)(0.84d * width));
views.get("jump_ayr_lbl").vw.setWidth((int)((0.98d * width) - (0.84d * width)));
views.get("settings_lbl").vw.setTop((int)(0.831d * height));
views.get("settings_lbl").vw.setHeight((int)((0.9179999999999999d * height) - (0.831d * height)));
views.get("settings_lbl").vw.setLeft((int)(0.02d * width));
views.get("settings_lbl").vw.setWidth((int)((0.16d * width) - (0.02d * width)));
views.get("zoomout").vw.setTop((int)(0.7d * height));
views.get("zoomout").vw.setHeight((int)((0.787d * height) - (0.7d * height)));
views.get("zoomout").vw.setLeft((int)(0.84d * width));
views.get("zoomout").vw.setWidth((int)((0.98d * width) - (0.84d * width)));
// tr_lbl receives the same rectangle as settings_lbl, so the two overlap completely at the lower
// left.
views.get("tr_lbl").vw.setTop((int)(0.831d * height));
views.get("tr_lbl").vw.setHeight((int)((0.9179999999999999d * height) - (0.831d * height)));
views.get("tr_lbl").vw.setLeft((int)(0.02d * width));
views.get("tr_lbl").vw.setWidth((int)((0.16d * width) - (0.02d * width)));
// The play label spans 0.43 to 0.57 of the width, the same 0.14 width as the side buttons, centred
// around the middle. That gives left 137 and width 44 at 320.
views.get("play_lbl").vw.setTop((int)(0.831d * height));
views.get("play_lbl").vw.setHeight((int)((0.9179999999999999d * height) - (0.831d * height)));
views.get("play_lbl").vw.setLeft((int)(0.43d * width));
views.get("play_lbl").vw.setWidth((int)((0.57d * width) - (0.43d * width)));
// Next and back span 0.4565 to 0.5435 of the height, 0.087 tall around the vertical midpoint 0.5.
// That gives top 219 at 480.
views.get("next_lbl").vw.setTop((int)(0.45649999999999996d * height));
views.get("next_lbl").vw.setHeight((int)((0.5435d * height) - (0.45649999999999996d * height)));
views.get("next_lbl").vw.setLeft((int)(0.02d * width));
views.get("next_lbl").vw.setWidth((int)((0.16d * width) - (0.02d * width)));
views.get("back_lbl").vw.setTop((int)(0.45649999999999996d * height));
views.get("back_lbl").vw.setHeight((int)((0.5435d * height) - (0.45649999999999996d * height)));
views.get("back_lbl").vw.setLeft((int)(0.84d * width));
views.get("back_lbl").vw.setWidth((int)((0.98d * width) - (0.84d * width)));
// The top pair of labels sits at top equal to scale, 1 pixel at scale 1. Each is height/19.5 tall,
// 24 at 480.
views.get("label1").vw.setTop((int)(1d * scale));
views.get("label1").vw.setWidth((int)((1d * width) / 3.7));
views.get("label1").vw.setHeight((int)((1d * height) / 19.5));
// The left edge uses the width stored on the line above, so it must come after that setWidth. At
// 320 wide: 320 - 42.67 - 86 = 191.33, truncated to 191, which keeps the right edge width/7.5 in
// from the screen's right side.
views.get("label1").vw.setLeft((int)((1d * width) - ((1d * width) / 7.5) - (views.get("label1").vw.getWidth())));
views.get("label2").vw.setTop((int)(1d * scale));
views.get("label2").vw.setWidth((int)((1d * width) / 3.8));
views.get("label2").vw.setHeight((int)((1d * height) / 19.5));
views.get("label2").vw.setLeft((int)((1d * width) / 7.2));
// The bottom pair mirrors the top pair. Top is the height minus height/19: 480 - 25.26 = 454.74,
// truncated to 454, with height 24.
views.get("label3").vw.setTop((int)((1d * height) - ((1d * height) / 19)));
views.get("label3").vw.setWidth((int)((1d * width) / 3.8));
views.get("label3").vw.setHeight((int)((1d * height) / 20));
views.get("label3").vw.setLeft((int)((1d * width) / 7.2));
views.get("label4").vw.setTop((int)((1d * height) - ((1d * height) / 19)));
views.get("label4").vw.setWidth((int)((1d * width) / 3.7));
views.get("label4").vw.setHeight((int)((1d * height) / 20));
// Like label1, this reads label4's width from the previous line, so the two lines must stay in
// this order.
views.get("label4").vw.setLeft((int)((1d * width) - ((1d * width) / 7.5) - (views.get("label4").vw.getWidth())));
// Only top and height are set, to full height from 0; left and width keep whatever the layout
// already had.
views.get("panel2").vw.setTop((int)(0d * scale));
views.get("panel2").vw.setHeight((int)(1d * height));
// panel1 is the box whose stored size every following child reads, so it must be placed before
// them. At 320x480 it is left 64, top 96, width 192, height 240.
views.get("panel1").vw.setTop((int)(0.2d * height));
views.get("panel1").vw.setWidth((int)(0.6d * width));
views.get("panel1").vw.setLeft((int)(0.2d * width));
views.get("panel1").vw.setHeight((int)(0.5d * height));
// Sized from panel1's stored dimensions: top 240/60 = 4, left 192/5.5 = 34.9 truncated to 34,
// width 128, height 34.
views.get("aye_lbl").vw.setTop((int)(views.get("panel1").vw.getHeight() / 60d));
views.get("aye_lbl").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("aye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("aye_lbl").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 7d));
// The four buttons stack at panel1's height divided by 5, 2.5, 1.66 and 1.25, each a sixth of that
// height tall. At 240 this gives tops 48, 96, 144 and 192 with height 40, so the last one ends at
// 232, inside 240.
views.get("share_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 5d));
views.get("share_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("share_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("share_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("sharetr_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 2.5d));
views.get("sharetr_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("sharetr_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("sharetr_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("favorite_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 1.66d));
views.get("favorite_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("favorite_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("favorite_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("tafsir_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 1.25d));
views.get("tafsir_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("tafsir_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("tafsir_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
// The thin divider sits 5*scale below the bottom of aye_lbl, so aye_lbl's top and height must
// already be set: 4 + 34 + 5 = 43 at scale 1. It is inset 10*scale on each side of panel1's width,
// giving 172 at width 192.
views.get("panel3").vw.setTop((int)(views.get("aye_lbl").vw.getTop() + views.get("aye_lbl").vw.getHeight() + (5d * scale)));
views.get("panel3").vw.setHeight((int)(1d * scale));
views.get("panel3").vw.setLeft((int)(10d * scale));
views.get("panel3").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (10d * scale) - (10d * scale)));
// Subtracting zero leaves the full height, so this panel spans the whole screen height from the
// top.
views.get("page_pln1").vw.setTop((int)(0d * scale));
views.get("page_pln1").vw.setHeight((int)(1d * height - (0d)));
// The page box is half the width and a quarter of the height, centred horizontally: left 80, top
// 96, width 160, height 120 at 320x480.
views.get("page_pln2").vw.setTop((int)(0.2d * height));
views.get("page_pln2").vw.setWidth((int)(0.5d * width));
views.get("page_pln2").vw.setLeft((int)(0.25d * width));
views.get("page_pln2").vw.setHeight((int)(0.25d * height));
// The title spans page_pln2's full width and a fifth of its height, giving top 6 and height 24 at
// 120 high.
views.get("page_lbltitle").vw.setTop((int)(views.get("page_pln2").vw.getHeight() / 20d));
views.get("page_lbltitle").vw.setLeft((int)(0d * scale));
views.get("page_lbltitle").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()));
views.get("page_lbltitle").vw.setHeight((int)(views.get("page_pln2").vw.getHeight() / 5d));
// This field reads panel1's dimensions rather than page_pln2's, giving top 34, left 16, width 128
// and height 48 at 320x480.
views.get("page_edittext1").vw.setTop((int)(views.get("panel1").vw.getHeight() / 7d));
views.get("page_edittext1").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 12d));
views.get("page_edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("page_edittext1").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 5d));
// The button's top is 120/1.39 = 86.33, truncated to 86, with height 30. Its bottom at 116
// therefore stays inside page_pln2's height of 120.
views.get("page_btn").vw.setTop((int)(views.get("page_pln2").vw.getHeight() / 1.39d));
views.get("page_btn").vw.setLeft((int)(views.get("page_pln2").vw.getWidth() / 5.5d));
views.get("page_btn").vw.setWidth((int)(views.get("page_pln2").vw.getWidth() / 1.5d));
views.get("page_btn").vw.setHeight((int)(views.get("page_pln2").vw.getHeight() / 4d));
views.get("share_pln").vw.setTop((int)(0d * scale));
views.get("share_pln").vw.setHeight((int)(1d * height));
// share_pln_2 gets exactly panel1's rectangle. Its children below read panel1's size, so they line
// up only while both boxes keep equal geometry.
views.get("share_pln_2").vw.setTop((int)(0.2d * height));
views.get("share_pln_2").vw.setWidth((int)(0.6d * width));
views.get("share_pln_2").vw.setLeft((int)(0.2d * width));
views.get("share_pln_2").vw.setHeight((int)(0.5d * height));
views.get("shareaye_lbl").vw.setTop((int)(views.get("panel1").vw.getHeight() / 60d));
views.get("shareaye_lbl").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("shareaye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("shareaye_lbl").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 7d));
// The top depends on shareaye_lbl's stored top and height, so this must follow the lines above; it
// gives 43 at scale 1.
views.get("share_pln_line").vw.setTop((int)(views.get("shareaye_lbl").vw.getTop() + views.get("shareaye_lbl").vw.getHeight() + (5d * scale)));
views.get("share_pln_line").vw.setHeight((int)(1d * scale));
views.get("share_pln_line").vw.setLeft((int)(10d * scale));
views.get("share_pln_line").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (10d * scale) - (10d * scale)));
// These use the same stacked fractions as panel1's buttons: tops 48, 96, 144 and 192, height 40.
views.get("shareaye_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 5d));
views.get("shareaye_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("shareaye_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("shareaye_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("sharepage_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 2.5d));
views.get("sharepage_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("sharepage_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("sharepage_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("sharehezb_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 1.66d));
views.get("sharehezb_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("sharehezb_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("sharehezb_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("sharejoze_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 1.25d));
views.get("sharejoze_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("sharejoze_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("sharejoze_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
// The tafsir overlay repeats the share overlay's full-height cover and panel1-sized box.
views.get("tafsir_pln").vw.setTop((int)(0d * scale));
views.get("tafsir_pln").vw.setHeight((int)(1d * height));
views.get("tafsir_pln_2").vw.setTop((int)(0.2d * height));
views.get("tafsir_pln_2").vw.setWidth((int)(0.6d * width));
views.get("tafsir_pln_2").vw.setLeft((int)(0.2d * width));
views.get("tafsir_pln_2").vw.setHeight((int)(0.5d * height));
views.get("tafsiraye_lbl").vw.setTop((int)(views.get("panel1").vw.getHeight() / 60d));
views.get("tafsiraye_lbl").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("tafsiraye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("tafsiraye_lbl").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 7d));
// The top is taken from shareaye_lbl rather than tafsiraye_lbl. Both labels are computed from
// panel1 and hold the same values, giving 43 at scale 1.
views.get("tafsir_pln_line").vw.setTop((int)(views.get("shareaye_lbl").vw.getTop() + views.get("shareaye_lbl").vw.getHeight() + (5d * scale)));
views.get("tafsir_pln_line").vw.setHeight((int)(1d * scale));
views.get("tafsir_pln_line").vw.setLeft((int)(10d * scale));
views.get("tafsir_pln_line").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (10d * scale) - (10d * scale)));
views.get("tfnoor_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 5d));
views.get("tfnoor_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("tfnoor_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("tfnoor_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
views.get("tfnemoone_btn").vw.setTop((int)(views.get("panel1").vw.getHeight() / 2.5d));
views.get("tfnemoone_btn").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("tfnemoone_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("tfnemoone_btn").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
// The third of the stacked slots, top 144 at a panel height of 240.
views.get("tfalmizan").vw.setTop((int)(views.get("panel1").vw.getHeight() / 1.66d));
views.get("tfalmizan").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 5.5d));
views.get("tfalmizan").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 1.5d));
views.get("tfalmizan").vw.setHeight((int)(views.get("panel1").vw.getHeight() / 6d));
}
/**
 * No per-view rules apply here. After the 0.3 rate is set, every view in the map is passed to
 * LayoutBuilder.scaleAll.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
}
}
