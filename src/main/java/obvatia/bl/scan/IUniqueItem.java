/*
 * Declares the read-only view of a uniquely identified item through getters only. It covers
 * identifiers, pool indicator, wash, repair and rewash totals and ownership. It also covers
 * current and previous status and stay, product, size, business unit, change timestamps,
 * modifications and flags as raw lists, and the last-known customer, department, distribution
 * point and wearer link.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Timestamp;
import java.util.ArrayList;

public interface IUniqueItem {
	

	//----------------------------------------------------------------------------------------------------------------
	// Getters and setters.	
	public String getPrimaryID();
	public String getSecondaryID();
	public int getPoolItem();
	public int getWashesTotal();
	public int getRepairsTotal();
	public int getRewashTotal();
	public boolean isCustomerOwned();
	
	public Stay getStay();
	public Status getStatus();
	public Product getProduct();
	public SizeDefinition getSizeDefinition();
	public BusinessUnit getBusinessUnit();
	public Timestamp getStatusChangeDate();
	public Timestamp getStayChangeDate();
	public Customer getRelatedCustomer();
	/**
	 * Returns a raw ArrayList, so callers must cast each element themselves.
	 */
	public ArrayList getAllUniqueItemModifications();
	public ArrayList getAllUniqueItemFlags();
	public FinishingMethod getFinishingMethod();
	public Timestamp getLastScanDate();
	
	/**
	 * Previous status and stay sit alongside getStatus and getStay, so current and prior values
	 * can be shown together.
	 */
	public Status getPrevStatus();
	public Stay getPrevStay();
	
	
	public Department getDepartment();

	public Customer getCustomer();
	public  Customer getLastCustomer();
	
	public Department getLastDepartment();
	
	public DistributionPoint getLastDistributionPoint();
	public WearerEmploymentLink getLastWearerEmploymentLink();
	/**
	 * Get the number of item images
	 */
	public int getNumberOfImages();
}
