/*
 * Runs a touch-screen selection step in which the user picks a customer, then a department, then a
 * consumption point, then a date, and each choice narrows the lookups of the next field; a barcode
 * field, shown only for some plant modules, can fill the first three in one step instead. Every
 * selection is written to static fields on PWBSettings, which act as the shared result that later
 * screens read. Changes from the fields arrive in stateChanged, while the public setters apply the
 * same cascade from code. The Next button stays disabled until a date and a distribution point are
 * both set, and then switches the parent to another screen. jbInit and createToolBar read the
 * bundle, field objects and module flags that initialize creates, so initialize must run before
 * them.
 */
package obvatia.ts.counting;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.ConsumptionPointTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.DateSelectionTS;
import obvatia.ts.fields.DepartmentTS;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Date;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class ScreenSelectConsumptionPoint extends ScreenEntityFieldsTS{
    private ABSResourceBundle res;

    private CustomerTS tsCustomer;
    private DepartmentTS tsDepartment;
    private ConsumptionPointTS tsConsPoint;
    private DateSelectionTS tsDateSelection;
    private JABSFaddingLabel label;
    private EntityFileldTS tsBarCode;

    private ActionTS actionNextScreen;
    private ActionTS actionQuit;

    private ButtonTS btnNextScreen;
    private ButtonTS btnQuit;
    private String prevBarcode = "";
    /**
     * Set in initialize from the plant's module list; they decide whether the barcode field is
     * registered and laid out, and stay false if the module lookup throws.
     */
    private boolean hasRouteModuleEU;
    private boolean hasRouteModule;

    /**
     * Frame handed to the find dialogs of the customer and barcode fields through
     * getParentFrameForTSFindDialogs.
     */
    Frame parentFrame;

    public ScreenSelectConsumptionPoint(Frame parentFrame){
        super();
        this.parentFrame = parentFrame;
    }

    /**
     * Dispatches on the field that changed; a source that matches none of the fields still reaches
     * selectNextField, so focus always advances after any change event.
     */
    public void stateChanged(ChangeEvent e){
        try{
            if(e.getSource() == tsCustomer){
                Customer customer = (Customer)tsCustomer.getDataObject();
                PWBSettings.customer = customer;
                // The department lookup is limited to the chosen customer, so a new customer must
                // reach the department field before a department can be picked.
                tsDepartment.setCustomer(customer);
                setFocusedField(tsCustomer);
            }


            if(e.getSource() == tsDepartment){
                Department dep = (Department)tsDepartment.getDataObject();
                PWBSettings.department = dep;
                tsDepartment.setEnabled(dep != null);
                tsDepartment.setDataObject(dep);
                // The consumption point lookup needs both the customer from PWBSettings and this
                // department, so the customer must already have been stored.
                tsConsPoint.setCustomer(PWBSettings.customer);
                tsConsPoint.setDepartment(dep);
                setFocusedField(tsDepartment);
            }


            if(e.getSource() == tsConsPoint){
                DistributionPoint dip = (DistributionPoint)tsConsPoint.getDataObject();
                PWBSettings.distribPoint = dip;
                tsDateSelection.setCustomer(PWBSettings.customer);
                tsDateSelection.setDepartment(PWBSettings.department);
                tsDateSelection.setDistribPoint(dip);
                // The date field only becomes usable once a point is chosen; clearing the point
                // disables it again.
                tsDateSelection.setEnabled(dip != null);
                setFocusedField(tsConsPoint);
            }


            if(e.getSource() == tsDateSelection){
                Date date = (Date)tsDateSelection.getDataObject();
                PWBSettings.dateSelection = date;
                // Both values are needed: with a date picked but the point cleared, for example,
                // the button stays disabled.
                btnNextScreen.setEnabled((date != null) && (PWBSettings.distribPoint != null));
                setFocusedField(tsDateSelection);
            }

            if (e.getSource() == tsBarCode){
                afterSelectingBarcode();
                setFocusedField(tsBarCode);
            }

            selectNextField();
        }catch (Exception ex){
            // Errors are shown in a dialog instead of escaping the listener, so one failing field
            // does not stop later events.
            ExceptionHandler.handleWithDialog(ex,"");
        }
    }



    /**
     * Sets the customer from code; unlike the event path it also writes the value into the
     * customer field, but it does not enable the department field.
     */
    public void setCustomer(Customer customer){
        PWBSettings.customer = customer;
        tsCustomer.setDataObject(customer);
        tsDepartment.setCustomer(customer);
        setFocusedField(tsCustomer);
    }


    public void setDepartment(Department dep){
        PWBSettings.department = dep;
        tsDepartment.setEnabled(dep != null);
        tsDepartment.setDataObject(dep);
        tsConsPoint.setCustomer(PWBSettings.customer);
        tsConsPoint.setDepartment(dep);
        setFocusedField(tsDepartment);
    }


    /**
     * The point field is enabled even when dip is null, while the date field follows dip being
     * non-null.
     */
    public void setDistributionPoint(DistributionPoint dip){
        PWBSettings.distribPoint = dip;
        tsConsPoint.setDataObject(dip);
        tsConsPoint.setEnabled(true);
        tsDateSelection.setCustomer(PWBSettings.customer);
        tsDateSelection.setDepartment(PWBSettings.department);
        tsDateSelection.setDistribPoint(dip);
        tsDateSelection.setEnabled(dip != null);
        setFocusedField(tsConsPoint);
    }

    /**
     * Checks only the four selection fields; the barcode field plays no part, so a screen filled
     * by hand or by barcode passes the same test.
     */
    public boolean allFieldsFilled(){
        if (((tsCustomer.getDataObject() !=null) && (tsDepartment.getDataObject() !=null)) &&
        ((tsConsPoint.getDataObject() !=null) && (tsDateSelection.getDataObject()!=null))){
            return true;
        }
        return false;
    }



    protected Frame getParentFrameForTSFindDialogs(){
        return parentFrame;
    }

    protected void initialize(){
        res = ABSResourceBundle.getBundle("TSSoilCountEntryPerConsumptionPoint_Res");

        // One timestamp is used for both date bounds, so a customer qualifies only when dateactive
        // is on or before today and dateinactive is on or after today.
        Date today = new Date(System.currentTimeMillis());
        tsCustomer = new CustomerTS(false, false){
            /*(non-Javadoc)
            * @see obvatia.ts.fields.CustomerTS#getFrameForTSFindDialogs()
            */
            protected Frame getFrameForTSFindDialogs(){
                return ScreenSelectConsumptionPoint.this.getParentFrameForTSFindDialogs();
            }
        };

        tsCustomer.setNoOfRedisplays(1);
        SelectionCriteria sc = new SelectionCriteria();
        // Further filters on the customer lookup: active flag "Y", the date window above, and the
        // current business unit; all are joined with AND.
        sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
        sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
        sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
        sc.addCondition("DPbusinessunit_id", SelectionCriteria.EQUAL, ABSSettings.getCurrentBusinessUnit().getID(), SelectionCriteria.AND);

        tsCustomer.setAdditionalSC(sc);

        // getTSParent must return a JDialog here, or the cast throws a ClassCastException and
        // initialize stops.
        tsDepartment = new DepartmentTS((JDialog)getTSParent());
        // The dependent fields start disabled and are opened step by step as their parent
        // selection arrives.
        tsDepartment.setEnabled(false);

        tsConsPoint = new ConsumptionPointTS((JDialog)getTSParent());
        tsConsPoint.setEnabled(false);

        tsDateSelection = new DateSelectionTS((JDialog)getTSParent());
        tsDateSelection.setEnabled(false);


        tsBarCode = new EntityFileldTS(res.getString("lblIDCode"), 20){
            /*(non-Javadoc)
            * @see obvatia.ts.EntityFileldTS#setText(java.lang.String)
            */
            public void setText(String text) throws Exception{
                super.setText(text);
                setDataObject(text);
            }

            public IMainApplicationTS getTSParent(){
                // Returns null until setParent below links this field to the screen.
                if(parent == null){
                    return null;
                }
                return parent.getTSParent();
            }

            /*(non-Javadoc)
            * @see obvatia.ts.EntityFileldTS#createDialogFind(java.awt.Frame)
            */
            protected DialogFind createDialogFind(Frame f){
                return super.createDialogFind(ScreenSelectConsumptionPoint.this.getParentFrameForTSFindDialogs());
            }

            /*(non-Javadoc)
            * @see obvatia.ts.EntityFileldTS#getFrameForTSFindDialogs()
            */
            protected Frame getFrameForTSFindDialogs(){
                return ScreenSelectConsumptionPoint.this.getParentFrameForTSFindDialogs();
            }
        };
        tsBarCode.setParent(this);
        hasRouteModuleEU = false;
        try{
            // A failed lookup is only logged and leaves the flag false, so the barcode field is
            // then hidden.
            hasRouteModuleEU = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "ROUTEASSISTANTEU");
        }catch(Exception e){
            ExceptionHandler.handleWithLogOnly(e, "");
        }
        hasRouteModule = false;
        try{
            hasRouteModule = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "ROUTEASSISTANT")
            || ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "ROUTEASSISTANTANDROID");
        }catch(Exception e){
            ExceptionHandler.handleWithLogOnly(e, "");
        }

        // The barcode field is registered only when the EU module and one of the ROUTEASSISTANT or
        // ROUTEASSISTANTANDROID modules are both present; otherwise it is disabled and hidden.
        if(hasRouteModuleEU && hasRouteModule){
            addEntityField(tsBarCode);
        } else{
            tsBarCode.setEnabled(false);
            tsBarCode.setVisible(false);
        }
        addEntityField(tsCustomer);
        addEntityField(tsDepartment);
        addEntityField(tsConsPoint);
        addEntityField(tsDateSelection);
    }



    /**
     * Resolves a scanned or typed code to a distribution point on the server and fills customer,
     * department and point from it in one pass.
     */
    public void afterSelectingBarcode(){

        DistributionPoint dip = null;

        String idCode = null;
        try{
            idCode = tsBarCode.getText();
        }catch(Exception e){
            // If reading the text fails, idCode stays null and the lookup below is skipped.
            ExceptionHandler.handleWithLogOnly(e, "");
        }
        // Blank or whitespace-only input skips the server call, so dip stays null and the else
        // branch below runs.
        if(idCode != null && !idCode.trim().equalsIgnoreCase("")){
            try{
                dip = ProxyAppServer.getInstance().getCustomerMgr().
                getDistributionPointForProofOfVisitBarcode(idCode, true);
                if(dip != null){
                    // The customer is loaded again by ID and attached to the department, so the
                    // customer pushed into the fields below is the fully loaded object.
                    dip.getDepartment().setCustomer(ProxyAppServer.getInstance().getCustomerMgr().
                    genericLoad(dip.getDepartment().getCustomer().getID(), Customer.class));
                } else{
                    // An unknown code shows an error dialog, then still falls through to the else
                    // branch, which clears the customer.
                    OptionPaneTS.showMessageDialog(this, res.getString("IdCodeWarning"),
                    res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                }
            }catch(Exception ex){
                ExceptionHandler.handle(ex);
            }
        }

        // The fields are filled in parent-to-child order, each getting its parents first; the date
        // field gets its context but is not enabled here, and PWBSettings.dateSelection is left as
        // it was.
        if(dip != null){
            tsCustomer.setDataObject(dip.getDepartment().getCustomer());
            tsCustomer.setEnabled(true);
            tsDepartment.setCustomer(dip.getDepartment().getCustomer());
            tsDepartment.setDataObject(dip.getDepartment());
            tsDepartment.setEnabled(true);
            tsConsPoint.setCustomer(dip.getDepartment().getCustomer());
            tsConsPoint.setDepartment(dip.getDepartment());
            tsConsPoint.setDataObject(dip);
            tsConsPoint.setEnabled(true);
            tsDateSelection.setCustomer(dip.getDepartment().getCustomer());
            tsDateSelection.setDepartment(dip.getDepartment());
            tsDateSelection.setDistribPoint(dip);
            PWBSettings.customer = dip.getDepartment().getCustomer();
            PWBSettings.department = dip.getDepartment();
            PWBSettings.distribPoint = dip;
        } else{
            // Only the customer is cleared; PWBSettings.department and distribPoint keep whatever
            // they held before.
            PWBSettings.customer = null;
            tsCustomer.setDataObject(null);
            tsCustomer.setEnabled(true);
        }
    }

    public void setInitialMode(){

    }


    public void close(){

    }

    protected void jbInit(){
        panelKeypad = new JPanel();
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
        // Row 1 holds the title; each display call returns a row index, which is incremented
        // before the next field is placed.
        int rowIndex = 1;

        label = new JABSFaddingLabel();
        label.setText(res.getString("TSTitle"));
        gridBagPanel.addFilledComponent(label, rowIndex++, 1, 5, 1, 2);

        // The barcode row is laid out when either module flag is true.
        if(hasRouteModuleEU || hasRouteModule){
            rowIndex = tsBarCode.display(rowIndex, gridBagPanel, 2);
            rowIndex++;
        }
        rowIndex = tsCustomer.display(rowIndex, gridBagPanel, 2);
        rowIndex++;
        rowIndex = tsDepartment.display(rowIndex, gridBagPanel, 2);
        rowIndex++;
        rowIndex = tsConsPoint.display(rowIndex, gridBagPanel, 2);
        rowIndex++;
        rowIndex = tsDateSelection.display(rowIndex, gridBagPanel, 2);
        rowIndex++;
        gridBagPanel.addComponent(panelKeypad, 1, 6, 2, 12);

        setLayout(new BorderLayout());
        // Added at NORTH so the form keeps its preferred height at the top of the screen.
        add(gridBagPanel, BorderLayout.NORTH);
    }

    public void setFocusedField(EntityFileldTS ef){
        super.setFocusedField(ef);
    }

    protected Box createToolBar(){
        actionNextScreen = new ActionNextScreen(res.getString("Next_Screen"));
        actionQuit = new ActionQuit();

        Box toolBarPanel = Box.createHorizontalBox();
        btnNextScreen = new ButtonTS();
        btnNextScreen.setAction(actionNextScreen);
        // Starts disabled; only a date change in stateChanged with a distribution point present
        // enables it.
        btnNextScreen.setEnabled(false);

        btnQuit = new ButtonTS();
        btnQuit.setAction(actionQuit);

        JPanel panel = new JPanel();
        // One row of six columns with a 25-pixel horizontal gap, though only two buttons are
        // added, so they take part of the row.
        panel.setLayout(new GridLayout(1, 6, 25, 1));
        panel.add(btnNextScreen);
        panel.add(btnQuit);
        // Equal struts on both sides keep the button panel away from the screen edges.
        toolBarPanel.add(Box.createHorizontalStrut(40));
        toolBarPanel.add(panel);
        toolBarPanel.add(Box.createHorizontalStrut(40));
        return toolBarPanel;
    }


    private class ActionNextScreen extends ActionTS{
        ActionNextScreen(String description){
            super(description, 34, "/obvatia/ts/icons/NextScreen.gif");
        }

        public void actionPerformed(ActionEvent e){
            // Hands control to the parent application, which shows the screen for the next step
            // using the PWBSettings values this screen stored.
            ScreenSelectConsumptionPoint.this.getTSParent().showScreen(9);
        }
    }

    private class ActionQuit extends ActionTS{
        ActionQuit(){
            super(2);
        }

        public void actionPerformed(ActionEvent e){
            // Quitting is left entirely to the parent application; this screen releases nothing
            // itself, as close is empty.
            ScreenSelectConsumptionPoint.this.getTSParent().shoutDown();
        }
    }
}
