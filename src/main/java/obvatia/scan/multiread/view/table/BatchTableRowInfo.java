package obvatia.scan.multiread.view.table;

/**
 * Information on the selected row of a batch contents table; tables without row details give
 * none (null).
 */
public class BatchTableRowInfo {
}
