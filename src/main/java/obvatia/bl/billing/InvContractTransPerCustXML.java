package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * Contract transactions of one customer stop, keyed also by size, fm, product and plpc ids.
 */
public   class InvContractTransPerCustXML extends PersistentObject
{
	public static final String CUSTID = "ID";
      private long custID;
      private long stopID;
      private long routeID;
      private long sizeID;
      private long fmID;
      private long prodID;
      private long plpcID;
      private ArrayList allInvContractTrans;
      private boolean isImported;

      public InvContractTransPerCustXML()
      {
        this(-1);
      }


      public InvContractTransPerCustXML(long id)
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
 * @return the prodID
 */
public long getProdID() {
	return prodID;
}

/**
 * @param prodID the prodID to set
 */
public void setProdID(long prodID) {
	this.prodID = prodID;
}

/**
 * @return the sizeID
 */
public long getSizeID() {
	return sizeID;
}

/**
 * @param sizeID the sizeID to set
 */
public void setSizeID(long sizeID) {
	this.sizeID = sizeID;
}

/**
 * @return the fmID
 */
public long getFMID() {
	return fmID;
}

/**
 * @param fmID the fmID to set
 */
public void setFMID(long fmID) {
	this.fmID = fmID;
}

/**
 * @return the plpcID
 */
public long getPLPCID() {
	return plpcID;
}

/**
 * @param plpcID the plpcID to set
 */
public void setPLPCID(long plpcID) {
	this.plpcID = plpcID;
}

/**
 * @return the allInvContractTrans
 */
public ArrayList getInvContractTrans() {
	return allInvContractTrans;
}


/**
 * @param allInvTrans the allInvTrans to set
 */
public void setInvContractTrans(ArrayList allInvTrans) {
	this.allInvContractTrans = allInvTrans;
}


/**
 * The list starts null; only custID and isImported are reset, the other ids keep their values.
 */
public void fillDefaultValues()
      {  allInvContractTrans = null;
	   custID = 0;
	   isImported = false;
      }

      /**
       * Returns the copy made by the superclass, cast to this class.
       */
      public PersistentObject makeCopy()
      {
		InvContractTransPerCustXML invTransPerCustxml = (InvContractTransPerCustXML) super.makeCopy();
		return invTransPerCustxml;
      }


   /**
    * The label printed is "InvTransPerCustXML", not this class name.
    */
   public String toString() {

	return "InvTransPerCustXML: "+
		 "CUSTID=" + getCustID() ;
  	}
}
