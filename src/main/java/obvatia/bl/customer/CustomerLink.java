package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * This is the business object "CustomerLink"<p>
 *
 *
 */
public class CustomerLink extends PersistentObject {

    public final static String CUSTOMERNUMBER = "customerNumber";

    public final static String NAME = "name";

    private long customerNumber;

    private String name;

    private int variableServices;

    public CustomerLink() {
        this(-1);
    }

    /**
     * Constructor that creates a default-CustomerLink with the given id
     * @param id long containing the id
     */
    public CustomerLink(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Constructs a CustomerLink with the given customerLinkId and customerNumber
     * @param customerLinkId the id of the customerlink specifying the specific task of this customer
     * @param customerNumber the customerNumber of the customer involved in this task
     */
    public CustomerLink(long customerLinkId, long customerNumber) {
        // Unlike CustomerLink(long), this does not call fillDefaultValues, so name stays null and
        // variableServices stays 0 until set.
        super(customerLinkId);
        this.customerNumber = customerNumber;
    }

    /**
     * @param customerLinkId id of the task that connects the mother customer with the child customer
     * @param customerNumber customernumner of the customer linked with the mother customer
     * @param customerName name of the customer linked with the mother customer
     */
    public CustomerLink(long customerLinkId, long customerNumber, String customerName) {
        this(customerLinkId, customerNumber);
        name = customerName;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void fillDefaultValues() {
        customerNumber = 0;
        name="";
        variableServices = 0;
    }
    @Override
    public PersistentObject makeCopy(){
        CustomerLink cust = (CustomerLink)super.makeCopy();
        return cust;
    }

    @Override
    public String toString(){
        return "CustomerLink: ID=" + getID() + ",customerNumber=" + customerNumber + ",name=" + name;
    }

    public Customer getCustomer() {
        // Builds a new Customer on every call, reusing this link's id as the customer id. Changes
        // made to the returned object are not carried back to this link.
        Customer cust = new Customer(this.getID());
        cust.setNumber(this.customerNumber);
        cust.setName(name);
        cust.setVariableServices(variableServices);
        return cust;
    }

    public void setVariableServices(int variableServices) {
        this.variableServices = variableServices;
    }

    public int getVariableServices() {
        return variableServices;
    }
}
