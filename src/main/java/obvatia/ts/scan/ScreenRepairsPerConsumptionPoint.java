/*
 * Touchscreen panel for counting repair quantities per repair-type button, for the customer,
 * distribution point and date held in PWBSettings. setInitialMode builds the components through
 * jbInit, fills the read-only header fields and loads saved repair histories from the scan
 * manager. mapTabButtonsToRepairHistories then pairs each count button, by index, with a history
 * in repairHistoryList and adds counts from notSavedRepairHistoryList. The toolbar actions change
 * the current count button's counter and mark somethingChanged; save gathers changed histories in
 * getDataToSave, sends them through processCountings and resets the counters. getToolBar must run
 * before the enable methods, and setTSParent before save or cancel, because those use the fields
 * they set.
 */
package obvatia.ts.scan;

import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.bl.scan.RepairHistory;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.CountProductsScreen;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.pwb.TabbedPaneProducts;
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
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

/**
 * Touchscreen page where the user counts and saves repairs for the selected
 * customer, distribution point and date.
 */
public class ScreenRepairsPerConsumptionPoint extends JPanel implements IScreenTS {
		
	/**
	 * Supplies every label, title and dialog text on this screen.
	 */
	private ABSResourceBundle res =
    	ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res");
	private int screenNumber;
	private Color backgroundDisabled = UIManager.getColor("ScrollBar.foreground");	
	
	private JABSFaddingLabel titleCountProductsPerConsumptionPoint;
	private JLabel lblCustomer;
	private TextFieldTS txtCustomer;
	private JLabel lblDepartment;
	private TextFieldTS txtDepartment;
	private JLabel lblDistribPoint;
	private TextFieldTS txtDistribPoint;
	private JLabel lblDate;
	private TextFieldTS txtDate;
	private JABSFaddingLabel titleProducts;



	/**
	 * Actions and buttons are created only in getToolBar, so methods that enable or disable
	 * buttons need it to have run first.
	 */
	private ActionTS actionSaveAndProcess;
	private ActionTS actionPlus1;
	private ActionTS actionPlus5;
	private ActionTS actionPlus10;
	private ActionTS actionClear;
	private ActionTS actionMinus1;
	private ActionTS actionCancel;
	private ButtonTS btnSaveAndProcess;
	private ButtonTS btnPlus1;
	private ButtonTS btnPlus5;
	private ButtonTS btnPlus10;
	private ButtonTS btnClear;
	private ButtonTS btnMinus1;
	private ButtonTS btnCancel;

	private IMainApplicationTS parentTS;
	private ABSGridBagPanel northPanel;
	private TabbedPaneProducts tabPanel;
	/**
	 * Set by the +1, +5, +10 and -1 actions and by the tab panel callback, cleared by save and
	 * cancel; while true, cancel asks for confirmation. Clear does not set it.
	 */
	private boolean somethingChanged;
	/**
	 * Parallel to tabPanel.countButtons: entry i belongs to button i and is null for an inactive
	 * button; getDataToSave relies on this alignment.
	 */
	private RepairHistory[] repairHistoryList;
	/**
	 * Each matching entry adds 1 to a button's count, whatever that entry's own quantity is.
	 */
	private ArrayList<RepairHistory> notSavedRepairHistoryList;
	private Frame parentFrame;
	
	// when set, leaving this screen shuts the application down
	private boolean closeScreen;
	
	/**
	 * Only stores the frame and resets flags; the components, including tabPanel, stay null until
	 * setInitialMode calls jbInit.
	 */
	public ScreenRepairsPerConsumptionPoint(Frame parentFrame) throws Exception {
		super();	
		this.parentFrame = parentFrame; 
		somethingChanged = false;
		closeScreen = false;
    }
	

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#selectNextField()
	 */
	public void selectNextField() {
		
	}
	
	
	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#setScreenNumber(int)
	 */
	public void setScreenNumber(int screenNumber) {
		this.screenNumber = screenNumber;
	}

