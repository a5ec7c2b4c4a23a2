/*
 * Holds a flat set of typed report parameter slots as a PersistentObject: a key number, a copy
 * number, a main string, nine numeric slots (longs and doubles), five dates and eight extra
 * strings. Each argument constructor fills a leading run of slots from its arguments and sets the
 * other dates and extra strings to null or empty. fillDefaultValues puts the same slots back to
 * those values. Java serialization stores the non-transient fields normally, while writeObject and
 * readObject carry the five dates as longs converted by ABSUtil, always in the order dateValue1 to
 * dateValue5.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ReportParam extends PersistentObject
{
  /**
   * Key number of the parameter; every constructor except the no-argument one takes it as its
   * first argument, and toString prints it right after the ID.
   */
  private long numberValue     ;
  /**
   * Copy number; the one- and zero-argument paths leave it at 0.
   */
  private int  copyNumber;

  /**
   * Main string slot; it is empty after most constructors and fillDefaultValues, but null after
   * ReportParam(long, int, long) or the no-argument constructor, so readers must allow null.
   */
  private String stringValue   ;
  private long   numberValue1  ;
  private long   numberValue2  ;
  /**
   * Slots 1, 2 and 4 are longs while 3 and 5 to 9 are doubles, matching the types of their getters
   * and setters. No constructor and not fillDefaultValues assigns numberValue6 to numberValue9, so
   * they start at 0.0 and change only through their setters.
   */
  private double numberValue3  ;
  private long   numberValue4  ;
  private double numberValue5  ;
  private double numberValue6  ;
  private double numberValue7  ;
  private double numberValue8  ;
  private double numberValue9  ;

  /**
   * Transient, so defaultWriteObject skips these dates; writeObject and readObject carry them
   * instead, and any new date field must be added to both methods at the same position.
   */
  private transient Date   dateValue1;
  private transient Date   dateValue2;
  private transient Date   dateValue3;
  private transient Date   dateValue4;
  private transient Date   dateValue5;

  /**
   * Extra strings; every argument constructor and fillDefaultValues set them to the empty string,
   * and only the no-argument constructor leaves them null.
   */
  private String stringValue1;
  private String stringValue2;
  private String stringValue3;
  private String stringValue4;
  private String stringValue5;
  private String stringValue6;
  private String stringValue7;
  private String stringValue8;

  //---------------------------------------------------------------------------
  public ReportParam() {}

  //---------------------------------------------------------------------------
  public ReportParam(long nr, int copyNumber, String s)
  {
    // Takes the key number, copy number and main string; slots 1 to 5 become zero, all five dates
    // null and all eight extra strings empty.
    this.numberValue = nr;
    this.copyNumber = copyNumber;
    this.stringValue = s;
    this.numberValue1 = 0;
    this.numberValue2 = 0;
    this.numberValue3 = 0.0d;
    this.numberValue4 = 0;
    this.numberValue5 = 0.0d;
    this.dateValue1 = null;
    this.dateValue2 = null;
    this.dateValue3 = null;
    this.dateValue4 = null;
    this.dateValue5 = null;
    this.stringValue1 = "";
    this.stringValue2 = "";
    this.stringValue3 = "";
    this.stringValue4 = "";
    this.stringValue5 = "";
    this.stringValue6 = "";
    this.stringValue7 = "";
    this.stringValue8 = "";
  }

  //---------------------------------------------------------------------------
  public ReportParam(long nr, int copyNumber, long nr1)
  {
    // Same reset as the String constructor, but the third argument goes to numberValue1 and
    // stringValue is set to null rather than empty, e.g. ReportParam(5, 1, 42) gives numberValue
    // 5, copyNumber 1, numberValue1 42 and stringValue null.
    this.numberValue = nr;
    this.copyNumber = copyNumber;
    this.stringValue = null;
    this.numberValue1 = nr1;
    this.numberValue2 = 0;
    this.numberValue3 = 0.0d;
    this.numberValue4 = 0;
    this.numberValue5 = 0.0d;
    this.dateValue1 = null;
    this.dateValue2 = null;
    this.dateValue3 = null;
    this.dateValue4 = null;
    this.dateValue5 = null;
    this.stringValue1 = "";
    this.stringValue2 = "";
    this.stringValue3 = "";
    this.stringValue4 = "";
    this.stringValue5 = "";
    this.stringValue6 = "";
    this.stringValue7 = "";
    this.stringValue8 = "";
  }

  //---------------------------------------------------------------------------
  public ReportParam(long nr, int copyNumber, String s, long nr1, long nr2, double nr3, long nr4, double nr5)
  {
    // Fills the key number, copy number, main string and numeric slots 1 to 5 in argument order;
    // dates become null and extra strings empty.
    this.numberValue  = nr;
    this.copyNumber   = copyNumber;
    this.stringValue  = s;
    this.numberValue1 = nr1;
    this.numberValue2 = nr2;
    this.numberValue3 = nr3;
    this.numberValue4 = nr4;
    this.numberValue5 = nr5;
    this.dateValue1 = null;
    this.dateValue2 = null;
    this.dateValue3 = null;
    this.dateValue4 = null;
    this.dateValue5 = null;
    this.stringValue1 = "";
    this.stringValue2 = "";
    this.stringValue3 = "";
    this.stringValue4 = "";
    this.stringValue5 = "";
    this.stringValue6 = "";
    this.stringValue7 = "";
    this.stringValue8 = "";
  }

  //---------------------------------------------------------------------------
  public ReportParam(long nr, int copyNumber, String s, long nr1, long nr2, double nr3, long nr4, double nr5, Date dt1)
  {
    // Like the eight-argument constructor, plus dateValue1; the dt1 reference is stored as given.
    this.numberValue   = nr;
    this.copyNumber    = copyNumber;
    this.stringValue   = s;
    this.numberValue1  = nr1;
    this.numberValue2  = nr2;
    this.numberValue3  = nr3;
    this.numberValue4  = nr4;
    this.numberValue5  = nr5;
    this.dateValue1    = dt1;
    this.dateValue2    = null;
    this.dateValue3    = null;
    this.dateValue4    = null;
    this.dateValue5    = null;
    this.stringValue1 = "";
    this.stringValue2 = "";
    this.stringValue3 = "";
    this.stringValue4 = "";
    this.stringValue5 = "";
    this.stringValue6 = "";
    this.stringValue7 = "";
    this.stringValue8 = "";

    }

    //---------------------------------------------------------------------------
    public ReportParam(long nr, int copyNumber, String s, long nr1, long nr2, double nr3, long nr4, double nr5, Date dt1, Date dt2)
    {
    // Adds dateValue2 as well; dateValue3 to dateValue5 can only be filled later through their
    // setters.
    this.numberValue   = nr;
    this.copyNumber    = copyNumber;
    this.stringValue   = s;
    this.numberValue1  = nr1;
    this.numberValue2  = nr2;
    this.numberValue3  = nr3;
    this.numberValue4  = nr4;
    this.numberValue5  = nr5;
    this.dateValue1    = dt1;
    this.dateValue2    = dt2;
    this.dateValue3    = null;
    this.dateValue4    = null;
    this.dateValue5    = null;
    this.stringValue1  = "";
    this.stringValue2  = "";
    this.stringValue3  = "";
    this.stringValue4  = "";
    this.stringValue5  = "";
    this.stringValue6  = "";
    this.stringValue7  = "";
    this.stringValue8  = "";
  }
  //---------------------------------------------------------------------------
  public ReportParam(long nr, int copyNumber)
  {
    // Delegates to the String constructor with an empty string, so stringValue ends up "" rather
    // than null, e.g. ReportParam(7, 2) gives numberValue 7, copyNumber 2, stringValue "".
    this(nr, copyNumber, "");
  }

  //---------------------------------------------------------------------------
  public ReportParam(long nr)
  {
    // Same as ReportParam(nr, 0), so copyNumber is 0 and stringValue is empty.
    this(nr, 0, "");
  }

  //---------------------------------------------------------------------------
  public void fillDefaultValues()
  {
    // Resets the key number, copy number, slots 1 to 5, the dates and all strings to zero, null or
    // empty; stringValue becomes "" here, not null. The ID and numberValue6 to numberValue9 are
    // not touched.
    this.numberValue = 0;
    this.copyNumber = 0;
    this.stringValue = "";
    this.numberValue1 = 0;
    this.numberValue2 = 0;
    this.numberValue3 = 0.0d;
    this.numberValue4 = 0;
    this.numberValue5 = 0.0d;
    this.dateValue1 = null;
    this.dateValue2 = null;
    this.dateValue3 = null;
    this.dateValue4 = null;
    this.dateValue5 = null;
    this.stringValue1 = "";
    this.stringValue2 = "";
    this.stringValue3 = "";
    this.stringValue4 = "";
    this.stringValue5 = "";
    this.stringValue6 = "";
    this.stringValue7 = "";
    this.stringValue8 = "";
  }

  //---------------------------------------------------------------------------
  public long getNumberValue()
  {
    return this.numberValue;
  }
  //---------------------------------------------------------------------------
  public void setNumberValue(long nr)
  {
    this.numberValue = nr;
  }
  // Number 1
  //---------------------------------------------------------------------------
  public long getNumber1Value()
  {
    return this.numberValue1;
  }
  //---------------------------------------------------------------------------
  public void setNumber1Value(long nr1)
  {
    this.numberValue1 = nr1;
  }
  // Number 2
  //---------------------------------------------------------------------------
  public long getNumber2Value()
  {
    return this.numberValue2;
  }
  //---------------------------------------------------------------------------
  public void setNumber2Value(long nr2)
  {
    this.numberValue2 = nr2;
  }
  // Number 3
  //---------------------------------------------------------------------------
  public double getNumber3Value()
  {
    return this.numberValue3;
  }
  //---------------------------------------------------------------------------
  public void setNumber3Value(double nr3)
  {
    this.numberValue3 = nr3;
  }
  // Number 4
  //---------------------------------------------------------------------------
  public long getNumber4Value()
  {
    return this.numberValue4;
  }
  //---------------------------------------------------------------------------
  public void setNumber4Value(long nr4)
  {
    this.numberValue4 = nr4;
  }
  // Number 5
  //---------------------------------------------------------------------------
  public double getNumber5Value()
  {
    return this.numberValue5;
  }
  //---------------------------------------------------------------------------
  public void setNumber5Value(double nr5)
  {
    this.numberValue5 = nr5;
  }
  // Number 6
  //---------------------------------------------------------------------------
  public double getNumber6Value()
  {
    return this.numberValue6;
  }
  //---------------------------------------------------------------------------
  public void setNumber6Value(double nr6)
  {
    this.numberValue6 = nr6;
  }
  // Number 7
  //---------------------------------------------------------------------------
  public double getNumber7Value()
  {
    return this.numberValue7;
  }
  //---------------------------------------------------------------------------
  public void setNumber7Value(double nr7)
  {
    this.numberValue7 = nr7;
  }
  // Number 8
  //---------------------------------------------------------------------------
  public double getNumber8Value()
  {
    return this.numberValue8;
  }
  //---------------------------------------------------------------------------
  public void setNumber8Value(double nr8)
  {
    this.numberValue8 = nr8;
  }
  // Number 9
  //---------------------------------------------------------------------------
  public double getNumber9Value()
  {
    return this.numberValue9;
  }
  //---------------------------------------------------------------------------
  public void setNumber9Value(double nr9)
  {
    this.numberValue9 = nr9;
  }

  // Date 1
  //---------------------------------------------------------------------------
  public Date getDateValue1()
  {
    return this.dateValue1;
  }
  //---------------------------------------------------------------------------
  public void setDateValue1(Date dt)
  {
    this.dateValue1 = dt;
  }

  // Date 2
  //---------------------------------------------------------------------------
  public Date getDateValue2()
  {
    return this.dateValue2;
  }
  //---------------------------------------------------------------------------
  public void setDateValue2(Date dt)
  {
    this.dateValue2 = dt;
  }

  // Date 3
  //---------------------------------------------------------------------------
  public Date getDateValue3()
  {
    return this.dateValue3;
  }
  //---------------------------------------------------------------------------
  public void setDateValue3(Date dt)
  {
    this.dateValue3 = dt;
  }
  // Date 4
  //---------------------------------------------------------------------------
  public Date getDateValue4()
  {
    return this.dateValue4;
  }
  //---------------------------------------------------------------------------
  public void setDateValue4(Date dt)
  {
    this.dateValue4 = dt;
  }
  // Date 5
  //---------------------------------------------------------------------------
  public Date getDateValue5()
  {
    return this.dateValue5;
  }
  //---------------------------------------------------------------------------
  public void setDateValue5(Date dt)
  {
    this.dateValue5 = dt;
  }

  //---------------------------------------------------------------------------
  public void setCopyNumber(int cn)
  {
    this.copyNumber = cn;
  }

  /**
   * Plain accessor for the copy number set by the constructors or setCopyNumber.
   */
  public int getCopyNumber()
  {
    return this.copyNumber;
  }

  //---------------------------------------------------------------------------
  public String getStringValue()
  {
    return this.stringValue;
  }

  //---------------------------------------------------------------------------
  public void setStringValue(String s)
  {
    this.stringValue = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue1()
  {
    return this.stringValue1;
  }
  //---------------------------------------------------------------------------
  public void setStringValue1(String s)
  {
    this.stringValue1 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue2()
  {
    return this.stringValue2;
  }
  //---------------------------------------------------------------------------
  public void setStringValue2(String s)
  {
    this.stringValue2 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue3()
  {
    return this.stringValue3;
  }
  //---------------------------------------------------------------------------
  public void setStringValue3(String s)
  {
    this.stringValue3 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue4()
  {
    return this.stringValue4;
  }
  //---------------------------------------------------------------------------
  public void setStringValue4(String s)
  {
    this.stringValue4 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue5()
  {
    return this.stringValue5;
  }
  //---------------------------------------------------------------------------
  public void setStringValue5(String s)
  {
    this.stringValue5 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue6()
  {
    return this.stringValue6;
  }
  //---------------------------------------------------------------------------
  public void setStringValue6(String s)
  {
    this.stringValue6 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue7()
  {
    return this.stringValue7;
  }
  //---------------------------------------------------------------------------
  public void setStringValue7(String s)
  {
    this.stringValue7 = s;
  }
  //---------------------------------------------------------------------------
  public String getStringValue8()
  {
    return this.stringValue8;
  }
  //---------------------------------------------------------------------------
  public void setStringValue8(String s)
  {
    this.stringValue8 = s;
  }
  //---------------------------------------------------------------------------
  public String toString()
  {
    // Builds one line starting with the PersistentObject ID and then every slot; number6 to
    // number9 are printed after dateValue1, not in field order. Dates print through Date.toString
    // or as "null". The trailing newline makes several concatenated parameters show one per line.
    return "ReportParam: ID = " + this.getID() + ", numberValue = " + this.numberValue +
    ", copyNumber = " + this.copyNumber + ", stringValue = " + this.stringValue +
    ", number1Value = "+this.numberValue1+", number2Value = "+this.numberValue2+
    ", number3Value = "+this.numberValue3+", number4Value = "+this.numberValue4+
    ", number5Value = "+this.numberValue5+", dateValue1 = "+this.dateValue1+
    ", number6Value = "+numberValue6+", number7Value = "+this.numberValue7+
    ", number8Value = "+this.numberValue8+", number9Value = "+this.numberValue9+
    ", dateValue2 = "+this.dateValue2+", dateValue3 = "+this.dateValue3+
    ", dateValue4 = "+this.dateValue4+", dateValue5 = "+this.dateValue5+
    ", stringValue1 = "+this.stringValue1+", stringValue2 = "+this.stringValue2+
    ", stringValue3 = "+this.stringValue3+", stringValue4 = "+this.stringValue4+
    ", stringValue5 = "+this.stringValue5+", stringValue6 = "+this.stringValue6+
    ", stringValue7 = "+this.stringValue7+", stringValue8 = "+this.stringValue8+
    "\n";
  }


  //--------------------------------------------------------------------------  Stream

  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    // defaultWriteObject must run first so the stream holds the ordinary fields before the extra
    // longs, which is the layout readObject expects.
    s.defaultWriteObject(); // write all non-static and not transient datamembers
    // Each date is turned into one long by ABSUtil.fromDateToLong, including null dates, so
    // exactly five longs always follow the default fields; readObject depends on
    // ABSUtil.fromLongToDate to rebuild them.
    s.writeLong(ABSUtil.fromDateToLong(dateValue1));
    s.writeLong(ABSUtil.fromDateToLong(dateValue2));
    s.writeLong(ABSUtil.fromDateToLong(dateValue3));
    s.writeLong(ABSUtil.fromDateToLong(dateValue4));
    s.writeLong(ABSUtil.fromDateToLong(dateValue5));
  }

  /**
   * Mirrors writeObject; synchronizing on the instance keeps the field assignments here in one
   * block.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    // After the ordinary fields are restored, the five readLong calls consume the longs in the
    // same order writeObject wrote them. Swapping or adding a date in only one of the two methods
    // would put values in the wrong fields or fail with an IOException when too few longs are
    // present.
    s.defaultReadObject(); // read all non-static and not transient datamembers
    dateValue1 = ABSUtil.fromLongToDate(s.readLong());
    dateValue2 = ABSUtil.fromLongToDate(s.readLong());
    dateValue3 = ABSUtil.fromLongToDate(s.readLong());
    dateValue4 = ABSUtil.fromLongToDate(s.readLong());
    dateValue5 = ABSUtil.fromLongToDate(s.readLong());
  }

  //---------------------------------------------------------------------------
} // end of class
