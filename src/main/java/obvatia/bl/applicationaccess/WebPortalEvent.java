/*
 * Records one event from the web portal: when it happened, which session, plant, web user and
 * customer it belongs to, its event type, the menu dialog involved, and free-text details. The
 * string constants name these properties for code that refers to them by name. toString reduces
 * each linked object to its ID.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.plant.Plant;

import java.sql.Date;

public class WebPortalEvent extends PersistentObject
{
    public static final String EVENTDATE = "eventDate";
    public static final String SESSIONNUMBER = "sessionNumber";
    public static final String PLANT = "plant";
    public static final String WEBUSER = "webUser";
    /**
     * LOGIN_NAME, CUSTOMER_NR, CUSTOMER_NAME and WEBEVENTTYPEDESC have no field of their own in
     * this class, unlike the other names here.
     */
    public static final String LOGIN_NAME = "loginName";
    public static final String CUSTOMER = "customer";
    public static final String CUSTOMER_NR = "customerNumber";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String WEBEVENTTYPE = "webEventType";
    public static final String WEBEVENTTYPEDESC = "webEventTypeDesc";
    public static final String WEBMENUDIALOG = "webMenuDialog";
    public static final String DETAILS = "details";

    /**
     * The type is java.sql.Date, so toString prints it in that class's yyyy-mm-dd form.
     */
    private Date eventDate;
    private long sessionNumber;
    private Plant plant;
    private WEBUser webUser;
    private Customer customer;
    private WebEventType webEventType;
    private WebMenuDialog webMenuDialog;
    private String details;

    public WebPortalEvent()
    {
        this(-1L);
    }

    public WebPortalEvent(long l)
    {
        super(l);
    }

    /**
     * Resets every field: the session number to -1, and the date, the details and each reference
     * to null.
     */
    public void fillDefaultValues()
    {
        eventDate = null;
        sessionNumber = -1L;
        plant = null;
        webUser = null;
        customer = null;
        webEventType = null;
        webMenuDialog = null;
        details = null;
    }

    public String toString()
    {
        // Each link prints as its ID, or as -1 when it is null. A null plant and a plant whose ID
        // is -1 therefore print the same. With a null event type and no details the text reads
        // ...,webEventType=-1,...,details=null.
        return "WebPortalEvent: ID=" + getID() + ",eventDate=" + eventDate + ",sessionNumber=" + sessionNumber + ",plant=" + (plant != null ? plant.getID() : -1L) + ",webUser=" + (webUser != null ? webUser.getID() : -1L) + ",customer=" + (customer != null ? customer.getID() : -1L) + ",webEventType=" + (webEventType != null ? webEventType.getID() : -1L) + ",webMenuDialog=" + (webMenuDialog != null ? webMenuDialog.getID() : -1L) + ",details=" + details + "";
    }

    public void setEventDate(Date eventDate)
    {
        this.eventDate = eventDate;
    }

    public Date getEventDate()
    {
        return eventDate;
    }

    public void setSessionNumber(long sessionNumber)
    {
        this.sessionNumber = sessionNumber;
    }

    public long getSessionNumber()
    {
        return sessionNumber;
    }

    public void setPlant(Plant plant)
    {
        this.plant = plant;
    }

    public Plant getPlant()
    {
        return plant;
    }

    public void setWebEventType(WebEventType webEventType)
    {
        this.webEventType = webEventType;
    }

    public WebEventType getWebEventType()
    {
        return webEventType;
    }

    public void setWebMenuDialog(WebMenuDialog webMenuDialog)
    {
        this.webMenuDialog = webMenuDialog;
    }

    public WebMenuDialog getWebMenuDialog()
    {
        return webMenuDialog;
    }

    public void setDetails(String details)
    {
        this.details = details;
    }

    public String getDetails()
    {
        return details;
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    public Customer getCustomer()
    {
        return customer;
    }
}
