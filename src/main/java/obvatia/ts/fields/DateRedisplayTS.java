/*
 * Text field that shows a java.sql.Date in the default date format, or clears itself on null.
 */
package obvatia.ts.fields;

import obvatia.ts.TextFieldTS;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DateRedisplayTS extends TextFieldTS
{

  public void setDate(Date date)
  {
    if (date == null)
      setText(null);
    else
      setText(ABSUtil.getDefaultDateFormat().format(date));
  }

}
