package obvatia.ts.UI;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.scan.JIDCodeField;
import obvatia.ts.newts.IKeyFieldNewTS;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.border.EmptyBorder;

/**
 * ID code field of the new screens: a JIDCodeField (scans from the workstation's readers, or
 * typed and Enter) drawn rounded, with the focus colour while focused.
 */
public class JIDCodeFieldUI extends JIDCodeField implements IKeyFieldNewTS
{
	private boolean focused = false;

	public JIDCodeFieldUI(int columns)
	{
		super();
		setColumns(columns);
		setOpaque(false);
		setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
		setBorder(new EmptyBorder(2, 10, 2, 10));
		setBackground(TSSettingsNewTS.COLOR_FIELD_ENABLED);
	}

	public int getKeypadType()
	{
		return 0;
	}

	public void setKeyPadAllowed(boolean allowed)
	{
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
		repaint();
	}

	public void clearField()
	{
		// Empties the text; it is not set to null.
		setText("");
	}

	/** The chip (RFID) readers of the field are among its serial readers: their ports are closed. */
	public void closeRFID()
	{
		closeComPorts();
	}

	/** Whether the ID code has the form of the configuration (by the configuration's format). */
	public boolean doesMatchConfiguration(UniqueIdConfiguration configuration, String idCode)
	{
		// Checked against the configuration's own format. A null configuration throws
		// NullPointerException.
		return configuration.doesMatchConfiguration(configuration.getFormat(), idCode);
	}

	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Disabled always takes precedence. The focus colour is used only over the standard
		// enabled background, so a different background set by the caller still shows while
		// focused.
		g2.setColor(!isEnabled() ? TSSettingsNewTS.COLOR_FIELD_DISABLED
				: focused && getBackground().equals(TSSettingsNewTS.COLOR_FIELD_ENABLED) ? TSSettingsNewTS.COLOR_FIELD_FOCUS : getBackground());
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.setColor(TSSettingsNewTS.BORDER_COLOR);
		g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.dispose();
		// Not opaque, so super draws only the text over the rounded shape.
		super.paintComponent(g);
	}
}
