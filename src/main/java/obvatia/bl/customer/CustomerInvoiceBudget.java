package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * This is the business object "CustomerInvoiceBudget"<p>
 *
 *
 */
public class CustomerInvoiceBudget extends PersistentObject implements IPOChild {

    // constants representing the properties of the business object
    public static final String CUSTOMERID = "cbd.customer_id";
    public static final String CUSTOMERBUDGETDEFINITIONCODE = "cbd.code";
    public static final String CUSTOMERBUDGETDEFINITIONDESC = "cbd.description";
    public static final String YEAR = "cib.year";

    // instance variables
    private CustomerBudgetDefinition customerBudgetDefinition;   // of type CustomerBudgetDefinition
    private int year;
    private int month;
    private Integer quantity;   // the quantity is a nullable integer

    // db-flag that shows if the quantity should be created, updated or deleted
    private char dbFlag;

    /**
     * Takes the id as given; dbFlag still starts as '\0', as with the no-argument constructor.
     */
    public CustomerInvoiceBudget(long ID) {
        super(ID);
    }

    /**
     * fillDefaultValues does nothing here, so dbFlag starts as '\0' rather than 'X'.
     * setQuantityAndCalculateFlag changes no flag until setDbFlag has been called.
     */
    public CustomerInvoiceBudget() {
        super(-1);
    }

    @Override
    public void fillDefaultValues() {
        // do nothing
    }

    public void setCustomerBudgetDefinition(CustomerBudgetDefinition cbd) {
        customerBudgetDefinition = cbd;
    }

    public CustomerBudgetDefinition getCustomerBudgetDefinition() {
        return customerBudgetDefinition;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    /**
    * Sets the quantity of this CustomerInvoiceBudget without changing the dbFlag.
    * @param quantity
    */
    public void setQuantity(Integer quantity) {
        // Leaves dbFlag untouched, so a value set here is never marked for insert, update or
        // delete.
        this.quantity = quantity;
    }

    /**
     * Sets the quantity of this CustomerInvoiceBudget AND calculates the appropriate dbFlag <p>
     * The calculation of the dbFlag is the following: <p>
     * if the quantity given is NOT null and this.quantity is null with original flag X ==> flag set to I <p>
     * if the quantity given is NOT null and the original flag was D, or this.quantity is not null
     * and the original flag was X ==> flag set to U <p>
     * if the quantity given is NOT null and the original flag was I or U ==> no action <p>
     * <p>
     * if the quantity given is null and this.quantity is not null and the original flag is X <p>
     * ==> flag set to D because quantity already exists in the database and has to be deleted <p>
     * if the quantity given is null and the original flag was U ==> flag set to D <p>
     * if the quantity given is null and the original flag was I ==> flag set to X
     * (the quantity is discarded)<p>
     * @param quantity
     */
    public void setQuantityAndCalculateFlag(Integer quantity) {

        if (quantity != null) {
            if (this.quantity == null && dbFlag == 'X') {
                dbFlag = 'I';
            } else if (dbFlag == 'X' || dbFlag == 'D') {
                dbFlag = 'U';
            }
        }

        // if at this moment we are in case "if the quantity given is null"
        // then the following if-statement will be true
        if (quantity == null) {
            // With a null quantity: a value held in the database (X with a previous quantity, or
            // U) becomes D. A pending insert (I) falls back to X, so nothing is written. D stays
            // D.
            if ((dbFlag == 'X' && this.quantity != null) || dbFlag == 'U') {
                dbFlag = 'D';
            } else if (dbFlag == 'I') {
                dbFlag = 'X';
            }
        }

        // Assigned only after both checks, because they compare against the previous quantity.
        this.quantity = quantity;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Sets the dbFlag of this CustomerInvoiceBudget
     * @param dbFlag
     */
    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

}
