/*
 * An entity field for picking a delivery date for a customer, department and distribution point
 * through a DialogSelectDate. Customer and department are only forwarded to the dialog once it
 * exists; the first non-null setDistribPoint creates the dialog and fills in a starting date
 * derived from the previous delivery. Callers must therefore set the customer and the department
 * before that first call, since it reads their IDs. The entity text shows the formatted date, and
 * the redisplay slot shows the weekday name and the week number.
 */
package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.forms.customer.JABSDateFieldDelivery;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.counting.DialogSelectDate;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DateSelectionTS extends EntityFileldTS
{
  private ABSResourceBundle res;
  private Customer customer;
  private Department department;
  private DistributionPoint distribPoint;

  private DialogSelectDate myDlgFind = null;

  private Dialog parentDlg;


  public DateSelectionTS(Dialog parentDlg)
  {
    super(1, true);
    this.parentDlg = parentDlg;
    res = ABSResourceBundle.getBundle("TSGeneral_Res");
    setType(2);
    setName(res.getString("selectDate"));
  }


  protected DialogSelectDate createDialogFind(Dialog f)
  {
    return new DialogSelectDate(f, customer, department, distribPoint);
  }



 /**
  * dataObject must be java.sql.Date instance
  * @param dataObject Object
  */
 public void setDataObject(Object dataObject)
 {
   java.sql.Date date = (java.sql.Date) dataObject;
   if (date == null)
   {
     txtEntity.setText("");
     txtRedisplayInfo[0].setText("");
   }
   else
   {
     Calendar cal = Calendar.getInstance();
     cal.setTime(date);
     txtEntity.setText(ABSUtil.getDefaultDateFormat().format(date));
     // Weekdays from DateFormatSymbols are indexed by Calendar.DAY_OF_WEEK, from 1 to 7; for
     // example, a Monday in week 3 shows "Monday, 3" in an English locale.
     txtRedisplayInfo[0].setText(new DateFormatSymbols().getWeekdays()[cal.get(Calendar.DAY_OF_WEEK)] + ", " + cal.get(Calendar.WEEK_OF_YEAR));
   }

   super.setDataObject(date);
 }






 public void actionPerformed(ActionEvent e)
 {
   try
   {
     if (e.getSource() == btnFind)
     {
       if (myDlgFind == null)
       {
           myDlgFind  = createDialogFind(parentDlg);
           myDlgFind.addSelectedItemListener(this);
       }
       // The held date is handed to the dialog only after setVisible returns.
       myDlgFind.setVisible(true);
       myDlgFind.setCurrentDeliveryDate((Date)getDataObject());
     }
   }
   catch (Exception ex)
   {
     ExceptionHandler.handleWithDialog(ex, "Error");
   }
 }


 public void setCustomer(Customer customer)
 {
   this.customer = customer;
   if (myDlgFind != null)
     myDlgFind.setCustomer(customer);
 }


 public Customer getCustomer()
 {
   return customer;
 }


 public void setDepartment(Department department)
 {
   this.department = department;
   if (myDlgFind != null)
     myDlgFind.setDepartment(department);
 }


 public Department getDepartment()
 {
   return department;
 }


 public void setDistribPoint(DistributionPoint distribPoint) 
 {
   this.distribPoint = distribPoint;

   // Clearing the point clears the date but leaves the dialog and its settings as they are.
   if (this.distribPoint == null) //no distribpoint selected
   {
     setDataObject(null);
     return;
   }
   else if (myDlgFind != null) //re-setting the distr point - settings new for the data
   {
     // On an existing dialog, the new point is applied, the fields are reinitialised, and the
     // dialog's current delivery date is adopted.
     myDlgFind.setDistrPoint(distribPoint);
     myDlgFind.initFields();
     setDataObject(myDlgFind.getCurrentDeliveryDate());
   }
   else if (myDlgFind == null) //first ever setting of distribpoint
   {
           try
           {
             myDlgFind  = createDialogFind(parentDlg);
           }
           catch (Exception e)
           {
             ExceptionHandler.handleWithLogOnly(e, "");
           }
           myDlgFind.addSelectedItemListener(this);
           
           
           //Find the date of the previous delivery
           Date date = myDlgFind.getCurrentDeliveryDate();
           // A throwaway JABSDateFieldDelivery is used only to compute the previous
           // delivery-and-visit date for the held customer, department and point IDs, searching
           // from the day after the dialog's current date (for example, a current date of the 10th
           // makes the search start from the 11th).
           JABSDateFieldDelivery dummyDate = new JABSDateFieldDelivery();
           dummyDate.setDate(date);
           dummyDate.setCustomerID(getCustomer().getID());
           dummyDate.setDepartmentID(getDepartment().getID());
           dummyDate.setDistributionPointID(getDistribPoint().getID());
           date = dummyDate.getPreviousDeliveryAndVisitDate(ABSUtil.getDatePlusDays(date, 1));
           setDataObject(date);
           
           // The computed date is pushed back so that the dialog and the field start from the same
           // date.
           myDlgFind.setCurrentDeliveryDate((Date)getDataObject());
   }
 }



 public DistributionPoint getDistribPoint()
 {
   return distribPoint;
 }




}
