package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.billing.CustomerSpecialCharge;

/**
 * objectul reprezinta un special charge price map impus de un client
 */

public class CustomerSpecialChargePrice extends GenericSpecialChargePrice implements IPOChild {

    /**
     * Property keys used to address this price's fields by name.
     */
    public static final String SPECIALCHARGE = "specialChargeCode";

    public static final String PRICE = "price";
    public static final String START_DATE = "Start_Date";

    public static final String PERCENTAGE = "percentage";
    public static final String MINAMOUNT = "minAmount";
    public static final String MAXAMOUNT = "maxAmount";


    /**
     * customerul definitory pentru acest custom price proposal
     */
    private Customer customer;

    /**
     * Not reset by fillDefaultValues; it starts null only because it has no initializer.
     */
    private CustomerSpecialCharge customerSpecialCharge;

    /**
     * db flag
     */
    private char dbFlag = 'X';

    public CustomerSpecialChargePrice() {
        // Starts with ID -1; the defaults come from fillDefaultValues.
        this(-1);
    }

    public CustomerSpecialChargePrice(long ID_) {
        super(ID_);
        fillDefaultValues();
    }


    /**
     * @param customer The customer to set.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * @return Returns the customer.
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * @param dbFlag The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * fill initial value of attributes
     */
    public void fillDefaultValues() {
        // Base defaults run first; then the percentage and both amount bounds are zeroed and the
        // inherited special charge is cleared. dbFlag keeps its initializer value 'X'.
        super.fillDefaultValues();
        percentage = 0;
        minimumAmount = 0;
        maximumAmount = 0;

        this.customer = null;
        this.specialCharge=null;
    }

    public void setCustomerSpecialCharge(CustomerSpecialCharge csc) {
        this.customerSpecialCharge = csc;
    }

    public CustomerSpecialCharge getCustomerSpecialCharge() {
        return customerSpecialCharge;
    }
}
