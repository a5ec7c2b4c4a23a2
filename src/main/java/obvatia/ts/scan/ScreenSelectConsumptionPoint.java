/*
 * Collects the customer, department, consumption point and date for service charge registration,
 * and writes each choice into static PWBSettings fields, which is how later screens receive them.
 * Field edits arrive through stateChanged, while the public setters let another screen prefill the
 * same values. A customer or department change clears the distribution point, and
 * setCustomerAndMinMaxDate recomputes the allowed date range, using a max cutoff date fetched once
 * per customer id and then cached. The next-screen button is only enabled while a date and a
 * distribution point are both set.
 */
package obvatia.ts.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.ConsumptionPointTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.DateTS;
import obvatia.ts.fields.DepartmentTS;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * A screen for selection (and PWBSettings setting) of the customer/department/consumption point/date to use when
 * doing registration of service charge.
 * <p/>
 * It starts with Date on today's date. As soon as customer is selected minDate and maxDate fields are set to values
 * that are valid based on customer cutoffdates and date active/inactive.
 */
public class ScreenSelectConsumptionPoint extends ScreenEntityFieldsTS {

    /**
     * Loaded in initialize and read in createToolBar for the next-screen label, so initialize has
     * to run first.
     */
    private ABSResourceBundle res;
    // fields
    private CustomerTS tsCustomer;
    private DepartmentTS tsDepartment;
    private ConsumptionPointTS tsConsPoint;
    private DateTS tsDate;
    // Actions
    private ActionTS actionNextScreen;
    private ActionTS actionQuit;
    // ToolBar buttons
    private ButtonTS btnNextScreen;
    private ButtonTS btnQuit;

    Frame parentFrame;

    /**
     * Maps a customer id (Long) to its max cutoff Date. Entries are never removed, so a cutoff
     * changed on the server after the first lookup is not seen while this screen exists.
     */
    private HashMap cachedCutOfDatesPerCustomer = new HashMap();

    public ScreenSelectConsumptionPoint(Frame parentFrame) {
        this.parentFrame = parentFrame;
    }

    public CustomerTS getTsCustomer() {
        return tsCustomer;
    }

    /**
     * The checks are separate ifs on object identity, so only the branch for the field that fired
     * runs. After that, the button state is recomputed and focus moves on.
     */
    public void stateChanged(ChangeEvent e) {
        Customer customer;
        Date date;
        Department dep;
        DistributionPoint dip;
        try {
            if (e.getSource() == tsCustomer) {
                customer = (Customer) tsCustomer.getDataObject();
                setCustomerAndMinMaxDate(customer);
                // A point chosen for the previous customer no longer applies, so it is cleared,
                // which also keeps the next-screen button disabled below.
                PWBSettings.distribPoint = null;
                tsDepartment.setCustomer(customer);
                setFocusedField(tsCustomer);
            }
            if (e.getSource() == tsDepartment) {
                dep = (Department) tsDepartment.getDataObject();
                PWBSettings.department = dep; //may be null
                PWBSettings.distribPoint = null;
                // The field is enabled exactly when a department is selected, so clearing the
                // department disables the field.
                tsDepartment.setEnabled(dep != null);
                tsDepartment.setDataObject(dep);
                // The point field receives the customer from PWBSettings, set by the customer
                // branch or setCustomer, together with the new department.
                tsConsPoint.setCustomer(PWBSettings.customer);
                tsConsPoint.setDepartment(dep);
                setFocusedField(tsDepartment);
            }
            if (e.getSource() == tsConsPoint) {
                dip = (DistributionPoint) tsConsPoint.getDataObject();
                PWBSettings.distribPoint = dip; //may be null
                setFocusedField(tsConsPoint);
            }
            if (e.getSource() == tsDate) {
                date = (Date) tsDate.getDataObject();
                PWBSettings.dateSelection = date; //may be null
                btnNextScreen.setEnabled(date != null && PWBSettings.distribPoint != null);
                setFocusedField(tsDate);
            }
            // Recomputed here for every source; a department or customer change clears
            // distribPoint, so the button stays disabled until a new point is chosen.
            btnNextScreen.setEnabled((tsDate.getDataObject() != null) && (PWBSettings.distribPoint != null));
            selectNextField();
        }
        catch (Exception ex) {
            // An exception in any branch skips the rest of this event, including the button update
            // and selectNextField, and is shown in a dialog with an empty message.
            ExceptionHandler.handleWithDialog(ex, "");
        }
    }

