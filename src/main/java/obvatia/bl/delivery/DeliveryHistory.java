/*
 * Records one delivery history line. It names the customer, department, distribution point,
 * product, size and finishing method it concerns, and when the delivery took place as a date plus
 * year, week and day number. It also holds the ordered, delivered, shortage and standard amounts,
 * prices, discount, currency and the process and invoice business units. Pack structure is
 * described by packIndication together with the parent product and parent pack product IDs. Apart
 * from the wrapped standard amount, every accessor stores and returns its value unchanged.
 * deliveryDate is a transient java.sql.Date and is serialized by hand as a long.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DeliveryHistory extends PersistentObject {
	/**
	 * Values for packIndication. The field is a short, so these int constants need a cast before
	 * being passed to setPackIndication. The default of 0 matches none of them.
	 */
	public static final int PACKINDICATION_PACK = 3;
	public static final int PACKINDICATION_REGULAR_PRODUCT = 1;
	public static final int PACKINDICATION_PACK_CONTENT = 2;
	/**
	 * Transient: default serialization skips it, and writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date deliveryDate;
	private int week;
	private int year;
	private long amountOrdered;
	private long amountDelivered;
	private long amountShortage;
	private double price;
	private double internalPrice;
	private BusinessUnit processBusinessUnit;
	private BusinessUnit invoiceBusinessUnit;
	private CustomerLink customerLink;
	private FinishingMethod finishingMethod;
	private DepartmentLink departmentLink;
	private DistributionPointLink distributionPointLink;
	private ProductLink productLink;
	private SizeDefinitionLink sizeDefinitionLink;
	private Currency currency;
	private int dayNumber;
	private double discount;
	private long parentProductID;
	private short packIndication;
	private long parentPackProductID;
	private long packingNoteLineID;
	private long amountStandard;
	/**
	 * Boxed counterpart to amountStandard, kept in a separate field. It can hold null internally,
	 * but its getter never returns null.
	 */
	private Long amountStandardWrapped;
	private double pieceWeight;
	private boolean fromPlpd;

	public DeliveryHistory() {
		this(-1L);
	}

	public DeliveryHistory(long id) {
		// Only passes the ID on. Neither constructor here calls fillDefaultValues, so a new
		// instance starts with Java's own defaults (0, 0.0, null, false) unless fillDefaultValues
		// is called elsewhere.
		super(id);
	}

	/**
	 * Resets the links, finishing method, business units, currency, amounts, prices, discount, day
	 * number, parent product and pack indication. deliveryDate, parentPackProductID,
	 * packingNoteLineID, amountStandardWrapped and fromPlpd keep their current values.
	 */
	public void fillDefaultValues() {
		customerLink = null;
		departmentLink = null;
		distributionPointLink = null;
		productLink = null;
		sizeDefinitionLink = null;
		finishingMethod = null;

		week = 0;
		year = 0;

		amountOrdered = 0L;
		amountDelivered = 0L;
		amountShortage = 0L;

		price = 0.0;
		internalPrice = 0.0;

		processBusinessUnit = null;
		invoiceBusinessUnit = null;

		currency = null;
		dayNumber = 0;
		discount = 0;
		parentProductID = 0;
		packIndication = 0;
		amountStandard = 0L;
		pieceWeight = 0.0;
	}

	public void setCustomerLink(CustomerLink newCustomerLink) {
		customerLink = newCustomerLink;
	}

	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setDepartmentLink(DepartmentLink newDepartmentLink) {
		departmentLink = newDepartmentLink;
	}

	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}

	public void setDistributionPointLink(DistributionPointLink newDistributionPointLink) {
		distributionPointLink = newDistributionPointLink;
	}

	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}

	public void setProductLink(ProductLink newProductLink) {
		productLink = newProductLink;
	}

	public ProductLink getProductLink() {
		return productLink;
	}

	public void setSizeDefinitionLink(SizeDefinitionLink newSizeDefinitionLink) {
		sizeDefinitionLink = newSizeDefinitionLink;
	}

	public SizeDefinitionLink getSizeDefinitionLink() {
		return sizeDefinitionLink;
	}

	public void setFinishingMethod(FinishingMethod newFinishingMethod) {
		finishingMethod = newFinishingMethod;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setDeliveryDate(Date newDeliveryDate) {
		deliveryDate = newDeliveryDate;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setWeek(int newWeek) {
		week = newWeek;
	}

	public int getWeek() {
		return week;
	}

	public void setYear(int newYear) {
		year = newYear;
	}

	public int getYear() {
		return year;
	}

	public void setAmountOrdered(long newAmountOrdered) {
		amountOrdered = newAmountOrdered;
	}

	public long getAmountOrdered() {
		return amountOrdered;
	}

	public void setAmountDelivered(long newAmountDelivered) {
		amountDelivered = newAmountDelivered;
	}

	public long getAmountDelivered() {
		return amountDelivered;
	}

	public void setAmountShortage(long newAmountShortage) {
		amountShortage = newAmountShortage;
	}

	public long getAmountShortage() {
		return amountShortage;
	}

	public void setPrice(double newPrice) {
		price = newPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setInternalPrice(double newInternalPrice) {
		internalPrice = newInternalPrice;
	}

	public double getInternalPrice() {
		return internalPrice;
	}

	public void setProcessBusinessUnit(BusinessUnit newProcessBusinessUnit) {
		processBusinessUnit = newProcessBusinessUnit;
	}

	public BusinessUnit getProcessBusinessUnit() {
		return processBusinessUnit;
	}

	public void setInvoiceBusinessUnit(BusinessUnit newInvoiceBusinessUnit) {
		invoiceBusinessUnit = newInvoiceBusinessUnit;
	}

	public BusinessUnit getInvoiceBusinessUnit() {
		return invoiceBusinessUnit;
	}

	public void setCurrency(Currency newCurrency) {
		currency = newCurrency;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setDayNumber(int newDayNumber) {
		dayNumber = newDayNumber;
	}

	public int getDayNumber() {
		return dayNumber;
	}

	public void setDiscount(double newDiscount) {
		discount = newDiscount;
	}

	public double getDiscount() {
		return discount;
	}

	/**
	 * Stored as a plain long. After fillDefaultValues an unset parent is 0, not -1.
	 */
	public void setParentProductID(long id) {
		parentProductID = id;
	}

	public long getParentProductID() {
		return parentProductID;
	}

	/**
	 * Gets the packIndication
	 * 
	 * @return the packIndication
	 */
	public short getPackIndication() {
		return packIndication;
	}

	/**
	 * @param packIndication
	 *            the packIndication to set
	 */
	public void setPackIndication(short packIndication) {
		this.packIndication = packIndication;
	}

	public void setParentPackProductID(long id) {
		parentPackProductID = id;
	}

	public long getParentPackProductID() {
		return parentPackProductID;
	}

	public void setPackingNoteLineID(long id) {
		packingNoteLineID = id;
	}

	public long getPackingNoteLineID() {
		return packingNoteLineID;
	}

	/**
	 * Gets the amountStandard
	 * 
	 * @return the amountStandard
	 */
	public long getAmountStandard() {
		return amountStandard;
	}

	/**
	 * @param amountStandard
	 *            the amountStandard to set
	 */
	public void setAmountStandard(long amountStandard) {
		this.amountStandard = amountStandard;
	}

	/**
	 * @param amountStandardWrapped
	 *            the amountStandardWrapped to set
	 */
	public void setAmountStandardWrapped(Long amountStandardWrapped) {
		if (amountStandardWrapped == null) {
			this.amountStandardWrapped = 0L;
		}
		this.amountStandardWrapped = amountStandardWrapped;
	}

	/**
	 * Gets the amountStandardWrapped
	 * 
	 * @return the amountStandardWrapped
	 */
	public Long getAmountStandardWrapped() {
		// Maps null to 0, so callers can unbox the result without a null check. For example, a
		// record whose wrapped amount was never set returns 0L.
		if (amountStandardWrapped == null) {
			return 0L;
		} else {
			return amountStandardWrapped;
		}
	}

	/**
	 * @param pieceWeight the pieceWeight to set
	 */
	public void setPieceWeight(double pieceWeight) {
		this.pieceWeight = pieceWeight;
	}

	/**
	 * Gets the pieceWeight
	 *
	 * @return the pieceWeight
	 */
	public double getPieceWeight() {
		return pieceWeight;
	}

	public void setFromPlpd(boolean fromPlpd) {
		this.fromPlpd = fromPlpd;
	}

	public boolean isFromPlpd() {
		return fromPlpd;
	}

	/**
	 * Each non-null link or business unit adds " and <name>_ID=<id>". Null ones are skipped, while
	 * deliveryDate is always appended and prints "null" when unset. Prices, discount, currency and
	 * the invoice business unit are not included. Because the prefix already ends in a space, the
	 * first part follows a double space. For example, a record with only a customer link of ID 7
	 * starts "DeliveryHistory  and Cust_ID=7 and DeliveryDate=null and YEAR=0".
	 */
	public String toString() {
		String descr = "DeliveryHistory ";
		if (customerLink != null) {
			descr += " and Cust_ID=" + customerLink.getID();
		}

		if (departmentLink != null) {
			descr += " and Dept_ID=" + departmentLink.getID();
		}

		if (distributionPointLink != null) {
			descr += " and DiP_ID=" + distributionPointLink.getID();
		}

		if (productLink != null) {
			descr += " and Prod_ID=" + productLink.getID();
		}

		if (sizeDefinitionLink != null) {
			descr += " and Size_ID=" + sizeDefinitionLink.getID();
		}
		if (finishingMethod != null) {
			descr += " and FinMeth_ID=" + finishingMethod.getID();
		}
		descr += " and DeliveryDate=" + deliveryDate;

		if (processBusinessUnit != null) {
			descr += " and ProcessBU_ID=" + processBusinessUnit.getID();
		}

		// The numeric fields are always appended, so unset ones show as 0.
		descr += " and YEAR=" + year;
		descr += " and WEEK=" + week;
		descr += " and DAYNUMBER=" + dayNumber;
		descr += " and AMOUNTDELIVERED=" + amountDelivered;
		descr += " and AMOUNTSHORTAGE=" + amountShortage;
		descr += " and PARENTPRODUCT_LINK_ID=" + parentProductID;
		descr += " and PACKINDICATION=" + packIndication;
		descr += " and PACKINGNOTELINE_ID=" + packingNoteLineID;
		descr += " and PARENTPACKPRODUCT_LINK_ID=" + parentPackProductID;
		return descr;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the non-transient fields first, then deliveryDate as a single long from ABSUtil.
		// readObject must consume that long in the same position.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Restores the ordinary fields, then rebuilds deliveryDate from the one long that
		// writeObject appended after them.
		s.defaultReadObject();
		deliveryDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
