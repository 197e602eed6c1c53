package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A RuntimePermissions library: checks and requests dangerous permissions.
 * The answer arrives as activity_permissionresult(permission, granted).
 */
public class RuntimePermissions {
	public boolean Check(String permission) {
		return ContextCompat.checkSelfPermission(BA.applicationContext, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A granted permission is answered at once (posted to the main thread); otherwise the activity in
	 * front asks the user, and its onRequestPermissionsResult raises the event.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission)) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
					new Object[] { permission, true });
			return;
		}
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		if (a != null)
			a.requestPermissions(new String[] { permission }, 1);
	}
}
