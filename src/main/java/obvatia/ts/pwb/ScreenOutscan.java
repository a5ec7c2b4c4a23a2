/*
 * Runs the outscan sorting screen. Each scanned ID code is looked up on the application server,
 * checked against the current batch with confirmation dialogs, and processed into a delivery note
 * and box number. The box number and sorting text then go to up to three device channels: the
 * PaterNosterInterface singleton, a TCPSorTexx connection and a TCPCarbus connection.
 * setInitialMode opens these channels and close shuts them. Flags read in initControls and the
 * constructor decide which buttons exist and where jbInit places them. Static PWBSettings fields
 * (batch, customer, client) are shared with other screens, and idValid, uriScanInfo and boxnumber
 * carry one scan's result from step to step.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SorTexxDeviceConfig;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.PWBException;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.comm.ABSSocketException;
import obvatia.comm.BarCodeReader;
import obvatia.comm.ISorTexxWaitForSensorListener;
import obvatia.comm.TCPCarbus;
import obvatia.comm.TCPSorTexx;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JSortInfo;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class ScreenOutscan extends PWBGenericScanPanel implements IPopupListener,
                                                                  ISorTexxWaitForSensorListener,
                                                                  IPaterNosterUnloader
{
  /**
   * Loaded in initControls. Every dialog text and button label on this screen comes from this
   * bundle.
   */
  transient ABSResourceBundle res ;
  /**
   * The mode is set in the constructor. MODE_BULK and MODE_LATE are passed as flags to the server
   * lookups, and MODE_LATE also hides the count, new-label, completeness and empty-box buttons and
   * skips the LCT export.
   */
  public static final int MODE_OUTSCANSORT = 1 ;
  public static final int MODE_BULK        = 2 ;
  public static final int MODE_LATE        = 3 ;

  /**
   * Always two labels. Index 0 shows the heading for the current sorting type and index 1 a fixed
   * section heading.
   */
  private JABSFaddingLabel[] titleGroup ;
  private TextFieldTS tsBatch ;
  private JLabel lblRoute ;
  /**
   * getURI fills this with the item's route. processURI overwrites it with the delivery note's
   * route number when that number is positive.
   */
  private JABSRedisplayField txtRoute ;



  private AbstractAction actionCount ;
  private AbstractAction actionModify ;
  private AbstractAction actionFlag ;
  private AbstractAction actionReLabel ;
  private AbstractAction actionNewLabel ;
  private AbstractAction actionCompletness ;
  private AbstractAction actionQuit ;
  private ActionSpecialScans actionSpecialScans ;

  private ButtonTS btnCount ;
  private ButtonTS btnNewLabel ;
  private ButtonTS btnCompletness ;
  private ButtonTS btnModify ;
  private ButtonTS btnQuit ;
  private ButtonTS btnFlag ;
  private ButtonTS btnReLabel ;
  private ButtonTS btnSpecialScans;

  /**
   * Holds the last result of getURI. scanPerformed exports it when LCT export is on.
   */
  private URIScanInfo uriScanInfo ;
  private SimpleDateFormat dateFormat ;
  Color savBackground ;
  Color savForeground ;
  /**
   * Set to this in the constructor so that ActionQuit, an inner class, can hand the panel to
   * QuitBatchDialog.
   */
  private PWBGenericScanPanel parentPanel ;
  boolean hasInterfaceLCTSort ;
  boolean isUseInterfaceLCTSort ;
  String expDirLCTSort ;
  /**
   * A value above 0 turns on the warning about items still at the plant for a customer. Values 1
   * and 2 each add a different message suffix.
   */
  private int mentionDelayAndLate ;
  /**
   * The customer for which the stay warning last ran. setInitialMode resets it to -1, so the check
   * runs again on the first scan and then once per change of customer.
   */
  private long customer_id = -1 ;
  private boolean hasSpecialResidentialScans ;
  /**
   * The sorting field takes the finishing method's colour only when this setting is exactly 1. Any
   * other value keeps the batch colour.
   */
  private int boxNumberBackground ;
  boolean emptyBoxAllowed ;
  private boolean pwbOutscanConfCustChange ;
  /**
   * The customer of the previous scan, used for the customer-change confirmation. -1 means nothing
   * has been recorded yet, so the first scan never asks.
   */
  private long lastCustomerIDScanned = -1 ;
  private boolean reserveBoxForSpecialScan ;
  /**
   * File based export for each scanned item
   */
  boolean export ;
  boolean validFile ;
  boolean deleteFiles ;
  String charset ;
  /**
   * getURI sets this to false before the server lookup and to true only after it returns. If the
   * lookup throws, it stays false and scanPerformed treats the scan as not processed.
   */
  boolean idValid ;
  /**
   * Static, so it is shared by every instance. checkExportPathForLCTSort sets it to false after
   * asking once, and this class never sets it back to true.
   */
  static boolean checkExportFiles = true ;

  /**
   * True when a workstation comport has device type SRT and brand PNTechnico. initControls clears
   * it again when a SorTexx config allows the user to change mode.
   */
  private boolean hasPaterNoster ;

  private ButtonTS btnEmptyBox ;
  private AbstractAction actionEmptyBox ;
  /**
   * The box number from the last processURI, or 0 when the server returned no delivery note.
   * ActionEmptyBox passes it to EmptyBoxDialog.
   */
  private int boxnumber ;
  /**
   * Set by disableBottomToolBar so that scanEnd keeps the empty-box action disabled. scanStart
   * clears it again.
   */
  private boolean disableEmptyBox ;

  private boolean hasSorTexx ;
  private SorTexxDeviceConfig sorTexxDeviceConfig ;
  private transient TCPSorTexx tcpSorTexx ;

  private AbstractAction actionSorTexxSensorPressed ;
  private boolean disableSorTexxSensorPressed ;
  private ButtonTS btnSorTexxSensorPressed ;
  private JToggleButton btnSorTexxConfirmationMode;

  /**
   * Reset at the start of every validateURI and set only when the user agrees to reopen a closed
   * presort batch. processURI passes it to the server.
   */
  private boolean reopenPresortBatch = false ;

  private transient TCPCarbus tcpCarbus ;



  /**
   * Setup order matters here. jbInit lays out components that initControls creates, and the
   * PaterNoster cabinet is initialised before the layout.
   */
  public ScreenOutscan(int mode, MainApplicationTS1 parentTS) throws Exception
  {
    super(20, parentTS, true, false) ;
    setTitle(res.getString("Outscan_Sort_Batches")) ;
    setMode(mode) ;
    parentPanel = this ;

    if(hasPaterNoster)
      PaterNosterInterface.getInstance().initializeCabinet();

    jbInit() ;
    IDCodeField.setUniqueIdConfigurations(PWBSettings.uiConfigurations);

    // Formats the batch date as the literal "wk", the week of the year and a short day name, for
    // example "wk 07 Tue". setInitialMode uses it in the batch field.
    dateFormat = new SimpleDateFormat("'wk' ww EEE") ;
    // If any lookup fails, a dialog is shown and the remaining flags keep their Java defaults
    // (false or 0), which switches those features off.
    try
    {
      this.hasInterfaceLCTSort = ProxyAppServer.getInstance().hasModule
                                 (ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"INTERFACELCTSORT");
      this.isUseInterfaceLCTSort = ProxyAppServer.getInstance().getBooleanSettingValue("USEINTERFACELCTSORT");
      this.expDirLCTSort = (String)ProxyAppServer.getInstance().getSettingValue
                           (ABSSettings.getCurrentBusinessUnit().getPlant(),"EXPDIRLCTSORT");
      this.mentionDelayAndLate = ProxyAppServer.getInstance().getIntegerSettingValue("MENTIONDELAYANDLATE_OUT");
      this.hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule
                                        (ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"SPECIALRESIDENTIALSCANS") ;
      this.boxNumberBackground        = ProxyAppServer.getInstance().getIntegerSettingValue("BOXNUMBERBACKGROUND");
      this.emptyBoxAllowed            = ProxyAppServer.getInstance().getBooleanSettingValue("EMPTYBOXALLOWED");
      this.pwbOutscanConfCustChange   = ProxyAppServer.getInstance().getBooleanSettingValue("PWBOUTSCANCONFCUSTCHANGE");
      this.reserveBoxForSpecialScan   = ProxyAppServer.getInstance().getBooleanSettingValue("RESERVEBOXFORSPECIALSCAN");
    }
    catch(Exception e)
    {
      ExceptionHandler.handleWithDialog(e,e.getMessage()) ;
    }

    setCountScans(true) ;
  }



  /**
   * Closes the devices first and the base panel last. The SorTexx and Carbus close steps do
   * nothing when their open failed.
   */
  public void close()
  {
    PaterNosterInterface.getInstance().close();
    sorTexxClose();
    carbusClose();
    super.close();
  }



  /**
   * Implements IPaterNosterUnloader by handing this panel and the print options to the PaterNoster
   * singleton.
   */
  public void unload(long batchId, boolean printDeliveryNotes, boolean printCustomerStickers,boolean bInscan)
  {
    PaterNosterInterface.getInstance().unload(this,batchId,printDeliveryNotes,printCustomerStickers,bInscan);
  }



  /**
   * The base rule decides when there is no reader, no serial device or no PaterNoster. Otherwise
   * the PaterNoster interface decides whether this panel listens to the reader.
   */
  protected boolean shouldAddScanListenerToReader(BarCodeReader reader)
  {
    if(reader==null || reader.getSerialDevice()==null || !hasPaterNoster)
      return super.shouldAddScanListenerToReader(reader);

    return PaterNosterInterface.getInstance().shouldAddScanListenerToReader(reader);
  }



  /**
   * Runs only after a successful sorTexxOpen. An error while closing is only logged, so closing
   * the screen continues.
   */
  private void sorTexxClose()
  {
    if (!sorTexxCommunicationOk)
      return;
    if (tcpSorTexx != null)
    {
      try
      {
        tcpSorTexx.close();
      }
      catch (ABSSocketException e)
      {
        ExceptionHandler.handleWithLogOnly(e, "");
      }
    }
  }



  /**
   * Set to true at the start of sorTexxOpen and back to false if opening throws. The SorTexx close
   * and box-number calls check it first.
   */
  private boolean sorTexxCommunicationOk;



  /**
   * Without a device config there is no SorTexx, and the flag keeps its previous value.
   */
  private void sorTexxOpen()
  {
    if (sorTexxDeviceConfig == null)
      return;

    sorTexxCommunicationOk = true;

    TCPSorTexx.FileLogger logger = null;
    try
    {
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd_HH-mm-ss");
      // The name carries the day of the month and the time, for example
      // "SorTexxCommunication_05_14-03-09" on the 5th at 14:03:09.
      String logFileName = "SorTexxCommunication_" + dateFormat.format(new Timestamp(System.currentTimeMillis()));

      tcpSorTexx = new TCPSorTexx();
      tcpSorTexx.configure(sorTexxDeviceConfig, ABSSettings.getWorkstationSettings());
      logger = new TCPSorTexx.FileLogger(logFileName);

      ExceptionHandler.addToLog("SorTexx log file created: " + logger.getCurrentFileName());
      tcpSorTexx.openReader(sorTexxDeviceConfig.getIpNumber(), sorTexxDeviceConfig.getPort(), logger);
      // Registers this panel so that the connection calls startWaitingForSensors and
      // stopWaitingForSensors.
      tcpSorTexx.addWaitForSensorsListener(this);
      tcpSorTexx.startPollingSensors(sorTexxDeviceConfig.getSensorPollInterval());
    }
    catch (Exception e)
    {
      // On any failure the connection is dropped and the log file is closed. The false flag then
      // makes the later SorTexx calls do nothing.
      tcpSorTexx = null;
      if (logger != null)
        logger.close();

      sorTexxCommunicationOk = false;
      ExceptionHandler.handleWithLogOnly(e, "");
    }
  }



  /**
   * Sends the box number to SorTexx only after a successful open. Socket errors are logged and the
   * scan is not interrupted.
   */
  private void sorTexxProcessBoxNumber(int boxNumber)
  {
    if (!sorTexxCommunicationOk)
      return;
    try
    {
      tcpSorTexx.processBoxNumber(boxNumber);
    }
    catch (ABSSocketException e)
    {
      ExceptionHandler.handleWithLogOnly(e, "");
    }
  }



  protected URIScanInfo getURI(String IDCode) throws Exception
  {
    // 0 is passed when no batch is selected.
    long batchID = 0 ;
    if( PWBSettings.batch != null)
         batchID=PWBSettings.batch.getID() ;
    idValid=false ;
    URIScanInfo uisi = ProxyAppServer.getInstance().getPWBMgr().getURIforOUTSCAN(IDCode,batchID,
                                                                     (getMode() == ScreenOutscan.MODE_BULK),
                                                                     (getMode() == ScreenOutscan.MODE_LATE),
                                                                      PWBSettings.presortNumber,true) ;
    idValid=true ;
    uriScanInfo = uisi ;

    // A negative route clears the field. Route 0 shows only the description, with a null number. A
    // route of 12 shows "12" with its description.
    if(uisi.getRouteNumber() >= 0)
      txtRoute.setText((uisi.getRouteNumber() > 0)?(""+uisi.getRouteNumber()):null,uisi.getRouteDescription());
    else
      txtRoute.setText(null);
    return uisi ;
  }

  /**
   * Runs the normal display first and then paints the finishing-method colour over the batch
   * colour that the 4-argument version set.
   */
  private void displaySortingInfo(int sortingType,String sortingInfo1,String sortingInfo2,int boxnumber,String color)
  {
     displaySortingInfo( sortingType, sortingInfo1, sortingInfo2, boxnumber);
     txtWashingProcess.setBackgroundColor(ABSUtil.getColorFromHexaValue(color));
  }

  private void displaySortingInfo(int sortingType,String sortingInfo1,String sortingInfo2,int boxnumber){
    // While a rejected item waits to be rescanned, the field and its title are left as they are.
    if(rejectedUniqueItemScanInfo != null && !rejectedUniqueItemScanInfo.isRescanned())
      return ;

     setSortingInfoTitle(sortingType) ;
      // ether we have a box number or the box number definition
      switch(sortingType)
      {
        case 1 : // sorting instruction
        case 2 : // department color
        case 4 : // second sorting instruction
        case 5 : // project number
        case 6 : // office color
          txtWashingProcess.setText(sortingInfo1);

          break ;
        case 3 : // box number
          // Box 0 or below shows an empty string. Box 14 shows "14".
          txtWashingProcess.setText((boxnumber > 0)?(boxnumber+""):"");
          break ;
        case 7 : // pigeon whole number
          // Passes the box number and sortingInfo2 as two separate parts, for example "14" and
          // "B".
          txtWashingProcess.setText((boxnumber > 0)?(boxnumber+""):"",sortingInfo2);
          break ;
        default :
          txtWashingProcess.setText("") ;
      }
    // With a batch selected, the field always ends up in the batch's screen colour, whichever
    // branch ran.
    if(PWBSettings.batch != null)
          txtWashingProcess.setBackground(ABSUtil.getColorFromHexaValue
                 (PWBSettings.batch.getBatchColor().getScreenColor())) ;

  }

  /**
   * Types 1 to 7 each have their own resource key. 0 and any unknown type fall back to
   * titleOutscanSortType0.
   */
  private void setSortingInfoTitle(int sortingType)
  {
    String hlp="" ;
    switch(sortingType)
    {
      case 1 :  hlp = res.getString("titleOutscanSortType1") ;
                break ;
      case 2 :  hlp = res.getString("titleOutscanSortType2") ;
                break ;
      case 3 :  hlp = res.getString("titleOutscanSortType3") ;
                break ;
      case 4 :  hlp = res.getString("titleOutscanSortType4") ;
                break ;
      case 5 :  hlp = res.getString("titleOutscanSortType5") ;
                break ;
      case 6 :  hlp = res.getString("titleOutscanSortType6") ;
                break ;
      case 7 :  hlp = res.getString("titleOutscanSortType7") ;
                break ;
      default : hlp = res.getString("titleOutscanSortType0") ;
                break ;
    }
    titleGroup[0].setText(hlp) ;
  }


  protected boolean validateURI(URIScanInfo uri) throws Exception
  {
    // Cleared on every call, so a reopen answer never carries over to the next item.
    reopenPresortBatch = false ;
    if ((PWBSettings.batch != null)
        && (PWBSettings.isBatchClosed(PWBSettings.batch.getID())))
    {
      OptionPaneTS.showMessageDialog(this,
           res.getString("msgBatchClosedByOtherUser"),res.getString("Error"),
           JOptionPane.WARNING_MESSAGE) ;

      // A batch closed elsewhere returns to screen 6 in the outscan-sort application and to screen
      // 1 otherwise, and the item is rejected.
      if(mainAppTS instanceof TSAppOutscanSort)
        mainAppTS.showScreen(6);
      else
        mainAppTS.showScreen(1);

      return false ;
    }

    if(uri.getWarning() != null){
      boolean differentBatch = false;
      if (uri.getWarning().endsWith("xxx")) // suffix marks a URI in a different batch of the same customer
      {
        uri.setWarning(uri.getWarning().replaceFirst("xxx", ""));
        differentBatch = true;
      }

      // Warning "1" asks whether to reopen the closed presort batch. Any answer other than Yes
      // leaves the screen and rejects the item.
      if(uri.getWarning().equals(String.valueOf(1)))
      {
        int opt = OptionPaneTS.showConfirmDialog((Frame)this.mainAppTS,res.getString("msgPresortBatchIsClosed_Reopen")
                                     ,res.getString("Question"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE) ;
        if(opt != JOptionPane.YES_OPTION )
        {
          if(mainAppTS instanceof TSAppOutscanSort)
            mainAppTS.showScreen(6);
          else
            mainAppTS.showScreen(1);

          return false ;
        }
        else
          reopenPresortBatch = true ;
      }

      // additional check, because uri.getWarning() may be "null"
      if(!uri.getWarning().equals("") && !uri.getWarning().equals("null"))
        OptionPaneTS.showMessageDialog((Frame)this.mainAppTS,uri.getWarning(),res.getString("Warning"),JOptionPane.WARNING_MESSAGE) ;

      // Asked only after the warning text has been shown. Anything but Yes rejects the item.
      if (differentBatch)
      {
        int opt = OptionPaneTS.showConfirmDialog((Frame)this.mainAppTS,res.getString("custDifferentBatch"),
                      res.getString("Question"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);

        if (opt != JOptionPane.YES_OPTION)
          return false;
      }
    }

    // Only checked when a batch is selected and that batch has no customer.
    if (PWBSettings.batch != null && PWBSettings.batch.getCustomer() == null)
    {
      // Checked only when the item has a known customer. Errors are only logged, and validation
      // goes on.
      if (uri.getCustomerID() != -1)
      {
        try
        {
          CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr()
                                            .getCustomerResidentialSettings(uri.getCustomerID());
          if(crs!=null && !crs.isOutscanBulk() && pwbOutscanConfCustChange)
          {
            // Example: the last customer was 40 and this item belongs to 41, so the user is asked.
            // No rejects the item and keeps 40 as the last customer, while Yes records 41.
            if (uri!= null && lastCustomerIDScanned != -1 && lastCustomerIDScanned != uri.getCustomerID())
            {
              int opt = OptionPaneTS.showConfirmDialog((Frame)this.mainAppTS,res.getString("msgDifferentCustomer"),
                            res.getString("Question"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);

               if (opt != JOptionPane.YES_OPTION)
                 return false;
            }
            lastCustomerIDScanned = uri.getCustomerID();
          }
        } catch (Exception e) {
          ExceptionHandler.handleWithLogOnly(e,"Error");
        }
      }
    }

    // A customer chosen on PWBSettings takes precedence over the item's own customer.
    long currentCustomerId = (PWBSettings.customer != null ? PWBSettings.customer.getID() :
                                                             uri.getCustomerID());

    // Skipped for unknown customers and when special residential scans are active.
    if( (mentionDelayAndLate>0) && (customer_id != currentCustomerId) && currentCustomerId != -1
             && !hasSpecialResidentialScans)
    {
      try{
        int nrURI = ProxyAppServer.getInstance().getPWBMgr().existsURIForCustomerScreenOutscan
                    (currentCustomerId,mentionDelayAndLate);
        if(nrURI > 0)
        {
          // Example: setting 2 and 3 items give the UriStayWraning1 text, " 3 " and the
          // UriStayWraning3 text. Setting values above 2 give the message without a suffix.
          String warningMessage = res.getString("UriStayWraning1")+" "+nrURI+" " ;
          if(mentionDelayAndLate == 1)
            warningMessage = warningMessage + res.getString("UriStayWraning2") ;
          else
            if(mentionDelayAndLate == 2)
              warningMessage = warningMessage + res.getString("UriStayWraning3") ;

          OptionPaneTS.showMessageDialog((Frame)this.mainAppTS,warningMessage,res.getString("Warning"),JOptionPane.WARNING_MESSAGE) ;
        }
        // Recorded even when the count is 0, so the server is not asked again for the same
        // customer. After an exception it stays unchanged, so the next scan tries again.
        customer_id = currentCustomerId ;
      }catch(Exception e)
      {
        ExceptionHandler.handle(e) ;
      }
    }
    // Only unassigned items go through assignItem. If assigning fails, the item is rejected.
    if (!uri.isAssigned())
      if (!assignItem(uri))
        return false ;

    return true ;
  }

  /**
   * Saves the three sorting fields and writes them back after the base assignment, so anything
   * super.assignItem writes into them is discarded.
   */
  public boolean assignItem(URIScanInfo uri)
  {
    int savInt = uri.getSortingInfo() ;
    String savStr1 = uri.getSortingInfo1() ;
    String savStr2 = uri.getSortingInfo2();
    boolean b = super.assignItem(uri) ;
    uri.setSortingInfo(savInt) ;
    uri.setSortingInfo1(savStr1) ;
    uri.setSortingInfo2(savStr2) ;

    return b ;
  }

  protected void processURI(URIScanInfo uri,boolean accepted,ArrayList flags,boolean updateLabel) throws Exception
  {
    long batchID = 0 ;
    // The same closed-batch check as in validateURI, repeated because the batch can be closed
    // between validating and processing.
    if ((PWBSettings.batch != null)
        && (PWBSettings.isBatchClosed(PWBSettings.batch.getID())))
    {
      OptionPaneTS.showMessageDialog(this,
           res.getString("msgBatchClosedByOtherUser"),res.getString("Error"),
           JOptionPane.WARNING_MESSAGE) ;

      if(mainAppTS instanceof TSAppOutscanSort)
        mainAppTS.showScreen(6);
      else
        mainAppTS.showScreen(1);

      return ;
    }

    if(PWBSettings.batch != null)
      batchID=PWBSettings.batch.getID() ;

    /* Check if the Client of the URI is not serviced anymore, show a warning and ask to confirm it */
    long clientToMoveID = -1;
    try
    {
      Client clientToMove = ProxyAppServer.getInstance().getPWBMgr().getClientToMove(uri.getId(), getMode() == ScreenOutscan.MODE_LATE);
      // A client with a real ID means the item moves to that client. The user is told, and the ID
      // is sent to the server.
      if(clientToMove!=null && clientToMove.getID() != -1)
      {
        String message = res.getString("msgOriginalClientIsNotServiced")+clientToMove.getClientNumber()+" "+clientToMove.getName()+".";
        OptionPaneTS.showMessageDialog((Frame)this.mainAppTS,message,res.getString("Warning"),JOptionPane.WARNING_MESSAGE) ;
        clientToMoveID = clientToMove.getID();
      }
      else if(clientToMove!=null)
      {
        // A client with ID -1 means the client is no longer serviced. Only an explicit No stops
        // processing, so closing the dialog lets the item through.
        int opt = OptionPaneTS.showConfirmDialog((Frame)this.mainAppTS,res.getString("msgClientIsNotServiced")
                                     ,res.getString("Question"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE) ;

        if(opt == JOptionPane.NO_OPTION )
          return;
      }
    }
    catch(Exception e)
    {
      ExceptionHandler.handle(e);
    }

    ClientDeliveryNote cdn = ProxyAppServer.getInstance().getPWBMgr().processURIForOUTSCAN
                             (uri.getId(),batchID,accepted,flags,(getMode() == ScreenOutscan.MODE_LATE),
                              updateLabel,reopenPresortBatch,clientToMoveID) ;
    boxnumber = (cdn != null)?cdn.getBoxNumber():0 ;

    // Show the route of the delivery note, replacing the route shown so far
    if(cdn != null && cdn.getRoute() != null && cdn.getRoute().getRouteNumber() > 0)
      txtRoute.setText(cdn.getRoute().getRouteNumber()+"") ;

    // Only the box-based types 3 and 7 are redrawn here, because the box number is known only
    // after processing. The other types were already shown by actionIDCodeScanned.
    if((uri.getSortingInfo() == 3) ||
       (uri.getSortingInfo() == 7))
    {
      String color=null ;
      try
      {
        color = ProxyAppServer.getInstance().getPWBMgr().getFMColor(uri.getFinishingMethodID());
      }
      catch(Exception e)
      {
        ExceptionHandler.handle(e);
      }

      // The finishing-method colour is used only when a colour exists and boxNumberBackground is
      // 1.
      if(color==null || boxNumberBackground!=1)
        displaySortingInfo(uri.getSortingInfo(), uri.getSortingInfo1(),uri.getSortingInfo2(),boxnumber) ;
      else
        displaySortingInfo(uri.getSortingInfo(), uri.getSortingInfo1(),uri.getSortingInfo2(),boxnumber,color);

      revalidate();
      repaint();
    }
    String sortingInfo = getSortingInfoToDisplay(uri,boxnumber);
    // The PaterNoster always gets the tray position, even box 0.
    PaterNosterInterface.getInstance().deliverTrayPosition(boxnumber,sortingInfo);

    // SorTexx is skipped for items whose finishing method prints a sticker at outscan. The Carbus
    // call below is made in every case.
    if(!uri.isFinishingMethodPrintStickerAtOutscan())
    {
      sorTexxProcessBoxNumber(boxnumber);
    }

    carbusProcessBoxNumber(boxnumber);
  }



  /**
   * Builds the same text as displaySortingInfo as one string for the devices.
   */
  protected String getSortingInfoToDisplay(URIScanInfo uri, int boxnumber)
  {
    String ret = "";
    // ether we have a box number or the box number definition
    switch (uri.getSortingInfo())
    {
      case 1 : // sorting instruction
      case 2 : // department color
      case 4 : // second sorting instruction
      case 5 : // project number
      case 6 : // office color
        ret = uri.getSortingInfo1();
        break;
      case 3 : // box number
        ret = (boxnumber > 0) ? (boxnumber + "") : "";
        break;
      case 7 : // pigeon whole number
        // The box number and sortingInfo2 are joined: box 14 and "B" give "14B", and box 0 with
        // "B" gives just "B".
        ret = ((boxnumber > 0) ? (boxnumber + "") : "") + uri.getSortingInfo2();
        break;
      default:
        ret = "";
        break;
    }
    return ret;
  }



  protected void actionIDCodeScanned(URIScanInfo uri)
  {
    super.actionIDCodeScanned(uri) ;

    // Clears the old sorting text before the new one is drawn.
    txtWashingProcess.setText("");

    String color=null ;
    try
    {
      color = ProxyAppServer.getInstance().getPWBMgr().getFMColor(uri.getFinishingMethodID());
    }
    catch(Exception e)
    {
      ExceptionHandler.handle(e);
    }
    // At this point the box number stored on the item is shown, not the one from processURI.
    if(color==null || boxNumberBackground!=1)
      displaySortingInfo(uri.getSortingInfo(), uri.getSortingInfo1(),uri.getSortingInfo2(),uri.getBoxNumber()) ;
    else
      displaySortingInfo(uri.getSortingInfo(), uri.getSortingInfo1(),uri.getSortingInfo2(),uri.getBoxNumber(),color) ;

    // For a rescanned rejected item, processURI's device output does not happen, so the stored box
    // number is sent to the devices here.
    if(rejectedUniqueItemScanInfo != null && rejectedUniqueItemScanInfo.isRescanned())
    {
      String sortingInfo = getSortingInfoToDisplay(uri,uri.getBoxNumber());
      PaterNosterInterface.getInstance().deliverTrayPosition(uri.getBoxNumber(),sortingInfo,false,true);

      if(!uri.isFinishingMethodPrintStickerAtOutscan())
      {
        sorTexxProcessBoxNumber(uri.getBoxNumber());
      }

      carbusProcessBoxNumber(uri.getBoxNumber());
    }

    txtBatchTotal.setText(String.valueOf(this.countInfo.getBatchTotal())) ;
    txtDayTotal.setText(String.valueOf(this.countInfo.getDayTotal())) ;
    // Moves the current client into prevClient before loading the new one. If loading fails,
    // client becomes null but prevClient has already moved.
    try
    {
      PWBSettings.prevClient = PWBSettings.client;
      PWBSettings.client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
    }
    catch(Exception ex){ PWBSettings.client = null;}
  }



  /* Actions for scan state machine */

  protected void scanStart()
  {
    // While a scan runs, the item actions are disabled. scanEnd re-enables them depending on the
    // scanned item.
    this.actionCompletness.setEnabled(false);
    this.actionCount.setEnabled(false) ;
    this.actionFlag.setEnabled(false);
    this.actionModify.setEnabled(false) ;
    this.actionNewLabel.setEnabled(false);
    this.actionReLabel.setEnabled(false);

    if(hasPaterNoster || this.emptyBoxAllowed)
    {
      actionEmptyBox.setEnabled(false);
      disableEmptyBox=false;
    }

    // With a SorTexx sensor button, Quit is also locked during the scan.
    if (actionSorTexxSensorPressed != null)
    {
      actionSorTexxSensorPressed.setEnabled(false);
      disableSorTexxSensorPressed = false;
  		actionQuit.setEnabled(false);
  	}
  }



  protected void scanEnd()
  {
    // While SorTexx is connected and the scan is still processing, every button stays disabled.
    // stopWaitingForSensors later enables Quit again.
    if (tcpSorTexx != null && this.processing)
      return;

    this.actionCompletness.setEnabled(true);
    this.actionCount.setEnabled(true) ;
    // Re-label needs an attached label printer and a current item. Flag also needs at least one
    // selectable flag.
    this.actionReLabel.setEnabled(PWBSettings.isLabelPrinterAttached && uniqueItemScanInfo != null) ;
    this.actionModify.setEnabled(uniqueItemScanInfo != null) ;
    this.actionFlag.setEnabled(uniqueItemScanInfo != null  && selectableFlags != null && selectableFlags.size() > 0);
    this.actionNewLabel.setEnabled(true);

    if(hasPaterNoster || this.emptyBoxAllowed)
    {
      if(disableEmptyBox)
        actionEmptyBox.setEnabled(false);
      else
        actionEmptyBox.setEnabled(true);
    }
    actionQuit.setEnabled(true);
    // The server is asked only while the button is still disabled and a batch is set. Once
    // enabled, the button is not checked again here.
    if ((btnSpecialScans !=null)&&(!btnSpecialScans.isEnabled())&&(PWBSettings.batch!=null))
    {
      boolean enabled=false;
      try
      {
        enabled =ProxyAppServer.getInstance().getPWBMgr().existsResidentialSpecialScansForBatch(PWBSettings.batch.getID());
      }
      catch(Exception e)
      {
        ExceptionHandler.handleWithDialog(e,e.getMessage());
      }


      btnSpecialScans.setEnabled(enabled);
    }

  }



  /**
   * Resets the screen for a new batch or mode, and opens the device connections each time it runs.
   */
  public void setInitialMode()
  {
    // The LCT export path is checked in every mode except late scanning.
    if (this.getMode() != MODE_LATE)
      checkExportPathForLCTSort(this.expDirLCTSort) ;
    super.setEditable(true) ;
	  super.setInitialMode() ;
    // Removes the listener before adding it again, so the panel is never registered twice with the
    // reader.
    super.removeScanListener();
    super.addScanListener() ;
    
    PaterNosterInterface.getInstance().open();
    sorTexxOpen();
    carbusOpen();

    // Modify is shown only for the settings 3 and 4.
    this.btnModify.setVisible(PWBSettings.ALLOWMODIFYITEMPROPERTIES == 3 ||
                              PWBSettings.ALLOWMODIFYITEMPROPERTIES == 4) ;


    if(PWBSettings.batch != null)
    {
      // Shows the batch code and the formatted date, for example "code, wk 07 Tue".
      this.tsBatch.setText(PWBSettings.batch.getBatchProductionCode(PWBSettings.BATCH_USAGE)+
                            ", "+this.dateFormat.format(PWBSettings.batch.getBatchDate())) ;

      this.tsBatch.setBackground(ABSUtil.getColorFromHexaValue(PWBSettings.batch.getBatchColor().getScreenColor())) ;
    }
    else
    {
      this.tsBatch.setText("") ;
      this.tsBatch.setBackground(this.savBackground) ;
    }

    txtWashingProcess.setText("");
    txtWashingProcess.setBackground(this.savBackground);
    txtWashingProcess.setForeground(this.savForeground);
    titleGroup[0].setText(res.getString("titleOutscanSortType0"));

    // In bulk mode the sorting field keeps its saved default background.
    if( (this.getMode() != ScreenOutscan.MODE_BULK) && PWBSettings.batch != null)
      txtWashingProcess.setBackground(ABSUtil.getColorFromHexaValue
            (PWBSettings.batch.getBatchColor().getScreenColor())) ;

    // Late mode sets a late title, shows a red fixed text in the sorting field and hides the
    // count, new-label, completeness and empty-box buttons.
    if(this.getMode() == ScreenOutscan.MODE_LATE)
    {
      ((MainApplicationTS1)this.getTSParent()).setTitle(res.getString("Late_Scan")) ;
      txtWashingProcess.setText(res.getString(" txtWashingProcess_Text")) ;
      txtWashingProcess.setForeground(Color.red);
      btnCount.setVisible(false);
      btnNewLabel.setVisible(false);
      btnCompletness.setVisible(false);
      if(hasPaterNoster || this.emptyBoxAllowed)
        btnEmptyBox.setVisible(false);
    }
    else
    {
      ((MainApplicationTS1)this.getTSParent()).setTitle(res.getString("Outscan_Sort_Batches")) ;
      btnCount.setVisible(true);
      btnNewLabel.setVisible(true);
      btnCompletness.setVisible(true);
      if(hasPaterNoster || this.emptyBoxAllowed)
      {
        // The empty-box button is shown in normal outscan only and hidden in bulk.
        if (this.getMode() == ScreenOutscan.MODE_BULK)
          btnEmptyBox.setVisible(false);
        else
          btnEmptyBox.setVisible(true);
      }
    }
    clearAllFields(this);
    this.txtMessageArea.setText("") ;
    this.actionModify.setEnabled(false) ;
    this.actionFlag.setEnabled(false) ;
    this.actionReLabel.setEnabled(false) ;
    if(hasPaterNoster || this.emptyBoxAllowed)
      actionEmptyBox.setEnabled(false) ;

    if (actionSorTexxSensorPressed != null)
      actionSorTexxSensorPressed.setEnabled(false);

    // Forces the stay warning in validateURI to run on the first scan.
    this.customer_id = -1 ;

    txtBatchTotal.setText(String.valueOf(this.countInfo.getBatchTotal())) ;
    txtDayTotal.setText(String.valueOf(this.countInfo.getDayTotal())) ;
    // The special-scans button starts disabled and is enabled only if the server reports special
    // scans for this batch.
    if ((btnSpecialScans !=null)&&(PWBSettings.batch!=null))
    {
      boolean enabled=false;
      try
      {
        enabled =ProxyAppServer.getInstance().getPWBMgr().existsResidentialSpecialScansForBatch(PWBSettings.batch.getID());
      }
      catch(Exception e)
      {
        ExceptionHandler.handleWithDialog(e,e.getMessage());
      }

      btnSpecialScans.setEnabled(enabled);
    }


  }



  /* Initialising Controls */

  protected void initControls()
  {
    super.initControls() ;
    res = ABSResourceBundle.getBundle("TSPWB_Res");

    ArrayList comportConfigurations = ABSSettings.getWorkstationSettings().getComportConfigurations() ;
    Iterator it = comportConfigurations.iterator() ;
    hasPaterNoster = false ;
    while(it.hasNext())
    {
      ComportConfiguration cc = (ComportConfiguration)(it.next());
      // One matching comport is enough. Later entries never clear the flag.
      if(cc.getSerialDevice().getDevicetype().equals("SRT") && cc.getSerialDevice().getBrandtype().equals("PNTechnico"))
        hasPaterNoster = true ;
    }

    this.hasSorTexx = false;
    try
    {
      this.hasSorTexx = ProxyAppServer.getInstance().hasModule
                       (ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"SORTEXX");
      if (this.hasSorTexx)
      {
        this.sorTexxDeviceConfig = ProxyAppServer.getInstance().getApplicationAccessMgr().
                                   getSorTexxDeviceConfigForWorkstation(-1L,
                                                                        ABSSettings.getWorkstationSettings().getID(), true);
      }
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
    
    // A SorTexx config whose mode the user may change overrules the Paternoster config.
    if ((sorTexxDeviceConfig != null) && (sorTexxDeviceConfig.isUserMayChangeMode()))
      hasPaterNoster = false;

    this.hasCarbus = false;
    try
    {
      this.hasCarbus = ProxyAppServer.getInstance().hasModule
                       (ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "CARBUS");
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }

    // Read here so that the empty-box button below can be created. The constructor reads the same
    // setting again later.
    this.emptyBoxAllowed = ProxyAppServer.getInstance().getBooleanSettingValue("EMPTYBOXALLOWED");

    this.titleGroup = new JABSFaddingLabel[2] ;
    for(int i=0;i < 2;i++)
      this.titleGroup[i] = new JABSFaddingLabel() ;

    titleGroup[0].setText(res.getString("titleOutscanSortType0"));
    titleGroup[1].setText(res.getString("]_Text5"));

    JLabel lblBatch = new JLabel() ;
    lblBatch.setText(res.getString("lblBatch_Text")) ;
    lblBatch.setFont(ABSScanSettings.IDCODE_FONT) ;

    this.tsBatch = new TextFieldTS() ;
    this.tsBatch.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE) ;
    this.tsBatch.setEnabled(false) ;

    this.innerPanel.add(lblBatch) ;
    this.innerPanel.add(tsBatch) ;

    this.txtWashingProcess = new JSortInfo();
    // The field's own colours are saved as defaults for setInitialMode and processException to
    // restore.
    this.savBackground = this.txtWashingProcess.getBackground() ;
    this.savForeground = this.txtWashingProcess.getForeground() ;

    this.lblRoute = new JLabel() ;
    this.lblRoute.setText(res.getString("lblRoute_Text")) ;

    this.txtRoute = new JABSRedisplayField() ;


    // The empty-box button exists only under this condition. Every later use checks the same
    // condition before touching it.
    if(hasPaterNoster || this.emptyBoxAllowed)
    {
      this.actionEmptyBox = new ActionEmptyBox() ;
      this.btnEmptyBox = new ButtonTS() ;
      this.btnEmptyBox.setAction(actionEmptyBox);
      this.btnEmptyBox.setPreferredSize(new Dimension(105,55)) ;
      this.actionEmptyBox.setEnabled(false);
    }
    // The Done button for SorTexx sensors exists when confirmation mode is on by default or the
    // user may switch it.
    if(sorTexxDeviceConfig!=null && (sorTexxDeviceConfig.isConfirmModeDefOn() || sorTexxDeviceConfig.isUserMayChangeMode()))
    {
      this.actionSorTexxSensorPressed = new ActionSorTexxSensor() ;
      this.btnSorTexxSensorPressed = new ButtonTS() ;

      this.btnSorTexxSensorPressed.setAction(actionSorTexxSensorPressed);
      this.btnSorTexxSensorPressed.setPreferredSize(new Dimension(105,55)) ;

      if(sorTexxDeviceConfig.isUserMayChangeMode())
      {
        // Add Toggle Button for Confirmation Mode
        btnSorTexxConfirmationMode = new JToggleButton();
        btnSorTexxConfirmationMode.setHorizontalTextPosition(0);
        btnSorTexxConfirmationMode.setVerticalTextPosition(3);
        btnSorTexxConfirmationMode.setFont(TSSettings.BUTTON_FONT);
        btnSorTexxConfirmationMode.setFocusPainted(false);
        btnSorTexxConfirmationMode.setPreferredSize(new Dimension(90,70));

        btnSorTexxConfirmationMode.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // The ON state sets a green background and resumes confirmation mode on an open
            // connection. OFF restores the saved colour and suspends the mode.
            boolean on = btnSorTexxConfirmationMode.isSelected();

            if(on)
            {
              btnSorTexxConfirmationMode.setText("<html><center>" + res.getString("btnConfirmationMode") + "<br>" + res.getString("ON") + "</center></html>");
              btnSorTexxConfirmationMode.setBackground(Color.green);
              if(tcpSorTexx!=null)
              {
                tcpSorTexx.resumeConfirmationMode();
              }
            }
            else
            {
              btnSorTexxConfirmationMode.setText("<html><center>" + res.getString("btnConfirmationMode") + "<br>" + res.getString("OFF") + "</center></html>");
              btnSorTexxConfirmationMode.setBackground(savBackground);
              if(tcpSorTexx!=null)
              {
                tcpSorTexx.suspendConfirmationMode();
              }
            }

            if(IDCodeField!=null)
              IDCodeField.requestFocus();
          }
        });

        // Selects the opposite of the default, and the click then flips to the default and runs
        // the listener. Example: default on gives setSelected(false), and doClick selects it and
        // shows the green ON label.
        btnSorTexxConfirmationMode.setSelected(!sorTexxDeviceConfig.isConfirmModeDefOn());
        btnSorTexxConfirmationMode.doClick();
      }
    }


  }



  /**
   * Builds the grid layout of the screen. The PaterNoster interface is opened, initialised and
   * closed once before the layout is built.
   */
  private void jbInit()
  {
    PaterNosterInterface.getInstance().open();
    PaterNosterInterface.getInstance().init();
    PaterNosterInterface.getInstance().close();

    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel() ;
    // Need to shift right for the additional button (otherwise overlap)
    boolean hasExtraBtn = (hasPaterNoster || this.sorTexxDeviceConfig!=null);
    // Each lineNo step is one grid row, and the second number is the column.
    int lineNo = 1 ;
    gridBagPanel.addFilledComponent(this.titlePreviousScan,lineNo,1,4,1,2) ;
    gridBagPanel.addFilledComponent(this.titleGroup[0],lineNo,5,hasExtraBtn?3:2,1,2);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblCustomer,lineNo,1);

    this.txtCustomer2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    gridBagPanel.addFilledComponent(this.txtCustomer2,lineNo,2,2,1,2);

    gridBagPanel.addComponent(this.btnInstructions,lineNo,4);

    // With PaterNoster but no SorTexx config this is 3. With a SorTexx config it is 2, and the
    // sensor button lands at column 5+2=7. With neither device it is 2.
    int rows = (hasExtraBtn?3:2);
    if (sorTexxDeviceConfig != null)
      --rows;

    gridBagPanel.addFilledComponent(this.txtWashingProcess,lineNo,5,rows,3,1);

    if (btnSorTexxSensorPressed != null)
      gridBagPanel.addFilledComponent(this.btnSorTexxSensorPressed,lineNo,5+rows,1,3,1);

    lineNo++ ;
    gridBagPanel.addComponent(this.lblDeptRoom,lineNo,1);

    this.txtDepartment.setPreferredSize(ABSGridBagPanel.MEDIUM_2_FIELD);
    gridBagPanel.addFilledComponent(this.txtDepartment,lineNo,2,1,1,2);

    this.txtRoom.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    gridBagPanel.addFilledComponent(this.txtRoom,lineNo,3,1,1,2);

    lineNo++ ;
    gridBagPanel.addComponent(this.lblClient,lineNo,1);

    this.txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    gridBagPanel.addFilledComponent(this.txtClient,lineNo,2,3,1,2);

    lineNo++ ;
    // Without route scanning, a blank label keeps the row so the rows below stay in place.
    if(PWBSettings.SCAN_BY_ROUTE)
    {
      gridBagPanel.addComponent(this.lblRoute,lineNo,1);
      txtRoute.setPreferredSize(ABSGridBagPanel.LONG_FIELD) ;
      gridBagPanel.addFilledComponent(txtRoute,lineNo,2,3,1,2) ;
    } else {
      gridBagPanel.addComponent(new JLabel(" "),lineNo,1);
    }

    lineNo++ ;
    // The section heading spans one more column when the extra button column exists.
    gridBagPanel.addFilledComponent(this.titleGroup[1],lineNo,1,hasExtraBtn?7:6,1,2);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblProduct,lineNo,1);

    this.txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    gridBagPanel.addFilledComponent(this.txtProduct,lineNo,2,3,1,2);

    gridBagPanel.addComponent(this.lblStatus,lineNo,5);

    this.txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(this.txtStatus,lineNo,6);

    if(hasPaterNoster || this.emptyBoxAllowed)
      gridBagPanel.addComponent(this.btnEmptyBox,lineNo,7,1,3);

    if (btnSorTexxConfirmationMode != null)
      gridBagPanel.addFilledComponent(this.btnSorTexxConfirmationMode,lineNo,7,1,3,1);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblSize,lineNo,1);

    this.txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    gridBagPanel.addFilledComponent(this.txtSize,lineNo,2,3,1,2);

    gridBagPanel.addComponent(this.lblLastStay,lineNo,5);
    this.txtLastStay.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(this.txtLastStay,lineNo,6);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblFinishingMethod,lineNo,1);

    this.txtFinishingMethod.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    gridBagPanel.addFilledComponent(this.txtFinishingMethod,lineNo,2,3,1,2);

    gridBagPanel.addComponent(this.lblSince,lineNo,5);
    this.txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(this.txtSince,lineNo,6);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblBatchTotal,lineNo,5);
    this.txtBatchTotal.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(this.txtBatchTotal,lineNo,6);
    gridBagPanel.addComponent(this.btnResetCounters,lineNo,7);

    lineNo++ ;

    gridBagPanel.addComponent(this.lblDayTotal,lineNo,5);
    this.txtDayTotal.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    gridBagPanel.addComponent(this.txtDayTotal,lineNo,6);

    this.contentPanel.setLayout(new BorderLayout()) ;
    // A new local panel, separate from the inherited innerPanel field that initControls fills.
    JPanel innerPanel = new JPanel();
    innerPanel.setLayout(new BorderLayout()) ;
    innerPanel.add(gridBagPanel, BorderLayout.CENTER) ;

    this.contentPanel.add(innerPanel, java.awt.BorderLayout.NORTH);
  }


  /**
   * Creates the bottom-row actions and buttons. Special scans are added only when both of their
   * settings are on.
   */
  protected Box createToolBar()
  {
    this.actionCount = new ActionCount(res.getString("Count1")) ;
    this.actionModify = new ActionModify(res.getString("Modify")) ;
    ((ActionModify)actionModify).setOutscan(true) ;
    this.actionFlag = new ActionPutFlag(res.getString("Flag")) ;
    this.actionReLabel = new ActionReLabel(res.getString("Re_Label")) ;
    this.actionNewLabel = new ActionNewLabel(res.getString("New_Label1")) ;
    ((ActionNewLabel)this.actionNewLabel).setShouldSelectClient(true) ;

    this.actionCompletness = new ActionCompletness();

    this.actionQuit = new ActionQuit(res.getString("btnEndBatch")) ;

    Box toolBarPanel = Box.createHorizontalBox() ;

    this.btnCount = new ButtonTS() ;
    this.btnCount.setMargin(new Insets(5,3,5,3));
    this.btnCount.setAction(actionCount);
    this.btnModify = new ButtonTS() ;
    this.btnModify.setAction(actionModify) ;
    this.btnModify.setMargin(new Insets(5,3,5,3));
    this.btnFlag = new ButtonTS() ;
    this.btnFlag.setAction(actionFlag) ;
    this.btnFlag.setMargin(new Insets(5,3,5,3));
    this.btnReLabel = new ButtonTS() ;
    this.btnReLabel.setAction(actionReLabel) ;
    this.btnReLabel.setMargin(new Insets(5,3,5,3));
    this.btnNewLabel = new ButtonTS() ;
    this.btnNewLabel.setAction(actionNewLabel);
    this.btnNewLabel.setMargin(new Insets(5,3,5,3));
    this.btnCompletness = new ButtonTS();
    this.btnCompletness.setAction(actionCompletness);
    this.btnCompletness.setMargin(new Insets(5,3,5,3));

    if (hasSpecialResidentialScans && reserveBoxForSpecialScan)
    {
      this.actionSpecialScans = new ActionSpecialScans(res.getString("btnSpecialScans"));
      this.btnSpecialScans = new ButtonTS();
      this.btnSpecialScans.setText("btnSpecialScans");
      this.btnSpecialScans.setAction(actionSpecialScans);
      this.btnSpecialScans.setMargin(new Insets(5, 3, 5, 3));
      this.btnSpecialScans.setEnabled(false);
    }

    this.btnQuit = new ButtonTS() ;
    this.btnQuit.setAction(actionQuit) ;
    this.btnQuit.setMargin(new Insets(5,3,5,3));

    JPanel panel = new JPanel() ;
    // A GridLayout with a fixed row count works out the columns itself, so 7 or 8 buttons all stay
    // in one row.
    panel.setLayout(new GridLayout(1,7,2,1)) ;
    panel.add(this.btnCount) ;
    panel.add(this.btnModify) ;
    panel.add(this.btnFlag) ;
    panel.add(this.btnReLabel) ;
    panel.add(this.btnNewLabel) ;
    panel.add(this.btnCompletness);
    if (hasSpecialResidentialScans && reserveBoxForSpecialScan)
      panel.add(this.btnSpecialScans);
    panel.add(this.btnQuit) ;

    toolBarPanel.add(panel) ;

    return toolBarPanel ;
  }



  /**
   * This method is overridden to disable the paternoster button
   *
   */
  protected void disableBottomToolBar()
  {
    // With a PaterNoster, disableEmptyBox makes scanEnd keep the empty-box action off.
    super.disableBottomToolBar() ;
    if(hasPaterNoster)
      disableEmptyBox = true ;

    if (actionSorTexxSensorPressed != null)
      disableSorTexxSensorPressed = true;
  }



  /**
   * Called after a popup such as EmptyBoxDialog closes with OK, and disables the empty-box button.
   */
  public void popupClosedOk()
  {
    if(hasPaterNoster || this.emptyBoxAllowed)
      this.btnEmptyBox.setEnabled(false);
  }






  /* Actions */

  private class ActionCount extends ActionTS
  {
    ActionCount(String description)
    {
      super(description,155,"/obvatia/ts/icons/soilcountentry.gif");
    }

    public void actionPerformed(ActionEvent e)
    {
      // Switches to screen 2 with argument 5.
      getTSParent().showScreen(2,5) ;
    }
  }



  private class ActionCompletness extends ActionTS
  {

    ActionCompletness()
    {
      super(res.getString("Completness"),120,"/obvatia/ts/icons/completeness.gif") ;
    }

    public void actionPerformed(ActionEvent e)
    {
      // After the dialog closes, focus returns to the ID code field so scanning can go on.
      CompletenessDialog dlg = new CompletenessDialog((JFrame)getTSParent())
      {
        public void dispose()
        {
          super.dispose() ;
          IDCodeField.requestFocus() ;
        }
      } ;

      dlg.setVisible(true) ;
    }
  }


  private class ActionEmptyBox extends ActionTS
    {
      ActionEmptyBox()
      {
        super(res.getString("EmptyBox"),121,"/obvatia/icons/reportcirculatinginventory4.gif");
      }

      public void actionPerformed(ActionEvent e)
      {
        // Without a current item no client is built, and -1 is sent as the client ID.
        Client client = null;
        if(uniqueItemScanInfo != null)
        {
          client = new Client(uniqueItemScanInfo.getClientID());
          client.setName(uniqueItemScanInfo.getClientName());
          client.setClientNumber(uniqueItemScanInfo.getClientNumber());
        }
        ClientDeliveryNote clientDeliveryNote = null;
        try
        {
          clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().
                                      getClientDelNoteForEmptyBox(client!=null?client.getID():-1,PWBSettings.batch.getID());
        }catch(Exception ex)
        {
          ExceptionHandler.handle(ex);
        }
        // Uses the box number from the last processed item. This panel listens for the dialog's OK
        // through popupClosedOk.
        EmptyBoxDialog dlg = new EmptyBoxDialog((JFrame)getTSParent(),boxnumber,client,clientDeliveryNote)
        {
          public void dispose()
          {
            super.dispose() ;
            IDCodeField.requestFocus() ;
          }
        } ;

        dlg.addPopupListener(ScreenOutscan.this);
        dlg.setVisible(true) ;
      }
    }

  private class ActionSorTexxSensor extends ActionTS
  {
    ActionSorTexxSensor()
    {
      super(res.getString("btnDone"),0,null);
    }

    public void actionPerformed(ActionEvent e)
    {
      // Ends the SorTexx sensor wait. The connection then calls stopWaitingForSensors.
      tcpSorTexx.cancelWaitForSensors();
      if(IDCodeField!=null)
        IDCodeField.requestFocus();
    }
  }



  private class ActionQuit extends ActionTS
  {
    ActionQuit(String description)
    {
      super(description,155,"/obvatia/ts/icons/Cancel.gif");
    }

    public void actionPerformed(ActionEvent e)
    {
      // With a batch open, the quit dialog is given this panel and the PaterNoster flag. Without a
      // batch, screen 6 is shown.
      if(PWBSettings.batch != null)
      {
          QuitBatchDialog dlg = new QuitBatchDialog(getTSParent(),null,parentPanel,hasPaterNoster) ;
          dlg.setVisible(true) ;
      }
      else
        getTSParent().showScreen(6) ;
    }


  }

  private class ActionSpecialScans extends ActionTS
  {
    ActionSpecialScans(String description)
    {
      super(description, 67, 2,"/obvatia/ts/icons/Process.gif");
    }


    public void actionPerformed(ActionEvent e)
    {
      if(PWBSettings.messageFlagPane != null)
        PWBSettings.messageFlagPane.setVisible(false) ;

      // Opens screen 18 in the current mode and then disables the reserve button on that screen.
      getTSParent().showScreen(18,getMode()) ;
      ((ScreenResidentialSpecialScans)getTSParent().getCurrentScreen()).setButtonReserveEnabled(false);
    }
  }

  /**
   * A PWBException whose item already has a box number above 0 keeps the sorting display. Every
   * other error clears it to the default colour and text.
   */
  protected boolean processException(Throwable thr, ScanEvent se)
  {
    if (thr instanceof PWBException)
    {
      PWBException ex = (PWBException) thr;
      if (ex.getURIScanInfo().getBoxNumber() <= 0)
      {
        txtWashingProcess.setBackground(savBackground);
        txtWashingProcess.setText("");
      }
    }
    else
    {
      txtWashingProcess.setBackground(savBackground);
      txtWashingProcess.setText("");
    }
    return super.processException(thr, se);
  }

  /**
   * Enables or disables every toolbar action together. The optional actions are touched only when
   * they exist.
   */
  public void enableAllButtons(boolean b)
  {
    this.actionCount.setEnabled(b);
    this.actionModify.setEnabled(b);
    this.actionNewLabel.setEnabled(b);
    this.actionCompletness.setEnabled(b);
    this.actionFlag.setEnabled(b);
    this.actionReLabel.setEnabled(b);
    this.actionQuit.setEnabled(b);
    if(hasPaterNoster || emptyBoxAllowed)
      actionEmptyBox.setEnabled(b);
    if(actionSorTexxSensorPressed!=null)
      actionSorTexxSensorPressed.setEnabled(b);
  }

  public boolean hasFiles(File parent)
  {
    // listFiles returns null when the path is not a directory or cannot be read, and that counts
    // as no files.
    File[] files = parent.listFiles();
    return files != null && files.length > 0;
  }



  public void deleteFiles(File parent)
  {
    try
    {
      // The server deletes the old LCT files. Errors are shown in a dialog.
      ProxyAppServer.getInstance().getPWBMgr().deleteOldLCTFiles(parent);
    }
    catch(Exception e)
    {
      ExceptionHandler.handleWithDialog(e,e.getMessage());
    }
  }

  /**
   * Called when the screen is initialised in a mode other than late scan.
   * It is to check that the export functionality is available.
   */
  public void checkExportPathForLCTSort(String file)
  {
    // Does anything only when the plant has the LCT module and the setting to use it is on.
    if(this.hasInterfaceLCTSort && this.isUseInterfaceLCTSort)
    {
      int chset = ((Integer)ProxyAppServer.getInstance().getSettingValue(
                 ABSSettings.getCurrentBusinessUnit().getPlant(),"EXPORTCHARSET")).intValue();
      charset = ABSUtil.getCharsetForSystemSetting(chset);
      int answer1;
      byte fileInfo=0;
      try{
        fileInfo = ProxyAppServer.getInstance().getPWBMgr().checkExportPathForLCTSort(expDirLCTSort);
      }
      catch(Exception e){
        ExceptionHandler.handleWithDialog(e,e.getMessage());
        e.printStackTrace();
      }
      // Bit value 1 marks a usable path. If the server call failed, fileInfo stays 0 and export is
      // switched off.
      if((fileInfo&1)!=1){
        JOptionPane.showMessageDialog(this,res.getString("noValidPathForExport"),res.getString("Warning"),JOptionPane.WARNING_MESSAGE);
        export = false;
      }
      else{
        validFile = true;
        export = true;
        // Export path contains data
        if(checkExportFiles && (fileInfo&2)==2)
        {
          answer1 = JOptionPane.showOptionDialog(this,res.getString("pathContainFiles"),res.getString("Question"),JOptionPane.YES_NO_OPTION,
                                                 JOptionPane.QUESTION_MESSAGE,null,null,null);
          deleteFiles = (answer1 == JOptionPane.YES_OPTION);
          if(deleteFiles)
          {
            deleteFiles(new File(expDirLCTSort));
          }
          checkExportFiles = false;
        }
      }
    }
  }

  public void scanPerformed(ScanEvent se)
  {
    super.scanPerformed(se) ;
    // The scan counts as not processed when reading failed, or when the ID lookup failed and the
    // item was not already scanned out.
    if(!se.isScanOk() ||(!idValid && !itemAlreadyScannedOut))
    {
      scanNotProcessed = true ;
    }

    if(scanNotProcessed)
    {
      // A failed scan sends tray position 0 to the PaterNoster, and Carbus gets the workstation's
      // sorting-error box if one is configured.
      PaterNosterInterface.getInstance().deliverTrayPosition(0,"",false,false);
      if(ABSSettings.getWorkstationSettings().getRsSortingErrorBoxNumber()!=null)
        carbusProcessBoxNumber(ABSSettings.getWorkstationSettings().getRsSortingErrorBoxNumber());

      return ;
    }

    try
    {
      // Only accepted scans outside late mode are exported, and only when the path check turned
      // export on.
      if(uriScanInfo != null && this.getMode() != ScreenOutscan.MODE_LATE && export)
        ProxyAppServer.getInstance().getPWBMgr().exportLCTSort(uriScanInfo,expDirLCTSort,charset);
    }
    catch(Exception e)
    {
      ExceptionHandler.handleWithDialog(e,e.getMessage());
    }
  }



  // The ID code is kept while SorTexx is waiting for its sensors.
  protected void clearIDCode()
  {
    // stopWaitingForSensors calls this again once the wait ends, so the code is cleared then.
    if (tcpSorTexx!=null && tcpSorTexx.isWaitingForSensors())
      return;
    super.clearIDCode();
  }



  /**
   * Called by the SorTexx connection. Enables Done and locks the mode toggle and Quit until the
   * sensors report.
   */
  public void  startWaitingForSensors()
  {
    btnSorTexxSensorPressed.setEnabled(true);

    if (btnSorTexxConfirmationMode != null)
    {
      btnSorTexxConfirmationMode.setEnabled(false);
    }
    actionQuit.setEnabled(false);
  }



  /**
   * Undoes startWaitingForSensors and then clears the ID code, which clearIDCode had kept during
   * the wait.
   */
  public void stopWaitingForSensors()
  {
    btnSorTexxSensorPressed.setEnabled(false);

    if (btnSorTexxConfirmationMode != null)
    {
      btnSorTexxConfirmationMode.setEnabled(true);
    }

      actionQuit.setEnabled(true);
      clearIDCode();
  }



 /**
  * Printing runs on its own thread, so the caller returns at once.
  */
 public void printReport(ArrayList<ClientDeliveryNote> cdns,boolean printDeliveryNotes,boolean printCustomerStickers)
  {
    new PrintThread(cdns,printDeliveryNotes,printCustomerStickers).start() ;
  }



  private class PrintThread extends Thread
  {
    ArrayList cdns ;
    boolean printDeliveryNotes ;
    boolean printCustomerStickers ;

    PrintThread(ArrayList cdns,boolean printDeliveryNotes,boolean printCustomerStickers)
    {
      this.cdns = cdns ;
      this.printDeliveryNotes = printDeliveryNotes ;
      this.printCustomerStickers = printCustomerStickers;
    }



    public void run()
    {
      // Errors are reported under the Error1 text, with the main application frame as parent.
      PrintClientDeliveryNoteUtil.printClientDeliveryNotesAndStickersAtOutscan
        (cdns,(Frame)mainAppTS,res.getString("Error1"),this.printDeliveryNotes,this.printCustomerStickers);
    }
  }
  
  /**
   * True only after a Carbus connection has opened. The close and send calls check it first.
   */
  private boolean carbusCommunicationOk;

  
  private void carbusOpen()
  {
    // Carbus needs the module plus the workstation's IP address, port and rack number. If any is
    // missing, nothing is opened.
    if(!hasCarbus || 
        ABSSettings.getWorkstationSettings().getRsSortingIPAddress() == null ||
        ABSSettings.getWorkstationSettings().getRsSortingPortNumber() == null ||
        ABSSettings.getWorkstationSettings().getRsSortingRackNumber() == null)
      return;
    carbusCommunicationOk = true;
    try
    {
      tcpCarbus = new TCPCarbus();
      tcpCarbus.openReader(ABSSettings.getWorkstationSettings().getRsSortingIPAddress(),
                           ABSSettings.getWorkstationSettings().getRsSortingPortNumber());
    }
    catch (ABSSocketException ase)
    {
      // On a socket error the connection is dropped and the flag is cleared, so box numbers are no
      // longer sent.
      tcpCarbus = null;

      carbusCommunicationOk = false;
      ExceptionHandler.handleWithLogOnly(ase,ase.getMessage());
    }
  }
  
  /**
   * Closes only after a successful open. Errors are only logged.
   */
  private void carbusClose()
  {
    if(!carbusCommunicationOk)
      return;

    if (tcpCarbus != null)
    {
      try
      {
        tcpCarbus.closeReader();
      }
      catch (ABSSocketException ase)
      {
        ExceptionHandler.handleWithLogOnly(ase, ase.getMessage());
      }
    }
  }
  
  private void carbusProcessBoxNumber(int boxNumber)
  {
    if(!carbusCommunicationOk)
      return;
    try
    {
      // Each message carries the workstation's rack number and the box number.
      tcpCarbus.sendMessageToReader(ABSSettings.getWorkstationSettings().getRsSortingRackNumber(),boxNumber);
    }
    catch (ABSSocketException ase)
    {
      ExceptionHandler.handleWithLogOnly(ase, ase.getMessage());
    }
  }

  /**
   * After the base clearing, the batch and day totals are refilled so they show the current
   * counts.
   */
  protected void clearAllFields(JPanel panel) {
        super.clearAllFields(panel);

        txtBatchTotal.setText(String.valueOf(this.countInfo.getBatchTotal()));
        txtDayTotal.setText(String.valueOf(this.countInfo.getDayTotal()));

    }
}
