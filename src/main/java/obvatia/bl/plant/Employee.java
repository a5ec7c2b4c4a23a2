/*
 * Models an employee with a number, names, a plant, an active period, a mobile device, a function,
 * a workspot scope, contact details and a pin code for approving purchase orders. The constructors
 * do not call fillDefaultValues themselves, so a new object keeps Java defaults until that method
 * runs. fillDefaultValues makes the employee active from today until ABSUtil's maximum date.
 * isDisplayInactive compares dateInactive with the current date. The two dates are transient and
 * are serialized by hand as longs, with dateActive first.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * This class represents an employee.
 */
public class Employee extends PersistentObject 
{

    /**
     * String keys for the employee's properties; their spellings differ in case and prefix, so
     * they must be used exactly as written.
     */
    public static final String PLANT_ID = "plant_id";
    public static final String MOBILEDEVICE_ID = "mobiledevice_id";


	public static final String EMPLOYEENUMBER = "number";
	public static final String NAME = "name";
    public static final String SEARCHNAME = "searchname";
    public static final String DATEACTIVE = "dateactive";
    public static final String DATEINACTIVE = "dateinactive";
    public static final String FUNCTION = "FUNCTION";
    public static final String FUNCTIONCODE = "FUNCTIONCODE";
    public static final String FUNCTIONDESC = "FUNCTIONDESC";
    public static final String WORKSPOT = "WORKSPOT";
    public static final String PHONENO = "EMPL_PHONENO";
    public static final String MOBILENO = "EMPL_MOBILENO";
    public static final String FAXNO = "EMPL_FAXNO";
    public static final String EMAIL = "EMPL_EMAIL";
    public static final String REMARK = "EMPL_REMARK";
    public static final String POAPPROVALPINCODE = "EMPL_POAPPROVALPINCODE";
    
    //Workspot values: employee works in own plant only, or in all plants
    public static final int WORKSPOT_OWN_PLANT_ONLY = 0;
    /**
     * Only these two workspot values are defined; fillDefaultValues picks WORKSPOT_OWN_PLANT_ONLY.
     */
    public static final int WORKSPOT_ALL_PLANTS     = 1;

	private long employeeNumber;
	private String name;
    private String searchName;
    private Plant plant;
    /**
     * Transient so default serialization skips both dates; writeObject and readObject carry them
     * as longs.
     */
    private transient Date dateActive;
    private transient Date dateInactive;
    private int pdaNumber;
    private MobileDevice mobileDevice;
    private EmployeeFunction function;
    private int workspot;
    private String phoneNo;
    private String mobileNo;
    private String faxNo;
	private String email;
    private String remark;
    
    //Pin code used to approve purchase orders
    private String poApprovalPincode;
    
	public Employee ()
	{
		this (-1);
	}

	public Employee (long ID)
	{
		// fillDefaultValues is not called here, so name stays null and workspot stays 0 until it
		// is run; 0 happens to equal WORKSPOT_OWN_PLANT_ONLY.
		super(ID);
	}

	public void setEmployeeNumber(long number)
	{
		this.employeeNumber = number;
	}

	
	public long getEmployeeNumber()
	{
		return this.employeeNumber;
	}

	public void setName(String name)
	{
		this.name=name;

	}
	/**
	 * Method getName.
	 * @return String
	 */
	public String getName()
	{
		return this.name;
	}

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public Date getDateActive()
    {
        return dateActive;
    }

    /**
     * @param dateActive The dateActive to set.
     */
    public void setDateActive(Date dateActive)
    {
        this.dateActive = dateActive;
    }
    
    /**
     * @return Returns the dateInactive.
     */
    public Date getDateInactive()
    {
        return dateInactive;
    }
    
    /**
     * @param dateInactive The dateInactive to set.
     */
    public void setDateInactive(Date dateInactive)
    {
        this.dateInactive = dateInactive;
    }
    
	public Plant getPlant()
	{
		return this.plant;
	}

	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

    public int getPDANumber()
    {
        return pdaNumber;
    }

    public void setPDANumber(int pdaNumber)
    {
        this.pdaNumber = pdaNumber;
    }
    
    public MobileDevice getMobileDevice()
    {
        return mobileDevice;
    }
    
    public void setMobileDevice(MobileDevice newMobileDevice)
    {
        this.mobileDevice= newMobileDevice;
    }

    public EmployeeFunction getEmployeeFunction() 
    {
        return function;
    }

    public void setEmployeeFunction(EmployeeFunction function) 
    {
        this.function = function;
    }

    public int getWorkspot() 
    {
        return workspot;
    }
    public void setWorkspot(int workspot) 
    {
        this.workspot = workspot;
    }
    
    /**
     * Resets only the number, the names, both dates, pdaNumber, function and workspot. Plant,
     * mobileDevice, the contact fields and the pin code keep whatever they held.
     */
    public void fillDefaultValues ()
	{
		employeeNumber= 0;
		name = "";
        searchName = "";
        // Takes the current time through Calendar and wraps it as a java.sql.Date.
        dateActive = new Date(Calendar.getInstance().getTime().getTime());
        dateInactive = ABSUtil.getABSMaxDate();        
        pdaNumber = 0;
        function = null;
        workspot = WORKSPOT_OWN_PLANT_ONLY;
	}
	
	
	/**
	 * Method isDisplayInactive.
	 * @return boolean
	 */
	public boolean isDisplayInactive()
	{
	    // A null dateInactive counts as not inactive. Otherwise the result is true only when
	    // ABSUtil.compareSQLDates returns a negative value for dateInactive against the current
	    // date. After fillDefaultValues, dateInactive is ABSUtil.getABSMaxDate().
	    return (getDateInactive() == null ? false : ABSUtil.compareSQLDates( getDateInactive(), new Date(System.currentTimeMillis()) ) < 0) ;
	}
	
	private synchronized void writeObject(ObjectOutputStream s)
										 throws IOException
	{
		s.defaultWriteObject();

		//write dates
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		// Written after dateActive; readObject reads the two longs back in this same order.
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));

	}

	/**
	 * reconstitute the <tt>date</tt> from a stream (i.e.,
	 * deserialize it).
	 */
	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();

		//read dates
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());

		
	}


    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }
    public String getPhoneNo()
    {
        return phoneNo;
    }
    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }
    public String getMobileNo()
    {
        return mobileNo;
    }
    public void setFaxNo(String faxNo)
    {
        this.faxNo = faxNo;
    }
    public String getFaxNo()
    {
        return faxNo;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }
    public String getEmail()
    {
        return email;
    }
    public void setRemark(String remark)
    {
        this.remark = remark;
    }
    public String getRemark()
    {
        return remark;
    }

	public String getPoApprovalPincode() {
		return poApprovalPincode;
	}

	public void setPoApprovalPincode(String poApprovalPincode) {
		this.poApprovalPincode = poApprovalPincode;
	}
}
