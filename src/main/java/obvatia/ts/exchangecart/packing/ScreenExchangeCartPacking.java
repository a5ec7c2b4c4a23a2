/*
 * Runs the exchange-cart packing screen, built on the base container-scan panel. A scanned
 * container is checked for its stay and validated against today's date, which also yields the
 * exchange cart. processScan then asks the server for the cart's packing note and auto-prints it
 * unless its remark marks it as existing. actionsAfterProcess fills the header, the started/to-do
 * counters and the packing-note lines table. The operator then types short-picking quantities per
 * line, puts the container on hold or releases it, reprints, or hands over to other screens.
 * packingNote, customer and the inherited exchangeCart and containerScanInfo are set by the scan
 * hooks and read by the button actions, so the actions only make sense after a successful scan.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.dto.DTONumber;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.TableModelConstraintException;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.TextFieldTSUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.PrintPackingNoteReport;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.sql.Date;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The base class supplies the shared scan fields (customer, department, distribution point,
 * product, size, count, keypad, ID code field). This class overrides its scan hooks and adds the
 * packing-specific fields and buttons.
 */
public class ScreenExchangeCartPacking extends ContainerScanPanelUI {

  private ButtonTSUI btnExit;
  private ButtonTSUI btnDetails;
  private ButtonTSUI btnSwapContainers;
  private ButtonTSUI btnReprintPackingNote;
  private ButtonTSUI btnPutOnHold;
  private ButtonTSUI btnRelease;
  private JLabel     lblContainerType;
  private JABSRoundTextField     txtContainerType;
  private JLabel     lblDelivery;
  private JABSRoundTextField     txtDelivery;
  private TextFieldTSUI     txtStay;
  private JLabel     lblNoteNumber;
  private TextFieldTSUI     txtNoteNumber;
  private JLabel     lblStarted;
  private JABSRoundTextField     txtStarted;
  private JLabel     lblToDo;
  private JABSRoundTextField     txtToDo;
  /**
   * Holds the lines of the current packing note. populateTable fills it and resetFields clears it,
   * and actionCount writes the counted quantity into its selected row.
   */
  private ExchangeCartPackingNoteLinesTable productsTable;

  /**
   * Taken from the exchange cart's distribution point, via its department, in actionsAfterProcess,
   * and set back to null in resetFields.
   */
  private Customer customer;
  /**
   * Result of the last processScan, or null when the server found none. resetFields does not clear
   * it, so reprint and header population keep using the last loaded note.
   */
  private PackingNote packingNote;

  public ScreenExchangeCartPacking(TSAppExchangeCart parentFrame) throws Exception {

    super(parentFrame, 2);
    this.parentFrame = parentFrame;

    setAddLineBarToContent(false);

    // Must run before the panel builders below, because they lay out the components that
    // initialize creates.
    initialize();

    setNorthToolbar(northPanel(res1.getString("titlePacking")));
    setContentNorth(contentPanelNorth());
    setSouthToolbar(toolbarPanel());
  }

