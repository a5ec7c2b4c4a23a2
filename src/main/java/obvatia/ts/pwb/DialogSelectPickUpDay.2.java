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

/**
 * Modal dialog offering seven past days, from six days ago up to today, as pick-up dates for
 * PWBSettings.customer and PWBSettings.batch.
 */
public class DialogSelectPickUpDay extends JDialog implements ActionListener 
{
	PickUpDayTS pickupdayTS;
	ButtonCancel btnCancel;
	ArrayList allTheDays;
	DayButton[] btnDay;

//-----------------------------------------------------------------------
	public DialogSelectPickUpDay(Frame parent, PickUpDayTS pickupdayTS)
	{
		super(parent);
	
		setModal(true);
		
		this.pickupdayTS = pickupdayTS;
		setLocationRelativeTo(parent);
		jbInit();
		setTitle("Select Pick Up Day");
		pack();
	}
//-----------------------------------------------------------------------
	private void jbInit()
	{
		// The button dates are computed once here, so a dialog left open past midnight shows the
		// previous day's range.
		Date currentDate = new Date(System.currentTimeMillis());
		int dayOfWeek = ABSUtil.getABSDayOfWeek(currentDate);
		btnDay = new DayButton[7];
		int typeOfMerchandise  = 5;
		
		ArrayList deliveryDays = new ArrayList();
		
		try
		{
			// On failure deliveryDays stays an empty list, so every day button ends up disabled.
			deliveryDays = ProxyAppServer.getInstance().getPWBMgr().loadCustomerDeliveryDays(PWBSettings.customer.getID(), typeOfMerchandise);
		} 
		catch (Exception e) 
		{
			ExceptionHandler.handleWithDialog(e,e.getMessage());
		}
		
		ArrayList deldays = new ArrayList();
		for (int i=0; i < deliveryDays.size(); i++)
		{
			// Collected as Integers so that contains below matches the autoboxed weekday index.
			int dd = Integer.valueOf(((Day)deliveryDays.get(i)).getDayNumber()).intValue();
			deldays.add(Integer.valueOf(dd));
		}
		
		long languageID = ProxyAppServer.getInstance().getSysUserProfile().getLanguage().getID();
		ArrayList dayDescriptions = new ArrayList();
		
		try
		{
			dayDescriptions = ProxyAppServer.getInstance().getPWBMgr().determineDayDescriptionsForBPU(languageID);
		} 
		catch (Exception e) 
		{
			ExceptionHandler.handleWithDialog(e,e.getMessage());
		}		
		
		JPanel panelDays = new JPanel(new GridLayout(7,2));
		for (int i=0; i < 7; i++)
		{
			btnDay[i] = new DayButton();
			btnDay[i].setFont(TSSettings.BUTTON_BIG_FONT);
			btnDay[i].setFocusPainted(false);
			// i-6 runs from -6 to 0, so button 0 is six days ago and button 6 is today.
			Date date = ABSUtil.getDatePlusDays(currentDate, i-6);
			btnDay[i].setText(""+dayDescriptions.get((dayOfWeek + i)%7)+" "+date);			
			btnDay[i].setPreferredSize(new Dimension(300, 45));
			btnDay[i].setBatchPickUpDate(date);
			btnDay[i].addActionListener(this);	
			
			if (deldays.contains((dayOfWeek + 1 + i)%7))
			{
				btnDay[i].setEnabled(true);
				Date tsPickUpDayDate = null;
				try
				{
					// Queried for each enabled day; the button whose date equals the batch's
					// stored pick-up date is shown in green.
					tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));
				} 
				catch (Exception ex) 
				{
					ExceptionHandler.handleWithDialog(ex,ex.getMessage());
				}				
				if (ABSUtil.compareSQLDates(btnDay[i].getBatchPickUpDate(), tsPickUpDayDate) == 0)
				{
					btnDay[i].setBackground(ABSUtil.getColorFromHexaValue("00FF00"));
				}
			}
			else
			{
				btnDay[i].setEnabled(false);
		    	btnDay[i].setBackground(ABSUtil.getColorFromHexaValue("MMMMMMM"));
			}
			panelDays.add(btnDay[i]);
		}
		
		if (deliveryDays.size() > 0)
		{
			for (int i=0; i < 7; i++)
			{

			}

		}

		JPanel panelButtons = new JPanel(new GridLayout(7,2));
		btnCancel = new ButtonCancel();
		btnCancel.addActionListener(this);
		panelButtons.add(btnCancel);
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panelDays, BorderLayout.CENTER);
		getContentPane().add(panelButtons, BorderLayout.EAST);
	}
//-----------------------------------------------------------------------
	private class DayButton extends JButton 
	{
		BatchPickUp batchpickup;
		int index;
		Date pickupdate;
		
		public DayButton()
		{
			
		}
		
		public void setBatchPickUp(BatchPickUp batchpickup)
		{
			this.batchpickup = batchpickup;
		}
		
		public BatchPickUp getBatchPickUp()
		{
			return batchpickup;
		}
		
		public void setBatchPickUpDate(Date pickupdate)
		{
			this.pickupdate = pickupdate;
		}
		
		public Date getBatchPickUpDate()
		{
			return pickupdate;
		}
		
		public void setIndex(int i)
		{
			this.index = i;
		}
		
		public int getIndex()
		{
			return index;
		}
		

	}	
//-----------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == btnCancel)
		{	
			// Cancel closes without touching pickupdayTS.
			dispose();
			return;
		}
		if (e.getSource() instanceof DayButton)
		{
			// The chosen date is written straight into the field before the dialog closes.
			pickupdayTS.setDataObject(((DayButton)e.getSource()).getBatchPickUpDate());
			((DayButton)e.getSource()).setBackground(ABSUtil.getColorFromHexaValue("00FF00"));
			dispose();
			return;
		}		
	}
//-----------------------------------------------------------------------
}//eof
