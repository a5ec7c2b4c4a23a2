package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;

/**
 * Selection button of the find dialogs: it carries a data object and shows its description on the
 * object's colour (a colour swatch as icon when includeIcon, else as the button colour).
 */
public class JColoredButtonUI extends ButtonTSUI
{
	private final boolean includeIcon;
	private Object dataObject;

	public JColoredButtonUI()
	{
		this(false);
	}

	public JColoredButtonUI(boolean includeIcon)
	{
		// Word wrap is on, so long descriptions break over lines instead of being cut.
		super("", true);
		this.includeIcon = includeIcon;
		setFont(TSSettingsNewTS.FONT_TEXT);
		setHorizontalTextPosition(RIGHT);
		setVerticalTextPosition(CENTER);
	}

	public void setTextAndColor(String text, Color color)
	{
		setText(text);
		// With includeIcon, a null colour removes the swatch. Otherwise a null colour restores the
		// default button colour.
		if(includeIcon)
			setIcon(color == null ? null : new ColorIcon(color));
		else
			setBackground(color == null ? TSSettingsNewTS.COLOR_BTN_BACKGROUND : color);
		repaint();
	}

	public Object getDataObject()
	{
		return dataObject;
	}

	public void setDataObject(Object dataObject)
	{
		this.dataObject = dataObject;
	}

	/* square of the colour, bordered */
	private static class ColorIcon implements javax.swing.Icon
	{
		private final Color color;

		ColorIcon(Color color)
		{
			this.color = color;
		}

		public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y)
		{
			g.setColor(color);
			g.fillRect(x, y, getIconWidth(), getIconHeight());
			g.setColor(Color.BLACK);
			// The outline lies one pixel inside, so the 30 by 30 square keeps its border within
			// the icon.
			g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
		}

		public int getIconWidth()
		{
			return 30;
		}

		public int getIconHeight()
		{
			return 30;
		}
	}
}
