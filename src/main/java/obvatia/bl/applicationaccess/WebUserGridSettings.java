/*
 * Holds a string value saved for a web user against a page name. fillDefaultValues sets nothing,
 * so all three fields stay null until they are set.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WEBUser;

public class WebUserGridSettings extends PersistentObject
{
    private WEBUser webUser;
    private String page;
    private String value;

    public void fillDefaultValues()
    {
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }

    public void setPage(String page)
    {
        this.page = page;
    }

    public String getPage()
    {
        return page;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public String toString()
    {
        // The web user's ID is appended straight after the value with no separator. For example,
        // value abc and user ID 42 end the text as VALUE = abc42.
        return "WebUserGridSettings: PAGE = " + page + "\n VALUE = " + value + (webUser != null ? webUser.getID() : "null");
    }
}
