/*
 * Adds to StraightEvenReturn the data that only deliveries and pick-ups carry: quantities to
 * deliver and delivered, the ID of a linked packing-note-line-per-delivery-scheme record with its
 * own db flag, linked straight/even return records, soil-count data, circulating inventory, a
 * scheme to display, an origin text and route control. Both constructors end in fillDefaultValues,
 * which first resets the inherited state and then puts sentinel values in most of the fields
 * declared here. equals identifies a record by the IDs of its referenced objects. Two factory
 * methods derive StraightEvenReturn records from the current values.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.ProductListPerCustomer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DeliveryOrPickUp is a sublayer of StraightEvenReturn to manage
 * some specific information that is only interesting for Delivery or Pick Up
 * objects and not for Straight Returns (incl. Even) returns.
 */
public class DeliveryOrPickUp
    extends StraightEvenReturn implements IPOChild {

  // this is a private variable to manage the relation to the packinglineperdeliveryscheme
  private long packingNotePerDelSchemeID;

  // total quantities
  private int qtyToBeDelivered;
  /**
   * Also becomes the expected quantity of the record built by createFutureStraightEvenReturn.
   */
  private int qtyDelivered;


  // remember the dbFlag for the packingNoteLinePerDeliveryScheme, otherwise
  // we would have to retrieve the packingNoteLinePerDeliveryScheme from the database
  // if we wanted to check whether it was modified (before changing this dbFlag)
  private char dbFlag;
  /**
   * Set to a blank by fillDefaultValues and kept apart from dbFlag.
   */
  private char dbFlagPNLPDS;
  
  // keep the linked StraightEvenReturn list, if necessary
  private ArrayList linkedStraightEvenReturnRecords;

  // products with soil management
  private int soilCountMethod;
  /**
   * Null until set; fillDefaultValues clears it.
   */
  private SoilCountLine soilCountLine;
  /**
   * Null until set; fillDefaultValues clears it.
   */
  private ProductListPerCustomer plpc;
  
  //circulating inventory
  protected int circulatingInventory;

  // in the delivery run scheduler, the deliveryScheme of the packing note should be
  // displayed as this is the most up to date scheme (e.g. with a modified freq.)
  private DeliveryScheme deliverySchemeToDisplay;
  
  // keep track of origin
  private String origin;
  /**
   * Unlike most fields here, this one and deliverySchemeToDisplay are not reset by
   * fillDefaultValues.
   */
  private RouteControl routeControl;

  /**
   * Uses ID 0, whereas DeliverySchemesPerStop and DeliveryTerm default to -1.
   */
  public DeliveryOrPickUp() {
    this(0);
  }
  
  public DeliveryOrPickUp(long id) {
    super(id);
    // Calls the override below, so both the inherited fields and the ones declared here get their
    // defaults.
    fillDefaultValues();
  }
  
  // some simple getters and setters
  public int getQtyToBeDelivered(){
    return qtyToBeDelivered;
  }
  
  public void setQtyToBeDelivered(int qtyToBeDelivered){
    this.qtyToBeDelivered = qtyToBeDelivered;
  }

  public int getQtyDelivered(){
    return qtyDelivered;
  }
  
  public void setQtyDelivered(int qtyDelivered){
    this.qtyDelivered = qtyDelivered;
  }
    
  public long getPackingNotePerDelSchemeID(){
    return packingNotePerDelSchemeID; 
  }
    
  public void setPackingNotePerDelSchemeID(long packingNotePerDelSchemeID){
    this.packingNotePerDelSchemeID = packingNotePerDelSchemeID; 
  }

  
  // override the fillDefaultValues
  public void fillDefaultValues(){
    // The inherited defaults are set first, then the fields declared here.
    super.fillDefaultValues();
    // -1 means no linked packing-note-line-per-delivery-scheme record.
    // createFutureStraightEvenReturn passes this value on as a packing note line ID.
    packingNotePerDelSchemeID = -1;
    qtyToBeDelivered = 0;
    qtyDelivered = 0;
    dbFlag = ' ';
    dbFlagPNLPDS = ' ';
    linkedStraightEvenReturnRecords = null;
    soilCountMethod = 0;
    soilCountLine = null;
    plpc = null;
    // -999 is the default marker, kept distinct from a real count of 0.
    circulatingInventory = -999;
    // Starts empty rather than null, so appendOrigin can call concat on it.
    origin = "";
  }
  
  public char getDbFlag(){
    return dbFlag;
  }
  
  public void setDbFlag(char dbFlag){
    this.dbFlag = dbFlag;
  }

  public char getDbFlagPNLPDS(){
    return dbFlagPNLPDS;
  }
  
  public void setDbFlagPNLPDS(char dbFlagPNLPDS){
    this.dbFlagPNLPDS = dbFlagPNLPDS;
  }
  
  /**
   * The list is created on the first add. Each entry is a new LinkedStrEvenReturn built from the
   * linked record's ID, pick-up date, expected and returned quantities and packing note line as
   * read at the time of the call, not the record itself.
   */
  public void addLinkedStrEvenReturnRecord(StraightEvenReturn linkedSER) {
    if (linkedStraightEvenReturnRecords == null)
      linkedStraightEvenReturnRecords = new ArrayList();
    
    linkedStraightEvenReturnRecords.add(new LinkedStrEvenReturn(linkedSER.getID(),linkedSER.getPickUpDate(),
      linkedSER.getQtyExpected(),linkedSER.getQtyReturned(),linkedSER.getPackingNoteLine()));
  }

  /**
   * Returns null until the first record is added, and returns the live list rather than a copy.
   */
  public ArrayList getLinkedStrEvenReturnRecords(){
    return linkedStraightEvenReturnRecords;
  }
  
  /**
   * Two records are equal when product, size definition, finishing method, delivery scheme, stop,
   * stop customer and distribution point have the same IDs. For the delivery scheme, two nulls
   * count as equal and one null counts as a difference. Example: scheme IDs 7 and 7 match, 7 and
   * null do not. A null argument passes the cast and gives false, and a non-DeliveryOrPickUp gives
   * false through the caught ClassCastException. The other references are used without null
   * checks, so they must be set on both objects.
   */
  public boolean equals(Object obj) {
    try {
      DeliveryOrPickUp dop = (DeliveryOrPickUp) obj;
      
      if (dop == null)
        return false;
      else if ( (dop.getProduct().getID() != this.getProduct().getID()) ||
                (dop.getSizeDefinition().getID() != this.getSizeDefinition().getID()) ||
                (dop.getFinishingMethod().getID() != this.getFinishingMethod().getID()) ||
                ( ((dop.getDeliveryScheme() != null) || (this.getDeliveryScheme() != null)) &&
                  ((dop.getDeliveryScheme() == null) || (this.getDeliveryScheme() == null) || 
                    (dop.getDeliveryScheme().getID() != this.getDeliveryScheme().getID())) ) ||
                (dop.getStop().getID() != this.getStop().getID()) ||
                (dop.getStop().getCustomer().getID() != this.getStop().getCustomer().getID()) ||
                (dop.getDistributionPoint().getID() != this.getDistributionPoint().getID()) )  
        return false;
      else
        return true;
    } catch (ClassCastException cce) {
      return false;
    }
    
  }
  
  /**
   * Returns true only when the list holds an entry whose ID equals serID. An ID of -1 or a missing
   * list gives false, and any exception during the scan is turned into false.
   */
  public boolean isSERInLinkList(long serID) {
    try {
      if ( (serID == -1) || (linkedStraightEvenReturnRecords == null) )
        return false;

      for (Iterator it = linkedStraightEvenReturnRecords.iterator(); it.hasNext(); ) {
        LinkedStrEvenReturn listObj = (LinkedStrEvenReturn) it.next();

        if ( (listObj.getStraightEvenReturnID() != -1) && (listObj.getStraightEvenReturnID() == serID) )
          return true;
      }
      
    } catch (Exception ex) {
      return false;
    }
    
    return false;
  }
  
  /**
   * Each referenced object is shown by its ID or as "null".
   */
  public String toString() {
    return "DeliveryOrPickUp: ID=" + this.getID() + "," + 
      "processBusinessUnit=" + ((this.getProcessBusinessUnit() == null) ? "null" : String.valueOf(this.getProcessBusinessUnit().getID())) + "," +
      "distributionPoint=" + ((this.getDistributionPoint() == null) ? "null" : String.valueOf(this.getDistributionPoint().getID())) + "," + 
      "product=" + ((this.getProduct() == null) ? "null" : String.valueOf(this.getProduct().getID())) + "," +
      "sizeDefinition=" + ((this.getSizeDefinition() == null) ? "null" : String.valueOf(this.getSizeDefinition().getID())) + "," + 
      "finishingMethod=" + ((this.getFinishingMethod() == null) ? "null" : String.valueOf(this.getFinishingMethod().getID())) + "," +
      "deliveryScheme=" + ((this.getDeliveryScheme() == null) ? "null" : String.valueOf(this.getDeliveryScheme().getID())) + "," +
      "qtyExpected=" + this.getQtyExpected() + "," + 
      "endContract=" + this.isEndContract() + "," +
      "qtyReturned=" + this.getQtyReturned() + "," + 
      "status=" + ((this.getStatus() == null) ? "null" : String.valueOf(this.getStatus().getID())) + "," +
      "stop=" + ((this.getStop() == null) ? "null" : String.valueOf(this.getStop().getID())) + "," + 
      "customer=" + ((this.getStop() == null) ? "null" : String.valueOf(this.getStop().getCustomer().getID())) + "," +
      "packingNoteLine=" + ((this.getPackingNoteLine() == null) ? "null" : String.valueOf(this.getPackingNoteLine().getID())) + "," + 
      "packingNotePerDelSchemeID=" + packingNotePerDelSchemeID + "," +
      "qtyToBeDelivered=" + qtyToBeDelivered + "," + 
      "qtyDelivered=" + qtyDelivered + "," +
      "dbFlag=" + dbFlag + "," +
      "dbFlagPNLPDS=" + dbFlagPNLPDS;
  }
  
  /**
   * A shorter form of toString with abbreviated keys that leaves out the process business unit,
   * endContract and status.
   */
  public String toString2() {
    return "DeliveryOrPickUp: ID=" + this.getID() + "," + 
      "dip=" + ((this.getDistributionPoint() == null) ? "null" : String.valueOf(this.getDistributionPoint().getID())) + "," + 
      "pro=" + ((this.getProduct() == null) ? "null" : String.valueOf(this.getProduct().getID())) + "," +
      "sd=" + ((this.getSizeDefinition() == null) ? "null" : String.valueOf(this.getSizeDefinition().getID())) + "," + 
      "fm=" + ((this.getFinishingMethod() == null) ? "null" : String.valueOf(this.getFinishingMethod().getID())) + "," +
      "ds=" + ((this.getDeliveryScheme() == null) ? "null" : String.valueOf(this.getDeliveryScheme().getID())) + "," +
      "qtyExpected=" + this.getQtyExpected() + "," + 
      "qtyReturned=" + this.getQtyReturned() + "," + 
      "stop=" + ((this.getStop() == null) ? "null" : String.valueOf(this.getStop().getID())) + "," + 
      "cust=" + ((this.getStop() == null) ? "null" : String.valueOf(this.getStop().getCustomer().getID())) + "," +
      "pnl=" + ((this.getPackingNoteLine() == null) ? "null" : String.valueOf(this.getPackingNoteLine().getID())) + "," + 
      "packingNotePerDelSchemeID=" + packingNotePerDelSchemeID + "," +
      "qtyToBeDelivered=" + qtyToBeDelivered + "," + 
      "qtyDelivered=" + qtyDelivered + "," +
      "dbFlag=" + dbFlag + "," +
      "dbFlagPNLPDS=" + dbFlagPNLPDS;
  }
  
    /**
     * Builds an unsaved return for the past: expected quantity 0, the returned quantity and stop
     * carried over, and no packing note line.
     */
    public StraightEvenReturn createPastStraightEvenReturn(){
        StraightEvenReturn straightEvenReturn = new StraightEvenReturn();
        straightEvenReturn.setProcessBusinessUnit( this.getProcessBusinessUnit());
        straightEvenReturn.setDistributionPoint( this.getDistributionPoint());
        straightEvenReturn.setProduct( this.getProduct() );
        straightEvenReturn.setSizeDefinition ( this.getSizeDefinition() );
        straightEvenReturn.setFinishingMethod( this.getFinishingMethod() );
        straightEvenReturn.setDeliveryScheme( this.getDeliveryScheme() );
        straightEvenReturn.setQtyExpected( 0 );
        straightEvenReturn.setEndContract( false );
        straightEvenReturn.setQtyReturned( this.getQtyReturned() );
        straightEvenReturn.setPackingNoteLine( null );
        straightEvenReturn.setStop( this.getStop() ); 
        return straightEvenReturn;
    }
    
    /**
     * Builds an unsaved return for the future: the expected quantity is this record's delivered
     * quantity and the stop is left null. Example: qtyDelivered 5 and packingNotePerDelSchemeID 42
     * give qtyExpected 5 and a packing note line with ID 42.
     */
    public StraightEvenReturn createFutureStraightEvenReturn(){
        StraightEvenReturn straightEvenReturn = new StraightEvenReturn();
        straightEvenReturn.setProcessBusinessUnit( this.getProcessBusinessUnit());
        straightEvenReturn.setDistributionPoint( this.getDistributionPoint());
        straightEvenReturn.setProduct( this.getProduct() );
        straightEvenReturn.setSizeDefinition ( this.getSizeDefinition() );
        straightEvenReturn.setFinishingMethod( this.getFinishingMethod() );
        straightEvenReturn.setDeliveryScheme( this.getDeliveryScheme() );
        straightEvenReturn.setQtyExpected( this.getQtyDelivered() );
        straightEvenReturn.setEndContract( false );
        straightEvenReturn.setQtyReturned( this.getQtyReturned() );
        // Refers to the line by ID only. If the ID is still the default -1, the line gets ID -1.
        straightEvenReturn.setPackingNoteLine( new PackingNoteLine( packingNotePerDelSchemeID ) );
        straightEvenReturn.setStop( null );
        return straightEvenReturn;
    }
    
    
    public void setSoilCountMethod(int soilCountMethod) {
        this.soilCountMethod = soilCountMethod;
    }


    public int getSoilCountMethod() {
        return soilCountMethod;
    }


    public SoilCountLine getSoilCountLine() {
        return soilCountLine;
    }


    public void setSoilCountLine(SoilCountLine soilCountLine) {
        this.soilCountLine = soilCountLine;
    }


    public void setPlpc(ProductListPerCustomer plpc) {
        this.plpc = plpc;
    }


    public ProductListPerCustomer getPlpc() {
        return plpc;
    }


    public int getCirculatingInventory() {
        return circulatingInventory;
    }


    public void setCirculatingInventory(int circulatingInventory) {
        this.circulatingInventory = circulatingInventory;
    }


    public DeliveryScheme getDeliverySchemeToDisplay() {
        return deliverySchemeToDisplay;
    }


    public void setDeliverySchemeToDisplay(DeliveryScheme deliverySchemeToDisplay) {
        this.deliverySchemeToDisplay = deliverySchemeToDisplay;
    }

    public String getOrigin() {
      return origin;
    }

    public void setOrigin(String val) {
      origin = val;
    }
    
    /**
     * Always inserts ", " before val, so the first append to an empty origin gives ", A", and a
     * second append gives ", A, B".
     */
    public void appendOrigin(String val) {
      origin = origin.concat(", " + val);
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }
    
    public RouteControl getRouteControl() {
        return routeControl;
    }

}
