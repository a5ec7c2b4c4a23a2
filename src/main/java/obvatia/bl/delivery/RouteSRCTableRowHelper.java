package obvatia.bl.delivery;

import obvatia.bl.customer.Language;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * RouteSRCTableRowHelper is a class that maps a Routes object to a single
 * row for data table presentation.
 */
public class RouteSRCTableRowHelper extends TableRowHelper implements ITableRowHelper {

	/**
	 * The RouteSRCTableRowHelper instance needs a current language
	 * to get the description of the driving day.
	 */
	private Language currentLanguage;
	
	
	/**
	 * Constructor for the RouteSRCTableRowHelper.
	 */
	public RouteSRCTableRowHelper(Language currentLanguage)
	{
		super();

		// This language is used for every row mapped by this helper, to pick the driving day
		// description.
		this.currentLanguage = currentLanguage;
	}
		
	/**
	 * Maps Route object to a Row representation.
	 *
	 * @param obj the Route object to be mapped
	 * @return ArrayList the row for use with DataTable
	 */
	public ArrayList mapObjectToRow(Object obj) {

		// A null input gives a null row, not an empty one.
		if (obj == null) {
			return null;
		}
		
		// Any non-null object that is not a Route makes this cast throw a ClassCastException.
		Route route = (Route) obj;

		// The initial capacity of 10 matches the ten columns added below. The column order is
		// fixed, and any consumer reads the columns by position.
		ArrayList arrayOnRow = new ArrayList(10);
 		Long tmpID = Long.valueOf(route.getID());
		// Column 0 is the route ID, boxed as a Long.
		arrayOnRow.add(tmpID);
		arrayOnRow.add(Integer.valueOf(route.getRouteNumber()));
 		arrayOnRow.add(route.getDescription());
		// The driving day has no null guard, so a route without a driving day throws a
		// NullPointerException here. The day must have a description in the current language.
		arrayOnRow.add(route.getDrivingDay().getDescription(this.currentLanguage).getDescription());
		// The plant is also dereferenced without a check, unlike the truck and the driver below.
		arrayOnRow.add(route.getPlant().getCode());
		// A missing truck or driver is shown as an empty string rather than failing the row.
		arrayOnRow.add(route.getTruck() == null ? "" : route.getTruck().getCode());
		arrayOnRow.add(route.getDriver() == null ? "" : route.getDriver().getName());
		// Columns 7 to 9 are the driving day ID, the plant ID and the day number. They follow the
		// display columns.
		arrayOnRow.add(Long.valueOf(route.getDrivingDay().getID()));
		arrayOnRow.add(Long.valueOf(route.getPlant().getID()));
		// The day number is boxed as a Byte.
		arrayOnRow.add(Byte.valueOf(route.getDrivingDay().getDayNumber()));

		return arrayOnRow;
	}
}
