/*
 * Models one unique pack item as a UniqueItem subtype holding its treatment type, stock expiration
 * date, label layout, delivery point, and a timestamp with employee for the creation, assembly,
 * load, delivery, cancel and recall stages, plus an inscan time and a reason code. All fields are
 * plain references set and read through accessor pairs with no checks, so null is accepted
 * everywhere. getDepartment and getCustomer are overridden to return null regardless of state.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.TreatmentType;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Sterilisatie Items
 */

public class UniqueORPack extends UniqueItem
{



  /**
   * Cancel types are 0, 1 and 2; cancel and recall each keep their own timestamp and employee
   * fields below.
   */
  public static final int CANCEL_TYPE_CANCEL = 0;
  public static final int CANCEL_TYPE_RECALL = 1;
  public static final int CANCEL_TYPE_REJECT_STERILIZATION = 2;

  private TreatmentType treatmentType;
  /**
   * java.sql.Date carries a day only, while the stage fields use Timestamp.
   */
  private Date stockExpirationDate;
  private Timestamp creationTimestamp;
  private Employee creationEmployee;
  private LabelLayout labelLayout;
  private Timestamp assembleTimestamp;
  private Employee assembleEmployee;
  /**
   * Assembly is the only stage that also links a packing note line.
   */
  private PackingNoteLine assemblePackingNoteLine;
  private Timestamp loadTimestamp;
  private Employee loadEmployee;
  private Timestamp deliveryTimestamp;
  private Employee deliveryEmployee;
  private Timestamp cancelTimestamp;
  private Employee cancelEmployee;
  private Timestamp recallTimestamp;
  private Employee recallEmployee;
  /**
   * Holds a ReasonCode; the field and its accessors keep the spelling reasone.
   */
  private ReasonCode reasoneCode;
  /**
   * Inscan has a time but no employee field.
   */
  private Timestamp inscanTimestamp;
  private DeliveryPoint deliveryPoint;


  /**Bundelen en laden als deze op het bandensysteem wordt geplaatst*/
  public static final int TYPE_ASSEMBLE_AND_LOAD_PACK = 1;
  /**Laden als deze op het bandensysteem wordt geplaatst*/
  public static final int TYPE_LOAD_PACK=0;
  /**
   * Constructor
   */
  public UniqueORPack()
  {
    // Delegates with ID -1, so every pack goes through the same UniqueItem(long) constructor.
    this(-1);
  }
  /**
   * Constructor
   * @param ID long
   */
  public UniqueORPack(long ID)
  {
    super(ID);
  }
  public void setTreatmentType(TreatmentType treatmentType)
  {
    this.treatmentType = treatmentType;
  }
  public TreatmentType getTreatmentType()
  {
    return this.treatmentType;
  }
  public void setStockExpirationDate(Date stockExpirationDate)
  {
    this.stockExpirationDate = stockExpirationDate;
  }
  public Date getStockExpirationDate()
  {
    return this.stockExpirationDate;
  }
  public void setCreationTimestamp(Timestamp creationTimestamp)
  {
    this.creationTimestamp = creationTimestamp;
  }
  public Timestamp getCreationTimestamp()
  {
    return this.creationTimestamp;
  }
  public void setCreationEmployee(Employee creationEmployee)
  {
    this.creationEmployee = creationEmployee;
  }
  public Employee getCreationEmployee()
  {
    return this.creationEmployee;
  }
  public void setLabelLayout(LabelLayout labelLayout)
  {
    this.labelLayout = labelLayout;
  }

  public LabelLayout getLabelLayout()
  {
    return labelLayout;
  }

  public void setAssembleTimestamp(Timestamp assembleTimestamp)
  {
    this.assembleTimestamp = assembleTimestamp;
  }
  public Timestamp getAssembleTimestamp()
  {
    return assembleTimestamp;
  }
  public void setAssembleEmployee(Employee assembleEmployee)
  {
    this.assembleEmployee = assembleEmployee;
  }
  public Employee getAssembleEmployee()
  {
    return assembleEmployee;
  }
  public void setAssemblePackingNoteLine(PackingNoteLine assemblePackingNoteLine)
  {
    this.assemblePackingNoteLine = assemblePackingNoteLine;
  }
  public PackingNoteLine getAssemblePackingNoteLine()
  {
    return assemblePackingNoteLine;
  }
  public void setLoadTimestamp(Timestamp loadTimestamp)
  {
    this.loadTimestamp = loadTimestamp;
  }
  public Timestamp getLoadTimestamp()
  {
    return this.loadTimestamp;
  }
  public void setLoadEmployee(Employee loadEmployee)
  {
    this.loadEmployee = loadEmployee;
  }
  public Employee getLoadEmployee()
  {
    return loadEmployee;
  }
  public void setDeliveryTimestamp(Timestamp deliveryTimestamp)
  {
    this.deliveryTimestamp = deliveryTimestamp;
  }
  public Timestamp getDeliveryTimestamp()
  {
    return deliveryTimestamp;
  }

  public void setDeliveryEmployee(Employee deliveryEmployee)
  {
    this.deliveryEmployee = deliveryEmployee;
  }
  public Employee getDeliveryEmployee()
  {
    return this.deliveryEmployee;
  }
  public void setCancelTimestamp(Timestamp cancelTimestamp)
  {
    this.cancelTimestamp = cancelTimestamp;
  }
  public Timestamp getCancelTimestamp()
  {
    return cancelTimestamp;
  }
  public void setCancelEmployee(Employee cancelEmployee)
  {
    this.cancelEmployee = cancelEmployee;
  }
  public Employee getCancelEmployee()
  {
    return cancelEmployee;
  }
  public void setRecallTimestamp(Timestamp recallTimestamp)
  {
    this.recallTimestamp = recallTimestamp;
  }
  public Timestamp getRecallTimestamp()
  {
    return recallTimestamp;
  }
  public void setRecallEmployee(Employee recallEmployee)
  {
    this. recallEmployee =  recallEmployee;
  }
  public Employee getRecallEmployee()
  {
    return recallEmployee;
  }
  public void setReasoneCode(ReasonCode reasoneCode)
  {
    this.reasoneCode = reasoneCode;
  }
  public ReasonCode getReasoneCode()
  {
    return this.reasoneCode;
  }
  /**
   * Always null for a pack, whatever fields are set; callers of the UniqueItem accessors must
   * handle null here.
   */
  @Override
  public Department getDepartment()
  { return null; }

  /**
   * Likewise always null; the delivery point is the only customer-side link this class stores.
   */
  @Override
  public Customer getCustomer()
  { return null; }
  public void setInscanTimestamp(Timestamp inscanTimestamp)
  {
    this.inscanTimestamp = inscanTimestamp;
  }
  public Timestamp getInscanTimestamp()
  {
    return this.inscanTimestamp;
  }
  /**
   * Stored as given, with no check against any customer or department.
   */
  public void setDeliveryPoint(DeliveryPoint deliveryPoint)
  {
    this.deliveryPoint = deliveryPoint;
  }
  public DeliveryPoint getDeliveryPoint()
  {
    return this.deliveryPoint;
  }

}
