/*
 * Shows a modal popup dialog for one unique item, which it loads from the app server through the
 * scan manager: its ID code, product and size, plus its modifications, emblems and available stock
 * in replace mode. The constructor fetches the item, builds the layout with initialize and then
 * calls fillFields, which writes into the text fields initialize created. The builder helpers each
 * take the next free grid row and return the row after what they added. Both residual buttons open
 * a reason dialog carrying this dialog's popup listeners. The static stock calculation can also be
 * called without an instance.
 */
package obvatia.ts.cgp;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerFunction;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WearerInventoryModification;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemEmblem;
import obvatia.bl.scan.UniqueItemModification;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.newts.IPopupListenerNewTS;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for CGP replacement.
 */ 
public class CGPReplacementDlg extends JBasePopUpDialogNewTS implements ActionListener{

	/**
	 * Created in initialize. Their labels start with the replacement title and are rewritten with
	 * the take-out-of-circulation title in that mode.
	 */
	private ButtonTSUI btnWithResidual;
	private ButtonTSUI btnNoResidual;
	private ButtonCancelUI btnCancel = new ButtonCancelUI();
	private String title;
	private JLabel lblIDCode;
	private JLabel lblProduct;
	private JLabel lblSize;
	private JLabel lblAvailableStock;
	private JABSRoundTextField txtIDCode;
	private JABSRoundTextField txtProduct;
	private JABSRoundTextField txtSize;	
	private JABSRoundTextField txtAvailableStock;
	private long uniqueItemID;
	/**
	 * Shown as-is in the ID code field; it is not read from the loaded item.
	 */
	private String IDCode;
	private Frame frameTS;
	
	/**
	 * Loaded in the constructor and read by initialize, fillFields and the two builder helpers. It
	 * stays null if the server call fails.
	 */
	UniqueItem ui;
	
	/**
	 * Only these two values are compared against mode. Any other value lays out the ID code alone,
	 * as take-out mode does, but keeps the replacement button labels and reason title.
	 */
	public static final int REPLACE_MODE = 1; 
	public static final int TAKEOUTOFCIRCULATION_MODE = 2;
	
	private int mode;
	
	
	/**
	 * The item is fetched before initialize runs because the replace-mode layout reads its
	 * modifications and emblems.
	 */
	public CGPReplacementDlg(Frame f, String title, long uniqueItemID, String IDCode, int mode) {

		super(f);
		
		this.frameTS = f;
		
		this.uniqueItemID = uniqueItemID;
		this.IDCode = IDCode;
		
		this.title = title;
		
		this.mode = mode;
		
		// get unique item entity
		try 
		{
			ui = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForCGP(uniqueItemID, true, true);
		} 
		catch (Exception ex) 
		{		
			// The error is reported in a dialog and construction carries on with ui unset.
			ExceptionHandler.handleWithDialog(ex, "Error reading uniqueItem from server");
		}
		
		// Must come before fillFields, which sets text on fields that initialize creates.
		setContent(initialize());
		setModal(true);
		fillFields();
	}
	
	
	
	
	
