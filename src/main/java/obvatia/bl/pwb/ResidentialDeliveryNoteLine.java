/*
 * Holds one line of a residential delivery note: who it goes to (customer, distribution and
 * delivery point, department), which business units handle it, how it travels (packing note,
 * delivery date, route, stop number, route control, stop), and what and how much is delivered
 * (product, size, finishing method, quantity out). Every constructor funnels through
 * fillDefaultValues, so a new line starts with null references and zero counts. Callers then fill
 * it through the setters; no method here checks that the references agree with each other.
 * makeCopy and toString rest on PersistentObject.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class ResidentialDeliveryNoteLine extends PersistentObject
{
	private Customer customer;
	private DistributionPoint distributionPoint;
	private DeliveryPoint deliveryPoint;
	private Department department;
	private BusinessUnit processBU;
	private BusinessUnit internalBU;
	private BusinessUnit invoiceBU;
	private PackingNote packingNote;
	/**
	 * Marked transient, so standard Java serialization skips it: a line that is serialized and
	 * read back has a null delivery date until it is set again.
	 */
	private transient Date deliveryDate;
	private Route route;
	/**
	 * Kept as an Integer, yet fillDefaultValues sets it to 0 and not null, so a fresh line reports
	 * stop 0; only an explicit setStopNumber(null) makes it null.
	 */
	private Integer stopNumber;
	private RouteControl routeControl;
	private Stop stop;
	private Product product;
	private SizeDefinition sizedefinition;
	private FinishingMethod finishingMethod;
	private int qtyOut;


	/**
	 * Delegates with id -1, so both constructors end in fillDefaultValues and give the same
	 * starting state.
	 */
	public ResidentialDeliveryNoteLine()
	{
		this(-1);
	}


	public ResidentialDeliveryNoteLine(long id)
	{
		super(id);
		fillDefaultValues();
	}


	/**
	 * Public and callable at any time: calling it on a filled line wipes every field, the stop
	 * number back to 0 and the quantity to 0.
	 */
	public void fillDefaultValues()
	{
		this.customer = null;
		this.distributionPoint = null;
		this.deliveryPoint = null;
		this.department = null;
		this.processBU = null;
		this.internalBU = null;
		this.invoiceBU = null;
		this.packingNote = null;
		this.deliveryDate = null;
		this.route = null;
		this.stopNumber = 0;
		this.routeControl = null;
		this.stop = null;
		this.product = null;
		this.sizedefinition = null;
		this.finishingMethod = null;
		this.qtyOut = 0;
	}


	/**
	 * Adds no handling of its own fields; callers get the object PersistentObject.makeCopy
	 * returns, cast to this type.
	 */
	public PersistentObject makeCopy()
	{
		ResidentialDeliveryNoteLine rdn = (ResidentialDeliveryNoteLine) super.makeCopy();

		return rdn;
	}


	/**
	 * Prints only the customer, point, department and business-unit references as their IDs,
	 * "null" for unset ones; route, product, stop, dates and quantity are left out. For example,
	 * with only customer ID 12 set it returns "ResidentialDeliveryNote:
	 * ,customer=12,distributionPoint=null,..." through invoiceBU=null.
	 */
	public String toString()
	{
		return "ResidentialDeliveryNote: " + ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
		        + ",distributionPoint=" + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID()))
		        + ",deliveryPoint=" + (deliveryPoint == null ? "null" : String.valueOf(deliveryPoint.getID()))
		        + ",department=" + (department == null ? "null" : String.valueOf(department.getID()))
		        + ",processBU=" + (processBU == null ? "null" : String.valueOf(processBU.getID()))
		        + ",internalBU=" + (internalBU == null ? "null" : String.valueOf(internalBU.getID()))
		        + ",invoiceBU=" + (invoiceBU == null ? "null" : String.valueOf(invoiceBU.getID()));
	}


	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}


	public Customer getCustomer()
	{
		return customer;
	}


	public void setDistributionPoint(DistributionPoint distributionPoint)
	{
		this.distributionPoint = distributionPoint;
	}


	public DistributionPoint getDistributionPoint()
	{
		return distributionPoint;
	}


	public void setDeliveryPoint(DeliveryPoint deliveryPoint)
	{
		this.deliveryPoint = deliveryPoint;
	}


	public DeliveryPoint getDeliveryPoint()
	{
		return deliveryPoint;
	}


	public void setDepartment(Department department)
	{
		this.department = department;
	}


	public Department getDepartment()
	{
		return department;
	}


	public void setProcessBU(BusinessUnit processBU)
	{
		this.processBU = processBU;
	}


	public BusinessUnit getProcessBU()
	{
		return processBU;
	}


	public void setInternalBU(BusinessUnit internalBU)
	{
		this.internalBU = internalBU;
	}


	public BusinessUnit getInternalBU()
	{
		return internalBU;
	}


	public void setInvoiceBU(BusinessUnit invoiceBU)
	{
		this.invoiceBU = invoiceBU;
	}


	public BusinessUnit getInvoiceBU()
	{
		return invoiceBU;
	}


	public void setDeliveryDate(Date deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}


	public Date getDeliveryDate()
	{
		return deliveryDate;
	}


	public void setRoute(Route route)
	{
		this.route = route;
	}


	public Route getRoute()
	{
		return route;
	}


	/**
	 * Takes any Integer, null included; the value is not compared with the route or the stop
	 * object.
	 */
	public void setStopNumber(Integer stopNumber)
	{
		this.stopNumber = stopNumber;
	}


	public Integer getStopNumber()
	{
		return stopNumber;
	}


	public void setProduct(Product product)
	{
		this.product = product;
	}


	public Product getProduct()
	{
		return product;
	}


	public void setSizeDefinition(SizeDefinition sizedefinition)
	{
		this.sizedefinition = sizedefinition;
	}


	public SizeDefinition getSizeDefinition()
	{
		return sizedefinition;
	}


	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod = finishingMethod;
	}


	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}


	/**
	 * Stored as given with no range check, so zero or negative quantities are kept as they are.
	 */
	public void setQtyOut(int qtyOut)
	{
		this.qtyOut = qtyOut;
	}


	public int getQtyOut()
	{
		return qtyOut;
	}


	public void setPackingNote(PackingNote packingNote)
	{
		this.packingNote = packingNote;
	}


	public PackingNote getPackingNote()
	{
		return packingNote;
	}


	public RouteControl getRouteControl()
	{
		return routeControl;
	}


	public void setRouteControl(RouteControl routeControl)
	{
		this.routeControl = routeControl;
	}


	public Stop getStop()
	{
		return stop;
	}


	public void setStop(Stop stop)
	{
		this.stop = stop;
	}

}
