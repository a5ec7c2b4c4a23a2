/*
 * Persists one history entry that ties a plant department and a workstation to a delivery date, a
 * total quantity, per-plant quantities and a pool inscan number. Both constructors call
 * fillDefaultValues, which empties every field and allocates eight per-plant slots. Custom
 * serialization writes the transient delivery date as a long after the default fields, and reads
 * it back at the same point.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.PlantDepartment;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class OptimaHistory extends PersistentObject
{
  /**
   * Property-name constants, each equal to the name of the field it refers to.
   */
  public static final String PLANTDEPARTMENT = "plantDepartment";
  public static final String DELIVERYDATE = "deliveryDate";
  public static final String WORKSTATION = "workstation";
  public static final String QUANTITY = "quantity";

  private PlantDepartment plantDepartment;
  private transient Date deliveryDate;
  private Workstation workstation;
  private double quantity;
  /**
   * The indexed accessors read and write this array directly, so an index must lie within its
   * current length, which is eight after fillDefaultValues.
   */
  private double[] qtyPerPlant;
  private long poolInscanNumber;
  
  public OptimaHistory()   
  {
    // -1 is passed as the id when none is given.
    this(-1);
  }
  
  public OptimaHistory(long id)
  {
    super(id);
    fillDefaultValues();
  }

  public double[] getPlantDeptQty()
  {
    return qtyPerPlant;
  }

  public void setPlantDeptQty(double[] qtyPerPlant)
  {
      this.qtyPerPlant = qtyPerPlant;
  }

  public void setPlantDeptQty(int index, double qty)
  {
      // Example: on a fresh record, setPlantDeptQty(7, 2.5) fills the last slot, while index 8
      // throws ArrayIndexOutOfBoundsException.
      qtyPerPlant[index] = qty;
  }

  public double getPlantDeptQty(int index)
  {
      return qtyPerPlant[index];
  }
  
  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }
  public void setPlantDepartment(PlantDepartment plantDepartment)
  {
    this.plantDepartment = plantDepartment;
  }
  
  public Date getDeliveryDate()
  {
    return deliveryDate;
  }
  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }
  
  public Workstation getWorkstation()
  {
    return workstation;
  }
  public void setWorkstation(Workstation workstation)
  {
    this.workstation = workstation;
  }
  
  public double getQuantity()
  {
    return quantity;
  }
  public void setQuantity(double quantity)
  {
    this.quantity = quantity;
  }
  
  public void setPoolInscanNumber(long poolInscanNumber)
  {
      this.poolInscanNumber = poolInscanNumber;
  }
  public long getPoolInscanNumber()
  {
      return poolInscanNumber;
  }
  
  /**
   * Public, so calling it later also discards any per-plant quantities by allocating a fresh
   * array.
   */
  public void fillDefaultValues()
  {
    plantDepartment = null;
    deliveryDate = null;
    workstation = null;
    quantity = 0;
    qtyPerPlant = new double[8];
    poolInscanNumber = 0;
  }
  public PersistentObject makeCopy()
  {
    // Nothing field-specific is copied here. The cast requires the superclass copy to be an
    // OptimaHistory.
    OptimaHistory optimahistory = (OptimaHistory) super.makeCopy();
    
    return optimahistory;
  }

  public String toString()
  {
    // Related objects appear only as their IDs; the delivery date, per-plant quantities and pool
    // inscan number are left out.
    return "OptimaHistory: ID=" + getID() + 
      ",plantDepartment=" + (plantDepartment == null?"null":String.valueOf(plantDepartment.getID())) +
      ",workstation=" + (workstation == null?"null":String.valueOf(workstation.getID())) +
      ",quantity=" + quantity;
  }
  
  //deliveryDate is transient and written as a long
  private synchronized void writeObject(ObjectOutputStream out) throws IOException
  {
      out.defaultWriteObject();
      // Written after the default fields, so readObject must read it at exactly the same point.
      out.writeLong(ABSUtil.fromDateToLong(deliveryDate)); 
  }
  private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
      in.defaultReadObject(); 
      // defaultReadObject leaves the transient date unset, so it is restored from the long that
      // follows.
      deliveryDate = ABSUtil.fromLongToDate(in.readLong()); 
  }
}
