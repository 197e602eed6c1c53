/*
 * Drives the long-press menu of aya 2:3 in the sura text screen through a SureTextTest instance,
 * checking bookmarking, sharing, tafsir installs and how back leaves the menu. Every test reopens
 * the menu through menu(), so each step starts from the same row on the same screen. Results are
 * read from toasts, labels, panel visibility, database values and the intents Device records as
 * leaving the app.
 */
package smr.quran.noor;

import static org.junit.Assert.*;
import static smr.quran.noor.SureTextTest.q;
import static smr.quran.noor.SureTextTest.toast;

import android.app.AlertDialog;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** sure_text's aya menu (a long press): bookmark, share, tafsir, and back out of it. */
@RunWith(RobolectricTestRunner.class)
public class AyaMenuTest {
	final SureTextTest s = new SureTextTest();

	/** Long-presses aya 2:3 (id 10), opening sura 2 the first time. */
	Device menu() {
		if (s.d == null)
			s.open(2);
		s.item(2).performLongClick();
		// idle lets the long press take effect, and it fails the test if a modal dialog showed
		// with no scripted answer.
		return s.d.idle();
	}

	String shared() {
		// Takes the newest intent the app sent outside itself, which must be a chooser wrapping an
		// ACTION_SEND, and returns its text; with nothing recorded, get(-1) throws.
		Intent chooser = s.d.external.get(s.d.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void bookmarkSetsFavWithItsToastAndTheMark() {
		menu();
		assertEquals("آيه شماره : (3)", s.label("aye_lbl"));
		// Bookmarking is expected to set fav to 1, set the row's mark and close the menu panel.
		s.d.click("favorite_btn");
		assertEquals("نشان گذاری شد.", toast());
		assertEquals("1", q("select fav from quran where id = 10"));
		assertEquals(0xFFFFF59D, s.mark(2));
		assertFalse(s.shown("panel2"));
		// A second menu on the same aya must offer removal instead, and removing sets fav and the
		// mark back to 0.
		menu();
		assertEquals("حذف نشانه گذاري", s.label("favorite_btn"));
		s.d.click("favorite_btn");
		assertEquals("از نشان شده ها حذف شد.", toast());
		assertEquals("0", q("select fav from quran where id = 10"));
		assertEquals(0, s.mark(2));
	}

	@Test
	public void shareSendsTheAyaPageHezbOrJuzWithOrWithoutTranslation() {
		String aya = q("select orgtxt from quran where id = 10"), tr = q("select tr_text from tr_noor where id = 10");
		// The share button replaces the menu panel with the share panel, and each share closes it
		// again.
		menu().click("share_btn");
		assertTrue(s.shown("share_pln") && !s.shown("panel2"));
		s.d.click("shareaye_btn");
		assertEquals("سوره : البقرة   آيه : 3\n\n" + aya, shared());
		assertFalse(s.shown("share_pln"));
		// Pressing sharetr_btn before a scope adds the translation after the aya text; the hezb
		// share below skips it and must leave the translation out.
		menu().click("sharetr_btn").click("shareaye_btn");
		assertEquals("سوره : البقرة   آيه : 3\n\n" + aya + "\n" + tr, shared());
		menu().click("sharetr_btn").click("sharepage_btn");
		assertTrue(shared().startsWith("سوره : البقرة   صفحه : 2") && shared().contains(tr));
		menu().click("share_btn").click("sharehezb_btn");
		assertTrue(shared().contains("حزب : 1") && shared().contains(aya) && !shared().contains(tr));
		menu().click("share_btn").click("sharejoze_btn");
		assertTrue(shared().contains("جزء : 1") && shared().contains(aya));
	}

	@Test
	public void nemooneAndAlmizanAskFirstThenInstallTheirArchiveOnce() {
		// Each row holds the tafsir button, the archive expected in the files dir once installed,
		// and the activity it should then open.
		for (Object[] t : new Object[][] {{"tfnemoone_btn", "tf_nemoone.smr", tf.class}, {"tfalmizan", "tfalmizan.smr", almizan.class}}) {
			String button = (String) t[0];
			menu().click("tafsir_btn");
			assertTrue(s.shown("tafsir_pln") && !s.shown("panel2"));
			assertEquals("آيه شماره : (3)", s.label("tafsiraye_lbl"));
			String[] before = s.d.app.getFilesDir().list();
			// Declining the question must leave the files dir as it was and keep sure_text in
			// front.
			s.d.answer(AlertDialog.BUTTON_NEGATIVE).click(button);
			assertArrayEquals(before, s.d.app.getFilesDir().list());
			assertEquals(sure_text.class, s.d.front().getClass());
			s.d.answer(AlertDialog.BUTTON_POSITIVE).click(button);
			assertTrue(new File(s.d.app.getFilesDir(), (String) t[1]).exists());
			assertEquals(t[2], s.d.front().getClass());
			// installed: no question (an unanswered dialog would fail)
			s.d.back().click(button);
			assertEquals(t[2], s.d.front().getClass());
			// Back returns to sure_text so the next round's menu() finds the row again.
			s.d.back();
		}
	}

	@Test
	public void backStepsFromShareOrTafsirToTheMenuThenClosesIt() {
		for (String b : new String[] {"share_btn", "tafsir_btn"}) {
			// Back from a sub-panel steps to the menu panel; the second back closes the menu but
			// keeps sure_text in front.
			menu().click(b).back();
			assertTrue(s.shown("panel2") && !s.shown("share_pln") && !s.shown("tafsir_pln"));
			s.d.back();
			assertFalse(s.shown("panel2"));
		}
		assertEquals(sure_text.class, s.d.front().getClass());
	}
}
