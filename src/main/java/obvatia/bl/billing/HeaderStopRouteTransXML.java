/*
 * Groups stop transaction entries under one stop and route. addStop appends to a list created in
 * the no-argument constructor. The stop and route IDs are set directly, or parsed from a
 * "stop_route" string or a bare route string.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class HeaderStopRouteTransXML extends PersistentObject
{
	
	private long stopID;
	private long routeID;
	private ArrayList stopTransXML;
	
    public HeaderStopRouteTransXML()
	{
		// Creating the list here means addStop and getTransStops never see null; getTransStops
		// hands out this same list, not a copy.
		stopTransXML = new ArrayList();
	}	  

	public void fillDefaultValues()
	{
		
	}

	/**
	 * Returns the copy made by the superclass, cast to this class.
	 */
	public PersistentObject makeCopy()
	{
		HeaderStopRouteTransXML invProdxml = (HeaderStopRouteTransXML) super.makeCopy();
		return invProdxml;
	}
	
	public void addStop(StopRouteTransactionXML stopXML) {
		stopTransXML.add(stopXML);
	}
	
	public ArrayList getTransStops() {
		return stopTransXML;
	}
	
	/**
	 * "4_9" gives stop 4 and route 9. "_9" leaves strStop empty, so stopID becomes -1. With no
	 * underscore, idx_Sep is -1 and the whole string is parsed as the route, so "9" gives stop -1
	 * and route 9.
	 */
	public void setStop_Route(String str) {
		int idx_Sep = str.indexOf("_");
		String strStop = "";
		if (idx_Sep >=0)
			strStop = str.substring(0, idx_Sep);
		String strRoute = str.substring((idx_Sep+1),str.length());
		if (!strStop.equals(IRouteAssistantBasicWebServices.EMPTY))
			stopID = Long.valueOf(strStop).longValue();
		else
			stopID = -1;
		routeID	= Long.valueOf(strRoute).longValue();
	}

	public void setRoute(String str) {
			routeID	= Long.valueOf(str).longValue();
	}
	
	public String toString() 
	{
		return "";
	}

	/**
	 * @param stopID the stopID to set
	 */
	public void setStopID(long stopID) {
		this.stopID = stopID;
	}

	/**
	 * @return the stopID
	 */
	public long getStopID() {
		return stopID;
	}

	/**
	 * @param routeID the routeID to set
	 */
	public void setRouteID(long routeID) {
		this.routeID = routeID;
	}

	/**
	 * @return the routeID
	 */
	public long getRouteID() {
		return routeID;
	}

	 
}
