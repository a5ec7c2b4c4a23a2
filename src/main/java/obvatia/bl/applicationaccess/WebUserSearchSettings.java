/*
 * Holds one saved search entry for a web user: a page, a property on that page and its value, all
 * as strings.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WEBUser;

public class WebUserSearchSettings extends PersistentObject
{
    private WEBUser webUser;
    private String page;
    private String property;
    private String value;

    /**
     * Sets the three strings to empty rather than null, and leaves the web user as it was.
     */
    public void fillDefaultValues()
    {
        page = "";
        property = "";
        value = "";
    }

    public void setPage(String page)
    {
        this.page = page;
    }

    public String getPage()
    {
        return page;
    }

    public void setProperty(String property)
    {
        this.property = property;
    }

    public String getProperty()
    {
        return property;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }

    public String toString()
    {
        // As in the grid settings class, the user ID follows the value with no separator, and an
        // unset user prints as null.
        return "WebUserSearchSettings: PAGE = " + page + "\n PROPERTY = " + property + "\n VALUE = " + value + (webUser != null ? webUser.getID() : "null");
    }
}
