/*
 * Checks main's screens through a Robolectric-driven main activity: placement from the designer
 * scripts, the links to the other screens, the quit prompt on back, and how a push message is
 * shown. setUp starts a fresh process and idles 3 seconds so that main's start-up work has settled
 * before each test.
 */
package galvonix.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pushservice.PushMessaging;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ScreenTest {
	ActivityController<main> c;
	main m;

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		c = App.start(null);
		m = c.get();
		App.idle(3000);
	}

	/**
	 * Reads a view's placement from its AbsoluteLayout params, found by resource id.
	 */
	AbsoluteLayout.LayoutParams place(int id) {
		return (AbsoluteLayout.LayoutParams) m.findViewById(id).getLayoutParams();
	}

	@Test
	public void everyLayoutLoadsWithItsDesignerScript() throws Exception {
		int height = m._activity.getHeight();
		// The designer scripts stack mccimg1 5 px under mccimg and lblmessage 1 px under mccimg1,
		// and anchor label2 and label5 to the bottom of the activity.
		assertEquals(place(R.id.mccimg).y + place(R.id.mccimg).height + 5, place(R.id.mccimg1).y);
		assertEquals(place(R.id.mccimg1).y + place(R.id.mccimg1).height + 1, place(R.id.lblmessage).y);
		for (int id : new int[] {R.id.label2, R.id.label5})
			assertEquals(height, place(id).y + place(id).height);
		// Every other layout must load onto main without error; mcc1 brings label5m, which must
		// also end at the bottom with a height of 24.
		for (String name : new String[] {"aboutshow", "attmap", "frmforgot", "jobvrload", "left", "mcc1", "pcitems",
				"pcitemsn", "rfields", "userprofile", "vradd", "vraddn"})
			m._activity.LoadLayout(name, m.activityBA);
		assertEquals(height, place(R.id.label5m).y + place(R.id.label5m).height);
		assertEquals(24, place(R.id.label5m).height);
	}

	@Test
	public void linksOpenTheirScreens() {
		int[] links = {R.id.lblforgot, R.id.lblsignup, R.id.resetpasslbl};
		String[] titles = {"Forgot password", "Sign up", "Reset password"};
		for (int i = 0; i < links.length; i++) {
			m.findViewById(links[i]).performClick();
			App.idle(10);
			Intent started = shadowOf(App.app()).getNextStartedActivity();
			// The started intent is built into an activity, and its title is compared with the
			// title expected for the same position in links.
			Activity a = Robolectric.buildActivity(StartApp.asActivity(started), started).setup().get();
			App.idle(100);
			assertEquals(titles[i], a.getTitle().toString());
		}
	}

	AlertDialog lastDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void backAsksBeforeQuitting() {
		// Back opens a confirmation box; the negative button keeps main running and the positive
		// one finishes it.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(10);
		assertEquals("Do you really want to quit ?", App.lastBox());
		lastDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		App.idle(10);
		assertFalse(m.isFinishing());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(10);
		lastDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle(10);
		assertTrue(m.isFinishing());
	}

	@Test
	public void pushMessageIsShownOnceWhenItsNotificationIsOpened() {
		// Sends a push to this install's token, then delivers the notification's content intent to
		// the paused main as a new intent. The message must appear once, quoted, in a box titled
		// with the app name, and a later pause and resume must not show it again.
		assertTrue(PushMessaging.send(firebasemessaging._mtoken, "Meeting at 9"));
		App.idle(10);
		Notification n = shadowOf((NotificationManager) App.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		Intent opened = shadowOf(n.contentIntent).getSavedIntent();
		c.pause().newIntent(opened).resume();
		App.idle(10);
		assertEquals("'Meeting at 9'", App.lastBox());
		assertEquals("Acme Attendance", shadowOf(lastDialog()).getTitle().toString());
		int shown = ShadowDialog.getShownDialogs().size();
		c.pause().resume();
		App.idle(10);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}
}
