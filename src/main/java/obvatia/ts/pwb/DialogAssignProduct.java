/*
 * Shows a modal touch-screen dialog for picking a product, with its size and finishing method,
 * from a tabbed product pane, plus a wash process, a colour and a count for it. A caller builds it
 * once with a frame and then calls showDialog, which fills the ID code and client fields, sets the
 * pane's customer and the client's enabled-button mask, preselects the item's product in modify
 * mode, and blocks until OK or Cancel disposes the dialog. Afterwards the caller reads isOkPressed
 * and the getters, which read the pane's selected button and the two data fields. Selection
 * changes arrive through propertyChange, while the minus, count and plus buttons act on the pane's
 * current count button.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.ColorTS;
import obvatia.ts.fields.WashProcessTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class DialogAssignProduct extends JDialog implements ActionListener, PropertyChangeListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	
	/**
	 * Each mode picks the title text in setMode, and MODE_GENERATE_LABEL also hides the ID code
	 * label and field.
	 */
	public final static int MODE_ASSIGN_PRODUCT = 1,
							 MODE_MODIFY_UNIQUEITEM = 2,
							 MODE_GENERATE_LABEL = 3,
							 MODE_ADD_UNKNOWN_ID = 4;
	
	private JABSFaddingLabel titleLabel = new JABSFaddingLabel();
	private JIDCodeLabel lblIDCode = new JIDCodeLabel();
	private JIDCodeField IDCodeField = new JIDCodeField();
	private JIDCodeLabel lblClient = new JIDCodeLabel();
	private JABSRedisplayField txtClient = new JABSRedisplayField();
	private JABSFaddingLabel titleProducts = new JABSFaddingLabel();
	private TabbedPaneProducts tabPaneProducts;
	private JABSFaddingLabel titleSpecificWP = new JABSFaddingLabel();
	private JABSFaddingLabel titleSpecificColor = new JABSFaddingLabel();
	private JABSFaddingLabel titleEmpty = new JABSFaddingLabel();
	private ColorTS tsColor;
	private WashProcessTS tsWashProcess;
	private JIDCodeLabel lblWashProcess = new JIDCodeLabel();
	private JIDCodeLabel lblColor = new JIDCodeLabel();
	
	private JABSOKButton btnOk = new JABSOKButton(false);
	private JABSCancelButton btnCancel = new JABSCancelButton(false);
	/**
	 * Holds the last mode passed to setMode; the starting value 0 matches no mode constant.
	 */
	private int mode = 0;
	
	/**
	 * Set only in actionPerformed: true on OK, false on Cancel, and reset to false at the start of
	 * each showDialog.
	 */
	private boolean okPressed = false;
	
	Frame frame; 
	
	private ActionTS actionPlus1;
	private ActionTS actionCount;
	private ActionTS actionMinus1;
	
	public DialogAssignProduct(Frame f) {
		super(f);
		frame = f;
		// The anonymous subclass keeps the current button's count while every counter is reset,
		// then shows that count on btnCount, so only one button carries a count at a time.
		tabPaneProducts = new TabbedPaneProducts(CountProductsScreen.MODE_ASSIGN_PRODUCTS, f, 1){
			@Override
			public void setSomethingChangedForParent() {
				int i = DialogAssignProduct.this.tabPaneProducts.currentCountButton.getCurrentCount();
				DialogAssignProduct.this.tabPaneProducts.resetCounters();
				DialogAssignProduct.this.tabPaneProducts.currentCountButton.setCurrentCount(i);
				btnCount.setText(Integer.toString(DialogAssignProduct.this.tabPaneProducts.currentCountButton.getCurrentCount()));

			}
		};
		tsColor = new ColorTS(this);
		tsColor.showButtonAsLabel(); 
		tsWashProcess = new WashProcessTS(this);
		tsWashProcess.showButtonAsLabel();
		// initialize ends with setSize(800,600), so the frame size set next is the one that
		// applies.
		initialize();
		setSize(f.getSize());
		setTitle(f.getTitle());
		setLocationRelativeTo(f);
	}

	public void showDialog(String IDCode, Customer customer , Client client, URIScanInfo urip, int mode){
		try{
			// default state
			okPressed = false;
			IDCodeField.setText(IDCode);
			txtClient.setText(String.valueOf(client.getClientNumber()), client.getName());
			// set customerID 
			tabPaneProducts.setCustomerID(customer.getID());
			// set mask to see allowed products of every client 
			tabPaneProducts.applyEnabledButtonsMaskForClient(client.getID());
			// set tsColor and washProcess
			tabPaneProducts.setSelectedTSB(null);
			tabPaneProducts.setSumUpCount(false);
			// if mode is URI than set TSB 
			if(mode == MODE_MODIFY_UNIQUEITEM){
				// In modify mode the selection comes from the item's product, size and finishing
				// method IDs; other modes start with nothing selected because of the null set
				// above.
				tabPaneProducts.setSelectedTSB(urip.getProductID(), urip.getSizeID(), urip.getFinishingMethodID());
			} 
			// Without a selection both fields are cleared and OK stays disabled until
			// propertyChange reports a pick.
			if(tabPaneProducts.getSelectedTSB() == null) {
				tsColor.setDataObject(null);
				tsWashProcess.setDataObject(null);
				tabPaneProducts.unSelectTSB();

			} else{
				tsWashProcess.refreshDataForProduct(tabPaneProducts.getSelectedTSB().getProduct().getID());
				tsColor.setDataObject(tabPaneProducts.getSelectedTSB().getProduct().getColor());
				tsWashProcess.setDataObject(tabPaneProducts.getSelectedTSB().getProduct().getWashingProcess());
				// Specific wash process and colour stored on the unique item override the product
				// defaults set just above; a load failure keeps the defaults.
				if(urip != null) { 
					try{
						UniqueResidentialItemProduct uri = ProxyAppServer.getInstance().getPWBMgr().genericLoad(urip.getId(), UniqueResidentialItemProduct.class);
						if(uri.getSpecificWashingProcess() != null) tsWashProcess.setDataObject(uri.getSpecificWashingProcess());
						if(uri.getSpecificColor() != null) tsColor.setDataObject(uri.getSpecificColor());
					}catch(Exception ex){
						ExceptionHandler.handle(ex);
					}
				}

			}
			// set mode last for taking the correct block from Resource bundle 
			setMode(mode);
			
			btnOk.setEnabled(tabPaneProducts.getSelectedTSB() != null);
			// The dialog is modal, so this call returns only after OK, Cancel or closing disposes
			// it.
			setVisible(true);
		}catch(Exception ex){ 
			ExceptionHandler.handleWithDialog(ex, res.getString("Error1"));
	 	}
	}
	public void setMode(int mode) {
		this.mode = mode;
		switch(mode){
			case MODE_ASSIGN_PRODUCT: titleLabel.setText( res.getString(" titleLabel_Text")); break;
			case MODE_MODIFY_UNIQUEITEM: titleLabel.setText(res.getString(" titleLabel_Text1")); 
				break;
			case MODE_GENERATE_LABEL: titleLabel.setText( res.getString(" titleLabel_Text2")); break;
			case MODE_ADD_UNKNOWN_ID: titleLabel.setText( res.getString("titleLabel_Text3")); break;
			// Any value outside 1 to 4 throws, and the outer catch in showDialog turns it into an
			// error dialog.
			default: throw new IllegalArgumentException( "Mode " + mode + " unknown !!!");
		}
		lblIDCode.setVisible( mode != MODE_GENERATE_LABEL);
		IDCodeField.setVisible( mode != MODE_GENERATE_LABEL);
	}
	/**
	 * OK stores the pending count on the current count button before closing. Cancel resets every
	 * counter and clears the current button. Either way the count display is blanked.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnOk){
			okPressed = true;
			if(tabPaneProducts.currentCountButton != null)
				tabPaneProducts.currentCountButton.setCount();
			dispose();
		}
		
		if(e.getSource() == btnCancel){
			okPressed = false;
			resetCounters();
			dispose();
		}
		btnCount.setText("");
	}
	private void initialize() {
		// Only the "selectedTSB" property is registered, so propertyChange sees nothing but
		// selection changes from the pane.
		tabPaneProducts.addPropertyChangeListener("selectedTSB", this);
		setModal(true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
		titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
		IDCodeField.setEnabled(false);
		lblClient.setText(res.getString("lblClient_Text1"));
		txtClient.setFont(IDCodeField.getFont());
		txtClient.setPreferredSize( ABSScanSettings.IDCODE_DIMENSION);
		titleProducts.setText(res.getString("titleProducts_Text"));
		titleSpecificWP.setText(res.getString("]_Text"));
		titleSpecificColor.setText(res.getString("lblColor_Text"));
		titleEmpty.setText("  ");
		lblWashProcess.setText( res.getString("lblWashProcess"));
		lblColor.setText( res.getString("lblColor"));
		
		btnOk.setText(res.getString("btnOk_Text"));
		btnOk.setHorizontalTextPosition(SwingConstants.CENTER);
		btnOk.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnOk.addActionListener(this);
		btnOk.setFont(ABSScanSettings.BUTTON_FONT);
		btnCancel.setText(res.getString("btnCancel_Text"));
		btnCancel.setHorizontalTextPosition(SwingConstants.CENTER);
		btnCancel.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnCancel.addActionListener(this);
		btnCancel.setFont(ABSScanSettings.BUTTON_FONT);
		// Cancel is widened to 1.5 times its natural width, for example 80 to 120 pixels, and OK
		// copies that size so both buttons match.
		btnCancel.setPreferredSize(new Dimension((int) (btnCancel.getPreferredSize().getWidth() * 1.5), (int)btnCancel.getPreferredSize().getHeight()) );
		btnOk.setPreferredSize(btnCancel.getPreferredSize());
		
		txtClient.setFont(IDCodeField.getFont());
		txtClient.setPreferredSize( ABSScanSettings.IDCODE_DIMENSION);

		actionPlus1 = new ActionPlus1();
		actionCount = new ActionCount();
		actionMinus1 = new ActionMinus1();
		
		int width = 50;
		int height = 50;

		btnPlus1 = new ButtonTS();
		btnPlus1.setAction(actionPlus1);
		btnPlus1.setMargin(new Insets(5, 5, 5, 5));
		btnPlus1.setPreferredSize(new Dimension(width, height));
		btnPlus1.setFont(TSSettings.BUTTON_DIGIT_FONT);
		
		btnCount = new ButtonTS();
		btnCount.setAction(actionCount);
		btnCount.setMargin(new Insets(5, 5, 5, 5));
		btnCount.setPreferredSize(new Dimension(width, height));
		btnCount.setFont(TSSettings.BUTTON_DIGIT_FONT);
		
		btnMinus1 = new ButtonTS();
		btnMinus1.setAction(actionMinus1);
		btnMinus1.setMargin(new Insets(5, 5, 5, 5));
		btnMinus1.setPreferredSize(new Dimension(width, height));
		btnMinus1.setFont(TSSettings.BUTTON_DIGIT_FONT);

		 
		ABSGridBagPanel gbPanel = new ABSGridBagPanel();
//		 		ID -Code 			|Client
		gbPanel.addComponent(lblIDCode,1,1);
		gbPanel.addComponent(IDCodeField,1,2,2,1);
		gbPanel.addComponent(lblClient,2,1);
		gbPanel.addComponent(txtClient,2,2,2,1);
		
//		Tabbed Pane
		gbPanel.addFilledComponent(titleProducts,3,1,5,1,GridBagConstraints.HORIZONTAL);
		gbPanel.addFilledComponent(tabPaneProducts,4,1,5,7,GridBagConstraints.BOTH);
		 
//		South-Panel------------------
		ABSGridBagPanel gbPanel1 = new ABSGridBagPanel();
//		titles...
		//LeftTitles
		gbPanel1.addFilledComponent(titleSpecificWP, 1,1,
									3,1,GridBagConstraints.HORIZONTAL);
		gbPanel1.addFilledComponent(titleSpecificColor, 1,4,
									7,1,GridBagConstraints.HORIZONTAL);
		gbPanel1.addFilledComponent(titleEmpty, 1,11, //RightTitle
									5,1,GridBagConstraints.HORIZONTAL);
		tsWashProcess.setName("");
		// The display calls place the wash process and colour widgets in row 2 of the south panel,
		// under the titles in columns 1 and 4.
		tsWashProcess.display(2, gbPanel1, 1, false);
		tsColor.setName("");
		tsColor.display(2, 4, gbPanel1, 3, false);
		
		// Columns 11 to 13 hold the minus, count and plus buttons under the empty title, and OK
		// sits in the last column, anchored northeast.
		gbPanel1.addComponent(btnMinus1, 		2,11,1,2,GridBagConstraints.NORTH,GridBagConstraints.NONE);
		gbPanel1.addComponent(btnCount, 		2,12,1,2,GridBagConstraints.NORTH,GridBagConstraints.NONE);
		gbPanel1.addComponent(btnPlus1, 		2,13,1,2,GridBagConstraints.NORTH,GridBagConstraints.NONE);
		
		gbPanel1.addComponent(btnCancel,		2,14,1,2,GridBagConstraints.NORTH,GridBagConstraints.NONE);
		gbPanel1.addComponent(btnOk,			2,15,1,2,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
//		Grid-Row for blank
		gbPanel1.addFilledComponent(Box.createVerticalStrut(15),3,1,15,1,GridBagConstraints.HORIZONTAL);
//		setUpFrame
		getContentPane().add(titleLabel,BorderLayout.NORTH);
		getContentPane().add(gbPanel, BorderLayout.CENTER);
		getContentPane().add(gbPanel1, BorderLayout.SOUTH);
//		setUpPack
		pack();
		setSize(800,600);
	}
	
	/**
	 * A null new value, such as after unSelectTSB, is ignored, so the fields and OK keep their
	 * state. A real selection loads the product's wash processes, shows its default wash process
	 * and colour, and enables OK.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if(evt.getSource() == tabPaneProducts){
			 
			TouchScreenButton tsb = (TouchScreenButton) evt.getNewValue();
			if(tsb != null ){
				try {
					tsWashProcess.refreshDataForProduct(tsb.getProduct().getID());
				} catch (Exception e) {
					ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
				}
				tsWashProcess.setDataObject(tsb.getProduct().getWashingProcess() );
				tsColor.setDataObject(tsb.getProduct().getColor());
				btnOk.setEnabled(true);
			}
		}
	}
	public boolean isOkPressed() {
		return okPressed;
	}
 
	/**
	 * The three getters read the pane's selected button, so they are meant to be used after OK,
	 * when a selection exists.
	 */
	public Product getProduct() { 
		return tabPaneProducts.getSelectedTSB().getProduct();
	}
	public SizeDefinition getSizeDefinition() { 
		return tabPaneProducts.getSelectedTSB().getSizeDefinition();
	}
	public FinishingMethod getFinishingMethod() { 
		return tabPaneProducts.getSelectedTSB().getFinishingMethod();
	}
	/**
	 * Returns whatever the wash process field holds, even when it equals the product default.
	 */
	public WashingProcess getWashingProcessObject(){
		WashingProcess wp = (WashingProcess) tsWashProcess.getDataObject();
		return wp;
		
	}
	/**
	 * Returns null when the chosen wash process has the same ID as the product's own, so only a
	 * real override is reported; for a default ID of 5, choosing 5 gives null and choosing 7 gives
	 * process 7.
	 */
	public WashingProcess getWashingProcess() {
		WashingProcess wp = (WashingProcess) tsWashProcess.getDataObject();
		if( wp.getID() == getProduct().getWashingProcess().getID())
		return null;
		else
		return wp;
	}
	
	/**
	 * Same rule as getWashingProcess: null when the chosen colour's ID matches the product colour,
	 * otherwise the chosen colour.
	 */
	public Color getColor(){
		Color c = (Color) tsColor.getDataObject(); 
		if( c.getID() == getProduct().getColor().getID())
		return null;
		else 
		return c;
	}
