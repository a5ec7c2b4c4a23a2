package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DeliveryPointOpeningHour;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.dto.delivery.DTORoute;
import obvatia.util.ABSUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * RouteStop, a class representing a stop on a route.
 **/
public class RouteStop extends PersistentObject implements IPOChild, IPOSequence
{
	//Field names
	public static final String STOPNUMBER = "STOPNUMBER";
	/**
	 * Field-name constants such as this one are plain strings used as keys; changing a value
	 * breaks any lookup keyed on the old text.
	 */
	public static final String SOILTICKETS = "SOILTICKETS";
	public static final String ROUTLISTINSTRUCTIONS = "ROUTLISTINSTRUCTIONS";
	public static final String ROUTE = "ROUTE";
	public static final String CUSTOMER = "CUSTOMER";
	public static final String DELIVERYPOINT = "DELIVERYPOINT";
	public static final String RETURNROUTE = "RETURNROUTE";
	public static final String CONTACTPERSON = "CONTACTPERSON";


	/**
	 * Stop type codes kept in stopType; new stops default to STOP_TYPE_MIXED in fillDefaultValues.
	 */
	public static final int STOP_TYPE_BRING = 1;
	public static final int STOP_TYPE_GET = 2;
	public static final int STOP_TYPE_MIXED = 3;
	public static final int STOP_TYPE_INCIDENTAL = 4;
	public static final String SPECIFICSORTBATCHDEFINITION = "SPECIFICSORTBATCHDEFINITION";
	/**
	 * These two keys are lower camel case, unlike the upper-case field names above, so they must
	 * be matched exactly as written.
	 */
	public static final String INSTRUCTIONSSTARTDATE = "instructionsStartDate";
	public static final String INSTRUCTIONSENDDATE = "instructionsEndDate";
	
	/**
	 * Charge codes for a stop; no field in this class holds them, deliveryFee is a separate
	 * amount.
	 */
	public static final int CHARGE_NOCHARGE = 0;
	public static final int CHARGE_NORMAL_DELIVERY_CHARGE = 1;
	public static final int CHARGE_SPECIAL_DELIVERY_CHARGE = 2;


	private int stopNumber;                 //The ordernumber of this stop on the route
	private int soilTickets;                //Soiltickets belonging to this stop
	private String routListInstructions;    //Instruction specified for the RoutList
	private Route route;                     //Route that includes this stop
	private Customer customer;              //Customer associated with the delivery-point
	private DeliveryPoint deliveryPoint;    //Stop- / delivery-point
	private Route returnRoute;              //Return route of this stop
    private ContactPerson contactPerson;    //Contact person for this stop
	/**
	 * Holds one of the STOP_TYPE_ constants; the setter does not check the range.
	 */
	private int stopType;					//STOP_TYPE_BRING, STOP_TYPE_GET, STOP_TYPE_MIXED, STOP_TYPE_INCIDENTAL
    private char dbFlag;
    private DeliveryScheme maxFreqDeliveryScheme;
	private int travelMinutes;
	private int serviceMinutes;
	private DeliveryPointOpeningHour dpOpenHours;
    private boolean hasroutListInstructions;
	private SortBatchDefinition specificSortBatchDefinition;
	private int expectedSortPercentage;

	private long inscannedSortBatch;
	private String containerNr;
	private int deliveryFee;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient java.sql.Date instructionsStartDate;
	private transient java.sql.Date instructionsEndDate;
	private DTORoute dtoRoute;
	private short countSequence;
	/**
	 * Reference to another RouteStop; makeCopy relies on the superclass copy, so whether this is
	 * shared or copied depends on that.
	 */
	private RouteStop movedRouteStop;

    private long stopID;

    private boolean hasDeliveryStop;


    //Constructors

    /**
     * Constructor with a new ID.
     */
    public RouteStop()
    {
        // -1 is passed on to PersistentObject as the marker for a new ID.
        this(-1); // create a new ID.
    }

    /**
     * Constructor with specific ID.
     */
    public RouteStop(long ID)
    {
        super(ID);
        // Runs after super(ID), so the defaults overwrite anything the superclass constructor set
        // in these fields.
        fillDefaultValues();
    }

    /**
     * Gets the delivery fee.
     * @return Integer indicating a delivery fee.
     */
	public int getDeliveryFee()
	{
		return deliveryFee;
	}

    /**
     * Sets the deliverfee.
     * @param deliverFee Integer indicating a delivery fee.
     */
	public void setDeliveryFee(int deliverFee)
	{
		this.deliveryFee = deliverFee;
	}
    /**
     * Gets the value for the stopnumber.
     * @return Integer with stopnumber
     */

    public int getStopNumber()
    {
        return stopNumber;
    }

