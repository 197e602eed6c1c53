package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Stand-in for the B4A MediaPlayer object: plays a short asset or file with Android's MediaPlayer. */
public class MediaPlayerWrapper {
	private MediaPlayer mp;

	/** A new player whose end of playback raises eventName_complete on ba. */
	public void Initialize2(BA ba, String eventName) {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		String event = eventName.toLowerCase(BA.cul) + "_complete";
		mp.setOnCompletionListener(p -> ba.raiseEvent(this, event));
	}

	/** Loads dir/fileName (an asset when dir is File.getDirAssets()) and prepares it. */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		if (dir.equals(File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName.toLowerCase(Locale.ROOT))) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else {
			mp.setDataSource(new java.io.File(dir, fileName).getPath());
		}
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}
}
