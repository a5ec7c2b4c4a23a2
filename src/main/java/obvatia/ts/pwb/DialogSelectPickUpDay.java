/*
 * Shows a modal window of seven day buttons, one for each date from six days before today up to
 * today, so the user can pick a pick-up date for the current customer. jbInit asks the app server
 * for the customer's delivery days and for localized day names. It enables a button only when its
 * weekday number is among the delivery days, and turns green the button whose date matches the
 * batch's current pick-up date. actionPerformed writes the chosen button's date into the
 * PickUpDayTS passed in and closes the dialog, while Cancel closes it without writing anything.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Day;
import obvatia.bl.pwb.BatchPickUp;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ButtonCancel;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.PickUpDayTS;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DialogSelectPickUpDay extends JDialog implements ActionListener {
	
	/**
	 * Field owned by the caller that receives the chosen date.
	 */
	PickUpDayTS pickupdayTS;
	
	ButtonCancel btnCancel;
	ArrayList allTheDays;
	DayButton []btnDay;
	
	public DialogSelectPickUpDay(Frame parent, PickUpDayTS pickupdayTS) {
		super(parent);
		// Modal, so showing the dialog blocks the caller until a button handler disposes it.
		setModal(true);
		this.pickupdayTS=pickupdayTS;
		setLocationRelativeTo(parent);
		jbInit();
		setTitle("Select Pick Up Day");
		pack();
	}
	
	private void jbInit() {
		Date currentDate=new Date(System.currentTimeMillis());
		
		int dayOfWeek=ABSUtil.getABSDayOfWeek(currentDate);
		btnDay=new DayButton[7];
		int typeOfMerchandise=5;
		
		ArrayList deliveryDays=new ArrayList(); 
		try {
			// If the load fails, an error dialog is shown and deliveryDays stays the empty list,
			// so every day button ends up disabled below.
			deliveryDays=ProxyAppServer.getInstance().getPWBMgr().loadCustomerDeliveryDays(PWBSettings.customer.getID(),typeOfMerchandise);
		} catch (Exception e) {	
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
		ArrayList deldays=new ArrayList(); 
	
			for(int i=0;i<deliveryDays.size();i++){
				int dd=Integer.valueOf(((Day)deliveryDays.get(i)).getDayNumber());
				// Stored as boxed Integers, so deldays.contains with an int autoboxes it and
				// compares by value.
				deldays.add(dd);
				
			}
	
			long languageID=ProxyAppServer.getInstance().getSysUserProfile().getLanguage().getID();
			ArrayList dayDescriptions = new ArrayList();
			try {
				// On failure the list stays empty, and the size check on each label then leaves
				// the button showing only its date.
				dayDescriptions=ProxyAppServer.getInstance().getPWBMgr().determineDayDescriptionsForBPU(languageID);
			} catch (Exception e) {
				ExceptionHandler.handleWithDialog(e, e.getMessage());
			}
		
		JPanel panelDays=new JPanel(new GridLayout(7,2));
		for(int i=0;i<btnDay.length;i++) {
			btnDay[i]=new DayButton();
				btnDay[i].setFont(TSSettings.BUTTON_BIG_FONT);
				btnDay[i].setFocusPainted(false);
				// one button per day, from six days ago up to today
				Date date =ABSUtil.getDatePlusDays(currentDate, i-6);
				// The label is the description at index (dayOfWeek+i)%7, when the list has one
				// there, followed by the date; for example dayOfWeek 3 and i 5 give index 1. A
				// java.sql.Date prints as yyyy-mm-dd.
				btnDay[i].setText( ""+ (dayDescriptions.size()>(dayOfWeek+i)%7 ? dayDescriptions.get((dayOfWeek+i)%7) +" " : "") + date);
				btnDay[i].setPreferredSize(new Dimension(300,45));  
				btnDay[i].setBatchPickUpDate(date);
			btnDay[i].addActionListener(this);
			
			// The enabled test looks up (dayOfWeek+1+i)%7 in the delivery day numbers; with
			// dayOfWeek 3 and i 5 it looks for 2.
			if(deldays.contains((dayOfWeek+1+i)%7)) {
				btnDay[i].setEnabled(true);
				
				Date tsPickUpDayDate = null;
				try {
					// Gets the batch's stored pick-up date as a long and converts it to a Date; it
					// stays null if the server call fails.
					tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));
				} catch (Exception ex) {
		    		ExceptionHandler.handleWithDialog(ex, ex.getMessage());
				}
				
				// A comparison result of 0 marks the button that holds the current pick-up date in
				// green.
				if (ABSUtil.compareSQLDates(btnDay[i].getBatchPickUpDate(), tsPickUpDayDate) == 0) {
					btnDay[i].setBackground(ABSUtil.getColorFromHexaValue("00FF00"));
				}			
			} else {
				btnDay[i].setEnabled(false);
				// Days that are not delivery days are greyed out and disabled, so they fire no
				// action events.
				btnDay[i].setBackground(ABSUtil.getColorFromHexaValue("C0C0C0"));
			}
			
			panelDays.add(btnDay[i]);
		} 
		
		
		if(deliveryDays.size()>0){
			for(int i=0;i<7;i++){
				
			}
		}
		// This panel holds only the Cancel button.
		JPanel panelButtons=new JPanel(new GridLayout(7, 2));
		btnCancel=new ButtonCancel();
		btnCancel.addActionListener(this);
		
		panelButtons.add(btnCancel);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panelDays,BorderLayout.CENTER);
		getContentPane().add(panelButtons,BorderLayout.EAST);
	}

	/**
	 * Button that carries the date it stands for; actionPerformed reads that date back through
	 * getBatchPickUpDate.
	 */
	private class DayButton extends JButton {
		BatchPickUp batchpickup;
		int index;
		Date pickupdate;
		
		public DayButton() {
		}
		
		public void setBatchPickUp(BatchPickUp batchpickup) {
			this.batchpickup=batchpickup;
		}
		
		public BatchPickUp getBatchPickUp() {
			return batchpickup;
		}

		public void setBatchPickUpDate(Date pickupdate) {
			this.pickupdate=pickupdate;
		}
		
		public Date getBatchPickUpDate() {
			return pickupdate;
		}
		
		public void setIndex(int i) {
			index = i;
		}
		
		public int getIndex() {
			return index;
		}
	}
	
	public void actionPerformed(ActionEvent e) {		
		// Cancel closes the dialog and leaves pickupdayTS untouched.
		if(e.getSource()==btnCancel) {
			dispose();
			return;
		}
		
		if(e.getSource() instanceof DayButton) {
			// Only enabled day buttons can reach this point; the button's date becomes the field's
			// data object before the dialog closes.
			pickupdayTS.setDataObject(((DayButton) e.getSource()).getBatchPickUpDate());
			((DayButton)e.getSource()).setBackground(ABSUtil.getColorFromHexaValue("00FF00"));
			dispose();
		}
	}
}
