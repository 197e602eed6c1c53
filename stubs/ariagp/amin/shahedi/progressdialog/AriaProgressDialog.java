// Stand-in for the AriaProgressDialog B4A library: an android.app.ProgressDialog whose buttons
// raise <event>_buttonclick(which).
package ariagp.amin.shahedi.progressdialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class AriaProgressDialog {
	private BA ba;
	private String eventName;
	private ProgressDialog dialog;

	/** Makes a new dialog on the Activity in front for ba. */
	public void initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		dialog = new ProgressDialog(frontContext(ba));
	}

	static Context frontContext(BA ba) {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null
				&& ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		return a != null ? a : ba.context;
	}

	public void setTitle(String title) {
		dialog.setTitle(title);
	}

	public void setMessage(String message) {
		dialog.setMessage(message);
	}

	public void setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
	}

	public void SetIcon(Bitmap icon) {
		dialog.setIcon(new BitmapDrawable(dialog.getContext().getResources(), icon));
	}

	public void setIndeterminate(boolean indeterminate) {
		dialog.setIndeterminate(indeterminate);
	}

	public void STYLE_Horizontal() {
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	/** The neutral button: DialogInterface.BUTTON_NEUTRAL is -3, the code's "cancel". */
	public void setCancelButton(String text) {
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, text,
				(d, which) -> ba.raiseEvent(this, eventName + "_buttonclick", which));
	}

	public void Show() {
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null)
			dialog.dismiss();
	}

	public void setProgress(int value) {
		dialog.setProgress(value);
	}
}
