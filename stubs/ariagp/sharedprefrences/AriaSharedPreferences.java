// Stand-in for the AriaSharedPreferences B4A library: typed access to Android SharedPreferences.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
	private SharedPreferences prefs;

	/** An empty name opens the app's default preferences file. */
	public void Initialize(String name) {
		Context ctx = BA.applicationContext;
		String file = name == null || name.length() == 0 ? ctx.getPackageName() + "_preferences" : name;
		prefs = ctx.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public int GetInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public String GetString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void SaveInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void SaveString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
