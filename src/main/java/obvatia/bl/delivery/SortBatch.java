package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSUtil;

import java.sql.Timestamp;

/**
 * A batch of garments sorted at a plant on a given day, with counts, scan times and a status.
 */
public class SortBatch extends PersistentObject {

	//Field names
	public static final String BATCHNUMBER = "BATCHNUMBER";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String PLANT = "PLANT";
	public static final String DAY = "DAY";
	public static final String SHAREDBUFFERRAIL = "SHAREDBUFFERRAIL";
    public static final String BYPASSSORTING = "BYPASSSORTING";
    public static final String BATCHDATE = "BATCHDATE";

    public static final String NUMBEROFGARMENTSTOTAL = "NUMBEROFGARMENTSTOTAL";
    public static final String NUMBEROFGARMENTSINSCAN = "NUMBEROFGARMENTSINSCAN";
    public static final String NUMBEROFGARMENTSNOINSCAN = "NUMBEROFGARMENTSNOINSCAN";
    public static final String STATUS = "STATUS";
    public static final String CUSTOMER = "CUSTOMER";

    // Statuses are ordered; keep that order when adding a status
    public static final int STATUS_NEW = 0;
    public static final int STATUS_MARKED_FOR_EXPORT = 1;
    public static final int STATUS_IMPORTED = 2;
    public static final int STATUS_CLOSED_SCANNED_AT_CHECKPOINT = 3;
    public static final int STATUS_SORTED_SCANNED_AT_OUTSCAN = 4;
    public static final int STATUS_DELIVERED = 5;


    /**
     * Interface codes; no field in this class stores one.
     */
    public static final int SORTBATCH_INTERFACE_STANDARD = 0;
    public static final int SORTBATCH_INTERFACE_LUUMAKI = 1;

	private long batchNumber;
	private String description;
	private Plant plant;
	private Day sortDay;
    private boolean isSharedBufferRail;
    private boolean isByPasssorting;
	private int status;
	/**
	 * Transient; written as a long in writeObject, so a default-serialized form without it would
	 * not read back.
	 */
	private transient java.sql.Date batchDate;

	/**
	 * Garment counts are long and start at 0 in fillDefaultValues; nothing here keeps total equal
	 * to inscan plus no-inscan.
	 */
	private long numberOfGarmentsNoInscan;
    private long numberOfGarmentsTotal;
    private long numberOfGarmentsInscan;
    private Timestamp exportTime;

	/**
	 * Set from outside; this class does not update it when an item is scanned.
	 */
	private Timestamp maxLastScanDateTime; // the last time an item was scanned within this sortbatch
    private String multipleCustomer;
    private long numberofGarments;
    private double utilizationPercentage;
    private Timestamp closingTime;
    private Timestamp outscanTime;
	private String color;
	private SortBatchDefinition sortBatchDefinition;
	private int noOfDistinctWearers;


	//Constructors

	/**
	* Constructor with a new ID.
	*/
	public SortBatch()
	{
		this(-1L); // create a new ID.
	}

	/**
	 * Constructor with specific ID.
	 */
	public SortBatch(long ID)
	{
		super(ID);
		// Called after super(ID), so these defaults override the superclass. status, color,
		// sortBatchDefinition and the percentage keep the Java defaults 0 or null.
		fillDefaultValues();
	}


    /**
	 * Gets the value for the batchnumber.
	 * @return long with batchnumber
	 */
	public long getBatchNumber()
	{
		return batchNumber;
	}

	/**
	 * Sets the value for the batchnumber.
	 * @param batchNumber long with value of the batchnumber
	 */
	public void setBatchNumber(long batchNumber)
	{
		this.batchNumber = batchNumber;
	}

	/**
	 * Gets the value for the description.
	 * @return String with description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value for the description.
	 * @param description String with value of the description
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Gets the plant to which this sortbatch belongs.
	 * @return Plant
	 */
	public Plant getPlant()
	{
		return plant;
	}

	/**
	 * Sets the plant to which this sortbatch belongs.
	 * @param plant Plant to which this sortbatch belongs
	 */
	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

	/**
	 * Gets the day to which this sortbatch belongs.
	 * @return Day
	 */
	public Day getDay()
	{
		return sortDay;
	}

	/**
	 * Sets the day to which this sortbatch belongs.
	 * @param sortDay Day to which this sortbatch belongs
	 */
	public void setDay(Day sortDay)
	{
		this.sortDay = sortDay;
	}

