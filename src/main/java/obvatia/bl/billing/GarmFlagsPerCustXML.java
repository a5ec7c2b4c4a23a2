package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * Groups the garment flag entries of one customer stop on one route, as read from XML.
 */
public   class GarmFlagsPerCustXML extends PersistentObject
{
	public static final String CUSTID = "ID";
      private long custID;
      private long routeID;
      private long stopID;
      private ArrayList allGarmFlags;
      private boolean isImported;


      public GarmFlagsPerCustXML()
      {
        this(-1);
      }

      public GarmFlagsPerCustXML(long id)
      {
        super(id);
        fillDefaultValues();
      }

/**
 * @return the isImported
 */
public boolean isImported() {
	return isImported;
}

/**
 * @param isImported the isImported to set
 */
public void setIsImported(boolean isImported) {
	this.isImported = isImported;
}

/**
 * @return the routeID
 */
public long getRouteID() {
	return routeID;
}

/**
 * @param routeID the routeID to set
 */
public void setRouteID(long routeID) {
	this.routeID = routeID;
}

/**
 * @return the custID
 */
public long getCustID() {
	return custID;
}

/**
 * @param custID the custID to set
 */
public void setCustID(long custID) {
	this.custID = custID;
}

/**
 * @return the stopID
 */
public long getStopID() {
	return stopID;
}

/**
 * @param stopID the stopID to set
 */
public void setStopID(long stopID) {
	this.stopID = stopID;
}

/**
 * Parses "stop_customer_route", e.g. "12_345_6" gives stopID 12, custID 345, routeID 6; the order
 * of the three parts is fixed.
 */
public void setCust_RouteID(String nodeValue) {
	int idx_Sep = nodeValue.indexOf("_");
	String strStop = nodeValue.substring(0, idx_Sep);
	// The second separator is searched from just past the first, so a string with only one
	// underscore gives -1 here and substring fails.
	int idx_Next_Sep = nodeValue.indexOf("_", (idx_Sep+1));
	String strCust = nodeValue.substring(idx_Sep+1, idx_Next_Sep);
	String strRoute = nodeValue.substring((idx_Next_Sep+1),nodeValue.length());
		
	// Long.valueOf throws NumberFormatException on empty or non-numeric parts, leaving fields
	// assigned before the failure already changed.
	custID = Long.valueOf(strCust).longValue();
	routeID	= Long.valueOf(strRoute).longValue();
	stopID	= Long.valueOf(strStop).longValue();
	
}

/**
 * @return the allGarmFlags
 */
public ArrayList getGarmFlags() {
	return allGarmFlags;
}

/**
 * @param allGarmFlags the allGarmFlags to set
 */
public void setGarmFlags(ArrayList allGarmFlags) {
	this.allGarmFlags = allGarmFlags;
}

/**
 * The flag list starts null, not empty, so callers must check before iterating; route and stop ids
 * are not reset here.
 */
public void fillDefaultValues()
      {
       allGarmFlags = null;
	   custID = 0;
	   isImported = false;
      }

      /**
       * Returns the copy made by the superclass cast to this type; no fields of this class are
       * copied here.
       */
      public PersistentObject makeCopy()
      {
		GarmFlagsPerCustXML garmFlagPerCustxml = (GarmFlagsPerCustXML) super.makeCopy();
		return garmFlagPerCustxml;
      }


   public String toString() {

	return "GarmFlagsPerCustXML: "+
		 "CUSTID=" + getCustID() ;
  	}
}
