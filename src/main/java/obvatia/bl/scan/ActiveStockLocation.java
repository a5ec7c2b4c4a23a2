/*
 * Holds one location record: business unit, section, location and unique ID strings, a priority,
 * an active flag, maximum length and width, and three flags allowing multiple storage, customers
 * or product sizes. Two child lists, of ActiveStockLocationDay and ActiveStockLocationDelScheme
 * objects, each have a display string that setAllDays and setAllDelSchemes compute through
 * getDescriptionToDisplay, so the text changes only when a list is set. makeCopy rebuilds both
 * lists from child copies flagged 'I' and installs them through those setters.
 * getDescriptionToDisplay skips children flagged 'D' and yields null, one child's label, or
 * "<Multiple>".
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class gebruikt om informatie van een draaile tussen scasanner en
 * backoffice te definieren
 */

public class ActiveStockLocation extends PersistentObject {

    //Declaration of class static attributes
    public static final String BUSINESSUNIT                = "businessUnit";
    /**
     * Along with BUSINESSUNIT, each key spells the name of one persisted field; the child lists
     * and display strings have no key.
     */
    public static final String SECTION                     = "section";
    public static final String LOCATION                    = "location";
    public static final String UNIQUEID                    = "uniqueID";
    public static final String PRIORITY                    = "priority";
    public static final String ACTIVE                      = "active";
    public static final String MAXIMUMLENGTH               = "maximumLength";
    public static final String MAXIMUMWIDTH                = "maximumWidth";
    public static final String MULTIPLESTORAGEALLOWED      = "multipleStorageAllowed";
    public static final String MULTIPLECUSTOMERSALLOWED    = "multipleCustomersAllowed";
    public static final String MULTIPLEPRODUCTSIZEALLOWED  = "multipleProductSizeAllowed";
    
    private BusinessUnit businessUnit;
    private String section;
    private String location;
    private String uniqueID;
    private int priority;
    private boolean active;
    private double maximumLength;
    private double maximumWidth;
    private boolean multipleStorageAllowed;
    private boolean multipleCustomersAllowed;
    private boolean multipleProductSizeAllowed;

    //Internal
    private ArrayList allDays; //Of ActiveStockLocationDAY
    /**
     * getDescriptionToDisplay casts every element of either list to IPOChild and
     * PersistentObjectDesc, so only such objects may be stored here.
     */
    private ArrayList allDelSchemes; //Of ActiveStockLocationDelScheme
    /**
     * Written only by setAllDays and setAllDelSchemes; fillDefaultValues leaves them as they are,
     * so they are null on a new instance.
     */
    private String descriptionDaysToDisplay, descriptionDelSchemesToDisplay;
    
    public ActiveStockLocation() {
        // Id -1 goes to the superclass and fillDefaultValues then resets every attribute and both
        // lists.
        this(-1);
    }

    public ActiveStockLocation(long id) {
        super(id);
        fillDefaultValues();
    }

    //Getters/setters for attributes
    //---------------------------------------------------------------------------------

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public double getMaximumLength() {
        return maximumLength;
    }

    public void setMaximumLength(double maximumLength) {
        this.maximumLength = maximumLength;
    }

    public double getMaximumWidth() {
        return maximumWidth;
    }

    public void setMaximumWidth(double maximumWidth) {
        this.maximumWidth = maximumWidth;
    }

    public boolean isMultipleStorageAllowed() {
        return multipleStorageAllowed;
    }

    public void setMultipleStorageAllowed(boolean multipleStorageAllowed) {
        this.multipleStorageAllowed = multipleStorageAllowed;
    }

    public boolean isMultipleCustomersAllowed() {
        return multipleCustomersAllowed;
    }

    public void setMultipleCustomersAllowed(boolean multipleCustomersAllowed) {
        this.multipleCustomersAllowed = multipleCustomersAllowed;
    }

    public boolean isMultipleProductSizeAllowed() {
        return multipleProductSizeAllowed;
    }

    public void setMultipleProductSizeAllowed(boolean multipleProductSizeAllowed) {
        this.multipleProductSizeAllowed = multipleProductSizeAllowed;
    }

    public void fillDefaultValues()
    {
        businessUnit                = null;
        section                     = "";
        location                    = "";
        uniqueID                    = "";
        priority                    = 0;
        active                      = false;
        maximumLength               = 0.D;
        maximumWidth                = 0.D;
        multipleStorageAllowed      = false;
        multipleCustomersAllowed    = false;
        multipleProductSizeAllowed  = false;
        // The lists are cleared directly, not through the setters, so the display strings are not
        // recomputed.
        allDays                     = null;
        allDelSchemes               = null;
    }

