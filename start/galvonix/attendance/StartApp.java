/*
 * The run test gives the simulated device its permissions and ID, starts the portal and builds
 * main, then loops over the commands: each one acts on the current activity, and settle then
 * drives the UI loop. settle also follows activities that were started or closed and ends with
 * show, which prints the screen. The loop shares state through a few fields: current is the
 * activity the commands act on, below is the stack of activities to return to, and logsShown and
 * lastToast make show print only log lines and toasts that are new since the last print.
 */
package galvonix.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import pushservice.PushMessaging;

/**
 * The app's start: Robolectric, the device here, launches main with the portal stand-in running, then
 * takes commands one a line (from the arguments, split at ';', or else from standard input) and prints
 * what the screen shows after each. Commands: type ID TEXT, tap ID, back, answer BUTTON, wait MS,
 * push TEXT, open-notification, restart, portal on|off, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	PortalServer portal;
	/**
	 * This is replaced when settle follows a started or closed activity, and by restart and
	 * open-notification.
	 */
	ActivityController<? extends Activity> current;
	/** The activities under the current one, which show again when it closes. */
	ArrayDeque<ActivityController<? extends Activity>> below = new ArrayDeque<ActivityController<? extends Activity>>();
	/**
	 * This is the index of the first B4A-tagged log entry that show has not yet printed.
	 */
	int logsShown;
	/**
	 * This is the toast that was printed last; ShadowToast keeps returning the latest toast, so
	 * comparing against this field prints each toast only once.
	 */
	android.widget.Toast lastToast;

	/**
	 * The arguments are joined with spaces and split again at ';' in run. For example, the
	 * arguments "type useridtxt bob;" and "tap x" become "type useridtxt bob" and " tap x", and
	 * the leading space is trimmed later. The exit code is 0 if the run succeeds; otherwise it is
	 * 1, after the failure traces are printed.
	 */
	public static void main(String[] args) {
		// the sandbox loads this class anew, so the commands reach it as a property
		System.setProperty("start.commands", String.join(" ", args));
		Result r = JUnitCore.runClasses(StartApp.class);
		for (Failure f : r.getFailures())
			System.out.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The camera, location and notification permissions are granted up front, so checks for
		// them succeed without a prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
				"android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
		// A fixed Android ID gives every run the same device identity.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "my-phone");
		portal = PortalServer.start();
		current = Robolectric.buildActivity(main.class).setup();
		settle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String[] commands = System.getProperty("start.commands", "").split(";");
		int next = 0;
		while (true) {
			// If the property's first entry is not blank, the commands come from the property and
			// "quit" follows the last one. Otherwise they come from standard input until it ends.
			// An empty property splits into [""], whose trimmed length is 0, so an empty property
			// reads standard input.
			String line = commands.length > 0 && commands[0].trim().length() > 0 ? (next < commands.length ? commands[next++] : "quit") : in.readLine();
			if (line == null || line.trim().equals("quit"))
				break;
			System.out.println("> " + line.trim());
			// The limit of 3 keeps spaces in the final text. For example, "type useridtxt John
			// Smith" gives c[2] = "John Smith".
			String[] c = line.trim().split(" ", 3);
			Activity a = current.get();
			switch (c[0]) {
				// "type ID" with no text clears the field.
				case "type": ((TextView) find(a, c[1])).setText(c.length > 2 ? c[2] : ""); break;
				case "tap": find(a, c[1]).performClick(); break;
				case "back":
					// The key is sent as a down event followed by an up event, as a real press
					// delivers it.
					a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
					break;
				case "answer": answer(c[1]); break;
				// This moves the main looper's clock forward by MS and runs whatever falls due in
				// that time, without sleeping for real.
				case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(c[1]))); break;
				// substring(5) drops the five characters "push " and keeps the rest of the text,
				// spaces included.
				case "push": System.out.println("delivered: " + PushMessaging.send(firebasemessaging._mtoken, line.trim().substring(5))); break;
				case "open-notification": openNotification(app); break;
				case "restart":
					current.pause().stop().destroy();
					below.clear();
					current = Robolectric.buildActivity(main.class).setup();
					break;
				// The portal is always stopped first, and it is started again only for "on".
				case "portal": portal.stop(); if (c[1].equals("on")) portal = PortalServer.start(); break;
				// Unknown commands still fall through to settle, so the screen is printed anyway.
				default: break;
			}
			settle();
		}
		portal.stop();
	}

	static View find(Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	/**
	 * Every showing alert dialog that ShadowDialog has recorded is searched, and each button whose
	 * text matches, ignoring case, is clicked. For example, "answer ok" clicks an "OK" button.
	 */
	void answer(String button) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
				Button b = d instanceof AlertDialog && d.isShowing() ? ((AlertDialog) d).getButton(which) : null;
				if (b != null && b.getText().toString().equalsIgnoreCase(button))
					b.performClick();
			}
		}
	}

	void openNotification(Context app) throws Exception {
		// At least one notification must be posted; with none, get(0) throws.
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		Intent i = shadowOf(n.contentIntent).getSavedIntent();
		// A main that is alive gets the intent through pause, newIntent and resume on the same
		// instance. Otherwise the current activity is stopped, without being destroyed or pushed
		// below, and a new main is built from the intent.
		if (current.get() instanceof main && !current.get().isFinishing()) {
			((ActivityController<main>) current).pause().newIntent(i).resume();
		} else {
			current.pause().stop();
			current = Robolectric.buildActivity(main.class, i).setup();
		}
	}

	/** Lets the UI loop and the portal's answers run for a second, follows started activities, then shows the screen. */
	void settle() throws InterruptedException {
		// The loop runs 50 rounds of 20 ms real sleep plus 20 ms of looper time. The real sleep
		// gives the portal's replies time to arrive, and the looper time runs the work posted to
		// the main thread.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// Each call takes one started intent, so at most one new activity is followed per
			// round.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// Intents without a component are not followed.
			if (started != null && started.getComponent() != null) {
				// An activity that is finishing when it starts another one is destroyed instead of
				// being kept below.
				if (current.get().isFinishing())
					current.pause().stop().destroy();
				else
					below.push(current.pause().stop());
				System.out.println("started " + started.getComponent().getShortClassName());
				current = Robolectric.buildActivity(asActivity(started), started).setup();
			} else if (current.get().isFinishing() && !below.isEmpty()) {
				current.pause().stop().destroy();
				current = below.pop().restart().resume();
			}
		}
		show();
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> asActivity(Intent i) {
		try {
			return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	void show() {
		Activity a = current.get();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
		// Only entries added since the last show are printed. For example, with 7 entries and
		// logsShown at 4, entries 4 to 6 are printed and logsShown ends at 7. TimeZoneID lines are
		// counted but not printed.
		for (; logsShown < logs.size(); logsShown++) {
			if (!logs.get(logsShown).msg.startsWith("TimeZoneID:"))
				System.out.println("log: " + logs.get(logsShown).msg);
		}
		System.out.println("screen: " + a.getClass().getSimpleName() + " \"" + a.getTitle() + "\"" + (a.isFinishing() ? " (closed)" : ""));
		print((ViewGroup) a.findViewById(android.R.id.content), "  ");
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (Dialog d : dialogs) {
			// Dismissed dialogs stay in ShadowDialog's list, so isShowing filters them out.
			if (d.isShowing() && d instanceof AlertDialog)
				System.out.println("  box: \"" + shadowOf((AlertDialog) d).getTitle() + "\" " + shadowOf((AlertDialog) d).getMessage() + buttons((AlertDialog) d));
		}
		if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast)
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		lastToast = ShadowToast.getLatestToast();
		// Notifications are printed on every show for as long as they remain posted.
		for (Notification n : shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
			System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	/**
	 * The buttons are listed in positive, neutral, negative order, and only the visible ones. For
	 * example, a box with only OK gives " [OK]".
	 */
	static String buttons(AlertDialog d) {
		String s = "";
		for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
			if (d.getButton(which) != null && d.getButton(which).getVisibility() == View.VISIBLE)
				s += " [" + d.getButton(which).getText() + "]";
		}
		return s;
	}

	@SuppressWarnings("deprecation")
	static void print(ViewGroup g, String indent) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			// A view without an ID prints an empty name.
			String name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
			// The x,y position appears only for children of an AbsoluteLayout, such as BALayout
			// panels. Other views print only their size.
			String place = v.getLayoutParams() instanceof AbsoluteLayout.LayoutParams
					? ((AbsoluteLayout.LayoutParams) v.getLayoutParams()).x + "," + ((AbsoluteLayout.LayoutParams) v.getLayoutParams()).y + " " : "";
			System.out.println(indent + name + " " + v.getClass().getSimpleName() + " " + place + v.getWidth() + "x" + v.getHeight()
					+ (v.getVisibility() == View.VISIBLE ? "" : " hidden") + (v.isFocused() ? " focused" : "")
					+ (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
			// Only visible groups are walked, so the children of a hidden panel are not listed.
			if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
				print((ViewGroup) v, indent + "  ");
		}
	}
}
