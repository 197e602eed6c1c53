// Stand-in for the UISwitch B4A class module: an image switch (off/on bitmaps) that toggles on
// click and raises <event>_click(newPosition, name).
package com.visualnet.UISwitch;

import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class uiswitch {
	private BA ba;
	private String eventName;
	private String name;
	private ImageView view;
	private BitmapWrapper offImage, onImage;
	private int position;

	/** module is the class whose subs get the events; they are raised through ba, which names it. */
	public String _initialize(BA ba, Object module, String eventName, String name, int width, int height,
			BitmapWrapper offImage, BitmapWrapper onImage) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.name = name;
		this.offImage = offImage;
		this.onImage = onImage;
		view = new ImageView(ba.context);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		view.setOnClickListener(v -> {
			_setposition(position == 0 ? 1 : 0);
			this.ba.raiseEvent(this, this.eventName + "_click", position, this.name);
		});
		_setposition(0);
		return "";
	}

	public ConcreteViewWrapper _asview() {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
	}

	/** 0 = off, anything else = on. */
	public String _setposition(int position) {
		this.position = position == 0 ? 0 : 1;
		view.setImageBitmap((this.position == 0 ? offImage : onImage).getObject());
		return "";
	}
}
