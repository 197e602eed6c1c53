package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the B4A Intent object: builds an android Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	/** A new Intent for action; a non-empty uri becomes its data. */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	/** Sets the MIME type, keeping any data. */
	public void SetType(String mime) {
		Intent i = getObject();
		i.setDataAndType(i.getData(), mime);
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof String)
			getObject().putExtra(name, (String) value);
		else if (value instanceof Serializable)
			getObject().putExtra(name, (Serializable) value);
		else
			getObject().putExtra(name, String.valueOf(value));
	}

	/** Replaces the intent with a chooser that offers it. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
