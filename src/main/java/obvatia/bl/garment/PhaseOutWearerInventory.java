/*
 * Links a wearer-inventory entry that is being phased out to the entry that replaces it and to a
 * product conversion size, with a start date. The start date is transient and written by hand:
 * writeObject adds it as a long after the default fields, and readObject reads it back in the same
 * order. Any change to one method must be mirrored in the other, or existing serialized data will
 * no longer read back.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductConversionSize;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class PhaseOutWearerInventory 
    extends PersistentObject
{
    
    private WearerInventory phaseInWearerInventory;
    private ProductConversionSize productConversionSize;
    /**
     * Transient so default serialization skips it, and the custom writeObject/readObject pair
     * carries it as a long.
     */
    private transient Date startDate;
    
    public PhaseOutWearerInventory() {
        this(-1);
    }
    public PhaseOutWearerInventory(long id) {
        // fillDefaultValues is not called here, so the fields keep whatever the superclass
        // constructor leaves.
        super(id);
    }
    public void fillDefaultValues() {
        this.phaseInWearerInventory=null;
    }
    public void setPhaseInWearerInventory(WearerInventory phaseInWearerInventory) {
        this.phaseInWearerInventory=phaseInWearerInventory;
    }
    public WearerInventory getPhaseInWearerInventory() {
        return this.phaseInWearerInventory;
    }
    public void setStartDate(Date aStartDate) {
        this.startDate=aStartDate;
    }
    public Date getStartDate() {
        return this.startDate;
    }

    private synchronized void writeObject(ObjectOutputStream s) 
    throws IOException {
        // The default fields must come first, because readObject reads the long only after
        // defaultReadObject.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }
    
    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads the value in the exact position writeObject put it, converting the long back into
        // a java.sql.Date.
        startDate=ABSUtil.fromLongToDate(s.readLong());
    }
    
    public void setProductConversionSize(ProductConversionSize aProductConversionSize)
    {
        productConversionSize=aProductConversionSize;
    }

    public ProductConversionSize getProductConversionSize()
    {
        return productConversionSize;
    }

}
