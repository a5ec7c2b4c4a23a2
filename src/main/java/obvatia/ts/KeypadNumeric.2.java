package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.pwb.IKeyPadListener;
import obvatia.ts.pwb.IKeyPadSubject;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * Numeric keypad with a text field; OK (or Enter when OK is enabled) passes the text to listeners
 * and clears the field.
 */
public class KeypadNumeric extends ABSGridBagPanel implements ActionListener, KeyListener, IKeyPadSubject{

    /**
     * Passed as the column count by the extended keypad, whose layout uses one column less for
     * digits.
     */
    protected static final int NO_INS_BETWEEN = 4;
    protected TextFieldTS txtField;
    protected ButtonTS btnOk;
    protected ButtonTS btnClear;
    protected ButtonChar btnPoint;
    protected ButtonChar btnDigits[];
    private JPanel panelDigits;
    protected PanelLetters panelLetters;
    protected int type;
    protected int cols;

    private ArrayList keypadListeners = new ArrayList();
    private ArrayList <IKeyPadListener> keyPadActionFiredListeners = new ArrayList();

    public KeypadNumeric(){
        // Two columns is the default layout.
        this(2);
    }

    /**
     * init runs from this constructor, so an overriding init sees subclass fields before their own
     * initializers run.
     */
    public KeypadNumeric(int cols){
        this.cols = cols;
        init();
    }

    protected void init(){
        // Wide size for buttons spanning two columns: two button widths plus 4 pixels of gap.
        Dimension dim = new Dimension((int)TSSettings.MIN_BUTTON_SIZE.getWidth() * 2 + 4, (int)TSSettings.MIN_BUTTON_SIZE.getHeight());

        txtField = new TextFieldTS();
        txtField.setPreferredSize(new Dimension((int)TSSettings.MIN_BUTTON_SIZE.getWidth() * cols + 4, (int)TSSettings.MIN_TEXT_FIELD_SIZE.getHeight()));
        txtField.addActionListener(this);
        txtField.addKeyListener(this);
        addComponent(txtField, 1,1, cols, 1);

        btnDigits = new ButtonChar[10];
        for(int i = 1; i < 10; i++){
            btnDigits[i] = new ButtonChar((char)(i + 48));
            btnDigits[i].addActionListener(this);
            // Places digit i at row (i+cols-1)/cols+1 and column (i+cols-1)%cols+1; with cols=2, 1
            // goes to row 2 column 2, 2 to row 2 column 1 and 3 to row 3 column 2.
            addComponent(btnDigits[i], (i + (cols - 1)) / cols + 1, (i + (cols - 1)) % cols + 1);
        }

        btnDigits[0] = new ButtonChar('0');
        btnDigits[0].addActionListener(this);
        addComponent(btnDigits[0], 6, cols == 2 ? 2 : 1);

        //
        //Support for floating numbers
        //
        btnPoint = new ButtonChar(getBtnPointChar());  //'.' or ','
        btnPoint.addActionListener(this);
        if (cols==2)
            addComponent(btnPoint, 7, 1);
        btnClear = new ButtonClear();
        btnClear.addActionListener(this);
        btnClear.setEnabled(false);
        btnClear.setMargin(new Insets(0,0,0,0));
        btnClear.setFont(TSSettings.BUTTON_BIG_FONT);
        if (cols==2)
            addFilledComponent(btnClear, 7, 2, 1);
        else {
            btnClear.setPreferredSize(dim);
            addComponent(btnClear, 6, 2, 2, 1);
        }

        btnOk = new ButtonOk();
        btnOk.setPreferredSize(dim);
        btnOk.addActionListener(this);
        btnOk.setEnabled(false);
        btnOk.setFont(TSSettings.BUTTON_BIG_FONT);

        addComponent(btnOk, 8, 1, 3, 1);

        panelLetters = new PanelLetters();
        panelLetters.addActionListener(this);

        // Type 1 enables the point button and disables the letters panel.
        setType(1);

        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    }

    public void addKeypadListener(KeypadListener kl) {
        keypadListeners.add(kl);
    }

    public void removeKeypadListener(KeypadListener kl) {
        keypadListeners.remove(kl);
    }

    protected void fireKeypadListeners(String text) {
        Iterator it = keypadListeners.iterator();
        while(it.hasNext()) {
            KeypadListener kl = (KeypadListener)it.next();
            kl.keypadTextEntered(text);
        }
    }

    public JPanel getPanelLetters(){
        return panelLetters;
    }

    public int getType(){
        return type;
    }

    /**
     * Types 1 and 3 allow the point button; only type 3 enables the letters panel.
     */
    public void setType(int type){
        this.type = type;
        btnPoint.setEnabled(type == 1 || type  == 3);
        panelLetters.setEnabled(type == 3);
    }