    /**
     * Stores the service registration context handed over from the client scan screen. The date is
     * read back from tsDate so that PWBSettings.dateSelection matches the field. The next-screen
     * button is not recomputed here.
     */
    public void setParametersFromClientScanScreen(Boolean customerOwned, WearerEmployment wearerEmployment,
                                                  Product product, UniqueItem uniqueItem, Date countDate) {
        PWBSettings.serviceReg_customerOwned = customerOwned;
        PWBSettings.serviceReg_wearerEmployment = wearerEmployment;
        PWBSettings.serviceReg_product = product;
        PWBSettings.serviceReg_uniqueItem = uniqueItem;
        tsDate.setDataObject(countDate);
        PWBSettings.dateSelection = (Date) tsDate.getDataObject();
    }

    // public interface for setting customer
    public void setCustomer(Customer customer, Date countDate) {
        // The date is set before setCustomerAndMinMaxDate, and that call then replaces it with
        // today's date (or null when today is outside the range). A non-null countDate is
        // therefore applied again afterwards.
        tsDate.setDataObject(countDate);
        PWBSettings.dateSelection = (Date) tsDate.getDataObject();

        setCustomerAndMinMaxDate(customer);
        if (countDate != null) {
            tsDate.setDataObject(countDate);
            PWBSettings.dateSelection = (Date) tsDate.getDataObject();
        }
        tsCustomer.setDataObject(customer);
        tsDepartment.setCustomer(customer);
        // Unlike the stateChanged path, the point field gets the customer here directly, without
        // waiting for a department.
        tsConsPoint.setCustomer(customer);
        setFocusedField(tsCustomer);
    }

    // public interface for setting department
    public void setDepartment(Department dep) {
        // Re-running setCustomerAndMinMaxDate resets the date field to today, or to empty when
        // today is out of range, so a date set before this call is replaced.
        PWBSettings.department = dep; //may be null
        tsDepartment.setEnabled(dep != null);
        tsDepartment.setDataObject(dep);
        setCustomerAndMinMaxDate(PWBSettings.customer);
        tsConsPoint.setDepartment(dep); //may be null
        setFocusedField(tsDepartment);
    }

    // public interface for setting distribution point
    public void setDistributionPoint(DistributionPoint dip) {
        // The field is enabled even for a null point. The next-screen button is not updated here;
        // callers use enableBtnNextScreen for that.
        PWBSettings.distribPoint = dip; //may be null
        tsConsPoint.setDataObject(dip);
        tsConsPoint.setEnabled(true);
        setFocusedField(tsConsPoint);
    }

    public void enableBtnNextScreen(boolean enable) {
        btnNextScreen.setEnabled(enable);
    }

    /**
     * A null customer removes both bounds and leaves the current date alone. Otherwise the minimum
     * is the active date and the maximum is the later of the cached cutoff and the inactive date.
     * With a cutoff ten days before the inactive date, the inactive date is used; with a cutoff
     * five days after it, the cutoff is kept.
     */
    private void setCustomerAndMinMaxDate(Customer customer) {
        PWBSettings.customer = customer;
        if (PWBSettings.customer == null) {
            tsDate.setMinDate(null);
            tsDate.setMaxDate(null);
            return;
        }
        Date today = new Date(System.currentTimeMillis());
        Date minDate = PWBSettings.customer.getDateActive();
        Date maxDate = getMaxCutOffDate(PWBSettings.customer.getID());
        if (ABSUtil.compareSQLDates(maxDate, PWBSettings.customer.getDateInactive()) < 0) {
            maxDate = PWBSettings.customer.getDateInactive();
        }
        tsDate.setMinDate(minDate);
        tsDate.setMaxDate(maxDate);
        // Today is set and read back. If it falls before the minimum or after the maximum it is
        // cleared, so the user must pick a date before the button can be enabled.
        tsDate.setDataObject(today);
        Date date = (Date) tsDate.getDataObject();
        if (ABSUtil.compareSQLDates(date, minDate) < 0 || ABSUtil.compareSQLDates(maxDate, date) < 0) {
            tsDate.setDataObject(null);
        }
        PWBSettings.dateSelection = (Date) tsDate.getDataObject();
    }

