// Stand-in for the app runtime's layout loader. A layout is res/layout/<name>.xml with absolutely placed views;
// each view with an id is bound to the module's _<id> field, its events go to <id>_click and <id>_longclick, and
// then designerscripts.LS_<name> runs over them.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales places, sizes and text by 1 + rate x (how much larger the screen is than 320 x 480 dip, less 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * ((width + height) / (Common.Density * (320 + 480)) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			View v = a.vw.getObject();
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			lp.x = (int) Math.round(lp.x * s);
			lp.y = (int) Math.round(lp.y * s);
			lp.width = lp.width < 0 ? lp.width : (int) Math.round(lp.width * s);
			lp.height = lp.height < 0 ? lp.height : (int) Math.round(lp.height * s);
			v.setLayoutParams(lp);
			if (v instanceof TextView)
				((TextView) v).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * s));
		}
	}

	/**
	 * The runtime's loader returns the LayoutValues of the layout variant it chose; this stub
	 * returns null.
	 */
	public static Object loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
		ArrayList<View> added = new ArrayList<View>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			added.add(v);
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (View v : added)
			bind(ba, v, views);
		width = parent.getWidth();
		height = parent.getHeight();
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pkg + ".designerscripts.LS_" + name).getMethod("LS_general", BA.class, View.class, LayoutValues.class,
				Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views, width, height, Common.Density);
		return null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, View v, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that the module does not name is only seen by the designer script
			}
			ViewWrapper w = f == null ? new ConcreteViewWrapper() : (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(v);
			w.innerInitialize(ba, name);
			if (f != null)
				f.set(Modifier.isStatic(f.getModifiers()) ? null : ba.activity, w);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		if (v instanceof ViewGroup && !(v instanceof AbsListView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i), views);
		}
	}
}
