/*
 * Lets an operator choose a customer and one of its clients, or scan an ID code that resolves
 * both, then finds, creates or updates that client's delivery note in the current batch before
 * moving to the next screen, which depends on the screen mode. initialize builds the entity
 * fields, jbInit lays them out and createToolBar binds five buttons to actions. setInitialMode
 * uses components from all three and resets visibility, focus and enablement from the mode each
 * time the screen is set up. stateChanged reacts to changes in the customer, client, ID code and
 * pick-up day fields, and processingOk is the gate the toolbar actions run before navigating.
 * Selected customer, client, batch, route, route stop and delivery note are shared with other
 * screens through static PWBSettings fields, which these methods read and overwrite.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.CountInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.Flag;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchPickUp;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientPrivatePerson;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.RecordChangedException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.ClientTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.IDCodeTS;
import obvatia.ts.fields.IIDCodeParent;
import obvatia.ts.fields.PickUpDayTS;
import obvatia.ts.fields.WeightTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;

/**
 * Registered in initialize as the IIDCodeParent of its ID code field; the getURI and validateURI
 * methods at the end of the class hand scanned codes to ScreenSoilReceivingInscan.
 */
public class ScreenSelectClient extends ScreenEntityFieldsTS implements IIDCodeParent
{
	/**
	 * Filled in initialize; every label and message comes from it, so createToolBar and
	 * stateChanged need initialize to have run first.
	 */
	private ABSResourceBundle res;
	/**
	 * Compared against the inherited mode field; FIRST and NEXT SOIL_REC are grouped as mode12
	 * almost everywhere, and only the note clearing in stateChanged tells them apart.
	 */
	public static final int MODE_FIRST_SOIL_REC = 1;
	public static final int MODE_NEXT_SOIL_REC = 2;
	public static final int MODE_COUNT_BULK = 3;
	public static final int MODE_GEN_LABEL = 4;
	public static final int MODE_COUNT_OUTSCAN = 5;
	public static final int MODE_ADD_UNKNOWN_ID = 6;
	public static final int MODE_SELECT_CUSTOMER = 7;
	
	//entity fields
	private CustomerTS tsCustomer;
	/**
	 * Enabled only once a customer or client is known; btnNextScreen follows whether it holds a
	 * client.
	 */
	private ClientTS tsClient;
	/**
	 * Spacer created in jbInit only when showIDCode is true, so it stays null otherwise and
	 * setInitialMode touches it only under that flag.
	 */
	private JABSFaddingLabel dummy1;
	/**
	 * Accepts the four listed code types; its clear override below empties both the text and the
	 * stored scan info.
	 */
	private IDCodeTS tsIDCode;
	private JABSFaddingLabel dummy2;
	private JABSFaddingLabel dummy3;
	/**
	 * Label and two disabled text fields that show, read-only, the residential weighing category
	 * found for the customer in stateChanged.
	 */
	private JLabel lblWCategory;
	private TextFieldTS txtWCategoryCode;
	private TextFieldTS txtWCategoryDescription;
	/**
	 * Weight field, enabled only when the customer has a weighing category; processingOk reads
	 * gross, tare, decimals, sequence and timestamp from it.
	 */
	private WeightTS tsWeight;
	/**
	 * Used only when the BATCHPICKUP setting is 1; it holds the pick-up date stored for the batch
	 * and customer.
	 */
	private PickUpDayTS tsPickUpDay;
	
	//toolbar buttons
	private ActionTS actionNextScreen;
	/**
	 * Each action is bound to the ButtonTS of the same suffix in createToolBar; setInitialMode
	 * shows, hides and relabels the buttons per mode.
	 */
	private ActionTS actionInscanPerClient;
	private ActionTS actionInCount;
	private ActionTS actionReadScales;
	private ActionTS actionNextBatch;
	private ButtonTS btnNextScreen;
	private ButtonTS btnInscanPerClient;
	private ButtonTS btnInCount;
	private ButtonTS btnReadScales;
	private ButtonTS btnNextBatch;
	
	/**
	 * Set through the setters near the end; in GEN_LABEL and ADD_UNKNOWN_ID modes both toolbar
	 * actions return to this screen and mode.
	 */
	private int callingScreen;
	private int callingScreenMode;
	/**
	 * Set in jbInit from PWBSettings.uiConfigurations; when false, the ID code field and its
	 * spacer are never added to the layout.
	 */
	boolean showIDCode;
	/**
	 * Taken from the batch selection screen's date when the parent is TSAppSoilReceiving, and used
	 * as the date of the weighing category lookup.
	 */
	Date deliveryDate;
	
	//user settings
	private int ssPrintBatchCards;
    /**
     * Re-read on every setInitialMode; only the value 1 turns on the pick-up day handling in this
     * class.
     */
    private int settingBatchPickUp;
    /**
     * When true, the customer lookup is further limited to customers whose internal process unit
     * is the current business unit.
     */
    boolean hasINTERNALCALC;
	/**
	 * True when the company short name equals the SMG customer code, ignoring case; it enables the
	 * route update in processingOk.
	 */
	boolean isSMG;
	
		
	/**
	 * Reads three settings, each in its own try so one failure leaves the others loaded, then
	 * builds the fields and registers them with the base screen. The customer filter captures
	 * today's date once, here.
	 */
	protected void initialize()
	{
		//get user settings values
		try
		{
			// On failure the field keeps its default of 0, so batch cards are not printed.
			ssPrintBatchCards = ProxyAppServer.getInstance().getIntegerSettingValue("PRINTBATCHCARDS");
		}
		catch(Exception ex)
		{
			ExceptionHandler.handle(ex);
		}
		try {
			// The module is checked for the plant of the current business unit; a failure leaves
			// the flag false.
			hasINTERNALCALC = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "INTERNALCALC");
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}

        // Reset first so that a failed lookup below leaves the flag false; that failure is only
        // logged.
        isSMG = false;
	    try {
	        isSMG = CustomerCode.SMG.getCode().equalsIgnoreCase(ProxyAppServer.getInstance().getCompanyShortName());
	    } catch (Exception e) {
	        ExceptionHandler.handleWithLogOnly(e, "");
	    }
		
