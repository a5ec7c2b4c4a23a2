/*
 * Turns one ProductListPerCustomer record into a row of display values for a table of products.
 * mapObjectToRow asks getValueAtColumn for every column index in turn, and getValueAtColumn maps
 * each index to a field, a derived value or a marker. The feature flags, the underuse method, the
 * language and the managers are all fixed in the constructor and read on each call, so a row
 * depends only on the record and on those settings. Column 132 calls calculateTotalReportingPrice,
 * which sums wash, rent, weight and cost-report parts through the private price helpers. Only the
 * weight part may call a contract manager remotely.
 */
package obvatia.bl.customer;

import obvatia.bl.product.WeighingCategory;
import obvatia.bl.session.IAppServerCommon;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.IGenericPriceColors;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

/**
 * class used to map attributes from ProductListPerCustomer fields to columns in the table of products
 */
public class ProductListPerCustomerTableRowHelper extends TableRowHelper implements ITableRowHelper {

    /**
     * mapObjectToRow adds 87 to this value to get the last index it fills, so changing it also
     * changes how many columns every row gets.
     */
    public static final int LAST_COLUMN = 80;
    /**
     * These feature flags are set only in the constructor and never change afterwards.
     * getValueAtColumn reads them to decide whether a column shows real data or an empty, null or
     * not-applicable value.
     */
    private boolean hasUnderUse;
    private boolean useWearerGarmentsBudget;
    Language crtLanguage;
    boolean ssCOGEnabled = false;
    private boolean hasCentralStock;
    private boolean hasBudgetControl;
    /**
     * Only the value 4 keeps column 26 as returned by the record. Every other value truncates it
     * to an int.
     */
    private int underuseMethod;
    /**
     * This may be null. getTheorethicalPrice then uses the contract manager from the
     * ProxyAppServer singleton instead.
     */
    private IContractMgr contractMgr;
    /**
     * Supplies the localized text for column 81, looked up by a key built from the stockroom
     * level.
     */
    ABSResourceBundle resStockRoom = ABSResourceBundle.getBundle("StockRoom_Res");
    /**
     * Supplies the localized budget-usage labels for column 138.
     */
    ABSResourceBundle res = ABSResourceBundle.getBundle("ProductListPerCustomer_Res");
    private boolean hasRelatedLoansBilling;
    private boolean hasTextileControlling;
    private boolean hasSelfPayingClients;
    private boolean hasCommission;
    private boolean hasBudgetMGMInvoiceing;
    private boolean hasMinResidualValueAmount;
    private boolean hasWebPortalBI;

    /**
     * Used only by column 47 to turn the record's system user ID into a user name, with one call
     * for each row mapped.
     */
    private IAppServerCommon appServer;

    /**
     * Stores each argument unchanged and does no validation. Every gate in getValueAtColumn reads
     * these fields, so the flags passed here decide which optional columns carry data for the life
     * of the helper.
     */
    public ProductListPerCustomerTableRowHelper(IAppServerCommon appServer, Language crtLanguage, boolean hasUnderUse,
            boolean useWearerGarmentsBudget, boolean hasCentralStock, boolean hasBudgetControl,
            int underuseMethod, boolean hasRelatedLoansBilling, boolean hasTextileControlling,
            boolean hasSelfPayingClients, boolean hasCommission, IContractMgr contractMgr, boolean hasBudgetMGMInvoiceing,
            boolean hasWebPortalBI, boolean ssCOGEnabled, boolean hasMinResidualValueAmount) {
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
        this.hasUnderUse = hasUnderUse;
        this.useWearerGarmentsBudget = useWearerGarmentsBudget;
        this.hasCentralStock = hasCentralStock;
        this.hasBudgetControl = hasBudgetControl;
        this.underuseMethod = underuseMethod;
        this.hasRelatedLoansBilling = hasRelatedLoansBilling;
        this.contractMgr = contractMgr;
        this.hasTextileControlling = hasTextileControlling;
        this.hasSelfPayingClients = hasSelfPayingClients;
        this.hasCommission = hasCommission;
        this.hasBudgetMGMInvoiceing = hasBudgetMGMInvoiceing;
        this.hasWebPortalBI = hasWebPortalBI;
        this.ssCOGEnabled = ssCOGEnabled;
        this.hasMinResidualValueAmount = hasMinResidualValueAmount;
    }

    /**
     * Builds the row by calling getValueAtColumn for indexes 0 to LAST_COLUMN + 87, which is 0 to
     * 167 inclusive, or 168 entries. A list index therefore equals its column number. Index 167
     * has no case and adds null. The cast throws ClassCastException if obj is not a
     * ProductListPerCustomer.
     */
    @Override
    public ArrayList mapObjectToRow(Object obj) {
        ProductListPerCustomer productlistpercustomer = (ProductListPerCustomer) obj;
        // The capacity of 167 is only a sizing hint. The list grows as needed when the 168th value
        // is added.
        ArrayList row = new ArrayList(167);
        for (int i = 0; i <= LAST_COLUMN + 87; i++) {
            row.add(getValueAtColumn(productlistpercustomer, i));
        }
        return row;
    }

