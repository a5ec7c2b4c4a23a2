/*
 * Stores one filter condition of a saved grid view: the view, the column compared, an operator
 * code and the value as text, plus a persistence flag. The operator is an int taken from the
 * constants below. The codes are not contiguous, and 9 and 10 are not defined. fillDefaultValues
 * does nothing, so a new filter has operator 0, which matches none of the constants, until
 * setOperator is called.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class ViewFilter extends PersistentObject implements IPOChild {

  /**
   * A literal four-character string, which is distinct from a null reference; the value field can
   * hold either.
   */
  public static final String DUMMY_VALUE = "null";

  public static final int EQUAL = 1;
  public static final int NOEQUAL = 2;
  public static final int GREATER = 3;
  public static final int GREATER_OR_EQUAL = 4;
  public static final int LOWER_OR_EQUAL = 5;
  public static final int LOWER = 6;
  public static final int LIKE = 7;
  public static final int BEGIN_WITH = 8;
  public static final int BEGIN_WITH_CASE_INSENSITIVE = 11;
  public static final int LIKE_CASE_INSENSITIVE = 12;
  public static final int IS_NULL = 13;
  public static final int IS_NOT_NULL = 14;
  public static final int ENDS_WITH = 15;
  public static final int EQUAL_CASE_INSENSITIVE = 16;

  private GridView gridView;
  private GridColumn gridColumn;
  private int operator;
  /**
   * Held as text whatever the column's type.
   */
  private String value;

  private char dbFlag;

  public ViewFilter() {
  }

  public ViewFilter(long ID) {
    this.setID(ID);
  }

  /**
   * @see IPOChild
   */
  public void fillDefaultValues() {}

  public void setGridView(GridView gridView) {
    this.gridView = gridView;
  }

  public GridView getGridView() {
    return gridView;
  }

  public void setGridColumn(GridColumn gridColumn) {
    this.gridColumn = gridColumn;
  }

  public GridColumn getGridColumn() {
    return gridColumn;
  }

  public void setOperator(int operator) {
    this.operator = operator;
  }

  public int getOperator() {
    return operator;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * @see IPOChild
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * @see IPOChild
   */
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

}
