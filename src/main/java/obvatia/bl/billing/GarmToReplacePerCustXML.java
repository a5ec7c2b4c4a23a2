/*
 * Holds one customer's list of garments to replace, together with customer, stop and route IDs.
 * The IDs come either from the setters or from setCust_RouteID, which parses a single
 * underscore-joined string. Both constructors pass through the id constructor, which calls
 * fillDefaultValues. That method clears the list and customer ID and sets the import flag to
 * false.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public   class GarmToReplacePerCustXML extends PersistentObject
{
	 public static final String CUSTID = "ID";
      private long custID;
      private boolean isImported;
      private ArrayList allGarmToReplaces;
	  private long routeID;
	  private long stopID;


      public GarmToReplacePerCustXML()
      {
        this(-1);
      }
	public long getRouteID() {
		return routeID;
	}
	public void setRouteID(long routeID) {
		this.routeID = routeID;
	}
	
	/**
	 * Expects "stop_cust_route", so "12_345_7" gives stopID 12, custID 345 and routeID 7. With no
	 * underscore, substring(0, -1) throws StringIndexOutOfBoundsException. Everything after the
	 * second underscore becomes the route, so a third underscore makes Long.valueOf throw
	 * NumberFormatException, as does any non-numeric part.
	 */
	public void setCust_RouteID(String nodeValue) {
		int idx_Sep = nodeValue.indexOf("_");
		String strStop = nodeValue.substring(0, idx_Sep);
		int idx_Next_Sep = nodeValue.indexOf("_", (idx_Sep+1));
		String strCust = nodeValue.substring(idx_Sep+1, idx_Next_Sep);
		String strRoute = nodeValue.substring((idx_Next_Sep+1),nodeValue.length());
			
		custID = Long.valueOf(strCust).longValue();
		routeID	= Long.valueOf(strRoute).longValue();
		stopID	= Long.valueOf(strStop).longValue();
	}

	public long getCustID() {
		return custID;
	}
	public void setCustID(long custID) {
		this.custID = custID;
	}
	public long getStopID() {
		return stopID;
	}
	public void setStopID(long stopID) {
		this.stopID = stopID;
	}
	public boolean isImported() {
		return isImported;
	}
	public void setIsImported(boolean isImported) {
		this.isImported = isImported;
	}
	
	/**
	 * @return the allGarmToReplaces
	 */
	public ArrayList getGarmToReplaces() {
		return allGarmToReplaces;
	}
	
	/**
	 * @param allGarmToReplaces the allGarmToReplaces to set
	 */
	public void setGarmToReplaces(ArrayList allGarmToReplaces) {
		this.allGarmToReplaces = allGarmToReplaces;
	}
	
    public GarmToReplacePerCustXML(long id)
      {
        super(id);
        fillDefaultValues();
      }


      public void fillDefaultValues()
      {
       allGarmToReplaces = null;
	   custID = 0;
	   isImported = false;
      }

      /**
       * The cast succeeds only if the superclass copy is an instance of this class; otherwise a
       * ClassCastException is thrown.
       */
      public PersistentObject makeCopy()
      {
		GarmToReplacePerCustXML garmToReplacePerCustxml = (GarmToReplacePerCustXML) super.makeCopy();
		return garmToReplacePerCustxml;
      }


   public String toString() {

	return "GarmToReplacePerCustXML: "+
		 "CUSTID=" + getCustID() ;
  	}
}
