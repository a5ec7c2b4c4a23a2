/*
 * Lets the user attach one flag, with optional free text, to a unique item and store it on the
 * server. The caller builds the dialog with a list of Flag objects and then calls showSelectFlags,
 * which records the item ID and opens the modal dialog. The list is shown seven rows at a time,
 * and minIndex and noOfRows track the current page. Paging, row clicks and OK/Cancel all go
 * through actionPerformed. OK sends a single new item flag and closes the dialog only when the
 * store succeeds.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.pwb.UniqueResidentialItemFlag;
import obvatia.exceptions.UniqueConstrainedException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSFirstButton;
import obvatia.swing.button.JABSLastButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class DialogPutFlag
  extends JDialog
  implements ActionListener {
	
	
	/**
	 * Supplies every visible caption and error message in the dialog.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("Scan_Res");
  /**
   * Also fixes the size of the lblFlag and btnFlag arrays, so each page has this many slots.
   */
  private static final int NO_OF_ROWS = 7;			// number of rows in the display
  private static final Dimension FLAG_LBL_DIMENSION = new Dimension(45,45);
  private static final Dimension FLAG_BTN_DIMENSION = new Dimension(450,45);

  private JABSFaddingLabel titleLabel = new JABSFaddingLabel();
  private JIDCodeLabel lblIDCode = new JIDCodeLabel();
	private JIDCodeField IDCodeField = new JIDCodeField();
  
  private JLabel lblSelected = new JLabel();
  private JABSRedisplayField txtSelected = new JABSRedisplayField();
  private JLabel lblFreeText = new JLabel();
  private JABSStringTextField txtFreeText = new JABSStringTextField();
  
  private JABSOKButton btnOk = new JABSOKButton(false);
  private JABSCancelButton btnCancel = new JABSCancelButton(false);
  private JABSFirstButton btnPgUp = new JABSFirstButton(false);
  private JABSLastButton btnPgDown = new JABSLastButton(false);
  
  private JLabel[] lblFlag = new JLabel[NO_OF_ROWS];
  private JButton[] btnFlag = new JButton[NO_OF_ROWS];
  
  private ArrayList flags;
  /**
   * Only changes by whole pages of NO_OF_ROWS, so it is always 0, 7, 14 and so on.
   */
  private int minIndex = 0;			// index of the first flag displayed
  /**
   * Fewer than NO_OF_ROWS only on the last page or when the list is short. It is 0 when the list
   * is empty.
   */
  private int noOfRows = 0;			// rows displayed, no more than NO_OF_ROWS
  
  private long uniqueItemID;
  /**
   * Set by a row click. OK stays disabled until a click in the current opening, so a flag left
   * over from an earlier opening is never stored.
   */
  private Flag selectedFlag = null;
  
  /**
   * Constructor takes an arraylist of Flags <BR/>
   * The ability to select 1 flag, plus free text
   */
  public DialogPutFlag(Frame f, ArrayList flags) {
    super(f);
    this.flags = flags;
    initialize();
  }
  
  /**
   * The dialog is modal, so this call blocks until the dialog is disposed.
   */
  public void showSelectFlags(long uniqueItemID) {
    // remembers the item the flag is stored for, then shows the dialog
    this.uniqueItemID = uniqueItemID;
    setVisible(true);
  }
  
  @Override
  public void setVisible(boolean visible) {
    if (visible) {
      // when the dialog is opened,
      //   fill the necessary fields in the screen
      minIndex = 0;
      // Starts on the first page. With 17 flags this is min(7, 17) = 7; with no flags it is 0, so
      // every row is hidden and both page buttons are disabled.
      noOfRows = Math.min(NO_OF_ROWS, flags.size());
      updateDisplay();
      txtSelected.setText("");
      // OK needs a flag chosen after the dialog is opened.
      btnOk.setEnabled(false);
    }
    super.setVisible(visible);
  }
  
  /**
   * Disabling the rows also clears the shown selection and OK, so nothing can be confirmed while
   * rows can't be clicked.
   */
  private void setFlagButtonsEnabled(boolean flagButtonsEnabled) {
    for (int i=0; i<NO_OF_ROWS; i++)
      btnFlag[i].setEnabled(flagButtonsEnabled);
    if (!flagButtonsEnabled) {
      txtSelected.setText("");
      btnOk.setEnabled(false);
    }
  }
  
  /** <PRE>
   * Displays appropriate info in Labels
   * </PRE>
   */
  private void updateDisplay() {
    // Fills only the slots that hold a flag, mapping list index i to slot i - minIndex.
    for (int i=minIndex; i<minIndex + noOfRows; i++) {
      Flag flag = (Flag) flags.get(i);
      lblFlag[i-minIndex].setVisible(true);
      // The swatch label is opaque, so its background shows the flag's hex color.
      lblFlag[i-minIndex].setBackground(ABSUtil.getColorFromHexaValue(flag.getColor()));
      DescriptionObject dobj = flag.getDescription(ABSSettings.getCurrentLanguage());
      btnFlag[i-minIndex].setVisible(true);
      // Falls back to the flag code when the flag has no description in the current language.
      btnFlag[i-minIndex].setText(dobj == null ? flag.getCode() : dobj.getDescription());
    }
    // Hides the leftover slots of a short last page. With 17 flags the third page fills slots 0–2
    // and hides slots 3–6.
    for (int i=minIndex + noOfRows; i<minIndex + NO_OF_ROWS; i++) {
      lblFlag[i-minIndex].setVisible(false);
      btnFlag[i-minIndex].setVisible(false);
    }
    
    btnPgUp.setEnabled(minIndex > 0);
    // Enabled while flags remain beyond the current page. With 17 flags this is 7 < 17, then 14 <
    // 17, then 17 < 17 is false.
    btnPgDown.setEnabled(minIndex + noOfRows < flags.size());
    repaint();
  }
  
  @Override
  public void actionPerformed(ActionEvent e) {
    // The source checks are separate ifs rather than else-ifs. After OK disposes the dialog, the
    // row loop below still runs but matches nothing.
    if (e.getSource() == btnOk) {
      ArrayList al = new ArrayList();
      UniqueResidentialItemFlag uif =
          new UniqueResidentialItemFlag(
            selectedFlag,
            new Date(System.currentTimeMillis()),
            txtFreeText.getText());
      // Marks the new entry with 'I' before it is sent.
      uif.setDbFlag('I');
      al.add(uif);
      
      try {
        // Sends a one-element list for the item ID stored by showSelectFlags. The dialog closes
        // only if this call returns normally.
        ProxyAppServer.getInstance().getPWBMgr().storeAllUniqueResidentialItemFlags(uniqueItemID, al);
        dispose();
      }
      catch(UniqueConstrainedException ndfe) {
        // A uniqueness conflict gets its own message, and the dialog stays open so another flag
        // can be picked.
        JOptionPane.showMessageDialog(this, res.getString("Flag_exists"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception ex) {
        ExceptionHandler.handleWithDialog(ex, res.getString("Cannot_add_flag_"));
      }
    }
    if (e.getSource() == btnCancel) {
      dispose();
    }
    if (e.getSource() == btnPgUp) {
      // Earlier pages are always full, so going back restores a full NO_OF_ROWS rows.
      minIndex -= NO_OF_ROWS;
      noOfRows = NO_OF_ROWS;
      updateDisplay();
    }
    if (e.getSource() == btnPgDown) {
      minIndex += NO_OF_ROWS;
      // The last page may be short: with 17 flags, moving to minIndex 14 gives min(7, 3) = 3 rows.
      noOfRows = Math.min(NO_OF_ROWS, flags.size() - minIndex);
      updateDisplay();
    }
    for (int i=0; i<NO_OF_ROWS; i++) {
      if (e.getSource() == btnFlag[i]) {
        // The slot index is turned back into a list index by adding the page offset.
        selectedFlag = (Flag) flags.get(i + minIndex);
        txtSelected.setText(btnFlag[i].getText());
        btnOk.setEnabled(true);
      }
    }
  }
  
  private void initialize() {
    setModal(true);
    // Closing the window disposes the dialog. The window listener added at the end of initialize
    // also disposes it on closing.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    
    titleLabel.setText(res.getString("titleLabel_Text"));
    titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
    
    lblSelected.setText(res.getString("lblSelectedText_Text"));
    lblSelected.setFont(ABSScanSettings.IDCODE_FONT);
    txtSelected.setFont(ABSScanSettings.IDCODE_FONT);
    txtSelected.setPreferredSize(ABSScanSettings.IDCODE_DIMENSION);
    lblFreeText.setText(res.getString("lblFreeText_Text"));
    lblFreeText.setFont(ABSScanSettings.IDCODE_FONT);
    // Limits free text to 80 characters.
    txtFreeText.setNoOfChars(80);
    txtFreeText.setFont(ABSScanSettings.IDCODE_FONT);
    txtFreeText.setPreferredSize(new Dimension(800, 35));
    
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
    
    btnPgUp.setText(res.getString("btnPgUp_Text"));
    btnPgUp.setHorizontalTextPosition(SwingConstants.CENTER);
    btnPgUp.setVerticalTextPosition(SwingConstants.BOTTOM);
    btnPgUp.addActionListener(this);
    btnPgUp.setFont(ABSScanSettings.BUTTON_FONT);
    
    btnPgDown.setText(res.getString("btnPgDown_Text"));
    btnPgDown.setHorizontalTextPosition(SwingConstants.CENTER);
    btnPgDown.setVerticalTextPosition(SwingConstants.BOTTOM);
    btnPgDown.addActionListener(this);
    btnPgDown.setFont(ABSScanSettings.BUTTON_FONT);
    
    // initialize arrays with labels and field
    for (int i=0; i<NO_OF_ROWS; i++) {
      lblFlag[i] = new JLabel();
      lblFlag[i].setOpaque(true);
      lblFlag[i].setPreferredSize(FLAG_LBL_DIMENSION);
      
      btnFlag[i] = new JButton();
      btnFlag[i].setPreferredSize(FLAG_BTN_DIMENSION);
      btnFlag[i].addActionListener(this);
      btnFlag[i].setFont(ABSScanSettings.IDCODE_FONT);
    }
    
    ABSGridBagPanel idCodePanel = new ABSGridBagPanel();
    idCodePanel.addComponent(lblIDCode, 1, 1);
    idCodePanel.addFilledComponent(IDCodeField, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL);
    
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
    for (int i=0; i<NO_OF_ROWS; i++) {
      gridBagPanel.addComponent(lblFlag[i], i+1, 1);
      gridBagPanel.addFilledComponent(btnFlag[i], i+1, 2, 2, 1, GridBagConstraints.HORIZONTAL);
    }
    
    ABSGridBagPanel freeTextPanel = new ABSGridBagPanel();
    freeTextPanel.addComponent(lblSelected, 1, 1);
    freeTextPanel.addFilledComponent(txtSelected, 1, 2, 2, 1, GridBagConstraints.HORIZONTAL);
    freeTextPanel.addComponent(lblFreeText, 2, 1);
    freeTextPanel.addFilledComponent(txtFreeText, 2, 2, 2, 1, GridBagConstraints.HORIZONTAL);

    JPanel innerPanel = new JPanel();
    innerPanel.setLayout(new BorderLayout());
    innerPanel.add(gridBagPanel, BorderLayout.NORTH);
    innerPanel.add(freeTextPanel, BorderLayout.SOUTH);
    
    JPanel toolBarWest = new JPanel();
    toolBarWest.add(btnOk);
    toolBarWest.add(btnCancel);

    JPanel toolBarEast = new JPanel();
    toolBarEast.add(btnPgUp);
    toolBarEast.add(btnPgDown);

    JPanel toolBox = new JPanel();
    toolBox.setLayout(new BorderLayout());
    toolBox.add(toolBarWest, BorderLayout.WEST);
    toolBox.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
    toolBox.add(toolBarEast, BorderLayout.EAST);
    
    // Title at the top, flag rows and selection/free-text fields in the middle, and OK/Cancel
    // (left) with paging (right) at the bottom.
    getContentPane().add(titleLabel, BorderLayout.NORTH);
    getContentPane().add(innerPanel, BorderLayout.CENTER);
    getContentPane().add(toolBox, BorderLayout.SOUTH);
    
    addWindowListener(new MyWindowListener());
    pack();
  }
  
  private class MyWindowListener extends WindowAdapter {
    @Override
    public void windowClosing(WindowEvent e) {
      dispose();
    }
  }
}
