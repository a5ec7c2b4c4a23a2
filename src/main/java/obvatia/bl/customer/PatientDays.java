package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;

/**
 * <p>Title: PatientDays</p>
 * <p>Description: PatientDays for certain year, a range of periods and DistributionPoint</p>
 */
public class PatientDays extends PersistentObject implements IPOChild {

    /** patientDays - total amount of days spent in the distribution point */
    private Integer[] patientDays;

    /** patients - amount of patients registered in the distribution point */
    private int[] patients;

    /** timestamp per period */
    private Timestamp[] timestamps; 

    /** if certain week or month value has been changed */
    private boolean[] updateFlags;
    
    /** year - Patient Days Year */
    private int year;

    /**
     * patientDays, patients, timestamps and updateFlags are parallel arrays of size length, one
     * slot per period.
     */
    private DistributionPoint distributionPoint;
    private char dbFlag;
    private long customerID;
    
    /** first period of the range; weekly if greater than 0 */
    private int fromWeek;
        
    /** number of periods */
    private int length;
        
    private boolean weekly;

    /** patientDays numbers for Web interface */
    private Integer[] patientDaysWeb;
    
    /** selected period for Web interface */
    private int selectedPeriodWeb;

    /** previous period for Web interface */
    private int prevPeriodWeb;


    
    /**
    * Empty constructor.
    */
    public PatientDays(){
        this(-1);
    }

    public PatientDays(long id){
        // Defaults to periods 0 to 11, that is 12 non-weekly periods.
        this(id, 0, 11);
    }

    /**
    * Constructor with given id
    * @param id - every Patient Day have own id
    */
    public PatientDays(long id, int from, int to) {
        super(id);
        fromWeek = from;
        // Inclusive range: from 1 to 5 gives length 5, and weekly is true because from is above 0.
        length = to-from+1;
        weekly = fromWeek>0;
        fillDefaultValues();
    }

    public boolean isWeekly() {
    	return weekly;
    }
    
    /**
    * Returns value of patientDays.
    * @return the value of patientDays
    */
    public Integer[] getPatientDays(){
        return patientDays;
    }
        
    /**
    * Set new value to patientDays.
    * @param patientDays - the new value of patientDays
    */
    public void setPatientDays(Integer[] patientDays){
        // No length check is made; the array should keep the size of the other per-period arrays,
        // because writeObject indexes all of them by patientDays.length.
        this.patientDays = patientDays;
    }

    public int getPatientDay(int k){
        // Auto-unboxing throws a NullPointerException if the slot holds null.
        return patientDays[k];
    }

    public void setPatientDay(int k, int t){
        patientDays[k] = t;
    }


    public int[] getPatients(){
        return patients;
    }

    public void setPatients(int[] patients){
        this.patients = patients;
    }

    public int getPatients(int i){
        return patients[i];
    }

    public void setPatients(int i, int no){
        patients[i] = no;
    }

    public Timestamp[] getTimestamps() {
    	return timestamps;
    }
    
    public void setTimestamps(Timestamp[] timestamps) {
    	this.timestamps = timestamps;
    }

    public Timestamp getTimestamp(int i)  {
    	return timestamps[i];
    }
    
    public void setTimestamp(int i, Timestamp timestamp) {
    	timestamps[i] = timestamp;
    }
    
    public boolean[] getUpdateFlags() {
    	return updateFlags;
    }
    
    public void setUpdateFlags(boolean[] updateFlags) {
    	this.updateFlags = updateFlags;
    }
    
    public boolean isUpdateFlag(int i)  {
    	return updateFlags[i];
    }
    
    public void setUpdateFlag(int i, boolean updateFlag) {
    	updateFlags[i] = updateFlag;
    }
    

    public int getYear(){
        return year;
    }

    public void setYear(int year){
        this.year = year;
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
        distributionPoint = null;
        // Arrays are sized from length, so the constructor must set fromWeek and length before
        // calling this.
        patientDays = new Integer[length];
        patients = new int[length];
        timestamps = new Timestamp[length];
        updateFlags = new boolean[length];
        
        for(int k=0; k<length; k++){
			patientDays[k] = 0;
			patients[k] = 0;
			updateFlags[k] = false;
			timestamps[k] = null;
        }
    }


    /**
    * Creates a copy of itself.
    * @return copy of itself.
    */
    @Override
    public PersistentObject makeCopy(){
        PatientDays patientDays = (PatientDays)super.makeCopy();
        return patientDays;
    }

    /**
    * Generates string representation of object.
    * @return representation of object
    */
    @Override
    public String toString(){
        // Appends the array reference, not its values.
        return "PatientDay: distributionPoint ID="+(distributionPoint==null ? "null" : String.valueOf(distributionPoint.getID()))+",year="+year+",patientDays= "+patientDays;
    }


	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
    
    private synchronized void writeObject(ObjectOutputStream s)
    throws IOException {
        // Write out the non-transient fields, then the period count and per-period values
        s.defaultWriteObject();
        
        // Loops over patientDays.length but writes length as the count, so the two must match or
        // readObject will misread the stream.
        s.writeInt(length);
        for(int i=0; i<patientDays.length; i++) {
        	// Unboxing throws if a patientDays entry is null.
        	s.writeInt(patientDays[i]);
        	s.writeInt(patients[i]);
        	s.writeBoolean(updateFlags[i]);
        	s.writeObject(timestamps[i]); 	
        }
    }
    
    
    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        // Read in the non-transient fields, then the period count and per-period values
    	s.defaultReadObject();
    	
    	// The arrays are rebuilt from the stored count because they are not restored by the
    	// default read.
    	length = s.readInt();
    	patientDays = new Integer[length]; 
    	patients = new int[length];
    	timestamps = new Timestamp[length];
    	updateFlags = new boolean[length];
        for(int i=0; i<length; i++) {
        	patientDays[i] = s.readInt();
        	patients[i] = s.readInt();
        	updateFlags[i] = s.readBoolean();
        	timestamps[i] = (Timestamp)s.readObject(); 
        }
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

	public void setPatientDaysWeb(Integer[] patientDaysWeb) {
		this.patientDaysWeb = patientDaysWeb;
		
	}

	public Integer[] getPatientDaysWeb() {
		return patientDaysWeb;
	}

	/**
	 * @param selectedPeriodWeb The selectedPeriodWeb to set.
	 */
	public void setSelectedPeriodWeb(int selectedPeriodWeb) {
		this.selectedPeriodWeb = selectedPeriodWeb;
	}

	/**
	 * @return Returns the selectedPeriodWeb.
	 */
	public int getSelectedPeriodWeb() {
		return selectedPeriodWeb;
	}

	/**
	 * @param prevPeriodWeb The prevPeriodWeb to set.
	 */
	public void setPrevPeriodWeb(int prevPeriodWeb) {
		this.prevPeriodWeb = prevPeriodWeb;
	}

	/**
	 * @return Returns the prevPeriodWeb.
	 */
	public int getPrevPeriodWeb() {
		return prevPeriodWeb;
	}
}
