/*
 * Links a customer to an activity, together with the invoicing settings for that pairing. These
 * settings are three business units, a cut-off date, an invoice frequency, separate-invoice and
 * charge flags, an advance date range and two sales employees. Most members are plain accessors.
 * fillDefaultValues resets the invoicing fields, and makeCopy clears the cut-off date on the copy.
 * Custom writeObject and readObject methods carry the three transient dates after the default
 * fields.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.Activity;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerActivities extends PersistentObject {

    /**
     * String keys named after the stored fields; none is referenced inside this class, so changing
     * a value affects only code elsewhere.
     */
    public final static String CUSTOMER_ID = "customer_id";
    public final static String ACTIVITY_ID = "activity_id";
    public final static String PROCESSBUSINESSUNIT = "processbusinessunit";
    public final static String INVOICEBUSINESSUNIT = "invoicebusinessunit";
    public final static String CUTOFFDATE = "cutoffdate";
    public final static String FINALINVOICECREATED = "finalinvoicecreated";
    public final static String INVOICEFREQUENCY_ID = "invoicefrequency_id";
    public final static String SEPARATEINVOICE = "separateinvoice";
    public final static String INCLUDENOTACTIVITYRELCHARGES = "includenotactivityrelcharges";
    public final static String FROMDATEINADVANCE = "fromdateinadvance";
    public final static String TODATEINADVANCE = "todateinadvance";
    public final static String INVOICEPERACTIVITY = "invoiceperactivity";    
	/**
	 * Unlike the keys above, these six are upper case. They cover each employee slot by ID, number
	 * and name, although the class keeps each slot as a single Employee.
	 */
	public final static String SALESEMPLOYEE1_ID = "SALESEMPLOYEE1_ID";
	public final static String SALESEMPLOYEE1_NUMBER = "SALESEMPLOYEE1_NUMBER";
	public final static String SALESEMPLOYEE1_NAME = "SALESEMPLOYEE1_NAME";
	public final static String SALESEMPLOYEE2_ID = "SALESEMPLOYEE2_ID";
	public final static String SALESEMPLOYEE2_NUMBER = "SALESEMPLOYEE2_NUMBER";
	public final static String SALESEMPLOYEE2_NAME = "SALESEMPLOYEE2_NAME";  
       
    private Activity activity;
    private Customer customer;    
    private BusinessUnit invoiceBusinessUnit;
    private BusinessUnit processBusinessUnit;
    private BusinessUnit internalProcessingBU; 
    /**
     * fillDefaultValues resets this to a space character; nothing in this class interprets its
     * value.
     */
    private char dbFlag;
    // dates are transient and serialized as longs in writeObject/readObject
    private transient Date cutOffDate;
    private boolean finalInvoiceCreated;
    private InvoiceFrequency invoiceFrequency;
    private boolean separateInvoice;
    private boolean includeNotActivityRelCharges;
    private transient Date fromDateInAdvance;
    private transient Date toDateInAdvance;
    private Employee salesEmployee1; 
    private Employee salesEmployee2;
    
	/**
	 * Only the three-argument constructor assigns these; there are no setters, and
	 * fillDefaultValues leaves them untouched. An object built with the no-argument constructor
	 * therefore reports false for all three.
	 */
	private boolean isDefFinalInvCreate;
	private boolean isDefSeparateInv;
	private boolean isDefIncludeNotActiv;   
    private String activityReference;

	/**
	 * Assigns nothing itself; call fillDefaultValues to get the placeholder activity, placeholder
	 * business units, a fresh invoice frequency and the space dbFlag.
	 */
	public CustomerActivities() {}

	public CustomerActivities(boolean isDefFinalInvCreate,
			boolean isDefSeparateInv, boolean isDefIncludeNotActiv) {
		super();
		this.isDefFinalInvCreate = isDefFinalInvCreate;
		this.isDefSeparateInv = isDefSeparateInv;
		this.isDefIncludeNotActiv = isDefIncludeNotActiv;
	}
	
	public boolean isDefSeparateInv() {
		return isDefSeparateInv;
	}
	
	public boolean isDefFinalInvCreate() {
		return isDefFinalInvCreate;
	}
	
	public boolean isDefIncludeNotActiv() {
		return isDefIncludeNotActiv;
	}
    
    public Activity getActivity() {
        return this.activity;
    }

    public void setActivity(Activity activity) {
        this.activity=activity;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer=customer;
    }
                            
    public BusinessUnit getInvoiceBusinessUnit() {
        return this.invoiceBusinessUnit;
    }

    public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
        this.invoiceBusinessUnit = invoiceBusinessUnit;
    }

    public BusinessUnit getProcessBusinessUnit() {
        return this.processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
        this.processBusinessUnit = processBusinessUnit;
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Returns null after fillDefaultValues and on any object produced by makeCopy.
     */
    public Date getCutOffDate() {
        return this.cutOffDate;
    }

    public void setCutOffDate(Date cutOffDate) {
        this.cutOffDate = cutOffDate;
    }
    
    public void setFinalInvoiceCreated(boolean finalInvoiceCreated) {
        this.finalInvoiceCreated = finalInvoiceCreated;
    }    
    
    public boolean isFinalInvoiceCreated() {
        return this.finalInvoiceCreated;
    }
    
    @Override
    public void fillDefaultValues() {
        // The activity and business units become placeholder objects with ID 0 instead of null.
        // Customer and both sales employees are not reset and keep their current values.
        this.activity = new Activity(0);
        this.invoiceBusinessUnit = new BusinessUnit(0);
        this.processBusinessUnit = new BusinessUnit(0);
        this.dbFlag=' ';
        this.cutOffDate=null;
        this.finalInvoiceCreated = false;
        this.invoiceFrequency = new InvoiceFrequency();
        this.separateInvoice = false;
        this.includeNotActivityRelCharges = false;       
        this.fromDateInAdvance = null;
        this.toDateInAdvance = null;
        this.activityReference = null;
        // Cleared to null, unlike the other two business units, so callers reading it must handle
        // null.
        this.internalProcessingBU = null;
    }
    
    @Override
    public PersistentObject makeCopy () {
        // The superclass produces the copy, and then only the copy's cut-off date is blanked, so
        // this object keeps its own date.
        CustomerActivities customerActivities = (CustomerActivities)super.makeCopy();
        customerActivities.setCutOffDate(null);
        return customerActivities;
    }
    
    /**
     * Holds this object's lock while writing. defaultWriteObject writes the non-transient fields,
     * and then the three dates follow as longs in a fixed order: cut-off, from-in-advance,
     * to-in-advance. readObject reads them in the same order, so adding or reordering a date means
     * changing both methods together.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.cutOffDate));
        s.writeLong(ABSUtil.fromDateToLong(this.fromDateInAdvance));
        s.writeLong(ABSUtil.fromDateToLong(this.toDateInAdvance));
    }

    /**
     * Mirrors writeObject: default fields first, then three longs turned back into dates in the
     * written order. Swapping two reads would put one date into another date's field.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        this.cutOffDate = ABSUtil.fromLongToDate(s.readLong());
        this.fromDateInAdvance = ABSUtil.fromLongToDate(s.readLong());
        this.toDateInAdvance = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Replaces the InvoiceFrequency object created by fillDefaultValues; the argument is stored
     * without any check.
     */
    public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {
        this.invoiceFrequency = invoiceFrequency;
    }

    public InvoiceFrequency getInvoiceFrequency() {
        return this.invoiceFrequency;
    }    
        
    public void setSeparateInvoice(boolean separateInvoice) {
        this.separateInvoice = separateInvoice;
    }
    
    public boolean isSeparateInvoice() {
        return this.separateInvoice;
    }
    
    public void setIncludeNotActivityRelCharges (boolean includeNotActivityRelCharges) {
        this.includeNotActivityRelCharges = includeNotActivityRelCharges;
    }
    
    public boolean isIncludeNotActivityRelCharges () {
        return this.includeNotActivityRelCharges;
    }
    
    /**
     * Nothing here keeps fromDateInAdvance before toDateInAdvance; both are stored as given, and
     * null is the value that fillDefaultValues uses.
     */
    public void setFromDateInAdvance (Date fromDateInAdvance) {
        this.fromDateInAdvance = fromDateInAdvance;
    }
    
    public Date getFromDateInAdvance () {
        return this.fromDateInAdvance;
    }
    
    public void setToDateInAdvance (Date toDateInAdvance) {
        this.toDateInAdvance = toDateInAdvance;
    }
    
    public Date getToDateInAdvance () {
        return this.toDateInAdvance;
    }
    
	public void setSalesEmployee1(Employee salesEmployee1) {
		this.salesEmployee1 = salesEmployee1;
	}
	
	public Employee getSalesEmployee1() {
		return this.salesEmployee1;
	}
	
	public void setSalesEmployee2(Employee salesEmployee2) {
		this.salesEmployee2 = salesEmployee2;
	}
	
	public Employee getSalesEmployee2() {
		return this.salesEmployee2;
	}

	/**
	 * Setter for activityReference property.
	 * @param activityReference the new activityReference value.
	 */
	public void setActivityReference(String activityReference) {
		this.activityReference = activityReference;
	}

	/**
	 * Getter for activityReference property.
	 * @return String the activityReference value.
	 */
	public String getActivityReference() {
		return activityReference;
	}
	
	/**
	 * Setter for internalProcessingBU property.
	 * @param internalProcessingBU the new internalProcessingBU value.
	 */
	public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
		this.internalProcessingBU = internalProcessingBU;
	}

	/**
	 * Getter for internalProcessingBU property.
	 * @return BusinessUnit the internalProcessingBU value.
	 */
	public BusinessUnit getInternalProcessingBU() {
		return internalProcessingBU;
	}    
                                                                                                                                                                           
}
