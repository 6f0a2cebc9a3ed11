// Stand-in for the timeline library's row: the fields one step of the timeline shows.
package org.qap.ctimelineview;

import android.graphics.Bitmap;

import java.util.Date;

public class TimelineRow {
	private int id, backgroundSize, backgroundColor, imageSize, bellowLineSize, bellowLineColor;
	private Date date;
	private String title, description;
	private Bitmap image;

	public TimelineRow(int id, Date date, String title, String description, Bitmap image, int backgroundSize,
			int backgroundColor, int imageSize, int bellowLineSize, int bellowLineColor) {
		this.id = id;
		this.date = date;
		this.title = title;
		this.description = description;
		this.image = image;
		this.backgroundSize = backgroundSize;
		this.backgroundColor = backgroundColor;
		this.imageSize = imageSize;
		this.bellowLineSize = bellowLineSize;
		this.bellowLineColor = bellowLineColor;
	}

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public Date getDate() { return date; }
	public void setDate(Date date) { this.date = date; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public Bitmap getImage() { return image; }
	public void setImage(Bitmap image) { this.image = image; }
	public int getBackgroundSize() { return backgroundSize; }
	public void setBackgroundSize(int size) { backgroundSize = size; }
	public int getBackgroundColor() { return backgroundColor; }
	public void setBackgroundColor(int color) { backgroundColor = color; }
	public int getImageSize() { return imageSize; }
	public void setImageSize(int size) { imageSize = size; }
	public int getBellowLineSize() { return bellowLineSize; }
	public void setBellowLineSize(int size) { bellowLineSize = size; }
	public int getBellowLineColor() { return bellowLineColor; }
	public void setBellowLineColor(int color) { bellowLineColor = color; }
}
