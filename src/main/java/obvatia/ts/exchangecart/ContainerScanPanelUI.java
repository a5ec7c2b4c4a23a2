/*
 * Base Swing panel for the exchange-cart scan screens: it turns a scanned container code into
 * server lookups, checks that the container is an exchange cart this screen may work on, and then
 * hands off to subclass hooks. A scan flows through scanPerformed, which fetches the
 * ContainerScanInfo and runs validateContainerScan. That method checks the business unit,
 * validates the cart on the server, checks inactive data and checks the container's stay. Only if
 * every step passes does it call actionsBeforeProcess, processScan and actionsAfterProcess. Each
 * scan overwrites the shared fields containerScanInfo, exchangeCart and isSubstituteCart, which
 * later steps and subclasses read. initializeCustomerFields must run before northPanel, because
 * northPanel measures lblCartID and lblDistributionPoint.
 */
package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.KeypadNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class ContainerScanPanelUI extends JGenericScanPanelUI{
	protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
	/**
	 * Holds the result of the latest scan lookup. It is reset to null at the start of each scan
	 * and again whenever the lookup or validation fails.
	 */
	protected ContainerScanInfo containerScanInfo;
	
	/**
	 * Stay IDs are fetched once in the constructor and compared against a container's current
	 * stay. A stay not fetched before a lookup failure keeps the long default of 0.
	 */
	protected long stayInscan;
	protected long stayManualExchangeCart;
	protected long stayOutscan;
	protected long stayPackingExchangeCart;
	
	protected TSAppExchangeCart  parentFrame;
	
	/** Components */
	protected JLabel lblCartID;
	protected JLabel lblCustomer;
	protected JABSRoundTextField txtCustomer;
	protected JLabel lblDepartment;
	protected JABSRoundTextField txtDepartment;
	protected JLabel lblDistributionPoint;
	protected JABSRoundTextField txtDistributionPoint;
	protected JLabel lblProduct;
	protected JABSRoundTextField txtProduct;
	protected JLabel lblSize;
	protected JABSRoundTextField txtSize;
	
	protected JABSRoundTextField txtCount;
	protected KeypadNewTS kp;
	
	/**
	 * Set only from the ExchangeCartValidationException raised during server validation, so a
	 * validation call that returns normally leaves the previous value in place.
	 */
	protected ExchangeCart exchangeCart;
	/**
	 * Lets both the keypad OK listener and the Enter key binding run actionCount, sending its
	 * checked exceptions to ExceptionHandler instead of the Swing event thread.
	 */
	private class ActionCount extends AbstractAction
	{
		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				actionCount();
			} catch (TableModelConstraintException | ServerArchipelException exc) {
				ExceptionHandler.handle(exc);
			}
			
		}
	}	
	
	/**
	 * Set when the scanned container is a substitute exchange cart.
	 */
	protected boolean isSubstituteCart;
	public ExchangeCart getExchangeCart() {
		return exchangeCart;
	}

	/**
	 * The four stay lookups share one try block, so the first failure skips the rest and only
	 * logs. The container type is applied to the ID field in every case.
	 */
	public ContainerScanPanelUI(Frame parentFrame,int dialogType) throws Exception{ 
		super(parentFrame,dialogType);	
		try {
			stayInscan = ProxyAppServer.getInstance().getAppServerMgr().getStayID(2,
					10,Locale.getDefault());
			stayManualExchangeCart = ProxyAppServer.getInstance().getAppServerMgr().getStayID(2,
					11,Locale.getDefault());
			stayOutscan = ProxyAppServer.getInstance().getAppServerMgr().getStayID(2,
					20,Locale.getDefault());
			
			stayPackingExchangeCart = ProxyAppServer.getInstance().getAppServerMgr().getStayID(2,
					42,Locale.getDefault());
			
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e,"Error getting stay id for stay number 10");
		}
		
		IDCodeField.setContainerType();
	}
	
	public ContainerScanInfo getContainerScanInfo() {
    	return containerScanInfo;
    }
	

	@Override
	/**
	 * (non-Javadoc)
	 * Subclasses will decide what to do here.
	 */
	protected void clearAllFields()
	{
		
	}
	
	@Override
	/**
	 * (non-Javadoc)
	 * Subclasses will decide how to process the scan info here.
	 */
	protected void processScan() throws Exception
	{
	}

	/**
	 * Subclasses should provide an implementation for the following abstract methods
	 */
	@Override
	protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception {
		return false;
	}

	@Override
	protected void setScreenFields(UniqueItemScanInfo uisi) throws Exception {
		
	}

	/**
	 * (non-Javadoc)
	 * Do not put anything here that is related to a specific package type
	 * because it will be overwritten in the corresponding "container" or
	 * "trolley" subclasses.
	 */
	@Override
	public void scanPerformed(ScanEvent event) {
		containerScanInfo = null;

		try {
			// Order matters here: the field is locked and processing is set before any server
			// call, and isSubstituteCart is cleared so that only this scan's validation can set it
			// again.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			scanStart();
			IDCodeField.setEditable(false);
			processing = true;
			isSubstituteCart = false;
			boolean scanOk = event.isScanOk();
			if (scanOk) {
				try{
					containerScanInfo = ProxyAppServer.getInstance().getScanMgr().getContainerInfoForScan(event.getIDCode());
					scanOk = validateContainerScan(containerScanInfo);				
				} catch(Exception e) {
					// If processException returns false, the scan stops here without sound or
					// colour feedback. The finally block still runs: processing is cleared and,
					// since the timer was never started, clearIDCode re-enables the field.
					if(!processException(e, event)){
						setCursor(Cursor.getDefaultCursor());
						return;
					}
					scanOk = false;
					containerScanInfo = null;
				} 
			}
			if(scanOk){
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);			
				IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);

				try {
					actionsBeforeProcess();
					processScan();	
					actionsAfterProcess();
				} catch(Exception ex) {
					// A failure inside the subclass hooks turns the feedback red with the error
					// sound, yet scanEnd is still called with true, because the container itself
					// passed validation.
					processException(ex, null);

					SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
					IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);	
				}
				scanEnd(true);
			}else{
				containerScanInfo = null;
				resetFields();
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
				IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);		
				// Validation failures have already shown their own dialog. Only a scan the scanner
				// itself reported as bad shows the event's error message here.
				if(!event.isScanOk()) showError(event.getErrorMessage());
				scanEnd(false);
			}		
			lblPreviousID.setText(res.getString("lblPreviousID")+" : "+event.getIDCode());
			timer.start();
		}finally{
			processing = false;
			if(!timer.isRunning()) clearIDCode(); //puede no estar corriendo si hubo error.
			setCursor(Cursor.getDefaultCursor());			
		}
	}

	/**
	 * The checks run in a fixed order and stop at the first rejection: null info, another business
	 * unit, server validation, inactive data (only when a cart was returned), then stay. Each
	 * rejection shows at most one dialog.
	 */
	public boolean validateContainerScan(ContainerScanInfo containerscan){
		boolean result = true;
		if(containerscan==null)return false;
		if(belongsToOtherBU(containerscan)){
			JABSOptionPane.showConfirmDialog(this, res1.getString("customerNotProcessedByThisBU"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		result = validateAndGetExchangeCart(containerscan, result);
		if(result && exchangeCart != null){
			result =  checkInactiveData(exchangeCart);
		}
		if (result) {
			result =  isAlreadyScannedIn(containerscan);
		}
		return result;
	}

	/**
	 * Validates the scanned container as exchange cart on the server and keeps the
	 * exchange cart reported by the validation.
	 */
	protected boolean validateAndGetExchangeCart(
			ContainerScanInfo containerscan, boolean result) {
		// The current date is converted to the long form the server validation expects.
		long dateL = ABSUtil.fromDateToLong(new Date(System.currentTimeMillis()));
		try {
			// The outcome is reported through ExchangeCartValidationException rather than a return
			// value. The exception carries both the cart and a message type, so a normal return
			// keeps the incoming result.
			ProxyAppServer.getInstance().getDeliveryMgr().
					validateExchangeCart(containerscan.getContainerID(),dateL, null);
		} catch (ExchangeCartValidationException e) {
			exchangeCart = e.getExchangeCart();
			// Message type 6 shows no dialog and keeps the incoming result. Every other type is
			// turned into a dialog and a pass/fail value by showErrorsAndWarnings.
			if(e.getMessageType() != 6){
				result = showErrorsAndWarnings(e.getMessageType());
			}
		} catch (ServerArchipelException e) {
			// A server failure shows a dialog and rejects the scan, because the cart could not be
			// validated.
			ExceptionHandler.handleWithDialog(e, "");
			result = false;
		}
		return result;
	}

	/**
	 * Returns true when the container is owned by another business unit and is not
	 * marked as used by other business units.
	 */
	protected boolean belongsToOtherBU(ContainerScanInfo containerscan) {
		// An owner ID of -1 or lower means no owner is recorded, and the result is false. For
		// example, owner 5 with current unit 3 and isUsedByOtherBU false gives true, so the scan
		// is rejected.
		return containerscan.getOwnerBU_ID() > -1 && 
				containerscan.getOwnerBU_ID() != ABSSettings.getCurrentBusinessUnit().getID() && !containerscan.isUsedByOtherBU();
	}

	/**
	 * Shows the message for the validation result; returns false for errors.
	 */
	protected boolean showErrorsAndWarnings(int messageType) {
		// Error types return false and reject the scan. Warning types return true after the user
		// dismisses the dialog. Types with no case (6, 9, or any value not listed) return true
		// without a dialog.
		switch (messageType) {
			case 1:
			case 10:
				JABSOptionPane.showConfirmDialog(this, res1.getString("notAnExchangeCart"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			case 2:
				JABSOptionPane.showConfirmDialog(this, res1.getString("containerUsedAsSubstitute"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			case 3:
				JABSOptionPane.showConfirmDialog(this, res1.getString("customerNotProcessedByThisBU"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			case 4:
				// Uses the primary ID of the cart taken from the validation exception, so
				// exchangeCart must already be set before this type is handled.
				String message = MessageFormat.format(res1.getString("containerNeedsToBeSwapped"),exchangeCart.getPrimaryID());
				JABSOptionPane.showConfirmDialog(this, message
						, res.getString("msgWarning"),JOptionPane.DEFAULT_OPTION
						,JOptionPane.WARNING_MESSAGE
						);
				return true;
			case 5:
				// Type 5 and type 17 share the same text, but type 5 is only a warning and accepts
				// the scan, while type 17 rejects it.
				JABSOptionPane.showConfirmDialog(this, res1.getString("cartHasDelStop")
						, res.getString("msgWarning"),JOptionPane.DEFAULT_OPTION
						,JOptionPane.WARNING_MESSAGE
						);
				return true;
			case 7:
				JABSOptionPane.showConfirmDialog(this, res1.getString("scannedSwapAlreadyExchangeCart"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			case 8:
				JABSOptionPane.showConfirmDialog(this, res1.getString("scannedSwapIsReplacement"), res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return false;
			case 11:
				JABSOptionPane.showConfirmDialog(this, res1.getString("substituteExchangeCartRemoveContent"), res.getString("msgWarning"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				
				// This is the only place isSubstituteCart becomes true. scanPerformed clears it
				// before each scan.
				isSubstituteCart = true;
				return true;
			case 12:
				JABSOptionPane.showConfirmDialog(this, res1.getString("inactiveDP"), res.getString("msgWarning"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				return true;
			case 13:
				JABSOptionPane.showConfirmDialog(this, res1.getString("inactiveDep"), res.getString("msgWarning"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				return true;
			case 14:
				JABSOptionPane.showConfirmDialog(this, res1.getString("inactiveCust"), res.getString("msgWarning"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				return true;
				case 15:
					JABSOptionPane
							.showConfirmDialog(this,
									res1.getString("msgNotOriginalSwappedContainer"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return false;
					case 16:
						JABSOptionPane
								.showConfirmDialog(
										this,
										res1.getString("msgContainerIsSubstitute"),
										res.getString("msgError"),
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.ERROR_MESSAGE);
						return false;
			case 17:
				JABSOptionPane
								.showConfirmDialog(
										this,
										res1.getString("cartHasDelStop"),
										res.getString("msgError"),
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.ERROR_MESSAGE);
								return false;
		}
		return true;
	}
	
	/**
	 * Checks the current stay of the container; only scanned-in containers are
	 * accepted, manual exchange carts after confirmation.
	 */
	protected boolean isAlreadyScannedIn(ContainerScanInfo containerscan) {
		// Only the scanned-in stay is accepted silently. Comparing against a stay field that
		// stayed 0 matches only containers whose stay ID is also 0.
		if(containerscan.getStayID() == stayInscan){
			return true;
		}
		else if(containerscan.getStayID() == stayOutscan)
		{
			JABSOptionPane.showConfirmDialog(this, res1.getString("containerNotScannedIn"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		else if(containerscan.getStayID() == stayManualExchangeCart)
		{
			int option = JABSOptionPane.showConfirmDialog(this, res1.getString("containerHasAlreadyBeenScanned"), res.getString("msgError"),
					JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
			// Only an explicit YES accepts the container. NO, or closing the dialog, returns
			// false.
			if(option == JOptionPane.YES_OPTION)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Any other stay rejects the scan and names the stay's description in the message.
			String message = MessageFormat.format(res1.getString("containerHasStay"), containerscan.getStayDescription());
			JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	
	/**
	 * Returns false and shows an error when the distribution point, department or
	 * customer of the exchange cart is inactive.
	 */
	protected boolean checkInactiveData(ExchangeCart exchangeCart) {
		// The distribution point is checked first, then its department, then the customer. The
		// first inactive level stops the check, so only one dialog appears.
		if(!exchangeCart.getDistributionPoint().isActive()){
			JABSOptionPane.showConfirmDialog(this, res1.getString("msgCPLInactive"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(!exchangeCart.getDistributionPoint().getDepartment().isActive()){
			JABSOptionPane.showConfirmDialog(this, res1.getString("msgDepartmentInactive"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(!isCustomerActive(exchangeCart)){
			JABSOptionPane.showConfirmDialog(this, res1.getString("msgCustomerInactive"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
	/**
	 * Returns true when the customer is inside the active time frame, false otherwise
	 * @param exchangeCart
	 * @return
	 */
	private boolean isCustomerActive(ExchangeCart exchangeCart) {
		 Customer customer = exchangeCart.getDistributionPoint().getDepartment().getCustomer();
		 Date currentDate = new Date(System.currentTimeMillis());
		// The customer must be flagged active and the current date must fall within the active and
		// inactive dates. Both comparisons accept a result of 0, so the boundary days themselves
		// pass.
		if(customer.isActive()&& ABSUtil.compareSQLDates(customer.getDateActive(),currentDate)<=0 &&
					ABSUtil.compareSQLDates(customer.getDateInactive(),currentDate)>=0){
			return true;
		}
		return false;
	}


	@Override
	public ArrayList<UniqueIdConfiguration> getAllUniqueIdConfigurations(){
		SelectionCriteria sc = new SelectionCriteria();
		// Restricts the result to container-type ID configurations that have no business unit set.
		sc.addCondition("packageType",SelectionCriteria.EQUAL,Integer.valueOf(UniqueIdConfiguration.PACK_CONTAINER),SelectionCriteria.AND);
		sc.addCondition("businessUnit",SelectionCriteria.IS_NULL,null,SelectionCriteria.AND);
		try{
			return ProxyAppServer.getInstance().getConfigurationMgr().getAllUniqueIdConfigurations(sc);
		}catch(Exception e){
			ExceptionHandler.handle(e);
			// On failure the error is handled here and null is returned, so callers must allow a
			// null list.
			return null;
		}
	}
	/**
	 * Initializes all the fields for the customer
	 */
	protected void initializeCustomerFields()
	{
		// Creates lblCartID as well, which northPanel needs in addition to the fields built below.
		initializeIDCode();
		
		lblCustomer = new JLabel();
		lblCustomer.setText(res1.getString("screen.lblcustomer"));
        lblCustomer.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
        txtCustomer = new JABSRoundTextField(60);
        txtCustomer.setSplitSeparatorWidth(3);
        txtCustomer.setHorizontalAlignment(JTextField.LEFT);
        txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
        txtCustomer.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        // The customer, department and distribution point fields are display-only. They are filled
        // by populateHeaderInfo and emptied by clearHeaderInfo.
        txtCustomer.setEnabled(false);
        
        lblDepartment = new JLabel();
		lblDepartment.setText(res1.getString("screen.lbldepartment"));
        lblDepartment.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
        txtDepartment = new JABSRoundTextField(60);
        txtDepartment.setSplitSeparatorWidth(3);
        txtDepartment.setHorizontalAlignment(JTextField.LEFT);
        txtDepartment.setFont(TSSettingsNewTS.FONT_TEXT);
        txtDepartment.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtDepartment.setEnabled(false);
        
        lblDistributionPoint = new JLabel();
		lblDistributionPoint.setText(res1.getString("screen.lblDistributionPoint"));
        lblDistributionPoint.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
        txtDistributionPoint = new JABSRoundTextField(60);
        txtDistributionPoint.setSplitSeparatorWidth(3);
        txtDistributionPoint.setHorizontalAlignment(JTextField.LEFT);
        txtDistributionPoint.setFont(TSSettingsNewTS.FONT_TEXT);
        txtDistributionPoint.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtDistributionPoint.setEnabled(false);
	}
	
	/**
	 * Initializes all the fields for the header
	 */
	protected void initializeIDCode()
	{
        lblCartID = new JLabel();
        lblCartID.setText(res1.getString("screen.cartid"));
        lblCartID.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
	}
	
	/**
	 * Initializes all the fields for the product and size
	 */
	protected void initializeProductSizeFm()
	{
		lblProduct = new JLabel();
        lblProduct.setText(res1.getString("screen.lblProduct"));
        lblProduct.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
        txtProduct = new JABSRoundTextField(60);
        txtProduct.setSplitSeparatorWidth(3);
        txtProduct.setHorizontalAlignment(JTextField.LEFT);
        txtProduct.setFont(TSSettingsNewTS.FONT_TEXT);
        txtProduct.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtProduct.setEnabled(false);
        
        lblSize = new JLabel();
        lblSize.setText(res1.getString("screen.lblSize"));
        lblSize.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        
        txtSize = new JABSRoundTextField(60);
        txtSize.setSplitSeparatorWidth(3);
        txtSize.setHorizontalAlignment(JTextField.LEFT);
        txtSize.setFont(TSSettingsNewTS.FONT_TEXT);
        txtSize.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
        txtSize.setEnabled(false);
	}
	
	/**
	 * Initializes all the fields for the count tool
	 */
	protected void initializeCountTool()
	{
		txtCount = new JABSRoundTextField(60);
		txtCount.setHorizontalAlignment(JTextField.LEFT);
		txtCount.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
		txtCount.setPreferredSize(new Dimension(330,50));
        txtCount.setEnabled(true);
        
        kp = new KeypadNewTS(res1.getString("btnOk"),TSSettingsCGP.COLOR_BACKGROUND, 2);
        // Enter is bound in both input maps, so it triggers ActionCount whether focus is in the
        // keypad itself or elsewhere in its window.
        kp.getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), "enter");
        kp.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), "enter");
        kp.getActionMap().put("enter", new ActionCount());
        // The keypad's own listener also runs ActionCount, so both the OK button and Enter end up
        // in actionCount.
        kp.addActionListener(new ActionCount());
        JBasePopUpDialogNewTS.registerInputFields(parentFrame, kp, false,txtCount);

	}
	
	/**
	 * Builds the header panel with the title and the cart id field.
	 */
	protected JPanel northPanel(String title) {
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		JLabel lblTitle = new JLabel(title);
        lblTitle.setFont(TSSettingsCGP.TITLE_FONT);

		int col = 1;
		contentGrid.addComponent(lblTitle, 1, col, 5, 3, GridBagConstraints.NORTHWEST,	GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
		col += 3;
		contentGrid.addComponent(lblCartID, col, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,5,0));
		
		// The ID field's left inset is the width of the distribution point label minus the width
		// of the cart ID label. For example, 180 px and 90 px give a 90 px inset, which lines the
		// field up with fields placed after the wider label.
		int width= getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT).stringWidth(lblDistributionPoint.getText());
        int idCodeLabelWidth= getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT).stringWidth(lblCartID.getText());
		
		contentGrid.addComponent(IDCodeField, col, 2, 2, 1, GridBagConstraints.WEST,	GridBagConstraints.NONE, new Insets(0, width-idCodeLabelWidth, 5,0));
		// Subclasses can place more header components through this hook. The base version adds
		// nothing.
		addExtraComponents(contentGrid, col, 4);
		JPanel panel= new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);
		
		return panel;
	}
	
	/**
	 * Hook for subclasses to add components to the header; returns the next column.
	 */
	protected int addExtraComponents(ABSGridBagPanel contentGrid, int row, int col) {
		return col;
	}
	
	protected void populateHeaderInfo(){
		// Requires exchangeCart to have a distribution point, department and customer. Each field
		// gets a number and a description through the two-argument setText.
		txtCustomer.setText(String.valueOf(exchangeCart.getDistributionPoint().getDepartment().getCustomer().getNumber()),
				exchangeCart.getDistributionPoint().getDepartment().getCustomer().getName());
		txtDepartment.setText(String.valueOf(exchangeCart.getDistributionPoint().getDepartment().getNumber()),
				exchangeCart.getDistributionPoint().getDepartment().getDescription());
		txtDistributionPoint.setText(String.valueOf(exchangeCart.getDistributionPoint().getDistributionPointNumber()), 
				exchangeCart.getDistributionPoint().getDescription());
	}
	protected void clearHeaderInfo(){
		txtCustomer.clearField();
		txtDepartment.clearField();
		txtDistributionPoint.clearField();
	}
	
	public void populateProductInfo(String product, String size, String finMeth)
	{
		txtProduct.setText(product);
		txtSize.setText(size);
	}
	public void clearProductInfo()
	{
		txtProduct.clearField();
		txtSize.clearField();
	}
	
	@Override
	protected void clearIDCode() {
		// The COM ports are closed and reopened on every reset. A failed reopen is only logged,
		// and the field is still made editable and given focus.
		IDCodeField.closeComPorts();
		try {
			IDCodeField.openComPorts();
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
		}
		IDCodeField.setEditable(true);
		IDCodeField.setFocused(true);
		IDCodeField.requestFocus();
		IDCodeField.getCaret().setVisible(true);
	}
	protected int evaluateExpr(String expresion)
	{
		// Only the first two tokens are used, and "+" is tested before "-". For example, "7+3"
		// gives 10, "12-5" gives 7, "1+2+3" gives 3 and "4" gives 4. A leading minus such as "-3"
		// splits into an empty first token, so parseInt throws NumberFormatException.
		if(expresion.contains("+"))
		{
			String[] tokens = expresion.split("\\+");
			return Integer.parseInt(tokens[0]) + Integer.parseInt(tokens[1]);
		}
		else if(expresion.contains("-"))
		{
			String[] tokens = expresion.split("\\-");
			return Integer.parseInt(tokens[0]) - Integer.parseInt(tokens[1]);
		}
		else
		{
			return Integer.parseInt(expresion);
		}
	}
	protected void resetFields()
	{
		// Clears only the ID code and the header. The product fields are left as they were.
		clearIDCode();
		clearHeaderInfo();
	}
	protected void actionCount() throws TableModelConstraintException, ServerArchipelException 
	{
		
	}
}
