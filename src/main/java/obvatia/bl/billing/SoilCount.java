/*
 * Soil count header tied to a distribution point, a stop, a bag tag and a batch number, with its
 * lines typed as SoilCountLine. It inherits the count date, process business unit and line list
 * from SoilHeader.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;

import java.util.ArrayList;

public class SoilCount extends SoilHeader{
    public static final String DISTRIBUTIONPOINT_LINK = "distributionPointLink";
    public static final String BAGTAG = "bagtag_id";    
    private DistributionPoint distributionPoint;
    private Stop stop;
    private BagTag bagTag;
    private String batchNumber;

    public static final String FROM_SOIL_COUNT_ENTRY_PER_CONS = "fromSoilCountEntryPerCons";
    public SoilCount(){
        this(-1L);
    }

    /**
     * super(id) already runs this class's fillDefaultValues through the SoilHeader constructor, so
     * the defaults apply twice and the line list is replaced by a fresh empty one the second time.
     */
    public SoilCount(long id){
        super(id);
        fillDefaultValues();
    }

    /**
     * Leaves bagTag and batchNumber untouched, so on a new object they stay null.
     */
    public void fillDefaultValues(){
        super.fillDefaultValues();
        this.distributionPoint = null;
        this.stop = null;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    /**
     * The underlying list is raw, so an element of another type fails with a ClassCastException
     * only when it is read as a SoilCountLine.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<SoilCountLine> getAllSoilLines() {
        return super.getAllSoilLines();
    }

    public Stop getStop() {
        return stop;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public String toString(){
        return "SoilCount: ID=" + this.getID() + ",distributionPoint=" + (this.distributionPoint == null? "null": String.valueOf(this.distributionPoint.getID())) + ",countDate=" + (this.countDate == null? "null": String.valueOf(this.countDate)) + ",processBusinessUnit=" + (this.processBusinessUnit == null? "null": String.valueOf(this.processBusinessUnit.getID())) + ",soilLines=" + soilLines ;
    }

    public void setBagTag(BagTag bagTag) {
        this.bagTag = bagTag;
    }

    public BagTag getBagTag() {
        return bagTag;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

}
