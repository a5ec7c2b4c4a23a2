/*
 * Turns a Contact into a flat list of column values for a table, one entry per column in a fixed
 * order. The constructor stores the language used to pick translated descriptions and the app
 * server used to resolve the system user's name, and mapObjectToRow reads both on every call.
 * Where a linked object is missing, the code still adds one placeholder per column it would have
 * filled, usually an empty string, so every row keeps the same column positions.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Route;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ContactTableRowHelper extends TableRowHelper implements ITableRowHelper
{
    // Needed to look up the descriptions in the current language
    Language crtLanguage;

    // We need the AppServerCommon to retrieve the Username by ID
    IAppServerCommon appServer;

    /**
     * Both arguments are kept by reference for later mapObjectToRow calls; a null appServer fails
     * only there, at the system user name lookup.
     */
    public ContactTableRowHelper(IAppServerCommon appServer, Language crtLanguage)
    {
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
    }

    /**
     * Implementation of the method with the mapping of each field to a corresponding position.
     *
     *
     * @return ArrayList object representing the contact as a list of its fields.
     */
    public ArrayList mapObjectToRow(Object objContact)
    {
        // The order of the added fields defines the column positions.

        Contact c = (Contact)objContact;
        // The capacity is only an initial size; the list grows as entries are added and ends with
        // 38 columns.
        ArrayList row = new ArrayList(33);
        row.add(Long.valueOf(c.getID()));
        // Column 2 is the follow-up user's employee email, or null rather than an empty string
        // when the user or its employee is missing.
        String hlp = c.getFollowUpByUser() != null && c.getFollowUpByUser().getEmployee() != null ? c.getFollowUpByUser().getEmployee().getEmail() : null;
        row.add(hlp);
        row.add(c.getNewDate());
        row.add(Long.valueOf(c.getCallNumber()));
        row.add(Integer.valueOf(c.getStatus()));
        // Customer number and name fill columns 6 and 7; without a customer link both become empty
        // strings, so those columns can hold either a Long or a String.
        if (c.getCustomerLink() != null)
        {
            row.add(Long.valueOf(c.getCustomerLink().getCustomerNumber()));
            row.add(c.getCustomerLink().getName());
        }
        else
        {
            row.add("");
            row.add("");
        }
        row.add(c.getContactPerson());
        row.add(c.getCreatedByUserName());

        // Category code and its description in crtLanguage fill two columns; each missing level
        // still adds its blank so that later columns do not shift.
        if (c.getContactCategory() != null)
        {
            row.add(c.getContactCategory().getCode());
            if (c.getContactCategory().getDescription(crtLanguage) != null)
            {
                row.add(c.getContactCategory().getDescription(crtLanguage).getDescription());
            }
            else
            {
                // Because getDescription() of the contactCategory did return null
                row.add("");
            }
        }
        else
        {
            // Because contactCategory did return null
            row.add("");
            row.add("");
        }
        row.add(c.getFollowUpdate());
        row.add(c.getInprogressDate());
        row.add(c.getCloseDate());
        row.add(c.getFollowUpByUserName());
        if (c.getDepartmentLink() != null)
        {
            row.add(Long.valueOf(c.getDepartmentLink().getDepartmentNumber()));
            row.add(c.getDepartmentLink().getDescription());
        }
        else
        {
            // Because getDepartmentLink() did return null
            row.add("");
            row.add("");
        }

        if (c.getBusinessUnit()!=null)
        {
            row.add(c.getBusinessUnit().getCode());
        }else
        {
            row.add("");
        }

        // The name is looked up through appServer by the contact's system user ID for each row
        // mapped.
        row.add(appServer.getSysUserName(c.getSystemUserID()));
        row.add(c.getTimestamp());

        row.add(Boolean.valueOf(c.isShowOnRouteList()));
        row.add(Integer.valueOf(c.getPriority()));
        // The route is reached through stop, route control and route; a null anywhere in that
        // chain yields nine empty strings, one for each column the branch adds (number,
        // description, driving day, district code and description, driver number and name, manager
        // number and name).
        if (c.getStop() != null && c.getStop().getRouteControl() != null && c.getStop().getRouteControl().getRoute() != null)
        {
            Route r = c.getStop().getRouteControl().getRoute();
            row.add(Integer.valueOf(r.getRouteNumber()));
            row.add(r.getDescription());

            // The driving day description falls back to null, unlike the empty strings used for
            // most missing values.
            hlp = r.getDrivingDay() != null && r.getDrivingDay().getDescription(crtLanguage) != null ? r.getDrivingDay().getDescription(crtLanguage).getDescription() : null;

            row.add(hlp);
            if (r.getDistrictPlant() != null)
            {
                row.add(r.getDistrictPlant().getCode());
                row.add(r.getDistrictPlant().getDescription());
            }
            else
            {
                row.add("");
                row.add("");
            }

            if(r.getDriver()!= null)
            {
                row.add(Long.valueOf(r.getDriver().getEmployeeNumber()));
                row.add(r.getDriver().getName());
            }
            else
            {
                row.add("");
                row.add("");
            }
            if(r.getRouteManager() != null)
            {
                row.add(Long.valueOf(r.getRouteManager().getEmployeeNumber()));
                row.add(r.getRouteManager().getName());
            }
            else
            {
                row.add("");
                row.add("");
            }

        }
        else
        {
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
        }

        // The contact person's active flag is a Boolean, or an empty string when there is no
        // contact person.
        if (c.getContactPerson()!= null)
        {
            row.add(Boolean.valueOf(c.getContactPerson().isActive()));
        }
        else
        {
            row.add("");
        }

        // Cause and resolution each add a code and a language-dependent description, with the same
        // empty-string fallbacks as the category columns.
        if (c.getContactCause() != null)
        {
            row.add(c.getContactCause().getCode());
            if(c.getContactCause().getDescription(crtLanguage) != null)
            {
                row.add(c.getContactCause().getDescription(crtLanguage).getDescription());
            }
            else
            {
                row.add("");
            }
        }
        else
        {
            row.add("");
            row.add("");
        }

        if(c.getContactResolution()!= null)
        {
            row.add(c.getContactResolution().getCode());
            if(c.getContactResolution().getDescription(crtLanguage)!= null)
                row.add(c.getContactResolution().getDescription(crtLanguage).getDescription());
            else
                row.add("");
        }
        else
        {
            row.add("");
            row.add("");
        }

        // The last two columns hold the full names of the creating user and the follow-up user.
        row.add(c.getCreatedByUser() == null ? "" : c.getCreatedByUser().getFullName());

        if (c.getFollowUpByUser() != null)
            row.add(c.getFollowUpByUser().getFullName());
        else
            row.add("");

        return row;
    }

}
