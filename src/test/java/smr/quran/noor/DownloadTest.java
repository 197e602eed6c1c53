/*
 * Tests the sound download screen reached from settings: the reciter spinner and the 114-row sura
 * list with coloured marks, single-sura and whole-reciter downloads through the sound_download
 * service, unpacking, failure messages, cancelling and leaving mid-download. Downloads go to the
 * stub web server that Device sets as the HTTP proxy. hang() moves the proxy to a socket that
 * never answers, so a download stays in flight, and dropped() shows whether the app closed that
 * connection. State is read back from the database through desktop._database, from files under the
 * external root and from the latest dialogs and toasts.
 */
package smr.quran.noor;

import static org.junit.Assert.*;

import android.app.*;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;

/** download_sound lists the reciters' suras and, through the sound_download service, fetches them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * Colours of the ForegroundColorSpan on a row's label, compared as ARGB ints.
	 */
	static final int GREEN = 0xff6bae04, RED = 0xffff0000;
	static final String SURA1 = "select isdown from sure_down where qari_id = 1 and sureno = 1";

	static Device open() {
		// Each call runs through a fresh start and the settings screen.
		return Device.start().click("setting_btn").click("sound_down_btn");
	}

	static File qari1(String name) {
		// Files of the first sample reciter; qari1("") gives its directory.
		return new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "Avaye_Noor/Readers/Sample_Qari_1/" + name);
	}

	static boolean running(Device d) {
		// A service stays in Device's map from its first start until it is stopped, so this tells
		// whether a download is still going.
		return d.services.containsKey(sound_download.class);
	}

	/** cancel_btn (no field in the module) sits beside title_lbl. */
	static Device cancel(Device d) {
		((ViewGroup) d.view("title_lbl").getParent()).getChildAt(1).performClick();
		return d.idle();
	}

	static View row(Device d, int i) {
		// Only rows with a bound holder can be read, so row i must be laid out; otherwise the
		// holder is null and itemView throws.
		return ((RecyclerView) d.view("lv")).findViewHolderForAdapterPosition(i).itemView;
	}

	static TextView label(Device d, int i) {
		return (TextView) ((ViewGroup) ((ViewGroup) row(d, i)).getChildAt(0)).getChildAt(0);
	}

	/** The colour of a sura's mark: red downloaded, green not. */
	static int mark(Device d, int i) {
		Spanned s = (Spanned) label(d, i).getText();
		// Takes the first ForegroundColorSpan; a label without one throws.
		return s.getSpans(0, s.length(), ForegroundColorSpan.class)[0].getForegroundColor();
	}

	static String value(String sql) {
		Cursor c = desktop._database.ExecQuery(sql);
		// Reads column 0 of the first row as text; every query used here returns exactly one row.
		c.moveToFirst();
		return c.getString(0);
	}


	/** Until the finish message was answered and the unzip is done. */
	static void done(Device d) throws InterruptedException {
		// until polls with 10 ms real sleeps up to 500 times, so a download that never finishes
		// fails the test.
		d.until(() -> d.answers.isEmpty() && download_sound._downloadstate == 0);
	}

	static ProgressDialog progress() {
		// Only a shown ProgressDialog with the download title counts; null if none showed, so
		// callers that read it must have started a download.
		for (Dialog dl : ShadowDialog.getShownDialogs())
			if (dl instanceof ProgressDialog && "دریافت".contentEquals(Shadows.shadowOf(dl).getTitle()))
				return (ProgressDialog) dl;
		return null;
	}

	/** A proxy that takes the request and never answers: the download stays running. */
	static ServerSocket hang() throws java.io.IOException {
		// Port 0 lets the system pick a free port; pointing http.proxyPort at it sends the app's
		// next request here instead of the stub server.
		ServerSocket s = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		return s;
	}

	/** True when the app dropped the connection it made to the hanging proxy. */
	static boolean dropped(ServerSocket s) throws java.io.IOException {
		// Waits up to 3 s for the app to connect, then reads until the app closes the connection
		// (read returns -1); a timeout on either wait returns false.
		s.setSoTimeout(3000);
		try (java.net.Socket c = s.accept()) {
			c.setSoTimeout(3000);
			while (c.getInputStream().read(new byte[4096]) >= 0)
				;
			return true;
		} catch (java.net.SocketTimeoutException e) {
			return false;
		}
	}

	@Test
	public void listsTheRecitersAndTheirSurasWithMarks() {
		Device d = Device.start();
		// Set before the screen opens so reciter 2's first sura is already marked.
		desktop._database.ExecNonQuery("update sure_down set isdown = 1 where qari_id = 2 and sureno = 1");
		d.click("setting_btn").click("sound_down_btn");
		Spinner qari = (Spinner) d.view("spinner1");
		assertEquals(3, qari.getCount());
		assertEquals("قاری نمونه ۱", qari.getItemAtPosition(0));
		assertEquals(114, ((RecyclerView) d.view("lv")).getAdapter().getItemCount());
		assertTrue(label(d, 0).getText().toString().endsWith("1. سوره الفاتحة"));
		assertEquals(GREEN, mark(d, 0));
		// Selecting the second reciter reloads the marks; idle lets the selection callback run.
		qari.setSelection(1);
		d.idle();
		assertEquals(RED, mark(d, 0));
		assertEquals(GREEN, mark(d, 1));
	}

	@Test
	public void suraTapDownloadsUnpacksAndMarks() throws Exception {
		// The positive answer is queued for the finish message.
		Device d = open().answer(AlertDialog.BUTTON_POSITIVE);
		row(d, 0).performClick();
		done(d);
		assertEquals(100, progress().getProgress());
		assertFalse(progress().isShowing());
		// Seven mp3 files for sura 1 come from the stub zip, which must be gone after unpacking.
		assertEquals(7, qari1("").list((f, n) -> n.startsWith("001") && n.endsWith(".mp3")).length);
		assertFalse(qari1("1.zip").exists());
		assertEquals("1", value(SURA1));
		assertEquals(RED, mark(d, 0));
		assertEquals("دریافت و آماده سازی فایل ها با موفقیت انجام پذیرفت.",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(running(d));
	}

	/** Reciter 1 is renamed to sort last, so the spinner shows reciter 2 first. */
	@Test
	public void allSurasButtonDownloadsTheWholeReciterShown() throws Exception {
		Device d = Device.start();
		desktop._database.ExecNonQuery("update Audio set Name = 'قاری نمونه ۴' where id = 1");
		d.click("setting_btn").click("sound_down_btn").answer(AlertDialog.BUTTON_POSITIVE).click("downall_btn");
		done(d);
		File qari2 = new File(qari1("").getParentFile(), "Sample_Qari_2");
		// 83 mp3 files are expected from the stub archive of reciter 2, whose zip is deleted
		// afterwards.
		assertEquals(83, qari2.list((f, n) -> n.endsWith(".mp3")).length);
		assertFalse(new File(qari2, "000_All.zip").exists());
		// Only reciter 2 is marked as downloaded; reciter 1 stays 0.
		assertEquals("0|1", value("select group_concat(isdown, '|') from Audio where id < 3"));
		assertEquals("114", value("select sum(isdown) from sure_down where qari_id = 2"));
	}

	@Test
	public void aBrokenZipIsNotMarkedAndSaysSo() throws Exception {
		// A private site holding only a sura 1 zip cut to half its bytes, so unpacking fails.
		java.nio.file.Path www = java.nio.file.Files.createTempDirectory("www");
		File sure = new File(www.toFile(), "audio.example/Sample_Qari_1/sure");
		sure.mkdirs();
		byte[] zip = java.nio.file.Files.readAllBytes(new File("stubs/www/audio.example/Sample_Qari_1/sure/1.zip").toPath());
		java.nio.file.Files.write(new File(sure, "1.zip").toPath(), java.util.Arrays.copyOf(zip, zip.length / 2));
		Device d = Device.start(www.toFile());
		d.click("setting_btn").click("sound_down_btn").answer(AlertDialog.BUTTON_POSITIVE);
		row(d, 0).performClick();
		done(d);
		assertEquals("آماده سازی فایل های دریافت شده انجام نشد.",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("0", value(SURA1));
		assertEquals(GREEN, mark(d, 0));
		assertFalse(qari1("1.zip").exists());
	}

	@Test
	public void aMarkedSuraOrReciterAsksFirstAndDecliningDownloadsNothing() throws Exception {
		Device d = Device.start();
		// With sura 1 and reciter 1 both marked, both the row tap and the all button ask first.
		desktop._database.ExecNonQuery("update sure_down set isdown = 1 where qari_id = 1 and sureno = 1");
		desktop._database.ExecNonQuery("update Audio set isdown = 1 where id = 1");
		d.click("setting_btn").click("sound_down_btn").answer(AlertDialog.BUTTON_NEGATIVE);
		row(d, 0).performClick();
		d.answer(AlertDialog.BUTTON_NEGATIVE).click("downall_btn");
		// A short real pause gives any download thread time to show before checking that nothing
		// runs.
		Thread.sleep(100);
		d.idle();
		assertTrue(d.answers.isEmpty());
		assertFalse(running(d));
		assertNull(progress());
		// The first answer accepts the repeat-download question, the second closes the finish
		// message.
		d.answer(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE);
		row(d, 0).performClick();
		done(d);
		assertTrue(qari1("001001.mp3").exists());
	}

	@Test
	public void aFailedDownloadSaysSoAndMarksNothing() throws Exception {
		Device d = Device.start();
		// Every reciter's URL points to the same Missing path, which the test expects to fail.
		desktop._database.ExecNonQuery("update Audio set Url = 'http://audio.example/Missing/'");
		d.click("setting_btn").click("sound_down_btn");
		row(d, 0).performClick();
		// progress() must not be null here: the tap shows the download dialog.
		d.until(() -> !running(d) && !progress().isShowing());
		assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
		assertEquals("0", value(SURA1));
		assertEquals(download_sound.class, d.front().getClass());
	}

	@Test
	public void theProgressDialogsCancelStopsTheDownload() throws Exception {
		Device d = open();
		try (ServerSocket s = hang()) {
			row(d, 0).performClick();
			d.idle();
			assertTrue(running(d));
			// The wake lock is expected to be held only while the download runs.
			assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
			// The progress dialog's neutral button is its cancel.
			progress().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			d.idle();
			assertEquals("دریافت فایل لغو گردید.", ShadowToast.getTextOfLatestToast());
			assertFalse(running(d));
			assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
			assertTrue(dropped(s));
		}
	}

	@Test
	public void leavingWithBackStopsTheDownloadAndCancelLeaves() throws Exception {
		Device d = open();
		try (ServerSocket s = hang()) {
			row(d, 0).performClick();
			// Back leaves for settings and stops the service; dropped confirms the hanging request
			// was closed.
			d.idle().back();
			assertEquals(settings.class, d.front().getClass());
			assertFalse(running(d));
			assertTrue(dropped(s));
		}
		// The reopened screen's cancel button leads back to settings too.
		assertEquals(settings.class, cancel(d.click("sound_down_btn")).front().getClass());
	}

	@Test
	public void leavingOtherwiseLetsTheDownloadGoOn() throws Exception {
		Device d = open();
		row(d, 0).performClick();
		// The front activity is paused and stopped without finishing, as when the user switches
		// away, and the service keeps running.
		d.stack.get(d.stack.size() - 1).pause().stop();
		assertEquals("دانلود در پس زمینه ادامه خواهد داشت.", ShadowToast.getTextOfLatestToast());
		// The test waits for download state 1 with the service gone, then expects the zip on disk
		// but not yet unpacked.
		d.until(() -> download_sound._downloadstate == 1 && !running(d));
		assertTrue(qari1("1.zip").exists());
		// Resuming the screen unpacks the zip; the queued positive answer closes the finish
		// message.
		d.answer(AlertDialog.BUTTON_POSITIVE).stack.get(d.stack.size() - 1).restart().resume();
		done(d);
		assertTrue(qari1("001001.mp3").exists());
		assertEquals("1", value(SURA1));
	}

	@Test
	public void theFirstVisitShowsTheTip() {
		// 1100 ms passes the delay before the tip shows on a first visit.
		Device d = open().idleFor(1100);
		assertTrue(d.screen().contains("دانلود کل سوره ها"));
		// After cancel and a second visit, the tip must not show again.
		cancel(d).click("sound_down_btn").idleFor(1100);
		assertFalse(d.screen().contains("دانلود کل سوره ها"));
	}
}
