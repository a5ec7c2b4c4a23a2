/*
 * Defines a Customer subtype with no fields of its own, whose no-argument constructor uses -1 as
 * the ID.
 */
package obvatia.bl.customer;

public class MasterAccount extends Customer {

    public MasterAccount() {
		this(-1);
    }

    public MasterAccount (long ID) {
        super(ID);
    }

    public MasterAccount (long ID, long number) {
		super(ID, number);
    }
}
