/*
 * Search dialog over active customers. getCollection narrows the caller's selection criteria to
 * customers active today and, when one is set, to the current business unit, then loads them
 * through the customer manager. CustomerTableModel shows number and name in the two columns sized
 * by createTableColumnModel.
 */
package obvatia.ts.newts;

import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Search of an active customer of the current business unit, by number or name.
 */
public class CustomerSearchDialog extends SearchDialog<Customer>
{
	public CustomerSearchDialog(Frame f)
	{
		super(f, true);
		// Selects column 1, the name, and calls populate with an empty text on that column while
		// the dialog is being built.
		setSelectedColumnIndex(1);
		populate("", 1);
	}

	public String getDialogTitle()
	{
		return ABSResourceBundle.getBundle("TSGeneral_Res").getString("Customer");
	}

	public ArrayList getCollection(SelectionCriteria sc) throws Exception
	{
		Date today = new Date(System.currentTimeMillis());
		// The conditions are added to the criteria object passed in, so the caller's object still
		// carries them afterwards.
		sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
		// Both date bounds are inclusive, so a customer whose dateinactive is today still matches.
		sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
		sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
		// Without a current business unit no unit condition is added, so customers of every unit
		// match.
		if(ABSSettings.getCurrentBusinessUnit() != null)
			sc.addCondition("processedbu_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
		return ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc, Customer.class);
	}

	public IABSTableModel getSearchTableModel()
	{
		return new CustomerTableModel();
	}

	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 150));
		tcm.addColumn(new TableColumn(1, 450));
		return tcm;
	}

	/* customer number and name */
	private static class CustomerTableModel extends ABSPOTableModel
	{
		/**
		 * KEYS and PROPERTIES run in parallel by column: each pairs a column's header key in the
		 * bundle with its property name.
		 */
		private static final String[] KEYS = {"Customer_number", "Customer"};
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
			return col == 0 ? Long.class : String.class;
		}

		public Object getValueAt(int row, int col)
		{
			Customer c = (Customer)getObjectAt(row);
			// Column 0 gives the number as a Long, matching getColumnClass; any other column gives
			// the name.
			return col == 0 ? (Object)Long.valueOf(c.getNumber()) : c.getName();
		}
	}
}
