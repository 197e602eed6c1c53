// Stand-in for the ICOSFlip3DView B4A library: a 3D flip (rotation about the Y or X axis) of a
// view, optionally repeated forever.
package giuseppe.salvi.icos.library;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import anywheresoftware.b4a.BA;

public class ICOSFlip3DView {
	/** Turn about the vertical axis (rotationY); any other axis value turns about rotationX. */
	public static final int FLIP_HORIZONTAL = 0;

	private float degrees;
	private long durationMs;
	private int axis;
	private boolean repeat;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable frame;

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

	/**
	 * Turns the view at an even speed, one frame every 16 ms, posted on the main thread's
	 * Handler (not the Choreographer, whose frames move the clock on their own under the test
	 * host).
	 */
	public void StartAnim(final View view) {
		if (frame != null)
			handler.removeCallbacks(frame);
		final long start = SystemClock.uptimeMillis();
		final boolean horizontal = axis == FLIP_HORIZONTAL;
		final long duration = Math.max(1, durationMs);
		final boolean forever = repeat;
		frame = new Runnable() {
			public void run() {
				// stops once the view has left its window (its screen is gone)
				if (!view.isAttachedToWindow())
					return;
				long t = SystemClock.uptimeMillis() - start;
				boolean done = !forever && t >= duration;
				float angle = done ? degrees : degrees * (t % duration) / duration;
				if (horizontal)
					view.setRotationY(angle);
				else
					view.setRotationX(angle);
				if (!done)
					handler.postDelayed(this, 16);
			}
		};
		frame.run();
	}
}
