/*
 * Lays out one list row by name: LS_320x480_1 gives imageview1 and label1 the same top (5*scale)
 * and height (50*scale) so they share one vertical band, while LS_general only sets the rate and
 * scales all views.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_surelist_row {

	public LS_surelist_row() {
	}

	public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views , int width , int height , float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Both views need the keys present in the map; a missing name makes get return null and
		// throw.
		views.get("imageview1").vw.setTop((int)((double)(scale*5d)));
		views.get("imageview1").vw.setHeight((int)((double)(scale*50d)));
		views.get("label1").vw.setTop((int)((double)(scale*5d)));
		views.get("label1").vw.setHeight((int)((double)(scale*50d)));
	}

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views , int width , int height , float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
	}

}
