/*
 * Mutable holder for a planned outbound route and stop, each as an id and a number, plus a planned
 * out date stored as a long and a route-stop id. All values are filled in through setters after
 * the no-argument constructor.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;

public class DTODeliveryDateWithRouteStop extends PersistentObject {

    /**
     * These package-private fields start at 0 because the constructor sets nothing, and classes in
     * the same package can access them directly.
     */
    long plannedOutRouteID;
    long plannedOutRouteNumber;
    long plannedOutStopID;
    long plannedOutStopNumber;
    long lplannedOutDate;
    long routeStopID;


    /**
     * There is no explicit super call, so PersistentObject's no-argument constructor sets the id.
     */
    public DTODeliveryDateWithRouteStop() {

    }

    /**
     * Empty, so the fields keep Java's zero defaults.
     */
    public void fillDefaultValues() {

    }

    public void setPlannedOutRouteID(long plannedOutRouteID) {
        this.plannedOutRouteID = plannedOutRouteID;
    }

    public long getPlannedOutRouteID() {
        return plannedOutRouteID;
    }

    public void setPlannedOutStopID(long plannedOutStopID) {
        this.plannedOutStopID = plannedOutStopID;
    }

    public long getPlannedOutStopID() {
        return plannedOutStopID;
    }

    public void setLplannedOutDate(long lplannedOutDate) {
        this.lplannedOutDate = lplannedOutDate;
    }

    public long getLplannedOutDate() {
        return lplannedOutDate;
    }

    public void setPlannedOutRouteNumber(long plannedOutRouteNumber) {
        this.plannedOutRouteNumber = plannedOutRouteNumber;
    }

    public long getPlannedOutRouteNumber() {
        return plannedOutRouteNumber;
    }

    public void setPlannedOutStopNumber(long plannedOutStopNumber) {
        this.plannedOutStopNumber = plannedOutStopNumber;
    }

    public long getPlannedOutStopNumber() {
        return plannedOutStopNumber;
    }

    public void setRouteStopID(long routeStopID) {
        this.routeStopID = routeStopID;
    }

    public long getRouteStopID() {
        return routeStopID;
    }
}
