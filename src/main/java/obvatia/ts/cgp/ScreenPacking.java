/*
 * Runs a packing screen that walks an operator through a batch's sort boxes one at a time.
 * setInitialMode loads the list of sort boxes, makes its first entry current, fetches that box's
 * expected quantity and fills the customer, route, store and box-colour display through
 * displayScreenFields. Scans use the overridden hooks: actionsBeforeProcess checks a counted
 * quantity in normal mode, validateUniqueItem rejects items outside the current box, processScan
 * posts the scan, and actionsAfterProcess closes the box when it is the customer's last. The paths
 * that finish a box remove it from cgpSortBoxes and from the server, then either move on to the
 * list's new first entry or clear the screen and set the batch status to 3. deliveryNotes and
 * deliveryScans are shared between generation and the delivery-note button, which decides from
 * them whether to reprint or to generate.
 */
package obvatia.ts.cgp;

import obvatia.bl.customer.Address;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonNoUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.ButtonYesUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JColoredLabelUI;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Keeps the batch's sort-box list, the current box and the packing mode in fields that last across
 * scans, so each action method reads and changes the same state rather than receiving it as
 * arguments.
 */
public class ScreenPacking extends JCGPGenericScanPanel {

	protected JLabel lblCustomer, lblCustomerNo, lblRoute, lblCustomerCity;
	/**
	 * The customer text fields are disabled when built; only displayScreenFields fills them and
	 * cleanScreen clears them.
	 */
	protected JABSRoundTextField txtCustomer, txtCustomerNo, txtCustomerCity,
			txtRoute;

	/**
	 * btnBoxes holds ten small buttons indexed by box number minus one, so box 3 is btnBoxes[2];
	 * boxes numbered above 10 have no small button. btnBoxNumber shows the current box number in
	 * large type.
	 */
	private ButtonTSUI btnBoxNumber, btnBoxes[], btnManco, btnSplit,
			btnNextBox, btnDeliveryNote, btnStop;

	/**
	 * The pane's outstanding clean counts stop a box from closing in actionsAfterProcess and make
	 * actionNextBox ask for confirmation.
	 */
	private CountButtonsPane countButtonsPane;

	private JColoredLabelUI lblStore, lblWorkstation, lblSplitErrorMode;

	/**
	 * Holds one of the three constants below. It is passed to the server with every scan, and only
	 * NORMAL_MODE asks for a quantity and lets a box close automatically after a scan.
	 */
	private int packingMode;
	private static final int NORMAL_MODE = 1;
	private static final int ERROR_MODE = 2;
	private static final int SPLIT_MODE = 3;
	private CalculatorDlg calc;

	private ArrayList cgpSortBoxUniqueItems;
	/**
	 * Only ever assigned the first element of cgpSortBoxes, both at start and each time a finished
	 * box is removed.
	 */
	private CGPSortBox currentSortBox;
	/**
	 * Filled once per setInitialMode. Finished boxes are removed from it, so its order decides
	 * which box comes next, and an empty list means the batch is done.
	 */
	private ArrayList cgpSortBoxes;
	/**
	 * Expected item count returned by the server for the current box; actionsBeforeProcess
	 * compares the operator's entry against it.
	 */
	private int currentSBQty = 0;
	/**
	 * deliveryScans is replaced by each processScan and emptied after generation. A non-empty
	 * deliveryNotes together with an empty deliveryScans is what puts the delivery-note button
	 * into reprint mode. mancoItems keeps its last list if a later fetch fails.
	 */
	private ArrayList deliveryNotes, deliveryScans, mancoItems;

	/***********************************************************************************************************************************************************
	 * CONSTRUCTOR
	 * 
	 * @throws Exception
	 **********************************************************************************************************************************************************/
	public ScreenPacking(Frame frame) throws Exception {
		super(frame, 43);

		this.setTitle(res.getString("titlePackingScreen"));
		// Both panels are built here, so every widget field exists before setInitialMode or any
		// action method touches it.
		this.setContent(contentPanel());
		this.setToolbar(toolbarPanel());
	}

