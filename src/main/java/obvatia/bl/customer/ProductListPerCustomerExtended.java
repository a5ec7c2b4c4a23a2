/*
 * Extends the customer product row with delivery statistics and inventory counts, stored as plain
 * mutable fields. Every constructor passes its arguments to the parent and leaves the added fields
 * at their Java defaults (0, false, null), so callers fill them through the setters afterwards.
 * The setters accept any value without checks, and the getters return exactly what was stored.
 */
package obvatia.bl.customer;

import java.sql.Date;
import java.sql.Timestamp;

public class ProductListPerCustomerExtended extends ProductListPerCustomer {
	
	/**
	 * String keys whose values are the constant names themselves; PRODUCTDESCRIPTION has no
	 * matching field in this class, while the other two share their names with the inventory
	 * fields below.
	 */
	public static final String PRODUCTDESCRIPTION = "PRODUCTDESCRIPTION";
	public static final String PERMANENTCIRCULATINGINVENTORY = "PERMANENTCIRCULATINGINVENTORY";
	public static final String CHARGEABLECIRCULATINGINVENTORY = "CHARGEABLECIRCULATINGINVENTORY";
	
	private int permanentCirculatingInventory;
	private int chargeableCirculatingInventory;
	/**
	 * Stays null until its setter runs, and no length is enforced, so a reader cannot assume one
	 * entry per weekday without checking.
	 */
	private int[] deliveredAmountPerDayOfWeek;
	/**
	 * Declared long while the other amounts are int; no constructor sets it, so it reads 0 until
	 * its setter is called.
	 */
	private long delAmtAvgLast4Weeks;
	private boolean inactiveLast4Weeks;
	private int totalDelAmtLastWeek;
	private int outstandingOrders;
	private int loansQty;
	
	/**
	 * Passes every argument unchanged, in the same order, to the parent constructor, and sets none
	 * of the fields added here.
	 */
	public ProductListPerCustomerExtended(long customerId, long productId,
			Date startDate, Date endDate, boolean isActive, double price,
			boolean isOrderable, boolean isDeliverable, boolean isStocked,
			int quantity, int minimumQuantity, int maximumQuantity,
			int packSize, boolean isRecurring, float discountRate,
			float surchargeRate, int sortOrder, int categoryId,
			boolean isTaxable, boolean isDiscontinued, double taxRate,
			int unitsPerPack, int stockLevel, String code, String name,
			int reorderLevel, int leadTimeDays, boolean isSeasonal,
			boolean isOnSpecial, boolean isHidden, int priority,
			int warehouseId, boolean hasImage, int weight, int volume,
			boolean isFavourite, String description, double unitCost,
			boolean requiresApproval, String unitOfMeasure, int displayOrder,
			String barcode, boolean isBundle, boolean isExempt, boolean isNew,
			int minimumOrder, int maximumOrder, long rowVersion,
			Timestamp lastUpdated) {
		super(customerId, productId, startDate, endDate, isActive, price, isOrderable,
				isDeliverable, isStocked, quantity, minimumQuantity,
				maximumQuantity, packSize, isRecurring, discountRate,
				surchargeRate, sortOrder, categoryId, isTaxable,
				isDiscontinued, taxRate, unitsPerPack, stockLevel, code, name,
				reorderLevel, leadTimeDays, isSeasonal, isOnSpecial, isHidden,
				priority, warehouseId, hasImage, weight, volume, isFavourite,
				description, unitCost, requiresApproval, unitOfMeasure,
				displayOrder, barcode, isBundle, isExempt, isNew, minimumOrder,
				maximumOrder, rowVersion, lastUpdated);
	}
	
	/**
	 * Only the customer id reaches the parent; all other parent and extended state is left to
	 * defaults or later setters.
	 */
	public ProductListPerCustomerExtended(long customerId) {
		super(customerId);
	}
	
	public ProductListPerCustomerExtended() {
		super();
	}
	
	public void setPermanentCirculatingInventory(int permanentCirculatingInventory)  {
		this.permanentCirculatingInventory = permanentCirculatingInventory;
	}
	
	public int getPermanentCirculatingInventory() {
		return permanentCirculatingInventory;
	}
	
	public void setChargeableCirculatingInventory(int chargeableCirculatingInventory) {
		this.chargeableCirculatingInventory = chargeableCirculatingInventory;
	}
	
	public int getChargeableCirculatingInventory() {
		return chargeableCirculatingInventory;
	}
	
	/**
	 * Keeps the caller's array itself rather than a copy, so later writes to that array by the
	 * caller show through this object.
	 */
	public void setDeliveredAmountPerDayOfWeek(int[] deliveredAmountPerDayOfWeek) {
		this.deliveredAmountPerDayOfWeek = deliveredAmountPerDayOfWeek;
	}
	
	/**
	 * Returns the stored reference, so writing into the result changes this object's data; the
	 * result is null if nothing was set.
	 */
	public int[] getDeliveredAmountPerDayOfWeek() {
		return deliveredAmountPerDayOfWeek;
	}
	
	public void setDelAmtAvgLast4Weeks(long delAmtAvgLast4Weeks) {
		this.delAmtAvgLast4Weeks = delAmtAvgLast4Weeks;
	}
	
	public long getDelAmtAvgLast4Weeks() {
		return delAmtAvgLast4Weeks;
	}
	
	public void setTotalDelAmtLastWeek(int totalDelAmtLastWeek) {
		this.totalDelAmtLastWeek = totalDelAmtLastWeek;
	}
	
	public int getTotalDelAmtLastWeek() {
		return totalDelAmtLastWeek;
	}
	
	public void setOutstandingOrders(int outstandingOrders) {
		this.outstandingOrders = outstandingOrders;
	}
	
	public int getOutstandingOrders() {
		return outstandingOrders;
	}
	
	public void setLoansQty(int loansQty) {
		this.loansQty = loansQty;
	}
	
	public int getLoansQty() {
		return loansQty;
	}
	
	/**
	 * Defaults to false, so a row whose flag was never set reads as not inactive.
	 */
	public void setInactiveLast4Weeks(boolean inactiveLast4Weeks) {
		this.inactiveLast4Weeks = inactiveLast4Weeks;
	}
	
	public boolean isInactiveLast4Weeks() {
		return inactiveLast4Weeks;
	}

}
