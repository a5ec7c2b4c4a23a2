/*
 * Customer search built on DialogFind. The constructor stores three filter flags, and
 * getDataArrayForSelection reads them each time it builds the criteria for the customer manager.
 * createTableModel and createTableColumnModel give the result table: number and name, at fixed
 * widths.
 */
package obvatia.ts.search;

import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Customer search: number and name, searched on the name (the search keypad types letters, as in
 * the client and department searches); with activeOnly only customers active today. The weighing
 * flags choose the customers with soil or clean weighing categories.
 */
public class DialogFindCustomer extends DialogFind
{
	/**
	 * The two weighing flags are passed unchanged to getAllWCustomers on every search.
	 */
	private boolean soilWCateg;
	private boolean cleanWCateg;
	private boolean activeOnly;

	public DialogFindCustomer(Frame parent, boolean soilWCateg, boolean cleanWCateg, boolean activeOnly)
	{
		super(parent, FULL_OPTIONS);
		this.soilWCateg = soilWCateg;
		this.cleanWCateg = cleanWCateg;
		this.activeOnly = activeOnly;
		setSearchAllowed(1);
		setTitleDialog(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Customer"));
	}

	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception
	{
		if(sc == null)
			sc = new SelectionCriteria();
		// Active today means flag Y, a start date on or before today and an end date on or after
		// today. A customer whose dateinactive is today is therefore still listed. All three
		// conditions are ANDed with any the caller passed.
		if(activeOnly)
		{
			Date today = new Date(System.currentTimeMillis());
			sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
			sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
			sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
		}
		return ProxyAppServer.getInstance().getCustomerMgr().getAllWCustomers(sc, soilWCateg, cleanWCateg);
	}

	protected IABSTableModel createTableModel()
	{
		return new CustomerTableModel();
	}

	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Widths of 120 and 400 for number and name. The model indexes 0 and 1 must match the
		// column order of CustomerTableModel.
		tcm.addColumn(new TableColumn(0, 120));
		tcm.addColumn(new TableColumn(1, 400));
		return tcm;
	}

	/* customer number and name */
	private static class CustomerTableModel extends ABSPOTableModel
	{
		private static final String[] KEYS = {"Customer_number", "Customer"};
		/**
		 * Data property names behind each column, returned by getColumnProperty.
		 */
		private static final String[] PROPERTIES = {"customernumber", "name"};
		private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

		public int getColumnCount()
		{
			return KEYS.length;
		}

		public String getColumnName(int col)
		{
			return res.getString(KEYS[col]);
		}

		public String getColumnProperty(int col)
		{
			return PROPERTIES[col];
		}

		public Class getColumnClass(int col)
		{
			// Column 0 is Long so numbers sort numerically; every other index is text.
			return col == 0 ? Long.class : String.class;
		}

		public Object getValueAt(int row, int col)
		{
			Customer c = (Customer)getObjectAt(row);
			// Column 0 gives the number; any other column gives the name.
			return col == 0 ? (Object)Long.valueOf(c.getNumber()) : c.getName();
		}
	}
}
