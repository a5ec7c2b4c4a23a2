/*
 * Touch screen for registering a new batch, with a date, a batch number, a color and, when batch
 * card printing is on, a remark field and an infection-wash toggle. Before the screen can be used,
 * setInitialMode asks the server whether adding to the master batch is locked; if it is, the
 * screen closes, shows a lock message and returns to the parent screen. Otherwise it fills in
 * defaults and sets the lock itself. ActionCreateBatch creates and reloads the batch into
 * PWBSettings.batch, releases the lock, records the added batch, and then runs ActionCancel with a
 * null event to navigate back by mode.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Day;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchColor;
import obvatia.dto.DTOCode;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UniqueConstrainedException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.BatchColorTS;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.fields.DateTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;

public class ScreenAddBatch extends ScreenEntityFieldsTS
{
  /**
   * If the superclass constructor calls initialize or createToolBar, this field is still null at
   * that point, because field initializers run only after super() returns; both methods fetch the
   * bundle themselves.
   */
  ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
  /**
   * The mode selects the origin and status given to the new batch and the parent screen shown on
   * leaving.
   */
  public static final int MODE_SOIL = 1;
  public static final int MODE_SORT = 2;
  public static final int MODE_ADDIT_BULK = 3; 
  
  private DateTS tsDate;
  private BatchTS tsBatch;
  private ToggleButtonTS btnInfectionWash;
  private BatchColorTS tsColor;
  private EntityFileldTS tsBatchRemark;
  private ActionTS actionCreateBatch,actionCancel;
  private Batch masterBatch;
  private JDialog dlgMsg;
  private Timer timer;
  private Component parent;
  /**
   * Read from the PRINTBATCHCARDS setting; only the value 1 creates the remark field and infection
   * button, and it stays 0 if the setting cannot be read.
   */
  private int ssPrintBatchCards;


  public ScreenAddBatch(int mode, Batch masterBatch)
  {
    super();
    this.mode=mode;
    this.masterBatch = masterBatch;
    parent = this;    
  }
  
  public boolean isPanelLettersShown()
  {
    return true;
  }  
  
  /** 
   * Checks the master batch (additional bulking or sorting) for an add lock.
   * 
   * To be called in the following methods:  
   * - setInitialMode()
   * - main timer action, see setInitialMode().
   * 
   * @return locked 
   */
  protected boolean isAddBatchLocked()
  {
    // In additional bulk mode the master is resolved in order: the one passed in, else the current
    // batch's bulk master, else the current batch itself.
    try
    {
      if (mode == MODE_ADDIT_BULK) 
      {
        if (masterBatch == null && PWBSettings.batch != null)   
          masterBatch = PWBSettings.batch.getBulkMasterBatch();
        if (masterBatch == null)
          masterBatch = PWBSettings.batch;
      }
      
      return ProxyAppServer.getInstance().getPWBMgr().isAddBatchLocked(masterBatch);
    }
    catch(Exception e)
    {          
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }    
    // Any failure talking to the server is reported as locked, so the screen refuses entry rather
    // than proceeding without a lock check.
    return true;
  } 
  
  /**
   * 
   * @return added batch 
   */
  protected Batch getAddedBatch()
  {
    try
    {
      return ProxyAppServer.getInstance().getPWBMgr().getAddedBatch();
    }
    catch(Exception e)
    {          
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }    
    // Null on failure, in which case the timer leaves the current lock message as it is.
    return null;
  }  


  protected void initialize()
  {
    if (res == null) res = ABSResourceBundle.getBundle("TSPWB_Res");
    setTitle(res.getString("titleAddBatch"));
    tsDate = new DateTS();
    tsDate.setNotNull(true);
    
    tsBatch = new BatchTS(true);
    tsBatch.setNotNull(true);
    
    /** Batch card printing setting; if enabled, the infection wash button and the remark field are shown*/
    try
    {
      ssPrintBatchCards = ProxyAppServer.getInstance().getIntegerSettingValue("PRINTBATCHCARDS");
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    // Both optional components exist only when the setting is 1; jbInit, setInitialMode and
    // setFocusedField test them for null, while ActionCreateBatch reuses the same setting check.
    if (ssPrintBatchCards == 1)
    {
      btnInfectionWash = new ToggleButtonTS();
      btnInfectionWash.setFont(TSSettings.TEXT_FIELD_FONT);
      btnInfectionWash.setFocusPainted(false);
      btnInfectionWash.setText(res.getString("btnInfectionWash"));      
      tsBatchRemark = new EntityFileldTS(res.getString("Remark"),30);      
    }
    
    tsColor = new BatchColorTS();
    tsColor.setNotNull(true);
    
    addEntityField(tsDate);
    addEntityField(tsBatch);
    addEntityField(tsColor);
    if (ssPrintBatchCards == 1)
    {
      addEntityField(tsBatchRemark);  
    }
  }

  protected void jbInit()
  {
    panelKeypad = new JPanel();    
    panelKeypadLetters = new ABSGridBagPanel();
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
    // Rows advance per field, but the batch row is shared with the infection button, so rowIndex
    // ends at 4 without the remark field and 5 with it; the keypads are then placed from that
    // final value.
    int rowIndex = 1;
    tsDate.display(rowIndex++,gridBagPanel,2);
    tsBatch.display(rowIndex,gridBagPanel,2);
    if (btnInfectionWash != null) gridBagPanel.addComponent(btnInfectionWash,rowIndex,4);
    rowIndex++;
    tsColor.display(rowIndex++,gridBagPanel,2);
    
    if (tsBatchRemark != null) tsBatchRemark.display(rowIndex++,1,gridBagPanel,
        4,4,true,true);
    
    gridBagPanel.addComponent(panelKeypad,1,7,2,rowIndex+2);
        
    gridBagPanel.addComponent(panelKeypadLetters,rowIndex+1,1,6,2,15,1);
    setLayout(new BorderLayout());
    add(gridBagPanel,BorderLayout.NORTH);    
  }


  public void setInitialMode()
  {
    //complete batch  
    if(PWBSettings.isCompleteBatch())
    {
       // After a completed batch the master and current batch are cleared, so the new batch is not
       // attached to the previous one as bulk master.
       masterBatch =  null;
       PWBSettings.batch =  null;
       PWBSettings.setCompleteBatch(false);
    }
    
    /** Timer checks every second whether the add lock has been released;
     * if so and a lock message is shown, the message is replaced by one
     * naming the batch that has been added meanwhile. */ 
    timer = new Timer(1000, new ActionListener() {
      public void actionPerformed( ActionEvent e ) {
        // Acts only while a lock message is open and the lock has been released, replacing the
        // message with one that names the batch added meanwhile.
        if (!isAddBatchLocked() && dlgMsg != null) {
            long batchNr;
            Batch b = getAddedBatch();
            if (b != null) {
              batchNr = b.getBatchNumber();
              dlgMsg.dispose();
              dlgMsg = OptionPaneTS.showMessageForAddLock(parent, 
                                                          res.getString("msgLockedAddBatch") + "\n" + 
                                                          res.getString("lblBatch_Text2") + " " + String.valueOf(batchNr) + " " 
                                                          + res.getString("Batch_IsCreated"), 
                                                          res.getString("Warning"), 
                                                          0,
                                                          3,
                                                          true);
              dlgMsg.show();            
            }              
        }
      }
    });
    timer.start();
    
    // When locked, the screen is hidden and closed before the message is shown, and
    // actionSetParentScreen navigates away without creating anything.
    if (isAddBatchLocked())    
    {
      setVisible(false);
      close();
      try
      {
        DTOCode infoBatchLock = getBatchLockedInfo();
        String pattern = res.getString("msgLockedAddBatchInfo");
        MessageFormat messageFormat = new MessageFormat("");
        messageFormat.applyPattern(pattern);
        String message = res.getString("msgLockedAddBatch");
        // The code and description are appended only when the info has a non-empty code; a
        // formatting failure is ignored and leaves the base message.
        if (infoBatchLock != null && !infoBatchLock.getCode().isEmpty()) 
        {
          try {
            message = message + "\n" + messageFormat.format(new String[]{infoBatchLock.getCode(),infoBatchLock.getDescription()});
          } catch (Exception e) {    
          }
        }
        
        dlgMsg = OptionPaneTS.showMessageForAddLock(this, message, res.getString("Warning"), 
            0,3,false);
        dlgMsg.show();      
      }
      catch (Exception ex)
      {
        ExceptionHandler.handleWithLogOnly(ex, "");
      }      
      
      actionSetParentScreen();
      // The timer is stopped on both exits of this method, so its checks only occur before
      // setInitialMode returns.
      if (timer != null) timer.stop();
      return; 
    }
    if (timer != null) timer.stop();
    
    // Date defaults to today; the batch field's year and week are derived from today as well, and
    // the default batch number from the date field.
    tsDate.setDataObject(new java.sql.Date(System.currentTimeMillis()));
    
    tsBatch.setYear(ABSUtil.getYearNumberOfWeek(new java.sql.Date(System.currentTimeMillis())));
    tsBatch.setWeek(new java.sql.Date(System.currentTimeMillis()));
    
    tsBatch.setDefaultBatchNumber((Date)tsDate.getDataObject());     
    try
    {      
      if(tsBatchRemark != null) tsBatchRemark.setText(null);
      // setPressed flips the state, so it is called only when the button is pressed, leaving it
      // unpressed.
      if(btnInfectionWash != null && btnInfectionWash.isPressed()) btnInfectionWash.setPressed();
      // The next color comes from the server; a failure is shown in a dialog, but the rest of the
      // setup continues.
      tsColor.setDataObject(ProxyAppServer.getInstance().getPWBMgr().getNextBatchColor());
    }
    catch(Exception e)
    {
      ExceptionHandler.handleWithDialog(e,e.getMessage());
    }
    
    //Normal registration or registration with barcodes
    if(PWBSettings.BATCH_USAGE == 0)
    {
      tsColor.setFocused(true);
      setFocusedField(tsColor);
    }
    else
    {
      tsBatch.setFocused(true);
      setFocusedField(tsBatch);
    }
    
    getTSParent().setWeighUnitVersionVisible(false);    
    
    try
    {
      // Repeats the master resolution of isAddBatchLocked; usually already done there, since that
      // method assigns masterBatch.
      if (mode == MODE_ADDIT_BULK) 
      {
        if (masterBatch == null)   
          masterBatch = PWBSettings.batch.getBulkMasterBatch();
        if (masterBatch == null)
          masterBatch = PWBSettings.batch;
      }
      
      // Sets the add lock on the master batch; it is cleared by ActionCreateBatch on success or by
      // ActionCancel.
      ProxyAppServer.getInstance().getPWBMgr().setBatchAddLocked(masterBatch, true);
    }
    catch(Exception e)
    {          
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }        
  }

  protected Box createToolBar()
  {
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    actionCreateBatch = new ActionCreateBatch(res.getString("Ok"));
    actionCancel = new ActionCancel();  
    Box toolBarPanel = Box.createHorizontalBox();
    ButtonTS btnCreateBatch = new ButtonTS();
    btnCreateBatch.setAction(actionCreateBatch);
    ButtonTS btnQuit = new ButtonTS();
    btnQuit.setAction(actionCancel);
    JPanel panel = new JPanel();
    // Five equal cells with three glue fillers put OK at the left end and Cancel at the right end.
    panel.setLayout(new GridLayout(1,5,4,1));
    panel.add(btnCreateBatch);
    panel.add(Box.createHorizontalGlue());
    panel.add(Box.createHorizontalGlue());
    panel.add(Box.createHorizontalGlue());
    panel.add(btnQuit);
    toolBarPanel.add(panel);
    toolBarPanel.add(Box.createRigidArea(new Dimension(1,55)));
    
    //Normal registration without batch card printing
    if (PWBSettings.BATCH_USAGE == 0 && ssPrintBatchCards != 1)
    {
      panelKeypadLetters.setVisible(false);
    }
    
    return toolBarPanel;
  }  
  
  /**
   * ToggleButtonTS
   */
  private class ToggleButtonTS extends JButton implements ActionListener  
  {
    private boolean pressed;
    private Color initialColor;
    
    ToggleButtonTS()
    {
      super();
      initialColor = getBackground();
      addActionListener(this);
    }

    public void actionPerformed(ActionEvent evt)
    {
      setPressed();
    }
    
    public boolean isPressed()
    {
      return pressed;
    }
    
    public void setPressed()
    {
      pressed=!pressed;
      if(pressed) 
      {
        setBackground(Color.RED);
      }
      else
      {
        setBackground(initialColor);
      }
      repaint();
    }
  }

  /**
   * ActionCreateBatch
   */  
  private class ActionCreateBatch extends ActionTS
  {
    ActionCreateBatch(String description)
    {
      super(description,155,"/obvatia/ts/icons/Ok.gif");
    }

    /**
     * Builds the batch from the batch field's object, then overwrites its date, year, week, day
     * and color from the date and color fields.
     */
    public void actionPerformed(ActionEvent e)
    {
      Batch batch = (Batch)tsBatch.getDataObject();
      batch.setBusinessUnit(ABSSettings.getCurrentBusinessUnit());      
      batch.setBatchDate((Date)tsDate.getDataObject());
      
      batch.setYear(ABSUtil.getYearNumberOfWeek(batch.getBatchDate()));
      
      batch.setWeek(ABSUtil.getWeekNumber(batch.getBatchDate()));

      batch.setDay(new Day(ABSUtil.getABSDayOfWeek(batch.getBatchDate())));
      batch.setBatchColor((BatchColor)tsColor.getDataObject());

      // The remark and infection flag are read only when card printing is on; otherwise they are
      // forced to null and false, and a failing remark read falls back to null.
      if (ssPrintBatchCards == 1)
      {
         try
         {
           batch.setRemark(tsBatchRemark.getText());
         }
         catch (Exception ex)
         {
           batch.setRemark(null);
           ExceptionHandler.handle(ex);
         }
        batch.setInfection(btnInfectionWash.isPressed());
      }
      else
      {
         batch.setRemark(null);
         batch.setInfection(Boolean.FALSE);
      }  
      
      switch(mode)
      {
      case ScreenAddBatch.MODE_SOIL:
        batch.setOrigin(Batch.ORIGIN_MANUAL_SOIL_RECEIVING);
        batch.setStatus(Batch.NEW);
        break;
      case ScreenAddBatch.MODE_SORT:
        batch.setOrigin(Batch.ORIGIN_MANUAL_OUTSCAN_SORT);
        batch.setStatus(Batch.NEW);
        break;
      case ScreenAddBatch.MODE_ADDIT_BULK:
        batch.setOrigin(Batch.ORIGIN_GENERATED_SOIL_RECEIVING);
        batch.setStatus(Batch.SCANNED_BULK);
        // In additional bulk mode the bulk master first becomes the current batch, but a non-null
        // masterBatch below replaces it.
        batch.setBulkMasterBatch(PWBSettings.batch);
        break;
      }
      
      batch.setExtrahandling(false);
      // A non-null master also supplies the customer and route of the new batch.
      if(masterBatch != null) 
      {
        batch.setBulkMasterBatch(masterBatch);
        // then the Customer and Route must be taken over also from the master
        batch.setCustomer(masterBatch.getCustomer());
        batch.setRoute(masterBatch.getRoute());
      }
      
      try
      {
        // Order matters: the lock is released and the added batch recorded only after creation
        // succeeds; on failure the lock stays and the screen stays open.
        long id = ProxyAppServer.getInstance().getPWBMgr().genericCreate(batch);
        batch.setID(id);
        PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(id,Batch.class);
        ProxyAppServer.getInstance().getPWBMgr().setBatchAddLocked(masterBatch, false);
        ProxyAppServer.getInstance().getPWBMgr().setAddedBatch(batch, masterBatch);
        // The null event tells ActionCancel that it follows a creation, which adds the rescan
        // entry in additional bulk mode.
        actionCancel.actionPerformed(null);        
      }
      catch (Exception ex)
      {
          // A unique-constraint failure means the number, color, year and week combination exists;
          // the existing batch is looked up by those four columns and shown, or 0 if the lookup
          // fails.
          if(ex instanceof UniqueConstrainedException)
          {
            Exception ex1 = new ServerArchipelException(res.getString("BatchCombination2"));                      
  
            long batchnumber = 0;
            try
            {
              String[] columns = {"BATCHNUMBER", "BATCHCOLOR_ID", "YEAR", "WEEK"};
              Object[] values = {batch.getBatchNumber(), batch.getBatchColor().getID(), batch.getYear(),batch.getWeek()};              
              batchnumber = ProxyAppServer.getInstance().getHelperMgr().getIDByCode("BATCH","BATCHNUMBER", 4, columns, values);                            
            }  
            catch (Exception ex2)
            {
              ExceptionHandler.handleWithLogOnly(ex2, ex2.getMessage());
            }            
            
            ExceptionHandler.handleWithDialog(ex1,res.getString("BatchCombination") + " <" + 
                batchnumber + "> " + res.getString("BatchCombination3") + " <" + batch.getWeek() + ">. ");
          }
          else
          {
            // Server exceptions show their original message instead of the wrapped one.
            ExceptionHandler.handleWithDialog(ex, ex instanceof ServerArchipelException
                ? ((ServerArchipelException)ex).getOriginalMessage() : ex.getMessage());
          }
      }
    }
  }  
  
  /**
   * Navigates back by mode without passing any data and without touching the add lock.
   */
  private void actionSetParentScreen()
  {
    if(mode == MODE_SOIL)
      getTSParent().showScreen(1);
    if(mode == MODE_SORT)
      getTSParent().showScreen(6,0,null);
    if(mode == MODE_ADDIT_BULK)
      getTSParent().showScreen(4,2,null);      
  }
  /**
   * ActionCancel
   */  
  private class ActionCancel extends ActionTS
  {    
    ActionCancel()
    {
      super(res.getString("btnCancel_Text"),121,"/obvatia/ts/icons/Cancel.gif");
    }

    public void actionPerformed(ActionEvent e)
    {
      try
      {
        // Releases the lock with a null master rather than masterBatch.
        ProxyAppServer.getInstance().getPWBMgr().setBatchAddLocked(null, false);
      }
      catch (Exception ex)
      {
        ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
      }      
            
      if(mode == MODE_SOIL)
        getTSParent().showScreen(1);
      if(mode == MODE_SORT)
      {
        // The sort screen receives PWBSettings.batch, which is the new batch after creation but
        // whatever batch was current when cancelled directly.
        HashMap hm = new HashMap();
        hm.put("createdBatch",PWBSettings.batch);
        getTSParent().showScreen(6,0,hm);
      }  
      if(mode == MODE_ADDIT_BULK)
      {
        HashMap hm = new HashMap();
        if(e == null)
          hm.put("rescanAfterNewBatch",PWBSettings.batch);
        
        // Additional bulk mode clears the client delivery note before returning.
        PWBSettings.clientDeliveryNote = null;

        getTSParent().showScreen(4,2,hm);      
      }                    
    }
  }    
   
  
  /**
   * A date change recomputes the default batch number; OK is enabled only when date, batch and
   * color all have values, the remark being optional.
   */
  public void stateChanged(ChangeEvent e)
  {
    if(e.getSource() == tsDate)
    {
      tsBatch.setDefaultBatchNumber((Date)tsDate.getDataObject());
    }
    if(tsDate.getDataObject() == null || tsBatch.getDataObject() == null || tsColor.getDataObject() == null)
    {
      actionCreateBatch.setEnabled(false);
    } 
    else
    {
      actionCreateBatch.setEnabled(true);
    }
     
    // Focus then moves on to the next field after each change.
    selectNextField();
  }
    
  /**
   * Adjusts the keypad to the focused field: for the batch field the buttons follow the batch code setting,
   * or the keypad is disabled for normal registration; for the remark field the keypad is enabled.
   */
  public void setFocusedField(EntityFileldTS ef)
  {
    super.setFocusedField(ef);
    if(ef instanceof BatchTS)
    {
      //Registration with barcodes
      if(PWBSettings.BATCH_USAGE != 0)
      {
        tsParent.getKeypad().disableButtonsAccordingToSetting(tsBatch.getSettingBatchCodeAllowed());
      }
      //Normal registration
      else
      {
        tsParent.getKeypad().setEnabled(false);
        tsParent.getKeypad().getPanelLetters().setEnabled(false);
      }
    }
    if(tsBatchRemark!=null)
    {
      if(ef == tsBatchRemark)
      {
        tsParent.getKeypad().setEnabled(true);
        tsParent.getKeypad().getPanelLetters().setEnabled(true);
      }      
    }
  }
  
  /**
   * 
   * @return information about the locked master batch 
   */
  public DTOCode getBatchLockedInfo()
  {
    try
    {
      // Supplies the code and description of the lock holder shown in the lock message.
      return ProxyAppServer.getInstance().getPWBMgr().getBatchLockedInfo();
    }
    catch(Exception e)
    {          
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }  
    
    // Null on failure, so setInitialMode shows the lock message without details.
    return null;
  }

}
