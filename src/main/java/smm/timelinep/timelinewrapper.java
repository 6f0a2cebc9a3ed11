/*
 * Provides a scriptable list view that shows timeline rows. The caller first initializes it, which
 * creates the ListView and stores the event prefix, then adds rows with addStep. Only afterwards
 * does it call build, which attaches a TimelineViewAdapter over the same row list and, when the
 * host defines the matching sub, a click handler. Rows live in one list shared by addStep, build,
 * GetRow, getSize and the click handler, so positions index into it directly.
 */
package smm.timelinep;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.Date;

import org.qap.ctimelineview.TimelineRow;
import org.qap.ctimelineview.TimelineViewAdapter;

@BA.Version(0.03f)
@BA.ShortName("TimeLineView")
@BA.Author("Sample Author")
public class timelinewrapper extends ViewWrapper<ListView> {

    /**
     * Row storage in insertion order; the adapter is created over this same list reference.
     */
    private ArrayList<TimelineRow> TimelineRowsList = new ArrayList<TimelineRow>();
    private BA ba;
    private String eventName;
    /**
     * Stays unset until build runs, and notifyDataSetChanged depends on it.
     */
    ArrayAdapter<TimelineRow> myAdapter;
    private ListView myListView;

    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba,eventName);
    }



    public void _initialize(BA ba, String eventName) {
        this.ba = ba;
        // The prefix is lower-cased with the BA culture so that the "_click" name derived from it
        // in build is looked up and raised in lower case.
        this.eventName = eventName.toLowerCase(BA.cul);
        myListView = new ListView(ba.context);
        setObject(myListView);
    }

    public void addStep(int ID,long date, String title,
                       String description, Bitmap image, int backgroundSize,
                       int backgroundColor, int imageSize, int bellowLineSize,
                       int bellowLineColor)
    {
        TimelineRow row = new TimelineRow(ID,toJavaDate(date), title, description, image, backgroundSize, backgroundColor, imageSize,
                bellowLineSize, bellowLineColor);
        TimelineRowsList.add(row);
    }

    /**
     * Call this after the rows have been added; order is passed unchanged to the adapter. The
     * scroll listener below only records the latest scroll state and visible range.
     */
    public void build(boolean order){
            myAdapter = new TimelineViewAdapter(ba.context, 0, TimelineRowsList, order);
            myListView.setAdapter(myAdapter);
            myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    currentScrollState = scrollState;
                    isScrollCompleted();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    currentFirstVisibleItem = firstVisibleItem;
                    currentVisibleItemCount = visibleItemCount;
                    totalItem = totalItemCount;
                }

                private void isScrollCompleted() {
                }

                private int currentFirstVisibleItem;
                private int currentScrollState;
                private int currentVisibleItemCount;
                private int totalItem;
                private LinearLayout lBelow;
            });

            // The click listener is only attached when the host defines the <event>_click sub.
            if (ba.subExists(eventName + "_click")) {
                AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position indexes the shared row list; the row is handed to
                        // the host inside a fresh wrapper, together with the position and the row
                        // id.
                        TimelineRow row = TimelineRowsList.get(position);
                        TimeLineRowWrapper rowWrapper = new TimeLineRowWrapper();
                        rowWrapper.Initialize();
                        rowWrapper.setObject(row);
                        ba.raiseEvent2(timelinewrapper.this.getObject(), false,
                                eventName + "_click", true, rowWrapper,
                                position, id);
                    }
                };
                myListView.setOnItemClickListener(listener);


            }
    }

    /**
     * Wraps the row at position in a new TimeLineRowWrapper; an index outside 0 to getSize()-1
     * makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public TimeLineRowWrapper GetRow(int position)
    {
        TimelineRow row = TimelineRowsList.get(position);
        TimeLineRowWrapper rowWrapper = new TimeLineRowWrapper();
        rowWrapper.Initialize();
        rowWrapper.setObject(row);
        return rowWrapper;

    }

    public int getSize(){
        return TimelineRowsList.size();
    }
    private Date toJavaDate(long date)
    {
        return new Date(date);

    }

    /**
     * Refreshes the list after rows are added to the shared list once build has run; build must
     * have been called first.
     */
    public void notifyDataSetChanged(){
        myAdapter.notifyDataSetChanged();
    }





}
