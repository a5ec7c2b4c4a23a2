/*
 * Holds the master data of one product as plain fields, read through getters; setCode is the only
 * setter among the members here. Both constructors end in fillDefaultValues, which lets
 * PersistentObjectDesc reset its own state and then sets this class's fields. A new product
 * therefore starts active, with an empty code, NO_EAN_NUMBER and no references. getLongDescription
 * looks up the longDescriptions list by language. The two collection getters return the lists
 * themselves, not copies.
 */
package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.billing.TaxGroup;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.FinishingCode;
import obvatia.bl.garment.Image;
import obvatia.bl.garment.StockRoom;

import java.util.ArrayList;

/**
 * A product (article) of the laundry, identified by its code with multilingual descriptions
 * inherited from PersistentObjectDesc. It also carries a list of long descriptions (one per
 * language), its sizes and finishing methods, and the settings of the optional modules
 * (see IProductColumns for the columns of the import file).
 */
public class Product extends PersistentObjectDesc implements IPOCodeMLDescription {

	/** EAN number of a product that has none. */
	public static final long NO_EAN_NUMBER = -999L;

	/**
	 * Set to "" by fillDefaultValues, so it is non-null unless setCode(null) is called; toString
	 * prints it after the ID.
	 */
	private String code;
	private ProductGroup productGroup;
	private int packingSequence;
	private boolean pack;
	private boolean active;
	private int packingAmount;
	private boolean garmentSet;
	private boolean model;
	private boolean occupancyRelated;
	private boolean specialSize;
	private double volumeUnits;
	private double theoreticalWeight;
	private String legacyProductCode;
	private Fabric fabric;
	private Color color;
	private Supplier supplier;
	private SizeType sizeType;
	private WashingProcess washingProcess;
	private WeighingCategory weighingCategory;
	private Product parentProduct;
	private RegistrationUnit registrationUnit;
	/** DescriptionObjects of the long description, one per language. */
	private ArrayList longDescriptions;
	private String shortDescription;
	private int typeOfMerchandise;
	private int maxWashes;
	private int putUpType;
	private int soilCountMethod;
	private boolean recordPassiveStock;
	private int exchangeMethod;
	private boolean uniquePoolItem;
	private FinishingCode finishingCode;
	private TaxGroup taxGroup;
	private ProductRanking productRanking;
	private double squareMeters;
	private int fulFillmentGroup;
	/**
	 * fillDefaultValues sets this to NO_EAN_NUMBER (-999), so 0 does not mean "no EAN" for a
	 * defaulted product.
	 */
	private long EANNumber;
	private boolean storeActiveStockLocation;
	private MISProduct mISProduct;
	private ProductDetailMicross productDetailMicross;
	private int maxCartQty;
	private int optimaFactor;
	private ProvisionGroup defaultProvisionGroup;
	private StockRoom defaultStockroom;
	private boolean fixedStockRoom;
	private int packingGroup;
	private int packingProductType;
	private int minApprovalQty;
	private double totalPackWeight;
	private double packVolumeUnits;
	private int orPackContentsAllowed;
	private boolean alternativeSizeReservation;
	private boolean lotNumberRequired;
	/** True when the product is counted per size, not only per product. */
	private boolean sizeBreakDown;
	/**
	 * Unlike code, legacyProductCode and shortDescription, this is not set to "" by
	 * fillDefaultValues, so it is null on a new product; the same holds for supplierProductDesc.
	 */
	private String supplierProductCode;
	private String supplierProductDesc;
	private Image image;
	/** ProductSize objects of this product. */
	private ArrayList allProductSizes;
	/** ProductFinishingMethod objects of this product. */
	private ArrayList allProductFinishingMethods;

	/**
	 * Passes -1L so a no-argument product goes through the same defaulting path as Product(long).
	 */
	public Product() {
		this(-1L);
	}

