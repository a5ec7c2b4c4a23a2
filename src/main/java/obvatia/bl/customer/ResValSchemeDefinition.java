package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

/**
 * One range row of a residual value scheme. It yields a percentage for a lifetime, either as a
 * fixed value or as a straight line between two points.
 */
public class ResValSchemeDefinition extends PersistentObject implements IPOChild
{
  public static final String RANGESTART = "rangeStart";
  public static final String RANGEEND = "rangeEnd";
  public static final String DEFINITIONTYPE = "definitionType";
  public static final String FIXEDPERCENTAGE = "fixedPercentage";
  public static final String STARTPERCENTAGE = "startPercentage";
  public static final String ENDPERCENTAGE = "endPercentage";

  /**
   * Integer range bounds. They serve as the x coordinates of the line in getCalculatedValue.
   */
  private int rangeStart;
  private int rangeEnd;
  private int definitionType;
  private int fixedPercentage;
  private int startPercentage;
  private int endPercentage;
  private char dbFlag;
  private ResidualValueScheme parentResidualValueScheme;

  /**
   * Default constructor, invalid object.
   */
  public ResValSchemeDefinition()
  {
    this(-1L);
  }

  /**
   * Constructor, creates persistent object
   * @param pPersistentID Persistent ID of the object
   */
  public ResValSchemeDefinition(long pPersistentID)
  {
    super(pPersistentID);
    fillDefaultValues();
  }

  /**
   * Returns Range Start
   * @return Range Start
   */
  public int getRangeStart()
  {
    return(rangeStart);
  }

  /**
   * Sets Range Start
   * @param pRangeStart Range Start
   */
  public void setRangeStart(int pRangeStart)
  {
    rangeStart = pRangeStart;
  }

  /**
   * Returns Range End
   * @return Range End
   */
  public int getRangeEnd()
  {
    return(rangeEnd);
  }

  /**
   * Sets Range End
   * @param pRangeEnd Range End
   */
  public void setRangeEnd(int pRangeEnd)
  {
    rangeEnd = pRangeEnd;
  }

  /**
   * Returns Definition Type.
   * @return Definition Type.
   */
  public int getDefinitionType()
  {
    return(definitionType);
  }

  /**
   * Sets Definition Type.
   * @param pDefinitionType Definition Type.
   */
  public void setDefinitionType(int pDefinitionType)
  {
    definitionType = pDefinitionType;
  }

  /**
   * Returns Fixed Percentage.
   * @return Fixed Percentage.
   */
  public int getFixedPercentage()
  {
    return(fixedPercentage);
  }

  /**
   * Sets Fixed Percentage.
   * @param pFixedPercentage Fixed Percentage.
   */
  public void setFixedPercentage(int pFixedPercentage)
  {
    fixedPercentage = pFixedPercentage;
  }

  /**
   * Returns Percentage at start. Used to calculate a linear function
   * defined by StartPercentage and EndPercentage.
   * @return Percentage at start.
   */
  public int getStartPercentage()
  {
    return(startPercentage);
  }

  /**
   * Sets Percentage at start. Used to calculate a linear function
   * defined by StartPercentage and EndPercentage.
   * @param pStartPercentage Percentage at start.
   */
  public void setStartPercentage(int pStartPercentage)
  {
    startPercentage = pStartPercentage;
  }

  /**
   * Returns Percentage at end. Used to calculate a linear function
   * defined by StartPercentage and EndPercentage.
   * @return Percentage at end.
   */
  public int getEndPercentage()
  {
    return(endPercentage);
  }

  /**
   * Sets Percentage at end. Used to calculate a linear function
   * defined by StartPercentage and EndPercentage.
   * @param pEndPercentage Percentage at end.
   */
  public void setEndPercentage(int pEndPercentage)
  {
    endPercentage = pEndPercentage;
  }

