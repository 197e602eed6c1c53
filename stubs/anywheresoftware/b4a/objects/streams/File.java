package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A File object: the app's folders and file copy/delete/exists.
 * The folder "AssetsDir" names the APK assets; asset names are lowercased on lookup.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getPath();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/** Whether dir/name exists; an empty name tests dir itself. */
	public static boolean Exists(String dir, String name) throws IOException {
		if (dir.equals(ASSETS)) {
			String path = name.toLowerCase(Locale.ROOT);
			int slash = path.lastIndexOf('/');
			String[] list = BA.applicationContext.getAssets().list(slash < 0 ? "" : path.substring(0, slash));
			return list != null && Arrays.asList(list).contains(path.substring(slash + 1));
		}
		return file(dir, name).exists();
	}

	/** Copies dir1/name1 (an asset or a file) to the file dir2/name2. */
	public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
		try (InputStream in = OpenInput(dir1, name1);
				OutputStream out = new FileOutputStream(file(dir2, name2))) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
		}
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	/** Makes parent/dir with any missing folders on the way. */
	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	/** Opens dir/name for reading: an asset (lowercased name) or a file. */
	public static InputStream OpenInput(String dir, String name) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(name.toLowerCase(Locale.ROOT));
		return new FileInputStream(file(dir, name));
	}

	private static java.io.File file(String dir, String name) {
		return name.length() == 0 ? new java.io.File(dir) : new java.io.File(dir, name);
	}
}
