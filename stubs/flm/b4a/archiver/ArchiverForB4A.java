// Stand-in for the ArchiverForB4A B4A library: unzips on a background thread (java.util.zip) and
// raises <event>_unzipdone(success, count) on the main thread.
package flm.b4a.archiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import anywheresoftware.b4a.BA;

public class ArchiverForB4A {

	/** count is the number of files written. */
	public void AsyncUnZip(final BA ba, final String zipDir, final String zipFile, final String destDir, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_unzipdone";
		new Thread(() -> {
			int count = 0;
			boolean success = true;
			try (ZipInputStream zin = new ZipInputStream(new FileInputStream(new File(zipDir, zipFile)))) {
				byte[] buf = new byte[65536];
				ZipEntry entry;
				while ((entry = zin.getNextEntry()) != null) {
					File out = new File(destDir, entry.getName());
					if (entry.isDirectory()) {
						out.mkdirs();
						continue;
					}
					out.getParentFile().mkdirs();
					try (OutputStream os = new FileOutputStream(out)) {
						int n;
						while ((n = zin.read(buf)) > 0)
							os.write(buf, 0, n);
					}
					count++;
				}
			} catch (Exception e) {
				BA.LogInfo("unzip of " + zipFile + " failed: " + e);
				success = false;
			}
			// delivered on the main thread, once the module's activity is not paused
			ba.raiseEventFromDifferentThread(this, null, 0, event, false, new Object[] { success, count });
		}).start();
	}
}
