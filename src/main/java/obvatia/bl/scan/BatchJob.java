package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantDepartment;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Persistent batch job; Status is one of the STATUS_ constants and stays 0 after fillDefaultValues
 * until it is set.
 */
public class BatchJob extends PersistentObject
{
  //Properties of BatchJob
  
  /**
  Garment plant attribute.
  **/
  public static final String PLANT = "plant";
 
  /**
  year attribute.
  **/
  public static final String YEAR = "year";
 
  /**
  Batch number attribute.
  **/
  public static final String BATCHNUMBER = "batchnumber";
 
  /**
  Plant department attribute.
  **/
  public static final String PLANTDEPARTMENT = "plantDepartment";

  /**
  Workstation attribute.
  **/
  public static final String WORKSTATION = "workstation";
 
  /**
  Creation date attribute.
  **/
  public static final String CREATIONDATE = "creationDate";
 
  /**
  Status attribute.
  **/
  public static final String STATUS = "status";

  /**
   * Status of a newly created batch job.
   */
  public static final int STATUS_NEW = 1;

  /**
   * Status of a batch job that is in progress.
   */
  public static final int STATUS_INPROGRESS = 2;

  /**
   * Status of a closed batch job.
   */
  public static final int STATUS_CLOSED = 3;

  /**
   * Status of a processed batch job.
   */
  public static final int STATUS_PROCESSED = 4;
  
  //Properties of BatchJob
 
  /**
  Garment plant attribute.
  **/
  private Plant plant;

  /**
  year attribute.
  **/
  private int year;

  /**
  Batch number.
  **/
  private long batchnumber;
 
  /**
  Plant department.
  **/
  private PlantDepartment plantDepartment;

  /**
  Workstation.
  **/
  private Workstation workstation;

   /**
  Creation date
  **/
  private transient Date creationDate;
   /**
  Status of the batchjob
  **/
  private int status;
  
  /**
  Indicates the workstation (assigned) that this batchjob is meant for.
  **/
  private String useAtWorkstation; 


  /**
   * Maximum date upto which the batch job content is planned.
   */
  private transient Date maxDeliveryDate;
  
  /**
   Default constructor.
   */
  public BatchJob()
  {
    // -1 is passed as the id of a batch job that has not been stored yet.
    this(-1L);
  }

  public BatchJob(long id)
  {
    super(id);
    fillDefaultValues();
  }
  
  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }
  
   public int getYear()
  {
    return year;
  }
  
  public void setYear(int year)
  {
    this.year = year;
  }

  public long getBatchnumber()
  {
    return batchnumber;
  }

  public void setBatchnumber(long batchnumber)
  {
    this.batchnumber = batchnumber;
  }

  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public void setPlantDepartment(PlantDepartment plantDepartment)
  {
    this.plantDepartment = plantDepartment;
  }
  
  public Workstation getWorkstation()
  {
    return workstation;
  }

  public void setWorkstation(Workstation workstation)
  {
    this.workstation = workstation;
  }
  
  public Date getCreationDate()
  {
    return creationDate;
  }

  public void setCreationDate(Date creationDate)
  {
    this.creationDate = creationDate;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  
  /**
   * Set the information of the workstation
   * where this batchjob is meant for.
   */
  public void setUseAtWorkstation(String ws)
  {
    useAtWorkstation = ws;
  }

  /**
   * Returns the information about the workstation
   * where this batchjob is meant for.
   */
  public String getUseAtWorkstation()
  {
    return useAtWorkstation;
  }

  /**
   * Sets the maximum planned delivery date upto which the batch job is planned.
   */
  public void setMaxDeliveryDate(Date date)
  {
    maxDeliveryDate = date;
  }

  /**
   * Returns the maximum planned delivery date upto which the batch job is planned.
   */
  public Date getMaxDeliveryDate()
  {
    return maxDeliveryDate;
  }

  /**
  Fills the member variables with default values.
  **/
  public void fillDefaultValues()
  {
    plant = null;
    year = 0;
    batchnumber = 0;
    plantDepartment = null;
    workstation = null;
    creationDate = null;
    status = 0;
    useAtWorkstation = "";
    maxDeliveryDate = null;
  }

  /**
  Make a copy from the complete object (all attributes).
  @return a copy of this object
  **/
  public PersistentObject makeCopy()
  {
    // Only the copy made by PersistentObject is returned; no field of this class is copied here.
    BatchJob batchjob = (BatchJob)super.makeCopy();

    
    return batchjob;
  }

  public String toString()
  {
    return "BatchJob: " + "ID=" + getID() + "," + "plant=" + (plant ==
        null ? "null" : String.valueOf(plant.getID())) + 
        ",year=" + year + ",batchnumber=" + batchnumber + 
        ",plantDepartment=" + (plantDepartment == null ? "null" :
        String.valueOf(plantDepartment.getID())) + 
        ",workstation=" + (workstation == null ? "null" :
        String.valueOf(workstation.getID())) + 
        ",status=" + status;
  }
  
  /**
  Converts the java.sql.Date attributes to long so they can be serialized.
  **/
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    // The two transient dates follow the default fields as longs; readObject must read them back
    // in the same order.
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(creationDate));
    s.writeLong(ABSUtil.fromDateToLong(maxDeliveryDate));
  }
  
  /**
  Converts the long attributes (variables) to java.sql.Date for the respective date attributes.
  **/
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    // Reads the two dates in the order writeObject wrote them: creationDate first, then
    // maxDeliveryDate.
    s.defaultReadObject();
    creationDate = ABSUtil.fromLongToDate(s.readLong());
    maxDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
  }
}
