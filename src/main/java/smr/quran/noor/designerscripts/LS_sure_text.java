/*
 * Positions and sizes the views of one screen layout from the screen's width, height and scale
 * factor. Each method gets a map from view name to wrapper and writes left, top, width and height
 * through the wrapper's vw field. LS_320x480_1 sets explicit geometry, mostly as fractions of
 * width and height truncated to int, for each view it names. LS_general only sets a scale rate of
 * 0.3 and passes the whole map to LayoutBuilder.scaleAll. Later statements in LS_320x480_1 read
 * sizes back from views set earlier, so their order must be kept, and every looked-up name must be
 * in the map because each get result is dereferenced at once.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sure_text{
/**
 * Lays out the screen in one pass: the main list, the side and bottom controls, the four corner
 * labels, then several overlay panels with their children. Most values are fractions of width or
 * height. The scale argument only multiplies the few fixed offsets (1, 5 and 10), so those grow
 * with it instead of with the screen size.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Uses the same 0.3 scale rate as LS_general, set before any view is moved.
LayoutBuilder.setScaleRate(0.3d);
// Edges are given as fractions and the height or width is bottom minus top, each side truncated
// separately. With width 320 and height 480, lv gets top 480/11 = 43, height 438.36 - 43.64 = 394,
// left 320/8 = 40 and width 280.70 - 40 = 240.
views.get("lv").vw.setTop((int)((1d*height/11d)));
views.get("lv").vw.setHeight((int)((1d*height/1.095d-1d*height/11d)));
views.get("lv").vw.setLeft((int)((1d*width/8d)));
views.get("lv").vw.setWidth((int)((1d*width/1.14d-1d*width/8d)));
// The right-hand column (zoomin, zoomout, jump_ayr_lbl) spans width/1.35 to width/1.13. At 320x480
// zoomin is left 237, width 46, top 278, height 41.
views.get("zoomin").vw.setTop((int)((0.58d*height)));
views.get("zoomin").vw.setHeight((int)((0.667d*height-0.58d*height)));
views.get("zoomin").vw.setLeft((int)((1d*width/1.35d)));
views.get("zoomin").vw.setWidth((int)((1d*width/1.13d-1d*width/1.35d)));
views.get("settings_lbl").vw.setTop((int)((0.58d*height)));
views.get("settings_lbl").vw.setHeight((int)((0.667d*height-0.58d*height)));
views.get("settings_lbl").vw.setLeft((int)((0.12d*width)));
views.get("settings_lbl").vw.setWidth((int)((0.2642d*width-0.12d*width)));
// jump_ayr_lbl, tr_lbl and play_lbl share the bottom row from 0.831 to 0.918 of the height, which
// is top 398 and height 41 at a height of 480.
views.get("jump_ayr_lbl").vw.setTop((int)((0.831d*height)));
views.get("jump_ayr_lbl").vw.setHeight((int)((0.9179999999999999d*height-0.831d*height)));
views.get("jump_ayr_lbl").vw.setLeft((int)((1d*width/1.35d)));
views.get("jump_ayr_lbl").vw.setWidth((int)((1d*width/1.13d-1d*width/1.35d)));
views.get("zoomout").vw.setTop((int)((0.7d*height)));
views.get("zoomout").vw.setHeight((int)((0.787d*height-0.7d*height)));
views.get("zoomout").vw.setLeft((int)((1d*width/1.35d)));
views.get("zoomout").vw.setWidth((int)((1d*width/1.13d-1d*width/1.35d)));
views.get("auto_scroll_lbl").vw.setTop((int)((0.7d*height)));
views.get("auto_scroll_lbl").vw.setHeight((int)((0.787d*height-0.7d*height)));
views.get("auto_scroll_lbl").vw.setLeft((int)((0.12d*width)));
views.get("auto_scroll_lbl").vw.setWidth((int)((0.2642d*width-0.12d*width)));
views.get("tr_lbl").vw.setTop((int)((0.831d*height)));
views.get("tr_lbl").vw.setHeight((int)((0.9179999999999999d*height-0.831d*height)));
views.get("tr_lbl").vw.setLeft((int)((0.12d*width)));
views.get("tr_lbl").vw.setWidth((int)((0.32d*width-0.12d*width)));
views.get("play_lbl").vw.setTop((int)((0.831d*height)));
views.get("play_lbl").vw.setHeight((int)((0.9179999999999999d*height-0.831d*height)));
views.get("play_lbl").vw.setLeft((int)((0.43d*width)));
views.get("play_lbl").vw.setWidth((int)((0.57d*width-0.43d*width)));
// next_lbl and back_lbl mirror each other. Both are 14% of the width wide, one starting 12% from
// the left, the other ending 12% from the right (0.74 to 0.88).
views.get("next_lbl").vw.setTop((int)((0.45649999999999996d*height)));
views.get("next_lbl").vw.setHeight((int)((0.5435d*height-0.45649999999999996d*height)));
views.get("next_lbl").vw.setLeft((int)((0.12d*width)));
views.get("next_lbl").vw.setWidth((int)((0.26d*width-0.12d*width)));
views.get("back_lbl").vw.setTop((int)((0.45649999999999996d*height)));
views.get("back_lbl").vw.setHeight((int)((0.5435d*height-0.45649999999999996d*height)));
views.get("back_lbl").vw.setLeft((int)((0.74d*width)));
views.get("back_lbl").vw.setWidth((int)((0.88d*width-0.74d*width)));
// The top two labels sit one scaled unit below the top edge, so the offset is 1 at scale 1 and 2
// at scale 2.
views.get("label1").vw.setTop((int)((1d*scale)));
views.get("label1").vw.setWidth((int)((1d*width/3.7d)));
views.get("label1").vw.setHeight((int)((1d*height/19.5d)));
// Right-anchored: the width set two lines above is read back, so that line must run first. At
// width 320, width is 86 and left is 320 - 42.67 - 86 = 191, so the right edge sits width/7.5 from
// the screen edge.
views.get("label1").vw.setLeft((int)((1d*width-1d*width/7.5d-views.get("label1").vw.getWidth())));
views.get("label2").vw.setTop((int)((1d*scale)));
views.get("label2").vw.setWidth((int)((1d*width/3.8d)));
views.get("label2").vw.setHeight((int)((1d*height/19.5d)));
views.get("label2").vw.setLeft((int)((1d*width/7.2d)));
// Bottom-anchored: top is height minus height/19, which is 480 - 25.26 = 454 at a height of 480,
// with a height of 480/20 = 24.
views.get("label3").vw.setTop((int)((1d*height-1d*height/19d)));
views.get("label3").vw.setWidth((int)((1d*width/3.8d)));
views.get("label3").vw.setHeight((int)((1d*height/20d)));
views.get("label3").vw.setLeft((int)((1d*width/7.2d)));
views.get("label4").vw.setTop((int)((1d*height-1d*height/19d)));
views.get("label4").vw.setWidth((int)((1d*width/3.7d)));
views.get("label4").vw.setHeight((int)((1d*height/20d)));
views.get("label4").vw.setLeft((int)((1d*width-1d*width/7.5d-views.get("label4").vw.getWidth())));
// Only top and height are set for panel2, so its left and width keep whatever value they already
// hold.
views.get("panel2").vw.setTop((int)((0)));
views.get("panel2").vw.setHeight((int)((1d*height)));
// Centered horizontally because 0.2 + 0.6 + 0.2 = 1. At 320x480 panel1 is left 64, top 96, width
// 192, height 240.
views.get("panel1").vw.setTop((int)((0.2d*height)));
views.get("panel1").vw.setWidth((int)((0.6d*width)));
views.get("panel1").vw.setLeft((int)((0.2d*width)));
views.get("panel1").vw.setHeight((int)((0.5d*height)));
// Children are sized from panel1, so panel1's geometry must already be set. With panel1 at
// 192x240, aye_lbl gets top 4, left 34, width 128, height 34.
views.get("aye_lbl").vw.setTop((int)((views.get("panel1").vw.getHeight()/60d)));
views.get("aye_lbl").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("aye_lbl").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("aye_lbl").vw.setHeight((int)((views.get("panel1").vw.getHeight()/7d)));
views.get("share_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/5d)));
views.get("share_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("share_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("share_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("sharetr_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/2.5d)));
views.get("sharetr_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("sharetr_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("sharetr_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("favorite_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/1.66d)));
views.get("favorite_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("favorite_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("favorite_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("tafsir_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/1.25d)));
views.get("tafsir_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("tafsir_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("tafsir_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
// A one-unit-high line placed 5 scaled units under aye_lbl, read back after it is set, with a
// margin of 10 scaled units on each side. At scale 1 and panel1 width 192: top 4 + 34 + 5 = 43,
// left 10, width 172.
views.get("panel3").vw.setTop((int)((views.get("aye_lbl").vw.getTop()+views.get("aye_lbl").vw.getHeight()+5d*scale)));
views.get("panel3").vw.setHeight((int)((1d*scale)));
views.get("panel3").vw.setLeft((int)((10d*scale)));
views.get("panel3").vw.setWidth((int)((views.get("panel1").vw.getWidth()-10d*scale-10d*scale)));
views.get("page_pln1").vw.setTop((int)((0)));
views.get("page_pln1").vw.setHeight((int)((1d*height-0)));
// Centered because 0.25 + 0.5 + 0.25 = 1. At 320x480 page_pln2 is left 80, top 96, width 160,
// height 120.
views.get("page_pln2").vw.setTop((int)((0.2d*height)));
views.get("page_pln2").vw.setWidth((int)((0.5d*width)));
views.get("page_pln2").vw.setLeft((int)((0.25d*width)));
views.get("page_pln2").vw.setHeight((int)((0.25d*height)));
views.get("page_lbltitle").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/20d)));
views.get("page_lbltitle").vw.setLeft((int)((0)));
views.get("page_lbltitle").vw.setWidth((int)((views.get("page_pln2").vw.getWidth())));
views.get("page_lbltitle").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/7d)));
// Measured from panel1's size, not page_pln2's. With panel1 at 192x240: top 34, left 16, width
// 128, height 48.
views.get("page_edittext1").vw.setTop((int)((views.get("panel1").vw.getHeight()/7d)));
views.get("page_edittext1").vw.setLeft((int)((views.get("panel1").vw.getWidth()/12d)));
views.get("page_edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("page_edittext1").vw.setHeight((int)((views.get("panel1").vw.getHeight()/5d)));
// At page_pln2 160x120, page_btn gets top 85, left 29, width 106, height 30, ending at 115 inside
// the 120 height.
views.get("page_btn").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/1.4d)));
views.get("page_btn").vw.setLeft((int)((views.get("page_pln2").vw.getWidth()/5.5d)));
views.get("page_btn").vw.setWidth((int)((views.get("page_pln2").vw.getWidth()/1.5d)));
views.get("page_btn").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/4d)));
views.get("hezb_pln1").vw.setTop((int)((0)));
views.get("hezb_pln1").vw.setHeight((int)((1d*height-0)));
views.get("hezb_pln2").vw.setTop((int)((0.2d*height)));
views.get("hezb_pln2").vw.setWidth((int)((0.5d*width)));
views.get("hezb_pln2").vw.setLeft((int)((0.25d*width)));
views.get("hezb_pln2").vw.setHeight((int)((0.25d*height)));
// Sized from page_pln2, which is given the same 0.5 by 0.25 screen fractions as hezb_pln2, so both
// panels give the same numbers.
views.get("hezb_title").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/20d)));
views.get("hezb_title").vw.setLeft((int)((0)));
views.get("hezb_title").vw.setWidth((int)((views.get("page_pln2").vw.getWidth())));
views.get("hezb_title").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/7d)));
views.get("hezb_edittext1").vw.setTop((int)((views.get("panel1").vw.getHeight()/7.5d)));
views.get("hezb_edittext1").vw.setLeft((int)((views.get("panel1").vw.getWidth()/12d)));
views.get("hezb_edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("hezb_edittext1").vw.setHeight((int)((views.get("panel1").vw.getHeight()/5d)));
views.get("hezb_btn").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/1.4d)));
views.get("hezb_btn").vw.setLeft((int)((views.get("page_pln2").vw.getWidth()/5.5d)));
views.get("hezb_btn").vw.setWidth((int)((views.get("page_pln2").vw.getWidth()/1.5d)));
views.get("hezb_btn").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/4d)));
views.get("joze_pln1").vw.setTop((int)((0)));
views.get("joze_pln1").vw.setHeight((int)((1d*height-0)));
views.get("joze_pln2").vw.setTop((int)((0.2d*height)));
views.get("joze_pln2").vw.setWidth((int)((0.5d*width)));
views.get("joze_pln2").vw.setLeft((int)((0.25d*width)));
views.get("joze_pln2").vw.setHeight((int)((0.25d*height)));
views.get("joze_title").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/20d)));
views.get("joze_title").vw.setLeft((int)((0)));
views.get("joze_title").vw.setWidth((int)((views.get("page_pln2").vw.getWidth())));
views.get("joze_title").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/7d)));
// Uses height/7.5 instead of page_edittext1's /7, so at a panel1 height of 240 the top is 32
// rather than 34.
views.get("joze_edittext1").vw.setTop((int)((views.get("panel1").vw.getHeight()/7.5d)));
views.get("joze_edittext1").vw.setLeft((int)((views.get("panel1").vw.getWidth()/12d)));
views.get("joze_edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("joze_edittext1").vw.setHeight((int)((views.get("panel1").vw.getHeight()/5d)));
views.get("joze_btn").vw.setTop((int)((views.get("page_pln2").vw.getHeight()/1.4d)));
views.get("joze_btn").vw.setLeft((int)((views.get("page_pln2").vw.getWidth()/5.5d)));
views.get("joze_btn").vw.setWidth((int)((views.get("page_pln2").vw.getWidth()/1.5d)));
views.get("joze_btn").vw.setHeight((int)((views.get("page_pln2").vw.getHeight()/4d)));
// Wider than the page panels: 0.15 + 0.7 + 0.15 = 1, so at 320x480 it is left 48, width 224, top
// 96, height 120.
views.get("autosc_pln").vw.setTop((int)((0.2d*height)));
views.get("autosc_pln").vw.setWidth((int)((0.7d*width)));
views.get("autosc_pln").vw.setLeft((int)((0.15d*width)));
views.get("autosc_pln").vw.setHeight((int)((0.25d*height)));
views.get("autosc_title").vw.setTop((int)((views.get("autosc_pln").vw.getHeight()/20d)));
views.get("autosc_title").vw.setLeft((int)((0)));
views.get("autosc_title").vw.setWidth((int)((views.get("autosc_pln").vw.getWidth())));
views.get("autosc_title").vw.setHeight((int)((views.get("autosc_pln").vw.getHeight()/5d)));
// At autosc_pln 224x120, the edit text gets top 34, left 18, width 182 and height 40, so it spans
// x 18 to 200 and ends at y 74, above the button's top of 85.
views.get("autosc_edittext").vw.setTop((int)((views.get("autosc_pln").vw.getHeight()/3.5d)));
views.get("autosc_edittext").vw.setLeft((int)((views.get("autosc_pln").vw.getWidth()/12d)));
views.get("autosc_edittext").vw.setWidth((int)((views.get("autosc_pln").vw.getWidth()/1.23d)));
views.get("autosc_edittext").vw.setHeight((int)((views.get("autosc_pln").vw.getHeight()/3d)));
// The button left uses /5.9 instead of /5.5, giving left 37, width 149 and height 31 at 224x120.
views.get("autosc_btn").vw.setTop((int)((views.get("autosc_pln").vw.getHeight()/1.4d)));
views.get("autosc_btn").vw.setLeft((int)((views.get("autosc_pln").vw.getWidth()/5.9d)));
views.get("autosc_btn").vw.setWidth((int)((views.get("autosc_pln").vw.getWidth()/1.5d)));
views.get("autosc_btn").vw.setHeight((int)((views.get("autosc_pln").vw.getHeight()/3.8d)));
views.get("share_pln").vw.setTop((int)((0)));
views.get("share_pln").vw.setHeight((int)((1d*height)));
views.get("share_pln_2").vw.setTop((int)((0.2d*height)));
views.get("share_pln_2").vw.setWidth((int)((0.6d*width)));
views.get("share_pln_2").vw.setLeft((int)((0.2d*width)));
views.get("share_pln_2").vw.setHeight((int)((0.5d*height)));
// share_pln_2 is given the same fractions as panel1, so sizing shareaye_lbl and the share buttons
// from panel1 yields the same numbers as sizing them from their own panel.
views.get("shareaye_lbl").vw.setTop((int)((views.get("panel1").vw.getHeight()/60d)));
views.get("shareaye_lbl").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("shareaye_lbl").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("shareaye_lbl").vw.setHeight((int)((views.get("panel1").vw.getHeight()/7d)));
// Reads shareaye_lbl's top and height, so it must follow the lines that set them.
views.get("share_pln_line").vw.setTop((int)((views.get("shareaye_lbl").vw.getTop()+views.get("shareaye_lbl").vw.getHeight()+5d*scale)));
views.get("share_pln_line").vw.setHeight((int)((1d*scale)));
views.get("share_pln_line").vw.setLeft((int)((10d*scale)));
views.get("share_pln_line").vw.setWidth((int)((views.get("panel1").vw.getWidth()-10d*scale-10d*scale)));
views.get("shareaye_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/5d)));
views.get("shareaye_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("shareaye_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("shareaye_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("sharepage_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/2.5d)));
views.get("sharepage_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("sharepage_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("sharepage_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("sharehezb_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/1.66d)));
views.get("sharehezb_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("sharehezb_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("sharehezb_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("sharejoze_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/1.25d)));
views.get("sharejoze_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("sharejoze_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("sharejoze_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("tafsir_pln").vw.setTop((int)((0)));
views.get("tafsir_pln").vw.setHeight((int)((1d*height)));
views.get("tafsir_pln_2").vw.setTop((int)((0.2d*height)));
views.get("tafsir_pln_2").vw.setWidth((int)((0.6d*width)));
views.get("tafsir_pln_2").vw.setLeft((int)((0.2d*width)));
views.get("tafsir_pln_2").vw.setHeight((int)((0.5d*height)));
views.get("tafsiraye_lbl").vw.setTop((int)((views.get("panel1").vw.getHeight()/60d)));
views.get("tafsiraye_lbl").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("tafsiraye_lbl").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("tafsiraye_lbl").vw.setHeight((int)((views.get("panel1").vw.getHeight()/7d)));
// Positioned from shareaye_lbl, whose geometry equals tafsiraye_lbl's, so the line lands 5 scaled
// units under either label.
views.get("tafsir_pln_line").vw.setTop((int)((views.get("shareaye_lbl").vw.getTop()+views.get("shareaye_lbl").vw.getHeight()+5d*scale)));
views.get("tafsir_pln_line").vw.setHeight((int)((1d*scale)));
views.get("tafsir_pln_line").vw.setLeft((int)((10d*scale)));
views.get("tafsir_pln_line").vw.setWidth((int)((views.get("panel1").vw.getWidth()-10d*scale-10d*scale)));
// The tafsir buttons reuse the panel1 stack slots, with tops at height/5, /2.5 and /1.66, which is
// 48, 96 and 144 at a height of 240.
views.get("tfnoor_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/5d)));
views.get("tfnoor_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("tfnoor_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("tfnoor_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("tfnemoone_btn").vw.setTop((int)((views.get("panel1").vw.getHeight()/2.5d)));
views.get("tfnemoone_btn").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("tfnemoone_btn").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("tfnemoone_btn").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
views.get("tfalmizan").vw.setTop((int)((views.get("panel1").vw.getHeight()/1.66d)));
views.get("tfalmizan").vw.setLeft((int)((views.get("panel1").vw.getWidth()/5.5d)));
views.get("tfalmizan").vw.setWidth((int)((views.get("panel1").vw.getWidth()/1.5d)));
views.get("tfalmizan").vw.setHeight((int)((views.get("panel1").vw.getHeight()/6d)));
}

/**
 * Sets the 0.3 scale rate and then lets LayoutBuilder.scaleAll adjust every view in the map. The
 * rate is set first so that scaleAll runs with it.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}

}
