/*
 * Shows a paged list of flags as coloured buttons so that one flag can be attached to a unique
 * item, whose ID code is shown read-only at the top. setIDCode must run first: it fills the code
 * field and loads the item's current flags into allFlagsList. updateDisplay uses that list to
 * disable buttons for flags the item already has. setVisible resets to the first page, the page
 * buttons move minIndex by four, and updateDisplay redraws the slots. Picking a flag stores it in
 * selectedFlag and enables OK; OK looks up the item ID again and stores one new item flag, closing
 * only on success.
 */
package obvatia.ts.cgp;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.IScanTypes;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UniqueConstrainedException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.ButtonUpDownUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JABSRoundedPanel;
import obvatia.ts.UI.JColoredButtonUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.KeypadNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public class CGPDialogSelectFlag extends JBasePopUpDialogNewTS implements ActionListener {

	/**
	 * Separate message bundle, used only in processException to recognise one server error by its
	 * message text.
	 */
	private ABSResourceBundle resForErr = ABSResourceBundle.getBundle("PersistenceDelegateMessages_Res"); 
	private static final int NO_OF_ROWS = 4;

	private JLabel lblIDCode = new JLabel();
	private JABSRoundTextField IDCodeField = new JABSRoundTextField(20);

	protected UniqueItemScanInfo uniqueItemScanInfo; 
	
	private JLabel lblSelected = new JLabel();
	private JABSRoundTextField txtSelected = new JABSRoundTextField(30);

	private JLabel lblFreeText = new JLabel();
	private JABSRoundTextField txtFreeText = new JABSRoundTextField(30);

	private ButtonOkUI btnOk = new ButtonOkUI(2);
	private ButtonCancelUI btnCancel = new ButtonCancelUI();
	private ButtonUpDownUI btnPgUp = new ButtonUpDownUI(true);
	private ButtonUpDownUI btnPgDown = new ButtonUpDownUI(false);

	/**
	 * Four fixed slots reused for every page; slot k shows flags.get(minIndex + k).
	 */
	private JColoredButtonUI btnFlag[] = new JColoredButtonUI[NO_OF_ROWS];
	/**
	 * Flags offered for selection, as given to the constructor; they are indexed by minIndex plus
	 * the slot number.
	 */
	private ArrayList flags;
	/**
	 * Index in flags of the flag shown in the first slot; it is always a multiple of NO_OF_ROWS
	 * because paging moves it by exactly that step.
	 */
	private int minIndex = 0;
	/**
	 * Number of slots in use on the current page, from 0 to NO_OF_ROWS; it is zero when flags is
	 * empty, which leaves every slot hidden.
	 */
	private int noOfRows = 0;
	/**
	 * Filled by the OK handler from the code in IDCodeField just before the flag is stored.
	 */
	private long uniqueItemID;
	ABSGridBagPanel idCodePanel;

	/**
	 * Set when a flag button is pressed; OK stays disabled until then, so this field is not null
	 * when the OK handler reads it.
	 */
	private Flag selectedFlag = null;

	private String title = "";

	KeypadNewTS kp;
	
	/**
	 * Flags the item already carries, loaded by setIDCode; it is an empty list when that load
	 * failed, which leaves every flag button enabled.
	 */
	private ArrayList allFlagsList = null;

	public CGPDialogSelectFlag(Frame f, String title, ArrayList flags) {
		super(f);
		this.flags = flags;
		this.title = title;
		setContent(this.initialize());

		this.kp = new KeypadNewTS(res.getString("btnLogin"), TSSettingsCGP.COLOR_BTN_BACKGROUND);
		// The keypad is attached to the selected-flag and free-text fields; the ID code field is
		// not registered with it.
		JBasePopUpDialogNewTS.registerInputFields(f, kp, true, txtSelected, txtFreeText);
		this.getContentPane().requestFocus();

	}

	/**
	 * Returns true when a flag with the same ID as assignFlag is among the item's current flags,
	 * so that updateDisplay can disable its button; this is a linear scan over allFlagsList, which
	 * setIDCode must already have set.
	 */
	private boolean  setFlagDisabled (Flag assignFlag){
		ListIterator it ;
	 	it = allFlagsList.listIterator();	 	
	 	while (it.hasNext()) {
	 		Flag allflag = (Flag) it.next(); 
	 		if (allflag.getID() == assignFlag.getID() ) {
	 			//found the equivelant id so stop search and return true for the same
	 			return true;
	 		}
	 	}
	 	return false;
	 	
	}
	
	
	
	public void setVisible(boolean visible) {
		if (visible) {
			minIndex = 0;
			// Example: with 10 flags the first page shows min(4, 10) = 4; with 3 flags it shows 3
			// and hides the fourth slot.
			noOfRows = Math.min(NO_OF_ROWS, flags.size());
			updateDisplay();
			this.txtSelected.setText("");

		}
		super.setVisible(visible);
	}

	/**
	 * Fills slots 0 to noOfRows-1 from flags starting at minIndex, hides the rest, and enables a
	 * page button only when there is a page in that direction. Example with 10 flags on the last
	 * page: minIndex is 8 and noOfRows is 2, slots 0 and 1 show flags 8 and 9, slots 2 and 3 are
	 * hidden, and PgDown is disabled because 8 + 2 is not less than 10.
	 */
	private void updateDisplay() {
		for (int i = minIndex; i < minIndex + noOfRows; i++) {
			Flag flag = (Flag) flags.get(i);
			DescriptionObject dobj = flag.getDescription(ABSSettings.getCurrentLanguage());

			btnFlag[i - minIndex].setVisible(true);
			// The label falls back to the flag code when there is no description in the current
			// language; the button colour comes from the flag's hex colour value.
			btnFlag[i - minIndex].setTextAndColor((dobj == null) ? flag.getCode() : dobj.getDescription(), ABSUtil
					.getColorFromHexaValue(flag.getColor()));
			// A flag the item already has is shown but cannot be pressed; the enabled state is set
			// both ways because the slots are reused across pages.
			if (this.setFlagDisabled(flag)){
				btnFlag[i - minIndex].setEnabled(false);				
			}else{
				btnFlag[i - minIndex].setEnabled(true);				
			}
		}
		for (int i = minIndex + noOfRows; i < minIndex + NO_OF_ROWS; i++) {
			btnFlag[i - minIndex].setVisible(false);
		}
		btnPgUp.setEnabled(minIndex > 0);
		btnPgDown.setEnabled(minIndex + noOfRows < flags.size());
		repaint();
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e) {
		// The item ID is looked up again from the displayed code. If that lookup fails, a dialog
		// is shown and no flag is stored.
		if (e.getSource() == btnOk) {
			try {
				try {
					uniqueItemID = ProxyAppServer.getInstance().getScanMgr().getUniqueItemID(IDCodeField.getText());
				} catch (Exception ex) {
					ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotGetUniqueItemID"));
					return;
				}
				// This local list shadows the field flags and holds only the one new item flag to
				// store.
				ArrayList flags = new ArrayList();
				UniqueItemFlag uif = new UniqueItemFlag(selectedFlag.getID());
				uif.setUniqueItemID(uniqueItemID);
				uif.setStartDate(new Date(System.currentTimeMillis()));
				uif.setFreeText(txtFreeText.getText());
				uif.setDbFlag('I');
				flags.add(uif);
				// dispose runs only when the store returns normally; on any exception below, the
				// error is shown and the dialog stays open for another try.
				ProxyAppServer.getInstance().getScanMgr().storeAllUniqueItemFlags(uniqueItemID, flags, false, false);
				dispose();
			} catch (UniqueConstrainedException ndfe) {
				ExceptionHandler.handleWithDialog(ndfe,res.getString("msgFlag_exists"));
			} catch (Exception ex) {
				ExceptionHandler.handleWithDialog(ex, res.getString("msgCannot_add_flag"));
			}
		}
		if (e.getSource() == btnCancel) {
			dispose();
		}
		if (e.getSource() == btnPgUp) {
			// Going back always lands on a full page, since every page before the last holds
			// NO_OF_ROWS flags.
			minIndex -= NO_OF_ROWS;
			noOfRows = NO_OF_ROWS;
			updateDisplay();
		}
		if (e.getSource() == btnPgDown) {
			minIndex += NO_OF_ROWS;
			// Example: with 10 flags, moving on from minIndex 4 goes to 8 and shows min(4, 10 - 8)
			// = 2 rows.
			noOfRows =Math.min(NO_OF_ROWS, flags.size() - minIndex);
			updateDisplay();
		}
		for (int i = 0; i < NO_OF_ROWS; i++) {
			if (e.getSource() == btnFlag[i]) {
				// Maps the pressed slot back to its position in flags, and copies the button's
				// visible label into the read-only selected-text field.
				selectedFlag = (Flag) flags.get(i + minIndex);
				txtSelected.setText(btnFlag[i].getText());
				btnOk.setEnabled(true);
				txtFreeText.setEnabled(true);
			}
		}
	}

	private JPanel initialize() {

		// Selected Text

		lblSelected.setText(res.getString("lblSelectedText_Text") + "   ");
		lblSelected.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		txtSelected.setPreferredSize(new Dimension(200, 50));
		// Stays disabled; it only displays the chosen flag's label.
		txtSelected.setEnabled(false);

		// Free Text
		lblFreeText.setText(res.getString("lblFreeText_Text") + "   ");
		lblFreeText.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		lblFreeText.setLabelFor(txtFreeText);

		txtFreeText.setNoOfChars(80);
		txtFreeText.setPreferredSize(new Dimension(200, 50));
		// Enabled, together with OK, only once a flag is chosen.
		txtFreeText.setEnabled(false);

		// Buttons
		btnOk.addActionListener(this);
		btnOk.setEnabled(false);
		btnCancel.addActionListener(this);
		btnPgUp.addActionListener(this);
		btnPgDown.addActionListener(this);

		// List
		for (int i = 0; i < NO_OF_ROWS; i++) {
			btnFlag[i] = new JColoredButtonUI();
			btnFlag[i].addActionListener(this);
		}

		// Read-only; setIDCode fills it.
		IDCodeField.setEnabled(false);
		IDCodeField.setPreferredSize(new Dimension(400, 50));
		IDCodeField.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		lblIDCode.setText(res.getString("lblIDCode") + "   ");
		lblIDCode.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

		// ID Code Panel
		idCodePanel = new ABSGridBagPanel();
		idCodePanel.setOpaque(false);

		idCodePanel.addComponent(lblIDCode, 1, 1);
		idCodePanel.addFilledComponent(IDCodeField, 1, 2, 1, 1, 2);

		JPanel listPane = new JPanel();
		listPane.setLayout(new GridLayout(NO_OF_ROWS, 1, 0, 5));
		for (int i = 0; i < NO_OF_ROWS; i++) {
			listPane.add(btnFlag[i]);
		}
		listPane.setOpaque(false);

		ABSGridBagPanel freeTextPanel = new ABSGridBagPanel();
		freeTextPanel.addComponent(lblSelected, 1, 1);
		freeTextPanel.addFilledComponent(txtSelected, 1, 2, 2, 1, 2);
		freeTextPanel.addComponent(lblFreeText, 2, 1);
		freeTextPanel.addFilledComponent(txtFreeText, 2, 2, 2, 1, 2);
		freeTextPanel.setOpaque(false);
		freeTextPanel.setBorder(new EmptyBorder(0, 0, 5, 0));		

		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BorderLayout());
		innerPanel.add(listPane, BorderLayout.NORTH);
		innerPanel.setOpaque(false);
		innerPanel.setBorder(new EmptyBorder(5, 5, 10, 5));

		JPanel toolBarWest = new JPanel();
		toolBarWest.add(btnOk);
		toolBarWest.add(btnCancel);
		toolBarWest.setOpaque(false);
		JPanel toolBarEast = new JPanel();
		toolBarEast.add(btnPgUp);
		toolBarEast.add(btnPgDown);
		toolBarEast.setOpaque(false);

		JABSRoundedPanel toolBox = new JABSRoundedPanel();
		toolBox.setLayout(new BorderLayout());
		toolBox.add(toolBarWest, BorderLayout.WEST);
		toolBox.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
		toolBox.add(toolBarEast, BorderLayout.EAST);
		toolBox.setColor(TSSettingsCGP.COLOR_BACKGROUND);

		JSeparator line1 = new JSeparator();
		JSeparator line2 = new JSeparator();
		JSeparator line3 = new JSeparator();
		line1.setForeground(Color.RED);
		line1.setBorder(new EmptyBorder(5, 0, 0, 0));
		line2.setBorder(new EmptyBorder(5, 0, 0, 5));
		line3.setBorder(new EmptyBorder(5, 0, 0, 5));
		// Stacks the sections top to bottom in rows 1 to 7: ID code, separator, flag buttons,
		// separator, selected and free text, separator, tool bar.
		ABSGridBagPanel containerPanel = new ABSGridBagPanel();
		containerPanel.addFilledComponent(idCodePanel, 1, 1, 1, 1, 2);
		containerPanel.addFilledComponent(line1, 2, 1, 1, 1, 2);
		containerPanel.addFilledComponent(innerPanel, 3, 1, 1, 1, 2);
		containerPanel.addFilledComponent(line2, 4, 1, 1, 1, 2);
		containerPanel.addFilledComponent(freeTextPanel, 5, 1, 1, 1, 2);
		containerPanel.addFilledComponent(line3, 6, 1, 1, 1, 2);
		containerPanel.addFilledComponent(toolBox, 7, 1, 1, 1, 2);
		containerPanel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		containerPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		return containerPanel;
	}

	public String getDialogTitle() {
		return title;
	}

	/**
	 * This must be called before the dialog is shown, because it loads the item's current flags
	 * that updateDisplay checks. If loading fails, a dialog is shown and allFlagsList is set to an
	 * empty list.
	 */
	public void setIDCode(String IDCode) {
		try {
			IDCodeField.setText(IDCode);
			UniqueItemScanInfo uisi = null;
			uisi = this.getUniqueItemScanInfo(IDCode);
			this.allFlagsList = uisi.getFlags();


		} catch (Exception e) {
			this.allFlagsList = new ArrayList();
			ExceptionHandler.handleWithDialog(e, res.getString("msgCannotGetUniqueItemID"));
		}
	
	}


	/**
	 * Loads the item's scan info for the CGP soil receiving scan type; setIDCode reads the item's
	 * current flags from the result.
	 */
	protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws Exception {
		UniqueItemScanInfo uisi  = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForScan(IDCode, IScanTypes.CGP_SOIL_RECEIVING_SCAN);
		return uisi;
	}


	/**
	 * Shows a specific message for a NoDataFoundException, and for a ServerArchipelException whose
	 * message equals the msgItemIsRag text from resForErr. In every case it then also shows the
	 * throwable's own message, prints the stack trace and returns true.
	 */
	protected boolean processException(Throwable thr, ScanEvent se ){
		if (thr instanceof NoDataFoundException) {
			JABSOptionPane.showConfirmDialog(this, res.getString("msgIDNotExists"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}else if ( (thr instanceof ServerArchipelException) && (resForErr.getString("msgItemIsRag").equals(thr.getMessage())) ) {
			
			JABSOptionPane.showConfirmDialog(this, res.getString("msgItemIsRag"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}

		JABSOptionPane.showConfirmDialog(this, thr.getMessage(), res.getString("msgError"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);

		thr.printStackTrace();
		return true;
	}
	
	/**
	 * Accepts every item by returning true without any check.
	 */
	protected boolean validateUniqueItem(UniqueItemScanInfo uniqueItem) throws Exception {
		return true;
	}

}
