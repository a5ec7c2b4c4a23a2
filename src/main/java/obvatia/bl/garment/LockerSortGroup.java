/*
 * Describes one numbered group of lockers for a customer, with a description and an active flag.
 * Locker holds a reference to a group, and the locker row helper shows the group's number,
 * description and active flag.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

public class LockerSortGroup extends PersistentObject {

    private Customer customer;
    private int lockerSortGroupNumber;
    private String description;
    private boolean active;

    public final static String CUSTOMER_ID = "CUSTOMER_ID";
    public final static String LOCKER_SORTGROUP_NUMBER = "LOCKER_SORT_GROUP_NUMBER";
    public final static String LOCKER_ACTIVE = "LOCKER_ACTIVE";
    
    public LockerSortGroup() {
        // Calls the superclass constructor directly rather than this(-1), so fillDefaultValues is
        // not called from this constructor.
        super(-1);
    }

    public LockerSortGroup(long newID) {
        super(newID);
        fillDefaultValues();
    }

    /**
     * Defaults are no customer, group number -1, no description and inactive.
     */
    public void fillDefaultValues() {
        this.customer = null;
        this.lockerSortGroupNumber = -1;
        this.description = null;
        this.active = false;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setLockerSortGroupNumber(int lockerSortGroupNumber) {
        this.lockerSortGroupNumber = lockerSortGroupNumber;
    }

    public int getLockerSortGroupNumber() {
        return lockerSortGroupNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
