/*
 * Wash discount row identified by product, size definition and finishing method within a
 * GeneralDiscountList. The state and setters come from GeneralPSFMDiscount; this class supplies
 * the constructors, a typed copy and a readable text form.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class GeneralWashDiscount extends GeneralPSFMDiscount {

    public GeneralWashDiscount() {
        this(-1L);
    }

    public GeneralWashDiscount(long id) {
        super(id);
        fillDefaultValues();
    }
    /**
     * Constructor
     * @param id
     */
    public GeneralWashDiscount(long id, double discount, Date startDate, Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod, GeneralDiscountList generalDiscountList) {
        // Unlike the id constructor, this one does not call fillDefaultValues; each given value is
        // applied through the inherited setters instead.
        super(id);
        setDiscount(discount);
        setStartDate(startDate);
        setProduct(product);
        setSizeDefinition(sizeDefinition);
        setFinishingMethod(finishingMethod);
        setGeneralDiscountList(generalDiscountList);
    }


    /**
     * Method used by the constructor to set the default values
     * !!!cascading!!!
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralWashDiscount copy = (GeneralWashDiscount) super.makeCopy();
        return copy;

    }

    public String toString() {
        // Prints linked objects by ID only, with "null" for unset ones. For example, product 7, no
        // size and finishing method 3 gives "GeneralWashDiscount:
        // ID=..,product=7,sizeDefinition=null,finishingMethod=3".
        return "GeneralWashDiscount: ID=" + getID() + ",product=" + (product == null ? "null" : String.valueOf(product.getID())) + ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()));
    }
}
