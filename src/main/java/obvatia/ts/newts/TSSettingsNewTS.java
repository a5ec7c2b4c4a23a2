/*
 * Keeps the touch-screen look in one place as constants: corner arcs, component sizes, fonts all
 * built on one family name, colors and table cell borders. Many colors are aliases of earlier
 * ones, so changing a base color such as the button background also changes the grid header and
 * workstation button colors. initUI copies a subset of these values into the Swing UIManager
 * defaults, which affects components whose UI is installed afterwards. getLogo loads the current
 * plant's image from the app server and scales it to DIM_LOGO.
 */
package obvatia.ts.newts;

import obvatia.bl.plant.BusinessUnit;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ScrollBarUI;
import obvatia.util.ExceptionHandler;
import obvatia.util.InternalImage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Settings for the touch screen application.
 */
public class TSSettingsNewTS {
    public static final int TOUCHSCREEN = 1;
    
    /**
     * Button arcs are floats and panel arcs are ints, so the two pairs suit drawing calls that
     * take different numeric types.
     */
    public static final float ARC_WIDTH_BUTTON = 16;
    public static final float ARC_HEIGHT_BUTTON = 16;
    public static final int ARC_WIDTH_PANEL = 15;
    public static final int ARC_HEIGHT_PANEL = 15;
    // default font for TS
    public static final String FONT_NAME = "Dialog";
    public static final String CRLF = "\r\n";
    
    // These values should be changed in one single place if we
    // want to change the appearance of the application.
    
    
    
    //scroll bar width
    public static final int scrollBarWidth = 45;
    
