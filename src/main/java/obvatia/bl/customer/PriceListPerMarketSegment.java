package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Value Object, representing an entry in an old price domain.
 *
 */
public class PriceListPerMarketSegment extends PersistentObject implements IPOChild {

    /** filter on the priority*/
    public final static String PRIORITY = "priority";
    /** filter on the pricetype */
    public final static String PRICETYPE = "priceType";

    /** filter on the pricelist*/
    public final static String GENERALPRICELIST = "generalPriceList";
    /** filter on the currency*/
    public final static String CURRENCY = "currency";

    private char dbFlag;
    private short priority;
    private short priceType;
    private GeneralPriceList generalPriceList;
    private Currency currency;
    private MarketSegment marketSegment;

    /**
     * The constructor creates an object with id -1.
     */
    public PriceListPerMarketSegment() {
        // Delegates with id -1, so a no-argument instance carries id -1 until a real id is given.
        this(-1);
    }

    /**
     * Creates a PriceListPerMarketSegment object with the given id.
     *
     * @param id The ID for the object to be created.
     */
    public PriceListPerMarketSegment(long id) {
        super(id);
        fillDefaultValues();
    }


    /**
     * Returns the priority attribute.
     * 
     * @return the priority.
     */
    public short getPriority() {
        return this.priority;
    }

    /**
     * Sets the priority attribute.
     * 
     * @param  newValue the priority.
     */
    public void setPriority(short newValue) {
        this.priority = newValue;
    }

    /**
     * Returns the priceType attribute.
     * 
     * @return the priceType.
     */
    public short getPriceType() {
        return this.priceType;
    }

    /**
     * Sets the priceType attribute.
     * 
     * @param  newValue the priceType.
     */
    public void setPriceType(short newValue) {
        this.priceType = newValue;
    }

    /**
     * Returns the generalPriceList attribute.
     * 
     * @return the generalPriceList.
     */
    public GeneralPriceList getGeneralPriceList() {
        return this.generalPriceList;
    }

    /**
     * Sets the generalPriceList attribute.
     * 
     * @param  newValue the generalPriceList.
     */
    public void setGeneralPriceList(GeneralPriceList newValue) {
        this.generalPriceList = newValue;
    }

    /**
     * Returns the currency attribute.
     * 
     * @return the currency.
     */
    public Currency getCurrency() {
        return this.currency;
    }

    /**
     * Sets the currency attribute.
     * 
     * @param  newValue the currency.
     */
    public void setCurrency(Currency newValue) {
        this.currency = newValue;
    }


    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char newValue) {
        this.dbFlag = newValue;
    }

    /**
     * @return Returns the marketSegment.
     */
    public MarketSegment getMarketSegment() {
        return this.marketSegment;
    }

    /**
     * @param newValue The marketSegment to set.
     */
    public void setMarketSegment(MarketSegment newValue) {
        this.marketSegment = newValue;
    }

    /**
     * Resets every field, including the references, so a fresh instance starts with priority 1,
     * priceType 1 and dbFlag 'I'; the constructors call this after super(id).
     */
    public void fillDefaultValues() {
        this.priority = (short) 1;
        this.priceType = (short) 1;
        this.generalPriceList = null;
        this.currency = null;
        // New entries start with 'I', unlike the conversion child classes, which start with 'X'.
        this.dbFlag = 'I';
        this.marketSegment = null;
    }

    public PersistentObject makeCopy() {
        PriceListPerMarketSegment makeCopy = null;

        // Adds no field handling of its own, so the returned copy keeps whatever super.makeCopy()
        // gives for generalPriceList, currency and marketSegment.
        makeCopy = (PriceListPerMarketSegment) super.makeCopy();

        return makeCopy;
    }

    public String toString() {
        // Prints only the IDs of the price list and currency, and "null" when either is unset, so
        // the output never walks into those objects; dbFlag and marketSegment are left out.
        return "PriceListPerMarketSegment: ID=" + this.getID()
               + ",priority=" + this.priority + ",priceType=" + this.priceType
               + ",generalPriceList=" + (this.generalPriceList == null ? "null" : String.valueOf(this.generalPriceList.getID()))
               + ",currency=" + (this.currency == null ? "null" : String.valueOf(this.currency.getID()));
    }
}