  /**
   * Returns parent ResidualValueScheme
   * @return parent ResidualValueScheme
   */
  public ResidualValueScheme getResidualValueScheme()
  {
    return parentResidualValueScheme;
  }

  /**
   * Sets parent ResidualValueScheme
   * @param pParentResidualValueScheme Parent ResidualValueScheme
   */
  public void setResidualValueScheme(ResidualValueScheme pParentResidualValueScheme)
  {
    parentResidualValueScheme = pParentResidualValueScheme;
  }



  /**
   * Returns dbFlag
   * @return char dbFlag
   */
  public char getDbFlag()
  {
    return(dbFlag);
  }

  /**
   * Sets dbFlag.
   * @param pdbFlag char dbFlag
   */
  public void setDbFlag(char pdbFlag)
  {
    dbFlag = pdbFlag;
  }

  /**
   * Fills default values.
   */
  public void fillDefaultValues()
  {
    rangeStart = 0;
    rangeEnd = 0;
    // New definitions start with definitionType 1 and every number at 0. With those values,
    // getCalculatedValue returns 0.
    definitionType = 1;
    fixedPercentage = 0;
    startPercentage = 0;
    endPercentage = 0;
    dbFlag = ' ';
  }

  /**
   * Returns copy of ResValSchemeDefinition
   * @return copy/copy by value ResValSchemeDefinition
   */
  public obvatia.bl.PersistentObject makeCopy()
  {
    // Returns the superclass copy cast to this type. The parent scheme reference is not handled
    // separately here.
    ResValSchemeDefinition copy=(ResValSchemeDefinition)super.makeCopy();

    return(copy);
  }

  public String toString()
  {
    return("ResValSchemeDefinition: ID=" + getID()
        + ",rangeStart=" + rangeStart
        + ",rangeEnd=" + rangeEnd
        + ",definitionType=" + definitionType
        + ",fixedPercentage=" + fixedPercentage
        + ",startPercentage=" + startPercentage
        + ",endPercentage=" + endPercentage
        + ",dbFlag=" + dbFlag);
  }

  /**
   * Returns the fixed percentage if set, otherwise the value of the line through
   * (rangeStart, startPercentage) and (rangeEnd, endPercentage) at the given lifetime.
   * @param pLifetime
   * @return Residual value percentage
   */
  public long getCalculatedValue( int pLifetime )
  {
    // A fixedPercentage of 0 or below falls through to the linear formula. The fixed value
    // therefore cannot be 0 or negative.
    long lCalculatedValue;
    if (fixedPercentage > 0)
    {
      lCalculatedValue = fixedPercentage;
    }
    else
    {
      // The + 0.0 makes the subtraction produce a double. The int difference itself is computed
      // first, so it could still overflow for extreme bounds.
      double lDenominator = rangeEnd - rangeStart + 0.0;

      // When rangeStart equals rangeEnd, dividing by 1 avoids division by zero. Then lA = end -
      // start and lB = start*rangeEnd - end*rangeStart, which is no line through both points, so
      // the start percentage is returned for that case.
      if (lDenominator == 0)
      {
        lDenominator = 1;
      }

      // Slope and intercept of the line through (rangeStart, startPercentage) and (rangeEnd,
      // endPercentage). Example: range 0..10 and percentages 100..50 give lA = -5 and lB = 100, so
      // lifetime 4 gives 80.
      double lA = (double) (endPercentage - startPercentage) / lDenominator;
      // The int products are computed before the cast to double, so large ranges times percentages
      // can overflow int.
      double lB = (double) (startPercentage * rangeEnd - endPercentage * rangeStart) / lDenominator;
      // Rounds to 0 decimals with ABSUtil.round and then truncates to long. Lifetimes outside the
      // range extrapolate the line without clamping.
      lCalculatedValue = (rangeEnd == rangeStart) ? startPercentage : (long) ABSUtil.round(lA * pLifetime + lB, 0);
    }
    return lCalculatedValue;
  }

}
