package galvonix.attendance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BALayout;

/**
 * The password-reset screen, opened from main's resetpasslbl. The app has no layout for it yet: it shows its title.
 */
public class resetpass extends AppCompatActivity implements B4AActivity{
	public static resetpass mostCurrent;
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		setContentView(new BALayout(this));
	}
}
