/*
 * An entity field holding a java.sql.Date that the user picks from a ChooseDatePanel shown in an
 * OK/Cancel option dialog, optionally bounded by a minimum and a maximum date. A confirmed pick
 * outside either bound shows an error and leaves the held date unchanged. The entity text uses the
 * default date format, and when a redisplay slot exists it also shows the weekday and the week
 * number.
 */
package obvatia.ts.fields;

import obvatia.ts.ChooseDatePanel;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.EntityFileldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

public class DateTS extends EntityFileldTS {

  /**
   * The pattern gives the full weekday name, then the literal ",week", then the two-digit week of
   * year, for example "Monday ,week 03".
   */
  private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("EEEE ',week' ww");
  
  private ABSResourceBundle res;
  private ChooseDatePanel chooseDatePanel;
  /**
   * Null means no bound on that side; the bounds are checked only when the user confirms a pick,
   * not in setDataObject.
   */
  private Date minDate = null;
  private Date maxDate = null;
  private DateFormat dateFormat;

  public DateTS(){
    this(true);
  }

  public DateTS(Dialog parentDlg) {
    this(true,parentDlg);
  }
  public DateTS(boolean redisplay)
  {
    this(redisplay, null);
  }


  /**
   * Passing redisplay as true gives one redisplay slot for the weekday text, and false gives none;
   * parentDlg is not stored.
   */
  public DateTS(boolean redisplay, Dialog parentDlg)
  {
    super(redisplay ? 1:0, true);

    res = ABSResourceBundle.getBundle("TSGeneral_Res");
    setType(2);
    setName(res.getString("Date"));
    this.dateFormat = ABSUtil.getDefaultDateFormat();
  }



  public void setMinDate(Date minDate) {
    this.minDate = minDate;
  }

  public void setMaxDate(Date maxDate) {
    this.maxDate = maxDate;
  }


  /**
   * public method to handle Find btn actions
   *
   * @param e ActionEvent
   */

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == btnFind){
      // The panel is created once and reused, so it keeps its last selection between openings.
      if(chooseDatePanel== null){
        chooseDatePanel = new ChooseDatePanel();
      }
      Object dataObject = getDataObject();
      // Only a held date is preselected; for null the instanceof check is false.
      if(dataObject instanceof java.util.Date){
          chooseDatePanel.setSelectedDate((java.sql.Date)dataObject);
      }
      int answer = JOptionPane.showOptionDialog((Component)getTSParent(),//owner
                       chooseDatePanel,//message
                       res.getString("Choose_date"),//title
                       JOptionPane.OK_CANCEL_OPTION,//optionType
                       JOptionPane.QUESTION_MESSAGE,//message type
                       null,//icon
                       null,//options
                       null//initialValue
                       );
      if(answer == JOptionPane.OK_OPTION){
        // A date equal to minDate passes, because only a negative comparison is rejected; likewise
        // a date equal to maxDate passes below.
        if(minDate!=null && ABSUtil.compareSQLDates(chooseDatePanel.getSelectedDate(),minDate)<0){
          DialogErrorTS.getInstance().showDialogError((Frame)getTSParent(),
                                                      res.getString("Date_should_be")+" "+dateFormat.format(minDate));
          return;
        }
        if(maxDate!=null && ABSUtil.compareSQLDates(chooseDatePanel.getSelectedDate(),maxDate)>0){
          DialogErrorTS.getInstance().showDialogError((Frame)getTSParent(),
                                                      res.getString("Date_should_be_smaller")+" "+dateFormat.format(maxDate));
          return;
        }
        setDataObject(chooseDatePanel.getSelectedDate());
      }
    }
  }





  /**
   * in your implementation you have to take care of the dataObject, i.e. to check it is suitable
data object
   *
   * @param dataObject Object
   */
  public void setDataObject(Object dataObject)
  {
    // Null clears the display; any non-null object other than a java.sql.Date fails this cast.
    java.sql.Date date = (java.sql.Date) dataObject;
    if (date == null)
    {
        txtEntity.setText("");
        if (noOfRedisplays > 0)
          txtRedisplayInfo[0].setText("");
    }
    else
    {
      txtEntity.setText(dateFormat.format(date));
      if (noOfRedisplays > 0)
          txtRedisplayInfo[0].setText(FORMATTER.format(date));
    }

    super.setDataObject(date);
  }

}
