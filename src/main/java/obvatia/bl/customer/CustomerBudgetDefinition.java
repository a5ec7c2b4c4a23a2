package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;
import obvatia.bl.garment.BudgetUnit;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Budget set-up for a customer: unit, validity period, type, invoicing and reporting use, and the
 * related price, department and line-type lists.
 */
public class CustomerBudgetDefinition extends PersistentObject
{
    private Customer    customer;
    private String      code;
    private String      description;
    private BudgetUnit  budgetUnit;
    private Date        startDate;
    private Date        endDate;
    private int         budgetType;
    private boolean     usedForInvoicing;
    private boolean     usedForReporting;
    private CustomerBudgetPrice customerBudgetPrice;

    /**
     * None of the lists are created by the constructor; they stay null until a setter is called.
     * Callers must check for null before iterating.
     */
    private ArrayList<NoBudgetDepartment>      allNoBudgetDepartments;
    private ArrayList<CustomerInvoiceBudget> allCustomerInvoiceBudgets;
    private ArrayList<InvoiceLineType> allCustomerBudgetLineTypes;

    /**
     * Raw ArrayList: no element type is enforced, and getPrices returns the stored list itself.
     */
    private ArrayList prices;
    private CustomerBudgetPrice currentPrice;

    /**
     * Column-style names for the persisted fields. Only some fields have one.
     */
    public static final String CUSTOMERBUDGETDEFINITION_ID = "CUSTOMERBUDGETDEFINITION_ID";
    public static final String CUSTOMER_ID                = "CUSTOMER_ID";
    public static final String STARTDATE                 = "STARTDATE";
    public static final String ENDDATE                   = "ENDDATE";
    public static final String BUDGETTYPE                 = "BUDGETTYPE";
    public static final String USEDFORINVOICING           = "USEDFORINVOICING";

    /**
     * Not final, so code elsewhere can reassign this shared type code.
     */
    public static int BUDGETTYPE_PIECE_RATE = 0;

    /**
     * Creates a new instance of CustomerBudgetDefinition
     */
    public CustomerBudgetDefinition()
    {
        // 0 stands for an unsaved object here, unlike CustomerBillingInfo, which uses -1.
        this(0L);
    }

    /**
     * Sets the ID through setID instead of a superclass constructor, then applies the defaults.
     */
    public CustomerBudgetDefinition(long id)
    {
        setID(id);

        fillDefaultValues();
    }

    /**
     * Empty, so every field keeps the Java default: null references, 0 for budgetType (equal to
     * BUDGETTYPE_PIECE_RATE) and false for both usage flags.
     */
    public void fillDefaultValues()
    {

    }

    /**
     * Getter for property customer.
     * @return Value of property customer.
     */
    public Customer getCustomer()
    {
        return customer;
    }

    /**
     * Setter for property customer.
     * @param customer New value of property customer.
     */
    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    /**
     * Getter for property code.
     * @return Value of property code.
     */
    public String getCode()
    {
        return code;
    }

    /**
     * Setter for property code.
     * @param code New value of property code.
     */
    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * Getter for property description.
     * @return Value of property description.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Setter for property description.
     * @param description New value of property description.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Getter for property budgetUnit.
     * @return Value of property budgetUnit.
     */
    public BudgetUnit getBudgetUnit()
    {
        return budgetUnit;
    }

    /**
     * Setter for property budgetUnit.
     * @param budgetUnit New value of property budgetUnit.
     */
    public void setBudgetUnit(BudgetUnit budgetUnit)
    {
        this.budgetUnit = budgetUnit;
    }

    /**
     * Getter for property startDate.
     * @return Value of property startDate.
     */
    public Date getStartDate()
    {
        return startDate;
    }

    /**
     * Setter for property startDate.
     * @param startDate New value of property startDate.
     */
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    /**
     * Getter for property endDate.
     * @return Value of property endDate.
     */
    public Date getEndDate()
    {
        return endDate;
    }

    /**
     * Setter for property endDate.
     * @param endDate New value of property endDate.
     */
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    /**
     * Getter for property budgetType.
     * @return Value of property budgetType.
     */
    public int getBudgetType()
    {
        return budgetType;
    }

