/*
 * Stand-in for the application server's helper manager, the call of the CGP workspots (ts/cgp): the ID of a row
 * by one of its columns.
 */
package standin.appserver.cgp;

import obvatia.bl.PersistentObject;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class HelperMgrHandler extends Handler {

	/** The ID of the row of the table whose code column holds the code; of the two column names, TABLE_ID is the ID. */
	public long getIDByCode(String tableName, String column1, String column2, Object code) throws ServerArchipelException {
		String codeColumn = (tableName + "_ID").equalsIgnoreCase(column1) ? column2 : column1;
		Class<?> c = store().classOfTable(tableName);
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition(codeColumn, SelectionCriteria.EQUAL, code, SelectionCriteria.AND);
		ArrayList<?> found = c == null ? new ArrayList<>() : CriteriaFilter.filter(store().all(c), sc);
		if (found.isEmpty())
			throw new ExhaustedResultSetException("No " + tableName + " with " + codeColumn + " " + code);
		return ((PersistentObject) found.get(0)).getID();
	}
}
