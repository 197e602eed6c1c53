/*
 * Checks the settings screen against the settings table row and the default shared preferences it
 * writes. The helpers read a column back with saved, drive spinners, fields and check boxes, and
 * call d.idle afterwards so listeners have run. toast reads a custom toast view when there is one
 * and plain toast text otherwise. Save checks compare against the sample defaults, such as size
 * 20.
 */
package smr.quran.noor;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.*;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: what it shows, what its controls change, and what save and cancel keep. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	static Device open() {
		return Device.start().click("setting_btn");
	}

	static String saved(String column) {
		// Reads the first row as text, so numbers compare as strings such as "20".
		Cursor c = desktop._database.ExecQuery("select " + column + " from settings");
		c.moveToFirst();
		return c.getString(0);
	}

	static void select(Device d, String spinner, int i) {
		((Spinner) d.view(spinner)).setSelection(i);
		d.idle();
	}

	static String text(Device d, String field) {
		return ((TextView) d.view(field)).getText().toString();
	}

	static boolean checked(Device d, String box) {
		return ((CompoundButton) d.view(box)).isChecked();
	}

	static void type(Device d, String field, String text) {
		((EditText) d.view(field)).setText(text);
		d.idle();
	}

	static String toast() {
		Toast t = ShadowToast.getLatestToast();
		// A toast with a custom TextView is read through that view; otherwise its plain text is
		// used.
		return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
	}

	static float sampleSize(Device d) {
		// Read through the label wrapper so it compares directly with the seek bar value, e.g. 26
		// for 26.
		return ((LabelWrapper) d.field("label4")).getTextSize();
	}

	@Test
	public void opensWithTheSavedSettingsShown() {
		Device d = Device.start();
		// All settings columns and prefs are written before the screen opens, so each control must
		// show them.
		desktop._database.ExecNonQuery("update settings set font = 'me_quran.ttf', size = 26, layout = 0, qari_id = 2, tafsir_id = 2, repeat_id = 3, wake = 1, cheshmak = 1");
		desktop._prefs.SaveInt("WaitTime", 4);
		desktop._prefs.SaveInt("RepeatSure", 2);
		desktop._prefs.SaveInt("Display_Type", 2);
		d.click("setting_btn");
		assertEquals(2, ((Spinner) d.view("spinner1")).getSelectedItemPosition());
		assertSame(TypefaceWrapper.LoadFromAssets("me_quran.ttf"), ((TextView) d.view("label4")).getTypeface());
		assertEquals(26, ((SeekBar) d.view("seekbar1")).getProgress());
		assertEquals(26f, sampleSize(d), 0.01);
		Spinner qari = (Spinner) d.view("spinner2");
		// The sample data has three reciters; qari_id 2 must show the second name.
		assertEquals(3, qari.getCount());
		assertEquals("قاری نمونه ۲", qari.getSelectedItem());
		// tafsir_id 2 maps to spinner position 1.
		assertEquals(1, ((Spinner) d.view("spinner3")).getSelectedItemPosition());
		assertEquals("3 4 2", text(d, "reapeat_edittext") + " " + text(d, "wait_edittext") + " " + text(d, "repeatsure_edittext"));
		assertTrue(checked(d, "checkbox_wake") && checked(d, "cheshmak_checkbox") && checked(d, "sure_pagedisplay_rb"));
		assertFalse(checked(d, "sure_display_rb"));
		View sw = settings.mostCurrent._layout_switch._asview().getObject(), label5 = d.view("label5");
		assertSame(label5.getParent(), sw.getParent());
		// The layout switch must sit in label5's row, to its left.
		assertTrue(sw.getLeft() < label5.getLeft() && sw.getTop() >= label5.getTop() && sw.getTop() < label5.getBottom());
	}

	@Test
	public void fontAndSizeShowOnTheSampleAtOnce() {
		Device d = open();
		select(d, "spinner1", 3);
		assertSame(TypefaceWrapper.LoadFromAssets("QuranTaha.ttf"), ((TextView) d.view("label4")).getTypeface());
		((SeekBar) d.view("seekbar1")).setProgress(33);
		d.idle();
		assertEquals(33f, sampleSize(d), 0.01);
	}

	@Test
	public void secondTafsirAsksToInstallNemooneOnFirstUse() {
		Device d = open();
		java.io.File db = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "tf_nemoone.smr");
		// The answer is queued before the selection raises the question. A declined install puts
		// the spinner back to 0 and leaves no file.
		d.answer(AlertDialog.BUTTON_NEGATIVE);
		select(d, "spinner3", 1);
		assertEquals(0, ((Spinner) d.view("spinner3")).getSelectedItemPosition());
		assertFalse(db.exists());
		d.click("button2");
		// Saving after the refusal keeps tafsir_id 1.
		assertEquals("1", saved("tafsir_id"));
		d.click("setting_btn").answer(AlertDialog.BUTTON_POSITIVE);
		select(d, "spinner3", 1);
		// Accepting writes tf_nemoone.smr to internal storage.
		assertTrue(db.length() > 0);
		select(d, "spinner3", 0);
		select(d, "spinner3", 1); // installed: no question (an unanswered one fails idle)
		d.click("button2");
		assertEquals("2", saved("tafsir_id"));
	}

	@Test
	public void ayaRepeatBelowOneBecomesOne() {
		Device d = open();
		type(d, "reapeat_edittext", "0");
		// Zero is replaced with 1 at once, with a toast.
		assertEquals("1", text(d, "reapeat_edittext"));
		assertEquals("لطفا عدد بزرگتر از صفر را وارد نمائید.", toast());
	}

	@Test
	public void saveRefusesAnEmptyField() {
		Device d = open();
		((SeekBar) d.view("seekbar1")).setProgress(40);
		String[][] rules = {{"reapeat_edittext", "تعداد دفعات تکر آیه را وارد نکرده اید.!"},
				{"wait_edittext", "مدت زمان وقفه را وارد نکرده اید.!"},
				{"repeatsure_edittext", "تعداد دفعات تکر سوره را وارد نکرده اید.!"}};
		for (String[] rule : rules) {
			String kept = text(d, rule[0]);
			type(d, rule[0], "");
			d.click("button2");
			assertEquals(rule[1], toast());
			assertEquals(settings.class, d.front().getClass());
			// The field is refilled so that each rule tests only its own field.
			type(d, rule[0], kept);
		}
		// No refused save wrote anything, so the size is still the default 20.
		assertEquals("20", saved("size"));
	}

	@Test
	public void saveWritesTheRowAndPrefsAndCloses() {
		Device d = open();
		select(d, "spinner1", 1);
		((SeekBar) d.view("seekbar1")).setProgress(28);
		select(d, "spinner2", 2);
		d.click("checkbox_wake").click("cheshmak_checkbox");
		// The switch is toggled through its view, and layout 0 is expected in the row below.
		settings.mostCurrent._layout_switch._asview().getObject().performClick();
		type(d, "reapeat_edittext", "2");
		type(d, "wait_edittext", "3");
		type(d, "repeatsure_edittext", "4");
		d.click("sure_pagedisplay_rb").click("button2");
		assertEquals("تنظیمات جدید ذخیره شد.", toast());
		assertEquals(desktop.class, d.front().getClass());
		// A single concatenated select checks ten columns at once. Spinner position 2 maps to
		// reciter 3's url, folder and id.
		assertEquals("Scheherazade-Regular.ttf|28|0|http://audio.example/Sample_Qari_3/|/Avaye_Noor/Readers/Sample_Qari_3/|3|1|2|1|1",
				saved("font||'|'||size||'|'||layout||'|'||qari_url||'|'||qari_local||'|'||qari_id||'|'||tafsir_id||'|'||repeat_id||'|'||wake||'|'||cheshmak"));
		assertEquals(3, desktop._prefs.GetInt("WaitTime", -1));
		assertEquals(4, desktop._prefs.GetInt("RepeatSure", -1));
		// The page display radio button saves Display_Type 2.
		assertEquals(2, desktop._prefs.GetInt("Display_Type", -1));
	}

	@Test
	public void cancelClosesWithoutSaving() {
		Device d = open();
		((SeekBar) d.view("seekbar1")).setProgress(40);
		d.click("button1");
		assertEquals(desktop.class, d.front().getClass());
		// Cancel leaves the stored size at 20 despite the moved slider.
		assertEquals("20", saved("size"));
	}

	@Test
	public void soundDownloadButtonOpensDownloadSound() {
		assertEquals(download_sound.class, open().click("sound_down_btn").front().getClass());
	}

	/** Opens sura 2 in sure_text as the sura list does; the size, in sp, of its first aya. */
	static float textSize(Device d) {
		// Reuses SureTextTest's helpers by handing it this Device.
		SureTextTest t = new SureTextTest();
		t.d = d;
		t.open(2);
		return t.sp(t.aya(0));
	}

	@Test
	public void theTextScreenShowsTheChangeWhenNextOpened() {
		Device d = open();
		((SeekBar) d.view("seekbar1")).setProgress(31);
		d.click("button2");
		// The new size shows in sure_text's first aya.
		assertEquals(31f, textSize(d), 0.01);
	}

	@Test
	public void aSaveThatLeavesTheSliderKeepsTheSize() {
		Device d = open();
		select(d, "spinner2", 2);
		d.click("button2");
		// A save with the slider untouched must leave size at 20.
		assertEquals("20", saved("size"));
		assertEquals(20f, textSize(d), 0.01);
	}
}