	public Product(long ID) {
		super(ID);
		// Runs after super(ID), so the product fields are set once the inherited state exists.
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public ProductGroup getProductGroup() {
		return productGroup;
	}

	public int getPackingSequence() {
		return packingSequence;
	}

	public boolean isPack() {
		return pack;
	}

	public boolean isActive() {
		return active;
	}

	public int getPackingAmount() {
		return packingAmount;
	}

	public boolean isGarmentSet() {
		return garmentSet;
	}

	public boolean isModel() {
		return model;
	}

	public boolean isOccupancyRelated() {
		return occupancyRelated;
	}

	public boolean isSpecialSize() {
		return specialSize;
	}

	public double getVolumeUnits() {
		return volumeUnits;
	}

	public double getTheoreticalWeight() {
		return theoreticalWeight;
	}

	public String getLegacyProductCode() {
		return legacyProductCode;
	}

	public Fabric getFabric() {
		return fabric;
	}

	public Color getColor() {
		return color;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public SizeType getSizeType() {
		return sizeType;
	}

	public WashingProcess getWashingProcess() {
		return washingProcess;
	}

	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}

	public Product getParentProduct() {
		return parentProduct;
	}

	public RegistrationUnit getRegistrationUnit() {
		return registrationUnit;
	}

	/**
	 * The long description in the given language, or null when there is none. A null language
	 * gives the entry without language, as getDescription(Language) does.
	 */
	public DescriptionObject getLongDescription(Language lang) {
		// The list is null after fillDefaultValues, so a new product has no long description in
		// any language.
		if (longDescriptions == null) {
			return null;
		}
		// This is a linear scan that returns the first match, so if two entries share a language
		// the earlier one wins.
		for (int i = 0; i < longDescriptions.size(); i++) {
			// The raw list is cast element by element, so an element that is not a
			// DescriptionObject raises ClassCastException here.
			DescriptionObject dObj = (DescriptionObject) longDescriptions.get(i);
			// Languages are compared with Language.equals, not by identity. A null lang matches
			// only an entry whose language is null: with lang null and entries [EN, null], the
			// second entry is returned.
			if (lang == null ? dObj.getLanguage() == null : lang.equals(dObj.getLanguage())) {
				return dObj;
			}
		}
		return null;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	public int getMaxWashes() {
		return maxWashes;
	}

	public int getPutUpType() {
		return putUpType;
	}

	public int getSoilCountMethod() {
		return soilCountMethod;
	}

	public boolean isRecordPassiveStock() {
		return recordPassiveStock;
	}

	public int getExchangeMethod() {
		return exchangeMethod;
	}

	public boolean isUniquePoolItem() {
		return uniquePoolItem;
	}

	public FinishingCode getFinishingCode() {
		return finishingCode;
	}

	public TaxGroup getTaxGroup() {
		return taxGroup;
	}

	public ProductRanking getProductRanking() {
		return productRanking;
	}

	public double getSquareMeters() {
		return squareMeters;
	}

	public int getFulFillmentGroup() {
		return fulFillmentGroup;
	}

	/**
	 * @return the EAN number, NO_EAN_NUMBER (-999) when the product has none.
	 */
	public long getEANNumber() {
		return EANNumber;
	}

	public boolean isStoreActiveStockLocation() {
		return storeActiveStockLocation;
	}

	public MISProduct getMISProduct() {
		return mISProduct;
	}

	public ProductDetailMicross getProductDetailMicross() {
		return productDetailMicross;
	}

	public int getMaxCartQty() {
		return maxCartQty;
	}

	public int getOptimaFactor() {
		return optimaFactor;
	}

	public ProvisionGroup getDefaultProvisionGroup() {
		return defaultProvisionGroup;
	}

	public StockRoom getDefaultStockroom() {
		return defaultStockroom;
	}

	public boolean isFixedStockRoom() {
		return fixedStockRoom;
	}

	public int getPackingGroup() {
		return packingGroup;
	}

	/**
	 * @return 1 for a base packing type, 2 for a supplementary one.
	 */
	public int getPackingProductType() {
		return packingProductType;
	}

	public int getMinApprovalQty() {
		return minApprovalQty;
	}

	public double getTotalPackWeight() {
		return totalPackWeight;
	}

	public double getPackVolumeUnits() {
		return packVolumeUnits;
	}

	public int getOrPackContentsAllowed() {
		return orPackContentsAllowed;
	}

	public boolean isAlternativeSizeReservation() {
		return alternativeSizeReservation;
	}

	public boolean isLotNumberRequired() {
		return lotNumberRequired;
	}

	public boolean isSizeBreakDown() {
		return sizeBreakDown;
	}

	public String getSupplierProductCode() {
		return supplierProductCode;
	}

	public String getSupplierProductDesc() {
		return supplierProductDesc;
	}

	public Image getImage() {
		return image;
	}

	/**
	 * Returns the list itself, null after fillDefaultValues; changing the returned list changes
	 * this product's list.
	 */
	public ArrayList getAllProductSizes() {
		return allProductSizes;
	}

	/**
	 * Returns the list itself, null after fillDefaultValues, as with getAllProductSizes.
	 */
	public ArrayList getAllProductFinishingMethods() {
		return allProductFinishingMethods;
	}

	/**
	 * Fills the fields of this persistent object with their default values: an empty code, an
	 * active product without EAN number, and no references.
	 */
	public void fillDefaultValues() {
		// Lets PersistentObjectDesc reset its own state before the product fields below are
		// assigned.
		super.fillDefaultValues();
		code = "";
		productGroup = null;
		packingSequence = 0;
		pack = false;
		// A new product starts active, while the other boolean flags assigned here start false.
		active = true;
		packingAmount = 0;
		garmentSet = false;
		model = false;
		occupancyRelated = false;
		specialSize = false;
		volumeUnits = 0;
		theoreticalWeight = 0;
		legacyProductCode = "";
		fabric = null;
		color = null;
		supplier = null;
		sizeType = null;
		washingProcess = null;
		weighingCategory = null;
		parentProduct = null;
		registrationUnit = null;
		// This is null, not an empty list, so getLongDescription returns null for every language
		// until a list is assigned.
		longDescriptions = null;
		shortDescription = "";
		EANNumber = NO_EAN_NUMBER;
		finishingCode = null;
		taxGroup = null;
		productRanking = null;
		mISProduct = null;
		productDetailMicross = null;
		defaultProvisionGroup = null;
		defaultStockroom = null;
		image = null;
		allProductSizes = null;
		// Fields not assigned in this method, such as maxWashes, packingGroup, sizeBreakDown,
		// squareMeters and supplierProductCode, keep whatever value they already had. Right after
		// construction that is the Java default (0, false or null), but a later call does not
		// reset them.
		allProductFinishingMethods = null;
	}

	public String toString() {
		// Shows only the ID and code, for example "Product: ID=42,code=T100".
		return "Product: ID=" + getID() + ",code=" + code;
	}
}
