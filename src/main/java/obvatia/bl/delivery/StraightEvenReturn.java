package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SoilHistory;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Return request for a product at a distribution point, turned into a SoilHistory by
 * createSoilHistory.
 */
public class StraightEvenReturn extends PersistentObject {

    public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    public static final String FINISHINGMETHOD = "finishingMethod";
    public static final String DELIVERYSCHEME = "deliveryScheme";
    public static final String PICKUPDATE = "pickUpDate";
    public static final String QTYEXPECTED = "qtyExpected";
    public static final String ENDCONTRACT = "endContract";
    public static final String QTYRETURNED = "qtyReturned";
    public static final String STATUS = "status";
    public static final String STOP = "stop";
    public static final String PACKINGNOTELINE = "packingNoteLine";
    public static final String INYEARLYSTOP = "inYearlyStop";

  private BusinessUnit processBusinessUnit;
    private DistributionPoint distributionPoint;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private DeliveryScheme deliveryScheme;
    /**
     * Transient because java.sql.Date is written by hand as a long in writeObject.
     */
    private transient Date pickUpDate;
    private int qtyExpected;
    private boolean endContract;
    private int qtyReturned;
    private Status status;
    private Stop stop;
    private PackingNoteLine packingNoteLine;
  private boolean inYearlyStop;

  /**
   * Creates a new instance of the class StraightEvenReturn with a ID of -1
   *
   */
  public StraightEvenReturn() {
    // The no-argument form uses ID -1.
    this(-1);
  }

  /**
   * Creates a new instance of the class StraightEvenReturn with the given identification number
   *
   * @param	id	identification number
   */
  public StraightEvenReturn(long id) {
    super(id);
    // Called here so a new object starts with null links, zero quantities and false flags.
    fillDefaultValues();
  }

  /**
   * Get the BusinessUnit the order is to be processed by.
   *
   * @return	the processBusinessUnit.
   */
  public BusinessUnit getProcessBusinessUnit() {
    return processBusinessUnit;
  }
  
