package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A IME library: shows and hides the soft keyboard. */
public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
	}

	/** Focuses v and shows the keyboard for it. */
	public void ShowKeyboard(View v) {
		v.requestFocus();
		imm().showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}

	/** Hides the keyboard from the window of the activity in front. */
	public void HideKeyboard(BA ba) {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		if (a == null)
			return;
		View focused = a.getCurrentFocus();
		View v = focused != null ? focused : a.getWindow().getDecorView();
		imm().hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private static InputMethodManager imm() {
		return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
