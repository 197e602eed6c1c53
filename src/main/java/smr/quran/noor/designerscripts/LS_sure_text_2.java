/*
 * Places the named views of one screen by setting their top, left, width and height from fractions
 * of the given width and height, or from the size of a panel that was placed earlier in the same
 * method. LS_320x480_1 first lays out a main list and small controls in columns and rows of the
 * screen, then a series of panels whose children read back the panel's just-assigned size through
 * getWidth and getHeight, so a parent must be sized before its children and a label before the
 * line placed under it. LS_general only sets the scale rate and scales every view in the map.
 * Every name read must be a key in the map, since a missing key makes get return null and the
 * following .vw access throw.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has only static layout methods and keeps no state between calls.
 */
public class LS_sure_text_2 {

	public LS_sure_text_2() {
	}

	/**
	 * Each (int) cast truncates the exact product, so a bottom or right edge computed as top plus
	 * height can land up to one pixel short of the fraction it was derived from.
	 */
	public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views , int width , int height , float scale) {
		// Called first so the rest of the layout work in this call uses the same rate as
		// LS_general.
		LayoutBuilder.setScaleRate(0.3);
		// For a 320x480 call, top is 480/17.5 = 27.43 → 27 and height is 452.83 - 27.43 = 425.4 →
		// 425, so the list ends near 480/1.06 of the screen; left 3.2 → 3 and width 313.6 → 313.
		views.get("lv").vw.setTop((int)(1d*height/17.5d));
		views.get("lv").vw.setHeight((int)((1d*height/1.06d)-(1d*height/17.5d)));
		views.get("lv").vw.setLeft((int)(0.01d*width));
		views.get("lv").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
		// Widths and heights are given as a far edge minus a near edge, so this control spans x
		// from 0.84 to 0.98 of the width (44.8 → 44 px at 320) and y from 0.58 to 0.667 of the
		// height (41.76 → 41 px at 480).
		views.get("zoomin").vw.setTop((int)(0.58d*height));
		views.get("zoomin").vw.setHeight((int)((0.667d*height)-(0.58d*height)));
		views.get("zoomin").vw.setLeft((int)(0.84d*width));
		views.get("zoomin").vw.setWidth((int)((0.98d*width)-(0.84d*width)));
		// Bottom row of the side columns; the long 0.9179999... constant equals 0.831 plus the
		// same 0.087 step used by the other rows.
		views.get("jump_ayr_lbl").vw.setTop((int)(0.831d*height));
		views.get("jump_ayr_lbl").vw.setHeight((int)((0.9179999999999999d*height)-(0.831d*height)));
		views.get("jump_ayr_lbl").vw.setLeft((int)(0.84d*width));
		views.get("jump_ayr_lbl").vw.setWidth((int)((0.98d*width)-(0.84d*width)));
		views.get("settings_lbl").vw.setTop((int)(0.58d*height));
		views.get("settings_lbl").vw.setHeight((int)((0.667d*height)-(0.58d*height)));
		// Left column mirrors the right one: 0.02 to 0.16 of the width against 0.84 to 0.98, both
		// 0.14 wide.
		views.get("settings_lbl").vw.setLeft((int)(0.02d*width));
		views.get("settings_lbl").vw.setWidth((int)((0.16d*width)-(0.02d*width)));
		views.get("zoomout").vw.setTop((int)(0.7d*height));
		views.get("zoomout").vw.setHeight((int)((0.787d*height)-(0.7d*height)));
		views.get("zoomout").vw.setLeft((int)(0.84d*width));
		views.get("zoomout").vw.setWidth((int)((0.98d*width)-(0.84d*width)));
		views.get("auto_scroll_lbl").vw.setTop((int)(0.7d*height));
		views.get("auto_scroll_lbl").vw.setHeight((int)((0.787d*height)-(0.7d*height)));
		views.get("auto_scroll_lbl").vw.setLeft((int)(0.02d*width));
		views.get("auto_scroll_lbl").vw.setWidth((int)((0.16d*width)-(0.02d*width)));
		views.get("tr_lbl").vw.setTop((int)(0.831d*height));
		views.get("tr_lbl").vw.setHeight((int)((0.9179999999999999d*height)-(0.831d*height)));
		views.get("tr_lbl").vw.setLeft((int)(0.02d*width));
		views.get("tr_lbl").vw.setWidth((int)((0.16d*width)-(0.02d*width)));
		views.get("play_lbl").vw.setTop((int)(0.831d*height));
		views.get("play_lbl").vw.setHeight((int)((0.9179999999999999d*height)-(0.831d*height)));
		// 0.43 to 0.57 is symmetric about 0.5, which centers this control horizontally in the
		// bottom row.
		views.get("play_lbl").vw.setLeft((int)(0.43d*width));
		views.get("play_lbl").vw.setWidth((int)((0.57d*width)-(0.43d*width)));
		// Highest of the four rows, from 0.4565 to 0.5435, again 0.087 of the height tall.
		views.get("next_lbl").vw.setTop((int)(0.45649999999999996d*height));
		views.get("next_lbl").vw.setHeight((int)((0.5435d*height)-(0.45649999999999996d*height)));
		views.get("next_lbl").vw.setLeft((int)(0.02d*width));
		views.get("next_lbl").vw.setWidth((int)((0.16d*width)-(0.02d*width)));
		views.get("back_lbl").vw.setTop((int)(0.45649999999999996d*height));
		views.get("back_lbl").vw.setHeight((int)((0.5435d*height)-(0.45649999999999996d*height)));
		views.get("back_lbl").vw.setLeft((int)(0.84d*width));
		views.get("back_lbl").vw.setWidth((int)((0.98d*width)-(0.84d*width)));
		// Top is one scale unit, so it depends on scale rather than on height.
		views.get("label1").vw.setTop((int)(1d*scale));
		views.get("label1").vw.setWidth((int)(1d*width/3.7d));
		views.get("label1").vw.setHeight((int)(1d*height/19.5d));
		// Reads back the width set two lines earlier, so setWidth must come before this line; at
		// 320 wide, left = 320 - 42.67 - 86 = 191.3 → 191, leaving width/7.5 free at the right
		// edge.
		views.get("label1").vw.setLeft((int)((1d*width-(1d*width/7.5d))-views.get("label1").vw.getWidth()));
		views.get("label2").vw.setTop((int)(1d*scale));
		views.get("label2").vw.setWidth((int)(1d*width/3.8d));
		views.get("label2").vw.setHeight((int)(1d*height/19.5d));
		// At 320 wide this is 44.4 → 44 from the left edge, roughly matching label1's gap on the
		// right.
		views.get("label2").vw.setLeft((int)(1d*width/7.2d));
		// At 480 high, top is 480 - 25.26 = 454.7 → 454 and the height set below is 24, so the
		// label ends at 478 inside the screen.
		views.get("label3").vw.setTop((int)(1d*height-(1d*height/19d)));
		views.get("label3").vw.setWidth((int)(1d*width/3.8d));
		views.get("label3").vw.setHeight((int)(1d*height/20d));
		views.get("label3").vw.setLeft((int)(1d*width/7.2d));
		views.get("label4").vw.setTop((int)(1d*height-(1d*height/19d)));
		views.get("label4").vw.setWidth((int)(1d*width/3.7d));
		views.get("label4").vw.setHeight((int)(1d*height/20d));
		views.get("label4").vw.setLeft((int)((1d*width-(1d*width/7.5d))-views.get("label4").vw.getWidth()));
		// Only the vertical extent is set here; left and width keep whatever the view already had.
		views.get("panel2").vw.setTop(0);
		views.get("panel2").vw.setHeight((int)(1d*height));
		// At 320x480 this gives a 192 by 240 panel at left 64, top 96, centered horizontally
		// because both side margins are 0.2 of the width.
		views.get("panel1").vw.setTop((int)(0.2*height));
		views.get("panel1").vw.setWidth((int)(0.6*width));
		views.get("panel1").vw.setLeft((int)(0.2*width));
		views.get("panel1").vw.setHeight((int)(0.5*height));
		// These offsets are relative to panel1, so they read its size after it was set above; at
		// 192x240, top 240/60 = 4, left 34.9 → 34, width 128, height 34.28 → 34.
		views.get("aye_lbl").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/60d)));
		views.get("aye_lbl").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("aye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("aye_lbl").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/7d)));
		// The buttons below stack at panel heights divided by 5, 2.5, 1.66 and 1.25 with height
		// h/6; at h = 240 they occupy 48–88, 96–136, 144–184 and 192–232, all inside the panel.
		views.get("share_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		views.get("share_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("share_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("share_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("sharetr_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/2.5d)));
		views.get("sharetr_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("sharetr_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("sharetr_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("favorite_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/1.66d)));
		views.get("favorite_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("favorite_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("favorite_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("tafsir_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/1.25d)));
		views.get("tafsir_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("tafsir_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("tafsir_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		// Thin divider placed 5*scale below aye_lbl's bottom edge, so aye_lbl's top and height
		// must be set before this; it is scale thick and inset 10*scale from each side of panel1's
		// width.
		views.get("panel3").vw.setTop((int)((views.get("aye_lbl").vw.getTop()+views.get("aye_lbl").vw.getHeight()+(5d*scale))));
		views.get("panel3").vw.setHeight((int)(1d*scale));
		views.get("panel3").vw.setLeft((int)((10d*scale)));
		views.get("panel3").vw.setWidth((int)((views.get("panel1").vw.getWidth()-(10d*scale))-(10d*scale)));
		// Full-height cover from the top of the screen; only vertical bounds are changed.
		views.get("page_pln1").vw.setTop((int)((0)));
		views.get("page_pln1").vw.setHeight((int)((1d*height-(0))));
		// Left 0.25 with width 0.5 centers this panel; at 320x480 it is 160 by 120 at left 80, top
		// 96.
		views.get("page_pln2").vw.setTop((int)((0.2d*height)));
		views.get("page_pln2").vw.setWidth((int)((0.5d*width)));
		views.get("page_pln2").vw.setLeft((int)((0.25d*width)));
		views.get("page_pln2").vw.setHeight((int)((0.25d*height)));
		// Title spans the whole panel width; at a 120 px panel, top 6 and height 24.
		views.get("page_lbltitle").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/20d)));
		views.get("page_lbltitle").vw.setLeft(0);
		views.get("page_lbltitle").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()));
		views.get("page_lbltitle").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/5d)));
		views.get("page_edittext1").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/7d)));
		views.get("page_edittext1").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/12d)));
		views.get("page_edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("page_edittext1").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		// At a 120 px panel, top 120/1.39 = 86.3 → 86 and height 30, ending at 116 just inside the
		// panel.
		views.get("page_btn").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/1.39d)));
		views.get("page_btn").vw.setLeft((int)((double)(views.get("page_pln2").vw.getWidth()/5.5d)));
		views.get("page_btn").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()/1.5));
		views.get("page_btn").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/4d)));
		// Same outer and inner panel fractions as the page block above, so the two panels get
		// equal size and position.
		views.get("hezb_pln1").vw.setTop((int)((0)));
		views.get("hezb_pln1").vw.setHeight((int)((1d*height-(0))));
		views.get("hezb_pln2").vw.setTop((int)((0.2d*height)));
		views.get("hezb_pln2").vw.setWidth((int)((0.5d*width)));
		views.get("hezb_pln2").vw.setLeft((int)((0.25d*width)));
		views.get("hezb_pln2").vw.setHeight((int)((0.25d*height)));
		views.get("hezb_title").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/20d)));
		views.get("hezb_title").vw.setLeft(0);
		views.get("hezb_title").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()));
		views.get("hezb_title").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/7d)));
		views.get("hezb_edittext1").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/7.5d)));
		views.get("hezb_edittext1").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/12d)));
		views.get("hezb_edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("hezb_edittext1").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		views.get("hezb_btn").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/1.4d)));
		views.get("hezb_btn").vw.setLeft((int)((double)(views.get("page_pln2").vw.getWidth()/5.5d)));
		views.get("hezb_btn").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()/1.5));
		views.get("hezb_btn").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/4d)));
		// Third repeat of the page panel layout with identical fractions.
		views.get("joze_pln1").vw.setTop((int)((0)));
		views.get("joze_pln1").vw.setHeight((int)((1d*height-(0))));
		views.get("joze_pln2").vw.setTop((int)((0.2d*height)));
		views.get("joze_pln2").vw.setWidth((int)((0.5d*width)));
		views.get("joze_pln2").vw.setLeft((int)((0.25d*width)));
		views.get("joze_pln2").vw.setHeight((int)((0.25d*height)));
		views.get("joze_title").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/20d)));
		views.get("joze_title").vw.setLeft(0);
		views.get("joze_title").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()));
		views.get("joze_title").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/7d)));
		views.get("joze_edittext1").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/7.5d)));
		views.get("joze_edittext1").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/12d)));
		views.get("joze_edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("joze_edittext1").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		views.get("joze_btn").vw.setTop((int)((double)(views.get("page_pln2").vw.getHeight()/1.4d)));
		views.get("joze_btn").vw.setLeft((int)((double)(views.get("page_pln2").vw.getWidth()/5.5d)));
		views.get("joze_btn").vw.setWidth((int)(views.get("page_pln2").vw.getWidth()/1.5));
		views.get("joze_btn").vw.setHeight((int)((double)(views.get("page_pln2").vw.getHeight()/4d)));
		// Wider than the other inner panels: left 0.15 and width 0.7 keep it centered, giving 224
		// by 120 at left 48 for a 320x480 call.
		views.get("autosc_pln").vw.setTop((int)((0.2d*height)));
		views.get("autosc_pln").vw.setWidth((int)((0.7d*width)));
		views.get("autosc_pln").vw.setLeft((int)((0.15d*width)));
		views.get("autosc_pln").vw.setHeight((int)((0.25d*height)));
		views.get("autosc_title").vw.setTop((int)((double)(views.get("autosc_pln").vw.getHeight()/20d)));
		views.get("autosc_title").vw.setLeft(0);
		views.get("autosc_title").vw.setWidth((int)(views.get("autosc_pln").vw.getWidth()));
		views.get("autosc_title").vw.setHeight((int)((double)(views.get("autosc_pln").vw.getHeight()/5d)));
		// At a 224x120 panel, top 34.28 → 34, left 18.67 → 18, width 182.1 → 182 and height 40, so
		// the right edge sits at 200 of 224.
		views.get("autosc_edittext").vw.setTop((int)((double)(views.get("autosc_pln").vw.getHeight()/3.5d)));
		views.get("autosc_edittext").vw.setLeft((int)((double)(views.get("autosc_pln").vw.getWidth()/12d)));
		views.get("autosc_edittext").vw.setWidth((int)(views.get("autosc_pln").vw.getWidth()/1.23));
		views.get("autosc_edittext").vw.setHeight((int)((double)(views.get("autosc_pln").vw.getHeight()/3d)));
		// At the same panel size, top 85.7 → 85 and height 31.6 → 31, ending at 116 of 120; left
		// 37.96 → 37 with width 149.
		views.get("autosc_btn").vw.setTop((int)((double)(views.get("autosc_pln").vw.getHeight()/1.4d)));
		views.get("autosc_btn").vw.setLeft((int)((double)(views.get("autosc_pln").vw.getWidth()/5.9d)));
		views.get("autosc_btn").vw.setWidth((int)(views.get("autosc_pln").vw.getWidth()/1.5));
		views.get("autosc_btn").vw.setHeight((int)((double)(views.get("autosc_pln").vw.getHeight()/3.8d)));
		// Full-height cover; horizontal bounds are left unchanged.
		views.get("share_pln").vw.setTop((int)((0)));
		views.get("share_pln").vw.setHeight((int)((1d*height)));
		// Uses the same fractions as panel1, so it has the same size and position as that panel.
		views.get("share_pln_2").vw.setTop((int)((0.2d*height)));
		views.get("share_pln_2").vw.setWidth((int)((0.6d*width)));
		views.get("share_pln_2").vw.setLeft((int)((0.2d*width)));
		views.get("share_pln_2").vw.setHeight((int)((0.5d*height)));
		// Children here are sized from panel1, which gives the same numbers as share_pln_2 because
		// both panels use identical fractions.
		views.get("shareaye_lbl").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/60d)));
		views.get("shareaye_lbl").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("shareaye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("shareaye_lbl").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/7d)));
		// Must run after shareaye_lbl is placed, because its top is that label's bottom edge plus
		// 5*scale.
		views.get("share_pln_line").vw.setTop((int)((views.get("shareaye_lbl").vw.getTop()+views.get("shareaye_lbl").vw.getHeight()+(5d*scale))));
		views.get("share_pln_line").vw.setHeight((int)(1d*scale));
		views.get("share_pln_line").vw.setLeft((int)((10d*scale)));
		views.get("share_pln_line").vw.setWidth((int)((views.get("panel1").vw.getWidth()-(10d*scale))-(10d*scale)));
		views.get("shareaye_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		views.get("shareaye_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("shareaye_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("shareaye_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("sharepage_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/2.5d)));
		views.get("sharepage_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("sharepage_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("sharepage_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("sharehezb_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/1.66d)));
		views.get("sharehezb_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("sharehezb_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("sharehezb_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("sharejoze_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/1.25d)));
		views.get("sharejoze_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("sharejoze_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("sharejoze_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		// Same pattern as the share block: a full-height cover plus an inner panel with panel1's
		// fractions.
		views.get("tafsir_pln").vw.setTop((int)((0)));
		views.get("tafsir_pln").vw.setHeight((int)((1d*height)));
		views.get("tafsir_pln_2").vw.setTop((int)((0.2d*height)));
		views.get("tafsir_pln_2").vw.setWidth((int)((0.6d*width)));
		views.get("tafsir_pln_2").vw.setLeft((int)((0.2d*width)));
		views.get("tafsir_pln_2").vw.setHeight((int)((0.5d*height)));
		views.get("tafsiraye_lbl").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/60d)));
		views.get("tafsiraye_lbl").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("tafsiraye_lbl").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("tafsiraye_lbl").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/7d)));
		views.get("tafsir_pln_line").vw.setTop((int)((views.get("shareaye_lbl").vw.getTop()+views.get("shareaye_lbl").vw.getHeight()+(5d*scale))));
		views.get("tafsir_pln_line").vw.setHeight((int)(1d*scale));
		views.get("tafsir_pln_line").vw.setLeft((int)((10d*scale)));
		views.get("tafsir_pln_line").vw.setWidth((int)((views.get("panel1").vw.getWidth()-(10d*scale))-(10d*scale)));
		// Only three buttons follow, at panel heights divided by 5, 2.5 and 1.66, so the fourth
		// slot used in the other panels stays empty.
		views.get("tfnoor_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/5d)));
		views.get("tfnoor_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("tfnoor_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("tfnoor_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("tfnemoone_btn").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/2.5d)));
		views.get("tfnemoone_btn").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("tfnemoone_btn").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("tfnemoone_btn").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
		views.get("tfalmizan").vw.setTop((int)((double)(views.get("panel1").vw.getHeight()/1.66d)));
		views.get("tfalmizan").vw.setLeft((int)((double)(views.get("panel1").vw.getWidth()/5.5d)));
		views.get("tfalmizan").vw.setWidth((int)(views.get("panel1").vw.getWidth()/1.5));
		views.get("tfalmizan").vw.setHeight((int)((double)(views.get("panel1").vw.getHeight()/6d)));
	}

	/**
	 * Layout path that places nothing by name and only scales the views already in the map.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views , int width , int height , float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Scales every entry of the map with the rate set on the previous line.
		LayoutBuilder.scaleAll(views);
	}

}
