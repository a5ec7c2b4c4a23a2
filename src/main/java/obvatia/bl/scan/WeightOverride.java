/*
 * Records one manual weight override: the container it applies to, the customer that owns that
 * container, the workstation and user that made it, when it happened, and the real weight next to
 * the calculated one. Both constructors hand an id to PersistentObject and then call
 * fillDefaultValues, so a new object starts with both weights at zero and every reference and the
 * timestamp null until the setters fill them.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Container;

import java.sql.Timestamp;

public class WeightOverride extends PersistentObject
{
	private Container					container;
	private Workstation					workstation;
	private Timestamp					overrideTimestamp;
	private SysUserProfile				overrideUser;
	private double						realWeight;
	private double						calculatedWeight;
	private Customer					customer; // The customer which owns the container

	public WeightOverride()
	{
		// The default constructor gives the object the id -1, where the other constructor takes
		// the id from the caller.
		super(-1L);
		this.fillDefaultValues();
	}

	public WeightOverride(long id)
	{
		super(id);
		this.fillDefaultValues();
	}
	
	/**
	 * This method is public, so calling it after the setters have run also resets all seven fields
	 * to zero or null and discards the container, user, timestamp and weights already set.
	 */
	public void fillDefaultValues()
	{
		this.realWeight = 0;
		this.calculatedWeight = 0;
		this.customer = null;
		this.overrideUser = null;
		this.overrideTimestamp = null;
		this.workstation = null;
		this.container = null;
	}

	public void setContainer(Container container)
	{
		this.container = container;
	}
	
	public Container getContainer()
	{
		return this.container;
		}
	
	public void setWorkstation(Workstation workstation)
	{
		this.workstation = workstation;
	}
	
	public Workstation getWorkstation()
	{
		return this.workstation;
	}
	
	public void setOverrideTimestamp(Timestamp overrideTimestamp)
	{
		this.overrideTimestamp = overrideTimestamp;
		}
	
	public Timestamp getOverrideTimestamp()
	{
		return this.overrideTimestamp;
		}
	
	public void setOverrideUser(SysUserProfile overrideUser)
	{
		this.overrideUser = overrideUser;
	}
	
	public SysUserProfile getOverrideUser()
	{
		return this.overrideUser;
		}
	
	public void setRealWeight(double realWeight)
	{
		this.realWeight = realWeight;
	}
	
	public double getRealWeight()
	{
		return this.realWeight;
		}

	public void setCalculatedWeight(double calculatedWeight)
	{
		this.calculatedWeight = calculatedWeight;
	}
	
	public double getCalculatedWeight()
	{
		return this.calculatedWeight;
	}
	
	public void setCustomer(Customer customer)
	{
		this.customer = customer;
		}

	public Customer getCustomer()
	{
		return this.customer;
		}

}
