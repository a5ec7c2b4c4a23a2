/*
 * Holds a customer's route description as a persistent object, with a one-character db flag beside
 * it; the no-argument constructor passes ID -1, and every new instance starts with an empty
 * description.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CustomerRouteInfo extends PersistentObject {

    /**
     * descrierea traseului
     */
    private String routeDescription;
    public static final String ROUTEDESCRIPTION = "routeDescription";

    /**
     * Has no initializer and fillDefaultValues does not set it, so it holds the char zero value
     * until setDbFlag is called.
     */
    private char dbFlag;

    public CustomerRouteInfo() {
        this(-1);
    }

    public CustomerRouteInfo(long ID_) {
        super(ID_);
        fillDefaultValues();
    }

    /**
     * @return Returns the routeDescription.
     */
    public String getRouteDescription() {
        return routeDescription;
    }
    /**
     * @param routeDescription The routeDescription to set.
     */
    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    /**
     * Resets only the description; the ID and the db flag keep their values.
     */
    public void fillDefaultValues() {
        this.routeDescription = "";
    }

    /**
     * coloneaza obiectul curent
     * @return PersistentObject
     */
    public PersistentObject makeCopy()
    {
        // The cast assumes the superclass copy has this object's runtime class; any other class
        // would throw ClassCastException here.
        CustomerRouteInfo placeHolder = (CustomerRouteInfo) super.makeCopy();
        return placeHolder;
    }

    /*
     * String representation
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("CustomerRouteInfo: ID="+getID()+",routeDescription="+routeDescription);

        return sb.toString();
    }

    /**
     * @return Returns the dbFlag.
     */
    public char getDbFlag() {
        return dbFlag;
    }
    /**
     * @param dbFlag The dbFlag to set.
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

}
