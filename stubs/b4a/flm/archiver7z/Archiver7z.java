// Stand-in for the Archiver7z B4A library: extracts a .7z archive (commons-compress SevenZFile).
package b4a.flm.archiver7z;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import anywheresoftware.b4a.BA;

public class Archiver7z {
	private String password = "";

	/** Password for the next extraction; an archive without encryption ignores it. */
	public void Decrypt7zWith(String password) {
		this.password = password == null ? "" : password;
	}

	/** Extracts every entry of archivePath into destDir; the work is done when it returns. */
	public void ExtractFrom7z(BA ba, String archivePath, String destDir, String eventName) throws IOException {
		SevenZFile.Builder builder = SevenZFile.builder().setFile(new File(archivePath));
		if (password.length() > 0)
			builder.setPassword(password.toCharArray());
		try (SevenZFile archive = builder.get()) {
			byte[] buf = new byte[65536];
			SevenZArchiveEntry entry;
			while ((entry = archive.getNextEntry()) != null) {
				File out = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				try (OutputStream os = new FileOutputStream(out)) {
					int n;
					while ((n = archive.read(buf)) > 0)
						os.write(buf, 0, n);
				}
			}
		}
	}
}
