/*
 * Checks a fresh launch of main under Robolectric: the splash panel is visible at once and a
 * "myTimeZone: " line is logged, then after App.idle(3000) the splash is gone, the user-id field
 * has focus, and the mccdata.sql file exists in the app's files folder with main._sql1
 * initialized.
 */
package galvonix.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		App.newProcess();
	}

	@Test
	public void firstStartShowsSplashThenLoginWithDatabaseOpen() {
		main m = App.start(null).get();
		assertEquals(View.VISIBLE, m._splashpanel.getObject().getVisibility());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("myTimeZone: ")));
		App.idle(3000);
		assertEquals(View.GONE, m._splashpanel.getObject().getVisibility());
		assertTrue(m._useridtxt.getObject().isFocused());
		assertTrue(new File(App.app().getFilesDir(), "mccdata.sql").exists());
		assertTrue(main._sql1.IsInitialized());
	}
}
