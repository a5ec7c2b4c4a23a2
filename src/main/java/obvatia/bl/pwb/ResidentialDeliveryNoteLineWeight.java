/*
 * Records one weighing for residential delivery: the customer and points it belongs to, the
 * process, internal and invoice business units, a weighing category, tare and gross weights, how
 * many decimals the weights carry, and when the weighing took place. Both constructors call
 * fillDefaultValues, which nulls the references and zeroes the numbers. The class only stores
 * these values; it computes no net weight and applies no rounding.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.WeighingCategory;

public class ResidentialDeliveryNoteLineWeight extends PersistentObject
{
	private Customer customer;
	private DistributionPoint distributionPoint;
	private DeliveryPoint deliveryPoint;
	private BusinessUnit processBU;
	private BusinessUnit internalBU;
	private BusinessUnit invoiceBU;
	private WeighingCategory weighingCategory;
	/**
	 * Tare and gross are kept side by side and both start at 0.0; a net weight has to be worked
	 * out by the caller, e.g. gross 12.5 minus tare 2.0 gives 10.5.
	 */
	private double tareWeight;
	private double grossWeight;
	/**
	 * Only stored next to the weights; nothing in this class rounds or formats with it, and it
	 * starts at 0.
	 */
	private int weightDecimals;
	private java.sql.Timestamp weighingTimestamp;

	/**
	 * Passes id -1, so both constructors reach fillDefaultValues and start in the same state.
	 */
	public ResidentialDeliveryNoteLineWeight()
	{
		this(-1);
	}

	public ResidentialDeliveryNoteLineWeight(long id)
	{
		super(id);
		fillDefaultValues();
	}

	/**
	 * Public, so calling it later clears a weighing that has already been filled in, including its
	 * timestamp.
	 */
	public void fillDefaultValues()
	{
		this.customer = null;
		this.distributionPoint = null;
		this.deliveryPoint = null;
		this.processBU = null;
		this.internalBU = null;
		this.invoiceBU = null;
		this.weighingCategory = null;
		this.tareWeight = 0.0;
		this.grossWeight = 0.0;
		this.weightDecimals = 0;
		this.weighingTimestamp = null;
	}

	/**
	 * Adds no copying of its own fields; the result is the object PersistentObject.makeCopy gives,
	 * cast to this type.
	 */
	public PersistentObject makeCopy()
	{
		ResidentialDeliveryNoteLineWeight rdn = (ResidentialDeliveryNoteLineWeight)super.makeCopy();

		return rdn;
	}

	/**
	 * Lists the related objects by ID or "null"; category, weights, decimals and timestamp are not
	 * part of the text.
	 */
	public String toString()
	{
		return "ResidentialDeliveryNote: "
			+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			+ ",distributionPoint=" + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID()))
			+ ",deliveryPoint=" + (deliveryPoint == null ? "null" : String.valueOf(deliveryPoint.getID()))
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

	public void setWeighingCategory(WeighingCategory weighingCategory)
	{
		this.weighingCategory = weighingCategory;
	}

	public WeighingCategory getWeighingCategory()
	{
		return weighingCategory;
	}

	/**
	 * No check against the gross weight, so a tare larger than the gross is stored as it is.
	 */
	public void setTareWeight(double tareWeight)
	{
		this.tareWeight = tareWeight;
	}


	public double getTareWeight()
	{
		return tareWeight;
	}

	public void setGrossWeight(double grossWeight)
	{
		this.grossWeight = grossWeight;
	}


	public double getGrossWeight()
	{
		return grossWeight;
	}

	public void setWeightDecimals(int weightDecimals)
	{
		this.weightDecimals = weightDecimals;
	}


	public int getWeightDecimals()
	{
		return weightDecimals;
	}

	/**
	 * Callers must use this exact name, whose casing differs from getWeighingTimestamp.
	 */
	public void setWeighingtimestamp(java.sql.Timestamp weighingTimestamp)
	{
		this.weighingTimestamp = weighingTimestamp;
	}

	public java.sql.Timestamp getWeighingTimestamp()
	{
		return weighingTimestamp;
	}

}
