/*
 * Holds a rent price for a product, size definition and finishing method, tied to a
 * GeneralPriceList and typed by the TYPE_OF_RENT constants. Each of the three references may hold
 * either the domain object or a DTOCodeDesc. Each setter stores whichever form it is given. The
 * plain getters resolve a DTO into the domain object, the boolean getters can refuse to, and the
 * getDTO methods return only the DTO form. New instances carry db flag 'X'. Defaults are filled
 * unless the two-argument constructor is given false.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.customer.DTOGenericPriceList;

import java.sql.Date;

public class GeneralRentPrice extends GenericRentPrice implements IPOChild {

	public static final String GENERALPRICELIST = "generalPriceList";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	/**
	 * Values for the inherited typeOfRent field; fillDefaultValues picks
	 * TYPE_OF_RENT_CIRCINVENTORY (1). The 222 value lies outside the 1 to 10 run used by the
	 * others.
	 */
	public static final int TYPE_OF_RENT_CIRCINVENTORY = 1;
	public static final int TYPE_OF_RENT_CHANGESPERWEEK = 2;
	public static final int TYPE_OF_RENT_OVERUSE = 3;
	public static final int TYPE_OF_RENT_FREQUENCY = 4;
	public static final int TYPE_OF_RENT_UNDERUSE = 5;
	public static final int TYPE_OF_RENT_LEASE = 6;
	public static final int TYPE_OF_RENT_SPLITPRICE = 7;
	public static final int TYPE_OF_RENT_PER_INVOICE_FREQUENCY = 8;
	public static final int TYPE_OF_RENT_RESIDENTIAL = 9;
	public static final int TYPE_OF_RENT_LOAN = 10;
	public static final int TYPE_OF_RENT_CHANGESPERWEEK_OTHERNUMBER = 222;

	private GeneralPriceList generalPriceList;

	/**
	 * Each of these three fields holds either the domain type named by its getter or a DTOCodeDesc
	 * wrapper.
	 */
	private PersistentObject product;
	private PersistentObject sizeDefinition;
	private PersistentObject finishingMethod;

	private char dbFlag;

	public GeneralRentPrice() {
		this(-1L);
	}

	public GeneralRentPrice(long id) {
		this(id, true);
	}

	public GeneralRentPrice(long id, boolean useFillDefault) {
		super(id);
		dbFlag = 'X';
		if (useFillDefault)
			fillDefaultValues();
	}

	/**
	 * The useDto argument has no effect here; the stored list is returned as is, including null.
	 */
	public GeneralPriceList getGeneralPriceList(boolean useDto) {
		if (generalPriceList == null)
			return null;
		return generalPriceList;
	}

	public GeneralPriceList getGeneralPriceList() {
		return getGeneralPriceList(true);
	}

	public void setDTOGeneralPriceList(DTOGenericPriceList dtoGenericPriceList) {
		// Writes the inherited dtoGenericPriceList field, which is separate from generalPriceList
		// and is not read by getGeneralPriceList.
		this.dtoGenericPriceList = dtoGenericPriceList;
	}

	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	public Product getProduct() {
		return getProduct(true);
	}

	/**
	 * Example: after setProduct(dto), getProduct(true) returns dto.getProduct() and
	 * getProduct(false) returns null. A stored Product is returned directly whatever the flag
	 * says.
	 */
	public Product getProduct(boolean useDto) {
		if (product == null)
			return null;
		if (product instanceof Product)
			return (Product) product;
		if (useDto && product instanceof DTOCodeDesc)
			return ((DTOCodeDesc) product).getProduct();
		return null;
	}

	/**
	 * Returns the product as a DTO, or null if it is not held as one.
	 */
	public DTOCodeDesc getDTOProduct() {
		if (product instanceof DTOCodeDesc)
			return (DTOCodeDesc) product;
		return null;
	}

	/**
	 * Null clears the field, and a Product or DTOCodeDesc replaces it. Any other PersistentObject
	 * matches no branch and leaves the old value in place.
	 */
	public void setProduct(PersistentObject product) {
		if (product == null)
			this.product = null;
		if (product instanceof Product)
			this.product = (Product) product;
		if (product instanceof DTOCodeDesc)
			this.product = (DTOCodeDesc) product;
	}

	public SizeDefinition getSizeDefinition() {
		return getSizeDefinition(true);
	}

	/**
	 * Returns the size definition as a DTO, or null if it is not held as one.
	 */
	public DTOCodeDesc getDTOSizeDefinition() {
		if (this.sizeDefinition instanceof DTOCodeDesc)
			return (DTOCodeDesc) this.sizeDefinition;
		return null;
	}

	/**
	 * Follows the same rules as getProduct(boolean): a stored SizeDefinition is returned directly,
	 * and a DTO is resolved through its getSizeDefinition only when useDto is true.
	 */
	public SizeDefinition getSizeDefinition(boolean useDto) {
		if (sizeDefinition == null)
			return null;
		if (sizeDefinition instanceof SizeDefinition)
			return (SizeDefinition) sizeDefinition;
		if (useDto && sizeDefinition instanceof DTOCodeDesc)
			return ((DTOCodeDesc) sizeDefinition)
					.getSizeDefinition();
		return null;
	}

	/**
	 * Uses the same rules as setProduct: a type other than SizeDefinition or DTOCodeDesc leaves
	 * the field unchanged.
	 */
	public void setSizeDefinition(PersistentObject sizeDefinition) {
		if (sizeDefinition == null)
			this.sizeDefinition = null;
		if (sizeDefinition instanceof SizeDefinition)
			this.sizeDefinition = (SizeDefinition) sizeDefinition;
		if (sizeDefinition instanceof DTOCodeDesc)
			this.sizeDefinition = (DTOCodeDesc) sizeDefinition;
	}

	public FinishingMethod getFinishingMethod() {
		return getFinishingMethod(true);
	}

	/**
	 * Returns the finishing method as a DTO, or null if it is not held as one.
	 */
	public DTOCodeDesc getDTOFinishingMethod() {
		if (finishingMethod instanceof DTOCodeDesc)
			return (DTOCodeDesc) finishingMethod;
		return null;
	}

	/**
	 * A stored FinishingMethod is returned directly. A DTO is resolved only when useDto is true;
	 * otherwise the result is null.
	 */
	public FinishingMethod getFinishingMethod(boolean useDto) {
		if (finishingMethod == null)
			return null;
		if (finishingMethod instanceof FinishingMethod)
			return (FinishingMethod) finishingMethod;
		if (useDto && finishingMethod instanceof DTOCodeDesc)
			return ((DTOCodeDesc) finishingMethod)
					.getFinishingMethod();
		return null;
	}

	/**
	 * As with the other setters, a value of an unrecognised type is silently ignored.
	 */
	public void setFinishingMethod(PersistentObject finishingMethod) {
		if (finishingMethod == null)
			this.finishingMethod = null;
		if (finishingMethod instanceof FinishingMethod)
			this.finishingMethod = (FinishingMethod) finishingMethod;
		if (finishingMethod instanceof DTOCodeDesc)
			this.finishingMethod = (DTOCodeDesc) finishingMethod;
	}

	/**
	 * Runs the superclass defaults first, then sets rent type 1, zero changes per week, clears all
	 * references and sets the start date to the current moment.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		typeOfRent = TYPE_OF_RENT_CIRCINVENTORY;
		changesPerWeek = 0;
		generalPriceList = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		setStartDate(new Date(System.currentTimeMillis()));
	}

	public PersistentObject makeCopy() {
		GeneralRentPrice generalrentprice = (GeneralRentPrice) super
				.makeCopy();
		return generalrentprice;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}
