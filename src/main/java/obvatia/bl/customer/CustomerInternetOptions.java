package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * What a customer may do in the internet portal: order sales items, garments or linen, maintain
 * stock levels and standard deliveries (both only with linen ordering), the wearers' portal with
 * its e-mail address, and whether web work orders are approved automatically (1) or not.
 */
public class CustomerInternetOptions extends PersistentObject {

	private boolean orderSalesItems;
	private boolean orderGarments;
	private boolean orderLinen;
	private boolean maintainStockLevels;
	private boolean maintainStdDeliv;
	private boolean wearerWebPortal;
	private String webWearersEmailAddress;
	private int autoApproveWebWorkOrder;

	public CustomerInternetOptions() {
		this(-1);
	}

	public CustomerInternetOptions(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public boolean isOrderSalesItems() {
		return orderSalesItems;
	}

	public boolean isOrderGarments() {
		return orderGarments;
	}

	public boolean isOrderLinen() {
		return orderLinen;
	}

	public boolean isMaintainStockLevels() {
		return maintainStockLevels;
	}

	public boolean isMaintainStdDeliv() {
		return maintainStdDeliv;
	}

	public boolean isWearerWebPortal() {
		return wearerWebPortal;
	}

	public String getWebWearersEmailAddress() {
		return webWearersEmailAddress;
	}

	public int getAutoApproveWebWorkOrder() {
		return autoApproveWebWorkOrder;
	}

	public void fillDefaultValues() {
		orderSalesItems = false;
		orderGarments = false;
		orderLinen = false;
		maintainStockLevels = false;
		maintainStdDeliv = false;
		wearerWebPortal = false;
		// Null, not empty, when there is no address, so callers must check for null.
		webWearersEmailAddress = null;
		// 0 leaves web work orders for approval by hand.
		autoApproveWebWorkOrder = 0;
	}
}
