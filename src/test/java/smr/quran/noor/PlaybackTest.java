/*
 * Exercises recitation started from the play label, watching mediaplayerservice's stream player,
 * the play_lbl glyph, download dialogs and the static aya counters of sure_text and sure_booking.
 * The helpers set up state the way the app would find it. open stores the sura in
 * sure_list._selectedsureno before starting a screen. clips copies stub mp3s named by three-digit
 * sura and aya into the reciter folder on external storage. settings rewrites a column on every
 * row of the settings table. Timed checks step through the waits with idleFor.
 */
package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** Recitation through mediaplayerservice, started by the play label of sure_text and sure_booking. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
	/**
	 * The first character of play_lbl is compared with these: STOP while a recitation runs, PLAY
	 * otherwise.
	 */
	static final char PLAY = 0xf04b, STOP = 0xf04d;

	static Device open(Device d, String screen, int sura) {
		// Set before StartActivity, as the sura list does, so the opened screen finds the sura.
		sure_list._selectedsureno = sura;
		Common.StartActivity(desktop.processBA, screen);
		return d.idle();
	}

	static File readers(int qari) {
		return new File(Environment.getExternalStorageDirectory(), "Avaye_Noor/Readers/Sample_Qari_" + qari);
	}

	/** Puts the reciter's clips of the sura in its folder, as an earlier download would. */
	static void clips(int qari, int sura, int ayat) throws Exception {
		readers(qari).mkdirs();
		for (int a = 1; a <= ayat; a++) {
			// Names are zero-padded: sura 2, aya 1 gives 002001.mp3.
			String n = String.format("%03d%03d.mp3", sura, a);
			Files.copy(new File("stubs/www/audio.example/Sample_Qari_" + qari, n).toPath(), new File(readers(qari), n).toPath());
		}
	}

	static void settings(String column, Object value) {
		// There is no where clause, so every row of settings takes the value.
		desktop._database.ExecNonQuery2("update settings set " + column + " = ?", Common.ArrayToList(new Object[] {value}));
	}

	static boolean downloading() {
		Dialog dl = ShadowDialog.getLatestDialog();
		// A download counts as running only while the latest dialog is a ProgressDialog that is
		// still showing.
		return dl instanceof ProgressDialog && dl.isShowing();
	}


	static boolean playing() {
		return mediaplayerservice._streamplayer.IsPlaying();
	}

	static char label(Device d) {
		return ((TextView) d.view("play_lbl")).getText().charAt(0);
	}

	@Test
	public void playMakesTheFolderDownloadsTheAyaThenPlaysIt() throws Exception {
		Device d = open(Device.start(), "Sure_TEXT", 2);
		// The reciter folder is absent at first, and the click must create it before downloading.
		assertFalse(readers(1).exists());
		d.click("play_lbl");
		assertTrue(readers(1).isDirectory());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		d.until(() -> !downloading());
		assertTrue(new File(readers(1), "002001.mp3").isFile());
		assertEquals(STOP, label(d));
		// Once the first clip has had time to start, the next aya's file is awaited, and aya 2
		// must then be the one playing.
		d.idleFor(1500);
		assertTrue(playing());
		d.idleFor(1000);
		d.until(() -> new File(readers(1), "002002.mp3").isFile() && !downloading());
		assertEquals(2, sure_text._aye_number);
		assertTrue(playing());
	}

	@Test
	public void failedDownloadShowsTheErrorAndResetsThePlayLabel() throws Exception {
		// A temporary web root with an empty reciter folder, so the clip can't be fetched.
		File www = Files.createTempDirectory("www").toFile();
		new File(www, "audio.example/Sample_Qari_1").mkdirs();
		Device d = open(Device.start(www), "Sure_TEXT", 2);
		d.click("play_lbl");
		d.until(() -> !downloading());
		assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
		assertEquals(PLAY, label(d));
		assertFalse(playing());
	}

	/** The reciter's opening clip (1 s here) delays the first aya, save for suras 1 and 9 and reciters 3, 6, 18. */
	@Test
	public void openingClipLeadsTheFirstAyaOfOtherSuras() throws Exception {
		Device d = Device.start();
		clips(1, 1, 1);
		clips(1, 2, 1);
		clips(3, 2, 1);
		// Sura 2 with reciter 1: at 500 ms the opening clip still runs, and by 1500 ms the aya
		// plays.
		open(d, "Sure_TEXT", 2).click("play_lbl").idleFor(500);
		assertFalse(playing());
		d.idleFor(1000);
		assertTrue(playing());
		d.click("play_lbl").back();

		// Sura 1 skips the opening clip, so playback starts at once.
		open(d, "Sure_TEXT", 1).click("play_lbl");
		assertTrue(playing());
		d.click("play_lbl").back();

		// Switching reciter sets its id, url and local folder together.
		settings("qari_id", 3);
		settings("qari_url", "http://audio.example/Sample_Qari_3/");
		settings("qari_local", "/Avaye_Noor/Readers/Sample_Qari_3/");
		open(d, "Sure_TEXT", 2).click("play_lbl");
		assertTrue(playing());
		assertTrue(sure_text._ayefile.endsWith("Sample_Qari_3/002001.mp3"));
	}

	@Test
	public void eachAyaPlaysRepeatIdTimes() throws Exception {
		Device d = Device.start();
		clips(1, 1, 2);
		// With repeat_id 2, aya 1 is still current at 1500 ms, and aya 2 is reached only by 2500
		// ms.
		settings("repeat_id", 2);
		open(d, "Sure_TEXT", 1).click("play_lbl").idleFor(1500);
		assertEquals(1, sure_text._aye_number);
		assertTrue(playing());
		d.idleFor(1000);
		assertEquals(2, sure_text._aye_number);
	}

	@Test
	public void waitTimeSecondsPassBetweenAyat() throws Exception {
		Device d = Device.start();
		clips(1, 1, 2);
		desktop._prefs.SaveInt("WaitTime", 2);
		// With WaitTime 2, at 2500 ms aya 1 has ended and nothing plays; by 3500 ms aya 2 runs.
		open(d, "Sure_TEXT", 1).click("play_lbl").idleFor(2500);
		assertEquals(1, sure_text._aye_number);
		assertFalse(playing());
		d.idleFor(1000);
		assertEquals(2, sure_text._aye_number);
		assertTrue(playing());
	}

	@Test
	public void repeatSureStartsTheSuraAgainThenStops() throws Exception {
		Device d = Device.start();
		clips(1, 1, 7);
		desktop._prefs.SaveInt("RepeatSure", 2);
		// RepeatSure 2 with seven ayat: at 7500 ms the sura has restarted at aya 1, and after 7000
		// ms more it has stopped and play_lbl shows PLAY.
		open(d, "Sure_TEXT", 1).click("play_lbl").idleFor(7500);
		assertEquals(1, sure_text._aye_number);
		assertTrue(playing());
		d.idleFor(7000);
		assertFalse(playing());
		assertEquals(PLAY, label(d));
	}

	@Test
	public void textViewScrollsToAndHighlightsTheAyaPlaying() throws Exception {
		Device d = Device.start();
		clips(1, 2, 10);
		open(d, "Sure_TEXT", 2);
		// a list shorter than the sample sura, so that it can scroll
		View list = sure_text.mostCurrent._lv.getRecyclerView().getObject();
		list.getLayoutParams().height = 1100;
		// requestLayout makes the new height apply before playback starts.
		list.requestLayout();
		d.click("play_lbl").idleFor(10500);
		assertEquals(10, sure_text._aye_number);
		LinearLayoutManager lm = sure_text.mostCurrent._lv.getLayoutManager().getObject();
		View row = lm.findViewByPosition(9);
		assertNotNull(row);
		// The playing row, position 9 for aya 10, should sit near 25% of the screen height, within
		// 30 px.
		assertEquals(Common.PerYToCurrent(25, sure_text.mostCurrent.activityBA), row.getTop(), 30);
		// The text view tagged with the playing id must carry the highlight colour.
		assertEquals(-769226, ((TextView) row.findViewWithTag(String.valueOf(sure_text._play_id))).getCurrentTextColor());
	}

	@Test
	public void textPlayLabelAndBackStopIt() throws Exception {
		Device d = Device.start();
		clips(1, 1, 3);
		open(d, "Sure_TEXT", 1).click("play_lbl").idleFor(1500);
		assertTrue(playing());
		// A wake lock is held while playing and released when play_lbl stops playback.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		d.click("play_lbl");
		assertFalse(playing());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(PLAY, label(d));
		// Stopping also ends the service instance.
		assertNull(mediaplayerservice.mostCurrent);
		d.click("play_lbl").idleFor(500);
		assertTrue(playing());
		// Back stops playback but stays on sure_text.
		d.back();
		assertFalse(playing());
		assertEquals(PLAY, label(d));
		assertEquals(sure_text.class, d.front().getClass());
	}

	@Test
	public void pageViewTurnsThePageWhileTheSuraGoesOnAndStops() throws Exception {
		Device d = Device.start();
		clips(1, 2, 7);
		desktop._prefs.SaveInt("Display_Type", 2);
		// Page view of sura 2: at 5500 ms page 2 is still shown; by 6500 ms aya 6 plays and the
		// view has turned to page 3, with label4 updated.
		open(d, "Sure_Booking", 2).click("play_lbl").idleFor(5500);
		assertEquals(2, sure_booking._currentpage);
		assertEquals(STOP, label(d));
		d.idleFor(1000);
		assertEquals(6, sure_text._aye_number);
		assertEquals(3, sure_booking._currentpage);
		assertEquals("صفحه : 3", ((TextView) d.view("label4")).getText().toString());
		assertEquals(STOP, label(d));
		d.click("play_lbl");
		assertFalse(playing());
		assertEquals(PLAY, label(d));
		// Back from the page view also stops playback.
		d.click("play_lbl").idleFor(500).back();
		assertFalse(playing());
	}
}
