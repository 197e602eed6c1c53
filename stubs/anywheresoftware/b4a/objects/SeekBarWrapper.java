// Stand-in for the B4A runtime's SeekBarWrapper: a SeekBar ("<name>_valuechanged" events).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public void Initialize(BA ba, String eventName) {
		setObject(new SeekBar(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}

	public int getValue() {
		return getObject().getProgress();
	}
}