    /**
     * Ids of zero or below return null without a server call or a cache entry. Otherwise the value
     * is fetched once per id. A failed or empty result caches ABSUtil.getABSMinDate instead, so
     * that id is not looked up again.
     */
    private Date getMaxCutOffDate(long custId) {
        if (custId <= 0)
            return null;
        Long key = Long.valueOf(custId);
        Date maxCutOffDate = (Date) cachedCutOfDatesPerCustomer.get(key);
        if (maxCutOffDate == null) {
            try {
                maxCutOffDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getCustomerMgr().getMaxCutOffDate(custId));
            }
            catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
            if (maxCutOffDate == null) {
                maxCutOffDate = ABSUtil.getABSMinDate();
            }
            cachedCutOfDatesPerCustomer.put(key, maxCutOffDate);
        }
        return maxCutOffDate;
    }

    /**
     * Checks the four fields' own values, not PWBSettings, so a value present only in PWBSettings
     * does not count.
     */
    public boolean allFieldsFilled() {
        if (tsCustomer.getDataObject() != null && tsDepartment.getDataObject() != null && tsConsPoint.getDataObject() != null && tsDate.getDataObject() != null)
            return true;

        return false;
    }

    protected Frame getParentFrameForTSFindDialogs() {
        return parentFrame;
    }

    /**
     * Builds the four fields in the order they are registered and shown. Department and point
     * start disabled, and the date starts on today, mirrored into PWBSettings.
     */
    protected void initialize() {
        res = ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res");
        // create EntityFields
        tsCustomer = new CustomerTS(false, false) {
            protected Frame getFrameForTSFindDialogs() {
                return ScreenSelectConsumptionPoint.this.getParentFrameForTSFindDialogs();
            }
        };
        tsCustomer.setNoOfRedisplays(1);
        // The criteria are built once here, so the today used in them stays fixed at the time this
        // screen was initialized.
        tsCustomer.setAdditionalSC(getCustomerAdditionalSelectionCriteria());

        tsDepartment = new DepartmentTS((JDialog) getTSParent());
        tsDepartment.setEnabled(false);
        tsConsPoint = new ConsumptionPointTS((JDialog) getTSParent());
        tsConsPoint.setEnabled(false);

        tsDate = new DateTS((JDialog) getTSParent());
        tsDate.setDataObject(new Date(System.currentTimeMillis()));
        PWBSettings.dateSelection = (Date) tsDate.getDataObject();
        // init
        addEntityField(tsCustomer);
        addEntityField(tsDepartment);
        addEntityField(tsConsPoint);
        addEntityField(tsDate);
    }

    /**
     * Limits the customer search to rows where active_YN is Y, dateactive is on or before today,
     * dateinactive is on or after today, processedbu_id is the current business unit and
     * VARIABLESERVICES is not 0. All conditions are joined with AND.
     */
    protected SelectionCriteria getCustomerAdditionalSelectionCriteria() {
        Date today = new Date(System.currentTimeMillis());
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
        sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
        sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
        sc.addCondition("processedbu_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
        sc.addCondition("VARIABLESERVICES", SelectionCriteria.NOEQUAL, Integer.valueOf(0), SelectionCriteria.AND);

        return sc;
    }

    public void setInitialMode() {
    }

    public void close() {
    }

    /**
     * Each display call returns a row index, which is advanced by one and passed to the next
     * field. This stacks customer, department, point and date in that order, followed by the
     * keypad panel.
     */
    protected void jbInit() {
        panelKeypad = new JPanel();

        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
        int rowIndex = 1;
        // Customer
        rowIndex = tsCustomer.display(rowIndex, gridBagPanel, GridBagConstraints.HORIZONTAL);
        rowIndex++;
        // department
        rowIndex = tsDepartment.display(rowIndex, gridBagPanel, GridBagConstraints.HORIZONTAL);
        rowIndex++;
        // distribution point in this case
        rowIndex = tsConsPoint.display(rowIndex, gridBagPanel, GridBagConstraints.HORIZONTAL);
        rowIndex++;
        // date
        rowIndex = tsDate.display(rowIndex, gridBagPanel, GridBagConstraints.HORIZONTAL);
        rowIndex++;

        gridBagPanel.addComponent(panelKeypad, 1, 6, 2, 12);

        setLayout(new BorderLayout());
        add(gridBagPanel, BorderLayout.NORTH);
    }

    public void setFocusedField(EntityFileldTS ef) {
        super.setFocusedField(ef);
    }

    protected Box createToolBar() {
        actionNextScreen = new ActionNextScreen(res.getString("Next_Screen"));
        actionQuit = new ActionQuit();

        Box toolBarPanel = Box.createHorizontalBox();

        btnNextScreen = new ButtonTS();
        btnNextScreen.setAction(actionNextScreen);
        btnNextScreen.setEnabled(false);

        btnQuit = new ButtonTS();
        btnQuit.setAction(actionQuit);

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 6, 25, 1));
        panel.add(btnNextScreen);
        panel.add(btnQuit);

        toolBarPanel.add(Box.createHorizontalStrut(40));
        toolBarPanel.add(panel);
        toolBarPanel.add(Box.createHorizontalStrut(40));
        return toolBarPanel;
    }

    // Inner Classes
    // Actions
    private class ActionNextScreen extends ActionTS {
        ActionNextScreen(String description) {
            super(description, 34, "/obvatia/ts/icons/NextScreen.gif");
        }

        public void actionPerformed(ActionEvent e) {
            // The chosen values reach the next screen through PWBSettings, not as arguments.
            getTSParent().showScreen(11);
        }
    }

    private class ActionQuit extends ActionTS {
        ActionQuit() {
            super(2);
        }

        public void actionPerformed(ActionEvent e) {
            getTSParent().shoutDown();
        }
    }
}