  /**
   * Set the BusinessUnit the order is to be processed by.
   *
   * @param	processBusinessUnit	is the <code>BusinessUnit</code> the order is to be processed by.
   */
  public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
    this.processBusinessUnit = processBusinessUnit;
  }
  
  /**
   * Get the DistributionPoint for the StraightEvenReturn request.
   *
   * @return	the <code>DistributionPoint</code> object.
   */
  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }
  
  /**
   * Set the DistributionPoint for the StraightEvenReturn request.
   *
   * @param	distributionPoint	the <code>DistributionPoint</code> object.
   */
  public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
  }

  /**
   * Get Product for the StraightEvenReturn request.
   *
   * @return	the <code>Product</code> object.
   */
  public Product getProduct() {
    return product;
  }
  
  /**
   * Set Product for the StraightEvenReturn request.
   *
   * @param	product	the <code>Product</code> object.
   */
  public void setProduct(Product product) {
    this.product = product;
  }

  /**
   * Get SizeDefinition for the StraightEvenReturn request.
   *
   * @return	the <code>SizeDefinition</code> object.
   */
  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }
  
  /**
   * Set SizeDefinition for the StraightEvenReturn request.
   *
   * @param	sizeDefinition	the <code>SizeDefinition</code> object.
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  /**
   * Get FinishingMethod for the StraightEvenReturn request.
   *
   * @return	the <code>FinishingMethod</code> object.
   */
  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }
  
  /**
   * Set FinishingMethod for the StraightEvenReturn request.
   *
   * @param	finishingMethod	the <code>FinishingMethod</code> object.
   */
  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  /**
   * Get DeliveryScheme for the StraightEvenReturn request.
   *
   * @return	the <code>DeliveryScheme</code> object.
   */
  public DeliveryScheme getDeliveryScheme() {
    return deliveryScheme;
  }
  
  /**
   * Set DeliveryScheme for the StraightEvenReturn request.
   *
   * @param	deliveryScheme	the <code>DeliveryScheme</code> object.
   */
  public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
    this.deliveryScheme = deliveryScheme;
  }

  /**
   * Get PickUpDate for the StraightEvenReturn request.
   *
   * @return	the <code>Date</code> object.
   */
  public Date getPickUpDate() {
    return pickUpDate;
  }
  
  /**
   * Set PickUpDate for the StraightEvenReturn request.
   *
   * @param	pickUpDate	the <code>Date</code> object.
   */
  public void setPickUpDate(Date pickUpDate) {
    this.pickUpDate = pickUpDate;
  }

  /**
   * Get quantity Expected for the StraightEvenReturn request.
   *
   * @return	the quantity expected.
   */
  public int getQtyExpected() {
    return qtyExpected;
  }
  
  /**
   * Set quantity Expected for the StraightEvenReturn request.
   *
   * @param	qtyExpected	the quantity expected.
   */
  public void setQtyExpected(int qtyExpected) {
    this.qtyExpected = qtyExpected;
  }

  /**
   * Get if contract will end.
   *
   * @return	true when the contract will end and false when the contract will continue.
   */
  public boolean isEndContract() {
    return endContract;
  }
  
  /**
   * Set if contract will end.
   *
   * @param	endContract	true when the contract will end and false when the contract will continue.
   */
  public void setEndContract(boolean endContract) {
    this.endContract = endContract;
  }

  /**
   * Get quantity returned for the StraightEvenReturn request.
   *
   * @return	the quantity returned.
   */
  public int getQtyReturned() {
    return qtyReturned;
  }
  
  /**
   * Set quantity returned for the StraightEvenReturn request.
   *
   * @param	qtyReturned	the quantity returned.
   */
  public void setQtyReturned(int qtyReturned) {
    this.qtyReturned = qtyReturned;
  }

  /**
   * Get Status for the StraightEvenReturn request.
   *
   * @return	the <code>Status</code> object.
   */
  public Status getStatus() {
    return status;
  }
  
  /**
   * Set Status for the StraightEvenReturn request.
   *
   * @param	status	the <code>Status</code> object.
   */
  public void setStatus(Status status) {
    this.status = status;
  }

  /**
   * Get Stop for the StraightEvenReturn request.
   *
   * @return	the <code>Stop</code> object.
   */
  public Stop getStop() {
    return stop;
  }
  
  /**
   * Set Stop for the StraightEvenReturn request.
   *
   * @param	stop	the <code>Stop</code> object.
   */
  public void setStop(Stop stop) {
    this.stop = stop;
  }

  /**
   * Get PackingNoteLine for the StraightEvenReturn request.
   *
   * @return PackingNoteLine.
   */
  public PackingNoteLine getPackingNoteLine() {
    return packingNoteLine;
  }
  
  /**
   * Set PackingNoteLine for the StraightEvenReturn request.
   *
   * @param	packingNoteLine	the packingNoteLine.
   */
  public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
    this.packingNoteLine = packingNoteLine;
  }

    public boolean isInYearlyStop() {
        return inYearlyStop;
    }

    public void setInYearlyStop(boolean inYearlyStop) {
        this.inYearlyStop = inYearlyStop;
    }

    /**
     * Implementation of method in class PersistentObject
     *
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
  @Override
  public void fillDefaultValues(){
    processBusinessUnit = null;
    distributionPoint = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    deliveryScheme = null;
    pickUpDate = null;
    qtyExpected = 0;
    endContract = false;
    qtyReturned = 0;
    status = null;
    stop = null;
    packingNoteLine = null;
        inYearlyStop = false;
  }

  /**
   * Adds no copying of its own; linked objects are whatever the inherited copy gives.
   */
  @Override
  public PersistentObject makeCopy(){
    StraightEvenReturn straightevenreturn = (StraightEvenReturn)super.makeCopy();

    return straightevenreturn;
  }
  
  @Override
  public String toString(){

      // Prints only the IDs of the linked objects; pickUpDate and inYearlyStop are left out.
      return "StraightEvenReturn: ID="+getID()+","+PROCESSBUSINESSUNIT+"="+
      (processBusinessUnit==null?"null":String.valueOf(processBusinessUnit.getID()))+","+
      DISTRIBUTIONPOINT+"="+
      (distributionPoint==null?"null":String.valueOf(distributionPoint.getID()))+","+
      PRODUCT+"="+
      (product==null?"null":String.valueOf(product.getID()))+","+
      SIZEDEFINITION+"="+
      (sizeDefinition==null?"null":String.valueOf(sizeDefinition.getID()))+","+
      FINISHINGMETHOD+"="+
      (finishingMethod==null?"null":String.valueOf(finishingMethod.getID()))+","+
      DELIVERYSCHEME+"="+
      (deliveryScheme==null?"null":String.valueOf(deliveryScheme.getID()))+","+
      QTYEXPECTED+"="+qtyExpected+","+
      ENDCONTRACT+"="+endContract+","+
      QTYRETURNED+"="+qtyReturned+","+
      STATUS+"="+
      (status==null?"null":String.valueOf(status.getID()))+","+
      STOP+"="+
      (stop==null?"null":String.valueOf(stop.getID()))+","+
      PACKINGNOTELINE+"="+
      (packingNoteLine==null?"null":String.valueOf(packingNoteLine.getID()));
  }

    public SoilHistory createSoilHistory(BusinessUnit invoiceBusinessUnit){
        // Day, week and the year that week belongs to all come from pickUpDate, so all three stay
        // on the same date.
        int dayNumber = ABSUtil.getABSDayOfWeek(pickUpDate);
        int weekNumber = ABSUtil.getWeekNumber(pickUpDate);
        // Uses the year of the week, not the calendar year, so a week that crosses a year boundary
        // is filed under one year.
        int yearNumber = ABSUtil.getYearNumberOfWeek(pickUpDate);
        SoilHistory soilHistory = new SoilHistory();
        soilHistory.setCustomerLink(new CustomerLink(stop.getCustomer().getID()));
        soilHistory.setProductLink(new ProductLink(product.getID()));
        soilHistory.setSizeDefinitionLink(new SizeDefinitionLink(sizeDefinition.getID()));
        soilHistory.setProcessBusinessUnit(processBusinessUnit);
        // Only the returned quantity is booked as soil; abused is always 0.
        soilHistory.setQuantityAbused(0);
        soilHistory.setQuantitySoil(qtyReturned);
        soilHistory.setYear(yearNumber);
        soilHistory.setWeek(weekNumber);
        soilHistory.setDayNumber(dayNumber);
        soilHistory.setReceivingDate(pickUpDate);
        soilHistory.setDistributionPoint(distributionPoint);
        // The new history is not yet tied to an invoice.
        soilHistory.setInvoiceHeader(null);
        // Without an invoicing business unit, the processing unit is billed too.
        soilHistory.setInvoiceBusinessUnit(invoiceBusinessUnit != null ? invoiceBusinessUnit : processBusinessUnit);

        return soilHistory;
    }
  
    /**
     * The date goes out as a long after the default fields; readObject must read it back in the
     * same order.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
	  s.defaultWriteObject();
	  s.writeLong(ABSUtil.fromDateToLong(pickUpDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	  s.defaultReadObject();
	  // Restores the transient pickUpDate from the long written by writeObject.
	  pickUpDate = ABSUtil.fromLongToDate(s.readLong());
    }
  
}