	/**
	 * 
	 * Match each touchscreen counting button to its corresponding repair 
	 * history entry
	 * 
	 */
	private void mapTabButtonsToRepairHistories( ArrayList repairHistories ) {
		
		// Returns only when both lists are null or there are no buttons, leaving any earlier
		// repairHistoryList in place.
		if ( (repairHistories == null && notSavedRepairHistoryList == null )||
				(tabPanel.countButtons == null || tabPanel.countButtons.size() == 0 ))
			return;
		
		// One slot per button so that getDataToSave can find a button's history by the same index.
		repairHistoryList = new RepairHistory [ tabPanel.countButtons.size() ];
		TabbedPaneProducts.CountButton cb = null;
		TouchScreenButton tsb = null;
		RepairHistory rh = null, rhAux;
		Iterator itrh = null;
		boolean found = false;
		boolean found2 = false;
		boolean found3 = false;
		int sumRepairQuantities = 0;
		int sumRepairQuantitiesNotSaved = 0;
		
		for ( int i = 0 ; i < tabPanel.countButtons.size(); i++ ) 
		{
			cb = (TabbedPaneProducts.CountButton)tabPanel.countButtons.get( i );
			tsb = cb.getTouchScreenButton();
			
			// deactivate the button if its customer-owned flag differs from the selection
			if ( PWBSettings.serviceReg_customerOwned != null &&
					tsb.isCustomerOwned() != PWBSettings.serviceReg_customerOwned.booleanValue() ) {
				tsb.setActive( false );
				cb.disableButton();
			}

			// getDataToSave also skips inactive buttons, so a null here is never read.
			if (!tsb.isActive()) { // inactive buttons get no repair
				repairHistoryList[i] = null;
				continue;
			}
			
			// Counters and the match flag are reset per button so one button's sum never leaks
			// into the next.
			found = false; rh = null; sumRepairQuantities = 0;
			if ( repairHistories != null ) {
				// locate the repair corresponding to the button
				itrh = repairHistories.iterator();			
				// The loop stops at the first match, so a button takes the quantity of a single
				// history; removing it lets a second button with the same repair type and
				// ownership pick the next matching history instead.
				while ( !found && itrh.hasNext()){
					rh = (RepairHistory)itrh.next();
		
					// test is this repair corresponds to the button
					found = 
						tsb.getRepairType().getID() == rh.getRepairType().getID() && 
						rh.isCustomerOwned() == tsb.isCustomerOwned() && 
						rh.getWearerEmployment()==null && rh.getProduct()==null && rh.getUniqueItem()==null;
					if ( found ) {
						sumRepairQuantities+= rh.getQuantity();
						// remove this repair history, it will not be taken into account again
						itrh.remove();
					}
				}
			}
			
			// Unsaved entries are counted, not removed, so two buttons with the same repair type
			// and ownership both receive the same count. Example: three unsaved entries of the
			// button's type and ownership give 3.
			found3 = false; sumRepairQuantitiesNotSaved =0;
			if ( notSavedRepairHistoryList != null ) {
				itrh = notSavedRepairHistoryList.iterator();			
				while (itrh.hasNext()){
					rhAux = (RepairHistory)itrh.next();
					// test is this repair corresponds to the button
					found2 = 
						tsb.getRepairType().getID() == rhAux.getRepairType().getID() && 
						rhAux.isCustomerOwned() == tsb.isCustomerOwned();
					if ( found2 ) {
						sumRepairQuantitiesNotSaved+= 1;
						found3 = true;
					}
				}
			}
			
			// When nothing matched, rh holds the last iterated history or null, so it is replaced
			// by a fresh one here.
			if ( !found ) { 
				// no repair was found to match the button

				// create the repair history for the button
				rh = new RepairHistory();
				rh.setSupplier( null );
				rh.setCurrency( null );
				rh.setCustomer( PWBSettings.customer );
				rh.setDistributionPoint( PWBSettings.distribPoint );
				rh.setWearerEmployment( PWBSettings.serviceReg_wearerEmployment );
				rh.setProduct( PWBSettings.serviceReg_product );
				rh.setRepairType( tsb.getRepairType() );
				rh.setUniqueItem( PWBSettings.serviceReg_uniqueItem );
				// Date, year, week and day are filled only when a date is selected; otherwise they
				// stay at their defaults.
				if ( PWBSettings.dateSelection != null ) {
					rh.setRepairDate( ABSUtil.getTimestampForDateWithSystemTime( 
							PWBSettings.dateSelection ) );
					rh.setYear( ABSUtil.getYearNumber( PWBSettings.dateSelection ) );
					rh.setWeek( ABSUtil.getWeekNumber( PWBSettings.dateSelection ) );
					rh.setDay( ABSUtil.getABSDayOfWeek( PWBSettings.dateSelection ) );
				}
				rh.setBusinessUnit( ABSSettings.getCurrentBusinessUnit() );
				// True only when a unique item is selected and its pool flag equals 1.
				rh.setPool( PWBSettings.serviceReg_uniqueItem != null && 
						PWBSettings.serviceReg_uniqueItem.getPoolItem() == 1 );
				rh.setUnitPrice( 0 );
				rh.setPricePerMinute( 0 );
				// Status is 1 when the customer's variable services flag is 1, otherwise 0;
				// PWBSettings.customer must be non-null here.
				rh.setStatus( PWBSettings.customer.getVariableServices()==1 ? 1: 0 );
				// The invoiced business unit is built from the finishing method's ID, or left null
				// when the button has none.
				rh.setInvoicedBusinessUnit( tsb.getFinishingMethod() != null ? 
						new BusinessUnit( tsb.getFinishingMethod().getID() ) : null );
				rh.setPrimaryID( PWBSettings.serviceReg_uniqueItem != null ?
						PWBSettings.serviceReg_uniqueItem.getPrimaryID() : null );
				rh.setAmount(0);
				rh.setQuantity( 0 );
				rh.setMinutes( tsb.getRepairType().getDefaultTime() );
				rh.setCustomerOwned( tsb.isCustomerOwned() );
				// A new history starts from a previous count of 0 and flag 'I', which
				// getDataToSave uses to skip it while its quantity stays 0.
				cb.setPrevCount( 0 );
				rh.setDbFlag('I');	
				// Unsaved counts are added on top of the starting count through addValueCount and
				// sumUpCount.
				if ( found3 ) {
					cb.addValueCount( sumRepairQuantitiesNotSaved );
					cb.sumUpCount();
				}
			}else {
				// The saved quantity becomes the button's previous count, which getDataToSave
				// later compares against; 'U' marks the history as already stored.
				cb.setPrevCount( sumRepairQuantities );
				if ( found3 ) {
					cb.addValueCount( sumRepairQuantitiesNotSaved );
					cb.sumUpCount();
				}
				rh.setDbFlag('U');
			}
			// set the reference to the loaded repair
			repairHistoryList[i] = rh;
		}
	}

