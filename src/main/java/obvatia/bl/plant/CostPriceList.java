/*
 * Describes a cost price list: code, description, active flag, price type, currency and service
 * type. It also names a process business unit and an internal process business unit and holds a
 * raw list of detail entries. The int constants give the known pricetype codes (1 to 4) and
 * serviceType codes (0 to 2). The setters accept any int. Construction sets the ID through the
 * superclass and then fills defaults.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;

import java.util.ArrayList;

public class CostPriceList extends PersistentObject {

    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String ACTIVE = "active";
    public static final String PRICETYPE = "pricetype";
    public static final String CURRENCY = "currency";
    public static final String SERVICETYPE = "servicetype";
    /**
     * Codes for pricetype. fillDefaultValues sets 0, which matches none of these four.
     */
    public static final int PRICETYPE_MERCHANDISE_COST = 1;
    public static final int PRICETYPE_PROCESSING_COST = 2;
    public static final int PRICETYPE_INTERNAL_CALCULATION = 3;
    public static final int PRICETYPE_STANDARD_COST = 4;
    /**
     * Codes for serviceType. 0 is also the int default and is never overwritten by
     * fillDefaultValues, so a new object reads as SERVICETYPE_NOT_APPLICABLE.
     */
    public static final int SERVICETYPE_NOT_APPLICABLE = 0;
    public static final int SERVICETYPE_WASH = 1;
    public static final int SERVICETYPE_ALL_IN_RENT = 2;
    private String code;
    private String description;
    private boolean active;
    private int pricetype;
    private Currency currency;
    private int serviceType;
    private BusinessUnit processBu;
    private BusinessUnit internalProcessBu;
    /**
     * Raw ArrayList with no element type. It starts null and is never created here; the setter
     * stores the caller's own list, so both sides share it.
     */
    private ArrayList costPriceListDetails;

    public CostPriceList() {
        this(-1);
    }

    public CostPriceList(long id) {
        super(id);
        // Runs after super(id), so code and description start as "", active as true, and pricetype
        // as 0.
        fillDefaultValues();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void fillDefaultValues() {
        // Only these five fields are reset. serviceType, both business units and the detail list
        // keep their values, which are 0 and null on a new object.
        this.code = "";
        this.description = "";
        this.active = true;
        this.pricetype = 0;
        this.currency = null;
    }

    public PersistentObject makeCopy() {
        CostPriceList costpricelist;

        // The cast assumes the superclass copy keeps the runtime class; otherwise it throws
        // ClassCastException.
        costpricelist = (CostPriceList) super.makeCopy();

        return costpricelist;
    }

    public String toString() {
        // For example, ID 5, code "C1", description "Std", active, pricetype 2 and no currency
        // give "CostPriceList:
        // ID=5,code=C1,description=Std,active=true,pricetype=2,currency=null". serviceType, the
        // business units and the details are not shown.
        return "CostPriceList: ID=" + getID() + ",code=" + code + ",description=" + description + ",active=" + active + ",pricetype=" + pricetype + ",currency=" + (currency == null ? "null" : String.valueOf(currency.getID()));
    }

    public ArrayList getCostPriceListDetails() {
        return costPriceListDetails;
    }

    public void setCostPriceListDetails(ArrayList costPriceListDetails) {
        this.costPriceListDetails = costPriceListDetails;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setProcessBu(BusinessUnit processBu) {
        this.processBu = processBu;
    }

    public BusinessUnit getProcessBu() {
        return processBu;
    }

    public void setInternalProcessBu(BusinessUnit internalProcessBu) {
        this.internalProcessBu = internalProcessBu;
    }

    public BusinessUnit getInternalProcessBu() {
        return internalProcessBu;
    }
}
