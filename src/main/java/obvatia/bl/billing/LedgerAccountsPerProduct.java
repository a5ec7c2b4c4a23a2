/*
 * Links a product to a ledger account type, a stock type and a ledger account, and can also carry
 * a raw list in allTypes. Both constructors call fillDefaultValues, which sets all five references
 * to null. Callers then fill the links through the setters, and toString prints only the IDs of
 * whichever links are set.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockType;
import obvatia.bl.product.Product;

import java.util.ArrayList;

public class LedgerAccountsPerProduct extends PersistentObject {
public static final String PRODUCT = "product";
public static final String LEDGERACCNTTYPEID = "ledgeraccnttypeid";
public static final String STOCKTYPEID = "stocktypeid";
public static final String LEDGERACCOUNTSID = "ledgeraccountsid";
public static final String STOCKTYPECODE = "stocktypecode";
public static final String STOCKTYPEDESCRIPTION = "stocktypedesc";
public static final String STOCKTYPEFACTORYDESCRIPTION = "stocktypefactorydesc";

private Product product;
private LedgerAccountType ledgerAccntType;
private StockType stockType;
private LedgerAccount ledgerAccnts;
/**
 * This is a raw ArrayList with no element type. The setter stores the given reference and the
 * getter returns that same list, so changes made through either reference are shared.
 */
private ArrayList allTypes;

public LedgerAccountsPerProduct() {
    this(-1);
}

public LedgerAccountsPerProduct(long ID) {
    super(ID);
    fillDefaultValues();
}

public Product getProduct() {
    return product;
}

public void setProduct(Product product) {
    this.product = product;
}
public LedgerAccountType getLedgerAccntType() {
    return ledgerAccntType;
}
public void setLedgerAccntType(LedgerAccountType ledgerAccntType) {
    this.ledgerAccntType = ledgerAccntType;
}

public StockType getStockType() {
    return stockType;
}
public void setStockType(StockType stockType) {
    this.stockType = stockType;
}

public LedgerAccount getLedgerAccnts() {
    return ledgerAccnts;
}
public void setLedgerAccnts(LedgerAccount ledgerAccnts) {
    this.ledgerAccnts = ledgerAccnts;
}

public void setAllTypes(ArrayList allTypes) {
    this.allTypes = allTypes;
}
public ArrayList getAllTypes() {
    return allTypes;
}

/**
 * Every link is reset to null, so a caller that needs the links must set them after construction
 * or after a reset; toString checks each one for null before reading its ID.
 */
public void fillDefaultValues() {
    product = null;
    ledgerAccnts = null;
    stockType = null;
    ledgerAccntType = null;
    allTypes = null;
}

/**
 * Each link is printed as its ID or the literal null; for example, a product with ID 42 and no
 * stock type gives product=42 and stockType=null. The allTypes list is not printed.
 */
public String toString() {
    return "LedgerAccountsPerProduct: ID=" + getID() +
          ",product=" + (product==null ? "null" : ""+product.getID()) +
          ",ledgerAccntType=" + (ledgerAccntType==null ? "null" : ""+ledgerAccntType.getID()) +
          ",stockType=" + (stockType==null ? "null" : ""+(stockType.getID())) +
          ",ledgerAccnts=" + (ledgerAccnts==null ? "null" : ""+ledgerAccnts.getID());

}

}