	/***********************************************************************************************************************************************************
	 * PUBLIC METHODS
	 **********************************************************************************************************************************************************/
	@Override
	public void setInitialMode() {
		// Runs the inherited initial setup first, then prepares a fresh pass over the sort boxes.
		super.setInitialMode();

		// Execution continues after showScreen(1), so the sort boxes are still loaded below.
		if (!WSPInterface.getInstance().isWspActive()) {
			JABSOptionPane.showConfirmDialog(getParentFrame(), res
					.getString("msgWspNotActive"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			showScreen(1);
		}

		// Resets the fields and paints all ten box buttons yellow before a new list is shown.
		cleanScreen();

		// Get Sort Boxes
		try {
			// A failed call is handled and leaves the previous list in place; with no list at all,
			// the guarded block below is skipped and the screen stays blank.
			cgpSortBoxes = ProxyAppServer.getInstance().getScanMgr()
					.getSortBoxesForPackingScreen();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}

		if (cgpSortBoxes != null && cgpSortBoxes.size() > 0) {
			currentSortBox = (CGPSortBox) cgpSortBoxes.get(0);

			try {
				// The returned count becomes currentSBQty. If the call fails, the previous value
				// stays, which is 0 on first entry.
				currentSBQty = ProxyAppServer.getInstance().getScanMgr()
						.getSortBoxQtyAndUpdateSBStatus(
								currentSortBox.getID());
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
			try {
				// Sets the current batch's status to 2 on the server once a box is ready to pack.
				ProxyAppServer.getInstance().getScanMgr()
						.updateCGPBatchStatus(
								TSSettingsCGP.currentBatch.getID(),
								2);
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}

			// Display fields on screen
			displayScreenFields(currentSortBox);

			// Starts every pass in normal mode, which also hides the split/error label.
			setPackingMode(NORMAL_MODE);

			// An empty list makes the first delivery-note press take the generate branch, because
			// the reprint test needs at least one note.
			deliveryNotes = new ArrayList();
		}
	}

	/***********************************************************************************************************************************************************
	 * PRIVATE METHODS
	 **********************************************************************************************************************************************************/
	private JPanel contentPanel() {

		 //LABEL SPLIT/ERROR mode
        lblSplitErrorMode = new JColoredLabelUI();
        // Starts empty; setPackingMode later swaps in a styled label with the split or error text.
        JLabel splitErrorLabel = new JLabel();
        splitErrorLabel.setForeground(Color.WHITE);
        splitErrorLabel.setFont(TSSettingsCGP.DATEFIELD);
           splitErrorLabel.setBorder(new EmptyBorder(2, 0, 0, 0));
        lblSplitErrorMode.setCenterContent(splitErrorLabel);
        lblSplitErrorMode.setPreferredSize(TSSettingsCGP.DIM_STORE_BUTTON );
        lblSplitErrorMode.setColor(TSSettingsCGP.COLOR_LIGHT_RED);
        // Hidden until setPackingMode selects split or error mode.
        lblSplitErrorMode.setVisible(false);
	
		// LABEL STORE
		lblStore = new JColoredLabelUI();
		JLabel storeLabel = new JLabel(res.getString("btnStore"));
	    storeLabel.setForeground(Color.WHITE);
	    storeLabel.setFont(TSSettingsCGP.DATEFIELD);
	    storeLabel.setBorder(new EmptyBorder(2, 0, 0, 0));
		lblStore.setCenterContent(storeLabel);
		lblStore.setPreferredSize(TSSettingsCGP.DIM_STORE_BUTTON );
		lblStore.setColor(TSSettingsCGP.COLOR_LIGHT_RED);
		// Hidden until displayScreenFields finds a store box. Its visibility is later passed as
		// the store flag when delivery notes are generated.
		lblStore.setVisible(false);

		// LABEL WORKSTATION
		lblWorkstation = new JColoredLabelUI();
         JLabel workstationLabel = new JLabel(res.getString("btnWorkstation"));
	     workstationLabel.setForeground(Color.WHITE);
	     workstationLabel.setFont(TSSettingsCGP.DATEFIELD);
	     workstationLabel.setBorder(new EmptyBorder(2, 0, 0, 0));
		lblWorkstation.setCenterContent(workstationLabel);
		lblWorkstation.setPreferredSize(TSSettingsCGP.DIM_STORE_BUTTON  );
		lblWorkstation.setColor(TSSettingsCGP.COLOR_BTN_BACKGROUND);

		// COUNTBUTTONS PANE
		countButtonsPane = new CountButtonsPane(getParentFrame(),
				CountButtonsPane.CountButtonsMode.CLEAN);
		// CLEAN mode pane whose contents displayScreenFields fills for the current customer and
		// delivery date.
		countButtonsPane.setPreferredSize(TSSettingsCGP.DIM_COUNT_BUTTONS);
		countButtonsPane.setForceRefresh(true);

		// Textfields
		Dimension dim = new Dimension(480, 50);

		lblCustomerNo = new JLabel(res.getString("lblCustomerNo"));
		lblCustomerNo.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		txtCustomerNo = new JABSRoundTextField(50);
		txtCustomerNo.setPreferredSize(dim);
		txtCustomerNo.setFont(TSSettingsCGP.DATEFIELD);
		// Disabled so that the operator cannot type here and input stays with the scan field.
		txtCustomerNo.setEnabled(false);

		lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblCustomer.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		txtCustomer = new JABSRoundTextField(52);
		txtCustomer.setPreferredSize(dim);
		txtCustomer.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomer.setEnabled(false);

		lblCustomerCity = new JLabel(res.getString("lblCustomerCity"));
		lblCustomerCity.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		txtCustomerCity = new JABSRoundTextField(30);
		txtCustomerCity.setPreferredSize(dim);
		txtCustomerCity.setFont(TSSettingsCGP.DATEFIELD);
		txtCustomerCity.setEnabled(false);

		lblRoute = new JLabel(res.getString("lblRoute"));
		lblRoute.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		txtRoute = new JABSRoundTextField(30);
		txtRoute.setPreferredSize(dim);
		txtRoute.setFont(TSSettingsCGP.DATEFIELD);
		txtRoute.setEnabled(false);

		// BTN BOX NUMBER (BIG)
		btnBoxNumber = new ButtonTSUI();
		// Kept disabled so the colour shown is the disabled background, which displayBoxesColors
		// and the close paths change.
		btnBoxNumber.setEnabled(false);
		btnBoxNumber.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
		btnBoxNumber.setFont(TSSettingsCGP.BUTTON_WEIGHING);
		btnBoxNumber.setPreferredSize(new Dimension(170, 105));
		 // Stacks the big box number above the split/error label in one column.
		 ABSGridBagPanel boxSplitP = new ABSGridBagPanel();
		 boxSplitP.addComponent(btnBoxNumber, 1, 1, 1, 1, GridBagConstraints.LINE_START, 
			                                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3,0));
	      boxSplitP.addComponent(lblSplitErrorMode, 2, 1, 1, 1, GridBagConstraints.LINE_START,
			                             GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0));
		
		ABSGridBagPanel storeWorkstP = new ABSGridBagPanel();
		storeWorkstP.addComponent(lblStore, 1, 1 ,1, 1, GridBagConstraints.LINE_START,
				                       GridBagConstraints.HORIZONTAL, new Insets(0, 20, 5, 10));
		storeWorkstP.addComponent(lblWorkstation, 2, 1, 1, 1, GridBagConstraints.LINE_START,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 10));

		// Puts the box number and mode label on the east side and the store and workstation labels
		// on the west side. This block sits in column 3 beside the customer rows and spans four
		// rows.
		JPanel eastBigP = new JPanel(new BorderLayout());
		JPanel eastP = new JPanel(new BorderLayout());
		JPanel westP = new JPanel(new BorderLayout());
		eastBigP.add(eastP, BorderLayout.EAST);
		eastBigP.add(westP, BorderLayout.WEST);
		eastP.add(boxSplitP, BorderLayout.NORTH);
		westP.add(storeWorkstP, BorderLayout.NORTH);

		// BTN BOXES (SMALL)
		btnBoxes = new ButtonTSUI[10];
		// Buttons are labelled 1 to 10 from i + 1 and stay disabled, so the box state is shown
		// only by background and foreground colour.
		for (int i = 0; i < 10; i++) {
			btnBoxes[i] = new ButtonTSUI(String.valueOf(i + 1));
			btnBoxes[i].setEnabled(false);
			btnBoxes[i].setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
			btnBoxes[i].setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
			btnBoxes[i].setPreferredSize(new Dimension(70, 40));
		}

		// Content panel
		ABSGridBagPanel contentPanel = new ABSGridBagPanel();
		// line is passed first and advances after the last component of each row, so the four
		// label/field pairs fill rows 1 to 4 while eastBigP spans them at the side.
		int line = 1;
		ABSGridBagPanel customerRouteBoxP = new ABSGridBagPanel();
		customerRouteBoxP.addComponent(lblCustomerNo, line, 1, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20));
		customerRouteBoxP.addComponent(txtCustomerNo, line, 2, 1, 1, GridBagConstraints.LINE_START,
				 GridBagConstraints.HORIZONTAL);
		customerRouteBoxP.addComponent(eastBigP, line++, 3, 1, 4, GridBagConstraints.NORTH,
                 GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
		
		customerRouteBoxP.addComponent(lblCustomer, line, 1, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20));
		customerRouteBoxP.addComponent(txtCustomer, line++, 2, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL);
		customerRouteBoxP.addComponent(lblCustomerCity, line, 1, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20));
		customerRouteBoxP.addComponent(txtCustomerCity, line++, 2, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL);
		customerRouteBoxP.addComponent(lblRoute, line, 1, 1, 1, GridBagConstraints.LINE_START,
				 GridBagConstraints.HORIZONTAL,  new Insets(0, 0, 0, 20));
		customerRouteBoxP.addComponent(txtRoute, line++, 2, 1, 1, GridBagConstraints.LINE_START,
				 GridBagConstraints.HORIZONTAL);
             
		// ID CODE PANEL + BOXES
		ABSGridBagPanel idCodeBtnBoxesP = new ABSGridBagPanel();
		// The scan label and field come from the parent panel and are placed above the small box
		// buttons.
		idCodeBtnBoxesP.addComponent(IDCodeLabel, 1, 1, 1, 1, GridBagConstraints.LINE_START, 
				GridBagConstraints.HORIZONTAL, new Insets(18, 0, 10,	10));
		idCodeBtnBoxesP.addComponent(IDCodeField, 1, 2, 1, 1, GridBagConstraints.LINE_START, 
				GridBagConstraints.HORIZONTAL, new Insets(18, 0, 10, 70));

		ABSGridBagPanel boxesPanel = new ABSGridBagPanel();
		// Lays the buttons out in two rows of five: i 0 to 4 go to row 1, columns 1 to 5, and i 5
		// to 9 go to row 2, columns i − 4. For example, i = 7 (button "8") lands in row 2, column
		// 3.
		for (int i = 0; i < 10; i++) {
			boxesPanel.addComponent(btnBoxes[i], (i < 5 ? 1 : 2),
					(i < 5 ? i + 1 : i - 4));
		}
		idCodeBtnBoxesP.addComponent(boxesPanel, 1, 3, 2, 2, GridBagConstraints.LINE_END, 
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0));

		// Stacks the customer block, the scan field with box buttons, and the count pane from top
		// to bottom.
		contentPanel.addComponent(customerRouteBoxP, 1, 1, 1, 1, GridBagConstraints.LINE_START,
				 GridBagConstraints.HORIZONTAL);
		contentPanel.addComponent(idCodeBtnBoxesP, 2, 1, 1, 1, GridBagConstraints.LINE_START, 
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0));
		contentPanel.addComponent(countButtonsPane, 3, 1, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));

		// Main panel
		ABSGridBagPanel content = new ABSGridBagPanel();
		content.addComponent(contentPanel, 1, 1);

		return content;
	}

	/**
	 * Builds the five toolbar buttons and wires each one to its action method.
	 */
	private JPanel toolbarPanel() {
		ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();

		Dimension buttonDim = TSSettingsCGP.DIM_MENU_BUTTON;
		Font buttonFont = TSSettingsCGP.MENU_FONT;

		btnManco = new ButtonTSUI(res.getString("btnManco"), true);
		btnManco.setPreferredSize(buttonDim);
		btnManco.setBackground(TSSettingsCGP.COLOR_LIGHT_RED);
		btnManco.setForeground(Color.white);
		btnManco.setFont(buttonFont);
		btnManco.setEnabled(false);
		// Must follow the button's creation because setMancoText writes to btnManco; with 0 it
		// leaves the button disabled and shows a count of 0.
		setMancoText(0);
		btnManco.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openMancoScreen();
			}
		});

		btnSplit = new ButtonTSUI(res.getString("btnSplit"), true);
		btnSplit.setPreferredSize(buttonDim);		
		btnSplit.setFont(buttonFont);
		btnSplit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionSplit();
			}
		});

		btnNextBox = new ButtonTSUI(res.getString("btnNextBox"), true);
		btnNextBox.setPreferredSize(buttonDim);
		btnNextBox.setFont(buttonFont);
		btnNextBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionNextBox();
			}
		});

		// Press behaviour depends on deliveryNotes and deliveryScans, so the same button either
		// reprints or generates.
		btnDeliveryNote = new ButtonTSUI(
				res.getString("btnDeliveryNote"), true);
		btnDeliveryNote.setPreferredSize(buttonDim);
		btnDeliveryNote.setFont(buttonFont);
		btnDeliveryNote.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionGenerateDeliveryNoteForOutstandingDSAndCleanCounts();
			}
		});

		btnStop = new ButtonTSUI(res.getString("btnStop"));
		btnStop.setPreferredSize(buttonDim);
		btnStop.setFont(buttonFont);
		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionStopPacking();
			}
		});

		toolbarPanel.addComponent(btnManco, 1, 1, 1, 1, GridBagConstraints.LINE_START, 
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 50));
		toolbarPanel.addFilledComponent(btnSplit, 1, 2, 2);
		toolbarPanel.addFilledComponent(btnNextBox, 1, 3, 2);
		toolbarPanel.addFilledComponent(btnDeliveryNote, 1, 4, 2);
		toolbarPanel.addFilledComponent(btnStop, 1, 5, 2);

		toolbarPanel.setPreferredSize(new Dimension(300, 100));

		return toolbarPanel;
	}

	/**
	 * Moves to the same screen that the close paths show when no sort boxes remain.
	 */
	protected void actionNextBatch() {
		showScreen(3);
	}

	/**
	 * Changes only the mode; the next scan carries SPLIT_MODE to the server, and
	 * actionsAfterProcess will not close the box automatically while it is set.
	 */
	protected void actionSplit() {
		setPackingMode(SPLIT_MODE);
	}

	protected void actionStopPacking() {		
		
	    // Builds a three-button dialog: YES returns to the menu, NO moves on, and CANCEL leaves
	    // everything as it was.
	    JABSOptionPane.CustomButton[] customButtons =  new JABSOptionPane.CustomButton[3];
      // Yes button
		 ButtonTSUI btn1 = new ButtonYesUI();
	          btn1.setText(res.getString("msgReturnToMenu"));
	          btn1.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
	          btn1.setFont(TSSettingsCGP.FONT_TEXT);
	          btn1.setWordWrapEnabled(true);
	 // No button
		ButtonTSUI btn2 = new ButtonNoUI();
		    // The NO button is labelled for the next batch when no boxes remain, and for the next
		    // box otherwise.
		    if (cgpSortBoxes.isEmpty())
		      btn2.setText(res.getString("btnSortNextBatch"));
		    else
		      btn2.setText(res.getString("btnNextBox"));
            btn2.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
            btn2.setFont(TSSettingsCGP.FONT_TEXT);
            btn2.setWordWrapEnabled(true);
	 // Cancel button
		ButtonTSUI btn3 = new ButtonCancelUI();
		     btn3.setText(res.getString("btnCancel_Text"));
	         btn3.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON_LARGE);
	         btn3.setFont(TSSettingsCGP.FONT_TEXT);
	         btn3.setWordWrapEnabled(true);
	     // setting the buttons in the array   
         customButtons[0] = new JABSOptionPane.CustomButton(btn1, JABSOptionPane.BTNS.YES);
         customButtons[1] = new JABSOptionPane.CustomButton(btn2, JABSOptionPane.BTNS.NO);
         customButtons[2] = new JABSOptionPane.CustomButton(btn3, JABSOptionPane.BTNS.CANCEL);
	
	// YES calls showScreen(1). NO calls showScreen(3) when the list is empty and runs
	// actionNextBox when boxes remain. CANCEL or closing the dialog matches none of the tests, so
	// nothing happens.
	int answer = JABSOptionPane.showConfirmDialog(getParentFrame(),
					res.getString("msgStopPacking"),res.getString("msgWarning"), 
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, customButtons);

		if (answer == JOptionPane.YES_OPTION) {
			showScreen(1);
		}
		if (answer == JOptionPane.NO_OPTION   && cgpSortBoxes.isEmpty()) {
			showScreen(3);
		}
		if (answer == JOptionPane.NO_OPTION	&& !cgpSortBoxes.isEmpty()) {
			actionNextBox();
		}
	}

	/**
	 * Reprint mode applies when notes exist and no scan has arrived since they were made. For
	 * example, a first press generates and empties deliveryScans, a second press reprints and
	 * resets deliveryNotes, and a third press generates again. deliveryScans is only read once
	 * deliveryNotes is non-empty, which happens only after generation has set deliveryScans.
	 */
	protected void actionGenerateDeliveryNoteForOutstandingDSAndCleanCounts() {
		if (deliveryNotes != null && deliveryNotes.size() > 0
				&& deliveryScans.size() == 0) {// in reprint mode
			actionReprint(deliveryNotes);
			deliveryNotes = new ArrayList();
			return;
		} else { // default mode - generate

			// After printing, the box is closed only if the server returns an empty item list; a
			// failed lookup leaves the list null and keeps the box current.
			deliveryNotes = generateAndPrintDeliveryNotes();

			// Check if there are no more products to be processed
			ArrayList uniqueItemsFromSortBox = null;
			try {
				uniqueItemsFromSortBox = ProxyAppServer
						.getInstance()
						.getScanMgr()
						.getCGPSortBoxUniqueItemForSortBox(
								currentSortBox.getID());
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
			if (uniqueItemsFromSortBox != null
					&& uniqueItemsFromSortBox.size() == 0) {
				// Resets this box's small button to yellow. The index is box number minus one.
				btnBoxes[currentSortBox.getBoxNumber() - 1]
						.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
				// Removing the box from the list first lets the size check below choose between
				// moving to the next box and finishing the batch.
				cgpSortBoxes.remove(currentSortBox);
				try {
					ProxyAppServer.getInstance().getDeliveryMgr()
							.removeSortBox(currentSortBox.getID());
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
				// A null foreground lets the button fall back to its default text colour.
				btnBoxes[currentSortBox.getBoxNumber() - 1].setForeground(null);

				// Moves to the list's new first box in normal mode and reloads its expected
				// quantity before redrawing.
				if (cgpSortBoxes.size() > 0) {
					currentSortBox = (CGPSortBox) cgpSortBoxes.get(0);
					setPackingMode(NORMAL_MODE);
					try {
						currentSBQty = ProxyAppServer
								.getInstance()
								.getScanMgr()
								.getSortBoxQtyAndUpdateSBStatus(
										currentSortBox.getID());
					} catch (Exception e) {
						ExceptionHandler.handle(e);
					}

					displayScreenFields(currentSortBox);
				} else {
					// Clean display
					cleanScreen();
					try {
						ProxyAppServer.getInstance().getScanMgr()
								.updateCGPBatchStatus(
										TSSettingsCGP.currentBatch.getID(),
										3);
					} catch (Exception e) {
						ExceptionHandler.handle(e);
					}
					showScreen(3);
				}
			}
		}
	}

	@Override
	protected void clearAllFields() {
		// Clears only the scan field, so the customer details stay up for the current box.
		IDCodeField.setText("");
	}

	/**
	 * Empty hook; the display is refreshed in processScan through displayScreenFields.
	 */
	@Override
	protected void scanStart() {
		// NOTHING
	}

	@Override
	protected void scanEnd(boolean scanOk) {
		// NOTHING
	}

	@Override
	protected boolean validateUniqueItem(UniqueItemScanInfo uisi) {
		// Starts false, so a failed server lookup also counts as "not in this box": the error is
		// shown and the item is rejected.
		boolean itemInCurrentBox = false;
		try {
			itemInCurrentBox = ProxyAppServer
					.getInstance()
					.getScanMgr()
					.isCGPSortBoxUniqueItemInSortBox(currentSortBox.getID(),
							uisi.getId());
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		if (!itemInCurrentBox) {
			JABSOptionPane.showConfirmDialog(getParentFrame(), res
					.getString("ThereAreNoSBUI"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Empty hook; this screen's fields depend on the sort box, not on the scanned item.
	 */
	@Override
	protected void setScreenFields(UniqueItemScanInfo uisi) {
		// NOTHING
	}

	protected void displayScreenFields(CGPSortBox sortBox) {
		// Redraws everything for a box from the box object and several server lookups. The
		// workstation and store lookups read currentSortBox rather than the argument; every caller
		// shown passes currentSortBox, so the two are the same.
		txtCustomer.setText(sortBox.getCustomer().getName());
		txtCustomerNo.setText(String.valueOf(sortBox.getCustomerNumber()));
		Address address = null;
		try {
			address = ProxyAppServer.getInstance().getCustomerMgr()
					.getVisitAddressByCustomerId(sortBox.getCustomer().getID());
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		// When the address lookup fails or returns null, the city field keeps its previous text.
		if (address != null) {
			txtCustomerCity.setText(address.getCity());
		}

		// Format is route/stop, then a space and the route description, with "-" when the stop is
		// -1. For example, route 12, stop -1, description "North" gives "12/- North".
		txtRoute.setText(sortBox.getRouteNumber()
				+ "/"
				+ (sortBox.getStopNumber() != -1 ? sortBox.getStopNumber()
						: "-") + " " + sortBox.getRoute().getDescription());

		String collectWorkstation = "";
		try {
			collectWorkstation = ProxyAppServer
					.getInstance()
					.getDeliveryMgr()
					.getRouteControlCollectWorkstationForPackingScreenSortBox(
							currentSortBox);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		// Replaces the workstation label content with a new label that carries the looked-up text;
		// the text stays empty if the lookup fails.
		lblWorkstation.setCenterContent(new JLabel(collectWorkstation));


		btnBoxNumber.setText(String.valueOf(sortBox.getBoxNumber()));
		// Paints the small buttons for this box and for the same customer's other boxes.
		displayBoxesColors(sortBox);

		// A failed lookup leaves store false, which hides the label and sends false as the store
		// flag at note generation.
		boolean store = false;
		try {
			store = ProxyAppServer.getInstance().getDeliveryMgr()
					.isStoreSortBox(currentSortBox);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		if (store) {
			lblStore.setVisible(true);
			lblStore.setCenterContent(new JLabel(res.getString("lblStore")));
		} else {
			lblStore.setVisible(false);
		}

		// When the fetch fails, mancoItems keeps the list from the previous call.
		if (sortBox != null && sortBox.getCustomer() != null) { // MANCO
			try {
				mancoItems = ProxyAppServer
						.getInstance()
						.getScanMgr()
						.getCGPMancoItemsForCustomer(
								sortBox.getCustomer().getID());
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
		}
		// Because processScan calls this method after each scan, the manco dialog opens again
		// after every scan while the server still returns items for the customer.
		if (mancoItems != null && mancoItems.size() > 0) {
			btnManco.setEnabled(true);
			setMancoText(mancoItems.size());
			openMancoScreen();
		}

		try {
			// Loads the clean counts for this customer and delivery date; a failure is handled and
			// the pane keeps its contents.
			countButtonsPane.populate(sortBox.getCustomer().getID(), -1L, sortBox.getDeliveryDate()); 			
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		// Returns focus to the scan field so the next scan goes there after any dialog.
		IDCodeField.requestFocus();
	}

	/**
	 * The calculator check runs only in normal mode. For example, with 12 expected and 11 entered,
	 * the mode becomes ERROR_MODE and the message is shown. Later scans then skip the calculator
	 * and auto-close until a box change resets the mode to normal.
	 */
	@Override
	protected void actionsBeforeProcess() {
		if (packingMode == NORMAL_MODE) { // Calculator
			int enteredValue = openCalculator();
			if (enteredValue != currentSBQty) {
				setPackingMode(ERROR_MODE);
				JABSOptionPane
						.showConfirmDialog(
								getParentFrame(),
								res.getString("qtyNotCorrectScanAll"), res
										.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Posts the scan with the current box, item id, dialog type, batch id and mode. The returned
	 * list replaces deliveryScans, which takes the delivery-note button out of reprint mode.
	 */
	@Override
	protected void processScan() throws Exception {
		try {
			deliveryScans = ProxyAppServer.getInstance().getScanMgr()
					.processCGPScanForPackingScreen(currentSortBox,
							uniqueItemScanInfo.getId(), dialogType, null, true,
							TSSettingsCGP.currentBatch.getID(), packingMode);
			displayScreenFields(currentSortBox);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		// Marking the box PACKING keeps displayBoxesColors from painting it light green as one of
		// the same customer's waiting boxes.
		currentSortBox.setStatus(CGPSortBox.PACKING);
	}

	/**
	 * Closes the box automatically only when all four conditions hold: a current box, the
	 * customer's last box, no outstanding clean counts, and normal mode. A missing count pane
	 * counts as nothing outstanding.
	 */
	@Override
	protected void actionsAfterProcess() {
				
		if (currentSortBox != null
				&& isCustomerLastBox(currentSortBox)
				&& (countButtonsPane == null || !countButtonsPane
						.existOutstandingCleanCounts())
				&& packingMode == NORMAL_MODE) { // Last box and no
			// outstanding Cleaning
			// counts

			deliveryNotes = generateAndPrintDeliveryNotes();

			btnBoxes[currentSortBox.getBoxNumber() - 1]
					.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
			cgpSortBoxes.remove(currentSortBox);
			try {
				ProxyAppServer.getInstance().getDeliveryMgr()
						.removeSortBox(currentSortBox.getID());
			} catch (Exception e) {
				// A failed server removal shows the not-generated message as well as handling the
				// exception; the box has already left the local list.
				JABSOptionPane.showConfirmDialog(getParentFrame(), res
						.getString("msgPNNotGenerated"), res
						.getString("msgError"), JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				ExceptionHandler.handle(e);
			}
			btnBoxes[currentSortBox.getBoxNumber() - 1].setForeground(null);

			// Same advance-or-finish step as the delivery-note path: the next box in normal mode
			// with its quantity reloaded, or a cleared screen, batch status 3 and showScreen(3).
			if (cgpSortBoxes.size() > 0) {
				currentSortBox = (CGPSortBox) cgpSortBoxes.get(0);
				setPackingMode(NORMAL_MODE);
				try {
					currentSBQty = ProxyAppServer.getInstance().getScanMgr()
							.getSortBoxQtyAndUpdateSBStatus(
									currentSortBox.getID());
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
				displayScreenFields(currentSortBox);
			} else {
				// Clean display
				cleanScreen();
				try {
					ProxyAppServer.getInstance().getScanMgr()
							.updateCGPBatchStatus(
									TSSettingsCGP.currentBatch.getID(),
									3);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
				showScreen(3);
			}
		}

		// Checked after every scan. Once the list is empty, the batch status is set to 3 when a
		// batch is present and all ten buttons are painted yellow again.
		if (cgpSortBoxes.isEmpty()) { // No more sortboxes
			try {
				if (TSSettingsCGP.currentBatch != null) {
				ProxyAppServer
						.getInstance()
						.getScanMgr()
						.updateCGPBatchStatus(
								TSSettingsCGP.currentBatch.getID(),
								3);
				}

				for (int i = 0; i < 10; i++) { // Clean display
					btnBoxes[i]
							.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
				}
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
		}
	}

	/**
	 * Both answers start as NO_OPTION, so a prompt that is never shown counts as a refusal in the
	 * tests below.
	 */
	public void actionNextBox() {
		int answer1 = JOptionPane.NO_OPTION;
		int answer2 = JOptionPane.NO_OPTION;

		long previousCustomerNo = -1;

		// Check if there are no more products to be processed
		ArrayList uniqueItemsFromSortBox = null;
		try {
			uniqueItemsFromSortBox = ProxyAppServer.getInstance().getScanMgr()
					.getCGPSortBoxUniqueItemForSortBox(currentSortBox.getID());
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		// Asks only when items remain in the box. Option type 0 is JOptionPane.YES_NO_OPTION.
		if (uniqueItemsFromSortBox != null && uniqueItemsFromSortBox.size() > 0) {
			answer1 = JABSOptionPane.showConfirmDialog(getParentFrame(), res
					.getString("msgItemsInBoxNotProcessed"), res
					.getString("msgQuestion"), 0, JOptionPane.QUESTION_MESSAGE);
		}

		// Asks only when the count pane reports outstanding clean counts.
		if (countButtonsPane != null
				&& countButtonsPane.existOutstandingCleanCounts()) {
			answer2 = JABSOptionPane.showConfirmDialog(getParentFrame(), res
					.getString("msgOutstandingCleanCounts"), res
					.getString("msgQuestion"), 0, JOptionPane.QUESTION_MESSAGE);
		}

		// Two paths pass. Either the box is empty and no clean counts are outstanding, or the
		// operator confirmed both prompts. Each answer defaults to NO_OPTION when its prompt was
		// not shown, so a box with items left but no outstanding counts never passes the second
		// path. uniqueItemsFromSortBox is null-checked here as above.
		if ((uniqueItemsFromSortBox != null && uniqueItemsFromSortBox.size() == 0 &&
				!countButtonsPane.existOutstandingCleanCounts()) || 
				(answer1 == JOptionPane.YES_OPTION && answer2 == JOptionPane.YES_OPTION)) {
			// On the customer's last box the notes are printed, the box is removed, and the batch
			// is marked 3 when no boxes remain.
			if (currentSortBox != null && isCustomerLastBox(currentSortBox)) {
				// Printing comes before the box's removal.
				deliveryNotes = generateAndPrintDeliveryNotes();
				btnBoxes[currentSortBox.getBoxNumber() - 1]
						.setBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
				// The box leaves the list here, which the empty test below uses to decide whether
				// the batch is finished.
				cgpSortBoxes.remove(currentSortBox);
				try {
					ProxyAppServer.getInstance().getDeliveryMgr()
							.removeSortBox(currentSortBox.getID());
				} catch (Exception e) {
					JABSOptionPane.showConfirmDialog(getParentFrame(), res
							.getString("msgPNNotGenerated"), res
							.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
					ExceptionHandler.handle(e);
				}
				btnBoxes[currentSortBox.getBoxNumber() - 1].setForeground(null);
				// Update batch status
				if (cgpSortBoxes.isEmpty()) {
					try {
						ProxyAppServer
								.getInstance()
								.getScanMgr()
								.updateCGPBatchStatus(
										TSSettingsCGP.currentBatch.getID(),
										3);
					} catch (Exception e) {
						ExceptionHandler.handle(e);
					}
				}

			} else {
				// Clean - delete sort box if necessary
				try {
					// On a box that is not the customer's last, only the server record is removed
					// here; the local list is updated in the block below.
					ProxyAppServer.getInstance().getDeliveryMgr()
							.removeSortBox(currentSortBox.getID());
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}

			}
		}

		// Stay on the box when unprocessed items remain and the operator declined
		if (uniqueItemsFromSortBox != null
				&& (uniqueItemsFromSortBox.size() == 0
				|| (answer1 != JOptionPane.NO_OPTION))) {

			// The box is removed before the size is checked, so get(0) only runs when another box
			// is left.
			btnBoxes[currentSortBox.getBoxNumber() - 1]
					.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
			btnBoxes[currentSortBox.getBoxNumber() - 1].setForeground(null);
			// For example, with 0 items the block runs, and with 3 items and YES to the first
			// prompt it also runs. With 3 items and NO, or when the lookup failed, the operator
			// stays on the current box.
			cgpSortBoxes.remove(currentSortBox);
			try {
				ProxyAppServer.getInstance().getDeliveryMgr()
						.removeSortBox(currentSortBox.getID());
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
			// Moves to the list's new first box in normal mode, or clears the screen, sets the
			// batch status to 3 and calls showScreen(3) when none remain.
			if (cgpSortBoxes.size() > 0) {
				currentSortBox = (CGPSortBox) cgpSortBoxes.get(0);
				setPackingMode(NORMAL_MODE);
				try {
					currentSBQty = ProxyAppServer.getInstance().getScanMgr()
							.getSortBoxQtyAndUpdateSBStatus(
									currentSortBox.getID());
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
				displayScreenFields(currentSortBox);
			} else {
				// Clean display
				cleanScreen();
				// Update batch status
				try {
					ProxyAppServer.getInstance().getScanMgr()
							.updateCGPBatchStatus(
									TSSettingsCGP.currentBatch.getID(),
									3);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
				showScreen(3);
			}
		}
	}

	/**
	 * A new dialog is built on each call. Its value is read as soon as setVisible returns, so the
	 * dialog must block until the operator has entered a number.
	 */
	private int openCalculator() {
		calc = new CalculatorDlg(getParentFrame(), res
				.getString("enterNumberOfItemsInBox"));
		calc.pack();
		calc.setVisible(true);
		int enteredValue = calc.getValue();
		return enteredValue;
	}

	/**
	 * The current box is painted green. The same customer's other boxes that are not PACKING get
	 * light green with black text, and every other box gets black text only. For example, with
	 * current box 4 for customer A, a waiting box 7 for A turns btnBoxes[6] light green, while box
	 * 2 for customer B only has its text set to black.
	 */
	private void displayBoxesColors(CGPSortBox cgpSortBox) {
		if (cgpSortBoxes.size() > 0) {
			Iterator it = cgpSortBoxes.iterator();

			// Boxes numbered above 10 have no small button, so they are skipped here to keep the
			// array index inside 0 to 9.
			if (cgpSortBox.getBoxNumber() <= 10) { // Current box green
				btnBoxes[cgpSortBox.getBoxNumber() - 1]
						.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_GREEN);
				btnBoxNumber.setText(String.valueOf(cgpSortBox.getBoxNumber()));
			}

			while (it.hasNext()) {

				CGPSortBox sortBox = (CGPSortBox) it.next();

				if (cgpSortBox.getCustomer().getID() == sortBox.getCustomer()
						.getID()
						&& sortBox.getBoxNumber() != cgpSortBox.getBoxNumber()
						&& sortBox.getStatus() != CGPSortBox.PACKING) { // Same customer - set customer color
					if (cgpSortBox.getBoxNumber() <= 10 && sortBox.getBoxNumber() <= 10) {
						btnBoxes[sortBox.getBoxNumber() - 1]
								.setDisabledBackground(TSSettingsCGP.BOX_BUTTON_LIGHT_GREEN);
						btnBoxes[sortBox.getBoxNumber() - 1]
								.setForeground(Color.BLACK);
					}
				} else { // Different customer
					if (sortBox.getBoxNumber() <= 10) {
						btnBoxes[sortBox.getBoxNumber() - 1]
								.setForeground(Color.BLACK);
					}
				}
			}
		}
	}

	/**
	 * Returns false as soon as another box in the list has the same customer ID but a different
	 * box ID. It returns true otherwise, including for an empty list. For example, with boxes
	 * {4:A, 7:A} and box 4 current, the result is false; after box 7 is removed, it is true.
	 */
	private boolean isCustomerLastBox(CGPSortBox cgpSortBox) {
		Iterator it = cgpSortBoxes.iterator();

		while (it.hasNext()) {
			CGPSortBox sortBox = (CGPSortBox) it.next();
			if (sortBox.getCustomer().getID() == cgpSortBox.getCustomer()
					.getID() && sortBox.getID() != cgpSortBox.getID()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Stores the mode first. Split and error mode each build a new styled label with their text
	 * and show it, and normal mode hides the label. Any other value is stored without changing the
	 * label.
	 */
	public void setPackingMode(int packingMode) {
		this.packingMode = packingMode;

		if (packingMode == NORMAL_MODE) {
			lblSplitErrorMode.setVisible(false);
		}
		else if (packingMode == SPLIT_MODE) {
			 JLabel splitErrorLabel = new JLabel(res.getString("lblSplitMode"));
			 splitErrorLabel.setForeground(Color.WHITE);
			 splitErrorLabel.setFont(TSSettingsCGP.DATEFIELD);
			 splitErrorLabel.setBorder(new EmptyBorder(2, 0, 0, 0));
			 lblSplitErrorMode.setCenterContent(splitErrorLabel);
			lblSplitErrorMode.setVisible(true);
		} else if (packingMode == ERROR_MODE) {
			 JLabel splitErrorLabel = new JLabel(res.getString("lblErrorMode"));
			 splitErrorLabel.setForeground(Color.WHITE);
			 splitErrorLabel.setFont(TSSettingsCGP.DATEFIELD);
			 splitErrorLabel.setBorder(new EmptyBorder(2, 0, 0, 0));
			 lblSplitErrorMode.setCenterContent(splitErrorLabel);
			lblSplitErrorMode.setVisible(true);
		}
	}

	public int getPackingMode() {
		return packingMode;
	}

	/**
	 * A count of 0 disables the button, but a positive count does not enable it;
	 * displayScreenFields enables it. For example, 3 sets the text to the button label, "<br/>"
	 * and "3".
	 */
	public void setMancoText(int noOfItems) {
		if (noOfItems == 0) {
			btnManco.setEnabled(false);
		}
		btnManco.setText(res.getString("btnManco") + "<br/>"
				+ noOfItems);
	}

	/**
	 * The scanner COM ports are closed while the dialog is open and reopened after it closes; a
	 * failed reopen is only logged.
	 */
	public void openMancoScreen() {

		// Close COM ports
		IDCodeField.closeComPorts();

		CgpMancoDialog mancoDlg = new CgpMancoDialog(this.getParentFrame(), res.getString("lblTitleManco"), currentSortBox, mancoItems, txtCustomerCity.getText());
		mancoDlg.setPreferredSize(new Dimension(200, 400));
		mancoDlg.setVisible(true);

		// Reopen COM ports
		try {
			IDCodeField.openComPorts();
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
		}
		IDCodeField.requestFocus();

		// Updates the button with the row count of the dialog's table once it closes, so a count
		// of 0 disables the button.
		setMancoText(mancoDlg.getMancoTable().tableModel.getRowCount());
	}

	/**
	 * Clears the customer fields, the scan field and the count pane, hides the store label and
	 * paints all ten small buttons yellow. The workstation and mode labels are left as they are.
	 */
	public void cleanScreen() {

		txtCustomer.clearField();
		txtCustomerNo.clearField();
		txtCustomerCity.clearField();
		txtRoute.clearField();
		IDCodeField.setText("");
		countButtonsPane.clear();
		lblStore.setVisible(false);

		for (int i = 0; i < 10; i++) { // Clean display
			btnBoxes[i].setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
			btnBoxNumber.setText("");
		}

		IDCodeField.requestFocus();
	}

	public ArrayList generateAndPrintDeliveryNotes() {
		deliveryNotes = new ArrayList();
		// Print delivery note
		try {
			// lblStore's visibility is passed as the store flag, so displayScreenFields must have
			// run for this box first. This replaces the field and also returns it. deliveryScans
			// is always emptied afterwards. The field is emptied before generation, so a failed
			// generation does not leave older notes for the next delivery-note press to reprint.
			deliveryNotes = ProxyAppServer
					.getInstance()
					.getDeliveryMgr()
					.generateDeliveryNoteCGP(currentSortBox,
							TSSettingsCGP.currentBatch.getID(), lblStore.isVisible());
			// Each non-null note is printed under the "TSPacking" name. An exception part-way
			// stops the remaining prints and shows the not-generated message, while deliveryNotes
			// already holds the generated list.
			if (deliveryNotes != null && deliveryNotes.size() > 0) {
				Iterator it = deliveryNotes.iterator();
				while (it.hasNext()) {
					PackingNote pn = (PackingNote) it.next();
					if (pn != null) {
						TSSettingsCGP.printDeliveryNote(pn, "TSPacking");
					}
				}
			}

		} catch (Exception e) {
			JABSOptionPane.showConfirmDialog(getParentFrame(), res
					.getString("msgPNNotGenerated"), res
					.getString("msgError"), JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			ExceptionHandler.handle(e);
		}
		deliveryScans = new ArrayList();

		return deliveryNotes;
	}

	/**
	 * The parameter shadows the field. Each non-null note is printed again, and a failure is
	 * handled without a dialog and without changing any state.
	 */
	public void actionReprint(ArrayList deliveryNotes) {
		try { // Print the given delivery notes again
			if (deliveryNotes != null && deliveryNotes.size() > 0) {
				Iterator it = deliveryNotes.iterator();
				while (it.hasNext()) {
					PackingNote pn = (PackingNote) it.next();
					if (pn != null) {
						TSSettingsCGP.printDeliveryNote(pn, "TSPacking");
					}
				}
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
}
