/*
 * Holds one weighing ticket as a persistent object: its number, dates, customer, status, employee,
 * a consignment note, a list of ticket lines, and the business units that process, invoice and
 * internally process it. Both constructors pass an ID to PersistentObject and then call
 * fillDefaultValues, so a new ticket starts with origin ORIGIN_STANDARD and no related objects.
 * The three date fields are transient. They travel through Java serialization as longs, written
 * after the default fields and read back in the same order. getDayNumber derives a day from the
 * weighing date when none is stored, and toString prints related objects only by ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;
import obvatia.bl.applicationaccess.Workstation;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

 public class WeighingTicket
    extends PersistentObject
  {
  // Field attributes
    public final static String TICKETNUMBER = "ticketNumber";
    public final static String WEIGHINGDATE = "weighingDate";
    public final static String SOILTICKET = "soilTicket";
    public final static String CUSTOMER = "customer";
    public final static String STATUS = "status";
    public final static String EMPLOYEE = "employee";
    public final static String PROCESSBU = "processBU";
    public final static String INVOICEBU = "invoiceBU";
    public final static String CONSIGNMENTNOTE = "consignmentNote";
    public final static String WEIGHINGTICKETLINE = "weighingTicketLine";
    public final static String ORIGIN = "origin";
    public final static String INTERNALPROCESSINGBU = "intenalProcessingBU";

    public static final String BUSSINESSUNIT_ID_PorIorI =
        "BUSSINESSUNIT_ID_Proc_or_Inv_or_Intern";

    public static final String BUSSINESSUNIT_ID_PorI =
        "BUSSINESSUNIT_ID_Proc_or_Inv";

    /**
     * Values for origin. originToString turns only these two into text and returns null for any
     * other number.
     */
    public final static int ORIGIN_STANDARD = 1;
  public final static int ORIGIN_WEIGHT_CORRECTION = 2;

  private long              ticketNumber;
    /**
     * Transient, like deliveryDate and lastInDate, so default serialization skips these three.
     * writeObject and readObject carry them as longs instead.
     */
    private transient Date     weighingDate;
  private boolean           soilTicket;

  private Customer          customer;
  private Status            status;
  private Employee          employee;
  private BusinessUnit      processBU;
  private BusinessUnit      invoiceBU;
  private ConsignmentNote   consignmentNote;
    /**
     * Raw list. The setter stores the given reference and the getter returns it, so the caller and
     * the ticket work on the same list object.
     */
    private ArrayList         weighingTicketLines;
    private int               noOfContainers;
    private double            totalWeight;
    private int               origin;
  private long              correctedNoteNumber;
  /**
   * Zero means no stored day number, and getDayNumber then falls back to the weighing date.
   */
  private int               dayNumber;
  private String            remark;
    private boolean           transfer;
    private BusinessUnit      internalProcessingBu;
    private transient Date    deliveryDate;
    private transient Date    lastInDate;
    private Route             lastInRoute;
    private ArrayList         weighingTicketLinesIds;
    private Workstation       creationWorkstation;

    public WeighingTicket()
    {
     // Uses -1 as the ID, so the no-argument path also runs fillDefaultValues through the other
     // constructor.
     this( -1 );
  }
 

  public WeighingTicket( final long id )
  {
     super( id );
     // Runs after super(id), so every ticket starts from these defaults whichever constructor
     // built it.
     fillDefaultValues();
  }

  public long getTicketNumber()
  {
     return ticketNumber;
  }

  public void setTicketNumber( final long newTicketNumber )
  {
     ticketNumber = newTicketNumber;
  }

  public Date getWeighingDate()
  {
     return weighingDate;
  }

  public void setWeighingDate( final Date newWeighingdate )
  {
     weighingDate = newWeighingdate;
  }

  public Date getDeliveryDate()
  {
     return deliveryDate;
  }
 
  public void setDeliveryDate( final Date newDeliveryDate )
  {
     deliveryDate = newDeliveryDate;
  }

  public boolean isSoilTicket()
  {
     return soilTicket;
  }

  public void setSoilTicket( final boolean newSoilTicket )
  {
     soilTicket = newSoilTicket;
  }

  public Customer getCustomer()
  {
     return customer;
  }

  public void setCustomer( final Customer newCustomer )
  {
     customer = newCustomer;
  }

  public Status getStatus()
  {
     return status;
  }

 
  public void setStatus( final Status newStatus )
  {
     status = newStatus;
  }

  public Employee getEmployee()
  {
     return employee;
  }

  public void setEmployee( final Employee newEmployee )
  {
     employee = newEmployee;
  }

  public BusinessUnit getProcessBU()
  {
     return processBU;
  }

 
  public void setProcessBU( final BusinessUnit newProcessBU )
  {
     processBU = newProcessBU;
  }

  public BusinessUnit getInvoiceBU()
  {
     return invoiceBU;
  }

  public void setInvoiceBU( final BusinessUnit newInvoiceBU )
  {
     invoiceBU = newInvoiceBU;
  }

 
  public ConsignmentNote getConsignmentNote()
  {
     return consignmentNote;
  }

  public void setConsignmentNote( final ConsignmentNote newConsignmentnote )
  {
     consignmentNote = newConsignmentnote;
  }

  public ArrayList getWeighingTicketLines()
  {
        return weighingTicketLines;
    }

  public void setWeighingTicketLines( final ArrayList newWeighingticketline )
  {
        weighingTicketLines = newWeighingticketline;
    } 

  public void setNoOfContainers( final int newNoOfContainers )
  {
     noOfContainers = newNoOfContainers;
  }

  public int getNoOfContainers()
  {
     return noOfContainers;
  }

  public void setTotalWeight( final double newTotalWeight )
  {
     totalWeight = newTotalWeight;
  }

  public double getTotalWeight()
  {
     return totalWeight;
  }

  public void setOrigin( final int origin )
  {
     this.origin = origin;
  }

  public int getOrigin()
  {
     return origin;
  }

  public void setCorrectedNoteNumber( final long newCorrectedNoteNumber )
  {
     correctedNoteNumber = newCorrectedNoteNumber;
  }

  public long getCorrectedNoteNumber()
  {
     return correctedNoteNumber;
  }

  public void setDayNumber( final int newDayNumber )
  {
     dayNumber = newDayNumber;
  }

    // Falls back to the day of week of the weighing date when no day number is set
  public int getDayNumber()
  {
        // With dayNumber 0 and a weighing date set, the result is whatever ABSUtil.getABSDayOfWeek
        // gives for that date. A nonzero stored value is returned unchanged, and so is 0 when no
        // date is set either.
        if ( dayNumber == 0 && weighingDate != null )
    {
            return ABSUtil.getABSDayOfWeek( weighingDate );
    }
    return dayNumber;
  }

  public void setRemark( final String newRemark )
  {
     remark = newRemark;
  }

  public String getRemark()
  {
     return remark;
  }

  public Date getLastInDate()
  {
     return lastInDate;
  }

  public void setLastInDate( final Date lastInGarage )
  {
     this.lastInDate = lastInGarage;
  } 

    public Route getLastInRoute()
    {
     return lastInRoute;
  }

    public void setLastInRoute( final Route lastInRoute )
    {
     this.lastInRoute = lastInRoute;
  }
 
  public boolean isTransfer()
  {
     return transfer;
  }

  public void setTransfer( boolean transfer )
  {
     this.transfer = transfer;
  }

 
  /**
   * Clears references and dates to null, numbers to 0 and flags to false, and sets origin to
   * ORIGIN_STANDARD. noOfContainers, totalWeight, weighingTicketLinesIds and creationWorkstation
   * are not assigned here.
   */
  public void fillDefaultValues()
  {
     this.ticketNumber = 0;
     this.weighingDate = null;
     this.deliveryDate = null;
     this.soilTicket = false;
    this.customer = null;
     this.status = null;
     this.employee = null;
     this.processBU = null;
     this.invoiceBU = null;
     this.consignmentNote = null;
     this.weighingTicketLines = null;
     this.origin = ORIGIN_STANDARD;
     this.internalProcessingBu = null;
     this.correctedNoteNumber = 0;
     this.dayNumber = 0;
     this.remark = null;
     this.lastInDate = null;
     this.lastInRoute = null;
     this.transfer = false;
  }

   public void setInternalProcessingBu( BusinessUnit internalProcessingBu )
   {
      this.internalProcessingBu = internalProcessingBu;
   }
   public BusinessUnit getInternalProcessingBu()
   {
      return internalProcessingBu;
   } 


  public PersistentObject makeCopy()
  {
     // The cast succeeds only if PersistentObject.makeCopy returns an instance of this runtime
     // class; otherwise it throws ClassCastException. Nothing is added to the copy here.
     WeighingTicket copy = (WeighingTicket) super.makeCopy();
     return copy;
  }

  public String toString()
  {
     // Related objects appear only as their IDs or "null". The line list is printed through its
     // own toString. If it holds WeighingTicketLine objects, those print only this ticket's ID, so
     // the two toString methods do not call each other in a loop.
     return
        "WeighingTicket: " +
        "ID=" + getID() + "," +
        "ticketNumber=" + ticketNumber + "," +
        "soilTicket=" + soilTicket + "," +
        "customer=" + ( customer == null ? "null" : String.valueOf( customer.getID() ) ) + "," +
        "status=" + ( status == null ? "null" : String.valueOf( status.getID() ) ) + "," +
        "employee=" + ( employee == null ? "null" : String.valueOf( employee.getID() ) ) + "," +
        "processBU=" + ( processBU == null ? "null" : String.valueOf( processBU.getID() ) ) + "," +
        "invoiceBU=" + ( invoiceBU == null ? "null" : String.valueOf( invoiceBU.getID() ) ) + "," +
        "consignmentNote=" + ( consignmentNote == null ? "null" : String.valueOf( consignmentNote.getID() ) ) + "," +
        "weighingTicketLine=" + ( weighingTicketLines );
  }

  /**
   * Writes the default fields first, then the three transient dates in the fixed order weighing,
   * delivery, last-in. readObject reads them back in that same order.
   */
  private synchronized void writeObject( ObjectOutputStream s ) throws IOException
  {
     s.defaultWriteObject();

     // Write/save additional fields.
     s.writeLong( ABSUtil.fromDateToLong( weighingDate ) );
     s.writeLong( ABSUtil.fromDateToLong( deliveryDate ) );
     s.writeLong( ABSUtil.fromDateToLong( lastInDate ) ); 
  }

  private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException
  {
     // Reads the default fields before the three longs, matching writeObject. Changing the order
     // in only one of the two methods would assign the dates to the wrong fields.
     s.defaultReadObject();

     // Read/restore additional fields.
    weighingDate = ABSUtil.fromLongToDate( s.readLong() );
     deliveryDate = ABSUtil.fromLongToDate( s.readLong() );
     lastInDate = ABSUtil.fromLongToDate( s.readLong() );
  }
    public void setWeighingTicketLinesIds( ArrayList weighingTicketLinesIds )
    {
        // Kept apart from weighingTicketLines; neither setter updates the other list.
        this.weighingTicketLinesIds = weighingTicketLinesIds;
    }
    public ArrayList getWeighingTicketLinesIds()
    {
        return weighingTicketLinesIds;
    }
    
    public String originToString()
    {
		// Any origin other than the two constants yields null, so callers that print the result
		// must allow for null.
		switch ( origin )
		{
			case WeighingTicket.ORIGIN_STANDARD : return "WeighingTicket.ORIGIN_STANDARD";
			case WeighingTicket.ORIGIN_WEIGHT_CORRECTION : return "WeighingTicket.ORIGIN_WEIGHT_CORRECTION";
			default : return null;
		}
		
	}

	public Workstation getCreationWorkstation() {
		return creationWorkstation;
	}

	public void setCreationWorkstation(Workstation creationWorkstation) {
		this.creationWorkstation = creationWorkstation;
	}

}
