package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A Phone library: SDK version, screen orientation, resources, keeping the screen on. */
public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** Sets the requested orientation (ActivityInfo values, 1 = portrait) of the activity in front. */
	public static void SetScreenOrientation(BA ba, int orientation) {
		Activity a = frontActivity(ba);
		if (a != null)
			a.setRequestedOrientation(orientation);
	}

	public Drawable GetResourceDrawable(int id) {
		return BA.applicationContext.getDrawable(id);
	}

	static Activity frontActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
		BA activityBA = ref == null ? null : ref.get();
		return activityBA == null ? null : activityBA.activity;
	}

	/** Keeps the screen on: the front activity's window flag and a wake lock, until ReleaseKeepAlive. */
	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;
		private static WeakReference<Activity> keptOn;

		@SuppressWarnings("deprecation")
		public static void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			Activity a = frontActivity(ba);
			if (a != null) {
				a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				keptOn = new WeakReference<>(a);
			}
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
			wakeLock = pm.newWakeLock(level, "noor:keepalive");
			wakeLock.acquire();
		}

		public static void ReleaseKeepAlive() {
			Activity a = keptOn == null ? null : keptOn.get();
			if (a != null)
				a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			keptOn = null;
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}
}
