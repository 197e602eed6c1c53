package smr.quran.noor;

import static org.junit.Assert.assertEquals;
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
	}
}
