/*
 * Holds the scan-time details for one unique item as a plain bean on top of
 * UniqueItemScanInfoMultiReadProduct. These cover the inbound route, the planned and actual
 * outbound routes, customer, department, wearer, stay, sorting, loss-charge, treatment, depot and
 * business-unit data. The constructor seeds many IDs and counters with -1 or 0 and many strings
 * with empty text, and callers fill in the rest through the setters. writeExternal appends this
 * class's fields after the superclass's part of the stream, and readExternal consumes them in the
 * same order, so the two methods must always be edited together. isHasImage is the one accessor
 * that derives its result instead of returning a field.
 */
package obvatia.bl.scan;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Several accessor names do not match the field they touch:
 * setLastWearerConsDescription/isLastWearerConsDescription use lastWearerConsNumber,
 * getProductWeight/setProductWeight use weight,
 * setOutScanConfirmWearerChng/isOutScanConfirmWearerChng use outscanConfirmWearerChange, and
 * setSortingsystemString is spelled differently from its getter. Search by field, not by accessor
 * name, when tracing a value.
 */
public class UniqueItemScanInfo extends UniqueItemScanInfoMultiReadProduct {

  /**
   * The constructor sets this to -1, and also the planned and actual outbound route and stop IDs
   * and numbers below, so -1 rather than 0 is the "not filled" marker for these. A check such as
   * getOutRouteID() > 0 and a check against -1 give different answers for a freshly built
   * instance.
   */
  private long inRouteID;
  private int inRouteNumber;
  /**
   * Not set by the constructor, so it stays null until setInRouteDescription or readExternal
   * assigns it.
   */
  private String inRouteDescription;
  private int inRouteDrivingDay;
  private long plannedOutRouteID;
  private long plannedOutStopID;
  private int plannedOutRouteNumber;
  private String plannedOutRouteDescription;
  /**
   * The constructor starts this at empty text, while plannedOutRouteDescription stays null, so
   * callers reading both must handle both empty and null.
   */
  private String plannedOutDayOfWeek;
  private int plannedOutStopNr;
  private String plannedOutRouteColor;
  private long plannedOutRouteControlID;
  /**
   * Not set by the constructor, so it starts false; it is written and read right after
   * plannedOutDayOfWeek in the stream.
   */
  private boolean equalOutRoute;
  private long outRouteID;
  private long outStopID;
  private int outRouteNumber;
  private String outRouteDescription;
  private int outRouteStopNr;
  /**
   * customerID starts at -1, but customerNumber, customerName and customerDefaultBUID are left at
   * the Java defaults 0 and null, so "no customer" looks different depending on which field is
   * checked.
   */
  private long customerID;
  private long customerNumber;
  private String customerName;
  private long customerDefaultBUID;
  /**
   * departmentID starts at -1, whereas distributionPointID and departmentNumber start at 0 because
   * the constructor does not touch them.
   */
  private long departmentID;
  private long distributionPointID;
  private long departmentNumber;
  private String departmentDescription;
  private long wearerConsNumber;
  private String wearerConsDescription;
  /**
   * A boolean despite its name; it is reachable only through setLastWearerConsDescription and
   * isLastWearerConsDescription.
   */
  private boolean lastWearerConsNumber;
  private long wearerEmploymentDelPointID;
  private String sizeDescription;
  private String statusDescription;
  private int stayNr;
  private String stayDescription;
  private Timestamp stayChangeDate;
  private String sortingInfo1;
  private String sortingInfo2;
  /**
   * Starts at -1, and isHasImage compares against exactly that value, so any other value,
   * including 0, counts as having an image.
   */
  private long imageID;
  private boolean poolItem;
  private String sortInfoColor;
  /**
   * transient only affects default field serialization; writeExternal below still writes this date
   * explicitly with writeObject, and readExternal restores it. The same holds for the other
   * transient dates in this class.
   */
  private transient Date outRouteDate;
  private String outRouteDayOfWeek;
  private boolean deliveryFromStock;
  /**
   * An int sort value, separate from the string fields sortingInfo1 and sortingInfo2; in the
   * stream it comes first, followed by sortInfoColor, sortingInfo1 and sortingInfo2.
   */
  private int sortingInfo;
  private long labelLayoutID;
  private long relatedCustomerID;
  private int ageInWeeks;
  private int washes;
  /**
   * Raw list. The setter stores the caller's reference, and the getter hands that same reference
   * out, so changes made by either side are seen by the other. writeExternal passes it to
   * writeObject, so every element must be serializable or writing fails with
   * NotSerializableException.
   */
  private ArrayList repairPointers;
  private int garmentInsurance;
  private int repairs;
  private transient Date endDateFullRent;
  private long replacementWorkOrderID;
  private long residualValue;
  /**
   * Starts as empty text and travels through writeObject/readObject rather than the
   * writeString/readString helpers.
   */
  private String sortingSystemString;
  private double residualValueAmount;
  private String matLabel;
  private String transportArticleDesc;
  private String depositStockLocation;
  private String finishingMethodCode;
  private String finishingMethodDescr;
  private boolean outscanConfirmWearerChange;
  private boolean storeActiveStockLocation;
  /**
   * Exposed only as getProductWeight and setProductWeight.
   */
  private double weight;
  private transient Date lossChargeDate;
  private long lossChargeInvoicelineID;
  private long batchJobContentID;
  private boolean closedBatchJobContent;
  private boolean releasedBatchJobContent;
  private long wearerConsID;
  private String departmentOnAnotherWS;
  private boolean allowToReplaceInActivePLPC;
  private String secondaryID;
  private transient Date lossChargeDateUniqueItem;
  private long lossChargeUniqueInvoicelineID;
  private Timestamp lastOutscanDate;
  private long lockerID;
  private long businessUnitID;
  private long plantID;
  private boolean hasRepairAutoFlagForCheckpointScan;
  private boolean hasRewashAutoFlagForCheckpointScan;
  private boolean productORPackContentsAllowed;
  private transient Date expirationDate;
  private int expirationDays;
  private String sizeCodeCrSticker;
  private String bankCrSticker;
  private String lockerCrSticker;
  /**
   * An int kept apart from the boolean poolItem; it starts at -1, and setPoolItemValue's parameter
   * named poolItem writes here, not to the boolean.
   */
  private int poolItemValue;
  private long treatmentTypeID;
  private String treatmentTypeCode;
  private String treatmentTypeColor;
  private String treatmentTypeDescription;
  private transient Date stockExpirationDate;
  private double productVolumeUnits;
  private long statusID;
  private long stayID;
  private long prevStayID;
  private int variableServices;
  private String washingProcessColor;
  /**
   * Neither errorCode nor errorMessage appears in writeExternal or readExternal, so after
   * readExternal they keep the values the instance held before reading.
   */
  private String errorCode;
  private String errorMessage;
  private String processingBUCode;
  private String processingBUDescription;
  private long internalBUID;
  private String internalBUCode;
  private String internalBUDescription;
  private long invoiceBUID;
  private String invoiceBUCode;
  private String invoiceBUDescription;
  /**
   * Transient like the other dates, but written differently: writeExternal turns it into a long
   * through ABSUtil.fromDateToLong, and readExternal rebuilds it with ABSUtil.fromLongToDate.
   */
  private transient Date plannedOutDate;
  private boolean outgoingRouteIsPlanned;
  private boolean extraFreeItem;
  private String productColor;
  private long activeStockDeliveryID;
  private String depotCode;
  private String depotDescription;
  private long relatedCustomerNumber;
  private String relatedCustomerName;
  private String remarkForPackingInstructions;
  /**
   * Written and read as a plain int after remarkForPackingInstructions; it is independent of
   * imageID and isHasImage.
   */
  private int numberOfImages;
  private int treatmentCheckNeeded;
  /**
   * Not part of the stream written by writeExternal, so after readExternal it keeps its previous
   * value, which is -1 on an instance made by the no-arg constructor.
   */
  private int qtyCheckOnSiteInvLimit3;
  private String reasonCode;
  private String reasonCodeDescription;
  /**
   * The last field written by writeExternal and the last read by readExternal; it starts false.
   */
  private boolean showReasonCodeOutscan;

