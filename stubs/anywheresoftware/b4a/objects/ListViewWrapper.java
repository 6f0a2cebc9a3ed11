// Stand-in for the app runtime's list view of single-line items; a tap raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView template = singleLine.Label.getObject();
			TextView t = new TextView(parent.getContext());
			t.setTextColor(template.getTextColors());
			t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			t.setGravity(template.getGravity());
			t.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
			t.setText(items.get(position));
			return t;
		}
	};

	/** How each item looks: Label is the template whose colour, size and gravity the items take. */
	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		setObject(new ListView(ba.context));
		super.Initialize(ba, eventName);
		singleLine.Label.setObject(new TextView(ba.context));
		getObject().setAdapter(adapter);
		final String event = this.eventName + "_itemclick";
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Value is always the item's text here, since this stub has no AddSingleLine2. In
				// the library, an item added with AddSingleLine2 passes its own return value as
				// Value.
				ba.raiseEventFromUI(getObject(), event, position, items.get(position));
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
