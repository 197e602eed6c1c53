package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.BA;

/** Stand-in for the Reflection library: a touch listener that calls a sub, and a BA's Context. */
public class Reflection {
	public Object Target;

	/**
	 * Makes the View in Target call sub subName(viewTag, action, x, y, motionEvent) on every touch;
	 * the sub's boolean says whether the touch is consumed.
	 */
	public void SetOnTouchListener(BA ba, String subName) {
		Object target = Target;
		String sub = subName.toLowerCase(BA.cul);
		((View) target).setOnTouchListener((v, ev) -> {
			Object r = ba.raiseEvent(target, sub, v.getTag(), ev.getAction(), ev.getX(), ev.getY(), ev);
			return r instanceof Boolean && (Boolean) r;
		});
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}
}