    /**
     * Sets the value for the stopnumber.
     * @param stopNumber Integer with value of the stopnumber
     */
    public void setStopNumber(int stopNumber)
    {
        this.stopNumber = stopNumber;
    }

    /**
     * Gets the value for the soiltickets.
     * @return Integer with soiltickets
     */
    public int getSoilTickets()
    {
        return soilTickets;
    }

    /**
     * Sets the value for the soiltickets.
     * @param soilTickets Integer with value of the soiltickets
     */
    public void setSoilTickets(int soilTickets)
    {
        this.soilTickets = soilTickets;
    }

    /**
     * Gets the value for the routListInstructions.
     * @return String with routListInstruction
     */
    public String getRoutListInstructions()
    {
        return routListInstructions;
    }

    /**
     * Sets the value for the routListInstructions.
     * @param routListInstructions String with value of the routListInstructions
     */
    public void setRoutListInstructions(String routListInstructions)
    {
        this.routListInstructions = routListInstructions;
    }

    /**
     * Sets the value is routListInstruction set
     * @param hasroutListInstructions flag whether a routListInstruction is set
     */
    public void sethasRoutListInstructions(boolean hasroutListInstructions)
    {
        this.hasroutListInstructions = hasroutListInstructions;
    }

    /**
     * Gets the value if there is an instruction for this stop
     * @return flag if an rl instruction exists
     */
    public boolean gethasRoutListInstructions()
    {
        return hasroutListInstructions;
    }

    /**
     * Gets the route to which this stop belongs.
     * @return Route
     */
    public Route getRoute()
    {
        return route;
    }

    /**
     * Sets the route to which this stop belongs.
     * @param route Route to which this stop belongs
     */
    public void setRoute(Route route)
    {
        this.route = route;
    }

    /**
     * Gets the Customer associated with this deliverypoint
     * @return Customer
     */
    public Customer getCustomer()
    {
        return customer;
    }

    /**
     * Sets the customer of this deliverypoint.
     * @param customer Customer to which this stop belongs
     */
    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    /**
     * Gets the deliverypoint to which this stop belongs.
     * @return DeliveryPoint
     */
    public DeliveryPoint getDeliveryPoint()
    {
        return deliveryPoint;
    }

    /**
     * Sets the deliverypoint of this stop.
     * @param deliveryPoint DeliveryPoint to which this stop belongs
     */
    public void setDeliveryPoint(DeliveryPoint deliveryPoint)
    {
        this.deliveryPoint = deliveryPoint;
    }

    /**
     * Gets the returnroute of this stop.
     * @return Route
     */
    public Route getReturnRoute()
    {
        return returnRoute;
    }

    /**
     * Sets the returnroute of this stop.
     * @param returnRoute return route of this stop
     */
    public void setReturnRoute(Route returnRoute)
    {
        this.returnRoute = returnRoute;
    }

    /**
     * Gets the contactperson of this stop.
     * @return ContactPerson
     */
    public ContactPerson getContactPerson()
    {
        return contactPerson;
    }

    /**
     * Sets the contactperson of this stop.
     * @param contactPerson contact person for this stop
     */
    public void setContactPerson(ContactPerson contactPerson)
    {
        this.contactPerson = contactPerson;
    }

	public int getStopType()
	{
		return stopType;
	}

	public void setStopType(int stopType)
	{
		this.stopType = stopType;
	} // setStopType

    /**
     * Gets the specific sort batch definition of this stop.
     * @return the sort batch definition
     */
    public SortBatchDefinition getSpecificSortBatchDefinition()
    {
        return specificSortBatchDefinition;
    }

    /**
     * Sets the specific sort batch definition of this stop.
     * @param sortBatchDefinition the sort batch definition
     */
    public void setSpecificSortBatchDefinition(SortBatchDefinition sortBatchDefinition)
    {
        this.specificSortBatchDefinition = sortBatchDefinition;
    }

		/* Specific percentage that is expected to be sorted in when there is no autosorting.
		 * 0 no percentage.
		 */
    public int getExpectedSortPercentage()
    {
        return expectedSortPercentage;
    }

	/* Specific percentage that is expected to be sorted in when there is no autosorting.
	 * 0 no percentage.
	 */
    public void setExpectedSortPercentage(int expectedSortPercentage)
    {
        this.expectedSortPercentage = expectedSortPercentage;
    }

    /**
     * Code of inscanned sort batch.
     */
    public long getSortBatchInscanned()
    {
        return inscannedSortBatch;
    }

    /**
     * Set code of inscanned sort batch.
     *
     */
    public void setSortBatchInscanned(long inscannedSortBatch)
    {
        this.inscannedSortBatch = inscannedSortBatch;
    }

    /**
     * Gets the container number for this stop
     * @return String with container number
     */
    public String getContainerNumber()
    {
        return containerNr;
    }

    /**
     * Sets the container number for this stop
     * @param container String with container number
     */
    public void setContainerNumber(String container)
    {
        this.containerNr = container;
    }

