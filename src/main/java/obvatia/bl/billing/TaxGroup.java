/*
 * Holds a tax group: code, description, active flag, a current and an old tax rate with the date
 * the current one starts, a country, two turnover groups and an export code. getActiveTaxRate
 * chooses between the two rates by comparing the start date with a given date. Every constructor
 * funnels into the four-argument one, which applies fillDefaultValues before setting code,
 * description and country. The start date is transient and travels through custom serialization as
 * a long written after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Country;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * TaxGroup is registration for the taxGroup table
 */
public class TaxGroup
    extends PersistentObject {
  /**
   * The PER_PRODUCTGROUP means that the field productgroup_id must be filled.
   */
  public static final int PER_PRODUCTGROUP = 1;

  /**
   * The PER_PRODUCT means that the field product must be filled.
   */
  public static final int PER_PRODUCT = 2;

  /**
   * The PER_WEIGHINGCATEGORY means that taxGroupItem_ID must be filled.
   */
  public static final int PER_WEIGHINGCATEGORY = 3;

  /**
   * PER_INVOICELINETYPE means that the field invoiceLineType must be filled.
   */
  public static final int PER_INVOICELINETYPE = 4;
  
  /**
   * PER_SPECIALCHARGE means that the field specialCharge must be filled
   */
  public static final int PER_SPECIALCHARGE = 5;

  /**
   * Tax type codes, with 0 meaning not applicable.
   */
  public static final int TAX_TYPE_NOT_APPLICABLE = 0;
  public static final int TAX_TYPE_SALES = 1;
  public static final int TAX_TYPE_RENT = 2;
  public static final int TAX_TYPE_MISC = 3;

  /**
   * Property names as strings; COUNTRY, NOTALLOCABLETURNOVERGROUP and EXPORTCODE are spelled
   * differently from the matching fields, so look them up by their values.
   */
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";
  public static final String ACTIVE = "active";
  public static final String TAXRATE = "taxRate";
  public static final String OLDTAXRATE = "oldTaxRate";
  public static final String STARTDATETAXRATE = "startDateTaxRate";
  public static final String COUNTRY = "country_id";
  public static final String NOTALLOCABLETURNOVERGROUP = "notallocatableturnover_id";
  public static final String EXPORTCODE = "exportcode";

  public static final String COUNTRYCODE = "country_code";
  public static final String COUNTRYDESCRIPTION = "country_description";

  private String code;
  private String description;
  private boolean active;
  private double taxRate;
  private double oldTaxRate;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as a long
   * instead.
   */
  private transient Date startDateTaxRate;
  private Country country;
  private TurnoverGroup turnoverGroup;
  /**
   * fillDefaultValues resets neither this nor exportCode, so both keep whatever they held before
   * it runs.
   */
  private TurnoverGroup notAllocatableTurnoverGroup;
  private String exportCode;



  /**
   * Default constructor. Initialization of the variables
   */
  public TaxGroup() {
    this(-1);
  }


  public TaxGroup(long id) {
    // Delegates with an empty code and description and no country, so those match the defaults
    // anyway.
    this(id,"","",null);
  }


  /**
   * Constructor with initialization of the variables.
   */
  public TaxGroup(long id, String code, String description, Country country) {
    super(id);
    // Runs first so the code, description and country passed in overwrite the blanks it sets;
    // active starts true and both rates start at 0.
    this.fillDefaultValues();
    this.code = code;
    this.description = description;
    this.country = country;
  }


  public String getCode() {
    return code;
  }


  public void setCode(String code) {
    this.code = code;
  }


  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public boolean isActive() {
    return active;
  }


  public void setActive(boolean active) {
    this.active = active;
  }


  public double getTaxRate() {
    return taxRate;
  }


  public void setTaxRate(double taxRate) {
    this.taxRate = taxRate;
  }


  public double getOldTaxRate() {
    return oldTaxRate;
  }


  public void setOldTaxRate(double oldTaxRate) {
    this.oldTaxRate = oldTaxRate;
  }


  public Date getStartDateTaxRate() {
    return startDateTaxRate;
  }


  public void setStartDateTaxRate(Date startDateTaxRate) {
    this.startDateTaxRate = startDateTaxRate;
  }


  public Country getCountry() {
    return country;
  }


  public void setCountry(Country country) {
    this.country = country;
  }


  public TurnoverGroup getTurnoverGroup() {
    return turnoverGroup;
  }


  public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
    this.turnoverGroup = turnoverGroup;
  }


  public TurnoverGroup getNotAllocatableTurnoverGroup() {
    return notAllocatableTurnoverGroup;
  }


  public void setNotAllocatableTurnoverGroup(TurnoverGroup notAllocatableTurnoverGroup) {
    this.notAllocatableTurnoverGroup = notAllocatableTurnoverGroup;
  }


  public String getExportCode() {
    return exportCode;
  }


  public void setExportCode(String exportCode) {
    this.exportCode = exportCode;
  }


  public double getActiveTaxRate(Date date) {
    // Uses the current rate when the start date is on or before the given date, else the old one:
    // with a start on the 10th, asking for the 10th or the 15th gives taxRate and asking for the
    // 5th gives oldTaxRate. A null on either side gets whatever result ABSUtil.compareSQLDates
    // gives it.
    if (ABSUtil.compareSQLDates(startDateTaxRate, date) <= 0) {
      return taxRate;
    }
    return oldTaxRate;
  }


  /**
   * This method is to fill the default values. Should be overriden to provide the
   * default values for each persistent objects that implements the initialization of it.
   */
  @Override
  public void fillDefaultValues() {
    this.code = "";
    this.description = "";
    this.active = true;
    this.taxRate = 0;
    this.oldTaxRate = 0;
    this.startDateTaxRate = null;
    this.country = null;
    this.turnoverGroup = null;
  }


  /**
   * Make Copy method
   */
  @Override
  public PersistentObject makeCopy() {
    // The cast throws ClassCastException unless super.makeCopy returns a TaxGroup.
    TaxGroup taxgroup = (TaxGroup)super.makeCopy();
    return (taxgroup);
  }


  @Override
  public String toString() {
    // Related objects appear only by ID, or as null.
    return "TaxGroup: ID=" + getID() +
        ",code=" + code +
        ",description=" + description +
        ",startDateTaxRate=" + startDateTaxRate +
        ",active=" + active +
        ",taxRate=" + taxRate +
        ",oldTaxRate=" + oldTaxRate +
        ",country=" + (country == null ? "null" : String.valueOf(country.getID())) +
        ",turnoverGroup=" + (turnoverGroup == null ? "null" : "" + turnoverGroup.getID()) +
        ",exportCode=" + exportCode +
        ",notAllocatableTurnoverGroup=" + (notAllocatableTurnoverGroup == null ? "null" : "" + notAllocatableTurnoverGroup.getID());
  }


  private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
    // Write the serializable fields
    s.defaultWriteObject();
    // Must stay after defaultWriteObject, since readObject reads the long back at the same
    // position; any further written value needs a matching read in the same order.
    s.writeLong(ABSUtil.fromDateToLong(startDateTaxRate));
  }


  private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
    // Read the serializable fields
    s.defaultReadObject();
    startDateTaxRate = ABSUtil.fromLongToDate(s.readLong());
  }
}
