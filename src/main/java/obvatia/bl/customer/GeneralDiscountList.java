/*
 * Holds a discount list made of a price type, code, description, active flag and a list of
 * discount line objects. The constructors fill defaults at once, so the line list starts empty
 * rather than null. makeCopy builds on the superclass copy and then rebuilds the line list, so the
 * copy gets its own list holding the same line objects. Each of those lines is marked with db flag
 * 'I' on the way.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Iterator;

public class GeneralDiscountList extends PersistentObject implements IGeneralPriceDiscountList {

    /**
     * String keys named after the fields below, kept as public constants so other code can refer
     * to these properties by name.
     */
    public static final String PRICETYPE = "priceType";
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String ACTIVE = "active";

    private int priceType;
    private String code;
    private String description;
    private boolean active;
    /**
     * Raw list whose elements must implement IPOChild, because makeCopy casts each one to that
     * type.
     */
    private ArrayList discountLines;

    public GeneralDiscountList() {
        this(-1);
    }

    public GeneralDiscountList(long id) {
        super(id);
        // Defaults are filled on every construction path, including the no-argument one that uses
        // ID -1.
        fillDefaultValues();
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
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

    public ArrayList getDiscountLines() {
        return discountLines;
    }

    public void setDiscountLines(ArrayList discountLines) {
        this.discountLines = discountLines;
    }

    /**
     * Sets a blank, active list with price type 0 and a new empty line list.
     */
    public void fillDefaultValues() {
        priceType = 0;
        code = "";
        description = "";
        active = true;
        discountLines = new ArrayList();
    }

    /**
     * The copy receives a new ArrayList, but the same line objects are added to it. So
     * setDbFlag('I') also changes the lines still held by this object. If discountLines is null,
     * the copy ends up with an empty list rather than null.
     */
    public PersistentObject makeCopy() {
        GeneralDiscountList generaldiscountlist = (GeneralDiscountList) super.makeCopy();
        generaldiscountlist.discountLines = new ArrayList();
        if (discountLines != null) {
            Iterator it = discountLines.iterator();
            while (it.hasNext()) {
                IPOChild oneDiscoutLine = (IPOChild) it.next();
                oneDiscoutLine.setDbFlag('I');
                generaldiscountlist.discountLines.add(oneDiscoutLine);
            }

        }
        return generaldiscountlist;
    }

    /**
     * The text covers only the scalar fields; discount lines are not included.
     */
    public String toString() {
        return (new StringBuilder("GeneralDiscountList: ID=")).append(getID()).append(",priceType=").append(priceType).append(",code=").append(code).append(",description=").append(description).append(",active=").append(active).
                               toString();
    }
}