		res=ABSResourceBundle.getBundle("TSPWB_Res");
		setTitle(res.getString("Title2"));
		Date today = new Date(System.currentTimeMillis());
		tsCustomer = new CustomerTS(false, false, true);
		tsCustomer.setNoOfRedisplays(1);
		// All conditions are joined by AND: the customer must be active, its active range must
		// include today, it must belong to the current business unit and pass filterForPWB.
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
    	sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
    	sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
    	sc.addCondition("DPbusinessunit_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
        sc.addCondition("filterForPWB", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
    	if (hasINTERNALCALC) {
			sc.addCondition("CAinternalProcesssBU_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
		}
    	tsCustomer.setAdditionalSC(sc);
		tsClient = new ClientTS();
		
		// The override discards the stored scan info together with the text, so a cleared field
		// carries no earlier scan into the later steps.
		tsIDCode = new IDCodeTS(new String[] {"BAR", "CHP", "MAT", "PRN"}, false, new Dimension(120, 45))
		{
			public void clear()
			{
				IDCodeField.setText(null);
				uriScanInfo = null;			
			}
		};
		// Registers this screen as the parent whose getURI and validateURI, defined at the end of
		// the class, handle codes entered in the field.
		tsIDCode.setIDCodeParent(this);
		lblWCategory = new JLabel();
		lblWCategory.setText(res.getString("lblWCategory_Text"));
		lblWCategory.setFont(TSSettings.TEXT_FIELD_FONT);
		txtWCategoryCode = new TextFieldTS();
		// Display-only; stateChanged writes the category code here.
		txtWCategoryCode.setEnabled(false);
		txtWCategoryCode.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		txtWCategoryDescription = new TextFieldTS();
		txtWCategoryDescription.setEnabled(false);
		
		tsWeight = new WeightTS();
		tsPickUpDay = new PickUpDayTS();
		
		//add entity fields
		addEntityField(tsCustomer);
		addEntityField(tsClient);
		addEntityField(tsIDCode);
		addEntityField(tsWeight);
		addEntityField(tsPickUpDay);
	}
	
	/**
	 * Rebuilds the screen state from PWBSettings and the mode each time the screen is set up. It
	 * needs the spacers from jbInit and the buttons from createToolBar. The customer field stays
	 * locked whenever PWBSettings.customer is already set, which later makes the ID code branch of
	 * stateChanged refuse clients of other customers.
	 */
	public void setInitialMode()
	{
		tsIDCode.clear();
		
		// Resetting the previous customer id to -1 makes the route stop check in stateChanged run
		// again even if the same customer is picked again.
		tsCustomer.setPrevCustID(-1);
		tsCustomer.setEnabled(false);
		if(getTSParent() instanceof TSAppSoilReceiving) {
			deliveryDate = (Date) ((TSAppSoilReceiving) getTSParent()).getSelectBatchScreen().getTsDate().getDataObject();
		}
		
		// The customer field is editable and focused only when no customer is chosen yet.
		if (PWBSettings.customer == null)
		{
			tsCustomer.setEnabled(true);
			setFocusedField(tsCustomer);
		}
		tsCustomer.setFocused(PWBSettings.customer == null);
		// The client's own customer wins when it has a non-zero number; otherwise
		// PWBSettings.customer is shown, and a null there empties the field.
		if (PWBSettings.client != null && PWBSettings.client.getCustomer() != null && PWBSettings.client.getCustomer().getNumber() != 0)
		{
			tsCustomer.setDataObject(PWBSettings.client.getCustomer());
		}
		else
		{
			tsCustomer.setDataObject(PWBSettings.customer);
		}
		// For soil receiving, the parent's client filter is used, extended with every condition of
		// the client field's previous filter except excludeClientsWithoutFinishingMethodID.
		// Nothing is merged when both filters are the same object.
		if(getTSParent() instanceof TSAppSoilReceiving) {
			tsCustomer.setShowInstructions(true, (JFrame) getTSParent(), "TSSoilReceiving");
			SelectionCriteria additionalSC = ((TSAppSoilReceiving) getTSParent()).getAdditionalSC();
			if (additionalSC != null) {
				SelectionCriteria previousAdditionalSC = tsClient.getAdditionalSC();
				if (previousAdditionalSC != null && previousAdditionalSC != additionalSC) {
					for (SelectionCriteria.ConditionObject conditionObject : (ArrayList<SelectionCriteria.ConditionObject>) previousAdditionalSC.getConditions()) {
						if (!"excludeClientsWithoutFinishingMethodID".equals(conditionObject.field)) {
							additionalSC.addCondition(conditionObject);
						}
					}
				}
				tsClient.setAdditionalSC(additionalSC);
			}
		} else if(getTSParent() instanceof TSAppOutscanSort) {
			tsCustomer.setShowInstructions(true, (JFrame) getTSParent(), "TSOutscanSort");
		} 
		// The client can be entered once either a customer or a client is known.
		tsClient.setEnabled(PWBSettings.customer != null || PWBSettings.client != null);
		boolean focusOnID = false;
		// When the contract manager reports the customer as PLPC unique coded, focus goes to the
		// ID code field instead of the client field, but only in mode12. A failed check leaves
		// focus on the client field.
		if (PWBSettings.customer != null)
		{
			try 
			{
				focusOnID = ProxyAppServer.getInstance().getContractMgr().isPLPCUniqueCoded(PWBSettings.customer.getID());
			}
			catch (Exception e) 
			{
				ExceptionHandler.handleWithLogOnly(e, "isPLPCUniqueCoded error");
			}
		}
		tsClient.setFocused(PWBSettings.customer != null && !focusOnID);
		// True for both soil receiving modes. These are the only modes that show the ID code,
		// weighing and COM device parts.
		boolean mode12 = mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC ;
		if (PWBSettings.customer != null)
		{
			if (!focusOnID)
			{
				setFocusedField(tsClient);
			}
			else
			{
				if (mode12)
				{
					setFocusedField(tsIDCode);
					tsIDCode.setFocused(true);
				}					
			}
		}
		
		// A batch that has no customer of its own keeps the customer field editable, even when a
		// customer is preset.
		if(PWBSettings.batch != null && PWBSettings.batch.getCustomer() == null) {
			tsCustomer.setEnabled(true);
		}
		
		tsClient.setDataObject(PWBSettings.client);

		try
		{
			// On failure the error is shown and the value from the previous call stays in effect.
			settingBatchPickUp = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHPICKUP");
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		
		getTSParent().setWeighUnitVersionVisible(mode12);
		if(showIDCode) {
			dummy1.setVisible(mode12);
		}
		tsIDCode.setVisible(mode12);
		// The weighing row appears only in mode12 and only on workstations set to weigh soil.
		lblWCategory.setVisible(mode12 && ABSSettings.getWorkstationSettings().isWeightSoil());
		txtWCategoryCode.setVisible(mode12 && ABSSettings.getWorkstationSettings().isWeightSoil());
		txtWCategoryDescription.setVisible(mode12 && ABSSettings.getWorkstationSettings().isWeightSoil());
		tsWeight.setVisible(mode12 && ABSSettings.getWorkstationSettings().isWeightSoil());

		// The pick-up day field is shown only when the setting is 1 and the mode is 1, 2 or
		// ADD_UNKNOWN_ID; the setVisible argument repeats this condition, so it is true here.
		if ((settingBatchPickUp == 1) && (mode12 || mode == MODE_ADD_UNKNOWN_ID))
		{
			tsPickUpDay.setVisible(settingBatchPickUp == 1 && (mode12 || mode == MODE_ADD_UNKNOWN_ID));

			ArrayList deliveryDays = new ArrayList();
			Date tsPickUpDayDate = null;
			int typeOfMerchandise = 5; 
			// Without a customer, both values keep their defaults, which leaves an empty day list
			// and no date. The date lookup uses PWBSettings.batch as well.
			if (PWBSettings.customer != null)
			{
				try
				{
					deliveryDays = ProxyAppServer.getInstance().getPWBMgr().loadCustomerDeliveryDays(PWBSettings.customer.getID(), typeOfMerchandise);
					tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));
				}
				catch (Exception e)
				{
					ExceptionHandler.handleWithDialog(e, e.getMessage());
				}
			}
			// The day can be chosen only with two or more delivery days; with one, stateChanged
			// fills the date itself.
			tsPickUpDay.setEnabled(deliveryDays.size() > 1);

			// No stored pick-up date leaves the field empty.
			if (tsPickUpDayDate == null)
			{
				try
				{
					tsPickUpDay.setText("");
					tsPickUpDay.setDataObject(null);
				}
				catch (Exception ex)
				{
					ExceptionHandler.handleWithDialog(ex, "Error");
				}
			}
		}
		else
		{
			tsPickUpDay.setVisible(false);
		}
		dummy2.setVisible(mode12);
		dummy3.setVisible(mode12);
		// The ID code field's COM device panel is handed to the parent here, and close removes it
		// again.
		if(mode12) {
			getTSParent().setCOMPanel(tsIDCode.getCOMDevicesPanel());
		}
		btnNextScreen.setVisible(!mode12);		
		btnInscanPerClient.setVisible(mode12);
		btnInCount.setVisible(mode12);
		btnReadScales.setVisible(mode12 && tsWeight.isWeighingScaleAttached());
		// This second lookup runs in every mode. With the setting at 1, a missing customer, batch
		// or stored date disables both inscan buttons. This method never enables them;
		// stateChanged does that once a pick-up date exists.
		Date tsPickUpDayDate = null;
        try
        {
            if (PWBSettings.customer != null && PWBSettings.batch != null)
            {
                tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));
            }
        }
        catch (Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
		if(settingBatchPickUp == 1 && tsPickUpDayDate == null)
		{
			btnInscanPerClient.setEnabled(false);
			btnInCount.setEnabled(false);
		}
		btnNextBatch.setText(mode12 ? res.getString(".btnNextBatch_Text") : res.getString(".btnNextBatch_Text1"));
		// Next Screen needs a client, except in SELECT_CUSTOMER mode, where the check below makes
		// it depend on the customer.
		btnNextScreen.setEnabled(tsClient.getDataObject() != null);
		// Modes 1, 2 and ADD_UNKNOWN_ID keep the delivery note already chosen. Every other mode
		// starts without one, which is why processingOk looks the note up again.
		if(mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC || mode == MODE_ADD_UNKNOWN_ID) {
			
		} else {
			PWBSettings.clientDeliveryNote = null;
		}
		// In the two count modes the Next Screen button reads Ok with an Ok icon.
		if((mode == MODE_COUNT_BULK || mode == MODE_COUNT_OUTSCAN)) {
			btnNextScreen.setText(res.getString("Ok1"));
			btnNextScreen.setIconResource("/obvatia/ts/icons/Ok.gif");
		} else {
			btnNextScreen.setText(res.getString("Next_Screen"));
			btnNextScreen.setIconResource("/obvatia/ts/icons/NextScreen.gif");
		}
		// Only the customer is entered in this mode. It is stored into PWBSettings when Next
		// Screen is pressed, not when the field changes.
		if(mode == MODE_SELECT_CUSTOMER) {
			tsCustomer.setEnabled(true);
			tsClient.setEnabled(false);
			btnNextScreen.setEnabled(tsCustomer.getDataObject() != null);
		}
		if(mode == MODE_COUNT_BULK) {
			tsCustomer.setEnabled(false);
			tsClient.setEnabled(true);
		}
	}
	