	/**
	 * Fills the header fields from PWBSettings, then reloads the repair histories and maps them
	 * onto the buttons.
	 */
	public void setDistributionPoint(){
		if (PWBSettings.customer != null) {
			try {
				tabPanel.setCustomerID(PWBSettings.customer.getID());
				
				// apply clients filter
				if ( PWBSettings.client!=null )
					tabPanel.applyEnabledButtonsMaskForClient( PWBSettings.client.getID() );
			}catch (Exception e) {
				// A failure while applying the customer or client filter is handled without a
				// dialog and the header is still filled.
				ExceptionHandler.handle (e, "");
			}
			
			// Shown as number, a bar, then name; the same pattern is used for department and
			// distribution point.
			txtCustomer.setText( PWBSettings.customer.getNumber() + " | " 
					+ PWBSettings.customer.getName());
		}else {
			txtCustomer.setText("");
		}	
		
		if (PWBSettings.department != null) {
			txtDepartment.setText( PWBSettings.department.getNumber() + " | "
					+ PWBSettings.department.getDescription());			
		}else {
			txtDepartment.setText( "" ); 
		}
		
		if ( PWBSettings.distribPoint != null ) {
			txtDistribPoint.setText( PWBSettings.distribPoint.getDistributionPointNumber() 
					+ " | " 
					+ PWBSettings.distribPoint.getDescription() );
		}else {
			txtDistribPoint.setText( "" );
		}
		
		if (PWBSettings.dateSelection != null) {
			txtDate.setText( "" + PWBSettings.dateSelection );
		}else {
			txtDate.setText( "" );
		}	
		
		// load corespoding repair histories for the selected date and customer
		ArrayList repairHistories = null;
		try {
			// -1 is passed when no unique item is selected.
			long uiId = -1;
			if ( PWBSettings.serviceReg_uniqueItem != null )
				uiId = PWBSettings.serviceReg_uniqueItem.getID();
			// Customer and distribution point are dereferenced unconditionally; if either is null
			// the exception is caught below and shown in a dialog, and no mapping happens.
			repairHistories =
				ProxyAppServer.getInstance().getScanMgr().
				getAllRepairHistoriesForTsServiceRegistration(
						PWBSettings.customer.getID(), 
						PWBSettings.distribPoint.getID(), 
						ABSUtil.fromDateToLong( PWBSettings.dateSelection ), uiId );
			// matching repairs to buttons
			mapTabButtonsToRepairHistories( repairHistories );
	    }catch ( Exception e ){
	        ExceptionHandler.handleWithDialog (e, "");
	    } 	

	}

