/*
 * Links a web session ID string to the customer and web user of that session, with plain accessors
 * for the three fields.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;

public class WebUserSession extends PersistentObject
{
    private String webSessionID;
    private Customer customer;
    private WEBUser webUser;

    public WebUserSession()
    {
        // Passes -1L as the ID to the other constructor.
        this(-1L);
    }

    public WebUserSession(long id)
    {
        super(id);
    }

    /**
     * Clears all three fields to null and leaves the ID given to the constructor untouched.
     */
    public void fillDefaultValues()
    {

        webSessionID = null;
        customer = null;
        webUser = null;
    }

    public void setWebSessionID(String webSessionID)
    {
        this.webSessionID = webSessionID;
    }

    public String getWebSessionID()
    {
        return webSessionID;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }
}
