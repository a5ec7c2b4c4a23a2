/*
 * Holds four counts for a sort batch (locations, used, available and needed), each with a getter
 * and setter and no checks between them.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Sort batch quantity container.
 */
public class DTOSortBatchQuantities extends PersistentObject {

    private long qtyLocations;
    private long qtyUsed;
    private long qtyAvailable;
    private long qtyNeeded;


    /**
     * Empty, so all four counts keep their values, and a new instance starts at 0 in each.
     */
    public void fillDefaultValues() {

    }

    public void setQtyLocations(long qtyLocations) {
        this.qtyLocations = qtyLocations;
    }

    public long getQtyLocations() {
        return qtyLocations;
    }

    public void setQtyUsed(long qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    public long getQtyUsed() {
        return qtyUsed;
    }

    public void setQtyAvailable(long qtyAvailable) {
        this.qtyAvailable = qtyAvailable;
    }

    public long getQtyAvailable() {
        return qtyAvailable;
    }

    public void setQtyNeeded(long qtyNeeded) {
        this.qtyNeeded = qtyNeeded;
    }

    public long getQtyNeeded() {
        return qtyNeeded;
    }
}
