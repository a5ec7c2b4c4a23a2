package obvatia.ts.exchangecart.packing;

import obvatia.ts.exchangecart.manualcount.DetailsExchangeCartsPerCustomerTable;

/**
 * Exchange carts of one customer and day on the packing details screen; the screen listens to its
 * selection to offer substitute and withdraw.
 */
public class DetailsExchangeCartPackingPerCustomerTable extends DetailsExchangeCartsPerCustomerTable {
}