	/**
	 * Builds the content panel of the dialog.
	 * 
	 * @return JPanel
	 */
	private JPanel initialize() {
		
		ABSGridBagPanel contentPanel = new ABSGridBagPanel();
		
		// Width 580 is the value column for wide fields and 200 the label column; both rows are 50
		// high.
		Dimension size = new Dimension(580, 50);
		Dimension sizeLbl = new Dimension(200, 50);
		
		Font font = TSSettingsCGP.LABEL_LOGIN;

		// labels
		lblIDCode= new JLabel(res.getString("lblIDCode"));
		lblIDCode.setPreferredSize(sizeLbl);
		lblProduct = new JLabel(res.getString("lblProduct"));
		lblSize = new JLabel(res.getString("lblSize"));
		lblAvailableStock = new JLabel(res.getString("lblAvailableStock"));
		lblProduct.setFont(font);
		lblProduct.setPreferredSize(sizeLbl);
		lblSize.setFont(font);
		lblSize.setPreferredSize(sizeLbl);
		lblAvailableStock.setFont(font);
		lblAvailableStock.setBorder(new EmptyBorder(0, 52 , 0, 0));
		
		// text fields
		txtIDCode = new JABSRoundTextField(20);
		txtProduct = new JABSRoundTextField(50);
		txtSize = new JABSRoundTextField(20);
		txtAvailableStock = new JABSRoundTextField(8);
		txtIDCode.setFont(font);
		txtProduct.setFont(font);
		txtSize.setFont(font);
		txtAvailableStock.setFont(font);
		txtSize.setPreferredSize(size);
		txtIDCode.setPreferredSize(new Dimension(200, 50));
		txtProduct.setPreferredSize(size);
		txtAvailableStock.setPreferredSize(new Dimension(100, 50));
		
		ABSGridBagPanel idCodeStockP = new ABSGridBagPanel();
		
		// In replace mode the ID code, the stock label and the stock field share one row inside a
		// sub-panel 5 pixels taller than a field (580x55).
		if (mode == REPLACE_MODE) 
		{			
			idCodeStockP.setPreferredSize(new Dimension((int) size.getWidth(), (int) size.getHeight() + 5));
			idCodeStockP.setOpaque(false);
			idCodeStockP.addComponent(txtIDCode, 1, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 10));
			idCodeStockP.addComponent(lblAvailableStock, 1, 2, 1, 1, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10));
			idCodeStockP.addComponent(txtAvailableStock, 1, 3, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0));
		}
		else
		{
			idCodeStockP.setPreferredSize(new Dimension((int) size.getWidth(), (int) size.getHeight() + 5));
			// With no stock field beside it, the ID field is widened to 585x50 and fills the row
			// horizontally.
			txtIDCode.setPreferredSize(new Dimension((int) size.getWidth() + 5, (int) size.getHeight()));
			idCodeStockP.addComponent(txtIDCode, 1, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10));
		}
		
		//gridy=1
		int line = 1;
		// id code
		contentPanel.addComponent(lblIDCode, line, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 5, 10));
		contentPanel.addComponent(idCodeStockP, line++, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
			
		// gridy=2		
		// product
		contentPanel.addComponent(lblProduct, line, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 5, 10));
		contentPanel.addComponent(txtProduct, line++, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 15));
		
		// gridy=3	
		// size
		contentPanel.addComponent(lblSize, line, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 5, 10));
		contentPanel.addComponent(txtSize, line++, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
	
		// gridy=4+
		if(mode == REPLACE_MODE)
		{
			// modifications
			line = addModifications(font, size, line, contentPanel); 			

			// emblems
			line = addEmblems(font, size, sizeLbl, line, contentPanel); 	
		}

		// separator
		JSeparator sep3 = new JSeparator(JSeparator.HORIZONTAL);
		// Spans both columns and sits on the first row left after the optional sections.
		contentPanel.addComponent(sep3, line++, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 15));
		
		// buttons
		btnCancel.addActionListener(this);
		// The button text is the mode title followed by the residual wording. The take-out branch
		// below overwrites it, along with the font.
		btnWithResidual = new ButtonTSUI(res.getString("titleReplacement") + " " + res.getString("btnWithResidual"), true);
		btnWithResidual.addActionListener(this);
		btnNoResidual = new ButtonTSUI(res.getString("titleReplacement") + " " + res.getString("btnNoResidual"), true);
		btnNoResidual.addActionListener(this);
		
		// Both action buttons get a fixed width of 290 and the standard menu-button height.
		btnWithResidual.setPreferredSize(new Dimension(290, (int)TSSettingsCGP.DIM_MENU_BUTTON.getHeight()));
		btnNoResidual.setPreferredSize(new Dimension(290, (int)TSSettingsCGP.DIM_MENU_BUTTON.getHeight()));
		btnWithResidual.setFont(TSSettingsCGP.DATEFIELD);
		btnNoResidual.setFont(TSSettingsCGP.DATEFIELD);
		
		btnWithResidual.setIconResource("/obvatia/ts/UI/Ok.gif");
		btnNoResidual.setIconResource("/obvatia/ts/UI/Ok.gif");
		
		ABSGridBagPanel buttonsP = new ABSGridBagPanel();
		
		buttonsP.addComponent(btnWithResidual, 1, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 3, 5, 10));
		buttonsP.addComponent(btnNoResidual, 1, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 3, 5, 10));
		buttonsP.addComponent(btnCancel, 1, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 3, 5, 0));
		
		contentPanel.addComponent(buttonsP, line++, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));

		contentPanel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		contentPanel.setBorder(new EmptyBorder(10, 10, 0, 0));	
		
		// Runs after the buttons are built, so only text and font change; size, icon and listener
		// stay as set above.
		if(mode == TAKEOUTOFCIRCULATION_MODE)
		{
			btnWithResidual.setText(res.getString("titleTakeOutOfCirculation") + " " + res.getString("btnWithResidual"));
			btnNoResidual.setText(res.getString("titleTakeOutOfCirculation") + " " + res.getString("btnNoResidual"));
			
			btnWithResidual.setFont(TSSettingsCGP.FONT_TEXT);
			btnNoResidual.setFont(TSSettingsCGP.FONT_TEXT);
		}
		
		return contentPanel;
	}
	
	
	/**
	 * fills text fields with unique item data
	 */
	private void fillFields() 
	{
		// Each description uses the current UI language. If there is none, the field keeps its
		// empty text.
		Product prod = ui.getProduct();
		DescriptionObject desco = prod.getDescription(ABSSettings.getCurrentLanguage());
		if (desco != null) {
			String productDescription = desco.getDescription();
			txtProduct.setText(productDescription);
		}
		
		DescriptionObject descs = ui.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage());
		if (descs != null) {
			String sizeDescription = descs.getDescription();
			txtSize.setText(sizeDescription);
		}
		
		txtIDCode.setText(IDCode);
		
		// Replace mode shows the stock available for the wearer's item; the reason is picked only
		// after this dialog, and the customer is taken from the wearer.
		if (mode == REPLACE_MODE && ui instanceof UniqueItemNonPool) {
			UniqueItemNonPool uinp = (UniqueItemNonPool) ui;
			WearerEmployment we = uinp.getWearerEmployment();
			// Without a wearer employment the wearer is passed as null, so the calculation finds
			// no customer and the field shows 0.
			txtAvailableStock.setText(String.valueOf(calculateAvailableStock(uinp.getWearerInventory(), null,
					we != null ? we.getWearer() : null, null, we != null ? we.getWearerFunction() : null)));
		}
	}
	
	/**
	 * Lists every emblem as a numbered label and read-only-style text field inside a scroll pane.
	 * The separator appears only when emblems exist, but the scroll pane is added even for an
	 * empty list. Returns the row after the scroll pane.
	 */
	private int addEmblems(Font font, Dimension size, Dimension sizeLbl, int line, ABSGridBagPanel contentPanel)
	{
		ABSGridBagPanel emblemsPanel = new ABSGridBagPanel();
		
		JScrollPane scPanel = new JScrollPane(emblemsPanel);
		
		// all emblems
		ArrayList emblemsList = ui.getAllEmblems();
		int noOfEmblems = emblemsList.size();

		if(noOfEmblems > 0)
		{
			JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
			contentPanel.addComponent(sep2, line++, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 15));
		}
		
		Iterator it = emblemsList.iterator();
		String text;
		int index = 1;
		
		while (it.hasNext()) 
		{
			UniqueItemEmblem uie = (UniqueItemEmblem)it.next();
			text = uie.getDescription();
			
			// emblems fields
			JLabel lblEmblem = new JLabel(res.getString("lblEmblem") + " " + index);
			lblEmblem.setFont(font);
			lblEmblem.setPreferredSize(sizeLbl);
			JABSRoundTextField txtEmblem = new JABSRoundTextField(30);
			txtEmblem.setFont(font);
			txtEmblem.setText(text);

			// The viewport height is 50 per emblem plus 20, capped at three rows. With 2 emblems
			// it is 120. With 5 it is 170 and each field shrinks by 48 to 532, while the vertical
			// scrollbar appears as needed.
			if(noOfEmblems <= 3)
			{
				scPanel.setPreferredSize(new Dimension((int) size.getWidth(), (int) size.getHeight() * noOfEmblems + 20));
				txtEmblem.setPreferredSize(new Dimension((int) size.getWidth(), (int) size.getHeight()));
			}
			else
			{
				scPanel.setPreferredSize(new Dimension((int) size.getWidth(), (int) size.getHeight() * 3 + 20));
				
				txtEmblem.setPreferredSize(new Dimension((int) size.getWidth() - 48, (int) size.getHeight()));
			}
			
			// index also serves as the emblem panel's gridy, so the rows run 1, 2, 3 and so on
			// inside the scroll pane.
			emblemsPanel.addComponent(lblEmblem, index, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
			emblemsPanel.addComponent(txtEmblem, index, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
			
			index++;
		}
		
		scPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scPanel.setBorder(new EmptyBorder(5, 3, 0, 5));
		contentPanel.addComponent(scPanel, line++, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10));
		
		return line;
	}
	
	
	/**
	 * Adds a labelled row for each modification, but only when the item is a non-pool item with a
	 * wearer inventory. Rows go straight into the content panel and a separator precedes them when
	 * there are any. On an exception it shows an error dialog and returns the row reached so far.
	 */
	private int addModifications(Font font, Dimension size, int line, ABSGridBagPanel contentPanel)
	{
		try 
		{
			if(ui instanceof UniqueItemNonPool && ((UniqueItemNonPool)ui).getWearerInventory() != null)
			{
				// all unique item modifications
				ArrayList modificationsList = ui.getAllUniqueItemModifications();

				if(modificationsList.size() > 0)
				{
					JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
					contentPanel.addComponent(sep1, line++, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 15));
				}
				
				Iterator it = modificationsList.iterator();
				String modificationText;
				DescriptionObject desco;
				
				while (it.hasNext()) 
				{
					UniqueItemModification uim = (UniqueItemModification)it.next();
					// The detail string is the fallback text, replaced by the language description
					// when one exists.
					modificationText = uim.getDetailStrDesc();
					desco = uim.getDescription(ABSSettings.getCurrentLanguage());
					if (desco != null)
						modificationText = desco.getDescription();
					
					// The label uses the modification's own sequence number, not its position in
					// the list.
					JLabel lblModification = new JLabel(res.getString("lblModification") + " " + uim.getSequenceNumber());
					lblModification.setFont(font);					
					JABSRoundTextField txtModification = new JABSRoundTextField(30);
					txtModification.setFont(font);
					txtModification.setPreferredSize(size);
					txtModification.setText(modificationText);
					
					contentPanel.addComponent(lblModification, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
					contentPanel.addComponent(txtModification, line++, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 5, 10));
				}
			}
		} 
		catch (Exception ex) 
		{
			ExceptionHandler.handleWithDialog(ex, "Error reading modifications from server");
		}

		return line;
	}
	
	
	/**
	 * Returns the available stock.
	 * 
	 * @return long
	 */
	public static long calculateAvailableStock(WearerInventory wi, Customer customer, Wearer wearer, ReasonCode reasonCode, WearerFunction wearerFunction)
	{
		// Only the stock-room query assigns this, so every early return or caught exception yields
		// 0.
		long availableStock = 0;

		try 
		{		
			Customer cust = customer;
			// A null customer falls back to the wearer's customer. This is how fillFields gets one
			// without passing it.
			if (cust == null && wearer != null)
				cust = wearer.getCustomer();
			
			// Without a customer, wearer or inventory there is nothing to query, so the result is
			// 0.
			if(cust == null || wearer == null || wi == null)
				return availableStock;
			
			ProductListPerCustomer plpc = ProxyAppServer.getInstance().getGarmentMgr().getFirstActiveProductListPerCustomer(
					cust.getID(), wi.getProduct().getID(), -1, wi.getSizeDefinition().getID(), wi.getFinishingMethod().getID());
			
			// With no active product list for this product, size and finishing method, the stock
			// is treated as not customer related and not uniquely coded.
			boolean custRelated = false;
			boolean codeUniquely = false;
			long relatedCustomerID = -1;
			if(plpc != null)
			{
				custRelated = plpc.isCustomerRelated();
				codeUniquely = plpc.isCodeUniquely();
			}
			
			// The related-customer id starts as the customer's own id, and the later checks
			// overwrite it in order. For example, customer 12 with related info 17: related type 2
			// gives 17, type 3 gives 17, type 5 gives the other customer's id if set. Type 4 uses
			// the common customer only when allowed.
			if(custRelated)
			{	
				Customer cc = ProxyAppServer.getInstance().getCustomerMgr().getCustomerRelatedInfo(cust.getID(), false);
				if(cc != null)
				{
					// Copies the related type from the server onto the customer object. That
					// object may be the caller's or the wearer's.
					cust.setCustomerRelated(cc.getCustomerRelated());
					relatedCustomerID = cust.getID();
					if(cust.getCustomerRelated() == 2 && cc.getID() != cust.getID())
						relatedCustomerID = cc.getID();
					if(cust.getCustomerRelated() == 3)
						relatedCustomerID = cc.getID();

					boolean allowCommonCustomer = false;
					try
					{
						// True if the current plant has either module or the database code matches
						// the AMM customer code. A failure here is logged and leaves it false.
						allowCommonCustomer = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "BDE") || ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "BUSINESSINTELLIGENCE") || CustomerCode.AMM.getCode().equalsIgnoreCase(ProxyAppServer.getInstance().getDatabaseCode());
					}
					catch(Exception e)
					{
						ExceptionHandler.handle(e);
					}

					if(allowCommonCustomer && cust.getCustomerRelated() == 4 && cust.getCommonCustomer() != null) 
						relatedCustomerID = cust.getCommonCustomer().getID();

					if(cust.getCustomerRelated() == 5 && cust.getOtherCustomer() != null) 
						relatedCustomerID = cust.getOtherCustomer().getID();
				}
			}
			
			// priority
			int priority = 1;
			// The priority comes from the default quality grade for customer, reason, function and
			// inventory. It falls back to 1 when no grade is found.
			QualityGrade qg = QualityGrade.determineDefaultGrade(cust, reasonCode, wearerFunction, wi);
			
			priority = qg != null ? qg.getPriority() : 1;
			
			// modifications that cannot be stocked with standard size
			boolean addModif = false;
			// addModif ends true if at least one inventory modification cannot be stocked with the
			// standard size.
			if(wi.getAllModifications() != null)
			{
				for(Iterator it = wi.getAllModifications().iterator(); it.hasNext(); )
				{
					WearerInventoryModification mod = (WearerInventoryModification)it.next();
					if (!mod.isStockWithStandardSize())
						addModif = true;
				}
			}
			
			// Stock is queried only for the work order's processing stock room. Without a work
			// order or stock room the result is 0.
			if(wi.getWorkOrder() != null && wi.getWorkOrder().getProcessingStockRoom() != null)
			{
				// specific stock room
				availableStock = ProxyAppServer.getInstance().getStockRoomMgr().getAvailableStock(
						cust.getID(), 
						custRelated, 
						wi.getProduct().getID(), 
						wi.getSizeDefinition().getID(), 
						priority, 
						!codeUniquely,
						addModif, 
						relatedCustomerID, 
						custRelated, 
						wi.getWorkOrder().getProcessingStockRoom().getID(),
						1,
						true);
			}
			else
			{
				// no stock
				availableStock = 0;
			}					
		}
		catch (Exception e) 
		{
			// Exceptions are logged without a dialog and the method returns 0.
			ExceptionHandler.handle(e);
		}	
		
		return availableStock;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		// Cancel only closes this dialog. The other buttons leave it open under the reason dialog.
		if (e.getSource() == btnCancel) {
			dispose();
			return;
		}
		else if(e.getSource() == btnWithResidual) 
		{	
			// open dialog for selecting a report reason
			String titleReason;
			// The reason dialog title follows the mode, and any mode other than take-out gets the
			// replacement title.
			if(mode == TAKEOUTOFCIRCULATION_MODE)
			{
				titleReason = res.getString("titleTakeOutOfCirculationReason");
			}
			else
			{
				titleReason = res.getString("titleReplacementReason");
			}
			
			// Passing this dialog's listeners on lets them receive the reason dialog's popup
			// events.
			CGPReplacementReasonDlg dlg = new CGPReplacementReasonDlg(frameTS, titleReason, mode);
			
			// listeners to Replacement
			for(IPopupListenerNewTS listener : this.listeners)
				dlg.addPopupListener(listener);
			
			dlg.setVisible(true);
			return;
			
		}
		else if(e.getSource() == btnNoResidual) 
		{	
			// open dialog for selecting a report reason
			String titleReason;
			if(mode == TAKEOUTOFCIRCULATION_MODE)
			{
				titleReason = res.getString("titleTakeOutOfCirculationReason");
			}
			else
			{
				titleReason = res.getString("titleReplacementReason");
			}
			
			CGPReplacementReasonDlg dlg = new CGPReplacementReasonDlg(frameTS, titleReason, mode);
			
			// listeners to Replacement
			for(IPopupListenerNewTS listener : this.listeners)
				dlg.addPopupListener(listener);
			
			dlg.setVisible(true);
			return;
		}
	}
	
	/* (non-Javadoc)
	 * @see obvatia.ts.newts.JBasePopUpDialogNewTS#getDialogTitle()
	 */
	@Override
	public String getDialogTitle() {
		// Returns the title passed to the constructor, unchanged by mode.
		return title;
	}
}
