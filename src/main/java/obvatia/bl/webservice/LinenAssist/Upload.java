/*
 * Gathers one count upload for a customer: customer id, day number, route id, a count date as
 * text, an array of DeptU entries and a boolean writeXML flag. Departments can be set directly as
 * an array or copied from a raw ArrayList. toString prints each header field on its own line and
 * then one indexed line per department, using that entry's own toString.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class Upload  implements Serializable
    {
     private long custID;
     private int dayNr;
     private long routeID;
     private String countDate;
     private DeptU[] depts;
     /**
      * Defaults to false. Its getter uses the get prefix rather than is, which java.beans also
      * accepts for a boolean property.
      */
     private  boolean writeXML;

     public Upload () { }

     // Accessors for property custID

    public long getCustID() { return custID; }

    public void setCustID(long newCustomerID) { custID = newCustomerID; }

    // Accessors for property dayNr
    public int getDayNr() { return dayNr; }

    public void setDayNr(int newDayNumber) { dayNr = newDayNumber; }

    // Accessors for property routeID

    public long getRouteID() { return routeID; }

    public void setRouteID(long newRouteID) { routeID = newRouteID; }

    // Accessors for property countDate
    public String getCountDate() { return this.countDate; }

    public void setCountDate(String newCountDate) { this.countDate = newCountDate; }

    // Accessors for property depts

    public DeptU[] getDepts() { return depts; }

    public void setDepts(DeptU[] newDepartments) { depts = newDepartments; }

    /**
     * A null or empty list leaves depts null, not empty. The copy throws ArrayStoreException if an
     * element is not a DeptU.
     */
    public void setDeptsArray(ArrayList departmentsArray)
        {
         if (departmentsArray == null || departmentsArray.size() == 0)
                 {
                 depts = null;
                 return;
                 }
                 
         // 1. Get an array of objects
         Object[] obj = departmentsArray.toArray();
         // 2. create an array of DeptU.
         depts = new DeptU[departmentsArray.size()];
         // 3. copy the objects into an array of DeptU.
         System.arraycopy(obj,0,depts,0,departmentsArray.size());
         }         

     public boolean getWriteXML() { return writeXML; }
     public void setWriteXML(boolean bwriteXML) { writeXML = bwriteXML;  }     

     public String toString()
    {
    String s  = "UploadInfoParam:\n customerID=" + custID
            + "\n dayNumber=" + dayNr
            + "\n routeID=" + routeID
            + "\n countDate=" + countDate
            + "\n departments=" + (depts == null ? "null" : ""+depts.length);
    // The guard tests depts for null on each pass, so a null array prints "departments=null" with
    // nothing after it. With two entries the text continues "departments=2", then "\n [0]" and "\n
    // [1]", each followed by that entry's text.
    for (int i = 0; depts != null && i < depts.length; i++)
        {
        DeptU departmentInfo =  depts[i];
        s += "\n [" + i + "]" + departmentInfo.toString();
        }
     return s;
    }

    }
