/*
 * Defines the columns of the route control table and turns each RouteControl into one row list.
 * The constructor registers the columns in order, and mapObjectToRow adds the values in the same
 * order, so each value lands under its column only while both orders match. Adding or moving a
 * column means changing both places.
 */
package obvatia.models.billing;

import java.sql.Date;
import java.util.ArrayList;

import obvatia.bl.billing.RouteControl;
import obvatia.models.Descriptions;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Route controls (a route on a driving date): ID, route number, route description, driving date,
 * packing day, driver, loading dock, packing status. The rows (getDataArray) hold these values,
 * the ID first.
 */
public class RouteControlTableModel extends ABSDefaultTableModel {

	public RouteControlTableModel() {
		super();
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
		addColumn(RouteControl.ROUTECONTROL_ID, "ID", Long.class, false, null);
		addColumn("routenr", res.getString("Route_number"), Integer.class, true, null);
		addColumn(RouteControl.ROUTE, res.getString("Route"), String.class, true, null);
		addColumn(RouteControl.DRIVINGDATE, res.getString("colDrivingDate"), Date.class, true, null);
		addColumn(RouteControl.PACKINGDAY, res.getString("colPackingDay"), String.class, true, null);
		addColumn(RouteControl.DRIVER, res.getString("colDriver"), String.class, true, null);
		addColumn(RouteControl.LOADINGDOCK, res.getString("colLoadingDock"), String.class, true, null);
		addColumn(RouteControl.PACKINGSTATUS, res.getString("colPackingStatus"), Integer.class, true, null);
	}

	protected ArrayList mapObjectToRow(Object o) {
		RouteControl rc = (RouteControl) o;
		ArrayList row = new ArrayList();
		row.add(Long.valueOf(rc.getID()));
		// Without a route, both the number and the description cells are null instead of failing;
		// the number is boxed to match the Integer column.
		row.add(rc.getRoute() == null ? null : Integer.valueOf(rc.getRoute().getRouteNumber()));
		row.add(rc.getRoute() == null ? null : rc.getRoute().getDescription());
		row.add(rc.getDrivingDate());
		row.add(Descriptions.of(rc.getPackingDay()));
		// A missing driver gives a null cell; otherwise only the driver's name is shown.
		row.add(rc.getDriver() == null ? null : rc.getDriver().getName());
		row.add(rc.getLoadingDock());
		// The packing status is a primitive, so this cell is never null.
		row.add(Integer.valueOf(rc.getPackingstatus()));
		return row;
	}
}
