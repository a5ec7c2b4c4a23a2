/*
 * A modal search dialog that lists the active departments of one customer for selection. The
 * constructor stores the customer ID before the first populate, so every query made through
 * getCollection is limited to that customer and to active rows, with results shown in a two-column
 * table.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.customer.Department;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.exchangecart.DeparmentSearchTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("serial")
public class SearchDepartmentPopUp extends SearchDialog<Department>{
	protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
	
	private long customerId;
	

	/**
	 * customerId must be set before populate, because populate leads to getCollection, which reads
	 * it; the list loads as soon as the dialog is built, with column 1 selected.
	 */
	public SearchDepartmentPopUp(Frame f, long customerId) {
		super(f, true);
		this.customerId = customerId;
		setModal(true);
		setSelectedColumnIndex(1);
		populate("", 1);
	}


	@Override
	public String getDialogTitle() {
		// Field initializers run only after the SearchDialog constructor returns, so if this is
		// called during that constructor res1 is still null; the lazy load covers that case.
		if (res1 == null) {
			res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
		}
		return res1.getString("titleSelectDepartment");
	}


	@Override
	public ArrayList<Department> getCollection(SelectionCriteria sc) throws ServerArchipelException, Exception {
		// Both conditions are added to the criteria passed in, joined with AND, so the caller's
		// object is changed.
		sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(customerId), SelectionCriteria.AND);
		sc.addCondition("active", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
		
		return ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc, Department.class);
	}


	@Override
	protected TableColumnModel createTableColumnModel() {
		// Two columns sized 180 and 140 pixels, mapped to model columns 0 and 1 of the department
		// table model.
		TableColumnModel tableColumnModel = new DefaultTableColumnModel();
		tableColumnModel.addColumn(new TableColumn(0, 180)); 
		tableColumnModel.addColumn(new TableColumn(1, 140));
		return tableColumnModel;
		
	}


	@Override
	public IABSTableModel getSearchTableModel() {
		return new DeparmentSearchTableModel();
	}

}