	/**
	 * Creates new instances of all components on each call; setInitialMode removes the previous
	 * north and tab panels before calling it again.
	 */
	private void jbInit() throws Exception {
		
		titleCountProductsPerConsumptionPoint = new JABSFaddingLabel();
		titleCountProductsPerConsumptionPoint.setText(
    			res.getString("TSTitle"));
	    titleCountProductsPerConsumptionPoint.setFont(TSSettings.TITLE_LABEL_FONT);
	    
	    lblCustomer = new JLabel();
	    lblCustomer.setText(res.getString("lblCustomer_Text"));
	    lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);
	    
	    txtCustomer = new TextFieldTS();
	    txtCustomer.setPreferredSize(new Dimension(300, 30));
	    txtCustomer.setEnabled(false);
	   
	    lblDepartment = new JLabel();
	    lblDepartment.setText(res.getString("lblDepartment"));
	    lblDepartment.setFont(TSSettings.TEXT_FIELD_FONT);
	    
	    txtDepartment = new TextFieldTS();
	    txtDepartment.setPreferredSize(new Dimension(300, 30));
	    txtDepartment.setEnabled(false);
	    
	    lblDistribPoint = new JLabel();
	    lblDistribPoint.setText(res.getString("lblConsPoint_Text"));
	    lblDistribPoint.setFont(TSSettings.TEXT_FIELD_FONT);
	    
	    txtDistribPoint = new TextFieldTS();
	    txtDistribPoint.setPreferredSize(new Dimension(300, 30));
	    txtDistribPoint.setEnabled(false);
	    
	    lblDate = new JLabel();
	    lblDate.setText(res.getString("lblDate_Text"));
	    lblDate.setFont(TSSettings.TEXT_FIELD_FONT);
	    
	    txtDate = new TextFieldTS();
	    txtDate.setPreferredSize(new Dimension(100, 30));
	    txtDate.setEnabled(false);
	    
	    titleProducts = new JABSFaddingLabel();
	    titleProducts.setFont(TSSettings.TEXT_FIELD_FONT);
	    titleProducts.setText(res.getString("titleServiceCharges_Text1"));
	    
