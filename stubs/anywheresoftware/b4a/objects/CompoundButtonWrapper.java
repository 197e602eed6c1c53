// Stand-in for the B4A runtime's CompoundButtonWrapper: check boxes and radio buttons
// ("<name>_checkedchange" events; radio buttons of one panel form a group).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper<T> {
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
	}
}
