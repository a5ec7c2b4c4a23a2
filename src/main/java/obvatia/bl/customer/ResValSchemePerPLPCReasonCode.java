package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;

/**
 * Links a product list per customer and a reason code to the residual value scheme to use for that
 * pair.
 */
public class ResValSchemePerPLPCReasonCode extends PersistentObject
    implements IPOChild
{
  public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
  public static final String REASONCODE = "reasonCode";
  public static final String RESIDUALVALUESCHEME = "residualValueScheme";
  /**
   * This class exposes DBFLAG as an attribute name, where ResValSchemeDefinition does not.
   */
  public static final String DBFLAG = "dbFlag";

  private ProductListPerCustomer productListPerCustomer;
  private ReasonCode reasonCode;
  private ResidualValueScheme residualValueScheme;
  private char dbFlag;

  /**
   * Default constructor, invalid object.
   */
  public ResValSchemePerPLPCReasonCode()
  {
    this(-1L);
  }

  /**
   * Constructor, creates persistent object
   *
   * @param pPersistentID Persistent ID of the object
   */
  public ResValSchemePerPLPCReasonCode(long pPersistentID)
  {
    super(pPersistentID);
    fillDefaultValues();
  }

  /**
   * Returns ProductListPerCustomer
   *
   * @return ProductListPerCustomer
   */
  public ProductListPerCustomer getProductListPerCustomer()
  {
    return productListPerCustomer;
  }

  /**
   * Sets ProductListPerCustomer
   *
   * @param pProductListPerCustomer ProductListPerCustomer
   */
  public void setProductListPerCustomer(ProductListPerCustomer pProductListPerCustomer)
  {
    productListPerCustomer = pProductListPerCustomer;
  }

  /**
   * Returns ReasonCode
   *
   * @return ReasonCode
   */
  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  /**
   * Sets ReasonCode
   *
   * @param pReasonCode ReasonCode
   */
  public void setReasonCode(ReasonCode pReasonCode)
  {
    reasonCode = pReasonCode;
  }

  /**
   * Returns ResidualValueScheme
   *
   * @return ResidualValueScheme
   */
  public ResidualValueScheme getResidualValueScheme()
  {
    return residualValueScheme;
  }

  /**
   * Sets ResidualValueScheme.
   *
   * @param pResidualValueScheme ResidualValueScheme
   */
  public void setResidualValueScheme(ResidualValueScheme pResidualValueScheme)
  {
    residualValueScheme = pResidualValueScheme;
  }

  /**
   * Returns dbFlag
   *
   * @return char dbFlag
   */
  public char getDbFlag()
  {
    return dbFlag;
  }

  /**
   * Sets dbFlag
   *
   * @param pDbFlag char dbFlag
   */
  public void setDbFlag(char pDbFlag)
  {
    dbFlag = pDbFlag;
  }

  /**
   * Fills default values
   */
  public void fillDefaultValues()
  {
    productListPerCustomer = null;
    reasonCode = null;
    residualValueScheme = null;
    // New objects start with dbFlag 'X', while ResValSchemeDefinition defaults to a space.
    dbFlag = 'X';
  }

  /**
   * Returns copy of ResValSchemePerPLPCReasonCode
   *
   * @return copy/copy by value of ResValSchemePerPLPCReasonCode
   */
  public obvatia.bl.PersistentObject makeCopy()
  {
    // Returns the superclass copy cast to this type. The three references are not copied
    // separately here.
    ResValSchemePerPLPCReasonCode resValPLPCReasonCode = (ResValSchemePerPLPCReasonCode) super.makeCopy();

    return resValPLPCReasonCode;
  }

  public String toString()
  {
    // Referenced objects appear by ID only, or as "null", so building the string never reads
    // deeper into them.
    return
        "ResValSchemePerPLPCReasonCode: ID=" + getID()
            + ",productListPerCustomer=" + (productListPerCustomer == null ? "null" : String.valueOf(productListPerCustomer.getID()))
            + ",reasonCode=" + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID()))
            + ",residualValueScheme=" + (residualValueScheme == null ? "null" : String.valueOf(residualValueScheme.getID()))
            + ",dbFlag=" + dbFlag;
  }
}
