package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOCodeDescription;
import obvatia.dto.DTONumber;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * The string constants name fields for filtering or grouping, and the int constants choose how
 * packing notes are grouped.
 */
public class DTOAssemblePacks extends PersistentObject
{

	/** A field that can be used for filtering or grouping on group type. */
	public static final String GROUP_TYPE = "GROUP_TYPE";
	/** A field that can be used for filtering or grouping on plant department. See also {@link #getDepartment()}. */
	public static final String PLANT_DEPARTMENT_ID = "PLANT_DEPARTMENT_ID";
	/** A field that can be used for filtering on production date. */
	public static final String PRODUCTION_DATE = "PRODUCTION_DATE";
	/** A field that can be used for filtering or grouping on delivery date. See also {@link #getDeliveryDate()}. */
	public static final String DELIVERY_DATE = "DELIVERY_DATE";
	/** A field that can be used for filtering or grouping. See also {@link #getCustomer()}. */
	public static final String CUSTOMER_ID = "CUSTOMER_ID";
	/** A field that can be used for filtering or grouping. See also {@link #getDistributionPoint()}. */
	public static final String DISTRIBUTION_POINT_ID = "DISTRIBUTION_POINT_ID";
	/** A field that can be used for filtering or grouping on packing note line. */
	public static final String PACKINGNOTE_LINE_ID = "PACKINGNOTE_LINE_ID";

	/** Group selected packing notes based on (delivery) customer. */
	public static final int GROUP_TYPE_CUSTOMER = 1;
	
	/** Group selected packing notes based on distribution point. */
  public static final int GROUP_TYPE_DISTRIBUTION_POINT = 2;
  
	/** Display selected packing notes in one group. */
  public static final int GROUP_TYPE_NONE = 3;
	
  private DTONumber packingNote;
  private DTONumber customer;
  private DTONumber department;
  private DTONumber distributionPoint;
  private DTONumber deliveryPoint;
  private DTOCode chain;
  private String customerRanking;
  private DTOCodeDescription product;
  private DTOCode sizeDefinition;
  private DTOCode finishingMethod;
  private int toBeDeliveredQuantity;
  private int assembledQuantity;
  private int toDoQuantity;
  private String finMethodColor;
  /**
   * java.sql.Date is handled outside default serialization: it is marked transient and written by
   * hand in writeObject and readObject.
   */
  private transient Date deliveryDate;
  private byte packingNoteSequenceNumber;
  private boolean packingNoteStatusChanged;
  private boolean processedByAnotherWorkstation;
  
  public DTOAssemblePacks()
  {
    this(-1L);
  }
  
  public DTOAssemblePacks(long id)
  {
    super(id);
  }  
 
  public void fillDefaultValues()
  {
	packingNote=null;
	customer=null;
	department=null;
	distributionPoint=null;
	deliveryPoint=null;
	chain=null;
	customerRanking=null;
	product = null;
	sizeDefinition = null;
	finishingMethod = null;
	toBeDeliveredQuantity=0;
	assembledQuantity=0;
	toDoQuantity=0;
	finMethodColor=null;
	deliveryDate=null;
	packingNoteSequenceNumber=0;
	packingNoteStatusChanged=false;
	processedByAnotherWorkstation=false;
  }
  
	// deliveryDate is transient and is serialized as a long
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
	  }
 
	/**
	 * The stream must hold the trailing long that writeObject adds. Data written without it fails
	 * with an EOFException.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
        s.defaultReadObject();
        // A null date is restored from whatever long ABSUtil produced for it, so a round trip
        // relies on that helper handling null both ways.
        deliveryDate=ABSUtil.fromLongToDate(s.readLong());
	  }
    
  public void setPackingNote( DTONumber packingNote )
  {
    this.packingNote=packingNote;
  }
  public DTONumber getPackingNote()
  {
    return(packingNote);
  }
  
  public void setCustomer( DTONumber customer )
  {
	this.customer=customer;
  }
  public DTONumber getCustomer()
  {
	return(customer);
  }
  public void setDepartment( DTONumber department )
  {
  	this.department=department;
  }
  public DTONumber getDepartment()
  {
  	return(department);
  }
  public void setDistributionPoint( DTONumber distributionPoint )
  {
	this.distributionPoint=distributionPoint;
  }
  public DTONumber getDistributionPoint()
  {
	return(distributionPoint);
  }
  public void setDeliveryPoint( DTONumber deliveryPoint )
  {
	this.deliveryPoint=deliveryPoint;
  }
  public DTONumber getDeliveryPoint()
  {
	return(deliveryPoint);
  }
  public void setChain( DTOCode chain )
  {
	this.chain=chain;
  }
  public DTOCode getChain()
  {
	return(chain);
  }
  public void setCustomerRanking( String customerRanking )
  {
	this.customerRanking=customerRanking;
  }
  public String getCustomerRanking()
  {
	return(customerRanking);
  }  
  public void setProduct( DTOCodeDescription product )
  {
    this.product=product;
  }
  public DTOCodeDescription getProduct()
  {
    return(product);
  } 
  public void setSizeDefinition( DTOCode sizeDefinition )
  {
    this.sizeDefinition=sizeDefinition;
  }
  public DTOCode getSizeDefinition()
  {
    return(sizeDefinition);
  }   
  
  public void setFinishingMethod( DTOCode finishingMethod )
  {
    this.finishingMethod=finishingMethod;
  }
  public DTOCode getFinishingMethod()
  {
    return(finishingMethod);
  }  
  
  
  public void setToBeDeliveredQuantity( int toBeDeliveredQuantity )
  {
	this.toBeDeliveredQuantity=toBeDeliveredQuantity;
  }
  public int getToBeDeliveredQuantity()
  {
	return(toBeDeliveredQuantity);
  }
  
  public void setAssembledQuantity( int assembledQuantity )
  {
	this.assembledQuantity=assembledQuantity;
  }
  public int getAssembledQuantity()
  {
	return(assembledQuantity);
  }  
  public void setToDoQuantity( int toDoQuantity )
  {
	this.toDoQuantity=toDoQuantity;
  }
  public int getToDoQuantity()
  {
	return(toDoQuantity);
  }
  
  public void setFinMethodColor( String finMethodColor )
  {
	this.finMethodColor=finMethodColor;
  }
  public String getFinMethodColor()
  {
	return(finMethodColor);
  }

  public void setDeliveryDate(Date deliveryDate)
  {
  	this.deliveryDate=deliveryDate;
  }
  public Date getDeliveryDate()
  {
  	return deliveryDate;
  }
  
  public void setPackingNoteSequenceNumber(byte packingNoteSequenceNumber)
  {
  	this.packingNoteSequenceNumber=packingNoteSequenceNumber;
  }
  public byte getPackingNoteSequenceNumber()
  {
  	return packingNoteSequenceNumber;
  }

  public void setPackingNoteStatusChanged(boolean packingNoteStatusChanged)
  {
  	this.packingNoteStatusChanged=packingNoteStatusChanged;
  }
  public boolean isPackingNoteStatusChanged()
  {
  	return packingNoteStatusChanged;
  }

  public void setProcessedByAnotherWorkstation(boolean processedByAnotherWorkstation)
  {
  	this.processedByAnotherWorkstation=processedByAnotherWorkstation;
  }
  public boolean isProcessedByAnotherWorkstation()
  {
  	return processedByAnotherWorkstation;
  }
}