    public static final boolean flatDesign = true;
    
    
    // buttons dimension
    public static final Dimension DIM_MENU_BUTTON = new Dimension(180, 80);
    public static final Dimension DIM_MENU_BUTTON_LARGE = new Dimension(200, 80);
    public static final Dimension DIM_BIG_BUTTON = new Dimension(500, 80);
    public static final Dimension DIM_FILTER_BUTTON = new Dimension(326, 100);
    public static final Dimension DIM_CUSTOMER_TEXT = new Dimension(400,35);
    public static final Dimension DIM_SMALLER_BUTTON = new Dimension(130, 50);
    public static final Dimension DIM_MINIMUM_WINDOW = new Dimension(1024,768);
    public static final Dimension MIN_BUTTON_SIZE = new Dimension(67, 50);
    public static final Dimension DIM_APPROVAL_BUTTON = new Dimension(630, 80);
    public static final Dimension DIM_STORE_BUTTON = new Dimension(170, 50);
    public static final Dimension DIM_TXT_LOGIN = new Dimension(508, 60);
    public static final Dimension DIM_TABLE = new Dimension(600,400);
    public static final Dimension DIM_BATCHES_BUTTON = new Dimension(190,50);
    public static final Dimension DIM_DATE_BUTTON = new Dimension(70, 100);
    public static final Dimension DIM_NEXT_BUTTON = new Dimension(100, 80);
    public static final Dimension DIM_FORWARD_BUTTON = new Dimension(150, 50);
    public static final Dimension DIM_FOOTER_FIELD = new Dimension(110, 40);
    public static final Dimension DIM_DAY_FIELD = new Dimension(150, 35);
    // fonts
    public static final Font LABEL_LOGIN = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 30);
    public static final Font FONT_TEXT = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 20);
    public static final Font DATEFIELD = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 28);
    public static final Font TEXTFIELD_LOGIN = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 30);
    public static final Font BUTTON_LOGIN = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 36);
    public static final Font BUTTON_WEIGHING = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 90);
    public static final Font LABEL_HEADER_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 20);
    public static final Font TEXT_HEADER_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 20);
    public static final Font TITLE_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 30);
    public static final Font MENU_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 26);
    public static final Font TITLED_BORDER_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 16);
    public static final Font BUTTON_BOX = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 60);
    public static final Font LABEL_BOX = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 18);
    public static final Font LABEL_BOX2 = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 18);
    
    public static final Font LABEL_HEADER_SCREEN = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 26);
    public static final Font TEXTFIELD_MEDIUM = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 26);
    
    // colors
    public static final Color COLOR_BACKGROUND = new Color(255,255,255);
    public static final Color COLOR_BTN_BACKGROUND = new Color(122,164,240);
    public static final Color COLOR_BTN_TEXT = Color.WHITE;
    public static final Color COLOR_BTN_PRESSED_BACKGROUND = new Color(74,136,240);
    public static final Color COLOR_BTN_DISABLED_BACKGROUND = new Color(222,225,229);
    public static final Color COLOR_FIELD_ENABLED = new Color(198,222,249);
    public static final Color COLOR_FIELD_DISABLED = new Color(235,235,255);
    public static final Color COLOR_FIELD_FOCUS = new Color(245,237,105);
    /**
     * These aliases must stay below the colors they copy, because static fields initialize in
     * declaration order and Color values are not compile-time constants.
     */
    public static final Color COLOR_GRID_HEADER_BKG = COLOR_BTN_BACKGROUND;
    public static final Color COLOR_GRID_SELECTED_TXT = Color.WHITE;
    public static final Color COLOR_GRID_ODD_BKG = COLOR_FIELD_ENABLED;
    public static final Color COLOR_GRID_SELECTED_ROW = COLOR_BTN_PRESSED_BACKGROUND;
    public static final Color COLOR_GRID_BACKGROUND = Color.WHITE;
    
    public static final Color COLOR_LIGHT_GREEN = new Color(113,224,74);
    public static final Color COLOR_LIGHT_RED = new Color(234,93,93);
    
    /**
     * Color.decode parses the string as a 24-bit hexadecimal RGB value; a malformed string would
     * throw NumberFormatException while the class initializes.
     */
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
    // MESSAGE COLORS
    public static final Color COLOR_MESSAGE_DIALOG = new Color(73,100,147);
    /**
     * The light variants currently point at the same objects as the base dialog colors, so a
     * dialog using either gets the same color.
     */
    public static final Color COLOR_MESSAGE_LIGHT_DIALOG = COLOR_MESSAGE_DIALOG;
    public static final Color COLOR_WARNING_DIALOG = new Color(247,221,38);
    public static final Color COLOR_WARNING_LIGHT_DIALOG = COLOR_WARNING_DIALOG;
    public static final Color COLOR_ERROR_DIALOG = new Color(184,22,22);
    public static final Color COLOR_ERROR_LIGHT_DIALOG = COLOR_ERROR_DIALOG;
    
    
    // panel tables
    public static final Font TABLE_HEADER_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 20);
    public static final Font TABLE_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 16);
    public static final Font TABLE_TOOLBAR_FONT = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 20);
        
    /**
     * The table header reuses the first text-field focus color, and the alternate row color is
     * derived from it.
     */
    public static final Color TABLE_HEADER_BKCOLOR = FOCUS_TEXTFIELD1;
    /**
     * Color.brighter divides each channel by 0.7 and caps it at 255, so a channel of 140 becomes
     * 200 and a channel of 200 becomes 255.
     */
    public static final Color TABLE_BKCOLOR_ALT = TABLE_HEADER_BKCOLOR.brighter();
    public static final Color TABLE_BKCOLOR = Color.WHITE;
    public static final Color TABLE_SEL_COL_BKCOLOR = Color.decode("#8ab2d3");
    public static final Color TABLE_SEL_COL_FGCOLOR = Color.BLACK;
    
    /**
     * The third argument asks for rounded corners; with thickness 0 these two cell borders reserve
     * no inset space, and only the header border at thickness 1 adds a visible line.
     */
    public static final Border TABLE_CELL_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY.brighter(), 0, true);
    public static final Border TABLE_CELL_BORDER_HIGHLIGHT = BorderFactory.createLineBorder(Color.LIGHT_GRAY, 0, true);
    public static final Border TABLE_HEADER_CELL_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY.brighter(), 1, true);
    
    public static final int WIDTH_TOOLBAR_BUTTONS = 100;
    /**
     * Width comes from WIDTH_TOOLBAR_BUTTONS, so the two stay in step and give 100 by 80.
     */
    public static final Dimension DIM_TOOLBAR_BUTTONS = new Dimension(WIDTH_TOOLBAR_BUTTONS,80);
    //weighing and count panel
    public static final Font COUNT_BUTTON = new Font(TSSettingsNewTS.FONT_NAME, Font.PLAIN, 16);
    public static final Font COUNT_BUTTON_TEXT_FIELD = new Font(TSSettingsNewTS.FONT_NAME, Font.BOLD, 20);
    public static final Color COUNT_BUTTON_COLOR = COLOR_BTN_PRESSED_BACKGROUND;
    public static final Color COUNT_BUTTON_SELECTED = Color.WHITE;
    public static final Dimension DIM_COUNT_BUTTON = new Dimension(90,90);
    public static final Dimension DIM_COUNT_BUTTONS = new Dimension(1000,250);
    
    public static final Dimension DIM_LOGO = new Dimension(200,100);
    
    // box popup
    public static final Color BOX_BUTTON_YELLOW = new Color(247,221,38);
    public static final Color BOX_BUTTON_GREEN = new Color(0,162,90);
    public static final Color BOX_BUTTON_LIGHT_GREEN = new Color(189,195,120);
    
    /**
     * Writes the key both to the UIManager developer layer and to the current look and feel's own
     * table. The value is found through UIManager.get either way, and a later change of look and
     * feel replaces only the look-and-feel table, not the UIManager.put entry.
     */
    private static void setUiElement(String key, Object value) {
      UIManager.put(key, value);
      UIManager.getLookAndFeelDefaults().put(key, value);
    }
    
    /**
     * Init the UI look and feel
     *
     */
    public static void initUI() {
      // Panel, button and toggle button backgrounds are set in both layers.
      setUiElement("Panel.background", TSSettingsNewTS.COLOR_BACKGROUND);
      setUiElement("Button.background", TSSettingsNewTS.COLOR_BTN_BACKGROUND);
      setUiElement("ToggleButton.background", TSSettingsNewTS.COLOR_BTN_BACKGROUND);
      
      // These three keys go only to the UIManager layer, so they take effect through UIManager
      // lookups but are not in the look and feel's own table.
      UIManager.put("ABSGridBagPanel.background", COLOR_BACKGROUND);
      // UIDefaults.getUI maps a UI class ID to a delegate class name stored as a string like this
      // one, so a component reporting the ID ABSTableUI gets that delegate.
      UIManager.put("ABSTableUI", "obvatia.swing.plaf.basic.ABSBasicTableUI");
      UIManager.put("ABSTable.alternateBackground", TSSettingsNewTS.COLOR_GRID_ODD_BKG);
      setUiElement("TableHeader.background", TSSettingsNewTS.COLOR_GRID_HEADER_BKG);
      // The cell border used when a cell lacks focus is the LIGHT_GRAY one, and the focused-cell
      // border is the brighter LIGHT_GRAY one; both have thickness 0.
      setUiElement("Table.cellNoFocusBorder", TABLE_CELL_BORDER_HIGHLIGHT);
      setUiElement("Table.focusCellHighlightBorder", TABLE_CELL_BORDER);
      // Same two-layer write as setUiElement, with the scroll bar delegate's class name as the
      // value.
      UIManager.put("ScrollBarUI", ScrollBarUI.class.getName());
      UIManager.getLookAndFeelDefaults().put("ScrollBarUI", ScrollBarUI.class.getName());
    
      // A zero-size icon that paints nothing.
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
    
      // The ImageIcon is loaded from a path relative to the process working directory. This put
      // uses the same key as the zero-size icon just above and replaces it, so after initUI the
      // slider thumb icon is this image.
      UIManager.getLookAndFeelDefaults().put("Slider.horizontalThumbIcon", new ImageIcon("images/circle-48.png"));
      // Every JLabel then defaults to the 30-point plain login font unless a font is set on it
      // explicitly, as WeightNewTS does for its caption and unit labels.
      setUiElement("Label.font", TSSettingsNewTS.LABEL_LOGIN);
    
    
    }
    public static ImageIcon getLogo() {
      ImageIcon plantLogoIcon = null;
      try {
        // Uses the current business unit if one is set, and otherwise falls back to the business
        // unit in the workstation settings.
        BusinessUnit bu = ABSSettings.getCurrentBusinessUnit() != null ? ABSSettings.getCurrentBusinessUnit() : ABSSettings.getWorkstationSettings().getBusinessUnit();
        if (bu != null && bu.getPlant() != null) {
          // The image is looked up by the plant's ID through the app server proxy, so each call
          // makes a server request.
          InternalImage plantLogo = ProxyAppServer.getInstance().getAppServerMgr().getImage(bu.getPlant().getID());
          if (plantLogo != null && plantLogo.convertToIcon() != null) {
           Image plantLogoIconImage = plantLogo.convertToIcon().getImage();
           // getScaledInstance with two positive sizes does not keep the aspect ratio, so a 400 by
           // 400 logo comes out 200 by 100.
           plantLogoIcon = new ImageIcon(plantLogoIconImage.getScaledInstance((int) TSSettingsNewTS.DIM_LOGO.getWidth(),
                                                                             (int) TSSettingsNewTS.DIM_LOGO.getHeight(), Image.SCALE_SMOOTH));
          }
        }
      } catch (Exception e) {
        // Any failure on the way, including one thrown by the settings or server calls, is only
        // logged, and the method then returns null.
        ExceptionHandler.handleWithLogOnly(e, "Error reading logo image!");
      }
      
      
      // Null when there is no business unit, no plant, no image, no convertible icon or an error;
      // callers must handle a missing logo.
      return plantLogoIcon;
    }
}
