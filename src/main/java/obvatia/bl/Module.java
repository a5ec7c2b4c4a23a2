/*
 * Holds a module's code, three description strings, an ordered list of Dialogs, an option type, an
 * expire date and a string value, all as plain fields with accessors. It is Serializable, so a
 * module can be written out whole with its dialog list.
 */
package obvatia.bl;

import obvatia.bl.applicationaccess.Dialogs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Module implements Serializable {
  
  private String code;
  private String nlDesc;
  private String enDesc;
  private String deDesc;
  /**
   * Starts empty and has no setter, so getDialogList never returns null. The list itself is
   * returned, so changes a caller makes alter this module's dialogs.
   */
  private ArrayList dialogs = new ArrayList();
  private int optionType;
  private Date expireDate;
  private String value; 

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
  
  public void setExpireDate(Date d) {
    expireDate = d;
  }

  public Date getExpireDate() {
    return expireDate;
  }


  /**
   * The three descriptions can only be set together; there are no separate setters.
   */
  public void setDescriptions(String nl, String en, String de) {
    nlDesc = nl;
    enDesc = en;
    deDesc = de;
  }

  public String getNLDescription() {
    return nlDesc;
  }

  public String getENDescription() {
    return enDesc;
  }

  public String getDELDescription() {
    return deDesc;
  }

  public void add(Dialogs d) {
    dialogs.add(d);
  }

  /**
   * Casts the stored entry to Dialogs; an index outside 0 to size-1 throws
   * IndexOutOfBoundsException from ArrayList.
   */
  public Dialogs getDialog(int index) {
    return ((Dialogs) dialogs.get(index));
  }

  public ArrayList getDialogList() {
    return dialogs;
  }
  
  public void setOptionType(int optionType) {
    this.optionType = optionType;
  }

  public int getOptionType() {
    return optionType;
  }  
    
  public void setValue(String value) {
    this.value = value;  
  }

  public String getValue() {
    return value;  
  }
  
}
