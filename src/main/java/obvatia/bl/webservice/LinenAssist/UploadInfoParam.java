/*
 * Gathers one upload for a customer with a day number, route id and an array of
 * DepartmentUploadParam entries, like Upload but without a count date or writeXML flag. The array
 * is set directly or copied from a raw ArrayList. toString writes the three header values on one
 * line and each department on its own indexed line.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadInfoParam  implements Serializable
    {
     /**
      * customerID, dayNumber and routeID read 0 until set, since the no-argument constructor
      * assigns nothing.
      */
     private long customerID;
     private int dayNumber;
     private long routeID;
     private DepartmentUploadParam[] departments;

     public UploadInfoParam () { }

     // Accessors for property customerID

    public long getCustomerID() { return customerID; }

    public void setCustomerID(long newCustomerID) { customerID = newCustomerID; }

    // Accessors for property dayNumber
    public int getDayNumber() { return dayNumber; }

    public void setDayNumber(int newDayNumber) { dayNumber = newDayNumber; }

    // Accessors for property routeID

    public long getRouteID() { return routeID; }

    public void setRouteID(long newRouteID) { routeID = newRouteID; }

    // Accessors for property departments

    public DepartmentUploadParam[] getDepartments() { return departments; }

    public void setDepartments(DepartmentUploadParam[] newDepartments) { departments = newDepartments; }

    /**
     * A null or empty list leaves departments null. Otherwise a new array of the list's size is
     * filled in list order, and an element of another type makes System.arraycopy throw
     * ArrayStoreException.
     */
    public void setDepartmentsArray(ArrayList departmentsArray)
        {
         if (departmentsArray == null || departmentsArray.size() == 0)
                 {
                 departments = null;
                 return;
                 }
                 
         // 1. Get an array of objects
         Object[] obj = departmentsArray.toArray();
         // 2. create an array of DepartmentUploadParam.
         departments = new DepartmentUploadParam[departmentsArray.size()];
         // 3. copy the objects into an array of DepartmentUploadParam.
         System.arraycopy(obj,0,departments,0,departmentsArray.size());
         }         

     public String toString()
    {
    // Unlike Upload, the header stays on one line separated by spaces, and only departments start
    // new lines. For one department the header ends "departments=1", followed by "\n [0]" and that
    // department's text.
    String s  = "UploadInfoParam:  customerID=" + customerID
            + " dayNumber=" + dayNumber
            + " routeID=" + routeID
            + " departments=" + (departments == null ? "null" : ""+departments.length);
    for (int i = 0; departments != null && i < departments.length; i++)
        {
        DepartmentUploadParam departmentInfo =  departments[i];
        s += "\n [" + i + "]" + departmentInfo.toString();
        }
     return s;
    }

    }
