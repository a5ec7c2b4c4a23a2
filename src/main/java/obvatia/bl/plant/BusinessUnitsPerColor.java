package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Color;

/**
 * Business unit tied to a color. It extends BusinessUnit, so it carries all of that class's fields
 * as well.
 */
public class BusinessUnitsPerColor extends BusinessUnit implements IPOChild {

    public static final String COLOR = "color";
    public static final String BUSINESSUNIT = "businessunit";
    public static final String DBFLAG = "dbFlag";
    private Color color;
    private char dbFlag;

    public BusinessUnitsPerColor() {
        this(-1);
    }

    public BusinessUnitsPerColor(long id) {
        super(id);
        fillDefaultValues();
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * The parent defaults are applied first. dbFlag is then set to the char value 0, not ' '.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.color = null;
        this.dbFlag = 0;
    }

    public PersistentObject makeCopy() {
        BusinessUnitsPerColor businessunitspercolor;

        businessunitspercolor = (BusinessUnitsPerColor) super.makeCopy();

        return businessunitspercolor;
    }

    public String toString() {
        return "BusinessUnitsPerColor: ID=" + getID() + ",color=" + (color == null ? "null" : String.valueOf(color.getID())) + ",dbFlag=" + dbFlag;
    }

    /**
     * Two objects are equal only when they have the same color ID and the parent equals also
     * holds. A null argument gets through the cast and the null check returns false. A null color
     * matches only another null color. hashCode is not overridden in this class.
     */
    public boolean equals(Object obj) {
        try {
            BusinessUnitsPerColor bupc = (BusinessUnitsPerColor) obj;
            if (bupc == null || (bupc.getColor() == null ? this.getColor() != null
                    : this.getColor() == null || bupc.getColor().getID() != this.getColor().getID())) {
                return false;
            } else {
                return super.equals(obj);
            }

        } catch (ClassCastException e) {
            return false;
        }
    }
}
