// Stand-in for the B4A runtime's EditTextWrapper: an EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		setObject(new EditText(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
