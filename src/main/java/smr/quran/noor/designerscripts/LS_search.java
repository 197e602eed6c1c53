/*
 * Lays out a top panel holding two text fields, a label and two radio buttons, with a list filling
 * the space below the panel. Sizes are mostly fixed amounts times scale, and positions chain off
 * views placed earlier. label1 must be placed before edittext1 and the radio buttons, and panel1
 * before edittext2 and ulv.
 */
package smr.quran.noor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_search
{
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setHeight((int)((150.00 * scale)));
views.get("label1").vw.setTop((int)((15.00 * scale)));
// label1 starts 45 scaled units from the right edge and is 30 units wide, which leaves a 15-unit
// margin; width 320 at scale 1 gives left 275.
views.get("label1").vw.setLeft((int)((1.00 * width) - (45.00 * scale)));
views.get("label1").vw.setWidth((int)(((1.00 * width) - (15.00 * scale)) - ((1.00 * width) - (45.00 * scale))));
views.get("label1").vw.setHeight((int)((40.00 * scale)));
views.get("label1").vw.setWidth((int)((30.00 * scale)));
views.get("edittext1").vw.setTop((int)((15.00 * scale)));
views.get("edittext1").vw.setHeight((int)((40.00 * scale)));
views.get("edittext1").vw.setLeft((int)((15.00 * scale)));
// edittext1 runs from a 15-unit left margin up to label1's left edge, which is 260 wide in the
// same example.
views.get("edittext1").vw.setWidth((int)((views.get("label1").vw.getLeft()) - (15.00 * scale)));
// Each radio button starts 10 units below the bottom of the view above it.
views.get("radiobutton1").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (10.00 * scale)));
views.get("radiobutton2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + (10.00 * scale)));
// radiobutton1 is right-aligned with label1 using the radio button's own current width, which this
// method does not set.
views.get("radiobutton1").vw.setLeft(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() - views.get("radiobutton1").vw.getWidth());
views.get("radiobutton2").vw.setLeft(views.get("edittext1").vw.getLeft());
views.get("edittext2").vw.setWidth((int)(220.00 * scale));
views.get("edittext2").vw.setHeight((int)(40.00 * scale));
// edittext2 is centered in panel1 with 110 units on each side of its midpoint. Its bottom sits 5
// units above panel1's bottom and it is 40 units tall.
views.get("edittext2").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2.00) - (110.00 * scale)));
views.get("edittext2").vw.setWidth((int)(((views.get("panel1").vw.getWidth() / 2.00) + (110.00 * scale)) - ((views.get("panel1").vw.getWidth() / 2.00) - (110.00 * scale))));
views.get("edittext2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - (45.00 * scale)));
views.get("edittext2").vw.setHeight((int)(((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) - (5.00 * scale)) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - (45.00 * scale))));
// ulv starts at panel1's bottom and fills to the screen bottom; with panel1 at top 0, scale 1 and
// height 480 it is 330 tall.
views.get("ulv").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())
			);
views.get("ulv").vw.setHeight((int)((1.00 * height) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())
			));
views.get("ulv").vw.setLeft((int)((0.00 * width)));
views.get("ulv").vw.setWidth((int)((1.00 * width) - (0.00 * width)));
}
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
