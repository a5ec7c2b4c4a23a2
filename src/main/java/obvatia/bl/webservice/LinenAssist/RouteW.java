package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable route with short field names; the four-argument constructor leaves depts null.
 */
public class RouteW implements Serializable
    {
     private long routeID;
     private String routeC;
     private String routeD;
     private Dept[] depts;
	 private int replenishmentType;

     
     public RouteW() { }
     public RouteW( long id, String code, String desc , int type) 
     {
      routeID = id;
      routeC = code;
      routeD = desc;
	  replenishmentType  = type;
     } 

     /**
      * Get method for field routeC.
      * @return String
      */
    public String getRouteC() { return routeC; }

    /**
     * Set method for field routeC.
     * @param newRouteCode routeC
     */
    public void setRouteC(String newRouteCode) { routeC = newRouteCode; }


     /**
      * Get method for field routeD.
      * @return String
      */
    public String getRouteD() { return routeD; }

	public int getReplenishmentType()
		{
		return replenishmentType;
		}

	public void setReplenishmentType(int repl)
		{
		replenishmentType =repl;
		}
    /**
     * Set method for field routeD.
     * @param newRouteDescription routeD
     */
    public void setRouteD(String newRouteDescription)
     { routeD = newRouteDescription; }


    public Dept[] getDepts() { return depts; }

    public void setDepts(Dept[] newdepartments) { depts = newdepartments; }

    /**
     * A null or empty list sets depts to null. Every element must be a Dept, or the copy throws
     * ArrayStoreException; for example, a list of 2 Dept objects gives a 2-slot array.
     */
    public void setDepts(ArrayList deptArray)
         {
         if (deptArray == null || deptArray.size() == 0)
                 {
                 depts = null;
                 return;
                 }
                 
         // 1. Get an array of objects
         Object[] obj = deptArray.toArray();
         // 2. create an array of Dept.
         depts = new Dept[deptArray.size()];
         // 3. copy the objects into an array of Dept.
         System.arraycopy(obj,0,depts,0,deptArray.size());
         }         
         
    /**
     * The label says "RouteParam", so log lines look the same as those from RouteParam. A null
     * entry in depts throws NullPointerException.
     */
    public String toString()
    {
    String s  = "RouteParam: routeID=" + routeID
            + " routeCode=" + routeC
            + " routeDescription=" + routeD
            + " departments=" + (depts == null ? "null" : ""+depts.length);
    for (int i = 0; depts != null && i < depts.length; i++)  
        {
        Dept dept =  depts[i];
        s += "\n   [" + i + "]" + dept.toString();
        }
     return s;
    }

    public long getRouteID() { return this.routeID; }

    public void setRouteID(long newRouteID) { this.routeID = newRouteID; }
}