	public int getStatus()
	{
		return this.status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * Gets the batchDate for this batch
	 * @return java.sql.Date with the batch date
	 */
	public java.sql.Date getBatchDate()
	{
		return this.batchDate;
	}

	/**
	 * Sets the batchDate for this batch.
	 * @param batchDate java.sql.Date for this batch
	 */
	public void setBatchDate(java.sql.Date batchDate)
	{
		this.batchDate = batchDate;
	}

    public long getNumberOfGarmentsTotal()
	{
		return numberOfGarmentsTotal;
	}

	public void setNumberOfGarmentsTotal(long numberOfGarmentsTotal)
	{
		this.numberOfGarmentsTotal = numberOfGarmentsTotal;
	}

	public long getNumberOfGarmentsNoInscan()
	{
		return numberOfGarmentsNoInscan;
	}

	public void setNumberOfGarmentsNoInscan(long numberOfGarmentsNoInscan)
	{
		this.numberOfGarmentsNoInscan = numberOfGarmentsNoInscan;
	}

	public long getNumberOfGarmentsInscan()
	{
		return numberOfGarmentsInscan;
	}

	public void setNumberOfGarmentsInscan(long numberOfGarmentsInscan)
	{
		this.numberOfGarmentsInscan = numberOfGarmentsInscan;
	}

	/**
	 * Returns true when this sortbatch belongs to a shared sort buffer rail.
	 * @return a flag
	 */
	public boolean isSharedBufferRail()
	{
		return this.isSharedBufferRail;
	}

	/**
	 * Sets true when this sortbatch belongs to a shared sort buffer rail.
	 * @param isSharedBufferRail a flag
	 */
	public void setSharedBufferRail(boolean isSharedBufferRail)
	{
		this.isSharedBufferRail = isSharedBufferRail;
	}
    /**
     * Returns true when the sorting of the entire sortbatch is bypassed.
     * @return a flag
     */
    public boolean isByPasssorting()
    {
        return this.isByPasssorting;
    }

    /**
     * Sets true when this sortbatch will by pass the sorting.
     * @param isByPasssorting a flag
     */
    public void setByPasssorting(boolean isByPasssorting)
    {
        this.isByPasssorting = isByPasssorting;
    }

    /**
     * @return exportTime of this sortbatch.
     */
    public Timestamp getExportTime()
    {
        return exportTime;
    }

    /**
     * Sets the export time of this sortbatch.
     * @param exportTime the export time
     */
    public void setExportTime(Timestamp exportTime)
    {
        this.exportTime = exportTime;
    }
	/**
     * Gets maxLastScanDateTime of this sortbatch.
     *
     */
    public Timestamp getMaxLastScanDateTime()
    {
        return maxLastScanDateTime;
    }

    /**
     * Sets maxLastScanDateTime of this sortbatch.
     * @param maxLastScanDateTime the last scan time
     */
    public void setMaxLastScanDateTime(Timestamp maxLastScanDateTime)
    {
        this.maxLastScanDateTime = maxLastScanDateTime;
    }

    public String getMultipleCustomer()
    {
       return multipleCustomer;
    }

    public void setMultipleCustomer(String multipleCustomer)
    {
        this.multipleCustomer = multipleCustomer;
    }

    public long getNumberOfGarments()
    {
        return numberofGarments;
    }

    public void setNumberOfGarments(long numberofGarment)
    {
        this.numberofGarments = numberofGarment;
    }

    /**
     * Returns utilizationPercentage; the name does not say which percentage it is.
     */
    public double getPercentage()
    {
        return utilizationPercentage;
    }

    public void setPercentage(double utilizationpercentage)
    {
        this.utilizationPercentage= utilizationpercentage;
    }

    public Timestamp getClosingTime()
    {
        return closingTime;
    }

    public void setClosingTime(Timestamp closingtime)
    {
        this.closingTime = closingtime;
    }

    public Timestamp getOutscanTime()
    {
        return outscanTime;
    }

    public void setOutscanTime(Timestamp ouscanTime)
    {
        this.outscanTime= ouscanTime;
    }
    //abstract class implementations

    /**
     * Setup default values for attributes
     *
     *
     */
    public void fillDefaultValues()
    {
        batchNumber = 0;
        description = "";
        plant = null;
        sortDay = null;
        this.isSharedBufferRail = false;
        this.isByPasssorting = false;
        this.numberOfGarmentsInscan=0;
        this.numberOfGarmentsTotal=0;
        this.numberOfGarmentsNoInscan=0;
        this.batchDate = null;
        this.numberofGarments=0;
        this.closingTime=null;
        this.outscanTime=null;
    } // fillDefaultValues

    /**
    * Method to get a copy of the object.
    * @return PersistentObject with a full copy.
    */
	public PersistentObject makeCopy()
	{
		SortBatch sortbatch = (SortBatch)super.makeCopy();
		return sortbatch;
	} // makeCopy

    //For debugging and logging

	public String toString()
	{
		// The text begins with "sort batch def" even though this is a SortBatch, so searches in
		// logs must use that label.
		return "sort batch def ID=" + getID()
		+ ",batchNumber=" + batchNumber
		+ ",description=" + description
		+ ",plant=" + (plant == null ? "null" : String.valueOf(plant.getID()))
		+ ",day=" + (sortDay == null ? "null" : String.valueOf(sortDay.getID()))
		+ ",sharedbufferrail=" + isSharedBufferRail
		+ ",bypasssorting=" + isByPasssorting
		+ ",numberofgarmentsinscan=" + this.numberOfGarmentsInscan
		+ ",numberofgarmentsnoinscan=" + this.numberOfGarmentsNoInscan
		+ ",numberofgarment=" + this.numberofGarments
		+ ",closingTime=" + this.closingTime
		+ ",outscanTime=" + this.outscanTime;
	}

    /**
     * The extra long must be read back by readObject straight after defaultReadObject, in the same
     * order.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	  {
	       s.defaultWriteObject();
		   s.writeLong(ABSUtil.fromDateToLong(batchDate));			
	  }

	  private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
	  {
	       s.defaultReadObject();
	 	   batchDate = ABSUtil.fromLongToDate(s.readLong());
	   }

	public void setColor(String color)
	{
		this.color = color;
	}

	public String getColor()
	{
		return color;
	}

	public void setSortBatchDefinition(SortBatchDefinition sortBatchDefinition) {
		this.sortBatchDefinition = sortBatchDefinition;
	}

	public SortBatchDefinition getSortBatchDefinition() {
		return sortBatchDefinition;
	}

	public int getNoOfDistinctWearers() {
		return noOfDistinctWearers;
	}

	public void setNoOfDistinctWearers(int noOfDistinctWearers) {
		this.noOfDistinctWearers = noOfDistinctWearers;
	}

}
