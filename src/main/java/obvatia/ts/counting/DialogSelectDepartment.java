/*
 * Lets the user pick one of a customer's active departments in a selection dialog. getData asks
 * the customer manager for departments matching the customer's ID and the active flag, sorts them
 * by number and hands them to setDataObjects. getCode and getDescription give the number and
 * description shown for each department, the header built by createHeader shows the customer, and
 * refresh repeats the query.
 */
package obvatia.ts.counting;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.DialogSelectOptions;
import obvatia.ts.TSSettings;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Selecteaza un Dep.
 */
public class DialogSelectDepartment extends DialogSelectOptions {

  /**
   * Filter for getData; while it is null the data list is null.
   */
  private Customer customer = null;

  /** Customer Info */
  private JABSRedisplayField customerInfo;

  private JLabel lableCustomer;

  /**
   * The customer must be set before getData, which reads it; a failing query is thrown out of the
   * constructor.
   */
  public DialogSelectDepartment(Dialog f, Customer customer) throws Exception {
    super(f);
    setTitle(res.getString("titleSelectDep"));
    setCustomer(customer);
    setDataObjects(getData());
  }

  public DialogSelectDepartment(Frame f, Customer customer) throws Exception {
    super(f);
    setTitle(res.getString("titleSelectDep"));
    setCustomer(customer);
    setDataObjects(getData());
  }

  /**
   * Creates the customerInfo field that setCustomer writes to, so the header has to be built
   * before setCustomer is called.
   */
  @Override
  public JPanel createHeader() {
    JPanel panel = new JPanel(new BorderLayout(5, 5));

    JABSFaddingLabel title = new JABSFaddingLabel();
    title.setText(res.getString("titleSelectDep"));

    // init customerInfo
    customerInfo = new JABSRedisplayField();
    customerInfo.setPreferredSize(new Dimension(250, 25));
    customerInfo.setBackground(getBackground());

    // init labelCustomer
    lableCustomer = new JLabel(res.getString("txtCustomerForDep"), SwingConstants.CENTER);
    lableCustomer.setBackground(getBackground());
    lableCustomer.setLabelFor(customerInfo);
    lableCustomer.setPreferredSize(new Dimension(120, 25));
    lableCustomer.setFont(TSSettings.BUTTON_BIG_FONT);

    panel.add(title, BorderLayout.BEFORE_FIRST_LINE);
    panel.add(lableCustomer, BorderLayout.BEFORE_LINE_BEGINS);
    panel.add(customerInfo, BorderLayout.CENTER);

    return panel;
  }

  /**
   * Returns the department number as text through string concatenation.
   */
  @Override
  protected String getCode(Object obj) {
    Department dep = (Department) obj;
    return dep.getNumber() + "";
  }

  @Override
  protected String getDescription(Object dataObject) {
    Department dep = (Department) dataObject;
    String dObj = dep.getDescription();
    if (dObj == null) {
      return "??";
    }
    return dObj;
  }

  /**
   * Only updates the displayed customer; the department list is reloaded by refresh, not here.
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
    if (this.customer != null) {
      customerInfo.setText(customer.getNumber() + " | " + customer.getName());
    } else
      customerInfo.setText("??");
  }

  /**
   * A failing query is only logged, and setDataObjects is then skipped.
   */
  public void refresh() {
    try {
      setDataObjects(getData());
    } catch (Exception e) {
      ExceptionHandler.handleWithLogOnly(e, "");
    }
  }

  /** active departments of the customer, sorted by number */
  private ArrayList getData() throws Exception {
    // Both conditions are joined with AND, so only active departments of this customer are
    // returned; with no customer, null goes to setDataObjects.
    SelectionCriteria sc = new SelectionCriteria();
    if (customer != null) {
      sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(customer.getID()), SelectionCriteria.AND);
      sc.addCondition("active", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
      ArrayList list = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc,
              Department.class);
      // Sorts the result ascending by department number.
      Collections.sort(list, new DepartmentComparator());
      return list;
    } else
      return null;
  }

  /**
   * Orders two departments by number through ABSUtil.compareLongs.
   */
  private static final class DepartmentComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
      if (o1 instanceof Department && o2 instanceof Department) {
        Department dep1 = (Department) o1;
        Department dep2 = (Department) o2;
        return ABSUtil.compareLongs(dep1.getNumber(), dep2.getNumber());
      } else {
        return -1;
      }
    }
  }
}
