/*
 * Checks the start screen the app reaches after launch: where each button leads, reopening the
 * last sura in the display type saved in preferences, the double-back exit, the server version
 * check, the logo rotation and the fitting of button texts. Each test starts a fresh Device, which
 * resets the app's statics and serves stub files through a local proxy. open() also closes the
 * change log shown on a first start.
 */
package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** The main menu: its buttons, last view, back and exit, the update check, the flip and the texts. */
@RunWith(RobolectricTestRunner.class)
public class DesktopTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Views whose text must be fitted; lastview_btn is checked here although only its own test
	 * clicks it.
	 */
	static final String[] BUTTONS = {"sure_btn", "subject_lbl", "estekhare_btn", "fav_btn", "search_btn", "setting_btn", "lastview_btn", "aboutus_btn"};

	/** A first start, with the change log closed by back. */
	static Device open(Device d) {
		d.back();
		assertFalse(d.view("changelog_pln").isShown());
		return d;
	}

	static String toast() {
		Toast t = ShadowToast.getLatestToast();
		// Null when no toast showed since the last ShadowToast.reset.
		return t == null ? null : ((TextView) t.getView()).getText().toString();
	}


	@Test
	public void eachButtonOpensItsScreen() {
		Device d = open(Device.start());
		Object[][] screens = {{"sure_btn", sure_list.class}, {"search_btn", search.class}, {"fav_btn", favorites.class},
				{"setting_btn", settings.class}, {"aboutus_btn", aboutus.class}, {"subject_lbl", subjects.class},
				{"estekhare_btn", estekhare_1.class}};
		for (Object[] s : screens) {
			d.click((String) s[0]);
			// The button name is the failure message, so a wrong screen names its button.
			assertEquals((String) s[0], s[1], d.front().getClass());
			d.back();
			assertEquals(desktop.class, d.front().getClass());
		}
	}

	@Test
	public void lastViewReopensTheSuraLeftInTheDisplayTypeSet() {
		Device d = open(Device.start());
		d.click("lastview_btn");
		assertEquals("هنوز سوره ای را مشاهده نکرده اید", toast());
		assertEquals(desktop.class, d.front().getClass());
		// sura 2 opened from the list in the text view, then left with back
		sure_list._selectedsureno = 2;
		// Started by name rather than by a click; idle then builds the activity from the recorded
		// intent.
		Common.StartActivity(desktop.processBA, "Sure_TEXT");
		d.idle().back();
		assertEquals(desktop.class, d.front().getClass());
		// Cleared so the next checks prove lastview_btn restores sura 2 itself.
		sure_list._selectedsureno = 0;
		d.click("lastview_btn");
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(2, sure_list._selectedsureno);
		assertEquals(1, search._selectedaye);
		d.back();
		// With Display_Type 2 the same button opens sure_booking instead; the test expects page 2
		// and play id 8.
		desktop._prefs.SaveInt("Display_Type", 2);
		d.click("lastview_btn");
		assertEquals(sure_booking.class, d.front().getClass());
		assertEquals(2, sure_booking._currentpage);
		assertEquals(8, sure_booking._id_for_play);
	}

	@Test
	public void secondBackWithin1500msEndsTheApp() {
		Device d = open(Device.start());
		String hint = "لطفاً جهت خروج کلید بازگشت را مجدداً فشار دهید";
		d.back();
		assertEquals(hint, toast());
		assertEquals(desktop.class, d.front().getClass());
		// Reset so the next check cannot see the first hint.
		ShadowToast.reset();
		// 1600 ms is past the 1.5 s window, so this back counts as a first press again.
		d.idleFor(1600);
		d.back();
		assertEquals("the count starts again after 1.5 s", hint, toast());
		assertEquals(desktop.class, d.front().getClass());
		// 1000 ms keeps the next back within the window, so it finishes every screen.
		d.idleFor(1000);
		d.back();
		assertNull("every screen finished", d.front());
	}

	@Test
	public void newerVersionShowsTheWarningAndANonNumberIsOnlyLogged() throws Exception {
		// A copy of the stub site in a temporary folder, so Version.php can be rewritten without
		// changing the shared stubs.
		Path www = tmp.getRoot().toPath();
		Path src = new File("stubs/www").toPath();
		try (var files = Files.walk(src)) {
			for (Path p : (Iterable<Path>) files::iterator)
				if (!Files.isDirectory(p))
					Files.copy(p, Files.createDirectories(www.resolve(src.relativize(p)).getParent()).resolve(p.getFileName()));
		}
		Path version = www.resolve("updates.example/app/Version.php");
		// A version of 25 is expected to count as newer and bring up the warning dialog.
		Files.writeString(version, "25");
		Device d = Device.start(www.toFile());
		d.until(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a", org.robolectric.Shadows.shadowOf(warning).getTitle());
		warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		d.idle();
		assertFalse(warning.isShowing());
		// Counted so the store intent is found at index started after the next start.
		int started = d.external.size();

		d.restart();
		// Waits for a dialog other than the declined one, shown by the restarted process.
		d.until(() -> ShadowDialog.getLatestDialog() != warning);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		d.idle();
		assertEquals(started + 1, d.external.size());
		Intent store = d.external.get(started);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The positive button opens a view intent whose link ends with the app's package id.
		assertTrue(store.getDataString(), store.getDataString().endsWith("?id=smr.quran.noor"));

		// A value that is not a number must bring no dialog: the test waits for the B4A log line
		// naming NumberFormatException, then checks the latest dialog is still the old one.
		Files.writeString(version, "not a number");
		Dialog last = ShadowDialog.getLatestDialog();
		d.restart();
		d.until(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.type == Log.INFO && l.msg.contains("NumberFormatException")));
		assertEquals(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void logoFlipsFrom100msAfterCreate() {
		Device d = Device.start().restart();
		View logo = d.view("imageview2");
		// Read right after the start, before the 100 ms delay, so the rotation is still 0.
		assertEquals(0f, logo.getRotationY(), 0f);
		d.idleFor(200);
		assertTrue(logo.getRotationY() > 0);
		// one turn in 50 s, again and again
		for (long ms : new long[] {1000, 50000}) {
			float a = logo.getRotationY();
			long t = SystemClock.uptimeMillis();
			d.idleFor(ms);
			// Expected angle: the start angle plus 360 degrees per 50000 ms of elapsed uptime,
			// wrapped at 360; after 1000 ms that is 7.2 degrees more, and after 50000 ms it is
			// back to the start angle, within 0.5.
			assertEquals((a + 360f * (SystemClock.uptimeMillis() - t) / 50000) % 360, logo.getRotationY(), 0.5f);
		}
	}

	@Test
	public void buttonTextsAreFittedToTheirButtons() {
		Device d = Device.start();
		// 16 sp in pixels, the layout's size; every fitted button must have a different size.
		float layoutSize = 16 * d.front().getResources().getDisplayMetrics().scaledDensity;
		for (String b : BUTTONS) {
			TextView tv = (TextView) d.view(b);
			assertNotEquals(b, layoutSize, tv.getTextSize(), 0.01f);
			// Lays the text out at the view's width; the resulting height must fit inside the
			// view.
			StaticLayout l = StaticLayout.Builder.obtain(tv.getText(), 0, tv.getText().length(), tv.getPaint(), tv.getWidth()).build();
			assertTrue(b, l.getHeight() <= tv.getHeight());
		}
	}
}