  protected void initialize() {

    // common initialization
    initializeCustomerFields();
    // The common initializers run first so that the product and size labels exist when they are
    // sized just below.
    initializeProductSizeFm();
    initializeCountTool();

    // screen specific initialization
    Dimension dimensionForProductLabels = new Dimension(100, 35);
    lblProduct.setPreferredSize(dimensionForProductLabels);
    lblSize.setPreferredSize(dimensionForProductLabels);

    lblContainerType = new JLabel();
    lblContainerType.setText(res1.getString("screen.lblContainerType"));
    lblContainerType.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

    txtContainerType = new JABSRoundTextField(60);
    txtContainerType.setSplitSeparatorWidth(3);
    txtContainerType.setHorizontalAlignment(JTextField.LEFT);
    txtContainerType.setFont(TSSettingsNewTS.FONT_TEXT);
    txtContainerType.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
    // Display-only, filled from the scan info in populateHeaderInfo.
    txtContainerType.setEnabled(false);

    lblDelivery = new JLabel();
    lblDelivery.setText(res1.getString("screen.lblDelivery"));
    lblDelivery.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
    lblDelivery.setPreferredSize(dimensionForProductLabels);

    txtDelivery = new JABSRoundTextField(60);
    txtDelivery.setSplitSeparatorWidth(3);
    txtDelivery.setHorizontalAlignment(JTextField.LEFT);
    txtDelivery.setFont(TSSettingsNewTS.FONT_TEXT);
    txtDelivery.setPreferredSize(TSAppExchangeCart.DIM_PRODUCT);
    txtDelivery.setEnabled(false);

    txtStay = new JABSRoundTextField(60);
    txtStay.setSplitSeparatorWidth(3);
    txtStay.setHorizontalAlignment(JTextField.LEFT);
    txtStay.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
    txtStay.setPreferredSize(new Dimension(180, 35));
    // Not editable; its background colour is later set from the packing status, light green for 0
    // and light red for 1.
    txtStay.setEditable(false);

    lblNoteNumber = new JLabel();
    lblNoteNumber.setText(res1.getString("screen.lblNoteNumber"));
    lblNoteNumber.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

    txtNoteNumber = new JABSRoundTextField(60);
    txtNoteNumber.setSplitSeparatorWidth(3);
    txtNoteNumber.setHorizontalAlignment(JTextField.LEFT);
    txtNoteNumber.setFont(TSSettingsNewTS.FONT_TEXT);
    txtNoteNumber.setPreferredSize(new Dimension(190, 35));
    txtNoteNumber.setEnabled(false);

    lblStarted = new JLabel();
    lblStarted.setText(res1.getString("screen.lblStarted") + " ");
    lblStarted.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

    txtStarted = new JABSRoundTextField(3);
    txtStarted.setHorizontalAlignment(JTextField.CENTER);
    txtStarted.setFont(TSSettingsNewTS.FONT_TEXT);
    txtStarted.setEditable(false);
    txtStarted.setPreferredSize(TSAppExchangeCart.DIM_QTY);

    lblToDo = new JLabel();
    lblToDo.setText(res1.getString("screen.lblToDo") + " ");
    lblToDo.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);

    txtToDo = new JABSRoundTextField(3);
    txtToDo.setHorizontalAlignment(JTextField.CENTER);
    txtToDo.setFont(TSSettingsNewTS.FONT_TEXT);
    txtToDo.setEditable(false);
    txtToDo.setText("0");
    txtToDo.setPreferredSize(TSAppExchangeCart.DIM_QTY);
    // The field starts at "0", so it is first painted green.
    setBackgroundForToDoField();