    public PersistentObject makeCopy() {

        // Starts from the superclass copy, then replaces each non-null child list with a new list
        // of child copies.
        ActiveStockLocation newActivestocklocation = (ActiveStockLocation)super.makeCopy();
        
        // When allDays is null nothing is set on the copy here, so its list is whatever
        // super.makeCopy produced.
        if (allDays != null) {
            ArrayList allNewDays = new ArrayList();
            for (Iterator it = allDays.iterator(); it.hasNext();) {
                ActiveStockLocationDay activeStockLocationDay = (ActiveStockLocationDay)((ActiveStockLocationDay)it.next()).makeCopy();
                // Flags a copy of the child object, so the one this location still holds keeps
                // its flag.
                activeStockLocationDay.setDbFlag('I');
                allNewDays.add(activeStockLocationDay);
            }
            // Going through the setter recomputes the copy's day text; because every copy is
            // flagged 'I', days flagged 'D' here count there, so days [3 flagged 'D', 5 blank]
            // give the label " 5" here (if day 5 has no description) but "<Multiple>" on the copy.
            newActivestocklocation.setAllDays(allNewDays);
        }

        if (allDelSchemes != null) {
            ArrayList allNewDelSchemes = new ArrayList();
            for (Iterator it = allDelSchemes.iterator(); it.hasNext();) {
                // Same steps as for the days: copy each delivery scheme, flag the copy 'I' so it
                // is not skipped as deleted, and install the list through the setter.
                ActiveStockLocationDelScheme activeStockLocationDelScheme = (ActiveStockLocationDelScheme)((ActiveStockLocationDelScheme)it.next()).makeCopy();
                activeStockLocationDelScheme.setDbFlag('I');
                allNewDelSchemes.add(activeStockLocationDelScheme);
            }
            newActivestocklocation.setAllDelSchemes(allNewDelSchemes);
        }

        return(newActivestocklocation);    
    }
    
    public String toString() {
        // Unlike the other records, businessUnit is printed through its own toString rather than
        // by ID, and neither child list is printed.
        return ("ActiveStockLocation: "                                                                                     +
                "ID="                   + getID()                                                               + "," +
                "businessUnit="         + businessUnit                                                                      + "," +
                "section="              + section                                                                           + "," +
                "location="             + location                                                                          + "," +
                "uniqueID="             + uniqueID                                                                          + "," +
                "priority="             + priority                                                                          + "," +
                "active="               + active                                                                            + "," +
                "maximumLength="        + maximumLength                                                                     + "," +
                "maximumWidth="         + maximumWidth                                                                      + "," +
                "multipleStorageAllowed="   + multipleStorageAllowed                                                        + "," +
                "multipleCustomersAllowed=" + multipleCustomersAllowed                                                      + "," +
                "multipleProductSizeAllowed=" + multipleProductSizeAllowed);
    }

    public ArrayList getAllDays() {
        return (allDays);
    }

    public void setAllDays(ArrayList allDays) {
        // Stores the list object itself and recomputes descriptionDaysToDisplay at once; later
        // changes to that list, such as flagging a day 'D', do not update the text until the list
        // is set again.
        this.allDays = allDays;
        descriptionDaysToDisplay = getDescriptionToDisplay(allDays);
    }

    public ArrayList getAllDelSchemes() {
        return (allDelSchemes);
    }

    public void setAllDelSchemes(ArrayList allDelSchemes) {
        this.allDelSchemes = allDelSchemes;
        descriptionDelSchemesToDisplay = getDescriptionToDisplay(allDelSchemes);
    }

    /**
     * Returns the text cached by the last setAllDays call, which is null when no list was set, the
     * list was empty, or every day in it was flagged 'D'.
     */
    public String getDaysToDisplay() { return(descriptionDaysToDisplay); }

    public String getDelSchemesToDisplay() { return(descriptionDelSchemesToDisplay); }

    /**
     * Builds one display label from a list of child records, used by both setters for either kind
     * of child.
     */
    protected String getDescriptionToDisplay(ArrayList daysORdelschemes) {

        // A null or empty list gives null.
        if ((daysORdelschemes == null) || (daysORdelschemes.size() == 0))
            return(null);

        String msg = null;
        boolean foundOne = false;
        for (Iterator it = daysORdelschemes.iterator(); it.hasNext();) {

            // Every element must implement IPOChild, and at the description check also be a
            // PersistentObjectDesc, or a ClassCastException is thrown.
            IPOChild poChild = (IPOChild)it.next();
            // skip children marked for deletion
            if (poChild.getDbFlag() == 'D')
                continue;

            // A second child not flagged 'D' ends the scan at once with "<Multiple>", so later
            // children are never looked at.
            if (foundOne)
                return("<Multiple>");

            foundOne = true;
            // Label order: a first description with non-blank text wins; otherwise a delivery
            // scheme gives its code and a day gives its number; any other child leaves msg null.
            if ((((PersistentObjectDesc)poChild).getFirstDescription() != null) &&
                (((PersistentObjectDesc)poChild).getFirstDescription().getDescription() != null) &&
                (!((PersistentObjectDesc)poChild).getFirstDescription().getDescription().trim().equals(""))) {
                
                msg = ((PersistentObjectDesc)poChild).getFirstDescription().getDescription();
            }
            else if (poChild instanceof ActiveStockLocationDelScheme) {
                msg = ((ActiveStockLocationDelScheme)poChild).getCode();
            }
            else if (poChild instanceof ActiveStockLocationDay) {
                // Day number 3 yields " 3", with a leading space.
                msg = " " + ((ActiveStockLocationDay)poChild).getDayNumber();
            }
            
        }

        // Exactly one child not flagged 'D' was seen, so its label is returned, which is null if
        // no branch above set one.
        if (foundOne)
            return(msg);

        // Reached only when every child was flagged 'D'.
        return(null);        
    }

}
