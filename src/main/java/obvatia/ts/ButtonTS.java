package obvatia.ts;

import obvatia.bl.garment.Sound;
import obvatia.util.ABSSoundsProvider;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Touch-screen push button: big font, no focus ring, minimum touch size. By default the text
 * sits under the icon; the two-argument constructor takes the horizontal and vertical text
 * positions (SwingConstants).
 */
public class ButtonTS extends JButton
{
	private static final Logger log = Logger.getLogger(ButtonTS.class);

	/** the touch-screen beep (configured sound) played on a key press */
	public static final Sound SOUND = ABSSoundsProvider.getInstance().getTouchscreenBeepSound();

	public ButtonTS()
	{
		// Default layout: text centred under the icon.
		this(SwingConstants.CENTER, SwingConstants.BOTTOM);
	}

	public ButtonTS(int horizontalTextPosition, int verticalTextPosition)
	{
		super();
		setFont(TSSettings.BUTTON_FONT);
		// No focus ring; on a touch screen it would only add clutter.
		setFocusPainted(false);
		// The minimum size keeps the button big enough to press with a finger.
		setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		setHorizontalTextPosition(horizontalTextPosition);
		setVerticalTextPosition(verticalTextPosition);
	}

	/**
	 * Loads the icon from the classpath; a missing resource is logged and leaves the icon as it is.
	 */
	public void setIconResource(String resource)
	{
		ImageIcon icon = loadIcon(resource);
		if(icon != null)
			setIcon(icon);
	}

	static ImageIcon loadIcon(String resource)
	{
		// A null resource is treated like a missing one: logged, and null returned.
		URL url = resource == null ? null : ButtonTS.class.getResource(resource);
		if(url == null)
		{
			log.warn("Resource " + resource + " not found");
			return null;
		}
		return new ImageIcon(url);
	}
}