	/**
	 * Undoes what setInitialMode set up. The ID code field's COM ports are closed and, in mode12,
	 * its COM panel is removed from the parent. The flag message pane is hidden if one exists.
	 */
	public void close()
	{
		setFocusedField(tsClient);
		tsIDCode.closeComPorts();
		boolean mode12 = mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC ;
		if(mode12){			
			tsClient.setFocused(true);
			setFocusedField(tsClient);
			getTSParent().removeCOMPanel(tsIDCode.getCOMDevicesPanel());
		}
		if (PWBSettings.messageFlagPane != null)
		{
			PWBSettings.messageFlagPane.setVisible(false);
		}
	}
	
	/**
	 * Lays out the fields top to bottom in a grid bag panel. Each display call returns the last
	 * row it used and rowIndex++ moves past it. The keypad panel sits at column 6 beside them.
	 */
	protected void jbInit()
	{
		panelKeypad = new JPanel();
		
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
		int rowIndex = 1;
		rowIndex = tsCustomer.display(rowIndex, gridBagPanel, 2);
		rowIndex++;
		rowIndex = tsClient.display(rowIndex, gridBagPanel, 2);
		rowIndex++;
		// True only for a non-null, non-empty configuration list; otherwise the ID code rows below
		// are skipped.
		this.showIDCode = PWBSettings.uiConfigurations!=null ? PWBSettings.uiConfigurations.size() > 0 : false;
		tsIDCode.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
		if(showIDCode) {
			dummy1 = new JABSFaddingLabel();
			dummy1.setText("  ");
			gridBagPanel.addFilledComponent(dummy1, rowIndex ++, 1, 5, 1, GridBagConstraints.HORIZONTAL);
			rowIndex = tsIDCode.display(rowIndex, gridBagPanel, 2);
			rowIndex++;
		}
		dummy2 = new JABSFaddingLabel();
		dummy2.setText("  ");
		gridBagPanel.addFilledComponent(dummy2, rowIndex ++, 1, 5, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblWCategory, rowIndex, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		gridBagPanel.addFilledComponent(txtWCategoryCode, rowIndex, 2, 1);
		gridBagPanel.addFilledComponent(txtWCategoryDescription, rowIndex, 3, 3, 1, GridBagConstraints.BOTH);
		rowIndex ++;
		rowIndex = tsWeight.display(rowIndex, gridBagPanel, 2);
		rowIndex++;
		rowIndex = tsPickUpDay.display(rowIndex, gridBagPanel, 3);
		rowIndex++;
		dummy3 = new JABSFaddingLabel();
		dummy3.setText("  ");
		gridBagPanel.addFilledComponent(dummy3, rowIndex ++, 1, 5, 1, GridBagConstraints.HORIZONTAL);
		// The ID code field's message area spans five columns and three rows. Its weights of 1.0
		// let it take the space left over.
		gridBagPanel.addComponent(tsIDCode.getMessageArea(), rowIndex, 1, 5, 3, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1.0d, 1.0d, new Insets(0, 0, 0, 0));
		gridBagPanel.addComponent(panelKeypad, 1, 6, 2, GridBagConstraints.NORTHEAST);
		
		this.setLayout(new BorderLayout());
		this.add(gridBagPanel, BorderLayout.NORTH);
	}
	

	/**
	 * Every focus change made through this method updates the Read Scales action, which is enabled
	 * only while the weight field has focus. actionReadScales must therefore already exist, so
	 * createToolBar has to run before the first call.
	 */
	public void setFocusedField(EntityFileldTS ef)
    {
    	super.setFocusedField(ef);
    	actionReadScales.setEnabled(tsWeight.isFocused());
    }
	
	/**
	 * Creates the five actions with labels from res and binds one button to each. The buttons sit
	 * as equal cells in a one-row, five-column grid with 4 pixel gaps. A 55 pixel high rigid area
	 * sets the toolbar height.
	 */
	protected Box createToolBar()
	{
		//initialize actions
		actionNextScreen = new ActionNextScreen(res.getString("Next_Screen"));
		actionInscanPerClient = new ActionInscanPerClient(res.getString("Inscan_per_Client"));
		actionInCount = new ActionInCount(res.getString("In_Count"));
		actionReadScales = new ActionReadScales(res.getString("Read_Scales"));
		actionNextBatch = new ActionNextBatch(res.getString(".btnNextBatch_Text"));
		
		Box toolBarPanel = Box.createHorizontalBox();
		
		btnNextScreen = new ButtonTS();
		btnNextScreen.setAction(actionNextScreen);
		btnInscanPerClient = new ButtonTS();
		btnInscanPerClient.setAction(actionInscanPerClient);
		btnInCount = new ButtonTS();
		btnInCount.setAction(actionInCount);
		btnReadScales = new ButtonTS();
		btnReadScales.setAction(actionReadScales);
		btnNextBatch = new ButtonTS();
		btnNextBatch.setAction(actionNextBatch);
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1, 5, 4, 1));
		panel.add(btnNextScreen);
		panel.add(btnInscanPerClient);
		panel.add(btnInCount);
		panel.add(btnReadScales);
		panel.add(btnNextBatch);
		toolBarPanel.add(panel);
		toolBarPanel.add(Box.createRigidArea(new Dimension(1, 55)));
		return toolBarPanel;
	}
	
	
	/**
	 * Handles changes in the customer, client, ID code and pick-up day fields in four separate if
	 * blocks, then moves focus on with selectNextField. Several checks return early and skip that
	 * step. Any exception not caught inside a block ends up in one error dialog.
	 */
	public void stateChanged(ChangeEvent e)
	{
		try
		{
			if(e.getSource() == tsCustomer)
			{
				// The residential settings and delivery days are loaded onto the customer object,
				// where later screens can read them.
				Customer customer = (Customer)tsCustomer.getDataObject();
				if (customer != null)
				{
					CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(customer.getID());
					customer.setPwbDeliveryDays(ProxyAppServer.getInstance().getCustomerMgr().getDeliveryDaysPerCustomer(customer.getID(), 5));
					customer.setCustomerResidentialSettings(crs);
					// A customer with outscan bulk or presort settings is refused when the batch
					// is past NEW and has no customer of its own. The message names which of the
					// two settings applied, and the field is emptied.
					if(crs.isOutscanBulk() || crs.isPresortCustomer())
					{
						Batch batch = PWBSettings.batch;
						if(batch != null)
						{
							if (batch.getStatus() != Batch.NEW && batch.getCustomer() == null)
							{
								String message = crs.isOutscanBulk() ? res.getString("Customer_is_scanned") : res.getString("Customer_is_presorted");
		    					DialogErrorTS.getInstance().showDialogError((JFrame) getTSParent(), message);
		    					tsCustomer.setDataObject(null);
		    					return;
							}
						}
					}
					//check if customer is in current route
					if(PWBSettings.route != null && PWBSettings.batch != null)
					{
						// The route stop is fetched only when the customer differs from the one
						// last checked, so picking the same customer again makes no server call. A
						// customer without a stop on the route for the batch date is refused.
						if(tsCustomer.getPrevCustID() != customer.getID()) {
							PWBSettings.routeStop = ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(customer.getID(), PWBSettings.route.getID(), ABSUtil.fromDateToLong(PWBSettings.batch.getBatchDate()));
							if(PWBSettings.routeStop == null)
							{
								DialogErrorTS.getInstance().showDialogError((JFrame) getTSParent(), res.getString("Customer_is_not_in") +PWBSettings.route.getRouteNumber());
								tsCustomer.setDataObject(null);
								return;
							}
							tsCustomer.setPrevCustID(customer.getID());
						}
					}
				}
				else
				{
					// Clearing the customer also drops the route stop stored in PWBSettings.
					PWBSettings.routeStop = null;
				}
				String clientNumberStr = null;
				if (customer != null)
				{
					try
					{
						Date today = new Date(System.currentTimeMillis());
						// A positive number is typed into the client field as text; zero or a
						// negative result leaves it empty. For example, a result of 1234 puts
						// "1234" in the field.
						long clientNr = ProxyAppServer.getInstance().getPWBMgr().getActiveClientNumberIfOnlyOne(customer.getID(), ABSUtil.fromDateToLong(today), true);
						if(clientNr > 0)
							clientNumberStr = clientNr + "";
					}
					catch (Exception ex) {
						ExceptionHandler.handle(ex);
					}
				}
				tsClient.setEnabled(customer != null && mode != MODE_SELECT_CUSTOMER);
				// The presort number is passed only for a presort batch, otherwise -1. The client
				// is then cleared on every customer change.
				tsClient.setCustomerAndPresort(customer, PWBSettings.batch != null && PWBSettings.batch.isPresortBatch() ? PWBSettings.presortNumber : -1);
				tsClient.setDataObject(null);
				if(clientNumberStr != null)
					tsClient.setText(clientNumberStr);
				// The weighing category is found for the customer on the delivery date. Without a
				// category, the weight field is disabled and the category fields are emptied.
				if((mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC) && ABSSettings.getWorkstationSettings().isWeightSoil()) {
					if(customer != null) {
						WeighingCategory wc = ProxyAppServer.getInstance().getContractMgr().getResidentialWeighingCategory(customer.getID(), ABSUtil.fromDateToLong(deliveryDate));
						tsWeight.setEnabled(wc != null);
						tsWeight.setWeighingCategory(wc);
						txtWCategoryCode.setText(wc == null ? null : wc.getCode());
						DescriptionObject dObj = wc == null ? null : wc.getDescription(ABSSettings.getCurrentLanguage());
						txtWCategoryDescription.setText(dObj == null ? null : dObj.getDescription());
					} else {
						tsWeight.setEnabled(false);
						tsWeight.setWeighingCategory(null);
						txtWCategoryCode.setText(null);
						txtWCategoryDescription.setText(null);
					}
				}
				// In SELECT_CUSTOMER mode PWBSettings.customer is left unchanged here;
				// ActionNextScreen writes it instead.
				if(mode != MODE_SELECT_CUSTOMER)
					PWBSettings.customer = customer;
				if(mode == MODE_SELECT_CUSTOMER) { 
					btnNextScreen.setEnabled(customer != null);
				}
				// With pick-up days on, the stored pick-up date for this batch and customer is
				// shown and both inscan buttons are enabled; without a stored date the field reads
				// as not specified.
				if ((customer != null) && (PWBSettings.batch != null) && (settingBatchPickUp == 1))
				{
					Date tsPickUpDayDate = null;
					try
					{
						tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), customer.getID()));
					}
					catch (Exception ex)
					{
						ExceptionHandler.handleWithDialog(ex, ex.getMessage());
					}

					if (tsPickUpDayDate != null)
					{
						try
						{
							tsPickUpDay.setDataObject(tsPickUpDayDate);
						}
						catch (Exception ex)
						{
							ExceptionHandler.handleWithDialog(ex, "Error");
						}

						btnInscanPerClient.setEnabled(true);
						btnInCount.setEnabled(true);
					}
					else
					{
						try
						{
							tsPickUpDay.setDataObject(null);
							tsPickUpDay.setText(res.getString("msgNotSpecified"));
						}
						catch (Exception ex)
						{
							ExceptionHandler.handleWithDialog(ex, "Error");
						}
					}
					int noOfDeliveryDays = 0;
					ArrayList deliveryDays = new ArrayList();
					if (tsCustomer.getDataObject() != null && PWBSettings.customer != null)
					{
						int typeOfMerchandise = 5; 
						try
						{
							deliveryDays = ProxyAppServer.getInstance().getPWBMgr().loadCustomerDeliveryDays(PWBSettings.customer.getID(), typeOfMerchandise);
							noOfDeliveryDays = deliveryDays.size();
						}
						catch (Exception ex)
						{
							ExceptionHandler.handleWithDialog(ex, ex.getMessage());
						}
					}
					// With a single delivery day and no stored date, the date is derived, saved
					// through createBPU and shown in a locked field. The buttons stay in their
					// current state, since only the date-found path enables them.
					if (noOfDeliveryDays == 1)
					{
						if (tsPickUpDayDate == null)
						{
							tsPickUpDay.setEnabled(false);
							Date currentDate = new Date(System.currentTimeMillis());
							int dayOfWeek = ABSUtil.getABSDayOfWeek(currentDate);
							int dayNumber = Integer.valueOf(((Day)deliveryDays.get(0)).getDayNumber()).intValue();
							// For example, if the delivery day number is 2 and today's number is
							// 5, the difference is -3 and the pick-up date falls three days before
							// today.
							int dayDifference = dayNumber - dayOfWeek;

							Date pickupdate = ABSUtil.getDatePlusDays(currentDate, dayDifference);
							BatchPickUp batchPickUp = new BatchPickUp();
							batchPickUp.setBatch(PWBSettings.batch);
							batchPickUp.setCustomer(PWBSettings.customer);
							batchPickUp.setPickUpDate(pickupdate);
							batchPickUp.setPickUpDay((Day)deliveryDays.get(0));
							try
							{
								ProxyAppServer.getInstance().getPWBMgr().createBPU(batchPickUp);
							}
							catch (Exception ex)
							{
								ExceptionHandler.handleWithDialog(ex, ex.getMessage());
							}
							try
							{
								tsPickUpDay.setDataObject(pickupdate);
							}
							catch (Exception ex)
							{
								ExceptionHandler.handleWithDialog(ex, "Error");
							}
						}
					}
					else if (noOfDeliveryDays > 1)
					{
						tsPickUpDay.setEnabled(true);
					}
				}
			}
			// Nothing in this branch runs unless a customer is selected.
			if (e.getSource() == tsClient)
			{
				Client c = (Client)tsClient.getDataObject();

				Customer customer = (Customer)tsCustomer.getDataObject();

				if (customer != null)
				{
					CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(customer.getID());
					
					if((mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC))
					{
						if(c != null) {
							// In soil receiving the client's note in the batch is looked up, and
							// an id of 0 or less means none. Clearing the client drops the note in
							// FIRST mode but keeps it in NEXT mode.
							long clientDelNoteID = PWBSettings.getClientDeliveryNoteInBatch((Frame)getTSParent(), c, mode);
							PWBSettings.clientDeliveryNote = clientDelNoteID <= 0 ? null : new ClientDeliveryNote(clientDelNoteID);
						} else {
							if(mode != MODE_NEXT_SOIL_REC)
								PWBSettings.clientDeliveryNote = null;
						}
						if (PWBSettings.clientDeliveryNote != null)
						{
							// The note is reloaded so its gross weight, sequence and timestamp are
							// shown. If loading fails, the note, weight and client are cleared and
							// the method returns before selectNextField.
							try
							{
								PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.clientDeliveryNote.getID(), ClientDeliveryNote.class);
								tsWeight.setWeight(PWBSettings.clientDeliveryNote.getGrossWeight(), PWBSettings.clientDeliveryNote.getWeightSequenceNumber());
								tsWeight.setWeightTimestamp(PWBSettings.clientDeliveryNote.getWeighingTimestamp());
							} catch (Exception ex) {
								PWBSettings.clientDeliveryNote = null;
								tsWeight.setWeight(0, null);
								tsWeight.setWeightTimestamp(null);
								tsClient.setDataObject(null);
								ExceptionHandler.handleWithDialog(ex, ex.getMessage());
								return;
							}
						} else {
							tsWeight.setWeight(0, null);
							tsWeight.setWeightTimestamp(null);
						}
					}
					if (c != null)
					{
						// The client is reloaded from the server so that its deceased date and
						// flag are current.
						c = ProxyAppServer.getInstance().getPWBMgr().getClient(c.getID());
						ClientResident cr = null;
						if(c instanceof ClientResident) {
							cr = (ClientResident)c;
							// A resident whose deceased date is today or earlier is refused unless
							// the customer allows inactive clients. Execution continues to the
							// flag check below.
							if (cr.getDeceseadDate() != null && crs.getAllowInactiveClients() == 0)
							{
								if (ABSUtil.compareSQLDates(cr.getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0)
								{
									tsClient.setDataObject(null);
									OptionPaneTS.showMessageDialog((Frame)getTSParent(), res.getString("msgResidentialSrv"), res.getString("Error1"), OptionPaneTS.ERROR_MESSAGE);
								}
							}
						}
						Flag f = null;
						if (c.getFlag() != null)
						{
							f = ProxyAppServer.getInstance().getGarmentMgr().genericLoad(c.getFlag().getID(), Flag.class);
							ArrayList flags = new ArrayList();
							// The flag is offered for confirmation only if the client is not a
							// resident, has no flag start date, or the start date is today or
							// earlier; otherwise an empty list is passed.
							if(cr == null || cr.getFlagStartDate() == null || ABSUtil.compareSQLDates(cr.getFlagStartDate(), new Date(System.currentTimeMillis())) <= 0) {
								flags.add(f);
							}
							if (PWBSettings.confirmFlags((Frame)getTSParent(), flags))
							{
								// When confirmation was asked and not accepted, the client is
								// cleared and the method returns.
								if (!PWBSettings.confirmFlagPane.isAccepted())
								{
									tsClient.setDataObject(null);
									return;
								}
								PWBSettings.showNotConfirmedFlags((Frame)getTSParent(), flags);
							}
						}
						c.setCustomer((Customer)ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo(c.getCustomer().getID()));
					}
					if(c != null) {
						// The previous client is kept in PWBSettings.prevClient before the new one
						// replaces it.
						PWBSettings.prevClient = PWBSettings.client;
						PWBSettings.client = c;
					}
					btnNextScreen.setEnabled(c != null);
				}
			}
			if (e.getSource() == tsIDCode)
			{
				// A scan resolves the client directly. When the customer field is empty, the
				// client's own customer is loaded.
				Customer customer = (Customer)tsCustomer.getDataObject();

				URIScanInfo uri = tsIDCode.getURIScanInfo();
				if(uri != null) {
					try {
						Client c = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
						if(customer == null) {
							customer = (Customer)ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo(c.getCustomer().getID());
						}
						CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(customer.getID());
						boolean idCodeClear = false;
						if(c instanceof ClientResident) {
							ClientResident cr = (ClientResident)c;
							// Same deceased date rule as the client branch, but here the ID code
							// is cleared and the method stops.
							if (cr.getDeceseadDate() != null && crs.getAllowInactiveClients() == 0)
							{
								if (ABSUtil.compareSQLDates(cr.getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0)
								{
									OptionPaneTS.showMessageDialog((Frame)getTSParent(), res.getString("msgResidentialSrv"), res.getString("Error1"), OptionPaneTS.ERROR_MESSAGE);
									tsIDCode.clear();
									idCodeClear = true;
								}
							}
						}
						if(!idCodeClear) {
							// With the customer locked, an ID of another customer's client is
							// refused.
							if(!tsCustomer.isEnabled() && c.getCustomer().getID() != ((Customer)tsCustomer.getDataObject()).getID()) {
								OptionPaneTS.showMessageDialog((Frame)getTSParent(), res.getString("Item_belongs_to_a2"), res.getString("Error1"), OptionPaneTS.ERROR_MESSAGE);
								tsIDCode.clear();
								idCodeClear = true;
							} else {
								c.setCustomer(customer);
							}
						}
						if(idCodeClear)
							return;
						// A valid scan fills the customer and client fields and increments this
						// workstation's count info.
						tsCustomer.setDataObject(c.getCustomer());
						tsClient.setDataObject(c);
						incrementValueForCountInfo();
						if (settingBatchPickUp == 1)
						{
							// Without a pick-up date the inscan buttons are disabled and the
							// pick-up day field is triggered with the ID code field as event
							// source.
							if (tsPickUpDay.getDataObject() == null)
							{
								btnInscanPerClient.setEnabled(false);
								btnInCount.setEnabled(false);

								tsPickUpDay.actionPerformed(new ActionEvent(tsIDCode, ActionEvent.ACTION_PERFORMED, ""));
							}
						}
						// With no weighing category and pick-up days either off or set, the scan
						// goes straight on to the inscan action, without a button press.
						if(tsWeight.getWeighingCategory() == null && (settingBatchPickUp == 0 || tsPickUpDay.getDataObject() != null)) {
							actionInscanPerClient.actionPerformed(null);
							return;
						}
					} catch(Exception ex) {
						// Any failure while resolving the scan is shown and clears the client.
						DialogErrorTS.getInstance().showDialogError((JFrame) getTSParent(), ex.getMessage());
						tsClient.setDataObject(null);
					}
				}
			}
			// Saves the chosen pick-up day for the batch and customer. If no date was stored yet
			// the record is created with createBPU, otherwise it is replaced with storeBPU. Both
			// inscan buttons are then enabled.
			if ((settingBatchPickUp == 1) && (e.getSource() == tsPickUpDay))
			{
				if (tsPickUpDay.getDataObject() != null)
				{
                    Date batchPickUpDate = (java.sql.Date)tsPickUpDay.getDataObject();
                    // The day record is built from the chosen date's day of week.
                    int batchPickUpDay = ABSUtil.getABSDayOfWeek(batchPickUpDate);

                    Day day = new Day(batchPickUpDay);
                    Date tsPickUpDayDate = null;
                    try
                    {
                        tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));
                    }
                    catch (Exception ex)
                    {
                        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                    }

                    BatchPickUp batchPickUp = new BatchPickUp();
                    batchPickUp.setBatch(PWBSettings.batch);
                    batchPickUp.setCustomer(PWBSettings.customer);
					batchPickUp.setPickUpDate(batchPickUpDate);
					batchPickUp.setPickUpDay(day);

                    if (tsPickUpDayDate == null)
                    {
                        try
                        {
                            ProxyAppServer.getInstance().getPWBMgr().createBPU(batchPickUp);
                        }
                        catch (Exception ex)
                        {
                            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                        }
                    }
                    else
                    {
                        try
                        {
                            ProxyAppServer.getInstance().getPWBMgr().storeBPU(batchPickUp);
                        }
                        catch (Exception ex)
                        {
                            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                        }
                    }

                    int noOfDeliveryDays = 0;
                    ArrayList deliveryDays = new ArrayList();
                    if (tsCustomer.getDataObject() != null)
                    {
                        int typeOfMerchandise = 5;
                        try
                        {
                            deliveryDays = ProxyAppServer.getInstance().getPWBMgr().loadCustomerDeliveryDays(PWBSettings.customer.getID(), typeOfMerchandise);
                            noOfDeliveryDays = deliveryDays.size();
                        }
                        catch (Exception ex)
                        {
                            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                        }
                    }
					// With a single delivery day, the field is locked after the save.
					if (noOfDeliveryDays == 1)
					{
						tsPickUpDay.setEnabled(false);
					}

                    btnInscanPerClient.setEnabled(true);
                    btnInCount.setEnabled(true);
					}
			}
			selectNextField();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}
	
	
	/**
	 * Checks the customer first, then the client. The first empty one gets an error dialog and
	 * focus, and the method returns false.
	 */
	private boolean validateData()
	{
		if(tsCustomer.getDataObject() == null) {
			DialogErrorTS.getInstance().showDialogError((JFrame)getTSParent(), res.getString("Customer_must_be_filled"));
			tsCustomer.setFocused(true);
			setFocusedField(tsCustomer);			
			return false;
		}
		if(tsClient.getDataObject() == null) {
			DialogErrorTS.getInstance().showDialogError((JFrame)getTSParent(), res.getString("Client_must_be_filled"));
			tsClient.setFocused(true);
			setFocusedField(tsClient);
			return false;
		}
		return true;
	}
	
	/**
	 * A lookup failure is only logged and leaves the id at 0, which counts as no note.
	 */
	private boolean existsCDNForCustomerInBatch() {
		long idCDN = 0;
		try {
			idCDN = ProxyAppServer.getInstance().getPWBMgr().getAnyClientDelNoteIDInBatch(PWBSettings.customer.getID(), PWBSettings.batch.getID());
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		if(idCDN > 0)
			return true;
		return false;
	}
	
	
	/**
	 * Gate run by every toolbar action that moves on. It returns true at once in SELECT_CUSTOMER
	 * mode. Otherwise it validates the fields, finds or creates the client delivery note
	 * (COUNT_BULK never creates or updates one), publishes client and batch to PWBSettings and
	 * processes any scanned code. Failures return false after a dialog.
	 */
	private boolean processingOk()
	{
		try
		{
			if(mode == MODE_SELECT_CUSTOMER)
				return true;
			if(!validateData())
				return false;
			
			Customer customer = (Customer)tsCustomer.getDataObject();
			Client client = (Client)tsClient.getDataObject();
	
			// Outside soil receiving the note is looked up again. COUNT_BULK skips the validations
			// and COUNT_OUTSCAN reuses a note already chosen; any other mode asks through
			// PWBSettings.getClientDeliveryNoteInBatch.
			if(mode != MODE_FIRST_SOIL_REC && mode != MODE_NEXT_SOIL_REC)
			{
				long clientDelNoteID = -1;
				if(mode == MODE_COUNT_BULK) {
					clientDelNoteID = PWBSettings.getClientDeliveryNoteInBatchNoValidations(client);
				} else if(mode == MODE_COUNT_OUTSCAN && PWBSettings.clientDeliveryNote != null) {
					// the note chosen in DialogSelectClientDeliveryNote (setInitialMode clears it in this mode)
					clientDelNoteID = PWBSettings.clientDeliveryNote.getID();
				} else {
					clientDelNoteID = PWBSettings.getClientDeliveryNoteInBatch((Frame)getTSParent(), client, mode);
				}
				PWBSettings.clientDeliveryNote = clientDelNoteID <= 0 ? null : new ClientDeliveryNote(clientDelNoteID);
				if(PWBSettings.clientDeliveryNote != null) {
					PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.clientDeliveryNote.getID(), ClientDeliveryNote.class);
				}
			}
			// In COUNT_OUTSCAN without a note for this client, or any note for the customer in the
			// batch, the user must confirm; No clears the client and note.
			if(mode == MODE_COUNT_OUTSCAN && PWBSettings.clientDeliveryNote == null && !existsCDNForCustomerInBatch()) {
				int opt = OptionPaneTS.showConfirmDialog(this, res.getString("There_is_no_delivery"), res.getString("Question1"), OptionPaneTS.YES_NO_OPTION, OptionPaneTS.QUESTION_MESSAGE);
				if(opt == OptionPaneTS.YES_OPTION) {
					//proceed
				} else {
					tsClient.setDataObject(null);
					PWBSettings.clientDeliveryNote = null;
					return false;
				}
			}

			if(mode != MODE_COUNT_BULK) {
				if(PWBSettings.clientDeliveryNote == null) 
				{
                    try
                    {
                        //set the route for the batch if it is not set yet
                        if (isSMG && PWBSettings.route == null) {

                            // For SMG, a batch without a route gets one from the server, and the
                            // customer's route stop on it is stored. Failures are only logged, so
                            // note creation still goes ahead.
                            Batch b = ProxyAppServer.getInstance().getPWBMgr().updateRouteForBatch(PWBSettings.batch.getID(),  customer.getID());
                            if (b != null && b.getRoute() != null)
                            {
                                PWBSettings.route = b.getRoute();
                                PWBSettings.routeStop = ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(customer.getID(), PWBSettings.route.getID(), ABSUtil.fromDateToLong(PWBSettings.batch.getBatchDate()));
                            } else {
                                ExceptionHandler.addToLog("updateRouteForBatch do not return route!!");
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        ExceptionHandler.addToLog("Err. on updateRouteForBatch:" + e.getMessage());
                    }

                    // The weighing category is passed only for a non-zero net weight; for example,
                    // gross 12.5 and tare 12.5 give 0 and a null category. A null note aborts.
                    ClientDeliveryNote cdn = PWBSettings.createCDN((JFrame)getTSParent(), client, (tsWeight.getGrossWeight() - tsWeight.getTareWeight() == 0) ? null : tsWeight.getWeighingCategory(), tsWeight.getGrossWeight(), tsWeight.getTareWeight(),  tsWeight.getWeightDecimals(), tsWeight.getSequenceNr(), tsWeight.getWeightTimestamp(), mode);
					if(cdn == null)
						return false;
					PWBSettings.clientDeliveryNote = cdn;
				} else {
					// An existing note is updated when it has no weighing timestamp or the weight
					// field's timestamp differs. The new gross weight is added to the stored one,
					// so 10 plus 4 gives 14. The category is replaced only for a non-zero gross
					// weight.
					if(PWBSettings.clientDeliveryNote.getWeighingTimestamp() == null 
							|| (PWBSettings.clientDeliveryNote.getWeighingTimestamp() != null 
							&& tsWeight.getWeightTimestamp() != null 
							&& !PWBSettings.clientDeliveryNote.getWeighingTimestamp().equals(tsWeight.getWeightTimestamp()))) //for a new weighing update the weighing category
					{
						if(tsWeight.getGrossWeight() != 0)
							PWBSettings.clientDeliveryNote.setWeighingCategory(tsWeight.getWeighingCategory());
						PWBSettings.clientDeliveryNote.setGrossWeight(PWBSettings.clientDeliveryNote.getGrossWeight() + tsWeight.getGrossWeight());
						ProxyAppServer.getInstance().getPWBMgr().updateClientDeliveryNote(PWBSettings.clientDeliveryNote);
					}
				}
			}
			PWBSettings.prevClient = PWBSettings.client;
			PWBSettings.client = client;
			PWBSettings.client.setCustomer(customer);
			// The batch is reloaded so later screens see its current server state.
			PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
			if(mode == MODE_COUNT_OUTSCAN && PWBSettings.batch.isPresortBatch())
				PWBSettings.presortNumber = client.getPresortNumber();
			// In every mode but COUNT_BULK the steps above leave a non-null note, or return false,
			// before this line, so the note id is available.
			if(tsIDCode.getURIScanInfo() != null && mode != MODE_COUNT_BULK) {
				ProxyAppServer.getInstance().getPWBMgr().processURIforINSCANClient(tsIDCode.getURIScanInfo().getId(), PWBSettings.clientDeliveryNote.getID(),  PWBSettings.confirmFlagPane.getScanFlags(), false, -1);
			}
			return true;
		}
		catch (RecordChangedException ex)
		{
            // A record-changed error names the system user on the note when that name can be
            // found; if the lookup fails, a generic locked message is shown.
            String sysUserName = null;
            try
            {
                long sysUserId = PWBSettings.clientDeliveryNote.getSystemUserID();
                sysUserName = ProxyAppServer.getInstance().getSysUserName(sysUserId);
                if (sysUserName != null)
                    ExceptionHandler.handleWithDialog(ex, res.getString("msgCDNLockedByUser") + " " + sysUserName);
                else
                    ExceptionHandler.handleWithDialog(ex, res.getString("msgCDNLocked"));
            }
            catch(Exception ex2)
            {
                ExceptionHandler.handleWithDialog(ex, res.getString("msgCDNLocked"));
            }
            return false;
        }
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		return false;
	}
	
	

	/**
	 * Next Screen behaves differently per mode. Count modes run processingOk and then show
	 * MODE_COUNT_OUTSCAN with sub-mode 3 or 2. GEN_LABEL and ADD_UNKNOWN_ID return to the calling
	 * screen with genLabel or addID set to true.
	 */
	private class ActionNextScreen extends ActionTS
	{
	    ActionNextScreen(String description)
	    {
	        super(description, 155, "/obvatia/ts/icons/NextScreen.gif");
	    }

	    public void actionPerformed(ActionEvent e)
	    {
	    	if(mode == MODE_COUNT_OUTSCAN) {
	    		DialogSelectClientDeliveryNote dlg = null;
	    		Client client = PWBSettings.client;
	    		// Only a private person client without a delivery point gets the note selection
	    		// dialog, which runs processingOk itself when closed.
	    		if (client != null && client instanceof ClientPrivatePerson && ((ClientPrivatePerson) client).getDeliveryPoint() == null) {
	    			dlg = new DialogSelectClientDeliveryNote((JFrame) getTSParent())  {
	        			public void actionClose() {
	        				super.actionClose();
	        				if(processingOk()) {
	                			getTSParent().showScreen(ScreenSelectClient.MODE_COUNT_OUTSCAN, 3);
	                		}
	        			}
	        		};
	    		} 
	    		// The dialog is shown only when there is more than one note; with one or none,
	    		// processingOk runs directly.
	    		if(dlg != null && dlg.getNumberOfCDN() > 1) {
	    			dlg.setVisible(true);
	    		} else {
	    			if(processingOk()) {
	                	getTSParent().showScreen(ScreenSelectClient.MODE_COUNT_OUTSCAN, 3);
	                }	
	    		}
	        } 
	        if((mode == MODE_COUNT_BULK || mode == MODE_SELECT_CUSTOMER) && processingOk())
	        {
	        	if(mode == MODE_SELECT_CUSTOMER) {
	        		// The customer is published only after processingOk succeeded in this mode.
	        		PWBSettings.customer = (Customer)tsCustomer.getDataObject();
	        	}
	        	getTSParent().showScreen(MODE_COUNT_OUTSCAN, 2);
	        }
	        if(mode == MODE_GEN_LABEL) {
	        	HashMap params = new HashMap();
	    		params.put("genLabel", Boolean.TRUE);
	    		getTSParent().showScreen(callingScreen, callingScreenMode, params);
	    	}
	        if(mode == MODE_ADD_UNKNOWN_ID) {
	        	HashMap params = new HashMap();
	    		params.put("addID", Boolean.TRUE);
	    		getTSParent().showScreen(callingScreen, callingScreenMode, params);
	    	}
	    }
	}
	
	/**
	 * After processingOk succeeds, the scan info and ID code text are stored in PWBSettings and
	 * screen 4 is shown in mode 1. The current screen is then cast to ScreenSoilReceivingInscan,
	 * so that screen must be the one shown. When the flag pane has a background and getIt is
	 * non-null, it is brought forward before the ID field gets focus.
	 */
	private class ActionInscanPerClient extends ActionTS
    {
        ActionInscanPerClient(String description)
        {
            super(description, 155, "/obvatia/ts/icons/inscan4.gif");
        }

        @SuppressWarnings("deprecation")
		public void actionPerformed(ActionEvent e)
        {
           if(processingOk()) {
	            PWBSettings.lastURI = tsIDCode.getURIScanInfo();
	            PWBSettings.lastIDCode = tsIDCode.getText();
	            getTSParent().showScreen(4, 1);
	            if(PWBSettings.messageFlagPane != null && PWBSettings.messageFlagPane.isBackgroundSet() && PWBSettings.messageFlagPane.getIt() != null) {
					((ScreenSoilReceivingInscan) getTSParent().getCurrentScreen()).setMessageFlagPanOnVisible();
					((Frame)getTSParent()).toFront();
					((ScreenSoilReceivingInscan) getTSParent().getCurrentScreen()).requestFocusInWindow();
				}
	            ((ScreenSoilReceivingInscan) getTSParent().getCurrentScreen()).IDCodeField.requestFocus();
	        }
        }
    }
	
	/**
	 * After processingOk succeeds, MODE_COUNT_OUTSCAN is shown with sub-mode 1.
	 */
	private class ActionInCount extends ActionTS
    {
        ActionInCount(String description)
        {
            super(description, 155, "/obvatia/ts/icons/soilcountentry.gif");
        }

        public void actionPerformed(ActionEvent e)
        {
           if(processingOk()) {
        	   getTSParent().showScreen(ScreenSelectClient.MODE_COUNT_OUTSCAN, 1);
           }
        }
    }
	
	/**
	 * Starts weight events and then sends the scale's init string. setFocusedField enables this
	 * action only while the weight field has focus.
	 */
	private class ActionReadScales extends ActionTS
    {
        ActionReadScales(String description)
        {
            super(description, 155, "/obvatia/ts/icons/container.gif");
        }

        public void actionPerformed(ActionEvent e) {
        	if(tsWeight != null) {
        		tsWeight.startSendingEvents();
				tsWeight.sendInitStringWScale();
        	}
        }
    }
	
	/**
	 * Drops the flag pane, then leaves according to mode. Soil receiving prints delivery notes
	 * when the batch has customers that qualify, prints batch cards when that setting is 1, and
	 * shows screen 1. COUNT_OUTSCAN shows screen 6, or screen 7 in mode 2 for bulk and mode 1
	 * otherwise. The remaining modes go back to their calling or count screen.
	 */
	private class ActionNextBatch extends ActionTS
    {
        ActionNextBatch(String description)
        {
            super(description, 155, "/obvatia/ts/icons/newbatch.gif");
        }

        public void actionPerformed(ActionEvent e)
        {
			if(PWBSettings.messageFlagPane != null) {
				PWBSettings.messageFlagPane.setVisible(false);
				PWBSettings.messageFlagPane = null;
			}
			if (mode == MODE_FIRST_SOIL_REC || mode == MODE_NEXT_SOIL_REC)
			{
				boolean enableDelivNoteButtons = false;
				try
				{
					// A failed check is only logged and prints no delivery notes.
					enableDelivNoteButtons = ProxyAppServer.getInstance().getPWBMgr().existsCustomersInBatchForDeliveryNotePrinting(PWBSettings.batch.getID(), new int[]{2});
				}
				catch (Exception ex)
				{
					ExceptionHandler.handleWithLogOnly(ex, "Error");
					enableDelivNoteButtons = false;
				}
				if(enableDelivNoteButtons) {
					PrintClientDeliveryNoteUtil.printClientDeliveryNotes(PWBSettings.batch.getID(), (Frame)getTSParent(), "SoilReceiving", res.getString("Error1"));
				}
	            if (ssPrintBatchCards == 1)
	            {
	                ScreenSelectClient.printBatchCards("SoilReceiving", PWBSettings.batch.getID());
	            }
	            getTSParent().showScreen(1);
			}			
			if(mode == MODE_COUNT_OUTSCAN) {
				if(!PWBSettings.scan) {
		            getTSParent().showScreen(6);			            
				} else {
					PWBSettings.scan = true;
					getTSParent().showScreen(7, PWBSettings.bulk ? 2 : 1);	
				}
			}			
	        if(mode == MODE_GEN_LABEL) {
	        	getTSParent().showScreen(callingScreen, callingScreenMode);
	        }
	        if(mode == MODE_COUNT_BULK) {
	        	HashMap params = new HashMap();
	    		params.put("Dezactivate", Boolean.TRUE);
	    		getTSParent().showScreen(MODE_COUNT_OUTSCAN, 2, params);
	    	}
	        if(mode == MODE_ADD_UNKNOWN_ID) {
	        	HashMap params = new HashMap();
	    		params.put("addID", Boolean.FALSE);
	    		getTSParent().showScreen(callingScreen, callingScreenMode, params);
	    	}
	        if(mode == MODE_SELECT_CUSTOMER) {
	        	getTSParent().showScreen(MODE_COUNT_OUTSCAN, 2);
			}
         }
    }
	
	/**
	 * Sets the batch total of this workstation's count info to 0 and keeps the day total and date.
	 */
	private void updateBatchValueForCountInfo() {
		try
		{
			CountInfo countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), 1);
			countInfo.setBatchTotal(0);
			ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
		} catch(Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, "Cannot save count info !");
		}
	}
	/**
	 * Day and batch totals belong to this workstation. When the stored date is not today, the date
	 * is moved to today and both totals restart at 0 before the increment; for example, yesterday
	 * with 7 and 30 gives 1 and 1. Failures are only logged.
	 */
	private void incrementValueForCountInfo()
    {
        try
        {
            CountInfo countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), 1);
            boolean sameInscanDay = ABSUtil.compareSQLDates(countInfo.getCountDate(), new Date(System.currentTimeMillis())) == 0;
            if (!sameInscanDay)
            {
                countInfo.setCountDate(new Date(System.currentTimeMillis()));
                countInfo.setBatchTotal(0);
                countInfo.setDayTotal(0);
            }

            countInfo.setBatchTotal(countInfo.getBatchTotal() + 1);
            countInfo.setDayTotal(countInfo.getDayTotal() + 1);
            ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
        } catch(Exception ex)
        {
        	ExceptionHandler.handleWithLogOnly(ex, "Cannot save count info !");
        }
    }
	
	/**
	 * The server updates the batches linked to batchID and returns those to print. For each one, a
	 * BatchCards report is set up with the workstation, the plant's language and the batch id and
	 * queued on a single-thread executor, so the prints run one after another off the calling
	 * thread. shutdown in finally stops new submissions but lets queued prints finish.
	 */
	public static void printBatchCards(String dialogCode, long batchID) {
 		ExecutorService service = Executors.newSingleThreadExecutor();
 		try {
 			ArrayList<Batch> batchesToPrint = ProxyAppServer.getInstance().getPWBMgr().updateBatchesForPrintBatchCards(batchID);
 			if(batchesToPrint != null && batchesToPrint.size() > 0)
 			{
 				Language language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage().getID(), Language.class);
 				for (int i = 0; i < batchesToPrint.size(); i++) 
 				{
 					ReportEngineNew ren = new ReportEngineNew("BatchCards.rpt");
 					ren.setParameter("{?PARAM_WORKSTATION_CODE}", String.valueOf(ABSSettings.getWorkstationSettings().getCode()));
 					ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
 					ren.setParameter("{?PARAM_GARMENTS}", "false");
 					ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(batchesToPrint.get(i).getID()));
 					// Each loop pass captures its own ReportEngineNew with the ID of its own batch.
 					service.execute(() -> printBatchCardReport(dialogCode, ren));
 				}
 			}
 		} catch (Exception ex) {
 			ExceptionHandler.handle(ex);
 		} finally {
 			service.shutdown();
 		}
 	}
 	
 	/**
 	 * Prints one configured copy through the printing engine; errors are reported through
 	 * ExceptionHandler on the worker thread.
 	 */
 	private static void printBatchCardReport(String dialogCode, ReportEngineNew ren) {
 		try {
 			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, dialogCode, true, 0, ABSSettings.getWorkstationSettings());
 		} catch (Exception ex) {
 			ExceptionHandler.handle(ex);
 		}
 	}

	/**
	 * Hands the field's current text and the scan info to the inscan screen's shared check, with
	 * the fixed arguments 3 and false.
	 */
	@Override
	public boolean validateURI(URIScanInfo uri, JTextPane txtMessageArea) throws Exception {
		
		return ScreenSoilReceivingInscan.validateURIForInscan((Frame) getTSParent(), tsIDCode.getText(), uri, 3, false);		
	}


	/**
	 * Resolves a typed or scanned code through the inscan screen's lookup, with the arguments 1
	 * and false.
	 */
	@Override
	public URIScanInfo getURI(String IDCode) throws Exception {
		
		return ScreenSoilReceivingInscan.getURIForInscan(IDCode, 1, false);		
	}
	public void setCallingScreen(int callingScreen) {
        this.callingScreen = callingScreen;
    }

    public void setCallingScreenMode(int callingScreenMode) {
        this.callingScreenMode = callingScreenMode;
    }
    
    /**
     * Types the number into the customer field as text; a failure is shown in a dialog.
     */
    public void setCustomerNumber(long customerNumber) {
    	try {
    		tsCustomer.setText(customerNumber + "");
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "Error");
		}
    }
}
