/*
 * Holds one detail row of an invoice line as a persistent object. It keeps references to the
 * invoice header and line it belongs to, and to the distribution point, product, size, finishing,
 * delivery scheme and cost center it was billed for. It also keeps a start and end date and the
 * period price, discount, quantity and calculated price. Both constructors end in
 * fillDefaultValues, so a new instance starts with null references, zero amounts and the standard
 * line type. Apart from fillDefaultValues, makeCopy and toString, the methods are getters and
 * setters that store or return a field with no checks.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class InvoiceLineDetail extends PersistentObject {

	/**
	 * Property-name keys for the fields from invoiceHeader to detailLineType, each spelled exactly
	 * like the field it names, including the all-lowercase sizedefinition, startdate and enddate;
	 * renaming one of those fields without its constant puts the two out of step.
	 */
	public static final String INVOICEHEADER = "invoiceHeader";
	public static final String INVOICELINE = "invoiceLine";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizedefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String DELIVERYSCHEME = "deliveryScheme";
	public static final String COSTCENTER = "costCenter";
	public static final String STARTDATE = "startdate";
	public static final String ENDDATE = "enddate";
	public static final String INVPERIODPRICE = "invPeriodPrice";
	public static final String INVPERIODDISCOUNT = "invPeriodDiscount";
	public static final String INVQTY = "invQty";
	public static final String INVCALCPRICE = "invCalcPrice";
	public static final String DETAILLINETYPE = "detailLineType";

	/**
	 * Allowed values for detailLineType; fillDefaultValues starts it at STANDARD (0), and
	 * setDetailLineType stores any int without checking it against these three.
	 */
	public static final int DETAILLINETYPE_STANDARD = 0;
	public static final int DETAILLINETYPE_RENTSTOP = 1;
	public static final int DETAILLINETYPE_SAMPLE = 2;

	private InvoiceHeader invoiceHeader;
	private InvoiceLine invoiceLine;
	private DistributionPoint distributionPoint;
	private Product product;
	private SizeDefinition sizedefinition;
	private FinishingMethod finishingMethod;
	private DeliveryScheme deliveryScheme;
	private CostCenter costCenter;
	private Date startdate;
	private Date enddate;
	private double invPeriodPrice;
	private double invPeriodDiscount;
	private double invQty;
	private double invCalcPrice;
	private int detailLineType;
	/**
	 * invCalcAmount, correctionType and rentPeriodPriceType have no key constant and are left out
	 * of toString; on construction they hold the Java defaults 0.0, null and 0.
	 */
	private double invCalcAmount;
	private InvoiceCorrectionType correctionType;
	private int rentPeriodPriceType;

	/**
	 * Passes -1 to the long constructor, so both constructors run the same super call and the same
	 * defaults.
	 */
	public InvoiceLineDetail() {
		this(-1);
	}

	public InvoiceLineDetail(long id) {
		super(id);
		// Runs after super(id), so the reset here happens once the superclass has finished its own
		// construction.
		fillDefaultValues();
	}

	public InvoiceHeader getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public InvoiceLine getInvoiceLine() {
		return invoiceLine;
	}

	public void setInvoiceLine(InvoiceLine invoiceLine) {
		this.invoiceLine = invoiceLine;
	}

	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public SizeDefinition getSizedefinition() {
		return sizedefinition;
	}

	public void setSizedefinition(SizeDefinition sizedefinition) {
		this.sizedefinition = sizedefinition;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public DeliveryScheme getDeliveryScheme() {
		return deliveryScheme;
	}

	public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
		this.deliveryScheme = deliveryScheme;
	}

	public CostCenter getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.costCenter = costCenter;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public double getInvPeriodPrice() {
		return invPeriodPrice;
	}

	public void setInvPeriodPrice(double invPeriodPrice) {
		this.invPeriodPrice = invPeriodPrice;
	}

	public double getInvPeriodDiscount() {
		return invPeriodDiscount;
	}

	public void setInvPeriodDiscount(double invPeriodDiscount) {
		this.invPeriodDiscount = invPeriodDiscount;
	}

	public double getInvQty() {
		return invQty;
	}

	public void setInvQty(double invQty) {
		this.invQty = invQty;
	}

	public double getInvCalcPrice() {
		return invCalcPrice;
	}

	public void setInvCalcPrice(double invCalcPrice) {
		this.invCalcPrice = invCalcPrice;
	}

	public int getDetailLineType() {
		return detailLineType;
	}

	public void setDetailLineType(int detailLineType) {
		this.detailLineType = detailLineType;
	}

	/**
	 * Resets the fifteen fields from invoiceHeader to detailLineType; calling it again on a used
	 * object clears its links and amounts but keeps invCalcAmount, correctionType and
	 * rentPeriodPriceType as they were.
	 */
	public void fillDefaultValues() {
		invoiceHeader = null;
		invoiceLine = null;
		distributionPoint = null;
		product = null;
		sizedefinition = null;
		finishingMethod = null;
		deliveryScheme = null;
		costCenter = null;
		startdate = null;
		enddate = null;
		invPeriodPrice = 0;
		invPeriodDiscount = 0;
		invQty = 0;
		invCalcPrice = 0;
		detailLineType = DETAILLINETYPE_STANDARD;
	}

	/**
	 * Adds no copying of its own and only narrows the type, so what gets copied is decided
	 * entirely by PersistentObject.makeCopy; if that returned another type, the cast would throw
	 * ClassCastException.
	 */
	public PersistentObject makeCopy() {
		InvoiceLineDetail invoicelinedetail = (InvoiceLineDetail)super.makeCopy();
		return invoicelinedetail;
	}

	/**
	 * Referenced objects are printed by their ID or the text null, so none of their own toString
	 * methods run, and the two dates are not printed. With ID 7, header 12 and nothing else set,
	 * the output reads InvoiceLineDetail: ID=7,invoiceHeader=12,invoiceLine=null, and so on
	 * through invPeriodPrice=0.0 to detailLineType=0.
	 */
	public String toString() {
		return "InvoiceLineDetail: "
			   + "ID=" + getID() + "," 
			   	+ "invoiceHeader=" + ((invoiceHeader == null) ? "null" : String.valueOf(invoiceHeader.getID())) + ","
				+ "invoiceLine=" + ((invoiceLine == null) ? "null" : String.valueOf(invoiceLine.getID())) + ","
				+ "distributionPoint=" + ((distributionPoint == null) ? "null" : String.valueOf(distributionPoint.getID())) + ","
				+ "product=" + ((product == null) ? "null" : String.valueOf(product.getID())) + ","
				+ "sizedefinition=" + ((sizedefinition == null) ? "null" : String.valueOf(sizedefinition.getID())) + ","
				+ "finishingMethod=" + ((finishingMethod == null) ? "null" : String.valueOf(finishingMethod.getID())) + ","
				+ "deliveryScheme=" + ((deliveryScheme == null) ? "null" : String.valueOf(deliveryScheme.getID())) + ","
				+ "costCenter=" + ((costCenter == null) ? "null" : String.valueOf(costCenter.getID())) + ","
				+ "invPeriodPrice=" + invPeriodPrice + ","
				+ "invPeriodDiscount=" + invPeriodDiscount + ","
				+ "invQty=" + invQty + ","
				+ "invCalcPrice=" + invCalcPrice + ","
				+ "detailLineType=" + detailLineType;
	}

	public void setInvCalcAmount(double invCalcAmount) {
		this.invCalcAmount = invCalcAmount;
	}

	public double getInvCalcAmount() {
		return invCalcAmount;
	}

	public void setCorrectionType(InvoiceCorrectionType correctionType) {
		this.correctionType = correctionType;
	}

	public InvoiceCorrectionType getCorrectionType() {
		return correctionType;
	}

	public void setRentPeriodPriceType(int rentPeriodPriceType) {
		this.rentPeriodPriceType = rentPeriodPriceType;
	}

	public int getRentPeriodPriceType() {
		return rentPeriodPriceType;
	}
}
