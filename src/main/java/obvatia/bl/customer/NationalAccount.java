package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * <p>Title: NationalAccount</p>
 *  */
public class NationalAccount extends PersistentObject{
    public static final String CODE="nacode";
    public static final String NAME="name";
    public static final String ACTIVE="active";
    /**
     * Key strings naming the code, name, active and country attributes; CODE maps to "nacode", not
     * "code".
     */
    public static final String COUNTRY="country";

    private String code;
    private String name;
    private Country country;
    private BusinessUnit businessUnit;
    private ContractType contractType;
    private boolean subContract;
    private Competitor competitor;
    private int beneficiaryType;

    /** Start date for managing NAs by corporate team. Serialized separately as long.
     */
    private transient Date corpManagedStartDate;

    /** End date for managing NAs by corporate team. Serialized separately as long.
     */
    private transient Date corpManagedEndDate;

    private boolean active;

    private Employee managedBy;

	public static final int TYPE_NOT_APPLICABLE = 0; // DEFAULT
	public static final int TYPE_BEHALF_OF = 1;
	public static final int TYPE_PROVIDED_TO = 2;


    /** default constructor */
    public NationalAccount(){
        // An id of -1 marks an object not yet persisted, and default values are filled.
        this(-1);
    }


    public NationalAccount(long id) {
        super(id);
        fillDefaultValues();
    }



    /**
     * This constructor skips fillDefaultValues, so the managed dates stay null, other references
     * stay null and active stays false.
     */
    public NationalAccount(long id, String name, String code) {
       super(id);
       this.name = name;
       this.code = code;
    }

    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    @Override
	public void fillDefaultValues (){
      code = "";
      name = "";
      country = null;
      businessUnit = null;
      contractType = null;
      subContract = false;
      competitor = null;

      beneficiaryType = TYPE_NOT_APPLICABLE;
      // Both managed dates start at ABSUtil.getABSMaxDate(), not null, so a new account has a
      // usable value to serialize.
      corpManagedStartDate =ABSUtil.getABSMaxDate();
      corpManagedEndDate =ABSUtil.getABSMaxDate();
      active = true;
    }

    public String getCode() {
       return code;
    }

    public void setCode(String code) {
       this.code = code;
    }




    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }


    @Override
	public String toString() {
		// No separator is placed before NAME, so code "N1" and name "X" print as "
		// NationalAccount=N1NAME=X".
		return " NationalAccount=" + getCode()+"NAME="+getName();
    }

    /**
     * @param country The country to set.
     */
    public void setCountry(Country country) {
      this.country = country;
    }

    /**
     * @return Returns the country.
     */
    public Country getCountry() {
      return country;
    }

    /**
     * @param businessUnit The businessUnit to set.
     */
    public void setBusinessUnit(BusinessUnit businessUnit) {
      this.businessUnit = businessUnit;
    }

    /**
     * @return Returns the businessUnit.
     */
    public BusinessUnit getBusinessUnit() {
      return businessUnit;
    }

    /**
     * @param contractType The contractType to set.
     */
    public void setContractType(ContractType contractType) {
      this.contractType = contractType;
    }

    /**
     * @return Returns the contractType.
     */
    public ContractType getContractType() {
      return contractType;
    }

    /**
     * @param subContract The subContract to set.
     */
    public void setSubContract(boolean subContract) {
      this.subContract = subContract;
    }

    /**
     * @return Returns the subContract.
     */
    public boolean isSubContract() {
      return subContract;
    }

    /**
     * @param competitor The competitor to set.
     */
    public void setCompetitor(Competitor competitor) {
      this.competitor = competitor;
    }

    /**
     * @return Returns the competitor.
     */
    public Competitor getCompetitor() {
      return competitor;
    }



    /** sets beneficiaryType to TYPE_BEHALF_OF, TYPE_PROVIDED_TO, TYPE_NOT_APPLICABLE
	 */
	public void setBeneficiaryType(int beneficiaryType) {
		this.beneficiaryType = beneficiaryType;
	}

    /**	returns beneficiaryType TYPE_BEHALF_OF, TYPE_PROVIDED_TO, TYPE_NOT_APPLICABLE
	 */
	public int getBeneficiaryType(){
		return beneficiaryType;
	}

	public void setCorpManagedStartDate(Date corpManagedStartDate) {
		this.corpManagedStartDate = corpManagedStartDate;
	}

	/** returns corpManaged Start Date
	 */
	public Date getCorpManagedStartDate() {
		return corpManagedStartDate;
	}

	public void setCorpManagedEndDate(Date corpManagedEndDate) {
		this.corpManagedEndDate = corpManagedEndDate;
	}

	/** returns corpManaged End Date
	 */
	public Date getCorpManagedEndDate() {
		return corpManagedEndDate;
	}

	//--------- necessary for reading, writing from/to stream-----------------------------
    private synchronized void writeObject(ObjectOutputStream s)
		throws IOException {
		// Write out the non-transient fields, then the transient dates
		s.defaultWriteObject();
		// The dates are transient, so they are written as longs after the default fields;
		// readObject must read them back in this same order.
		s.writeLong(ABSUtil.fromDateToLong(corpManagedStartDate));
		s.writeLong(ABSUtil.fromDateToLong(corpManagedEndDate));
    }


    private synchronized void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException {
		// Read in the non-transient fields, then the transient dates
		s.defaultReadObject();
		// Reads the two longs in the order writeObject wrote them: start date, then end date.
		corpManagedStartDate = ABSUtil.fromLongToDate(s.readLong());
		corpManagedEndDate = ABSUtil.fromLongToDate(s.readLong());
    }


    /**
     * @param active The active to set.
     */
    public void setActive(boolean active) {
      this.active = active;
    }

    /**
     * @return Returns the active.
     */
    public boolean isActive() {
      return active;
    }

	public void setManagedBy(Employee managedBy) {
		this.managedBy = managedBy;
	}

	public Employee getManagedBy() {
		return managedBy;
	}


}
