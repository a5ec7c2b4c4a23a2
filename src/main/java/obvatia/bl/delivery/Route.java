package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.plant.Depot;
import obvatia.bl.plant.DistrictPlant;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;
import java.util.ArrayList;

/**
 * Object to store information about a route.
 */
public class Route extends PersistentObject 
{
    /** Options for the outConfirmPlannedRoute function in ServerFunctionsRoute: ask the user */
    public static final int OUTCONFIRMPLANNEDROUTE_ASK_USER = 1;
    /** Options for the outConfirmPlannedRoute function in ServerFunctionsRoute: default answer yes */
    public static final int OUTCONFIRMPLANNEDROUTE_DEFAULT_YES = 2;
    /** Options for the outConfirmPlannedRoute function in ServerFunctionsRoute: default answer no */
    public static final int OUTCONFIRMPLANNEDROUTE_DEFAULT_NO = 3;
    
    /** Sort order select to determine the sort order of customers on the manifest: none */
    public static final int SORT_ORDER_NONE = 0;
    /** Sort order select to determine the sort order of customers on the manifest: normal */
    public static final int SORT_ORDER_NORMAL = 1;
    /** Sort order select to determine the sort order of customers on the manifest: reversed */
    public static final int SORT_ORDER_REVERSED = 2;

    /** Special route number of the blue martini route. */
    public static final long ROUTE_NUMBER_BLUEMARTINI = 1000;

    /** Field name of the ROUTENUMBER field */
    public static final String ROUTENUMBER = "ROUTENUMBER";
    /** Field name of the DESCRIPTION field */
    public static final String DESCRIPTION	= "DESCRIPTION";
    /** Field name of the CODEONLABEL field */
    public static final String CODEONLABEL = "CODEONLABEL";
    /** Field name of the STARTTIME field */
    public static final String STARTTIME = "STARTTIME";
    /** Field name of the ENDTIME field */
    public static final String ENDTIME = "ENDTIME";
    /** Field name of the PACKINGDEADLINE field */
    public static final String PACKINGDEADLINE = "PACKINGDEADLINE";
    /** Field name of the LOADINGDOCK field */
    public static final String LOADINGDOCK = "LOADINGDOCK";
    /** Field name of the PLANT field */
    public static final String PLANT = "PLANT";
    /** Field name of the DEPOT field */
    public static final String DEPOT = "DEPOT";
    /** Field name of the DRIVINGDAY field */
    public static final String DRIVINGDAY = "DRIVINGDAY";
    /** Field name of the PACKINGDAY field */
    public static final String PACKINGDAY = "PACKINGDAY";
    /** Field name of the TRUCK field */
    public static final String TRUCK = "TRUCK";
    /** Field name of the TRUCKCODE field */
    public static final String TRUCKCODE = "TRUCKCODE";
    /** Field name of the DRIVER field */
    public static final String DRIVER = "DRIVER";
    /** Field name of the PUTUPREPORTPERCUSTOMER field */
    public static final String PUTUPREPORTPERCUSTOMER = "PUTUPREPORTPERCUSTOMER";
    /** Field name of the PUTUPREPORTPERROUTE field */
    public static final String PUTUPREPORTPERROUTE = "PUTUPREPORTPERROUTE";
    /** Field name of the PUTUPREPORTPERDEPOT field */
    public static final String PUTUPREPORTPERDEPOT = "PUTUPREPORTPERDEPOT";
    /** Field name of the PUTUPREPORTROUTESTOP field */
    public static final String PUTUPREPORTROUTESTOP = "PUTUPREPORTROUTESTOP";
    /** Field name of the PRINTSOILTICKET field */
    public static final String PRINTSOILTICKET = "PRINTSOILTICKET";
    /** Field name of the PRINTORDERFORM field */
    public static final String PRINTORDERFORM = "PRINTORDERFORM";
    /** Field name of the PRINTTRANSPORTLABELS field */
    public static final String PRINTTRANSPORTLABELS = "PRINTTRANSPORTLABELS";
    /** Field name of the BUNDLETAGSFLATW field */
    public static final String BUNDLETAGSFLATW = "BUNDLETAGSFLATW";
    /** Field name of the BUNDLETAGSGARM field */
    public static final String BUNDLETAGSGARM = "BUNDLETAGSGARM";
    /** Field name of the ACTIVE field */
    public static final String ACTIVE = "ACTIVE";
    /** Field name of the SORTBATCHDEFINITION field */
    public static final String SORTBATCHDEFINITION = "SORTBATCHDEFINITION";
    /** Field name of the COMMISSIONPAYABLEDRIVER field */
    public static final String COMMISSIONPAYABLEDRIVER = "COMMISSIONPAYABLEDRIVER";
    /** Field name of the SPAREROUTE field */
    public static final String SPAREROUTE = "SPAREROUTE";
    /** Field name of the SPLITPERPACKINGDEPT field */
    public static final String SPLITPERPACKINGDEPT = "SPLITPERPACKINGDEPT";
    /** Field name of the DELIVERYSCHEMECODE field */
    public static final String DELIVERYSCHEMECODE = "DELIVERYSCHEMECODE";
    /** Field name of the DELIVERYSCHEMEDESCRIPTION field */
    public static final String DELIVERYSCHEMEDESCRIPTION = "DELIVERYSCHEMEDESCRIPTION";
    
