/*
 * Copies the id, number, description and active flag of a Route into a persistent object, or sets
 * placeholder values when no route is given.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Route;

public class DTORouteInfo extends PersistentObject
{
	private long routenumber;
	private String routeDescription;
	private boolean routeActive;
	
	public DTORouteInfo()
	{
		this(null);
	}
	
	public DTORouteInfo(Route route)
	{
		// Without a route the id and route number both become -1, the description null and active
		// false.
		if(route != null)
		{
			setID(route.getID());
			setRoutenumber(route.getRouteNumber());
			setRouteDescription(route.getDescription());
			setRouteActive(route.isActive());
		}
		else
		{
			setID(-1);
			setRoutenumber(-1);
			setRouteDescription(null);
			setRouteActive(false);
		}
	}
	
	/**
	 * Does nothing, so the values set in the constructor are kept.
	 */
	public void fillDefaultValues()
	{
	}
	
	public void setRoutenumber(long routenumber)
	{
		this.routenumber = routenumber;
	}
	
	public long getRoutenumber()
	{
		return routenumber;
	}
	
	public void setRouteDescription(String routeDescription)
	{
		this.routeDescription = routeDescription;
	}
	
	public String getRouteDescription()
	{
		return routeDescription;
	}
	
	public void setRouteActive(boolean routeActive)
	{
		this.routeActive = routeActive;
	}
	
	public boolean isRouteActive()
	{
		return routeActive;
	}
	

}
