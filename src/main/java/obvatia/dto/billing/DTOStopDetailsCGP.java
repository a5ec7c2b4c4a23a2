/*
 * Carries detail for one stop: its stop number, the customer's ID, number, name and city, a CGP
 * status, count and manco value, and pn-prefixed fields for one packing note. These pn fields are
 * its ID, number, total delivered amount, origin, and workstation ID and description. Each field
 * has a plain getter and setter with no checks. The six STATUS_ constants are public values from 1
 * to 6, and nothing in this class checks cgpStatus against them.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;

/**
 * Detailed stop information for CGP.
 */
public class DTOStopDetailsCGP extends PersistentObject{
  /**
   * The values run from 1 to 6, so cgpStatus's default of 0 matches none of them.
   */
  public static final int STATUS_FROM_STORAGE = 1;
  public static final int STATUS_SEAL = 2;
  public static final int STATUS_CONTAINER = 3;
  public static final int STATUS_NOT_SEEN = 4;
  public static final int STATUS_NOT_PACKED = 5;
  public static final int STATUS_PACKED = 6;
  private int stopNumber;
  /**
   * customerId and customerNumber are separate values, each set through its own setter.
   */
  private long customerId;
  private long customerNumber;
  private String customerName;
  private String city;
  private int cgpStatus;
  private int cgpCount;
  /**
   * The setter's parameter is spelled cgpManko, but the value is stored in this field.
   */
  private int cgpManco;
  /**
   * pnId and pnNumber are separate long values, each set independently.
   */
  private long pnId;
  private long pnNumber;
  /**
   * This is an int, while the pn ID and number fields are long.
   */
  private int pnTotalDeliveredAmount;
  private int pnOrigin;
  private long pnCgpWorkstationId;
  private String pnCgpWorkstationDescription;

  public DTOStopDetailsCGP(long id) {
    super(id);
  }

  /**
   * The no-argument constructor leaves the ID to PersistentObject's no-argument constructor rather
   * than passing -1 as DTORouteInfoCGP does.
   */
  public DTOStopDetailsCGP() {
  }

  public void fillDefaultValues() {
  }

  public void setStopNumber(int stopNumber) {
    this.stopNumber = stopNumber;
  }

  public int getStopNumber() {
    return stopNumber;
  }

  public void setCustomerId(long customerId) {
    this.customerId = customerId;
  }

  public long getCustomerId() {
    return customerId;
  }

  public void setCustomerNumber(long customerNumber) {
    this.customerNumber = customerNumber;
  }

  public long getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCity() {
    return city;
  }

  public void setCgpStatus(int cgpStatus) {
    this.cgpStatus = cgpStatus;
  }

  public int getCgpStatus() {
    return cgpStatus;
  }

  public void setCgpCount(int cgpCount) {
    this.cgpCount = cgpCount;
  }

  public int getCgpCount() {
    return cgpCount;
  }

  public void setCgpManco(int cgpManko) {
    this.cgpManco = cgpManko;
  }

  public int getCgpManco() {
    return cgpManco;
  }

  public void setPnId(long pnId) {
    this.pnId = pnId;
  }

  public long getPnId() {
    return pnId;
  }

  public void setPnNumber(long pnNumber) {
    this.pnNumber = pnNumber;
  }

  public long getPnNumber() {
    return pnNumber;
  }

  public void setPnTotalDeliveredAmount(int pnTotalDeliveredAmount) {
    this.pnTotalDeliveredAmount = pnTotalDeliveredAmount;
  }

  public int getPnTotalDeliveredAmount() {
    return pnTotalDeliveredAmount;
  }

  public void setPnOrigin(int pnOrigin) {
    this.pnOrigin = pnOrigin;
  }

  public int getPnOrigin() {
    return pnOrigin;
  }

  public void setPnCgpWorkstationId(long pnCgpWorkstationId) {
    this.pnCgpWorkstationId = pnCgpWorkstationId;
  }

  public long getPnCgpWorkstationId() {
    return pnCgpWorkstationId;
  }

  public void setPnCgpWorkstationDescription(String pnCgpWorkstationDescription) {
    this.pnCgpWorkstationDescription = pnCgpWorkstationDescription;
  }

  public String getPnCgpWorkstationDescription() {
    return pnCgpWorkstationDescription;
  }
}