    /** Field name of the DISTRICTCODE field */
    public static final String DISTRICTCODE = "DISTRICTCODE";
    /** Field name of the DISTRICT field */
    public static final String DISTRICT_ID = "route.DISTRICT_ID";
    /** Field name of the DISTRICTDESCRIPTION field */
    public static final String DISTRICTDESCRIPTION = "DISTRICTDESCRIPTION";

    /**
     * Field name of the DISTRICTPLANT_EMPLOYEENUMBER field.
     */
    public static final String DISTRICTPLANT_EMPLOYEENUMBER = "DISTRICTPLANT_EMPLOYEENUMBER";
    /**
     * Field name of the DISTRICTPLANT_EMPLOYEENAME field.
     */
    public static final String DISTRICTPLANT_EMPLOYEENAME = "DISTRICTPLANT_EMPLOYEENAME";

    /**
     * Field name of the ACCOUNTMANAGERNUMBER field
     */
	public static final String ACCOUNTMANAGERNUMBER = "ACCOUNTMANAGERNUMBER";

	/**
	 * Field name of the ACCOUNTMANAGERNAME field
	 */
	public static final String ACCOUNTMANAGERNAME = "ACCOUNTMANAGERNAME";
	
    /** Field name of the sort batch definition number field */
    public static final String SORTBATCHDEFINITION_NR = "sortBatchDefinitionNr";       	
    /** Field name of the DAYNR field */
    public static final String DAYNR = "daynr";          
    /** Field name of the Dagsort (batch) number */
    public static final String SORTBATCHNR = "sortbatchnr";
    
    /**
     * Field name of the ROUTEMANAGER_NUMBER field.
     */
    public static final String ROUTEMANAGER_NUMBER = "ROUTEMANAGER_NUMBER";

    /**
     * Field name of the ROUTEMANAGER_NAME field.
     */
    public static final String ROUTEMANAGER_NAME = "ROUTEMANAGER_NAME";
    
    
    /** Choices for the putUpReportPerCustomer field: none */
    public static final int PUTUP_REPORT_PER_CUSTOMER_NONE = 0;
    /** Choices for the putUpReportPerCustomer field: yes, sorted on stop number */
    public static final int PUTUP_REPORT_PER_CUSTOMER_SORT_ON_STOP_NUMBER = 1;
    /** Choices for the putUpReportPerCustomer field: yes, but in reverse order */
    public static final int PUTUP_REPORT_PER_CUSTOMER_SORT_REVERSED_ON_STOP_NUMBER = 2;
    
    /** Field name of the COLOR field */
    public static final String COLOR = "COLOR";
    /** Field name of the TEXTCOLOR field */
    public static final String TEXTCOLOR = "TEXTCOLOR";
    
    /** Choices for the textColor field: Black */
    public static final int TEXTCOLOR_BLACK = 0;
    /** Choices for the textColor field: White */
    public static final int TEXTCOLOR_WHITE = 1;
    
