/*
 * Robolectric tests drive the sura screen sure_text through a Device handle and the app's static
 * module fields. Each test first sets up state, either as rows written with SQL to
 * desktop._database or as the sura number in sure_list._selectedsureno. It then opens the screen
 * with Common.StartActivity, clicks views by name and checks the list, labels, toasts and stored
 * rows. The helpers read every list row as item, then its first child, then the header TextView at
 * index 0 and the aya TextView at index 1, so a change in the row layout breaks most assertions
 * together. Tests that run SQL before opening call Device.start themselves, and open then reuses
 * that device.
 */
package smr.quran.noor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** sure_text, a sura as a list of ayat, on the sample suras 1, 2 and 103-114. */
@RunWith(RobolectricTestRunner.class)
public class SureTextTest {
	/**
	 * Null at the start of each test, since JUnit makes a new instance for every test method; open
	 * fills it on first use.
	 */
	Device d;

	/** Opens sure_text on a sura as the sura list does (the first time starts the app). */
	Device open(int sura) {
		if (d == null)
			d = Device.start();
		// Set before StartActivity because the screen takes the sura to show from this static, as
		// it does when a row of the sura list is chosen.
		sure_list._selectedsureno = sura;
		Common.StartActivity(desktop.processBA, "Sure_TEXT");
		return d.idle();
	}

