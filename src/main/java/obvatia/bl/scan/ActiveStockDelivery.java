/*
 * Holds one delivery record: references to business unit, route control, packing note line,
 * customers, product, size and finishing method, a stop number, a deliverFrom code, and requested,
 * delivered and substituted quantities. A separate list of ActiveStockDeliveryDetail children is
 * set and read as a whole, is left out of toString and the attribute keys, and is counted by
 * getNoQuitMatsScanned. getFillPercentage turns the three quantities into a rounded whole
 * percentage. fillDefaultValues, run by both constructors, resets every field, the list included,
 * to 0 or null.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class gebruikt om informatie van een opgehaalde draaile tussen scasanner en
 * backoffice te definieren
 */

public class ActiveStockDelivery extends PersistentObject {

    //Declaration of class static attributes
    public static final String BUSINESSUNIT         = "businessUnit";
    /**
     * Along with BUSINESSUNIT, these keys spell the name of the field each stands for, one per
     * persisted field; quitMats has none.
     */
    public static final String ROUTECONTROL         = "routeControl";
    public static final String STOPNUMBER           = "stopNumber";
    public static final String PACKINGNOTELINE      = "packingNoteLine";
    public static final String CUSTOMER             = "customer";
    public static final String RELATEDCUSTOMER      = "relatedCustomer";
    public static final String PRODUCT              = "product";
    public static final String SIZEDEFINITION       = "sizeDefinition";
    public static final String FINISHINGMETHOD      = "finishingMethod";
    public static final String DELIVERFROM          = "deliverFrom";
    public static final String QUANTITYREQUESTED    = "quantityRequested";
    public static final String QUANTITYDELIVERED    = "quantityDelivered";
    public static final String QUANTITYSUBSTITUTED  = "quantitySubstituted";

    //Constants to use for the attribute "deliverFrom"
    //la livrer à partir de l'emplacement actif, du ramassage en masse, du centre d'emballage, etc.
    public static final int DELIVER_FROM_ACTIVE_STOCK_LOCATIONS   =1;
    /**
     * deliverFrom codes run 1 to 4; the default 0 from fillDefaultValues matches none of them, and
     * setDeliverFrom accepts any int without checking against this set.
     */
    public static final int DELIVER_FROM_BULKPUTUP_SCAN_ROUTE     =2;
    public static final int DELIVER_FROM_BULKPUTUP_ROUTE          =3;
    public static final int DELIVER_FROM_PACKERS                  =4;
    
    private BusinessUnit businessUnit;
    private RouteControl routeControl;
    private int stopNumber;
    private PackingNoteLine packingNoteLine;
    private Customer customer;
    private Customer relatedCustomer;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private int deliverFrom;
    private int quantityRequested;
    private int quantityDelivered;
    private int quantitySubstituted;

    //Internal
    private ArrayList quitMats; //Of ActiveStockDeliveryDetail

    public ActiveStockDelivery() {
        // Id -1 goes to the superclass, then fillDefaultValues runs, so a new instance has no
        // references, zero quantities and a null quitMats list.
        this(-1);
    }

    public ActiveStockDelivery(long id) {
        super(id);
        fillDefaultValues();
    }

    //Getters/setters for attributes
    //---------------------------------------------------------------------------------