	/**
     * The route number.
     */
	private int routeNumber;

	/**
     * The description.
     */
	private String description;

	/**
     * Code on label.
     */
	private String codeOnLabel;

	/**
     * Start time.
     */
	private transient Time startTime;

	/**
     * End time.
     */
	private transient Time endTime;

	/**
     * Packing deadline.
     */
	private transient Time packingDeadLine;

	/**
     * Loading dock.
     */
	private String loadingDock;

	/**
     * Plant where this route is processed.
     */
	private Plant plant;

	/**
     * Depot from which the goods must be picked up.
     */
	private Depot depot;

	/**
     * Day on which the goods must be delivered.
     */
	private Day drivingDay;

	/**
     * Day on which the goods must be packed.
     */
	private Day packingDay;

	/**
     * Truck on which the goods transport /delivery takes place.
     */
	private Truck truck;

	/**
     * Driver who is responsible for this route.
     */
	private Employee driver;
	
	/**
	 * All routestops in this route
	 */
	private ArrayList allRouteStops;

	/**
	 * All inactive stops
	 */
	private ArrayList allInactiveStops;
	
	/**
	 * Holds one of the PUTUP_REPORT_PER_CUSTOMER_* values: 0 means none, 1 means sorted on stop
	 * number, 2 means sorted in reverse stop-number order.
	 */
	private int putUpReportPerCustomer; // 1=yes sort on stop number, 2= same, but reverse.

	private boolean putUpReportPerRoute;
	
	private boolean putUpReportPerDepot;	
	
	private int putUpReportPerRouteStop;	

	private boolean printSoilTicket;		

	/**
	 * Type of ordersheet to be printed for processing on plant. 0=none, 1=the 'normal' one, 2=the 'wide' variant (with
	 * a large empty vertical space for customer notes).
	 */
	private int printOrderForm;
	
	/**
	 *  The number of bundle tags to be printed for flatwork.
	 */
	private int bundleTagsFlatw;

	/**
	 *  The number of bundle tags to be printed for garments.
	 */
	private int bundleTagsGarm;	

	/** 
	 * Whether this route is active.
	 */
	private boolean active;

	/** Reference to the Sort Batch Definition. */
	private SortBatchDefinition sortBatchDefinition;
	
	/** Flag determining whether the driver of this route should receive commission for the duration he is driving on this route. */
	private boolean commisionPayableDriver;
	
	/** Flag determining whether this is a spare route. */
	private boolean spareRoute;

	/** Flag whether split the route has to be split into separate orders for each packing department. */
	private boolean splitPerPackingDept;

    /** The delivery scheme of this route. */
    private DeliveryScheme deliveryScheme;
	
    /** Should the pick list rsc be printed?. */
	private boolean printPickListRSC;
	
	/** Should the customer pick list of all delivery days of the wuser be printed?. */
	private boolean printMoutingOrders;
	
	/** Should the customer list of all delivery days of the wuser for leaving be printed?. */
	private boolean printDismountingOrders;

	/** Should the sales notes be printed as well?. */
	private boolean printSalesNotes;
	
	
	/**
	 * Depot / DistrictPlant this route works in.
	 */
	private DistrictPlant district;
	
	/**
	 * Manager of the route.
	 */
	private Employee routeManager;
	
	/**
	 * Flag to say that customers on this route should receive transport labels (for Garments plants).
	 */
	private boolean printTransportLabels;
	
	/**
	 * Dummy value.
	 */
	private String dummy;

	/**
	 * The color of this route, to be able on a map.
	 */
	private String color;
	
	/**
	 * The text color on this route, to be able on a map.
	 */
	private int textColor;
	
	/**
	 * Constructor. The ID will have a value of -1 meaning 'no ID'.
     */
	public Route()
	{
		// An ID of -1 marks a route that has no ID yet. Defaults are filled through the chained
		// constructors.
		this(-1);
	}

