package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogSelectOptions;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.counting.DialogSelectConsumptionPoint;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Entry field for a distribution point, restricted to the points of the current customer and
 * department; the field text is the point number and the first redisplay shows its description.
 */
public class ConsumptionPointTS extends EntityFileldTS 
{
  private ABSResourceBundle res;
  private Customer customer;
  private Department department;

  private DialogSelectOptions myDlgFind = null;

  private Dialog parentDlg; 


  public ConsumptionPointTS(Dialog parentDlg) 
  {
    super(1, true);
    this.parentDlg = parentDlg;
    res = ABSResourceBundle.getBundle("TSGeneral_Res");
    setType(0);
    setName(res.getString("txtConsPoint"));
  }


  protected DialogSelectOptions createDialogFind(Dialog f) throws Exception
  {
    return new DialogSelectConsumptionPoint(f,  customer, department);
  }



 /**
  * dataObject must be DistributionPoint instance
  * @param dataObject Object
  */
 public void setDataObject(Object dataObject) 
 {
   // A non-DistributionPoint argument fails here with ClassCastException; null clears both fields
   // and still reaches super.setDataObject.
   DistributionPoint dep = (DistributionPoint) dataObject;
   if (dep == null) 
   {
     txtEntity.setText("");
     txtRedisplayInfo[0].setText("");
   } 
   else 
   {
     txtEntity.setText(dep.getDistributionPointNumber() +"");
     String dObj = dep.getDescription();
     // A missing description shows as "???" so the redisplay is never left blank for a selected
     // point.
     txtRedisplayInfo[0].setText(dObj == null ? "???" : dObj );
   }
   super.setDataObject(dep);
 }





 public void setText(String text) throws Exception
 {
     if (text == null || text.trim().equals("")) 
       throw new IllegalArgumentException(res.getString("DistributionPoint_number"));
     Long depNumber = null;
     try
     {
       // Any parse failure, including values outside the long range, is reported as an invalid
       // point rather than propagated.
       depNumber = Long.valueOf(text);
     }
     catch (Exception ex) 
     {
       throw new IllegalArgumentException(res.getString("Invalid_DistributionPoint"));
     }

     DistributionPoint dep = getDistributionPoint(depNumber.longValue());
     if (dep == null)
     {
         throw new IllegalArgumentException(res.getString("DistributionPoint_not_found"));
     }
     
     setDataObject(dep);
 }



 /**
  *
  * @param number long
  * @return DistributionPoint
  */
 private DistributionPoint getDistributionPoint(long number) throws Exception
 {
   // Without both customer and department no lookup is made, so typed numbers then always end in
   // "not found".
   if (customer != null && department != null)
   {
     // Fetches every point of the pair and scans for the number; the first match wins if numbers
     // repeat.
     ArrayList list = ProxyAppServer.getInstance().getCustomerMgr().getDistributionPointsForCustomerAndDepartment(customer.getID(), department.getID());
     DistributionPoint dep = null;
     for (int i = 0; i < list.size(); i++)
     {
         dep = (DistributionPoint)list.get(i);
         if (dep.getDistributionPointNumber() == number) 
           return dep; 
     }
     return null;
   }
   else
     return null;
 }


 public void setCustomer(Customer customer)
 {
   this.customer = customer;
   if (myDlgFind != null)
    ( (DialogSelectConsumptionPoint) myDlgFind).setCustomer(customer);
 }
 public Customer getCustomer()
 {
   return customer;
 }

 public void setDepartment(Department department)
 {
   // Order matters: the department is stored before the dialog is created or refreshed, because
   // the dialog is built from the current customer and department.
   this.department = department;
   //1. set the department to the find dlg
   if (this.department == null)
   {
       setDataObject(null); //if no department is given,  reset the dataObject, cause if the office or customer change, this unit cons point may not be valid
       this.setEnabled(false);
   }
   if (myDlgFind != null)
   {
     DialogSelectConsumptionPoint distrFind = (DialogSelectConsumptionPoint)myDlgFind;
     distrFind.setDepartment(department);
     distrFind.refresh();
   }
   else
   {
     try
     {
       // If creation fails only a log entry is written and myDlgFind stays null, so the next line
       // throws NullPointerException.
       myDlgFind  = createDialogFind(parentDlg);
     }
     catch (Exception e)
     {
       ExceptionHandler.handleWithLogOnly(e, "");
     }
     myDlgFind.addSelectedItemListener(this);
   }

   //2. Retrieve the content of the dialog
   if (myDlgFind != null)
   {
     DialogSelectConsumptionPoint distrFind = (DialogSelectConsumptionPoint)myDlgFind;
     ArrayList data = distrFind.getDataObjects();
     // Exactly one candidate is auto-selected and the field locked; none locks it empty; several
     // leave it empty but editable so the user must choose.
     if (data == null || data.size() == 0)
     {
       setDataObject(null); //if no department is given or the filter returns empty dataset, reset the dataObject, cause if the office or customer change, this unit cons point may not be valid
       this.setEnabled(false);
     }
     else if (data.size() == 1)
     {
       setDataObject(data.get(0));
       this.setEnabled(false);
     }
     else
     {
       setDataObject(null); //if more than one record are returned from the filter - reset the dataObject, cause if the office or customer change, this unit cons point may not be valid
       this.setEnabled(true);
     }
   }

 }
 public Department getDepartment()
 {
   return department;
 }


 public void actionPerformed(ActionEvent e)
 {
   try
   {
     // The find dialog is created lazily on first click if setDepartment has not already created
     // it.
     if (e.getSource() == btnFind)
     {
       if (myDlgFind == null)
       {
           myDlgFind  = createDialogFind(parentDlg);
           myDlgFind.addSelectedItemListener(this);
       }
       myDlgFind.setVisible(true);
     }

   }
   catch (Exception ex)
   {
     ExceptionHandler.handleWithDialog(ex, "Error");
   }

 }


}
