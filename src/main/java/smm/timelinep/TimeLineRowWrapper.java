/*
 * Exposes a timeline row to the host scripting layer by forwarding each property getter and setter
 * to the wrapped TimelineRow object. The row must be attached with setObject before any property
 * is read or written, because every accessor goes straight through getObject, and Initialize does
 * no setup of its own. Dates cross this boundary as epoch milliseconds and are converted to and
 * from java.util.Date.
 */
package smm.timelinep;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Date;

import org.qap.ctimelineview.TimelineRow;

@BA.ShortName("TimeLineRow")
public class TimeLineRowWrapper extends AbsObjectWrapper<TimelineRow> {
	
	
	/**
	 * Runs the empty _initialize hook, so it neither creates nor resets the wrapped row; callers
	 * attach the row afterwards with setObject.
	 */
	public void Initialize() {
	_initialize();
	}
	

    public int getBackgroundSize(){
        return getObject().getBackgroundSize();
    }
    
    public void setBackgroundSize(int backgroundSize) {
    	getObject().setBackgroundSize(backgroundSize);
    }
    
    public int getBackgroundColor (){
        return getObject().getBackgroundColor();
    }
    
    public void setBackgroundColor(int color) {
    	getObject().setBackgroundColor(color);
    }

    public String getDescription() {
        return getObject().getDescription();
    }
    
    public void setDescription(String description) {
    	getObject().setDescription(description);
    }

    public int getImageSize(){
        return getObject().getImageSize();
    }
    
    public void setImageSize(int size) {
    	getObject().setImageSize(size);
    }

    public int getBellowLineSize() {
        return getObject().getBellowLineSize();
    }
    
    public int getId() {
        return getObject().getId();
    }
    
    public void setId(int id) {
    	getObject().setId(id);
    }

    public void setBellowLineSize(int bellowLineSize) {
    	getObject().setBellowLineSize(bellowLineSize);
    }

    public int getBellowLineColor() {
        return getObject().getBellowLineColor();
    }
    
    public void setBellowLineColor(int bellowLineColor) {
    	getObject().setBellowLineColor(bellowLineColor);
    }

    public Bitmap getImage() {
        return getObject().getImage();
    }
    
    public void setImage(Bitmap image) {
    	getObject().setImage(image);
    }

    /**
     * Converts the row's Date to milliseconds since the epoch via getTime, so a row dated one
     * second after the epoch yields 1000.
     */
    public long getDate() {
      return getObject().getDate().getTime();
    }
    
    /**
     * Builds a fresh Date from the millisecond value, so setDate(0) stores the epoch instant.
     */
    public void setDate(long date) {
    	getObject().setDate(new Date(date));
    }

    public String getTitle() {
        return getObject().getTitle();
    }
    
    public void setTitle(String title) {
    	getObject().setTitle(title);
    }

	public void _initialize() {

	}

}
