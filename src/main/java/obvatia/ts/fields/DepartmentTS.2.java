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
 * <p/>
 * <p/>Utility field for Dept number.
 * <p/>
 */
public class DepartmentTS extends EntityFileldTS {
    private ABSResourceBundle res;
    private Customer customer;
    private DialogSelectOptions myDlgFind = null;
    
    
    private Dialog parentDlg;

    public DepartmentTS(Dialog parentDlg) {
        // One redisplay text field; search button enabled. The field keeps its parent dialog so
        // the department finder can be created lazily with it.
        super(1,true);
        this.parentDlg = parentDlg;
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        setType(0);
        setName(res.getString("txtDep"));
    }
    
    protected DialogSelectOptions createDialogFind(Dialog f) throws Exception {
         // The finder lists departments of the current customer, so it must be created only after
         // setCustomer has set one.
         return new DialogSelectDepartment(f,customer);
    }


    public void setDataObject(Object dataObject) {
        Department dep = (Department) dataObject;
        if (dep == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(dep.getNumber() + "");
            String dObj = dep.getDescription();
            // A department without a description shows "???" instead of an empty info field.
            txtRedisplayInfo[0].setText(dObj == null ? "???" : dObj);
        }
        super.setDataObject(dep);
    }


    /**
     * Resolves a typed department number to an active department of the current customer; empty,
     * non-numeric or unknown input raises IllegalArgumentException with a localized message. Needs
     * customer set, otherwise customer.getID() throws.
     */
    public void setText(String text) throws Exception {
        if (text == null || text.trim().equals("")) {
            throw new IllegalArgumentException(res.getString("Department_number"));
        } else {
            Long depNumber = null;
            try {
                depNumber = new Long(text);
            } catch (Exception ex) {
                throw new IllegalArgumentException(res.getString("Invalid_Department"));
            }
            SelectionCriteria criteria = new SelectionCriteria();
            criteria.addCondition("code", 1, depNumber, 9);
            criteria.addCondition("active", 1, "Y", 9);
            criteria.addCondition("customer_id", 1, new Long(customer.getID()), 9);
            ArrayList list = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(criteria, Department.class);
            if (list == null || list.size() == 0) {
                throw new IllegalArgumentException(res.getString("Department_not_found"));
            }
            // If several rows match, the first one returned is taken.
            setDataObject(list.get(0));
        }
    }


    /**
     * Called when the customer changes. A null customer clears and disables the field; the finder
     * is then still refreshed or created with that null customer.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
        if (this.customer == null) {
            setDataObject(null);
            setEnabled(false);
        }
          
            
            
         // Reuse the existing finder by pointing it at the new customer and reloading, so its
         // listener is registered only once.
         if(myDlgFind != null){
             DialogSelectDepartment depFind = (DialogSelectDepartment)myDlgFind;
             depFind.setCustomer(customer);
             depFind.refresh();
         }else{
             try {
                myDlgFind = createDialogFind(parentDlg);
                myDlgFind.addSelectedItemListener(this);
            } catch (Exception e) {
                // A failed finder creation is only logged; myDlgFind stays null and the
                // auto-selection below is skipped.
                ExceptionHandler.handleWithLogOnly(e,"");
            }
         }
            
         // Auto-selection from the finder's rows: none clears and disables, exactly one is chosen
         // and locked, several clear the value and let the user pick.
         if(myDlgFind != null){
             DialogSelectDepartment depFind = (DialogSelectDepartment)myDlgFind;
              ArrayList data= depFind.getDataObjects();
              if(data == null || data.size() == 0){
                    setDataObject(null);
                    setEnabled(false);
                }else{
                //only one, select it automatically
                    if(data.size() == 1){
                        setDataObject(data.get(0));
                        setEnabled(false);
                    } else {
                    setDataObject(null);
                    setEnabled(true);
                }
                
            }
         }
             
    }

    public Customer getCustomer() {
        return customer;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            if (e.getSource() == btnFind) {
                // Created here on first use when setCustomer never managed to build the finder.
                if (myDlgFind == null) {
                    myDlgFind = createDialogFind(parentDlg);
                    myDlgFind.addSelectedItemListener(this);
                }
                
                myDlgFind.setVisible(true);
            }
        } catch (Exception ex) {
             ExceptionHandler.handleWithDialog(ex,"Error");
        }
    }
}
