/*
 * Abstract base for soil headers: a count date, a process business unit, a raw list of soil lines
 * and a last delivery date. Both dates are transient. writeObject writes them as two longs after
 * the default fields, and readObject reads them back in the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public abstract class SoilHeader  extends PersistentObject {
    public static final String COUNTDATE = "countDate";
    public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";

    protected transient Date countDate;
    protected BusinessUnit processBusinessUnit;
    /**
     * setAllSoilLines keeps the caller's list without copying it. The elements go through default
     * serialization, so each must itself be serializable.
     */
    protected ArrayList soilLines;

    private transient Date lastDeliveryDate;

    public SoilHeader(){
        this(-1L);
    }

    /**
     * fillDefaultValues can be overridden, so this call runs the subclass version before the
     * subclass constructor body.
     */
    public SoilHeader(long id){
        super(id);
        fillDefaultValues();
    }

    public Date getCountDate() {
        return countDate;
    }

    public void setCountDate(Date countDate) {
        this.countDate = countDate;
    }

    public BusinessUnit getProcessBusinessUnit() {
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
        this.processBusinessUnit = processBusinessUnit;
    }

    public void setAllSoilLines(ArrayList lines){
        this.soilLines = lines;
    }

    public ArrayList getAllSoilLines(){
        return this.soilLines;
    }

    public void fillDefaultValues(){
        this.countDate = null;
        this.processBusinessUnit = null;
        this.soilLines = new ArrayList();

        this.lastDeliveryDate = null;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException{
        s.defaultWriteObject();

        // The two longs must be written and read in the same order, count date first, or the dates
        // swap on reading.
        s.writeLong(ABSUtil.fromDateToLong(this.countDate));
        s.writeLong(ABSUtil.fromDateToLong(this.lastDeliveryDate));
    }

    private synchronized void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        
        this.countDate = ABSUtil.fromLongToDate(s.readLong());
        this.lastDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setLastDeliveryDate(Date lastDeliveryDate) {
        this.lastDeliveryDate = lastDeliveryDate;
    }

    public Date getLastDeliveryDate() {
        return lastDeliveryDate;
    }
}
