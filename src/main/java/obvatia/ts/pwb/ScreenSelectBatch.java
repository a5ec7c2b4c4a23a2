/*
 * A touch-screen panel where the operator picks a date, then a batch (chosen directly or found by
 * scanning an ID code), a customer and, when scanning by route, a route, before moving on to batch
 * creation, bulk inscanning or per-client receiving. Every field change arrives in stateChanged,
 * which keeps the fields consistent with each other and enables the two receiving actions from the
 * batch status, the customer's residential settings and the delivery notes already in the batch.
 * The current batch, customer and route are copied into static PWBSettings fields, which the
 * toolbar actions and setInitialMode read back. The constructor dereferences tsDate and the
 * actions right after super(), so they must already have been built by initialize and
 * createToolBar by then.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.DateTS;
import obvatia.ts.fields.IIDCodeParent;
import obvatia.ts.fields.RouteTS;
import obvatia.ts.fields.ScanIDCodeTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;

/**
 * Implements IIDCodeParent so the scan field can call back into getURI and validateURI to resolve
 * scanned codes.
 */
public class ScreenSelectBatch extends ScreenEntityFieldsTS implements IKeyPadListener, IIDCodeParent  { 
  private transient ABSResourceBundle res;
  private transient DateTS tsDate;
  private transient BatchTS tsBatch;
  private transient CustomerTS tsCustomer;
  private transient RouteTS tsRoute;

  /**
   * Scan field whose data object is read as a Batch in stateChanged, so a successful scan selects
   * a batch.
   */
  private transient ScanIDCodeTS tsIDCode; 

  private ActionTS actionCreateBatch;
  private ActionTS actionInscanBulk;
  private ActionTS actionReceivePerClient;
  private ActionTS actionQuit;
  
  /**
   * These fields have no initializers on purpose: if they are assigned while the superclass
   * constructor runs, a Java field initializer would run afterwards and overwrite them. A failed
   * lookup leaves false or 0.
   */
  boolean hasPWBBASIS; 
  int settingBatchPickUp;
  boolean hasINTERNALCALC;

