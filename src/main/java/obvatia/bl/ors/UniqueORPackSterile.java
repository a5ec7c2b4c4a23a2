/*
 * Holds sterilization data for a UniqueORPack. The object is itself a UniqueORPack and also links
 * to a second UniqueORPack, a timestamp, an employee, a SterilizationRun, a Cart and a
 * one-character dbFlag, all filled through setters. The constructors pass the ID to the superclass
 * and then clear the four sterilization fields. getId reports the linked item's ID, while toString
 * reports this object's own ID.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueORPack;

import java.sql.Timestamp;

public class UniqueORPackSterile extends UniqueORPack
        implements IPOChild{

    /**
     * The linked pack whose ID getId returns. It must be set before getId is called.
     */
    private UniqueORPack uniqueItem;
    private Timestamp sterilizationTimestamp;
    private Employee sterilizationEmployee;
    private SterilizationRun sterilizationRun;
    private Cart cart;
    private char dbFlag;

    public UniqueORPackSterile() {
        // -1 is the ID given to an object built without one. How -1 is treated is left to the
        // superclass.
        this(-1);
    }

    public UniqueORPackSterile(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public void fillDefaultValues() {
        this.uniqueItem = null;
        this.sterilizationTimestamp = null;
        this.sterilizationEmployee = null;
        this.sterilizationRun = null;
    }

    public String toString() {
        // Each reference prints as its ID or the text null, so a partly filled object still
        // prints. cart and dbFlag are left out of the text.
        return "UniqueORPackSterile: ID=" + getID() + ", uniqueItem=" +
                (uniqueItem == null ?
                        "null" :
                        String.valueOf(uniqueItem.getID())) + ", sterilizationTimestamp=" +
                (sterilizationTimestamp == null ?
                        "null" :
                        String.valueOf(sterilizationTimestamp)) + ", sterilizationEmployee=" +
                (sterilizationEmployee == null ?
                        "null" :
                        String.valueOf(sterilizationEmployee.getID())) + ", sterilizationRun=" +
                (sterilizationRun == null ?
                        "null" :
                        String.valueOf(sterilizationRun.getID()));
    }

    public void setUniqueItem(UniqueORPack uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    public UniqueORPack getUniqueItem() {
        return uniqueItem;
    }

    public void setSterilizationTimestamp(Timestamp sterilizationTimestamp) {
        this.sterilizationTimestamp = sterilizationTimestamp;
    }

    public Timestamp getSterilizationTimestamp() {
        return sterilizationTimestamp;
    }

    public void setSterilizationEmployee(Employee sterilizationEmployee) {
        this.sterilizationEmployee = sterilizationEmployee;
    }

    public Employee getSterilizationEmployee() {
        return sterilizationEmployee;
    }

    public void setSterilizationRun(SterilizationRun sterilizationRun) {
        this.sterilizationRun = sterilizationRun;
    }

    public SterilizationRun getSterilizationRun() {
        return sterilizationRun;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public Cart getCart() {
        return cart;
    }

    /**
     * @return the id
     */
    public long getId() 
    {
        // Unlike getID(), which returns this object's own ID, this returns the linked uniqueItem's
        // ID. It throws NullPointerException while uniqueItem is null.
        return uniqueItem.getID();
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
