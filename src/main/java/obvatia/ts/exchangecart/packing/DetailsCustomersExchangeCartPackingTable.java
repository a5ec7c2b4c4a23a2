/*
 * Fills the inherited customers table with the delivery manager's per-customer cart figures for
 * the selected day, requested under the program name TSExchangeCartPacking.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.exchangecart.manualcount.DetailsCustomersTable;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * Customers of the selected day as the packing program counts them.
 */
public class DetailsCustomersExchangeCartPackingTable extends DetailsCustomersTable {

	@Override
	public ArrayList<DTOCustomerPerExchangeCarts> getCollection_2(SelectionCriteria sc) throws Exception {
		// The server's collection is copied into a new ArrayList to match the declared return
		// type.
		return new ArrayList<>(ProxyAppServer.getInstance().getDeliveryMgr()
				.getCustomersForDateExchangeCartDetails(sc, 2L, "TSExchangeCartPacking"));
	}
}
