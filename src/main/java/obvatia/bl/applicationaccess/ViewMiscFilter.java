/*
 * Stores a filter setting of a saved grid view that is keyed by a component name rather than a
 * grid column, with its value as text and a persistence flag. Nothing is given a default:
 * fillDefaultValues is empty, and the constructors set at most the id.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class ViewMiscFilter extends PersistentObject implements IPOChild {

  private GridView gridView;
  private String componentName;
  private String value;

  private char dbFlag;

  public ViewMiscFilter() {
  }

  public ViewMiscFilter(long ID) {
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

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  public String getComponentName() {
    return componentName;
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
