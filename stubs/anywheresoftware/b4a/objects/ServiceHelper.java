// Stand-in for the app runtime's service helper. There is no starter service to run first, so the activity
// lays itself out (true).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA ba, Runnable afterLayout, boolean isService) {
			return true;
		}
	}
}
