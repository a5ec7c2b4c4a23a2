/*
 * Stop is a mutable record for one visit on a route run. It links a RouteStop, a RouteControl and
 * a Customer, and carries timing, a status with links to other Stops it was moved to or from, bag
 * counters, a scrutiny state, invoice and transaction totals and the progress of a CNT
 * usage-report email. Both constructors reset the core fields through fillDefaultValues. Custom
 * serialization writes the two transient Time fields as longs after the default fields, and reads
 * them back in that same order. makeCopy drops the proof-of-visit history from the copy, and
 * MyStopComparator orders Stops by status.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.scan.ProofOfVisitHistory;
import obvatia.util.ABSUtil;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Extends PersistentObject, which receives the ID from the constructor and supplies getID and the
 * base makeCopy used below.
 */
public class Stop
        extends PersistentObject {
    /**
     * Each of these string values spells the name of the matching field exactly, including the
     * all-lowercase soilcountstartdate next to the camel-case inscanStartDate.
     */
    public static final String ROUTESTOP = "routeStop";
    public static final String ROUTECONTROL = "routeControl";
    public static final String CUSTOMER = "customer";
    public static final String ARRIVALTIME = "arrivalTime";
    public static final String DEPARTURETIME = "departureTime";
    public static final String TRAVELMINUTES = "travelMinutes";
    public static final String VISITMINUTES = "visitMinutes";
    public static final String ROUTELISTINSTRUCTIONS = "routeListInstructions";
    public static final String STATUS = "status";
    public static final String SOILCOUNTSTARTDATE = "soilcountstartdate";
    public static final String INSCANSTARTDATE = "inscanStartDate";
    public static final String STOPNUMBER = "stopNumber";

    /**
     * Values for the status field; fillDefaultValues sets STATUS_NORMAL, and MyStopComparator
     * ranks STATUS_NORMAL first and STATUS_MOVED_IN second.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_CANCELLED = 1;
    public static final int STATUS_MOVED_OUT = 2;
    public static final int STATUS_MOVED_IN = 3;
    public static final int STATUS_INACTIVE = 4;

    /**
     * fillDefaultValues does not set sortingStatusBag, so a new Stop holds 0 there, which is none
     * of these three values.
     */
    public static final int SORTING_STATUS_NOT_STARTED = 1;
    public static final int SORTING_STATUS_IN_PROGRESS = 2;
    public static final int SORTING_STATUS_COMPLETED = 3;

    /**
     * Like the sorting values, unloadingStatus is not set by fillDefaultValues and starts at 0,
     * outside this 1 to 3 range.
     */
    public static final int UNLOADING_STATUS_NOT_STARTED = 1;
    public static final int UNLOADING_STATUS_IN_PROGRESS = 2;
    public static final int UNLOADING_STATUS_COMPLETED = 3;

    /**
     * Values for services; fillDefaultValues sets SERVICES_ALL_SERVICES.
     */
    public static final int SERVICES_ALL_SERVICES = 0;
    public static final int SERVICES_EXCLUDE_REGULAR = 1;

    // Statuses voor 'scrutinyStatus'
    public static final int SCRUTINYSTATUS_NOT_APPLICABLE = 10;
    /**
     * fillDefaultValues starts a Stop at SCRUTINYSTATUS_NOT_CHECKED (11), not at
     * SCRUTINYSTATUS_NOT_APPLICABLE (10).
     */
    public static final int SCRUTINYSTATUS_NOT_CHECKED = 11;
    public static final int SCRUTINYSTATUS_NOT_APPROVED_SOIL = 20;
    public static final int SCRUTINYSTATUS_NOT_APPROVED_DV = 21;
    public static final int SCRUTINYSTATUS_APPROVED = 30;

    // statuses voor CNT mail status
    public static final int EMAIL_STATUS_CNT_NOT_APPLICABLE = 0; // optional there is no CNT email send yet
    /**
     * fillDefaultValues starts emailStatusCNTUsageRpt at EMAIL_STATUS_CNT_NOT_APPLICABLE and
     * pdfDocCntRpt at null.
     */
    public static final int EMAIL_STATUS_CNT_NEEDS_TO_CREATE_PDF = 1; // PDF has to be created
    public static final int EMAIL_STATUS_CNT_READY_TO_BE_SENT = 2; // PDF  is ready to send an email
    public static final int EMAIL_STATUS_CNT_SENT = 3; // EMAIL is already send

    private RouteStop routeStop;
    private RouteControl routeControl;
    private Customer customer;
    /**
     * Both Time fields are transient, so defaultWriteObject skips them; writeObject and readObject
     * carry them as long values instead.
     */
    private transient Time arrivalTime;
    private transient Time departureTime;
    private int stopNumber;
    private int travelMinutes;
    private int visitMinutes;
    private String routeListInstructions;
    /**
     * movetoStop and moveOutStop are two separate Stop links with separate accessor pairs;
     * toString prints movetoStop but not moveOutStop.
     */
    private Stop movetoStop;
    private int status;
    private Stop moveOutStop;
    private boolean satisfacSurvey;
    private int deliveryFee;
    private ReasonCode reasonCode;
    /**
     * Raw ArrayList fields: nothing here checks the element types of the contact person or call
     * lists.
     */
    private ArrayList contactPersonList;
    private ArrayList callList;
    private String containerNr;
    private Timestamp soilcountstartdate;
    private Timestamp inscanStartDate;
    /**
     * makeCopy sets this field to null on the copy, so a copied Stop never carries the original's
     * history.
     */
    private ProofOfVisitHistory povh;
    private boolean hasContact;
    private boolean onNonBusinessDay;
    private String streetNav;
    private String houseNav;
    private int services;
    /**
     * fillDefaultValues does not reset this field or sortingStatusBag, so calling it on a used
     * Stop leaves their old values.
     */
    private int unloadingStatus;
    private int sortingStatusBag;

    // fields voor noOfBags voor customer
    private int noOfBagsGenerated;
    private int noOfBagsProcessed;
    private int noOfBagsNotProcessed;
    private int noOfBagsReceived;
    private int noOfBagsSorted;
    private int noOfBagsToSort;
    private int noOfBagsToBeReturned;
    private int noOfBagsToBeReturnedSorted;
    private int noOfBagsToBeReturnedToSort;

    private DeliveryPoint deliveryPoint;
    private ContactPerson contactPerson;
    /**
     * fillDefaultValues sets stopType to 3.
     */
    private int stopType;

    private int scrutinyStatus;
    private boolean packingNoteGenerated;
    private int noOfInvoices;
    /**
     * Typed list, unlike contactPersonList and callList; the setter stores the list reference it
     * is given.
     */
    private ArrayList<InvoiceHeader> invoiceHeaders;
    private int noOfTotalTransactions;
    private int noOfTransactionsForApproval;
    private int noOfRejectedTransactions;

    private int noOfInvoiceLineAdjTransactions;

    private int noOfOrderTransactions;

    private int noOfUndeliveredStops;

    /**
     * Amount fields are doubles and are not touched by fillDefaultValues, so a new Stop starts
     * with 0.0 in each.
     */
    private double prebilledAmountCOD;
    private double prebilledAmountCharge;

    private double totalPlusAdjustments;
    private double totalAmountCOD;
    private double totalAmountCharge;
    private double cashCollected;
    private double totalMinusAdjustments;

    private double totalAmountUndeliveredCOD;
    private double totalAmountUndeliveredCharge;

    private double lossAndRuinAmnt;

    // variables voor de email status bij CNT usage rpt
    private int emailStatusCNTUsageRpt; // status van de voortgang...
    /**
     * Set to null by fillDefaultValues and only changed through setPdfDocCntRpt.
     */
    private String pdfDocCntRpt; // de naam en locatie van de PDF

    /**
     * Passes -1 as the ID to the long constructor, so a Stop built this way also gets all defaults
     * from fillDefaultValues.
     */
    public Stop() {
        this(-1);
    }

    /**
     * super(ID) runs first, then fillDefaultValues overwrites the listed fields; each of them ends
     * with its default value no matter what happens during super.
     */
    public Stop(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public RouteStop getRouteStop() {
        return routeStop;
    }

    public void setRouteStop(RouteStop routeStop) {
        this.routeStop = routeStop;
    }

    public RouteControl getRouteControl() {
        return routeControl;
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Time getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Time arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Time getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(Time departureTime) {
        this.departureTime = departureTime;
    }

    public int getTravelMinutes() {
        return travelMinutes;
    }

    public void setTravelMinutes(int travelMinutes) {
        this.travelMinutes = travelMinutes;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public int getVisitMinutes() {
        return visitMinutes;
    }

    public void setVisitMinutes(int visitMinutes) {
        this.visitMinutes = visitMinutes;
    }

    public String getRouteListInstructions() {
        return routeListInstructions;
    }

    public void setRouteListInstructions(String routeListInstructions) {
        this.routeListInstructions = routeListInstructions;
    }

    /**
     * The setter uses a capital T (setMoveToStop) while the field is movetoStop; the getter
     * matches the setter.
     */
    public void setMoveToStop(Stop movetoStop) {
        this.movetoStop = movetoStop;
    }

    public Stop getMoveToStop() {
        return movetoStop;
    }

    public void setStatus(int s) {
        this.status = s;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The parameter is named movetoStop, but the value goes into moveOutStop, not movetoStop.
     */
    public void setMoveOutStop(Stop movetoStop) {
        this.moveOutStop = movetoStop;
    }

    public Stop getMoveOutStop() {
        return moveOutStop;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode rc) {
        reasonCode = rc;
    }

    public void setSatisfacSurvey(boolean satifSurv) {
        this.satisfacSurvey = satifSurv;

    }

    public boolean isSatisfacSurvey() {
        return satisfacSurvey;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getContactPersons.
     */
    public void setContactPersons(ArrayList cpList) {
        this.contactPersonList = cpList;
    }

    public ArrayList getContactPersons() {
        return contactPersonList;
    }

    /**
     * Same as setContactPersons: the list reference is kept as passed, and null is accepted and
     * returned as null.
     */
    public void setCalls(ArrayList cList) {
        this.callList = cList;
    }

    public ArrayList getCalls() {
        return callList;
    }

    public String getContainerNumber() {
        return containerNr;
    }

    public void setContainerNumber(String containerNr) {
        this.containerNr = containerNr;
    }

    public void setSoilCountStartDate(Timestamp soilcountstartdate) {
        this.soilcountstartdate = soilcountstartdate;
    }

    public Timestamp getSoilCountStartDate() {
        return soilcountstartdate;
    }

    public void setInscanStartDate(Timestamp inscanStartDate) {
        this.inscanStartDate = inscanStartDate;
    }

    public Timestamp getInscanStartDate() {
        return inscanStartDate;
    }

    public boolean isHasContact() {
        return hasContact;
    }

    public void setHasContact(boolean hasContact) {
        this.hasContact = hasContact;
    }

    public ProofOfVisitHistory getProofOfVisitHistory() {
        return povh;
    }

    public void setProofOfVisitHistory(ProofOfVisitHistory povh) {
        this.povh = povh;
    }

    /**
     * Resets only the fields listed here: routeListInstructions and containerNr become empty
     * strings rather than null, and status, services, stopType, scrutinyStatus and the email
     * status get their constants. Bag counters, amounts, transaction counts, the survey and
     * business-day flags, the navigation strings and the invoice data keep their current values.
     * This method is public, so calling it after setup is a partial reset, not a full one.
     */
    public void fillDefaultValues() {
        routeStop = null;
        routeControl = null;
        customer = null;
        arrivalTime = null;
        departureTime = null;
        stopNumber = 0;
        travelMinutes = 0;
        visitMinutes = 0;
        routeListInstructions = "";
        movetoStop = null;
        status = STATUS_NORMAL;
        moveOutStop = null;
        reasonCode = null;
        deliveryFee = 0;
        contactPersonList = null;
        callList = null;
        containerNr = "";
        soilcountstartdate = null;
        inscanStartDate = null;
        hasContact = false;
        povh = null;
        services = SERVICES_ALL_SERVICES;
        deliveryPoint = null;
        contactPerson = null;
        stopType = 3;
        scrutinyStatus = SCRUTINYSTATUS_NOT_CHECKED;
        emailStatusCNTUsageRpt = EMAIL_STATUS_CNT_NOT_APPLICABLE;
        pdfDocCntRpt = null;
    }

    /**
     * Casts the base copy to Stop, so super.makeCopy must return an instance of this class; then
     * it clears the proof-of-visit history on the copy only, leaving this object's povh unchanged.
     */
    public PersistentObject makeCopy() {
        Stop obj = (Stop) super.makeCopy();
        obj.setProofOfVisitHistory(null);
        return obj;
    }

    /**
     * Related RouteStop, RouteControl and Customer objects are printed by ID only, or "null" when
     * absent. arrivalTime and departureTime are left out of the text.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Stop: ");
        sb.append("ID=");
        sb.append(getID());
        sb.append(",");
        sb.append("routeStop=");
        sb.append((routeStop == null ? "null" : String.valueOf(routeStop.getID())));
        sb.append(",");
        sb.append("routeControl=");
        sb.append((routeControl == null ? "null" : String.valueOf(routeControl.getID())));
        sb.append(",");
        sb.append("customer=");
        sb.append((customer == null ? "null" : String.valueOf(customer.getID())));
        sb.append(",");
        sb.append("travelMinutes=");
        sb.append(travelMinutes);
        sb.append(",");
        sb.append("visitMinutes=");
        sb.append(visitMinutes);
        sb.append(",");
        sb.append("stopNumber=");
        sb.append(stopNumber);
        sb.append(",");
        // movetoStop is appended as a whole object, so its own toString output appears nested
        // inside this one; StringBuffer prints "null" when it is absent.
        sb.append("movetoStop=");
        sb.append(movetoStop);
        sb.append(",");
        sb.append("status=");
        sb.append(status);
        sb.append(",");
        sb.append("routeListInstructions=");
        sb.append(routeListInstructions);
        sb.append(",");
        sb.append("soilcountstartdate=");
        sb.append(soilcountstartdate);
        sb.append(",");
        sb.append("inscanStartDate=");
        sb.append(inscanStartDate);

        return sb.toString();
    }

    public boolean isOnNonBusinessDay() {
        return onNonBusinessDay;
    }

    public void setOnNonBusinessDay(boolean onNonBusinessDay) {
        this.onNonBusinessDay = onNonBusinessDay;
    }

    public void setStreetNav(String streetNav) {
        this.streetNav = streetNav;
    }

    public String getStreetNav() {
        return streetNav;
    }

    public void setHouseNav(String houseNav) {
        this.houseNav = houseNav;
    }

    public String getHouseNav() {
        return houseNav;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public int getServices() {
        return services;
    }

    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setStopType(int stopType) {
        this.stopType = stopType;
    }

    public int getStopType() {
        return stopType;
    }

    public void setScrutinyStatus(int scrutinyStatus) {
        this.scrutinyStatus = scrutinyStatus;
    }

    public int getScrutinyStatus() {
        return scrutinyStatus;
    }

    public void setPackingNoteGenerated(boolean packingNoteGenerated) {
        this.packingNoteGenerated = packingNoteGenerated;
    }

    public boolean isPackingNoteGenerated() {
        return packingNoteGenerated;
    }

    public void setNoOfInvoices(int noOfInvoices) {
        this.noOfInvoices = noOfInvoices;
    }

    public int getNoOfInvoices() {
        return noOfInvoices;
    }

    public void setInvoiceHeaders(ArrayList<InvoiceHeader> invoiceHeaders) {
        this.invoiceHeaders = invoiceHeaders;
    }

    public ArrayList<InvoiceHeader> getInvoiceHeaders() {
        return invoiceHeaders;
    }

    /**
     * Orders stops: normal first, then moved in, then the rest by status value.
     */
    public static class MyStopComparator
            implements Comparator {
        /**
         * Equal statuses return 0, so a stable sort keeps their input order. Otherwise
         * STATUS_NORMAL sorts first, STATUS_MOVED_IN second, and all remaining statuses sort by
         * ascending value. Example: status 2 against status 3 gives 1, because status1 is neither
         * normal nor moved in and status2 is moved in, so the moved-in Stop comes first. The full
         * order is 0, 3, 1, 2, 4.
         */
        public int compare(Object o1, Object o2) {
            // Both arguments are cast without a check: a non-Stop argument throws
            // ClassCastException, and a null one throws NullPointerException at getStatus.
            Stop one = (Stop) o1;
            Stop two = (Stop) o2;

            int status1 = one.getStatus();
            int status2 = two.getStatus();

            if (status1 == status2) {
                return 0;
            }
            else if (status1 == Stop.STATUS_NORMAL) {
                return -1;
            }
            else if (status2 == Stop.STATUS_NORMAL) {
                return 1;
            }
            else if (status1 == Stop.STATUS_MOVED_IN) {
                return -1;
            }
            else if (status2 == Stop.STATUS_MOVED_IN) {
                return 1;
            }
            else {
                // Reached only when the statuses differ and neither is 0 or 3, for example 1
                // against 4, which returns a negative value, so cancelled sorts before inactive.
                return (new Integer(status1)).compareTo(new Integer(status2));
            }


        }
    }

    /**
     * defaultWriteObject must run first and the two longs after it, in arrival then departure
     * order, because readObject reads them back in exactly that sequence.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();

        // ABSUtil turns each Time into a long so that the transient fields survive serialization.
        s.writeLong(ABSUtil.fromTimeToLong(arrivalTime));
        s.writeLong(ABSUtil.fromTimeToLong(departureTime));
    }

    /**
     * The order must mirror writeObject: default fields first, then arrivalTime, then
     * departureTime. Swapping the two readLong calls would silently swap the times.
     */
    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        s.defaultReadObject();

        // ABSUtil converts each long back into a Time, restoring the two transient fields that
        // defaultReadObject left unset.
        arrivalTime = ABSUtil.fromLongToTime(s.readLong());
        departureTime = ABSUtil.fromLongToTime(s.readLong());
    }

    /**
     * Expected to hold one of the UNLOADING_STATUS constants, but the setter stores any int
     * without checking.
     */
    public void setUnloadingStatus(int unloadingStatus) {
        this.unloadingStatus = unloadingStatus;
    }

    public int getUnloadingStatus() {
        return unloadingStatus;
    }

    /**
     * Expected to hold one of the SORTING_STATUS constants; like the other setters, it stores the
     * value unchecked.
     */
    public void setSortingStatusBag(int sortingStatusBag) {
        this.sortingStatusBag = sortingStatusBag;
    }

    public int getSortingStatusBag() {
        return sortingStatusBag;
    }

    public void setNoOfBagsGenerated(int noOfBagsGenerated) {
        this.noOfBagsGenerated = noOfBagsGenerated;
    }

    public int getNoOfBagsGenerated() {
        return noOfBagsGenerated;
    }

    public void setNoOfBagsProcessed(int noOfBagsProcessed) {
        this.noOfBagsProcessed = noOfBagsProcessed;
    }

    public int getNoOfBagsProcessed() {
        return noOfBagsProcessed;
    }

    public void setNoOfBagsNotProcessed(int noOfBagsNotProcessed) {
        this.noOfBagsNotProcessed = noOfBagsNotProcessed;
    }

    public int getNoOfBagsNotProcessed() {
        return noOfBagsNotProcessed;
    }

    public void setNoOfBagsReceived(int noOfBagsReceived) {
        this.noOfBagsReceived = noOfBagsReceived;
    }

    public int getNoOfBagsReceived() {
        return noOfBagsReceived;
    }

    public void setNoOfBagsSorted(int noOfBagsSorted) {
        this.noOfBagsSorted = noOfBagsSorted;
    }

    public int getNoOfBagsSorted() {
        return noOfBagsSorted;
    }

    public void setNoOfBagsToSort(int noOfBagsToSort) {
        this.noOfBagsToSort = noOfBagsToSort;
    }

    public int getNoOfBagsToSort() {
        return noOfBagsToSort;
    }

    public void setNoOfBagsToBeReturned(int noOfBagsToBeReturned) {
        this.noOfBagsToBeReturned = noOfBagsToBeReturned;
    }

    public int getNoOfBagsToBeReturned() {
        return noOfBagsToBeReturned;
    }

    public void setNoOfBagsToBeReturnedSorted(int noOfBagsToBeReturnedSorted) {
        this.noOfBagsToBeReturnedSorted = noOfBagsToBeReturnedSorted;
    }

    public int getNoOfBagsToBeReturnedSorted() {
        return noOfBagsToBeReturnedSorted;
    }

    public void setNoOfBagsToBeReturnedToSort(int noOfBagsToBeReturnedToSort) {
        this.noOfBagsToBeReturnedToSort = noOfBagsToBeReturnedToSort;
    }

    public int getNoOfBagsToBeReturnedToSort() {
        return noOfBagsToBeReturnedToSort;
    }

    public void setNoOfTotalTransactions(int noOfTotalTransactions) {
        this.noOfTotalTransactions = noOfTotalTransactions;
    }

    public int getNoOfTotalTransactions() {
        return noOfTotalTransactions;
    }

    public void setNoOfTransactionsForApproval(int noOfTransactionsForApproval) {
        this.noOfTransactionsForApproval = noOfTransactionsForApproval;
    }

    public int getNoOfTransactionsForApproval() {
        return noOfTransactionsForApproval;
    }

    public void setNoOfRejectedTransactions(int noOfRejectedTransactions) {
        this.noOfRejectedTransactions = noOfRejectedTransactions;
    }

    public int getNoOfRejectedTransactions() {
        return noOfRejectedTransactions;
    }

    public void setNoOfInvoiceLineAdjTransactions(int noOfInvoiceLineAdjTransactions) {
        this.noOfInvoiceLineAdjTransactions = noOfInvoiceLineAdjTransactions;
    }

    public int getNoOfInvoiceLineAdjTransactions() {
        return noOfInvoiceLineAdjTransactions;
    }

    public void setNoOfOrderTransactions(int noOfOrderTransactions) {
        this.noOfOrderTransactions = noOfOrderTransactions;
    }

    public int getNoOfOrderTransactions() {
        return noOfOrderTransactions;
    }

    public void setNoOfUndeliveredStops(int noOfUndeliveredStops) {
        this.noOfUndeliveredStops = noOfUndeliveredStops;
    }

    public int getNoOfUndeliveredStops() {
        return noOfUndeliveredStops;
    }

    public void setPrebilledAmountCOD(double prebilledAmountCOD) {
        this.prebilledAmountCOD = prebilledAmountCOD;
    }

    public double getPrebilledAmountCOD() {
        return prebilledAmountCOD;
    }

    public void setPrebilledAmountCharge(double prebilledAmountCharge) {
        this.prebilledAmountCharge = prebilledAmountCharge;
    }

    public double getPrebilledAmountCharge() {
        return prebilledAmountCharge;
    }

    public void setTotalPlusAdjustments(double totalPlusAdjustments) {
        this.totalPlusAdjustments = totalPlusAdjustments;
    }

    public double getTotalPlusAdjustments() {
        return totalPlusAdjustments;
    }

    public void setTotalAmountCOD(double totalAmountCOD) {
        this.totalAmountCOD = totalAmountCOD;
    }

    public double getTotalAmountCOD() {
        return totalAmountCOD;
    }

    public void setTotalAmountCharge(double totalAmountCharge) {
        this.totalAmountCharge = totalAmountCharge;
    }

    public double getTotalAmountCharge() {
        return totalAmountCharge;
    }

    public void setCashCollected(double cashCollected) {
        this.cashCollected = cashCollected;
    }

    public double getCashCollected() {
        return cashCollected;
    }

    public void setTotalMinusAdjustments(double totalMinusAdjustments) {
        this.totalMinusAdjustments = totalMinusAdjustments;
    }

    public double getTotalMinusAdjustments() {
        return totalMinusAdjustments;
    }

    public void setTotalAmountUndeliveredCOD(double totalAmountUndeliveredCOD) {
        this.totalAmountUndeliveredCOD = totalAmountUndeliveredCOD;
    }

    public double getTotalAmountUndeliveredCOD() {
        return totalAmountUndeliveredCOD;
    }

    public void setTotalAmountUndeliveredCharge(double totalAmountUndeliveredCharge) {
        this.totalAmountUndeliveredCharge = totalAmountUndeliveredCharge;
    }

    public double getTotalAmountUndeliveredCharge() {
        return totalAmountUndeliveredCharge;
    }

    public void setLossAndRuinAmnt(double lossAndRuinAmnt) {
        this.lossAndRuinAmnt = lossAndRuinAmnt;
    }

    public double getLossAndRuinAmnt() {
        return lossAndRuinAmnt;
    }

    public int getEmailStatusCNTUsageRpt() {
        return emailStatusCNTUsageRpt;
    }

    /**
     * Intended values are the EMAIL_STATUS_CNT constants, 0 to 3; nothing here enforces that range
     * or the order of the states.
     */
    public void setEmailStatusCNTUsageRpt(int emailStatusCNTUsageRpt) {
        this.emailStatusCNTUsageRpt = emailStatusCNTUsageRpt;
    }

    public String getPdfDocCntRpt() {
        return pdfDocCntRpt;
    }

    /**
     * Stores the PDF name as given; pdfDocCntRpt starts as null after fillDefaultValues.
     */
    public void setPdfDocCntRpt(String pdfDocCntRpt) {
        this.pdfDocCntRpt = pdfDocCntRpt;
    }
}
