/*
 * Models a customer's delivery point: code and description, the owning Customer, delivery and
 * previous addresses, opening hours, route stops, a break period, a contact, a GPS position and
 * flags for e-mailing documents. Both constructors end in fillDefaultValues, which sets strings to
 * empty, references and lists to null, active to true and transferId to -1. The break times are
 * transient and are written and read by hand as longs in writeObject and readObject. makeCopy
 * builds on the superclass copy and marks each opening hour in the copy's list with dbFlag 'I'.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

public class DeliveryPoint extends PersistentObject  implements IPOChild
{
    /**
     * Set only by this initializer and setDbFlag; fillDefaultValues leaves it alone, so a new
     * point reports 'X'.
     */
    private char                   dbFlag          = 'X';
    /**
     * The lower-case constants spell the names of fields of this class; the upper-case keys below
     * match no field here.
     */
    public static final String     CUSTOMER        = "customer";
    public static final String     CODE 			= "code";
    public static final String     DESCRIPTION 	= "description";
    public static final String		DELIVERYADDRESS = "deliveryAddress";
	public static final String		CUSTOMER_ID		= "CUSTOMER_ID";
	public static final String		MAIN_CUSTOMER_ID			= "MAIN_CUSTOMER_ID";
	public static final String		MAIN_CUSTOMER_NUMBER			= "MAIN_CUSTOMER_NUMBER";
	public static final String		MAIN_CUSTOMER_NAME				= "MAIN_CUSTOMER_NAME";
	public static final String		MAIN_CUSTOMER_DELIEVRY_POINT_ID	= "MAIN_CUST_DP_ID";
	public static final String		MAIN_CUSTOMER_DELIEVRY_POINT_CODE	= "MAIN_CUST_DP_CODE";
	public static final String		MAIN_CUSTOMER_DELIEVRY_POINT_DESCRIPTION	= "MAIN_CUST_DP_DESCRIPTION";

    private Customer               customer;
    private String          	 	 code;
    private String          	 	 description;
    private boolean                ownAddress;
    private Address                deliveryAddress;
	private Address                prevAddress;
	private String 					sortaddress;
	private ArrayList				openingHours;

    private boolean				active;
	private ArrayList			routestops;
	/**
	 * Transient so default serialization skips them; writeObject and readObject carry them as
	 * longs instead.
	 */
	private transient Time breakStartTime, breakEndTime;
	
	private ContactPerson contactPerson;
	
    private boolean             consignmentnoteToEmail;
	private boolean cNTUsageReportToEmail;

    /**
     * Another DeliveryPoint, null by default; this class does nothing with it beyond get and set.
     */
    private DeliveryPoint mainCustomerDeliveryPoint;
    
    private String signatureBarcode;
    
    private String gpsLatitude;
    private String gpsLongitude;
    private Timestamp gpsTimestamp;

	/**
	 * Starts at -1 from fillDefaultValues until setTransferId is called.
	 */
	private long transferId;

	/**
	 * Creates new DeliveryPoint
	 */
	public DeliveryPoint()
	{
		this(-1);
	}

	/**
	 * DeliveryPoint constructor with id
	 */
	public DeliveryPoint(long ID)
	{
		super(ID);
		// Runs after super(ID) and resets every field except dbFlag and cNTUsageReportToEmail.
		fillDefaultValues();
	}

    public Customer getCustomer()
    {
		return customer;
	}

    public void setCustomer(Customer customer)
    {
		this.customer = customer;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public boolean isOwnAddress()
	{
		return ownAddress;
	}
	
    public void setOwnAddress(boolean ownAddress)
    {
		this.ownAddress = ownAddress;
    }

    public Address getDeliveryAddress()
    {
		return deliveryAddress;
    }
    
	public void setDeliveryAddress(Address deliveryAddress)
	{
		this.deliveryAddress = deliveryAddress;
    }

	public Address getPrevAddress()
	{
		return prevAddress;
    }
    
	public void setPrevAddress(Address prevAddress)
	{
		this.prevAddress = prevAddress;
    }

    public void setSortAddress(String sortAddress)
    {
    	this.sortaddress = sortAddress;
    }
    
    public String getSortAddress()
    {
    	return sortaddress;
    }
	
    public void setOpeningHours(ArrayList hours)
    {
    	this.openingHours = hours;
    }
    
    public ArrayList getOpeningHours()
    {
    	return this.openingHours;
    }
    
    public boolean isActive()
    {
    	return active;
    }
    
    public void setActive(boolean active)
    {
    	this.active = active;
    }
    
    public void setAllRouteStops(ArrayList al)
    {
    	this.routestops = al;
    }
    
    public ArrayList getAllRouteStops()
    {
    	return this.routestops;
    }
    
    public Time getBreakStartTime()
    {
    	return this.breakStartTime;
    }
    
    public void setBreakStartTime(Time startTime)
    {
    	this.breakStartTime = startTime;
    }
    
    public Time getBreakEndTime()
    {
    	return this.breakEndTime;
    }
    
    public void setBreakEndTime(Time endTime)
    {
    	this.breakEndTime = endTime;
    }
	
    public void fillDefaultValues()
    {
        customer			= null;
		code				= "";
		description			= "";
        ownAddress          = false;
		deliveryAddress		= null;
		prevAddress			= null;
		sortaddress			= "";
		// Opening hours and route stops start as null rather than as empty lists, so code that
		// iterates them, such as makeCopy, has to check for null first.
		openingHours		= null;
		active				= true;
		routestops			= null;
		breakStartTime		= null;
		breakEndTime		= null;
		contactPerson = null;
		consignmentnoteToEmail = false;
        mainCustomerDeliveryPoint = null;
        signatureBarcode    = null;
        
        this.gpsLatitude = "";
        this.gpsLongitude = "";
        this.gpsTimestamp = null;
        
        transferId = -1;
    }

	public PersistentObject makeCopy()
	{
		DeliveryPoint copy = (DeliveryPoint)super.makeCopy();
		// The null check lets a point without opening hours be copied; otherwise every hour in the
		// copy's list gets dbFlag 'I' through setDbFlag.
		if(copy.getOpeningHours()!=null)
		{
			for(Iterator it=copy.getOpeningHours().iterator(); it.hasNext();)
			{
				DeliveryPointOpeningHour openingHour = (DeliveryPointOpeningHour) it.next();
				openingHour.setDbFlag('I');
			}
		}
		return copy;
	}	

	public String toString()
	{
		// Customer and deliveryAddress appear by ID, or as null, rather than by their own full
		// text.
		return "DeliveryPoint: ID=" +super.getID()+ ",customer=" + (customer==null?"null":String.valueOf(customer.getID())) + 
		",code=" +code+ ",description=" +description+ ",active=" +active+ 
		"deliveryAddress=" +(deliveryAddress==null?"null":String.valueOf(deliveryAddress.getID()));
	}
	
	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}
	
	public String getFullDescription()
	{
		// Joined with one space: code A1 and description Dock give "A1 Dock"; the empty defaults
		// give a single space.
		return code + " " + description;
	}
	
	private synchronized void writeObject(ObjectOutputStream out) throws IOException
	{
		// Default fields go first, then the two times in start, end order; readObject must read
		// them back in that same order after defaultReadObject.
		out.defaultWriteObject();
		out.writeLong(ABSUtil.fromTimeToLong(breakStartTime));
		out.writeLong(ABSUtil.fromTimeToLong(breakEndTime));
	}
	
	private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// Rebuilt from the longs that writeObject wrote, start first, then end.
		breakStartTime = ABSUtil.fromLongToTime(in.readLong());
		breakEndTime = ABSUtil.fromLongToTime(in.readLong());
	}

	public void setContactPerson(ContactPerson contactPerson) {
		this.contactPerson = contactPerson;
	}

	public ContactPerson getContactPerson() {
		return contactPerson;
	}

	public void setConsignmentnoteToEmail(boolean consignmentnoteToEmail) {
		this.consignmentnoteToEmail = consignmentnoteToEmail;
	}

	public boolean isConsignmentnoteToEmail() {
		return consignmentnoteToEmail;
	}

	public long getTransferId() {
		return transferId;
	}

	public void setTransferId(long transferId) {
		this.transferId = transferId;
	}

	/**
	 * @param mainCustomerDeliveryPoint mainCustomerDeliveryPoint to set
	 */
	public void setMainCustomerDeliveryPoint(DeliveryPoint mainCustomerDeliveryPoint) {
		this.mainCustomerDeliveryPoint = mainCustomerDeliveryPoint;
	}

	/**
	 * @return mainCustomerDeliveryPoint
	 */
	public DeliveryPoint getMainCustomerDeliveryPoint() {
		return mainCustomerDeliveryPoint;
	}

    /**
     * @param signatureBarcode the signatureBarcode to set
     */
    public void setSignatureBarcode(String signatureBarcode) {
        this.signatureBarcode = signatureBarcode;
    }

    /**
     * @return signatureBarcode
     */
    public String getSignatureBarcode() {
        return signatureBarcode;
    }
    
    public void setGpsLatitude(String gpsLatitude)
    {
    	this.gpsLatitude = gpsLatitude;
    }
    public String getGpsLatitude()
    {
    	return this.gpsLatitude;
    }
    
    public void setGpsLongitude(String gpsLongitude)
    {
    	this.gpsLongitude = gpsLongitude;
    }
    public String getGpsLongitude()
    {
    	return this.gpsLongitude;
    }
    
    public void setGpsTimestamp(Timestamp gpsTimestamp)
    {
    	this.gpsTimestamp = gpsTimestamp;
    }
    public Timestamp getGpsTimestamp()
    {
    	return this.gpsTimestamp;
    }

	public boolean iscNTUsageReportToEmail() {
		return cNTUsageReportToEmail;
	}

	public void setcNTUsageReportToEmail(boolean cNTUsageReportToEmail) {
		this.cNTUsageReportToEmail = cNTUsageReportToEmail;
	}
	
}
