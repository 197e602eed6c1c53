package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Stand-in for the B4A Typeface object: the default font and fonts loaded from the assets. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;

	private static final HashMap<String, Typeface> loaded = new HashMap<>();

	/** The font in the asset fileName (lowercased); each font is loaded once. */
	public static Typeface LoadFromAssets(String fileName) {
		String name = fileName.toLowerCase(Locale.ROOT);
		Typeface tf = loaded.get(name);
		if (tf == null) {
			tf = Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
			loaded.put(name, tf);
		}
		return tf;
	}
}
