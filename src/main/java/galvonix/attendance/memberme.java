/*
 * Hosts the member screen as an activity bridged to the BA runtime. onCreate creates the process
 * BA once per process, installs an empty BALayout, and polls every 5 ms until the layout has a
 * width. Only then does afterFirstLayout build the activity BA, point the shared process BA at it,
 * and raise activity_create, which loads mcc1 and titles the screen with main._strusername. The
 * process is marked paused from onCreate until that event has run, and mostCurrent tracks the
 * resumed instance for the static callbacks.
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
 * The member screen, opened by main after sign-in: layout mcc1, titled with the member's name.
 */
public class memberme extends AppCompatActivity implements B4AActivity{
	public static memberme mostCurrent;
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
			processBA = new BA(this.getApplicationContext(), null, null, "galvonix.attendance", "galvonix.attendance.memberme");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The first layout check runs 5 ms later, so activity_create is never raised before the
		// layout has been measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again for the next tick.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "galvonix.attendance", "galvonix.attendance.memberme");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		BA.LogInfo("** Activity (memberme) Create " + (isFirst ? "(first time)" : "") + " **");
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
		// Clears mostCurrent only when this instance still holds it, so a late pause does not wipe
		// a newer instance's reference.
		if (this == mostCurrent)
			mostCurrent = null;
	}

public static String _process_globals() throws Exception{
return "";
}
public static void _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mcc1",mostCurrent.activityBA);
// The title is the name main stored at sign-in; SignInTest expects Alice Reyes for the member
// alice.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._strusername));
}
}
