package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * this class is used by the XML Parser.
 */
public class StopRouteTransactionXML
    extends PersistentObject {
/**
 * The time the driver arrived at the stop.
 */
  private String arrivalTime;

/**
 * the time the driver travelled to the stop.
 */
  private int travelMinutes;

/**
 * the time the driver spend at the stop.
 */
  private int visitMinutes;

/**
 * The time the driver departed from the stop.
 */
  private String departureTime;


/**
 * the id representing the reason a stop was not completed.
 * Set to 0 if an invoice was made.
 */
  private String reasonCode;


  /**
   * id of stop entity.
   */
  private long id;


  /**
   * number of the stop.
   */
  private long stopID;


  private String callNumber;


  private String person;

	private String Category;


  /**
   * status of the stop
   */
  private int status;


  /**
   * the notes on the history tab of the client interface
   */
  private String notes;


  /**
   * the followup notes
   */
  private String followNotes;


  /**
   * the new delivery date in case the container was moved
   */
  private String newDelivDate;


  /**
   * the new address information
   */
  private String delPointDesc;


  /**
   * the new address information
   */
  private String dptCode;


  /**
   * the new address information
   */
  private String consCode;


  /**
   * the scanned barcode
   */
  private String barcode;


  /**
   * scanned Container or Not
   */
  private String scanYN;


  /**
   * driver initials in case this stop was made by a different driver
   */
  private String initials;


  /**
   * scan time of soil ticket drop
   */
  private String timeScan;


  /**
   * the new stop number
   */
  private String newStopNr;


  /**
   * the scanned gps time
   */
  private String gpsTime;


  /**
   * the scanned gps width coordinates
   */
  private String gpsWidth;


  /**
   * the scanned gps length coordinates
   */
  private String gpsLength;


  /**
   * the time the route was started.
   */
  private String startTime;


  /**
   * the starting mileage of the truck.
   */
  private double startMileage;


  /**
   * id of the route.
   */
  private long routeID;


  /**
   * The time the route was ended.
   */
  private String endTime;


  /**
   * The mileage at the end of the route.
   */
  private double endMileage;


  /**
   * The amount of cash vouchered.
   */
  private double voucherAmount;


  /**
   * The driver explains anything unusual or unsafe encountered during the route.
   */
  private String safetyRemarks;


  /**
   * Date when the whole route was handled.
   */
  private String date;


  /**
   * The id of this delivered item.
   */
  private String lineID;


  /**
   * The number linking the item to one of the delivered packing notes.
   */
  private String delNote;


  /**
   * The pickup frequency for this pickup.
   */
  private String freqCode;


  /**
   * The quantity of this item that was delivered.
   */
  private int delQty;


  /**
   * The quantity of this item that was picked up.
   */
  private String pickQty;

	/**
	 * list of SoilTicketLine
	 */
	private ArrayList<SoilTicketLine> soilCounts;

	/**
	 * list of soil scans
	 */
	private ArrayList soilScans;

	/**
	 * list of packingnotes
	 */
	private ArrayList packingNoteList;

	

	/**
	 * Times here are kept as raw strings from the XML; no parsing or format check is done, so any
	 * text, including null, is stored as given.
	 */
	public void setArrivalTime(String arrivalTime)
	{
		this.arrivalTime = arrivalTime;
	}


	public String getArrivalTime()
	{
		return arrivalTime;
	}


	public void setTravelMinutes(int travelMinutes)
	{
		this.travelMinutes = travelMinutes;
	}


	public int getTravelMinutes()
	{
		return travelMinutes;
	}


	public void setDepartureTime(String departureTime)
	{
		this.departureTime = departureTime;
	}


	public String getDepartureTime()
	{
		return departureTime;
	}


	/**
	 * A reason code of "0" marks a stop where an invoice was made; any other value names why the
	 * stop was not completed.
	 */
	public void setReasonCode(String reasonCode)
	{
		this.reasonCode = reasonCode;
	}


	public String getReasonCode()
	{
		return reasonCode;
	}


	/**
	 * This is the stop entity id, kept apart from stopID, which holds the number of the stop; do
	 * not swap the two.
	 */
	public void setId(long id)
	{
		this.id = id;
	}


	public long getId()
	{
		return id;
	}


	public void setCallNumber(String callNumber)
	{
		this.callNumber = callNumber;
	}


	public String getCallNumber()
	{
		return callNumber;
	}


	public void setPerson(String person)
	{
		this.person = person;
	}


	public String getPerson()
	{
		return person;
	}


	/**
	 * The backing field is named Category with a capital letter; the accessor pair still follows
	 * the getCategory/setCategory bean form, which is what a reflective XML mapper matches on.
	 */
	public void setCategory(String category)
	{
		Category = category;
	}


	public String getCategory()
	{
		return Category;
	}


	public void setStatus(int status)
	{
		this.status = status;
	}


	public int getStatus()
	{
		return status;
	}


	public void setNotes(String notes)
	{
		this.notes = notes;
	}


	public String getNotes()
	{
		return notes;
	}


	public void setFollowNotes(String followNotes)
	{
		this.followNotes = followNotes;
	}


	public String getFollowNotes()
	{
		return followNotes;
	}


	/**
	 * This method is to fill the default values. Should be overriden to provide the
	 * default values for each persistent object.
	 */
	@Override
	public void fillDefaultValues()
	{
	}


	/**
	 * Make Copy method
	 */
	@Override
	public PersistentObject makeCopy()
	{
		// The cast relies on super.makeCopy() returning an instance of this class; the copy shares
		// the three lists and all strings with the original, so changes to a list show in both.
		StopRouteTransactionXML stopXML = (StopRouteTransactionXML)super.makeCopy();
		return (stopXML);
	}

	public void setVisitMinutes(int visitMinutes)
	{
		this.visitMinutes = visitMinutes;
	}


	public int getVisitMinutes()
	{
		return visitMinutes;
	}


	public void setStopID(long stopID)
	{
		this.stopID = stopID;
	}


	public long getStopID()
	{
		return stopID;
	}


	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}


	public String getStartTime()
	{
		return startTime;
	}


	public void setStartMileage(double startMileage)
	{
		this.startMileage = startMileage;
	}


	public double getStartMileage()
	{
		return startMileage;
	}


	public void setRouteID(long routeID)
	{
		this.routeID = routeID;
	}


	public long getRouteID()
	{
		return routeID;
	}


	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}


	public String getEndTime()
	{
		return endTime;
	}


	public void setEndMileage(double endMileage)
	{
		this.endMileage = endMileage;
	}


	public double getEndMileage()
	{
		return endMileage;
	}


	public void setVoucherAmount(double voucherAmount)
	{
		this.voucherAmount = voucherAmount;
	}


	public double getVoucherAmount()
	{
		return voucherAmount;
	}


	public void setSafetyRemarks(String safetyRemarks)
	{
		this.safetyRemarks = safetyRemarks;
	}


	public String getSafetyRemarks()
	{
		return safetyRemarks;
	}


	public void setDate(String date)
	{
		this.date = date;
	}


	public String getDate()
	{
		return date;
	}


	public void setNewDelivDate(String newDelivDate)
	{
		this.newDelivDate = newDelivDate;
	}


	public String getNewDelivDate()
	{
		return newDelivDate;
	}


	public void setDelPointDesc(String delPointDesc)
	{
		this.delPointDesc = delPointDesc;
	}


	public String getDelPointDesc()
	{
		return delPointDesc;
	}


	public void setDptCode(String dptCode)
	{
		this.dptCode = dptCode;
	}


	public String getDptCode()
	{
		return dptCode;
	}

