/*
 * Holds the touchscreen client's shared look constants (pixel sizes, fonts, colors, borders,
 * screen ids) and the static session state for the batch being worked on. initUI copies some of
 * these constants into Swing's UIManager so components pick them up as defaults. The batch methods
 * create or advance a CGPBatch through ProxyAppServer's scan manager, and currentBatch is read and
 * replaced by determineAndUpdateBatchForCleanSort, callCleanBatchAtSorting and
 * updateBatchForCleanSort. generateBatchNumber builds the number stored in each new batch from the
 * year, week, region and a running sequence. Every batch method reads ABSSettings workstation
 * settings, so those must be loaded first.
 */
package obvatia.ts.cgp;

import obvatia.bl.POUpdateInfo;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.SoilCount;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.Route;
import obvatia.bl.scan.CGPBatch;
import obvatia.forms.delivery.PrintDeliveryNoteReport;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ScrollBarUI;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class TSSettingsCGP {
	public static final int TOUCHSCREEN = 1;
	
	public final static float ARC_WIDTH_BUTTON = 16;	
	public final static float ARC_HEIGHT_BUTTON = 16;	
	
	public final static int ARC_WIDTH_PANEL = 15;	
	public final static int ARC_HEIGHT_PANEL = 15;	
	
	public static final String FONT_NAME = "Dialog";
	
	public static final String CRLF = "\r\n";
	
	public static final int MODE_NORMAL = 1;
	public static final int MODE_HIGHCARE = 2;
	
	// dimensions
	public final static int scrollBarWidth = 45;
	/**
	 * Sizes are width by height in pixels.
	 */
	public static final Dimension DIM_MENU_BUTTON = new Dimension(180, 80);
	public static final Dimension DIM_MENU_BUTTON_LARGE = new Dimension(200, 80);
	public static final Dimension DIM_BIG_BUTTON = new Dimension(500, 80);
	public static final Dimension DIM_FILTER_BUTTON = new Dimension(326, 100);
	public static final Dimension DIM_SMALLER_BUTTON = new Dimension(130, 50);
	public static final Dimension DIM_MINIMUM_WINDOW = new Dimension(1024, 768);
	public static final Dimension MIN_BUTTON_SIZE = new Dimension(67, 50);
	public static final Dimension DIM_APPROVAL_BUTTON = new Dimension(630, 80);
	public static final Dimension DIM_STORE_BUTTON = new Dimension(170, 50);
	public static final Dimension DIM_TXT_LOGIN = new Dimension(508, 60);
	public static final Dimension DIM_TABLE = new Dimension(600, 400);
	public static final Dimension DIM_BATCHES_BUTTON = new Dimension(190, 50);
	public static final Dimension DIM_DATE_BUTTON = new Dimension(70, 100);
	public static final Dimension DIM_WEIGHING_BUTTON = new Dimension(220, 50);

	// fonts
	public static final Font LABEL_LOGIN = new Font(FONT_NAME, Font.PLAIN, 30);
	public static final Font FONT_TEXT = new Font(FONT_NAME, Font.PLAIN, 20);
	public static final Font DATEFIELD = new Font(FONT_NAME, Font.PLAIN, 28);
	public static final Font TEXTFIELD_LOGIN = new Font(FONT_NAME, Font.PLAIN, 30);
	public static final Font BUTTON_LOGIN = new Font(FONT_NAME, Font.PLAIN, 36);
	public static final Font BUTTON_WEIGHING = new Font(FONT_NAME, Font.BOLD, 90);

	public static final Font LABEL_HEADER_FONT = new Font(FONT_NAME, Font.BOLD, 20);
	public static final Font TEXT_HEADER_FONT = new Font(FONT_NAME, Font.BOLD, 20);

	public static final Font TITLE_FONT = new Font(FONT_NAME, Font.BOLD, 30);
	public static final Font MENU_FONT = new Font(FONT_NAME, Font.BOLD, 26);
	public static final Font TITLED_BORDER_FONT = new Font(FONT_NAME, Font.PLAIN, 16);
	public static final Font BUTTON_BOX = new Font(FONT_NAME, Font.BOLD, 60);

	// colors
	
	public static final Color COLOR_BACKGROUND = new Color(255, 255, 255);
	public static final Color COLOR_BTN_BACKGROUND = new Color(122, 164, 240);
	public static final Color COLOR_BTN_TEXT = Color.WHITE;
	public static final Color COLOR_BTN_PRESSED_BACKGROUND = new Color(74, 136, 240); 
	public static final Color COLOR_BTN_DISABLED_BACKGROUND = new Color(222, 225, 229);

	
	public static final Color COLOR_FIELD_ENABLED = new Color(198, 222, 249);
	public static final Color COLOR_FIELD_DISABLED = new Color(235, 235, 255);
	public static final Color COLOR_FIELD_FOCUS = new Color(245, 237, 105); 

	// these should be used in grids
	public static final Color COLOR_GRID_HEADER_BKG = COLOR_BTN_BACKGROUND;
	public static final Color COLOR_GRID_SELECTED_TXT = Color.WHITE; 
	public static final Color COLOR_GRID_ODD_BKG = COLOR_FIELD_ENABLED; 
	public static final Color COLOR_GRID_SELECTED_ROW = COLOR_BTN_PRESSED_BACKGROUND; 
	public static final Color COLOR_GRID_BACKGROUND = Color.WHITE;
	
	public static final Color COLOR_LIGHT_GREEN = new Color(113, 224, 74);
	public static final Color COLOR_LIGHT_RED = new Color(234, 93, 93);
	
	public static final Color FOCUS_TEXTFIELD1 = Color.decode("#A9CAE4");
	public static final Color FOCUS_TEXTFIELD2 = Color.decode("#8caec7");
	public static final Color LOGIN_BUTTON1 = Color.decode("#CBF0D5");
	public static final Color LOGIN_BUTTON2 = Color.decode("#aee3bb");
	public static final Color LABEL_HEADER_COLOR = Color.GRAY;
	public static final Color TEXT_HEADER_COLOR = Color.BLACK;
	public static final Color BORDER_COLOR = Color.BLACK;
	public static final Color PANEL_BACKGROUND_COLOR = Color.WHITE;
	public static final Color POPUP_DIALOG_BACKGROUND = Color.decode("#b5d8fc");
	public static final Color IDCODE_PANEL_BACKGROUND = Color.decode("#b5d8fc");
	public static final Color WORKSTATION_BUTTON_BACKGROUND = COLOR_BTN_BACKGROUND;
	
	public static final Color PACKINGNOTES_LABEL_BACKGROUND = COLOR_LIGHT_GREEN;
	
	public static final Color COLOR_MESSAGE_DIALOG = new Color(73, 100, 147);
	/**
	 * Each LIGHT dialog color is the same object as its base color, so the two variants look
	 * identical.
	 */
	public static final Color COLOR_MESSAGE_LIGHT_DIALOG = COLOR_MESSAGE_DIALOG;
	
	public static final Color COLOR_WARNING_DIALOG = new Color(247, 221, 38);
	public static final Color COLOR_WARNING_LIGHT_DIALOG = COLOR_WARNING_DIALOG;
	
	public static final Color COLOR_ERROR_DIALOG = new Color(184, 22, 22);
	public static final Color COLOR_ERROR_LIGHT_DIALOG = COLOR_ERROR_DIALOG;
	
	
	// table specifics
	public static final Font TABLE_HEADER_FONT = new Font(FONT_NAME, Font.BOLD, 20);
	public static final Font TABLE_FONT = new Font(FONT_NAME, Font.PLAIN, 16);
	public static final Font TABLE_TOOLBAR_FONT = new Font(FONT_NAME, Font.PLAIN, 20);
	
	public static final Color TABLE_HEADER_BKCOLOR = FOCUS_TEXTFIELD1;
	
	/**
	 * Derived once at class load with Color.brighter(), so it follows TABLE_HEADER_BKCOLOR only at
	 * startup.
	 */
	public static final Color TABLE_BKCOLOR_ALT = TABLE_HEADER_BKCOLOR.brighter();
	public static final Color TABLE_BKCOLOR = Color.WHITE;
	
	
	public static final Color TABLE_SEL_COL_BKCOLOR = Color.decode("#8ab2d3");
	
	
	public static final Color TABLE_SEL_COL_FGCOLOR = Color.BLACK;
	/**
	 * With a thickness of 0 the two cell borders paint no line, while the header border at 150
	 * draws a 1-pixel rounded line.
	 */
	public static final Border TABLE_CELL_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY.brighter(), 0, true);
	public static final Border TABLE_CELL_BORDER_HIGHLIGHT = BorderFactory.createLineBorder(Color.LIGHT_GRAY, 0, true);
	public static final Border TABLE_HEADER_CELL_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY.brighter(), 1, true);
	
	public static final Dimension DIM_TOOLBAR_BUTTONS = new Dimension(100, 80);
	
	
	// count buttons
	public static final Font COUNT_BUTTON = new Font(FONT_NAME, Font.PLAIN, 16);
	public static final Font COUNT_BUTTON_TEXT_FIELD = new Font(FONT_NAME, Font.BOLD, 20);
	
	public static final Color COUNT_BUTTON_COLOR = COLOR_BTN_PRESSED_BACKGROUND;
	public static final Color COUNT_BUTTON_SELECTED = Color.WHITE;
	
	public static final Dimension DIM_COUNT_BUTTON = new Dimension(90, 90);
	public static final Dimension DIM_COUNT_BUTTONS = new Dimension(1000, 250);
	
	public static final Color BOX_BUTTON_YELLOW = new Color(247, 221, 38);
	
	public static final Color BOX_BUTTON_GREEN = new Color(0, 162, 90);
	
	public static final Color BOX_BUTTON_LIGHT_GREEN = new Color(189, 195, 120);
	
	/**
	 * Screen ids run from 1 to 22 with no repeats.
	 */
	public final static int SCREENLOGIN = 1;
	public final static int SCREENSOILRECEIVING = 2;
	public final static int SCREENCLEANSORT = 3;
	public final static int SCREEN_PACKING = 4;
	public final static int SCREEN_ROUTE_COLLECTION = 5;
	public final static int SCREEN_ROUTE_COLLECTION_DETAILS = 6;
	public final static int SCREEN_MAIN_PACKING = 7;
	public final static int SCREEN_ASSEMBLE_OR_PACKS_SELECT_PACK = 8;
	public final static int SCREEN_ASSEMBLE_OR_PACKS_PROCESS_PACK_CONTENTS = 9;
	public final static int SCEEN_CANCEL_PACKS = 10;
	public final static int SCREEN_STOCKROOM_SHIPPING = 11;
	public final static int SCREEN_STOCKROOM_SHIPPING_DETAILS = 12;
	public final static int SCREEN_EXCHANGE_CART_MANUAL_COUNT = 13;
	public final static int SCREEN_EXCHANGE_CART_MANUAL_COUNT_DETAILS = 14;
	public final static int SCREEN_EXCHANGE_CART_SWAP_CONTAINER = 15;
	public final static int SCREEN_EXCHANGE_CART_PACKING = 16;
	public final static int SCREEN_EXCHANGE_CART_PACKING_DETAILS = 17;
	public final static int SCREEN_EXCHANGE_CART_SUBSTITUTE = 18;
	public final static int SCREEN_EXCHANGE_CART_WITHDRAW = 19;
	public final static int SCREEN_EXCHANGE_CART_CLEAN_RETURN = 20;
	public final static int SCREEN_EXCHANGE_CART_SOIL_WEIGHING = 21;
	public final static int SCREEN_EXCHANGE_CART_CLEAN_COUNT_DETAILS = 22;
	
	
	public final static boolean flatDesign = true;
	
	
	// variables for cgp
	public static CGPBatch currentBatch;
	public static RouteControl routeControlForRouteCollection;
	public static List<SoilCount> currentSoilCounts = new ArrayList<>();
	
	
	/**
	 * Replaces the soil-count list with a new one instead of clearing it, so code still holding
	 * the old list keeps its entries; routeControlForRouteCollection is left unchanged.
	 */
	public static void startFromScratch(){
		currentBatch = null;
		currentSoilCounts = new ArrayList<>();
	}
	

	/**
	 * Writes the value both to UIManager and to the look-and-feel defaults table, so it is found
	 * by ordinary UIManager lookups and by code that reads the look-and-feel defaults directly.
	 */
	private static void setUiElement(String key, Object value) {
		UIManager.put(key, value);
		UIManager.getLookAndFeelDefaults().put(key, value);
	}
	
	public static void initUI() {

		setUiElement("Panel.background", TSSettingsCGP.COLOR_BACKGROUND);
		setUiElement("Button.background", COLOR_BTN_BACKGROUND);
		setUiElement("ToggleButton.background", COLOR_BTN_BACKGROUND);
		// The keys for the custom ABS components are put only into UIManager, not into the
		// look-and-feel defaults.
		UIManager.put("ABSGridBagPanel.background", COLOR_BACKGROUND);

		
		// The table UI is named by a class-name string and resolved when a table asks UIManager
		// for it.
		UIManager.put("ABSTableUI", "obvatia.swing.plaf.basic.ABSBasicTableUI");
		UIManager.put("ABSTable.alternateBackground", COLOR_GRID_ODD_BKG);
		setUiElement("TableHeader.background", COLOR_GRID_HEADER_BKG);
		setUiElement("Table.cellNoFocusBorder", TABLE_CELL_BORDER_HIGHLIGHT);
		setUiElement("Table.focusCellHighlightBorder", TABLE_CELL_BORDER);		
		
		// Registers the custom scroll bar UI by class name in both tables, the same way
		// setUiElement does.
		UIManager.put("ScrollBarUI", ScrollBarUI.class.getName());
		UIManager.getLookAndFeelDefaults().put("ScrollBarUI", ScrollBarUI.class.getName());		

		UIManager.getLookAndFeelDefaults().put("Slider.horizontalThumbIcon", new Icon() {

			@Override
			public int getIconHeight() {
				return 0;
			}

			@Override
			public int getIconWidth() {
				return 0;
			}

			@Override
			public void paintIcon(Component c, Graphics g, int x, int y) {

			}
		});
		// ImageIcon loads this path relative to the process working directory, so the images
		// folder must sit there when the client starts.
		UIManager.getLookAndFeelDefaults().put("Slider.horizontalThumbIcon", new ImageIcon("images/circle-48.png"));

		// Sets the default font of every label to the 30-point login font.
		setUiElement("Label.font", TSSettingsCGP.LABEL_LOGIN);
	}	
	
	/**
	 * Not implemented yet; always returns null.
	 */
	public static Route getRouteByMinNumberFromBatchContents(CGPBatch batch)
	{
		Route route = null;
		return route;
	}
	
	/**
	 * Builds a batch in SOIL status whose soil-side fields come from the current workstation, user
	 * and clock, with weight 0 and every clean-side field null. The record is persisted with
	 * genericCreate, and the returned id is stored back on it. currentBatch is not assigned here,
	 * and an exception from generateBatchNumber stops creation before anything is saved.
	 */
	public static CGPBatch createNewBatchAtSoilReceiving(Integer cartNumber) throws Exception
	{
		CGPBatch batch = new CGPBatch();
		batch.setBatchNumber(generateBatchNumber());
		batch.setWashingProcess(null);
		
		batch.setSoilWorkstation(ABSSettings.getWorkstationSettings());
		batch.setSoilSystemUser(new SysUserProfile( ProxyAppServer.getInstance().getCurrentSysUserID()));
		batch.setSoilTimestamp(new Timestamp(System.currentTimeMillis()));
		batch.setWeight(0.0);
		batch.setDistrict(ABSSettings.getWorkstationSettings().getCgpDistrict());
		
		batch.setCleanWorkstation(null);
		batch.setCleanSystemUser(null);
		batch.setCleanTimestamp(null);
		
		batch.setCartNumber(cartNumber);
		
		batch.setStatus(CGPBatch.SOIL);
		
		batch.setID(ProxyAppServer.getInstance().getScanMgr().genericCreate(batch));
		return batch;
	}
	/**
	 * Does nothing when no batch is current. Otherwise it stamps the clean-side workstation, user
	 * and time, moves the status to DROPPED, and saves. It then copies the user id and timestamp
	 * from the returned update info, so the in-memory object carries the values the server
	 * recorded before any further update.
	 */
	public static void updateBatchForCleanSort() throws Exception {
		if (currentBatch != null) {
			currentBatch.setCleanWorkstation(ABSSettings.getWorkstationSettings());
			currentBatch.setCleanSystemUser(new SysUserProfile( ProxyAppServer.getInstance().getCurrentSysUserID()));
			currentBatch.setCleanTimestamp(new Timestamp(System.currentTimeMillis()));
			currentBatch.setStatus(CGPBatch.DROPPED);
	
			final POUpdateInfo updateInfo = ProxyAppServer.getInstance().getScanMgr().genericUpdateAndReturnUpdateInfo(currentBatch);
	
			currentBatch.setSystemUserID(updateInfo.getSystemUserID());
			currentBatch.setTimestamp(updateInfo.getTimestamp());
		}
	}	
	
	/**
	 * Acts only when no batch is current. It asks WSPInterface for the last batch on this
	 * workstation's table. If that call fails, a dialog is shown and batchNumber stays -1, so
	 * nothing is loaded, and the updateBatchForCleanSort call at the end then does nothing because
	 * currentBatch is still null.
	 */
	public static void determineAndUpdateBatchForCleanSort() throws Exception
	{
		if(currentBatch == null)
		{
			long batchNumber = -1;
			
			try
			{
				batchNumber = WSPInterface.getInstance().getLastBatch((ABSSettings.getWorkstationSettings().getCgpTableNumber()));
			}
			catch (Exception e)
			{
				ExceptionHandler.handleWithDialog(e, e.getMessage());
			}
			if(batchNumber > 0)
			{
				// Maps the business batch number to the row id by looking up the BATCHNUMBER
				// column of CGPBATCH and returning CGPBATCH_ID, then loads the full batch by that
				// id.
				long id = ProxyAppServer.getInstance().getHelperMgr().getIDByCode("CGPBATCH", "BATCHNUMBER", "CGPBATCH_ID", batchNumber);
				currentBatch = ProxyAppServer.getInstance().getScanMgr().genericLoad(id, CGPBatch.class);				
			}
			
			updateBatchForCleanSort();
			
			
		}
	}
	
	
	/**
	 * Asks for the next clean batch on this workstation's table. currentBatch is replaced only
	 * when a positive number comes back; after an error, or when no number is returned, the
	 * previous batch stays current. Unlike determineAndUpdateBatchForCleanSort, the clean-side
	 * fields are not stamped here.
	 */
	public static void callCleanBatchAtSorting() throws Exception {
		long batchNumber = -1;
		
		try {
			batchNumber = WSPInterface.getInstance().callOffCleanBatch(ABSSettings.getWorkstationSettings().getCgpTableNumber());
		}
		catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
		if (batchNumber > 0) {
			long id = ProxyAppServer.getInstance().getHelperMgr().getIDByCode("CGPBATCH", "BATCHNUMBER", "CGPBATCH_ID", batchNumber);
			currentBatch = ProxyAppServer.getInstance().getScanMgr().genericLoad(id, CGPBatch.class);				
		}
	}	
	
	
	/**
	 * Produces a nine-digit number made of two year digits, two week digits, one region digit and
	 * four sequence digits. For example, a year-of-week of 2024 gives "24" through substring(2),
	 * week 7 gives "07", district code "3" gives region 3, and a highest stored sequence of "0041"
	 * gives "0042", so the result is 240730042. A sequence past 9999 makes the string ten digits
	 * long, and a value such as 2407310000 exceeds Integer.MAX_VALUE, so parseInt throws.
	 */
	public static int generateBatchNumber() throws Exception {
		String batchNumber = null;

		Calendar calendar = Calendar.getInstance();
		// yearNumber
		String year = String.valueOf(ABSUtil.getYearNumberOfWeek(calendar.getTime())).substring(2);

		// weekNumber
		String week = String.format("%02d", ABSUtil.getWeekNumber(calendar.getTime()));

		// region
		String districtCode = null;
		int region = 0;
		if (ABSSettings.getWorkstationSettings().getCgpDistrict() != null)
			districtCode = ABSSettings.getWorkstationSettings().getCgpDistrict().getCode();

		// A missing district or a null code is switched on as "", and it, like any code other than
		// "1" to "4", falls to region 0.
		switch (districtCode == null ? "" : districtCode) {
			case "1": {
				region = 1;
				break;
			}
			case "2": {
				region = 2;
				break;
			}
			case "3": {
				region = 3;
				break;
			}
			case "4": {
				region = 4;
				break;
			}
			default: {
				region = 0;
				break;
			}
		}

		String sequenceNumber = ProxyAppServer.getInstance().getScanMgr().determineHighestCGPBatchSequenceNumber(year, week, region);
		// No stored sequence for this year, week and region means this is the first batch, so
		// numbering starts at "0001".
		if (sequenceNumber == null) {
			sequenceNumber = "0001";
		} else {
			int seqNo = Integer.parseInt(sequenceNumber);
			seqNo++;
			sequenceNumber = String.format("%04d", seqNo);
		}

		// The empty strings force string concatenation, so the region int is appended as a digit
		// rather than added numerically.
		batchNumber = year + week + "" + region + "" + sequenceNumber;
		return Integer.parseInt(batchNumber);
	}
	
	
	/**
	 * Runs the task directly when already on the event dispatch thread, because invokeAndWait
	 * cannot be called from that thread. Otherwise it blocks until the task has run there.
	 * Exceptions thrown by the task, and interruption while waiting, are only logged, so the
	 * caller returns normally either way.
	 */
	public static void invokeInDispatchThreadIfNeeded(Runnable runnable){
		if (EventQueue.isDispatchThread()){
			runnable.run();
		}
		else{
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InvocationTargetException e) {
				ExceptionHandler.handleWithLogOnly(e, "");
			} catch (InterruptedException e) {
				ExceptionHandler.handleWithLogOnly(e, "");
			}
		}			
	}
	
	

	/**
	 * Creates a new report object for each call and passes the packing note straight through; any
	 * exception from printing propagates to the caller.
	 */
	public static void printDeliveryNote(PackingNote pn, String dialogName) throws Exception {
		PrintDeliveryNoteReport pdr = new PrintDeliveryNoteReport(dialogName, -1);
		pdr.printDeliveryNote(null, pn, false);
	}	

	
}
