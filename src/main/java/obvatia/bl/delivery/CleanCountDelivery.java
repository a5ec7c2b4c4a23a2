/*
 * Records one clean-count delivery line: how many pieces of a product, in a size definition and
 * finishing method, go to a distribution point on a delivery date, optionally on a packing note.
 * It also carries delivered, soil, standard and not-soil counts and a workstation. The
 * constructors reset fields through fillDefaultValues, and the date-only deliveryDate is transient
 * and carried through custom serialization as a long. Accessors are plain and do no validation.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

public class CleanCountDelivery extends PersistentObject {

    /**
     * Lowercase names matching the field names, unlike the uppercase keys in BagTag.
     */
    public final static String DISTRIBUTIONPOINT = "distributionPoint";
    public final static String PRODUCT = "product";
    public final static String SIZEDEFINITION = "sizeDefinition";
    public final static String FINISHINGMETHOD = "finishingMethod";
    public final static String QUANTITY = "quantity";
    public final static String DELIVERYDATE = "deliveryDate";
    public final static String PACKINGNOTE = "packingNote";

    private DistributionPoint distributionPoint;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    /**
     * quantity and the four counts are independent ints; nothing here relates delivered to
     * quantity or the other counts.
     */
    private int quantity;
    /**
     * transient, so default serialization skips it; writeObject and readObject carry it instead.
     */
    private transient Date deliveryDate;
    private PackingNote packingNote;
    private int delivered;
    private int soilCount;
    private int standardCount;
    private int notSoilCount;
    private Workstation workstation;

     public CleanCountDelivery() {
     // -1 is widened to long and passed to the ID constructor.
     this(-1);
   } //CleanCountDelivery

   public CleanCountDelivery(long id)
    {
      super(id);
      fillDefaultValues();
    } //CleanCountDelivery

   public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint value) {
    distributionPoint = value;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product value) {
    product = value;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition value) {
    sizeDefinition = value;
  }

  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod value) {
    finishingMethod = value;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int value) {
    quantity = value;
  }

  public Date getDeliveryDate() {
    return deliveryDate;
  }

  public void setDeliveryDate(Date value) {
    deliveryDate = value;
  }

  public PackingNote getPackingNote() {
    return packingNote;
  }

  public void setPackingNote(PackingNote value) {
    packingNote = value;
  }

  public void setDelivered(int delivered) {
    this.delivered = delivered;
  }

  public int getDelivered() {
    return delivered;
  }

  public void setSoilCount(int soilCount) {
    this.soilCount = soilCount;
  }

  public int getSoilCount() {
    return soilCount;
  }

  public void setStandardCount(int standardCount) {
    this.standardCount = standardCount;
  }

  public int getStandardCount() {
    return standardCount;
  }

  public void setNotSoilCount(int notSoilCount) {
    this.notSoilCount = notSoilCount;
  }

  public int getNotSoilCount() {
    return notSoilCount;
  }

   /**
    * Resets every field except workstation, which keeps its value if this is called on an existing
    * object; in a fresh object it is still null from field initialisation.
    */
   public void fillDefaultValues()
   {
      distributionPoint = null;
      product = null;
      sizeDefinition = null;
      finishingMethod = null;
      quantity = 0;
      deliveryDate = null;
      packingNote = null;
      delivered = 0;
      soilCount = 0;
      standardCount = 0;
      notSoilCount = 0;
   } //fillDefaultValues

   public PersistentObject makeCopy()
   {
      // Only the superclass copy is made; the cast returns it as this type.
      CleanCountDelivery cleancountdelivery = (CleanCountDelivery)super.makeCopy();
      //WARNING: NO RECURSIVE COPY EVEN FOR ATOMIC ONES.
      return cleancountdelivery;
   } //makeCopy

   public String toString()
   {
      // Lists the IDs of the related objects and the quantity only; deliveryDate, the four counts
      // and workstation are left out.
      return
        "CleanCountDelivery: " +
        "ID="
            + getID() +
        ",distributionPoint=" + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID())) +
        ",product=" + (product == null ? "null" : String.valueOf(product.getID())) +
        ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
        ",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) +
        ",quantity=" + quantity +
        ",packingNote=" + (packingNote == null ? "null" : String.valueOf(packingNote.getID()));
   } //toString

   private synchronized void writeObject(java.io.ObjectOutputStream s)
           throws IOException
    {
       // Default fields first, then deliveryDate as one long; readObject reads them back in the
       // same order.
       s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    } //writeObject

   private synchronized void readObject(java.io.ObjectInputStream s)
           throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Must stay the single readLong that matches writeObject's single writeLong.
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    } //readObject

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    public Workstation getWorkstation() {
        return workstation;
    }
}
