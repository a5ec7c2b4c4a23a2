/*
 * Holds a flat record, keyed by the ID of a product-list entry, that turns its linked objects into
 * plain codes and language-specific texts. The texts cover the product, size and finishing method,
 * next to the billing method, price type, price subtype and an optional delivery scheme code and
 * frequency. createFromPlpc builds it: it reuses the entry's ID, applies fillDefaultValues (-1 for
 * numbers, null for text) and then copies only the links that are present. Whatever is absent
 * keeps its default.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class MissingPricePlpc extends PersistentObject {
	/**
	 * PRICE_SUBTYPE_NONE, -1, is the default from fillDefaultValues. createFromPlpc sets neither
	 * priceSubType nor priceType, so both stay -1 until a caller sets them.
	 */
	public static final int PRICE_SUBTYPE_NONE = -1;
	public static final int PRICE_SUBTYPE_RENT_FREQ_RELATED = 1;
	public static final int PRICE_SUBTYPE_RENT_CHANGES_PER_WEEK = 2;
	public static final int PRICE_SUBTYPE_RENT_UNDERUSE = 3;
	public static final int PRICE_SUBTYPE_RENT_SPLIT_PRICE = 4;
	public static final int PRICE_SUBTYPE_RENT_LEASE = 5;
	public static final int PRICE_SUBTYPE_WASH_COG = 6;
	public static final int PRICE_SUBTYPE_WASH_LOG = 7;
	public static final int PRICE_SUBTYPE_WASH_SPLIT_PRICE = 8;
	public static final int PRICE_SUBTYPE_WASH_LOG_COG = 9;

	private String deliverySchemeCode;
	private int deliverySchemeFrequency;
	private int priceSubType;
	private int priceType;
	private int billingMethod;
	private String finishingMethodDescription;
	private String finishingMethodCode;
	private String sizeDescription;
	private String sizeCode;
	private String productDescription;
	private String productCode;

	public MissingPricePlpc() {
		this(-1);
	}

	public MissingPricePlpc(long plpcID) {
		super(plpcID);
	}


	public void fillDefaultValues() {
		priceSubType = PRICE_SUBTYPE_NONE;
		priceType = -1;
		billingMethod = -1;
		finishingMethodDescription = null;
		finishingMethodCode = null;
		sizeDescription = null;
		sizeCode = null;
		productDescription = null;
		productCode = null;

		deliverySchemeCode = null;
		deliverySchemeFrequency = -1;

	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeDescription() {
		return sizeDescription;
	}

	public void setSizeDescription(String sizeDescription) {
		this.sizeDescription = sizeDescription;
	}

	public String getFinishingMethodCode() {
		return finishingMethodCode;
	}

	public void setFinishingMethodCode(String finishingMethodCode) {
		this.finishingMethodCode = finishingMethodCode;
	}

	public String getFinishingMethodDescription() {
		return finishingMethodDescription;
	}

	public void setFinishingMethodDescription(String finishingMethodDescription) {
		this.finishingMethodDescription = finishingMethodDescription;
	}

	public int getBillingMethod() {
		return billingMethod;
	}

	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public int getPriceSubType() {
		return priceSubType;
	}

	public void setPriceSubType(int priceSubType) {
		this.priceSubType = priceSubType;
	}

	/**
	 * Passes a null delivery scheme, so the result keeps frequency -1 and a null scheme code.
	 */
	public static MissingPricePlpc createFromPlpc(ProductListPerCustomer plpc, Language language)
	{
		return createFromPlpc(plpc, language, null);
	}

	public static MissingPricePlpc createFromPlpc(ProductListPerCustomer plpc, Language language, DeliveryScheme ds)
	{
		// A null entry gives null rather than an exception, so callers must check the result.
		if (plpc==null) {
			return null;
		}
		MissingPricePlpc mplpc = new MissingPricePlpc(plpc.getID());
		// Defaults are applied right after construction so that every link the entry lacks reads
		// -1 or null.
		mplpc.fillDefaultValues();

		if (plpc.getProduct()!=null) {
			mplpc.setProductCode(plpc.getProduct().getCode());
			// getDescription(language) is called twice, once to test for null and once to read the
			// text. A product with a code but no description in that language ends up with its
			// code set and a null description.
			mplpc.setProductDescription(plpc.getProduct().getDescription(language)==null ? null : plpc.getProduct().getDescription(language).getDescription());
		}
		if (plpc.getSizeDefinition()!=null) {
			mplpc.setSizeCode(plpc.getSizeDefinition().getCode());
			mplpc.setSizeDescription(plpc.getSizeDefinition().getDescription(language)==null ? null : plpc.getSizeDefinition().getDescription(language).getDescription());
		}
		if (plpc.getFinishingMethod()!=null) {
			mplpc.setFinishingMethodCode(plpc.getFinishingMethod().getCode());
			mplpc.setFinishingMethodDescription(plpc.getFinishingMethod().getDescription(language)==null ? null : plpc.getFinishingMethod().getDescription(language).getDescription());
		}
		// The billing method is copied without any check, so it replaces the -1 default even when
		// the product, size or finishing method is missing.
		mplpc.setBillingMethod(plpc.getBillingMethod());
		// Only a non-null scheme replaces the -1 frequency and the null code.
		if (ds!=null) {
			mplpc.setDeliverySchemeFrequency(ds.getFrequency());
			mplpc.setDeliverySchemeCode(ds.getCode());
		}
		return mplpc;
	}


	public int getDeliverySchemeFrequency() {
		return deliverySchemeFrequency;
	}


	public void setDeliverySchemeFrequency(int frequency) {
		this.deliverySchemeFrequency = frequency;
	}


	public String getDeliverySchemeCode() {
		return deliverySchemeCode;
	}


	public void setDeliverySchemeCode(String deliverySchemeCode) {
		this.deliverySchemeCode = deliverySchemeCode;
	}

}
