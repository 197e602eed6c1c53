// Stand-in for the B4A runtime's ButtonWrapper: a Button (text size in sp both ways).
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		setObject(new Button(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextSize(float size) {
		setTextSizeSp(getObject(), size);
	}

	public float getTextSize() {
		return getTextSizeSp(getObject());
	}
}
