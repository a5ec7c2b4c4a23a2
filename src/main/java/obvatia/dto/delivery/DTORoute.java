/*
 * Holds route data and can turn it back into a Route domain object. Each constructor fills a
 * different subset of fields, and the fields it does not pass keep Java defaults (0, false, null)
 * until setters run. getRoute copies the ID, depot, number, spare flag, delivery scheme and
 * description. It does not copy the driving day, print order form or route manager.
 */
package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.Depot;
import obvatia.bl.plant.Employee;
import obvatia.dto.DTOCodeDesc;

public class DTORoute extends PersistentObject {
	private int number;
	private String description;
	private DTOCodeDesc drivingDay;
	private Depot depot;
	int printOrderForm;
	boolean spareRoute;
	DeliveryScheme deliveryScheme;

	Employee routeManager;
	
	public DTORoute(long id, int number, String description,DTOCodeDesc day) {
		super(id);
		this.number = number;
		this.description = description;
		this.drivingDay = day;
	}

	/**
	 * Sets only the ID, so the number is 0 and the description and driving day are null.
	 */
	public DTORoute(long id)  {
		super(id);
	}

	/**
	 * Uses an empty description, not null, and leaves the driving day null.
	 */
	public DTORoute(long id, int number)
	{
		this(id, number, "",null);
	}

	/**
	 * Leaves the driving day null and the depot unset, unlike the four-argument constructor.
	 */
	public DTORoute(long id, int routeNr, String routeDesc, boolean bSpareRoute, int iPrintOrderForm, DeliveryScheme delScheme)  {
		super(id);
		number = routeNr;
		description = routeDesc;
		spareRoute = bSpareRoute;
		deliveryScheme = delScheme;
		printOrderForm = iPrintOrderForm;
	}
	
	public void setDepot(Depot depot) {
		this.depot = depot;
	}
	
	public Depot getDepot() {
		return depot;
	}
	
	public void setDeliveryScheme(DeliveryScheme delScheme) {
		this.deliveryScheme = delScheme;
	}

	public DeliveryScheme getDeliveryScheme() {
		return deliveryScheme;
	}
	
	public boolean isSpareRoute() {
		return spareRoute;
	}
	
	@Override
	public void fillDefaultValues() {

	}
	
	public int getRouteNumber() {
		return number;
	}
	
   public String getDescription()
  {
       return description;
  }

    public DTOCodeDesc getDrivingDay()
  {
       return drivingDay;
  }

  public int getPrintOrderForm() {
		return printOrderForm;
	}
	
	/**
	 * Builds a new Route on each call that shares this object's ID. Later changes to one are not
	 * reflected in the other.
	 */
	public Route getRoute() {
		Route route = new Route(getID());
		route.setDepot(this.getDepot());
		route.setRouteNumber(this.getRouteNumber());
		route.setSpareRoute(this.isSpareRoute());
		route.setDeliveryScheme(this.getDeliveryScheme());
		route.setDescription(this.getDescription());
		return route;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
		/**
		 * Returns the same field as getRouteNumber.
		 */
		public int getNumber() {
		return number;
	}
	
		
  public void setDrivingDay(DTOCodeDesc drivingDay) {
		this.drivingDay = drivingDay;
	}
  
  public void setDescription(String description) {
		this.description = description;
	}
  
  public void setRouteManager(Employee routeManager) {
      this.routeManager = routeManager;
  }

  public Employee getRouteManager() {
      return routeManager;
  }
}
