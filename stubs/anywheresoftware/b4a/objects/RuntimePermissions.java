// Stand-in for the app runtime's permission helper: a granted permission is answered at once (posted) with
// activity_permissionresult(permission, true); otherwise the activity asks the user.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = ba.currentActivity();
		if (ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else if (a != null)
			a.requestPermissions(new String[] {permission}, 1);
	}
}
