/*
 * Holds one customer's garment-dispenser settings and its interface counters as a persistent
 * object. These settings cover the interface number, the scan and import switches, the pool
 * options and the wearer-ID choice; the counters are exported and imported transaction counts,
 * errors and last import and export dates. Both constructors go through fillDefaultValues, so a
 * new object always starts with a start date of its creation day and zeroed counters. The three
 * date fields are transient and are carried through Java serialization by the custom writeObject
 * and readObject hooks, which must write and read the same longs in the same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.scan.RagReason;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class CustomerGarmentDispenser extends PersistentObject {

    /**
     * Each string equals the name of one of the fields below. Only nine fields have such a
     * constant: the customer, the obligation flag, the interface number, the three counters and
     * the three dates.
     */
    public final static String CUSTOMER = "customer";
    public final static String USEDISPENSEROBLIGATED = "useDispenserObligated";
    public final static String INTERFACEI = "interfaceI";
    public final static String STARTINTERFACE = "startInterface";
    public final static String NUMBERTRANSEXPORTED = "numberTransExported";
    public final static String NUMBERTRANSIMPORTED = "numberTransImported";
    public final static String NUMBERERRORS = "numberErrors";
    public final static String LASTIMPORT = "lastImport";
    public final static String LASTEXPORT = "lastExport";
    
    /**
     * These are the two values the wearer-ID setting is given here; WEARER (0) is the default set
     * in fillDefaultValues.
     */
    public final static int USE_WEARER_ID_FIELD_WEARER = 0;
    public final static int USE_WEARER_ID_FIELD_ADMIN = 1;

    private Customer customer;
    private boolean useDispenserObligated;
    private int interfaceI;
    /**
     * Transient, so defaultWriteObject skips this date and the two below; writeObject and
     * readObject carry them as longs instead.
     */
    private transient Date startInterface;
    private int numberTransExported;
    private int numberTransImported;
    private int numberErrors;
    private transient Date lastImport;
    private transient Date lastExport;
    private boolean processOutscan;
    private boolean processInscan;
    private boolean importWearerTrans;
    private boolean importGarmTrans;
    private int importIDCodeLength;
    private ReasonCode importReasonCode;
    private RagReason importRagReason;
    private String remark;
    /**
     * The pool flags and the ordering are not set in fillDefaultValues, so they start at false and
     * 0 on construction and keep their current values if that method is called again later.
     */
    private boolean customerRelatedPool;
    private boolean generalPool;
    private int generalPoolOrdering;
    private boolean enhanced;
    private boolean exportToGD;
    private int useWearerIDField;

    /**
     * Delegates with id -1, so both constructors end in fillDefaultValues.
     */
    public CustomerGarmentDispenser() {
        this(-1);
    }

    /**
     * The id goes to PersistentObject first; the defaults are applied only after that constructor
     * returns.
     */
    public CustomerGarmentDispenser(long id) {
        super(id);
        fillDefaultValues();
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public boolean isUseDispenserObligated() {
        return useDispenserObligated;
    }

    public void setUseDispenserObligated(boolean useDispenserObligated) {
        this.useDispenserObligated = useDispenserObligated;
    }

    public int getInterfaceI() {
        return interfaceI;
    }

    public void setInterfaceI(int interfaceI) {
        this.interfaceI = interfaceI;
    }

    public Date getStartInterface() {
        return startInterface;
    }

    public void setStartInterface(Date startInterface) {
        this.startInterface = startInterface;
    }

    public int getNumberTransExported() {
        return numberTransExported;
    }

    public void setNumberTransExported(int numberTransExported) {
        this.numberTransExported = numberTransExported;
    }

    public int getNumberTransImported() {
        return numberTransImported;
    }

    public void setNumberTransImported(int numberTransImported) {
        this.numberTransImported = numberTransImported;
    }

    public int getNumberErrors() {
        return numberErrors;
    }

    public void setNumberErrors(int numberErrors) {
        this.numberErrors = numberErrors;
    }

    public Date getLastImport() {
        return lastImport;
    }

    public void setLastImport(Date lastImport) {
        this.lastImport = lastImport;
    }

    public Date getLastExport() {
        return lastExport;
    }

    public void setLastExport(Date lastExport) {
        this.lastExport = lastExport;
    }

    public boolean isProcessOutscan() {
        return processOutscan;
    }

    public void setProcessOutscan(boolean b) {
        processOutscan=b;
    }

    public boolean isProcessInscan() {
        return processInscan;
    }

    public void setProcessInscan(boolean b) {
        processInscan=b;
    }

    public void setImportWearerTrans(boolean importWearerTrans) {
        this.importWearerTrans = importWearerTrans;
    }

    public boolean isImportWearerTrans() {
        return importWearerTrans;
    }

    public void setImportGarmTrans(boolean importGarmTrans) {
        this.importGarmTrans = importGarmTrans;
    }

    public boolean isImportGarmTrans() {
        return importGarmTrans;
    }

    public void setImportIDCodeLength(int importIDCodeLength) {
        this.importIDCodeLength = importIDCodeLength;
    }

    public int getImportIDCodeLength() {
        return importIDCodeLength;
    }

    public void setImportReasonCode(ReasonCode importReasonCode) {
        this.importReasonCode = importReasonCode;
    }

    public ReasonCode getImportReasonCode() {
        return importReasonCode;
    }

    public void setImportRagReason(RagReason importRagReason) {
        this.importRagReason = importRagReason;
    }

    public RagReason getImportRagReason() {
        return importRagReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Resets the settings listed here. The pool flags and generalPoolOrdering are left as they
     * are.
     */
    public void fillDefaultValues() {
        customer = null;
        useDispenserObligated = false;
        interfaceI = 1;
        // Uses the current clock time, so an object built on a given day gets that day as its
        // start date until setStartInterface or deserialization replaces it.
        startInterface = new Date(System.currentTimeMillis());
        numberTransExported = 0;
        numberTransImported = 0;
        numberErrors = 0;
        lastImport = null;
        lastExport = null;
        processOutscan=false;
        processInscan=false;
        importWearerTrans = false;
        importGarmTrans = false;
        importIDCodeLength = 0;
        importReasonCode = null;
        importRagReason = null;
        // An empty string rather than null, so toString and callers of getRemark see "" on a fresh
        // object.
        remark = "";
        enhanced=false;
        exportToGD=true;
        // With this default, enhanced false and exportToGD true, a new dispenser exports but is
        // not enhanced.
        this.useWearerIDField=USE_WEARER_ID_FIELD_WEARER;
    }

    /**
     * Returns whatever super.makeCopy produces, cast to this class; the cast only succeeds if that
     * object is a CustomerGarmentDispenser. No field is adjusted afterwards.
     */
    public PersistentObject makeCopy() {
        CustomerGarmentDispenser copy = (CustomerGarmentDispenser) super.makeCopy();
        return copy;
    }

    /**
     * Referenced objects are shown by ID only, or "null" when unset. The dates, the pool settings,
     * enhanced, exportToGD and useWearerIDField are not included.
     */
    public String toString() {
        return "CustomerGarmentDispenser: ID=" + this.getID() + ","
                + "customer=" + (this.customer == null ? "null" : String.valueOf(this.customer.getID())) + ","
                + "useDispenserObligated=" + this.useDispenserObligated + ","
                + "interfaceI=" + this.interfaceI + ","
                + "numberTransExported=" + this.numberTransExported + ","
                + "numberTransImported=" + this.numberTransImported + ","
                + "processOutscan=" + this.processOutscan + ","
                + "processInscan=" + this.processInscan + ","
                + "numberErrors=" + this.numberErrors + ","
                + "importWearerTrans=" + this.importWearerTrans + ","
                + "importGarmTrans=" + this.importGarmTrans + ","
                + "importIDCodeLength=" + this.importIDCodeLength + ","
                + "importReasonCode=" + (this.importReasonCode == null ? "null" : String.valueOf(this.importReasonCode.getID())) + ","
                + "importRagReason=" + (this.importRagReason == null ? "null" : String.valueOf(this.importRagReason.getID())) + ","
                + "remark=" + this.remark;
    }

    /**
     * Java serialization hook, synchronized on this object so the fields and the three dates are
     * written as one consistent set while no other synchronized method of this object runs.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        // The transient dates are written as longs after the default fields
        s.defaultWriteObject();
        // Order is startInterface, lastImport, lastExport; readObject reads the longs back in
        // exactly this order, so both must change together.
        s.writeLong(ABSUtil.fromDateToLong(startInterface));
        s.writeLong(ABSUtil.fromDateToLong(lastImport));
        s.writeLong(ABSUtil.fromDateToLong(lastExport));
    }

    /**
     * Called by Java serialization in place of the constructors, so fillDefaultValues does not run
     * here and every field comes from the stream.
     */
    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        // The non-transient fields must be read before the three longs, matching the order
        // writeObject used.
        s.defaultReadObject();
        startInterface = ABSUtil.fromLongToDate(s.readLong());
        lastImport = ABSUtil.fromLongToDate(s.readLong());
        lastExport = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setCustomerRelatedPool(boolean customerRelatedPool) {
        this.customerRelatedPool = customerRelatedPool;
    }

    public boolean isCustomerRelatedPool() {
        return customerRelatedPool;
    }

    public boolean isGeneralPool() {
        return generalPool;
    }

    public void setGeneralPool(boolean generalPool) {
        this.generalPool = generalPool;
    }

    public int getGeneralPoolOrdering() {
        return generalPoolOrdering;
    }

    public void setGeneralPoolOrdering(int generalPoolOrdering) {
        this.generalPoolOrdering = generalPoolOrdering;
    }

    public boolean isEnhanced() {
        return enhanced;
    }

    public void setEnhanced(boolean enhanced) {
        this.enhanced = enhanced;
    }

    public boolean isExportToGD() {
        return exportToGD;
    }

    public void setExportToGD(boolean exportToGD) {
        this.exportToGD = exportToGD;
    }

    public int getUseWearerIDField() {
        return useWearerIDField;
    }

    /**
     * Any int is stored as given; only 0 and 1 have named constants.
     */
    public void setUseWearerIDField(int useWearerIDField) {
        this.useWearerIDField = useWearerIDField;
    }
}
