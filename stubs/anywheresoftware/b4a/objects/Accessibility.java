package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A Accessibility library: the user's font scale setting. */
public class Accessibility {
	public static class Accessibility2 {
		/** The system font scale (1.0 = normal). */
		public static float GetUserFontScale() {
			return BA.applicationContext.getResources().getConfiguration().fontScale;
		}
	}
}
