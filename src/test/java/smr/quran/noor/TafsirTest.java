/*
 * Robolectric tests reach the tafsir screens the way a user does, going from desktop through the
 * sura list to al-Fatiha, then long-pressing aya 2 and pressing tafsir_btn in the aya menu. Each
 * test then presses one tafsir button and reads the module's wrapper fields through Device.field.
 * The nemoone and almizan buttons are pressed only after the positive answer to a dialog.
 */
package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.LabelWrapper;

/** The tafsir screens, opened from the aya menu of sure_text (long press on aya 2 of al-Fatiha). */
@RunWith(RobolectricTestRunner.class)
public class TafsirTest {
	/**
	 * getChildAt counts laid-out child views, not adapter positions, so child 0 is sura 1 and
	 * child 1 is aya 2 only while both lists are scrolled to their top.
	 */
	static Device openTafsirMenu() {
		Device d = Device.start();
		d.click("sure_btn");
		((RecyclerView) d.view("ulv")).getChildAt(0).performClick();
		d.idle();
		((RecyclerView) d.view("lv")).getChildAt(1).performLongClick();
		return d.idle().click("tafsir_btn");
	}

	static String title(Device d) {
		return ((LabelWrapper) d.field("title")).getText();
	}

	@Test
	public void noorShowsTheAyasText() {
		Device d = openTafsirMenu().click("tfnoor_btn");
		assertEquals(tf_noor.class, d.front().getClass());
		assertEquals("تفسیر نور - سوره الفاتحة آیه 2", title(d));
		assertEquals("ترجمه نمونه سوره ۱ آیه ۲", ((LabelWrapper) d.field("label1")).getText());
	}

	@Test
	public void nemooneInstallsThenShowsTheAyasText() {
		Device d = openTafsirMenu().answer(AlertDialog.BUTTON_POSITIVE).click("tfnemoone_btn");
		assertEquals(tf.class, d.front().getClass());
		assertEquals("تفسیر نمونه - سوره الفاتحة آیه 2", title(d));
		assertEquals("متن نمونه تفسیر نمونه، سوره ۱ آیه ۲", ((LabelWrapper) d.field("label1")).getText());
	}

	@Test
	public void almizanInstallsThenShowsTheAyasHtml() {
		Device d = openTafsirMenu().answer(AlertDialog.BUTTON_POSITIVE).click("tfalmizan");
		assertEquals(almizan.class, d.front().getClass());
		assertEquals("تفسیر المیزان - سوره الفاتحة آیه 2", title(d));
		String text = ((com.example.Hitex_HtmlTextView) d.field("html")).getText();
		assertTrue(text, text.contains("سوره الفاتحة آیه ۲") && text.contains("متن نمونه تفسیر المیزان برای سوره ۱ آیه ۲."));
		// The absence of a literal <p> shows the html was rendered rather than shown as markup.
		assertFalse(text, text.contains("<p>"));
	}

	/** The panel opens at the kept size; the seek bar sizes the sample; the button applies and keeps it. */
	@Test
	public void sizePanelSizesTheSampleThenAppliesAndKeepsTheSize() {
		Device d = openTafsirMenu().click("tfnoor_btn");
		LabelWrapper text = d.field("label1");
		assertEquals(16, text.getTextSize(), 0.01);
		d.click("settings_lbl");
		assertEquals(View.VISIBLE, d.view("settings_pln").getVisibility());
		// The asserts fit the rule size = progress + 10: the kept 16 sits at progress 6, and
		// progress 14 sizes the sample to 24.
		assertEquals(6, ((SeekBar) d.view("seekbar1")).getProgress());
		((SeekBar) d.view("seekbar1")).setProgress(14);
		d.idle();
		assertEquals(24, ((LabelWrapper) d.field("sample_lbl")).getTextSize(), 0.01);
		// The screen's own text keeps size 16 until settings_btn applies the new size.
		assertEquals(16, text.getTextSize(), 0.01);
		d.click("settings_btn");
		assertFalse(d.view("settings_pln").isShown());
		assertEquals(24, text.getTextSize(), 0.01);
		// kept: the next tafsir screen opens at that size
		d.back().answer(AlertDialog.BUTTON_POSITIVE).click("tfalmizan");
		// The html view nests its TextView two levels down, and that TextView reports its size in
		// pixels, hence the scaledDensity factor.
		TextView html = (TextView) ((ViewGroup) ((ViewGroup) d.view("html")).getChildAt(0)).getChildAt(0);
		assertEquals(24 * html.getResources().getDisplayMetrics().scaledDensity, html.getTextSize(), 0.01);
	}
}
