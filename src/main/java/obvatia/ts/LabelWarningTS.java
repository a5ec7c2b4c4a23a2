package obvatia.ts;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A warning light with a text: red with white text when on, grey text when off.
 */
public class LabelWarningTS extends JLabel
{
	public LabelWarningTS(String text)
	{
		super(text, SwingConstants.CENTER);
		setFont(TSSettings.BUTTON_BIG_FONT);
		setOpaque(true);
		setBorder(BorderFactory.createEtchedBorder());
		setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
		// There is no parent yet, so the light starts off on light grey.
		setLightOn(false);
	}

	public void setLightOn(boolean lightOn)
	{
		// When off, the light takes the parent's background so it blends in; without a parent it
		// is light grey.
		setBackground(lightOn ? Color.RED : getParent() != null ? getParent().getBackground() : Color.LIGHT_GRAY);
		setForeground(lightOn ? Color.WHITE : Color.GRAY);
		repaint();
	}
}
