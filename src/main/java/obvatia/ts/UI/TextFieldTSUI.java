/*
 * Text field with a fixed size, font and left padding that colours its background by enabled and
 * focus state. Setting a single string cuts it to a maximum length. A two-part setText pads the
 * first part with spaces and joins it to the second with a bar separator. The inactive-highlight
 * flag is only stored here.
 */
package obvatia.ts.UI;

import obvatia.swing.JABSTextField;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Text region
 */
public class TextFieldTSUI
        extends JABSTextField {
    private Color foreground;
    private Color background;
    private Color backgroundDisabled;

    private boolean displayInactiveHighlighted;
    private int splitSeparatorWidth = 5;

    public TextFieldTSUI() {
        this(100);
    }

    /**
     * @param length int
     */
    public TextFieldTSUI(int length) {
        foreground = Color.BLACK;
        background = TSSettingsNewTS.COLOR_FIELD_ENABLED;
        backgroundDisabled = TSSettingsNewTS.COLOR_FIELD_DISABLED;
        // Overwrites the field initializer value of 100, which runs before this constructor body.
        this.length = length;
        setFont(TSSettingsNewTS.BUTTON_LOGIN);
        setMinimumSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setMaximumSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        setHorizontalAlignment(SwingConstants.LEFT);
        setBorder(new EmptyBorder(0, 10, 0, 10));

    }

    /**
     * @param enabled boolean
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The stored colours are reapplied on each change, and the foreground is reset to the
        // stored black.
        setBackground(enabled ? background : backgroundDisabled);
        setForeground(foreground);
    }

    /**
     * Focus setting
     *
     * @param focused boolean
     */
    public void setFocused(boolean focused) {
        if (super.isEnabled()) {
            // The focus colour shows only while enabled; a disabled field keeps the disabled
            // colour.
            setBackground(focused ? TSSettingsNewTS.COLOR_FIELD_FOCUS : TSSettingsNewTS.COLOR_FIELD_ENABLED);
        }
        else {
            setBackground(backgroundDisabled);
        }
    }

    private int length = 100;

    /**
     * @param text String
     */
    public void setText(String text) {
        // Example: with length 5, "abcdefg" is stored as "abcde"; null passes through unchanged.
        if (text != null && text.length() > length) {
            text = text.substring(0, length);
        }
        super.setText(text);
        // Moves the caret to the start so longer text shows from its beginning.
        if ((text != null) && (text.length() > 2)) {
            setCaretPosition(0);
        }
    }

    /**
     * @param text1 String - One part of the text to display
     * @param text2 String - The other part of the text to display
     */
    public void setText(String text1, String text2) {
        setText(text1, text2, false);
    }

    /**
     * @param text1 String - One part of the text to display
     * @param text2 String - The other part of the text to display
     * @param displayInactiveHighlighted boolean - If Object is inactive
     */
    public void setText(String text1, String text2,
                        boolean displayInactiveHighlighted) {
        int editorWidth = (int)getPreferredSize().getWidth();

        String str = (text1==null)?"":text1;//in case null switching to empty string
        int stringWidth = this.getFontMetrics(getFont()).stringWidth(str);
        int spaceWidth = this.getFontMetrics(getFont()).stringWidth(" ");

        StringBuffer spaces = new StringBuffer("   ");

        // Example: preferred width 200, separator width 5 and a 30-pixel first part give 40 - 30 =
        // 10, and a 4-pixel space then adds 10 / 4 = 2 spaces to the base three; a negative result
        // makes the loop add none.
        int noOfAddSpaces = editorWidth / getSplitSeparatorWidth() - stringWidth;
        if (noOfAddSpaces != 0) {
            int noSpaces = noOfAddSpaces / spaceWidth;
            for (int i = 0; i < noSpaces; i++)
                spaces.append(" ");
        }

        String strDisplay;
        if(text1==null)
            strDisplay="";
        else
            strDisplay=text1;
        // The result is text1, the spaces, " | ", then text2 when it is not null.
        strDisplay=strDisplay+spaces+" | ";

        if(text2!=null)
            strDisplay=strDisplay+text2;

        setText(strDisplay, displayInactiveHighlighted);
        setCaretPosition(0);
        setMargin(new Insets(0,3,0,0));
    }
    public void setText(String text,
            boolean displayInactiveHighlighted) {
    	// Calls the superclass directly, so this overload and the two-part form skip the length
    	// limit.
    	super.setText(text);
        setCaretPosition(0);
        setDisplayInactiveHighlighted(displayInactiveHighlighted);
    }

    public void clearField() {
        setText("");
        // Needed because setText only resets the caret for text longer than two characters.
        setCaretPosition(0);
    }

    /**
     * @param length int
     */
    public void setLength(int length) {
        // Applies to later setText calls only; the current text is not shortened.
        this.length = length;
    }

    public boolean isDisplayInactiveHighlighted() {
        return displayInactiveHighlighted;
    }

    public void setDisplayInactiveHighlighted(boolean displayInactiveHighlighted) {
        this.displayInactiveHighlighted = displayInactiveHighlighted;
    }

    public int getSplitSeparatorWidth() {
        return splitSeparatorWidth;
    }

    public void setSplitSeparatorWidth(int splitSeparatorWidth) {
        this.splitSeparatorWidth = splitSeparatorWidth;
    }

}