    public void setEnabled(boolean enabled){
        // Unlike setType, the point button here stays enabled only for type 1.
        btnPoint.setEnabled(type == 1 && enabled);
        boolean shouldEnable = type == 1 || type == 0 || type == 3;
        txtField.setEnabled(enabled && shouldEnable);
        int i = 0;
        while(i < 10){
            btnDigits[i].setEnabled(enabled && shouldEnable);
            i++;
        }
    }

    public void actionPerformed(ActionEvent e){
        if(e.getSource() == btnClear){
            txtField.setText("");
            textChanged();
            return;
        }else if(e.getSource() == panelLetters.btnClear){
            String text = txtField.getText();
            if(text.length() > 0){
                txtField.setText(text.substring(0, text.length() - 1));
                textChanged();
            }
        }        
        // Enter in the field submits only while OK is enabled, i.e. the field is non-empty.
        if(e.getSource() == btnOk || ((btnOk.isEnabled()) && (e.getSource() == txtField))){
            fireKeypadListeners(txtField.getText());
            txtField.setText("");
            textChanged();
            notifyAction();

        }
        else if(e.getSource() instanceof ButtonChar){
            ButtonChar btnDigit = (ButtonChar)e.getSource();
            // Once the field has text, the point char is rejected if it is '-' or if the locale
            // decimal separator already appears in the field.
            if (btnDigit == btnPoint && (txtField.getText() != null && txtField.getText().length() > 0))
               if (btnPoint.getChar() == '-')
                   return;
               else if (btnPoint.getChar() == (new DecimalFormatSymbols(Locale.getDefault())).getDecimalSeparator() && txtField.getText().contains(String.valueOf(btnPoint.getChar())))
                   return;
            setText(btnDigit.getChar());
            textChanged();
        }
    }

    public void setText(char c){
        txtField.setText(txtField.getText() + String.valueOf(c));
        txtField.requestFocus();
        txtField.setCaretPosition(txtField.getText().length());
        textChanged();
    }

    public void setText(String txt){
        txtField.setText(txt);
        txtField.requestFocus();
        txtField.setCaretPosition(txtField.getText().length());
        textChanged();
    }

    /**
     * Lowercase letters are inserted as uppercase at the caret and the original key event is
     * consumed; insertion errors are ignored.
     */
    public void keyTyped(KeyEvent e){
    JTextComponent c = (JTextComponent)e.getSource();
    char ch = e.getKeyChar();
        if (Character.isLowerCase(ch))
        {
            try{
                c.getDocument().insertString(c.getCaretPosition(),""+Character.toUpperCase(ch), null);
                e.consume();
            }catch(BadLocationException e1) { }
        }


    textChanged();
    }

    public void keyPressed(KeyEvent e){
    }

    public void keyReleased(KeyEvent e){
    textChanged();
    }

    public void grabFocus(){
        txtField.grabFocus();
    }

    /**
     * Both OK and Clear are enabled only while the field holds text.
     */
    protected void textChanged(){
        btnOk.setEnabled(txtField.getText() != null && txtField.getText().length() > 0);
        btnClear.setEnabled(txtField.getText() != null && txtField.getText().length() > 0);
        txtField.requestFocus();
    }
    
    /**
     * Null or empty setting leaves all buttons as they are; otherwise only digits and letters
     * appearing in the setting are enabled, and the point button stays off.
     */
    public void disableButtonsAccordingToSetting(String setting){
    	if(setting == null || setting.equals("")) return;
    	else{
    		panelLetters.setEnabled(false);
    		btnPoint.setEnabled(false);
    		for(int j = 0; j < 10; j++)
        		btnDigits[j].setEnabled(false);
    		for(int i = 0; i < setting.length(); i++){
    			char c = setting.charAt(i);
    			panelLetters.enableButtonLetter(c);
        		if(Character.isDigit(c)){
        			for(int j = 0; j < 10; j++)
        				if(c == btnDigits[j].getChar())
            				btnDigits[j].setEnabled(true);
        		}
        	}
        }
    }
    
    public ButtonTS getButtonOk(){
    	return btnOk;
    }

    /**
     * Clears the text field.
     */
    public void clear() {
        txtField.setText("");
    }

    /**
     * Returns the character for the point button, the decimal separator of the default locale.
     * @return  - '.' or ','
     */
    protected char getBtnPointChar() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
        char decSeparator = dfs.getDecimalSeparator();
        return decSeparator;
    }

    /**
     *  Notifies the registered keypad action listeners.
     */
    public void notifyAction ()
    {
        for (IKeyPadListener kpl : keyPadActionFiredListeners)
            kpl.actionCalled();
    }

    public void addKeyPadActionListener(IKeyPadListener kpl)
    {
        keyPadActionFiredListeners.add(kpl);
    }

    public void removeKeyPadActionListener(IKeyPadListener kpl)
    {
        keyPadActionFiredListeners.remove(kpl);
    }

}
