/*
 * Carries a route stop's ID, its DTORoute, its stop number and its route list instruction.
 * getRouteStop converts these into a new RouteStop, turning the route into one through
 * DTORoute.getRoute only when a route is set.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.RouteStop;
import obvatia.dto.delivery.DTORoute;

public class DTORouteStop extends PersistentObject {

  private DTORoute dtoRoute;
  private int stopNumber;
  private String routeListInstruction;


  public DTORouteStop() {
    this(-1);
  }

  public DTORouteStop(long iRouteStopID) {
    // Creates a stop with no route and stop number 0.
    this(iRouteStopID, null, 0);
  }

  public DTORouteStop(long iRouteStopID, DTORoute dtoRoute, int stopNumber) {
    super(iRouteStopID);
    // A null route leaves the field at its null default.
    if (dtoRoute != null) {
      this.dtoRoute = dtoRoute;
    }
    this.stopNumber = stopNumber;
  }

  public void setDTORoute(DTORoute dtoRoute) {
    this.dtoRoute = dtoRoute;
  }

  public DTORoute getDTORoute() {
    return dtoRoute;
  }

  public void setStopNumber(int stopNumber) {
    this.stopNumber = stopNumber;
  }

  public int getStopNumber() {
    return stopNumber;
  }

  /**
   * The accessor names spell Rout without an e and must be called as written.
   */
  public void setRoutListInstructions(String routeListInstr) {
    routeListInstruction = routeListInstr;
  }

  public String getRoutListInstructions() {
    return routeListInstruction;
  }

  public void fillDefaultValues() {
  }

  public RouteStop getRouteStop(){
    RouteStop rs = new RouteStop(getID());
    // Without a route, the RouteStop keeps whatever route its own constructor gave it.
    if (dtoRoute != null) {
      rs.setRoute(dtoRoute.getRoute());
    }
    rs.setStopNumber(stopNumber);
    rs.setRoutListInstructions(getRoutListInstructions());
    return rs;
  }
}
