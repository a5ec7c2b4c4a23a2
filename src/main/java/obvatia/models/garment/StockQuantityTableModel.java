package obvatia.models.garment;

import obvatia.swing.table.ABSPOTableModel;

/**
 * Base of the stock quantity tables. Their renderers colour the quantity cells themselves, so
 * the table does not stripe their rows.
 */
public abstract class StockQuantityTableModel extends ABSPOTableModel {
}
