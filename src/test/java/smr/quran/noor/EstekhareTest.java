/*
 * Walks the istikhara flow end to end. The main-menu button opens estekhare_1, and its button
 * leads to estekhare_3 after a 500 ms vibration. The shown result must match the estekhare row for
 * the page that estekhare_2 picked. Sharing must wrap that result in a send intent inside a
 * chooser, and the same button then opens that page in sure_booking.
 */
package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.sql.SQL;

/** The istikhara: from the main menu's button through the result to its page. */
@RunWith(RobolectricTestRunner.class)
public class EstekhareTest {
	@Test
	public void istikharaVibratesShowsTheResultOfARandomPageAndOpensIt() {
		Device d = Device.start();
		d.click("estekhare_btn");
		assertEquals(estekhare_1.class, d.front().getClass());
		d.click("btn");
		assertEquals(estekhare_3.class, d.front().getClass());
		Vibrator v = (Vibrator) d.app.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(500, shadowOf(v).getMilliseconds());
		// The page is random, so the expected text is read back from the database by that same
		// page rather than fixed.
		int page = estekhare_2._page;
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(desktop._database.ExecQuery2("select result from estekhare where page = ?", new String[] {String.valueOf(page)}));
		c.setPosition(0);
		String result = c.GetString("result");
		assertTrue(d.screen().contains(result));

		d.click("share_btn");
		// The newest external intent is taken, so earlier launches in the same run don't affect
		// the check.
		Intent chooser = d.external.get(d.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(result));

		d.click("btn");
		assertEquals(sure_booking.class, d.front().getClass());
		assertTrue(d.screen().contains("صفحه : " + page + "\n"));
	}
}