    productsTable = new ExchangeCartPackingNoteLinesTable(this);
    // The minimum size is taken from the table's own preferred size before that is overridden on
    // the next line, so these two calls must stay in this order.
    productsTable.setMinimumSize(productsTable.getPreferredSize());
    productsTable.setPreferredSize(new Dimension(680, 360));
  }

  private JPanel contentPanelNorth() {

    JPanel mainPanel = new JPanel();

    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
    // Each row ends with rowIndex++ on its last component. Row 1 holds customer, stay and
    // delivery; row 2 department, started and product; row 3 distribution point, to-do and size;
    // row 4 container type; the table starts on row 5.
    int rowIndex = 1;

    gridBagPanel.addComponent(lblCustomer, rowIndex, 1, 1, 1);
    gridBagPanel.addComponent(txtCustomer, rowIndex, 2, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
    gridBagPanel.addComponent(txtStay, rowIndex, 5, 3, 1);

    gridBagPanel.addComponent(lblDelivery, rowIndex, 8, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
    gridBagPanel.addComponent(txtDelivery, rowIndex++, 9, 2, 1);

    gridBagPanel.addComponent(lblDepartment, rowIndex, 1, 1, 1);
    gridBagPanel.addComponent(txtDepartment, rowIndex, 2, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblStarted, rowIndex, 5, 1, 1);
    gridBagPanel.addComponent(txtStarted, rowIndex, 6, 2, 1);

    gridBagPanel.addComponent(lblProduct, rowIndex, 8, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
    gridBagPanel.addComponent(txtProduct, rowIndex++, 9, 2, 1, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblDistributionPoint, rowIndex, 1, 1, 1);
    gridBagPanel.addComponent(txtDistributionPoint, rowIndex, 2, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblToDo, rowIndex, 5, 1, 1);
    gridBagPanel.addComponent(txtToDo, rowIndex, 6, 2, 1);

    gridBagPanel.addComponent(lblSize, rowIndex, 8, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
    gridBagPanel.addComponent(txtSize, rowIndex++, 9, 2, 1, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL);

    gridBagPanel.addComponent(lblContainerType, rowIndex, 1, 1, 1);
    gridBagPanel.addComponent(txtContainerType, rowIndex, 2, 3, 1);

    // The container-type row has no trailing rowIndex++, so the row is advanced here.
    rowIndex++;

    // The table spans columns 1–8 over five rows, and the count field with its keypad below sits
    // beside it in columns 9–10.
    gridBagPanel.addComponent(productsTable, rowIndex, 1, 8, 5, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
    ABSGridBagPanel countPanel = new ABSGridBagPanel(new Insets(2, 0, 2, 2));
    countPanel.addComponent(txtCount, 1, 1, 2, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE);
    countPanel.addComponent(kp, 2, 1, 2, 4);
    gridBagPanel.addComponent(countPanel, rowIndex, 9, 2, 5, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 2));

    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(gridBagPanel, BorderLayout.CENTER);

    return mainPanel;
  }

  private JPanel toolbarPanel() {

    btnDetails = new ButtonTSUI(res1.getString("button.details"), true);
    btnDetails.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnDetails.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnDetails.addActionListener(ev -> actionDetails());
    btnDetails.setEnabled(true);

    btnSwapContainers = new ButtonTSUI(res1.getString("button.swapContainer"), true);
    btnSwapContainers.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnSwapContainers.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnSwapContainers.addActionListener(ev -> actionSwapContainers());
    // Swap, reprint, hold and release start disabled. updateButtons turns them on once a scan has
    // loaded a packing note.
    btnSwapContainers.setEnabled(false);

    btnReprintPackingNote = new ButtonTSUI(res1.getString("button.reprintPackingNote"), true);
    btnReprintPackingNote.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnReprintPackingNote.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnReprintPackingNote.addActionListener(ev -> actionReprintPackingNote());
    btnReprintPackingNote.setEnabled(false);

    btnPutOnHold = new ButtonTSUI(res1.getString("button.putOnHold"), true);
    btnPutOnHold.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnPutOnHold.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnPutOnHold.addActionListener(ev -> actionPutOnHold());
    btnPutOnHold.setEnabled(false);

    btnRelease = new ButtonTSUI(res1.getString("button.release"), true);
    btnRelease.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnRelease.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnRelease.addActionListener(ev -> actionRelease());
    btnRelease.setEnabled(false);

    btnExit = new ButtonTSUI(res1.getString("button.stop"), true);
    btnExit.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
    btnExit.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
    btnExit.addActionListener(ev -> actionStop());
    btnExit.setEnabled(true);

    JPanel content = new JPanel(new BorderLayout());
    content.add(btnDetails, BorderLayout.WEST);

    JPanel centerContent = new JPanel(new FlowLayout());
    centerContent.add(btnReprintPackingNote);
    centerContent.add(btnPutOnHold);
    centerContent.add(btnRelease);
    centerContent.add(btnSwapContainers);

    content.add(centerContent, BorderLayout.CENTER);
    content.add(btnExit, BorderLayout.EAST);

    return content;
  }

  /**
   * Hands the customer, container and exchange cart to the parent frame before switching to screen
   * 15. The frame carries this state between screens, and setInitialMode reads it back on return.
   */
  private void actionSwapContainers() {
    parentFrame.setCustomerInfo(customer.getID(), txtCustomer.getText());
    parentFrame.setContainerInfo(getContainerScanInfo());
    parentFrame.setExchangeCart(exchangeCart);
    showScreen(15);
  }

  /**
   * System.exit sits in finally, so the application ends even when logout throws. Such an error is
   * only logged.
   */
  private void actionStop() {
    IDCodeField.closeComPorts();
    try {
      ProxyAppServer.getInstance().logout();
    } catch (Exception e) {
      ExceptionHandler.handleWithLogOnly(e, "");
    } finally {
      System.exit(0);
    }
  }

  /**
   * customer is null before a scan or after a reset, so customer info is forwarded only when
   * present. Screen 17 is shown either way.
   */
  private void actionDetails() {
    try {
      if (customer != null && txtCustomer != null) {
        parentFrame.setCustomerInfo(customer.getID(), txtCustomer.getText());
      }

      showScreen(17);
    } catch (Exception e) {
      ExceptionHandler.handleWithDialog(e, "Error " + e.getMessage());
    }

  }

  /**
   * Printing runs on a fresh single-thread executor so the Swing thread is not held up. shutdown
   * lets the already submitted print finish but accepts no further tasks, so each call creates its
   * own executor.
   */
  private void actionReprintPackingNote() {

    ExecutorService service = null;
    try {
      service = Executors.newSingleThreadExecutor();
      service.execute(() -> new PrintPackingNoteReport().printPackingNote(packingNote, "TSExchangeCartPacking"));

    } catch (Exception e) {
      ExceptionHandler.handleWithDialog(e, "Error " + e.getMessage());
    } finally {
      if (service != null) {
        service.shutdown();
      }
    }
  }

  /**
   * Writes packing status 1, the value populateHeaderInfo paints red. It then disables hold,
   * enables release and turns the stay field red.
   */
  private void actionPutOnHold() {

    try {
      ProxyAppServer.getInstance().getDeliveryMgr().updateContainerPackingStatus(exchangeCart, 1);
    } catch (ServerArchipelException e) {
      ExceptionHandler.handle(e);
    }

    enableDisablePackingStatus(false);
    txtStay.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
  }

  /**
   * Writes packing status 0, the value populateHeaderInfo paints green. It then enables hold,
   * disables release and turns the stay field green.
   */
  private void actionRelease() {

    try {
      ProxyAppServer.getInstance().getDeliveryMgr().updateContainerPackingStatus(exchangeCart, 0);
    } catch (ServerArchipelException e) {
      ExceptionHandler.handle(e);
    }

    enableDisablePackingStatus(true);
    txtStay.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
  }

  /**
   * enabled=true allows hold and forbids release, and false does the reverse. Swap is allowed only
   * while hold is enabled and the server reports a replacement container id above -1, so each call
   * queries the server.
   */
  private void enableDisablePackingStatus(boolean enabled) {
    btnPutOnHold.setEnabled(enabled);
    btnRelease.setEnabled(!enabled);
    long containerSwapped = getSwappedContainerId(containerScanInfo);
    btnSwapContainers.setEnabled(btnPutOnHold.isEnabled() && containerScanInfo != null && containerSwapped > -1);
  }

  @Override
  protected void actionCount() throws TableModelConstraintException, ServerArchipelException {

    // An empty count field is ignored, with no server call and no change to the keypad.
    if (ABSUtil.isEmpty(txtCount.getText())) {
      return;
    }

    // supports the entry of the quantity by means of a mathematical equation.
    int counted = evaluateExpr(txtCount.getText());
    // A negative result clears the keypad value and stores nothing. For example, "5" entered with
    // view row 2 selected converts that row to its model row, sets the line's short-picking
    // quantity to 5, writes it to the server, refreshes the row and selects the next row.
    if (counted >= 0) {
      kp.setStrValue(String.valueOf(counted));
      txtCount.grabFocus();

      int noOfRows = productsTable.getTableModel().getRowCount();

      // Without a selected row the count only reaches the keypad display and is not saved.
      if (noOfRows > 0 && productsTable.getTable().getSelectedRow() >= 0) {
        int row = productsTable.getTable().convertViewRowToModelRow(productsTable.getTable().getSelectedRow());

        PackingNoteLine pnl = (PackingNoteLine) productsTable.getTableModel().getObjectAt(row);
        pnl.setShortPickingQty(counted);

        // The server column is written before the table model is refreshed. A
        // ServerArchipelException propagates to the caller after the in-memory line was already
        // changed, and the row is then not refreshed.
        ProxyAppServer.getInstance().getDeliveryMgr().genericUpdateColumn(
            PackingNoteLine.class, "PackingNoteLine", "SHORTPICKINGQTY", "PACKINGNOTELINE_ID", pnl.getID(), pnl.getShortPickingQty());

        productsTable.getTableModel().updateObject(row, pnl);

        // move the selection Forward
        if (noOfRows > row + 1) {
          // On the last row the selection stays where it is.
          productsTable.table.setRowSelectionInterval(row + 1, row + 1);
        }
      }
    } else {
      kp.setStrValue("");
      txtCount.grabFocus();
    }
  }

  @Override
  protected int addExtraComponents(ABSGridBagPanel contentGrid, int row, int column) {
    // The note-number label goes at the given column and its field at the next one, and the column
    // after that is returned. For example, column 4 places them at 4 and 5 and returns 6.
    int newColumn = column;
    contentGrid.addComponent(lblNoteNumber, row, newColumn++, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0));
    contentGrid.addComponent(txtNoteNumber, row, newColumn++, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0));
    return newColumn;
  }

  private void setBackgroundForToDoField() {
    // Only the exact text "0" is green. Any other text, including an empty one, is red, and the
    // foreground is white in both cases.
    if ("0".equals(txtToDo.getText())) {
      txtToDo.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
    } else {
      txtToDo.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
    }

    txtToDo.setForeground(Color.WHITE);
  }

  @Override
  protected void processScan() throws Exception {

    // The note is looked up for both the scanned container and the exchange cart that
    // validateAndGetExchangeCart set.
    packingNote = ProxyAppServer.getInstance().getDeliveryMgr().processExchangeCartForPacking(containerScanInfo.getContainerID(), exchangeCart);

    if (packingNote == null) {
      JABSOptionPane.showConfirmDialog(
          this, res1.getString("msgNoPackingNoteForExchangeCart"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    } else if ("30".equals(packingNote.getStatus().getCode())) {
      String message = MessageFormat.format(res1.getString("msgPackingNoteIsCompleted"), packingNote.getNoteNumber());
      JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    } else {
      // Auto-printing is skipped only when the remark is exactly "Existing PackingNote".
      if (!"Existing PackingNote".equals(packingNote.getRemark())) {
        actionReprintPackingNote();
      }
    }
  }

  @Override
  protected void actionsAfterProcess() {

    ContainerScanInfo containerScanInfo = getContainerScanInfo();
    // Both the scan info and a packing note are needed. Otherwise every field is reset. The table
    // is populated last because populateTable ends by moving focus to the count field.
    if (containerScanInfo != null && packingNote != null) {
      customer = exchangeCart.getDistributionPoint().getDepartment().getCustomer();
      populateHeaderInfo(containerScanInfo);
      populateStartedAndToDo();
      populateTable();

      updateButtons(true);
    } else {
      resetFields();
    }
  }

  /**
   * Requires packingNote and containerScanInfo to be non-null. The no-argument base version fills
   * the shared header fields first, and the delivery date is then formatted in the default locale
   * as weekday, day, month abbreviation and four-digit year.
   */
  protected void populateHeaderInfo(ContainerScanInfo containerScanInfo) {
    super.populateHeaderInfo();

    txtContainerType.setText(containerScanInfo.getContainerTypeCode(), containerScanInfo.getContainerTypeDescr());

    SimpleDateFormat sdf = new SimpleDateFormat("EEE dd-MMM-yyyy");
    txtDelivery.setText(sdf.format(packingNote.getDeliveryDate()));
    txtNoteNumber.setText(String.valueOf(packingNote.getNoteNumber()));

    txtStay.setText(containerScanInfo.getStayDescription());
    // Statuses other than 0 and 1 leave the previous background unchanged.
    if (containerScanInfo.getPackingStatus() == 0) {
      txtStay.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
    } else if (containerScanInfo.getPackingStatus() == 1) {
      txtStay.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
    }
    txtStay.setForeground(Color.WHITE);
  }

  @Override
  protected void clearHeaderInfo() {
    super.clearHeaderInfo();

    txtContainerType.clearField();
    txtDelivery.clearField();
    txtNoteNumber.clearField();

    txtStay.clearField();
    // Restores the default colours and undoes the status colouring set in populateHeaderInfo.
    txtStay.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
    txtStay.setForeground(UIManager.getColor("TextField.foreground"));
  }

  public void setDefaultCount(int count) {

    // A count of zero shows an empty field rather than "0".
    if (count != 0) {
      txtCount.setText(count + "");
      kp.setStrValue(String.valueOf(count));
    } else {
      txtCount.setText("");
      kp.setStrValue(String.valueOf(""));
    }
  }

  public void updateButtons(boolean enable) {

    ContainerScanInfo containerScanInfo = getContainerScanInfo();
    // With enable=false every button here is disabled. Hold is blocked when the status is 1 and
    // release when it is 0, so any other status enables both. Swap follows the same rule as in
    // enableDisablePackingStatus but also needs enable.
    btnReprintPackingNote.setEnabled(enable && containerScanInfo != null && packingNote != null);
    btnPutOnHold.setEnabled(enable && containerScanInfo != null && containerScanInfo.getPackingStatus() != 1);
    btnRelease.setEnabled(enable && containerScanInfo != null && containerScanInfo.getPackingStatus() != 0);

    long containerSwapped = getSwappedContainerId(containerScanInfo);
    btnSwapContainers.setEnabled(enable && btnPutOnHold.isEnabled() && containerScanInfo != null && containerSwapped > -1);
  }

  public long getSwappedContainerId(ContainerScanInfo containerScanInfo) {
    // -1 is returned when there is no scan info or when the server call fails, in which case the
    // error is passed to the exception handler.
    long containerSwapped = -1;
    if (containerScanInfo != null) {
      try {
        containerSwapped = ProxyAppServer.getInstance().getDeliveryMgr().getContainerReplacement(containerScanInfo.getContainerID());
      } catch (ServerArchipelException e) {
        ExceptionHandler.handle(e);
      }
    }
    return containerSwapped;
  }

  @Override
  public void setInitialMode() {
    super.setInitialMode();

    // On return to this screen, for example from the swap screen, the view reloads from the
    // replacement code only if the parent frame holds container info and a replacement ID code and
    // this screen still has its own scan info.
    if (parentFrame.getContainerInfo() != null && getContainerScanInfo() != null && parentFrame.getContainerReplacementIDCode() != null) {
      refreshFieldsAfterSwapBack();
    }
  }

  private void refreshFieldsAfterSwapBack() {

    try {
      // If the lookup fails the error is only logged, and the previous containerScanInfo is kept
      // and shown again.
      containerScanInfo = ProxyAppServer.getInstance().getScanMgr().getContainerInfoForScan(parentFrame.getContainerReplacementIDCode());
    } catch (Exception e) {
      ExceptionHandler.handleWithLogOnly(e, "");
    }

    populateHeaderInfo(containerScanInfo);
    updateButtons(true);
    IDCodeField.setEditable(true);
    // The ID field is made editable and shows the replacement code.
    IDCodeField.setText(parentFrame.getContainerReplacementIDCode());
  }

  private void populateTable() {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("PACKINGNOTE_ID", SelectionCriteria.EQUAL, packingNote.getID(), SelectionCriteria.AND);

    productsTable.populate(sc);
    // Counting is only possible when the packing note has at least one line.
    txtCount.setEnabled(productsTable.getTableModel().getRowCount() > 0);
    txtCount.grabFocus();
  }

  @Override
  protected void resetFields() {

    super.resetFields();
    clearProductInfo();

    txtCount.clearField();
    kp.setStrValue("");

    productsTable.clearTable();
    // Disables every packing button. packingNote is left as it was.
    updateButtons(false);

    customer = null;
  }

  @Override
  protected void scanEnd(boolean scanOk) {
    super.scanEnd(scanOk);
    // Only a failed scan clears the screen here.
    if (!scanOk) {
      resetFields();
    }
  }

  private void populateStartedAndToDo() {

    try {
      Date currentDate = Date.valueOf(LocalDate.now());

      DTONumber expectedDTO = ProxyAppServer.getInstance().getDeliveryMgr().getCountedInAndScannedInExchangeCartsForDistrPoint(
          exchangeCart.getDistributionPoint().getID(),
          ABSUtil.fromDateToLong(currentDate),
          2);

      // The returned DTO carries the to-do count in its ID and the started count in its number,
      // both for the cart's distribution point on today's date. On a server error the exception is
      // only logged and both fields keep their previous values.
      txtToDo.setText(String.valueOf(expectedDTO.getID()));
      txtStarted.setText(String.valueOf(expectedDTO.getNumber()));

      setBackgroundForToDoField();
    } catch (ServerArchipelException e) {
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }
  }

  @Override
  protected boolean isAlreadyScannedIn(ContainerScanInfo containerscan) {
    boolean result = true;
    // Three stays are accepted. The out-scan stay gets the not-scanned-in message, and any other
    // stay gets a message naming that stay. result is false in both rejected cases.
    if (containerscan.getStayID() == stayManualExchangeCart || containerscan.getStayID() == stayInscan || containerscan.getStayID() == stayPackingExchangeCart) {
      result = true;
    } else if (containerscan.getStayID() == stayOutscan) {
      JABSOptionPane.showConfirmDialog(this, res1.getString("containerNotScannedIn"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
      result = false;
    } else {
      String message = MessageFormat.format(res1.getString("containerHasStay"), containerscan.getStayDescription());
      JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
      result = false;
    }
    return result;
  }

  @Override
  protected boolean validateAndGetExchangeCart(ContainerScanInfo containerscan, boolean result) {
    // Today's date is converted to the server's long form and sent with this screen's name.
    long dateL = ABSUtil.fromDateToLong(new java.sql.Date(System.currentTimeMillis()));
    try {
      ProxyAppServer.getInstance().getDeliveryMgr().validateExchangeCart(containerscan.getContainerID(), dateL, "TSExchangeCartPacking");
    } catch (ExchangeCartValidationException e) {
      // The exchange cart arrives through the validation exception. If no exception is thrown,
      // exchangeCart is not set here and the incoming result is returned unchanged.
      exchangeCart = e.getExchangeCart();

      // Message type 6 keeps the incoming result. Every other type lets showErrorsAndWarnings
      // decide it.
      if (e.getMessageType() != 6) {
        result = showErrorsAndWarnings(e.getMessageType());
      }
    } catch (ServerArchipelException e) {
      ExceptionHandler.handleWithDialog(e, "");
      result = false;
    }
    return result;
  }
}