	/**
	 * Constructor with the id, to retrieve this Route from the database.
	 * @param id the ID of the Route.
	 */
	public Route(long id)
	{
		// Defaults are always filled on this path. Use the two-argument constructor to skip them
		// when every field will be set from stored data anyway.
		this(id, true);
	}

	/**
	 * Constructor with the id, to retrieve this Route from the database.
	 * @param id the ID of the Route.
	 * @param fillDefaults If true the default values will be filled, otherwise not.
	 */
	public Route(long id, boolean fillDefaults)
	{
		super(id);
		
		// When fillDefaults is false, the fields keep the Java zero values instead. For example,
		// active stays false rather than true, and description stays null rather than an empty
		// string.
		if (fillDefaults)
		{
			fillDefaultValues();
		}
	}

	/**
     * Getter for the routeNumber property
     * @return a int with the ROUTENUMBER value
     */
    public int getRouteNumber()
	{
		return this.routeNumber;
	}

	/**
     * Setter for the routeNumber property
     * @param routeNumber a int with the ROUTENUMBER value
     */
    public void setRouteNumber(int routeNumber)
	{
		this.routeNumber = routeNumber;
	}
	
	/**
     * Getter for the description property
     * @return a String with the description value
     */
	public String getDescription()
	{
		return this.description;
	}

	/**
     * Setter for the description property
     * @param description a String with the description value
     */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
     * Getter for the codeOnLabel property
     * @return a String with the CODEONLABEL value
     */
	public String getCodeOnLabel()
	{
		return this.codeOnLabel;
	}

	/**
     * Setter for the codeOnLabel property
     * @param codeOnLabel a String with the CODEONLABEL value
     */
	public void setCodeOnLabel(String codeOnLabel)
	{
		this.codeOnLabel = codeOnLabel;
	}

	/**
     * Getter for the startTime property
     * @return a Time with the STARTTIME value
     */
	public Time getStartTime()
	{
		return this.startTime;
	}

	/**
     * Setter for the startTime property
     * @param startTime a Time with the STARTTIME value
     */
	public void setStartTime(Time startTime)
	{
		this.startTime = startTime;
	}

	/**
     * Getter for the endTime property
     * @return the ENDTIME value
     */
	public Time getEndTime()
	{
		return this.endTime;
	}

	/**
     * Setter for the endTime property
     * @param endTime a Time instance with the end time
     */
	public void setEndTime(Time endTime)
	{
		this.endTime = endTime;
	}

	/**
     * Getter for the packingDeadLine property
     * @return a Time with the PACKINGDEADLINE value
     */
	public Time getPackingDeadLine()
	{
		return this.packingDeadLine;
	}

	/**
     * Setter for the packingDeadLine property
     * @param deadLine a Time with the PACKINGDEADLINE value
     */
	public void setPackingDeadLine(Time deadLine)
	{
		this.packingDeadLine = deadLine;
	}

	/**
	 * Getter for the loadingDock property.
	 * @return a String instance with the loading dock description.
	 */
	public String getLoadingDock()
	{
		return this.loadingDock;
	}

	/**
     * Setter for the loadingDock property.
     * @param loadingDock a String instance with the loading dock description.
     */
	public void setLoadingDock(String loadingDock)
	{
		this.loadingDock = loadingDock;
	}

	/**
     * Getter for the Plant property
     * @return a Plant instance with the PlantID value
     */
	public Plant getPlant()
	{
		return this.plant;
	}

	/**
     * Setter for the Plant property
     * @param plant a Plant instance with the PlantID value
     */
	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

	/**
     * Getter for the Depot property
     * @return a Depot instance with the DEPOTID value
     */
	public Depot getDepot()
	{
		return this.depot;
	}

	/**
     * Setter for the Depot property
     * @param depot a Depot instance with the DEPOTID value
     */
	public void setDepot(Depot depot)
	{
		this.depot = depot;
	}

	/**
     * Getter for the drivingDay property
     * @return a Day instance with the DRIVINGDAYID value
     */
	public Day getDrivingDay()
	{
		return this.drivingDay;
	}

	/**
     * Setter for the drivingDay property
     * @param drivingDay a Day instance with the DRIVINGDAYID value
     */
	public void setDrivingDay(Day drivingDay)
	{
		this.drivingDay = drivingDay;
	}

