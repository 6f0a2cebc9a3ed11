package galvonix.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;


import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/** Test helper: a new app process on a device with its permissions granted, and the UI loop driven by hand. */
final class App {
	static final String DEVICE = "test-device-1";

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Forgets what an earlier test's process left in main's statics, as a new process would. */
	static void newProcess() throws Exception {
		for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
			set(main.class, f, null);
		set(main.class, "isFirst", true);
		set(main.class, "processGlobalsRun", false);
		shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
				"android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	static ActivityController<main> start(Intent intent) {
		ActivityController<main> c = Robolectric.buildActivity(main.class, intent).setup();
		idle(100);
		return c;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
	}

	/** Runs the UI loop until the condition holds (the portal answers on other threads). */
	static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** The message of the latest box shown (progress dialogs aside), or null. */
	static String lastBox() {
		String text = null;
		for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog && !(d instanceof ProgressDialog))
				text = shadowOf((AlertDialog) d).getMessage().toString();
		}
		return text;
	}

	static PortalServer portal() throws Exception {
		return PortalServer.start();
	}
}
