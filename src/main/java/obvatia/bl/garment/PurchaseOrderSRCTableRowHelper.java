/*
 * Turns one purchase order header into a table row for a search list. mapObjectToRow fills the
 * first ten slots with display values: ID, order number, stock room code, customer number,
 * supplier number, dates, localized status, origin label and type label. The last five slots hold
 * the raw status, customer, supplier, stock room and type. Status text uses the language passed to
 * the constructor; origin and type labels come from the shared resource bundle.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class PurchaseOrderSRCTableRowHelper
  extends TableRowHelper
  implements ITableRowHelper
{
  private Language crtLanguage;
  ABSResourceBundle res = ABSResourceBundle.getBundle("PurchaseOrder_Res");
  /**
   * Constructor
   */
  public PurchaseOrderSRCTableRowHelper(Language crtLanguage)
  {
    this.crtLanguage = crtLanguage;
  } // --------------

  /**
   * maps an object to an row
   *
   * @param      obj   instance of the object
   * @return     a List of Objects representing the row
   */
  public ArrayList mapObjectToRow(Object obj){

    // A non-header object fails here with a ClassCastException.
    PurchaseOrderHeader purchaseOrder = (PurchaseOrderHeader) obj;
    // The row ends up with 15 entries, and each value's list index is its column position.
    ArrayList row = new ArrayList(20);

    row.add(Long.valueOf(purchaseOrder.getID()));                //PK
    row.add(Long.valueOf(purchaseOrder.getPurchaseOrderNumber()));
    if (purchaseOrder.getStockRoom() != null){
      row.add(purchaseOrder.getStockRoom().getCode());
    } else {
      // An empty string keeps the slot filled, so later columns do not shift when the stock room
      // is missing.
      row.add("");
    }
    if (purchaseOrder.getCustomer() != null){
      row.add(Long.valueOf(purchaseOrder.getCustomer().getNumber()));
    } else {
      row.add("");
    }
    row.add(Integer.valueOf(purchaseOrder.getSupplier().getSupplierNumber()));
    row.add(purchaseOrder.getRequestedDate());
    row.add(purchaseOrder.getOrderDate());
    // A status with no description for the current language yields an empty cell instead of
    // failing.
    if (purchaseOrder.getStatus().getDescription(this.crtLanguage) != null){
      row.add(purchaseOrder.getStatus().getDescription(this.crtLanguage).getDescription());
    } else {
      row.add("");
    }
    row.add(getOriginDescription(purchaseOrder.getOrigin()));
    // type 0 is an external order, anything else internal
    row.add(purchaseOrder.getPurchaseorderType() == PurchaseOrderHeader.PURCHASE_ORDER_TYPE_EXTERNAL ? this.res.getString("External") : this.res.getString("Internal"));
    row.add(purchaseOrder.getStatus());
    row.add(purchaseOrder.getCustomer());
    row.add(purchaseOrder.getSupplier());
    row.add(purchaseOrder.getStockRoom());
    row.add(purchaseOrder.getPurchaseorderType());
    return row;
  } // --------------

  /**
   * Each of the five known origins maps to its own bundle text; any other value gives an empty
   * label.
   */
  private String getOriginDescription(int origin){
    switch (origin){
      case PurchaseOrderHeader.ORIGIN_PURCHASE_REQUEST :
          return this.res.getString("txtOrigin_Text");
      case PurchaseOrderHeader.ORIGIN_MANUAL :
          return this.res.getString("txtOrigin_Text1");
      case PurchaseOrderHeader.ORIGIN_CONVERSION :
          return this.res.getString("txtOrigin_Text2");
      case PurchaseOrderHeader.ORIGIN_WORK_ORDER_APPROVAL :
          return this.res.getString("txtOrigin_Text3");
      case PurchaseOrderHeader.ORIGIN_WORK_ORDER_STATUS_CONTROL :
          return this.res.getString("txtOrigin_Text4");
      default :
          return "";
      }
  }
} // --------------
