/*
 * Exercises the app's list, search and timeline controls on a live main activity, calling their
 * subs as a screen module would. setUp starts a fresh process, wraps main's root view as the
 * screen panel that each control is added to, and empties the shared events list. The nested
 * Caller records every event it receives in that list, so each test compares events against the
 * exact strings the handlers format. The list tests check item placement, numbering, taps and
 * links, the search test checks filtering and highlighting, and the timeline test checks row order
 * and clicks.
 */
package galvonix.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import smm.timelinep.TimeLineRowWrapper;
import smm.timelinep.timelinewrapper;

/** The app's controls, used through their subs as a screen module would; Caller is that module. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ControlsTest {
	main m;
	PanelWrapper screen = new PanelWrapper();
	/**
	 * Static so the Caller instances handed to the controls can write to it; setUp clears it
	 * before each test.
	 */
	static ArrayList<String> events = new ArrayList<String>();

	/**
	 * The handler names match the event prefixes the tests use: lst for the list, srch for the
	 * search view, and TL for the timeline, whose events arrive lower-cased.
	 */
	public static class Caller {
		public void _lst_itemclick(Object index, Object value) { events.add("click " + index + " " + value); }
		public void _lst_longclick(Object index, Object value) { events.add("long " + index + " " + value); }
		public void _srch_itemclick(Object value) { events.add("search " + value); }
		public void _tl_click(TimeLineRowWrapper row, int position, long id) { events.add("row " + row.getTitle() + " " + position); }
	}

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		m = App.start(null).get();
		screen.setObject((ViewGroup) m._activity.getObject());
		events.clear();
	}

	/**
	 * Creates a list with the event prefix lst and places it at 0,0 with a size of 300 by 60.
	 */
	customlistview list() throws Exception {
		customlistview clv = new customlistview();
		clv._initialize(m.activityBA, new Caller(), "lst");
		screen.AddView(clv._asview().getObject(), 0, 0, 300, 60);
		return clv;
	}

	View item(customlistview clv, int i) {
		return (View) clv._panels.Get(i);
	}

	@Test
	public void listStacksItemsWithDividersAndJumps() throws Exception {
		customlistview clv = list();
		for (String s : new String[] {"one", "two", "three"})
			clv._addtextitemcolor(s, s);
		App.idle(10);
		// Each item is 52 px tall with a 5 px gap above it, giving tops 5, 5+52+5=62 and
		// 62+57=119; the panel height 176 is 119+52+5. Jumping to item 2 scrolls to 114, its top
		// 119 minus the gap.
		assertEquals(Arrays.asList(5, 62, 119), Arrays.asList(clv._sv.getPanel().GetView(0).getTop(),
				clv._sv.getPanel().GetView(1).getTop(), clv._sv.getPanel().GetView(2).getTop()));
		assertEquals(176, clv._sv.getPanel().getHeight());
		clv._jumptoitem(2);
		assertEquals(114, clv._sv.getObject().getScrollY());
	}

	int top(customlistview clv, int i) {
		// Reads the y position from the AbsoluteLayout params instead of getTop, so the value
		// holds before any layout pass.
		return ((AbsoluteLayout.LayoutParams) item(clv, i).getLayoutParams()).y;
	}

	int height(customlistview clv, int i) {
		return item(clv, i).getLayoutParams().height;
	}

	@Test
	public void insertAndRemoveMoveLaterItemsAndRenumberThem() throws Exception {
		customlistview clv = list();
		clv._addtextitem("first", 1);
		clv._addtextitem("last", 3);
		// Inserting at 1 moves last to index 2, and every tag is renumbered to match its position.
		clv._insertattextitem(1, "middle", 2);
		assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(item(clv, 0).getTag(), item(clv, 1).getTag(), item(clv, 2).getTag()));
		assertEquals(2, clv._getvalue(1));
		// Each item starts 5 px below the end of the item before it.
		assertEquals(top(clv, 1) + height(clv, 1) + 5, top(clv, 2));
		int removed = height(clv, 0);
		int lastTop = top(clv, 2);
		clv._removeat(0);
		assertEquals(2, clv._getsize());
		assertEquals(1, item(clv, 1).getTag());
		// Removing item 0 pulls later items up by its height plus the 5 px gap, and their tags
		// drop by one.
		assertEquals(lastTop - removed - 5, top(clv, 1));
		TextView label = (TextView) clv._getpanel(1).GetView(0).getObject();
		assertEquals("last", label.getText().toString());
		// _getitemfromview maps the label inside an item back to that item's index.
		assertEquals(1, clv._getitemfromview((ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label)));
		clv._clear();
		assertEquals(0, clv._getsize());
		assertEquals(0, clv._sv.getPanel().getNumberOfViews());
		// Clearing empties both the item list and the scroll panel, and resets the panel height to
		// 0.
		assertEquals(0, clv._sv.getPanel().getHeight());
	}

	@Test
	public void tapsReachTheCaller() throws Exception {
		customlistview clv = list();
		clv._addtextitem("a", "A");
		clv._addtextitem("b", "B");
		item(clv, 1).performClick();
		item(clv, 0).performLongClick();
		App.idle(10);
		// The tap on item 1 and the long press on item 0 reach Caller with index and value, in the
		// order they happened, once the UI loop has run.
		assertEquals(Arrays.asList("click 1 B", "long 0 A"), events);
	}

	/**
	 * Finds the single clickable span in an item's label, checks that it covers exactly the link
	 * text, clicks it, and returns the activity that the click started.
	 */
	Intent tapLink(customlistview clv, int index, String link) throws Exception {
		TextView label = (TextView) clv._getpanel(index).GetView(0).getObject();
		Spanned text = (Spanned) label.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(1, spans.length);
		assertEquals(link, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
		spans[0].onClick(label);
		App.idle(10);
		return shadowOf(App.app()).getNextStartedActivity();
	}

	@Test
	public void linksInColourTextStartTheirApps() throws Exception {
		customlistview clv = list();
		clv._addtextitemcolor("Call 5551234567 today", 0);
		clv._addtextitemcolor1("Write to bob@example", 1);
		clv._addtextitemcolor("See www.example.com", 2);
		Intent dial = tapLink(clv, 0, "5551234567");
		assertEquals(Intent.ACTION_VIEW, dial.getAction());
		assertEquals("tel", dial.getData().getScheme());
		Intent mail = tapLink(clv, 1, "bob@example");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("bob@example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("http://www.example.com", tapLink(clv, 2, "www.example.com").getDataString());
		clv._addtextitemcolor("See https://example.com", 3);
		assertEquals("https://example.com", tapLink(clv, 3, "https://example.com").getDataString());
	}

	/**
	 * Adds a plain panel at the given bounds, to serve as the designer base panel.
	 */
	PanelWrapper base(int left, int top, int width, int height) {
		PanelWrapper base = new PanelWrapper();
		base.Initialize(m.activityBA, "");
		screen.AddView(base.getObject(), left, top, width, height);
		return base;
	}

	@Test
	public void designerListTakesThePlaceOfItsBasePanel() throws Exception {
		customlistview clv = new customlistview();
		clv._initialize(m.activityBA, new Caller(), "lst");
		PanelWrapper base = base(10, 20, 200, 100);
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(m.activityBA, "");
		lbl.setTextSize(20);
		Map props = new Map();
		props.Initialize();
		clv._designercreateview(base, lbl, props);
		// After _designercreateview the base panel is detached and the list's scroll view takes
		// its exact bounds 10,20,200,100, while the label's text size 20 becomes _defaulttextsize.
		assertFalse(base.getObject().getParent() != null);
		assertEquals(Arrays.asList(10, 20, 200, 100), Arrays.asList(clv._sv.getLeft(), clv._sv.getTop(), clv._sv.getWidth(), clv._sv.getHeight()));
		assertEquals(20, clv._defaulttextsize);
	}

	searchview search() throws Exception {
		searchview sv = new searchview();
		sv._initialize(m.activityBA, new Caller(), "srch");
		PanelWrapper base = base(0, 200, 300, 400);
		Map props = new Map();
		props.Initialize();
		props.Put("HighlightColor", 0xFFFF0000);
		props.Put("TextColor", 0xfff0f8ff);
		// The highlight colour given here is the one the matched text must carry.
		sv._designercreateview(base, null, props);
		return sv;
	}

	ArrayList<CharSequence> shown(searchview sv) {
		ListView lv = sv._lv.getObject();
		ArrayList<CharSequence> items = new ArrayList<CharSequence>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			items.add((CharSequence) lv.getAdapter().getItem(i));
		return items;
	}

	@Test
	public void searchListsMatchesHighlightedAndTapFillsTheBox() throws Exception {
		searchview sv = search();
		List items = new List();
		items.Initialize();
		for (String s : new String[] {"Weekly meeting", "Team lunch", "Meeting notes"})
			items.Add(s);
		// The object _setitems returns is later handed to a second search view through _setindex,
		// so that view searches the same items.
		Object index = sv._setitems(items);
		sv._et.setText("meet");
		ArrayList<CharSequence> found = shown(sv);
		// Typing meet matches regardless of case, listing Meeting notes ahead of Weekly meeting,
		// and the matching part is coloured with the highlight colour.
		assertEquals("[Meeting notes, Weekly meeting]", found.toString());
		Spanned weekly = (Spanned) found.get(1);
		ForegroundColorSpan span = weekly.getSpans(0, weekly.length(), ForegroundColorSpan.class)[0];
		assertEquals("meet", weekly.subSequence(weekly.getSpanStart(span), weekly.getSpanEnd(span)).toString());
		assertEquals(0xFFFF0000, span.getForegroundColor());
		sv._et.setText("m");
		// A single letter shows no matches yet keeps the list visible.
		assertTrue(shown(sv).isEmpty() && sv._lv.getVisible());
		sv._et.setText("meeting");
		ListView lv = sv._lv.getObject();
		// Tapping position 1 of the meeting results fills the box with Weekly meeting, hides the
		// list and raises srch_itemclick with that text.
		lv.performItemClick(lv, 1, 1);
		App.idle(10);
		assertEquals("Weekly meeting", sv._et.getText());
		assertFalse(sv._lv.getVisible());
		assertEquals(Arrays.asList("search Weekly meeting"), events);
		searchview again = search();
		again._setindex(index);
		again._et.setText("lunc");
		assertEquals("[Team lunch]", shown(again).toString());
		again._activityheightchanged(500);
		// The base starts at y 200, so an activity height of 500 resizes it to 500-200=300, making
		// it end at the bottom.
		assertEquals(300, again._mbase.getHeight());
	}

	@Test
	public void timelineShowsRowsAndRaisesClick() throws Exception {
		// A BA around Caller lets the timeline raise its TL events to _tl_click.
		BA module = new BA(m.activityBA, new Caller(), null, "galvonix.attendance.caller");
		module.loadHtSubs(Caller.class);
		timelinewrapper tl = new timelinewrapper();
		tl.Initialize(module, "TL");
		// Clock out is added first with the larger time value; GetRow(0) being Clock in shows that
		// build orders rows by that value rather than by insertion.
		tl.addStep(1, 86400000L * 2, "Clock out", "17:00", null, 10, 0xFFFFFFFF, 20, 2, 0xFF000000);
		tl.addStep(2, 86400000L, "Clock in", "08:00", null, 10, 0xFFFFFFFF, 20, 2, 0xFF000000);
		tl.build(true);
		screen.AddView(tl.getObject(), 0, 0, 300, 300);
		App.idle(10);
		ListView lv = tl.getObject();
		assertEquals(2, lv.getChildCount());
		assertEquals("Clock in", tl.GetRow(0).getTitle());
		// The time text sits in the second child of the row's second child.
		assertTrue(((TextView) ((ViewGroup) ((ViewGroup) lv.getChildAt(0)).getChildAt(1)).getChildAt(1)).getText().toString().equals("08:00"));
		lv.performItemClick(lv.getChildAt(1), 1, 1);
		App.idle(10);
		// Clicking the second row reaches Caller with that row's title and position 1.
		assertEquals(Arrays.asList("row Clock out 1"), events);
	}
}
