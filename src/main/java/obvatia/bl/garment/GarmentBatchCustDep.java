/*
 * Holds one customer and department pair for a garment batch, with their IDs, numbers, names, a
 * colli count and a delivery date. getCustomerDTO and getDepartmentDTO package an ID, a number and
 * a name into a new DTOCode for display.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class GarmentBatchCustDep extends PersistentObject {


  private long customerID;
  private long departmentID;
  private long customerNumber;
  private String customerName;
  private long departmentNumber;
  private String departmentName;
  private int nrColli;
  private Date deliveryDate;

  /**
   * Neither constructor calls fillDefaultValues, so the fields start at Java defaults (0, null,
   * nrColli 0). Only an explicit call sets the numbers to -1 and nrColli to 1.
   */
  public GarmentBatchCustDep() {
  }

  public GarmentBatchCustDep(long anID){
    super(anID);
  }

  /**
   * customerID and departmentID are not reset here.
   */
  public void fillDefaultValues() {
    customerNumber = -1L;
    customerName = null;
    departmentNumber = -1L;
    departmentName = null;
    nrColli  = 1;
    deliveryDate = null;
  }


  /**
   * deliveryDate is not transient, so defaultWriteObject already writes it. readObject then
   * replaces it with the date rebuilt from the extra long written after it.
   */
  private synchronized void writeObject(ObjectOutputStream s)  throws IOException {
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
  }

  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
    s.defaultReadObject();
    deliveryDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public void setCustomerNumber(long val){
    this.customerNumber = val;
  }

  public long getCustomerNumber(){
    return customerNumber;
  }

  public void setCustomerName(String val){
    this.customerName = val;
  }

  public String getCustomerName(){
    return customerName;
  }

  public void setDepartmentNumber(long val){
    this.departmentNumber = val;
  }

  public long getDepartmentNumber(){
    return departmentNumber;
  }

  public void setDepartmentName(String val){
    this.departmentName = val;
  }

  public String getDepartmentName(){
    return departmentName;
  }

  public void setNrColli(int val){
    this.nrColli = val;
  }

  public int getNrColli(){
    return nrColli;
  }

  public void setDeliveryDate(Date val){
    this.deliveryDate = val;
  }

  public Date getDeliveryDate(){
    return deliveryDate;
  }


  public void setCustomerID(long i){
    this.customerID=i;
  }

  public long getCustomerID(){
    return this.customerID;
  }
/**
 * Same object, delivers just a DTO, so it can only be used for displaying
 */
public DTOCode getCustomerDTO(){
  // Builds a new DTOCode on each call, with the number as text; for example, the default
  // customerNumber -1 becomes "-1". The DTO holds copies of the values, so changing it leaves this
  // object as it was.
  DTOCode d=new DTOCode(customerID,String.valueOf(customerNumber), customerName);
  return d;
}
/**
 * Same object, delivers just a DTO, so it can only be used for displaying
 */
public DTOCode getDepartmentDTO(){
  DTOCode d=new DTOCode(departmentID,String.valueOf(departmentNumber), departmentName);
  return d;
}

public void setDepartmentID(long i){
  this.departmentID=i;
}

public long getDepartmentID(){
  return this.departmentID;
}


}
