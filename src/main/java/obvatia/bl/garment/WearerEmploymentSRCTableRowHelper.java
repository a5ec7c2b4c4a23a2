/*
 * Flattens one WearerEmployment into a fixed twelve-column row: the display values first, then the
 * wearer, locker and distribution point objects themselves.
 */
package obvatia.bl.garment;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * The type Wearer employment src table row helper.
 */
public class WearerEmploymentSRCTableRowHelper extends TableRowHelper implements ITableRowHelper
{

	/**
	 * Maps a wearer employment to a table row.
	 *
	 * @return the row values
	 */
	@Override
	public ArrayList mapObjectToRow(Object obj)
	{
		WearerEmployment weareremployment = (WearerEmployment) obj;
		ArrayList row = new ArrayList(12);
		row.add(weareremployment.getID());
		// getWearer() resolves through getWearer(true), so a wearer held as a DTONumber also
		// yields a Wearer here.
		row.add(weareremployment.getWearer().getWearerNumber());
		row.add(weareremployment.getSequenceNumber());
		row.add(weareremployment.getWearer().getSearchName());
		row.add(weareremployment.getWearer().getFullName());
		row.add(weareremployment.getWearer().getCustomerEmployeeNumber());
		// A missing locker puts null in both the bank and locker columns, so later columns keep
		// their positions.
		row.add((weareremployment.getLocker() == null) ? null : weareremployment.getLocker().getBank());
		row.add((weareremployment.getLocker() == null) ? null : weareremployment.getLocker().getLocker());
		row.add((weareremployment.getDistributionPoint().getDepartment().getDescription()));
		// These last three columns carry the objects rather than display values.
		row.add(weareremployment.getWearer());
		row.add(weareremployment.getLocker());
		row.add(weareremployment.getDistributionPoint());

		return row;
	}

}
