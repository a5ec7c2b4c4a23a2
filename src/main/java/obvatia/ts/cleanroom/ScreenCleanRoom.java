package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.StandardDelivery;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.garment.Flag;
import obvatia.bl.product.Product;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.WarningException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonSearchUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JCleanRoomScanPanelUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.CustomerSearchDialog;
import obvatia.ts.newts.SearchDialog;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Clean-room packing screen: scanned items are sorted into six box locations, collected on one
 * packing note, and closed through the sticker and print buttons.
 */
public class ScreenCleanRoom extends JCleanRoomScanPanelUI implements
		ActionListener {

	private ButtonTSUI btnPrintBoxSticker;
	private ButtonTSUI btnClosePrint;
	private ButtonTSUI btnReprint;
	private ButtonTSUI btnExit;
	private ButtonSearchUI btnSearch;

	private ArrayList deliveryNotes;// list of delivery notes which are
									// generated and printed in the dialog. Used
									// in reprint
	private ABSResourceBundle res = ABSResourceBundle
			.getBundle("TSCleanRoom_Res");
	private JLabel lblNoteNumber;
	private JLabel lblCustomer;
	private JLabel lblDeliveryDate;
	private JLabel lblDepartment;
	private JABSRoundTextField txtNoteNumber;
	private JABSRoundTextField txtCustomer;
	private JABSRoundTextField txtDeliveryDate;
	private JABSRoundTextField txtDepartment;

	private JLabel lblProduct; // Product, Size, FM labels and texts
	private JLabel lblSize;
	private JLabel lblFinishingM;
	private JLabel txtProduct;
	private JLabel txtSize;
	private JLabel txtFinishingM;
	private CleanRoomTable cleanRoomTable;// table with information for unique
											// items with the current
											// packingnote
	private List<BoxButtonCR> boxes = new ArrayList<BoxButtonCR>(6); // 6 boxes
																		// for
																		// button
																		// view

	// true - if the latest garment scan is successful otherwise - false
	boolean scanOk;

	/**
	 * Holds one of the STATE_ constants below.
	 */
	private int screenState;
	public final static int STATE_NO_PACKINGNOTE = 1; // scan PN or box ID-code
														// to start sorting
	public final static int STATE_PACKINGNOTE_IN_PROGRESS = 2; // PN already
																// exists;
																// waiting for
																// scan
	public final static int STATE_ITEM_SCANNED_NO_BOX = 3; // ID scanned, select
															// box
	public final static int STATE_ITEM_SCANNED_CONFIRM_BOX = 4; // ID scanned,
																// scan box id
																// for confirm
																// that this is
																// the same box

	private String prevIDCode;
	private PackingNote currentPackingNote;
	private PackingNoteLine currentPackingNoteLine;
	private Customer currentCustomer;
	private DistributionPoint currentDistributionPoint;
	private ArrayList uiListOfCurrentPN;
	private int cleanRoomBoxUsage;
	private Frame parentFrame;// The main TSSWScanning screen
	private int confirmCleanRoomBox;
	private UniqueItemScanInfo currentScannedPack;// The current scan ID
	private byte currentLocation;
	private PackingNote prevDeliveryNote;// The saved prev delivery note for
											// reprint
	private ArrayList prevBoxes = new ArrayList();// List of the prev boxes
													// closed in the current PN
	private String lastBox;// The last scanned box id. It will be used for
							// reprint

	public ScreenCleanRoom(Frame frame) throws Exception {
		super(frame);
		parentFrame = frame;

		// Get the settings for boxes usage
		try {
			// If the setting cannot be read, box usage stays 0, which selects the packing-note
			// scan prompt.
			cleanRoomBoxUsage = ProxyAppServer.getInstance()
					.getIntegerSettingValue("CLEANROOMBOXUSAGE");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}

		// Get the settings for flow when its need
		// to confirm for box
		confirmCleanRoomBox = 0;
		try {
			// 0 means no box confirmation; 1 makes every pack wait for a box scan before it is
			// processed.
			confirmCleanRoomBox = ProxyAppServer.getInstance()
					.getIntegerSettingValue("CONFIRMCLEANROOMBOX");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}

		// contentPanelN reads cleanRoomBoxUsage, so the settings must be loaded before the panels
		// are built.
		this.setContentNorth(contentPanelN());
		this.setContentSouth(contentPanelS());
		this.setSouthToolbar(toolbarPanel());

		this.setNorthToolbar(northPanel());
	}

	public CleanRoomTable getCleanRoomTable() {
		return cleanRoomTable;
	}

	/**
	 * start mode for packing screen (dialog).
	 */
	public void setInitialMode() {
		super.setInitialMode();
		deliveryNotes = new ArrayList();
		uiListOfCurrentPN = new ArrayList();
	}

	private JPanel contentPanelS() {
		cleanRoomTable = new CleanRoomTable(0);
		cleanRoomTable.setMinimumSize(cleanRoomTable.getPreferredSize());

		cleanRoomTable.setPreferredSize(new Dimension(7000, 185));

		return cleanRoomTable;
	}

	/**
	 * Method for creating the northern panel containing Note Number, Customer
	 * and Delivery Date fields plus Search button.
	 * 
	 * @return JPanel
	 */
	private JPanel northPanel() {
		JPanel content = new JPanel(new FlowLayout(FlowLayout.LEFT));
		content.setPreferredSize(new Dimension(800, 100));
		// Search button.
		btnSearch = new ButtonSearchUI();
		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// A new customer can only be chosen while no packing note is open.
				if (getCurrentPackingNote() == null) {
					CustomerSearchDialog dlg = new CustomerSearchDialog(parentFrame);
					dlg.setVisible(true);
					if (dlg.getCloseMethod() == SearchDialog.CLOSE_OK) {
						Customer cust = dlg.getSelectedObject();
						if (cust != null) {
							setCurrentCustomer(cust);
							txtCustomer.setText(cust.getNumber() + " | "
									+ cust.getName());

							// getAllStandardDeliverysPerCustomer
							List<StandardDelivery> dpList = new ArrayList<StandardDelivery>();
							try {
								dpList = ProxyAppServer.getInstance()
										.getContractMgr()
										.getAllStandardDeliverysPerCustomer(
												cust.getID(), true);
							} catch (Exception e1) {
								ExceptionHandler.handle(e1);
							}
							DistributionPointSearchDialog dlg1 = new DistributionPointSearchDialog(
									parentFrame, cust.getID());
							// The selection dialog is skipped when the customer has exactly one
							// standard delivery, and that delivery is used directly.
							if (dpList.size() != 1) {
								dlg1.setVisible(true);
							}

							// A dialog that was never shown reports itself as not visible, so this
							// condition also passes when the dialog was skipped.
							if (dlg.getCloseMethod() == SearchDialog.CLOSE_OK
									|| !dlg1.isVisible()) {
								StandardDelivery sd = null;
								if (dpList.size() == 1) {
									sd = dpList.get(0);
								} else {
									sd = dlg1
											.getSelectedObject();
								}
								// ---------------------------------------------
								if (sd != null) {

									txtDepartment.setText(sd
											.getDistributionPoint()
											.getDepartment().getNumber()
											+ " | "
											+ sd.getDistributionPoint()
													.getDepartment()
													.getDescription());

									setCurrentDistributionPoint(sd
											.getDistributionPoint());

									PackingNote pn = null;
									try {
										pn = ProxyAppServer
												.getInstance()
												.getScanMgr()
												.getPackingNoteForORPackCRBL(
														ABSSettings
																.getWorkstationSettings()
																.getPlantDepartment()
																.getID(),
														sd.getDistributionPoint()
																.getID());
									} catch (Exception e2) {
										ExceptionHandler.handle(e2);
									}
									if (pn != null) {

										setCurrentPackingNote(pn);

										btnClosePrint.setEnabled(true);
										txtNoteNumber.setText(String.valueOf(pn
												.getNoteNumber()));
										txtDeliveryDate.setText(String
												.valueOf(pn.getDeliveryDate()));
										ArrayList crblForPN = null;
										try {
											crblForPN = ProxyAppServer
													.getInstance()
													.getScanMgr()
													.getCRBLsForPackingNoteAndWorkstation(
															ABSSettings
																	.getWorkstationSettings()
																	.getID(),
															pn.getID());
										} catch (Exception e3) {
											ExceptionHandler.handle(e3);
										}
										// ok - we have opened packing notes
										if (crblForPN != null) {
											for (Iterator it = crblForPN
													.iterator(); it.hasNext();) {
												CleanRoomBoxLocation crbl = (CleanRoomBoxLocation) it
														.next();
												btnPrintBoxSticker
														.setEnabled(true);
												// Each record is attached to the button whose
												// location matches it, locations 1 to 6; a record
												// with any other location is ignored.
												for (int i = 1; i <= 6; i++) {
													if (crbl.getLocation() == i) {
														boxes.get(i - 1)
																.setCRBL(crbl);
														boxes.get(i - 1)
																.setBoxStatus(
																		BoxButtonCR.BOXSTATUS_BOX_ASSIGNED);
														if (crbl.getProduct() != null) {
															boxes.get(
																	crbl.getLocation() - 1)
																	.setCRBL(
																			crbl);
															boxes.get(
																	crbl.getLocation() - 1)
																	.setProductCount(
																			crbl.getQuantity());
															boxes.get(
																	crbl.getLocation() - 1)
																	.setBoxStatus(
																			BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED);
														}
													}
												}
											}
										}
										updateCleanRoomBoxTable(cleanRoomTable,
												pn);
									}
								}

							}
							// --------------------------------------------
						}
					}
				} else {
					// Show msgPackingNoteStillInProgress{0}
					JABSOptionPane.showConfirmDialog(
							parentFrame,
							res.getString("msgPackingNoteStillInProgrees"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		lblNoteNumber = new JLabel(res.getString("lblNoteNumber"));
		lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblDeliveryDate = new JLabel(res.getString("lblDeliveryDate"));
		lblDepartment = new JLabel(res.getString("lblDepartment"));

		txtNoteNumber = new JABSRoundTextField(30);
		txtCustomer = new JABSRoundTextField(30);
		txtDeliveryDate = new JABSRoundTextField(30);
		txtDepartment = new JABSRoundTextField(30);
		txtNoteNumber.setPreferredSize(new Dimension(180, 35));
		txtCustomer.setPreferredSize(new Dimension(370, 35));
		txtDeliveryDate.setPreferredSize(new Dimension(180, 35));
		txtDepartment.setPreferredSize(new Dimension(370, 35));
		txtNoteNumber.setEnabled(false);
		txtCustomer.setEnabled(false);
		txtDeliveryDate.setEnabled(false);
		txtDepartment.setEnabled(false);

		txtNoteNumber.setFont(TSSettingsNewTS.FONT_TEXT);
		txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDeliveryDate.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDepartment.setFont(TSSettingsNewTS.FONT_TEXT);

		lblNoteNumber.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		lblCustomer.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		lblDeliveryDate.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		lblDepartment.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);

		ABSGridBagPanel contentGrid = new ABSGridBagPanel();

		contentGrid.addComponent(btnSearch, 1, 1, 1, 2, GridBagConstraints.LINE_START,
				GridBagConstraints.NONE, new Insets(5, 10, 0, 10));

		contentGrid.addComponent(lblNoteNumber, 1, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						10, 0, 5));
		contentGrid.addComponent(txtNoteNumber, 1, 3, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 10));
		contentGrid.addComponent(lblCustomer, 1, 4, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 5));
		contentGrid.addComponent(txtCustomer, 1, 5, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 10));

		contentGrid.addComponent(lblDeliveryDate, 2, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						10, 0, 5));
		contentGrid.addComponent(txtDeliveryDate, 2, 3, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 10));
		contentGrid.addComponent(lblDepartment, 2, 4, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 5));
		contentGrid.addComponent(txtDepartment, 2, 5, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5,
						0, 0, 10));

		content.add(contentGrid);
		return content;
	}

	private JPanel contentPanelN() {
		JPanel content = new JPanel();

		// The scan prompt depends on the box-usage setting read in the constructor.
		if (cleanRoomBoxUsage == 0) {
			IDCodeLabel.setText(res.getString("lblScanPackingNote"));
		} else {
			IDCodeLabel.setText(res.getString("lblScanItemBox"));
		}

		IDCodeLabel.setFont(TSSettingsNewTS.DATEFIELD);
		IDCodeField.setFont(TSSettingsNewTS.DATEFIELD);
		// ------------------------------

		lblProduct = new JLabel(res.getString("lblProduct"));
		lblSize = new JLabel(res.getString("lblSize"));
		lblFinishingM = new JLabel(res.getString("lblFinishingM"));

		txtProduct = new JLabel("");
		txtSize = new JLabel("");
		txtFinishingM = new JLabel("");

		lblProduct.setFont(TSSettingsNewTS.FONT_TEXT);
		lblSize.setFont(TSSettingsNewTS.FONT_TEXT);
		lblFinishingM.setFont(TSSettingsNewTS.FONT_TEXT);

		txtProduct.setFont(TSSettingsNewTS.FONT_TEXT);
		txtSize.setFont(TSSettingsNewTS.FONT_TEXT);
		txtFinishingM.setFont(TSSettingsNewTS.FONT_TEXT);
		// Arrange product panel
		txtProduct.setPreferredSize(new Dimension(120, 30));
		// scan textfield length
		IDCodeField.setColumns(17);

		ABSGridBagPanel idCodeBtnBoxesP = new ABSGridBagPanel();
		idCodeBtnBoxesP.addComponent(IDCodeLabel, 1, 1, 2, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 10));
		idCodeBtnBoxesP.addComponent(IDCodeField, 2, 1, 2, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0));

		idCodeBtnBoxesP.addComponent(lblProduct, 3, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 10));
		idCodeBtnBoxesP.addComponent(txtProduct, 3, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0));

		idCodeBtnBoxesP.addComponent(lblSize, 4, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 10));
		idCodeBtnBoxesP.addComponent(txtSize, 4, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0));

		idCodeBtnBoxesP.addComponent(lblFinishingM, 5, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 10));
		idCodeBtnBoxesP.addComponent(txtFinishingM, 5, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0));
		// -----------------------

		for (int i = 1; i <= 6; i++) {
			BoxButtonCR box = new BoxButtonCR(getParentFrame());
			CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
			crbl.setWorkstation(ABSSettings.getWorkstationSettings());
			crbl.setSystemUserID(ProxyAppServer.getInstance()
					.getCurrentSysUserID());
			crbl.setLocation((byte) i);
			box.setCRBL(crbl);
			// Set first button for current
			if (i == 1) {
				box.setBoxCurrent(true);
			}

			box.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// If for the current BoxButtonCR exists product,
					// show BoxDetailsDlg
					if ((((BoxButtonCR) e.getSource()).getProductCount() != 0)
							&& (((BoxButtonCR) e.getSource()).getBoxStatus() == BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED)) {
						// Close com ports while the dialog is shown
						IDCodeField.closeComPorts();
						BoxDetailsDlg detailsDlg = new BoxDetailsDlg(
								parentFrame,
								(BoxButtonCR) e.getSource(),
								getCurrentPackingNote(),
								ScreenCleanRoom.this.dialogType);
						detailsDlg.setVisible(true);
						// Current packing note may have been created in the
						// dialog
						if (getCurrentPackingNote() != null) {
							updateCleanRoomBoxTable(cleanRoomTable,
									getCurrentPackingNote());
						}
						try {
							IDCodeField.openComPorts();
						} catch (Exception ex) {
							ExceptionHandler
									.handleWithLogOnly(ex, res
											.getString("msgCannotOpenComports"));
						}

					} else if ((getCurrentBox().getBoxStatus() == BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED)
							&& (((BoxButtonCR) e.getSource()).getBoxStatus() == BoxButtonCR.BOXSTATUS_AVAILABLE)) {
						// Transfer container to another location
						// Step 1. Get box , location and status for current
						// container
						CleanRoomBoxLocation fromLocationCRBL = getCurrentBox()
								.getCRBL();
						fromLocationCRBL.setWorkstation(ABSSettings
								.getWorkstationSettings());
						int fromStatus = getCurrentBox().getBoxStatus();
						int fromLocation = getCurrentBox().getBoxLocation();
						int fromProductCount = getCurrentBox()
								.getProductCount();

						CleanRoomBoxLocation toLocationCRBL = ((BoxButtonCR) e
								.getSource()).getCRBL();
						int toStatus = ((BoxButtonCR) e.getSource())
								.getBoxStatus();
						int toLocation = toLocationCRBL.getLocation();

						// Step 2. Update all data for current CRBL
						try {
							ProxyAppServer.getInstance().getScanMgr()
									.moveContainerForCleanRoom(
											fromLocationCRBL, toLocation);
						} catch (Exception ex) {
							ExceptionHandler.handleWithDialog(ex, res
									.getString("msgCannotMoveContainer"));
						}

						// Step 3. Set at to location
						((BoxButtonCR) e.getSource()).setCRBL(fromLocationCRBL);
						((BoxButtonCR) e.getSource()).setBoxStatus(fromStatus);
						((BoxButtonCR) e.getSource()).setBoxLocation(toLocation);
						((BoxButtonCR) e.getSource()).setProductCount(fromProductCount);

						// Step 4. Set from location
						getCurrentBox().setCRBL(toLocationCRBL);
						getCurrentBox().setBoxStatus(toStatus);
						getCurrentBox().setBoxLocation(fromLocation);

					}

					// The clicked box always becomes the only current box.
					for (int j = 1; j <= 6; j++) {
						if (boxes.get(j - 1) == e.getSource()) {
							boxes.get(j - 1).setBoxCurrent(true);
						} else {
							boxes.get(j - 1).setBoxCurrent(false);
						}

					}
				}

				public void mouseReleased(MouseEvent e) {
				}

			});

			boxes.add(box);
		}

		ABSGridBagPanel allContent = new ABSGridBagPanel();
		// Boxes are laid out around the scan panel: locations 2 to 5 on the top row, with location
		// 1 and location 6 beside the scan panel.
		allContent.addComponent(boxes.get(1), 1, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						5, 0, 0, 0));
		allContent.addComponent(boxes.get(2), 1, 2, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						5, 60, 0, 0));
		allContent.addComponent(boxes.get(3), 1, 3, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						5, 60, 0, 0));
		allContent.addComponent(boxes.get(4), 1, 4, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						5, 35, 0, 0));

		allContent.addComponent(boxes.get(0), 2, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						10, 0, 0, 0));
		allContent.addComponent(idCodeBtnBoxesP, 2, 2, 2, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0,
						35, 0, 0));
		allContent.addComponent(boxes.get(5), 2, 4, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(
						10, 35, 0, 0));

		content.add(allContent);
		return content;
	}

	private JPanel toolbarPanel() {
		ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();
		Dimension buttonDim = TSSettingsCGP.DIM_MENU_BUTTON;
		Font buttonFont = TSSettingsCGP.MENU_FONT;

		btnPrintBoxSticker = new ButtonTSUI(res.getString("btnPrintBoxSticker"),
				true);
		btnPrintBoxSticker.setPreferredSize(buttonDim);
		btnPrintBoxSticker.setFont(buttonFont);
		btnPrintBoxSticker
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// print box sticker dialog type
						dialogType = 46;
						// A sticker is only printed for a box that holds products and only while a
						// packing note is open; the box is then released so it can be reused.
						if ((getCurrentBox().getBoxStatus() != BoxButtonCR.BOXSTATUS_AVAILABLE)
								&& (getCurrentBox().getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_ASSIGNED)
								&& (getCurrentPackingNote() != null)) {

							TSSettingsCR.printContainerSticker(
									getCurrentPackingNote().getID(),
									String.valueOf(getCurrentBox()
											.getBoxNumber()));
							lastBox = getCurrentBox().getBoxNumber();
							prevBoxes.add(getCurrentBox().getBoxNumber());

							// After the box sticker is printed the box is
							// unbound of the packing note
							// Possibility to pack other types of items in this
							// box

							// Step 1. Release Box for PackingNote
							releaseBox(getCurrentBox());
						}

						boolean existsBoxInProgress = false;

						// Close/print is enabled again only when no box holds a container with a
						// positive ID.
						for (int i = 0; i < 6; i++) {
							if ((boxes.get(i).getCRBL().getContainer() != null)
									&& (boxes.get(i).getCRBL().getContainer()
											.getID() > 0)) {
								existsBoxInProgress = true;
								break;
							}
						}

						if (!existsBoxInProgress) {
							btnClosePrint.setEnabled(true);
						}

					}
				});
		btnPrintBoxSticker.setEnabled(false);

		btnClosePrint = new ButtonTSUI("", true);
		String buttonString = "";
		// The workstation setting decides the close button: 1 prints and then processes, 2 only
		// processes, 3 only prints. Any other value hides the button.
		if (ABSSettings.getWorkstationSettings()
				.getDelNotePrintAndProcessing() == Workstation.DELNOTE_PRINT_AND_PROCESS) {
			buttonString = res.getString("btnClosePrint");
		} else if (ABSSettings.getWorkstationSettings()
				.getDelNotePrintAndProcessing() == Workstation.DELNOTE_ONLY_PROCESS) {
			buttonString = res.getString("btnClose");
		} else if (ABSSettings.getWorkstationSettings()
				.getDelNotePrintAndProcessing() == Workstation.DELNOTE_ONLY_PRINT) {
			buttonString = res.getString("btnClosePrint");
		} else {
			// Hide btnClosePrint
			btnClosePrint.setVisible(false);
		}
		btnClosePrint.setText(buttonString);

		btnClosePrint.setPreferredSize(buttonDim);
		btnClosePrint.setFont(buttonFont);
		btnClosePrint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// close packing note dialog type
				dialogType = 45;

				try {
					// Check if a packingNote is created.
					if (getCurrentPackingNote() != null) {

						// Case 1. WorkStation is with parameter
						// JUST_PRINT(3)
						if (ABSSettings.getWorkstationSettings()
								.getDelNotePrintAndProcessing() == Workstation.DELNOTE_ONLY_PRINT) {

							for (int j = 1; j <= 6; j++) {
								if ((boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_AVAILABLE)
										&& (boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_ASSIGNED)) {

									TSSettingsCR.printContainerSticker(
											getCurrentPackingNote().getID(),
											String.valueOf(boxes.get(j - 1)
													.getBoxNumber()));
									prevBoxes.add(boxes.get(j - 1)
											.getBoxNumber());

								}
							}
							for (BoxButtonCR box : getBoxesToPrintSticker()) {
								releaseBox(box);
							}
							TSSettingsCR.printPackingNote(
									getCurrentPackingNote(), "TSCleanRoom");

						} else if (ABSSettings.getWorkstationSettings()
								.getDelNotePrintAndProcessing() == Workstation.DELNOTE_PRINT_AND_PROCESS) {

							for (int j = 1; j <= 6; j++) {
								if ((boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_AVAILABLE)
										&& (boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_ASSIGNED)) {

									TSSettingsCR.printContainerSticker(
											getCurrentPackingNote().getID(),
											String.valueOf(boxes.get(j - 1)
													.getBoxNumber()));
									prevBoxes.add(boxes.get(j - 1)
											.getBoxNumber());
								}
							}
							for (BoxButtonCR box : getBoxesToPrintSticker()) {
								releaseBox(box);
							}

							// Print the documents
							TSSettingsCR.printPackingNote(
									getCurrentPackingNote(), "TSCleanRoom");

							// Process the delivery note
							processPackingNoteToDeliveryNote(
									getCurrentPackingNote());

							// The note is kept for reprint only in the print-and-process mode.
							prevDeliveryNote = getCurrentPackingNote();

						} else if (ABSSettings.getWorkstationSettings()
								.getDelNotePrintAndProcessing() == Workstation.DELNOTE_ONLY_PROCESS) {

							// Process the delivery note
							processPackingNoteToDeliveryNote(
									getCurrentPackingNote());
						}
						// Enable onlyButtonReprint
						btnReprint.setEnabled(true);
					}

					// The screen is cleared and all boxes are released even when no packing note
					// was open.
					resetScreenFields();
					// Make sure that currentPackingNote is set to null
					setCurrentPackingNote(null);

				} catch (Exception ex) {
					ExceptionHandler.handleWithDialog(ex,
							res.getString("msgFailedContainer"));

				}
			}
		});
		btnClosePrint.setEnabled(false);

		btnReprint = new ButtonTSUI(res.getString("btnReprint"), true);
		btnReprint.setPreferredSize(buttonDim);
		btnReprint.setFont(buttonFont);
		btnReprint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				CleanRoomReprintOptions reprintOption = new CleanRoomReprintOptions(
						parentFrame, prevDeliveryNote, prevBoxes, lastBox);
				reprintOption.setVisible(true);
			}
		});
		btnReprint.setEnabled(false);

		btnExit = new ButtonTSUI(res.getString("btnExit"));
		btnExit.setPreferredSize(buttonDim);
		btnExit.setFont(buttonFont);
		btnExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean existCRBLLoading = false;

				// Before leaving, the operator is warned if any box still holds a product.
				for (int i = 0; i < 6; i++) {
					if ((boxes.get(i).getCRBL() != null)
							&& (boxes.get(i).getCRBL().getProduct() != null)) {
						existCRBLLoading = true;
						break;
					}
				}

				if (existCRBLLoading) {
					int ans = JABSOptionPane
							.showConfirmDialog(
									parentFrame,
									res.getString("msgPackingNoteNotFinished"),
									res.getString("msgQuestion"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.WARNING_MESSAGE);
					if (ans == JOptionPane.YES_OPTION) {
						ProxyAppServer.getInstance().logout();
						// System.exit ends the whole client after the logout.
						System.exit(0);
					}
				} else {
					ProxyAppServer.getInstance().logout();
					System.exit(0);
				}
			}
		});

		toolbarPanel.addFilledComponent(btnPrintBoxSticker, 1, 1, 2);
		toolbarPanel.addFilledComponent(btnClosePrint, 1, 2, 2);
		toolbarPanel.addFilledComponent(btnReprint, 1, 3, 2);
		toolbarPanel.addComponent(btnExit, 1, 4, 1, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 50, 0, 0));

		toolbarPanel.setPreferredSize(new Dimension(300, 100));
		return toolbarPanel;
	}

	protected void clearAllFields() {
		IDCodeField.setText("");

	}

	protected void scanStart() {
	}

	protected void scanEnd(boolean scanOk) {
	}

	protected boolean validateIDCode(String IDCode) throws Exception {
		// While a pack waits for its confirming box scan, only the container dialog (type 45) may
		// accept input; every other scan is refused.
		if ((getScreenState() == STATE_ITEM_SCANNED_CONFIRM_BOX)
				&& (this.dialogType != 45)) {
			JABSOptionPane.showConfirmDialog(parentFrame,
					res.getString("msgFirstScanBox"),
					res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		boolean isValidIDCode = false;
		switch (dialogType) {
		case 45:
			isValidIDCode = checkContainer(IDCode);// set the screen fields
													// inside
			break;
		case 46:
			boolean wasPacked = uiListOfCurrentPN.contains(IDCode);
			try {
				isValidIDCode = checkUniqueItemAndGeneratePackingNote(IDCode);
			} finally {
				// A code that fails validation is removed again from the duplicate list, so the
				// same item can be scanned again later; an already packed code stays.
				if (!isValidIDCode && !wasPacked) {
					uiListOfCurrentPN.remove(IDCode);
				}
			}
			break;
		case 47:
			isValidIDCode = checkPackingNote(IDCode);// set the screen fields
														// inside
			break;
		default:
			break;
		}
		if (getCurrentPackingNote() != null) {
			btnClosePrint.setEnabled(true);
		}
		return isValidIDCode;
	}

	/**
	 * Get the current selected box for the CleanRoom screen. At the moment of
	 * use always must exists the selected box
	 * 
	 * @return The current selected box
	 */
	private BoxButtonCR getCurrentBox() {
		for (int j = 1; j <= 6; j++) {
			if (boxes.get(j - 1).isBoxCurrent()) {
				return boxes.get(j - 1);
			}
		}
		// If no box is current, a new unattached button is returned so callers never get null;
		// changes made to it are not shown on screen.
		return new BoxButtonCR(getParentFrame());
	}

	/**
	 * Makes the given box the only current box.
	 */
	private void makeBoxCurrent(BoxButtonCR box) {
		for (BoxButtonCR b : boxes) {
			b.setBoxCurrent(b == box);
		}
	}

	/**
	 * Gets the list of BoxButtonCR which has a container (Box), but it is still
	 * not closed.
	 * 
	 * @return The boxes for print sticker
	 */
	private List<BoxButtonCR> getBoxesToPrintSticker() {
		List<BoxButtonCR> boxesToPrint = new ArrayList<BoxButtonCR>();
		for (int j = 1; j <= 6; j++) {
			// Boxes that are neither available nor merely assigned are the ones that hold
			// products.
			if ((boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_AVAILABLE)
					&& (boxes.get(j - 1).getBoxStatus() != BoxButtonCR.BOXSTATUS_BOX_ASSIGNED)) {
				boxesToPrint.add(boxes.get(j - 1));
			}
		}
		return boxesToPrint;

	}

	/**
	 * Retrieve available (empty boxes are in the screen).
	 * 
	 * @return The number of the available locations
	 */
	private int getAvailableLocationsNumber() {
		int available = 0;
		for (int j = 1; j <= 6; j++) {
			if (boxes.get(j - 1).getBoxStatus() == BoxButtonCR.BOXSTATUS_AVAILABLE) {
				available++;
			}
		}
		return available;
	}

	/**
	 * Release box for the specified PackingNote
	 * 
	 * @param box
	 *            The box to release for the current packing note
	 */
	private void releaseBox(BoxButtonCR box) {
		// Step 1. Release current box location
		try {
			// After the server release, the box gets a fresh empty record for the same location
			// and becomes available again. If the release throws, the box keeps its old state.
			box.getCRBL().setWorkstation(ABSSettings.getWorkstationSettings());
			ProxyAppServer.getInstance().getScanMgr()
					.releaseLocationForCleanRoom(box.getCRBL());

			int location = box.getBoxLocation();
			CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
			crbl.setWorkstation(ABSSettings.getWorkstationSettings());
			crbl.setSystemUserID(ProxyAppServer.getInstance()
					.getCurrentSysUserID());
			crbl.setLocation((byte) location);
			box.setCRBL(crbl);
			box.setBoxStatus(BoxButtonCR.BOXSTATUS_AVAILABLE);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex,
					res.getString("msgCannotReleaseBox"));
		}
	}

	/**
	 * Checks if should create new container (Box) for close of the packing
	 * note. If no location is available (There is not 6 containers which are
	 * not closed) shows error message and returns false, unless the container
	 * is a box already shown that confirms the pending pack.
	 * 
	 * @param IDCode
	 *            the ID code of the container which will be scanned
	 * @return boolean true if the container is ok; false if not
	 */
	private boolean checkContainer(String IDCode) {

		// A new container can only be accepted while at least one of the six boxes is available;
		// a box already shown may still be scanned to confirm the pending pack.
		if ((getAvailableLocationsNumber() == 0)
				&& !((getScreenState() == STATE_ITEM_SCANNED_CONFIRM_BOX) && isBoxDiplayed(IDCode))) {
			JABSOptionPane
					.showConfirmDialog(
							this,
							res.getString("msgNoLocationAvailable"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
			return false;
		}

		// Retrieve the container with the IDCode
		Container container = null;
		try {
			container = (Container) ProxyAppServer.getInstance()
					.getDeliveryMgr().getContainer(IDCode);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedContainer"));
		}

		// Step 1. should exist for retrieve the container for the current
		// IDCode
		if (container == null) {
			// Check whether the IDCode scanned is a unique item
			// or not pool.
			UniqueItemScanInfo uisi = null;
			try {
				uisi = getUniqueItemScanInfo(IDCode);
			} catch (Exception e) {
			}
			if (uisi != null && !uisi.isPoolItem()) {
				JABSOptionPane
						.showConfirmDialog(
								this,
								res.getString("msgProductNonPool"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
			} else {
				JABSOptionPane
						.showConfirmDialog(
								this,
								res.getString("msgContainerNotExist"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}
		// Step 2. The container should not be linked to packing note or
		// return note
		boolean isBoxLinkedToPN = false;
		// A failure of this check is reported, and the flag stays false, so the container is then
		// treated as not linked.
		try {
			isBoxLinkedToPN = ProxyAppServer.getInstance().getScanMgr()
					.existsCRBLForOtherPN(container.getID());

		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedContainer"));
		}

		if (isBoxLinkedToPN) {
			JABSOptionPane
					.showConfirmDialog(
							this,
							res.getString("msgContainerLinkedToPN"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
			return false;
		}

		// Step 3. Check container: is active and is with the same
		// BusinessUnit
		if ((ABSUtil.compareSQLDates(container.getDateActive(), new java.sql.Date(System.currentTimeMillis())) <= 0)
				&& (ABSUtil.compareSQLDates(container.getDateInactive(),
						new java.sql.Date(System.currentTimeMillis())) > 0)) {

			// A container owned by another business unit is only refused when it is not marked as
			// usable by other units; a container with no owner unit always passes this check.
			if ((container.getOwnerBusinessUnit() != null)
					&& (container.getOwnerBusinessUnit().getID() != ABSSettings
							.getCurrentBusinessUnit().getID()) && (!container
					.isUsedByOtherBU())) {
				JABSOptionPane
						.showConfirmDialog(
								this,
								res.getString("msgContainerOtherBu"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if ((container.getOwnerCustomer() != null)
					&& (getCurrentPackingNote() != null)) {
				boolean check = true;
				// owned container type of the packing note customer
				switch (getCurrentPackingNote().getCustomer()
						.getOwnedContainer()) {
				case 0:
					if (container.getOwnerCustomer().getID() != getCurrentPackingNote()
							.getCustomer().getID()) {
						check = false;
					}
					break;
				case 1:
					if (container.getOwnerCustomer().getID() != getCurrentPackingNote()
							.getCustomer().getID()) {
						check = false;
					}
					break;
				case 2:
					if (container.getOwnerCustomer().getID() != getCurrentPackingNote()
							.getCustomer().getID()) {
						check = false;
					}
					break;
				case 3:
					if (container.getOwnerCustomer().getID() != getCurrentPackingNote()
							.getCustomer().getMasterAccount().getID()) {
						check = false;
					}
					break;
				default:
					break;
				}
				if (!check) {
					JABSOptionPane
							.showConfirmDialog(
									this,
									res.getString("msgContainerOtherCustomer"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}

			// Step 4. if is required confirmation box needs to be scanned and
			// if a pack is scanned
			if ((getScreenState() == ScreenCleanRoom.STATE_ITEM_SCANNED_CONFIRM_BOX)
					&& (currentScannedPack != null)) {
				// Step 4.1. The pack must be with the same product
				for (int j = 1; j <= 6; j++) {
					// Step 4.1.1: Scan the same box id
					if ((boxes.get(j - 1).getBoxNumber() != null)
							&& (boxes.get(j - 1).getBoxNumber()
									.equals(container.getPrimaryID()))) {
						// Step 4.1.1: Exists product and product is not with
						// the same id
						if ((boxes.get(j - 1).getCRBL() != null)
								&& (boxes.get(j - 1).getCRBL().getProduct() != null)
								&& (boxes.get(j - 1).getCRBL().getProduct()
										.getID() != currentScannedPack
										.getProductID())) {
							JABSOptionPane
									.showConfirmDialog(
											parentFrame,
											res.getString("msgBoxAlreadyAssigned"),
											res.getString("msgError"),
											JOptionPane.DEFAULT_OPTION,
											JOptionPane.ERROR_MESSAGE);
							return false;
						}
					}
				}

				// Step 5. Set for the current scanned pack the screen state and
				// generate packingnote + packingnoteline
				setScreenState(ScreenCleanRoom.STATE_PACKINGNOTE_IN_PROGRESS);

				// Set button full status
				for (int j = 0; j < 6; j++) {
					// Get the box for the current item
					if ((boxes.get(j).getCRBL() != null)
							&& (boxes.get(j).getCRBL().getProduct() != null)
							&& (boxes.get(j).getCRBL().getProduct().getID() == currentScannedPack
									.getProductID())
							&& (boxes.get(j).getBoxStatus() == BoxButtonCR.BOXSTATUS_CONFIRM)) {

						boxes.get(j).setBoxStatus(
								BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED);
					}
				}

				// The container is placed first so that currentLocation and scanOk are set before
				// the pack's own fields are written; the order of these two calls must be kept.
				setScreenFields(IDCode);
				if (!scanOk) {
					return false;
				}
				try {
					processORPack(currentScannedPack);
				} catch (Exception e) {
					ExceptionHandler.handleWithDialog(e, e.getMessage());
				}
				setScreenFields(currentScannedPack);
				IDCodeLabel.setText(res.getString("lblScanItemBox"));
				IDCodeLabel.setForeground(Color.BLACK);
				currentScannedPack = null;
				if (getCurrentPackingNote() != null) {
					txtNoteNumber.setText(String.valueOf(getCurrentPackingNote()
							.getNoteNumber()));
					txtDeliveryDate.setText(String.valueOf(getCurrentPackingNote()
							.getDeliveryDate()));
				}
			}

			btnPrintBoxSticker.setEnabled(true);

			return true;
		} else {
			// container is not active
			JABSOptionPane
					.showConfirmDialog(
							this,
							res.getString("msgContainerActive"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	private boolean checkUniqueItemAndGeneratePackingNote(String idCode)
			throws Exception {

		// Step 1. Validate if the Unique Item is already loaded for the
		// PackingNote
		if ((uiListOfCurrentPN.size() > 0)
				&& (uiListOfCurrentPN.contains(idCode))) {
			JABSOptionPane
					.showConfirmDialog(
							parentFrame,
							res.getString("msgUIAlreadyPacked"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);

			return false;
		} else {
			uiListOfCurrentPN.add(idCode);
		}

		UniqueItemScanInfo uisi = null;

		// A scan info already held by the base class is reused instead of fetching it again.
		if (uniqueItemScanInfo != null)
		{
			uisi = uniqueItemScanInfo;
		} else {
			uisi = getUniqueItemScanInfo(idCode);
		}

		if (uisi == null) {
			return false;
		}

		// Step 2. The ID code must be the same customer and department
		if ((txtCustomer.getText() != null)
				&& (!txtCustomer.getText().equals(""))
				&& (txtDepartment != null)
				&& (!txtDepartment.getText().equals(""))) {
			if ((!(uisi.getCustomerNumber() + " | " + uisi.getCustomerName())
					.equals(txtCustomer.getText()))
					|| (!(uisi.getDepartmentNumber() + " | " + uisi
							.getDepartmentDescription())
							.equals(txtDepartment.getText()))) {
				JABSOptionPane
						.showConfirmDialog(
								parentFrame,
								res.getString("msgIDNotMatchingCustDep"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);

				return false;
			}
		}

		// Step 3. If exists current PackingNote
		if (getCurrentPackingNote() != null) {
			// 3.1 if pn is different - > message error + return false
			if ((getCurrentPackingNote().getCustomer().getID() != uisi
					.getCustomerID())
					|| (getCurrentPackingNote().getDistributionPoint().getID() != uisi
							.getDistributionPointID())) {

				JABSOptionPane
						.showConfirmDialog(
								parentFrame,
								res.getString("msgWrongCustDistributionPointOfID"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);

				return false;
				// 3.2 else, if exists box but this box is assigned with
				// other product -> box is full or not
			} else // check for box
			{
				// existsBoxForProduct also makes the matching box current, so the item is placed
				// there.
				if (!existsBoxForProduct(uisi)) {
					// Case 3.2.1 Exists box but this box is assigned with other
					// product
					// Ask to scan first the box and continue
					JABSOptionPane
							.showConfirmDialog(
									parentFrame,
									res.getString("msgFirstScanBox"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else // Case 4. This is the pack for the first packing note
		{
			// Check if has available boxes
			if (!existsAvailableBoxes()) {
				JABSOptionPane
						.showConfirmDialog(
								parentFrame,
								res.getString("msgNoBoxAvailable"),
								res.getString("msgError"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		// Step 3. Try to create PackingNote for CrBL if is not created
		if (getCurrentPackingNote() == null) {
			if (!createPackingNoteForCRBL(uisi)) {
				return false;
			} else {
				// Arrange the screen controls with the packing note information
				txtNoteNumber.setText(String.valueOf(getCurrentPackingNote()
						.getNoteNumber()));
				txtDeliveryDate.setText(String.valueOf(getCurrentPackingNote()
						.getDeliveryDate()));
				txtCustomer.setText(String.valueOf(getCurrentPackingNote()
						.getCustomer().getNumber())
						+ " | "
						+ getCurrentPackingNote().getCustomer().getName());
				txtDepartment.setText(getCurrentPackingNote()
						.getDistributionPoint().getDepartment().getNumber()
						+ " | "
						+ getCurrentPackingNote().getDistributionPoint()
								.getDepartment().getDescription());

				// Close packing note is always enabled
				btnClosePrint.setEnabled(true);
			}
		}

		// Step 4. Manage the current packingnoteline (createing and changing)
		if ((getCurrentPackingNote() != null)
				&& (!createPackingNoteLine(uisi.getId()))) {
			return false;
		}

		// Step 5. Validate Delivery note(Unique Item). If error -> return false
		PackingNote pn = getCurrentPackingNote();
		if (pn != null) {
			try {
				uisi = ProxyAppServer
						.getInstance()
						.getScanMgr()
						.validateDeliveryNote_UniqueItem(idCode,
								pn.getCustomer(), pn,
								11);
				if (uisi == null) {
					return false;
				}
			} catch (WarningException we) {
				// Warnings from validation are rethrown as plain exceptions so that the caller
				// treats them as failures.
				throw new Exception(we.getMessage());
			}

			if (uisi.getFlags() != null) {
				for (Iterator flagIterator = uisi.getFlags().iterator(); flagIterator
						.hasNext();) {
					Flag fl = (Flag) flagIterator.next();
					if (fl.isProhibitDelivery()) {
						// The message key is thrown as the exception text.
						throw new Exception("msgFlagProhibitDelivery");
					}
				}
			}

			// Treatment check
			if (getUseTreatmentCheck() == 1) {

				ArrayList flagList = null;
				int treatmentCheckNeeded = 0;
				try {
					treatmentCheckNeeded = ProxyAppServer.getInstance()
							.getScanMgr()
							.treatmentCheckNeeded(-1, uisi);
					// Refresh the flags for the garment
					flagList = ProxyAppServer
							.getInstance()
							.getScanMgr()
							.getAllUniqueItemFlags(uisi.getId(),
									false);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}

				// 2 - treatment check cancelled, 0 - no check needed
				if (treatmentCheckNeeded == 2) {
					return false;
				} else if (treatmentCheckNeeded != 0
						&& flagList != null && flagList.size() != 0) {
					uisi.setFlags(flagList);
				}
			}
			// Calculate the FinishingMethod depending on
			// customer/product/size combination

			uisi
					.setFinishingMethodID(ProxyAppServer
							.getInstance()
							.getContractMgr()
							.getFinishingMethodForProductSizeFM(
									uisi.getCustomerID(),
									uisi.getProductID(),
									uisi.getSizeID(),
									uisi.getFinishingMethodID()));

			// Step 6. Check for the product list per customer till the current
			// date
			boolean existItem = existsItemAndSelect(uisi);

			if (!existItem) {
				// Check for product size for the current customer
				ProductListPerCustomer plpc = ProxyAppServer
						.getInstance()
						.getProductMgr()
						.getProductListPerCustomerBasicInfo(
								ABSUtil.fromDateToLong(new java.sql.Date(System
										.currentTimeMillis())),
								uisi.getCustomerID(), uisi.getProductID(),
								uisi.getSizeID(), -1);

				if (plpc == null) {
					JABSOptionPane
							.showConfirmDialog(
									parentFrame,
									res.getString("msgProductListPerCustomerNotFound"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return false;
				}

				// ask for confirmation for this product-size combination
				if (pn.getOrigin() == PackingNote.ORIGIN_GENERATED_ORDER) {
					int result = JABSOptionPane
							.showConfirmDialog(
									this,
									res.getString("msgProduct/Size"),
									res.getString("msgQuestion"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.WARNING_MESSAGE);
					if (result == JOptionPane.NO_OPTION) {
						return false;
					}

					plpc.getCustomer();
				}
			}
		}
		return true;
	}

	protected UniqueItemScanInfo checkORPack(String idCode) throws Exception {

		// When the workstation setting is 1, OR-packs are not handled here and null is returned.
		if (ABSSettings.getWorkstationSettings().getOutscanORPacks() == 1) {
			return null;
		}

		if ((getCurrentCustomer() == null)
				|| (getCurrentDistributionPoint() == null)) {
			JABSOptionPane
					.showConfirmDialog(
							parentFrame,
							res.getString("msgSelectCustomerDistrbutionPoint"),
							res.getString("msgError"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
			return null;
			// Step 1. Get UniqueItemScanInfo and modify the customerID and
			// distributionPoint with the one on the screen
		} else {
			UniqueItemScanInfo uisi = getUniqueItemScanInfo(idCode);

			if (uisi == null) {
				return null;
			}

			// The item is charged to the customer and distribution point chosen on screen, not to
			// the ones stored with the item.
			uisi.setCustomerID(getCurrentCustomer().getID());
			uisi.setDistributionPointID(getCurrentDistributionPoint().getID());

			// Step 2. Check for boxes
			// Case 1. Current PN is created
			// Case 1.2 Fisrt pack scan for not closed boxes and check if not
			// exists box, stop
			if ((getCurrentPackingNote() != null)
					&& (confirmCleanRoomBox == 0)
					&& (!existsAvailableBoxes())
					&& (!existsBoxForProduct(uisi))) {
				// Step 1.1 Check if exists box that is not for product according
				// that we want to add a new product
				boolean existsBox = false;
				for (int i = 0; i < 6; i++) {
					if ((boxes.get(i).getCRBL() != null)
							&& (boxes.get(i).getCRBL().getProduct() == null)) {
						existsBox = true;
						makeBoxCurrent(boxes.get(i));
						break;
					}
				}
				if (!existsBox) {
					JABSOptionPane
							.showConfirmDialog(
									parentFrame,
									res.getString("msgFirstScanBox"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return null;
				}
			}

			// Step 3. Create PackingNote for ORPack
			if (getCurrentPackingNote() == null) {
				if (!createPackingNoteForORPack(uisi, getCurrentCustomer(),
						getCurrentDistributionPoint())) {
					return null;
				} else {
					txtNoteNumber.setText(String.valueOf(getCurrentPackingNote()
							.getNoteNumber()));
					txtDeliveryDate.setText(String.valueOf(getCurrentPackingNote()
							.getDeliveryDate()));

					// Close packing note is always enabled
					btnClosePrint.setEnabled(true);
				}
			}
			// Step 4. Create PackingNoteLine for ORPack
			if ((getCurrentPackingNote() != null)
					&& (!createPackingNoteLine(uisi.getId()))) {
				return null;
			}

			PackingNote pn = getCurrentPackingNote();
			if (pn != null) {
				if (uisi.getFlags() != null) {
					for (Iterator flagIterator = uisi.getFlags().iterator(); flagIterator
							.hasNext();) {
						Flag fl = (Flag) flagIterator.next();
						if (fl.isProhibitDelivery()) {
							throw new Exception("msgFlagProhibitDelivery");
						}
					}
				}

				// A pack is rejected when its expiration date is on or before the delivery date of
				// the packing note. A missing date on either side skips this check.
				if (uisi.getExpirationDate() != null
						&& pn.getDeliveryDate() != null
						&& ABSUtil.compareSQLDates(uisi.getExpirationDate(),
								pn.getDeliveryDate()) <= 0) {
					JABSOptionPane
							.showConfirmDialog(
									parentFrame,
									res.getString("msgPackExpired"),
									res.getString("msgError"),
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.ERROR_MESSAGE);
					return null;
				}

				// Step 5. Check for the product list per customer till the
				// current
				// date
				boolean existItem = existsItemAndSelect(uisi);

				if (!existItem) {
					// Check for product size for the current customer
					ProductListPerCustomer plpc = ProxyAppServer
							.getInstance()
							.getProductMgr()
							.getProductListPerCustomerBasicInfo(
									ABSUtil.fromDateToLong(new java.sql.Date(System
											.currentTimeMillis())),
									uisi.getCustomerID(), uisi.getProductID(),
									uisi.getSizeID(), -1);

					if (plpc == null) {
						JABSOptionPane
								.showConfirmDialog(
										parentFrame,
										res.getString("msgProductListPerCustomerNotFound"),
										res.getString("msgError"),
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.ERROR_MESSAGE);
						return null;
					}
					// Ask for confirmation for this product-size combination
					if (pn.getOrigin() == PackingNote.ORIGIN_GENERATED_ORDER
							&& cleanRoomBoxUsage == 0) {
						int result = JABSOptionPane
								.showConfirmDialog(
										this,
										res.getString("msgProduct/Size"),
										res.getString("msgQuestion"),
										JOptionPane.YES_NO_OPTION,
										JOptionPane.WARNING_MESSAGE);
						if (result == JOptionPane.NO_OPTION) {
							return null;
						}
					}
				}
			}

			// Step 6. Confirm scan
			 if(confirmCleanRoomBox == 1)
			 {
			 IDCodeLabel.setText(res.getString("lblScanBoxForItem"));
			 IDCodeLabel.setForeground(Color.RED);

			 // Set confirm status
			 for(int i = 0; i < 6; i++)
			 {
			 if((boxes.get(i).getCRBL() != null)
			 && (boxes.get(i).getCRBL().getProduct() != null)
			 && (boxes.get(i).getCRBL().getProduct().getID() ==
			 uisi.getProductID()))
			 {
			 boxes.get(i).setBoxStatus(BoxButtonCR.BOXSTATUS_CONFIRM);
			 }
			 }
			 }

			return uisi;
		}

	}

	protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode)
			throws Exception {
		UniqueItemScanInfo uisi = null;
		// Only dialog types 46 and 27 look up the item; any other type returns null.
		if (dialogType == 46) {
			uisi = ProxyAppServer
					.getInstance()
					.getScanMgr()
					.getUniqueItemInfoForScan(IDCode,
							dialogType);
		} else if (dialogType == 27) {
			uisi = ProxyAppServer
					.getInstance()
					.getScanMgr()
					.validateDeliveryNote_UniqueItem(IDCode, null,
							new PackingNote(),
							27);
		}
		return uisi;
	}

	private boolean checkPackingNote(String IDCode) {
		PackingNote pn = null;
		// PlantDepartment as additional factor when getting the Packing Note
		// that is currently open on the screen.
		try {
			// A code that is not a number throws during parsing; the error is handled and the
			// method returns false.
			pn = ProxyAppServer
					.getInstance()
					.getScanMgr()
					.getPNForCRBLWorkstationPlantDep(
							Long.parseLong(IDCode),
							ABSSettings.getWorkstationSettings()
									.getPlantDepartment().getID());
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		if (pn != null)// this PN already exists
		{
			setCurrentPackingNote(pn);
			updateCleanRoomBoxTable(cleanRoomTable, pn);
			// Arrange the screen controls with the packing note
			// information
			txtNoteNumber.setText(String.valueOf(getCurrentPackingNote()
					.getNoteNumber()));
			txtDeliveryDate.setText(String.valueOf(getCurrentPackingNote()
					.getDeliveryDate()));
			txtCustomer.setText(String.valueOf(getCurrentPackingNote()
					.getCustomer().getNumber())
					+ " | "
					+ getCurrentPackingNote().getCustomer().getName());
			txtDepartment
					.setText(getCurrentPackingNote().getDistributionPoint()
							.getDepartment().getNumber()
							+ " | "
							+ getCurrentPackingNote().getDistributionPoint()
									.getDepartment().getDescription());

			return true;// success!
		}
		return false;// fail!
	}

	public boolean existsItemAndSelect(UniqueItemScanInfo uniqueitemScan)
			throws Exception {
		boolean existItem = false;

		// Table with information for unique items with the current packingNote
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("packingnote_id",
				SelectionCriteria.EQUAL,
				Long.valueOf(getCurrentPackingNote().getID()),
				SelectionCriteria.AND);
		// Rows are read from the table model by the same index used in the collection, so the
		// model order must match the order of the collection.
		ArrayList lines = cleanRoomTable.getCollection_2(sc);
		// An empty or missing line list means no matching line exists, and nothing is selected.
		if ((lines == null) || (lines.size() <= 0)) {
			return existItem;
		} else {
			// check for product
			PackingNoteLine row = null;
			for (int i = 0; i < lines.size(); i++) {
				row = (PackingNoteLine) cleanRoomTable.getTableModel()
						.getObjectAt(i);
				// Compare id, size and finishing method
				if ((row.getProduct().getID() == uniqueitemScan.getProductID())
						&& (row.getSizeDefinition().getID() == uniqueitemScan
								.getSizeID())
						&& (row.getFinishingMethod().getID() == uniqueitemScan
								.getFinishingMethodID())) {
					existItem = true;

					// set current row for the cleanRoomTable
					i = cleanRoomTable.getTable()
							.convertModelRowToViewRow(i);
					cleanRoomTable.getTable().setRowSelectionInterval(i, i);
					break;
				}
			}
		}
		return existItem;
	}

	/**
	 * The method will return true if there is a box with started container for
	 * the current uisi product
	 * 
	 * @param uisi
	 *            Unique Item information
	 * @return true if exists a box with started pack
	 */
	public boolean existsBoxForProduct(UniqueItemScanInfo uisi) {
		// Step 1. Check if exists box that is assigned and is for the same
		// product
		boolean existsBox = false;
		for (int i = 0; i < 6; i++) {
			if ((boxes.get(i).getCRBL() != null)
					&& (boxes.get(i).getCRBL().getProduct() != null)
					&& (boxes.get(i).getCRBL().getProduct().getID() == uisi
							.getProductID())) {
				makeBoxCurrent(boxes.get(i));
				existsBox = true;
				break;
			}
		}
		return existsBox;
	}

	/**
	 * @return True if exists a box with container but without product; that
	 *         box becomes the current one
	 */
	public boolean existsAvailableBoxes() {
		// Check if has available boxes
		boolean isBoxAvailable = false;
		for (int i = 0; i < 6; i++) {
			// A box counts as free for a product when it has a container and no product yet.
			if ((boxes.get(i).getCRBL().getContainer() != null)
					&& (boxes.get(i).getCRBL().getProduct() == null)) {
				makeBoxCurrent(boxes.get(i));
				isBoxAvailable = true;
				break;
			}
		}
		return isBoxAvailable;
	}

	public void attachMaxXXWashesFlag(UniqueItemScanInfo uniqueItemScanInfo) {
		try {
			Flag flagMaxXXWashes = ProxyAppServer.getInstance().getScanMgr()
					.getAutoFlag(6);
			if (flagMaxXXWashes == null) {
				return;
			}
			boolean maxXXWashesFlagAttached = ProxyAppServer.getInstance()
					.getScanMgr()
					.attachMaxXXWashesFlag(uniqueItemScanInfo.getId(),
							11);
			if (maxXXWashesFlagAttached) {
				// Refresh the flags for the garment
				// according to the scan operation performed and the workstation
				// on which it was scanned.
				uniqueItemScanInfo.setFlags(ProxyAppServer.getInstance()
						.getScanMgr()
						.getAndRefreshUniqueItemFlagsPerDialog(
								uniqueItemScanInfo.getId(),
								15));
			}

		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "");
		}
	}

	// Setting for treatment check
	private int getUseTreatmentCheck() {
		// A value of -1 is returned when the setting cannot be read, and it never equals 1, so the
		// treatment check is skipped.
		int ret = -1;
		try {
			ret = ProxyAppServer.getInstance().getIntegerSettingValue(
					"USETREATMENTCHECK");
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		return ret;

	}

	protected boolean isScanOk() {
		return scanOk;
	}

	protected void setScreenFields(UniqueItemScanInfo uisi) {
		// set scanOk to begin with a true state and change it if one of the
		// error messages appears
		scanOk = true;

		CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
		crbl.setWorkstation(ABSSettings.getWorkstationSettings());
		crbl.setSystemUserID(ProxyAppServer.getInstance().getCurrentSysUserID());
		Product prod = new Product(uisi.getProductID());
		prod.setDescription(uisi.getProductDescription());
		crbl.setProduct(prod);

		int location = 0;

		// Handle product location
		try {
			location = ProxyAppServer.getInstance().getScanMgr()
					.getProductLocationForCleanRoom(crbl);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedGetProductLocation"));
		}

		crbl.setLocation((byte) location);
		if (getCurrentPackingNote() != null) {
			crbl.setPackingNote(getCurrentPackingNote());
		}

		// Case, confirmCleanRoomBox - we already now the
		// location
		if (confirmCleanRoomBox == 1) {
			// currentLocation is set in setScreenFields(String) when the confirming box scan
			// succeeds; if no box matched it still holds its previous value.
			crbl.setLocation(currentLocation);
			location = currentLocation;
		}

		// Only locations 1 to 6 map to a box; the box list index is location minus 1, so location
		// 3 updates boxes.get(2). A location of 0, which is left when the server lookup fails, or
		// any value out of range, skips the drop entirely and leaves the product fields unchanged.
		if ((location > 0) && (location <= 6)) {
			crbl.setContainer(boxes.get(location - 1).getCRBL().getContainer());
			crbl.setStatus((byte) 1); // is dropped
			// The stored quantity is the box's count before this drop plus one, so a box showing 4
			// items is written as 5. The same increment is applied to the button two lines below,
			// keeping the server row and the screen count equal.
			crbl.setQuantity(boxes.get(location - 1).getProductCount() + 1);
			try {
				ProxyAppServer.getInstance().getScanMgr()
						.updateCleanRoomBoxLocation(crbl);
			} catch (Exception e) {
				ExceptionHandler.handleWithDialog(e,
						res.getString("msgFailedGetProductLocation"));
			}

			boxes.get(location - 1).setCRBL(crbl);
			boxes.get(location - 1).setProductCount(
					boxes.get(location - 1).getProductCount() + 1);
			boxes.get(location - 1).setBoxStatus(
					BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED);

			// Update product information
			txtProduct
					.setText(uisi.getProductCode() + " " + uisi
							.getProductDescription());

			ArrayList sizeAndFMDesc = null;
			try {
				sizeAndFMDesc = ProxyAppServer.getInstance().getScanMgr()
						.getSizeAndFinishingMethodCodes(uisi.getId());
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
			String sizeCode = uisi.getSizeID() + " "
					+ uisi.getSizeDescription();
			String fmCode = (uisi.getFinishingMethodCode() != null ? uisi
					.getFinishingMethodCode() : "")
					+ " "
					+ (uisi.getFinishingMethodDescr() != null ? uisi
							.getFinishingMethodDescr() : "");
			if ((sizeAndFMDesc != null) && (sizeAndFMDesc.size() > 0)) {
				sizeCode = (String) sizeAndFMDesc.get(0);
				fmCode = (String) sizeAndFMDesc.get(1);
			}

			txtSize.setText(sizeCode);
			txtFinishingM.setText(fmCode);
		}
	}

	/**
	 * Set the screen state and save the information for the current ID to wait
	 * for the second scan for a confirmation box
	 * 
	 * @param uisi
	 *            The current UniqueItemScanInfo for the pack which not exists
	 *            box
	 */
	protected void setScreenFieldsORPack(UniqueItemScanInfo uisi) {
		setScreenState(STATE_ITEM_SCANNED_CONFIRM_BOX);
		currentScannedPack = uisi;
	}

	protected void setScreenFields(String IDCode) {
		try {
			Container container = (Container) ProxyAppServer.getInstance()
					.getDeliveryMgr().getContainer(IDCode);
			if (container == null) { scanOk = getCurrentPackingNote() != null; return; } // a packing-note number (47), taken up in validateIDCode
			boolean existsBoxAvailable = false;

			// Step 1. Get the first available box and assign the container in
			// the box
			for (int i = 1; i <= 6; i++) {
				if ((boxes.get(i - 1).getBoxStatus() == BoxButtonCR.BOXSTATUS_AVAILABLE)
						|| isBoxDiplayed(container.getPrimaryID())) {
					// A container already shown in some box is not assigned a second time; in
					// confirm mode it is instead taken as the confirming box, and in every other
					// mode the loop simply stops without assigning anything.
					if (!isBoxDiplayed(container.getPrimaryID())) {
						// no problem found - assign the container to the box
						CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
						crbl.setContainer(container);
						crbl.setLocation((byte) i);
						crbl.setStatus((byte) 0); // is with assigned container
						crbl.setWorkstation(ABSSettings
								.getWorkstationSettings());
						crbl.setSystemUserID(ProxyAppServer.getInstance()
								.getCurrentSysUserID());

						if (getCurrentPackingNote() != null) {
							crbl.setPackingNote(getCurrentPackingNote());
						}

						ProxyAppServer.getInstance().getScanMgr()
								.addCleanRoomContainer(crbl);
						boxes.get(i - 1).setCRBL(crbl);
						boxes.get(i - 1).setBoxStatus(
								BoxButtonCR.BOXSTATUS_BOX_ASSIGNED);
						existsBoxAvailable = true;
						if ((confirmCleanRoomBox == 1)
								&& (currentScannedPack != null)) {
							currentLocation = (byte) i;
							makeBoxCurrent(boxes.get(i - 1));
							scanOk = true;
						}
						// Only the first available slot receives the container; later free slots
						// stay untouched.
						break;
					} else {
						if ((confirmCleanRoomBox == 1)
								&& (currentScannedPack != null)) {
							for (int j = 1; j <= 6; j++) {
								// The scanned container is matched against the box numbers on
								// screen to find the box that confirms the pending pack.
								if ((boxes.get(j - 1).getBoxNumber() != null)
										&& (boxes.get(j - 1).getBoxNumber()
												.equals(container
														.getPrimaryID()))) {
									// Check if the box, which is added is
									// with
									// assign product and not the same as
									// current
									// one
									if ((boxes.get(j - 1).getCRBL() != null)
											&& (boxes.get(j - 1).getCRBL()
													.getProduct() != null)
											&& (boxes
													.get(j - 1)
													.getCRBL()
													.getProduct()
													.getID() != currentScannedPack
													.getProductID())) {
										JABSOptionPane
												.showConfirmDialog(
														parentFrame,
														res.getString("msgBoxAlreadyAssigned"),
														res.getString("msgError"),
														JOptionPane.DEFAULT_OPTION,
														JOptionPane.ERROR_MESSAGE);
										scanOk = false;
										return;
									}
									// The matched box becomes current and its location is
									// remembered for the following product drop in
									// setScreenFields(UniqueItemScanInfo).
									currentLocation = (byte) j;
									makeBoxCurrent(boxes.get(j - 1));
									scanOk = true;
								}
							}
						}
						// The loop always ends at the first available slot, or at the first box for a
						// container already shown, whether or not the container was assigned or matched.
						break;
					}
				}
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedContainer"));
		}

	}

	/**
	 * Return if the box with the boxNumber is in the list of the displayed
	 * boxes
	 * 
	 * @param boxNumber
	 *            The box number
	 * @return boolean true if the box with the boxNumber is yet shown in the
	 *         boxes list
	 */
	private boolean isBoxDiplayed(String boxNumber) {
		for (int i = 1; i <= 6; i++) {
			if ((boxes.get(i - 1).getBoxNumber() != null)
					&& (boxes.get(i - 1).getBoxNumber().equals(boxNumber))) {
				return true;
			}
		}
		return false;
	}

	protected void displayScreenFields(CGPSortBox sortBox) {
		IDCodeField.requestFocus();
	}

	/**
	 * Manages the state of the outputContainer field before the process of the
	 * garment. Must be implemented for every screen.
	 */
	protected void actionsBeforeProcess() {

	}

	protected void processScan(UniqueItemScanInfo uisi) throws Exception {

		CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
		// The last current box wins; when no box is current a blank location is sent.
		for (int j = 1; j <= 6; j++) {
			if (boxes.get(j - 1).isBoxCurrent()) {
				crbl = boxes.get(j - 1).getCRBL();
			}
		}

		ProxyAppServer
				.getInstance()
				.getScanMgr()
				.processGarmentScanForCRBL(
						crbl,
						uisi.getId(),
						(flagsDialog != null) ? flagsDialog.getScanFlags()
								: null, true, uisi.getCustomerID(),
						getCurrentPackingNoteLine(), false,
						getCurrentPackingNote().getID());
		updateCleanRoomBoxTable(cleanRoomTable, getCurrentPackingNote());
		setCurrentPackingNoteLine(null); // reset!
	}

	protected void actionsAfterProcess() {
	}

	/**
	 * Outscans the OR-pack into the current box.
	 */
	protected void processORPack(UniqueItemScanInfo uisi) throws Exception {

		CleanRoomBoxLocation crbl = new CleanRoomBoxLocation();
		for (int j = 1; j <= 6; j++) {
			if (boxes.get(j - 1).isBoxCurrent()) {
				crbl = boxes.get(j - 1).getCRBL();
			}
		}

		ProxyAppServer
				.getInstance()
				.getScanMgr()
				.processOutScanOnDeliveryNoteForCRBLORPack(
						crbl,
						uisi.getId(),
						(flagsDialog != null) ? flagsDialog.getScanFlags()
								: null, true, uisi.getCustomerID(),
						getCurrentPackingNoteLine(), false,
						getCurrentPackingNote().getID());

		updateCleanRoomBoxTable(cleanRoomTable, getCurrentPackingNote());
		setCurrentPackingNoteLine(null); // reset!
	}

	public void updateCleanRoomBoxTable(CleanRoomTable cleanRoomTable,
			PackingNote pn) {
		// check if there are some lines with the current packingnoteid
		ArrayList packingNoteLines = new ArrayList();
		try {
			packingNoteLines = ProxyAppServer.getInstance().getDeliveryMgr()
					.getAllPackingNoteLinesCRBL(pn);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		// re-populate
		if ((packingNoteLines != null) && (packingNoteLines.size() > 0)) {
			cleanRoomTable.setCleanRoomItems(packingNoteLines);
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("packingnote_id",
					SelectionCriteria.EQUAL, Long.valueOf(pn
							.getID()),
					SelectionCriteria.AND);
			cleanRoomTable.populate(sc);

			// set the selected row depending on the PackingNoteLine the
			// found UniqueItem has been added to
			int i = -1;
			for (Iterator pnlIter = packingNoteLines.iterator(); pnlIter
					.hasNext();) {
				PackingNoteLine pnl = (PackingNoteLine) pnlIter.next();
				i++;
				if ((pnl != null)
						&& (getCurrentPackingNoteLine() != null)
						&& (pnl.getID() == getCurrentPackingNoteLine().getID())) {
					break;

				}
			}
			cleanRoomTable.setSelectedColumnIndex(i);
		}
	}

	/**
	 * Processes the packing note to a delivery note
	 * 
	 * @param packingNote
	 */
	public void processPackingNoteToDeliveryNote(PackingNote packingNote)
			throws Exception {
		ProxyAppServer
				.getInstance()
				.getDeliveryMgr()
				.processDeliveryNote(packingNote,
						ABSSettings.getWorkstationSettings().getPlant(), false,
						false);
	}

	/**
	 * Moves the focus to the ID code field
	 */
	public void cleanScreen() {
		IDCodeField.requestFocus();
	}

	public ArrayList generateAndPrintDeliveryNotes() {
		return deliveryNotes;
	}

	/**
	 * Prints the given delivery notes again
	 */
	public void actionReprint(ArrayList deliveryNotes) {
		try {
			// A null or empty list prints nothing; null entries are skipped.
			if ((deliveryNotes != null) && (deliveryNotes.size() > 0)) {
				PackingNote pn;
				for (Iterator it = deliveryNotes.iterator(); it.hasNext();) {
					pn = (PackingNote) it.next();
					if (pn != null) {
						TSSettingsCGP.printDeliveryNote(pn, "TSPacking");
					}
				}
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Creates the packing note for the scanned item and assigns it to the
	 * boxes.
	 */
	public boolean createPackingNoteForCRBL(UniqueItemScanInfo uisi) {
		try {
			setCurrentPackingNote(ProxyAppServer
					.getInstance()
					.getScanMgr()
					.createPackingNoteForCRBL(
							uisi,
							ABSSettings.getWorkstationSettings()
									.getPlantDepartment().getID()));

		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedPackingNote"));
		}

		if (getCurrentPackingNote() != null) {
			// Assign new created packinGNote for the boxes
			for (int i = 0; i < 6; i++) {
				// Every box with a location record is linked to the new note here, even a box that
				// has no container.
				if ((boxes.get(i).getCRBL() != null)) {
					// Add packinNote to the current box
					CleanRoomBoxLocation crbl = boxes.get(i).getCRBL();
					crbl.setPackingNote(getCurrentPackingNote());
					try {
						ProxyAppServer.getInstance().getScanMgr()
								.updateCleanRoomBoxLocation(crbl);
					} catch (Exception e) {
						ExceptionHandler.handleWithDialog(e,
								res.getString("msgFailedGetProductLocation"));
					}

				}
			}

			// A note is only accepted when the server gave it a positive ID; a null note or an ID
			// of 0 or less returns false.
			if (getCurrentPackingNote().getID() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the packing note for the OR-pack and assigns it to the boxes
	 * with a container.
	 */
	public boolean createPackingNoteForORPack(UniqueItemScanInfo uisi,
			Customer customer, DistributionPoint distributionPoint) {
		try {
			setCurrentPackingNote(ProxyAppServer
					.getInstance()
					.getScanMgr()
					.createPackingNoteForORPackCRBL(
							uisi,
							ABSSettings.getWorkstationSettings()
									.getPlantDepartment().getID(), customer,
							distributionPoint));
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedPackingNote"));
		}

		if (getCurrentPackingNote() != null) {
			btnClosePrint.setEnabled(true);
			// Assign new created packinGNote for the boxes
			for (int i = 0; i < 6; i++) {
				// Unlike the note created for a unique item, only boxes that hold a container are
				// linked to the OR-pack note.
				if ((boxes.get(i).getCRBL() != null)
						&& (boxes.get(i).getCRBL().getContainer() != null)) {
					// Add packinNote to the current box
					CleanRoomBoxLocation crbl = boxes.get(i).getCRBL();
					crbl.setPackingNote(getCurrentPackingNote());
					try {
						ProxyAppServer.getInstance().getScanMgr()
								.updateCleanRoomBoxLocation(crbl);
					} catch (Exception e) {
						ExceptionHandler.handleWithDialog(e,
								res.getString("msgFailedGetProductLocation"));
					}

				}
			}

			if (getCurrentPackingNote().getID() > 0) {
				return true;
			}
		}
		return false;
	}

	public boolean createPackingNoteLine(long uiID) {
		try {
			setCurrentPackingNoteLine(ProxyAppServer
					.getInstance()
					.getScanMgr()
					.createPackingNoteLineForCRBL(uiID,
							getCurrentPackingNote()));
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,
					res.getString("msgFailedPackingNoteLine"));
		}

		if (getCurrentPackingNoteLine() != null) {
			return true;
		}
		return false;
	}

	/** Setter/Getter ***********************************************************/
	public void setScreenState(int state) {
		screenState = state;
	}

	public int getScreenState() {
		return screenState;
	}

	public void setCurrentPackingNote(PackingNote packingNote) {
		currentPackingNote = packingNote;
	}

	public PackingNote getCurrentPackingNote() {
		return currentPackingNote;
	}

	public void setCurrentPackingNoteLine(PackingNoteLine packingNoteLine) {
		currentPackingNoteLine = packingNoteLine;
	}

	public PackingNoteLine getCurrentPackingNoteLine() {
		return currentPackingNoteLine;
	}

	public void resetScreenFields() {
		txtProduct.setText("");
		txtSize.setText("");
		txtFinishingM.setText("");

		txtNoteNumber.setText("");
		txtDeliveryDate.setText("");
		btnClosePrint.setEnabled(false);
		btnPrintBoxSticker.setEnabled(false);
		cleanRoomTable.setCleanRoomItems(null);
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("packingnote_id",
				SelectionCriteria.EQUAL, Long.valueOf(-1),
				SelectionCriteria.AND);
		cleanRoomTable.populate(sc);
		txtCustomer.setText("");
		txtDepartment.setText("");

		setCurrentPackingNoteLine(null);
		setCurrentCustomer(null);
		setCurrentDistributionPoint(null);

		uiListOfCurrentPN = new ArrayList();

		// release all locations
		for (BoxButtonCR box : boxes) {
			releaseBox(box);
		}
	}

	public void setCurrentCustomer(Customer currentCustomer) {
		this.currentCustomer = currentCustomer;
	}

	public Customer getCurrentCustomer() {
		return currentCustomer;
	}

	public void setCurrentDistributionPoint(
			DistributionPoint currentDistributionPoint) {
		this.currentDistributionPoint = currentDistributionPoint;
	}

	public DistributionPoint getCurrentDistributionPoint() {
		return currentDistributionPoint;
	}
}
