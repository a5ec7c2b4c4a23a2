/*
 * A mutable holder on PersistentObject for one customer's entry: customer, route and stop IDs, an
 * imported flag and a raw ArrayList of inventory entries. The three IDs can be set one by one, or
 * together from a single underscore-joined string through setCust_RouteID.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class InvTransPerCustXML extends PersistentObject
{
	public static final String CUSTID = "ID"; //$NON-NLS-1$

	private long custID; //customer ID

	private ArrayList allInvTrans; //inventories

	private boolean isImported;

	private long routeID;

	private long stopID;

	public InvTransPerCustXML()
	{
		this(-1);
	}

	public InvTransPerCustXML(long id)
	{
		super(id);
		fillDefaultValues();

	}

	/**
	 * @return Returns the isImported.
	 */
	public boolean isImported()
	{
		return isImported;
	}

	/**
	 * @param isImported
	 *            The isImported to set.
	 */
	public void setIsImported(boolean isImported)
	{
		this.isImported = isImported;
	}

	public long getCustID()
	{
		return custID;
	}

	public void setCustID(long custID)
	{
		this.custID = custID;
	}

	public long getRouteID()
	{
		return routeID;
	}

	public void setRouteID(long id)
	{
		this.routeID = id;
	}

	public long getStopID()
	{
		return stopID;
	}

	public void setStopID(long id)
	{
		this.stopID = id;
	}

	/**
	 * Parses a value of the form stop_customer_route into the stop, customer and route IDs.
	 */
	public void setCust_RouteID(String nodeValue)
	{
		String strCust = null;
		String strStop = null;
		String strRoute = null;

		// For example, "12_345_6" gives stop 12, customer 345 and route 6. A value with fewer than
		// two underscores makes substring throw StringIndexOutOfBoundsException. A part that is
		// not a plain number makes Long.valueOf throw NumberFormatException, for example the route
		// "3_4" taken from "1_2_3_4".
		int idx_Sep = nodeValue.indexOf("_");

		strStop = nodeValue.substring(0, idx_Sep);
		int idx_Next_Sep = nodeValue.indexOf("_", idx_Sep + 1);
		strCust = nodeValue.substring(idx_Sep + 1, idx_Next_Sep);
		strRoute = nodeValue.substring(idx_Next_Sep + 1, nodeValue.length());

		// custID is assigned first. If the route part then fails to parse, custID has already
		// changed while routeID and stopID keep their old values.
		custID = Long.valueOf(strCust);
		routeID = Long.valueOf(strRoute);
		stopID = Long.valueOf(strStop);

	}

	public ArrayList getInvTrans()
	{
		return allInvTrans;
	}

	public void setInvTrans(ArrayList allInvTrans)
	{
		this.allInvTrans = allInvTrans;
	}

	/**
	 * routeID and stopID are not reset here, so on a new object they hold Java's default of 0.
	 */
	@Override
	public void fillDefaultValues()
	{
		allInvTrans = null;
		custID = 0;
		isImported = false;
	}

	@Override
	public PersistentObject makeCopy()
	{
		InvTransPerCustXML clone = (InvTransPerCustXML) super.makeCopy();

		return clone;
	}

	public String toString()
	{
		return "InvTransPerCustXML: CUSTID=" + this.getCustID() + allInvTrans;
	}


}
