package obvatia.swing;

import java.util.Date;

import obvatia.util.ABSUtil;

/**
 * Read-only field showing a date in the client's date format.
 */
public class JABSRedisplayDate extends JABSRedisplayField {

	private Date date;

	/**
	 * @param columns width of the field in characters
	 */
	public JABSRedisplayDate(int columns) {
		super();
		setColumns(columns);
	}

	public void setDate(Date date) {
		this.date = date;
		// A null date clears the text; getDate then returns null.
		setText(date == null ? "" : ABSUtil.getDefaultDateFormat().format(date));
	}

	public Date getDate() {
		return date;
	}

	public void clearField() {
		// Cleared with the text, so getDate never returns a date no longer shown.
		date = null;
		super.clearField();
	}
}