    //abstract class implementations

    /**
     * Setup default values for attributes
     *
     *
     */
    public void fillDefaultValues()
    {
        this.stopNumber = 0;
        this.soilTickets = 0;
        this.routListInstructions = "";
        this.route = null;
        this.customer = null;
        this.deliveryPoint = null;
        this.returnRoute = null;
        this.contactPerson = null;
 		this.stopType = STOP_TYPE_MIXED;
		this.travelMinutes = 0;
		this.serviceMinutes = 0;
		this.dpOpenHours = null;
		this.specificSortBatchDefinition = null;
		this.expectedSortPercentage = 0;
		this.containerNr = "";
		this.countSequence = 0;
		this.deliveryFee = 0;
		// Instructions apply from the current date until the ABS maximum date, so a new stop's
		// instructions are open-ended.
		this.instructionsStartDate = new java.sql.Date(Calendar.getInstance().getTime().getTime());
		this.instructionsEndDate = ABSUtil.getABSMaxDate();
	    // activeDate and inactiveDate are declared further down but are set here like the other
	    // defaults, giving the stop an active range from today until the ABS maximum date.
	    this.activeDate = new java.sql.Date(Calendar.getInstance().getTime().getTime());
	    this.inactiveDate = ABSUtil.getABSMaxDate();
	    this.movedRouteStop=null;
    } // fillDefaultValues

	/**
	 * Writes the four transient dates as longs after the default fields; readObject must read them
	 * back in exactly this order.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
       s.defaultWriteObject();
	   // fromDateToLong is used for every date, so whatever it yields for a null date is what gets
	   // stored.
	   s.writeLong(ABSUtil.fromDateToLong(instructionsStartDate));
  	   s.writeLong(ABSUtil.fromDateToLong(instructionsEndDate));	
  	   s.writeLong(ABSUtil.fromDateToLong(activeDate));
 	   s.writeLong(ABSUtil.fromDateToLong(inactiveDate));
  }

  private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
  {
       // Reads the longs in the same order writeObject wrote them: instructions start,
       // instructions end, active, inactive.
       s.defaultReadObject();
 	   instructionsStartDate = ABSUtil.fromLongToDate(s.readLong());
  	   instructionsEndDate= ABSUtil.fromLongToDate(s.readLong());
  	   activeDate= ABSUtil.fromLongToDate(s.readLong());
  	   inactiveDate= ABSUtil.fromLongToDate(s.readLong());
   }


    //overridden methods
    /**
     * Method to get a fully copy of the object.
     * @return PersistentObject with a full copy.
     */
    public PersistentObject makeCopy()
    {
        // Only the superclass copy is done; no field of this class gets extra copying here.
        RouteStop routestop = (RouteStop)super.makeCopy();
        return routestop;
    } // makeCopy

    //For debugging and logging
    public String toString()
    {
        return "RouteStop: ID=" + getID()
        + ",stopNumber=" + stopNumber
        + ",soilTickets=" + soilTickets
        + ",route=" + (route == null ? "null" : String.valueOf(route.getID()))
        + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
        + ",deliveryPoint=" + (deliveryPoint == null ? "null" : String.valueOf(deliveryPoint.getID()))
        + ",returnRoute=" + (returnRoute == null ? "null" : String.valueOf(returnRoute.getID()))
        + ",contactPerson=" + (contactPerson == null ? "null" : String.valueOf(contactPerson.getID()))
        + ",specificsortbact=" + (specificSortBatchDefinition==null ? "null" : String.valueOf(specificSortBatchDefinition.getID()))
        + " , expectedsortpercentage= " + expectedSortPercentage;
    } // toString

    //interface implementations
		public short getSequenceNumber()
		{
			// countSequence backs the IPOSequence sequence number; as a short it holds at most
			// 32767.
			return this.countSequence;
		}

		public void setSequenceNumber(short sequenceNumber)
		{
			this.countSequence = sequenceNumber;
		}

    /**
    * Sets the flag whether the object is loaded/inserted/updated/deleted.
    *
    * @param newDbFlag the new flag
    */
    public void setDbFlag(char newDbFlag)
    {
        dbFlag = newDbFlag;
    }

    /**
    *  Gets the flag whether the object is loaded/inserted/updated/deleted.
    *
    * @return the flag character
    */
    public char getDbFlag()
    {
        return dbFlag;
    }


    /**
     * Get maximum frequency deliveryscheme.
     * @return DeliveryScheme.
     */
    public DeliveryScheme getMaxFreqDeliveryScheme()
    {
        return maxFreqDeliveryScheme;
    }

    /**
     * Set maximum frequency deliveryscheme.
     * @param ds DeliveryScheme.
     */
    public void setMaxFreqDeliveryScheme(DeliveryScheme ds)
    {
        maxFreqDeliveryScheme=ds;
    }


