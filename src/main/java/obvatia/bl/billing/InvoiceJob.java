/*
 * Describes a scheduled invoicing job: a code and description, an active flag, and a cluster with
 * a flag to exclude that cluster's customers. It also holds an invoice frequency and type,
 * separate frequency and job-day settings for the generation run and the simulation run, and a
 * summary e-mail address. Lists of schedules and business-unit entries are null until set.
 * fillDefaultValues is empty, so a new job keeps Java defaults: null references, false flags and
 * zero numbers. InvoiceJobBusinessUnit extends this class and overrides fillDefaultValues, and the
 * constructor's call reaches that override.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Cluster;

import java.util.ArrayList;

/**___________________________________________________________________________________________

										InvoiceJob Class 


_____________________________________________________________________________________________
*/
public class InvoiceJob extends PersistentObject
{

//ATTRIBUTES - mapped DB names 
	public static final String CODE								= "code";
	public static final String DESCRIPTION						= "description";
	public static final String ACTIVE							= "active";
	public static final String INVOICEFREQUENCYNUMBER			= "invoiceFrequencyNumber";
	public static final String INVOICEFREQUENCY					= "invoiceFrequency";
	public static final String INVOICETYPE						= "invoiceType";
	public static final String GENERATIONRUNJOBDAYNUMBER		= "generationRunJobDayNumber";
	public static final String GENERATIONRUNJOBDAYDESCRIPTION	= "generationRunJobDayDescription";
	public static final String SIMULATIONRUNJOBDAYNUMBER		= "simulationRunJobDayNumber";
	public static final String SIMULATIONRUNJOBDAYDESCRIPTION	= "simulationRunJobDayDescription";
	public static final String EMAILADDRESSSUMMARY				= "emailAddressSummary";
	public static final String GENERATIONRUNFREQUENCYNUMBER		= "generationRunFrequencyNumber";
	public static final String GENERATIONRUNFREQUENCY			= "generationRunFrequency";
	public static final String SIMULATIONRUNFREQUENCYNUMBER		= "simulationRunFrequencyNumber";
	public static final String SIMULATIONRUNFREQUENCY			= "simulationRunFrequency";
	public static final String CLUSTERDESCRIPTION				= "clusterDescription";


//REAL ATTRIBUTES
	private String Code;
	private String Description;
	private boolean active;
	private Cluster cluster;
	private InvoiceFrequency invoiceFrequency;
	private byte invoiceType;
	private InvoiceFrequency generationRunFrequency;
	private int generationRunJobDay;
	private InvoiceFrequency simulationRunFrequency;
	/**
	 * Job days are plain ints that the setters store unchecked; they default to 0.
	 */
	private int simulationRunJobDay;
	private String emailAddressSummary;
	/**
	 * Raw lists with no element type. The getters return the stored list itself, so a caller that
	 * changes it changes this job's list.
	 */
	private ArrayList invoiceJobSchedules;
	private ArrayList invoiceJobBusinessUnits;
	private boolean excludeCustomersIncluster;


	/**
	 * Invoice type codes 1 to 3. invoiceType is a byte, so passing one of these int constants to
	 * setInvoiceType needs an explicit (byte) cast, and the default 0 matches none of them.
	 */
	public static final int TYPE_NOT_YET_INVOICED = 1;
	public static final int TYPE_ADDITIONAL	= 2;
	public static final int TYPE_IN_ADVANCE = 3;
/*__________________________________________________________________
 * 
 * 									Constructors
 * __________________________________________________________________
 */
	
	public InvoiceJob()
	{
		this(-1);
	}
	
	public InvoiceJob(long id)
	{
		// fillDefaultValues is virtual, so when an InvoiceJobBusinessUnit is built, this
		// constructor runs the subclass override.
		super(id);
		
		//set default values
		fillDefaultValues();
		
	}
	
	public ArrayList getInvoiceJobSchedules()
	{
		return invoiceJobSchedules;
	}

	public void setInvoiceJobSchedules(ArrayList array)
	{
		invoiceJobSchedules = array;
	}

	public ArrayList getAllInvoiceJobBusinessUnits()
	{
		return invoiceJobBusinessUnits;
	}

	public void setAllInvoiceJobBusinessUnits(ArrayList array)
	{
		invoiceJobBusinessUnits = array;
	}

/*__________________________________________________________________
 * 
 * 								Set/get methods
 * __________________________________________________________________
 */
	
	public String getCode()
	{
		return Code;
	}
	
	public void setCode(String Code)
	{
		this.Code = Code;
	}

	public String getDescription()
	{
		return Description;
	}
	
	public void setDescription(String Description)
	{
		this.Description = Description;
	}
	
	public boolean isActive()
	{
		return active;
	}
	
	public void setActive(boolean set_active)
	{
		this.active = set_active;
	}
	
	public Cluster getCluster()
	{
		return cluster;
	}
	
	public void setCluster(Cluster Cluster)
	{
		this.cluster = Cluster;
	}

	public InvoiceFrequency getInvoiceFrequency()
	{
		return invoiceFrequency;
	}
	
	public void setInvoiceFrequency(InvoiceFrequency invoice_frequency)
	{
		this.invoiceFrequency = invoice_frequency;
	}
	
	public byte getInvoiceType()
	{
		return invoiceType;
	}
	
	public void setInvoiceType(byte invoice_type)
	{
		this.invoiceType = invoice_type;
	}
	
	public InvoiceFrequency getGenerationRunFrequency()
	{
		return generationRunFrequency;
	}
	
	public void setGenerationRunFrequency(InvoiceFrequency GenerationRunFrequency)
	{
		this.generationRunFrequency = GenerationRunFrequency;
	}

	public int getGenerationRunJobDay()
	{
		return generationRunJobDay;
	}
	
	public void setGenerationRunJobDay(int generation_run_jobday)
	{
		this.generationRunJobDay = generation_run_jobday;
	}
	
	public InvoiceFrequency getSimulationRunFrequency()
	{
		return simulationRunFrequency;
	}
	
	public void setSimulationRunFrequency(InvoiceFrequency simulation_run_frequency)
	{
		this.simulationRunFrequency = simulation_run_frequency;
	}
	
	public int  getSimulationRunJobDay()
	{
		return simulationRunJobDay;
	}
	
	public void setSimulationRunJobDay(int simulation_run_jobday)
	{
		this.simulationRunJobDay = simulation_run_jobday;
	}
	
	public String getEmailAddressSummary()
	{
		return emailAddressSummary;
	}
	
	public void setEmailAddressSummary(String email_address_summary)
	{
		this.emailAddressSummary = email_address_summary;
	}	
	
	//Class methods

	/**
	 * override of PersistentObject.fillDefaultValues
	 */
	public void fillDefaultValues()
	{
		
	}
	
	public String toString()
	{
		// The frequency is appended right after its label with no separator, and a null frequency
		// prints as "null"; the other fields are left out.
		String info = "InvoiceJob: ID=" + getID() + "\n"+
					  "GenerationRunFrequency"	+ getGenerationRunFrequency() ;
		
		return info;
		
	}

    public void setExcludeCustomersIncluster(boolean excludeCustomersIncluster) {
		this.excludeCustomersIncluster = excludeCustomersIncluster;
	}

	public boolean isExcludeCustomersIncluster() {
		return excludeCustomersIncluster;
	}
}
