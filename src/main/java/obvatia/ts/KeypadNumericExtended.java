/*
 * Lays out a numeric keypad with an input field on top and the digits arranged by the configured
 * column count. Minus, zero and clear sit on the bottom row, and tall plus and OK keys sit in the
 * last column. All buttons and the field report to this object. setType only records a type;
 * setEnabled reads it to decide whether the field and the digit, plus and minus keys become
 * usable.
 */
package obvatia.ts;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

public class KeypadNumericExtended extends KeypadNumeric
{

    private ButtonTS btnPlus;
    private ButtonTS btnMinus;


    public KeypadNumericExtended (int cols)
    {
        super(NO_INS_BETWEEN);
        // cols feeds the field width and the digit grid in init; it must be at least 2, since init
        // divides by cols - 1.
        this.cols = cols;
    }


    @Override
    protected void init ()
    {
        // Tall keys are one button width plus 4 wide and two button heights high, matching their
        // two-row span.
        Dimension dim = new Dimension((int) TSSettings.MIN_BUTTON_SIZE.getWidth() + 4, (int) TSSettings.MIN_BUTTON_SIZE.getHeight() * 2);

        txtField = new TextFieldTS();
        // The width gives each of the cols columns one button width plus 4.
        txtField.setPreferredSize(new Dimension((int) TSSettings.MIN_BUTTON_SIZE.getWidth() * cols + 4 * cols, (int) TSSettings.MIN_TEXT_FIELD_SIZE.getHeight()));
        txtField.addActionListener(this);
        txtField.addKeyListener(this);
        addComponent(txtField, 1,1, cols, 1);

        btnDigits = new ButtonChar[10];
        for(int i = 1; i < 10; i++)
        {
            btnDigits[i] = new ButtonChar((char) (i + 48));
            btnDigits[i].addActionListener(this);

            // Digits 1 to 9 fill cols - 1 columns starting at row 2. Example with cols = 4: i = 1
            // gives row 2, column 1; i = 4 gives row 3, column 1; i = 9 gives row 4, column 3.
            // That leaves column 4 for plus and OK.
            int row = (i + (cols - 2)) / (cols - 1) + 1;
            int column =  (i + (cols - 2)) % (cols - 1) + 1;
            addComponent(btnDigits[i], row, column );
        }

        btnDigits[0] = new ButtonChar('0');
        btnDigits[0].addActionListener(this);
        addComponent(btnDigits[0], 5, 2);

        btnMinus = new ButtonChar('-');
        btnMinus.addActionListener(this);
        addComponent(btnMinus, 5, 1);

        btnClear = new ButtonClear();
        btnClear.addActionListener(this);
        // Clear starts disabled, as does OK below, and setEnabled changes neither of them.
        btnClear.setEnabled(false);
        btnClear.setMargin(new Insets(0,0,0,0));
        btnClear.setFont(TSSettings.BUTTON_BIG_FONT);
        addFilledComponent(btnClear, 5, 3, 1);

        btnPlus = new ButtonChar('+');
        btnPlus.setFont(TSSettings.BUTTON_BIG_FONT);
        btnPlus.setPreferredSize(dim);
        btnPlus.addActionListener(this);
        addComponent(btnPlus, 2, 4, 1, 2);

        btnOk = new ButtonOk();
        btnOk.setText(null);
        btnOk.setPreferredSize(dim);
        btnOk.addActionListener(this);
        btnOk.setEnabled(false);
        btnOk.setFont(TSSettings.BUTTON_BIG_FONT);
        addComponent(btnOk, 4, 4, 1, 2);


        btnPoint = new ButtonChar(getBtnPointChar());  //'.' or ','
        btnPoint.addActionListener(this);

        panelLetters = new PanelLetters();
        panelLetters.addActionListener(this);

        // setType here only stores type 1.
        setType(1);

        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    }

    /**
     *  Only stores the type; no button states are changed here.
     * @param type
     */
    @Override
    public void setType(int type){
        this.type = type;
    }


    /**
     *  Enables the text field, digit, plus and minus buttons according to the type.
     * @param enabled
     */
    @Override
    public void setEnabled(boolean enabled){
        
        // Only types 0, 1 and 3 allow enabling; any other type disables these controls even when
        // enabled is true. Because setType changes nothing visible, setEnabled must be called
        // after it to apply a new type.
        boolean shouldEnable = type == 1 || type == 0 || type == 3;
        txtField.setEnabled(enabled && shouldEnable);
        int i = 0;
        while(i < 10){
            btnDigits[i].setEnabled(enabled && shouldEnable);
            i++;
        }
        btnPlus.setEnabled(enabled && shouldEnable);
        btnMinus.setEnabled(enabled && shouldEnable);
    }

}
