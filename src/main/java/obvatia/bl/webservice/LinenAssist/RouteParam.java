package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable route bean; departments is either null or a non-empty array, never an empty one,
 * when filled from a list.
 */
public class RouteParam implements Serializable
    {
     private long routeID;
     private String routeCode;
     private String routeDescription;
     private DepartmentParam[] departments;

     /**
      * Get method for field routeCode.
      * @return String
      */
    public String getRouteCode() { return routeCode; }

    /**
     * Set method for field routeCode.
     * @param newRouteCode routeCode
     */
    public void setRouteCode(String newRouteCode) { routeCode = newRouteCode; }


     /**
      * Get method for field routeDescription.
      * @return String
      */
    public String getRouteDescription() { return routeDescription; }

    /**
     * Set method for field routeDescription.
     * @param newRouteDescription routeDescription
     */
    public void setRouteDescription(String newRouteDescription)
     { routeDescription = newRouteDescription; }


    public DepartmentParam[] getDepartments() { return departments; }

    public void setDepartments(DepartmentParam[] newdepartments) { departments = newdepartments; }

    /**
     * Overload that takes a raw list; a null or empty list gives null. Elements that are not
     * DepartmentParam cause arraycopy to throw ArrayStoreException.
     */
    public void setDepartments(ArrayList deptArray)
         {
         if (deptArray == null || deptArray.size() == 0)
                 {
                 departments = null;
                 return;
                 }
                 
         // 1. Get an array of objects
         Object[] obj = deptArray.toArray();
         // 2. create an array of DepartmentParam.
         departments = new DepartmentParam[deptArray.size()];
         // 3. copy the objects into an array of DepartmentParam.
         System.arraycopy(obj,0,departments,0,deptArray.size());
         }         
         
    /**
     * Calls toString on each department, so a null array slot throws NullPointerException; a null
     * array just prints "null".
     */
    public String toString()
    {
    String s  = "RouteParam: routeID=" + routeID
            + " routeCode=" + routeCode
            + " routeDescription=" + routeDescription
            + " departments=" + (departments == null ? "null" : ""+departments.length);
    for (int i = 0; departments != null && i < departments.length; i++)  
        {
        DepartmentParam dept =  departments[i];
        s += "\n   [" + i + "]" + dept.toString();
        }
     return s;
    }

    public long getRouteID() { return this.routeID; }

    public void setRouteID(long newRouteID) { this.routeID = newRouteID; }
}