	/**
     * Getter for the packingDay property
     * @return a Day instance with the PACKINGDAYID value
     */
	public Day getPackingDay()
	{
		return this.packingDay;
	}

	/**
     * Setter for the packingDay property
     * @param packingDay a Day instance with the PACKINGDAYID value
     */
	public void setPackingDay(Day packingDay)
	{
		this.packingDay = packingDay;
	}

	/**
     * Getter for the TruckID property
     * @return the TRUCKID value
     */
	public Truck getTruck()
	{
		return this.truck;
	}

	/**
     * Setter for the TruckID property
     * @param truck a Truck instance with the TRUCKID value
     */
	public void setTruck(Truck truck)
	{
		this.truck = truck;
	}

	/**
     * Getter for the DriverID property
     * @return a Employee instance with the DRIVERID value
     */
	public Employee getDriver()
	{
		return this.driver;
	}

	/**
     * Setter for the DriverID property
     * @param driver a Employee instance with the DRIVERID value
     */
	public void setDriver(Employee driver)
	{
		this.driver = driver;
	}
	
	/**
	 * Returns one of the PUTUP_REPORT_PER_CUSTOMER_* values: 0, 1 or 2.
	 */
	public int getPutUpReportPerCustomer()
	{
		return putUpReportPerCustomer;
	}

	/**
	 * Expects one of the PUTUP_REPORT_PER_CUSTOMER_* values. The value is stored without any range
	 * check.
	 */
	public void setPutUpReportPerCustomer(int putUpReportPerCustomer)
	{
		this.putUpReportPerCustomer = putUpReportPerCustomer;
	}

	public boolean isPutUpReportPerRoute()
	{
		return putUpReportPerRoute;
	}

	public void setPutUpReportPerRoute(boolean putUpReportPerRoute)
	{
		this.putUpReportPerRoute = putUpReportPerRoute;
	}
	
	public boolean isPutUpReportPerDepot()
	{
		return putUpReportPerDepot;
	}

	public void setPutUpReportPerDepot(boolean putUpReportPerDepot)
	{
		this.putUpReportPerDepot = putUpReportPerDepot;
	}

	public int getPutUpReportPerRouteStop()
	{
		return putUpReportPerRouteStop;
	}

	public void setPutUpReportPerRouteStop(int putUpReportPerRouteStop)
	{
		this.putUpReportPerRouteStop = putUpReportPerRouteStop;
	}

	/**
	 *  Getter for the printSoilTicket property.
	 * 
	 */
	public boolean isPrintSoilTicket()
	{
		return printSoilTicket;
	}

	/**
	 *  Setter for the setPrintSoilTicket property.
	 * 
	 */
	public void setPrintSoilTicket(boolean printSoilTicket)
	{
		this.printSoilTicket = printSoilTicket;
	}

	/**
	 * Setter for the printOrderForm property.
	 * @param printOrderForm 0, 1 or 2
	 */
	public void setPrintOrderForm(int printOrderForm)
	{
		// Stored as given. The range 0 to 2 is not enforced here.
		this.printOrderForm = printOrderForm;
	}

	/**
	 * Getter for the printOrderForm property.
	 * @return the current selected order form type (0, 1 or 2).
	 */
	public int getPrintOrderForm()
	{
		return printOrderForm;
	}

	/**
	 *  Setter for the setBundleTagsFlatw property.
	 */
	public void setBundleTagsFlatw(int bundleTagsFlatw)
	{
		this.bundleTagsFlatw = bundleTagsFlatw;
	}

	/**
	 * Getter for the bundleTagsFlatw property.
	 * @return the number of bundle tags to be printed for flatwork when processing orders.
	 */
	public int getBundleTagsFlatw()
	{
		return bundleTagsFlatw;
	}

	/**
	 *  Setter for the setBundleTagsGarm property.
	 */
	public void setBundleTagsGarm(int bundleTagsGarm)
	{
		this.bundleTagsGarm = bundleTagsGarm;
	}

