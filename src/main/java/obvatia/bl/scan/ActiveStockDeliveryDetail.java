/*
 * Holds one child record of an ActiveStockDelivery: a back-reference to that delivery, a unique ID
 * string, the ActiveStockLocation involved, a detailInfo code and an optional substitute product
 * and size. The dbFlag char satisfies IPOChild and sits outside the attribute keys and toString.
 * ActiveStockDelivery.getNoQuitMatsScanned reads detailInfo from these objects and counts only
 * DETAIL_INFO_QUIT_MAT_SCANNED_OUT.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Class gebruikt om informatie van een opgehaalde draaile tussen scasanner en
 * backoffice te definieren
 */

public class ActiveStockDeliveryDetail extends PersistentObject implements IPOChild {

    //Declaration of class static attributes
    public static final String ACTIVESTOCKDELIVERY   = "activeStockDelivery";
    /**
     * Along with ACTIVESTOCKDELIVERY, each key spells the exact name of one persisted field,
     * keeping its casing, as substrSizedefinition shows.
     */
    public static final String UNIQUEID              = "uniqueID";
    public static final String ACTIVESTOCKLOCATION   = "activeStockLocation";
    public static final String DETAILINFO            = "detailInfo";
    public static final String SUBSTRPRODUCT         = "substrProduct";
    public static final String SUBSTRSIZEDEFINITION  = "substrSizedefinition";

    // Valeurs possibles pour detailInfo
    public static final int DETAIL_INFO_SCANNED_OUT         =1;
    /**
     * detailInfo codes run 1 to 6; the default 0 set by fillDefaultValues matches none, and
     * setDetailInfo does no check.
     */
    public static final int DETAIL_INFO_NOT_FOUND           =2;
    public static final int DETAIL_INFO_REPLACED            =3;
    public static final int DETAIL_INFO_EMERGENCY           =4;
    public static final int DETAIL_INFO_QUIT_MAT_SCANNED_OUT=5;
    public static final int DETAIL_INFO_QUIT_MAT_NOT_SCANNED_OUT=6;

    /**
     * Setting this reference does not add the detail to the parent's quitMats list; that list is
     * set separately on the parent.
     */
    private ActiveStockDelivery activeStockDelivery;
    private String uniqueID;
    private ActiveStockLocation activeStockLocation;
    private int detailInfo;
    private Product substrProduct;
    private SizeDefinition substrSizedefinition;
        
    //Internal usage
    private char dbFlag;
    
    public ActiveStockDeliveryDetail() {
        // Id -1 goes to the superclass and fillDefaultValues then clears every field.
        this(-1);
    }

    public ActiveStockDeliveryDetail(long id) {
        super(id);
        fillDefaultValues();
    }

    //Getters/setters for attributes
    //---------------------------------------------------------------------------------

    public ActiveStockDelivery getActiveStockDelivery() {
        return activeStockDelivery;
    }

    public void setActiveStockDelivery(ActiveStockDelivery activeStockDelivery) {
        this.activeStockDelivery = activeStockDelivery;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public ActiveStockLocation getActiveStockLocation() {
        return activeStockLocation;
    }

    public void setActiveStockLocation(ActiveStockLocation activeStockLocation) {
        this.activeStockLocation = activeStockLocation;
    }

    public int getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(int detailInfo) {
        this.detailInfo = detailInfo;
    }

    public Product getSubstrProduct() {
        return substrProduct;
    }

    public void setSubstrProduct(Product substrProduct) {
        this.substrProduct = substrProduct;
    }

    public SizeDefinition getSubstrSizedefinition() {
        return substrSizedefinition;
    }

    public void setSubstrSizedefinition(SizeDefinition substrSizedefinition) {
        this.substrSizedefinition = substrSizedefinition;
    }

    public void fillDefaultValues() {
        activeStockDelivery     = null;
        // uniqueID starts as an empty string, not null, so toString prints nothing after the key
        // rather than the word null.
        uniqueID                = "";
        activeStockLocation     = null;
        detailInfo              = 0;
        substrProduct           = null;
        substrSizedefinition    = null;
        // The flag starts as a blank, the same reset the location child classes use in
        // fillDefaultValues.
        dbFlag                  = ' ';
    }

    public PersistentObject makeCopy() {

        // Only the superclass copy is cast; dbFlag is not set here, unlike the child copies that
        // ActiveStockLocation.makeCopy flags 'I'.
        ActiveStockDeliveryDetail activestockdeliverydetail =
            (ActiveStockDeliveryDetail)super.makeCopy();

        return(activestockdeliverydetail);    
    }
   
    /**
     * Part of IPOChild; this class never reads the flag itself.
     */
    public char getDbFlag() { return(dbFlag); }
    
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public String toString() {
        // References print as their IDs or as the word null; dbFlag is left out.
        return ("ActiveStockDeliveryDetail: "                                                                                   +
                "ID="                   + getID()                                                             + "," +
                "activeStockDelivery="  + (activeStockDelivery == null?"null":String.valueOf(activeStockDelivery.getID()))      + "," +
                "uniqueID="             + uniqueID                                                                        + "," +
                "activeStockLocation="  + (activeStockLocation == null?"null":String.valueOf(activeStockLocation.getID()))      + "," +
                "detailInfo="           + detailInfo                                                                      + "," +
                "substrProduct="        + (substrProduct == null?"null":String.valueOf(substrProduct.getID()))             + "," +
                "substrSizedefinition=" + (substrSizedefinition == null?"null":String.valueOf(substrSizedefinition.getID())));
    }
}
