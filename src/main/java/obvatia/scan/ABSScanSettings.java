package obvatia.scan;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Look of the scan screens: result colours, fonts and the size of the ID field.
 */
public final class ABSScanSettings {

	/**
	 * Shared constants, so one change here applies to every scan screen.
	 */
	public static final Color COLOR_OK = new Color(0, 200, 0);
	public static final Color COLOR_ERROR = new Color(230, 0, 0);

	public static final Font IDCODE_FONT = new Font("Dialog", Font.BOLD, 24);
	public static final Font MESSAGE_FONT = new Font("Dialog", Font.BOLD, 20);
	public static final Font BUTTON_FONT = new Font("Dialog", Font.BOLD, 14);
	public static final Font COM_LABEL_FONT = new Font("Dialog", Font.PLAIN, 11);

	/**
	 * Width 300 and height 40 pixels.
	 */
	public static final Dimension IDCODE_DIMENSION = new Dimension(300, 40);

	private ABSScanSettings() {
	}
}
