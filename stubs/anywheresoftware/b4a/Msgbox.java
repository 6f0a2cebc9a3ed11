// Stand-in for the app runtime's message-box bookkeeping: the open dialogs close when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog d) {
		open.add(d);
		d.show();
	}

	public static void dismiss(boolean all) {
		for (Dialog d : open)
			d.dismiss();
		open.clear();
	}
}
