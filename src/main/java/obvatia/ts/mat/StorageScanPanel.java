/*
 * Runs the storage scan screen: an item is scanned, its details are shown, and the item is then
 * stored in an active stock location. storageScanAssignSetting decides how the location is chosen.
 * Value 1 lets the server pick a location and store the item at once. Value 2 makes the operator
 * scan a location into the second ID field, which actionActiveStockLocationScanned checks. Value 3
 * shows the server's suggestion in that field for the operator to confirm or replace. Both paths
 * end in acceptScan, and clearIDCode reads the shared accept flag to decide between going back to
 * item scanning and waiting for a location scan.
 */
package obvatia.ts.mat;

import obvatia.bl.customer.Day;
import obvatia.bl.scan.ActiveStockLocation;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.IScanListener;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.scan.JScanButton;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSFolders;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSLights;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public final class StorageScanPanel extends JGenericScanPanel {

	ABSResourceBundle res		= ABSResourceBundle.getBundle ("TSMatStorage_Res");
	
  /**
   * Server picks the location and the item is stored straight after the item scan, with no second
   * scan.
   */
  public static final int SYSTEM_ALLOCATION      = 1;
  /**
   * Operator chooses the location by scanning it; the server is not asked for a suggestion.
   */
  public static final int USER_ALLOCATION        = 2;
  /**
   * Server suggests a location and pre-fills the second ID field with it; the operator accepts it
   * with F8 or scans another one.
   */
  public static final int SYSTEM_USER_ALLOCATION = 3;

  private JABSFaddingLabel[]     titleGroup;

  private JLabel                 lblProduct;           // product label
  private JABSRedisplayField     txtProduct;           // product text field
  private JLabel                 lblSize;              // size label
  private JABSRedisplayField     txtSize;              // size text field
  private JABSRedisplayField     txtWidth;             // width text field
  private JABSRedisplayField     txtLength;            // length text field
  private JLabel                 lblStatus;            // status label
  private JABSRedisplayField     txtStatus;            // status text field
  private JLabel                 lblLastStay;          // last stay label
  private JABSRedisplayField     txtLastStay;          // last stay text field
  private JLabel                 lblSince;             // since label
  private JABSRedisplayDate      txtSince;             // since date field

  private JLabel                 lblBatchTotal;        // batch total label
  private JABSRedisplayField     txtBatchTotal;        // batch total text field
  private JLabel                 lblDayTotal;          // day total label
  private JABSRedisplayField     txtDayTotal;          // day total text field

  private JABSFaddingLabel       titleDetails;         // title details

  private JLabel                 lblCustomer;          // customer label
  private JABSRedisplayField     txtCustomer;          // customer text field
  private JLabel                 lblInRoute;           // in route label
  private JABSRedisplayField     txtInRoute;           // in route text field
  private JLabel                 lblDeliveryScheme;    // delivery scheme label
  private JABSRedisplayField     txtDeliveryScheme;    // delivery scheme text field
  private JLabel                 lblDay;               // day label
  private JABSRedisplayField     txtDay;               // day text field

  private JABSFaddingLabel       titleActiveStockLocation; // title active stock location
  private JABSFaddingLabel       titleSection;             // title section
  private JABSFaddingLabel       titleLocation;            // title location

  private JPanel                 IDCodePanel2;         // ID Code panel
  private JIDCodeLabel           IDCodeLabel2;         // ID Code label
  private JIDCodeField           IDCodeField2;         // ID Code field
  private JABSRedisplayField     txtSection;           // section text field
  private JABSRedisplayField     txtLocation;          // location text field

  private JScanButton            btnAccept;
  private JScanButton            btnCancel;
  private JScanButton            btnNewBatch;
  private JScanButton            btnQuit;
  /**
   * Day records loaded once in the constructor; an item's out-route number is used as a 1-based
   * index into this list.
   */
  private ArrayList 			 allDays;
  /**
   * Read once in initialize from the STORAGESCANASSIGN setting and compared against the three
   * constants above. It stays 0 if reading the setting fails.
   */
  private int            		storageScanAssignSetting;
  /**
   * True once the current item is finished (stored, cancelled or failed), so clearIDCode returns
   * to item scanning. False while a location scan is still awaited.
   */
  boolean						accept;
  /**
   * Location the item will be stored in. It is reset to null at the start of every item scan and
   * every location scan, so a stale location is never reused.
   */
  ActiveStockLocation 			activeStockLocation;
  /**
   * The fields from here to length cache values from the last item scan; the location checks in
   * actionActiveStockLocationScanned compare them against the location's limits and contents.
   */
  long							customerID;
  long							productID;
  long							sizeID;
  int							width;
  int							length;
  JDialog						parentDialog;
  /**
   * While true, the overridden setText of txtSection and txtLocation ignores new text, so a
   * location reported by a failed scan stays on screen until the next scan starts.
   */
  boolean								displayLocation				= false;

  /**
   * Builds the components, lays them out, fills the toolbar and loads the counters and day list;
   * any failure while loading the day list propagates to the caller.
   */
  public StorageScanPanel(Frame f) throws Exception {
    super(f, 14);

    setTitle(res.getString("titleActive_Stock_Storage"));

    // initialize must run before jbInit, because jbInit places the components it creates and reads
    // storageScanAssignSetting to decide whether the location field is added at all.
    initialize();
    jbInit();

    addToToolBar(Box.createHorizontalGlue());

    addToToolBar(btnAccept);
    addToToolBar(btnCancel);
    addToToolBar(btnNewBatch);
    addToToolBar(btnQuit);

    txtBatchTotal.setText("" + countInfo.getBatchTotal());
    txtDayTotal.setText("" + countInfo.getDayTotal());
    allDays = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(null, Day.class);

    btnAccept.setEnabled(false);

    timer = new Timer (0, this);

    // The location field stays disabled until an item scan leaves a location to be chosen;
    // clearIDCode enables it.
    IDCodeField2.setEnabled (false);
  }

  /**
   * Handles a scanned item. It fills the display fields, caches the values the location checks
   * need and, unless the setting is USER_ALLOCATION, asks the server for a location. With
   * SYSTEM_ALLOCATION it then stores the item right away. With USER_ALLOCATION it only clears
   * accept and returns, so the item waits for a location scan.
   */
  protected void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo) throws Exception {
	accept										= false;

	txtProduct.setText(uniqueItemScanInfo.getProductCode(), uniqueItemScanInfo.getProductDescription());
	txtSize.setText(uniqueItemScanInfo.getDepartmentDescription(),    uniqueItemScanInfo.getWearerConsDescription());

	txtWidth.setText(uniqueItemScanInfo.getSortInfoColor());
	txtLength.setText(uniqueItemScanInfo.getSortingSystemString());
	
	txtStatus.setText(uniqueItemScanInfo.getStatusDescription());
	txtLastStay.setText(uniqueItemScanInfo.getStayDescription());
	txtSince.setDate(uniqueItemScanInfo.getStayChangeDate());
	  
	txtBatchTotal.setText ("" + countInfo.getBatchTotal());
	txtDayTotal.setText ("" + countInfo.getDayTotal());

	txtCustomer.setText("" + uniqueItemScanInfo.getCustomerNumber(), uniqueItemScanInfo.getCustomerName());
	
	// An in-route number of -1 means there is none, so the field is blanked instead of showing
	// "-1".
	if (uniqueItemScanInfo.getInRouteNumber() != -1) {
	    txtInRoute.setText("" + uniqueItemScanInfo.getInRouteNumber(), uniqueItemScanInfo.getInRouteDescription());
	}
	else
		txtInRoute.setText("");
	
	txtDeliveryScheme.setText(uniqueItemScanInfo.getSortingInfo1(), uniqueItemScanInfo.getSortingInfo2());
	
	// A positive out-route number picks a Day by position, for example out-route 3 reads allDays
	// index 2. Zero or less blanks the day field.
	if (uniqueItemScanInfo.getOutRouteNumber() > 0)
	{
		try
		{
			// A missing description raises NullPointerException, which leaves the day field
			// showing its previous text.
			txtDay.setText (((Day) allDays.get(uniqueItemScanInfo.getOutRouteNumber() - 1)).getDescription(ABSSettings.getCurrentLanguage()).getDescription());
		}
		catch (NullPointerException npe)
		{
			// no description: day field left unchanged
		}
	}
	else
		txtDay.setText ("");
	
	customerID									= uniqueItemScanInfo.getRelatedCustomerID ();
	productID									= uniqueItemScanInfo.getProductID ();
	// sizeID is taken from the out-route ID; the product/size check later compares it with each
	// stored item's size definition ID.
	sizeID										= uniqueItemScanInfo.getOutRouteID ();
	width										= 0;
	length										= 0;
	
	// width and length are parsed from the displayed text. "45" gives 45, while empty or
	// non-numeric text leaves 0, which then passes any non-negative slot maximum.
	try
	{
		width									= Integer.parseInt (txtWidth.getText ());
	}
	catch (Exception e)
	{
		// not a number: width stays 0
	}
	
	try
	{
		length									= Integer.parseInt (txtLength.getText ());
	}
	catch (Exception e)
	{
		// not a number: length stays 0
	}
	
	// Cleared here so a location left over from the previous item can never be stored with this
	// one.
	activeStockLocation							= null;
	
	if (storageScanAssignSetting != StorageScanPanel.USER_ALLOCATION)
	{
		try
		{
			activeStockLocation = ProxyAppServer.getInstance().getScanMgr ().determineActiveStockLocation(uniqueItemScanInfo.getId ());
		}
		catch (Exception e)
		{
			// A failed or empty lookup marks the item finished, so the panel goes back to item
			// scanning instead of waiting for a location.
			ExceptionHandler.handleWithDialog(e, res.getString("msgFailed_to_determine"));
			accept								= true;
			return;
		}
	
		if (activeStockLocation == null)
		{
			JOptionPane.showMessageDialog (this, res.getString("msgNo_Active_Stock"));
			accept								= true;
			return;
		}
	
		// Only SYSTEM_USER_ALLOCATION reaches this point, among the three constants. The suggested
		// location's unique ID is pre-filled so the operator can confirm it.
		if (storageScanAssignSetting != StorageScanPanel.SYSTEM_ALLOCATION)
		{
			IDCodeField2.setEditable (true);
			IDCodeField2.setText (activeStockLocation.getUniqueID ());
		}
	
		txtSection.setText (activeStockLocation.getSection ());
		txtLocation.setText (activeStockLocation.getLocation ());
	
		// Enabling Accept lets the operator store the item in the suggested location with F8
		// without scanning it.
		btnAccept.setEnabled (true);
		
		// In SYSTEM_ALLOCATION there is no operator step, so the item is stored in the server's
		// location at once.
		if (storageScanAssignSetting == StorageScanPanel.SYSTEM_ALLOCATION)
			acceptScan ();
	}
  }

  /**
   * Exceptions from the base scan processing are only logged by their message and never reach the
   * caller.
   */
  protected void processScan() throws Exception {
	try {
      super.processScan();
	}
	catch(Exception ex) {
	  ExceptionHandler.addToLog(ex.getMessage());
	}
  }

  /**
   * Both branches return true, so every newly scanned item is allowed through this check.
   */
  protected boolean validateUniqueItem(UniqueItemScanInfo newUniqueItemScanInfo) throws Exception {
	if (uniqueItemScanInfo == null)
	  return true;
	else
	  return true;
  }

  /**
   * Resetting displayLocation lets the section and location fields take new text again. All
   * buttons stay disabled while a scan is running.
   */
  protected void scanStart() {
	displayLocation								= false;
	btnAccept.setEnabled(false);
    btnCancel.setEnabled(false);
    btnNewBatch.setEnabled(false);
    btnQuit.setEnabled(false);
  }

  /**
   * New Batch is only re-enabled once an item has been scanned. Cancel and Quit are always
   * re-enabled.
   */
  protected void scanEnd() {
    if(uniqueItemScanInfo != null) {
      btnNewBatch.setEnabled(true);
    }
    btnCancel.setEnabled(true);
    btnQuit.setEnabled(true);
  }
  
  /**
   * Creates every component and reads the allocation setting. Failures loading the ID
   * configurations or the setting are handled here and do not stop construction.
   */
  private void initialize() {

    // group labels
    titleGroup                               = new JABSFaddingLabel[2];

    for(int i = 0; i < 2; i++) {
      titleGroup[i]                          = new JABSFaddingLabel();
    }

    titleGroup[0].setText(res.getString("lblPreviousScan"));
    titleGroup[1].setText(res.getString("lblCounters"));

    lblProduct                               = new JLabel();
    lblProduct.setText(res.getString("lblProduct_Text"));
    txtProduct                               = new JABSRedisplayField();
    txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblSize                                  = new JLabel();
    lblSize.setText(res.getString("lblSize_Text"));
    txtSize                                  = new JABSRedisplayField();
    txtSize.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    txtWidth                                 = new JABSRedisplayField();
    txtWidth.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    txtLength                                = new JABSRedisplayField();
    txtLength.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblStatus                                = new JLabel();
    lblStatus.setText(res.getString("lblStatus_Text"));
    txtStatus                                = new JABSRedisplayField();
    txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    lblLastStay                              = new JLabel();
    lblLastStay.setText(res.getString("lblLastStay_Text"));
    txtLastStay                              = new JABSRedisplayField();
    txtLastStay.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    lblSince                                 = new JLabel();
    lblSince.setText(res.getString("lblSince_Text"));
    lblSince.setHorizontalTextPosition(JLabel.RIGHT);
    txtSince                                 = new JABSRedisplayDate(3);
    txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

    lblBatchTotal                            = new JLabel();
    lblBatchTotal.setText(res.getString("lblBatchTotal_Text"));
    txtBatchTotal                            = new JABSRedisplayField();
    txtBatchTotal.setHorizontalAlignment(JLabel.RIGHT);
    txtBatchTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblDayTotal                              = new JLabel();
    lblDayTotal.setText(res.getString("lblDayTotal_Text"));
    txtDayTotal                              = new JABSRedisplayField();
    txtDayTotal.setHorizontalAlignment(JLabel.RIGHT);
    txtDayTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

    titleDetails                             = new JABSFaddingLabel();
    titleDetails.setText(res.getString("titleDetails_Text"));

    lblCustomer                              = new JLabel();
    lblCustomer.setText(res.getString("lblCustomer_Text"));
    txtCustomer                              = new JABSRedisplayField();
    txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblInRoute                               = new JLabel();
    lblInRoute.setText(res.getString("lblInRoute_Text"));
    txtInRoute                               = new JABSRedisplayField();
    txtInRoute.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblDeliveryScheme                        = new JLabel();
    lblDeliveryScheme.setText(res.getString("lblDeliveryScheme_Text"));
    txtDeliveryScheme                        = new JABSRedisplayField();
    txtDeliveryScheme.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    lblDay                                   = new JLabel();
    lblDay.setText(res.getString("lblDay_Text"));
    txtDay                                   = new JABSRedisplayField();
    txtDay.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

    titleActiveStockLocation                 = new JABSFaddingLabel();
    titleActiveStockLocation.setText(res.getString("titleActiveStockLocation_Text"));

    titleSection                             = new JABSFaddingLabel();
    titleSection.setText(res.getString("titleSection_Text"));

    titleLocation                             = new JABSFaddingLabel();
    titleLocation.setText(res.getString("titleLocation_Text"));

    IDCodeLabel2                             = new JIDCodeLabel();
    IDCodeField2                             = new JIDCodeField();
    IDCodeField2.setMargin(new Insets(0,0,0,0));
    
	try {
	  IDCodeField2.setUniqueIdConfigurations(ProxyAppServer.getInstance().
	  		getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.
	  		getCurrentBusinessUnit().getID(), 2));
	}
	catch (Exception ex) {
	  ExceptionHandler.handle(ex);
	}

    // txtSection and txtLocation override setText so that, while displayLocation is true, clears
    // from clearIDCode and clearIDCode2 cannot wipe a location shown after a failed scan.
    txtSection                                  = new JABSRedisplayField()
    {
    	public void setText (String text)
    	{
    		if (!displayLocation)
    			super.setText (text);
    	}
    };
    txtSection.setFont(IDCodeField2.getFont ());
    txtSection.setPreferredSize(new Dimension(65,35));
    
    txtLocation                                  = new JABSRedisplayField()
    {
    	public void setText (String text)
    	{
    		if (!displayLocation)
    			super.setText (text);
    	}
    };
    txtLocation.setFont(IDCodeField2.getFont ());
    txtLocation.setPreferredSize(new Dimension(65,35));
    
    JPanel innerPanel2 = new JPanel();
    innerPanel2.setOpaque(false);
    innerPanel2.add(IDCodeLabel2);
    innerPanel2.add(IDCodeField2);
    
    IDCodePanel2 = new JPanel();
    IDCodePanel2.setLayout(new BorderLayout());
    IDCodePanel2.add(innerPanel2, BorderLayout.WEST);

    // Each button is bound to a key: F8 accepts, Escape cancels, F9 starts a new batch and F10
    // quits.
    btnAccept = new JScanButton(KeyEvent.VK_F8, res.getString("Accept"),
		                            new AcceptAction());
    btnAccept.setIcon(ABSIconProvider.getInstance().
    				getImageIcon("/obvatia/icons/Ok.gif"));
    btnCancel = new JScanButton(KeyEvent.VK_ESCAPE, res.getString("Cancel"),
		                            new CancelAction());
    btnCancel.setIcon(ABSIconProvider.getInstance ().
    				getImageIcon("/obvatia/icons/Cancel.gif"));
    btnNewBatch = new JScanButton(KeyEvent.VK_F9, res.getString("New_Batch"),
		                              new NewBatchAction());
    btnNewBatch.setIcon(ABSIconProvider.getInstance().
    					getImageIcon("/obvatia/icons/newbatch.gif"));
    btnQuit = new JScanButton(KeyEvent.VK_F10, res.getString("Quit"),
		                          new QuitAction());
    btnQuit.setIcon(ABSIconProvider.getInstance().
    				getImageIcon("/obvatia/icons/Stop.gif"));
    
    // If reading the setting fails, storageScanAssignSetting keeps its default of 0.
    try
    {
    	storageScanAssignSetting				= ProxyAppServer.getInstance ().getIntegerSettingValue ("STORAGESCANASSIGN");
    }
    catch (Exception e)
    {
    	ExceptionHandler.handle (e);
    }
  }

  /**
   * Places the components on a grid panel at the top of the content area. The location scan row
   * and its listener are added only for settings above SYSTEM_ALLOCATION.
   */
  private void jbInit() {

    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();

    gridBagPanel.addFilledComponent(titlePreviousScan, 1, 1, 4, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addFilledComponent(titleGroup[1], 1, 5, 2, 1, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblProduct,          2, 1);
    gridBagPanel.addFilledComponent(txtProduct,    2, 2, 3, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addComponent(lblSize,             3, 1);
    gridBagPanel.addComponent(txtSize,             3, 2, 1, 1);
    gridBagPanel.addComponent(txtWidth,            3, 3, 1, 1);
    gridBagPanel.addFilledComponent(txtLength,     3, 4, 1, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addComponent(lblStatus,           4, 1);
    gridBagPanel.addComponent(txtStatus,           4, 2);
    gridBagPanel.addComponent(lblLastStay,         5, 1);
    gridBagPanel.addComponent(txtLastStay,         5, 2, 1, 1);
    gridBagPanel.addComponent(lblSince,            5, 3);
    gridBagPanel.addFilledComponent(txtSince,      5, 4, 1, 1, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblBatchTotal,       2, 5);
    gridBagPanel.addComponent(txtBatchTotal,       2, 6);
    gridBagPanel.addComponent(lblDayTotal,         3, 5);
    gridBagPanel.addComponent(txtDayTotal,         3, 6);

    gridBagPanel.addFilledComponent(titleDetails,  6, 1, 6, 1, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblCustomer,         7, 1);
    gridBagPanel.addFilledComponent(txtCustomer,   7, 2, 3, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addComponent(lblInRoute,          8, 1);
    gridBagPanel.addFilledComponent(txtInRoute,    8, 2, 3, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addComponent(lblDeliveryScheme,   9, 1);
    gridBagPanel.addFilledComponent(txtDeliveryScheme,    9, 2, 3, 1, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblDay,              8, 5);
    gridBagPanel.addComponent(txtDay,              8, 6);

    gridBagPanel.addFilledComponent(titleActiveStockLocation,  10, 1, 4, 1, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addFilledComponent(titleSection,              10, 5, 1, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addFilledComponent(titleLocation,             10, 6, 1, 1, GridBagConstraints.HORIZONTAL);
    
	// Settings 2 and 3 need the second ID field, so only they show it and route its scans to
	// actionActiveStockLocationScanned.
	if (storageScanAssignSetting > SYSTEM_ALLOCATION)	
	{		
	    gridBagPanel.addFilledComponent(IDCodePanel2,                   11, 1, 4, 1, GridBagConstraints.HORIZONTAL);
	    IDCodeField2.addScanListener(new IScanListener() {
	      public void scanPerformed(ScanEvent event) {
	        actionActiveStockLocationScanned(event);
	      }
	    });
	}

    gridBagPanel.addFilledComponent(txtSection,                     11, 5, 1, 1, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addFilledComponent(txtLocation,                    11, 6, 1, 1, GridBagConstraints.HORIZONTAL);

    contentPanel.setLayout(new BorderLayout());
    JPanel innerPanel = new JPanel();
    innerPanel.setLayout(new BorderLayout());

    innerPanel.add(gridBagPanel, BorderLayout.CENTER);
    contentPanel.add(innerPanel, BorderLayout.NORTH);
  }
  
  /**
   * Sends the storage request for the current item and location. It sets accept before calling the
   * server, so clearIDCode in the finally block always returns to item scanning, whether the call
   * succeeds or fails.
   */
  private void acceptScan ()
  {
	try
	{
		accept								= true;
		btnAccept.setEnabled(false);

		// The location is the server's suggestion or a scanned location that passed every check in
		// actionActiveStockLocationScanned.
		ProxyAppServer.getInstance().getScanMgr ().processStorageScan(uniqueItemScanInfo.getId (), confirmFlagPane.getScanFlags (), activeStockLocation);
	}
	catch (Exception ex)
	{
      // On failure the error is shown, an error sound plays and both panels turn red. The return
      // still runs the finally block.
      processException(ex);
  	  SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
  	  IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
      txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
  	  return;
	}
	finally
	{
      clearIDCode();
	}
  }

  /**
   * Resets only the batch counter; the day total keeps counting.
   */
  private class NewBatchAction extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
      countInfo.setBatchTotal(0);
      txtBatchTotal.setText("0");
    }
  }

  private class AcceptAction extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
		acceptScan ();
    }
  }

  /**
   * Abandons the current item without storing it. Setting accept makes clearIDCode close the
   * location field and go back to item scanning.
   */
  private class CancelAction extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
	  accept									= true;
      btnAccept.setEnabled(false);
      clearIDCode();
    }
  }

  /**
   * Needs setParentDialog to have been given a StorageScanDialog, because the dialog is cast to
   * that type to close it.
   */
  private class QuitAction extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
      // The location field only has its ports open while it is editable, so only then are they
      // closed.
      if(IDCodeField2.isEditable()) {
        IDCodeField2.closeComPorts();
      }
      ((StorageScanDialog) parentDialog).actionClose();
    }
  }

  /**
   * Ends a scan step. When accept is true it resets the location field and calls the base clear,
   * ready for the next item. When accept is false it moves the scanner ports and focus to the
   * location field so a location can be scanned.
   */
  protected void clearIDCode()
  {
	try
	{
	  if(txtMessageArea.getText() == null || txtMessageArea.getText().trim().equals(""))
	    txtMessageArea.setText(res.getString("msgScanOK"));
	
	  // Holds the current thread for scanMessageTime so the result message can be read before the
	  // fields change.
	  Thread.sleep(scanMessageTime);
	}
	catch(InterruptedException ex) {
	}
	
	// With no scanned item there is nothing to place, so the panel always returns to item
	// scanning.
	if (uniqueItemScanInfo == null)
		accept									= true;
	// switch all scan signal lights off
	ABSLights.getInstance(ABSFolders.getInstance().getBinFolder (), false).sendEventSignalLightScanALLOff();

	if (accept)
	{
		// Settings 2 and 3 took over the scanner ports for the location field, so those ports go
		// back to the item field and the location field is emptied.
		if (storageScanAssignSetting != StorageScanPanel.SYSTEM_ALLOCATION)
		{
			titleLabel.remove(IDCodeField2.getCOMDevicesPanel());
			titleLabel.add(IDCodeField.getCOMDevicesPanel(), BorderLayout.EAST);
		    IDCodeField2.setText("");
		    txtSection.setText ("");
		    txtLocation.setText ("");
			IDCodeField2.setEditable(false);
		    IDCodeField2.closeComPorts();
		    IDCodePanel2.setBackground(savColor);
		    txtMessageArea.setText("");
		}
		super.clearIDCode();
	}
	else
	{
	    // Waiting for a location: the Cancel and Quit buttons are re-enabled so the operator can
	    // abandon the item.
	    scanEnd();
		if (storageScanAssignSetting != StorageScanPanel.SYSTEM_ALLOCATION)
		{
			// The item field is locked and its device panel is swapped for the location field's,
			// so the next scan goes to the location field.
			IDCodeField.setEditable(false);
			titleLabel.remove(IDCodeField.getCOMDevicesPanel());
			titleLabel.add(IDCodeField2.getCOMDevicesPanel(), BorderLayout.EAST);
			try
			{
				IDCodeField2.openComPorts();
			}
			catch (Exception e)
			{
				ExceptionHandler.handle (e);
			}
		    IDCodeField2.setEnabled(true);
		    IDCodeField2.setEditable(true);
			// In USER_ALLOCATION the field is emptied for a fresh scan. In setting 3 it keeps the
			// pre-filled suggestion.
			if (storageScanAssignSetting == StorageScanPanel.USER_ALLOCATION)
			    IDCodeField2.setText("");
		    // The parent frame is focused first, so the location field's focus request lands in
		    // the active window.
		    parentFrame.requestFocus();
		    IDCodeField2.requestFocus();
	    }
	}
  }
  
  /**
   * Checks a scanned location in order: scan ok, found, active, width and length fit, delivery
   * scheme and day match, then the current contents. The first failing check shows its message and
   * calls clearIDCode2 for another try. An empty location, or one that passes every check, stores
   * the item through acceptScan.
   */
  protected void actionActiveStockLocationScanned(ScanEvent se)
  {
	activeStockLocation							= null;
	txtMessageArea.setText("");
	
	if (!se.isScanOk())
	{
	    SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
	    IDCodePanel2.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setText(se.getErrorMessage());
	    return;
	}

	String idCode								= se.getIDCode();
			
	// Get valid and active stock location...
	SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
	IDCodePanel2.setBackground(ABSScanSettings.COLOR_OK);
	txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);

	try
	{
    	// A lookup failure and a missing location are reported separately, but both leave accept
    	// false so the operator can scan again.
    	activeStockLocation					= ProxyAppServer.getInstance().getScanMgr ().getActiveStockLocation (idCode);
	}
	catch (Exception e)
	{
		ExceptionHandler.handle (e);	
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
		txtMessageArea.setText(res.getString("msgFailed_to_find_active"));
	    clearIDCode2();
	    return;
	}
	
	if (activeStockLocation == null)
	{
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setText(res.getString("msgActive_stock_location"));
	    clearIDCode2();
	    return;
	}
	
	// Valid?
	if (!activeStockLocation.isActive ())
	{
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setText(res.getString("msgActive_stock_location1"));
	    clearIDCode2();
	    return;
	}
	
	// Width fits in slot?
	if (width > activeStockLocation.getMaximumWidth ())
	{
		// Rejects items wider than the slot, for example item width 60 against a maximum of 50.
		// Equal values pass.
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setText(res.getString("msgThis_stock_location"));
	    clearIDCode2();
	    return;
	}
	
	// Length fits in slot?
	if (length > activeStockLocation.getMaximumLength ())
	{
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
	    txtMessageArea.setText(res.getString("msgThis_stock_location1"));
	    clearIDCode2();
	    return;
	}
	
	// Check if item satisfies active stock location
	try
	{
		// The server decides whether the item's delivery scheme and day fit this location.
		boolean check							= ProxyAppServer.getInstance().getScanMgr ().checkActiveStockLocationDeliverySchemeAndDay (uniqueItemScanInfo.getId (), activeStockLocation);
	
		if (!check)
		{
			txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
		    txtMessageArea.setText(res.getString("msgThis_stock_location2"));
		    clearIDCode2();
		    return;
		}
	}
	catch (Exception ex)
	{
		ExceptionHandler.handle (ex);
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
		txtMessageArea.setText(res.getString("msgUnexpected_exception_"));
		clearIDCode2();
		return;
	}
	
	ArrayList uniqueitems					= null;
	
	try
	{
		uniqueitems							= ProxyAppServer.getInstance().getScanMgr ().getUniqueItemsForActiveStockLocation(activeStockLocation.getID());
	}
	catch (Exception e)
	{
		ExceptionHandler.handle (e);
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
		txtMessageArea.setText(res.getString("msgUnexpected_exception_"));
		clearIDCode2();
		return;
	}

	// A null or empty list means nothing is stored here yet, so the rules about sharing the
	// location do not apply.
	if (uniqueitems == null || uniqueitems.size () == 0)
	{
		// This stock location is empty!
		btnAccept.setEnabled(true);
	    txtSection.setText (activeStockLocation.getSection ());
	    txtLocation.setText (activeStockLocation.getLocation ());
		IDCodePanel2.setBackground(ABSScanSettings.COLOR_OK);
		acceptScan ();
		return;
	}
	
	// Not empty: multiple storage allowed?
	if (!activeStockLocation.isMultipleStorageAllowed ())
	{
		// The location is occupied and does not allow more than one item.
		txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
		txtMessageArea.setText(res.getString("msgThere_are_already"));
	    clearIDCode2();
	    return;
	}
	
	// Multiple customers allowed on this stock location?
	Iterator it								= null;
	UniqueItem ui							= null;

	// Each stored item with a customer must belong to the scanned item's customer. Items with no
	// related customer are skipped.
	if (!activeStockLocation.isMultipleCustomersAllowed ())
	{
    	it									= uniqueitems.iterator ();
    	
    	while (it.hasNext ())
    	{
    		ui								= (UniqueItem) it.next ();
    		
    		if (ui.getRelatedCustomer () != null)
    		{
        		if (ui.getRelatedCustomer ().getID () != customerID)
            	{
       				txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
       			    txtMessageArea.setText(res.getString("msgThere_are_already1"));
            	    clearIDCode2();
            	    return;
            	}
    		}
    	}
	}
	
	// Multiple products or sizes allowed?
	if (!activeStockLocation.isMultipleProductSizeAllowed ())
	{
    	it									= uniqueitems.iterator ();
    	
    	while (it.hasNext ())
    	{
    		ui								= (UniqueItem) it.next ();
    		
    		// Every stored item must match both the cached product and size IDs; one mismatch
    		// rejects the location.
    		if ((ui.getProduct().getID() != productID) || (ui.getSizeDefinition().getID() != sizeID))
        	{
   				txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
   			    txtMessageArea.setText(res.getString("msgThere_are_already2"));
        	    clearIDCode2();
        	    return;
        	}
    	}
	}
	// For now it is OK...
	btnAccept.setEnabled(true);
	// All checks passed, so the location is shown and the item is stored at once.
	IDCodePanel2.setBackground(ABSScanSettings.COLOR_OK);
    txtSection.setText (activeStockLocation.getSection ());
    txtLocation.setText (activeStockLocation.getLocation ());
    
	acceptScan ();
  }

  /**
   * Resets the location field for another attempt after a rejected location. accept stays false
   * and the scanner ports stay open.
   */
  protected void clearIDCode2()
  {
	btnAccept.setEnabled(false);
	IDCodeField2.setEditable(true);
	IDCodePanel2.setBackground(ABSScanSettings.COLOR_ERROR);
	IDCodeField2.setText("");
	IDCodeField2.requestFocus();
    txtSection.setText ("");
    txtLocation.setText ("");
  }

  /**
   * Marks the item finished. If the failure is a ScanException carrying a location, that location
   * is shown and locked on screen before the base handling runs.
   */
  protected boolean processException(Throwable thr, ScanEvent e)
  {
		// displayLocation is cleared first so the section and location text below is accepted.
		accept									= true;
		displayLocation							= false;

	  try
	  {
		  // A throwable of any other type fails this cast and is handled by the base class without
		  // showing a location.
		  ActiveStockLocation asl				= ((ScanException) thr).getActiveStockLocation ();
	  
		  if (asl != null)
		  {
			    txtSection.setText (((ScanException) thr).getActiveStockLocation().getSection ());
			    txtLocation.setText (((ScanException) thr).getActiveStockLocation().getLocation ());
				// Set after writing, so later clears leave the reported location visible until
				// scanStart resets the flag.
				displayLocation					= true;
		  }
	  }
	  catch (ClassCastException cce)
	  {
		  // not a scan exception: no location to show
	  }    
    
    return super.processException (thr, e);
  }
  
  /**
   * Must be given the StorageScanDialog that QuitAction closes.
   */
  public void setParentDialog (JDialog parentDialog)
  {
  	this.parentDialog								= parentDialog;
  }
}