	/**
	 * Getter for the bundleTagsGarm property.
	 * @return the number of bundle tags to be printed for garments when processing orders.
	 */
	public int getBundleTagsGarm()
	{
		return bundleTagsGarm;
	}

	/**
     * Getter for the active property.
     */
	public boolean isActive()
	{
		return active;
	}

	/**
     * Setter for the active property.
     */
	public void setActive(boolean active)
	{
		this.active = active;
	}

	/**
	 * Getter for the SortBatchDefinition.
	 */
	public SortBatchDefinition getSortBatchDefinition()
	{
		return sortBatchDefinition;
	}
	
	/**
	 * Setter for the SortBatchDefinition.
	 */
	public void setSortBatchDefinition(SortBatchDefinition sortBatchDefinition)
	{
		this.sortBatchDefinition = sortBatchDefinition;
	}
	
	/**
	 * Getter for the payable to driver flag.
	 */
	public boolean isCommisionPayableDriver()
	{
		return commisionPayableDriver;
	}
	
	/**
	 * Setter for the payable to driver flag.
	 */
	public void setCommisionPayableDriver(boolean commisionPayableDriver)
	{
		this.commisionPayableDriver = commisionPayableDriver;
	}
	
	/**
	 * Setter for the spare route flag. 
	 */
	public void setSpareRoute(boolean spareRoute)
	{
		this.spareRoute = spareRoute;
	}
	
	/**
	 * Getter for the spare route flag. 
	 */
	public boolean isSpareRoute()
	{
		return this.spareRoute;
	}
	
	/**
	 * Set whether split the delivery into separate
	 * orders for each packing department.
	 * @param splitPerPackingDept <code>true</code> if split the
	 * orders.
	 */
	public void setSplitPerPackingDept(boolean splitPerPackingDept)
	{
		this.splitPerPackingDept = splitPerPackingDept;
	}

	/**
	 * Get whether split the delivery into separate
	 * orders for each packing department.
	 * @return <code>true</code> if split the orders.
	 */
	public boolean isSplitPerPackingDept()
	{
		return this.splitPerPackingDept;
	}
	
	/**
     * @see PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues()
	{
		// These are the values a new route starts with. Only fields listed here are reset; any
		// field left out keeps its current value or its Java zero value.
		routeNumber = 0;
		description = "";
		codeOnLabel = "";
		// The times start as null, and writeObject passes that null on to ABSUtil.fromTimeToLong.
		startTime = null;
		endTime = null;
		packingDeadLine = null;
		loadingDock = "";
		plant = null;
		depot = null;
		drivingDay = null;
		packingDay = null;
		truck = null;
		driver = null;
		putUpReportPerCustomer = 0;
		putUpReportPerRoute = false;
		putUpReportPerDepot = false;
		putUpReportPerRouteStop = 0;
		printSoilTicket = false;
		printOrderForm = 0;
		bundleTagsFlatw = 0;
		bundleTagsGarm = 0;
		// A new route is active by default. This is the one boolean in this list that starts true.
		active = true;
		sortBatchDefinition = null;
		commisionPayableDriver = false;
		spareRoute = false;
        splitPerPackingDept = false;
        deliveryScheme = null;
		printPickListRSC = false;
		printMoutingOrders = false;
		printDismountingOrders = false;
		printSalesNotes =false;
		district = null;
		routeManager = null;
		// The text colour defaults to black, which is the 0 choice of the text colour options.
		textColor = TEXTCOLOR_BLACK;
	}
    
    /**
     * @see PersistentObject#makeCopy()
     */
    public PersistentObject makeCopy()
    {
    	// Returns the copy made by the superclass, cast back to Route. No Route-specific fields
    	// are copied separately here.
    	Route routeCopy = (Route) super.makeCopy();
     
    
    	return routeCopy;
    
    }
    
