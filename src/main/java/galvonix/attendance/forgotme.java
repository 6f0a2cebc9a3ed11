/*
 * Hosts the forgotten-password screen as an activity bridged to the BA runtime. onCreate creates
 * the process BA once per process, installs an empty BALayout, and polls every 5 ms until that
 * layout has a width. Only then does afterFirstLayout build the activity BA, point the shared
 * process BA at it, and raise activity_create, whose handler loads frmforgot. The process is
 * marked paused from onCreate until that event has run, and mostCurrent tracks the resumed
 * instance for the static callbacks.
 */
package galvonix.attendance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The forgotten-password screen, opened from main's lblforgot: layout frmforgot.
 */
public class forgotme extends AppCompatActivity implements B4AActivity{
	public static forgotme mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galvonix.attendance", "galvonix.attendance.forgotme");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again for the next 5 ms tick.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the container's size before
			// activity_create loads views into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "galvonix.attendance", "galvonix.attendance.forgotme");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		BA.LogInfo("** Activity (forgotme) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Clears mostCurrent only when this instance still holds it, so a pause arriving after
		// another instance has resumed does not wipe the newer reference.
		if (this == mostCurrent)
			mostCurrent = null;
	}

public static void _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmforgot",mostCurrent.activityBA);
}
}
