/*
 * Carries a route's pocket status and whether its route list was printed. getRouteControl copies
 * both values, together with this object's ID, into a new RouteControl.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;

/**
 * RouteControl contains the status of the route.
 *
 * DTO Class
 */
public class DTORouteControl extends PersistentObject {
  private int pocketStatus;
  private boolean routeListPrinted;

  public DTORouteControl(long id) {
    super(id);
  }

  /**
   * The accessors are named with PocketPC while the field is pocketStatus; both refer to the same
   * value.
   */
  public void setPocketPCStatus(int iPocketStatus) {
    pocketStatus = iPocketStatus;
  }

  public int getPocketPCStatus() {
    return pocketStatus;
  }

  public void setRouteListPrinted(boolean bRouteListPrinted) {
    routeListPrinted = bRouteListPrinted;
  }

  public boolean getRouteListPrinted() {
    return routeListPrinted;
  }

  public RouteControl getRouteControl() {
    RouteControl rc = new RouteControl(getID());
    rc.setPocketPCStatus(pocketStatus);
    rc.setRouteListPrinted(routeListPrinted);
    return rc;
  }

  public void fillDefaultValues() {
  }
}
