package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicHTML;

/**
 * Rounded touch-screen button of the new screens. With word wrap the text is broken over as many
 * centred lines as the button width needs.
 */
public class ButtonTSUI extends JABSRoundedCornerButton
{
	private boolean wordWrapEnabled = false;

	public ButtonTSUI()
	{
		this("", false);
	}

	public ButtonTSUI(String text)
	{
		this(text, false);
	}

	public ButtonTSUI(String text, boolean wordWrapEnabled)
	{
		super();
		// Must be set before setText below, since wrapText reads this flag.
		this.wordWrapEnabled = wordWrapEnabled;
		setFont(TSSettingsNewTS.MENU_FONT);
		setForeground(TSSettingsNewTS.COLOR_BTN_TEXT);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setText(text);
	}

	public void setWordWrapEnabled(boolean wordWrapEnabled)
	{
		this.wordWrapEnabled = wordWrapEnabled;
		// Rebuilds the plain rendering first, so turning wrap off drops any wrapped view left from
		// before.
		BasicHTML.updateRenderer(this, getText());
		wrapText();
		revalidate();
		repaint();
	}

	/** With word wrap the text as set stays the button's text; only its rendering is wrapped. */
	public void setText(String text)
	{
		super.setText(text);
		wrapText();
	}

	/* the look and feel renews its rendering of the text on these changes, so the wrapped one is put back after them */
	protected void firePropertyChange(String name, Object oldValue, Object newValue)
	{
		super.firePropertyChange(name, oldValue, newValue);
		if("text".equals(name) || "font".equals(name) || "foreground".equals(name) || "ancestor".equals(name)
				|| "graphicsConfiguration".equals(name))
			wrapText();
	}

	/**
	 * A new look and feel resets the text rendering, so wrapping is applied again afterwards.
	 */
	public void updateUI()
	{
		super.updateUI();
		wrapText();
	}

	/* renders the text as centred html lines (a "<br/>" in it breaks the line as a \n does) */
	private void wrapText()
	{
		String text = getText();
		// HTML text is left to the look and feel's own rendering. Null or empty text is not
		// wrapped.
		if(wordWrapEnabled && text != null && text.length() > 0 && !BasicHTML.isHTMLString(text))
			putClientProperty(BasicHTML.propertyKey, BasicHTML.createHTMLView(this,
					"<html><center>" + text.replace("&", "&amp;").replace("\n", "<br>") + "</center></html>"));
	}

	/** Loads the icon from the classpath; a missing resource leaves the icon as it is. */
	public void setIconResource(String resource)
	{
		// A null resource is treated like a missing one.
		URL url = resource == null ? null : ButtonTSUI.class.getResource(resource);
		if(url != null)
			setIcon(new ImageIcon(url));
	}
}