    public BusinessUnit getBusinessUnit() {
        return (businessUnit);
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public RouteControl getRouteControl() {
        return routeControl;
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public PackingNoteLine getPackingNoteLine() {
        return packingNoteLine;
    }

    public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
        this.packingNoteLine = packingNoteLine;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getRelatedCustomer() {
        return relatedCustomer;
    }

    public void setRelatedCustomer(Customer relatedCustomer) {
        this.relatedCustomer = relatedCustomer;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public int getDeliverFrom() {
        return deliverFrom;
    }

    public void setDeliverFrom(int deliverFrom) {
        this.deliverFrom = deliverFrom;
    }

    public int getQuantityRequested() {
        return quantityRequested;
    }

    public void setQuantityRequested(int quantityRequested) {
        this.quantityRequested = quantityRequested;
    }

    public int getQuantityDelivered() {
        return quantityDelivered;
    }

    public void setQuantityDelivered(int quantityDelivered) {
        this.quantityDelivered = quantityDelivered;
    }

    public int getQuantitySubstituted() {
        return quantitySubstituted;
    }

    public void setQuantitySubstituted(int quantitySubstituted) {
        this.quantitySubstituted = quantitySubstituted;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list are
     * seen by hasQuitMats and getNoQuitMatsScanned.
     */
    public void setAllQuitMats(ArrayList quitMats) {
        this.quitMats = quitMats;
    }

    public ArrayList getAllQuitMats() {
        return quitMats;
    }

    public boolean hasQuitMats() {
        // False both for a null list and for an empty one, so callers need not check for null
        // first.
        return ((quitMats != null) && (quitMats.size() > 0));
    }

    /**
     * Counts the detail children whose detailInfo equals DETAIL_INFO_QUIT_MAT_SCANNED_OUT; for
     * details with codes 5, 6 and 5 the result is 2, and other codes are ignored.
     */
    public int getNoQuitMatsScanned() {

        // A null list, the state after fillDefaultValues, counts as zero scanned.
        if (quitMats == null)
            return(0);
            
        int counter = 0;
        for (Iterator it = quitMats.iterator(); it.hasNext();) {
            // Each list element must be an ActiveStockDeliveryDetail, or the cast throws
            // ClassCastException and no count is returned.
            ActiveStockDeliveryDetail asdd = (ActiveStockDeliveryDetail)it.next();
            if (asdd.getDetailInfo() == 
                    ActiveStockDeliveryDetail.DETAIL_INFO_QUIT_MAT_SCANNED_OUT)
                counter++;
        }
        
        return(counter);  
    }

    public void fillDefaultValues() {
        businessUnit        = null;
        routeControl        = null;
        stopNumber          = 0;
        packingNoteLine     = null;
        customer            = null;
        relatedCustomer     = null;
        product             = null;
        sizeDefinition      = null;
        finishingMethod     = null;
        deliverFrom         = 0;
        quantityRequested   = 0;
        quantityDelivered   = 0;
        quantitySubstituted = 0;
        // Dropping the detail list here makes hasQuitMats false until setAllQuitMats is called
        // again.
        quitMats            = null;
    }

    public PersistentObject makeCopy() {

        // Only the superclass copy is cast; unlike ActiveStockLocation.makeCopy, no child list is
        // rebuilt here.
        ActiveStockDelivery activestockdelivery = (ActiveStockDelivery)super.makeCopy();
        return(activestockdelivery);    
    }
    
    public String toString() {
        // Each referenced object is printed by its ID, or as the word null when unset; the
        // quitMats list is not printed.
        return ("ActiveStockDelivery: "                                                                                   +
                "ID="                   + getID()                                                             + "," +
                "businessUnit="         + (businessUnit == null?"null":String.valueOf(businessUnit.getID()))             + "," +
                "routeControl="         + (routeControl == null?"null":String.valueOf(routeControl.getID()))               + "," +
                "stopNumber="           + stopNumber                                                                      + "," +
                "packingNoteLine="      + (packingNoteLine == null?"null":String.valueOf(packingNoteLine.getID()))             + "," +
                "customer="             + (customer == null?"null":String.valueOf(customer.getID()))                   + "," +
                "relatedCustomer="      + (relatedCustomer == null?"null":String.valueOf(relatedCustomer.getID()))             + "," +
                "product="              + (product == null?"null":String.valueOf(product.getID()))                     + "," +
                "sizeDefinition="       + (sizeDefinition == null?"null":String.valueOf(sizeDefinition.getID()))             + "," +
                "finishingMethod="      + (finishingMethod == null?"null":String.valueOf(finishingMethod.getID()))              + "," +
                "deliverFrom="          + deliverFrom                                                                     + "," +
                "quantityRequested="    + quantityRequested                                                               + "," +
                "quantityDelivered="    + quantityDelivered                                                               + "," +
                "quantitySubstituted="  + quantitySubstituted);
                
                
    }

    //method to calculate the percentage filled based on quantities delivered & substituted 
    public long getFillPercentage() {
        // Uses the default mode, in which substituted units count towards the filled share.
        return(getFillPercentage(false));
    }

    /**
     * Returns the filled share of quantityRequested as a whole percentage rounded by Math.round;
     * with forMultiRead only delivered units count, otherwise delivered plus substituted.
     */
    public long getFillPercentage(boolean forMultiRead) {
        
        // Returns 0 before any division when nothing was requested, which avoids dividing by zero,
        // or when nothing was either delivered or substituted.
        if ((quantityRequested == 0) ||
            ((quantityDelivered == 0) && (quantitySubstituted == 0)))
            return(0L);
       
        if (forMultiRead) {
            // Example: 7 delivered of 8 requested gives 87.5, rounded to 88; with 0 delivered and
            // 3 substituted this branch returns 0 even though the guard above was passed.
            return(Math.round(((double)quantityDelivered / (double)quantityRequested) * 100.D));
        }
        
        // Example: 7 delivered plus 2 substituted of 8 requested gives 112.5, rounded to 113;
        // nothing here caps the result at 100.
        return(Math.round((((double)quantityDelivered + (double)quantitySubstituted) / (double)quantityRequested) * 100.D));
        
    }
    
}
