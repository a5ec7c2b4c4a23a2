/*
 * Stand-in for the application server's IProductMgr (part of the stand-in server), the call of the clean room
 * program: whether the customer's product list holds the scanned product and size on a day.
 */
package standin.appserver.cleanroom;

import obvatia.bl.customer.ProductListPerCustomer;

import standin.appserver.Handler;

public class ProductMgrHandler extends Handler {

	/**
	 * The customer's product list entry for the product and size (and finishing method, unless -1) active on the date
	 * (epoch milliseconds), or null.
	 */
	public ProductListPerCustomer getProductListPerCustomerBasicInfo(long date, long customerId, long productId, long sizeId,
			long finishingMethodId) {
		java.util.Date day = new java.util.Date(date);
		return store().first(ProductListPerCustomer.class, p -> p.getCustomerID() == customerId
				&& p.getProduct() != null && p.getProduct().getID() == productId
				&& p.getSizeDefinition() != null && p.getSizeDefinition().getID() == sizeId
				&& (finishingMethodId <= 0 || p.getFinishingMethod() != null && p.getFinishingMethod().getID() == finishingMethodId)
				&& (p.getDateActive() == null || !p.getDateActive().after(day))
				&& (p.getDateInactive() == null || p.getDateInactive().after(day)));
	}
}
