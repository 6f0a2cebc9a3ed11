// Stand-in for the locale library's locale, on java.util.Locale.
package de.amberhome.locale;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Locale;

public class AHLocale extends AbsObjectWrapper<Locale> {
	public void InitializeUS() {
		setObject(Locale.US);
	}
}