//	Inner Classe 
//	***********************************************************************************************
	private class ActionPlus1 extends ActionTS {

		ActionPlus1() {
			super("+", 0, null);
		}

		/**
		 * Does nothing until a count button is current; otherwise adds one and shows the new
		 * count.
		 */
		public void actionPerformed(ActionEvent e) {

			if (tabPaneProducts.currentCountButton != null) {
				tabPaneProducts.currentCountButton.addValueCount(1);
				btnCount.setText(Integer
						.toString(tabPaneProducts.currentCountButton
								.getCurrentCount()));
			}
		}
	}

	private ButtonTS btnPlus1;

	private class ActionCount extends ActionTS {
		// open dialog for input count
		ActionCount() {
			super("", 0, null);
		}

		/**
		 * Opens the number-entry dialog seeded with the current count; a negative result from
		 * openCountDialog keeps the old count, and the display is refreshed either way.
		 */
		public void actionPerformed(ActionEvent e) {

			if (tabPaneProducts.currentCountButton != null) {
				int i = openCountDialog(tabPaneProducts.currentCountButton
						.getCurrentCount());
				if (i >= 0) {
					tabPaneProducts.currentCountButton.setCurrentCount(i);
				}
				btnCount.setText(Integer
						.toString(tabPaneProducts.currentCountButton
								.getCurrentCount()));
			}
		}
	}

	private ButtonTS btnCount;

	private class ActionMinus1 extends ActionTS {
		ActionMinus1() {
			super("-", 0, null);
		}

		/**
		 * Lowers the current button's count through its own decrease method and shows the result.
		 */
		public void actionPerformed(ActionEvent e) {

			if (tabPaneProducts.currentCountButton != null) {
				tabPaneProducts.currentCountButton.decrease();
				btnCount.setText(Integer
						.toString(tabPaneProducts.currentCountButton
								.getCurrentCount()));
			}
		}

	}

	private ButtonTS btnMinus1;

	private JPanel toolbar;

	/**
	 * Clears every count button, not just the current one, and leaves no button current, so the
	 * plus, count and minus actions do nothing until the pane sets a new current button.
	 */
	public void resetCounters() {
		for (Iterator it = tabPaneProducts.countButtons.iterator(); it.hasNext();) {
			TabbedPaneProducts.CountButton cb =  (TabbedPaneProducts.CountButton) it.next();
			cb.resetCounters();
		}
		tabPaneProducts.currentCountButton = null;
	}
	
	public TabbedPaneProducts getTabPaneProducts() {
		return tabPaneProducts;
	}

	/**
	 * Blocks on the modal entry dialog, then treats zero or a negative entry as invalid: it shows
	 * an error and returns -1. Otherwise the long is narrowed to int.
	 */
	public int openCountDialog(int iCount){
		EnterCountDialog dlg = new EnterCountDialog(this);
		dlg.setlCount(iCount);
		dlg.setVisible(true);
		long enteredCount = dlg.getlCount();
		if(enteredCount <= 0) {
			OptionPaneTS.showMessageDialog(this, res.getString("msgWrongQty"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		return ABSUtil.safeLongToInt(enteredCount);
	}
}