    /**
     * Returns the display value for one column, or null for any index without a case.
     * Reference-valued columns follow one pattern: a missing related object gives null or an empty
     * string, and its code and description go in adjacent columns. Price columns return
     * IGenericPriceColors markers when a price does not apply or several prices exist.
     */
    public Object getValueAtColumn(Object obj, int col) {
        ProductListPerCustomer productlistpercustomer = (ProductListPerCustomer) obj;
        switch (col) {
            case 0:
                return productlistpercustomer.getID();
            case 1:
                // Product, size and similar codes are wrapped in StringAsNumber. The description
                // column then reads the same object with the current language.
                return productlistpercustomer.getDTOProduct() == null ? null
                        : new StringAsNumber(productlistpercustomer.getDTOProduct().getCode());
            case 2:
                return productlistpercustomer.getDTOProduct() == null ? null
                        : productlistpercustomer.getDTOProduct().getDescription(crtLanguage);
            case 3:
                return productlistpercustomer.getDTOSizeDefinition() == null ? null
                        : new StringAsNumber(productlistpercustomer.getDTOSizeDefinition().getCode());
            case 4:
                return productlistpercustomer.getDTOSizeDefinition() == null ? null
                        : productlistpercustomer.getDTOSizeDefinition().getDescription(crtLanguage);
            case 5:
                return productlistpercustomer.getDTOFinMethod() == null ? null
                        : productlistpercustomer.getDTOFinMethod();
            case 6:
                return productlistpercustomer.getDTOFinMethod() == null ? null
                        : productlistpercustomer.getDTOFinMethod().getDescription(crtLanguage);
            case 7:
                return productlistpercustomer.getDateActive();
            case 8:
                return productlistpercustomer.getDateInactive();
            case 9:
                return productlistpercustomer.getBillingMethod();
            case 10:
                return productlistpercustomer.isCodeUniquely();
            case 11:
                return productlistpercustomer.getSoilWeight();
            case 12:
                return productlistpercustomer.isOnSiteInventoryCount();
            case 13:
                return productlistpercustomer.isChangesPerWeek();
            case 14:
                return productlistpercustomer.isRentPriceFrequency();
            case 15:
                return productlistpercustomer.getPercentageAfterDepreciation();
            case 16:
                return productlistpercustomer.isCleanCount();
            case 17:
                return productlistpercustomer.getSoilCountMethod();
            case 18:
                return productlistpercustomer.isSoilBasedDelivery();
            case 19:
                return productlistpercustomer.getSrcMethod();
            case 20:
                // Columns 20 and 21 box the soil-count and inventory percentages as Float objects.
                return (new Float(productlistpercustomer.getSrcPercentageSoilCount()));
            case 21:
                return (new Float(productlistpercustomer.getSrcPercentageInventory()));
            case 22:
                return productlistpercustomer.getSrcQuantity();
            case 23:
                return productlistpercustomer.getSrcFrequency();
            case 24:
                return productlistpercustomer.getInventoryMinDelivery();
            case 25:
                return productlistpercustomer.isChargeOverUse();
            case 26:
                if (underuseMethod == 4) {
                    return productlistpercustomer.getMinimumTurnAround();
                }
                // Here the value goes through Double.valueOf and is truncated by intValue, so 2.7
                // shows as 2 and -2.7 as -2.
                return (Double.valueOf(productlistpercustomer.getMinimumTurnAround())).intValue();
            case 27:
                return productlistpercustomer.getMinimumQuantity();
            case 28:
                return productlistpercustomer.getQtyFreeOfCharge();
            case 29:
                return productlistpercustomer.isChargeStockRoomInventory();
            case 30:
                return new StringAsNumber(productlistpercustomer.getCustomCode());
            case 31:
                return productlistpercustomer.getCustomDescription();
            case 32:
                return productlistpercustomer.getCustomBundleSize();
            case 33:
                return productlistpercustomer.getDelayedEvenExchange();
            case 34:
                return productlistpercustomer.getGainReason() == null ? null
                        : new StringAsNumber(productlistpercustomer.getGainReason().getCode());
            case 35:
                return productlistpercustomer.getGainReason() == null ? null
                        : productlistpercustomer.getGainReason().getDescription(crtLanguage);
            case 36:
                return productlistpercustomer.getLostReason() == null ? null
                        : new StringAsNumber(productlistpercustomer.getLostReason().getCode());
            case 37:
                return productlistpercustomer.getLostReason() == null ? null
                        : productlistpercustomer.getLostReason().getDescription(crtLanguage);
            case 38:
                return productlistpercustomer.getLostTo() == null ? null
                        : new StringAsNumber(productlistpercustomer.getLostTo().getCode());
            case 39:
                return productlistpercustomer.getLostTo() == null ? null
                        : productlistpercustomer.getLostTo().getDescription();
            case 40:
                return productlistpercustomer.getGainedFrom() == null ? null
                        : new StringAsNumber(productlistpercustomer.getGainedFrom().getCode());
            case 41:
                return productlistpercustomer.getGainedFrom() == null ? null
                        : productlistpercustomer.getGainedFrom().getDescription();
            case 42:
                return productlistpercustomer.getDTOResidualValueScheme() == null ? null
                        : new StringAsNumber(productlistpercustomer.getDTOResidualValueScheme().getCode());
            case 43:
                return productlistpercustomer.getDTOResidualValueScheme() == null ? null
                        : productlistpercustomer.getDTOResidualValueScheme().getDescription(crtLanguage);
            case 44:
                // With no product, columns 44 to 46 fall back to the defaults 1, false and false
                // instead of null.
                return productlistpercustomer.getDTOProduct() == null ? 1 : productlistpercustomer.getDTOProduct().getTypeOfMerchandise();
            case 45:
                return productlistpercustomer.getDTOProduct() == null ? false : productlistpercustomer.getDTOProduct().isModel();
            case 46:
                return productlistpercustomer.getDTOProduct() == null ? Boolean.valueOf(false) : productlistpercustomer.getDTOProduct().isPack();
            case 47:
                // This asks the app server for the name behind the stored user ID, so a row
                // mapping needs that server to be reachable.
                return appServer.getSysUserName(productlistpercustomer.getSystemUserID());
            case 48:
                return productlistpercustomer.getTimestamp();
            case 49:
                return productlistpercustomer.getInventoryBillingType();
            case 50:
                return productlistpercustomer.getDTOEmblemTemplate() == null ? null
                        : productlistpercustomer.getDTOEmblemTemplate().getCode();
            case 51:
                return productlistpercustomer.getDTOEmblemTemplate() == null ? null
                        : productlistpercustomer.getDTOEmblemTemplate().getDescription();
            case 52:
                return productlistpercustomer.getWashProcess() == null ? null
                        : productlistpercustomer.getWashProcess().getCode();
            case 53:
                return productlistpercustomer.getWashProcess() == null ? null
                        : productlistpercustomer.getWashProcess().getDescription(crtLanguage);
            case 54:
                return productlistpercustomer.isAutomaticSales();
            case 55:
                return productlistpercustomer.isCustomerRelated();
            case 56:
                return productlistpercustomer.isAutoReplAfterLifeTime();
            case 57:
                return productlistpercustomer.getSeasonType() == null ? null
                        : productlistpercustomer.getSeasonType().getCode();
            case 58:
                return productlistpercustomer.getSeasonType() == null ? null
                        : productlistpercustomer.getSeasonType().getDescription(crtLanguage);
            case 59:
                return productlistpercustomer.getSpecificPutUpType();
            case 60:
                return productlistpercustomer.getInventoryInCirc();
            case 61:
                return productlistpercustomer.isStraightEvenExchange();
            case 62:
                // When there is no finishing code this column shows an empty string rather than
                // null.
                if (productlistpercustomer.getFinishingCode() != null) {
                    return productlistpercustomer.getFinishingCode().getCode();
                }
                return "";

            case 63:
                return productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOColor() != null
                        ? new StringAsNumber(productlistpercustomer.getDTOProduct().getDTOColor().getCode()) : null;
            case 64:
                return productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOColor() != null
                        ? productlistpercustomer.getDTOProduct().getDTOColor().getDescription(crtLanguage) : null;
            case 65:
            // Columns 65 and 66 both return the sales person's name.
            case 66:
                return productlistpercustomer.getDTOSalesPerson() == null ? null
                        : productlistpercustomer.getDTOSalesPerson().getName();
            case 67:
                return productlistpercustomer.getMaxWashes();
            case 68:
                return productlistpercustomer.getTreatmentCheckScheme() == null ? null
                        : productlistpercustomer.getTreatmentCheckScheme().getCode();
            case 69:
                // -999 is the record's marker for no fixed quantity, and it is shown as an empty
                // cell.
                return productlistpercustomer.getFixedQuantity() == -999 ? null :
                        Integer.valueOf(productlistpercustomer.getFixedQuantity());
            case 70:
                return productlistpercustomer.getNumberWashesSpecialTreatment();
            case 71:
                return productlistpercustomer.getTreatmentCheckScheme() == null ? null
                        : productlistpercustomer.getTreatmentCheckScheme().getDescription();

            case 72:
                return productlistpercustomer.getRemark();
            case 73:
                return productlistpercustomer.getLocation();
            case 74:
                return productlistpercustomer.getPriceUsage();
            case 75:
                return productlistpercustomer.getTotalInCirculation();
            case 76:
                return productlistpercustomer.getTotalInCirculationCharged();
            case 77:
                return productlistpercustomer.getAllowReturnToStock();
            case 78:
                return productlistpercustomer.getDefaultStockroom() != null ?
                        productlistpercustomer.getDefaultStockroom().getCode() : null;
            case 79:
                return productlistpercustomer.getDefaultStockroom() != null ?
                        productlistpercustomer.getDefaultStockroom().getName() : null;
            case 80:
                // Columns 80 and 81 are filled only when central stock is enabled and a default
                // stockroom is set. Otherwise they are null.
                return hasCentralStock && productlistpercustomer.getDefaultStockroom() != null ?
                        Boolean.valueOf(productlistpercustomer.getDefaultStockroom().isFixedStockroom()) : null;
            case 81:
                return hasCentralStock && productlistpercustomer.getDefaultStockroom() != null ?
                        resStockRoom.getString("defaultstockroomlevel" + productlistpercustomer.getDefaultStockroom().getStockroomDefinedAtLevel()) : null;
            case 82://rent price
                // Rent only counts when the record says it applies under the current underuse and
                // COG settings. Otherwise the not-applicable marker is shown instead of a price.
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.RENT_TYPE, hasUnderUse, ssCOGEnabled)) {
                    // Flat-rated rent billed per change or per rent frequency, and
                    // circulating-inventory billing with invoice-frequency prices, can carry
                    // several current prices. Only these two cases read the list of prices.
                    if ((productlistpercustomer.getBillingMethod() == ProductListPerCustomer.BILL_FLAT_RATED_RENT
                            && (productlistpercustomer.isChangesPerWeek() || productlistpercustomer.isRentPriceFrequency()))
                            || (productlistpercustomer.getBillingMethod() == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY
                            && productlistpercustomer.isInvoiceFreqRelatedRentPrice())) {
                        ArrayList allPrices = productlistpercustomer.getAllChangePerWeekCurrentPrices();
                        if (allPrices != null) {
                            // A list of two or more prices shows the multiple-price marker,
                            // exactly one shows that price, and an empty or null list shows
                            // nothing.
                            if (allPrices.size() > 1) {
                                return IGenericPriceColors.MULTIPLE_PRICE;
                            } else if (allPrices.size() == 1) {
                                return allPrices.get(0);
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } else {
                        // Every other billing method has a single current rent price.
                        return productlistpercustomer.getCurrentPrice(IPriceListTypes.RENT_TYPE);
                    }
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 83: //sales wash price
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.WASH_TYPE, hasUnderUse, ssCOGEnabled)) {
                    // With piece-rent-only billing and COG-only wash charging, any entry in the
                    // wash price list, even a single one, gives the multiple-price marker. An
                    // empty or null list falls through to the single current wash price.
                    if (productlistpercustomer.getBillingMethod() == ProductListPerCustomer.BILL_PIECE_RENT_ONLY
                            && productlistpercustomer.getChargeWashesOnlyForCOG() == 1) {
                        ArrayList allPrices = productlistpercustomer.getAllWashCurrentPrices();
                        if (allPrices != null && allPrices.size() > 0) {
                            return IGenericPriceColors.MULTIPLE_PRICE;
                        }
                    }
                    return productlistpercustomer.getCurrentPrice(IPriceListTypes.WASH_TYPE);
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 84: //sales product price
                // Columns 84 to 87 share one rule: a price or discount is shown only when
                // isPriceApplicable allows its price type, and otherwise the not-applicable marker
                // is shown.
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.REPLACEMENT_TYPE, hasUnderUse, ssCOGEnabled)) {
                    return productlistpercustomer.getCurrentPrice(IPriceListTypes.REPLACEMENT_TYPE);
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 85: //service costs
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.SALES_TYPE, hasUnderUse, ssCOGEnabled)) {
                    return productlistpercustomer.getCurrentPrice(IPriceListTypes.SALES_TYPE);
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 86: //rent discount
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.RENT_TYPE, hasUnderUse, ssCOGEnabled)) {
                    return productlistpercustomer.getCurrentDiscount(IPriceListTypes.RENT_TYPE);
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 87: //sales wash discount
                if (productlistpercustomer.isPriceApplicable(IPriceListTypes.WASH_TYPE, hasUnderUse, ssCOGEnabled)) {
                    return productlistpercustomer.getCurrentDiscount(IPriceListTypes.WASH_TYPE);
                } else {
                    return IGenericPriceColors.NOT_APPLICABLE_PPRICE;
                }
            case 88://net rent price
                // Net rent repeats the billing-method test of column 82 but skips the
                // applicability check. Here any non-empty list, including one with a single price,
                // shows the multiple-price marker rather than a net value.
                if ((productlistpercustomer.getBillingMethod() == ProductListPerCustomer.BILL_FLAT_RATED_RENT
                        && (productlistpercustomer.isChangesPerWeek() || productlistpercustomer.isRentPriceFrequency()))
                        || (productlistpercustomer.getBillingMethod() == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY
                        && productlistpercustomer.isInvoiceFreqRelatedRentPrice())) {
                    ArrayList allPrices = productlistpercustomer.getAllChangePerWeekCurrentPrices();
                    if (allPrices != null && allPrices.size() > 0) {
                        return IGenericPriceColors.MULTIPLE_PRICE;
                    } else {
                        return null;
                    }
                } else {
                    // For a single price the net value comes from GenericPrice.calculateNetPrice
                    // with the current rent price and rent discount.
                    return GenericPrice.calculateNetPrice(productlistpercustomer.getCurrentPrice(IPriceListTypes.RENT_TYPE),
                            productlistpercustomer.getCurrentDiscount(IPriceListTypes.RENT_TYPE));
                }

            case 89://net wash price

                // The net wash price is built the same way, with no applicability check and no
                // multiple-price handling.
                return GenericPrice.calculateNetPrice(productlistpercustomer.getCurrentPrice(IPriceListTypes.WASH_TYPE),
                        productlistpercustomer.getCurrentDiscount(IPriceListTypes.WASH_TYPE));

            case 90://net product price
                // Product and service-cost prices have no discount here, so null is passed as the
                // discount.
                return GenericPrice.calculateNetPrice(productlistpercustomer.getCurrentPrice(IPriceListTypes.REPLACEMENT_TYPE), null);

            case 91: //net service costs price
                return GenericPrice.calculateNetPrice(productlistpercustomer.getCurrentPrice(IPriceListTypes.SALES_TYPE), null);

            case 92: //deposit stock allowed
                return productlistpercustomer.isDepositStockAllowed();

            case 93: //deposit stock location
                return productlistpercustomer.getDepositStockLocation();

            case 94: //deposit stock charge percentage
                return productlistpercustomer.getDepositStockChargePercentage();

            // Columns 95 to 97 return the same three deposit-stock values as columns 92 to 94.
            case 95: //Deposit Stock Allowed

                return productlistpercustomer.isDepositStockAllowed();

            case 96: //Deposit Stock Location
                return productlistpercustomer.getDepositStockLocation();

            case 97: //Deposit Stock Charge Percentage
                return productlistpercustomer.getDepositStockChargePercentage();

            case 98:
                // True for every rent-charging setting other than the no-rent constant.
                return productlistpercustomer.getSrcChargeRent() != ProductListPerCustomer.SRCCHARGERENT_NO_RENT;

            case 99:
                // A missing fill percentage becomes an empty string. Any other value is shown
                // through its toString.
                return productlistpercustomer.getSpecificFillPercentage() == null ? "" : productlistpercustomer.getSpecificFillPercentage().toString();
            case 100:
                return productlistpercustomer.getDTOSalesEmployee2() == null ? null
                        : productlistpercustomer.getDTOSalesEmployee2().getName();
            case 101:
                return productlistpercustomer.getImageCare();

            case 102:
                return productlistpercustomer.getCurrentPrice(IPriceListTypes.INSURANCE_TYPE);

            case 103:
                return productlistpercustomer.getProductConversion() == null ? null
                        : productlistpercustomer.getProductConversion().getStartDate();
            case 104:
                return productlistpercustomer.getProductConversion() == null ? null
                        : productlistpercustomer.getProductConversion().getDestinationProduct().getCode();
            case 105:
                // With no conversion, or a conversion with no sizes, the column is null. One size
                // gives that size's destination code, and two or more give the literal
                // "<multiple>".
                return (productlistpercustomer.getProductConversion() == null) || (productlistpercustomer.getProductConversion().getAllProductConversionSizes().size() < 1) ? null :
                        productlistpercustomer.getProductConversion().getAllProductConversionSizes().size() == 1 ?
                                ((ProductConversionSize) productlistpercustomer.getProductConversion().getAllProductConversionSizes().get(0)).getDestinationSizeDefinition().getCode() : "<multiple>";
            case 106:
                return productlistpercustomer.getDeliveryLabelLayout() != null ? productlistpercustomer.getDeliveryLabelLayout().getCode() : "";
            case 107:
                return productlistpercustomer.getDeliveryLabelLayout() != null ? productlistpercustomer.getDeliveryLabelLayout().getDescription() : "";
            case 108:
                return productlistpercustomer.getCustomerCostSpecification() != null ? productlistpercustomer.getCustomerCostSpecification().getCode() : "";
            case 109:
                return productlistpercustomer.getCustomerCostSpecification() != null ? productlistpercustomer.getCustomerCostSpecification().getDescription() : "";
            case 110:
                return productlistpercustomer.getChargeServiceCosts();
            case 111:
                return productlistpercustomer.getChargeServiceCostsFor();
            case 112:
                // The weighing category is shown as code and description joined by one space, or
                // as an empty string when none is set.
                return productlistpercustomer.getSpecificWeighingCategory() != null ?
                        String.valueOf(productlistpercustomer.getSpecificWeighingCategory().getCode() + " " + productlistpercustomer.getSpecificWeighingCategory().getDescription(crtLanguage)) : "";

            case 113:
                // These cost-price flags are stored as ints, and only the value 1 reads as true.
                // Column 132 uses the same flags to choose its parts.
                return productlistpercustomer.getCostPriceInclWashSalesPrice() == 1;
            case 114:
                return productlistpercustomer.getCostPriceInclRentPrice() == 1;
            case 115:
                return productlistpercustomer.getCostPriceInclWeightPrice() == 1;
            case 116:
                return productlistpercustomer.getCostPriceInclCostReportPrice() == 1;
            case 117:
                return productlistpercustomer.getActualCostReportPrice();
            case 118:
                // -999.0 marks an unset percentage and gives an empty cell. Any other value is
                // wrapped in an ABSDouble.
                if (productlistpercustomer.getInternalCalcPercentageLog() == -999.0) {
                    return null;
                } else {
                    return new ABSDouble(productlistpercustomer.getInternalCalcPercentageLog(), 1, false);
                }
            case 119:
                if (productlistpercustomer.getInternalCalcPercentageCog() == -999.0) {
                    return null;
                } else {
                    return new ABSDouble(productlistpercustomer.getInternalCalcPercentageCog(), 1, false);
                }
            case 120:
                // The EAN uses -999 as its unset marker and the NAN uses 0. Each set value is
                // formatted by ABSUtil.getFixLengthLong with its own length.
                if (productlistpercustomer.getEANNumber() == -999L) {
                    return null;
                }
                return ABSUtil.getFixLengthLong(productlistpercustomer.getEANNumber(), 5, true);

            case 121:
                if (productlistpercustomer.getNANNumber() == 0L) {
                    return null;
                }
                return ABSUtil.getFixLengthLong(productlistpercustomer.getNANNumber(), 13, true);
            case 122:
                return productlistpercustomer.getWearerGarmentsBudgetValue();
            case 123:
                return productlistpercustomer.isInvoicePeriodClosed();
            case 124:
                return productlistpercustomer.isProductActive();
            case 125:
                return productlistpercustomer.isFinishingMethodActive();
            case 126:
                return productlistpercustomer.getOnSiteInventory();

            case 127:
                return productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOActivity() != null
                        ? new StringAsNumber(productlistpercustomer.getDTOProduct().getDTOActivity().getCode()) : null;
            case 128:
                return productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOActivity() != null
                        ? productlistpercustomer.getDTOProduct().getDTOActivity().getDescription(crtLanguage) : null;
            case 129:
                // The product group code comes from the DTO product first. It falls back to the
                // full product's group only when the DTO path yields no group.
                if (productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOProductGroup() != null) {
                    return new StringAsNumber(productlistpercustomer.getDTOProduct().getDTOProductGroup().getCode());
                } else if (productlistpercustomer.getProduct() != null && productlistpercustomer.getProduct().getProductGroup() != null) {
                    return new StringAsNumber(productlistpercustomer.getProduct().getProductGroup().getCode());
                } else {
                    return null;
                }

            case 130:

                // The description follows the same DTO-first order as column 129, and it is null
                // when the group has no description for the current language.
                if (productlistpercustomer.getDTOProduct() != null && productlistpercustomer.getDTOProduct().getDTOProductGroup() != null
                        && !productlistpercustomer.getDTOProduct().getDTOProductGroup().equals("")) {
                    if (productlistpercustomer.getDTOProduct().getDTOProductGroup().getDescription(crtLanguage) != null) {
                        return productlistpercustomer.getDTOProduct().getDTOProductGroup().getDescription(crtLanguage).getDescription();
                    } else {
                        return null;
                    }
                } else if (productlistpercustomer.getProduct() != null && productlistpercustomer.getProduct().getProductGroup() != null) {
                    if (productlistpercustomer.getProduct().getProductGroup().getDescription(crtLanguage) != null) {
                        return productlistpercustomer.getProduct().getProductGroup().getDescription(crtLanguage).getDescription();
                    } else {
                        return null;
                    }
                }
                return null;
            case 131:
                //show the outstanding loan only if related loans billing is used
                if (hasRelatedLoansBilling) {
                    return productlistpercustomer.getOutstandingLoan();
                }
                return null;
            case 132: //Total Reporting Price
                // The total is computed on every call, and a sum of exactly 0 is shown as an empty
                // cell. For example, a wash price of 2.00 with a 0.50 discount plus a rent of 3.00
                // gives 4.50.
                double total = this.calculateTotalReportingPrice(productlistpercustomer);
                return total == 0 ? null : Double.valueOf(total);
            case 133: //Minimum Turnaround Price
                return productlistpercustomer.getMinimumTurnAroundValue();
            case 134: //Minimum Weekly Charge
                return productlistpercustomer.getWeeklyCharge();
            case 135:
                return productlistpercustomer.getChargeRentNoReturnPoolAfterWeeks();
            case 136:
                if (useWearerGarmentsBudget) {
                    return productlistpercustomer.isAllowModificationsForSales();
                } else {
                    return null;
                }

            case 137:
                if (useWearerGarmentsBudget) {
                    return productlistpercustomer.isAllowModificationsForRent();
                } else {
                    return null;
                }

            case 138:
                // Columns 138 to 140 are filled only with textile controlling, with budget MGM
                // invoicing, or with web-portal BI together with budget control. Otherwise they
                // show an empty string.
                if (hasTextileControlling || hasBudgetMGMInvoiceing || (hasWebPortalBI && hasBudgetControl)) {
                    // Budget usage 0 reads Not_In_Budget and 1 reads Self_Paid. Any other value
                    // reads In_Budget.
                    return productlistpercustomer.getBudgetUsage() == 0 ? res.getString("Not_In_Budget")
                            : productlistpercustomer.getBudgetUsage() == 1 ? res.getString("Self_Paid")
                            : res.getString("In_Budget");
                }
                return "";
            case 139:
                if (hasTextileControlling || hasBudgetMGMInvoiceing || (hasWebPortalBI && hasBudgetControl)) {
                    return productlistpercustomer.getCustomerBudegetDef() == null ? ""
                            : productlistpercustomer.getCustomerBudegetDef().getCode();
                }
                return "";
            case 140:
                if (hasTextileControlling || hasBudgetMGMInvoiceing || (hasWebPortalBI && hasBudgetControl)) {
                    return productlistpercustomer.getCustomerBudegetDef() == null ? ""
                            : productlistpercustomer.getCustomerBudegetDef().getDescription();
                }
                return "";
            case 141:
                return productlistpercustomer.getAllowSales() == ProductListPerCustomer.PLPC_ALLOW_SALES;
            case 142:
                return productlistpercustomer.getCurrentPrice(IPriceListTypes.RENT_TYPE_LOAN);
            case 143:
                return productlistpercustomer.isNotChargeOutstandingLoans();
            case 144:
                return productlistpercustomer.getChargeWashesPack();
            case 145:
                if (productlistpercustomer.getRentBusinessUnit() != null) {
                    return productlistpercustomer.getRentBusinessUnit().getCode();
                } else {
                    return "";
                }
            case 146:
                if (productlistpercustomer.getRentBusinessUnit() != null) {
                    return productlistpercustomer.getRentBusinessUnit().getDescription();
                } else {
                    return "";
                }
            case 147:
                return productlistpercustomer.getSrcPercentageBilledQty();
            case 148:
                // Columns 148 to 150 depend on their feature flags. Without the flag, self payment
                // and the commission end date show null, and commission payable shows false.
                return hasSelfPayingClients ? Integer.valueOf(productlistpercustomer.getSelfPayment()) : null;
            case 149:
                return hasCommission ? productlistpercustomer.isCommissionPayable() : false;
            case 150:
                return hasCommission ? productlistpercustomer.getCommissionEndDate() : null;

            case 151:
                return productlistpercustomer.getDTOSalesPerson() != null ? productlistpercustomer.getDTOSalesPerson().getNumber() : "";
            case 152:
                return productlistpercustomer.getDefaultSupplier() != null ? productlistpercustomer.getDefaultSupplier().getName() : "";
            case 153:
                return productlistpercustomer.getDefaultSupplier() != null ? productlistpercustomer.getDefaultSupplier().getSupplierNumber() : null;
            case 154:
                return productlistpercustomer.isBudgetRelevant();
            case 155:
                // Like columns 141 and 163, this compares a stored code with one constant to give
                // a boolean.
                return productlistpercustomer.getResetRvUponReissue() == ProductListPerCustomer.RESETRVUPONREISSUE_YES;
            case 156:
                return productlistpercustomer.getActualCustomerReissuePrice() == null ? null : Double.valueOf(productlistpercustomer.getActualCustomerReissuePrice().getPrice());
            case 157:
                return productlistpercustomer.getEndRentDateMethod();
            case 158:
                return productlistpercustomer.getSeasonalRent();
            case 159:
                return productlistpercustomer.getContractPurchaseOrder()!=null?productlistpercustomer.getContractPurchaseOrder().getPurchaseOrderNumber():null;
            case 160:
                return productlistpercustomer.getContractPurchaseOrder()!=null?productlistpercustomer.getContractPurchaseOrder().getExpirationDate():null;
            case 161:
                return productlistpercustomer.getContractPurchaseOrderLine()!=null?productlistpercustomer.getContractPurchaseOrderLine().getLineNumber():null;
            case 162:
                return productlistpercustomer.isShowFOCRentOnInvoice();
            case 163:
                return productlistpercustomer.getAllowPreWash() == ProductListPerCustomer.ALLOW_PREWASH;
            case 164:
                return productlistpercustomer.isGdImportRelevant();
            case 165:
                return productlistpercustomer.isMinResidualValueAmount();
            case 166:
                // The minimum residual value price is shown only when the feature is on and the
                // record is flagged for it. Otherwise the not-applicable marker is shown.
                return hasMinResidualValueAmount && productlistpercustomer.isMinResidualValueAmount() ? productlistpercustomer.getCurrentPrice(IPriceListTypes.CUSTOMER_MINRESVALUEAMOUNT) : IGenericPriceColors.NOT_APPLICABLE_PPRICE;
        }
        // Reached for any index without a case, including the 167 that mapObjectToRow asks for.
        return null;
    }

    /**
     * Adds up to four parts, each chosen by a cost-price flag equal to 1: the net wash or sales
     * price, the net rent price, the weight price times the product's theoretical weight, and the
     * actual cost-report price. An exception in any part is logged and stops the sum, and the
     * parts already added are returned. For example, a wash part of 1.50, a rent part of 3.00 and
     * a weight price of 0.40 × 0.25 = 0.10 give 4.60.
     */
    private double calculateTotalReportingPrice(ProductListPerCustomer prodList) {
        double price = 0;
        try {
            if (prodList.getCostPriceInclWashSalesPrice() == 1) {
                price += getSalesWashPrice(prodList);
            }
            if (prodList.getCostPriceInclRentPrice() == 1) {
                price += getRentPrice(prodList);
            }
            //no product -> no theoretical weight
            if (prodList.getCostPriceInclWeightPrice() == 1 && prodList.getProduct() != null) {
                //price for hanger depends on weighing category
                WeighingCategory wc = null;
                if (prodList.getSpecificWeighingCategory() != null) {
                    //there was a specific wc defined
                    wc = prodList.getSpecificWeighingCategory();
                } else {
                    wc = prodList.getProduct().getWeighingCategory();
                }
                // A missing category, a failed lookup or no priced customer record all give 0
                // here, so the weight part adds nothing.
                double thPrice = getTheorethicalPrice(prodList, wc);
                //theoretical price = price/hanger * theoretical weight
                thPrice *= prodList.getProduct().getTheoreticalWeight();
                price += thPrice;
            }
            // The cost-report part is added only when its flag is 1 and an actual cost-report
            // price exists.
            if (prodList != null && prodList.getCostPriceInclCostReportPrice() == 1
                    && prodList.getActualCostReportPrice() != null) {
                price += prodList.getActualCostReportPrice().getPrice();
            }
        } catch (Exception ex) {
            // The failure is only logged, and the caller still gets a number.
            ExceptionHandler.handleWithLogOnly(ex, "");
        }
        return price;
    }

    /**
     * With no product this returns 0. Merchandise type 3 uses the current sales price with no
     * discount. Every other type uses the wash price minus the wash discount, so a price of 2.00
     * with a 0.50 discount gives 1.50.
     */
    private static double getSalesWashPrice(ProductListPerCustomer plpc) {
        if (plpc.getProduct() == null) {
            return 0;
        } else if (plpc.getProduct().getTypeOfMerchandise() == 3) {
            double price = plpc.getCurrentPriceValue(IPriceListTypes.SALES_TYPE);
            // -999 is the marker for no current price. It is mapped to 0 so that it cannot distort
            // the sum.
            if (price == -999) {
                return 0;
            }
            return price;
        } else {
            double price = plpc.getCurrentPriceValue(IPriceListTypes.WASH_TYPE);
            if (price == -999) {
                return 0;
            }
            // The discount is subtracted as a plain amount, so a discount larger than the price
            // makes this part negative.
            price -= plpc.getCurrentDiscountValue(IPriceListTypes.WASH_TYPE);
            return price;
        }
    }

    /**
     * Returns the current rent price minus the rent discount, or 0 when no rent price is set (the
     * -999 marker). For example, 3.00 - 0.25 gives 2.75.
     */
    private double getRentPrice(ProductListPerCustomer plpc) {
        double price = plpc.getCurrentPriceValue(IPriceListTypes.RENT_TYPE);
        if (price == -999) {
            return 0;
        }
        price -= plpc.getCurrentDiscountValue(IPriceListTypes.RENT_TYPE);
        return price;
    }

    /**
     * Finds the customer's weighing-category record with the price active today and returns its
     * weight price minus its weight discount, or 0 when nothing applies. The caller multiplies the
     * result by the product's theoretical weight.
     */
    private double getTheorethicalPrice(ProductListPerCustomer plpc, WeighingCategory wc) {
        if (wc != null) {
            WeighingCategoryPerCustomer wcpc = null;
            try {
                // Uses the injected contract manager when one was given, and otherwise the one
                // from the ProxyAppServer singleton. Both lookups use the customer ID, the
                // category ID and today's date converted by ABSUtil.fromDateToLong.
                if (contractMgr != null) {
                    wcpc = contractMgr.getWeighingCategoryPerCustomerAndActivePrice(
                            plpc.getCustomer().getID(),
                            wc.getID(), ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())));
                } else {
                    wcpc = ProxyAppServer.getInstance().getContractMgr().getWeighingCategoryPerCustomerAndActivePrice(
                            plpc.getCustomer().getID(),
                            wc.getID(), ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())));

                }
            } catch (Exception ex) {
                // A lookup failure is only logged. wcpc then stays null and the method returns 0.
                ExceptionHandler.handleWithLogOnly(ex, "");
            }
            // An ID of -1 is treated like a missing record, so no weight price applies.
            if (wcpc != null && wcpc.getID() != -1) {
                double price = wcpc.getCurrentPriceValue(IPriceListTypes.WEIGHT_TYPE);
                // The weight price uses the same -999 marker for no price as the other helpers,
                // and it becomes 0.
                if (price == -999) {
                    return 0;
                }
                price -= wcpc.getCurrentDiscountValue(IPriceListTypes.WEIGHT_TYPE);
                return price;
            } else {
                //no price defined
                return 0;
            }
        }
        // Reached when no weighing category is known, either specific or from the product.
        return 0;
    }

}
