/*
 * Links an invoicing job to one business unit and keeps per-unit data for it: an e-mail address,
 * simulation and generation run flags, counts of failed, created and finalized invoices, totals
 * with and without VAT, the first and last invoice numbers, and a log-file handle. It extends
 * InvoiceJob, so it also carries every job field, but its parent job is held separately in
 * invoiceJob. As an IPOChild it keeps a one-char dbFlag. Both constructors end in
 * fillDefaultValues, which clears the link fields and run flags but not the counters, totals,
 * dbFlag or log handle.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.IScheduledProcessLogFile;
import obvatia.bl.plant.BusinessUnit;

/**___________________________________________________________________________________________

								InvoiceJobBusinessUnit Class - implements IPOChild interface


_____________________________________________________________________________________________
*/
public class InvoiceJobBusinessUnit extends InvoiceJob implements IPOChild
{

//ATTRIBUTES - mapped DB names
	public static final String INVOICEJOB_ID			= "invoiceJob";
	public static final String BU_CODE					= "buCode";
	public static final String BU_DESCRIPTION			= "buDescription";
	public static final String EMAILADDRESS				= "emailAddress";
	public static final String GENERATIONRUN			= "generationRun";
	public static final String SIMULATIONRUN			= "simulationRun";
	public static final String SYSTEMUSER				= "systemUser";
	public static final String TIMESTAMP				= "timestamp"; 
	public static final String PLANT_CODE				= "plantCode";
	public static final String PLANT_DESCRIPTION		= "plantDescription";


//REAL ATTRIBUTES
	private InvoiceJob invoiceJob;
	private BusinessUnit businessUnit;
	private String emailAddress;
	private boolean simulationRun;
	private boolean generationRun;
	// DB flag for POChild
	private char dbFlag;

    /**
     * Counters and totals are not reset by fillDefaultValues; they start at 0 and keep whatever a
     * setter last stored.
     */
    private int noOfInvoiceFailed;
    private int noOfInvoiceCreated;
    private int noOfInvoiceFinalized;
    
    private double totalAmountInclVATforBU ;
    private double totalAmountExclVATforBU ;
    private long   firstInvNo ;
    private long   lastInvNo ;

	/**
	 * Transient, so it is left out of default Java serialization.
	 */
	private transient IScheduledProcessLogFile fileLogOk;
	
/*__________________________________________________________________
 * 
 * 									Set/get methods
 * ___________________________________________________________________
 */
	
	public InvoiceJob getInvoiceJob()
	{
		return invoiceJob;
	}
	
	public void setInvoiceJob(InvoiceJob InvoiceJob)
	{
		this.invoiceJob = InvoiceJob;
	}

	public BusinessUnit getBusinessUnit()
	{
		return businessUnit;
	}
	
	public void setBusinessUnit(BusinessUnit business_unit)
	{
		this.businessUnit = business_unit;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}
	
	public void setEmailAddress(String email_address)
	{
		this.emailAddress = email_address;
	}
	
	public boolean isSimulationRun()
	{
		return simulationRun;
	}
	
	public void setSimulationRun(boolean simulation_run)
	{
		this.simulationRun = simulation_run;
	}
	
	public boolean isGenerationRun()
	{
		return generationRun;
	}
	
	public void setGenerationRun(boolean generation_run)
	{
		this.generationRun = generation_run;
	}
	
	
/*__________________________________________________________________
 * 
 * 									Constructors
 * __________________________________________________________________
 */
	
	public InvoiceJobBusinessUnit()
	{
		this(-1);
	}
	
	public InvoiceJobBusinessUnit(long id)
	{
		// InvoiceJob's constructor has already run this class's fillDefaultValues once; the next
		// call repeats the same reset and ends in the same state.
		super(id);
		
		fillDefaultValues();
		
		
	}

/*__________________________________________________________________
 * 
 * 									Class methods
 * __________________________________________________________________
 */	

	public void fillDefaultValues()
	{
		// Clears only fields this class declares; super.fillDefaultValues is not called, so the
		// inherited InvoiceJob fields are not reset here.
		this.invoiceJob = null;
		this.businessUnit = null;
		this.emailAddress = null;
		this.simulationRun = false;
		this.generationRun = false;

	}

	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char flag)
	{
		dbFlag = flag;		
	}

	public void setNoOfInvoiceFailed(int noOfInvoiceFailed)
	{
		this.noOfInvoiceFailed = noOfInvoiceFailed;
	}

	public int getNoOfInvoiceFailed()
	{
		return noOfInvoiceFailed;
	}

	public void setNoOfInvoiceCreated(int noOfInvoiceCreated)
	{
		this.noOfInvoiceCreated = noOfInvoiceCreated;
	}

	public int getNoOfInvoiceCreated()
	{
		return noOfInvoiceCreated;
	}

	public void setNoOfInvoiceFinalized(int noOfInvoiceFinalized)
	{
		this.noOfInvoiceFinalized = noOfInvoiceFinalized;
	}

	public int getNoOfInvoiceFinalized()
	{
		return noOfInvoiceFinalized;
	}
	
	public void setFirstInvNo(long firstInvNo)
	{
	   this.firstInvNo = firstInvNo ;
	}
	
	public long getFirstInvNo()
	{
	   return firstInvNo ;
	}
	
	public void setLastInvNo(long lastInvNo)
	{
	   this.lastInvNo = lastInvNo ;
	}
	
	public long getLastInvNo()
	{
	   return lastInvNo ;
	}

	public void setFileLogOk(IScheduledProcessLogFile fileLogOk)
	{
		this.fileLogOk = fileLogOk;
	}

	public IScheduledProcessLogFile getFileLogOk()
	{
		return fileLogOk;
	}

	public void setTotalAmountInclVATforBU(double totalAmountInclVATforBU)
	{
		this.totalAmountInclVATforBU = totalAmountInclVATforBU;
	}

	public double getTotalAmountInclVATforBU()
	{
		return totalAmountInclVATforBU;
	}

	public void setTotalAmountExclVATforBU(double totalAmountExclVATforBU)
	{
		this.totalAmountExclVATforBU = totalAmountExclVATforBU;
	}

	public double getTotalAmountExclVATforBU()
	{
		return totalAmountExclVATforBU;
	}
}
