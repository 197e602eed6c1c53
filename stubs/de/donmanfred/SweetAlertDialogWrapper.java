// Stand-in for the SweetAlertDialog B4A wrapper: an AlertDialog with confirm/cancel buttons that
// raise <event>_onconfirm / <event>_oncancel.
package de.donmanfred;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
	private static final int TYPE_WARNING = 3;
	private BA ba;
	private String eventName;
	private int alertType;
	private String title, confirmText, cancelText, contentText;
	private AlertDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public int getTypeWarning() {
		return TYPE_WARNING;
	}

	public void setAlertType(int type) {
		alertType = type;
	}

	public SweetAlertDialogWrapper withTitleText(String text) {
		title = text;
		return this;
	}

	public SweetAlertDialogWrapper withConfirmText(String text) {
		confirmText = text;
		return this;
	}

	public SweetAlertDialogWrapper withCancelText(String text) {
		cancelText = text;
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String text) {
		contentText = text;
		return this;
	}

	/** Shown on the Activity in front for the BA. */
	public void show() {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null
				&& ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		Context ctx = a != null ? a : ba.context;
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setMessage(contentText);
		if (alertType == TYPE_WARNING)
			b.setIcon(android.R.drawable.ic_dialog_alert);
		if (confirmText != null)
			b.setPositiveButton(confirmText, (d, w) -> ba.raiseEvent(this, eventName + "_onconfirm"));
		if (cancelText != null)
			b.setNegativeButton(cancelText, (d, w) -> ba.raiseEvent(this, eventName + "_oncancel"));
		dialog = b.show();
	}

	public void dismissWithAnimation() {
		if (dialog != null)
			dialog.dismiss();
	}
}
