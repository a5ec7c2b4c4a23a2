package obvatia.ts.exchangecart;

import obvatia.ts.exchangecart.manualcount.DetailsExchangeCartsPerCustomerTableModel;

/**
 * Model of ExchangeCartTable: exchange carts in the same six columns as the details screens.
 */
public class ExchangeCartTableModel extends DetailsExchangeCartsPerCustomerTableModel {
}
