/*
 * Lists a customer's departments in a find dialog with a two-column table. Until setCustomer
 * supplies a customer, the data query returns null. After that, each reload asks the customer
 * manager for that customer's departments that are active and have active distribution points.
 */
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

public class DialogFindDepartment extends DialogFind {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private Customer customer = null;


	public DialogFindDepartment(Frame parent) {
		super(parent, 255);
    this.setSearchAllowed(1);
    this.setTitleDialog(res.getString("Find_Department"));
	}

	/**
	 * Sets the customer whose departments are listed and reloads the table.
	 */
	public void setCustomer(Customer customer) {
    this.customer = customer;
    populate(null);
	}
  
	protected IABSTableModel createTableModel() {
		return new DepartmentComboModel();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();

		// Each TableColumn takes a model column index and a width, so model columns 0 and 1 show
		// at 100 and 300 pixels.
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 300));

		return tcm;
	}

	/**
	 * Returns the active departments of the current customer, or null when no customer is set.
	 */
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
    // If the caller passes a criteria object, the three conditions are added to it in place. A
    // null criteria is replaced by a fresh one so the filter still applies.
    if (customer != null){
      if (sc == null){
        sc = new SelectionCriteria();
      }
      sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(customer.getID()), SelectionCriteria.AND);
      sc.addCondition("active", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
      sc.addCondition("existsActiveDistrPoints", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
    }

    if (customer == null){
      return null;
    }
    else{				
      return ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc,Department.class);
    }
	}

}
