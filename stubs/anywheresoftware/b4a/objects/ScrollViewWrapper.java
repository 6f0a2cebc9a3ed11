// Stand-in for the app runtime's vertical scroll view around one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize2(BA ba, int height, String eventName) {
		setObject(new ScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		super.Initialize(ba, eventName);
	}

	public PanelWrapper getPanel() {
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}

	/** Lays the scroll view out first, so that a panel that has just grown can be scrolled in. */
	public void setScrollPosition(int position) {
		ScrollView sv = getObject();
		sv.measure(View.MeasureSpec.makeMeasureSpec(sv.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(sv.getHeight(), View.MeasureSpec.EXACTLY));
		sv.layout(sv.getLeft(), sv.getTop(), sv.getRight(), sv.getBottom());
		sv.scrollTo(0, position);
	}
}