    /**
     *
     * @see Object#toString()
     */
    public String toString()
    {
		// Referenced objects are shown by their ID only, with "null" when a reference is not set,
		// so this call never dereferences a missing reference.
		return "Route: ID=" + getID() + 
			",routeNumber=" + routeNumber + 
			",plant=" + (plant==null ? "null" : String.valueOf(plant.getID())) +
			",depot=" + (depot==null ? "null" : String.valueOf(depot.getID())) +
			",drivingDay=" + (drivingDay==null ? "null" : String.valueOf(drivingDay.getID())) + 
			",packingDay=" + (packingDay==null ? "null" : String.valueOf(packingDay.getID())) + 
			",truck=" + (truck==null ? "null" : String.valueOf(truck.getID())) + 
			",driver=" + (driver==null ? "null" : String.valueOf(driver.getID())) + 
			",bundleTagsFlatw=" + bundleTagsFlatw + 
			",bundleTagsGarm=" + bundleTagsGarm + 
			",sortBatchDef=" + (sortBatchDefinition==null ? "null" : String.valueOf(sortBatchDefinition.getID())) +
            ",deliveryScheme=" + (deliveryScheme==null ? "null" : String.valueOf(deliveryScheme.getID())) +
			",commisPayableDriver=" + commisionPayableDriver +
			",district=" + (district==null ? "null" : String.valueOf(district.getID())) +
			",routeManager=" + (routeManager==null ? "null" : String.valueOf(routeManager.getID()));
    }

	/**
	 * Sets the all route stops in this route
	 * @param newAllRouteStops the route stops
	 */
	public void setAllRouteStops(ArrayList newAllRouteStops)
	{
		// Keeps the passed list itself rather than a copy, so later changes made by the caller to
		// that list show up in this route.
		allRouteStops = newAllRouteStops;
	}

	/**
	 * Keeps the passed list itself rather than a copy, just like setAllRouteStops.
	 */
	public void setAllInactiveStops(ArrayList newAllRouteStops)
	{
		allInactiveStops = newAllRouteStops;
	}
	
	/**
	 * Returns the route stops in this route
	 * @return the route stops
	 */
	public ArrayList getAllRouteStops()
	{
		// Returns the stored list itself, or null when it was never set. Neither constructor nor
		// fillDefaultValues sets it.
		return allRouteStops;
	}

	/**
	 * Returns null until setAllInactiveStops has been called.
	 */
	public ArrayList getAllInactiveStops()
	{
		return allInactiveStops;
	}
	
	/** Serializes the object, writing the transient time fields as longs.
	 * 
	 * @param s the ObjectOutputStream where the values need to be written to 
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s)
		throws IOException
	{
		// The default fields must be written first, so that readObject can restore them with
		// defaultReadObject before it reads the three longs that follow.
		s.defaultWriteObject();
		// The Time fields are transient, so they are not part of the default form. They are
		// written here as longs in a fixed order: start time, end time, packing deadline.
		s.writeLong(ABSUtil.fromTimeToLong(startTime));
		// The order of these writes is part of the serialized form. Any change must be mirrored in
		// readObject, or the times come back swapped or the stream is misread.
		s.writeLong(ABSUtil.fromTimeToLong(endTime));
		// Adding another transient time field means appending a write here and a matching read in
		// readObject, in the same position.
		s.writeLong(ABSUtil.fromTimeToLong(packingDeadLine));
	}

	/** Deserializes the object, reading the transient time fields from longs.
	 * 
	 * @param s the ObjectInputStream where the values need to be read from 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private synchronized void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException
	{
		// Restores every non-transient field first. This matches the order in writeObject, where
		// defaultWriteObject runs before the time longs.
		s.defaultReadObject();

		// get the time values
		startTime = ABSUtil.fromLongToTime(s.readLong());
		// Each read must follow the write order in writeObject exactly: start time, end time, then
		// packing deadline. A mismatch gives no error; it silently assigns the wrong times.
		endTime = ABSUtil.fromLongToTime(s.readLong());
		// The last long in the stream. Nothing is read after it, so anything appended in
		// writeObject must also be read after this line.
		packingDeadLine = ABSUtil.fromLongToTime(s.readLong());
	}
	
	/**
     * Getter for the DeliverySchemeID property
     * @return a DeliveryScheme instance with DELIVERYSCHEMEID
     */
    public DeliveryScheme getDeliveryScheme()
    {
        return this.deliveryScheme;
    }
    