public void setConsCode(String consCode)
	{
		this.consCode = consCode;
	}


	public String getConsCode()
	{
		return consCode;
	}


	public void setBarcode(String barcode)
	{
		this.barcode = barcode;
	}


	public String getBarcode()
	{
		return barcode;
	}


	public void setScanYN(String scanYN)
	{
		this.scanYN = scanYN;
	}


	public String getScanYN()
	{
		return scanYN;
	}


	public void setInitials(String initials)
	{
		this.initials = initials;
	}


	public String getInitials()
	{
		return initials;
	}


	public void setNewStopNr(String newStopNr)
	{
		this.newStopNr = newStopNr;
	}


	public String getNewStopNr()
	{
		return newStopNr;
	}


	/**
	 * Returns the same field as getDate; both accessors must stay in step if the date storage
	 * changes.
	 */
	public String get_date()
	{
		return date;
	}


	public void setTimeScan(String timeScan)
	{
		this.timeScan = timeScan;
	}


	public String getTimeScan()
	{
		return timeScan;
	}


	public void setLineID(String lineID)
	{
		this.lineID = lineID;
	}


	public String getLineID()
	{
		return lineID;
	}


	public void setDelNote(String delNote)
	{
		this.delNote = delNote;
	}


	public String getDelNote()
	{
		return delNote;
	}


	public void setFreqCode(String freqCode)
	{
		this.freqCode = freqCode;
	}


	public String getFreqCode()
	{
		return freqCode;
	}


	public void setDelQty(int delQty)
	{
		this.delQty = delQty;
	}


	public int getDelQty()
	{
		return delQty;
	}


	/**
	 * Picked quantity is kept as a string while delivered quantity is an int, so callers must
	 * convert it before doing arithmetic.
	 */
	public void setPickQty(String pickQty)
	{
		this.pickQty = pickQty;
	}


	public String getPickQty()
	{
		return pickQty;
	}


	public void setGpsTime(String gpsTime)
	{
		this.gpsTime = gpsTime;
	}


	public String getGpsTime()
	{
		return gpsTime;
	}


	/**
	 * Both GPS coordinates stay as strings, so no rounding or range limit is applied here.
	 */
	public void setGpsWidth(String gpsWidth)
	{
		this.gpsWidth = gpsWidth;
	}


	public String getGpsWidth()
	{
		return gpsWidth;
	}


	public void setGpsLength(String gpsLength)
	{
		this.gpsLength = gpsLength;
	}


	public String getGpsLength()
	{
		return gpsLength;
	}


	/**
	 * The list is stored by reference, not copied; later changes by the caller are visible through
	 * getSoilCounts.
	 */
	public void setSoilCounts(ArrayList<SoilTicketLine> soilCounts)
	{
		this.soilCounts = soilCounts;
	}


	public ArrayList<SoilTicketLine> getSoilCounts()
	{
		return soilCounts;
	}


	/**
	 * Soil scans and packing notes are raw lists, so the element type is not checked by the
	 * compiler and callers must cast each element.
	 */
	public void setSoilScans(ArrayList soilScans)
	{
		this.soilScans = soilScans;
	}


	public ArrayList getSoilScans()
	{
		return soilScans;
	}


	/**
	 * The PN accessor names differ from the field name packingNoteList; a mapper keyed on the
	 * property name sees "PNList".
	 */
	public void setPNList(ArrayList packingNoteList)
	{
		this.packingNoteList = packingNoteList;
	}


	public ArrayList getPNList()
	{
		return packingNoteList;
	}


}
