package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class JDateSelectionFieldUI extends JPanel implements ActionListener {
	
	private java.sql.Date date;
	private transient ArrayList<DateChangeListener> listeners = new ArrayList<DateChangeListener>();
	private ButtonLeftRightUI btnLeft;
	private ButtonLeftRightUI btnRight;
	private  JABSRoundTextField txtDate;
	private DateFormat dateFormat;
	private SimpleDateFormat dayFormat;
	private Font dateFont = TSSettingsNewTS.DATEFIELD;
	private Dimension dimmensionTxtDate = TSSettingsNewTS.DIM_FILTER_BUTTON;
	private Dimension dimmensionButtons = TSSettingsNewTS.DIM_DATE_BUTTON;
	
	public JDateSelectionFieldUI() {
		this(new java.sql.Date(System.currentTimeMillis()));
	}
	
	public JDateSelectionFieldUI(java.sql.Date date) {
		dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
		dayFormat = new SimpleDateFormat("EEEE");
		// jbInit must run before setDate, because dateChanged writes into txtDate, which jbInit
		// creates.
		jbInit();
		// date is still null here, so setDate sees a change for any non-null argument and fills
		// the text field; a null argument leaves the field empty and fires no event.
		setDate(date);
	}
	
    /**
     * dayFormat stays null here, so the text shows only the custom date format with no weekday
     * prefix; a null fontUsedForDateField keeps the default font.
     */
    public JDateSelectionFieldUI(java.sql.Date date, DateFormat dateFormat, Dimension dimmensionTxtDate, Dimension dimmensionButtons, Font fontUsedForDateField) {
		this.dateFormat = dateFormat;
		if( fontUsedForDateField != null ) {
			dateFont = fontUsedForDateField;
		}
		this.dimmensionTxtDate = dimmensionTxtDate;
		this.dimmensionButtons = dimmensionButtons;
		jbInit();
		setDate(date);
	}

	/**
	 * Adds a date change listener.
	 * 
	 * @param listener
	 */
	public void addDateChangeListener(DateChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a date change listener
	 * 
	 * @param listener
	 */
	public void removeDateChangeListener(DateChangeListener listener) {
		listeners.remove(listener);
	}

	private void jbInit() {
		btnLeft = new ButtonLeftRightUI(true);
		btnLeft.setPreferredSize(dimmensionButtons);
		btnLeft.addActionListener(this);
		btnRight = new ButtonLeftRightUI(false);
		btnRight.setPreferredSize(dimmensionButtons);
		btnRight.addActionListener(this);
		txtDate = new JABSRoundTextField(30);
		txtDate.setHorizontalAlignment(SwingConstants.CENTER);
		txtDate.setFont(dateFont);
		// Disabled so the date can only change through the buttons or setDate.
		txtDate.setEnabled(false);
		txtDate.setPreferredSize(dimmensionTxtDate);

		setLayout(new BorderLayout());
		add(btnLeft, BorderLayout.WEST);
		add(txtDate, BorderLayout.CENTER);
		add(btnRight, BorderLayout.EAST);
		setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * Sets a new date.
	 * 
	 * @param newDate
	 */
	public void setDate(java.sql.Date newDate) {
		// Listeners fire only when the date really differs, so setting the same date again fires
		// no event.
		if (ABSUtil.compareSQLDates(date, newDate) != 0) {
			date = newDate;
			dateChanged();
		}
	}

	/**
	 * Returns the internal date. This date is automatically updated, when
	 * one of the buttons is pressed.
	 * 
	 * @return date
	 */
	public java.sql.Date getDate() {
		return date;
	}

	/**
	 * Updates the text field, also notifies all listeners.
	 */
	private void dateChanged() {
		String str = "";
		if (date != null) {
			str = (dayFormat != null ? dayFormat.format(date) + " " : "")
					+ dateFormat.format(date);
		}
		txtDate.setText(str);
		fireDateChangedEvent();
	}

	/**
	 * Notify every cached listener about the thrown event.
	 */
	private void fireDateChangedEvent() {
		// The event carries no data; listeners read the new value through getDate.
		DateChangedEvent evt = new DateChangedEvent();
		// Adding or removing a listener from inside dateChanged would modify this list during
		// iteration and make the loop throw.
		for (DateChangeListener l : listeners) {
			l.dateChanged(evt);
		}
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnLeft) {
			addDaysToDate(-1);
			return;
		}
		if (e.getSource() == btnRight) {
			addDaysToDate(1);
			return;
		}
	}

	/**
	 * Moves the date by the given number of days, starting from today if no
	 * date is set.
	 * 
	 * @param noOfDays
	 */
	private void addDaysToDate(int noOfDays) {
		// With no date set, the buttons step from today, so a left click yields yesterday and a
		// right click tomorrow.
		if (date == null) {
			date = new java.sql.Date(System.currentTimeMillis());
		}
		date = ABSUtil.getDatePlusDays(date, noOfDays);
		dateChanged();
	}

	/**
	 * The new button takes the old one's place on the panel and gets this listener, as
	 * actionPerformed compares by identity against these fields.
	 */
	public void setBtnLeft(ButtonLeftRightUI btnLeft) {
		remove(this.btnLeft);
		this.btnLeft = btnLeft;
		btnLeft.addActionListener(this);
		add(btnLeft, BorderLayout.WEST);
	}

	public ButtonLeftRightUI getBtnLeft() {
		return btnLeft;
	}

	public void setBtnRight(ButtonLeftRightUI btnRight) {
		remove(this.btnRight);
		this.btnRight = btnRight;
		btnRight.addActionListener(this);
		add(btnRight, BorderLayout.EAST);
	}

	public ButtonLeftRightUI getBtnRight() {
		return btnRight;
	}

	/**
	 * Listener to get informed about date changes by the date selection field.
	 */
	public static abstract class DateChangeListener {
		public abstract void dateChanged(DateChangedEvent event);
	}

	/**
	 * Event to inform about date changes. Will be sent every time the date
	 * changes.
	 */
	public static class DateChangedEvent {
	}
	
	public void setDateSelectionEnabled(boolean status) {
		btnLeft.setEnabled(status);
		btnRight.setEnabled(status);
	}
	
	public void setDateSelectionLeftEnabled(boolean status) {
		btnLeft.setEnabled(status);
	}
	
	public void setDateSelectionRightEnabled(boolean status) {
		btnRight.setEnabled(status);
	}

}
