/*
 * Stores a special-charge price entry linked to a general price list, on top of the charge, price,
 * percentage, start date and minimum and maximum amounts held by GenericSpecialChargePrice. Both
 * constructors end in the id constructor, which calls fillDefaultValues after super(id), so a new
 * entry starts with zeroed amounts and no links.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;

public class GeneralSpecialChargePrice extends GenericSpecialChargePrice implements IPOChild {
    public static final String SPECIALCHARGE = "specialChargeCode";
    public static final String PRICE = "price";
    public static final String START_DATE = "Start_Date";
    public static final String PERCENTAGE = "percentage";
    public static final String MINAMOUNT = "minAmount";
    public static final String MAXAMOUNT = "maxAmount";
    public static final String GENERALPRICELIST = "generalPriceList";

    private GeneralPriceList generalPriceList;

    public GeneralSpecialChargePrice() {
        this(-1L);
    }

    public GeneralSpecialChargePrice(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Set generalPriceList
     * @param generalPriceList
     */
    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
    }

    /**
     * Return generalPriceList
     * @return generalPriceList
     */
    public GeneralPriceList getGeneralPriceList() {
        return generalPriceList;
    }

    /**
     * Resets each field directly and does not call super.fillDefaultValues. Unlike the sibling
     * price classes, startDate is left null rather than set to today.
     */
    public void fillDefaultValues() {
        startDate = null;
        price = 0f;
        percentage = 0f;
        minimumAmount = 0f;
        maximumAmount = 0f;
        generalPriceList = null;
        specialCharge = null;
    }
}
