// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner over a list of strings; a selection
// made by the user raises "<name>_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	/** String items shown with the spinner's text size and drop-down colour. */
	static class Adapter extends ArrayAdapter<String> {
		float textSize;
		Integer dropdownTextColor;

		Adapter(Context c) {
			super(c, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = (TextView) super.getView(position, convertView, parent);
			if (textSize > 0)
				setTextSizeSp(tv, textSize);
			return tv;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
			if (textSize > 0)
				setTextSizeSp(tv, textSize);
			if (dropdownTextColor != null)
				tv.setTextColor(dropdownTextColor);
			return tv;
		}
	}

	/** Raises itemclick only for a selection other than the one known (set from code). */
	static class Listener implements AdapterView.OnItemSelectedListener {
		final BA ba;
		final String prefix;
		int known;

		Listener(BA ba, String prefix, int known) {
			this.ba = ba;
			this.prefix = prefix;
			this.known = known;
		}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (position == known)
				return;
			known = position;
			ba.raiseEvent(parent, prefix + "_itemclick", position, parent.getItemAtPosition(position));
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	static Spinner newSpinner(Context c) {
		Spinner s = new Spinner(c);
		s.setAdapter(new Adapter(c));
		return s;
	}

	static void hook(Spinner s, BA ba, String prefix) {
		s.setOnItemSelectedListener(new Listener(ba, prefix, Math.max(0, s.getSelectedItemPosition())));
	}

	public void Initialize(BA ba, String eventName) {
		setObject(newSpinner(ba.context));
		innerInitialize(ba, eventName);
	}

	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void AddAll(List items) {
		for (Object o : items.getObject())
			adapter().add(String.valueOf(o));
	}

	public int IndexOf(String item) {
		return adapter().getPosition(item);
	}

	public void setSelectedIndex(int index) {
		if (getObject().getOnItemSelectedListener() instanceof Listener)
			((Listener) getObject().getOnItemSelectedListener()).known = index;
		getObject().setSelection(index);
	}

	public void setDropdownTextColor(int color) {
		adapter().dropdownTextColor = color;
		adapter().notifyDataSetChanged();
	}

	public void setTextSize(float size) {
		adapter().textSize = size;
		adapter().notifyDataSetChanged();
	}
}
