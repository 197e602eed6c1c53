// Stand-in for the B4A runtime's PanelWrapper: a panel (BALayout) holding views at absolute places.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}

	/** Loads the layout file's views into this panel (see ActivityWrapper.LoadLayout). */
	public void LoadLayout(String layoutName, BA ba) {
		ActivityWrapper.loadLayout(layoutName, ba, getObject(), getWidth(), getHeight());
	}
}
