/*
 * Stacks two labels: label1 starts 5 scaled units from the top and is 30 units tall, and label2
 * sits directly beneath it and is 110 tall. LS_general only rescales every view.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_search_row
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setTop((int)((5.00 * scale)));
views.get("label1").vw.setHeight((int)((30.00 * scale)));
// This line reads the label1 values set just above, so at scale 1 label2 starts at 35.
views.get("label2").vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
views.get("label2").vw.setHeight((int)((110.00 * scale)));
}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
