/*
 * Builds an on-screen keyboard panel whose buttons all report to the panel itself. The panel edits
 * whichever target field was last handed to setField. The constructor lays out a grid of digits,
 * uppercase letters and punctuation, with a bottom row of shift, space, enter, back and clear
 * keys. On each press, actionPerformed rewrites the target's whole text. When both targets are set
 * it edits the EntityFileldTS target rather than the text area. Nothing is typed until a setField
 * call supplies a target.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSTextArea;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class KeypadExtended extends JPanel implements ActionListener {
    private ButtonTS btnSpace;
    private ButtonTS btnBkSpace;
    private ButtonTS btnClear;
    private ButtonTS btnPoint;
    private EntityFileldTS tsField;
    private JABSTextArea tsFieldArea;
    private ToggleButtonTS btnShift;

    public KeypadExtended() {
        ABSGridBagPanel keypadPanel = new ABSGridBagPanel();
        // Row 0 starts with '0' at column 0; the loop below fills columns 1 to 9 with the
        // remaining digits.
        ButtonChar btnChar = new ButtonChar('0');
        btnChar.addActionListener(this);
        keypadPanel.addComponent(btnChar, 0, 0);

        int i;

        for(i = 1; i < 10; i++){
            // Adding i to 48 gives the character codes '1' through '9'.
            btnChar = new ButtonChar((char)(i+48));
            btnChar.addActionListener(this);
            keypadPanel.addComponent(btnChar, 0, i);
        }

        for(i = 0; i < 10; i++){
            // i + 10 + 55 equals i + 65, so this row gets 'A' to 'J'. The next two loops continue
            // with 'K' to 'T' and 'U' to 'Z', subtracting an offset so each row's columns start
            // again at 0.
            btnChar = new ButtonChar((char)(i + 10 + 55));
            btnChar.addActionListener(this);
            keypadPanel.addComponent(btnChar, 1, i);
        }

        for(i = 10; i < 20; i++){
            btnChar = new ButtonChar((char)(i + 10 + 55));
            btnChar.addActionListener(this);
            keypadPanel.addComponent(btnChar, 2, i - 10);
        }

        for(i = 20; i < 26; i++){
            btnChar = new ButtonChar((char)(i + 10 + 55));
            btnChar.addActionListener(this);
            keypadPanel.addComponent(btnChar, 3, i - 20);
        }

        // end alphabet zone

        btnPoint = new ButtonPoint();
        btnPoint.addActionListener(this);
        // Row 3 holds only six letters (U to Z), so the point key and the following comma, colon
        // and minus keys fill columns 6 to 9.
        keypadPanel.addComponent(btnPoint, 3, 6);
        btnChar = new ButtonChar(',');
        btnChar.addActionListener(this);
        keypadPanel.addComponent(btnChar, 3, 7);
        btnChar = new ButtonChar(':');
        btnChar.addActionListener(this);
        keypadPanel.addComponent(btnChar, 3, 8);
        btnChar = new ButtonChar('-');
        btnChar.addActionListener(this);
        keypadPanel.addComponent(btnChar, 3, 9);


        // The shift toggle only changes the output for the text area target: when it is selected,
        // letters are lowercased before being appended.
        btnShift = new ToggleButtonTS();
        btnShift.addActionListener(this);

        btnShift.setText("abc");
        btnShift.setPreferredSize(new Dimension(130,45));
        btnShift.setFont(TSSettings.BUTTON_DIGIT_FONT);
        // Each bottom-row key spans two columns: shift at column 0, space at 2, enter at 4, back
        // at 6 and clear at 8.
        keypadPanel.addFilledComponent(btnShift, 4, 0, 2, 1, 2);

        // Enter is an ordinary character key whose character is a newline, so pressing it appends
        // a line break.
        btnChar = new ButtonChar('\n');
        btnChar.addActionListener(this);
        btnChar.setText("Enter");
        btnChar.setPreferredSize(new Dimension(130,45));
        keypadPanel.addFilledComponent(btnChar, 4, 4, 2, 1, 2);

        btnSpace = new ButtonSpace();
        btnSpace.addActionListener(this);
        btnSpace.setPreferredSize(new Dimension(130,45));
        btnSpace.setFont(TSSettings.BUTTON_DIGIT_FONT);
        keypadPanel.addFilledComponent(btnSpace, 4, 2, 2, 1, 2);

        btnBkSpace = new ButtonBkSpace();
        btnBkSpace.addActionListener(this);
        btnBkSpace.setText("Back");
        btnBkSpace.setFont(TSSettings.BUTTON_DIGIT_FONT);
        keypadPanel.addFilledComponent(btnBkSpace, 4, 6, 2, 1, 2);

        btnClear = new ButtonClear();
        btnClear.addActionListener(this);
        btnClear.setPreferredSize(new Dimension(130,45));
        btnClear.setFont(TSSettings.BUTTON_DIGIT_FONT);
        keypadPanel.addFilledComponent(btnClear, 4, 8, 2, 1, 2);

        add(keypadPanel);
    }

    /**
     * Stores the single-line target; as long as it is non-null, actionPerformed edits it and
     * ignores the text area.
     */
    public void setField (EntityFileldTS tsField) {
        this.tsField = tsField;
    }

    /**
     * Stores the text area target, which is used only while no EntityFileldTS target is set.
     */
    public void setField (JABSTextArea tsFieldArea) {
        this.tsFieldArea = tsFieldArea;
    }

    public void actionPerformed(ActionEvent e){
        String text;
        ButtonChar btnChar;
        // With no target set, key presses are dropped.
        if (tsField == null && tsFieldArea == null) {
            return;
        }else if (tsField != null){
            try {
                // Backspace removes the last character and does nothing on an empty field, so
                // substring never gets a negative end index.
                if(e.getSource() == btnBkSpace){
                    text = tsField.getText();
                    if(text.length() > 0)
                        tsField.setText(text.substring(0, text.length() - 1));
                }
                if(e.getSource() == btnClear)
                    tsField.setText("");
                if(e.getSource() == btnSpace)
                    tsField.setText(tsField.getText() + " ");
                // Any ButtonChar, including the Enter key, appends its character. The shift toggle
                // is not consulted on this branch, so letters keep the case the button holds.
                if(e.getSource() instanceof ButtonChar){
                    btnChar = (ButtonChar)e.getSource();
                    tsField.setText(tsField.getText() + String.valueOf(btnChar.getChar()));
                }
                if(e.getSource() == btnPoint)
                    tsField.setText(tsField.getText() + String.valueOf("."));

                // After each press, focus is requested back to the keypad panel.
                requestFocus();
            }
            catch (Exception ex) {
                // Any exception raised while editing is passed to ExceptionHandler instead of
                // propagating out of the listener.
                ExceptionHandler.handle(ex);
            }
        } else if (tsFieldArea != null){
            try {
                if(e.getSource() == btnBkSpace){
                    text = tsFieldArea.getText();
                    if(text.length() > 0)
                        tsFieldArea.setText(text.substring(0, text.length() - 1));
                }
                if(e.getSource() == btnClear)
                    tsFieldArea.setText("");
                if(e.getSource() == btnSpace)
                    tsFieldArea.setText(tsFieldArea.getText() + " ");
                if(e.getSource() instanceof ButtonChar){
                    btnChar = (ButtonChar)e.getSource();
                    // Example: with shift selected, pressing the 'A' key appends "a"; with it
                    // unselected, the same key appends "A". Digits and punctuation are unaffected
                    // by toLowerCase.
                    tsFieldArea.setText(tsFieldArea.getText() + (btnShift.isSelected() ? String.valueOf(btnChar.getChar()).toLowerCase() : String.valueOf(btnChar.getChar())));
                }
                if(e.getSource() == btnPoint)
                    tsFieldArea.setText(tsFieldArea.getText() + String.valueOf("."));

                requestFocus();
            }
            catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }
}
