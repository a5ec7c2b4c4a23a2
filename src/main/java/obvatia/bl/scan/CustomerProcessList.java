package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.product.SortingColor;

//###############################################################
//# class CustomerProcessList %%GENERATOR EJBClass
//###############################################################
public class CustomerProcessList extends PersistentObject {

  //Definition of the column names as constants
  public static final String WORKSTATION = "workstation";

  /**
   * Column names for the two references; as lower-case field names they differ in style from the
   * upper-case column constants in the other scan classes.
   */
  public static final String SORTINGCOLOR = "sortingcolor";

  //###############################################################
  //# Attributes
  //###############################################################

  //	%%GENERATOR Field
  private Workstation workstation;

  //	%%GENERATOR Field
  private SortingColor sortingcolor;

  //###############################################################
  //# Construction
  //###############################################################

  //	%%GENERATOR Constructor
  public CustomerProcessList() {
    //call-through to a more specific constructor
    this(-1L);
  }

  //	%%GENERATOR Constructor ID
  public CustomerProcessList(long id) {
    // The no-argument constructor passes -1L as the ID of a not yet stored list.
    super(id);
    // Initialize all attributes as predefined
    this.fillDefaultValues();
  }

  //	%%GENERATOR ejb-get workstation   Workstation
  public Workstation getWorkstation() {
    return this.workstation;
  }

  //	%%GENERATOR ejb-set workstation   Workstation
  public void setWorkstation(Workstation workstation) {
    this.workstation = workstation;
  }

  //	%%GENERATOR ejb-get sortingcolor   SortingColor
  public SortingColor getSortingcolor() {
    return this.sortingcolor;
  }

  //	%%GENERATOR ejb-set sortingcolor   SortingColor
  public void setSortingcolor(SortingColor sortingcolor) {
    this.sortingcolor = sortingcolor;
  }

  //	%%GENERATOR ProtectedFillDefaultValues
  public void fillDefaultValues() {
    // Set default AND(!) null values
    this.workstation = null;
    // Both references start as null, so callers must allow for a list with no workstation or
    // sorting colour.
    this.sortingcolor = null;
  }

  //	%%GENERATOR ProtectedMakeCopy
  public PersistentObject makeCopy() {
    // No field is set here; the copy is exactly what super.makeCopy() returns.
    CustomerProcessList customerprocesslist =
      (CustomerProcessList) super.makeCopy();
    return customerprocesslist;
  }

  //-----------------------------------------------------------------------
  //	%%GENERATOR PublicToString

  public String toString() {
    // Each reference is printed by its ID, or as "null" when unset.
    return "CustomerProcessList: ID=" + this.getID() + ",workstation=" +
      (this.workstation == null ? "null" : String.valueOf(this.workstation.getID())) +
      ",sortingcolor=" + (this.sortingcolor == null ? "null" : String.valueOf(this.sortingcolor.getID())) +
      "";
  }
}
