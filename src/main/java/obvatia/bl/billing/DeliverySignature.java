/*
 * Holds the proof-of-delivery data for one Stop as a PersistentObject: the receiving person's
 * identification, a signature image, GPS time and position strings, and barcode scan details. Both
 * constructors route through the id constructor, which passes the id to PersistentObject and then
 * resets every field through fillDefaultValues.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.InternalImage;

import java.sql.Timestamp;

/**
 * Delivery signature BL Class.
 * Derived from PersistentObject. 
 */
public class DeliverySignature extends PersistentObject 
{
	
	/**
	 * Upper-case name constants; most match fields, while SYSTEMUSER_ID has no matching field in
	 * this class.
	 */
	public static final String STOP = "STOP";
	public static final String PERSONIDENTIFICATION = "PERSONIDENTIFICATION";
	public static final String SIGNATURE = "SIGNATURE";
	public static final String SYSTEMUSER_ID = "SYSTEMUSER_ID";
	public static final String GPSTIME = "GPSTIME";
	public static final String GPSWIDTH = "GPSWIDTH";
	public static final String GPSLENGTH = "GPSLENGTH";

	private Stop stop;
	private String personIdentification;
	private InternalImage signature;
	private String gpsTime;
	private String gpsWidth;
	private String gpsLength;
	private String barcode;
	private boolean scannedYN;
	private Timestamp scanTimestamp;


	public DeliverySignature()
	{
		// -1 is the id handed to PersistentObject for an instance built without an id.
		this(-1);
	}
	
	public DeliverySignature(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Public, so it can also be called later to clear an existing instance; personIdentification
	 * becomes an empty string rather than null, scannedYN becomes false, and every other field
	 * becomes null.
	 */
	public void fillDefaultValues()
	{
		stop = null;
		personIdentification = ""; 
		signature = null;
		gpsTime = null;
		gpsWidth = null;
		gpsLength = null;
		barcode = null;
		scannedYN = false;
		scanTimestamp = null;
	}

	public Stop getStop()
	{
		return stop;
	}

	public void setStop(Stop stop)
	{
		this.stop = stop;
	}


	public String getPersonIdentification()
	{
		return personIdentification;
	}

	public void setPersonIdentification(String personIdentification)
	{
		this.personIdentification = personIdentification;
	}

	public InternalImage getSignature()
	{
		return signature;
	}

	public void setSignature(InternalImage signature)
	{
		this.signature = signature;
	}

	public String getGpsTime()
	{
		return gpsTime;
	}

	public void setGpsTime(String gpsTime)
	{
		this.gpsTime = gpsTime;
	}

	public String getGpsWidth()
	{
		return gpsWidth;
	}

	public void setGpsWidth(String gpsWidth)
	{
		this.gpsWidth = gpsWidth;
	}

	public String getGpsLength()
	{
		return gpsLength;
	}

	public void setGpsLength(String gpsLength)
	{
		this.gpsLength = gpsLength;
	}

	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy()
	{
		// The copy comes entirely from PersistentObject.makeCopy; the cast throws
		// ClassCastException if that copy is not a DeliverySignature, and no field is adjusted
		// afterwards.
		DeliverySignature deliverySignature = (DeliverySignature)super.makeCopy();
		return deliverySignature;
	}
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Reports the id alone; no other field appears in the text.
        return "DeliverySignature: ID=" + getID();
    }

	public void setBarcode(String barcode) 
	{
		this.barcode = barcode;
	}
	
	public String getBarcode() 
	{
		return barcode;
	}
	
	public void setScannedYN(boolean scannedYN) 
	{
		this.scannedYN = scannedYN;
	}
	
	public boolean isScannedYN() 
	{
		return scannedYN;
	}
	
	public void setScanTimestamp(Timestamp scanTimestamp) 
	{
		this.scanTimestamp = scanTimestamp;
	}
	
	public Timestamp getScanTimestamp() 
	{
		return scanTimestamp;
	}
}
