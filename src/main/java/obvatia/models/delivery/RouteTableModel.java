/*
 * Presents Route rows as nine columns. KEYS gives the header resource key, PROPERTIES the property
 * name, and the switches below give the type and the value. getColumnCount takes KEYS.length, so
 * the arrays and switch cases must keep the same order and length.
 */
package obvatia.models.delivery;

import java.sql.Time;

import obvatia.bl.delivery.Route;
import obvatia.models.Descriptions;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Routes: code on label, number, description, start and end time, packing deadline, loading
 * dock, driving day, packing day.
 */
public class RouteTableModel extends ABSPOTableModel {

	/**
	 * Entry i describes the same column as PROPERTIES[i] and as case i in getValueAt.
	 */
	private static final String[] KEYS = { "colCodeOnLabel", "Route_number", "colDescription", "colStartTime", "colEndTime",
			"colPackingDeadline", "colLoadingDock", "colDrivingDay", "colPackingDay" };
	private static final String[] PROPERTIES = { "codeOnLabel", "ROUTENUMBER", "description", "startTime", "endTime",
			"packingDeadLine", "loadingDock", "drivingday_id", "packingDay" };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public String getColumnProperty(int col) {
		return PROPERTIES[col];
	}

	/**
	 * Column 1 (number) and columns 3 to 5 (start, end, deadline) have their own types; every
	 * other index, even one out of range, reports String.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
		case 1:
			return Integer.class;
		case 3:
		case 4:
		case 5:
			return Time.class;
		default:
			return String.class;
		}
	}

	public Object getValueAt(int row, int col) {
		Route route = (Route) getObjectAt(row);
		switch (col) {
		case 0:
			return route.getCodeOnLabel();
		case 1:
			return Integer.valueOf(route.getRouteNumber());
		case 2:
			return route.getDescription();
		case 3:
			return route.getStartTime();
		case 4:
			return route.getEndTime();
		case 5:
			return route.getPackingDeadLine();
		case 6:
			return route.getLoadingDock();
		case 7:
			// Day references go through Descriptions.of, which gives null for a missing day and
			// otherwise the text in the current language.
			return Descriptions.of(route.getDrivingDay());
		case 8:
			return Descriptions.of(route.getPackingDay());
		default:
			return null;
		}
	}
}
