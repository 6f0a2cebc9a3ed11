// Stand-in for the app runtime's soft-keyboard helper.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/**
	 * This stub ignores the event name, whereas the runtime's IME keeps it to raise its keyboard
	 * events.
	 */
	public void Initialize(String eventName) {
	}

	public void HideKeyboard(BA ba) {
		Activity a = ba.currentActivity();
		View focus = a == null ? null : a.getCurrentFocus();
		if (focus != null)
			((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
}