	static void sql(String s) { desktop._database.ExecNonQuery(s); }
	/**
	 * Returns only column 0 of the first row, so queries are written to yield a single value, as
	 * in sureno || '|' || position.
	 */
	static String q(String sql) {
		try (Cursor c = desktop._database.ExecQuery(sql)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}
	RecyclerView lv() { return (RecyclerView) d.view("lv"); }
	/**
	 * findViewHolderForAdapterPosition gives null for rows that are not laid out, so item and
	 * every helper built on it only work for rows currently on screen.
	 */
	View item(int i) { return lv().findViewHolderForAdapterPosition(i).itemView; }
	ViewGroup row(int i) { return (ViewGroup) ((ViewGroup) item(i)).getChildAt(0); }
	TextView aya(int i) { return (TextView) row(i).getChildAt(1); }
	String text(int i) { return aya(i).getText().toString(); }
	String head(int i) { return ((TextView) row(i).getChildAt(0)).getText().toString(); }
	int top() { return ((LinearLayoutManager) lv().getLayoutManager()).findFirstCompletelyVisibleItemPosition(); }
	/**
	 * Turns the pixel size back into sp by dividing by scaledDensity, so a stored size of 20 reads
	 * as 20 whatever the screen density.
	 */
	float sp(TextView t) { return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity; }
	int mark(int i) { return ((GradientDrawable) aya(i).getBackground()).getColor().getDefaultColor(); }
	String label(String n) { return ((TextView) d.view(n)).getText().toString(); }
	boolean shown(String n) { return d.view(n).getVisibility() == View.VISIBLE; }
	static String toast() { Toast t = ShadowToast.getLatestToast(); return ((TextView) t.getView()).getText().toString(); }
	static int color(TextView t, String s) {
		int k = t.getText().toString().indexOf(s);
		return ((Spanned) t.getText()).getSpans(k, k + 1, ForegroundColorSpan.class)[0].getForegroundColor();
	}
	/**
	 * The opener click shows the panel that holds the field, and setText puts the value in
	 * directly with no key input.
	 */
	void type(String opener, String field, String value, String button) {
		d.click(opener);
		((TextView) d.view(field)).setText(value);
		d.click(button);
	}
	/**
	 * The idle after the click lets the work posted by the click handler run before the test reads
	 * the views.
	 */
	void tap(View v) {
		v.performClick();
		d.idle();
	}

	@Test
	public void opensTheSuraWithItsAyatHeadersMarksAndSettings() {
		d = Device.start();
		// Aya ids run on across suras: al-Fatiha has ids 1 to 7, so id 8 is aya 1 of al-Baqara and
		// id 12 is aya 5, which sits at list position 4 and gets the marked background checked
		// below.
		sql("update quran set fav = 1 where id = 12");
		open(2);
		assertEquals(16, lv().getAdapter().getItemCount());
		assertEquals(q("select bismillah from quran where id = 8") + "\nالٓمٓ﴿۱﴾", text(0));
		assertEquals(-65536, color(aya(0), "﴿"));
		assertEquals(-65536, color(aya(1), "\u06db"));
		assertEquals("شروع صفحه : 2", head(0));
		// A page header appears only on the first aya of a page: aya 1 starts page 2, aya 2 has
		// none, and aya 6 at position 5 starts page 3.
		assertEquals("", head(1));
		assertEquals("شروع صفحه : 3", head(5));
		assertEquals(0xFFFFF59D, mark(4));
		assertEquals(0, mark(3));
		assertEquals(20, sp(aya(0)), 0.01);
		assertNotEquals(Typeface.DEFAULT, aya(0).getTypeface());
		assertEquals("سوره : البقرة|جزء : 1|حزب : 1|صفحه : 3",
				label("label1") + "|" + label("label2") + "|" + label("label3") + "|" + label("label4"));
		// With default settings the list is indented by an eighth of its parent's width; layout
		// '0' in the next test gives 1% instead.
		assertEquals(((View) lv().getParent()).getWidth() / 8, lv().getLeft());
	}

	@Test
	public void settingsLayout0AndFont0GiveSureText2AndTheDefaultFont() {
		d = Device.start();
		sql("update settings set layout = '0', font = '0'");
		open(1);
		assertEquals((int) (0.01 * ((View) lv().getParent()).getWidth()), lv().getLeft());
		assertEquals(Typeface.DEFAULT, aya(0).getTypeface());
		assertEquals("شروع صفحه : 1  ----  شروع حزب : 1  ----  شروع جزء : 1", head(0));
	}

	@Test
	public void tapHighlightsTheAyaAndShowsTheButtonsFor3s() {
		// Waits past the 3 s after which the buttons hide, so that the tap below is what brings
		// them back.
		open(2).idleFor(3100);
		assertFalse(shown("zoomin"));
		tap(item(2));
		assertEquals(-769226, aya(2).getCurrentTextColor());
		assertTrue(shown("zoomin") && shown("play_lbl") && shown("settings_lbl"));
		// A second tap on the same aya restores Color.BLACK (-16777216), while the buttons stay
		// until their 3 s run out.
		tap(item(2));
		assertEquals(-16777216, aya(2).getCurrentTextColor());
		d.idleFor(3100);
		assertFalse(shown("zoomin") || shown("play_lbl") || shown("settings_lbl"));
	}

	@Test
	public void nextAndPreviousSuraStopAtTheFirstAndTheLast() {
		open(1).click("back_lbl");
		assertEquals("سوره فاتحه اولین سوره قرآن می باشد.", toast());
		d.click("next_lbl");
		assertEquals("سوره : البقرة", label("label1"));
		d.click("back_lbl");
		assertEquals("سوره : الفاتحة", label("label1"));
		// At sura 114 next_lbl only shows a toast, and the selected sura number stays 114.
		open(114).click("next_lbl");
		assertEquals("سوره ناس آخرین سوره قرآن می باشد.", toast());
		assertEquals(114, sure_list._selectedsureno);
	}

	@Test
	public void jumpsToJuzHezbPageAndAya() {
		open(2);
		type("label2", "joze_edittext1", "30", "joze_btn");
		assertEquals("سوره : العصر", label("label1"));
		type("label3", "hezb_edittext1", "1", "hezb_btn");
		assertEquals("سوره : الفاتحة", label("label1"));
		type("label4", "page_edittext1", "604", "page_btn");
		assertEquals("سوره : " + q("select surename from quran where sureno = 112"), label("label1"));
		open(2).click("tr_lbl");
		// Jumping to aya 5 scrolls it to list position 4 at the top and gives it the same colour a
		// tap does.
		type("jump_ayr_lbl", "autosc_edittext", "5", "autosc_btn");
		assertEquals(4, top());
		assertEquals(-769226, aya(4).getCurrentTextColor());
	}

	@Test
	public void jumpPanelsRefuseEmptyAndOutOfRangeNumbers() {
		Activity a = open(2).front();
		// Each panel is tried with an empty field, then with 0, then with one past its top: 31 for
		// juz, 121 for hezb and 605 for page.
		for (String[] c : new String[][] {{"label2", "joze", "31"}, {"label3", "hezb", "121"}, {"label4", "page", "605"}}) {
			type(c[0], c[1] + "_edittext1", "", c[1] + "_btn");
			assertEquals("عددی وارد نشده است", toast());
			for (String v : new String[] {"0", c[2]}) {
				type(c[0], c[1] + "_edittext1", v, c[1] + "_btn");
				// replace folds Persian yeh into Arabic yeh, so the message matches whichever of
				// the two letters it uses.
				assertEquals("عدد صحيح را وارد نمائيد", toast().replace('ی', 'ي'));
			}
		}
		type("jump_ayr_lbl", "autosc_edittext", "", "autosc_btn");
		assertEquals("هنوز شماره آیه را وارد نکرده اید!", toast());
		for (String v : new String[] {"0", "17"}) {
			type("jump_ayr_lbl", "autosc_edittext", v, "autosc_btn");
			assertEquals("خطا : این سوره دارای 16 آیه می باشد.", toast());
		}
		// Refused input leaves the same activity in front and the sura unchanged.
		assertSame(a, d.front());
		assertEquals(2, sure_list._selectedsureno);
	}

	@Test
	public void zoomChangesTheTextSizeAndSavesIt() {
		// zoomin lowers the size by one from the default 20 and each zoomout raises it by one, so
		// the size goes 20, 19, 20, 21, and every step is written to settings.size.
		open(2).click("zoomin");
		assertEquals("19", q("select size from settings"));
		assertEquals(19, sp(aya(0)), 0.01);
		d.click("zoomout").click("zoomout");
		assertEquals("21", q("select size from settings"));
		assertEquals(21, sp(aya(0)), 0.01);
	}

	@Test
	public void translationShowsAndHidesTrNoorOrTheInstalledNemoone() {
		String tr = "ترجمه نمونه سوره ۲ آیه ۱";
		open(2).click("tr_lbl");
		assertTrue(text(0).endsWith("\n" + tr));
		// The translation follows the aya after a newline and is coloured Color.BLUE (-16776961).
		assertEquals(-16776961, color(aya(0), tr));
		d.click("tr_lbl");
		assertFalse(text(0).contains(tr));
		item(0).performLongClick();
		// The positive answer accepts the dialog so that tfnemoone_btn can open the nemoone
		// tafsir; setting tafsir_id to 2 afterwards makes the translation line come from it.
		d.click("tafsir_btn").answer(AlertDialog.BUTTON_POSITIVE).click("tfnemoone_btn").back();
		sql("update settings set tafsir_id = 2");
		open(2).click("tr_lbl");
		assertTrue(text(0).endsWith("\nمتن نمونه تفسیر نمونه، سوره ۲ آیه ۱"));
	}

	@Test
	public void autoScrollRunsAtTheEnteredSpeedAndRefusesBadInput() throws Exception {
		open(2).click("tr_lbl").click("auto_scroll_lbl");
		assertEquals("1", label("autosc_edittext"));
		type("auto_scroll_lbl", "autosc_edittext", "-1", "autosc_btn");
		assertEquals("عدد وارد شده باید بزرگتر از صفر باشد.", toast());
		type("auto_scroll_lbl", "autosc_edittext", "", "autosc_btn");
		assertEquals("هنوز زمان را مشخص نکرده اید", toast());
		assertEquals(0, top());
		type("auto_scroll_lbl", "autosc_edittext", "2", "autosc_btn");
		assertFalse(shown("autosc_pln"));
		RecyclerView.LayoutManager lm = lv().getLayoutManager();
		assertEquals(sure_text.SpeedyLinearLayoutManager.class, lm.getClass());
		// The speed field is read by reflection; an entry of 2 is expected to give 8000
		// milliseconds per inch.
		java.lang.reflect.Field speed = lm.getClass().getDeclaredField("MILLISECONDS_PER_INCH");
		speed.setAccessible(true);
		assertEquals(8000f, speed.get(lm));
		d.idleFor(500);
		// After 500 ms the last of the 16 ayat, at position 15, is fully on screen.
		assertEquals(15, ((LinearLayoutManager) lm).findLastCompletelyVisibleItemPosition());
	}

	@Test
	public void settingsOpenFromHereAndTheScreenRestartsOnceWithThem() {
		open(2).click("settings_lbl");
		assertEquals(settings.class, d.front().getClass());
		sql("update settings set size = 30");
		// The sure_text instance under settings in the back stack, kept so the test can check that
		// returning builds a new instance.
		Activity before = d.stack.get(d.stack.size() - 2).get();
		d.click("button1");
		Activity after = d.front();
		assertEquals(sure_text.class, after.getClass());
		assertNotSame(before, after);
		assertEquals(30, sp(aya(0)), 0.01);
		// It is still the same instance 200 ms later, so the screen restarts once and not a second
		// time.
		d.idleFor(200);
		assertSame(after, d.front());
	}

	@Test
	public void displayType2HandsOverToSureBookingAtTheAyaOnTop() {
		open(2).click("tr_lbl");
		type("jump_ayr_lbl", "autosc_edittext", "5", "autosc_btn");
		d.click("settings_lbl");
		desktop._prefs.SaveInt("Display_Type", 2);
		d.click("button1");
		assertEquals(sure_booking.class, d.front().getClass());
		// 12 is the id of aya 5 of al-Baqara (al-Fatiha's 7 ids plus 5), the aya the jump put at
		// the top.
		assertEquals(12, sure_booking._id_for_txt);
	}

	/** Back: an open panel closes first (playback stops next: PlaybackTest), then the last view is saved. */
	@Test
	public void backClosesAnOpenPanelFirstThenSavesTheLastViewAndLeaves() {
		open(2).click("tr_lbl");
		type("jump_ayr_lbl", "autosc_edittext", "5", "autosc_btn");
		item(4).performLongClick();
		// The long press opened panel2, the aya menu, and the first back closes only that panel.
		d.idle().back();
		assertFalse(shown("panel2"));
		for (String[] p : new String[][] {{"label2", "joze_pln1"}, {"label3", "hezb_pln1"}, {"label4", "page_pln1"}, {"auto_scroll_lbl", "autosc_pln"}}) {
			d.click(p[0]).back();
			assertFalse(shown(p[1]));
		}
		assertEquals(sure_text.class, d.front().getClass());
		d.back();
		assertEquals("صفحه فعلی در آخرین مشاهده ذخیره شد.", toast());
		// Position 5 is the aya that was at the top after the jump.
		assertEquals("2|5", q("select sureno || '|' || position from last_view"));
		assertEquals(desktop.class, d.front().getClass());
	}

	@Test
	public void tipTourOnTheFirstVisitShowsOneTargetPerTap() {
		open(2).idleFor(1100);
		ViewGroup root = (ViewGroup) lv().getParent();
		String[] tips = {"label2 جستجوی جزء", "label3 جستجوی حزب", "label4 جستجوی صفحه", "last اطلاعات مربوط به آیه",
				"first محو دکمه ها", "play_lbl پخش قرائت قرآن", "next_lbl رفتن به سوره بعدی", "back_lbl رفتن به سوره قبلی",
				"auto_scroll_lbl حرکت خودکار"};
		for (String t : tips) {
			String[] p = t.split(" ", 2);
			assertTrue(t, d.tour().startsWith(p[1]));
			// "last" and "first" name targets that have no id: the last and the first child of the
			// list's parent view.
			d.tapTarget(p[0].equals("last") ? root.getChildAt(root.getChildCount() - 1) : p[0].equals("first") ? root.getChildAt(0) : d.view(p[0]));
		}
		assertEquals("", d.tour());
		d.back();
		open(2).idleFor(1100);
		// A second visit shows no tour, so the tour runs only on the first visit.
		assertEquals("", d.tour());
	}

}
