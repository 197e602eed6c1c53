// Stand-in for the ICOSFlip3DView B4A library: a 3D flip (rotation about the Y or X axis) of a
// view, optionally repeated forever.
package giuseppe.salvi.icos.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

public class ICOSFlip3DView {
	/** Turn about the vertical axis (rotationY); any other axis value turns about rotationX. */
	public static final int FLIP_HORIZONTAL = 0;

	private float degrees;
	private long durationMs;
	private int axis;
	private boolean repeat;
	private ObjectAnimator animator;

	public void Flip3DView(BA ba, String eventName, View view, float degrees, long durationMs, int axis) {
		this.degrees = degrees;
		this.durationMs = durationMs;
		this.axis = axis;
		this.repeat = false;
		// a far camera keeps the turning view from looking stretched
		view.setCameraDistance(8000 * view.getResources().getDisplayMetrics().density);
	}

	public void AutoRepeat() {
		repeat = true;
	}

	public void StartAnim(View view) {
		if (animator != null)
			animator.cancel();
		animator = ObjectAnimator.ofFloat(view, axis == FLIP_HORIZONTAL ? "rotationY" : "rotationX", 0f, degrees);
		animator.setDuration(durationMs);
		animator.setInterpolator(new LinearInterpolator());
		if (repeat)
			animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.start();
	}
}
