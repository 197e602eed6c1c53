/*
 * Places the row's single label and otherwise leaves scaling to LS_general. label1 sits 5 scale
 * units from the top and is 50 tall, so at scale 2 its top is 10 and its height is 100.
 */
package smr.quran.noor.designerscripts;

public class LS_subject_row {
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setTop((int)((5.0d * scale)));
views.get("label1").vw.setHeight((int)((50.0d * scale)));
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
