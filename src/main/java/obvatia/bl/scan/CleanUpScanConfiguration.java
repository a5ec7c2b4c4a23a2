package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

//###############################################################
//# class CleanUpScanConfiguration %%GENERATOR EJBClass
//###############################################################
public class CleanUpScanConfiguration extends PersistentObject {

  //Definition of the column names as constants
  public static final String PLANT = "PLANT_ID";

  public static final String TRANSACTIONTYPE = "TRANSACTIONTYPE_ID";

  public static final String MINNOSCANSREMAINING = "MINNOSCANSREMAINING";

  //###############################################################
  //# Attributes
  //###############################################################

  //	%%GENERATOR Field
  private Plant plant;

  //	%%GENERATOR Field
  private TransactionType transactionType;

  //	%%GENERATOR Field
  private int cleanScansUpToWeek;

  //	%%GENERATOR Field
  private int minNoScansRemaining;

  //###############################################################
  //# Construction
  //###############################################################

  //	%%GENERATOR Constructor
  public CleanUpScanConfiguration() {
    //call-through to a more specific constructor
    this(-1L);
  }

  //	%%GENERATOR Constructor ID
  public CleanUpScanConfiguration(long id) {
    // The no-argument constructor passes -1L, so an object built without an ID carries -1 until a
    // real ID is set.
    super(id);
    // Initialize all attributes as predefined
    this.fillDefaultValues();
  }

  //	%%GENERATOR ejb-set plant   Plant
  public void setPlant(Plant plant) {
    this.plant = plant;
  }

  //	%%GENERATOR ejb-get plant   Plant
  public Plant getPlant() {
    return this.plant;
  }

  //	%%GENERATOR ejb-get transactionType   TransactionType
  public TransactionType getTransactionType() {
    return this.transactionType;
  }

  //	%%GENERATOR ejb-set transactionType   TransactionType
  public void setTransactionType(TransactionType transactionType) {
    this.transactionType = transactionType;
  }

  //	%%GENERATOR ejb-get cleanScansUpToWeek   int
  public int getCleanScansUpToWeek() {
    return this.cleanScansUpToWeek;
  }

  //	%%GENERATOR ejb-set cleanScansUpToWeek   int
  public void setCleanScansUpToWeek(int cleanScansUpToWeek) {
    this.cleanScansUpToWeek = cleanScansUpToWeek;
  }

  //	%%GENERATOR ejb-get minNoScansRemaining   int
  public int getMinNoScansRemaining() {
    return this.minNoScansRemaining;
  }

  //	%%GENERATOR ejb-set minNoScansRemaining   int
  public void setMinNoScansRemaining(int minNoScansRemaining) {
    this.minNoScansRemaining = minNoScansRemaining;
  }

  //	%%GENERATOR ProtectedFillDefaultValues
  public void fillDefaultValues() {
    // Set default AND(!) null values
    this.transactionType = null;
    this.plant = null;
    // Defaults for a new configuration: at least 5 scans remaining and clean scans up to week 156.
    this.minNoScansRemaining = 5;
    // No column-name constant exists for cleanScansUpToWeek, unlike plant, transaction type and
    // minNoScansRemaining.
    this.cleanScansUpToWeek = 156;
  }

  //	%%GENERATOR ProtectedMakeCopy
  public PersistentObject makeCopy() {
    // No field is copied here; the copy is whatever super.makeCopy() produces, references
    // included.
    CleanUpScanConfiguration cleanupscanconf =
      (CleanUpScanConfiguration) super.makeCopy();
    return cleanupscanconf;
  }

  //-----------------------------------------------------------------------
  //	%%GENERATOR PublicToString

  public String toString() {
    // toString prints plant and transactionType as IDs or "null"; the trailing empty string adds
    // nothing.
    return "CleanUpScanConfiguration: ID=" + this.getID() +
      ",plant=" + (this.plant == null ? "null" : String.valueOf(this.plant.getID())) +

	  ",transactionType=" + (this.transactionType == null ? "null" : String.valueOf(this.transactionType.getID())) +
	  ",minNoScansRemaining=" + String.valueOf(this.minNoScansRemaining) +
	  ",cleanScansUpToWeek=" + String.valueOf(this.cleanScansUpToWeek) +      "";

  }
}
