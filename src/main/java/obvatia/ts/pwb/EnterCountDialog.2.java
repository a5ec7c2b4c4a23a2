package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonCancel;
import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Modal numeric keypad dialog that returns an entered count through getlCount, or -1 when
 * cancelled.
 */
public class EnterCountDialog extends JDialog implements KeypadListener {
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
    JABSFaddingLabel titleEnterCount;
    KeypadNumeric keypad;
    ButtonCancel btnCancel;
    long lCount;

    public EnterCountDialog(JDialog parent) {
        super(parent);
        jbInit();
        this.setModal(true);
        this.setTitle(res.getString("GenLabelEnterCount"));
        this.pack();
        ABSTSApplication.centerApplication(this);
    }
    private void jbInit(){

        titleEnterCount = new JABSFaddingLabel();
        titleEnterCount.setText(res.getString("titleEnterCount"));
        titleEnterCount.setFont(TSSettings.TEXT_FIELD_FONT);
        keypad = new KeypadNumeric(3);
        keypad.addKeypadListener(EnterCountDialog.this);
        keypad.getButtonOk().setPreferredSize(new Dimension(150, 45));

        btnCancel = new ButtonCancel();
        btnCancel.setPreferredSize(new Dimension(150, 45));
        btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT);
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                EnterCountDialog.this.dispose();
            }
        });
        btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);
        // New label used to occupy a place in the layout
        JABSFaddingLabel dummy = new JABSFaddingLabel();
        dummy.setText("    ");
        // The blank label holds keypad grid cells so the Cancel button keeps its position.
        keypad.addFilledComponent(dummy, 7, 1, 5, 1, 2);
        keypad.addComponent(btnCancel, 8, 4, 2, 1);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(titleEnterCount, BorderLayout.NORTH);
        this.getContentPane().add(keypad, BorderLayout.CENTER);

    }

    public void keypadTextEntered(String keypadText) {
        // Reset first, so a cancel after an earlier entry still reports -1.
        lCount = -1;
        String emplStr = keypadText;
        Long emplNo = null;
        // Long.valueOf throws NumberFormatException on empty or non-numeric text.
        emplNo = Long.valueOf(emplStr);
        String mess = null;
        if (mess != null) {
            JOptionPane.showMessageDialog(null, mess, res.getString("msgErrTitle"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        lCount = emplNo;
        dispose();
    }
    public long getlCount() {
        return lCount;
    }
    public void setlCount(long lCount) {
        this.lCount = lCount;
        // Presets the keypad display as well as the stored value.
        keypad.setText(Long.toString(lCount));
    }

}