    /**
     * Returns the stops whose route drives on the given day, compared against the driving day's
     * ID.
     */
    public static ArrayList getRouteStopsForDay(ArrayList routeStops, int dayOfWeek)
    {
        // A null or empty input gives null, not an empty list, so callers must check for null. A
        // non-empty input with no matches gives an empty list.
        if (routeStops == null || routeStops.size() == 0)
            return null;
        ArrayList data = new ArrayList();
		Iterator it = routeStops.iterator();
		while (it.hasNext())
		{
            RouteStop rs = (RouteStop)it.next();
            // Every stop must have a route with a driving day; a null on that path throws
            // NullPointerException.
            if (rs.getRoute().getDrivingDay().getID() == dayOfWeek) {
                data.add(rs);
            }

        }
        return data;
    }

	public void setTravelMinutes(int i)
	{
		this.travelMinutes = i;
	}

	public int getTravelMinutes()
	{
		return this.travelMinutes;
	}

	public void setServiceMinutes(int i)
	{
		this.serviceMinutes = i;
	}

	public int getServiceMinutes()
	{
		return this.serviceMinutes;
	}

	public void setDPOpenHours(DeliveryPointOpeningHour dpOpenHours)
	{
		this.dpOpenHours = dpOpenHours;
	}

	public DeliveryPointOpeningHour getDPOpenHours()
	{
		return this.dpOpenHours;
	}

	
	public java.sql.Date getInstructionsStartDate() {
		return instructionsStartDate;
	}


	public void setInstructionsStartDate(java.sql.Date instructionsStartDate) {
		this.instructionsStartDate = instructionsStartDate;
	}


	public java.sql.Date getInstructionsEndDate() {
		return instructionsEndDate;
	}


	public void setInstructionsEndDate(java.sql.Date instructionsEndDate) {
		this.instructionsEndDate = instructionsEndDate;
	}


	public DTORoute getDTORoute() {
		return this.dtoRoute;
	}


	public void setDTORoute(DTORoute dtoRoute) {
		this.dtoRoute = dtoRoute;
	}



	/**
	 * Declared transient; serialized as longs in writeObject and readObject together with the
	 * instruction dates.
	 */
	private transient java.sql.Date activeDate;
	private transient java.sql.Date inactiveDate;

	/**
	 * Sets active date of this object. Inactive date is not changed.<br>
	 * @param dtActiveDate active date to be set.
	 */
	public void setActiveDate(java.sql.Date dtActiveDate)
	{
		this.activeDate = dtActiveDate;
		return;
	}


	public java.sql.Date getActiveDate()
	{
		return activeDate;
	}

	/**
	 * Sets inactive date of this object. Active date is not changed.<br>
	 * @param dtInactiveDate inactive date to be set.
	 */
	public void setInactiveDate(java.sql.Date dtInactiveDate)
	{
		this.inactiveDate = dtInactiveDate;
		return;
	}

	public java.sql.Date getInactiveDate()
	{
		return inactiveDate;
	}

	/**
	 * Returns true if this object is currently active.<br>
	 * @return boolean flag indicating if the date range (activeDate - inactiveDate) contains today. 
	 */
	public boolean isActive()
	{
		java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
		// Example: active today and inactive tomorrow gives true; inactive today gives false.
		if(getActiveDate() != null && getInactiveDate() != null &&
			 ABSUtil.compareSQLDates(getActiveDate(), today) <= 0 &&
			 ABSUtil.compareSQLDates(getInactiveDate(), today) > 0)
			return true;
		return false;
	}

	public void setMovedRouteStop(RouteStop movedRouteStop) 
	{
		this.movedRouteStop = movedRouteStop;
	}

	public RouteStop getMovedRouteStop() 
	{
		return movedRouteStop;
	}
	
	/**
	 * Returns true if this object is active in the future.<br>
	 * @return boolean flag indicating if the date range (activeDate - inactiveDate) falls in the future. 
	 */
	public boolean isActiveFuture()
	{
		java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
		if(getActiveDate() != null && getInactiveDate() != null &&
			 ABSUtil.compareSQLDates(getActiveDate(), today) > 0 &&
			 ABSUtil.compareSQLDates(getInactiveDate(), today) > 0)
			return true;
		return false;
	}

    public void setStopID(long stopID)
    {
        this.stopID = stopID;
    }
    public long getStopID()
    {
        return stopID;
    }

	@SuppressWarnings({"UnusedDeclaration"})
	public void setHasDeliveryStop(boolean hasDeliveryStop)
	{
		this.hasDeliveryStop = hasDeliveryStop;
	}

	@SuppressWarnings({"UnusedDeclaration"})
	public boolean isHasDeliveryStop()
	{
		return hasDeliveryStop;
	}
}
