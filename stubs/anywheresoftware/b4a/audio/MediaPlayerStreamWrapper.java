package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A MediaPlayerStream library: plays a URL or file with Android's MediaPlayer,
 * prepared asynchronously. Raises <event>_streamready when a Load is ready to play and
 * <event>_complete at the end, on the BA given to the latest Initialize.
 */
public class MediaPlayerStreamWrapper {
	private MediaPlayer mp;
	private BA ba;
	private String eventPrefix;
	private boolean prepared;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventPrefix = eventName.toLowerCase(BA.cul);
		if (mp != null)
			return;
		mp = new MediaPlayer();
		mp.setOnPreparedListener(p -> {
			prepared = true;
			this.ba.raiseEvent(this, eventPrefix + "_streamready");
		});
		mp.setOnCompletionListener(p -> this.ba.raiseEvent(this, eventPrefix + "_complete"));
	}

	/** Starts loading urlOrPath; <event>_streamready follows when it can play. */
	public void Load(BA ba, String urlOrPath) throws IOException {
		mp.reset();
		prepared = false;
		mp.setDataSource(urlOrPath);
		mp.prepareAsync();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		if (mp.isPlaying())
			mp.pause();
	}

	/** Stops and resets the player, so that Load can be called again. */
	public void Stop() {
		if (mp == null)
			return;
		if (prepared)
			mp.stop();
		mp.reset();
		prepared = false;
	}

	public boolean IsPlaying() {
		return mp != null && mp.isPlaying();
	}
}
