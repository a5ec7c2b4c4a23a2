/*
 * Stand-in for the application server's obvatia.bl.IHelperMgr: keeps the server's copy of the user session in step
 * with the client's (business unit, languages) and looks up one column of a row by its code (the sort-device off-load,
 * the CGP workspots); the generic calls and updateColumn come from Handler.
 */
package standin.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class HelperMgrHandler extends Handler {
	/** Takes over what the client changed in its session and answers the server's session. */
	public UserSession updateUserSession(UserSession session) {
		UserSession current = session();
		current.setBusinessUnit(session.getBusinessUnit());
		current.setCurrentLanguage(session.getCurrentLanguage());
		current.setCurrentLanguageForMenu(session.getCurrentLanguageForMenu());
		return current;
	}

	/**
	 * The value of column2 (a number; the row's ID when it is the table's ID column) of the first row of the table whose
	 * column1 holds the code, as the callers ask: ("BATCH", "BATCH_ID", "STATUS", id) the batch's status,
	 * ("CGPBATCH", "BATCHNUMBER", "CGPBATCH_ID", number) the batch's ID. No row fails.
	 */
	public long getIDByCode(String tableName, String column1, String column2, Object code) throws ServerArchipelException {
		Class<?> c = store().classOfTable(tableName);
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition(column1, SelectionCriteria.EQUAL, code, SelectionCriteria.AND);
		ArrayList<?> found = c == null ? new ArrayList<>() : CriteriaFilter.filter(store().all(c), sc);
		if (found.isEmpty())
			throw new ExhaustedResultSetException("No " + tableName + " with " + column1 + " " + code);
		PersistentObject row = (PersistentObject) found.get(0);
		String name = column2.replace("_", "");
		if (name.equalsIgnoreCase("ID") || name.equalsIgnoreCase(tableName.replace("_", "") + "ID"))
			return row.getID();
		for (Method m : row.getClass().getMethods())
			if (m.getParameterCount() == 0 && (m.getName().equalsIgnoreCase("get" + name) || m.getName().equalsIgnoreCase("is" + name))) {
				try {
					Object value = m.invoke(row);
					return value instanceof PersistentObject ? ((PersistentObject) value).getID() : ((Number) value).longValue();
				} catch (ReflectiveOperationException | ClassCastException e) {
					throw new ServerArchipelException("Cannot read " + column2 + " of " + tableName + ": " + e);
				}
			}
		throw new UnsupportedOperationException("not in the stand-in: column " + column2 + " of " + tableName);
	}
}
