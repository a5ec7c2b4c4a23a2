/*
 * Password field sized for touch entry; while it is enabled, setFocused shows it yellow on red
 * when focused and in its stored colours otherwise.
 */
package obvatia.ts;

import java.awt.Color;

import javax.swing.JPasswordField;
import javax.swing.UIManager;

/**
 * Password field with the look and the setFocused highlight of TextFieldTS.
 */
public class PasswordFieldTS extends JPasswordField
{
	/**
	 * These are the look-and-feel colours read when the field is built; they come back when the
	 * field loses focus.
	 */
	private Color foreground = UIManager.getColor("TextField.foreground");
	private Color background = UIManager.getColor("TextField.background");

	public PasswordFieldTS()
	{
		super();
		setFont(TSSettings.TEXT_FIELD_FONT);
		setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE);
		setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
		setMaximumSize(TSSettings.MAX_TEXT_FIELD_SIZE);
	}

	public void setFocused(boolean focused)
	{
		if(isEnabled())
		{
			setBackground(focused ? Color.red : background);
			setForeground(focused ? Color.yellow : foreground);
		}
	}
}