	    // The subclass routes the tab panel's button enabling to enableButtonsOnScreen and its
	    // change notices to somethingChanged, so cancel knows to ask.
	    tabPanel = new TabbedPaneProducts( CountProductsScreen.MODE_SERVICE_REGISTRATION, parentFrame, 3 ) {
			public void enableButtons(boolean b) {
				enableButtonsOnScreen(b);
			
			};
			public void setSomethingChangedForParent() {
			    ScreenRepairsPerConsumptionPoint.this.somethingChanged = true;
			}			
	    };
	    	    
	    /*** NORD PANEL */
	    
		northPanel = new ABSGridBagPanel();
		
		northPanel.addComponent(lblCustomer, 1, 1);
		northPanel.addComponent(txtCustomer, 1, 2);
		northPanel.addComponent(lblDepartment, 2, 1);
		northPanel.addComponent(txtDepartment, 2, 2);
		northPanel.addComponent(lblDistribPoint, 3, 1);
		northPanel.addComponent(txtDistribPoint, 3, 2);
		northPanel.addComponent(lblDate, 1, 3);
		northPanel.addComponent(txtDate, 1, 4);
		
	
		northPanel.addFilledComponent(titleProducts, 4, 1, 4, 1,
				2);
		
		
		
		
		// The header panel sits at the top and the tab panel fills the rest.
		this.setLayout(new BorderLayout());		
		this.add(northPanel, java.awt.BorderLayout.NORTH);
		this.add(tabPanel, java.awt.BorderLayout.CENTER);
				
	}

	/**
	 * Each call builds new actions and buttons and replaces the fields, so the enable methods act
	 * only on the latest toolbar.
	 */
	public Box getToolBar(){
		
		actionSaveAndProcess = new ActionSaveAndProcess();
		actionPlus1 = new ActionPlus1();
		actionPlus5 = new ActionPlus5();
		actionPlus10 = new ActionPlus10();
		actionClear = new ActionClear();
		actionMinus1 = new ActionMinus1();
		actionCancel = new ActionCancel();
		
		Box toolBarPanel = Box.createHorizontalBox();	
		                

		btnSaveAndProcess = new ButtonTS();
		btnSaveAndProcess.setAction(actionSaveAndProcess);
		btnSaveAndProcess.setMargin(new Insets(5, 5, 5, 5));
		
		btnPlus1 = new ButtonTS();
		btnPlus1.setAction(actionPlus1);
		btnPlus1.setMargin(new Insets(5, 5, 5, 5));
		
		btnPlus5 = new ButtonTS();
		btnPlus5.setAction(actionPlus5);
		btnPlus5.setMargin(new Insets(5, 5, 5, 5));
		
		btnPlus10 = new ButtonTS();
		btnPlus10.setAction(actionPlus10);
		btnPlus10.setMargin(new Insets(5, 5, 5, 5));
		
		btnClear = new ButtonTS();
		btnClear.setAction(actionClear);
		btnClear.setMargin(new Insets(5, 5, 5, 5));
		
		btnMinus1 = new ButtonTS();
		btnMinus1.setAction(actionMinus1);
		btnMinus1.setMargin(new Insets(5, 5, 5, 5));
		
		btnCancel = new ButtonTS();
		btnCancel.setAction(actionCancel);
		btnCancel.setMargin(new Insets(5, 5, 5, 5));
		
		JPanel panel = new JPanel();
		// The grid has eight columns for seven buttons.
		panel.setLayout(new GridLayout(1,8,2,1));
		
		panel.add(btnSaveAndProcess);
		panel.add(btnPlus1);
		panel.add(btnPlus5);
		panel.add(btnPlus10);
		panel.add(btnClear);
		panel.add(btnMinus1);
		panel.add(btnCancel);

		toolBarPanel.add(panel);
		
		return toolBarPanel;  
		
	}

	/**
	 * Marks whether leaving this screen shuts the application down.
	 * 
	 * @param isCloseScreen
	 */
	public void setCloseScreen( boolean isCloseScreen ) {
		this.closeScreen = isCloseScreen;
	}
	
	/**
	 * Verifies if this form is closed as part of a shutdown process.
	 * 
	 * @return true if leaving this screen shuts the application down
	 */
	public boolean isCloseScreen( ) {
		return this.closeScreen;
	}
	
	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#setMode(int)
	 */
	public void setMode(int mode) {
				
	}


	private class ActionSaveAndProcess extends ActionTS {
	    
		ActionSaveAndProcess() {
	    	// HTML lets the label break across two centred lines; the action is bound to F10.
	    	super("<html><body><center>F10 "+ ScreenRepairsPerConsumptionPoint.this.res.getString("lblSave")+" &<br/>"
	    			+ScreenRepairsPerConsumptionPoint.this.res.getString("lblProcess")+"</center></body></html>", 
	    			KeyEvent.VK_F10,"/obvatia/ts/icons/Ok.gif");
	    }
	    
	    public void actionPerformed(ActionEvent e) {	
	    	
	    	// The current count button is deactivated before getDataToSave reads the counts.
	    	if (tabPanel.currentCountButton != null)
	    		tabPanel.currentCountButton.dezactivate( false );
	    	
	    	ArrayList data = getDataToSave();
	    	processCountings( data );	
	    	// Cleared even when saving failed, since processCountings handles its own exceptions.
	    	somethingChanged = false;

	    	if ( isCloseScreen() ) {
	    		parentTS.shoutDown();
	    	}else {
	    		// go back to the consumption point selection
	    		parentTS.showScreen( 10 );
	    		// Screen 10 must be a ScreenSelectConsumptionPoint, or the cast below throws.
	    		IScreenTS screen =  parentTS.getScreen(10);
	    		((ScreenSelectConsumptionPoint)screen).getTsCustomer().setFocused( true );
	    	}
	    }
	}
	
  
	private class ActionPlus1 extends ActionTS {
	    
		ActionPlus1() {
	    	super("+1", 0, null);
	    }
	    
	    public void actionPerformed(ActionEvent e) {
	    	if (tabPanel.currentCountButton != null) {
	    		tabPanel.currentCountButton.addValueCount( 1 );
	    		somethingChanged = true;
	    	}
	    }
	}
	   
	private class ActionPlus5 extends ActionTS {
	    
		ActionPlus5() {
	    	super("5", 0, null);
	    }
	    
	    public void actionPerformed(ActionEvent e) {
	    	if (tabPanel.currentCountButton != null) {
	    		tabPanel.currentCountButton.addValueCount( 5 );
	    		somethingChanged = true;
	    	}
	    } 
	}
	
	private class ActionPlus10 extends ActionTS {
	    
		ActionPlus10() {
	    	super("10", 0, null);
	    }
	    
	    public void actionPerformed(ActionEvent e) {	
	    	if (tabPanel.currentCountButton != null) {
	    		tabPanel.currentCountButton.addValueCount( 10 );
	    		somethingChanged = true;
	    	}
	    }
	}
	
	private class ActionClear extends ActionTS {
	    
		ActionClear() {
	    	super(ScreenRepairsPerConsumptionPoint.this.res.getString("Clear"), 0, null);
	    }
	    
	    /**
	     * Clearing does not set somethingChanged, so a cancel after only clearing skips the
	     * confirmation.
	     */
	    public void actionPerformed(ActionEvent e) {
	    	if (tabPanel.currentCountButton != null)
	    		tabPanel.currentCountButton.clear();
	    } 
	}
	
	private class ActionMinus1 extends ActionTS {
	    
		ActionMinus1() {
	    	super("-1", 0, null);
	    }
	    
	    public void actionPerformed(ActionEvent e) {	
	    	if (tabPanel.currentCountButton != null) {
	    		tabPanel.currentCountButton.decrease();
	    		somethingChanged = true;
	    	}
	    } 
	}
	
	private class ActionCancel extends ActionTS {
	    
		ActionCancel() {
	    	super(7);
	    }
	    
	    public void actionPerformed(ActionEvent e) {		
	    	if (somethingChanged) {
	    		int opt = OptionPaneTS.showConfirmDialog(
          		  ScreenRepairsPerConsumptionPoint.this, 
          		  ScreenRepairsPerConsumptionPoint.this.res.getString("AbortQuestion"),
          		  ScreenRepairsPerConsumptionPoint.this.res.getString("Warning"),                    
          		  JOptionPane.OK_CANCEL_OPTION, 
          		  JOptionPane.QUESTION_MESSAGE);
	    		
		     	// 2 and -1 match JOptionPane's CANCEL_OPTION and CLOSED_OPTION, so cancelling or
		     	// closing the dialog leaves the user here with the counts kept.
		     	if (opt == 2 || opt == -1) 
		     		return;	
	    	}	    	
	    	
	    	// reset the counters
	    	somethingChanged = false;
	    	// Nothing is sent to the server on cancel; counters are reset and the selection
	    	// dropped.
	    	resetButtonCounters();
	    	tabPanel.currentCountButton = null;
			
	    	if ( isCloseScreen() ){
				parentTS.shoutDown();
			}else {
				// go back to the consumption point selection
				parentTS.showScreen( 10 );
			}
	    } 
	}
	
	/**
	 * Resets only active buttons whose count is above zero; countButtons must be non-null because
	 * it is iterated directly.
	 */
	private void resetButtonCounters() {
		TabbedPaneProducts.CountButton cb = null;
		TouchScreenButton tsb = null;
		// start anew		
		for ( Iterator it = tabPanel.countButtons.iterator(); it.hasNext(); ) {
			cb = (TabbedPaneProducts.CountButton )it.next();
			tsb = cb.getTouchScreenButton();
			if ( tsb.isActive() && tsb.getCount() > 0 ) 
				cb.resetCounters();	
		}
	}
	
    /**
     * Sends the list only when it has entries; counters are reset and the selection dropped either
     * way, even after a failed update.
     */
    public void processCountings(ArrayList data) {
    	
	    if (data != null && data.size() > 0){

	    	try {
				ProxyAppServer.getInstance().getScanMgr().
					updateRepairHistoriesForTsServiceRegistration( data );
			}catch (Exception e) {
				ExceptionHandler.handleWithDialog (e, "");
			}
		}
	    // start anew		
	    resetButtonCounters();
	    tabPanel.currentCountButton = null;
	    
    }
    
	/**
	 * Collects the repair histories of the active counting buttons whose
	 * counters changed, updating their quantities. New repairs with a zero
	 * quantity are left out.
	 * 
	 * @return the repair histories to save, or null if there are no buttons
	 */
	private ArrayList getDataToSave() {
        
        // Returns null when there are no buttons, which processCountings treats like an empty
        // list.
        if (tabPanel.countButtons == null ||
        	tabPanel.countButtons.size() == 0 )
        	return null;
        ArrayList dataToSave = new ArrayList();
        RepairHistory rh = null;
        TouchScreenButton tsb = null;
        TabbedPaneProducts.CountButton cb = null;
        for ( int i = 0 ; i < tabPanel.countButtons.size(); i++ ) {
        	cb = (TabbedPaneProducts.CountButton)tabPanel.countButtons.get( i ); 
        	tsb = cb.getTouchScreenButton();
        	if ( !tsb.isActive() ) // not active button is skipped
        		continue;
        	rh = repairHistoryList[i];
        	if ( rh != null ) {
        		// Example: a 'U' history with quantity 4 and previous count 4 is skipped; with
        		// previous count 6 it becomes 6 and is saved. A 'U' history brought down to 0 is
        		// still saved.
        		if ( rh.getQuantity() != cb.getPrevCount() || 
        				rh.getDbFlag() != 'U' ) {
        			// the button counter is updated
        			rh.setQuantity( cb.getPrevCount() );
        			// An 'I' history whose quantity is 0 is never sent, so untouched buttons
        			// create no records.
        			if(rh.getQuantity() != 0 || rh.getDbFlag() != 'I')
        				dataToSave.add( rh );
        		}
        	}
        }
		return dataToSave;
	}

	/**
	 * Sets the repairs that are not saved yet; they are added to the
	 * counters of the matching buttons.
	 * 
	 * @param repairHistoryList
	 */
	public void setNotSavedRepairHistoryList( ArrayList<RepairHistory> repairHistoryList ) {
		// Read by mapTabButtonsToRepairHistories, so it must be set before setInitialMode for its
		// counts to appear.
		this.notSavedRepairHistoryList = repairHistoryList;
	}

	public ArrayList<RepairHistory> getNotSavedRepairHistoryList( ) {
		return notSavedRepairHistoryList;
	}
	
   
	
	/**
	 * Sets the parent touchscreen application.
	 */
	public void setTSParent(IMainApplicationTS mainAppTS) {
		// Used by save and cancel to shut down or switch screens.
		parentTS = mainAppTS;
	}

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#addKeyadNumeric(obvatia.ts.KeypadNumeric)
	 */
	public void addKeyadNumeric(KeypadNumeric keypad) {
		
	}

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#removeKeyadNumeric(obvatia.ts.KeypadNumeric)
	 */
	public void removeKeyadNumeric(KeypadNumeric keypad) {
		
	}

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#getTitle()
	 */
	public String getTitle() {
		// not applied in this case
		return null;
	}

	/**
	 * Set this Jpanel initial state before showing it again.
	 */
	public void setInitialMode() {
		// rebuild the components unless a count button is still selected
		if ( tabPanel == null || tabPanel.currentCountButton == null ) {
			// On the first call there is no north panel yet, so nothing is removed.
			if ( northPanel != null ) {
				remove( northPanel );
				remove( tabPanel );
			}
			try {
				 jbInit();
			}catch ( Exception e ) {
			   ExceptionHandler.handleWithDialog( e, e.getMessage() );
			}
		}

		
		titleCountProductsPerConsumptionPoint.setText(
				res.getString("TSTitle"));
		lblDate.setVisible( true );
		txtDate.setVisible( true );
		lblDistribPoint.setVisible( true );
		txtDistribPoint.setVisible( true );
		// Histories are reloaded on every call, even when the components were kept.
		setDistributionPoint();
		setPreferredSize(new Dimension(700, 400));
		
		// Reactivates the kept count button after the reload.
		if (tabPanel.currentCountButton != null)
			tabPanel.currentCountButton.activate();
		
	}

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#close()
	 */
	public void close() {
		
	}

	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#stateChanged(javax.swing.event.ChangeEvent)
	 */
	public void stateChanged(ChangeEvent e) {
		
	}


	/* (non-Javadoc)
	 * @see obvatia.ts.IScreenTS#keypadTextEntered(java.lang.String)
	 */
	public void keypadTextEntered(String keypadText) {
		
	}

	/**
	 * Only Clear and -1 follow the tab panel's enabling; the other toolbar buttons are left as
	 * they are.
	 */
	public void enableButtonsOnScreen( boolean b ) {
		
		// general buttons only
		btnClear.setEnabled( b );
		btnMinus1.setEnabled( b );      
	}
	
	
	/**
	 * When true, a count button must be selected, since it is dereferenced without a check.
	 */
	public void setDezactivate( boolean b ) {
		
		if (b) {
			tabPanel.currentCountButton.unselect();
			tabPanel.currentCountButton = null;
		}
	}
	
	/**
	 * Applies to all seven toolbar buttons.
	 */
	public void enableAllButtons( boolean b ) {
		btnSaveAndProcess.setEnabled( b );
		btnPlus1.setEnabled( b );
		btnPlus5.setEnabled( b );
		btnPlus10.setEnabled( b );
		btnClear.setEnabled( b );
		btnMinus1.setEnabled( b );
		btnCancel.setEnabled( b );
	}	
}
