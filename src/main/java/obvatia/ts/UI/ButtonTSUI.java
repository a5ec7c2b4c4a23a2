package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Rounded touch-screen button of the new screens. With word wrap the text is broken over as many
 * centred lines as the button width needs.
 */
public class ButtonTSUI extends JABSRoundedCornerButton
{
	private boolean wordWrapEnabled = false;
	private String plainText;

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
		setText(plainText);
	}

	public void setText(String text)
	{
		plainText = text;
		if(wordWrapEnabled && text != null && text.length() > 0 && !text.startsWith("<html>"))
			super.setText("<html><center>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</center></html>");
		else
			super.setText(text);
	}

	/** Loads the icon from the classpath; a missing resource leaves the icon as it is. */
	public void setIconResource(String resource)
	{
		URL url = resource == null ? null : ButtonTSUI.class.getResource(resource);
		if(url != null)
			setIcon(new ImageIcon(url));
	}
}
