/*
 * Pairs a customer with its cover-page info: it inherits everything from the customer type and
 * adds one field, read and replaced only through its getter and setter.
 */
package obvatia.bl.erp;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerCoverPageInfo;

public class CustomerAndCoverPage extends Customer{
    /**
     * Coverpage info concerning this customer
     */
    private CustomerCoverPageInfo customerCoverPageInfo;

    public CustomerAndCoverPage() {
    }

    /**
     * Passes the id straight to the customer constructor; the cover-page field has no initializer,
     * so it starts null.
     */
    public CustomerAndCoverPage(long ID) {
        super(ID);
    }

    public void setCustomerCoverPageInfo(CustomerCoverPageInfo customerCoverPageInfo) {
        this.customerCoverPageInfo = customerCoverPageInfo;
    }

    public CustomerCoverPageInfo getCustomerCoverPageInfo() {
        return customerCoverPageInfo;
    }
}
