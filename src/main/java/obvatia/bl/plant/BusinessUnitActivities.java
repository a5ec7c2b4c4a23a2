/*
 * Extends Activity with a dbFlag and the business unit that invoices the activity, for use as a
 * persistent child record.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.product.Activity;

public class BusinessUnitActivities extends Activity implements IPOChild {

    /**
     * The 'X' initializer runs after super(id) returns, while fillDefaultValues sets ' '. Which of
     * the two the flag holds depends on whether fillDefaultValues is called after construction.
     */
    private char dbFlag = 'X';
    private BusinessUnit invoicedbyBussinesUnit;

    public BusinessUnitActivities() {
        this(-1);
    }

    public BusinessUnitActivities(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public BusinessUnit getInvoicedbyBussinesUnit() {
        return invoicedbyBussinesUnit;
    }

    public void setInvoicedbyBussinesUnit(BusinessUnit invoicedbyBussinesUnit) {
        this.invoicedbyBussinesUnit = invoicedbyBussinesUnit;
    }

    public void fillDefaultValues() {
        // Parent defaults are filled first, then this class's two fields.
        super.fillDefaultValues();
        this.dbFlag = ' ';
        this.invoicedbyBussinesUnit = null;
    }

    public String toString() {
        // For example, ID 7 and code "AB" give "ID/ Code : 7 / AB".
        String s = "ID/ Code : " + String.valueOf(getID()) + " / " + getCode();
        return s;
    }
}
