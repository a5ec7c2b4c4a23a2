/*
 * Lets an operator choose a batch, either through the batch field or by scanning an ID code,
 * together with its customer, route and presort number, and then start an outscan sort, a count or
 * a late scan. initialize builds the entity fields, createToolBar builds the actions, and jbInit
 * lays the fields out. Each field change goes through stateChanged, which copies the selection
 * into the static PWBSettings, refreshes the dependent fields and enables the toolbar actions.
 * stateChanged and setInitialMode use the actions, so createToolBar must have run before they are
 * called. The presort field remembers a declined reopen so that the same closed presort batch is
 * not asked about twice.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.PresortBatch;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.BatchTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.IIDCodeParent;
import obvatia.ts.fields.RouteTS;
import obvatia.ts.fields.ScanIDCodeTS;
import obvatia.ts.fields.WeekTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;

public class ScreenOutscanSelectBatch extends ScreenEntityFieldsTS implements IIDCodeParent {
	/**
	 * Loaded in initialize; all labels and messages on this screen are read from this bundle.
	 */
	transient ABSResourceBundle res;
	
	transient EntityFileldTS tsYear;
	transient WeekTS tsWeek;
	transient BatchTS tsBatch;
	transient CustomerTS tsCustomer;
	transient RouteTS tsRoute;
	transient EntityFileldTS tsPresort;
	transient ScanIDCodeTS tsIDCode;
	
	ActionTS actionCreateBatch;
	ActionTS actionOutscanSort;
	ActionTS actionCount;

    ActionTS actionLateScan;

	ActionTS actionQuit;
	
	/**
	 * Set only through setCreatedBatch, which also puts the batch into the batch field.
	 */
	Batch createdBatch;
	
	/**
	 * Plant module flags read in initialize; each one falls back to false when the server lookup
	 * throws.
	 */
	boolean hasSpecialResidentialScans;
	boolean hasInternalCalc;
	
	/**
	 * Created the first time checkSpecialScan needs it and reused after that.
	 */
	OutscanSortSpecialScanDialog dlg;
	
	ScreenResidentialSpecialScans screenResidentialSpecialScans;
	
	/**
	 * Together with alreadyAnsweredPresort, this records the closed presort batch whose reopen the
	 * user declined, so entering the same number again clears the field without asking. -1 means
	 * that nothing is recorded; refreshAnsweredFields resets both fields.
	 */
	private Batch alreadyAnsweredBatch=null;
	private int alreadyAnsweredPresort=-1;
	
	/**
	 * Decides whether checkSpecialScan checks for reserved special scans and opens the
	 * special-scans screen, or lists customers in the dialog.
	 */
	protected boolean reserveBoxesForSpecialScan;
	
	public void setCreatedBatch(Batch createdBatch){
		this.createdBatch=createdBatch;
		tsBatch.setDataObject(createdBatch);
	}

	/**
	 * Each server lookup has its own try block, so one failure sets only its own flag to false and
	 * the field setup still runs.
	 */
	protected void initialize() {
		res=ABSResourceBundle.getBundle("TSPWB_Res");
		
		try {
			hasSpecialResidentialScans=ProxyAppServer.getInstance().hasModule(
					ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),
					"SPECIALRESIDENTIALSCANS");
		} catch (Exception e) { 
			hasSpecialResidentialScans=false;	
		}	
		
		try {
			hasInternalCalc=ProxyAppServer.getInstance().hasModule(
					ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),
					"INTERNALCALC");
		} catch (Exception e) { 
			hasInternalCalc=false;	
		}
		
		try {
			reserveBoxesForSpecialScan=ProxyAppServer.getInstance().getBooleanSettingValue("RESERVEBOXFORSPECIALSCAN");
		} catch (Exception e) { 
			reserveBoxesForSpecialScan=false;	
		}
		
		// The year field only shows its value as text and is disabled below, so the year changes
		// only through code, such as stateChanged copying it from a batch date.
		tsYear = new EntityFileldTS(res.getString("Year"),40) {
			public void setDataObject(Object dataObject) {
				super.setDataObject(dataObject);
				txtEntity.setText(dataObject.toString());
			}
		};
		tsYear.setDataObject(ABSUtil.getYearNumber(new java.sql.Date(System.currentTimeMillis())));
		tsYear.setEnabled(false);

		tsWeek = new WeekTS(tsYear);
		tsWeek.setDataObject(ABSUtil.getWeekNumber(new java.sql.Date(System.currentTimeMillis())));
		
		// The batch is mandatory and starts in the current year and week.
		tsBatch = new BatchTS();
		tsBatch.setNotNull(true);
		tsBatch.setFromOutscanScreen();
		tsBatch.setYear(ABSUtil.getYearNumber(new java.sql.Date(System.currentTimeMillis())));
		tsBatch.setWeek(new java.sql.Date(System.currentTimeMillis()));
		
		tsCustomer = new CustomerTS(false,false,true);
		tsCustomer.setNotNull(false);
		tsCustomer.setNoOfRedisplays(1);
		// Only active customers of the current business unit are offered; the INTERNALCALC module
		// picks which business-unit column is matched.
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
		if(hasInternalCalc){
			sc.addCondition("BUSSINESSUNIT_ID_DorPorInternal", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
		}else{
			sc.addCondition("DPbusinessunit_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
		}
		sc.addCondition("filterForPWB", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		sc.addCondition("filterForPWBScannedOut", SelectionCriteria.EQUAL, Integer.valueOf(0), SelectionCriteria.AND);
		tsCustomer.setAdditionalSC(sc);
		
		tsRoute = new RouteTS();
		tsRoute.setInRoute(true);
		tsRoute.setTypeOfMerchandise(5);
		tsRoute.setHasINTERNALCALC(hasInternalCalc);
		
		// Checks a new presort number before accepting it. The checks run only for a non-null
		// value, when PWBSettings.hasResidentDelNote is set and a batch is chosen. Each rejection
		// calls setDataObject(null); a null value skips the checks and just clears the field.
		tsPresort = new EntityFileldTS(res.getString("Pre_Sort"),30){
			public void setDataObject(Object dataObject) {
				Batch b = (Batch) tsBatch.getDataObject(); 
				if(dataObject!=null && PWBSettings.hasResidentDelNote && b!=null){
					if(b.isPresortBatch() && ((Integer)dataObject).intValue()==0){
						OptionPaneTS.showMessageDialog((JFrame)getTSParent(),res.getString("msgPresortBatchGreaterThanZero"),res.getString("Error"), OptionPaneTS.ERROR_MESSAGE);
						setDataObject(null);
						return;
					}else{
						Customer customer = (Customer)tsCustomer.getDataObject();
						if(customer!=null){
							boolean presortExsts = false;
							try {
								presortExsts = ProxyAppServer.getInstance()
										.getPWBMgr().isPresortDefinedForCustomer(
												customer.getID(), (Integer) dataObject);
							} catch (Exception e) {
								// If the lookup throws, presortExsts stays false and the number is
								// rejected with the not-defined message.
								ExceptionHandler.handleWithLogOnly(e, "");
							}
							if (!presortExsts) {
								OptionPaneTS.showMessageDialog((JFrame) getTSParent(),
										res.getString("msgPresortNotDefined"),
										res.getString("Error"),
										OptionPaneTS.ERROR_MESSAGE);
								setDataObject(null);
								return;
							}
						}
					}
		
					// A null pb means that no presort batch exists yet for this number, and the
					// value is accepted.
					PresortBatch pb=null;
					try {
						pb = ProxyAppServer.getInstance().getPWBMgr().getPresortBatch(b.getID(), (Integer)dataObject);
					} catch (Exception e) {
						ExceptionHandler.handle(e);
						setDataObject(null);
						return;
					}
					
					if(pb!=null && pb.isClosed()){
						// the user already declined reopening this presort batch
						if(pb.getBatch().equals(alreadyAnsweredBatch) && pb.getPresortNumber()==alreadyAnsweredPresort){
							setDataObject(null);
							return;
						}else if(pb.getRdnCreated()==PresortBatch.RDN_FINALIZED){
							OptionPaneTS.showMessageDialog((JFrame)getTSParent(),res.getString("msgPresortBatchIsClosed"),res.getString("Error"), OptionPaneTS.ERROR_MESSAGE);
							setDataObject(null);
							return;
						}else{
							int answer = OptionPaneTS.showConfirmDialog((JFrame)getTSParent(),res.getString("msgPresortBatchIsClosed_Reopen_1")+"\n"+res.getString("msgPresortBatchIsClosed_Reopen_2"),res.getString("Question"),OptionPaneTS.YES_NO_OPTION,OptionPaneTS.QUESTION_MESSAGE);
				            if(answer!=OptionPaneTS.YES_OPTION){
				            	alreadyAnsweredBatch=pb.getBatch();
				            	alreadyAnsweredPresort=pb.getPresortNumber();
				            	setDataObject(null);
				            	return;
				            }else{
				            	try {
									ProxyAppServer.getInstance().getPWBMgr().reopenPresortBatch(b.getID(), (Integer)dataObject);
								} catch (Exception e) {
									ExceptionHandler.handle(e);
									setDataObject(null);
									return;
								}
				            }
						}
					}
				}
				
				// Reached when the checks passed, or when they did not apply.
				super.setDataObject(dataObject);
				
				if(dataObject!=null){
					// An accepted number clears the declined-reopen record, so a later closed
					// presort batch is asked about again.
					refreshAnsweredFields();
					
					txtEntity.setText(dataObject.toString());
					PWBSettings.presortNumber=((Integer)dataObject);
				}else{ 
					txtEntity.setText("");
				}
			}
			
			// Non-numeric text makes Integer.valueOf throw NumberFormatException to the caller.
			public void setText(String text) throws Exception{
				setDataObject(Integer.valueOf(text));
			}
		};
		
		// This screen is the ID-code parent, so scans call back into validateURI and getURI.
		tsIDCode = new ScanIDCodeTS(1);
		tsIDCode.setIDCodeParent(this);
		tsIDCode.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
		tsIDCode.setYear(ABSUtil.getYearNumber(new java.sql.Date(System.currentTimeMillis())));
		tsIDCode.setWeek(new java.sql.Date(System.currentTimeMillis()));
	
		addEntityField(tsYear);
		addEntityField(tsWeek);
		addEntityField(tsBatch);
		addEntityField(tsIDCode);
		addEntityField(tsCustomer);
		addEntityField(tsRoute);
		addEntityField(tsPresort);
	
	}
	
	/**
	 * Dispatches on the event source, then moves focus with selectNextField. The closing block
	 * enables outscan sort and count whenever a batch is set, and also requires a presort value
	 * while the presort field is enabled. That block runs even after an exception has been
	 * reported.
	 */
	public void stateChanged(ChangeEvent e) {
		try {
			if (e.getSource() == tsWeek || e.getSource() == tsYear) {
				Calendar cal = Calendar.getInstance();
				int year = ((Integer)tsYear.getDataObject()).intValue();
				int week = ((Integer)tsWeek.getDataObject()).intValue();
				Batch batch = (Batch)tsBatch.getDataObject();
				
				cal.set(Calendar.YEAR, year);
				cal.set(Calendar.WEEK_OF_YEAR, week);
				
				// If the current batch date falls in the chosen year and week, the batch field
				// keeps that exact date. Otherwise it gets only the week, and the ID-code field
				// gets the week as well.
				tsBatch.setYear(year);
				tsIDCode.setYear(year);
				if(batch!=null && batch.getBatchDate()!=null && ABSUtil.getYearNumber(batch.getBatchDate())==year && ABSUtil.getWeekNumber(batch.getBatchDate())==week) {
					tsBatch.setWeek(batch.getBatchDate());
					cal.set(Calendar.DAY_OF_WEEK, ABSUtil.getABSDayOfWeek(batch.getBatchDate()));
				} else {
					tsBatch.setWeek(week);
					tsIDCode.setWeek(week);
				}
				tsRoute.setActiveRouteStopDate(tsBatch.getBatchDate());
			}

			if (e.getSource() == tsBatch || e.getSource() == tsIDCode) {
				Batch batch=null;
				
				// Choosing a batch directly resets the presort number to 0. It also clears the
				// ID-code field unless that field holds this same batch object, since the check is
				// by reference.
				if (e.getSource() == tsBatch) {
					batch = (Batch)tsBatch.getDataObject();
					
					PWBSettings.batch=batch;
					
					PWBSettings.presortNumber=0;
					
					if(tsPresort.isEnabled()) tsPresort.setDataObject(null);
					
					Batch b = (Batch) tsIDCode.getDataObject();
					if (b == null || b != tsBatch.getDataObject()) {
						tsIDCode.clear();
						tsIDCode.setBtnFindEnabled(false);
					}
					
					refreshAnsweredFields();
				} else if (e.getSource() == tsIDCode) {
					batch = (Batch)tsIDCode.getDataObject();
					// A scanned ID code copies its batch into the batch field and takes its
					// presort number from the scan.
					tsBatch.setDataObject(batch);
					
					if(batch!=null) PWBSettings.presortNumber=tsIDCode.getPresortNumber();
					
					tsIDCode.setBtnFindEnabled(true);
				}
				
				PWBSettings.customer=batch==null ? null : batch.getCustomer();
				
				tsCustomer.setDataObject(null);
				if (batch != null && batch.getCustomer() != null) {
					tsCustomer.setDataObject(batch.getCustomer());
				} else {
					PWBSettings.customer=null;
					PWBSettings.client=null;
					tsCustomer.setDataObject(null);
				}
				// customer and route can only be changed while the batch status is 0
				tsCustomer.setEnabled(batch != null && batch.getStatus() == Batch.NEW);

				if (batch != null && batch.getRoute() != null) {
					tsRoute.setDataObject(batch.getRoute());
				} else {
					tsRoute.setDataObject(null);
				}
				tsRoute.setEnabled(batch != null && batch.getStatus() == Batch.NEW);

				// Year and week follow the batch date, so picking a batch from another week moves
				// both fields.
				if (batch != null) {
					int year = ABSUtil.getYearNumber(batch.getBatchDate());
					int week = ABSUtil.getWeekNumber(batch.getBatchDate());
		
					tsYear.setDataObject(year);
					tsWeek.setDataObject(week);
	
				}
				tsRoute.setActiveRouteStopDate(tsBatch.getBatchDate());
				
				if(batch!=null && hasSpecialResidentialScans){
					checkSpecialScan();
				}
			}
	
			// The presort field is disabled and cleared first. It is enabled again only if the
			// customer's residential settings mark it as a presort customer.
			if (e.getSource() == tsCustomer) {
				Customer customer = (Customer)tsCustomer.getDataObject();
				
				tsPresort.setEnabled(false);
				tsPresort.setDataObject(null);
				
				if (customer != null) {
					try {
						CustomerResidentialSettings crs=ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(customer.getID());
						customer.setPwbDeliveryDays(ProxyAppServer.getInstance().getCustomerMgr().getDeliveryDaysPerCustomer(customer.getID(), 5));
						
						// Both warnings appear only while the current batch is NEW, the only
						// status in which the customer can still be changed.
						if (crs.getInscanBulkAllowed() != CustomerResidentialSettings.INSCANBULK_NO_SCAN 
								&& PWBSettings.batch != null
								&& PWBSettings.batch.getStatus() == Batch.NEW) {
							OptionPaneTS.showMessageDialog((JFrame) getTSParent(),
									res.getString("Customer_must_be"),
									res.getString("Warning"),
									OptionPaneTS.WARNING_MESSAGE);
						}
						
						if(crs.getOutRegistration()!=CustomerResidentialSettings.OUTREGISTRATION_SCANNED_OUT 
								&& PWBSettings.batch!=null && PWBSettings.batch.getStatus()==Batch.NEW){
							OptionPaneTS.showMessageDialog((JFrame)getTSParent(),res.getString("msgPDCustomer54"),res.getString("Warning"), OptionPaneTS.WARNING_MESSAGE);
						}
						
						customer.setCustomerResidentialSettings(crs);
						
						tsPresort.setEnabled(crs.isPresortCustomer());
						// Picks the initial presort value. Without a resident delivery note an
						// empty field gets 1; otherwise a positive PWBSettings.presortNumber is
						// reused (for example 3 after a scan) and goes through the presort checks,
						// while 0 leaves it empty.
						if(tsPresort.isEnabled()){
							if(tsPresort.getDataObject()==null && !PWBSettings.hasResidentDelNote) tsPresort.setDataObject(Integer.valueOf(1)); //automatski upisi 1
							else if(PWBSettings.presortNumber>0) tsPresort.setDataObject(Integer.valueOf(PWBSettings.presortNumber));
							else if(PWBSettings.presortNumber==0) tsPresort.setDataObject(null);
						}else{
							tsPresort.setDataObject(null);
						}
						
						PWBSettings.customer=customer;
						// The current client is kept in prevClient and then cleared for the new
						// customer.
						PWBSettings.prevClient=PWBSettings.client;
						PWBSettings.client=null;
					
					}catch(NoDataFoundException ex){
						ExceptionHandler.handleWithDialog(ex,res.getString("Customer_residential"));
						tsCustomer.setDataObject(null);
						PWBSettings.customer=null;
						customer=null;
					}
					
					tsPresort.setFocused(true);
					setFocusedField(tsPresort);
					
				} else {
					PWBSettings.customer=null;
				}
				
				// In route mode the routes are limited to the customer, and an empty route field
				// gets the customer's last out route.
				if (PWBSettings.SCAN_BY_ROUTE) {
					tsRoute.setCustomer(customer);
					if (customer != null && tsRoute.getDataObject() == null) {
						tsRoute.setDataObject(RouteTS.getLastOutRoute(tsRoute.getAllRoutes(-1, customer, 5)));
					}
					if (customer == null) {
						tsRoute.setDataObject(null);
					}
				}
			}
			if (e.getSource() == tsRoute) {
				PWBSettings.route=(Route)tsRoute.getDataObject();
			}
			selectNextField();
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex,ex.getMessage());
		}
		
		if(tsPresort.isEnabled()){
			actionOutscanSort.setEnabled(PWBSettings.batch != null && tsPresort.getDataObject()!=null);
			actionCount.setEnabled(PWBSettings.batch != null && tsPresort.getDataObject()!=null);
		}else{
			actionOutscanSort.setEnabled(PWBSettings.batch != null);
			actionCount.setEnabled(PWBSettings.batch != null);
		}
	}
		
	/**
	 * Disables the actions, opens the scanner COM ports and reloads PWBSettings.batch from the
	 * server. If that batch is not closed, the fields are restored and the method returns.
	 * Otherwise, with no batch or after an error, the screen is reset below.
	 */
	public void setInitialMode() {
		actionOutscanSort.setEnabled(false);
		actionCount.setEnabled(false);
		
		try {
			tsIDCode.getIDCodeField().openComPorts();
		} catch (Exception exception) {
			ExceptionHandler.handle(exception);
		}
		
		if (PWBSettings.batch != null) {
			try {
				// ucitati batch ponovo
				Batch b = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
				if (b.getStatus() != Batch.CLOSED) {
					tsBatch.refresh();
					Batch oldBatch = (Batch)tsBatch.getDataObject();
					tsBatch.setDataObject(PWBSettings.batch);
					
					// Customer, route and presort are restored only when the batch field already
					// held this same batch.
					if (PWBSettings.batch.equals(oldBatch)) {
						PWBSettings.batch.setStatus(b.getStatus());
						tsCustomer.setEnabled(PWBSettings.batch.getStatus() == Batch.NEW);
						tsRoute.setEnabled(PWBSettings.batch.getStatus() == Batch.NEW);
						tsPresort.setEnabled(PWBSettings.batch.isPresortBatch());
	
						if (tsCustomer.getDataObject() == null && PWBSettings.batch.getCustomer() != null) {
							PWBSettings.customer = PWBSettings.batch.getCustomer();
							tsCustomer.setDataObject(PWBSettings.batch.getCustomer());
							if (PWBSettings.batch.getRoute() != null) {
								tsRoute.setDataObject(PWBSettings.batch.getRoute());
							} else {
								tsRoute.setDataObject(null);
							}
							tsRoute.setActiveRouteStopDate(tsBatch.getBatchDate());
						}
					}
	
					// For a presort batch, a presort number whose batch has since closed is
					// cleared; otherwise the actions need a presort value.
					if (b.isPresortBatch()) {
						boolean presortClosed = (tsPresort.getDataObject()==null ? false : ProxyAppServer.getInstance().getPWBMgr().isPresortBatchClosed(b.getID(), ((Integer)tsPresort.getDataObject()).intValue())); 
								
						if (presortClosed) {
							tsPresort.setDataObject(null);
						} else {	
							actionOutscanSort.setEnabled(tsPresort.getDataObject()!=null);
							actionCount.setEnabled(tsPresort.getDataObject()!=null);
						}
					} else {
						actionOutscanSort.setEnabled(true);
						actionCount.setEnabled(true);
					}
					return;
				}
			} catch (Exception ex) {
				ExceptionHandler.handleWithDialog(ex, "Error");
			}
		}
		
		// Reset path: empty fields, focus on the batch field and no find button on the ID-code
		// field.
		tsBatch.setDataObject(null);
		tsBatch.refresh();
		tsCustomer.setDataObject(null);
		tsCustomer.setShowInstructions(true,(JFrame)getTSParent(),"TSOutscanSort");
		tsRoute.setDataObject(null);
		
		tsBatch.setFocused(true);
		setFocusedField(tsBatch);
		
		tsIDCode.clear();
		tsIDCode.setBtnFindEnabled(false);
		
		if (!PWBSettings.SCAN_BY_ROUTE) {
			tsRoute.setVisible(false);
		}
		getTSParent().setWeighUnitVersionVisible(false);
		
		tsPresort.setDataObject(null);
		tsPresort.setEnabled(false);
		
		refreshAnsweredFields();
	}
	
	
	private class ActionCreateBatch extends ActionTS {
		ActionCreateBatch(String description) {
			super(description,155,"/obvatia/ts/icons/newbatch.gif");
		}
		
		public void actionPerformed(ActionEvent e) {
			ScreenOutscanSelectBatch.this.getTSParent().showScreen(3, 2);
		}
		
	}
	
	private class ActionOutscanSort extends ActionTS {
		ActionOutscanSort() {
			super(res.getString("Outscan_Sort"),113,"/obvatia/ts/icons/outscan.gif");
		}
		
		public void actionPerformed(ActionEvent e) {
			if (ScreenOutscanSelectBatch.prepareOutscanSort()) {
				// The screen variant depends on the bulk flag set by prepareOutscanSort.
				ScreenOutscanSelectBatch.this.getTSParent().showScreen(7, PWBSettings.bulk ? 2 : 1);
			}
		}
	}

	/**
	 * Returns false when PWBSettings.sortBatch() refuses. Otherwise it sets the scan flags, with
	 * bulk mode taken from the selected customer's residential settings.
	 */
	protected static boolean prepareOutscanSort() {
		if (!PWBSettings.sortBatch()) {
			return false;
		}

		boolean bulk = false;
		if (PWBSettings.customer != null 
				&& PWBSettings.customer.getCustomerResidentialSettings().isOutscanBulk()) {
			bulk = true;
		}

		ScreenOutscan.checkExportFiles = true;
		PWBSettings.scan = true;
		PWBSettings.bulk = bulk;

		return true;
	}
	
	private class ActionCount extends ActionTS {
		ActionCount() {
			super(res.getString("Count1"),115,"/obvatia/ts/icons/soilcountentry.gif");
		}
		
		public void actionPerformed(ActionEvent e) {
			// Clears the scan flag before the switch, so the next screen runs in count mode rather
			// than outscan mode.
			PWBSettings.scan = false;
			ScreenOutscanSelectBatch.this.getTSParent().showScreen(2, 5);
		}
	}

	/**
	 * The button for this action is hidden in createToolBar when the special residential scans
	 * module is present.
	 */
	private class ActionLateScan extends ActionTS {
		ActionLateScan() {
			super(res.getString("Late_Scan"),116,"/obvatia/ts/icons/latepieces.gif");
		}
		
		public void actionPerformed(ActionEvent e) {
			ScreenOutscanSelectBatch.this.getTSParent().showScreen(7, 3);		
			
		}
	}
	
	private class ActionQuit extends ActionTS {
		ActionQuit() {
			super(2);
		}
		
		public void actionPerformed(ActionEvent e) {
			ScreenOutscanSelectBatch.this.getTSParent().shoutDown();
		}
	}
	
	
	/**
	 * Creates the actions that stateChanged and setInitialMode enable and disable, so it must run
	 * before either of them.
	 */
	protected Box createToolBar() {
		actionCreateBatch = new ActionCreateBatch(res.getString("Create_Batch1"));
		actionOutscanSort = new ActionOutscanSort();
		actionCount = new ActionCount();

		actionLateScan = new ActionLateScan();
		
		actionQuit = new ActionQuit();
	
		Box toolBarPanel = Box.createHorizontalBox();
	
		ButtonTS btnCreateBatch = new ButtonTS();
		btnCreateBatch.setAction(actionCreateBatch);
	
		ButtonTS btnOutscanSort=new ButtonTS();
		btnOutscanSort.setAction(actionOutscanSort);

		ButtonTS btnCount = new ButtonTS();
		btnCount.setAction(actionCount);

		ButtonTS btnLateScan = new ButtonTS();
		btnLateScan.setAction(actionLateScan);
		btnLateScan.setVisible(!hasSpecialResidentialScans);

		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(actionQuit);
		

		JPanel panel = new JPanel();
		// One row of five columns, one for each button added below.
		panel.setLayout(new GridLayout(1,5,4,1));
	
		panel.add(btnCreateBatch);
		panel.add(btnOutscanSort);
		panel.add(btnCount);
		panel.add(btnLateScan);

		panel.add(btnQuit);
	
		toolBarPanel.add(panel);
		toolBarPanel.add(Box.createRigidArea(new Dimension(1,55)));
		return toolBarPanel;
	}
	
	/**
	 * Uses PWBSettings.batch, so a batch must already be set. Depending on
	 * reserveBoxesForSpecialScan it checks either whether reserved special scans exist or which
	 * customers have special scans, and it returns when there are none.
	 */
	public void checkSpecialScan(){
		ArrayList customersList = null;
		boolean specialScansExists=false;
		try {
			if(!reserveBoxesForSpecialScan){
				customersList = ProxyAppServer.getInstance().getCustomerMgr().getCustomersWithSpecialScan(PWBSettings.batch.getID());
			}else{
				specialScansExists = ProxyAppServer.getInstance().getPWBMgr().existsResidentialSpecialScansForBatch(PWBSettings.batch.getID());
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
			return;
		}

		if(!specialScansExists && (customersList == null || customersList.size() == 0)){
			return;
		}
		
		if(hasSpecialResidentialScans && reserveBoxesForSpecialScan){
			// The casts assume that showScreen makes the special-scans screen the current one.
			getTSParent().showScreen(18);
			((ScreenResidentialSpecialScans)getTSParent().getCurrentScreen()).setButtonReserveEnabled(true);
			((ScreenResidentialSpecialScans)getTSParent().getCurrentScreen()).setFromScreenOutscanSelectBatch(true);
		}else{
			if (dlg == null){
				dlg = new OutscanSortSpecialScanDialog((JFrame)tsParent);
			}
			
			dlg.populate(customersList);
			dlg.setVisible(true);
		}
	}
	
	/**
	 * Releases the COM ports opened in setInitialMode.
	 */
	public void close(){
		tsIDCode.closeComPorts();
	}
	
	protected void jbInit() {
		panelKeypad=new JPanel();
		panelKeypadLetters=new ABSGridBagPanel();
		
		ABSGridBagPanel p=new ABSGridBagPanel();
		int y=1;
		
		// Each display call returns the row after its field, and y++ moves one further row down
		// before the next field.
		y=tsYear.display(y,p,3);
		y++;
		y=tsWeek.display(y,p,3);
		y++;
		y=tsBatch.display(y,p,3);
		y++;
		y=tsIDCode.display(y,p,3);
		y++;
		y=tsCustomer.display(y,p,3);
		y++;
		y=tsRoute.display(y,p,3);

		y++;
		y=tsPresort.display(y,p,3);

		y++;
		
		JABSFaddingLabel dummy=new JABSFaddingLabel();
		dummy.setText("  ");
		p.addFilledComponent(dummy,y++,1,6,1,2);
		
		p.addComponent(tsIDCode.getMessageArea(),y,1,6,3,11,1,1.0,1f,new Insets(0,0,0,0));
		// The keypad occupies the column to the right of the fields and spans every row used
		// above.
		p.addComponent(panelKeypad,1,7,2,y+2);
		p.addComponent(panelKeypadLetters,y+1,1,6,2,15,1);
		
		this.setLayout(new BorderLayout());
		this.add(p,BorderLayout.NORTH);
	}
	
	/**
	 * Accepts every scan; the only side effect is clearing the declined-reopen record.
	 */
	public boolean validateURI(URIScanInfo uri,JTextPane txtMessageArea) throws Exception {
		refreshAnsweredFields();
		
		return true;
	}

	public URIScanInfo getURI(String IDCode) throws Exception {
		return ProxyAppServer.getInstance().getPWBMgr().getURIForScanID(IDCode,true);
	}
	
	/**
	 * Any keypad entry clears the declined-reopen record before normal handling, so a retyped
	 * presort number is asked about again.
	 */
	public void keypadTextEntered(String keypadText){
		refreshAnsweredFields();

		super.keypadTextEntered(keypadText);
	}

	public void refreshAnsweredFields(){
		alreadyAnsweredBatch=null;
		alreadyAnsweredPresort=-1;
	}
}