  /**
   * Seeds sentinel values: IDs, route numbers and a few counters get -1, amounts and counts get 0
   * or 0.0, and many descriptive strings get empty text. Fields not listed keep Java defaults (0,
   * false, null), and several assignments here only restate those defaults. A new field that needs
   * -1 or "" must be added here as well.
   */
  public UniqueItemScanInfo() {
    inRouteID = -1;
    inRouteNumber = -1;
    inRouteDrivingDay = -1;
    plannedOutRouteID = -1;
    plannedOutStopID  = -1;
    plannedOutRouteNumber = -1;
    outRouteID = -1;
    outStopID = -1;
    outRouteNumber = -1;
    customerID = -1;
    departmentID = -1;
    imageID = -1;
    relatedCustomerID = -1;
    // These four counters are set to 0, the same as their Java defaults, so getAgeInWeeks,
    // getWashes, getGarmentInsurance and getRepairs return 0 until a setter or readExternal
    // changes them.
    ageInWeeks = 0;
    washes = 0;
    garmentInsurance = 0;
    repairs = 0;
    endDateFullRent = null;
    replacementWorkOrderID = -1;
    residualValue = 0;
    sortingSystemString = "";
    residualValueAmount = 0.0;
    // Stop number of the actual outbound route, marked unset with -1 like the route IDs.
    outRouteStopNr = -1;
    matLabel = "";
    transportArticleDesc = "";
    // Unlike the neighbouring strings, this one starts as null, so getDepositStockLocation can
    // return null on a fresh instance.
    depositStockLocation = null;
    finishingMethodCode = "";
    finishingMethodDescr = "";
    outscanConfirmWearerChange = false;
    storeActiveStockLocation = false;
    weight = 0;
    lossChargeDate = null;
    lossChargeInvoicelineID = 0;
    batchJobContentID = 0;
    closedBatchJobContent = false;
    releasedBatchJobContent = false;
    wearerConsID = 0;
    // Also starts as null rather than empty text.
    departmentOnAnotherWS = null;
    allowToReplaceInActivePLPC = false;
    plannedOutDayOfWeek = "";
    outRouteDayOfWeek = "";
    lossChargeDateUniqueItem = null;
    lossChargeUniqueInvoicelineID = 0;
    expirationDate = null;
    lastOutscanDate = null;
    secondaryID = "";
    expirationDays = 0;
    sizeCodeCrSticker = "";
    bankCrSticker = "";
    lockerCrSticker = "";
    // lockerID, businessUnitID and plantID start at -1, while internalBUID and invoiceBUID are not
    // set and start at 0.
    lockerID = -1;
    sizeDescription = "";
    businessUnitID = -1;
    plantID = -1;
    hasRepairAutoFlagForCheckpointScan = false;
    hasRewashAutoFlagForCheckpointScan = false;
    productORPackContentsAllowed = false;
    // -1 here marks the int pool value as unset; the boolean poolItem is separate and starts
    // false.
    poolItemValue = -1;
    treatmentTypeID = -1;
    // The three treatment-type strings start as null, even though treatmentTypeID starts at -1.
    treatmentTypeCode = null;
    treatmentTypeColor = null;
    treatmentTypeDescription = null;
    stockExpirationDate = null;
    productVolumeUnits = 0.0;
    statusID = -1;
    stayID = -1;
    prevStayID = -1;
    variableServices = 0;
    washingProcessColor = "";
    // depotCode starts as null, and depotDescription is not set at all, so it is null as well.
    depotCode = null;
    // treatmentCheckNeeded starts at -1, so 0 and -1 are distinct states for callers that test
    // this int.
    treatmentCheckNeeded = -1;
    qtyCheckOnSiteInvLimit3 = -1;
    showReasonCodeOutscan = false;
  }

  public int getInRouteNumber() {
    return inRouteNumber;
  }

  public void setInRouteNumber(int newInRouteNumber) {
    inRouteNumber = newInRouteNumber;
  }

  public void setInRouteDescription(String newInRouteDescription) {
    inRouteDescription = newInRouteDescription;
  }

  public String getInRouteDescription() {
    return inRouteDescription;
  }

  public void setPlannedOutRouteNumber(int newPlannedOutRouteNumber) {
    plannedOutRouteNumber = newPlannedOutRouteNumber;
  }

  public int getPlannedOutRouteNumber() {
    return plannedOutRouteNumber;
  }

  public void setPlannedOutRouteDescription(String newPlannedOutRouteDescription) {
    plannedOutRouteDescription = newPlannedOutRouteDescription;
  }

  public String getPlannedOutRouteDescription() {
    return plannedOutRouteDescription;
  }

  public void setOutRouteNumber(int newOutRouteNumber) {
    outRouteNumber = newOutRouteNumber;
  }

