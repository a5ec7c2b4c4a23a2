/*
 * Holds calendar and locale settings as a persistent object: a year start date, how many years to
 * cover, fiscal and period type codes, week and month offsets, date format strings and NLS
 * language and territory names. Both constructors end in fillDefaultValues, so a new instance
 * starts from the fixed defaults listed there rather than from zeros and nulls. yearStartDate is
 * transient and travels through writeObject/readObject as a long written after the default fields.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;

import java.io.IOException;

public class Dwh_Settings extends PersistentObject
{
        /**
         * String keys named after the fields; nothing in this class reads them.
         */
        public static final String YEARSTARTDATE          = "yearStartDate";
        public static final String FISCALYEARSTARTDATE          = "fiscalYearStartDate";
        public static final String NUMBEROFYEARS          = "numberOfYears";
        public static final String FISCALTYPE             = "fiscalType";
        public static final String DAYOFFISCALWEEK        = "dayOfFiscalWeek";
        public static final String LANGUAGE               = "language";
        
        
        /**
         * Transient, so serialization carries it through the custom writeObject/readObject pair
         * instead.
         */
        private transient java.sql.Date yearStartDate;
        private int      numberOfYears;
        private int      fiscalType;	// 445, 544 or 13Period (444)

	/**
	 * Codes for fiscalType and periodType; neither setter checks that a value is one of these.
	 */
	public static final int FISCAL_TYPE_445   = 445;
	public static final int FISCAL_TYPE_544   = 544;
	public static final int FISCAL_TYPE_MONTH = 0;
	public static final int PERIOD_DEFINITION_13 = 444;


        /**
         * A reference to a Language object; toString prints only its ID, or "null" when unset.
         */
        private Language language;
        private boolean loadPimsyn;
        private int periodType;
        private String shortDateFormat;
        private String longDateFormat;
        private String nlsLanguage;
        private String nlsTeritory;
        private int fiscalWeekOffset;
        private int fiscalMonthOffset;

	public Dwh_Settings()
	{
		// Delegates with id -1 so both constructors share the default-filling path.
		this( -1);
	}

	public Dwh_Settings( long id )
	{
		super( id  );
		// Runs after super(id), so the defaults overwrite anything the base constructor may have
		// left in these fields.
		fillDefaultValues();
	}


  /**
   * Get the YearStartDate
   * @return java.sql.Date YearStartDate
   * @uml.property name="yearStartDate"
   */
  public java.sql.Date getYearStartDate()
  {
    return yearStartDate;
  }

  /**
   * Set the YearStartDate
   * @param yearStartDate
   * @uml.property name="yearStartDate"
   */
  public void setYearStartDate(java.sql.Date yearStartDate)
  {
    this.yearStartDate = yearStartDate;
  }

  /**
   * Get the NumberOfYears
   * @return int NumberOfYears
   * @uml.property name="numberOfYears"
   */
  public int getNumberOfYears()
  {
    return numberOfYears;
  }

  /**
   * Set the NumberOfYears
   * @param numberOfYears
   * @uml.property name="numberOfYears"
   */
  public void setNumberOfYears(int numberOfYears)
  {
    this.numberOfYears = numberOfYears;
  }

  /**
   * Get the FiscalType
   * @return int fiscalType
   * @uml.property name="fiscalType"
   */
  public int getFiscalType()
  {
    return fiscalType;
  }

  /**
   * Set the FiscalType
   * @param fiscalType
   * @uml.property name="fiscalType"
   */
  public void setFiscalType(int fiscalType)
  {
    this.fiscalType = fiscalType;
  }

  /**
   * Get the Language
   * @return Language language
   * @uml.property name="language"
   */
  public Language getLanguage()
  {
    return language;
  }

  /**
   * Set the Language
   * @param language
   * @uml.property name="language"
   */
  public void setLanguage(Language language)
  {
    this.language = language;
  }

  //==========================================================================

  /**
   * Set all class members to their default values.
   */
  public void fillDefaultValues()
  {
    // java.sql.Date.valueOf needs the yyyy-[m]m-[d]d form and throws IllegalArgumentException
    // otherwise.
    yearStartDate = java.sql.Date.valueOf("2000-01-01");
    numberOfYears = 30;
    fiscalType = FISCAL_TYPE_544;
    language = null;
    loadPimsyn = false;
    shortDateFormat = "FmDD-Mon-YYYY";
    longDateFormat = "FmDD-Mon-YYYY";
    // periodType gets the same 544 code as fiscalType.
    periodType = FISCAL_TYPE_544;
    fiscalWeekOffset = 0;
    fiscalMonthOffset = 0;
    nlsTeritory = "AMERICA";
    nlsLanguage = "ENGLISH";
  }

  /**
   * Create a new Dwh_Settings with the
   * same field values as this Dwh_Settings except a
   * new ID.
   */
  public PersistentObject makeCopy()
  {
    // No field is adjusted after the inherited copy, so the copy holds whatever super.makeCopy
    // produces; the cast assumes it returns a Dwh_Settings.
    Dwh_Settings dwhsettings = (Dwh_Settings)super.makeCopy();
    return dwhsettings;
  }


  public String toString()
  {
    // Prints only ID, numberOfYears, fiscalType and the language's ID; dates, formats, offsets and
    // NLS names are left out.
    return "DwhSettings: ID="             + this.getID()     +
            ",numberOfYears="          + this.numberOfYears +
            ",fiscalType="           + this.fiscalType +
            ",language="           + (this.language == null ? "null" : String.valueOf(this.language.getID()));
         }
   
   

    public void setLoadPimsyn(boolean loadPimsyn)
    {
      this.loadPimsyn = loadPimsyn;
    }

    public boolean isLoadPimsyn()
    {
      return loadPimsyn;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException
    {
        // Default fields go first, then yearStartDate as a long via ABSUtil; readObject must read
        // them back in the same order.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.yearStartDate));  
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
    {
      s.defaultReadObject();
      // Rebuilds the transient date from the long appended by writeObject.
      this.yearStartDate = ABSUtil.fromLongToDate(s.readLong());  
    }

    public void setPeriodType(int periodType)
    {
      this.periodType = periodType;
    }

    public int getPeriodType()
    {
      return periodType;
    }

    public void setShortDateFormat(String shortDateFormat)
    {
      this.shortDateFormat = shortDateFormat;
    }

    public String getShortDateFormat()
    {
      return shortDateFormat;
    }

    public void setLongDateFormat(String longDateFormat)
    {
      this.longDateFormat = longDateFormat;
    }

    public String getLongDateFormat()
    {
      return longDateFormat;
    }

    public void setNlsLanguage(String nlsLanguage)
    {
      this.nlsLanguage = nlsLanguage;
    }

    public String getNlsLanguage()
    {
      return nlsLanguage;
    }

    public void setNlsTeritory(String nlsTeritory)
    {
      this.nlsTeritory = nlsTeritory;
    }

    public String getNlsTeritory()
    {
      return nlsTeritory;
    }

    public void setFiscalWeekOffset(int fiscalWeekOffset)
    {
      this.fiscalWeekOffset = fiscalWeekOffset;
    }

    public int getFiscalWeekOffset()
    {
      return fiscalWeekOffset;
    }

    public void setFiscalMonthOffset(int fiscalMonthOffset)
    {
      this.fiscalMonthOffset = fiscalMonthOffset;
    }

    public int getFiscalMonthOffset()
    {
      return fiscalMonthOffset;
    }

}
