/*
 * Implements a spinner over dates that steps one week at a time and shows the selected week as a
 * year and a week number in two read-only text fields. Callers read and write the value as a year
 * and week pair through ABSUtil conversions.
 */
package obvatia.ts.fields;

import obvatia.ts.SpinFieldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;

public class YearWeekSpinField extends SpinFieldTS {
	private SimpleDateFormat sdfY = new SimpleDateFormat("yyyy"), sdfW = new SimpleDateFormat("ww");
	private TextFieldTS tsYear, tsWeek; 

    //--------------------------------------------
    public YearWeekSpinField() {
        super(false);
    }

    //--------------------------------------------
    public int getSelectedYear() {
        // The year is the one the week belongs to, as computed by ABSUtil, and not taken from the
        // date's calendar year.
        return ABSUtil.getYearNumberOfWeek((Date)model.getValue());
    }

    //--------------------------------------------
    public int getSelectedWeek() {
        return ABSUtil.getWeekNumber((Date)model.getValue());
    }

    //--------------------------------------------
    public void setSelectedYearWeek(int year, int week) {
        // The stored date is the Monday of the requested week, so reading it back goes through the
        // same week helpers.
        model.setValue(ABSUtil.getDateFromYearWeekDay(year, week, Calendar.MONDAY));
    }

    //--------------------------------------------
    protected SpinnerModel createModel() {
        // Unbounded, starting today; each spin step moves by WEEK_OF_YEAR, so one click shifts the
        // date by 7 days.
        return new SpinnerDateModel(new Date(), null, null, Calendar.WEEK_OF_YEAR);
    }

	protected JComponent createRenderer() {
		tsYear = new TextFieldTS();
	    tsYear.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
	    tsYear.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	    tsYear.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
	    tsYear.setHorizontalAlignment(SwingConstants.CENTER);
	    tsYear.setEditable(false);
	    
	    tsWeek = new TextFieldTS();
	    tsWeek.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
	    tsWeek.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
	    tsWeek.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
	    tsWeek.setHorizontalAlignment(SwingConstants.CENTER);
	    tsWeek.setEditable(false);
	    
	    JPanel panel = new JPanel();
	    panel.add(tsYear);
	    panel.add(tsWeek);
	    
	    return panel; 
	}
	
	/**
	 * A null value clears both fields. Otherwise the year comes from ABSUtil while the week comes
	 * from the "ww" pattern of the default locale, padded to two digits, for example "05".
	 */
	public void displayValue (Object value) {
		if (value == null) {
			tsYear.setText(null); 
			tsWeek.setText(null);
		}
		else {
			tsYear.setText(""+ABSUtil.getYearNumberOfWeek((Date)value)); 
			tsWeek.setText(sdfW.format(value));
		}
	}
}
