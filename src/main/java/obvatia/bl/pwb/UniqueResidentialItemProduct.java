/*
 * Extends the unique item with product, size definition, finishing method, specific color and
 * specific washing process references plus an assign date, which it returns through the
 * IUniqueResidentialItem getters. From this state it builds two derived objects: makeScan fills a
 * ResidentialItemScan stamped with the current time and the session's workstation, and
 * makeRaggedResidentialItem copies the item into a RaggedResidentialItem with the same ID and a
 * new status. assignDate is transient and is serialized as a long by this class's own writeObject
 * and readObject, after the parent's data.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class UniqueResidentialItemProduct extends UniqueResidentialItem implements IUniqueResidentialItem {
    public final static String PRODUCT = "product";

    public final static String SIZEDEFINITION = "sizeDefinition";

    public final static String FINISHINGMETHOD = "finishingMethod";

    public final static String SPECIFICCOLOR = "specificColor";

    public final static String SPECIFICWASHINGPROCESS = "specificWashingProcess";

    public final static String ASSIGNDATE = "assignDate";

    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private Color specificColor;
    private WashingProcess specificWashingProcess;
    /**
     * Transient; carried by this class's writeObject and readObject, not by the parent's.
     */
    private transient Date assignDate;

    public UniqueResidentialItemProduct() {
        this(-1);
    }

    public UniqueResidentialItemProduct(long id) {
        super(id);
        // super(id) has already run this class's fillDefaultValues through the parent constructor,
        // so this call runs it a second time on the same fields.
        fillDefaultValues();
    }

    @Override
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

   @Override
   public SizeDefinition getSizeDefinition() {
       return sizeDefinition;
   }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
       this.sizeDefinition = sizeDefinition;
    }

    @Override
    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    @Override
    public Color getSpecificColor() {
        return specificColor;
    }

    public void setSpecificColor(Color specificColor) {
        this.specificColor = specificColor;
    }

    @Override
    public WashingProcess getSpecificWashingProcess() {
        return specificWashingProcess;
   }

    public void setSpecificWashingProcess(WashingProcess specificWashingProcess) {
        this.specificWashingProcess = specificWashingProcess;
    }

    /**
     * @implementation interface
     */
    @Override
    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    /**
     * fill the parameter with the default(start)values
     */
    @Override
    public void fillDefaultValues() {
        // Resets only this class's six fields.
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
        specificColor = null;
        specificWashingProcess = null;
        assignDate = null;
    }

    /**
     * @output UniqueResidentialItemProduct
     */
    @Override
    public PersistentObject makeCopy() {
        UniqueResidentialItemProduct uniqueresidentialitemproduct = (UniqueResidentialItemProduct) super.makeCopy();
        return uniqueresidentialitemproduct;
    }

    @Override
    public String toString() {
        // super.toString() is appended right after the ID, so with ID 3 and nothing set the text
        // starts "UniqueResidentialItemProduct: ID=3UniqueResidentialItem: ID=3,
        // businessunit=null, ..." and ends with the product fields.
        return "UniqueResidentialItemProduct:" +
                " ID=" + getID() + super.toString() +
                ", product=" + (product == null ? "null" : String.valueOf(product.getID())) +
                ", sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
                ", finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) +
                ", specificColor=" + (specificColor == null ? "null" : String.valueOf(specificColor.getID())) +
                ", specificWashingProcess=" + (specificWashingProcess == null ? "null" : String.valueOf(specificWashingProcess.getID()));
    }

    public boolean isEmptyItemProduct() {
        // True only when all five references are null; assignDate and the inherited fields play no
        // part, so an item with only a color set returns false.
        return (getProduct() == null && getSizeDefinition() == null && getFinishingMethod() == null
                    && getSpecificColor() == null && getSpecificWashingProcess() == null);
    }

    public ResidentialItemScan makeScan(UserSession session, TransactionType transactionType) {
        ResidentialItemScan scan = new ResidentialItemScan();
        // The calendar fields below read the clock again, so they can differ from this timestamp
        // by the time between the two calls.
        scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
        // The scan gets a fresh UniqueResidentialItem that carries only this ID, with every other
        // field at its default, rather than this object.
        scan.setUniqueResidentialItem(new UniqueResidentialItem(this.getID()));
        scan.setBusinessUnit(this.getBusinessunit());
        scan.setPrimaryID(this.getPrimaryid());
        Client c=this.getClient();
        scan.setClient(this.getClient());
        // Needs a non-null client: c.getCustomer() runs without a check and would throw
        // NullPointerException.
        scan.setCustomer(c.getCustomer());
        // Only a ClientResident supplies a department room; any other client type leaves it null.
        if(c instanceof ClientResident){
        	scan.setDepartmentRoom(((ClientResident)c).getDepartmentRoom());
        }else{
        	scan.setDepartmentRoom(null);
        }
        scan.setProduct(this.getProduct());
        scan.setSizeDefinition(this.getSizeDefinition());
        scan.setFinishingMethod(this.getFinishingMethod());
        scan.setStatus(this.getStatus());
        scan.setStay(this.getStay());
        // Needs a non-null session; its workstation code becomes the scan station.
        scan.setScanStation(session.getWorkstationCode());
        scan.setRoute(null);
        // Year, week and day number all derive from this one instant, so they agree with each
        // other.
        java.util.Date today = new java.util.Date(System.currentTimeMillis());
        scan.setYear(ABSUtil.getYearNumberOfWeek(today));
        scan.setWeek(ABSUtil.getWeekNumber(today));
        scan.setDayNo(ABSUtil.getABSDayOfWeek(today));
        // The remaining links start empty: employee number 0 and null batch number, delivery note
        // number, batch and delivery note line.
        scan.setEmployeeNumber(0L);
        scan.setTransactionType(transactionType);
        scan.setBatchNumber(null);
        scan.setClientDeliveryNoteNumber(null);
        scan.setBatch(null);
        scan.setClientDeliveryNoteLine(null);
        return scan;
    }

    public RaggedResidentialItem makeRaggedResidentialItem(Status ragStatus) {
        // One timestamp serves as both the rag timestamp and the status change date, so the two
        // are always equal.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        new Date(System.currentTimeMillis());
        RaggedResidentialItem rag = new RaggedResidentialItem();
        // The ragged copy reuses this item's ID rather than taking a new one.
        rag.setID(this.getID());
        rag.setBusinessunit(this.getBusinessunit());
        rag.setPrimaryid(this.getPrimaryid());
        rag.setSecondaryid(this.getSecondaryid());
        rag.setRagTimestamp(timestamp);
        rag.setSequenceNumber(this.getSequenceNumber());
        rag.setClient(this.getClient());
        rag.setPrintDate(this.getPrintDate());
        // The item's current status becomes lastStatus, and ragStatus becomes the new status.
        rag.setLastStatus(this.getStatus());
        rag.setStatus(ragStatus);
        rag.setStatusChangeDate(timestamp);
        rag.setStay(this.getStay());
        rag.setLastStayDate(this.getLastStayDate());
        rag.setLastStay(this.getStay());
        rag.setLastInScanDate(this.getLastInScanDate());
        rag.setLastOutScanDate(this.getLastOutScanDate());
        rag.setLastRewashDate(this.getLastRewashDate());
        rag.setLastRepairDate(this.getLastRepairDate());
        rag.setNumberOfWashes(this.getNumberOfWashes());
        rag.setNumberOfRewashes(this.getNumberOfRewashes());
        rag.setNumberOfRepairs(this.getNumberOfRepairs());
        rag.setLastChangeDate(this.getLastChangeDate());
        rag.setRemark(this.getRemark());
        rag.setPrice(this.getPrice());
        rag.setProduct(this.getProduct());
        rag.setSizeDefinition(this.getSizeDefinition());
        rag.setFinishingMethod(this.getFinishingMethod());
        rag.setSpecificColor(this.getSpecificColor());
        rag.setSpecificWashingProcess(this.getSpecificWashingProcess());
        // Flags, the delivery note line scan, the last inscan note, the internal processing unit,
        // department data, image count and lastChangeTimestamp are not passed to the ragged item.
        rag.setAssignDate(this.getAssignDate());
        return rag;
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Writes only assignDate; serialization runs the parent's writeObject first for its four
        // dates, so this long follows the parent's block in the stream.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(assignDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Must read exactly the one long written above.
        assignDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
