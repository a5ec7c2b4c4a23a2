package obvatia.ts.search;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.models.customer.DepartmentComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Lists the active departments of one customer that have active distribution points; shows nothing
 * until a customer is set.
 */
public class DialogFindDepartment extends DialogFind {
	
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private Customer customer = null;
	
	public DialogFindDepartment(Frame parent) {
		super(parent, 255);
		setSearchAllowed(1);
		setTitleDialog(res.getString("Find_Department"));

	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
		// Reloads the list at once for the new customer.
		populate(null);
	}
	protected IABSTableModel createTableModel() {
		return new DepartmentComboModel();
	}
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 300));
		return tcm;
		
	}
	
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		if(customer != null){
			if(sc == null)
				sc = new SelectionCriteria();
			sc.addCondition("customer_id", 1,Long.valueOf(customer.getID()),9);
			sc.addCondition("active",1,Boolean.TRUE,9);
			sc.addCondition("existsActiveDistrPoints",1,Boolean.TRUE,9);
			
			
		}
		// Without a customer no query is made and null is returned as the data.
		if(customer == null)
			return null;
		return ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc, Department.class);
	}

}
