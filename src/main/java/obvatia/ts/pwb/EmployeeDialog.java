/*
 * Modal numeric-keypad dialog that asks for an employee number and checks it on the server against
 * the current business unit's plant and today's date. When the keypad confirms an entry it calls
 * keypadTextEntered. An accepted number stores the returned ID and closes the dialog. A rejected
 * one shows an error and leaves the dialog open. The caller opens the dialog, which blocks until
 * it is disposed, and then reads getEmployeeID.
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonCancel;
import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class EmployeeDialog extends JDialog implements KeypadListener {
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
    JABSFaddingLabel titleEmployee;
    KeypadNumeric keypad;
    ButtonCancel btnCancel;
    /**
     * Stays -1 unless a number is accepted, and each new entry resets it to -1 first.
     */
    long employee_id = -1;

    public EmployeeDialog(JDialog parent) {
        super(parent);
        jbInit();
        this.setModal(true);
        this.setTitle(res.getString("Sort_Quit_Batch"));
        // pack runs after jbInit so the packed size accounts for the title, keypad and cancel
        // button it adds.
        this.pack();
        ABSTSApplication.centerApplication(this);
    }
    private void jbInit(){
        titleEmployee = new JABSFaddingLabel();
        titleEmployee.setText(res.getString("titleEmployee_Text"));
        titleEmployee.setFont(TSSettings.TEXT_FIELD_FONT);
        keypad = new KeypadNumeric(3);
        keypad.addKeypadListener(EmployeeDialog.this);
        keypad.getButtonOk().setPreferredSize(new Dimension(150,45));
        btnCancel = new ButtonCancel();
        btnCancel.setPreferredSize(new Dimension(150,45));
        btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT);
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disposing without setting employee_id leaves getEmployeeID returning -1, which
                // is how a caller sees a cancel.
                EmployeeDialog.this.dispose();
            }
        });
        btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);
        // New label used to occupy a place in the layout
        JABSFaddingLabel dummy = new JABSFaddingLabel();
        dummy.setText("    ");
        keypad.addFilledComponent(dummy,7,1,5,1,2);
        keypad.addComponent(btnCancel,8,4,2,1);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(titleEmployee,BorderLayout.NORTH);
        this.getContentPane().add(keypad,BorderLayout.CENTER);

    }
    public void keypadTextEntered(String keypadText) {
        employee_id = -1;
        String emplStr = keypadText;
        Long emplNo = null;
        // A non-numeric entry makes Long.valueOf throw NumberFormatException here, before any
        // server call is made.
        emplNo = Long.valueOf(emplStr);
        Date currentDate = new Date(System.currentTimeMillis());
        long empID = -1;
        try {
            // The server answers with an ID or a negative code. If the call throws, the exception
            // is handled and empID stays -1, so the user sees the not-exist message.
            empID = ProxyAppServer.getInstance().getPlantMgr().checkEmployeeDialog(emplStr,((ABSSettings.getCurrentBusinessUnit()).getPlant().getID()),ABSUtil.fromDateToLong(currentDate), "OutscanSort");
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }

        String mess = null;
        // Codes -1 to -4 each map to their own message. Any other value, including another
        // negative such as -5, is accepted as the ID.
        if(empID == -1){
            mess = res.getString("msgEmpNotExist");
        }else if(empID == -2){
            mess = res.getString("msgEmpNotInPlant");
        }else if(empID == -3){
            mess = res.getString("msgEmpInactive");
        }else if(empID == -4){
            mess = res.getString("msgEmpNotAllowed");
        }

        if(mess != null){
            JOptionPane.showMessageDialog(null, mess, res.getString("msgErrTitle"), JOptionPane.ERROR_MESSAGE);
            // Returning keeps the dialog open so another number can be tried.
            return;
        }
        employee_id = empID;
        dispose();
    }
    public long getEmployeeID(){
        return employee_id;
    }

}
