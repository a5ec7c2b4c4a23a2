/*
 * Wraps a single list of route controls in a PersistentObject. The no-argument constructor and
 * fillDefaultValues both leave the list null, and the setter and getter pass the caller's list
 * through unchanged.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class RouteControlsArray extends PersistentObject {
    private ArrayList routeControls;

    public RouteControlsArray() {
        this(null);
    }

    public RouteControlsArray(ArrayList routeControls) {
        this.routeControls = routeControls;
    }

    public void fillDefaultValues() {
        routeControls = null;
    }

    public void setRouteControls(ArrayList routeControls) {
        this.routeControls = routeControls;
    }

    public ArrayList getRouteControls() {
        return routeControls;
    }
}