	/**
     * Setter for the DeliverySchemeID property
     * @param deliveryScheme a DeliveryScheme instance with the DELIVERYSCHEMEID value
     */
    public void setDeliveryScheme(DeliveryScheme deliveryScheme)
    {
        this.deliveryScheme = deliveryScheme;
    }

	/**
	 * Getter for the printMoutingOrders property.
	 */
	public boolean isPrintMoutingOrders()
	{
		return printMoutingOrders;
	}
	
	/**
	 *  Setter for the printMoutingOrders property.
	 */
	public void setPrintMoutingOrders(boolean printMoutingOrders)
	{
		this.printMoutingOrders = printMoutingOrders;
	}

	/**
	 * Getter for the printDismountingOrders property.
	 */
	public boolean isPrintDismountingOrders()
	{
		return printDismountingOrders;
	}

	/**
	 *  Setter for the printDismountingOrders property.
	 */
	public void setPrintDismountingOrders(boolean printDismountingOrders)
	{
		this.printDismountingOrders = printDismountingOrders;
	}
	
	/**
	 * Getter for the printSalesNotes property.
	 */
	public boolean isPrintSalesNotes()
	{
		return printSalesNotes;
	}
	
	/**
	 *   Setter for the printSalesNotes property.
	 *
	 */
	public void setPrintSalesNotes(boolean printSalesNotes)
	{
		this.printSalesNotes = printSalesNotes;
	}
	
	/**
	 * Setter for the PrintPickListRSC property
	 * @param printPickListRSC True or false.
	 */
	public void setPrintPickListRSC(boolean printPickListRSC)
	{
		this.printPickListRSC = printPickListRSC;
	}
	
	/**
	 * Getter for the PrintPickListRSC property
	 * @return Value.
	 */
	public boolean isPrintPickListRSC()
	{	
		return printPickListRSC;
	}
	
	/**
	 * Setter for the district property
	 * @param district DistrictPlant instance.
	 */
	public void setDistrictPlant(DistrictPlant district)
	{
		this.district = district;
	}
	
	/**
	 * Getter for the district property
	 * @return Value.
	 */
	public DistrictPlant getDistrictPlant()
	{
		return district;
	}

	/**
	 * Setter for the Route manager property
	 * @param routeManager The route manager Employee instance.
	 */
	public void setRouteManager(Employee routeManager)
	{
		this.routeManager = routeManager;
	}
	
	/**
	 * Getter for the Route manager property
	 * @return Value.
	 */
	public Employee getRouteManager()
	{
		return routeManager;
	}

	/**
	 * Setter for the printTransportLabels property
	 * @param printTransportLabels True or false.
	 */
	public void setPrintTransportLabels(boolean printTransportLabels)
	{
		this.printTransportLabels = printTransportLabels;
	}
	
	/**
	 * Getter for the PrintTransportLabelsProperty
	 * @return Value
	 */
	public boolean isPrintTransportLabels()
	{
		return printTransportLabels;
	}

	/**
	 * Setter for the Dummy property
	 * @param dummy Dummy value
	 */
	public void setDummy(String dummy)
	{
		this.dummy = dummy;
	}
	
	/**
	 * Getter for the Dummy property
	 * @return Value
	 */
	public String getDummy()
	{
		return dummy;
	}

	/**
	 * The color of this route, to be able on a map.
	 * @param color Color in hex notation, RGB format (e.g. "#D9FE0B")
	 */
	public void setColor(String color) {
		// Stored without validation. The documented form is an RGB hex string such as "#D9FE0B".
		this.color = color;
	}
	
	/**
	 * The color of this route, to be able on a map.
	 */
	public String getColor() {
		return color;
	}
	
	/**
	 * Sets the text color
	 * @param textColor (Black or White)
	 */
	public void setTextColor(int textColor) {
		// Expects TEXTCOLOR_BLACK (0) or TEXTCOLOR_WHITE (1). Other values are stored as given.
		this.textColor = textColor;
	}
	
	/**
	 * Returns the text color
	 * @return the text color (Black or White)
	 */
	public int getTextColor() {
		return this.textColor;
	}
}
