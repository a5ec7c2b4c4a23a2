/*
 * Links a customer to a survey type, along with the contact person, the employee, an interval and
 * the next and last survey dates. Both dates are transient. writeObject appends them as two longs,
 * next and then last, after the default fields, and readObject reads them back in that same order.
 * Each constructor ends in fillDefaultValues, which clears every reference and date and sets the
 * interval to 1.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerSurveyType
    extends PersistentObject implements IPOChild {
  public static final String CUSTOMER = "customer";
  public static final String SURVEYTYPE = "surveyType";
  public static final String CONTACTPERSON = "contactPerson";
  public static final String EMPLOYEE = "employee";
  public static final String SURVEYINTERVAL = "surveyInterval";
  public static final String NEXTSURVEYDATE = "nextSurveyDate";
  public static final String LASTSURVEYDATE = "lastSurveyDate";

  private Customer customer;
  private SurveyType surveyType;
  private ContactPerson contactPerson;
  private Employee employee;
  private int surveyInterval;
  private transient Date nextSurveyDate;
  private transient Date lastSurveyDate;
  /**
   * Has no explicit initial value and fillDefaultValues does not reset it, so it holds the char
   * zero until setDbFlag is called.
   */
  private char dbFlag;

  public CustomerSurveyType() {
    this( -1);
  }

  public CustomerSurveyType(long id) {
    super(id);
    fillDefaultValues();
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  public SurveyType getSurveyType() {
    return surveyType;
  }

  public void setSurveyType(SurveyType surveyType) {
    this.surveyType = surveyType;
  }

  public ContactPerson getContactPerson() {
    return contactPerson;
  }

  public void setContactPerson(ContactPerson contactPerson) {
    this.contactPerson = contactPerson;
  }

  public Employee getEmployee() {
    return employee;
  }

  public void setEmployee(Employee employee) {
    this.employee = employee;
  }

  public int getSurveyInterval() {
    return surveyInterval;
  }

  public void setSurveyInterval(int surveyInterval) {
    this.surveyInterval = surveyInterval;
  }

  public Date getNextSurveyDate() {
    return nextSurveyDate;
  }

  public void setNextSurveyDate(Date nextSurveyDate) {
    this.nextSurveyDate = nextSurveyDate;
  }

  public Date getLastSurveyDate() {
    return lastSurveyDate;
  }

  public void setLastSurveyDate(Date lastSurveyDate) {
    this.lastSurveyDate = lastSurveyDate;
  }

  public void fillDefaultValues() {
    customer = null;
    surveyType = null;
    contactPerson = null;
    employee = null;
    // Unlike the references and dates, the interval defaults to 1 rather than to a zero or null
    // value.
    surveyInterval = 1;
    nextSurveyDate = null;
    lastSurveyDate = null;
  }

  /**
   * Leaves all field handling to the inherited copy.
   */
  public PersistentObject makeCopy() {
    CustomerSurveyType customerSurveyType = (CustomerSurveyType)
        super.makeCopy();
    return customerSurveyType;
  }

  /**
   * Shows related objects by ID only and prints "null" for any unset one; the interval is included
   * but the two dates are not.
   */
  public String toString() {
    return "CustomerSurveyType: ID=" + getID() + ",customer=" +
        (customer == null ? "null" : "" + customer.getID()) + ",surveyType=" +
        (surveyType == null ? "null" : "" + surveyType.getID()) +
        ",contactPerson=" +
        (contactPerson == null ? "null" : "" + contactPerson.getID()) +
        ",employee=" + (employee == null ? "null" : "" + employee.getID()) +
        ",surveyInterval=" + surveyInterval;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  private synchronized void writeObject(ObjectOutputStream out) throws
      IOException {
    out.defaultWriteObject();
    // Writing next and then last here must match the reads in readObject, because swapping one
    // side would load each date into the other field.
    out.writeLong(ABSUtil.fromDateToLong(nextSurveyDate));
    out.writeLong(ABSUtil.fromDateToLong(lastSurveyDate));
  }

  private synchronized void readObject(ObjectInputStream in) throws
      IOException, ClassNotFoundException {
    // Restoring the non-transient fields first leaves the stream positioned at the two date longs.
    in.defaultReadObject();
    nextSurveyDate = ABSUtil.fromLongToDate(in.readLong());
    lastSurveyDate = ABSUtil.fromLongToDate(in.readLong());
  }

}
