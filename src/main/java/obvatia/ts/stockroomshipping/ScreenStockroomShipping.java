/*
 * Runs a stockroom shipping screen. A work order is scanned or keyed in, checked and shown, and
 * then each garment's barcode and its chip code are scanned in turn until the scanned count equals
 * the expected count. At that point a rail confirmation dialog decides whether the order is
 * processed, which creates packing notes and may print delivery notes, or whether its scans are
 * removed. Three inner scan listeners share the screen's state: current work order, current item,
 * scanned and expected quantities, the focused field and the scanningAllowed gate. They enable one
 * ID code field at a time, so barcode and chip code scans alternate. setInitialMode calls the
 * listeners, so it depends on linkActionsToComponents having created them.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.WorkstationPLCConfig;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JFlagsDialogUI;
import obvatia.ts.UI.JIDCodeFieldTS;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.UI.PopUpKeypad;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class ScreenStockroomShipping extends StockroomShippingUIDesign{

    /**
     * Work order being shipped, set by setScreenFieldsForWO and read by item validation, reprint,
     * reject, rail confirmation and processWO; clearAllFields does not reset it.
     */
    private WorkOrder currentWorkOrder;
    /**
     * Item loaded by the latest barcode scan, even one that later fails validation; the chip code
     * listener compares against it and marries a chip code to it.
     */
    private UniqueItem currentUniqueItem;
    /**
     * Items scanned for the current order on this workstation, seeded from the server's per-line
     * counts and raised by one for each accepted barcode scan.
     */
    private int currentScannedQty;
    /**
     * Count the scan manager expects for the order, set by validateWorkOrder or setInitialMode;
     * finishWorkOrder compares it with currentScannedQty for equality.
     */
    private int qtyExpected;
    private JFlagsDialogUI flagsDialog;
    private WorkOrderScanListener workOrderScanListener;
    private ChipCodeScanListener chipCodeScanListener; 
    private BarCodeScanListener barCodeScanListener; 
    private JStockroomShippingConfirmRail confirmRailDlg;
    /**
     * Field that requestFocus gives focus back to; updated whenever a field is enabled for
     * scanning.
     */
    private JTextField focusedIDCodeField;
    /**
     * Gate checked only by the work order listener; cleared during rail confirmation and set again
     * when the work order field is enabled or the screen regains focus.
     */
    private boolean scanningAllowed = true;

    public ScreenStockroomShipping(final TSAppStockroomShipping parentFrame) throws Exception {
        super(parentFrame);
    }

    /**
     * Wires buttons and scanners. The chip code field receives scans through a consumer lambda,
     * while the other two fields use addScanListener. Each item field gets the ID configurations
     * for garment packages of its own code type.
     */
    @Override
    protected void linkActionsToComponents() {
        btnManualEnterWO.addActionListener(e -> actionManualEnterWO());

        workOrderScanListener = new WorkOrderScanListener();
        woIDCodeField.addScanListener(workOrderScanListener);
        // The details action can throw checked exceptions, which a listener lambda cannot pass on,
        // so they go to the handler.
        btnDetails.addActionListener(e->{
            try {
                actionShowDetails();
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        });
        btnCustomerInfo.addActionListener(e ->actionShowCustomerInstructions());
        
        chipCodeScanListener = new ChipCodeScanListener();
        chipCodeIDCodeField.setUniqueIdConfigurations(getUniqueIdConfigurations(UniqueIdConfiguration.TYPE_CHIPCODE));
        chipCodeIDCodeField.setScanConsumer((scanEvent)->chipCodeScanListener.scanPerformed(scanEvent));

        barCodeScanListener = new BarCodeScanListener();
        barCodeIDCodeField.setUniqueIdConfigurations(getUniqueIdConfigurations(UniqueIdConfiguration.TYPE_BARCODE));
        barCodeIDCodeField.addScanListener(barCodeScanListener);
        
        btnRejectWO.addActionListener(ev ->actionRejectWorkOrder());
        btnReprintWO.addActionListener(ev ->actionReprintWorkOrder());
        btnQuit.addActionListener(e -> actionStopAndExit());
    }

    /**
     * Opens a keypad bound to the work order field; MyAction runs when the keypad's action fires
     * and reads the typed number from the field.
     */
    private void actionManualEnterWO() {
        PopUpKeypad pkp = new PopUpKeypad(getParentFrame(), woIDCodeField);
        pkp.getKp().addActionListener(new MyAction());
        pkp.setVisible(true);
    }

    /**
     * Loads a keyed-in order through the same validateWorkOrder checks as a scan, but without the
     * scan sound, the customer instructions or the sales-origin finish done by
     * WorkOrderScanListener.
     */
    private class MyAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Null or empty text does nothing; non-numeric text makes parseLong throw before the
            // try block below.
            if (woIDCodeField.getText() == null
                    || "".equals(woIDCodeField.getText()))
                return;
            long woNumber = Long.parseLong(woIDCodeField.getText());
            try {
                WorkOrder workOrder = ProxyAppServer.getInstance().getGarmentMgr().getWorkOrderByNrForShipping(woNumber);
                // validateWorkOrder also sets qtyExpected, which setScreenFieldsForWO then
                // displays; a failed check wipes the screen.
                if (validateWorkOrder(workOrder)) {
                    setScreenFieldsForWO(workOrder);
                    enableWorkOrderIDCodeField(false);
                } else {
                    clearAllFields();
                }
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }

    /**
     * Has two entry paths. A work order already selected on the parent frame, such as the one
     * actionShowDetails stores, is reloaded with only its expected count recomputed. Otherwise the
     * server is asked for an order this workstation left unshipped, and the operator chooses to
     * resume it or discard its scans.
     */
    @Override
    public void setInitialMode() {
        super.setInitialMode();
        revalidate();
        repaint();
        setVisible(true);
        
        clearAllFields();
        
        // Each listener is pointed at this screen every time the screen is initialised.
        workOrderScanListener.setParentFrame(this);
        chipCodeScanListener.setParentFrame(this);
        barCodeScanListener.setParentFrame(this);
        
        try {
            if (parentFrame.getSelectedWorkOrder() != null) {
                qtyExpected = calculateQuantityExpected(parentFrame.getSelectedWorkOrder());
                setScreenFieldsForWO(parentFrame.getSelectedWorkOrder());
            } else {
                WorkOrder workOrder = ProxyAppServer.getInstance().getGarmentMgr().getWorkOrderForShippingStockroomWS(ABSSettings.getWorkstationSettings().getID());
                if (workOrder != null) {
                    // A result of 0 is the YES answer; yes reloads the order and shows its
                    // customer instructions.
                    if (0 == JABSOptionPane.showConfirmDialog(
                            ScreenStockroomShipping.this,
                            res.getString("msgLoadLastNotShippedWO"),
                            res.getString("msgQuestion"),
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)) {

                        qtyExpected = calculateQuantityExpected(workOrder);
                        setScreenFieldsForWO(workOrder);
                        showInstructions(workOrder.getCustomer().getID());
                    }
                    else{
                        // Declining deletes the scans this workstation recorded, so the next order
                        // starts from zero, and then reopens the work order scanner's ports.
                        ProxyAppServer.getInstance().getGarmentMgr().removeStockroomShippingScansForWS(ABSSettings.getWorkstationSettings().getID());
                        clearAllFields();
                        woIDCodeField.openComPorts();
                    }
                }
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Closes scanners and timers and logs out; the finally block exits the JVM even when close or
     * logout fails.
     */
    private void actionStopAndExit() {
        try{
            close();
            ProxyAppServer.getInstance().logout();
        }
        catch(Exception e){
            ExceptionHandler.handleWithLogOnly(e, "");
        }
        finally{
            System.exit(0);
        }
    }

    /**
     * Required by the superclass; every button has its own listener, so nothing happens here.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Fills the header from the order. Wearer, route and depot are optional and blanked when
     * absent, and a route without a depot blanks only the depot. qtyExpected must already be set,
     * because updateExpectedAndScanQuantities displays it. The method ends by enabling the order
     * buttons and the barcode field.
     */
    private void setScreenFieldsForWO(WorkOrder workOrder) throws Exception{
        currentWorkOrder = workOrder;
        // Stock orders and direct orders get different type labels.
        if(workOrder.getDeliverFrom() == WorkOrder.TYPE_DELIVER_FROM_STOCK){
            lblWorkOrderType.setText(res.getString("lblWorkOrderStockroom"));
        }
        else{
            lblWorkOrderType.setText(res.getString("lblWorkOrderDirect"));
        }
        txtCustomer.setText(String.valueOf(workOrder.getCustomer().getNumber()), workOrder.getCustomer().getName());
        if(workOrder.getWearerEmployment() != null){
            txtWearer.setText(String.valueOf(workOrder.getWearerEmployment().getWearer().getWearerNumber()), workOrder.getWearerEmployment().getWearer().getSearchName());
        }
        else{
            txtWearer.setText("");
        }
        txtBusinessUnit.setText(workOrder.getBusinessUnit().getDescription());
        if(workOrder.getRoute() != null){
            txtRoute.setText(String.valueOf(workOrder.getRoute().getRouteNumber()),workOrder.getRoute().getDescription());
            if(workOrder.getRoute().getDepot() != null){
                txtDepot.setText(String.valueOf(workOrder.getRoute().getDepot().getCode()),
                    workOrder.getRoute().getDepot().getDescription());
            }
            else{
                txtDepot.setText("");
            }            
        }
        else{
            txtRoute.setText("");
            txtDepot.setText("");
        }
        txtDate.setText(ABSUtil.getDayOfTheWeek(
            ABSUtil.getABSDayOfWeek(workOrder.getNeededDate())),workOrder.getNeededDate().toString());
        updateExpectedAndScanQuantities(workOrder);
        enableScreenControlsForCurrentWO(true);
        initializeIDCodeFieldsByWOType(workOrder);
    }

    /**
     * For sales-origin orders both item fields are switched off first. enableBarCode then disables
     * the chip field and enables the barcode field, so the barcode field ends active in both
     * cases.
     */
    private void initializeIDCodeFieldsByWOType(WorkOrder workOrder) throws Exception{
        if(workOrder.getOrigin() == WorkOrder.ORIGIN_SALES){
            chipCodeIDCodeField.setEnabled(false);
            barCodeIDCodeField.setEnabled(false);
        }
        enableBarCode();
    }

    /**
     * The scanned count is rebuilt from the server's per-line counts, so an order resumed after a
     * restart shows its earlier scans.
     */
    private void updateExpectedAndScanQuantities(WorkOrder workOrder){
        txtExpected.setText(String.valueOf(qtyExpected));
        currentScannedQty = calculateAllScannedQuantitiesForWO(workOrder);
        txtScanned.setText(String.valueOf(currentScannedQty));
        // The lines already carry the per-line counts set just above when the table is filled.
        workOrderLinesShippingTable.setLines(workOrder.getAllWorkOrderLines());
        workOrderLinesShippingTable.populate(null);
    }

    /**
     * Product and size descriptions use the current language and are left blank when no
     * translation exists.
     */
    private void setScreenFieldsForItemScanned(UniqueItem uniqueItem) throws Exception{
        lblPreviousBarCode.setText(res.getString("lblLastScanned") + " " + uniqueItem.getPrimaryID());
        txtProduct.setText(uniqueItem.getProduct().getCode(), uniqueItem.getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null ? 
            uniqueItem.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
        txtSize.setText(uniqueItem.getSizeDefinition().getCode(), uniqueItem.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()) != null ? 
            uniqueItem.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
    }

    /**
     * Returns the screen to waiting for a work order: item controls are switched off and the work
     * order field is enabled and focused. currentWorkOrder, currentUniqueItem and both quantities
     * keep their values.
     */
    private void clearAllFields(){
        txtCustomer.setText(null);
        txtWearer.setText(null);
        txtBusinessUnit.setText(null);
        txtRoute.setText(null);
        txtDepot.setText(null);
        txtDate.setText(null);
        txtExpected.setText(null);
        txtScanned.setText(null);
        txtProduct.setText(null);
        txtSize.setText(null);
        workOrderLinesShippingTable.clearTable();
        woIDCodeField.setText(null);
        lblWorkOrderType.setText(null);
        chipCodeIDCodeField.setText("");
        barCodeIDCodeField.setText("");
        lblPreviousBarCode.setText(null);
        lblPreviousChipCode.setText(null);
        enableScreenControlsForCurrentWO(false);
        enableWorkOrderIDCodeField(true);
    }

    /**
     * The keypad button is usable only while no order is loaded; the order buttons only while one
     * is.
     */
    private void enableScreenControlsForCurrentWO(boolean enable){
        btnManualEnterWO.setEnabled(!enable);
        btnRejectWO.setEnabled(enable);
        btnReprintWO.setEnabled(enable);
        btnCustomerInfo.setEnabled(enable);
        btnDetails.setEnabled(enable);
    }

    /**
     * Disabling touches only the work order field. Enabling it also turns off both item fields,
     * moves focus and caret there and reopens work order scanning.
     */
    public void enableWorkOrderIDCodeField(boolean enable){
        woIDCodeField.setEnabled(enable);
        woIDCodeField.setEditable(enable);
        if(enable){
            woIDCodeField.requestFocus();
            woIDCodeField.getCaret().setVisible(true);
            focusedIDCodeField = woIDCodeField;
            barCodeIDCodeField.setEnabled(false);
            chipCodeIDCodeField.setEnabled(false);
            scanningAllowed = true;
        }
    }

    /**
     * A failed lookup is only logged and yields 0, which validateWorkOrder rejects as nothing
     * expected.
     */
    private int calculateQuantityExpected(WorkOrder workOrder){
        int qty = 0;
        try {
            qty = ProxyAppServer.getInstance().getScanMgr().getStockroomShippingQtyExpectedForWO(workOrder.getID());
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        return qty;
    }

    /**
     * Stores each line's scanned count on the line, so the table can show it, and sums the counts;
     * lines with 2 and 3 scans give 5. A null or empty line list gives 0.
     */
    private int calculateAllScannedQuantitiesForWO(WorkOrder workOrder){
        int totalQty = 0;
        if(!ABSUtil.isEmpty(workOrder.getAllWorkOrderLines())){
            for (WorkOrderLine wol : workOrder.getAllWorkOrderLines()) {
                wol.setQtyScannedForShipping(calculateScannedQtyForWorkOrderLine(wol));
                totalQty += wol.getQtyScannedForShipping();
            }        
        }  
        return totalQty;
    }

    /**
     * Counts are per workstation; a failed lookup is reported and counts as 0 for that line.
     */
    private int calculateScannedQtyForWorkOrderLine(WorkOrderLine wol){
        int wolQty = 0;
        try {
            wolQty = ProxyAppServer.getInstance().getGarmentMgr().getScannedShippingQtyForWOL(
                wol.getID(), ABSSettings.getWorkstationSettings().getID());
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        return wolQty;
    }

    private void actionShowCustomerInstructions(){
        if (currentWorkOrder != null) {
           showInstructions(currentWorkOrder.getCustomer().getID());
        }
    }

    /**
     * Fetches the instructions for the "OutScan" screen keyed by customer ID. When the customer
     * has any, they open in a flags dialog and the customer info button is enabled; otherwise the
     * button is disabled. A failed fetch also takes the empty branch. Both branches return true,
     * so the work order listener's showFlags never stops a scan.
     */
    private boolean showInstructions(long customerID){

        ArrayList userInstructions = null;
        HashMap<Long, ArrayList<byte[]>> hmUserInstructions =null;
        try{
            hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr().getInstructionsPerScreen(null, "OutScan");
        }
        catch(Exception e){
            ExceptionHandler.handle(e);
        }
        if(hmUserInstructions != null)
            userInstructions = hmUserInstructions.get(customerID);

        if (userInstructions != null && userInstructions.size() != 0) {
            btnCustomerInfo.setEnabled(true);
            flagsDialog = new JFlagsDialogUI(getParentFrame(), "", new ArrayList(), null, customerID, 51, userInstructions);
            flagsDialog.setVisible(true);
            return true;
        }
        else{
            btnCustomerInfo.setEnabled(false);
            return true;
        }
    }

    /**
     * Stores the current order on the parent frame before switching screens, so setInitialMode
     * reloads it on return.
     */
    private void actionShowDetails() throws Exception{
        parentFrame.setSelectedWorkOrder(currentWorkOrder);
        showScreen(12);
    }

    /**
     * Checks, in order, that the item exists, that this workstation has not already scanned it and
     * that it was issued by the current order. The first failure shows an error and returns false.
     * Server errors propagate to the scan listener.
     */
    private boolean validateUniqueItem(UniqueItem uniqueItem) throws Exception{
        if(uniqueItem == null){
            JABSOptionPane.showConfirmDialog(
                    getParentFrame(),
                    res.getString("msgIDNotExists"),
                    res.getString("msgError"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(ProxyAppServer.getInstance().getGarmentMgr().existsStockroomShippingScan(
            ABSSettings.getWorkstationSettings().getID(), uniqueItem.getID())){
            JABSOptionPane.showConfirmDialog(
                    getParentFrame(),
                    res.getString("msgItemAlreadyScanned"),
                    res.getString("msgError"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Compares by ID; currentWorkOrder is set here because the barcode field is only enabled
        // through setScreenFieldsForWO.
        if(uniqueItem.getUniqueItemFixedInfo().getIssuedByWorkOrder().getID() != currentWorkOrder.getID()){
            JABSOptionPane.showConfirmDialog(
                    getParentFrame(),
                    res.getString("msgItemNotBelongsToWO"),
                    res.getString("msgError"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    /***
     * 
     * 
     * WorkOrderScanListener
     * 
     * 
     */
    private class WorkOrderScanListener extends StockroomShippingWOScanListener {

        /**
         * Handles scans in the work order field: a valid order fills the screen, and a
         * sales-origin order can move straight to rail confirmation.
         */
        public WorkOrderScanListener(){
            super ( woIDCodeField);
        }
        /**
         * Resets the field by closing and reopening its COM ports and making it editable again; a
         * failed reopen is only logged.
         */
        @Override
        protected void clearIDCode(JIDCodeFieldUI idCodeField) {
            idCodeField.closeComPorts();
            try {
                idCodeField.openComPorts();
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
            }
            idCodeField.setEditable(true);
        }  
        
        /**
         * Runs one scan cycle while showing a wait cursor and marking processing. Scans are
         * ignored while scanningAllowed is false. A valid order plays the good sound, turns the
         * field green, moves focus to the barcode field and shows customer instructions. Every
         * path to the end starts the timer, so the finally block resets the field at once only
         * when no timer is running.
         */
        @Override
        public void scanPerformed(ScanEvent se) {
            if(!scanningAllowed){
                return;
            }
            PersistentObject po = null;
            String idCode = se.getIDCode();       
            try{
                parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                woIDCodeField.setEditable(false);

                processing = true;
                // The scan's own ok flag is always replaced below, by the validation result or by
                // false after an exception.
                boolean scanOk = se.isScanOk();
                try{
                    po = getScannedObject(idCode);
                    if(validateScannedObject(po)){
                        setScreenFieldsForScannedObject(po);
                        scanOk = true;
                    }else{
                        scanOk = false;
                        woIDCodeField.setText("");
                    }
                }catch(Exception e){
                    // A false result from processException abandons the scan: the timer is not
                    // started, and the finally block still runs.
                    if(!processException(e, se)){
                        parentFrame.setCursor(Cursor.getDefaultCursor());
                        return;
                    }
                    scanOk = false;
                }

                if(scanOk){
                    SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                    // set background light green when valid scan
                    woIDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);

                    barCodeIDCodeField.requestFocus();
                    barCodeIDCodeField.getCaret().setVisible(true);
                    focusedIDCodeField = barCodeIDCodeField;

                    // showing the customer instructions for the work order

                    if(showFlags(po)){
                        try{
                            processScanAndUpdateScreen(po);

                        }catch(Exception e){
                            processException(e, null);
                            wrongScan();
                        }
                    }else{
                        wrongScan();
                    }
                }else{
                    wrongScan();
                }  
                timer.start();                
            }finally{
                processing = false;
                // reset the field right away when no timer is pending
                if(!timer.isRunning()){    				
                    clearIDCode(woIDCodeField);
                }
                parentFrame.setCursor(Cursor.getDefaultCursor());
            }  
        }

        /**
         * The ID code must be numeric; a parse failure reaches scanPerformed's catch. A failed
         * lookup is reported and returns null, which validation reports as an order that does not
         * exist.
         */
        @Override
        protected PersistentObject getScannedObject(String IDCode) throws Exception {
            WorkOrder workOrder = null;
            long woNumber = Long.parseLong(IDCode);
            try {
                workOrder = ProxyAppServer.getInstance().getGarmentMgr().getWorkOrderByNrForShipping(woNumber);
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
            return workOrder;
        }

        /**
         * Also locks the work order field, so another order cannot be scanned until the screen is
         * cleared.
         */
        @Override
        protected void setScreenFieldsForScannedObject(PersistentObject po) throws Exception {
            setScreenFieldsForWO((WorkOrder)po);
            enableWorkOrderIDCodeField(false);
        }

        @Override
        protected boolean validateScannedObject(PersistentObject po) throws Exception {
            WorkOrder workOrder = (WorkOrder) po;
            return validateWorkOrder(workOrder);
        }

        @Override
        protected boolean showFlags(PersistentObject po) {
            return showInstructions(((WorkOrder)po).getCustomer().getID());
        }

        /**
         * Only sales-origin orders check completion on load; finishWorkOrder starts rail
         * confirmation only if the scanned count already equals the expected count.
         */
        @Override
        protected void processScanAndUpdateScreen(PersistentObject po) throws Exception {
            WorkOrder wo = (WorkOrder) po;
            if (wo.getOrigin() == WorkOrder.ORIGIN_SALES) {
                finishWorkOrder();
            }
        }
    }

    /**
     * Rejects the order, with a message for each case, when it is missing, when its processing
     * stockroom is managed by another business unit, when its status code is neither "30" nor
     * "20", when its origin is not one of five accepted origins, or when a wearer inventory
     * order's wearer fails the inactive-date comparison. It also rejects an order with an expected
     * count of 0. The stockroom check is skipped when the order has no processing stockroom.
     */
    private boolean validateWorkOrder(WorkOrder workOrder){
        if(workOrder == null){
            JABSOptionPane.showConfirmDialog(
                    getParentFrame(),
                    res.getString("msgWONotExists"),
                    res.getString("msgError"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(workOrder.getProcessingStockRoom() != null &&
           workOrder.getProcessingStockRoom().getManagedByBU().getID() != 
           ABSSettings.getCurrentBusinessUnit().getID()){
            JABSOptionPane.showConfirmDialog(
                    getParentFrame(),
                    res.getString("msgNotProcessedBU"),
                    res.getString("msgError"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(!workOrder.getStatus().getCode().equals("30") && !workOrder.getStatus().getCode().equals("20")){
            JABSOptionPane.showConfirmDialog(
                getParentFrame(),
                res.getString("msgWorkOrderNotCompleted") + " " + (workOrder.getStatus().getDescription(ABSSettings.getCurrentLanguage()) != null ? 
                workOrder.getStatus().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : workOrder.getStatus().getDescription()),
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(workOrder.getOrigin() != WorkOrder.ORIGIN_WEARERINVENTORY && 
           workOrder.getOrigin() != WorkOrder.ORIGIN_WEBMODULE && 
           workOrder.getOrigin() != WorkOrder.ORIGIN_ROUTEASSISTANT &&
           workOrder.getOrigin() != WorkOrder.ORIGIN_CONVERSION &&
           workOrder.getOrigin() != WorkOrder.ORIGIN_SALES){
            JABSOptionPane.showConfirmDialog(
                getParentFrame(),
                res.getString("msgWONotForGarments"),
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
            return false;
        }  
        if(workOrder.getOrigin() == WorkOrder.ORIGIN_WEARERINVENTORY &&
           ABSUtil.compareSQLDates(workOrder.getWearerEmployment().getWearer().getDateInactive(),new Date(System.currentTimeMillis() )) <= 0){
            JABSOptionPane.showConfirmDialog(
                getParentFrame(),
                res.getString("msgInactiveWearer"),
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
            return false; 
        }
        // Sets qtyExpected as a side effect, so callers display it without fetching it again.
        qtyExpected = calculateQuantityExpected(workOrder);
        if(qtyExpected == 0){
            JABSOptionPane.showConfirmDialog(
                getParentFrame(),
                res.getString("msgNothingExpected"),
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
            return false;
        } 
        return true;
    }

    /**
     * Deletes the server's stockroom shipping scans for the current order and clears the screen;
     * with no current order the call throws inside the try and goes to the handler.
     */
    public void actionRejectWorkOrder() {
        try {
            ProxyAppServer.getInstance().getGarmentMgr().removeStockroomShippingScansForWorkOrder(currentWorkOrder.getID());
            clearAllFields();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Reprints the current stockroom shipping work order
     */
    private void actionReprintWorkOrder() {

        if (currentWorkOrder == null) {
            JABSOptionPane.showConfirmDialog(
                getParentFrame(),
                res.getString("msgNoWO"),
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Printing runs on a single worker thread so the screen stays responsive; shutdown does
        // not cancel the submitted task, it only lets the thread end once the task finishes.
        ExecutorService service = null;
        try {
            service = Executors.newSingleThreadExecutor();
            service.execute(()->{
                new StockroomShippingReportsPrinting(ScreenStockroomShipping.this)
							.reprintStockroomShippingWO(currentWorkOrder);
            });  
        } finally {
            if (service != null) {
                service.shutdown();
            }
        }
    }
    /**
     * Clears the screen first; processWO still works because clearAllFields leaves
     * currentWorkOrder set.
     */
    public void actionProcessWorkOrder() {
        try {
            clearAllFields();
            processWO();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }
   
    /***
     * 
     * ChipCodeScanListener
     * 
     */
    private class ChipCodeScanListener extends StockroomShippingScanListener{

        /**
         * Last chip code scanned; getScannedObject stores it and returns null, so every later step
         * of this listener receives a null object and works from this field and currentUniqueItem
         * instead.
         */
        private String chipCode;
        
        public ChipCodeScanListener(){
            super(chipCodeIDCodeField);
        }

        @Override
        protected PersistentObject getScannedObject(String IDCode) throws Exception {
            PersistentObject obj = null;
            chipCode = IDCode;
            return obj;
        }

        @Override
        protected void setScreenFieldsForScannedObject(PersistentObject po) throws Exception {
            lblPreviousChipCode.setText(res.getString("lblLastScanned") + " "  + chipCode);
        }

        /**
         * A chip code must match the current item's secondary ID when it has one; an item without
         * one accepts any chip code.
         */
        @Override
        protected boolean validateScannedObject(PersistentObject po) throws Exception {
            boolean result = true;
            if(currentUniqueItem != null && 
            currentUniqueItem.getSecondaryID() != null &&
            !currentUniqueItem.getSecondaryID().equals(chipCode)){
                JABSOptionPane.showConfirmDialog(
                                getParentFrame(),
                                res.getString("msgDifferentChipCode"),
                                res.getString("msgError"),
                                JOptionPane.DEFAULT_OPTION,
                                JOptionPane.ERROR_MESSAGE);
                        
                result = false;
            }
            return result;
        }

        /**
         * Chip scans show no flags.
         */
        @Override
        protected boolean showFlags(PersistentObject po) {
            return true;
        }

        /**
         * Marries the chip only when the item has no secondary ID yet. It then switches back to
         * the barcode field and checks for completion, so the last item completes the order only
         * after its chip code scan.
         */
        @Override
        protected void processScanAndUpdateScreen(PersistentObject po) throws Exception {
            if(currentUniqueItem.getSecondaryID() == null){
                ProxyAppServer.getInstance().getScanMgr().marryChipCodeToUniqueItem(currentUniqueItem, chipCode);
            }
            enableBarCode();
            finishWorkOrder();
        }        
    }

    /***
     * 
     * BarCodeScanListener
     * 
     */
    private class BarCodeScanListener extends StockroomShippingScanListener{

        public BarCodeScanListener(){
            super(barCodeIDCodeField);
        }
        
        /**
         * The item is stored as currentUniqueItem before validation; a null result from the lookup
         * fails validation as an unknown ID.
         */
        @Override
        protected PersistentObject getScannedObject(String IDCode) throws Exception {
            PersistentObject obj = null;
            obj = ProxyAppServer.getInstance().getScanMgr().
                getUniqueItem(IDCode, false, true, true);                   
            currentUniqueItem = (UniqueItem)obj;
            return currentUniqueItem;
        }

        @Override
        protected void setScreenFieldsForScannedObject(PersistentObject po) throws Exception {
            setScreenFieldsForItemScanned((UniqueItem)po);   
        }

        @Override
        protected boolean validateScannedObject(PersistentObject po) throws Exception {
            UniqueItem uniqueItem = (UniqueItem)po;
            return validateUniqueItem(uniqueItem);
        }

        /**
         * The flags handler decides from the customer and the item's flags whether the scan may
         * continue.
         */
        @Override
        protected boolean showFlags(PersistentObject po) {
            UniqueItem ui = (UniqueItem)po;
            return new ShippingScansFlagsHandler(getParentFrame()).showFlags(
                 ui.getCustomer().getID(),
                 ui.getAllUniqueItemFlags());
        }

        /**
         * The server records the scan and returns the ID of the line it was assigned to. The local
         * count and table row are raised by one, and the chip field is enabled, so the chip code
         * must be scanned next. With 5 expected, the fifth barcode makes the count 5, but the
         * completion check waits for its chip scan.
         */
        @Override
        protected void processScanAndUpdateScreen(PersistentObject po) throws Exception {
            UniqueItem ui = (UniqueItem)po;
            long selectedWorkOrdeLineID = ProxyAppServer.getInstance().getScanMgr().
                                            processStockroomShippingScan(
                                                ui, 
                                                ABSSettings.getWorkstationSettings(), 
                                                currentWorkOrder.getID());
            currentScannedQty = currentScannedQty + 1;
            txtScanned.setText(String.valueOf(currentScannedQty));
            selectWOLTableLine(selectedWorkOrdeLineID);
            enableChipCode();
        }
    }

    /**
     * Finds the model row whose ID matches and raises its scanned count by one; when nothing
     * matches, the table is left unchanged. The loop bound comes from the collection, but rows are
     * read from the table model, so both must hold the same rows in the same order.
     */
    private void selectWOLTableLine(long selectedWorkOrdeLineID) throws Exception, TableModelConstraintException{
        ArrayList<WorkOrderLine>lines = workOrderLinesShippingTable.getCollection_2(null);
        if(lines != null && lines.size()>0){
            WorkOrderLine row = null;
            for(int i = 0; i< lines.size(); i++){
                row = (WorkOrderLine) workOrderLinesShippingTable.getTableModel().getObjectAt(i);
                if(row.getID() == selectedWorkOrdeLineID){
                    row.setQtyScannedForShipping(row.getQtyScannedForShipping()+1);
                    // The model is updated at the model index i, and the selection uses the view
                    // index so it hits the row as shown when the table is sorted.
                    int viewRow = workOrderLinesShippingTable.getTable().convertModelRowToViewRow(i);
                    // save new values in the row
                    workOrderLinesShippingTable.getTableModel().updateObject(i, row);
                    workOrderLinesShippingTable.getTable().setRowSelectionInterval(viewRow, viewRow);
                    break;
                }
            }
        }
    }
    
    /**
     * Has the server process the order for stockroom shipping with the current business unit and
     * the logged-in employee, or -1 when the profile has none, which returns packing notes. A
     * workstation setting of 2 ends here without printing; any other value prints the delivery
     * notes on a worker thread.
     */
    protected void processWO() throws Exception {

        Employee employee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
        long employeeID = employee != null ? employee.getID() : -1;

        List<PackingNote> packingNotes = ProxyAppServer.getInstance().getScanMgr()
				.processWOForStockroomShipping(
					currentWorkOrder,
					ABSSettings.getCurrentBusinessUnit().getID(),
					employeeID);
        int print = ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing();
        if (print == 2) {
            return;
        }

        ExecutorService service = null;
        try {
            service = Executors.newSingleThreadExecutor();
            service.execute(()->{
                new StockroomShippingReportsPrinting(ScreenStockroomShipping.this).printDeliveryNotes(packingNotes);
            });
        } finally {
            if (service != null) {
                service.shutdown();
            }
        }
    }

    /**
     * Selects garment-package ID configurations of the given type, either chip code or barcode. On
     * failure it shows a dialog and returns null, which is handed to the field.
     */
    public ArrayList<UniqueIdConfiguration> getUniqueIdConfigurations(int type) {
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("packageType", SelectionCriteria.EQUAL, UniqueIdConfiguration.PACK_GARMENT, SelectionCriteria.AND);
        sc.addCondition("type", SelectionCriteria.EQUAL, type, SelectionCriteria.AND);
        try {
            return ProxyAppServer.getInstance().getConfigurationMgr().getAllUniqueIdConfigurations(sc);
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, res.getString("msgFailed_to_retrieveS"));
        }

        return null;
    }
    /**
     * Closes the scanner ports and the chip reader first; a failure there is shown but does not
     * stop the rest. Any running listener timer is then stopped, so no pending field reset fires
     * after the screen is closed.
     */
    @Override
    public void close(){
        try{
            woIDCodeField.closeComPorts();
            chipCodeIDCodeField.shutdown();
            barCodeIDCodeField.closeComPorts();
        }
        catch(Exception ex){
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
        
        if(workOrderScanListener != null && workOrderScanListener.getTimer().isRunning()){
            workOrderScanListener.getTimer().stop();
        }
       if(chipCodeScanListener != null && chipCodeScanListener.getTimer().isRunning()){
            chipCodeScanListener.getTimer().stop();
        }
        if(barCodeScanListener != null && barCodeScanListener.getTimer().isRunning()){
            barCodeScanListener.getTimer().stop(); 
        }
        super.close();
    }

    /**
     * Blocks work order scans and opens the rail dialog for the PLC configuration of this
     * workstation and order. A worker thread opens the PLC connection when the workstation has a
     * PLC address and a positive port, and otherwise runs the dialog's own processing. After
     * setVisible returns, the dialog's choice decides between processing and rejecting. Any
     * exception leaves the choice false, which rejects the order and deletes its scans.
     */
    private void actionConfirmRail() {
        scanningAllowed = false;
        confirmRailDlg = new JStockroomShippingConfirmRail(getParentFrame());
        boolean processWorkOrder = false;
        ExecutorService service = null;
        try {
            WorkstationPLCConfig workstationPLCConfig = ProxyAppServer.getInstance().getDeliveryMgr()
                            .getPLCConfigForWorkorder(ABSSettings.getWorkstationSettings().getID(), currentWorkOrder.getID());
            confirmRailDlg.setPLCRail(workstationPLCConfig);
            confirmRailDlg.pack();  
            service = Executors.newSingleThreadExecutor();
            if ((ABSSettings.getWorkstationSettings().getPlcIPAddress()) != null && (ABSSettings.getWorkstationSettings().getPlcPortNumber()) > 0) {
                service.execute(()->{
                    confirmRailDlg.openPLCConnection();
                });
            }
            else{
                service.execute(()->{
                    confirmRailDlg.actionProcessWO();	                                        
                });
            }
            confirmRailDlg.setVisible(true);
            processWorkOrder = confirmRailDlg.isProcessWorkOrder();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }finally {
            if (service != null) {
                service.shutdown();
            }
        }
        if (processWorkOrder) {
            actionProcessWorkOrder();
        } else {
            actionRejectWorkOrder();
        }
    }

    /**
     * Makes the barcode field the only active item field; enableChipCode below does the reverse.
     */
    public void enableBarCode() throws Exception{

        disableIDCodeField(chipCodeIDCodeField);
        enableIDCodeField(barCodeIDCodeField );
    }

    public void enableChipCode() throws Exception{

        disableIDCodeField(barCodeIDCodeField );
        enableIDCodeField(chipCodeIDCodeField);
    }

    /**
     * Stops reading with whichever reader the field type has, shutting down the chip reader or
     * closing COM ports, before disabling the field.
     */
    private void disableIDCodeField(JTextField iDCodeField){

        if(iDCodeField instanceof JIDCodeFieldTS){
            ( (JIDCodeFieldTS)iDCodeField).shutdown();
        }
        if(iDCodeField instanceof JIDCodeFieldUI){
            ( (JIDCodeFieldUI)iDCodeField).closeComPorts();
        }
        iDCodeField.setEnabled(false);
    }

    /**
     * Enables and focuses the field, starts its reader by type and records the field for
     * requestFocus; reader start-up errors propagate.
     */
    private void enableIDCodeField(JTextField iDCodeField) throws Exception{
        
        iDCodeField.setEnabled(true);
        iDCodeField.requestFocus();
        iDCodeField.getCaret().setVisible(true);
        if(iDCodeField instanceof JIDCodeFieldTS){
            ( (JIDCodeFieldTS)iDCodeField).initializeAndStartReading();
            ( (JIDCodeFieldTS)iDCodeField).startReading();
        }
        if(iDCodeField instanceof JIDCodeFieldUI){
            ( (JIDCodeFieldUI)iDCodeField).openComPorts();
        }
        focusedIDCodeField = iDCodeField;
    }
    public boolean isChipCodeEnabled(){
        return chipCodeIDCodeField.isEnabled();
    }
    /**
     * Only exact equality starts rail confirmation: with 5 expected, a count of 5 confirms and a
     * count of 4 keeps scanning.
     */
    private void finishWorkOrder(){
        if(currentScannedQty == qtyExpected){
            actionConfirmRail();
        }
    }

    /**
     * Gives focus back to the last active scan field and reopens work order scanning; does nothing
     * before any field has been recorded.
     */
    @Override
    public void requestFocus(){
        if(focusedIDCodeField != null){
            focusedIDCodeField.requestFocus();
            focusedIDCodeField.getCaret().setVisible(true);
            scanningAllowed = true;
        }
    }
}
