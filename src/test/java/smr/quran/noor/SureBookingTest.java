/*
 * Drives sure_booking, the page view, keeping one Device in d so that every helper shares it.
 * start writes Display_Type and FirstRunSureBooking into the default preferences before any screen
 * opens. show sets the selected sura and starts the activity, and open does both for the page view
 * with the tour already seen. The page text in booktxt_lbl is checked through its spans: red
 * foreground spans mark the selected aya, background spans mark bookmarks, and there is one
 * ClickableSpan per aya. Expected text comes from the quran table through q, so the checks follow
 * the sample database.
 */
package smr.quran.noor;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.*;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** The page view (sure_booking) and its aya menu, on the sample pages 1-3 and 601-604. */
@RunWith(RobolectricTestRunner.class)
public class SureBookingTest {
	Device d;

	/** Opens the page view on a sura as the sura list does; type 2 is the page view, tour seen. */
	void open(int sura) {
		start(2, true);
		show(sura);
	}

	void start(int displayType, boolean toured) {
		d = Device.start();
		// The file is the package name plus _preferences, the default shared preferences file, so
		// the app reads these values. commit writes them synchronously before the activity starts.
		d.app.getSharedPreferences(d.app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
				.putInt("Display_Type", displayType).putString("FirstRunSureBooking", toured ? "0" : "1").commit();
	}

	void show(int sura) {
		sure_list._selectedsureno = sura;
		Common.StartActivity(desktop.processBA, sure_booking.getObject());
		d.idle();
	}

	String bism() { return q("select bismillah from quran where id = 8"); }
	String aya(int id) { return q("select orgtxt from quran where id = " + id); }
	String toast() { return ShadowToast.getTextOfLatestToast(); }
	String label(String name) { return ((TextView) d.view(name)).getText().toString(); }
	boolean shown(String name) { return d.view(name).getVisibility() == View.VISIBLE; }
	int left(String name) { return ((BALayout.LayoutParams) d.view(name).getLayoutParams()).left; }

	String q(String sql) {
		// q returns the first column of the first row as text; try-with-resources closes the
		// cursor.
		try (Cursor c = desktop._database.ExecQuery(sql)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	Spanned text() { return (Spanned) ((TextView) d.view("booktxt_lbl")).getText(); }
	String red() { return under(ForegroundColorSpan.class, Common.Colors.Red); }
	String marked() { return under(BackgroundColorSpan.class, 0); }

	/** The text under the longest span of the kind (and colour) asked, "" when none. */
	String under(Class<?> kind, int color) {
		Spanned t = text();
		String best = "";
		for (Object o : t.getSpans(0, t.length(), kind)) {
			// Only foreground spans are filtered by colour; background spans pass whatever their
			// colour, so marked's 0 is unused.
			if (o instanceof ForegroundColorSpan && ((ForegroundColorSpan) o).getForegroundColor() != color)
				continue;
			String s = t.subSequence(t.getSpanStart(o), t.getSpanEnd(o)).toString();
			// The longest match wins, e.g. a whole aya over a short span inside it; ties keep the
			// span found first.
			best = s.length() > best.length() ? s : best;
		}
		return best;
	}

	/** Taps the k-th aya of the page (its ClickableSpan). */
	void tap(int k) {
		Spanned t = text();
		ClickableSpan[] cs = t.getSpans(0, t.length(), ClickableSpan.class);
		// getSpans promises no order, so spans are sorted by start, making k count ayat from the
		// top of the page.
		Arrays.sort(cs, Comparator.comparingInt(t::getSpanStart));
		cs[k].onClick(d.view("booktxt_lbl"));
		d.idle();
	}

	void menu(int k) {
		// The long press comes first, so the tap that follows opens the aya menu (panel2) rather
		// than only selecting.
		d.view("booktxt_lbl").performLongClick();
		tap(k);
	}

	void touch(int action, float x) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, 5, 0);
		d.view("booktxt_lbl").dispatchTouchEvent(e);
		e.recycle();
		d.idle();
	}

	void swipe(float from, float to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	void enter(String value) {
		((EditText) d.view("page_edittext1")).setText(value);
		d.click("page_btn");
	}

	String shared() {
		// The latest chooser's wrapped send intent holds the shared text.
		Intent chooser = d.external.get(d.external.size() - 1);
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void opensOnTheSelectedSuraPageAndDrawsIt() {
		start(2, true);
		// Id 6181 is bookmarked before showing, to check that page 601 draws the bookmark.
		desktop._database.ExecNonQuery("update quran set fav = '1' where id = 6181");
		show(104);
		assertEquals("سوره : الفیل|جزء : 30|حزب : 120|صفحه : 601",
				label("label1") + "|" + label("label2") + "|" + label("label3") + "|" + label("label4"));
		Spanned t = text();
		assertEquals(3, t.getSpans(0, t.length(), ImageSpan.class).length);
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one gives
		// the number of bismillahs, 3 here.
		assertEquals(3, t.toString().split(bism(), -1).length - 1);
		assertTrue(t.toString().contains("﴿۲﴾"));
		assertTrue(marked().startsWith(aya(6181)));
	}

	@Test
	public void swipeOfMoreThan100pxTurnsThePage() {
		open(2);
		int w = sure_booking.mostCurrent.layout.getWidth(), rest = left("noti_left_lbl");
		touch(MotionEvent.ACTION_DOWN, 300);
		assertEquals("صفحه بعد >\n3", label("noti_left_lbl"));
		assertEquals("< صفحه قبل\n1", label("noti_right_lbl"));
		touch(MotionEvent.ACTION_MOVE, 360);
		// After a 60 px move, the label's left edge is 60 minus 24.7% of the layout width; on
		// release it returns to where it rested.
		assertEquals(60 - (int) (w * 24.7f / 100f), left("noti_left_lbl"));
		touch(MotionEvent.ACTION_UP, 400);
		assertEquals(rest, left("noti_left_lbl"));
		assertEquals("صفحه : 2", label("label4"));
		// A move of exactly 100 px (300 to 400) kept page 2; 101 px turns to page 3, and 101 px
		// leftward goes back.
		swipe(300, 401);
		assertEquals("صفحه : 3", label("label4"));
		swipe(300, 199);
		assertEquals("صفحه : 2", label("label4"));
		// From page 1 a further backward swipe stays on page 1.
		swipe(300, 199);
		swipe(300, 199);
		assertEquals("صفحه : 1", label("label4"));
		show(114);
		// Likewise, sura 114 opens on the last page, 604, and a forward swipe stays there.
		swipe(300, 401);
		assertEquals("صفحه : 604", label("label4"));
	}

	@Test
	public void numberPanelJumpsToPageHezbJuzOrAyaInRange() {
		open(2);
		d.click("label4");
		assertTrue(shown("page_pln1"));
		enter("");
		assertEquals("عددی وارد نشده است", toast());
		// 605 is past the last page and gets a toast; 603 jumps there and closes the panel.
		enter("605");
		assertEquals("عدد صحيح را وارد نمائيد", toast());
		enter("603");
		assertEquals(603, sure_booking._currentpage);
		assertFalse(shown("page_pln1"));
		d.click("label3");
		// label3 switches the panel to hezb: 121 is out of range and ignored, and 120 opens page
		// 601 with aya 6177 in red.
		enter("121");
		assertEquals(603, sure_booking._currentpage);
		enter("120");
		assertEquals(601, sure_booking._currentpage);
		assertTrue(red().contains(aya(6177)));
		d.click("label2");
		// Juz 0 is ignored; juz 1 returns to page 1.
		enter("0");
		assertEquals(601, sure_booking._currentpage);
		enter("1");
		assertEquals(1, sure_booking._currentpage);
		d.click("jump_ayr_lbl");
		// In aya mode the range is the sura on the page, 1 to 7 here, and 6 selects id 6.
		enter("8");
		assertEquals("عدد وارد شده باید بین 1 و 7 باشد.", toast());
		enter("6");
		assertEquals(6, sure_booking._id_for_txt);
		assertFalse(shown("page_pln1"));
	}

	@Test
	public void tapSelectsAnAyaAndShowsItsButtonsFor3s() {
		open(2);
		// Waits out the buttons shown on opening, so their appearance below comes from the tap.
		d.idleFor(3100);
		assertFalse(shown("play_lbl"));
		tap(2);
		assertTrue(red().startsWith(aya(10)));
		assertTrue(shown("play_lbl") && shown("settings_lbl") && shown("jump_ayr_lbl"));
		// The zoom and translation buttons stay hidden while an aya is selected.
		assertFalse(shown("zoomin") || shown("zoomout") || shown("tr_lbl"));
		d.idleFor(3100);
		assertFalse(shown("play_lbl") || shown("settings_lbl") || shown("jump_ayr_lbl"));
	}

	@Test
	public void tapWhilePlayingMovesPlaybackThereAndBackStopsIt() {
		open(2);
		tap(2);
		d.click("play_lbl").until(() -> mediaplayerservice._streamplayer.IsPlaying());
		tap(4);
		// Tapping the fifth aya while playing moves playback there; its id is 12.
		d.idleFor(1000);
		assertEquals("12|5", sure_text._play_id + "|" + sure_text._aye_number);
		assertTrue(mediaplayerservice._streamplayer.IsPlaying());
		d.back();
		assertFalse(mediaplayerservice._streamplayer.IsPlaying());
		// Back stops playback with a toast and stays on the page view.
		assertEquals("پخش قرآن قطع شد.", toast());
		assertEquals(sure_booking.class, d.front().getClass());
	}

	@Test
	public void displayType1HandsOverToSureTextUnlessFromTheIstikhara() {
		start(1, true);
		show(2);
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(2, sure_list._selectedsureno);
		assertEquals(5, search._selectedaye);
		// With _from_estekhare set to 1, the page view stays even under display type 1.
		estekhare_3._from_estekhare = 1;
		show(2);
		assertEquals(sure_booking.class, d.front().getClass());
	}

	@Test
	public void backClosesTheTopPanelElseSavesTheLastViewAndLeaves() {
		open(2);
		// A forward swipe to page 3, which the saved last view must record.
		swipe(300, 420);
		// Back closes open panels one at a time, the topmost first, before leaving the screen.
		d.click("label4").back();
		assertFalse(shown("page_pln1"));
		menu(0);
		d.click("share_btn").back();
		assertTrue(shown("panel2") && !shown("share_pln"));
		d.click("tafsir_btn").back();
		assertTrue(shown("panel2") && !shown("tafsir_pln"));
		d.back();
		assertFalse(shown("panel2"));
		d.back();
		assertEquals("صفحه فعلی در آخرین مشاهده ذخیره شد.", toast());
		assertEquals(desktop.class, d.front().getClass());
		// last_view stores sura 2 and position 6, and lastview_btn reopens page 3.
		assertEquals("2|6", q("select sureno || '|' || position from last_view"));
		d.click("lastview_btn");
		assertEquals(sure_booking.class, d.front().getClass());
		assertEquals("صفحه : 3", label("label4"));
	}

	@Test
	public void firstVisitTourShowsOneTargetPerTap() {
		start(2, false);
		show(2);
		// The tour appears after about a second, and each tap on its target moves it on.
		d.idleFor(1100);
		assertTrue(d.tour().contains("جستجوی جزء"));
		d.tapTarget(d.view("label2"));
		assertTrue(d.tour().contains("جستجوی حزب"));
		d.tapTarget(d.view("label3"));
		assertTrue(d.tour().contains("جستجوی صفحه"));
		d.back();
		// A second visit doesn't show the tour again.
		show(2);
		d.idleFor(1100);
		assertEquals("", d.tour());
	}


	@Test
	public void txtMakerLaysOutEachSuraStartByItsOwnNumber() {
		open(1);
		// From sura 1, the forward swipe reaches page 2, where sura 2 begins with its bismillah
		// line and first words.
		swipe(300, 420);
		assertTrue(text().toString().startsWith("\uFFFC" + bism() + "\n الٓمٓ"));
		d.back();
		show(2);
		// The backward swipe reaches page 1, where sura 1 begins with no separate bismillah; its
		// first aya carries the number 1.
		swipe(300, 180);
		assertTrue(text().toString().startsWith("\uFFFC" + aya(1) + "﴿1﴾"));
	}

	@Test
	public void longPressThenTapOpensTheAyaMenuAndBookmarks() {
		open(2);
		menu(2);
		assertTrue(shown("panel2"));
		assertEquals("آيه شماره : (3)", label("aye_lbl"));
		d.click("favorite_btn");
		assertEquals("نشان گذاری شد.", toast());
		// Bookmarking sets fav to '1' on id 10 and adds the background span; the next menu offers
		// removal, which clears both.
		assertEquals("1", q("select fav from quran where id = 10"));
		assertTrue(marked().startsWith(aya(10)));
		assertFalse(shown("panel2"));
		menu(2);
		assertEquals("حذف نشانه گذاري", label("favorite_btn"));
		d.click("favorite_btn");
		assertEquals("از نشان شده ها حذف شد.", toast());
		assertEquals("0", q("select fav from quran where id = 10"));
		assertEquals("", marked());
	}

	@Test
	public void shareSendsTheAyaPageHezbOrJuz() {
		open(2);
		menu(2);
		d.click("share_btn");
		assertTrue(shown("share_pln") && !shown("panel2"));
		d.click("shareaye_btn");
		assertTrue(shared().startsWith("سوره : البقرة   آيه : 3\n\n" + aya(10)));
		menu(2);
		// With sharetr_btn pressed, the page share includes the translation of id 12.
		d.click("sharetr_btn").click("sharepage_btn");
		assertTrue(shared().startsWith("سوره : البقرة   صفحه : 2"));
		assertTrue(shared().contains(q("select tr_text from tr_noor where id = 12")));
		menu(2);
		d.click("share_btn").click("sharehezb_btn");
		assertTrue(shared().contains("حزب : 1"));
		menu(2);
		d.click("share_btn").click("sharejoze_btn");
		assertTrue(shared().contains("جزء : 1"));
		// Each share choice also closes share_pln.
		assertFalse(shown("share_pln"));
	}

	@Test
	public void tafsirNoorOpensTfNoorOnTheAya() {
		open(2);
		menu(2);
		d.click("tafsir_btn").click("tfnoor_btn");
		assertEquals(tf_noor.class, d.front().getClass());
		assertTrue(d.screen().contains("سوره البقرة آیه 3"));
	}

	@Test
	public void tafsirNemooneAndAlmizanAskThenInstallOnce() {
		open(2);
		menu(2);
		d.click("tafsir_btn");
		for (Object[] t : new Object[][] {{"tfnemoone_btn", "tf_nemoone.smr", tf.class}, {"tfalmizan", "tfalmizan.smr", almizan.class}}) {
			String button = (String) t[0];
			String[] before = d.app.getFilesDir().list();
			// Declining installs nothing: the files directory is unchanged and the page view stays
			// in front.
			d.answer(AlertDialog.BUTTON_NEGATIVE).click(button);
			assertArrayEquals(before, d.app.getFilesDir().list());
			assertEquals(sure_booking.class, d.front().getClass());
			d.answer(AlertDialog.BUTTON_POSITIVE).click(button);
			assertTrue(new File(d.app.getFilesDir(), (String) t[1]).exists());
			assertEquals(t[2], d.front().getClass());
			assertTrue(d.screen().contains("سوره البقرة آیه 3"));
			// Once the file is installed, the button opens the tafsir with no answer queued.
			d.back().click(button);
			assertEquals(t[2], d.front().getClass());
			d.back();
		}
	}
}