  public int getOutRouteNumber() {
    return outRouteNumber;
  }

  public void setOutRouteDescription(String newOutRouteDescription) {
    outRouteDescription = newOutRouteDescription;
  }

  public String getOutRouteDescription() {
    return outRouteDescription;
  }

  public void setCustomerID(long newCustomerID) {
    customerID = newCustomerID;
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setCustomerNumber(long newCustomerNumber) {
    customerNumber = newCustomerNumber;
  }

  public long getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerName(String newCustomerName) {
    customerName = newCustomerName;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setDepartmentID(long newDepartmentID) {
    departmentID = newDepartmentID;
  }

  public long getDepartmentID() {
    return departmentID;
  }

  public void setDepartmentNumber(long newDepartmentNumber) {
    departmentNumber = newDepartmentNumber;
  }

  public long getDepartmentNumber() {
    return departmentNumber;
  }

  public void setDepartmentDescription(String newDepartmentDescription) {
    departmentDescription = newDepartmentDescription;
  }

  public String getDepartmentDescription() {
    return departmentDescription;
  }

  public void setWearerConsNumber(long newWearerConsNumber) {
    wearerConsNumber = newWearerConsNumber;
  }

  public long getWearerConsNumber() {
    return wearerConsNumber;
  }

  public void setWearerConsDescription(String newWearerConsDescription) {
    wearerConsDescription = newWearerConsDescription;
  }

  public String getWearerConsDescription() {
    return wearerConsDescription;
  }

  /**
   * Writes the boolean lastWearerConsNumber; the parameter shadows the field, so the this. prefix
   * is what makes the assignment reach the field.
   */
  public void setLastWearerConsDescription(boolean lastWearerConsNumber) {
    this.lastWearerConsNumber = lastWearerConsNumber;
  }

  /**
   * Returns lastWearerConsNumber, which is false until set or read from a stream.
   */
  public boolean isLastWearerConsDescription() {
    return lastWearerConsNumber;
  }

  public void setStatusDescription(String newStatusDescription) {
    statusDescription = newStatusDescription;
  }

  public String getStatusDescription() {
    return statusDescription;
  }

  public void setStayNr(int newStayNr) {
    stayNr = newStayNr;
  }

  public int getStayNr() {
    return stayNr;
  }

  public void setStayDescription(String newStayDescription) {
    stayDescription = newStayDescription;
  }

  public String getStayDescription() {
    return stayDescription;
  }

  public void setStayChangeDate(Timestamp newStayChangeDate) {
    stayChangeDate = newStayChangeDate;
  }

  public Timestamp getStayChangeDate() {
    return stayChangeDate;
  }

  public void setSortingInfo(int newSortingInfo) {
    sortingInfo = newSortingInfo;
  }

  public int getSortingInfo() {
    return sortingInfo;
  }

  public void setSortingInfo1(String newSortingInfo1) {
    sortingInfo1 = newSortingInfo1;
  }

  public String getSortingInfo1() {
    return sortingInfo1;
  }

  public void setSortingInfo2(String newSortingInfo2) {
    sortingInfo2 = newSortingInfo2;
  }

  public String getSortingInfo2() {
    return sortingInfo2;
  }

  public void setPlannedOutDayOfWeek(String newPlannedOutDayOfWeek) {
    plannedOutDayOfWeek  = newPlannedOutDayOfWeek;
  }

  public String getPlannedOutDayOfWeek() {
    return plannedOutDayOfWeek;
  }

  public void setEqualOutRoute(boolean newEqualOutRoute) {
    equalOutRoute = newEqualOutRoute;
  }

  public boolean isEqualOutRoute() {
    return equalOutRoute;
  }

  public void setImageID(long newImageID) {
    imageID = newImageID;
  }

  public long getImageID() {
    return imageID;
  }

 /**
  * Derived rather than stored: returns true for any imageID other than -1. A new instance gives
  * false; after setImageID(42) it gives true, and after setImageID(0) it also gives true.
  */
 public boolean isHasImage() {
    return imageID != -1;
  }

  /**
   * Keeps the given list by reference, null included; a later writeExternal writes whatever the
   * list holds at that moment.
   */
  public void setRepairPointers(ArrayList repairPointers) {
    this.repairPointers = repairPointers;
  }

  /**
   * Returns the stored list itself, not a copy, so callers that modify it change this object's
   * state.
   */
  public ArrayList getRepairPointers() {
    return repairPointers;
  }

  public void setRelatedCustomerID(long relatedCustomerID) {
    this.relatedCustomerID = relatedCustomerID;
  }

  public long getRelatedCustomerID() {
    return relatedCustomerID;
  }

  public String getSecondaryID() {
    return secondaryID;
  }

  public void setSecondaryID(String secondaryUniqueItemID) {
    secondaryID = secondaryUniqueItemID;
  }

  public int getExpirationDays() {
    return expirationDays;
  }

  public void setExpirationDays(int days) {
    expirationDays = days;
  }

  public void setSizeCodeCrSticker(String sizeCode) {
    sizeCodeCrSticker = sizeCode;
  }

  public String getSizeCodeCrSticker() {
    return sizeCodeCrSticker;
  }

  public void setLockerCrSticker(String lockerCrSticker) {
    this.lockerCrSticker = lockerCrSticker;
  }

  public String getLockerCrSticker() {
    return lockerCrSticker;
  }

  public void setBankCrSticker(String bankCrSticker) {
    this.bankCrSticker = bankCrSticker;
  }

  public String getBankCrSticker() {
    return bankCrSticker;
  }

  public void setLockerID(long newLockerID) {
    lockerID = newLockerID;
  }

  public long getLockerID() {
    return lockerID;
  }

  /**
   * Writes the superclass part first and then this class's fields in one fixed order. Primitives
   * use the typed write methods, dates, timestamps, the repair list and some strings use
   * writeObject, and the remaining strings go through writeString. readExternal must consume
   * exactly the same sequence, so adding, removing or moving a line here requires the same change
   * there, or every later field will be misread.
   */
  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    // The superclass data must come first because readExternal calls super.readExternal before
    // reading any field of this class.
    super.writeExternal(out);

    // labelLayoutID, poolItem and deliveryFromStock open this class's section even though they are
    // declared much later; the stream order follows this method, not the field declarations.
    out.writeLong(labelLayoutID);
    out.writeBoolean(poolItem);
    out.writeBoolean(deliveryFromStock);
    out.writeLong(inRouteID);
    out.writeInt(inRouteNumber);
    out.writeInt(inRouteDrivingDay);
    writeString(out, inRouteDescription);
    out.writeLong(plannedOutRouteID);
    out.writeLong(plannedOutStopID);
    out.writeInt(plannedOutRouteNumber);
    writeString(out, plannedOutRouteDescription);
    writeString(out, plannedOutDayOfWeek);
    out.writeBoolean(equalOutRoute);
    out.writeLong(outRouteID);
    out.writeLong(outStopID);
    out.writeInt(outRouteNumber);
    writeString(out, outRouteDescription);
    // writeObject accepts null and a reader gets null back, so an unset route date survives the
    // round trip as null.
    out.writeObject(outRouteDate);
    writeString(out, outRouteDayOfWeek);
    out.writeInt(outRouteStopNr);
    out.writeLong(customerID);
    out.writeLong(customerNumber);
    writeString(out, customerName);
    out.writeLong(customerDefaultBUID);
    out.writeLong(departmentID);
    out.writeLong(departmentNumber);
    writeString(out, departmentDescription);
    out.writeLong(wearerConsNumber);
    writeString(out, wearerConsDescription);
    writeString(out, statusDescription);
    out.writeInt(stayNr);
    writeString(out, stayDescription);
    out.writeObject(stayChangeDate);
    out.writeInt(sortingInfo);
    writeString(out, sortInfoColor);
    writeString(out, sortingInfo1);
    writeString(out, sortingInfo2);
    out.writeLong(imageID);
    // Serializes the whole list object graph; a null list is written as null and restored as null.
    out.writeObject(repairPointers);
    out.writeLong(relatedCustomerID);
    out.writeBoolean(lastWearerConsNumber);
    out.writeInt(ageInWeeks);
    out.writeInt(washes);
    out.writeInt(garmentInsurance);
    out.writeInt(repairs);
    out.writeObject(endDateFullRent);
    out.writeLong(replacementWorkOrderID);
    out.writeLong(residualValue);
    // This string goes through writeObject, so readExternal has to read it with readObject and a
    // cast; using the readString helper on that side would not match what was written here.
    out.writeObject(sortingSystemString);
    out.writeDouble(residualValueAmount);
    out.writeObject(matLabel);
    out.writeObject(transportArticleDesc);
    // matLabel, transportArticleDesc, depositStockLocation and, further down,
    // departmentOnAnotherWS are also written as objects, so null values pass through unchanged.
    out.writeObject(depositStockLocation);
    writeString(out, finishingMethodCode);
    writeString(out, finishingMethodDescr);
    out.writeBoolean(outscanConfirmWearerChange);
    out.writeBoolean(storeActiveStockLocation);
    out.writeDouble(weight);
    out.writeObject(lossChargeDate);
    out.writeLong(lossChargeInvoicelineID);
    out.writeLong(batchJobContentID);
    out.writeBoolean(closedBatchJobContent);
    out.writeBoolean(releasedBatchJobContent);
    out.writeLong(wearerConsID);
    out.writeObject(departmentOnAnotherWS);
    out.writeBoolean(allowToReplaceInActivePLPC);
    out.writeObject(lossChargeDateUniqueItem);
    out.writeLong(lossChargeUniqueInvoicelineID);
    out.writeObject(expirationDate);
    out.writeObject(lastOutscanDate);
    // secondaryID uses the writeString helper and is read back with readString after
    // lastOutscanDate.
    writeString(out, secondaryID);
    out.writeInt(expirationDays);
    writeString(out, sizeCodeCrSticker);
    writeString(out, lockerCrSticker);
    writeString(out, bankCrSticker);
    // The locker and size fields sit between the expiration-day count and the business-unit IDs;
    // keep this block in step with the matching block in readExternal.
    out.writeLong(lockerID);
    writeString(out, sizeDescription);
    out.writeLong(businessUnitID);
    out.writeLong(plantID);
    out.writeBoolean(hasRepairAutoFlagForCheckpointScan);
    out.writeBoolean(hasRewashAutoFlagForCheckpointScan);
    out.writeBoolean(productORPackContentsAllowed);
    out.writeInt(poolItemValue);
    // treatmentCheckNeeded is written here, right after poolItemValue and before the
    // treatment-type fields, not next to its declaration.
    out.writeInt(treatmentCheckNeeded);
    out.writeLong(treatmentTypeID);
    writeString(out, treatmentTypeCode);
    writeString(out, treatmentTypeColor);
    writeString(out, treatmentTypeDescription);
    // The stock expiration date travels as an object like the other dates, so null is kept.
    out.writeObject(stockExpirationDate);
    out.writeDouble(productVolumeUnits);
    out.writeLong(statusID);
    out.writeLong(stayID);
    out.writeLong(prevStayID);
    out.writeInt(variableServices);
    writeString(out, washingProcessColor);
    writeString(out, processingBUCode);
    writeString(out, processingBUDescription);
    // The processing, internal and invoice business-unit groups are each written as code and
    // description strings, with the internal and invoice groups also carrying their long ID, in
    // that order.
    out.writeLong(internalBUID);
    writeString(out, internalBUCode);
    writeString(out, internalBUDescription);
    out.writeLong(invoiceBUID);
    writeString(out, invoiceBUCode);
    writeString(out, invoiceBUDescription);
    out.writeLong(distributionPointID);
    // plannedOutDate is the only date stored as a long; it depends on ABSUtil.fromDateToLong and
    // readExternal's ABSUtil.fromLongToDate being a matching pair.
    out.writeLong(ABSUtil.fromDateToLong(plannedOutDate));
    out.writeBoolean(outgoingRouteIsPlanned);
    out.writeLong(wearerEmploymentDelPointID);
    out.writeBoolean(extraFreeItem);
    out.writeInt(plannedOutStopNr);
    writeString(out, plannedOutRouteColor);
    writeString(out, productColor);
    out.writeLong(activeStockDeliveryID);
    out.writeLong(plannedOutRouteControlID);
    writeString(out, depotCode);
    writeString(out, depotDescription);
    out.writeLong(relatedCustomerNumber);
    writeString(out, relatedCustomerName);
    writeString(out, remarkForPackingInstructions);
    // numberOfImages and the reason-code fields are the newest tail of the stream; new fields are
    // safest appended after the last line here and after the matching last line in readExternal.
    out.writeInt(numberOfImages);
    writeString(out, reasonCode);
    writeString(out, reasonCodeDescription);
    // Final value of the stream; qtyCheckOnSiteInvLimit3, errorCode and errorMessage are
    // deliberately absent from the list above.
    out.writeBoolean(showReasonCodeOutscan);
  }

  /**
   * Restores the state written by writeExternal, reading the superclass part first and then each
   * field in the same order it was written. Any type mismatch in a cast raises ClassCastException,
   * and a class missing on the reading side raises ClassNotFoundException from readObject. Fields
   * not in the stream (errorCode, errorMessage, qtyCheckOnSiteInvLimit3) are left untouched.
   */
  @Override
  public void readExternal(ObjectInput in)
      throws IOException, ClassNotFoundException {
    // Must run before any read below, since the superclass bytes come first in the stream.
    super.readExternal(in);

    labelLayoutID = in.readLong();
    poolItem = in.readBoolean();
    deliveryFromStock = in.readBoolean();
    inRouteID = in.readLong();
    inRouteNumber = in.readInt();
    inRouteDrivingDay = in.readInt();
    inRouteDescription = readString(in);
    plannedOutRouteID = in.readLong();
    plannedOutStopID = in.readLong();
    plannedOutRouteNumber = in.readInt();
    plannedOutRouteDescription = readString(in);
    plannedOutDayOfWeek = readString(in);
    equalOutRoute = in.readBoolean();
    outRouteID = in.readLong();
    outStopID = in.readLong();
    outRouteNumber = in.readInt();
    outRouteDescription = readString(in);
    // The cast requires the written object to be a java.sql.Date or null; null casts without
    // error.
    outRouteDate = (Date) in.readObject();
    outRouteDayOfWeek = readString(in);
    outRouteStopNr = in.readInt();
    customerID = in.readLong();
    customerNumber = in.readLong();
    customerName = readString(in);
    customerDefaultBUID = in.readLong();
    departmentID = in.readLong();
    departmentNumber = in.readLong();
    departmentDescription = readString(in);
    wearerConsNumber = in.readLong();
    wearerConsDescription = readString(in);
    statusDescription = readString(in);
    stayNr = in.readInt();
    stayDescription = readString(in);
    // The stay change date was written as a Timestamp, so it is cast back to Timestamp, not Date.
    stayChangeDate = (Timestamp) in.readObject();
    sortingInfo = in.readInt();
    sortInfoColor = readString(in);
    sortingInfo1 = readString(in);
    sortingInfo2 = readString(in);
    imageID = in.readLong();
    // Unchecked cast to the raw ArrayList; the element types are not verified here.
    repairPointers = (ArrayList) in.readObject();
    relatedCustomerID = in.readLong();
    lastWearerConsNumber = in.readBoolean();
    ageInWeeks = in.readInt();
    washes = in.readInt();
    garmentInsurance = in.readInt();
    repairs = in.readInt();
    endDateFullRent = (Date) in.readObject();
    replacementWorkOrderID = in.readLong();
    residualValue = in.readLong();
    // Read with readObject because writeExternal wrote it with writeObject; the cast yields null
    // when null was written.
    sortingSystemString = (String) in.readObject();
    residualValueAmount = in.readDouble();
    matLabel = (String) in.readObject();
    transportArticleDesc = (String) in.readObject();
    depositStockLocation = (String) in.readObject();
    finishingMethodCode = readString(in);
    finishingMethodDescr = readString(in);
    outscanConfirmWearerChange = in.readBoolean();
    storeActiveStockLocation = in.readBoolean();
    weight = in.readDouble();
    lossChargeDate = (Date) in.readObject();
    lossChargeInvoicelineID = in.readLong();
    batchJobContentID = in.readLong();
    closedBatchJobContent = in.readBoolean();
    releasedBatchJobContent = in.readBoolean();
    wearerConsID = in.readLong();
    // Object-written string, so it is read back with readObject and may be null.
    departmentOnAnotherWS = (String) in.readObject();
    allowToReplaceInActivePLPC = in.readBoolean();
    lossChargeDateUniqueItem = (Date) in.readObject();
    lossChargeUniqueInvoicelineID = in.readLong();
    expirationDate = (Date) in.readObject();
    // Cast to Timestamp to match the type lastOutscanDate was written as.
    lastOutscanDate = (Timestamp) in.readObject();
    // Read with the readString helper because writeExternal wrote secondaryID with writeString.
    secondaryID = readString(in);
    expirationDays = in.readInt();
    sizeCodeCrSticker = (String) in.readObject();
    lockerCrSticker = (String) in.readObject();
    bankCrSticker = (String) in.readObject();
    lockerID = in.readLong();
    sizeDescription = (String) in.readObject();
    businessUnitID = in.readLong();
    plantID = in.readLong();
    hasRepairAutoFlagForCheckpointScan = in.readBoolean();
    hasRewashAutoFlagForCheckpointScan = in.readBoolean();
    productORPackContentsAllowed = in.readBoolean();
    // poolItemValue and then treatmentCheckNeeded, the same order as in writeExternal.
    poolItemValue = in.readInt();
    treatmentCheckNeeded = in.readInt();
    treatmentTypeID = in.readLong();
    treatmentTypeCode = readString(in);
    treatmentTypeColor = readString(in);
    treatmentTypeDescription = readString(in);
    // Restores the stock expiration date as an object, null included.
    stockExpirationDate = (Date) in.readObject();
    productVolumeUnits = in.readDouble();
    statusID = in.readLong();
    stayID = in.readLong();
    prevStayID = in.readLong();
    variableServices = in.readInt();
    washingProcessColor = readString(in);
    processingBUCode = readString(in);
    processingBUDescription = readString(in);
    internalBUID = in.readLong();
    internalBUCode = readString(in);
    internalBUDescription = readString(in);
    invoiceBUID = in.readLong();
    invoiceBUCode = readString(in);
    invoiceBUDescription = readString(in);
    distributionPointID = in.readLong();
    // Rebuilds the date from the long produced by ABSUtil.fromDateToLong on the writing side.
    plannedOutDate = ABSUtil.fromLongToDate(in.readLong());
    outgoingRouteIsPlanned = in.readBoolean();
    wearerEmploymentDelPointID = in.readLong();
    extraFreeItem = in.readBoolean();
    plannedOutStopNr = in.readInt();
    plannedOutRouteColor = readString(in);
    productColor = readString(in);
    activeStockDeliveryID = in.readLong();
    plannedOutRouteControlID = in.readLong();
    depotCode = readString(in);
    depotDescription = readString(in);
    relatedCustomerNumber = in.readLong();
    relatedCustomerName = readString(in);
    remarkForPackingInstructions = readString(in);
    // numberOfImages precedes the reason-code fields, matching the tail of writeExternal.
    numberOfImages = in.readInt();
    reasonCode = readString(in);
    reasonCodeDescription = readString(in);
    // Last read; nothing follows, so anything appended to writeExternal must be read after this
    // line.
    showReasonCodeOutscan = in.readBoolean();
  }

  public void setPoolItem(boolean newPoolItem) {
    poolItem = newPoolItem;
  }

  public boolean isPoolItem() {
    return poolItem;
  }

  public void setSortInfoColor(String newSortInfoColor) {
    sortInfoColor = newSortInfoColor;
  }

  public String getSortInfoColor() {
    return sortInfoColor;
  }

  public void setInRouteID(long newInRouteID) {
    inRouteID = newInRouteID;
  }

  public long getInRouteID() {
    return inRouteID;
  }

  public void setOutRouteID(long newOutRouteID) {
    outRouteID = newOutRouteID;
  }

  public long getOutRouteID() {
    return outRouteID;
  }

  public void setOutStopID(long outStopID) {
    this.outStopID = outStopID;
  }

  public long getOutStopID() {
    return outStopID;
  }

  public void setPlannedOutRouteID(long newPlannedOutRouteID) {
    plannedOutRouteID = newPlannedOutRouteID;
  }

  public long getPlannedOutRouteID() {
    return plannedOutRouteID;
  }

  public void setPlannedOutStopID(long plannedOutStopID) {
    this.plannedOutStopID = plannedOutStopID;
  }

  public long getPlannedOutStopID() {
    return plannedOutStopID;
  }

  public void setOutRouteDate(Date newOutRouteDate) {
    outRouteDate = newOutRouteDate;
  }

  public Date getOutRouteDate() {
    return outRouteDate;
  }

  public void setDeliveryFromStock(boolean newDeliveryFromStock) {
    deliveryFromStock = newDeliveryFromStock;
  }

  public boolean isDeliveryFromStock() {
    return deliveryFromStock;
  }

  public void setLabelLayoutID(long newLabelLayoutID) {
    labelLayoutID = newLabelLayoutID;
  }

  public long getLabelLayoutID() {
    return labelLayoutID;
  }

  public int getAgeInWeeks() {
    return ageInWeeks;
  }

  public void setAgeInWeeks(int ageInWeeks) {
    this.ageInWeeks = ageInWeeks;
  }

  public int getWashes() {
    return washes;
  }

  public void setWashes(int washes) {
    this.washes = washes;
  }

  public int getGarmentInsurance() {
    return garmentInsurance;
  }

  public void setGarmentInsurance(int garmentInsurance) {
    this.garmentInsurance = garmentInsurance;
  }

  public int getRepairs() {
    return repairs;
  }

  public void setRepairs(int repairs) {
    this.repairs = repairs;
  }

  public Date getEndDateFullRent() {
    return endDateFullRent;
  }

  public void setEndDateFullRent(Date endDateFullRent) {
    this.endDateFullRent = endDateFullRent;
  }

  public void setReplacementWorkOrderID(long replacementWorkOrderID) {
    this.replacementWorkOrderID = replacementWorkOrderID;
  }

  public long getReplacementWorkOrderID() {
    return replacementWorkOrderID;
  }

  public void setResidualValue(long residualValue) {
    this.residualValue = residualValue;
  }

  public long getResidualValue() {
    return residualValue;
  }

  /**
   * Lower-case "s" in the name, unlike getSortingSystemString; both use sortingSystemString.
   */
  public void setSortingsystemString(String sortingSystemString) {
    this.sortingSystemString = sortingSystemString;
  }

  public String getSortingSystemString() {
    return sortingSystemString;
  }

  public void setResidualValueAmount(double residualValueAmount) {
    this.residualValueAmount = residualValueAmount;
  }

  public double getResidualValueAmount() {
    return residualValueAmount;
  }

  public void setOutRouteStopNr(int newOutRouteStopNr) {
    outRouteStopNr = newOutRouteStopNr;
  }

  public int getOutRouteStopNr() {
    return outRouteStopNr;
  }

  public void setMatLabel(String matLabel) {
    this.matLabel = matLabel;
  }

  public String getMatLabel() {
    return matLabel;
  }

  public void setTransportArticleDesc(String transportArticleDesc) {
    this.transportArticleDesc = transportArticleDesc;
  }

  public String getTransportArticleDesc() {
    return transportArticleDesc;
  }

  public void setDepositStockLocation(String depositStockLocation) {
    this.depositStockLocation = depositStockLocation;
  }

  public String getDepositStockLocation() {
    return depositStockLocation;
  }

  public String getFinishingMethodCode() {
    return finishingMethodCode;
  }

  public void setFinishingMethodCode(String finishingMethodCode) {
    this.finishingMethodCode = finishingMethodCode;
  }

  public String getFinishingMethodDescr() {
    return finishingMethodDescr;
  }

  public void setFinishingMethodDescr(String finishingMethodDescr) {
    this.finishingMethodDescr = finishingMethodDescr;
  }

  /**
   * Stores into outscanConfirmWearerChange, the field behind isOutScanConfirmWearerChng.
   */
  public void setOutScanConfirmWearerChng(boolean confirmWearerChange) {
    outscanConfirmWearerChange = confirmWearerChange;
  }

  public boolean isOutScanConfirmWearerChng() {
    return outscanConfirmWearerChange;
  }

  public void setStoreActiveStockLocation(boolean storeActiveStockLocation) {
    this.storeActiveStockLocation = storeActiveStockLocation;
  }

  public boolean isStoreActiveStockLocation() {
    return storeActiveStockLocation;
  }

  /**
   * Writes the weight field; no other accessor name mentions weight.
   */
  public void setProductWeight(double weight) {
    this.weight = weight;
  }

  public double getProductWeight() {
    return weight;
  }

  public void setLossChargeDate(Date lossChargeDate) {
    this.lossChargeDate = lossChargeDate;
  }

  public Date getLossChargeDate() {
    return lossChargeDate;
  }

  public void setLossChargeInvoicelineID(long lossChargeInvoicelineID) {
    this.lossChargeInvoicelineID = lossChargeInvoicelineID;
  }

  public long getLossChargeInvoicelineID() {
    return lossChargeInvoicelineID;
  }

  public void setBatchJobContentID(long batchJobContentID) {
    this.batchJobContentID = batchJobContentID;
  }

  public long getBatchJobContentID() {
    return batchJobContentID;
  }

  public void setClosedBatchJobContent(boolean closedBatchJobContent) {
    this.closedBatchJobContent = closedBatchJobContent;
  }

  public boolean isClosedBatchJobContent() {
    return closedBatchJobContent;
  }

  public void setReleasedBatchJobContent(boolean releasedBatchJobContent) {
    this.releasedBatchJobContent = releasedBatchJobContent;
  }

  public boolean isReleasedBatchJobContent() {
    return releasedBatchJobContent;
  }

  public void setWearerConsID(long wearerConsID) {
    this.wearerConsID = wearerConsID;
  }

  public long getWearerConsID() {
    return wearerConsID;
  }

  public void setDepartmentOnAnotherWS(String departmentOnAnotherWS) {
    this.departmentOnAnotherWS = departmentOnAnotherWS;
  }

  public String getDepartmentOnAnotherWS() {
    return departmentOnAnotherWS;
  }

  public void setAllowToReplaceInActivePLPC(boolean allowToReplaceInActivePLPC) {
    this.allowToReplaceInActivePLPC = allowToReplaceInActivePLPC;
  }

  public boolean isAllowToReplaceInActivePLPC() {
    return allowToReplaceInActivePLPC;
  }

  public void setLossChargeDateUniqueItem(Date lossChargeDateUniqueItem) {
    this.lossChargeDateUniqueItem = lossChargeDateUniqueItem;
  }

  public Date getLossChargeDateUniqueItem() {
    return lossChargeDateUniqueItem;
  }

  public void setLossChargeUniqueInvoicelineID(long lossChargeUniqueInvoicelineID) {
    this.lossChargeUniqueInvoicelineID = lossChargeUniqueInvoicelineID;
  }

  public long getLossChargeUniqueInvoicelineID() {
    return lossChargeUniqueInvoicelineID;
  }

  public void setLastOutscanDate(Timestamp lastOutscanDate) {
    this.lastOutscanDate = lastOutscanDate;
  }

  public Timestamp getLastOutscanDate() {
    return lastOutscanDate;
  }

  public void setSizeDescription(String sizeDescription) {
    this.sizeDescription = sizeDescription;
  }

  public String getSizeDescription() {
    return sizeDescription;
  }

  public int getInRouteDrivingDay() {
    return inRouteDrivingDay;
  }

  public void setInRouteDrivingDay(int inRouteDrivingDay) {
    this.inRouteDrivingDay = inRouteDrivingDay;
  }

  public void setBusinessUnitID(long businessUnitID) {
    this.businessUnitID = businessUnitID;
  }

  public long getBusinessUnitID() {
    return businessUnitID;
  }

  public void setPlantID(long plantID) {
    this.plantID = plantID;
  }

  public long getPlantID() {
    return plantID;
  }

  /**
   * Named like the field rather than isX or getX; returns the flag that is written and read right
   * after plantID.
   */
  public boolean hasRepairAutoFlagForCheckpointScan() {
    return hasRepairAutoFlagForCheckpointScan;
  }

  public void setHasRepairAutoFlagForCheckpointScan(boolean hasRepairAutoFlagForCheckpointScan) {
    this.hasRepairAutoFlagForCheckpointScan = hasRepairAutoFlagForCheckpointScan;
  }

  public boolean hasRewashAutoFlagForCheckpointScan() {
    return hasRewashAutoFlagForCheckpointScan;
  }

  public void setHasRewashAutoFlagForCheckpointScan(boolean hasRewashAutoFlagForCheckpointScan) {
    this.hasRewashAutoFlagForCheckpointScan = hasRewashAutoFlagForCheckpointScan;
  }

  public boolean isProductORPackContentsAllowed() {
    return productORPackContentsAllowed;
  }

  public void setProductORPackContentsAllowed(boolean productORPackContentsAllowed) {
    this.productORPackContentsAllowed = productORPackContentsAllowed;
  }

  public int getPoolItemValue() {
    return poolItemValue;
  }

  /**
   * Sets only the int poolItemValue; the boolean flag returned by isPoolItem stays as it was.
   */
  public void setPoolItemValue(int poolItem) {
    poolItemValue = poolItem;
  }

  public long getTreatmentTypeID() {
    return treatmentTypeID;
  }

  public void setTreatmentTypeID(long treatmentTypeID) {
    this.treatmentTypeID = treatmentTypeID;
  }

  public String getTreatmentTypeCode() {
    return treatmentTypeCode;
  }

  public void setTreatmentTypeCode(String treatmentTypeCode) {
    this.treatmentTypeCode = treatmentTypeCode;
  }

  public String getTreatmentTypeColor() {
    return treatmentTypeColor;
  }

  public void setTreatmentTypeColor(String color) {
    treatmentTypeColor = color;
  }

  public String getTreatmentTypeDescription() {
    return treatmentTypeDescription;
  }

  public void setTreatmentTypeDescription(String description) {
    treatmentTypeDescription = description;
  }

  public Date getStockExpirationDate() {
    return stockExpirationDate;
  }

  public void setStockExpirationDate(Date date) {
    stockExpirationDate = date;
  }

  public double getProductVolumeUnits() {
    return productVolumeUnits;
  }

  public void setProductVolumeUnits(double units) {
    productVolumeUnits = units;
  }

  /**
   * The expiration date is transient but still travels through writeExternal and readExternal as
   * an object.
   */
  public void setExpirationDate(Date expDate) {
    expirationDate = expDate;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setStatusID(long statusID) {
    this.statusID = statusID;
  }

  public long getStatusID() {
    return statusID;
  }

  public void setStayID(long stayID) {
    this.stayID = stayID;
  }

  public long getStayID() {
    return stayID;
  }

  public void setPrevStayID(long prevStayID) {
    this.prevStayID = prevStayID;
  }

  public long getPrevStayID() {
    return prevStayID;
  }

  public void setVariableServices(int variableServices) {
    this.variableServices = variableServices;
  }

  public int getVariableServices() {
    return variableServices;
  }

  public void setWashingProcessColor(String washingProcessColor) {
    this.washingProcessColor = washingProcessColor;
  }

  public String getWashingProcessColor() {
    return washingProcessColor;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setOutRouteDayOfWeek(String outRouteDayOfWeek) {
    this.outRouteDayOfWeek = outRouteDayOfWeek;
  }

  public String getOutRouteDayOfWeek() {
    return outRouteDayOfWeek;
  }

  public void setProcessingBUCode(String processingBUCode) {
    this.processingBUCode = processingBUCode;
  }

  public String getProcessingBUCode() {
    return processingBUCode;
  }

  public void setProcessingBUDescription(String processingBUDescription) {
    this.processingBUDescription = processingBUDescription;
  }

  public String getProcessingBUDescription() {
    return processingBUDescription;
  }

  public void setInternalBUID(long internalBUID) {
    this.internalBUID = internalBUID;
  }

  public long getInternalBUID() {
    return internalBUID;
  }

  public void setInternalBUCode(String internalBUCode) {
    this.internalBUCode = internalBUCode;
  }

  public String getInternalBUCode() {
    return internalBUCode;
  }

  public void setInternalBUDescription(String internalBUDescription) {
    this.internalBUDescription = internalBUDescription;
  }

  public String getInternalBUDescription() {
    return internalBUDescription;
  }

  public void setCustomerDefaultBUID(long customerDefaultBUID) {
    this.customerDefaultBUID = customerDefaultBUID;
  }

  public long getCustomerDefaultBUID() {
    return customerDefaultBUID;
  }

  public void setInvoiceBUID(long invoiceBUID) {
    this.invoiceBUID = invoiceBUID;
  }

  public long getInvoiceBUID() {
    return invoiceBUID;
  }

  public void setInvoiceBUCode(String invoiceBUCode) {
    this.invoiceBUCode = invoiceBUCode;
  }

  public String getInvoiceBUCode() {
    return invoiceBUCode;
  }

  public void setInvoiceBUDescription(String invoiceBUDescription) {
    this.invoiceBUDescription = invoiceBUDescription;
  }

  public String getInvoiceBUDescription() {
    return invoiceBUDescription;
  }

  public void setDistributionPointID(long distributionPointID) {
    this.distributionPointID = distributionPointID;
  }

  public long getDistributionPointID() {
    return distributionPointID;
  }

  /**
   * The value given here is what writeExternal later hands to ABSUtil.fromDateToLong.
   */
  public void setPlannedOutDate(Date plannedOutDate) {
    this.plannedOutDate = plannedOutDate;
  }

  public Date getPlannedOutDate() {
    return plannedOutDate;
  }

  public void setOutgoingRouteIsPlanned(boolean outgoingRouteIsPlanned) {
    this.outgoingRouteIsPlanned = outgoingRouteIsPlanned;
  }

  public boolean isOutgoingRouteIsPlanned() {
    return outgoingRouteIsPlanned;
  }

  public void setWearerEmploymentDelPointID(long wearerEmploymentDelPointID) {
    this.wearerEmploymentDelPointID = wearerEmploymentDelPointID;
  }

  public long getWearerEmploymentDelPointID() {
    return wearerEmploymentDelPointID;
  }

  public void setExtraFreeItem(boolean extraFreeItem) {
    this.extraFreeItem = extraFreeItem;
  }

  public boolean isExtraFreeItem() {
    return extraFreeItem;
  }

  public void setPlannedOutStopNr(int plannedOutStopNr) {
    this.plannedOutStopNr = plannedOutStopNr;
  }

  public int getPlannedOutStopNr() {
    return plannedOutStopNr;
  }

  public void setPlannedOutRouteColor(String plannedOutRouteColor) {
    this.plannedOutRouteColor = plannedOutRouteColor;
  }

  public String getPlannedOutRouteColor() {
    return plannedOutRouteColor;
  }

  public void setProductColor(String productColor) {
    this.productColor = productColor;
  }

  public String getProductColor() {
    return productColor;
  }

  public void setActiveStockDeliveryID(long activeStockDeliveryID) {
    this.activeStockDeliveryID = activeStockDeliveryID;
  }

  public long getActiveStockDeliveryID() {
    return activeStockDeliveryID;
  }

  public void setPlannedOutRouteControlID(long plannedOutRouteControlID) {
    this.plannedOutRouteControlID = plannedOutRouteControlID;
  }

  public long getPlannedOutRouteControlID() {
    return plannedOutRouteControlID;
  }

  public void setDepotCode(String depotCode) {
    this.depotCode = depotCode;
  }

  public String getDepotCode() {
    return depotCode;
  }

  public void setDepotDescription(String depotDescription) {
    this.depotDescription = depotDescription;
  }

  public String getDepotDescription() {
    return depotDescription;
  }

  public void setRelatedCustomerNumber(long relatedCustomerNumber) {
    this.relatedCustomerNumber = relatedCustomerNumber;
  }

  public long getRelatedCustomerNumber() {
    return relatedCustomerNumber;
  }

  public void setRelatedCustomerName(String relatedCustomerName) {
    this.relatedCustomerName = relatedCustomerName;
  }

  public String getRelatedCustomerName() {
    return relatedCustomerName;
  }

  public void setRemarkForPackingInstructions(String remarkForPackingInstructions) {
    this.remarkForPackingInstructions = remarkForPackingInstructions;
  }

  public String getRemarkForPackingInstructions() {
    return remarkForPackingInstructions;
  }

  public void setNumberOfImages(int numberOfImages) {
    this.numberOfImages = numberOfImages;
  }

  public int getNumberOfImages() {
    return numberOfImages;
  }

  public void setTreatmentCheckNeeded(int treatmentCheckNeeded) {
    this.treatmentCheckNeeded = treatmentCheckNeeded;
  }

  public int getTreatmentCheckNeeded() {
    return treatmentCheckNeeded;
  }

  /**
   * A value set here is kept in memory only; it is not written by writeExternal.
   */
  public void setQtyCheckOnSiteInvLimit3(int qtyCheckOnSiteInvLimit3) {
    this.qtyCheckOnSiteInvLimit3 = qtyCheckOnSiteInvLimit3;
  }

  public int getQtyCheckOnSiteInvLimit3() {
    return qtyCheckOnSiteInvLimit3;
  }

  public void setReasonCode(String reasonCode) {
    this.reasonCode = reasonCode;
  }

  public String getReasonCode() {
    return reasonCode;
  }

  public void setReasonCodeDescription(String reasonCodeDescription) {
    this.reasonCodeDescription = reasonCodeDescription;
  }

  public String getReasonCodeDescription() {
    return reasonCodeDescription;
  }

  public void setShowReasonCodeOutscan(boolean showReasonCodeOutscan) {
    this.showReasonCodeOutscan = showReasonCodeOutscan;
  }

  public boolean isShowReasonCodeOutscan() {
    return showReasonCodeOutscan;
  }

}
