/*
 * Holds one lease entry tied to a StatusQuoHeader. It references a customer, an optional
 * distribution point and wearer employment, a product and a size, and stores a price, a quantity,
 * an invoice header ID and a list of SQLeaseDetail children. Both constructors end in
 * fillDefaultValues, so every new object starts from the same defaults. addSQLeaseDetail keeps
 * each child's parent link in step with the list. makeCopy gives the copy its own customer,
 * distribution point, wearer employment, product and size, and isEqual compares two entries only
 * on those references.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class SQLease extends PersistentObject implements IPOSQItem {

  /**
   * Each constant's value is the name of a field below; invoiceHeaderID and allSQLeaseDetails have
   * no constant.
   */
  public static final String STATUSQUOHEADER = "statusQuoHeader";
  public static final String CUSTOMER = "customer";
  public static final String DISTRIBUTIONPOINT = "distributionPoint";
  public static final String WEAREREMPLOYMENT = "wearerEmployment";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String PRICE = "price";
  public static final String QUANTITY = "quantity";
  private StatusQuoHeader statusQuoHeader;
  private Customer customer;
  private DistributionPoint distributionPoint;
  private WearerEmployment wearerEmployment;
  private Product product;
  private SizeDefinition sizeDefinition;
  private double price;
  private long quantity;
  private long invoiceHeaderID;
  /**
   * Raw list of SQLeaseDetail children; fillDefaultValues never assigns it, so it stays null until
   * addSQLeaseDetail or setAllSQLeaseDetails fills it.
   */
  private ArrayList allSQLeaseDetails;

  public SQLease() {
    this(-1);
  }

  public SQLease(long ID) {
    super(ID);
    fillDefaultValues();
  }

  public StatusQuoHeader getStatusQuoHeader() {
    return statusQuoHeader;
  }

  public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
    this.statusQuoHeader = statusQuoHeader;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
  }

  public WearerEmployment getWearerEmployment() {
    return wearerEmployment;
  }

  public void setWearerEmployment(WearerEmployment wearerEmployment) {
    this.wearerEmployment = wearerEmployment;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public long getQuantity() {
    return quantity;
  }

  public void setQuantity(long quantity) {
    this.quantity = quantity;
  }

  public long getInvoiceHeaderID() {
    return invoiceHeaderID;
  }

  public void setInvoiceHeaderID(long invoiceHeaderID) {
    this.invoiceHeaderID = invoiceHeaderID;
  }

  /**
   * Returns the live list, or null if nothing was added, so changes made by the caller show up in
   * this object.
   */
  public ArrayList getAllSQLeaseDetails() {
    return allSQLeaseDetails;
  }

  /**
   * Unlike addSQLeaseDetail, this does not set the SQLease back-reference on the given details.
   */
  public void setAllSQLeaseDetails(ArrayList allSQLeaseDetails) {
    this.allSQLeaseDetails = allSQLeaseDetails;
  }

  public void addSQLeaseDetail(SQLeaseDetail sqLeaseDetail) {
    // Creates the list on first add; there is no duplicate check, so adding the same detail twice
    // stores it twice.
    if (allSQLeaseDetails == null)
      allSQLeaseDetails = new ArrayList();

    // Sets the child's back-reference before storing it; a null detail throws NullPointerException
    // here, before anything is added.
    sqLeaseDetail.setSQLease(this);

    allSQLeaseDetails.add(sqLeaseDetail);
  }

  // implementation of PersistentObject ------------------------------------
  public void fillDefaultValues() {
    statusQuoHeader = null;
    customer = null;
    distributionPoint = null;
    wearerEmployment = null;
    product = null;
    sizeDefinition = null;
    price = 0;
    quantity = 0;
    // Starts at -999 rather than 0, and toString prints this value as is.
    invoiceHeaderID = -999;
  }

  public PersistentObject makeCopy() {
    // The cast relies on super.makeCopy returning an object of runtime type SQLease.
    SQLease sqLease = (SQLease)super.makeCopy();

    // Customer, product and size are copied unconditionally, so makeCopy throws
    // NullPointerException if any of them is null; distribution point and wearer employment are
    // copied only when set, and statusQuoHeader and the detail list stay as super.makeCopy left
    // them.
    sqLease.setCustomer((Customer)getCustomer().makeCopy());

    if (getDistributionPoint() != null)
      sqLease.setDistributionPoint((DistributionPoint)getDistributionPoint().
                                   makeCopy());
    if (getWearerEmployment() != null)
      sqLease.setWearerEmployment((WearerEmployment)getWearerEmployment().
                                  makeCopy());
    sqLease.setProduct((Product)getProduct().makeCopy());
    sqLease.setSizeDefinition((SizeDefinition)getSizeDefinition().makeCopy());

    return sqLease;
  }

  public String toString() {
    // Prints referenced objects by ID only, and null as the text null; an entry with ID 5, no
    // header and customer 12 begins SQLease: ID=5,statusQuoHeader=null,customer=12.
    return "SQLease: ID=" + this.getID() + "," +
      "statusQuoHeader=" +
      (statusQuoHeader == null ? "null" : String.valueOf(statusQuoHeader.getID())) +
      "," +
      "customer=" +
      (customer == null ? "null" : String.valueOf(customer.getID())) + "," +
      "distributionPoint=" +
      (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID())) +
      "," +
      "wearerEmployment=" +
      (wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID())) +
      "," +
      "product=" + (product == null ? "null" : String.valueOf(product.getID())) +
      "," +
      "sizeDefinition=" +
      (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
      "," +
      "price=" + price + "," +
      "quantity=" + quantity + "," +
      "invoiceHeaderID=" + invoiceHeaderID;
  }

  /**
   * Compares customer, distribution point, wearer employment, product and size through their
   * equals; price, quantity, header, invoice header ID and ID are ignored. sq must be non-null,
   * and this object's customer, product and size must be set, or a NullPointerException follows.
   */
  public boolean isEqual(SQLease sq) {
    // überprüfe, ob die variablen Parameter gleich sind
    if ((getDistributionPoint() == null && sq.getDistributionPoint() != null) ||
        (getDistributionPoint() != null && sq.getDistributionPoint() == null))
      return false;
    if ( (getWearerEmployment() == null && sq.getWearerEmployment() != null) ||
        (getWearerEmployment() != null && sq.getWearerEmployment() == null))
      return false;

    // After the checks above, the optional pairs are either both null or both set, and both null
    // counts as a match. Example: same customer, product and size, both distribution points null,
    // equal wearer employments, prices 10.0 and 12.5, gives true.
    return getCustomer().equals(sq.getCustomer()) &&
        (getDistributionPoint() == null || sq.getDistributionPoint() == null ||
         getDistributionPoint().equals(sq.getDistributionPoint())) &&
        (getWearerEmployment() == null || sq.getWearerEmployment() == null ||
         getWearerEmployment().equals(sq.getWearerEmployment())) &&
        getProduct().equals(sq.getProduct()) &&
        getSizeDefinition().equals(sq.getSizeDefinition());
  }
}