  public ScreenSelectBatch()
  {
    super();
    // Defaults the date to today once the fields exist.
    this.tsDate.setDataObject(new java.sql.Date(System.currentTimeMillis()));
    
    // Both receiving actions stay disabled until stateChanged sees a batch that qualifies.
    actionInscanBulk.setEnabled(false);
    actionReceivePerClient.setEnabled(false);
  }
  protected void initialize()
  {
    this.res = ABSResourceBundle.getBundle("TSPWB_Res");
    setTitle(this.res.getString("Title3"));
    
    java.sql.Date today = new java.sql.Date(System.currentTimeMillis());

    this.tsDate = new DateTS();
    this.tsDate.setNotNull(true);
    this.tsBatch = new BatchTS();
    this.tsBatch.setNotNull(true);
    this.tsBatch.setFromReceivingScreen();
    this.tsCustomer = new CustomerTS(false, false, true);
    tsCustomer.setNotNull(true);
    tsCustomer.setNoOfRedisplays(1);
    // Each server lookup has its own try, so one failure does not stop the others; a failed module
    // check leaves its flag false and silently drops its extra customer filter.
    try
    {
      this.hasPWBBASIS = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "PWBBASIS");
    }
    catch(Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    try
    {
      this.hasINTERNALCALC = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "INTERNALCALC");
    }
    catch(Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
     try
    {
      // On failure a dialog is shown and the value stays 0, which is the only value that lets
      // Inscan Bulk be enabled.
      this.settingBatchPickUp = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHPICKUP");
    }
    catch(Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
    // Limits customer lookup to active customers whose active period covers today and who belong
    // to the current business unit; for example a customer whose dateinactive was yesterday fails
    // the GREATER_OR_EQUAL test and is not offered.
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
    sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
    sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
    sc.addCondition("DPbusinessunit_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
    if(hasPWBBASIS)
      sc.addCondition("filterForPWB", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
    if(hasINTERNALCALC)   
      sc.addCondition("CAinternalProcesssBU_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
    tsCustomer.setAdditionalSC(sc);
    
    this.tsRoute = new RouteTS();
    tsRoute.setInRoute(true);
    // Merchandise type 5 is also passed when loading delivery days and routes in stateChanged;
    // keep these values in step.
    tsRoute.setTypeOfMerchandise(5);
    tsRoute.setHasINTERNALCALC(hasINTERNALCALC);
    
    this.tsIDCode = new ScanIDCodeTS(0);
    this.tsIDCode.setIDCodeParent(this);
    tsIDCode.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
    
    addEntityField(tsDate);
    addEntityField(tsBatch);
    addEntityField(tsIDCode);
    addEntityField(tsCustomer);
    // tsRoute is always created and updated in stateChanged, but only shown and focusable when
    // scanning by route; jbInit checks the same flag.
    if(PWBSettings.SCAN_BY_ROUTE)
      addEntityField(tsRoute);
  }
  /**
   * Dispatches on the event source; after any branch, focus moves to the next field, and any
   * exception is shown in a dialog while updates already made in that call stay in place.
   */
  public void stateChanged(ChangeEvent e)
  {
    try
    {
      // A new date narrows batch lookup, active route stops and scanning to that day.
      if(e.getSource() == tsDate)
      {
        java.sql.Date date = (java.sql.Date)tsDate.getDataObject();
        this.tsBatch.setBatchDate(date);
        tsRoute.setActiveRouteStopDate(date);
        this.tsIDCode.setBatchDate(date);
      }
      if(e.getSource() == tsBatch || e.getSource() == tsIDCode)
      {
        Batch batch = null;
        if(e.getSource() == tsBatch)
        {
          batch = (Batch)tsBatch.getDataObject();
          
          // Choosing a batch by hand clears the scan field unless it already holds the very same
          // object; the comparison is by reference, so an equal batch loaded separately still
          // clears it.
          Batch b = (Batch)tsIDCode.getDataObject();
          if(b == null || (b != tsBatch.getDataObject()))
          {
            tsIDCode.clear();
            tsIDCode.setBtnFindEnabled(false);        
          }
        }
        else if(e.getSource() == tsIDCode)
        {
          // A scan also fills the batch field, so both fields show the same batch.
          batch = (Batch)tsIDCode.getDataObject();
          tsBatch.setDataObject(batch);
          tsIDCode.setBtnFindEnabled(true);
        }  
        // With PWBBASIS the residential settings are fetched fresh on every batch change; without
        // it they are fetched only when missing.
        if(batch != null && batch.getCustomer() != null && hasPWBBASIS)
        {
          CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(batch.getCustomer().getID());
          batch.getCustomer().setCustomerResidentialSettings(crs);
        }
        // Example: a batch with status NEW, BATCHPICKUP 0 and no wash-scan delivery notes enables
        // Inscan Bulk; the same batch with a customer and status SCANNED_COUNTED disables it. The
        // leading null test short-circuits before batch.getID is called.
        actionInscanBulk.setEnabled(batch != null && ( ( batch.getCustomer() == null || batch.getStatus() == Batch.NEW || batch.getStatus() == Batch.SCANNED_BULK ) && settingBatchPickUp == 0) && !hasCdnWithOrigin(batch.getID(), ClientDeliveryNote.ORIGIN_SOIL_RECEIVING_SCAN_WASH));
        PWBSettings.customer = batch == null ? null : batch.getCustomer();
        tsCustomer.setDataObject(batch == null ? null : batch.getCustomer());
        // The customer can only be changed while no batch is selected or the batch is still NEW.
        tsCustomer.setEnabled(batch == null || batch.getStatus() == Batch.NEW);
        if(batch != null)
        {
          this.tsDate.setDataObject(batch.getBatchDate());
          if(batch.getCustomer() != null &&  batch.getCustomer().getCustomerResidentialSettings() == null && !hasPWBBASIS)
          {
            CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(batch.getCustomer().getID());
            batch.getCustomer().setCustomerResidentialSettings(crs);
          }
          // Warns, but still allows the choice, when a counted batch has reached BATCH_MAX_WASHES.
          if(batch.getStatus() == Batch.SCANNED_COUNTED && batch.isBatchFull(PWBSettings.BATCH_MAX_WASHES))
            OptionPaneTS.showMessageDialog(this, res.getString("Batch_is_full_It_is"), res.getString("Warning"), OptionPaneTS.WARNING_MESSAGE);

        }
        if(batch == null)
          tsRoute.setDataObject(null);
        else
          tsRoute.setDataObject(batch.getRoute());
        // Receive per Client needs NEW or SCANNED_COUNTED and no delivery notes from bulk
        // scanning, so once one receiving mode has produced notes in a batch, the other mode is no
        // longer offered for it.
        actionReceivePerClient.setEnabled(batch != null && (batch.getStatus() == Batch.NEW || batch.getStatus() == Batch.SCANNED_COUNTED) && !hasCdnWithOrigin(batch.getID(), ClientDeliveryNote.ORIGIN_SOIL_RECEIVING_SCAN_BULK));
        this.tsRoute.setEnabled(batch != null && batch.getStatus() == Batch.NEW);
        // The toolbar actions take the batch from here, not from the field.
        PWBSettings.batch = batch;
      }
      if(e.getSource() == tsCustomer)
      {
        Customer customer = (Customer)tsCustomer.getDataObject();
        if(hasPWBBASIS)
        {
          if(customer != null)
          {
            CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(customer.getID());
            customer.setPwbDeliveryDays(ProxyAppServer.getInstance().getCustomerMgr().getDeliveryDaysPerCustomer(customer.getID(), 5));
            Batch batch = (Batch)tsBatch.getDataObject(); 
            if(batch != null)
              actionInscanBulk.setEnabled(crs.getInscanBulkAllowed() == CustomerResidentialSettings.INSCANBULK_SCANNED_IN_BULK && (batch.getStatus() == Batch.NEW || batch.getStatus() == Batch.SCANNED_BULK) && settingBatchPickUp == 0 && !hasCdnWithOrigin(batch.getID(), ClientDeliveryNote.ORIGIN_SOIL_RECEIVING_SCAN_WASH));
            if(crs.getInscanBulkAllowed() == CustomerResidentialSettings.INSCANBULK_NO_SCAN)
            {
              // The customer is rejected; returning early skips updating PWBSettings.customer and
              // moving focus.
              DialogErrorTS.getInstance().showDialogError((javax.swing.JFrame)getTSParent(), res.getString("Customer_is_not1"));
              tsCustomer.setDataObject(null);
              return;
            }
            else if((crs.isOutscanBulk() || crs.isPresortCustomer()) && batch != null && batch.getStatus() != Batch.NEW && batch.getCustomer() == null)
            {
              String message = "";
              if(crs.isOutscanBulk())
                message = res.getString("Customer_is_scanned1");
              else
                message = res.getString("Customer_is_presorted1");
              message += res.getString("Please_select_a_new");
              DialogErrorTS.getInstance().showDialogError((JFrame)this.getTSParent(), message);
              tsBatch.setDataObject(null);
            }
          }
          if(PWBSettings.SCAN_BY_ROUTE)
          {
            tsRoute.setCustomer(customer);
            // Defaults the route to the customer's last in-route for the active stop date, but
            // only when no route is set yet.
            if(customer != null && tsRoute.getDataObject() == null)
              tsRoute.setDataObject(RouteTS.getLastInRoute(tsRoute.getAllRoutes(-1, customer, 5), tsRoute.getActiveRouteStopDate()));
            else if(customer == null)
              tsRoute.setDataObject(null);
          }
        }
        PWBSettings.customer = customer;
      }
      if(e.getSource() == tsRoute)
      {
        PWBSettings.route = (Route)tsRoute.getDataObject();
      }
      selectNextField();
    }
    catch(Exception ex)
    {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }
  /**
   * Returns whether the batch already has client delivery notes of the given origin. If the count
   * cannot be read, the error is only logged and false is returned, which leaves the related
   * action enabled.
   */
  private boolean hasCdnWithOrigin(long batchID, int cdnOrigin){
    boolean has = false;
    try
    {
      has = ProxyAppServer.getInstance().getPWBMgr().getNumberOfClientDelNotesInBatch(batchID, cdnOrigin) > 0;
    }
    catch(Exception ex)
    {
      ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
    }
    return has;
  }
  /**
   * Runs when the screen is shown again. A remembered batch is reloaded from the server so its
   * status is current, a full batch is dropped, and stateChanged is replayed to recompute the
   * fields and actions. Client-level state is cleared so a new client starts fresh.
   */
  public void setInitialMode()
  {
    tsCustomer.setShowInstructions(true, (JFrame)getTSParent(), "TSSoilReceiving");
    getTSParent().setWeighUnitVersionVisible(false);
    if(PWBSettings.batch != null)
    {
      tsBatch.reset();
      if(PWBSettings.batch.isBatchFull(PWBSettings.BATCH_MAX_WASHES))
      {
        tsBatch.setDataObject(null);
        PWBSettings.batch = null;
      }
      else
      {
        try
        {
          PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
          tsBatch.setDataObject(PWBSettings.batch);
          // Replays the batch change by hand so the customer, route and actions follow the
          // reloaded batch.
          stateChanged(new ChangeEvent(tsBatch));
        }
        catch(Exception ex)
        {
          ExceptionHandler.handleWithDialog(ex, "Error");
        }
      }
    }
    else
      tsBatch.setDataObject(null);
    tsBatch.setFocused(true);
    setFocusedField(tsBatch);
    tsIDCode.clear();
    tsIDCode.setBtnFindEnabled(false);
    PWBSettings.prevClient = null;
    PWBSettings.client = null;
    PWBSettings.clientDeliveryNote = null;
  }
  /**
   * Creates the actions that the constructor disables. The five-column grid holds three buttons, a
   * glue slot and Quit, so Quit sits apart from the others.
   */
  protected Box createToolBar()
  {
    this.actionCreateBatch = new ActionCreateBatch(this.res.getString("Create_Batch"));
    this.actionInscanBulk = new ActionInscanBulk(this.res.getString("Inscan_Bulk"));
    this.actionReceivePerClient = new ActionReceivePerClient(this.res.getString("Receive_per_Client"));    
    this.actionQuit = new ActionQuit();
    
    Box toolBarPanel =  Box.createHorizontalBox();
    ButtonTS btnCreateBatch = new ButtonTS();
    btnCreateBatch.setAction(this.actionCreateBatch);
    ButtonTS btnInscanBulk = new ButtonTS();
    btnInscanBulk.setAction(this.actionInscanBulk);
    ButtonTS btnReceivePerClient = new ButtonTS();
    btnReceivePerClient.setAction(this.actionReceivePerClient);
    ButtonTS btnQuit = new ButtonTS();
    btnQuit.setAction(this.actionQuit);
    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(1, 5, 4, 1));
    panel.add(btnCreateBatch);
    panel.add(btnInscanBulk);
    panel.add(btnReceivePerClient);
    panel.add(Box.createHorizontalGlue());
    panel.add(btnQuit);
    toolBarPanel.add(panel);
    // The rigid area fixes the toolbar height at 55 pixels.
    toolBarPanel.add(Box.createRigidArea(new Dimension(1, 55)));    
    return toolBarPanel;
  }
  public obvatia.ts.fields.DateTS getTsDate(){
    return tsDate;
  }
  /**
   * Brings the customer instructions dialog back to the front when one is open.
   */
  public void actionCalled()
  {
    if(this.tsCustomer.getDlgInstructions() != null)
      this.tsCustomer.getDlgInstructions().requestFocus();
  }
  /**
   * Releases the serial ports held by the scan field when the screen closes.
   */
  public void close()
  {
    this.tsIDCode.closeComPorts();
  }
  // IIDCodeParent methods implementation
  public boolean validateURI(URIScanInfo uri, JTextPane txtMessageArea) throws Exception{
    // Every resolved scan is accepted without extra checks.
    return true;
  }
  public URIScanInfo getURI(String IDCode) throws Exception{
    // Resolves a scanned code to its URI through the server.
    return ProxyAppServer.getInstance().getPWBMgr().getURIForScanID(IDCode, false);
  }
  
  /**
   * Stacks the fields in the grid; each display call returns the row after the field's last row,
   * and the extra increment leaves a blank row between fields. After the fields come a spacer row
   * and the scan message area, with the letter keypad below them and the numeric keypad in column
   * 7, beside them.
   */
  protected void jbInit() 
  { 
    panelKeypad = new JPanel();
    panelKeypadLetters = new ABSGridBagPanel();
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
    
    int rowIndex = 1;
    rowIndex = tsDate.display(rowIndex, gridBagPanel, 3);
    rowIndex ++;
    rowIndex = tsBatch.display(rowIndex, gridBagPanel, 3);    
    rowIndex ++;
    rowIndex = tsIDCode.display(rowIndex, gridBagPanel, 3);    
    rowIndex ++;
    rowIndex = tsCustomer.display(rowIndex, gridBagPanel, 3);    
    rowIndex ++;
    if(PWBSettings.SCAN_BY_ROUTE)
    {
      rowIndex = tsRoute.display(rowIndex, gridBagPanel, 3);    
      rowIndex ++;
    }
    JABSFaddingLabel dummy = new JABSFaddingLabel();
    dummy.setText("  ");
    gridBagPanel.addFilledComponent(dummy, rowIndex++, 1, 6, 1, 2);
    gridBagPanel.addComponent(tsIDCode.getMessageArea(), rowIndex, 1, 6, 3, 11, 1, 1.0, 1.0, new Insets(0, 0, 0, 0));    
    gridBagPanel.addComponent(panelKeypad, 1, 7, 2, rowIndex+2);
    gridBagPanel.addComponent(panelKeypadLetters, rowIndex+1, 1, 6, 2, 15, 1); 
    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.NORTH);
  }
  /**
   * Opens the batch creation screen.
   */
  private class ActionCreateBatch extends ActionTS
  {           
    ActionCreateBatch(String description)
    {
      super(description, 155, "/obvatia/ts/icons/newbatch.gif");      
    }
    public void actionPerformed(java.awt.event.ActionEvent e)  
    {
      getTSParent().showScreen(3, 1);
    } 
  }
  /**
   * Runs only when stateChanged has enabled it, which needs PWBSettings.batch to be set.
   */
  private class ActionInscanBulk extends ActionTS
  {           
    ActionInscanBulk(String description)
    {
      super(description, 113, "/obvatia/ts/icons/inscan4.gif");
    }
    public void actionPerformed(java.awt.event.ActionEvent e)  
    {
       // Clears the last scanned URI and code so the bulk scan screen does not reuse them.
       PWBSettings.lastURI = null;
       PWBSettings.lastIDCode = null;
       try
       {
         // Reloads the batch first, so the NEW check uses the server status; only a NEW batch gets
         // the chosen customer saved before the bulk scan screen opens.
         PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
         if(PWBSettings.batch.getStatus() == Batch.NEW)
         {
           PWBSettings.batch.setCustomer((Customer)tsCustomer.getDataObject());
           ProxyAppServer.getInstance().getPWBMgr().genericUpdate(PWBSettings.batch);
         }
         getTSParent().showScreen(4, 2);
       }
       catch(Exception ex)
       {
         ExceptionHandler.handleWithDialog(ex, "Error");
       }
    } 
  }
  private class ActionReceivePerClient extends ActionTS
  {           
    ActionReceivePerClient(String description)
    {
      super(description, 114, "/obvatia/ts/icons/inscanclient.gif");
    }
    public void actionPerformed(java.awt.event.ActionEvent e)  
    {
      try
      {
        // Unlike Inscan Bulk, the status is checked on the cached batch before reloading; a NEW
        // batch gets the chosen customer and route saved before the per-client screen opens.
        if(PWBSettings.batch.getStatus() == Batch.NEW)
        {
          PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
          PWBSettings.batch.setCustomer((Customer)tsCustomer.getDataObject());
          PWBSettings.batch.setRoute((Route)tsRoute.getDataObject());
          ProxyAppServer.getInstance().getPWBMgr().genericUpdate(PWBSettings.batch);
        }
        getTSParent().showScreen(2, 1);
      }
      catch(Exception ex)
      {
        ExceptionHandler.handleWithDialog(ex, "Error");
      }
    } 
  }
  private class ActionQuit extends ActionTS
  {
    ActionQuit()
    {
      super(2);
    }
    public void actionPerformed(java.awt.event.ActionEvent e)  
    {
      // Quits by calling the parent screen's shoutDown.
      getTSParent().shoutDown();
    } 
  }
}
