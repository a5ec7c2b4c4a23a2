package obvatia.ts.exchangecart.cleancount;

import obvatia.ts.exchangecart.manualcount.DetailsExchangeCartsPerCustomerTableModel;

/**
 * The exchange carts of one customer and day on the clean count details screen, shown as on the
 * manual count details screen.
 */
public class DetailsExchangeCartsCleanCountPerCustomerTableModel extends DetailsExchangeCartsPerCustomerTableModel {
}
