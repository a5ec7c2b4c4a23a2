/*
 * Holds the data of one packing note as a flat bean on top of PersistentObject: note, sales and
 * consignment numbers, customer, department and delivery-point codes and descriptions, route and
 * stop data, invoice, e-mail and proof-of-delivery status, and the list of its containers. Apart
 * from the constructor, which hands the id to PersistentObject, and the empty fillDefaultValues,
 * each public method reads or writes a single field, with no checks or derived values. The private
 * writeObject and readObject add six date and time fields to Java serialization as longs converted
 * by ABSUtil, so both methods must agree on which fields are written and in what order.
 */
package obvatia.dto.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DTOPackingNote extends PersistentObject{
    private long noteNumber;
    private int origin;
    /**
     * productionDate, deliveryDate, deadline, originalDate, endDateForUse and returnDateLoan are
     * also written as extra longs by writeObject and reassigned from those longs by readObject.
     */
    private Date productionDate;
    private Date deliveryDate;
    private DescriptionObject statusDescription;
    private long customerNumber;
    private long departmentNumber;
    private long distributionPointNumber;
    private String  distributionPointDescription;
    private String employeeName;
    /**
     * Raw list, left null by the constructor because fillDefaultValues assigns nothing; callers
     * must set it before iterating.
     */
    private ArrayList allPNContainers;
    private String remark;
    private String deliveryPointCode;
    private String deliveryPointDescription;
    private String plantDepartmentCode;
    private String transportArticleCode;
    private String   processBUDescription ;
    private int routeNumber;
    private boolean isCleanReturn;
    /**
     * A java.sql.Time rather than a Date, so serialization converts it with fromTimeToLong and
     * fromLongToTime instead of the date methods.
     */
    private Time deadline;
    private int occupancy;
    private String   invoiceBUDescription ;
    private String processBUCode;
    /**
     * Not among the six extra longs; like weighingTicketDate, creationTimestamp and
     * processedTimestamp it travels only through defaultWriteObject and defaultReadObject.
     */
    private Date routeControlDrivingDate;
    private Date originalDate;
    private long maxInvoiceNumber;
    private Date endDateForUse;
    private int stopNumber;
    private int dayNumber;
    private long correctedNoteNumber ;
    private Timestamp creationTimestamp;
    private String referenceNumber ;
    private Date returnDateLoan;
    private boolean  isStraightEvenReturn;
    private long consignmentNoteNr;
    private String freeOfChargeReasonCode;
    private String customerName;
    private String departmentDescription;
    private boolean  isShowOnInvoiceAppendix;
    private long weighingTicketNumber;
    private Date weighingTicketDate;
    private String statusCode;
    /**
     * Held apart from customerNumber; each is set through its own setter and nothing here keeps
     * the two consistent.
     */
    private long customerID;
    private boolean isSuppressPrintDelNote;
    private boolean isDeliveryRemark;
    private int finishedPacking;
    /**
     * A double, so amounts such as 0.1 are stored in binary floating point and are not exact; any
     * rounding is left to the code that reads it.
     */
    private double totalAmountExcludingVat;
    private int invoiceStatus;
    private int noOfInvoiceHeaderIds;
    private DescriptionObject transportArticleDesc;
    private long numberOfColli;
    /**
     * The explicit false equals the Java default for boolean; every other field starts at 0, false
     * or null.
     */
    private boolean printConsignmentNote=false;
    private int emailStatus;
    private boolean emailMayBeSent;
    private boolean emailMayBeSentDepartmet;
    private boolean signatureRequired;
    private boolean signed;
    private String internalProcessingBUDescription;
    private String internalProcessingBUCode;
    private Timestamp processedTimestamp;
    private long processedBySystemUserID;
    private long creationSystemUserID;
    private boolean proofOfDelivery;
    private String proofOfDeliveryExternalId;
    private int proofOfDeliveryEmailStatus;
    private long salesNoteNumber;
    private int consNoteEmailStatus;
    private boolean omdExportStatus;
    private String pnRemark;
    private long processBUId;
    private boolean residentialCorrection;
    private String parcelTraceCode;
    private boolean isLinkedNote;
    private boolean isCustomerPNWithProcessedLinkedNotes;

    /**
     * Calls fillDefaultValues after super(id), but that method is empty, so no field gets a value
     * here and every reference field, the container list included, starts null.
     */
    public DTOPackingNote(long id) {
        super(id);
        fillDefaultValues();
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    /**
     * Assigns nothing. It is public and not final, so a subclass override would run from the
     * constructor before the subclass's own field initializers.
     */
    public void fillDefaultValues() {

    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public DescriptionObject getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(DescriptionObject statusDescription) {
        this.statusDescription = statusDescription;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }

    public void setDistributionPointNumber(long distributionPointNumber) {
        this.distributionPointNumber = distributionPointNumber;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this note's
     * containers.
     */
    public ArrayList getAllPNContainers() {
        return allPNContainers;
    }

    /**
     * Stores the reference without copying it; null is accepted and is then returned by
     * getAllPNContainers.
     */
    public void setAllPNContainers(ArrayList allPNContainers) {
        this.allPNContainers = allPNContainers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    public String getPlantDepartmentCode() {
        return plantDepartmentCode;
    }

    public void setPlantDepartmentCode(String plantDepartmentCode) {
        this.plantDepartmentCode = plantDepartmentCode;
    }

    public String getTransportArticleCode() {
        return transportArticleCode;
    }

    public void setTransportArticleCode(String transportArticleCode) {
        this.transportArticleCode = transportArticleCode;
    }

    public String getProcessBUDescription() {
        return processBUDescription;
    }

    public void setProcessBUDescription(String processBUDescription) {
        this.processBUDescription = processBUDescription;
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }

    public boolean isCleanReturn() {
        return isCleanReturn;
    }

    /**
     * Boolean fields named isX are read by a getter isX() and written by setX(...), which assigns
     * the field directly.
     */
    public void setCleanReturn(boolean cleanReturn) {
        isCleanReturn = cleanReturn;
    }

    public Time getDeadline() {
        return deadline;
    }

    public void setDeadline(Time deadline) {
        this.deadline = deadline;
    }

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public String getInvoiceBUDescription() {
        return invoiceBUDescription;
    }

    public void setInvoiceBUDescription(String invoiceBUDescription) {
        this.invoiceBUDescription = invoiceBUDescription;
    }


    public String getProcessBUCode() {
        return processBUCode;
    }

    public void setProcessBUCode(String processBUCode) {
        this.processBUCode = processBUCode;
    }

    public Date getRouteControlDrivingDate() {
        return routeControlDrivingDate;
    }

    public void setRouteControlDrivingDate(Date routeControlDrivingDate) {
        this.routeControlDrivingDate = routeControlDrivingDate;
    }

    public Date getOriginalDate() {
        return originalDate;
    }

    public void setOriginalDate(Date originalDate) {
        this.originalDate = originalDate;
    }

    public long getMaxInvoiceNumber() {
        return maxInvoiceNumber;
    }

    public void setMaxInvoiceNumber(long maxInvoiceNumber) {
        this.maxInvoiceNumber = maxInvoiceNumber;
    }

    public Date getEndDateForUse() {
        return endDateForUse;
    }

    public void setEndDateForUse(Date endDateForUse) {
        this.endDateForUse = endDateForUse;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public long getCorrectedNoteNumber() {
        return correctedNoteNumber;
    }

    public void setCorrectedNoteNumber(long correctedNoteNumber) {
        this.correctedNoteNumber = correctedNoteNumber;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public Date getReturnDateLoan() {
        return returnDateLoan;
    }

    public void setReturnDateLoan(Date returnDateLoan) {
        this.returnDateLoan = returnDateLoan;
    }

    public boolean isStraightEvenReturn() {
        return isStraightEvenReturn;
    }

    public void setStraightEvenReturn(boolean straightEvenReturn) {
        isStraightEvenReturn = straightEvenReturn;
    }

    public long getConsignmentNoteNr() {
        return consignmentNoteNr;
    }

    public void setConsignmentNoteNr(long consignmentNoteNr) {
        this.consignmentNoteNr = consignmentNoteNr;
    }

    public String getFreeOfChargeReasonCode() {
        return freeOfChargeReasonCode;
    }

    public void setFreeOfChargeReasonCode(String freeOfChargeReasonCode) {
        this.freeOfChargeReasonCode = freeOfChargeReasonCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public boolean isShowOnInvoiceAppendix() {
        return isShowOnInvoiceAppendix;
    }

    public void setShowOnInvoiceAppendix(boolean showOnInvoiceAppendix) {
        isShowOnInvoiceAppendix = showOnInvoiceAppendix;
    }

    public long getWeighingTicketNumber() {
        return weighingTicketNumber;
    }

    public void setWeighingTicketNumber(long weighingTicketNumber) {
        this.weighingTicketNumber = weighingTicketNumber;
    }

    public Date getWeighingTicketDate() {
        return weighingTicketDate;
    }

    public void setWeighingTicketDate(Date weighingTicketDate) {
        this.weighingTicketDate = weighingTicketDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
    /**
     * Stores the id as given; no check ties it to customerNumber or customerName.
     */
    public void setCustomerID(long customerID) {
    this.customerID = customerID;
    }
    public long getCustomerID() {
        return customerID;
    }

    public void  setSuppressPrintDelNote(boolean isSuppressPrintDN){
        this.isSuppressPrintDelNote = isSuppressPrintDN;
    }

    public boolean  isSuppressPrintDelNote(){
        return isSuppressPrintDelNote;
    }
    /**
     * Reads isDeliveryRemark; the paired setter is setDeliveryRemark, so the getter and setter
     * names do not match each other.
     */
    public boolean istDeliveryRemark() {
        return isDeliveryRemark;
    }
    public void setDeliveryRemark(boolean deliveryremark) {
         isDeliveryRemark = deliveryremark ;
    }

    public void setFinishedPacking(int finishedPacking) {
         this.finishedPacking = finishedPacking ;
    }
    public int getFinishedPacking() {
         return finishedPacking;
    }

    /**
     * Stored as given; nothing in this class sums container amounts or updates it.
     */
    public void setTotalAmountExcludingVat(double totalAmountExcludingVat) {
         this.totalAmountExcludingVat = totalAmountExcludingVat ;
    }

    public double getTotalAmountExcludingVat() {
         return totalAmountExcludingVat;
    }
     /**
      * When an instance is serialized, Java calls this private method: it first writes all
      * non-transient fields with defaultWriteObject and then appends six longs produced by
      * ABSUtil. It is synchronized on the instance, so it cannot run at the same time as
      * readObject on the same object, while the plain setters are not synchronized and can still
      * change fields during it.
      */
     private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // The order of these six writes is the stream format: productionDate, deliveryDate,
        // deadline, originalDate, endDateForUse, returnDateLoan. readObject reads them back in the
        // same sequence, so inserting, removing or reordering one here without the same change
        // there moves every later value into the wrong field.
        s.writeLong(ABSUtil.fromDateToLong(productionDate));
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
        s.writeLong(ABSUtil.fromTimeToLong(deadline));
        s.writeLong(ABSUtil.fromDateToLong(originalDate));
        s.writeLong(ABSUtil.fromDateToLong(endDateForUse));
        s.writeLong(ABSUtil.fromDateToLong(returnDateLoan));

    }
    /**
     * Restores the default fields first, then reads the six longs in the order writeObject wrote
     * them and converts them back. The converted values overwrite whatever defaultReadObject
     * restored for those six fields, so the long form in the stream wins.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        productionDate = ABSUtil.fromLongToDate(s.readLong());
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
        // Uses fromLongToTime because writeObject wrote this slot with fromTimeToLong; the
        // conversion for each slot must match the one on the writing side.
        deadline = ABSUtil.fromLongToTime(s.readLong());
        originalDate = ABSUtil.fromLongToDate(s.readLong());
        endDateForUse = ABSUtil.fromLongToDate(s.readLong());
        returnDateLoan = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Stored as given; nothing here derives it from invoiceStatus or maxInvoiceNumber.
     */
    public void setNoOfInvoiceHeaderIds(int noOfInvoiceHeaderIds) {
        this.noOfInvoiceHeaderIds = noOfInvoiceHeaderIds;
    }

    public int getNoOfInvoiceHeaderIds() {
        return noOfInvoiceHeaderIds;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     * Held apart from transportArticleCode; setting one does not update the other.
     */
    public void setTransportArticleDesc(DescriptionObject transportArticleDesc) {
        this.transportArticleDesc = transportArticleDesc;
    }

    public DescriptionObject getTransportArticleDesc() {
        return transportArticleDesc;
    }

    public void setNumberOfColli(long numberOfColli) {
        this.numberOfColli = numberOfColli;
    }

    public long getNumberOfColli() {
        return numberOfColli;
    }

    /**
     * emailStatus, consNoteEmailStatus and proofOfDeliveryEmailStatus are three separate int
     * fields, each changed only through its own setter.
     */
    public void setEmailStatus(int emailStatus) {
        this.emailStatus= emailStatus;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    /**
     * emailMayBeSent and emailMayBeSentDepartmet are independent flags; this class never combines
     * them.
     */
    public void setEmailMayBeSent(boolean emailMayBeSent) {
       this.emailMayBeSent = emailMayBeSent;
    }

    public boolean isEmailMayBeSent() {
        return emailMayBeSent;
    }

    public void setEmailMayBeSentDepartmet(boolean emailMayBeSentDepartmet) {
        this.emailMayBeSentDepartmet = emailMayBeSentDepartmet;
    }

    public boolean isEmailMayBeSentDepartmet() {
        return emailMayBeSentDepartmet;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    /**
     * Set independently of signatureRequired; no check here links the two.
     */
    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setInternalProcessingBUDescription(String internalProcessingBUDescription) {
        this.internalProcessingBUDescription = internalProcessingBUDescription;
    }

    public String getInternalProcessingBUDescription() {
        return internalProcessingBUDescription;
    }

    public void setInternalProcessingBUCode(String internalProcessingBUCode) {
        this.internalProcessingBUCode = internalProcessingBUCode;
    }

    public String getInternalProcessingBUCode() {
        return internalProcessingBUCode;
    }

    /**
     * A Timestamp, so unlike the six dates it is not converted to a long; it is serialized only by
     * defaultWriteObject.
     */
    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }

    public void setProcessedBySystemUserID(long processedBySystemUserID) {
        this.processedBySystemUserID = processedBySystemUserID;
    }

    public long getProcessedBySystemUserID() {
        return processedBySystemUserID;
    }

    public void setCreationSystemUserID(long creationSystemUserID) {
        this.creationSystemUserID = creationSystemUserID;
    }

    public long getCreationSystemUserID() {
        return creationSystemUserID;
    }

    public void setDistributionPointDescription(String distributionPointDescription) {
        this.distributionPointDescription = distributionPointDescription;
    }

    public String getDistributionPointDescription() {
        return distributionPointDescription;
    }

    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    public String getDeliveryPointDescription() {
        return deliveryPointDescription;
    }

    /**
     * Stored independently of proofOfDeliveryExternalId and proofOfDeliveryEmailStatus; changing
     * one leaves the others as they were.
     */
    public void setProofOfDelivery(boolean proofOfDelivery) {
        this.proofOfDelivery = proofOfDelivery;
    }

    public boolean isProofOfDelivery() {
        return proofOfDelivery;
    }

    public void setProofOfDeliveryExternalId(String proofOfDeliveryExternalId) {
        this.proofOfDeliveryExternalId = proofOfDeliveryExternalId;
    }

    public String getProofOfDeliveryExternalId() {
        return proofOfDeliveryExternalId;
    }

    public void setProofOfDeliveryEmailStatus(int proofOfDeliveryEmailStatus) {
        this.proofOfDeliveryEmailStatus = proofOfDeliveryEmailStatus;
    }

    public int getProofOfDeliveryEmailStatus() {
        return proofOfDeliveryEmailStatus;
    }

    public void setPrintConsignmentNote(boolean printConsignmentNote) {
        this.printConsignmentNote = printConsignmentNote;
    }

    public boolean isPrintConsignmentNote() {
        return printConsignmentNote;
    }

    public void setSalesNoteNumber(long salesNoteNumber) {
        this.salesNoteNumber = salesNoteNumber;
    }

    public long getSalesNoteNumber() {
        return salesNoteNumber;
    }

   public void setConsNoteEmailStatus(int consNoteEmailStatus) {
        this.consNoteEmailStatus = consNoteEmailStatus;
    }

   public int getConsNoteEmailStatus() {
        return consNoteEmailStatus;
    }


   /**
    * A boolean despite the status name, so only two states can be stored, unlike the int e-mail
    * status fields.
    */
   public void setOmdExportStatus(boolean omdExportStatus) {
        this.omdExportStatus = omdExportStatus;
    }

   public boolean isOmdExportStatus() {
        return omdExportStatus;
    }

    public void setPnRemark(String pnRemark) {
        this.pnRemark = pnRemark;
    }

    public String getPnRemark() {
        return pnRemark;
    }

 /**
  * processBUId, processBUCode and processBUDescription are three separate fields set one by one;
  * none is looked up from another here.
  */
 public void setProcessBUId(long processBUId) {
        this.processBUId = processBUId;
    }

    public long getProcessBUId() {
        return processBUId;
    }

    public void setResidentialCorrection(boolean residentialCorrection) {
       this.residentialCorrection = residentialCorrection;
    }

    public boolean isResidentialCorrection() {
        return residentialCorrection;
    }

    public void setParcelTraceCode(String parcelTraceCode) {
        this.parcelTraceCode = parcelTraceCode;
    }

    public String getParcelTraceCode() {
        return parcelTraceCode;
    }

    public boolean isLinkedNote() {
        return isLinkedNote;
    }

    /**
     * Assigns the field of the same name through this, because the parameter shadows it.
     */
    public void setLinkedNote(boolean isLinkedNote) {
        this.isLinkedNote = isLinkedNote;
    }

    public boolean isCustomerPNWithProcessedLinkedNotes() {
        return isCustomerPNWithProcessedLinkedNotes;
    }

    /**
     * Like setLinkedNote, the parameter shadows the field, so this is required for the assignment
     * to reach the field.
     */
    public void setCustomerPNWithProcessedLinkedNotes(boolean isCustomerPNWithProcessedLinkedNotes) {
        this.isCustomerPNWithProcessedLinkedNotes = isCustomerPNWithProcessedLinkedNotes;
    }

}
