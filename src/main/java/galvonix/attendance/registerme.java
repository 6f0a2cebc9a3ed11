package galvonix.attendance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BALayout;

/**
 * The sign-up screen, opened from main's lblsignup. The app has no layout for it yet: it shows its title.
 */
public class registerme extends AppCompatActivity implements B4AActivity{
	public static registerme mostCurrent;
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
