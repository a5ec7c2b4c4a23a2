/*
 * Sets up a text field with the shared touchscreen font and size bounds, and colours it from three
 * colours read from UIManager at construction. setEnabled and setFocused switch between normal,
 * disabled and red-on-yellow focus colours, with the disabled colour taking priority over focus.
 * setText cuts text to a length cap that setLenght changes, and moves the caret to the start.
 */
package obvatia.ts;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class TextFieldTS extends JTextField
{
	private Color foreground;
	private Color background;
	private Color backgroundDisabled;
	private int length = 100;
	
	public TextFieldTS()
	{
		super();
		this.foreground = UIManager.getColor("TextField.foreground");
		this.background = UIManager.getColor("TextField.background");
		// The disabled background is taken from the scroll bar foreground colour of the current
		// look and feel.
		this.backgroundDisabled = UIManager.getColor("ScrollBar.foreground");
		this.setFont(TSSettings.TEXT_FIELD_FONT);
		this.setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE);
		this.setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
		this.setMaximumSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		this.setHorizontalAlignment(SwingConstants.LEFT);
	}


	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		
		setBackground(enabled?this.background:this.backgroundDisabled);
		setForeground(this.foreground);
	}
	
	/**
	 * Only changes colours; the caller decides when the field counts as focused, and a disabled
	 * field keeps its disabled colours.
	 */
	public void setFocused(boolean focused)
	{
		if (super.isEnabled())
		{
			setBackground(focused?Color.red:this.background);
			setForeground(focused?Color.yellow:this.foreground);
		} else {
			setBackground(this.backgroundDisabled);
			setForeground(this.foreground);
		}
	}

	public void setText(String text)
	{
		// Text longer than the cap keeps only its first length characters, for example 150
		// characters become 100 with the default cap.
		if (text != null &&  text.length() > length)
			text = text.substring(0, length);

		super.setText(text);
		
		// Moving the caret to 0 keeps the start of longer text visible instead of its end.
		if (text != null && text.length() > 2)
			this.setCaretPosition(0);
	}
	
	/**
	 * Affects only later setText calls; a cap of 0 turns every later non-null text into empty
	 * text.
	 */
	public void setLenght(int length) {this.length = length;	}

}
