/*
 * Groups SafetyXML entries for one route: addSafety appends to a list created with the object, and
 * getSafetyList returns that same list.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class SafetyRouteXML extends PersistentObject
{
	/**
	 * Never null and starts empty; duplicates are kept, in the order added.
	 */
	ArrayList safetyList = new ArrayList();
	long routeID;
	
	public SafetyRouteXML()
	{
	}
/**
 * Sets the default values from the default constructor
 */	
	public void fillDefaultValues(){}
	
/**
 * makeCopy
 */
	public PersistentObject makeCopy() 
	{
		SafetyRouteXML safetyRouteXML = (SafetyRouteXML)super.makeCopy();
		return safetyRouteXML;
	}
	
	public void addSafety(SafetyXML safetyXML)
	{
		safetyList.add(safetyXML);
	}
	
	public ArrayList getSafetyList()
	{
		return(safetyList);
	}
	
	public void setRouteID(long routeID)
	{
		this.routeID = routeID;
	}
	
	public long getRouteID()
	{
		return(routeID);
	}
}
