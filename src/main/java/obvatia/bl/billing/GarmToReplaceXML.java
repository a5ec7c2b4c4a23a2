package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * One garment to replace entry; REF holds the garment reference and REASON the reason code.
 */
public class GarmToReplaceXML extends PersistentObject
{
      public static final String ID = "ID";
      public static final String REASON = "REASON";
      public static final String REF = "REF";
      public static final String WEARERENUMBER = "WEARERNUMBER";    
      private String  garmToReplaceID;
      private String reason; //Reason 
      private String reference; //Garment reference no (tag or sticker etc)
      private long wearerNumber;


      public GarmToReplaceXML()
      {
        this(-1);
      }

      public GarmToReplaceXML(long id)
      {
        super(id);
        fillDefaultValues();
      }

   /**
    * @return the reference
    */
   public String getReference() {
   	return reference;
   }
   
   /**
    * @param reference the reference to set
    */
   public void setReference(String reference) {
   	this.reference = reference;
   }
   
   /**
    * @return the reason
    */
   public String getReasonCode() {
   	return reason;
   }
   
   /**
    * @param reason the reason to set
    */
   public void setReasonCode(String reason) {
   	this.reason = reason;
   }
   
   /**
	 * @param garmToReplaceID the garmToReplaceID to set
	 */
	public void setGarmToReplaceID(String garmToReplaceID) {
		this.garmToReplaceID = garmToReplaceID;
	}
	
	/**
	 * @return the garmToReplaceID
	 */
	public String getGarmToReplaceID() {
		return garmToReplaceID;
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
	 * All string fields start empty, so toString never prints "null" for a fresh object.
	 */
	public void fillDefaultValues()
	{
	garmToReplaceID = "";
	reason = "";
	reference = ""; 
	wearerNumber = 0; 
	}
	
	public PersistentObject makeCopy()
	{
		GarmToReplaceXML garmToReplacexml = (GarmToReplaceXML) super.makeCopy();
		return garmToReplacexml;
	}
	
	public String toString()
	{
		return "GarmToReplaceXML: "+
		"ID=" + getGarmToReplaceID() +
		",reason=" + reason +
		",reference=" + reference+		
		",wearerNumber=" + wearerNumber;
	}
  	
}
