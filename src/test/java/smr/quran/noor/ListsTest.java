/*
 * Drives the list screens through Device and checks two things: what the RecyclerView lists bind,
 * and which screen a tapped row opens with which shared static selection. The static helpers hold
 * the common steps. rows reads one child TextView of each bound row's inner panel, tap scrolls a
 * position into view before clicking it, and type sets an EditText and then idles so filtering has
 * run before the check. Expectations follow the sample database, such as its 14-sura list and
 * seven subjects.
 */
package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The list screens: sura list, search, favorites, about and the subject index. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	static RecyclerView list(Device d, String name) {
		return (RecyclerView) d.view(name);
	}

	/** The text of the given view of each row bound now, in list order. */
	static List<String> rows(Device d, String name, int view) {
		List<String> out = new ArrayList<>();
		RecyclerView rv = list(d, name);
		// Only rows with a bound ViewHolder are read; rows off screen give null and are skipped,
		// so the result can be shorter than getItemCount.
		for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
			RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
			if (h != null)
				out.add(((TextView) panel(h).getChildAt(view)).getText().toString());
		}
		return out;
	}

	/**
	 * Each row view wraps one panel, and the row's labels are that panel's children; the index
	 * passed to rows picks among them.
	 */
	static ViewGroup panel(RecyclerView.ViewHolder h) {
		return (ViewGroup) ((ViewGroup) h.itemView).getChildAt(0);
	}

	static void tap(Device d, String name, int position) {
		// The row is scrolled to and laid out first, because findViewHolderForAdapterPosition
		// returns null for a row that isn't laid out, and the click would then throw.
		list(d, name).scrollToPosition(position);
		d.idle();
		list(d, name).findViewHolderForAdapterPosition(position).itemView.performClick();
		d.idle();
	}

	static void type(Device d, String name, String text) {
		((EditText) d.view(name)).setText(text);
		d.idle();
	}

	@Test
	public void aTappedSuraOpensInSureText() {
		Device d = Device.start().click("sure_btn");
		// Sample data holds 14 suras; the last row, position 13, is sura 114.
		assertEquals(14, list(d, "ulv").getAdapter().getItemCount());
		assertEquals("1. سوره الفاتحة", rows(d, "ulv", 1).get(0));
		tap(d, "ulv", 13);
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(114, sure_list._selectedsureno);
		assertTrue(d.screen().contains("سوره : الناس"));
	}

	@Test
	public void withDisplayType2ATappedSuraOpensInThePageView() {
		Device d = Device.start();
		// Display_Type 2 is stored before the list opens, so a tapped sura goes to sure_booking
		// instead of sure_text.
		desktop._prefs.SaveInt("Display_Type", 2);
		tap(d.click("sure_btn"), "ulv", 1);
		assertEquals(sure_booking.class, d.front().getClass());
		// Position 1 is sura 2, which is expected on page 2 with _id_for_txt 8.
		assertEquals(8, sure_booking._id_for_txt);
		assertTrue(d.screen().contains("صفحه : 2"));
	}

	@Test
	public void typingNarrowsTheSuraList() {
		Device d = Device.start().click("sure_btn");
		type(d, "edittext1", "الف");
		// Only names holding the typed text stay; clearing the field brings back all 14.
		assertEquals(List.of("1. سوره الفاتحة", "105. سوره الفیل", "113. سوره الفلق"), rows(d, "ulv", 1));
		type(d, "edittext1", "");
		assertEquals(14, list(d, "ulv").getAdapter().getItemCount());
	}

	@Test
	public void aSearchHitOpensInSureTextWithTheTextInRed() {
		String word = "\u0671\u0644\u0636\u0651\u064e\u0644\u064e\u0670\u0644\u064e\u0629\u064e";
		Device d = Device.start().click("search_btn");
		type(d, "edittext1", word);
		d.click("label1");
		assertEquals(List.of("سوره البقرة - آیه 16"), rows(d, "ulv", 0));
		tap(d, "ulv", 0);
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(2, sure_list._selectedsureno);
		// Aya 16 sits at adapter position 15, as positions count from zero.
		RecyclerView.ViewHolder h = list(d, "lv").findViewHolderForAdapterPosition(15);
		assertNotNull("aya 16 shown", h);
		Spanned text = (Spanned) ((TextView) panel(h).getChildAt(1)).getText();
		boolean red = false;
		// Passes only if some red span covers exactly the searched word, not merely any red text.
		for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class))
			red |= s.getForegroundColor() == 0xFFFF0000
					&& text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString().equals(word);
		assertTrue(text.toString(), red);
	}

	@Test
	public void searchNeedsTextAndSearchesTheTranslationWhenAsked() {
		Device d = Device.start().click("search_btn");
		d.click("label1");
		// An empty query only shows a toast; radiobutton2 then switches the search to the
		// translation text.
		assertEquals("عبارتی برای جستجو وارد نشده است", ShadowToast.getTextOfLatestToast());
		d.click("radiobutton2");
		type(d, "edittext1", "سوره ۱۱۲");
		d.click("label1");
		assertEquals(List.of("ترجمه نمونه سوره ۱۱۲ آیه ۱", "ترجمه نمونه سوره ۱۱۲ آیه ۲",
				"ترجمه نمونه سوره ۱۱۲ آیه ۳", "ترجمه نمونه سوره ۱۱۲ آیه ۴"), rows(d, "ulv", 1));
	}

	@Test
	public void aBookmarkedAyaIsListedAndOpens() {
		Device d = Device.start().click("sure_btn");
		tap(d, "ulv", 0);
		// A long press on position 2, aya 3, leads to the menu whose favorite_btn bookmarks it;
		// two backs then return to the main menu.
		list(d, "lv").findViewHolderForAdapterPosition(2).itemView.performLongClick();
		d.idle().click("favorite_btn").back().back().click("fav_btn");
		assertEquals(favorites.class, d.front().getClass());
		assertTrue(rows(d, "ulv", 0).get(0).startsWith("سوره الفاتحة - آیه 3\n"));
		assertEquals(1, rows(d, "ulv", 0).size());
		tap(d, "ulv", 0);
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(1, sure_list._selectedsureno);
		// The favorite row opens sura 1 with search._selectedaye set to the bookmarked aya.
		assertEquals(3, search._selectedaye);
	}

	@Test
	public void favoritesSaysWhenThereAreNoneAndButton1GoesBack() {
		Device d = Device.start().click("fav_btn");
		assertTrue(d.screen().contains("هیچ آیه ای نشانه گذاری نشده است"));
		d.click("button1");
		assertEquals(desktop.class, d.front().getClass());
	}

	@Test
	public void aboutShowsTheLogo() {
		Device d = Device.start().click("aboutus_btn");
		assertEquals(aboutus.class, d.front().getClass());
		ImageView logo = (ImageView) d.view("logo");
		assertTrue(logo.getDrawable() instanceof BitmapDrawable);
		// A non-zero size shows the logo was laid out, not just assigned.
		assertTrue(logo.getWidth() > 0 && logo.getHeight() > 0);
	}

	@Test
	public void aSubjectOpensItsAya() {
		Device d = Device.start().click("subject_lbl");
		assertEquals(7, rows(d, "ulv", 0).size());
		assertEquals("موضوع نمونه ۴ (سوره ۲ آیه ۱۴)", rows(d, "ulv", 0).get(3));
		tap(d, "ulv", 3);
		assertEquals(sure_text.class, d.front().getClass());
		assertEquals(2, sure_list._selectedsureno);
		assertEquals(14, search._selectedaye);
	}

	@Test
	public void theSearchLabelNarrowsTheSubjects() {
		Device d = Device.start().click("subject_lbl");
		type(d, "edittext1", "سوره ۲");
		// Typing alone leaves all seven subjects; the filter runs only on search_lbl.
		assertEquals(7, rows(d, "ulv", 0).size());
		d.click("search_lbl");
		assertEquals(List.of("موضوع نمونه ۳ (سوره ۲ آیه ۳)", "موضوع نمونه ۴ (سوره ۲ آیه ۱۴)"), rows(d, "ulv", 0));
	}
}
