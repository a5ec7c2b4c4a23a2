package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

//###############################################################
//# class CustomerRagReason %%GENERATOR EJBClass
//###############################################################
public class CustomerRagReason extends PersistentObject implements IPOChild {

  //	%%GENERATOR Field
  private RagReason ragReason;

  //	%%GENERATOR Field
  private Customer customer;

  //transient
  //	%%GENERATOR Field_transient
  private char dbFlag;

  // constants for search which are used in ejb
  public static final int SEARCH_ALL_CUSTOMERS = 0;

  /**
   * This search type searches ONLY in customer.searchName.
   *  */
  public static final int SEARCH_CUSTOMER_SEARCH_NAME = 1;

  /**
   * This search type searches ONLY in customer.customerNumber,
   * if the parameter contains only digits.
   */
  public static final int SEARCH_CUSTOMER_NUMBER = 2;

  /**
   * This search types searches ONLY in customer.address.zipCode.
   * The search parameter is transformed to uppercase and all '\' and '%'
   * are deleted.
   */
  public static final int SEARCH_ZIP_CODE = 3;

  /**
   * This search types searches ONLY in customer.address.city.
   * The search parameter is transformed to uppercase and all '\' and '%'
   * are deleted.
   */
  public static final int SEARCH_CITY = 4;

  /**
   * This search types searches ONLY in customer.address.phone1.phoneNo.
   */
  public static final int SEARCH_PHONE_NUMBER = 5;

  /**
   * This search types searches ONLY in customer.address.street.
   * The search parameter is transformed to uppercase and all '\' and '%'
   * are deleted.
   */
  public static final int SEARCH_DELIVERY_ADDRESS = 6;

  /**
   * This search type searches ONLY in customer.name.
   *  */
  public static final int SEARCH_NAME = 7;

  /**
   * This search type searches ONLY in customer.billToCustomerNumber.billto,
   * if the parameter contains only digits.
   */
  public static final int SEARCH_BILL_TO_CUSTOMER_NUMBER = 8;

  /**
   * This search type searches ONLY in customer.accountingNo.masterAccount,
   * if the parameter contains only digits.
   */
  public static final int SEARCH_MASTER_ACCOUNT_NUMBER = 9;

  //Definition of the column names as constants
  public static final String CUSTOMERNUMBER = "customernumber";

  /**
   * These search column names are lower-case keys; DELIVERY_ADDRESS maps to "street" and
   * BILL_TO_CUSTOMER_NUMBER maps to "billto".
   */
  public static final String NAME = "name";

  public static final String PHONENO = "phoneno";

  public static final String SEARCHNAME = "searchname";

  public static final String MASTERACCOUNT = "masteraccount";

  public static final String ZIP_CODE = "zipcode";

  public static final String CITY = "city";

  public static final String DELIVERY_ADDRESS = "street";

  public static final String BILL_TO_CUSTOMER_NUMBER = "billto";

  public static final String CUSTOMER_ID = "customerid";

  //###############################################################
  //# Constructors
  //###############################################################

  //	%%GENERATOR Constructor (exists in super)

  //###############################################################
  //# EJB: Basic access methods
  //###############################################################

  //	%%GENERATOR ProtectedFillDefaultValues
  public void fillDefaultValues() {
    this.ragReason = null;
    this.customer = null;
  }

  //	%%GENERATOR PublicGetDbFlag
  public char getDbFlag() {
    // dbFlag is transient and carries no persisted value of its own.
    return this.dbFlag;
  }

  //	%%GENERATOR PublicSetDbFlag
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  /**
   * @return Returns the customer.
   */
  public Customer getCustomer() {
    // May return null, since fillDefaultValues clears customer and the setter accepts null.
    return customer;
  }
  /**
   * @param customer The customer to set.
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  /**
   * @return Returns the ragReason.
   */
  public RagReason getRagReason() {
    return ragReason;
  }
  /**
   * @param ragReason The ragReason to set.
   */
  public void setRagReason(RagReason ragReason) {
    // No check is made here, so null or any RagReason is accepted as given.
    this.ragReason = ragReason;
  }
}
