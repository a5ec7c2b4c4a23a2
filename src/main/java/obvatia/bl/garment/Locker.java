/*
 * Describes one locker, identified by a bank and a locker label, with a status code, a remark, a
 * key combination, a sort address and an employment number. It links to a customer, a delivery
 * point, a sort group and the wearer employment that holds it. The connected wearer is never
 * stored directly; getConnectedWearer reads it through that employment. Both constructors run
 * fillDefaultValues, which sets the text fields to empty strings and the status to available.
 * getDetailDescription and toString build display strings from these fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;

public class Locker extends PersistentObject {

    public static final String BANK = "bank";
    public static final String LOCKER = "locker";
    public static final String LOCKERID = "locker_id";
    public static final String LOCKERSTATUS = "lockerStatus";
    public static final String REMARK = "remark";
    public static final String CUSTOMER = "customer";
    public static final String DELIVERYPOINT = "deliveryPoint";
    /**
     * Three status codes, 1 to 3; setLockerStatus stores any short without checking its range.
     */
    public static final short STATUS_AVAILABLE = 1;
    public static final short STATUS_INUSE = 2;
    public static final short STATUS_OUTOFUSE = 3;

    private String bank;
    private String locker;
    private short lockerStatus;
    private String remark;
    private Customer customer;
    private DeliveryPoint deliveryPoint;
    /**
     * The row helper reads this field and shows an employment with ID 0 as a multiple-holder
     * placeholder rather than a single wearer.
     */
    private WearerEmployment connectedWearerEmp;
    private String sortaddress;
    private String keyCombination;
    private String employmentNr;
    private LockerSortGroup lockerSortGroup;
    /**
     * fillDefaultValues does not reset this field, so it stays 0 unless set; the row helper fills
     * its external-customer columns only when the holding employment's locker has a value above 0.
     */
    private long dummyExternalLockerID;

    public Locker() {
        // Chains with -1 so that both constructors apply fillDefaultValues.
        this(-1);
    }

    public Locker(long newID) {
        super(newID);
        fillDefaultValues();
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getLocker() {
        return locker;
    }

    public void setLocker(String locker) {
        this.locker = locker;
    }

    public short getLockerStatus() {
        return lockerStatus;
    }

    public void setLockerStatus(short lockerStatus) {
        this.lockerStatus = lockerStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer newval) {
        customer = newval;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint newval) {
        deliveryPoint = newval;
    }

    public Wearer getConnectedWearer() {
        // Returns null when no employment is attached, so callers do not need to check the
        // employment first.
        return (connectedWearerEmp == null ? null : connectedWearerEmp.getWearer());
    }

    public void setConnectedWearerEmp(WearerEmployment werempl) {
        connectedWearerEmp = werempl;
    }

    /**
     * This method allows to get the employment that currently holds the locker.
     */
    public WearerEmployment getConnectedWearerEmp() {
        return connectedWearerEmp;
    }

    /**
     * This method allows to set the sort address that corresponds to this locker.
     */
    public void setSortAddress(String s) {
        sortaddress = s;
    }

    /**
     * This method allows to get the sort address that corresponds to this locker.
     */
    public String getSortAddress() {
        return sortaddress;
    }

    /**
     * Get the complete description for this locker
     */
    public String getDetailDescription() {
        // Dashes stand in only for null values; for example, bank "A" with locker null gives "A |
        // ------". After fillDefaultValues both fields are "", so the result is " | ".
        String sb = "------";
        if (bank != null)
            sb = bank;

        String sl = "------";
        if (locker != null)
            sl = locker;

        return sb + " | " + sl;
    }

    public void setKeyCombination(String s) {
        keyCombination = s;
    }

    public String getKeyCombination() {
        return keyCombination;
    }

    public void setEmploymentNr(String s) {
        employmentNr = s;
    }

    public String getEmploymentNr() {
        return employmentNr;
    }

    /**
     * Text fields become empty strings, not null, so getDetailDescription shows no dashes until a
     * field is set to null; dummyExternalLockerID is not reset here.
     */
    public void fillDefaultValues() {
        bank = "";
        locker = "";
        lockerStatus = STATUS_AVAILABLE;
        remark = "";
        customer = null;
        connectedWearerEmp = null;
        deliveryPoint = null;
        sortaddress = "";
        keyCombination = "";
        employmentNr = "";
        lockerSortGroup = null;
    }

    public PersistentObject makeCopy() {

        // The cast requires the superclass copy to be a Locker; otherwise it throws
        // ClassCastException.
        Locker locker = (Locker)super.makeCopy();
        return locker;
    }

    public String toString() {

        // Prints only the IDs of the customer and delivery point; the employment, sort group and
        // key combination are not printed.
        return "Locker: ID=" + getID()
                +",bank=" +bank
                +",locker=" +locker
                +",lockerStatus=" +lockerStatus
                +",remark=" +remark
                +",customer=" +(customer ==null ?"null" :String.valueOf(customer.getID()))
                +",deliveryPoint=" +(deliveryPoint ==null ?"null" :String.valueOf(deliveryPoint.getID()));
    }

    public void setLockerSortGroup(LockerSortGroup lockerSortGroup) {
	  this.lockerSortGroup = lockerSortGroup;
	}

    public LockerSortGroup getLockerSortGroup() {
	  return lockerSortGroup;
	}

    public void setDummyExternalLockerID(long dummyExternalLockerID)
    {
      this.dummyExternalLockerID = dummyExternalLockerID;
    }

    public long getDummyExternalLockerID()
    {
      return dummyExternalLockerID;
    }


}
