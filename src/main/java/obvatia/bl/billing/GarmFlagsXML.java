package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * One garment flag entry; the string constants name the XML tags it is read from.
 */
public class GarmFlagsXML extends PersistentObject
{
      public static final String ID = "ID";
      public static final String FLAGID = "FLAGID";
      public static final String REMARK = "REMARK";
      public static final String WEARERENUMBER = "WEARERNUMBER";
   
      private String  garmFlagID;
      private long  flagID; //Flag code number
      private String remark;
      private long wearerNumber;


      public GarmFlagsXML()
      {
        this(-1);
      }

      public GarmFlagsXML(long id)
      {
        super(id);
        fillDefaultValues();
      }

   /**
    * @return the remark
    */
   public String getRemark() {
   	return remark;
   }
   
   /**
    * @param remark the remark to set
    */
   public void setRemark(String remark) {
   	this.remark = remark;
   }
   
   /**
	 * @param garmFlagID the garmFlagID to set
	 */
	public void setGarmFlagID(String garmFlagID) {
		this.garmFlagID = garmFlagID;
	}
	
	/**
	 * @return the garmFlagID
	 */
	public String getGarmFlagID() {
		return garmFlagID;
	}
	
   /**
    * @param flagID the flagID to set
    */
   public void setFlagID(long flagID) {
   	this.flagID = flagID;
   }
   
   /**
    * @return the flagID
    */
   public long getFlagID() {
   	return flagID;
   }
   
   /**
	 * @return the wearerNumber
	 */
	public long getWearerNumber() {
		return wearerNumber;
	}
	
	/**
	 * @param wearerNumber the wearerNumber to set
	 */
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}
	
	/**
	 * Strings default to empty rather than null, so toString and callers can concatenate without a
	 * null check.
	 */
	public void fillDefaultValues()
	{
	garmFlagID = "";
	flagID = 0;
	remark = ""; 
	wearerNumber = 0; 
	}
	
	public PersistentObject makeCopy()
	{
		GarmFlagsXML garmFlagxml = (GarmFlagsXML) super.makeCopy();
		return garmFlagxml;
	}
	
	/**
	 * The wearerNumber part has no "=" separator, unlike the other fields.
	 */
	public String toString()
	{
		return "GarmentFlagXML: "+
		"ID=" + getGarmFlagID() +
		",flagID=" + flagID +
		",remark=" + remark +
		",wearerNumber" + wearerNumber;
	}
  	
}
