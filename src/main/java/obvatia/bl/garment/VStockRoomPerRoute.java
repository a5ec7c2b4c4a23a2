/*
 * A persistent record that joins a route control entry, a route and a truck, with plain accessors
 * and a toString built from IDs.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Truck;

public class VStockRoomPerRoute extends PersistentObject
{
  private RouteControl routeControl;
  private Route route;
  private Truck truck;

  /**
   * Sets no defaults, so routeControl, route and truck stay null until their setters are called.
   */
  public void fillDefaultValues()
  {
  }

  public void setRouteControl(RouteControl routeControl) {
    this.routeControl = routeControl;
  }

  public RouteControl getRouteControl() {
    return routeControl;
  }

  public void setRoute(Route route) {
    this.route = route;
  }

  public Route getRoute() {
    return route;
  }

  public void setTruck(Truck truck) {
    this.truck = truck;
  }

  public Truck getTruck() {
    return truck;
  }

  public String toString()
  {
    // Each reference prints as its ID, or as null when unset, so the text is built even when
    // nothing has been set.
    return ("VCreatePickListRscPnas: , "
            + "routeControl=" + (routeControl == null ? "null" : String.valueOf(routeControl.getID())) + ", "
            + "route=" + (route == null ? "null" : String.valueOf(route.getID())) + ", "
            + "truck=" + (truck == null ? "null" : String.valueOf(truck.getID())));
   }
 }
