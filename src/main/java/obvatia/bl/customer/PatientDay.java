package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * <p>Title: PatientDay</p>
 * <p>Description: PatientDay for certain year,month, week and DistributionPoint</p>
 */
public class PatientDay extends PersistentObject implements IPOChild {

    /** patientDays - total amount of days spent in the distribution point */
    private int patientDays;

    /** patients - amount of patients registered in the distribution point */
    private int patients;

    /** year - Patient Days Year */
    private int year;

    /** month - Patient Days Month */
    private int month;

    /** week - Week number of the given month */
    private int week;

    /**
     * customerID holds a plain id, not a Customer reference.
     */
    private DistributionPoint distributionPoint;
    private char dbFlag;
    private long customerID;

    /**
     * Reset to 0 by fillDefaultValues; it is not used within this class.
     */
    private int prevPatientDay;
    
    /**
    * Empty constructor.
    */
    public PatientDay(){
        // An id of -1 marks an object not yet persisted.
        this(-1);
    }

    /**
    * Constructor with given id
    * @param id - every Patient Day have own id
    */
    public PatientDay(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
    * Returns value of patientDays.
    * @return the value of patientDays
    */
    public int getPatientDays(){
        return patientDays;
    }
        
    /**
    * Set new value to patientDays.
    * @param patientDays - the new value of patientDays
    */
    public void setPatientDays(int patientDays){
        this.patientDays = patientDays;
    }

    public int getPatients(){
        return patients;
    }

    public void setPatients(int patients){
        this.patients = patients;
    }



    public int getYear(){
        return year;
    }

    public void setYear(int year){
        this.year = year;
    }

    public int getMonth(){
        return month;
    }

    public void setMonth(int month){
        this.month = month;
    }

    public int getWeek(){
        return week;
    }

    public void setWeek(int week){
        this.week = week;
    }

    public DistributionPoint getDistributionPoint(){
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint){
        this.distributionPoint = distributionPoint;
    }

    @Override
    public void fillDefaultValues(){
        year = 0;
        month = 0;
        week = 0;
        distributionPoint = null;
        patientDays = 0;
        patients = 0;
        // dbFlag and customerID are not reset here.
        prevPatientDay = 0;
    }


    /**
    * Creates a copy of itself.
    * @return copy of itself.
    */
    @Override
    public PersistentObject makeCopy(){
        // Adds no copying of its own beyond super.makeCopy.
        PatientDay patientDay = (PatientDay)super.makeCopy();
        return patientDay;
    }

    /**
    * Generates string representation of object.
    * @return representation of object
    */
    @Override
    public String toString(){
        // Prints one space after "patientDays=" and another after "patients=".
        return "PatientDay: distributionPoint ID="+(distributionPoint==null ? "null" : String.valueOf(distributionPoint.getID()))+",year="+year+",month="+month+",week="+week+",patientDays="+" "+patientDays+",patients= "+patients;
    }



	@Override
	public char getDbFlag() {
		return dbFlag;
	}



	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}



	/**
	 * @return Returns the customerID.
	 */
	public long getCustomerID() {
		return customerID;
	}



	/**
	 * @param customerID The customerID to set.
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}



	/**
	 * @param prevPatientDay The prevPatientDay to set.
	 */
	public void setPrevPatientDay(int prevPatientDay) {
		this.prevPatientDay = prevPatientDay;
	}



	/**
	 * @return Returns the prevPatientDay.
	 */
	public int getPrevPatientDay() {
		return prevPatientDay;
	}

}
