/*
 * Holds the settings and results of one invoice job run: the run type, its status and priority,
 * the billing period and next-period date windows, the invoice counters, the VAT totals and
 * several option flags. Both constructors route through fillDefaultValues, so a new instance
 * starts as a scheduled simulation run with zeroed counters and null dates. The string constants
 * give each field's name as text. The seven Date fields are transient, so writeObject and
 * readObject carry them by hand as longs after the default field data, and the two methods must
 * keep the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class InvoiceJobSchedule extends PersistentObject {

    /**
     * Status codes are kept in the byte field status, and setStatus takes a byte, so callers cast
     * these int constants. 99 still fits the byte range of -128 to 127.
     */
    public static final int STATUS_SCHEDULED = 1;
    public static final int STATUS_IN_PROGRESS = 2;
    public static final int STATUS_TEST_INVOICES_GENERATED = 3;
    public static final int STATUS_FINALIZED = 4;
    public static final int STATUS_DONE = 5;
    public static final int STATUS_WAITING = 6;
    public static final int STATUS_FINALIZED_NOT_PRINTED = 99;

    /**
     * The TYPE_RUN values go into the byte field typeRun, and the TYPE_SERVICES values go into the
     * int field residentialServices. TYPE_RUN_SIMULATION and TYPE_SERVICES_OTHER are both 0 but
     * describe different fields.
     */
    public static final int TYPE_RUN_GENERATION = 1;
    public static final int TYPE_RUN_SIMULATION = 0;
    public static final int TYPE_RUN_REVENUE = 2;
    public static final int TYPE_SERVICES_OTHER = 0;
    public static final int TYPE_SERVICES_RESIDENTIAL = 1;
    public static final int TYPE_SERVICES_ALL = 2;

    /**
     * Each value is the exact name of a field of this class. WEEKSSTATISTICS is spelled
     * differently as a constant, but its value "weekStatistics" matches the field.
     */
    public static final String INVOICEJOB_ID = "invoiceJob";
    public static final String PROCESSINGDATE = "processingDate";
    public static final String TYPERUN = "typeRun";
    public static final String PRIORITY = "priority";
    public static final String STATUS = "status";
    public static final String CUTOFFDATE = "cutOffDate";
    public static final String FROMDATE = "fromDate";
    public static final String TODATE = "toDate";
    public static final String FROMDATENEXTPERIOD = "fromDateNextPeriod";
    public static final String TODATENEXTPERIOD = "toDateNextPeriod";
    public static final String WEEKSINADVANCE = "weeksInAdvance";
    public static final String INVOICEDATE = "invoiceDate";
    public static final String INVOICECREATED = "invoiceCreated";
    public static final String INVOICEFAILED = "invoiceFailed";
    public static final String TOTALVALUEEXCLVAT = "totalValueExclVAT";
    public static final String TOTALVALUEINCLVAT = "totalValueInclVAT";
    public static final String INVOICEFREQUENCYNUMBER = "invoiceFrequencyNumber";
    public static final String INVOICEFREQUENCY = "invoiceFrequency";
    public static final String GENERATIONRUNFREQUENCYNUMBER = "generationRunFrequencyNumber";
    public static final String GENERATIONRUNFREQUENCY = "generationRunFrequency";
    public static final String SIMULATIONRUNFREQUENCYNUMBER = "simulationRunFrequencyNumber";
    public static final String SIMULATIONRUNFREQUENCY = "simulationRunFrequency";
    public static final String CLUSTERCODE = "clusterCode";
    public static final String CLUSTERDESCRIPTION = "clusterDescription";
    public static final String AUTOSCHEDULENEXTRUN = "autoScheduleNextRun";
    public static final String CORRECTIONS = "corrections";
    public static final String GENERATECREDITINVOICE = "generateCreditInvoice";
    public static final String STARTTIMESTAMP = "startTimestamp";
    public static final String ENDTIMESTAMP = "endTimestamp";
    public static final String EXPORTREVENUE = "exportRevenue";
    public static final String WEEKSSTATISTICS = "weekStatistics";
    public static final String RESIDENTIALSERVICES = "residentialServices";
    public static final String CLIENTINVOICES = "clientInvoices";

    private InvoiceJob invoiceJob;
    /**
     * Marked transient so default serialization skips it. Its value is written as a long by
     * writeObject and restored by readObject, like the other six Date fields.
     */
    private transient Date processingDate;
    private byte typeRun;
    private short priority;
    private byte status;
    private boolean autoScheduleNextRun;
    private transient Date cutOffDate;
    private transient Date fromDate;
    private transient Date toDate;
    private transient Date fromDateNextPeriod;
    private transient Date toDateNextPeriod;
    private short weeksInAdvance;
    private boolean corrections;
    private boolean generateCreditInvoice;
    private transient Date invoiceDate;
    /**
     * The Timestamp fields are not transient, so defaultWriteObject and defaultReadObject carry
     * them without extra handling.
     */
    private Timestamp startTimestamp;
    private Timestamp endTimestamp;
    private int invoiceCreated;
    private int invoiceFailed;
    private double totalValueExclVAT;
    private double totalValueInclVAT;
    private boolean exportRevenue;
    private boolean weekStatistics;
    private int residentialServices;
    private boolean clientInvoices;

    /**
     * Default constructor of an InvoiceJobSchedule with default values
     */
    public InvoiceJobSchedule() {
        // Delegates with id -1, so the default and the id constructors share the same
        // initialisation path.
        this(-1);
    }

    /**
     * Constructor of an InvoiceJobSchedule initializing an object
     * @param id the InvoiceJobSchedule's id
     */
    public InvoiceJobSchedule(long id) {
        super(id);
        // Runs after super(id) so every field of this class gets its default. The id held by the
        // superclass is not touched here.
        fillDefaultValues();
    }

    /**
     * Public, so it can also reset an existing instance. It sets every field of this class back to
     * defaults: status STATUS_SCHEDULED, typeRun TYPE_RUN_SIMULATION, residentialServices
     * TYPE_SERVICES_OTHER, all dates, timestamps and invoiceJob null, and all counts and totals 0.
     */
    public void fillDefaultValues() {
        invoiceJob = null;
        processingDate = null;
        typeRun = TYPE_RUN_SIMULATION;
        priority = 0;
        status = STATUS_SCHEDULED;
        autoScheduleNextRun = false;
        cutOffDate = null;
        fromDate = null;
        toDate = null;
        fromDateNextPeriod = null;
        toDateNextPeriod = null;
        weeksInAdvance = 0;
        corrections = false;
        generateCreditInvoice = false;
        invoiceDate = null;
        startTimestamp = null;
        endTimestamp = null;
        invoiceCreated = 0;
        invoiceFailed = 0;
        totalValueExclVAT = 0;
        totalValueInclVAT = 0;
        exportRevenue = false;
        weekStatistics=false;
        residentialServices = TYPE_SERVICES_OTHER;
        clientInvoices = false;
    }

    public InvoiceJob getInvoiceJob() {
        return invoiceJob;
    }

    public void setInvoiceJob(InvoiceJob invoiceJob) {
        this.invoiceJob = invoiceJob;
    }

    public Date getProcessingDate() {
        return processingDate;
    }

    public void setProcessingDate(Date processingDate) {
        this.processingDate = processingDate;
    }

    public byte getTypeRun() {
        return typeRun;
    }

    /**
     * Takes any byte without checking it against the TYPE_RUN constants.
     */
    public void setTypeRun(byte typeRun) {
        this.typeRun = typeRun;
    }

    public short getPriority() {
        return priority;
    }

    public void setPriority(short priority) {
        this.priority = priority;
    }

    public byte getStatus() {
        return status;
    }

    /**
     * Stores any byte without checking it against the STATUS constants or any allowed transition.
     * For example, setStatus((byte) STATUS_DONE) stores 5.
     */
    public void setStatus(byte status) {
        this.status = status;
    }

    public boolean isAutoScheduleNextRun() {
        return autoScheduleNextRun;
    }

    public void setAutoScheduleNextRun(boolean autoScheduleNextRun) {
        this.autoScheduleNextRun = autoScheduleNextRun;
    }

    public Date getCutOffDate() {
        return cutOffDate;
    }

    public void setCutOffDate(Date cutOffDate) {
        this.cutOffDate = cutOffDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public Date getFromDateNextPeriod() {
        return fromDateNextPeriod;
    }

    public void setFromDateNextPeriod(Date fromDateNextPeriod) {
        this.fromDateNextPeriod = fromDateNextPeriod;
    }

    public Date getToDateNextPeriod() {
        return toDateNextPeriod;
    }

    public void setToDateNextPeriod(Date toDateNextPeriod) {
        this.toDateNextPeriod = toDateNextPeriod;
    }

    public short getWeeksInAdvance() {
        return weeksInAdvance;
    }

    public void setWeeksInAdvance(short weeksInAdvance) {
        this.weeksInAdvance = weeksInAdvance;
    }

    public boolean isCorrections() {
        return corrections;
    }

    public void setCorrections(boolean corrections) {
        this.corrections = corrections;
    }

    public boolean isGenerateCreditInvoice() {
        return generateCreditInvoice;
    }

    public void setGenerateCreditInvoice(boolean generateCreditInvoice) {
        this.generateCreditInvoice = generateCreditInvoice;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Timestamp getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Timestamp startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public Timestamp getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Timestamp endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getInvoiceCreated() {
        return invoiceCreated;
    }

    /**
     * Replaces the count outright rather than adding to it. Callers that tally invoices one by one
     * must read, add and set again.
     */
    public void setInvoiceCreated(int invoiceCreated) {
        this.invoiceCreated = invoiceCreated;
    }

    public int getInvoiceFailed() {
        return invoiceFailed;
    }

    public void setInvoiceFailed(int invoiceFailed) {
        this.invoiceFailed = invoiceFailed;
    }

    public double getTotalValueExclVAT() {
        return totalValueExclVAT;
    }

    /**
     * The two totals are stored independently. Nothing here derives the VAT-inclusive value from
     * the exclusive one, so keeping them consistent is up to the caller.
     */
    public void setTotalValueExclVAT(double totalValueExclVAT) {
        this.totalValueExclVAT = totalValueExclVAT;
    }

    public double getTotalValueInclVAT() {
        return totalValueInclVAT;
    }

    public void setTotalValueInclVAT(double totalValueInclVAT) {
        this.totalValueInclVAT = totalValueInclVAT;
    }

    /** Write the object to the stream */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Writes the non-transient fields first, then seven longs in a fixed order: processing,
        // cut-off, from, to, next-period from, next-period to, and invoice date.
        s.defaultWriteObject();
		//dates
		s.writeLong(ABSUtil.fromDateToLong(processingDate));
		s.writeLong(ABSUtil.fromDateToLong(cutOffDate));
		s.writeLong(ABSUtil.fromDateToLong(fromDate));
		s.writeLong(ABSUtil.fromDateToLong(toDate));
		s.writeLong(ABSUtil.fromDateToLong(fromDateNextPeriod));
		s.writeLong(ABSUtil.fromDateToLong(toDateNextPeriod));
		s.writeLong(ABSUtil.fromDateToLong(invoiceDate));
	}

    /** Read the object from the stream */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Reads the default field data first, matching writeObject. The seven longs must then be
        // read in the same order they were written. Because all seven have the same type, swapping
        // two lines would silently swap those two dates instead of causing an error.
        s.defaultReadObject();
		//dates
		processingDate=ABSUtil.fromLongToDate(s.readLong());
		cutOffDate=ABSUtil.fromLongToDate(s.readLong());
     	fromDate=ABSUtil.fromLongToDate(s.readLong());
		toDate=ABSUtil.fromLongToDate(s.readLong());
		fromDateNextPeriod=ABSUtil.fromLongToDate(s.readLong());
		toDateNextPeriod=ABSUtil.fromLongToDate(s.readLong());
		invoiceDate=ABSUtil.fromLongToDate(s.readLong());
	}

	public void setExportRevenue(boolean exportRevenue) {
		this.exportRevenue = exportRevenue;
	}

	public boolean isExportRevenue() {
		return exportRevenue;
	}

	public void setWeekStatistics(boolean weekStatistics) {
		this.weekStatistics = weekStatistics;
	}

	public boolean isWeekStatistics() {
		return weekStatistics;
	}

	/**
	 * Holds one of the TYPE_SERVICES constants rather than a count. The default is
	 * TYPE_SERVICES_OTHER (0), TYPE_SERVICES_RESIDENTIAL is 1 and TYPE_SERVICES_ALL is 2, and no
	 * other value is rejected.
	 */
	public void setResidentialServices(int residentialServices) {
		this.residentialServices = residentialServices;
	}

	public int getResidentialServices() {
		return residentialServices;
	}

	public void setClientInvoices(boolean clientInvoices) {
		this.clientInvoices = clientInvoices;
	}

	public boolean isClientInvoices() {
		return clientInvoices;
	}
}
