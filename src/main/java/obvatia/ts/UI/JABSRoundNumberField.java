/*
 * A rounded text field that accepts only whole numbers. Every edit goes through
 * WholeNumberDocument, which rejects an insert when the result would go below minValue or above
 * maxValue, or when the field is already full. It also cuts text down to the space left and drops
 * characters that are not digits (or not '-', when negatives are allowed). getValue reads the text
 * back with a locale number format, and a failed parse gives 0.
 */
package obvatia.ts.UI;

import obvatia.swing.JABSTextField;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class JABSRoundNumberField extends JABSRoundTextField {
    private NumberFormat integerFormatter;
    private boolean positive = false;
    /**
     * A null maxValue or minValue means that side has no bound.
     */
    private Long maxValue;
    private Long minValue;

    public JABSRoundNumberField(int columns) {
        super(columns);
        // noOfChars is the character cap that the document enforces, taken from the column count.
        noOfChars = columns;
        maxValue = null;
        init();
    }

    public JABSRoundNumberField(int value, int columns) {
        this(columns);
        setValue(value);
    }

    public boolean dispatchKeyEvent(KeyEvent e) {
        // This returns true only when the typed character equals getNotNullText() and the event
        // comes from this field.
        if (String.valueOf(e.getKeyChar()).equals(getNotNullText()) &&
            e.getSource() == this) {
            return true;
        }
        return false;
    }

    protected void init() {
        setHorizontalAlignment(RIGHT);
        integerFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        // With integer-only parsing, parsing stops at the decimal separator, and locale grouping
        // is accepted. For example, under an English locale "1,234.7" gives 1234.
        integerFormatter.setParseIntegerOnly(true);
    }

    /**
     * Empty or non-numeric text makes a beep and returns 0, so 0 is returned both for a real zero
     * and for a failed parse.
     */
    public long getValue() {
        long retVal = 0;
        try {
            retVal = integerFormatter.parse(getText()).longValue();
        } catch (ParseException e) {
            // Do not process in case of error; leave 0
            Toolkit.getDefaultToolkit().beep();
        }
        return retVal;
    }

    public void setValue(long value) {
        setText(String.valueOf(value));
        // The foreground is reset to black only when the field does not have focus.
        if (!hasFocus())
            setForeground(Color.black);
    }

    public void setPositive(boolean b) {
        positive = b;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isPositive() {
        return positive;
    }

    @Override
    public int getKeypadType() {
        return 1;

    }

    /**
     * The text component installs this model itself, so every typed or pasted insert passes
     * through WholeNumberDocument.
     */
    protected Document createDefaultModel() {
        return new WholeNumberDocument();
    }

    protected class WholeNumberDocument extends JABSTextField.MyDocument {
        protected WholeNumberDocument() {
            // This is a qualified superclass constructor call, because MyDocument is an inner
            // class of JABSTextField and needs this field as its outer instance.
            JABSRoundNumberField.this.super();
        }


        public void insertString(int offs, String str,
                                 AttributeSet a) throws BadLocationException {

            // The result is built by splicing the new text in at offs. Text that cannot be parsed,
            // such as a lone "-", counts as 0. With min 100, "5" plus "0" gives "50", which is
            // kept because it is shorter than "100". Splicing "0" at offset 0 of "50" gives "050",
            // whose value 50 is below 100 and whose length equals that of "100", so it is
            // rejected.
            if (minValue != null) {
                String currentText = getText(0, getLength());
                String beforeOffset = currentText.substring(0, offs);
                String afterOffset = currentText.substring(offs, currentText.length());
                String proposedResult = beforeOffset + str + afterOffset;

                long proposedValue;

                try {
                    proposedValue = Long.parseLong(proposedResult);
                } catch (Exception ex) {
                    proposedValue = 0;
                }
                // A value below the minimum is kept while it is shorter than the minimum, since more
                // digits may follow.
                if (proposedValue < minValue && proposedResult.length() >= String.valueOf(minValue).length()) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            // With max 99, "9" plus "9" gives 99 and is kept, while a third "9" gives 999 and is
            // rejected. This check uses the uncut str, before the length cap below cuts it.
            if (maxValue != null) {
                String currentText = getText(0, getLength());
                String beforeOffset = currentText.substring(0, offs);
                String afterOffset = currentText.substring(offs, currentText.length());
                String proposedResult = beforeOffset + str + afterOffset;

                long proposedValue;

                try {
                    proposedValue = Long.parseLong(proposedResult);
                } catch (Exception ex) {
                    proposedValue = 0;
                }

                if (proposedValue > maxValue) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }


            // A full field rejects the insert. Otherwise an oversized insert is cut to fit: with
            // cap 4, length 2 and a paste of "12345", only "12" is inserted.
            if (getNoOfChars() > 0 && getLength() >= getNoOfChars()) {
                Toolkit.getDefaultToolkit().beep();
                return;
            } else if ((getNoOfChars() > 0) && (str != null) &&
                       (getLength() + str.length() > getNoOfChars())) {
                int reqLen = getNoOfChars() - getLength();
                str = str.substring(0, reqLen);
                Toolkit.getDefaultToolkit().beep();
            }

            // Text equal to getNotNullText() is inserted without the character filter.
            if (str.equals(getNotNullText())) {
                super.insertString(offs, str, a);
                return;
            }

            char[] source = str.toCharArray();
            char[] result = new char[source.length];
            int j = 0;

            // j counts the kept characters. When negatives are allowed, '-' is kept wherever it
            // appears in the string, and each dropped character beeps once.
            for (int i = 0; i < result.length; i++) {
                if ((positive && Character.isDigit(source[i])) ||
                    (!positive && (Character.isDigit(source[i]) || source[i] == '-')))
                    result[j++] = source[i];
                else
                    Toolkit.getDefaultToolkit().beep();
            }

            super.insertString(offs, new String(result, 0, j), a);
            // notFilled is an inherited flag, cleared once text has been inserted.
            notFilled = false;
            source = null;
            result = null;
        }

        /**
         * A key passes only if its character is a digit or '-'. Unless the key is Ctrl+V, it must
         * also come while the field is below its cap.
         */
        public boolean isKeyValid(KeyEvent e) {
            if ((e.isControlDown() && e.getKeyCode() == KeyEvent.VK_V) ||
                !(getNoOfChars() > 0 && getLength() >= getNoOfChars())) {
                if (!Character.isDigit(e.getKeyChar()) &&
                    (e.getKeyChar() != '-'))
                    return false;
            } else
                return false;

            return true;
        }
    }


    public void setMinValue(Long minValue) {
        this.minValue = minValue;
    }

    public Long getMinValue() {
        return minValue;
    }

    public Long getMaxValue() {
        return maxValue;
    }
}
