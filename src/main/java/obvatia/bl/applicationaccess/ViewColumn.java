/*
 * Describes one column of a saved grid view: the view and column it belongs to, its position, its
 * width and its sort settings, plus a persistence flag. Through IPOSequence, its order within the
 * view is held in sequenceNumber. Neither constructor nor the empty fillDefaultValues assigns any
 * field, so a new instance has null references, zero numbers and a zero char flag until the
 * setters are called.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

public class ViewColumn extends PersistentObject implements IPOSequence {

  private GridView gridView;
  private GridColumn gridColumn;
  /**
   * Stored as a short, so positions above 32767 cannot be held.
   */
  private short sequenceNumber;
  private int columnWidth;
  private int sortingPriority;
  private int sortingOrder;

  /**
   * Starts as the zero char because nothing assigns it before setDbFlag is called.
   */
  private char dbFlag;

  public ViewColumn() {
  }

  public ViewColumn(long ID) {
    // Only the id is set; every other field keeps its Java default.
    this.setID(ID);
  }

  /**
   * @see IPOSequence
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

  /**
   * @see IPOSequence
   */
  public void setSequenceNumber(short sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  /**
   * @see IPOSequence
   */
  public short getSequenceNumber() {
    return sequenceNumber;
  }

  public void setColumnWidth(int columnWidth) {
    this.columnWidth = columnWidth;
  }

  public int getColumnWidth() {
    return columnWidth;
  }

  public void setSortingPriority(int sortingPriority) {
    this.sortingPriority = sortingPriority;
  }

  public int getSortingPriority() {
    return sortingPriority;
  }

  public void setSortingOrder(int sortingOrder) {
    this.sortingOrder = sortingOrder;
  }

  public int getSortingOrder() {
    return sortingOrder;
  }

  /**
   * @see IPOSequence
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * @see IPOSequence
   */
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

}
