package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * Helper to map the data of a customer to a table row.
 */
public class InUseByCustomerTableRowHelper extends TableRowHelper implements ITableRowHelper{

	/**
	 * The primary source for system user names. The proxy is used only when a call to it throws.
	 */
	private IAppServerCommon appServer;
	
	public InUseByCustomerTableRowHelper(IAppServerCommon appServer) {
		this.appServer = appServer;
	}
	
	/**
	 * Map the given object to a row with complete data.
	 * @param obj	{@link Customer} object.
	 * @return The row.
	 */
	@Override
	public ArrayList mapObjectToRow(Object obj) {
		// Throws ClassCastException when given anything other than a Customer.
		Customer c = (Customer)obj;
		// Column order: ID, number, name, date active, date inactive, system user name, timestamp,
		// active flag. Consumers read the row by position.
		ArrayList row = new ArrayList();
		row.add(Long.valueOf(c.getID()));
		row.add(Long.valueOf(c.getNumber()));
		row.add(c.getName());
		row.add(c.getDateActive());
		row.add(c.getDateInactive());
		try{
			// If this call throws, the proxy is asked instead. A failure from the proxy is not
			// caught and propagates to the caller.
			row.add(this.appServer.getSysUserName(c.getSystemUserID()));
		} catch (Exception ex){
			// fall back to the proxy when the given application server fails
			row.add(ProxyAppServer.getInstance().getSysUserName(c.getSystemUserID()));
		}
		// The timestamp is added after the user name in both paths, so the column positions stay
		// the same.
		row.add(c.getTimestamp());
		row.add(Boolean.valueOf(c.isActive()));
		return row;
	}

}
