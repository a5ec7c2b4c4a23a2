package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WEBUser;

/**
 * Links a web user to one menu dialog, with an optional report layout parameter.
 */
public class WebUserDialog extends PersistentObject implements IPOChild
{
    public static final String WEBUSER = "webUser";

    private WEBUser webUser;
    private WebMenuDialog webMenuDialog;
    private String reportLayoutParameter;
    private char dbFlag;

    public WebUserDialog()
    {
        this(-1L);
    }

    public WebUserDialog(long id)
    {
        super(id);
    }

    /**
     * Builds the two referenced objects from their IDs alone. The ID of this link itself is left
     * to the no-argument super constructor.
     */
    public WebUserDialog(long webUserID, long webMenuDialogID)
    {
        super();
        webUser = new WEBUser(webUserID);
        webMenuDialog = new WebMenuDialog(webMenuDialogID);
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setWebMenuDialog(WebMenuDialog webMenuDialog)
    {
        this.webMenuDialog = webMenuDialog;
    }

    public WebMenuDialog getWebMenuDialog()
    {
        return webMenuDialog;
    }

    public void setReportLayoutParameter(String reportLayoutParameter)
    {
        this.reportLayoutParameter = reportLayoutParameter;
    }

    public String getReportLayoutParameter()
    {
        return reportLayoutParameter;
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }

    public void fillDefaultValues()
    {
        webUser = null;
        webMenuDialog = null;
        reportLayoutParameter = null;
    }

    /**
     * Equality looks only at the menu dialog, never at the web user. A null menu dialog on the
     * argument matches only a null menu dialog here. A non-WebUserDialog argument is caught by the cast and
     * gives false. hashCode is not overridden alongside this.
     */
    public boolean equals(Object obj)
    {
        try
        {
            if(obj == null)
                return false;

            WebUserDialog po = (WebUserDialog) obj;

            if(po.getWebMenuDialog() == null)
                return this.getWebMenuDialog() == null;

            return po.getWebMenuDialog().equals(this.getWebMenuDialog());
        }
        catch(ClassCastException cce)
        {
            return false;
        }
    }
}
