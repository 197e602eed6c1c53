package smr.quran.noor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: main asks for storage, copies the database and opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startOpensTheMainMenu() {
		Device d = Device.start();
		System.out.println(d.screen());
		assertEquals(desktop.class, d.front().getClass());
		assertTrue(d.screen().contains("سوره ها"));
		// a first start shows the change log over the menu; back closes it
		assertTrue(d.view("changelog_pln").isShown());
		d.back();
		assertFalse(d.view("changelog_pln").isShown());
		assertEquals(desktop.class, d.front().getClass());
		// the next start goes straight to the menu
		d.restart();
		assertEquals(desktop.class, d.front().getClass());
		assertFalse(d.view("changelog_pln").isShown());
	}
}
