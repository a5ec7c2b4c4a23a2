/*
 * Shows a selection dialog with the distribution points of one customer and department, loaded
 * from the application server. A header shows the customer and the department as "number | text",
 * with "??" where a value is missing. Both are set before the data is loaded, because getData
 * returns null unless both are present. refresh reloads the list and only logs a failure.
 */
package obvatia.ts.counting;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.DialogSelectOptions;
import obvatia.ts.TSSettings;
import obvatia.util.ExceptionHandler;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogSelectConsumptionPoint extends DialogSelectOptions {

    private Customer customer = null;
    private Department department = null;
    private JABSRedisplayField customerInfo;
    private JLabel labelCustomer;
    private JABSRedisplayField departmentInfo;
    private JLabel labelDepartment;

    public DialogSelectConsumptionPoint(Frame f, Customer customer, Department dep)
            throws Exception {
        super(f);
        // The customer and department are set before setDataObjects(getData()), because getData
        // reads both fields.
        setTitle(res.getString("titleSelectCnsPoint"));
        setCustomer(customer);
        setDepartment(dep);
        setDataObjects(getData());
    }

    public DialogSelectConsumptionPoint(Dialog f, Customer customer, Department dep)
            throws Exception {
        super(f);
        setTitle(res.getString("titleSelectCnsPoint"));
        setCustomer(customer);
        setDepartment(dep);
        setDataObjects(getData());
    }

    @Override
    public JPanel createHeader() {
        ABSGridBagPanel panel = new ABSGridBagPanel();
        JABSFaddingLabel title = new JABSFaddingLabel();
        title.setText(res.getString("titleSelectCnsPoint"));

        customerInfo = new JABSRedisplayField();
        customerInfo.setPreferredSize(new Dimension(250, 25));
        customerInfo.setBackground(getBackground());
        departmentInfo = new JABSRedisplayField();
        departmentInfo.setPreferredSize(new Dimension(250, 25));
        departmentInfo.setBackground(getBackground());

        labelCustomer = new JLabel(res.getString("txtCustomerForDep"), JLabel.LEFT);
        labelCustomer.setBackground(getBackground());
        labelCustomer.setLabelFor(customerInfo);
        labelCustomer.setPreferredSize(new Dimension(120, 25));
        labelCustomer.setFont(TSSettings.BUTTON_BIG_FONT);

        labelDepartment = new JLabel(res.getString("txtDep"), JLabel.LEFT);
        labelDepartment.setBackground(getBackground());
        labelDepartment.setLabelFor(departmentInfo);
        labelDepartment.setPreferredSize(new Dimension(120, 25));
        labelDepartment.setFont(TSSettings.BUTTON_BIG_FONT);

        panel.addFilledComponent(title, 1, 1, 2, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(labelCustomer, 2, 1, 1, 1);
        panel.addFilledComponent(customerInfo, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL);
        panel.addComponent(labelDepartment, 3, 1, 1, 1);
        panel.addFilledComponent(departmentInfo, 3, 2, 1, 1, GridBagConstraints.HORIZONTAL);

        return panel;
    }

    /**
     * The distribution point number becomes text by concatenation with an empty string, so a
     * number 12 gives the code "12".
     */
    @Override
    protected String getCode(Object obj) {
        DistributionPoint dip = (DistributionPoint) obj;
        return dip.getDistributionPointNumber() + "";
    }

    @Override
    protected String getDescription(Object dataObject) {
        DistributionPoint dip = (DistributionPoint) dataObject;
        String dObj = dip.getDescription();
        if (dObj == null)
            return "??";
        return dObj;
    }

    /**
     * On failure the exception is only logged and setDataObjects is not called, so the dialog
     * keeps whatever data objects it already had.
     */
    public void refresh() {
        try {
            setDataObjects(getData());
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "");
        }
    }

    /**
     * Returns null rather than an empty list when the customer or the department is missing.
     * Otherwise it asks the customer manager for the points matching both IDs.
     */
    private ArrayList getData() throws Exception {
        if (customer == null || department == null)
            return null;

        return ProxyAppServer
                .getInstance()
                .getCustomerMgr()
                .getDistributionPointsForCustomerAndDepartment(customer.getID(),
                        department.getID());
    }

    /**
     * The header text is built as number, " | ", name: a customer numbered 1001 and named Alpha
     * shows "1001 | Alpha", and a null customer shows "??". The data is not reloaded here, so
     * callers call refresh after changing it.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
        if (this.customer != null) {
            customerInfo.setText(customer.getNumber() + " | "
                    + customer.getName());
        } else {
            customerInfo.setText("??");
        }
    }

    public Customer getCustomer() {
        return this.customer;
    }

    /**
     * The department shows as number plus description, with "??" in place of a null description or
     * a null department. As with setCustomer, the list is reloaded only through refresh.
     */
    public void setDepartment(Department department) {
        this.department = department;
        if (this.department != null) {
            departmentInfo.setText(department.getNumber() + " | "
                    + (department.getDescription() == null ? "??" : department.getDescription()));
        } else {
            departmentInfo.setText("??");
        }
    }

    public Department getDepartment() {
        return this.department;
    }

}
