package obvatia.ts.UI;

import obvatia.ts.newts.IKeyFieldNewTS;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Rounded text field of the new screens, a field the touch keypads type into. Touching an editable
 * field opens a popup keypad (PopUpKeypad) unless keypad input is switched off for it; a field
 * registered on a screen keypad gets its text from that keypad instead.
 */
public class JABSRoundTextField extends TextFieldTSUI implements IKeyFieldNewTS
{
	private boolean keyPadAllowed = true;
	private boolean popupKeypad = true;

	public JABSRoundTextField(int length)
	{
		super(length);
		setOpaque(false);
		addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				showPopupKeypad();
			}
		});
		addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				// Losing focus allows the keypad again, so setKeyPadAllowed(false) lasts only
				// until focus leaves the field.
				keyPadAllowed = true;
			}
		});
	}

	/** Opens the popup keypad on this field when allowed. */
	protected void showPopupKeypad()
	{
		// All five conditions must hold. isShowing guarantees a window ancestor to own the popup.
		if(!popupKeypad || !keyPadAllowed || !isEnabled() || !isEditable() || !isShowing())
			return;
		new PopUpKeypad(SwingUtilities.getWindowAncestor(this), this).setVisible(true);
	}

	/** Whether touching the field opens a popup keypad at all (false when a screen keypad serves it). */
	public void setPopupKeypad(boolean popupKeypad)
	{
		this.popupKeypad = popupKeypad;
	}

	public int getKeypadType()
	{
		return 0;
	}

	public void setKeyPadAllowed(boolean keyPadAllowed)
	{
		this.keyPadAllowed = keyPadAllowed;
	}

	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Always filled with the background colour, whatever the enabled or focus state.
		g2.setColor(getBackground());
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.setColor(TSSettingsNewTS.BORDER_COLOR);
		g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, TSSettingsNewTS.ARC_WIDTH_PANEL, TSSettingsNewTS.ARC_HEIGHT_PANEL);
		g2.dispose();
		// Not opaque, so super draws the text over the rounded fill without painting a plain
		// rectangle.
		super.paintComponent(g);
	}
}
