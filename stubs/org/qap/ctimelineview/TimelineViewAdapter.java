// Stand-in for the timeline library's adapter: one row a step (image, title, description, date) over the list
// it is given; with order, that same list is sorted by date first.
package org.qap.ctimelineview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TimelineViewAdapter extends ArrayAdapter<TimelineRow> {
	public TimelineViewAdapter(Context context, int resource, ArrayList<TimelineRow> rows, boolean order) {
		super(context, resource, rows);
		if (order) {
			Collections.sort(rows, new Comparator<TimelineRow>() {
				public int compare(TimelineRow a, TimelineRow b) {
					return a.getDate().compareTo(b.getDate());
				}
			});
		}
	}

	/**
	 * This stub builds each row in code and ignores backgroundSize, bellowLineSize and
	 * bellowLineColor, which the library uses to draw each step's marker and connecting line.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimelineRow row = getItem(position);
		Context c = parent.getContext();
		LinearLayout line = new LinearLayout(c);
		line.setBackground(new ColorDrawable(row.getBackgroundColor()));
		ImageView image = new ImageView(c);
		image.setImageBitmap(row.getImage());
		line.addView(image, new LinearLayout.LayoutParams(row.getImageSize(), row.getImageSize()));
		LinearLayout texts = new LinearLayout(c);
		texts.setOrientation(LinearLayout.VERTICAL);
		for (String s : new String[] {row.getTitle(), row.getDescription(), DateFormat.getDateTimeInstance().format(row.getDate())}) {
			TextView t = new TextView(c);
			t.setText(s);
			texts.addView(t);
		}
		line.addView(texts);
		return line;
	}
}
