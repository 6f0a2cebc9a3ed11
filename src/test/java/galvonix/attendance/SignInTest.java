/*
 * Drives main's sign-in flow against a local portal server that is started for each test and
 * stopped afterwards. signIn types the ID and password and presses the login button; the tests
 * then wait with App.until for the portal's answers, which arrive on other threads. They check
 * that a known member opens memberme and is stored encrypted in mccdata.sql, that refusals and an
 * unreachable portal show their messages, that empty fields send nothing, and that a saved row
 * signs the member in again at the next start unless it is marked logout.
 */
package galvonix.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	PortalServer portal;
	main m;

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		portal = App.portal();
		m = App.start(null).get();
		App.idle(3000);
	}

	@After
	public void tearDown() {
		if (portal != null)
			portal.stop();
	}

	void signIn(String user, String password) {
		m._useridtxt.setText(user);
		m._passtxt.setText(password);
		m._loginbtn.getObject().performClick();
		App.idle(10);
	}

	Intent nextStarted() {
		return shadowOf(App.app()).getNextStartedActivity();
	}

	/**
	 * Returns the first row of appusers1 with the row count appended as a fourth string, or null
	 * when the table is empty.
	 */
	String[] storedRow() {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(App.app().getFilesDir(), "mccdata.sql").getPath(), null, 0);
				Cursor c = db.rawQuery("SELECT userid, userpass, loginout FROM appusers1", null)) {
			return c.moveToFirst() ? new String[] {c.getString(0), c.getString(1), c.getString(2), "" + c.getCount()} : null;
		}
	}

	@Test
	public void knownMemberOpensMemberScreenAndIsStored() throws Exception {
		signIn("alice", "alice-pass1");
		App.until(() -> m.isFinishing());
		Intent started = nextStarted();
		assertEquals(memberme.class.getName(), started.getComponent().getClassName());
		memberme screen = Robolectric.buildActivity(memberme.class, started).setup().get();
		App.idle(100);
		assertEquals("Alice Reyes", screen.getTitle().toString());
		android.view.View footer = screen.findViewById(R.id.label5m);
		assertEquals(screen.findViewById(android.R.id.content).getHeight(), footer.getBottom());
		String[] row = storedRow();
		// The stored ID and password are the forms main._crypt makes, the row is marked login, and
		// exactly one row exists.
		assertEquals(main._crypt.encrypt("alice"), row[0]);
		assertEquals(main._crypt.encrypt("alice-pass1"), row[1]);
		assertEquals("login", row[2]);
		assertEquals("1", row[3]);
		// After sign-in the portal receives this device's id and the push token; the test waits
		// until the portal holds the id.
		App.until(() -> App.DEVICE.equals(portal.members.get("alice").deviceid));
		assertEquals(firebasemessaging._mtoken, portal.members.get("alice").firebaseid);
	}

	@Test
	public void portalRefusalsShowTheirMessage() throws Exception {
		signIn("alice", "wrong");
		App.until(() -> m._lblmessage.getObject().getText().length() > 0);
		assertEquals("Wrong User ID or Password!", m._lblmessage.getObject().getText().toString());
		// A wrong password shows red text and a toast, an inactive account shows blue text, and
		// neither stores a row.
		assertEquals(0xFFFF0000, m._lblmessage.getTextColor());
		assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
		signIn("bob", "bob-pass2");
		App.until(() -> m._lblmessage.getObject().getText().length() > 0);
		assertEquals("Account is not activated!", m._lblmessage.getObject().getText().toString());
		assertEquals(0xFF0000FF, m._lblmessage.getTextColor());
		assertNull(storedRow());
	}

	@Test
	public void emptyFieldsAskWithoutSending() throws Exception {
		signIn("", "x");
		assertEquals("Please enter User ID.", App.lastBox());
		signIn("alice", "");
		assertEquals("Please enter Password.", App.lastBox());
		App.idle(500);
		// Empty fields are rejected in the app, so the portal's sign-in count stays 0 even after
		// waiting.
		assertEquals(0, portal.members.get("alice").signins);
	}

	@Test
	public void portalDownShowsCheckInternetConnection() throws Exception {
		// With the portal stopped the request fails, which must show the connection box and a
		// toast starting with Error: .
		portal.stop();
		portal = null;
		signIn("alice", "alice-pass1");
		App.until(() -> App.lastBox() != null);
		assertEquals("Check Internet Connection", App.lastBox());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
	}

	@Test
	public void memberOfAnotherDeviceIsRefusedAndForgotten() throws Exception {
		signIn("carol", "carol-pass3");
		App.until(() -> App.lastBox() != null);
		// carol is bound to another device, so the portal refuses, nothing is stored and no screen
		// starts.
		assertTrue(App.lastBox().contains("already registered with other device"));
		assertNull(storedRow());
		assertNull(nextStarted());
	}

	@Test
	public void idWithReservedUrlCharactersReachesThePortalWhole() throws Exception {
		// Registers the same member under an ID containing + and &; the refusal shows the ID
		// arrived whole, since form encoding keeps those characters from being read as a space and
		// a separator.
		portal.members.put("carol+lim&co", portal.members.get("carol"));
		signIn("carol+lim&co", "carol-pass3");
		App.until(() -> App.lastBox() != null);
		assertTrue(App.lastBox().contains("already registered with other device"));
	}

	/**
	 * Signs alice in, waits for the portal to record this device, sets the device the portal
	 * holds, discards the memberme intent, and starts main again without resetting the process
	 * statics.
	 */
	main restartAfterSignIn(String deviceAtPortal) throws Exception {
		signIn("alice", "alice-pass1");
		App.until(() -> m.isFinishing() && App.DEVICE.equals(portal.members.get("alice").deviceid));
		portal.members.get("alice").deviceid = deviceAtPortal;
		nextStarted();
		return App.start(null).get();
	}

	@Test
	public void savedMemberIsSignedInAgainAtStart() throws Exception {
		main again = restartAfterSignIn(App.DEVICE);
		App.until(() -> again.isFinishing());
		assertEquals(memberme.class.getName(), nextStarted().getComponent().getClassName());
		// The saved row causes a second sign-in at start, so the portal counts 2.
		assertEquals(2, portal.members.get("alice").signins);
	}

	@Test
	public void savedMemberOfAnotherDeviceIsRefusedAtStart() throws Exception {
		main again = restartAfterSignIn("another-device");
		// When the portal holds another device, the saved row is deleted and main stays open
		// showing the refusal box.
		App.until(() -> App.lastBox() != null && storedRow() == null);
		assertTrue(App.lastBox().contains("already registered with other device"));
		assertFalse(again.isFinishing());
	}

	@Test
	public void savedRowSignedOutWaitsOnLoginScreen() throws Exception {
		signIn("alice", "alice-pass1");
		App.until(() -> m.isFinishing());
		// Marking the row logout makes the next start wait on the login screen with the ID field
		// focused, and no new sign-in is sent.
		main._sql1.ExecNonQuery("UPDATE appusers1 SET loginout = 'logout'");
		main again = App.start(null).get();
		App.idle(500);
		assertFalse(again.isFinishing());
		assertTrue(again._useridtxt.getObject().isFocused());
		assertEquals(1, portal.members.get("alice").signins);
	}
}
