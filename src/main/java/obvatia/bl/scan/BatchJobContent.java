package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Department;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * One department entry of a BatchJob, implementing IPOChild; status uses this class's STATUS_
 * constants, where 3 means released rather than closed.
 */
public class BatchJobContent extends PersistentObject implements IPOChild
{
  //Properties of BatchJobContent
  
  /**
  Batch job attribute.
  **/
  public static final String BATCHJOB = "batchJob";
 
  /**
  Department attribute.
  **/
  public static final String DEPARTMENT = "department";
 
  /**
  Info if the department is a bulk order or not.
  **/
  public static final String BULK = "bulk";
 
  /**
  Planned delivery date attribute.
  **/
  public static final String PLANNEDDELIVERYDATE = "plannedDeliveryDate";
 
  /**
  Status of the batch job content. 
  **/
  public static final String STATUS = "status";
  
  /**
   * Status of a newly created batch job content.
   */
  public static final int STATUS_NEW = 1;

  /**
   * Status of a batch job content that is in progress.
   */
  public static final int STATUS_INPROGRESS = 2;

  /**
   * Status of a released batch job content.
   */
  public static final int STATUS_RELEASED = 3;

  /**
   * Status of a processed batch job content.
   */
  public static final int STATUS_PROCESSED = 4;

  
  //Properties of BatchJobContent
 
  /**
  Batch job attribute.
  **/
  private BatchJob batchJob;

  /**
  Department attribute.
  **/
  private Department department;

  /**
  Info if the department is a bulk order or not.
  **/
  private boolean bulk;

  /**
  Planned delivery date attribute.
  **/
  private transient Date plannedDeliveryDate;

  /**
  Status of BatchJobContent.
  **/
  private int status;

  /**
  Other batch number that is also linked to the department.
  **/
  private String otherBatchLinkedToDepartment;
  
    
  /**
   Database flag.
   **/
  private char dbFlag;
  
  /**
   Default constructor.
   */
  public BatchJobContent()
  {
    // -1 is passed as the id of content that has not been stored yet.
    this(-1L);
  }

  public BatchJobContent(long id)
  {
    super(id);
    fillDefaultValues();
  }
  
  public BatchJob getBatchJob()
  {
    return batchJob;
  }

  public void setBatchJob(BatchJob batchJob)
  {
    this.batchJob = batchJob;
  }
  
   public Department getDepartment()
  {
    return department;
  }
  
  public void setDepartment(Department department)
  {
    this.department = department;
  }

  public boolean isBulk()
  {
    return bulk;
  }

  public void setBulk(boolean bulk)
  {
    this.bulk = bulk;
  }
  
  public Date getPlannedDeliveryDate()
  {
    return plannedDeliveryDate;
  }

  public void setPlannedDeliveryDate(Date plannedDeliveryDate)
  {
    this.plannedDeliveryDate = plannedDeliveryDate;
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
   * Sets the other batch number that is also linked to the department.
   * @param otherBatch
   */
  public void setOtherBatchLinkedToDepartment(String otherBatch)
  {
    otherBatchLinkedToDepartment = otherBatch;
  }

  /**
   * Returns the other batch number that is also linked to the department.
   */
  public String getOtherBatchLinkedToDepartment()
  {
    return otherBatchLinkedToDepartment;
  }

  /**
  Fills the member variables with default values.
  **/
  public void fillDefaultValues()
  {
    // dbFlag is not reset here and keeps its current value.
    batchJob = null;
    department = null;
    bulk = false;
    plannedDeliveryDate = null;
    status = 0;
    otherBatchLinkedToDepartment = "";
  }

  /**
  Make a copy from the complete object (all attributes).
  @return a copy of this object
  **/
  public PersistentObject makeCopy()
  {
    // Only the copy made by PersistentObject is returned; no field of this class is copied here.
    BatchJobContent batchjobcontent = (BatchJobContent)super.makeCopy();

    
    return batchjobcontent;
  }

  public String toString()
  {
    return "BatchJobContent: " + "ID=" + getID() + "," + "batchJob=" + 
        (batchJob == null ? "null" : String.valueOf(batchJob.getID())) + ",department=" 
        + (department == null ? "null" : String.valueOf(department.getID())) + 
        ",bulk=" + bulk + ",status=" + status;
  }
  
  /**
  Converts the java.sql.Date attributes to long so they can be serialized.
  **/
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    // plannedDeliveryDate is transient, so it is appended as a long after the default fields and
    // must be read back in the same place.
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(plannedDeliveryDate));
  }
  
  /**
  Converts the long attributes (variables) to java.sql.Date for the respective date attributes.
  **/
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    plannedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
  }

  /**
   Returns the database flag
   
   **/
  public char getDbFlag()
  {
    return dbFlag;
  }

  /**
   Sets the database flag.

   @param dbFlag the new database flag.
   **/
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }


}
