/*
 * A spinner field that steps through days of the week, holding a full Date in a SpinnerDateModel
 * but showing only its upper-case short weekday name. Selection is exchanged as ABS day-of-week
 * numbers, where -1 means no day, and the model's date serves only to carry the weekday.
 */
package obvatia.ts.fields;

import obvatia.ts.SpinFieldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;

public class DayOfWeekSpinTS extends SpinFieldTS 
{
  /**
   * "EEE" gives the short weekday name in the default locale, for example "Mon", which is shown as
   * "MON".
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("EEE");
  
  public DayOfWeekSpinTS()
  {
    super(true);
  }


  public int getSelectedABSDayOfWeek()
  {
    // Returns -1 whenever nothing is selected, whatever date the model still holds.
    if (this.nullSelected) return -1;
    return ABSUtil.getABSDayOfWeek((Date)model.getValue());
  }

  public void setSelectedABSDayOfWeek(int dayOfWeek)
  {
    //i.Deselected the day
    if (dayOfWeek == -1) 
    {
      nullSelected = true;
      // The model keeps its last date; only the flag and the display change.
      displayValue(null);
    }
    //ii.Selected the day --> change the value
    else
    {
          // Converts the ABS number to a Java weekday and takes ABSUtil's next such day after
          // today's date.
          java.sql.Date date = ABSUtil.getNextDayAfterDate(new java.sql.Date(System.currentTimeMillis()), 
                  ABSUtil.fromABSToJavaDayOfWeek(dayOfWeek));

          nullSelected = false;
          model.setValue(date); 
          displayValue(date);
    }
  }




  protected SpinnerModel createModel()
  {
    // Starts at the current time with no bounds, stepping by DAY_OF_WEEK so that each spin moves
    // one day.
    return new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_WEEK);
  }


  protected JComponent createRenderer()
  {
    TextFieldTS ts = new TextFieldTS();
    ts.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
    ts.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
    ts.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
    ts.setHorizontalAlignment(SwingConstants.CENTER);
    ts.setEditable(false);
    return ts;
  }

  public void displayValue(Object value)
  {
    TextFieldTS ts = (TextFieldTS) renderer;
    if (value == null) ts.setText(null);
    else ts.setText(sdf.format(value).toUpperCase());
  }
}
