/*
 * Holds one delivery note as a persistent record: its batch, processing and invoicing business
 * units, customer and client, address text, route and stop, weighing figures, timestamps,
 * invoicing data and links to related notes. Both constructors end in fillDefaultValues, so a new
 * note starts with empty strings for the address text, zeros for numbers and nulls for references.
 * deliveryDate and movedDate are transient; writeObject and readObject carry them as two longs
 * after the default fields, in a fixed order. The list of note lines is created lazily on the
 * first add, and toString reports referenced objects by their IDs only.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class ClientDeliveryNote extends PersistentObject {
	/**
	 * String keys for properties. Most equal the name of a field below (NOTENUMBER is
	 * "noteNumber"), but some do not match any field name, such as CUSTOMER ("customerID"),
	 * CUSTOMER_ID, CLIENT_NUMBER, the BATCH_* keys and the FILTER* keys.
	 */
	public static final String NOTENUMBER = "noteNumber";
	public static final String BATCH = "batch";
	public static final String PROCESSBU = "processBU";
	public static final String PROCESSBU_OR_INTERNALBU = "processBuorInternalBu";
	public static final String RESIDENTIAL_DELIVERY_NOTE_IDS = "RESIDENTIAL_DELIVERY_NOTE_IDS";
    public static final String INVOICEBU = "invoiceBU";
    public static final String SEQUENCENUMBER = "sequenceNumber";
    public static final String CLIENT = "client";
    public static final String NAME = "name";
	public static final String STREET = "street";
	public static final String ZIPCODE = "zipCode";
	public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String ROOMNUMBER = "roomNumber";
    public static final String ROUTE = "route";
    public static final String STOPNUMBER = "stopNumber";
    public static final String ORIGIN = "origin";
    public static final String WEIGHINGCATEGORY = "weighingCategory";
    public static final String TAREWEIGHT = "tareWeight";
    public static final String GROSSWEIGHT = "grossWeight";
    public static final String WEIGHTDECIMALS = "weightDecimals";
    public static final String WEIGHTSEQUENCENUMBER = "weightSequenceNumber";
    public static final String TIMESTAMP = "timestamp";
    public static final String STARTINSCAN = "startInscan";
    public static final String STARTOUTSCAN = "startOutscan";
    public static final String DELIVERYDATE = "deliveryDate";
    public static final String CREATIONDATE = "creationDate";
	public static final String CREATIONDATE_TRUNC = "creationDateTrunc";
    public static final String CREATIONUSERID  = "creationUserID";
    public static final String CLOSINGDATE = "closingDate";
	public static final String CLOSINGDATE_TRUNC = "closingDateTrunc";
    public static final String CLOSINGUSERID = "closingUserID";
    public static final String BOXNUMBER = "boxNumber";
	public static final String CUSTOMER = "customerID";
	public static final String CUSTOMER_ID = "customer_id";
	public static final String CUSTOMER_NUMBER = "customerNr";
	public static final String CUSTOMER_NAME = "customerName";
	public static final String CLIENT_ID = "client_id";
	public static final String CLIENT_NUMBER = "clientNr";
	public static final String CLIENT_NAME = "clientName";
	public static final String BATCH_YEAR = "batchYear";
	public static final String BATCH_WEEK = "batchWeek";
	public static final String BATCH_NUMBER = "batchNr";
	public static final String PRESORT_NUMBER = "presortNumber";
	public static final String PACKINGNOTE = "packingNote";
	public static final String ROUTE_ID = "route_id";
	public static final String FILTERFORPROCESSINGORINVOICEINGBU = "FILTERFORPROCESSINGORINVOICEINGBU";
	public static final String FILTERFORPROCESSINGORINVOICEINGORINTERNALBU = "FILTERFORPROCESSINGORINVOICEINGORINTERNALBU";
    //Predefined ORIGIN values
    public static final int ORIGIN_MANUAL = 1;
    public static final int ORIGIN_SOIL_RECEIVING_SCAN_WASH = 2;
    public static final int ORIGIN_SOIL_RECEIVING_SCAN_BULK = 3;
    public static final int ORIGIN_OUTSCAN = 4;
    public static final int ORIGIN_CONVERSION = 5;
    public static final int ORIGIN_SOIL_RECEIVING_RETURN_TO_OWNER = 6;
    public static final int ORIGIN_GENERATE_LABELS = 7;
    /**
     * The origin codes run from 1 to 8 with no gaps; setOrigin accepts any int, and the 0 that
     * fillDefaultValues assigns lies outside this range.
     */
    public static final int ORIGIN_CORRECTION_TICKET = 8;
    //Predefined STATUS values
    public static final int STATUS_IN_PROGRESS = 0;
    /**
     * status is not set by fillDefaultValues, so a new note keeps the Java default 0, which equals
     * STATUS_IN_PROGRESS; setStatus does not check its argument against these two values.
     */
    public static final int STATUS_CANCELLED = 1;

	//Fields
	private long noteNumber;			

	/**
	 * References to other persistent objects; fillDefaultValues nulls them, and toString prints
	 * only their IDs or "null".
	 */
	private Batch batch;				
	private BusinessUnit processBU;		
	private BusinessUnit invoiceBU;		

	private int sequenceNumber;		
	private Customer customer;			
	private Client client;				

	private String name;					
	private String street;				
	private String zipCode;				
	private String city;				
	private String state;				
	private String roomNumber;			
	private Route route;				
	/**
	 * Boxed so that null can mean no stop number; toString prints "null" in that case rather than
	 * 0.
	 */
	private Integer stopNumber;				
	private int origin;					
	private WeighingCategory weighingCategory;
	/**
	 * Weights are plain doubles starting at 0.0; weightDecimals is stored separately and is not
	 * applied to them anywhere in this class.
	 */
	private double tareWeight;			
	private double grossWeight;			
	private int weightDecimals;			
	private String weightSequenceNumber;
	private Timestamp timestamp;		
	private Timestamp startInscan;		
	private Timestamp startOutscan;		
	private Timestamp weighingtimestamp;
	/**
	 * Both dates are transient, so defaultWriteObject skips them; writeObject and readObject carry
	 * them as longs instead.
	 */
	private transient Date deliveryDate;
	private transient Date movedDate;
	private Timestamp creationDate;		
	private long creationUserID;		
	private Timestamp closingDate;		
	/**
	 * Boxed and null until set; toString prints nothing after "closingUserID=" when it is null,
	 * unlike the "null" it prints for missing references.
	 */
	private Long closingUserID;			
	private int boxNumber;	
	private String remark;
	private InvoiceLine invoiceLine;
	private double invoiceWeight;	
	private double weightPrice;
	/**
	 * Raw list of note lines, null until addClientDeliveryNoteLine or setClientDeliveryNoteLines
	 * gives it a value; callers reading it must handle null.
	 */
	private ArrayList clientDeliveryNoteLines;
	private long numberOfLabels;
	private CostCenter costCenter;			
	private String invoiceNumbers;
	/**
	 * Boxed so that null can mean no tax amount has been set; fillDefaultValues resets it to null,
	 * not 0.
	 */
	private Double taxAmount;

	private ClientDeliveryNote additionalToNote;		//When this residential delivery 
														//note is an additional note to
														//another note, this field points
														//to that other note.
	private int status;

	private ClientDeliveryNote correctionClientDelNote; //When this residential delivery
														//note is a correction for bulk waste
														//material already consigned, this
														//field points to the new bulk 
														//corection ticket delivery note.

	private int emptied;			//Container is emptied or not
	/**
	 * Boxed so that null can mean no presort number; fillDefaultValues resets it to null.
	 */
	private Integer presortNumber;
	private BusinessUnit internalProcessingBU;
	private PackingNote packingNote;
	private ClientLink movedFromClient; //points to client from where residential waste has been moved to current client
	private Stop stop;
	private RouteControl routeControl;
	/**
	 * Not transient, unlike deliveryDate, so default serialization carries it directly.
	 */
	private Date originalDeliveryDate;

	/**
	 * Not reset by fillDefaultValues and not printed by toString.
	 */
	private DeliveryPoint deliveryPoint;



	/**
	 * Delegates to the long constructor with ID -1, so defaults are filled the same way on both
	 * paths.
	 */
	public ClientDeliveryNote() {
    	this(-1);
    }

    /**
     * super(ID) runs first, then fillDefaultValues assigns the defaults over the fields of this
     * class.
     */
    public ClientDeliveryNote(long ID) {
    	super(ID);
		fillDefaultValues();
    }
	
	//Getters and setters
	public long getNoteNumber() {return noteNumber;}
	public void setNoteNumber(long noteNumber) {this.noteNumber=noteNumber;}
				
	public Batch getBatch() {return batch;}
	public void setBatch(Batch batch) {this.batch=batch;}
			
	public BusinessUnit getProcessBU() {return processBU;}
	public void setProcessBU(BusinessUnit processBU) {this.processBU=processBU;}

	public BusinessUnit getInvoiceBU() {return invoiceBU;}
	public void setInvoiceBU(BusinessUnit invoiceBU) {this.invoiceBU=invoiceBU;}

	public int getSequenceNumber() {return sequenceNumber;}
	public void setSequenceNumber(int sequenceNumber) {this.sequenceNumber=sequenceNumber;}
			
	public Client getClient() {return client;}
	public void setClient(Client client) {this.client=client;}

	public Customer getCustomer() {return customer;}
	public void setCustomer(Customer customer) {this.customer=customer;}
	
	public String getName() {return name;}
	public void setName(String name) {this.name=name;}

	public String getStreet() {return street;}
	public void setStreet(String street) {this.street=street;}

	public String getZipCode() {return zipCode;}
	public void setZipCode(String zipCode) {this.zipCode=zipCode;}
	
	/**
	 * Maps null to "", the same empty-string default fillDefaultValues uses; setZipCode stores
	 * null as given.
	 */
	public void setZipCodeNotNull(String zipCode){
		if (zipCode==null)
			this.zipCode = "";
		else
			this.zipCode = zipCode;
	}
	
	public String getCity() {return city;}
	public void setCity(String city) {this.city=city;}
					
	public String getState() {return state;}
	public void setState(String state) {this.state=state;}

	public String getRoomNumber() {return roomNumber;}
	public void setRoomNumber(String roomNumber) {this.roomNumber=roomNumber;}

	public Route getRoute() {return route;}
	public void setRoute(Route route) {this.route=route;}

	public Integer getStopNumber() {return stopNumber;}
	public void setStopNumber(Integer stopNumber) {this.stopNumber=stopNumber;}

	public int getOrigin() {return origin;}
	public void setOrigin(int origin) {this.origin=origin;}
			
	public WeighingCategory getWeighingCategory() {return weighingCategory;}
	public void setWeighingCategory(WeighingCategory weighingCategory) {this.weighingCategory=weighingCategory;}

	public double getTareWeight() {return tareWeight;}
	public void setTareWeight(double tareWeight) {this.tareWeight=tareWeight;}

	public double getGrossWeight() {return grossWeight;}
	public void setGrossWeight(double grossWeight) {this.grossWeight=grossWeight;}

	public int getWeightDecimals() {return weightDecimals;}
	public void setWeightDecimals(int weightDecimals) {this.weightDecimals=weightDecimals;}

	public String getWeightSequenceNumber() {return weightSequenceNumber;}
	public void setWeightSequenceNumber(String weightSequenceNumber) {this.weightSequenceNumber=weightSequenceNumber;}

	public Timestamp getTimestamp() {return timestamp;}
	public void setTimestamp(Timestamp timestamp) {this.timestamp=timestamp;}

	public Timestamp getStartInscan() {return startInscan;}
	public void setStartInscan(Timestamp startInscan) {this.startInscan=startInscan;}
					
	public Timestamp getStartOutscan() {return startOutscan;}
	public void setStartOutscan(Timestamp startOutscan) {this.startOutscan=startOutscan;}

	/**
	 * The field is spelled weighingtimestamp; fillDefaultValues leaves it untouched, while
	 * toString includes it.
	 */
	public Timestamp getWeighingTimestamp() {return weighingtimestamp;}
	public void setWeighingTimestamp(Timestamp weighingtimestamp) {this.weighingtimestamp=weighingtimestamp;}
			
	/**
	 * Transient; survives serialization only through the long that writeObject adds.
	 */
	public Date getDeliveryDate() {return deliveryDate;}
	public void setDeliveryDate(Date deliveryDate) {this.deliveryDate=deliveryDate;}

	public Timestamp getCreationDate() {return creationDate;}
	public void setCreationDate(Timestamp creationDate) {this.creationDate=creationDate;}
	
	public long getCreationUserID() {return creationUserID;}
	public void setCreationUserID(long creationUserID) {this.creationUserID=creationUserID;}
	
	public Timestamp getClosingDate() {return closingDate;}
	public void setClosingDate(Timestamp closingDate) {this.closingDate=closingDate;}
	
	public Long getClosingUserID() {return closingUserID;}
	public void setClosingUserID(Long closingUserID) {this.closingUserID=closingUserID;}
	
	public int getBoxNumber() {return boxNumber;}
	public void setBoxNumber(int boxNumber) {this.boxNumber=boxNumber;}

	public long getNumberOfLabels() {return numberOfLabels;}
	public void setNumberOfLabels(long numberOfLabels) {this.numberOfLabels=numberOfLabels;}						
	
	public Stop getStop() {return stop;}
	public void setStop(Stop stop) {this.stop=stop;}

	public RouteControl getRouteControl() {return routeControl;}
	public void setRouteControl(RouteControl routeControl) {this.routeControl=routeControl;}	

	public Date getOriginalDeliveryDate() {return originalDeliveryDate;}
	public void setOriginalDeliveryDate(Date originalDeliveryDate) {this.originalDeliveryDate=originalDeliveryDate;}

	/**
	 * Public, so it can be called again on a live note to reset it. It sets every field except
	 * status, costCenter, invoiceNumbers, weighingtimestamp and deliveryPoint, which keep their
	 * current values.
	 */
	public void fillDefaultValues() {
		noteNumber = 0;			

		batch = null;				
		processBU = null;		

		invoiceBU = null;		

		sequenceNumber = 0;		
		customer = null;			
		client = null;				

		// Address text defaults to "" rather than null, so toString shows an empty value here;
		// remark below is the one text field reset to null.
		name = "";					
		street = "";			
		zipCode = "";				
		city = "";				
		state = "";				
		roomNumber = "";			
		route = null;				
		stopNumber = null;				
		origin = 0;					
		weighingCategory = null;
		tareWeight = 0.0;			
		grossWeight = 0.0;			
		weightDecimals = 0;			
		weightSequenceNumber = "";
		timestamp = null;		
		startInscan = null;		
		startOutscan = null;		
		deliveryDate = null;
		creationDate = null;		
		creationUserID = 0;		
		closingDate = null;		
		closingUserID = null;			
		boxNumber = 0;	
		remark = null;
		invoiceLine = null;
		invoiceWeight = 0.0;
		weightPrice = 0.0;
		// Resetting drops the whole line list; the next addClientDeliveryNoteLine starts a fresh
		// list.
		clientDeliveryNoteLines = null;
		numberOfLabels = 0;
		taxAmount = null;
		additionalToNote = null;
		correctionClientDelNote = null;
		emptied = 0;
		presortNumber = null;
		internalProcessingBU = null;
		packingNote = null;
		movedFromClient =  null;
		movedDate = null;
		stop = null;
		routeControl = null;
		originalDeliveryDate = null;
	}

	/**
	 * Relies on PersistentObject.makeCopy returning an instance of this class; if it returned
	 * anything else, the cast would throw ClassCastException.
	 */
	public PersistentObject makeCopy() {
		ClientDeliveryNote clientdeliverynote = (ClientDeliveryNote)super.makeCopy();
		return clientdeliverynote;
	}
	
	/**
	 * Includes identity, address, route, origin, weighing and user fields but leaves out dates,
	 * invoicing data and links to other notes. For a fresh note with no closing user, the text
	 * ends with ",closingUserID=,boxNumber=0".
	 */
	public String toString() {
	    	return "ClientDeliveryNote: ID="+this.getID()+
	    			",noteNumber="+noteNumber+
	    			",batch="+(batch==null?"null":""+batch.getID())+
	    			",processBU="+(processBU==null?"null":""+processBU.getID())+
	    			",invoiceBU="+(invoiceBU==null?"null":invoiceBU.getID()+"")+
	    			",sequenceNumber="+sequenceNumber+
	    			",customer="+(customer==null?"null":""+customer.getID())+
	    			",client="+(client==null?"null":""+client.getID())+
	    			",name="+name+
	    			",street="+street+
	    			",zipCode="+zipCode+
	    			",city="+city+
	    			",state="+state+
	    			",roomNumber="+roomNumber+
	    			",route="+(route==null?"null":route.getID()+"")+
	    			",stopNumber="+(stopNumber==null?"null":stopNumber.intValue()+"")+
	    			",origin="+origin+
	    			",weighingCategory="+(weighingCategory==null?"null":weighingCategory.getID()+"")+
	    			",tareWeight="+tareWeight+
	    			",grossWeight="+grossWeight+
	    			",weightDecimals="+weightDecimals+
	    			",weightSequenceNumber="+weightSequenceNumber+
	    			",weighingtimestamp="+weighingtimestamp+
	    			",creationUserID="+creationUserID+
	    			",closingUserID="+(closingUserID!=null?closingUserID.longValue()+"":"")+
	    			",boxNumber="+boxNumber;
	    			
	    			
	}

	public String getRemark() {return remark;}
	public void setRemark(String remark) {this.remark=remark;}
	
	public void setInvoiceLine(InvoiceLine il) {this.invoiceLine=il;}
	public InvoiceLine getInvoiceLine() {return invoiceLine;}
		
	public void setInvoiceWeight(double d) {this.invoiceWeight=d;}
	public double getInvoiceWeight() {return this.invoiceWeight;}
	
	public void setWeightPrice(double d) {this.weightPrice=d;}
	public double getWeightPrice() {return this.weightPrice;}
	
	public ArrayList getClientDeliveryNoteLines() {return clientDeliveryNoteLines;}
	public void setClientDeliveryNoteLines(ArrayList l) {this.clientDeliveryNoteLines=l;} 
		
	/**
	 * Creates the list on first use, so a note with no lines keeps a null list instead of an empty
	 * one. Duplicates are kept, and each call appends at the end.
	 */
	public void addClientDeliveryNoteLine(ClientDeliveryNoteLine cdnl) {
		if (clientDeliveryNoteLines==null) clientDeliveryNoteLines = new ArrayList();
		clientDeliveryNoteLines.add(cdnl);
	}
	
	public CostCenter getCostCenter() {return costCenter;}
	public void setCostCenter(CostCenter costCenter) {this.costCenter=costCenter;}  

	public String getInvoiceNumbers() {return invoiceNumbers;}
	public void setInvoiceNumbers(String invoiceNumbers) {this.invoiceNumbers=invoiceNumbers;}  

	public void setTaxAmount(Double d) {this.taxAmount=d;}
	public Double getTaxAmount() {return this.taxAmount;}

	/**
	 * Writes the default fields, then deliveryDate and then movedDate as longs via ABSUtil.
	 * readObject must read them back in this same order.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
		s.writeLong(ABSUtil.fromDateToLong(movedDate));
	}
	
	/**
	 * Reads the two longs in the order writeObject wrote them; swapping these lines would swap
	 * deliveryDate and movedDate on every deserialized note.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		s.defaultReadObject();
		deliveryDate = ABSUtil.fromLongToDate(s.readLong());
		movedDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	/**
	 * Points to another note of the same type; default serialization writes the linked note along
	 * with this one because the field is not transient.
	 */
	public void setAdditionalToNote(ClientDeliveryNote additionalToNote) {
		this.additionalToNote = additionalToNote;
	}
	
	public ClientDeliveryNote getAdditionalToNote() {
		return additionalToNote;
	}
	
	/**
	 * Stores any int; only the two STATUS constants above are defined for it.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getStatus() {
		return status;
	}
	
	/**
	 * Points to the correction note; like additionalToNote, it is reset to null by
	 * fillDefaultValues and written by default serialization.
	 */
	public void setCorrectionClientDelNote(ClientDeliveryNote correctionClientDelNote) {
		this.correctionClientDelNote = correctionClientDelNote;
	}
	
	public ClientDeliveryNote getCorrectionClientDelNote() {
		return correctionClientDelNote;
	} 

	/**
	 * Stored as an int, not a boolean; fillDefaultValues sets 0, and any other value is accepted
	 * unchecked.
	 */
	public void setEmptied(int emptied) {
		this.emptied = emptied;
	}
	
	public int getEmptied() {
		return emptied;
	}
	
	/**
	 * null is a valid value here and is what fillDefaultValues assigns.
	 */
	public void setPresortNumber(Integer presortNumber) {
		this.presortNumber = presortNumber;
	}
	
	public Integer getPresortNumber() {
		return presortNumber;
	}
	
    /**
     * Separate from processBU and invoiceBU; fillDefaultValues resets it to null, and toString
     * does not print it.
     */
    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
    	this.internalProcessingBU=internalProcessingBU;
    }
    
	public BusinessUnit getInternalProcessingBU() {
		return internalProcessingBU;
	}
	
	/**
	 * fillDefaultValues resets the packing note to null, and toString does not print it.
	 */
	public void setPackingNote(PackingNote packingNote) {
		this.packingNote = packingNote;
	}
	
	public PackingNote getPackingNote() {
		return packingNote;
	}
	
	/**
	 * Reset to null by fillDefaultValues; toString does not print it.
	 */
	public void setMovedFromClient(ClientLink movedFromClient) {
		this.movedFromClient = movedFromClient;
	}
	
	public ClientLink getMovedFromClient() {
		return movedFromClient;
	}
	
	/**
	 * movedDate is transient, so the value set here survives serialization only through the second
	 * long that writeObject writes.
	 */
	public void setMovedDate(Date movedDate) {
		this.movedDate = movedDate;
	}
	
	public Date getMovedDate() {
		return movedDate;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	/**
	 * Kept across fillDefaultValues calls, since that method does not touch deliveryPoint.
	 */
	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

}
