/*
 * Holds the fonts, colours and component sizes shared by the touchscreen widgets in this package,
 * plus a global input mode. TableTS reads the table fonts and alternate row colour, and
 * TextFieldTS reads the text field font and size bounds. Mode is the only mutable member and is
 * read on every mouse event a TableTS receives, so changing it takes effect at once for every
 * table.
 */
package obvatia.ts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public class TSSettings
{
	public static final Font BUTTON_FONT = new Font("Dialog", Font.BOLD, 12);
	public static final Font BUTTON_BIG_FONT = new Font("Dialog", Font.BOLD, 16);
	public static final Font BUTTON_DIGIT_FONT = new Font("Dialog", Font.BOLD, 20);
	public static final Font TEXT_FIELD_FONT = new Font("Dialog", Font.PLAIN, 18);
	public static final Font SWING_FONT = new Font("Dialog", Font.PLAIN, 12);
	public static final Font BUTTON_RESIZABLE_FONT = new Font("Dialog", Font.BOLD, 12);
	public static final Font TABLE_HEADER_FONT = new Font("Dialog", Font.BOLD, 14);
	public static final Font TABLE_FONT = new Font("Dialog", Font.PLAIN, 14);
	public static final Font TITLE_LABEL_FONT = new Font("Dialog", Font.BOLD, 24);
	public static final Color TABLE_ALT_COLOR = Color.lightGray;
	public static final Color TABLE_SEL_COL_BKCOLOR = Color.red;
	public static final Color TABLE_SEL_COL_COLOR = Color.yellow;
	public static final Color TEXTFIELD_TS_SELECTED_COLOR = Color.BLUE;
	public static final Color TEXTFIELD_TS_UNSELECTED_COLOR = Color.WHITE;
	public static final Dimension MIN_BUTTON_SIZE = new Dimension(67, 45);
	public static final Dimension MIN_BUTTON_SIZE_CGP = new Dimension(80, 80);
	public static final Dimension MIN_TEXT_FIELD_SIZE = new Dimension(160, 35);
	public static final Dimension MAX_TEXT_FIELD_SIZE = new Dimension(200, 35);
	public static final Dimension MAX_TEXT_FIELD_SIZE_2 = new Dimension(450, 35);
	public static final Dimension MIN_TEXT_FIELD_SIZE_2 = new Dimension(150, 25);
	public static final Dimension TEXT_FIELD_SIZE_SHORT = new Dimension(140, 35);
	public static final Dimension TEXT_FIELD_SIZE_SHORT_2 = new Dimension(70, 35);
	/**
	 * Allowed values for Mode; only TOUCHSCREEN changes behaviour in TableTS.processMouseEvent,
	 * and any other value leaves mouse events untouched.
	 */
	public static final int WINDOWS = 0;
	public static final int TOUCHSCREEN = 1;
	/**
	 * Static and not final, so one assignment switches every table in the program between mouse
	 * and touchscreen handling.
	 */
	public static int Mode = WINDOWS;
}
