// Stand-in for the Hitex_MultiThreadDownload B4A library: downloads a URL to a file on a
// background thread and raises <event>_oncompleted(tag) / <event>_onfailed(tag, reason).
package ir.hitex.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;

public class Hitex_MultiThreadDownload {
	private BA ba;
	private String eventName;
	private final List<Task> running = new ArrayList<>();
	private volatile int progress;

	private static class Task {
		volatile boolean cancelled;
		volatile HttpURLConnection conn;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Percent (0-100) of the download started last; 0 while the size is not known yet. */
	public int getProgress() {
		return progress;
	}

	/** Saves url as saveDir/fileName. extra is not used. A failed or cancelled file is deleted. */
	public void Download(final Object tag, String fileName, final String url, String extra, String saveDir) {
		final Task task = new Task();
		final File target = new File(saveDir, fileName);
		synchronized (running) {
			running.add(task);
		}
		progress = 0;
		new Thread(() -> {
			String error = null;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				task.conn = conn;
				try {
					conn.connect();
					// a CancelAll that came before the connection was made could not close it
					if (task.cancelled)
						throw new java.io.IOException("cancelled");
					int code = conn.getResponseCode();
					if (code / 100 != 2)
						throw new java.io.IOException("HTTP " + code);
				} catch (java.io.IOException e) {
					conn.disconnect();
					throw e;
				}
				long length = conn.getContentLengthLong();
				long done = 0;
				try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
					byte[] buf = new byte[16384];
					int n;
					while (!task.cancelled && (n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						done += n;
						if (length > 0)
							progress = (int) (done * 100 / length);
					}
				} finally {
					conn.disconnect();
				}
				if (!task.cancelled)
					progress = 100;
			} catch (Exception e) {
				error = e.toString();
			}
			if (task.cancelled || error != null)
				target.delete();
			if (task.cancelled)
				return;
			final String reason = error;
			// The task stays in the running list until its event is delivered, so a CancelAll
			// in between still silences it.
			BA.handler.post(() -> {
				synchronized (running) {
					running.remove(task);
				}
				if (task.cancelled)
					return;
				if (reason == null)
					ba.raiseEvent(this, eventName + "_oncompleted", tag);
				else
					ba.raiseEvent(this, eventName + "_onfailed", tag, reason);
			});
		}).start();
	}

	/** Stops every running download; no event is raised for them. */
	public void CancelAll() {
		synchronized (running) {
			for (Task t : running) {
				t.cancelled = true;
				HttpURLConnection c = t.conn;
				if (c != null)
					c.disconnect();
			}
			running.clear();
		}
	}
}
