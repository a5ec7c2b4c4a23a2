/*
 * Turns one customer product-in-service record into a flat table row whose width depends on which
 * price, discount and on-site inventory columns the viewer may see. mapObjectToRow first fills the
 * fixed cells by calling getValueAtColumn for the record ID (column -1) and for columns 0 to 58,
 * then addVariableColumns appends the optional price, discount, net price and on-site inventory
 * cells in a set order. The constructor runs one indexing pass on an empty record, which sets
 * LAST_COLUMN_ID and the idx fields of the optional columns. Later rows reuse those indices
 * without touching them. Because the ID takes the first list slot, a column with index c sits at
 * list position c + 1.
 */
package obvatia.bl.customer;

import obvatia.bl.plant.Plant;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IGenericPriceColors;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * TableRowHelper for products in service with a flexible number of columns
 * according to user credentials on unit prices/costs.
 */
public class ProductsInServiceTableRowHelper extends TableRowHelper
		implements ITableRowHelper {
	/**
	 * Language used for the product, size, finishing method, wash process and season type
	 * descriptions.
	 */
	private Language crtLanguage;

	private Plant crtPlant;

	/**
	 * When set, one trailing on-site inventory column is appended after all price columns.
	 */
	private boolean recordOnSiteInventory;
	/**
	 * ssCOGEnabled and hasUnderUse are only passed through to isPriceApplicable for each price
	 * type.
	 */
	private boolean ssCOGEnabled;
	private boolean hasUnderUse;
	/**
	 * displayPrices adds four current price columns. When displayDiscounts is also set, four net
	 * price columns follow the two discount columns.
	 */
	private boolean displayPrices;
	private boolean displayDiscounts;

	
	/**
	 * Used only to resolve the system user name, so each row costs one call to it.
	 */
	private IAppServerCommon appServer;
	/*
	 * Index of the last fixed column. FIXED_LAST_COLUMN_ID + number of
	 * variable columns (according to user credentials) =
	 * getNumberOfColumns() - 1
	 */
	public final static int FIXED_LAST_COLUMN_ID = 58;

	/**
	 * Constructor for table row helper which decides how many columns should
	 * have in view depending on user credentials on prices and costs.
	 * 
	 * @param appServer
	 * @param crtLanguage
	 * @param hasUnderUse
	 * @param recordOnSiteInventory
	 * @param ssCOGEnabled
	 * @param displayPrices
	 * @param displayDiscounts
	 */
	public ProductsInServiceTableRowHelper(IAppServerCommon appServer,
			Language crtLanguage, boolean hasUnderUse,
			boolean recordOnSiteInventory, boolean ssCOGEnabled,
			boolean displayPrices, boolean displayDiscounts) {
		super();
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		this.crtPlant = crtPlant;
		this.hasUnderUse = hasUnderUse;
		this.ssCOGEnabled = ssCOGEnabled;
		this.displayPrices = displayPrices;
		this.displayDiscounts = displayDiscounts;
		this.recordOnSiteInventory = recordOnSiteInventory;
		
		// The flags must be assigned before this call, because the indexing pass reads them to
		// decide which optional columns exist.
		initIdexes();

	}

	private void initIdexes() {
		// An empty record is enough here because indexing depends only on the count and order of
		// appended cells, not on their values. With prices and discounts shown and no on-site
		// inventory, this pass assigns indices 59 to 68 and leaves LAST_COLUMN_ID at 68.
		mapObjectToRow(new ProductListPerCustomer(), true);
	}

	public ArrayList mapObjectToRow(Object obj) {
		
		// Ordinary rows never re-index, so they reuse the column indices set during construction.
		return mapObjectToRow(obj, false);
	}

	/**
	 * Call that with true parameter once to calculate correctly the start &
	 * last index of the variable number of columns.
	 * 
	 * @param obj
	 * @param selfindexTable
	 * @return
	 */
	public ArrayList mapObjectToRow(Object obj, boolean selfindexTable) {
		// Any other type fails the cast with ClassCastException. A null record fails when column
		// -1 reads its ID.
		ProductListPerCustomer oProductListPerCustomer = (ProductListPerCustomer) obj;
		
		// 71 is the widest possible row: 60 fixed cells (the ID plus columns 0 to 58) and 11
		// optional ones (4 prices, 2 discounts, 4 net prices, 1 on-site inventory).
		ArrayList allValues = new ArrayList(71);
		// Starting at -1 puts the record ID into list slot 0. FIXED_LAST_COLUMN_ID must equal the
		// highest fixed idx constant; otherwise trailing fixed columns are dropped or padded with
		// null.
		for (int col = -1; col <= ProductsInServiceTableRowHelper.FIXED_LAST_COLUMN_ID; col++) {
		
			 Object fixedValue = getValueAtColumn(oProductListPerCustomer,col);
		
			allValues.add(fixedValue);
		
		}
		// Optional cells are appended after every fixed one, so their list positions follow the
		// fixed block.
		addVariableColumns(allValues, oProductListPerCustomer, selfindexTable);
		
		return allValues;
	}

	/**
	 * Returns the value for the specified column and product list per
	 * customer.
	 * 
	 * @param oProductListPerCustomer
	 * @param column
	 * @return Object
	 */
	public Object getValueAtColumn(
			ProductListPerCustomer oProductListPerCustomer, int column) {

		// The idx constants are compile-time constants, so they can serve as case labels. Any
		// column without a case, including the optional columns built by addVariableColumns, ends
		// at the null return below.
		switch (column) {
			case -1:
				return oProductListPerCustomer.getID();
			// Codes are wrapped in StringAsNumber, while descriptions come back as plain strings.
			// A missing product gives null for both cells.
			case idxProductCode:
				return oProductListPerCustomer.getDTOProduct() == null ? null
						: new StringAsNumber(oProductListPerCustomer
								.getDTOProduct().getCode());
			case idxProductDescription:
				return oProductListPerCustomer.getDTOProduct() == null ? null
						: oProductListPerCustomer.getDTOProduct()
								.getDescription(crtLanguage);
			case idxSizeCode:
				return oProductListPerCustomer.getDTOSizeDefinition() == null ? null
						: new StringAsNumber(oProductListPerCustomer
								.getDTOSizeDefinition().getCode());
			case idxSizeDescription:
				return oProductListPerCustomer.getDTOSizeDefinition() == null ? null
						: oProductListPerCustomer.getDTOSizeDefinition()
								.getDescription(crtLanguage);
			case idxFinishingMethodCode:
				return oProductListPerCustomer.getDTOFinMethod() == null ? null
						: new StringAsNumber(oProductListPerCustomer
								.getDTOFinMethod().getCode());
			case idxFinishingMethodDescription:
				return oProductListPerCustomer.getDTOFinMethod() == null ? null
						: oProductListPerCustomer.getDTOFinMethod()
								.getDescription(crtLanguage);
			case idxDateActive:
				return oProductListPerCustomer.getDateActive();
			case idxDateInactive:
				return oProductListPerCustomer.getDateInactive();
			case idxBillingMethod:
				return oProductListPerCustomer.getBillingMethod();
			case idxIsCodeUniquely:
				return oProductListPerCustomer.isCodeUniquely();
			case idxSoilWeight:
				return oProductListPerCustomer.getSoilWeight();
			case idxOnSiteInventoryCount:
				return oProductListPerCustomer.isOnSiteInventoryCount();
			case idxChangesPerWeek:
				return oProductListPerCustomer.isChangesPerWeek();
			case idxRentPriceFrequency:
				return oProductListPerCustomer.isRentPriceFrequency();
			case idxPercentageAfterDepreciation:
				return oProductListPerCustomer.getPercentageAfterDepreciation();
			case idxCleanCount:
				return oProductListPerCustomer.isCleanCount();
			case idxSoilCountMethod:
				return oProductListPerCustomer.getSoilCountMethod();
			case idxSoilBasedDelivery:
				return oProductListPerCustomer.isSoilBasedDelivery();
			case idxSrcMethod:
				return oProductListPerCustomer.getSrcMethod();
			case idxSrcPercentageSoilCount:
				// Both source percentages are boxed explicitly as Float.
				return new Float(oProductListPerCustomer
						.getSrcPercentageSoilCount());
			case idxSrcPercentageInventory:
				return new Float(oProductListPerCustomer
						.getSrcPercentageInventory());
			case idxSrcQuantity:
				return oProductListPerCustomer.getSrcQuantity();
			case idxSrcFrequency:
				return oProductListPerCustomer.getSrcFrequency();

			case idxInventoryMinDelivery:
				return oProductListPerCustomer.getInventoryMinDelivery();
			case idxChargeOverUse:
				return oProductListPerCustomer.isChargeOverUse();
			case idxMinimumTurnAround:
				return oProductListPerCustomer.getMinimumTurnAround();
			case idxMinimumQuantity:
				return oProductListPerCustomer.getMinimumQuantity();
			case idxQtyFreeOfCharge:
				return oProductListPerCustomer.getQtyFreeOfCharge();
			case idxChargeStockRoomInventory:
				return oProductListPerCustomer.isChargeStockRoomInventory();
			// Unlike the other code columns, the custom code is wrapped without a null check on
			// the record side.
			case idxCustomCode:
				return new StringAsNumber(oProductListPerCustomer
						.getCustomCode());
			case idxCustomDescription:
				return oProductListPerCustomer.getCustomDescription();
			case idxCustomBundleSize:
				return oProductListPerCustomer.getCustomBundleSize();
			case idxDelayedEvenExchange:
				return oProductListPerCustomer.getDelayedEvenExchange();
			case idxResidualValueSchemeCode:
				return oProductListPerCustomer
						.getDTOResidualValueScheme() == null ? null : new StringAsNumber(
						oProductListPerCustomer.getDTOResidualValueScheme()
								.getCode());
			case idxResidualValueSchemeDescription:
				return oProductListPerCustomer.getDTOResidualValueScheme() == null ? null
						: oProductListPerCustomer
								.getDTOResidualValueScheme()
								.getDescription();

			// When no product is attached, type of merchandise defaults to 1, and model and pack
			// default to false rather than null.
			case idxTypeOfMerchandise:
				return oProductListPerCustomer.getDTOProduct() == null ? Integer
						.valueOf(1)
						: Integer.valueOf(oProductListPerCustomer
								.getDTOProduct().getTypeOfMerchandise());
			case idxProductModel:
				return oProductListPerCustomer.getDTOProduct() == null ? Boolean
						.valueOf(false) : Boolean
						.valueOf(oProductListPerCustomer.getDTOProduct()
								.isModel());
			case idxProductPack:
				return oProductListPerCustomer.getDTOProduct() == null ? Boolean
						.valueOf(false) : Boolean
						.valueOf(oProductListPerCustomer.getDTOProduct()
								.isPack());
			case idxSysUserName:
				// Resolves the stored user ID through the application server on every call, once
				// per row.
				return this.appServer.getSysUserName(oProductListPerCustomer
						.getSystemUserID());
			case idxTimestamp:
				return oProductListPerCustomer.getTimestamp();
			case idxInventoryBillingType:
				return oProductListPerCustomer.getInventoryBillingType();
			case idxWashProcessCode:
				return oProductListPerCustomer.getWashProcess() == null ? null
						: oProductListPerCustomer.getWashProcess().getCode();
			case idxWashProcessDescription:
				return oProductListPerCustomer.getWashProcess() == null ? null
						: oProductListPerCustomer.getWashProcess()
								.getDescription(crtLanguage);
			case idxAuctomaticSales:
				return oProductListPerCustomer.isAutomaticSales();
			case idxCustomerRelated:
				return oProductListPerCustomer.isCustomerRelated();
			case idxAutoReplacementAfterLifetime:
				return oProductListPerCustomer.isAutoReplAfterLifeTime();
			case idxSeasonTypeCode:
				return oProductListPerCustomer.getSeasonType() == null ? null
						: oProductListPerCustomer.getSeasonType().getCode();
			case idxSeasonTypeDescription:
				return oProductListPerCustomer.getSeasonType() == null ? null
						: oProductListPerCustomer.getSeasonType()
								.getDescription(crtLanguage);
			case idxSpecificPutUpType:
				return oProductListPerCustomer.getSpecificPutUpType();
			case idxCustomerNumber:
				// A missing customer gives 0 as the customer number; null for name, currency code
				// and decimals; and an empty string for the default business unit code at column
				// 57.
				return oProductListPerCustomer.getDTOCustomer() == null ? Long
						.valueOf(0) : Long.valueOf(oProductListPerCustomer
						.getDTOCustomer().getNumber());
			case idxCustomerName:
				return oProductListPerCustomer.getDTOCustomer() == null ? null
						: oProductListPerCustomer.getDTOCustomer().getName();
			case idxCustomerCurrencyCode:
				// With a customer present, its currency is read directly for both the code and the
				// number of decimals.
				return oProductListPerCustomer.getDTOCustomer() == null ? null
						: oProductListPerCustomer.getDTOCustomer()
								.getCurrency().getCode();
			case idxCustomerCurrencyNoOfDecimals:
				return oProductListPerCustomer.getDTOCustomer() == null ? null
						: Integer.valueOf(oProductListPerCustomer.getDTOCustomer()
								.getCurrency().getDecimals());
			case idxInventoryInCirculation:
				return oProductListPerCustomer.getInventoryInCirc();
			case idxFixedQuantity:
				// -999 marks an unset fixed quantity, which is shown as an empty cell. A stored 12
				// becomes Integer 12, while -999 becomes null.
				return oProductListPerCustomer.getFixedQuantity() == -999 ? null
						: Integer.valueOf(oProductListPerCustomer.getFixedQuantity());
			case idxStreightEvenExchange:
				return oProductListPerCustomer.isStraightEvenExchange();
			case idxDefaultLocation:
				return oProductListPerCustomer.getLocation();
			case idxDefaultBusinessUnitCode:
				return oProductListPerCustomer.getDTOCustomer() == null ? "" : oProductListPerCustomer
						.getDTOCustomer().getDefaultBUcode();
			case idxTotalInCirculation:
				return oProductListPerCustomer.getTotalInCirculation();
				
		}
		// Reached for every column outside -1 to 58.
		return null;
	}

	/**
	 * Add variable columns to a row
	 * 
	 * @param row
	 * @param oProductListPerCustomer
	 * @param indexTable
	 */
	private void addVariableColumns(ArrayList row,
			ProductListPerCustomer oProductListPerCustomer, boolean indexTable) {
		// Resetting to 58 lets a repeated indexing pass recompute all indices from the start
		// instead of counting on from the previous pass. Each block below appends exactly one cell
		// whether or not indexTable is set. So row length matches the indices from the last
		// indexing pass as long as the flags have not changed since.
		if (indexTable) {
			LAST_COLUMN_ID = ProductsInServiceTableRowHelper.FIXED_LAST_COLUMN_ID;
		}

		// add consideration regarding user credentials on
		// prices/costs/discounts

		if (displayPrices) {
			// rent price
			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.RENT_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				// Since && binds tighter than ||, the test reads: either flat rated rent with
				// changes per week or a rent price frequency, or circulating inventory with an
				// invoice-frequency-related rent price. Such rows show the MULTIPLE_PRICE marker
				// when any change-per-week price exists, and an empty cell otherwise, instead of a
				// single rent price.
				if (oProductListPerCustomer.getBillingMethod() == ProductListPerCustomer.BILL_FLAT_RATED_RENT
						&& (oProductListPerCustomer.isChangesPerWeek() || oProductListPerCustomer
								.isRentPriceFrequency())
						|| oProductListPerCustomer.getBillingMethod() == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY
						&& oProductListPerCustomer.isInvoiceFreqRelatedRentPrice()
				) {

					ArrayList currentPrices = oProductListPerCustomer
							.getAllChangePerWeekCurrentPrices();

					if (currentPrices != null && currentPrices.size() > 0) {
						row
								.add(IGenericPriceColors.MULTIPLE_PRICE);
					} else {
						row.add(null);
					}
				} else {

					row
							.add(oProductListPerCustomer
									.getCurrentPrice(IPriceListTypes.RENT_TYPE));
				}
			} else {
				// A price type that does not apply gets the NOT_APPLICABLE_PPRICE marker, so every
				// row keeps the same cell count.
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				// The pre-increment makes the first optional column 59. With prices only, rent,
				// wash, replacement and sales land at 59 to 62 and LAST_COLUMN_ID ends at 62.
				idxCurrentPriceRent = ++LAST_COLUMN_ID;
			}

			// wash price
			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.WASH_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				row.add(oProductListPerCustomer
						.getCurrentPrice(IPriceListTypes.WASH_TYPE));

			} else {
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				idxCurrentPriceWash = ++LAST_COLUMN_ID;
			}

			// replacement price
			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.REPLACEMENT_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				row
						.add(oProductListPerCustomer
								.getCurrentPrice(IPriceListTypes.REPLACEMENT_TYPE));

			} else {
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				idxCurrentPriceReplacement = ++LAST_COLUMN_ID;
			}

			// sales price
			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.SALES_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				row
						.add(oProductListPerCustomer
								.getCurrentPrice(IPriceListTypes.SALES_TYPE));

			} else {
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				idxCurrentPriceSales = ++LAST_COLUMN_ID;
			}

		}

		// Discounts

		if (displayDiscounts) {
			// Discounts reuse the applicability test of the matching price type. Only rent and
			// wash have discount columns.
			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.RENT_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				row
						.add(oProductListPerCustomer
								.getCurrentDiscount(IPriceListTypes.RENT_TYPE));

			} else {
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				// With prices also shown, the rent and wash discounts take 63 and 64. Without
				// prices they take 59 and 60.
				idxCurrentPriceDiscountRent = ++LAST_COLUMN_ID;
			}

			if (oProductListPerCustomer.isPriceApplicable(
					IPriceListTypes.WASH_TYPE, hasUnderUse,
					ssCOGEnabled)) {

				row
						.add(oProductListPerCustomer
								.getCurrentDiscount(IPriceListTypes.WASH_TYPE));

			} else {
				row
						.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
			}

			if (indexTable) {
				idxCurrentPriceDiscountWash = ++LAST_COLUMN_ID;
			}
		}

		// Add extra column 'Net Price' only if user can see prices and
		// discounts

		if (displayDiscounts && displayPrices) {
			// Net rent price

			row
					.add(GenericPrice
							.calculateNetPrice(
									oProductListPerCustomer
											.getCurrentPrice(IPriceListTypes.RENT_TYPE),
									oProductListPerCustomer
											.getCurrentDiscount(IPriceListTypes.RENT_TYPE)));

			// The net rent cell above is appended from the raw current price and discount with no
			// applicability check. In the widest layout it gets 65, followed by wash, replacement
			// and sales at 66 to 68.
			if (indexTable) {
				idxNetPriceRent = ++LAST_COLUMN_ID;
			}

			// Net wash price

			row
					.add(GenericPrice
							.calculateNetPrice(
									oProductListPerCustomer
											.getCurrentPrice(IPriceListTypes.WASH_TYPE),
									oProductListPerCustomer
											.getCurrentDiscount(IPriceListTypes.WASH_TYPE)));

			if (indexTable) {
				idxNetPriceWash = ++LAST_COLUMN_ID;
			}

			// Net replacement price: no discounts apply here

			row
					.add(GenericPrice
							.calculateNetPrice(
									oProductListPerCustomer
											.getCurrentPrice(IPriceListTypes.REPLACEMENT_TYPE),
									null));

			if (indexTable) {
				idxNetPriceReplacement = ++LAST_COLUMN_ID;
			}

			// Net sales price: no discounts apply here
			row
					.add(GenericPrice
							.calculateNetPrice(
									oProductListPerCustomer
											.getCurrentPrice(IPriceListTypes.SALES_TYPE),
									null));

			if (indexTable) {
				idxNetPriceSales = ++LAST_COLUMN_ID;
			}
		}

		// Only when on site inventory is recorded

		if (recordOnSiteInventory) {

			// On site Inventory
			row
					.add(Integer
							.valueOf(oProductListPerCustomer.getOnSiteInventory()));

			// On-site inventory is always last, so it gets 69 in the widest layout, or 59 when it
			// is the only optional column.
			if (indexTable) {
				idxOnSiteInventory = ++LAST_COLUMN_ID;
			}
		}
	}

	/* View table indexing variables */

	public int LAST_COLUMN_ID = FIXED_LAST_COLUMN_ID;
	// FIXED COLUMNS
	public static final int idxPLPC_ID = -1;
	/**
	 * Fixed column indices, used both as switch labels in getValueAtColumn and as column numbers.
	 * A row list holds each of them one position higher.
	 */
	public static final int idxProductCode = 0;
	public static final int idxProductDescription = 1;
	public static final int idxSizeCode = 2;
	public static final int idxSizeDescription = 3;
	public static final int idxFinishingMethodCode = 4;
	public static final int idxFinishingMethodDescription = 5;
	public static final int idxDateActive = 6;
	public static final int idxDateInactive = 7;
	public static final int idxBillingMethod = 8;
	public static final int idxIsCodeUniquely = 9;
	public static final int idxSoilWeight = 10;
	public static final int idxOnSiteInventoryCount = 11;
	public static final int idxChangesPerWeek = 12;
	public static final int idxRentPriceFrequency = 13;
	public static final int idxPercentageAfterDepreciation = 14;
	public static final int idxCleanCount = 15;
	public static final int idxSoilCountMethod = 16;
	public static final int idxSoilBasedDelivery = 17;

	public static final int idxSrcMethod = 18;
	public static final int idxSrcPercentageSoilCount = 19;
	public static final int idxSrcPercentageInventory = 20;
	public static final int idxSrcQuantity = 21;
	public static final int idxSrcFrequency = 22;

	public static final int idxInventoryMinDelivery = 23;
	public static final int idxChargeOverUse = 24;
	public static final int idxMinimumTurnAround = 25;
	public static final int idxMinimumQuantity = 26;
	public static final int idxQtyFreeOfCharge = 27;
	public static final int idxChargeStockRoomInventory = 28;
	public static final int idxCustomCode = 29;
	public static final int idxCustomDescription = 30;
	public static final int idxCustomBundleSize = 31;
	public static final int idxDelayedEvenExchange = 32;
	public static final int idxResidualValueSchemeCode = 33;
	public static final int idxResidualValueSchemeDescription = 34;
	public static final int idxTypeOfMerchandise = 35;
	public static final int idxProductModel = 36;
	public static final int idxProductPack = 37;
	public static final int idxSysUserName = 38;
	public static final int idxTimestamp = 39;
	public static final int idxInventoryBillingType = 40;
	public static final int idxWashProcessCode = 41;
	public static final int idxWashProcessDescription = 42;
	public static final int idxAuctomaticSales = 43;
	public static final int idxCustomerRelated = 44;
	public static final int idxAutoReplacementAfterLifetime = 45;
	public static final int idxSeasonTypeCode = 46;
	public static final int idxSeasonTypeDescription = 47;
	public static final int idxSpecificPutUpType = 48;
	public static final int idxCustomerNumber = 49;
	public static final int idxCustomerName = 50;
	public static final int idxCustomerCurrencyCode = 51;
	public static final int idxCustomerCurrencyNoOfDecimals = 52;
	public static final int idxInventoryInCirculation = 53;
	public static final int idxFixedQuantity = 54;
	public static final int idxStreightEvenExchange = 55;
	public static final int idxDefaultLocation = 56;
	public static final int idxDefaultBusinessUnitCode = 57;
	public static final int idxTotalInCirculation = 58;
	

	
	
	
	/**
	 * These stay 0 for any optional group that was not shown in the last indexing pass, which
	 * collides with the product code column. Callers should check the display flags before relying
	 * on them.
	 */
	private int idxCurrentPriceRent;
	private int idxCurrentPriceWash;
	private int idxCurrentPriceReplacement;
	private int idxCurrentPriceSales;

	private int idxCurrentPriceDiscountRent;
	private int idxCurrentPriceDiscountWash;

	private int idxNetPriceRent;
	private int idxNetPriceWash;
	private int idxNetPriceReplacement;
	private int idxNetPriceSales;
	private int idxOnSiteInventory;

	/**
	 * Each setter changes only the stored index, not LAST_COLUMN_ID or where addVariableColumns
	 * appends cells.
	 */
	public void setIdxCurrentPriceRent(int idxCurrentPriceRent) {
		this.idxCurrentPriceRent = idxCurrentPriceRent;
	}

	public int getIdxCurrentPriceRent() {
		return idxCurrentPriceRent;
	}

	public void setIdxCurrentPriceWash(int idxCurrentPriceWash) {
		this.idxCurrentPriceWash = idxCurrentPriceWash;
	}

	public int getIdxCurrentPriceWash() {
		return idxCurrentPriceWash;
	}

	public void setIdxCurrentPriceReplacement(int idxCurrentPriceReplacement) {
		this.idxCurrentPriceReplacement = idxCurrentPriceReplacement;
	}

	public int getIdxCurrentPriceReplacement() {
		return idxCurrentPriceReplacement;
	}

	public void setIdxCurrentPriceSales(int idxCurrentPriceSales) {
		this.idxCurrentPriceSales = idxCurrentPriceSales;
	}

	public int getIdxCurrentPriceSales() {
		return idxCurrentPriceSales;
	}

	public void setIdxCurrentPriceDiscountRent(int idxCurrentPriceDiscountRent) {
		this.idxCurrentPriceDiscountRent = idxCurrentPriceDiscountRent;
	}

	public int getIdxCurrentPriceDiscountRent() {
		return idxCurrentPriceDiscountRent;
	}

	public void setIdxCurrentPriceDiscountWash(int idxCurrentPriceDiscountWash) {
		this.idxCurrentPriceDiscountWash = idxCurrentPriceDiscountWash;
	}

	public int getIdxCurrentPriceDiscountWash() {
		return idxCurrentPriceDiscountWash;
	}

	public void setIdxNetPriceRent(int idxNetPriceRent) {
		this.idxNetPriceRent = idxNetPriceRent;
	}

	public int getIdxNetPriceRent() {
		return idxNetPriceRent;
	}

	public void setIdxNetPriceWash(int idxNetPriceWash) {
		this.idxNetPriceWash = idxNetPriceWash;
	}

	public int getIdxNetPriceWash() {
		return idxNetPriceWash;
	}

	public void setIdxNetPriceReplacement(int idxNetPriceReplacement) {
		this.idxNetPriceReplacement = idxNetPriceReplacement;
	}

	public int getIdxNetPriceReplacement() {
		return idxNetPriceReplacement;
	}

	public void setIdxNetPriceSales(int idxNetPriceSales) {
		this.idxNetPriceSales = idxNetPriceSales;
	}

	public int getIdxNetPriceSales() {
		return idxNetPriceSales;
	}

	public void setIdxOnSiteInventory(int idxOnSiteInventory) {
		this.idxOnSiteInventory = idxOnSiteInventory;
	}

	public int getIdxOnSiteInventory() {
		return idxOnSiteInventory;
	}

	/**
	 * Counts columns 0 to LAST_COLUMN_ID and excludes the ID at -1, so it is one less than a row's
	 * list size. With every optional column shown it is 70 against rows of 71.
	 */
	public int getNumberOfColumns() {
		return this.LAST_COLUMN_ID + 1;
	}

	public int getLAST_COLUMN_ID() {
		return LAST_COLUMN_ID;
	}

	/**
	 * Changing a display flag after construction changes which cells addVariableColumns appends.
	 * The indices and LAST_COLUMN_ID follow only after another call to mapObjectToRow with true.
	 */
	public void setDisplayPrices(boolean displayPrices) {
		this.displayPrices = displayPrices;
	}

	public boolean isDisplayPrices() {
		return displayPrices;
	}

	public void setDisplayDiscounts(boolean displayDiscounts) {
		this.displayDiscounts = displayDiscounts;
	}

	public boolean isDisplayDiscounts() {
		return displayDiscounts;
	}

}
