/*
 * Pick-up-day field whose button opens a DialogSelectPickUpDay bound to this field. setDataObject
 * shows the chosen date, tints the entity box green and writes the weekday description fetched
 * from the server for the user's language. setText only changes the description text.
 */
package obvatia.ts.fields;

import obvatia.proxy.ProxyAppServer;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.pwb.DialogSelectPickUpDay;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.JDialog;

public class PickUpDayTS extends EntityFileldTS {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    JDialog dlgSelectPickUpDay;

    public PickUpDayTS() {
        super(1, true);

        setType(3);
        setName(res.getString("btnPickUpDay"));
    }

    /**
     * Protected so a subclass can supply a different dialog; a new dialog is built on each button
     * press.
     */
    protected JDialog createDialogPickUpDay(Frame f) {
        return new DialogSelectPickUpDay(f, this);
    }

    public void setDataObject(Object dataObject) {
        Date batchpickupdate = (Date) dataObject;
        // A null date shows "Not specified" in place of a description.
        if (batchpickupdate == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("Not specified");
        } else {
            txtEntity.setText(batchpickupdate + "");
            txtEntity.setBackground(ABSUtil.getColorFromHexaValue("00FF00"));
            txtRedisplayInfo[0].setText(determineDayDescriptionForDate(batchpickupdate));
        }
        super.setDataObject(batchpickupdate);
    }

    public void setText(String text) throws Exception {
        // Null or blank text leaves the description as it is; the data object is not changed here.
        if (text != null && !text.trim().equals("")) {
            txtRedisplayInfo[0].setText(text);
        }
    }

    public void actionPerformed(ActionEvent e) {
        dlgSelectPickUpDay = createDialogPickUpDay((Frame) getTSParent());
        dlgSelectPickUpDay.setVisible(true);
    }

   public String determineDayDescriptionForDate(Date date) {
        ArrayList dayDescriptions = new ArrayList();

        try {
            long languageID = ProxyAppServer.getInstance().getSysUserProfile().getLanguage().getID();
            dayDescriptions = ProxyAppServer.getInstance().getPWBMgr().determineDayDescriptionsForBPU(languageID);
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }

        int dayOfWeek = ABSUtil.getABSDayOfWeek(date);
        // The server list is read with a one-based day number, e.g. day 3 reads index 2, so it
        // needs an entry for each day number getABSDayOfWeek can return.
        return dayDescriptions.get(dayOfWeek - 1) + "";
    }

    public Component getComponentForPosition() {
        return txtEntity;
    }

}
