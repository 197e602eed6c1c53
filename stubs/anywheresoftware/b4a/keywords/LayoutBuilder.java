// Stand-in for the B4A runtime's LayoutBuilder: what the designer scripts (designerscripts.LS_*)
// call, including the designer's auto-scale of all views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	/** One view of a loaded layout, as the scripts see it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales every view's place and size from the 320x480 designer grid to this screen: by
	 * 1 + rate * (screen diagonal / designer diagonal - 1), both in dips.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double w = dm.widthPixels / dm.density, h = dm.heightPixels / dm.density;
		double f = 1 + scaleRate * (Math.sqrt(w * w + h * h) / Math.sqrt(320 * 320 + 480 * 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) Math.round(vw.getLeft() * f));
			vw.setTop((int) Math.round(vw.getTop() * f));
			// Sizes left to the view (wrap content) stay so; "fill" ones reach the parent's far edge.
			android.view.ViewGroup.LayoutParams lp = vw.getObject().getLayoutParams();
			android.view.View parent = (android.view.View) vw.getObject().getParent();
			if (lp.width >= 0)
				vw.setWidth((int) Math.round(lp.width * f));
			else if (lp.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT)
				vw.setWidth(size(parent.getLayoutParams().width, parent.getWidth()) - vw.getLeft());
			if (lp.height >= 0)
				vw.setHeight((int) Math.round(lp.height * f));
			else if (lp.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT)
				vw.setHeight(size(parent.getLayoutParams().height, parent.getHeight()) - vw.getTop());
		}
	}

	/** A parent's size: its own layout size, or the laid-out one when it fills or wraps. */
	private static int size(int layoutSize, int laidOut) {
		return layoutSize >= 0 ? layoutSize : laidOut;
	}
}
