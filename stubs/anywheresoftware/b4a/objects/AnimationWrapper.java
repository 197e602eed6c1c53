package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A Animation object: an Android alpha animation. */
public class AnimationWrapper {
	private Animation anim;

	/**
	 * Ignores ba and eventName: no AnimationEnd event, unlike B4A's Animation.
	 */
	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		anim = new AlphaAnimation(fromAlpha, toAlpha);
	}

	public void setDuration(long ms) {
		anim.setDuration(ms);
	}

	public void setRepeatCount(int count) {
		anim.setRepeatCount(count);
	}

	/** Animation.RESTART (1) or Animation.REVERSE (2). */
	public void setRepeatMode(int mode) {
		anim.setRepeatMode(mode);
	}

	public void Start(View v) {
		v.startAnimation(anim);
	}
}
