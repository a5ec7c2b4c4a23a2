/*
 * Provides a department search field bound to one customer. A typed number is looked up among that
 * customer's active departments, and a selection dialog offers the same choice. setCustomer must
 * run first, because both the lookup and the dialog use the stored customer. It also builds or
 * refreshes the shared dialog and, from how many departments the dialog holds, either fills and
 * locks the field or leaves it open. Each path that picks a department ends in setDataObject,
 * which updates both text boxes before handing the object to the superclass.
 */
package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogSelectOptions;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.counting.DialogSelectDepartment;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * <p>
 * Title: DepartmentTS
 * <p>
 * Description: TextSearch field for Department.
 *
 * @see <code>EntityFieldTS</code> for further class/method description.
 */
public class DepartmentTS extends EntityFileldTS {

    private ABSResourceBundle res;
    private Customer customer;
    /**
     * Shared by setCustomer and actionPerformed; it is created once on first need and afterwards
     * only refreshed.
     */
    private DialogSelectOptions myDlgFind = null;
    private Dialog parentDlg;

    /**
     * Constructor.
     * @param parentDlg Dialog
     */
    public DepartmentTS(Dialog parentDlg) {
        super(1, true);
        this.parentDlg = parentDlg;
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        setType(0);
        setName(res.getString("txtDep"));
    }

    /**
     * Reads the customer field when called, so a dialog built before setCustomer carries no
     * customer.
     */
    protected DialogSelectOptions createDialogFind(Dialog f) throws Exception {
        return new DialogSelectDepartment(f, customer);
    }

    /**
     * Put the data in the field
     * @param dataObject Object
     */
    public void setDataObject(Object dataObject) {
        Department dep = (Department) dataObject;
        if (dep == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(dep.getNumber() + "");
            Object obj = dep.getDescription();
            // A missing description shows as "???" while the department number is still shown.
            txtRedisplayInfo[0].setText((obj == null) ? "???" :
                                         obj.toString());
        }
        super.setDataObject(dep);
    }

    /**
     * Retrieve data by department number
     * @param text The department number
     * @throws Exception IllegalArgumentException when the number is missing, invalid or not found
     */
    public void setText(String text) throws Exception {
        if (text == null || text.trim().equals("")) {
            throw new IllegalArgumentException(res.getString(
                    "Department_number"));
        }
        Long depNumber = null;
        try {
            // The text is parsed untrimmed, so input like " 12" is reported as invalid rather than
            // looked up.
            depNumber = Long.valueOf(text);
        } catch (Exception ex) { // Number format
            throw new IllegalArgumentException(res.getString("Invalid_Department"));
        }
        SelectionCriteria criteria = new SelectionCriteria();
        criteria.addCondition("code", SelectionCriteria.EQUAL, depNumber, SelectionCriteria.AND);
        criteria.addCondition("active", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
        // customer.getID() needs a non-null customer, so setCustomer must have been given one
        // before typed text is processed.
        criteria.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(customer.getID()), SelectionCriteria.AND);

        ArrayList list = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(criteria,Department.class);
        if ( list== null || list.size() == 0) {
            throw new IllegalArgumentException(res.getString("Department_not_found"));
        }

        // Only the first match is taken if several rows meet the three conditions.
        setDataObject(list.get(0));
    }

    public void setCustomer(Customer customer) {
        this.customer  =customer;
        if(this.customer == null) {
            setDataObject(null);
            setEnabled(false);
         }

        // An existing dialog is pointed at the new customer and reloaded instead of being rebuilt.
        if(myDlgFind != null) {
            DialogSelectDepartment depFind = (DialogSelectDepartment) myDlgFind;
            depFind.setCustomer(customer);
            depFind.refresh();

        } else {

            try {
                myDlgFind = createDialogFind(parentDlg);
                myDlgFind.addSelectedItemListener(this);
            }	catch(Exception e) {
                // A failed creation is only logged, myDlgFind stays null and the count check below
                // is skipped.
                ExceptionHandler.handleWithLogOnly(e, "");

            }
        }
        if(myDlgFind != null) {
            DialogSelectDepartment depFind = (DialogSelectDepartment) myDlgFind;
            ArrayList data = depFind.getDataObjects();
            // The dialog's list decides the field state: none clears and locks it, exactly one is
            // selected and locked, and several clear it and let the user choose. For example, a
            // customer with a single department gets it filled in with no input.
            if(data==null || data.size() ==0) {
                setDataObject(null);
                setEnabled(false);
            }
            else if(data.size()==1) {
                setDataObject(data.get(0));
                setEnabled(false);
            }
            else {
                setDataObject(null);
                setEnabled(true);
            }
        }
    }

    public Customer getCustomer() {
        return customer;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // Only the find button is handled; the dialog is created lazily here if setCustomer
            // did not create it.
            if (e.getSource() == btnFind) {
                if (myDlgFind == null) {
                    myDlgFind = createDialogFind(parentDlg);
                    myDlgFind.addSelectedItemListener(this);
                }
                myDlgFind.setVisible(true);
            }
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error");
        }
    }

}
