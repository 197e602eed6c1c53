/*
 * Applies the layout builder's scaling at rate 0.3 to the splash views, with no placement of
 * individual views.
 */
package smr.quran.noor.designerscripts;

public class LS_splash {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
