// Stand-in for the locale library's time zone, on java.util.TimeZone.
package de.amberhome.locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

public class AHTimezone extends AbsObjectWrapper<TimeZone> {
	public static final int STYLE_LONG = TimeZone.LONG;

	public void Initialize() {
		setObject(TimeZone.getDefault());
	}

	public void Initialize2(String id) {
		setObject(TimeZone.getTimeZone(id));
	}

	public List getAvailableIds() {
		List l = new List();
		l.setObject(Arrays.asList(TimeZone.getAvailableIDs()));
		return l;
	}

	public String getID() {
		return getObject().getID();
	}

	public String GetDisplayName(boolean daylight, int style) {
		return getObject().getDisplayName(daylight, style);
	}

	public String GetDisplayName2(boolean daylight, int style, AHLocale locale) {
		return getObject().getDisplayName(daylight, style, locale.getObject());
	}

	public int GetOffset(long time) {
		return getObject().getOffset(time);
	}

	public boolean InDaylightTime(long time) {
		return getObject().inDaylightTime(new Date(time));
	}
}