    /**
     * Setter for property budgetType.
     * @param budgetType New value of property budgetType.
     */
    public void setBudgetType(int budgetType)
    {
        this.budgetType = budgetType;
    }

    /**
     * Getter for property usedForInvoicing.
     * @return Value of property usedForInvoicing.
     */
    public boolean isUsedForInvoicing()
    {
        return usedForInvoicing;
    }

    /**
     * Setter for property usedForInvoicing.
     * @param usedForInvoicing New value of property usedForInvoicing.
     */
    public void setUsedForInvoicing(boolean usedForInvoicing)
    {
        this.usedForInvoicing = usedForInvoicing;
    }

    /**
     * Getter for property usedForReporting.
     * @return Value of property usedForReporting.
     */
    public boolean isUsedForReporting()
    {
        return usedForReporting;
    }

    /**
     * Setter for property usedForReporting.
     * @param usedForReporting New value of property usedForReporting.
     */
    public void setUsedForReporting(boolean usedForReporting)
    {
        this.usedForReporting = usedForReporting;
    }

    /**
     * Getter for property customerBudgetPrice.
     * @return Value of property customerBudgetPrice.
     */
    public CustomerBudgetPrice getCustomerBudgetPrice()
    {
        return customerBudgetPrice;
    }

    /**
     * Setter for property customerBudgetPrice.
     * @param customerBudgetPrice New value of property customerBudgetPrice.
     */
    public void setCustomerBudgetPrice(CustomerBudgetPrice customerBudgetPrice)
    {
        this.customerBudgetPrice = customerBudgetPrice;
    }

    /**
     * Getter for property allNoBudgetDepartments.
     * @return Value of property allNoBudgetDepartments.
     */
    public ArrayList<NoBudgetDepartment> getAllNoBudgetDepartments()
    {
        return allNoBudgetDepartments;
    }

    /**
     * Setter for property allNoBudgetDepartments.
     * @param allNoBudgetDepartments New value of property allNoBudgetDepartments.
     */
    public void setAllNoBudgetDepartments(ArrayList<NoBudgetDepartment> allNoBudgetDepartments)
    {
        this.allNoBudgetDepartments = allNoBudgetDepartments;
    }

    /**
     * Getter for property allCustomerInvoiceBudgets.
     * @return Value of property allCustomerInvoiceBudgets.
     */
    public ArrayList<CustomerInvoiceBudget> getAllCustomerInvoiceBudgets()
    {
        return allCustomerInvoiceBudgets;
    }

    /**
     * Setter for property allCustomerInvoiceBudgets.
     * @param allCustomerInvoiceBudgets New value of property allCustomerInvoiceBudgets.
     */
    public void setAllCustomerInvoiceBudgets(ArrayList<CustomerInvoiceBudget> allCustomerInvoiceBudgets)
    {
        this.allCustomerInvoiceBudgets = allCustomerInvoiceBudgets;
    }

    /**
     * Getter for property prices.
     * @return Value of property prices.
     */
    public ArrayList getPrices()
    {
        return prices;
    }

    /**
     * Setter for property prices.
     * @param prices New value of property prices.
     */
    public void setPrices(ArrayList prices)
    {
        this.prices = prices;
    }

    /**
     * Getter for property currentPrice.
     * @return Value of property currentPrice.
     */
    public CustomerBudgetPrice getCurrentPrice()
    {
        return currentPrice;
    }

    /**
     * Setter for property currentPrice.
     * @param currentPrice New value of property currentPrice.
     */
    public void setCurrentPrice(CustomerBudgetPrice currentPrice)
    {
        this.currentPrice = currentPrice;
    }

    /**
     * Raw types in the signature: the setter accepts a list of any element type and stores it in
     * the field typed as InvoiceLineType, so a wrong element only fails when it is read.
     */
    public ArrayList getAllCustomerBudgetLineTypes()
    {
        return allCustomerBudgetLineTypes;
    }

    public void setAllCustomerBudgetLineTypes(ArrayList allCustomerBudgetLineTypes)
    {
        this.allCustomerBudgetLineTypes = allCustomerBudgetLineTypes;
    }
}
