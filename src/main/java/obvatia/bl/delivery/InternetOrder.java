/*
 * Holds one internet order for a distribution point: its date, status, web user and order lines.
 * setInternetOrderLines sorts the given list in place by each line's count sequence, and
 * getNotBlankInternetOrderLines builds a new list without lines in blank status. The date is
 * transient and is written and read by hand as a long through ABSUtil. makeCopy returns a copy
 * with no lines.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.WEBUser;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class InternetOrder extends PersistentObject {

	/**
	 * Status codes run from 1 to 5; fillDefaultValues sets status to 0, which matches none of them
	 * until a caller sets one.
	 */
	public static final int STATUS_NOT_COUNTED = 1;	
	public static final int STATUS_COUNTED = 2;	
	public static final int STATUS_CONFIRMED = 3;
	public static final int STATUS_PACKING_IN_PROGRESS = 4;
	public static final int STATUS_PACKING_COMPLETED = 5;
	
	/**
	 * Property-name keys; each equals its field name except WEBUSER_ID, whose field is webUser.
	 */
	public static final String DATE = "date";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String STATUS = "status";
	public static final String INTERNETORDERLINES = "internetOrderLines";
	public static final String WEBUSER_ID = "WEBUSER_ID";
	
	/**
	 * Transient, so default serialization skips it and writeObject sends it as a long.
	 */
	private transient Date date;
	private DistributionPoint distributionPoint;
	private int status;
	private ArrayList internetOrderLines;
	/**
	 * webUser, statusText and selected are not reset by fillDefaultValues.
	 */
	private WEBUser webUser;
	private String statusText;
	private boolean selected;
	private long countSequence;

	public InternetOrder(){
		// An order built without an ID gets -1.
		this(-1);
	}
	
	public InternetOrder(long iD) {
		super(iD);
		fillDefaultValues();
	}

	public Date getDate() {
		return this.date;
	}

	public void setDate(Date newValue) {
		this.date = newValue;
	}

	public DistributionPoint getDistributionPoint() {
		return this.distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint newValue) {
		this.distributionPoint = newValue;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int newValue) {
		this.status = newValue;
	}
	
	public long getCountSequence() {
		return this.countSequence;
	}

	public void setCountSequence(long countsequence) {
		this.countSequence = countsequence;
	}

	public ArrayList getInternetOrderLines() {
		return this.internetOrderLines;
	}

	public void setInternetOrderLines(ArrayList newValue) {
		// Sorts the caller's list in place, so that list is reordered too; count sequences 3, 1, 2
		// end as 1, 2, 3. A null list makes Collections.sort throw NullPointerException.
		Collections.sort(newValue, new InternetOrderComparatorComparator());
		this.internetOrderLines = newValue;
	}

	public ArrayList getNotBlankInternetOrderLines() {
		// Returns null when no lines are set, but an empty list when every line is blank.
		if (this.internetOrderLines == null) return null;
		
		ArrayList result = new ArrayList();
		
		InternetOrderLine ioline = null;
		Iterator it = internetOrderLines.iterator(); 
		while( it.hasNext() ) { 
			// Every element is cast to InternetOrderLine, so any other element type throws
			// ClassCastException.
			ioline = (InternetOrderLine) it.next(); 

			if(ioline.getStatus() != InternetOrderLine.STATUS_BLANK)
				result.add(ioline);
		} 		
		

		return result;
	}
	
	
	public void fillDefaultValues() {
		this.date = null;
		this.distributionPoint = null;
		this.status = 0;
		this.internetOrderLines = null;
		this.countSequence = 0;
	}

	public PersistentObject makeCopy() {
		InternetOrder internetorder= (InternetOrder) super.makeCopy();
		// Clears the lines on the copy only, so the copy starts with no lines.
		internetorder.internetOrderLines = null;
		return internetorder;
	}

	public String toString() {
		return "InternetOrder: ID="+this.getID() 
		+",distributionPoint=" + (distributionPoint==null ? "null" : String.valueOf(distributionPoint.getID()))
		+",status=" + status
		+",webUser=" + (webUser==null ? "null" : webUser.getID() )
		+"";
	}
	public void setStatusText(String newStatusText) {
		this.statusText = newStatusText;
	}

	public String getStatusText() {
		return this.statusText;
	}
	
	private synchronized void  writeObject( ObjectOutputStream s ) 
	throws IOException {
		s.defaultWriteObject();
		
		// Written after the default fields; readObject must read the long in the same order.
		s.writeLong(ABSUtil.fromDateToLong(date));
	}
	
	
	private synchronized void readObject( ObjectInputStream s )
	throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		// Rebuilds the transient date from the long written by writeObject.
		date = ABSUtil.fromLongToDate(s.readLong());

	}
	
	public void setWebUser(WEBUser webUser) {
		this.webUser = webUser;
	}

	public WEBUser getWebUser() {
		return webUser;
	}

	public void setSelected(boolean newSelected) {
		this.selected = newSelected;
	}

	public boolean isSelected() {
		return selected;
	}
	
	
	private class InternetOrderComparatorComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			if (o1 == null && o2 == null)
				return 0;
			if (o1 == null)
				return -1;
			if (o2 == null)
				return 1;
			if (o1 instanceof InternetOrderLine && o2 instanceof InternetOrderLine){				
				// Lines with equal count sequences return 0, and Collections.sort is stable, so
				// their order is kept.
				if(((InternetOrderLine)o1).getCountSequence() < ((InternetOrderLine)o2).getCountSequence())
					return -1;
				else if(((InternetOrderLine)o1).getCountSequence() > ((InternetOrderLine)o2).getCountSequence())
					return 1;
				else
					return 0;
			}
			else
				return -1;
		}
	}
}
