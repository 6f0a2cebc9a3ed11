// Stand-in for the app runtime's keywords. Every member is static: the generated class modules reach them
// through a Common field that is never assigned.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	public static final Bit Bit = null;
	public static final Colors Colors = null;
	public static final DateTime DateTime = null;
	public static final Gravity Gravity = null;
	public static final Regex Regex = null;
	public static final TypefaceWrapper Typeface = null;
	private static ProgressDialog progress;
	/** Subs waiting for an event: {event, ba, sub, sender filter}. */
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	/** Layout and events run on the host's own message loop; the scroll wrapper lays out before it scrolls. */
	public static void DoEvents() {
	}

	public static List ArrayToList(Object[] values) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(values)));
		return l;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	private static Method findSub(Object target, String sub) {
		if (target == null)
			return null;
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m;
		}
		return null;
	}

	public static boolean SubExists(BA ba, Object target, String sub) {
		return findSub(target, sub) != null;
	}

	private static Object callSub(Object target, String sub, Object... args) {
		Method m = findSub(target, sub);
		if (m == null)
			return null;
		try {
			m.setAccessible(true);
			return m.invoke(target instanceof Class ? null : target, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return callSub(target, sub);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
		return callSub(target, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		return callSub(target, sub, arg1, arg2);
	}

	/** Starts an Intent, or the activity module with the given name (whatever its case). */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = ba.currentActivity() != null ? ba.currentActivity() : ba.context;
		Intent i;
		if (activity instanceof Intent) {
			i = (Intent) activity;
		} else {
			String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
			i = new Intent(c, Class.forName(pkg + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		}
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence message) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.currentActivity());
		progress.setMessage(message);
		progress.setCancelable(false);
		Msgbox.show(progress);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	private static AlertDialog.Builder box(CharSequence message, CharSequence title, BA ba) {
		return new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title);
	}

	/**
	 * This returns as soon as the box is shown, unlike the runtime's Msgbox, which waits modally
	 * until the user closes the box.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(box(message, title, ba).setPositiveButton("OK", null).create());
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox(message, title, ba);
	}

	/** Shows the box and returns; the answer (a DialogResponse) is raised later as msgbox_result. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// The icon argument is never used here, so no icon appears, unlike the runtime, which
		// shows the given bitmap in the box.
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEventFromUI(dialog, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = box(message, title, ba).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		AlertDialog d = b.create();
		Msgbox.show(d);
		return d;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		waiting.add(new Object[] {event.toLowerCase(BA.cul), ba, sub, senderFilter});
	}

	/** Resumes the subs that wait for this event from this sender (a wrapped sub stands for the sub itself). */
	public static void resumeWaiting(String event, Object sender, Object[] params) {
		for (Object[] w : new ArrayList<Object[]>(waiting)) {
			Object filter = w[3] instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w[3]).getObjectOrNull() : w[3];
			if (!w[0].equals(event) || filter != null && filter != sender)
				continue;
			waiting.remove(w);
			try {
				((BA.ResumableSub) w[2]).resume((BA) w[1], params);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Posted, so that the caller's WaitFor, which runs after this returns, is in place first. */
	public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				resumeWaiting("complete", sub, new Object[] {value});
			}
		});
	}
}
