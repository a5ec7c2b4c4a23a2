/*
 * Describes a persisted market segment built on PersistentObjectDesc, which supplies its ID and
 * descriptions. It adds a code, a list of price lists, a list of residual value schemes and two
 * flags for internal purchase orders. fillDefaultValues resets the object to an empty code, a
 * fresh description list, no price lists and both flags off. makeCopy takes the superclass copy
 * and then drops its price-list reference.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class MarketSegment extends PersistentObjectDesc implements IPOCodeMLDescription {
    static public final String TABLE_NAME = "MARKETSEGMENT";
    static public final String DEFAULTFORINTPO= "DEFAULTFORINTPO";
    private String code;
    private ArrayList allPriceLists;
    private ArrayList defResidualValueSchemes;
    private boolean useForInternalPO;
    private boolean defaultForInternalPO;

    public MarketSegment() {
        this(-1);
    }

    public MarketSegment (long ID) {
        super(ID);
    }

    public MarketSegment(long ID, String code) {
        super(ID);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPriceLists(ArrayList allPriceLists) {
        this.allPriceLists = allPriceLists;
    }

    public ArrayList getPriceLists() {
        return allPriceLists;
    }

    public void setAllResidualValueSchemes(ArrayList allResVal) {
        this.defResidualValueSchemes = allResVal;
    }

    public ArrayList getAllResidualValueSchemes() {
        return defResidualValueSchemes;
    }

    public void fillDefaultValues() {
        code = "";
        // descriptionObject is inherited, and replacing it with a new empty list discards every
        // description held before.
        descriptionObject = new ArrayList();
        // Price lists default to null rather than an empty list, so callers of getPriceLists must
        // handle null. defResidualValueSchemes is left as it was.
        allPriceLists = null;
        useForInternalPO = false;
        defaultForInternalPO = false;
    }

    public PersistentObject makeCopy()  {
        MarketSegment copy = (MarketSegment) super.makeCopy();
        // The copy starts without price lists, while the residual value schemes and the other
        // fields keep whatever super.makeCopy gave them.
        copy.allPriceLists = null;

        return copy;
    }

    public void setUseForInternalPO(boolean isUseForInternalPO){
        useForInternalPO = isUseForInternalPO;
    }

    public boolean isUseForInternalPO(){
        return useForInternalPO;
    }

    public void setDefaultForInternalPO(boolean isDefaultForInternalPO){//NOPMD
        defaultForInternalPO = isDefaultForInternalPO;
    }

    public boolean isDefaultForInternalPO(){//NOPMD
        return defaultForInternalPO;
    }
}
