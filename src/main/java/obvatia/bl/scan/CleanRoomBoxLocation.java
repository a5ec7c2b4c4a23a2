package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.product.Product;

//###############################################################
//# class CleanRoomBoxLocation %%GENERATOR EJBClass
//###############################################################
public class CleanRoomBoxLocation extends PersistentObject implements IPOChild {

  // Definition of the column names as constants
  public static final String WORKSTATION_ID = "WORKSTATION_ID";

  /**
   * Column names used to map this object's fields; a renamed column must be changed here as well.
   */
  public static final String LOCATION = "LOCATION";

  public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";

  /**
   * Status codes held in the byte status field; setStatus accepts any byte, so only these three
   * values carry a defined meaning.
   */
  public final static int STATUS_BOX_EMPTY = 0;

  public final static int STATUS_BOX_LOADING = 1;

  public final static int STATUS_BOX_COMPLETED = 2;

  //###############################################################
  //# Attributes
  //###############################################################

  //	%%GENERATOR Field
  private Workstation workstation;

  //	%%GENERATOR Field
  private byte location;

  //	%%GENERATOR Field
  private Container container;

  //	%%GENERATOR Field
  private byte status;

  //	%%GENERATOR Field
  private Product product;

  //	%%GENERATOR Field
  private PackingNote packingNote;

  //	%%GENERATOR Field
  private int quantity;

  //transient
  //	%%GENERATOR Field_transient
  private char dbFlag;

  //###############################################################
  //# Construction
  //###############################################################

  //	%%GENERATOR Constructor
  public CleanRoomBoxLocation() {
    // Initialize all attributes as predefined
    this.fillDefaultValues();
  }

  // Set default AND(!) null values
  //	%%GENERATOR ProtectedFillDefaultValues
  public void fillDefaultValues() {
    this.workstation = null;
    // A fresh box location starts at slot 1, not 0, while status starts at STATUS_BOX_EMPTY and
    // quantity at 0.
    this.location = (byte) 1;
    this.container = null;
    this.status = (byte) 0x0;
    this.product = null;
    this.packingNote = null;
    this.quantity = 0;
    // The transient dbFlag starts as 'X' on every construction and every fillDefaultValues call,
    // so calling this on a loaded object also resets the flag.
    this.dbFlag = 'X';
  }

  //	%%GENERATOR ProtectedMakeCopy
  public PersistentObject makeCopy() {
    // makeCopy relies on the superclass copy alone, so every field, including the Workstation,
    // Container, Product and PackingNote references, comes out exactly as super.makeCopy() leaves
    // it; no field is set here.
    CleanRoomBoxLocation crbl = (CleanRoomBoxLocation) super.makeCopy();
    return crbl;
  }

  //-----------------------------------------------------------------------
  //	%%GENERATOR PublicToString
  public String toString() {
	// Related objects are printed by ID only, and a missing one prints as "null", so toString
	// never follows a reference further than getID.
	return "CleanRoomBoxLocation: ID="
			+ this.getID()
			+ ", workstation="
			+ (this.workstation == null ? "null" : String.valueOf(this.workstation.getID()))
			+ ", location="
			+ this.location
			+ ", container="
			+ (this.container == null ? "null" : String.valueOf(this.container.getID()))
			+ ", status="
			+ this.status
			+ ", product="
			+ (this.product == null ? "null" : String.valueOf(this.product.getID()))
			+ ", packingNote="
			+ (this.packingNote == null ? "null" : String.valueOf(this.packingNote.getID()))
			+ ", quantity="
			+ String.valueOf(this.quantity);
  }

  //	%%GENERATOR PublicGetDbFlag
  public char getDbFlag() {
    return this.dbFlag;
  }

  //	%%GENERATOR PublicSetDbFlag
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  //	%%GENERATOR ejb-set workstation   Workstation
  public void setWorkstation(Workstation workstation) {
    this.workstation = workstation;
  }

  //	%%GENERATOR ejb-get workstation   Workstation
  public Workstation getWorkstation() {
    return this.workstation;
  }

  //	%%GENERATOR ejb-set location   byte
  public void setLocation(byte location) {
    this.location = location;
  }

  //	%%GENERATOR ejb-get location   byte
  public byte getLocation() {
    return this.location;
  }

  //	%%GENERATOR ejb-set container   Container
  public void setContainer(Container container) {
    this.container = container;
  }

  //	%%GENERATOR ejb-get container   Container
  public Container getContainer() {
    return this.container;
  }

  //	%%GENERATOR ejb-set status   byte
  public void setStatus(byte status) {
    this.status = status;
  }

  //	%%GENERATOR ejb-get status   byte
  public byte getStatus() {
    return this.status;
  }

  //	%%GENERATOR ejb-set product   Product
  public void setProduct(Product product) {
    this.product = product;
  }

  //	%%GENERATOR ejb-get product   Product
  public Product getProduct() {
    return this.product;
  }

  //	%%GENERATOR ejb-set packingNote   PackingNote
  public void setPackingNote(PackingNote packingNote) {
    this.packingNote = packingNote;
  }

  //	%%GENERATOR ejb-get packingNote   PackingNote
  public PackingNote getPackingNote() {
    return this.packingNote;
  }

  //	%%GENERATOR ejb-set quantity   int
  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  //	%%GENERATOR ejb-get quantity   int
  public int getQuantity() {
    return this.quantity;
  }

}
