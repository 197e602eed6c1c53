/*
 * Lays out a search screen. A header panel holds title_lbl, search_lbl and edittext1 share one row
 * below the panel, and ulv fills the rest of the screen. Each height is computed as a target edge
 * minus the bottom of the view above, so panel1 is sized first and search_lbl is placed before
 * ulv. LS_general only scales.
 */
package smr.quran.noor.designerscripts;

public class LS_subjects {
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setHeight((int)((0.08d * height)));
views.get("title_lbl").vw.setTop((int)((0.01d * height)));
views.get("title_lbl").vw.setHeight((int)((0.06d * height)));
views.get("search_lbl").vw.setLeft((int)((width * 0.9d)));
views.get("search_lbl").vw.setWidth((int)(((width * 1.0d) - (width * 0.9d))));
views.get("search_lbl").vw.setTop((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
// The search row ends at 16% of the screen height: at height 480, with panel1 at top 0 and 38
// tall, the height is 76.8 - 38 = 38.8, which becomes 38.
views.get("search_lbl").vw.setHeight((int)(((height * 0.16d) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())))));
views.get("edittext1").vw.setLeft((int)((0.0d * width)));
views.get("edittext1").vw.setWidth((int)(((0.915d * width) - (0.0d * width))));
views.get("edittext1").vw.setTop((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
views.get("edittext1").vw.setHeight((int)(((height * 0.16d) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())))));
views.get("ulv").vw.setTop((views.get("search_lbl").vw.getTop() + views.get("search_lbl").vw.getHeight()));
// Makes ulv reach the bottom edge. Its height is the screen height minus search_lbl's bottom, so
// at 480 with that bottom at 76 it is 404.
views.get("ulv").vw.setHeight((int)(((height * 1.0d) - ((views.get("search_lbl").vw.getTop() + views.get("search_lbl").vw.getHeight())))));
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
