/*
 * Turns a WorkOrder into one table row: a flat list whose positions the table relies on, filled
 * first with display values and then with the underlying objects. Language-dependent text comes
 * from the status description in crtLanguage and from the WorkOrder_Res bundle used for origin
 * labels.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class WorkOrderSRCTableRowHelper extends TableRowHelper implements ITableRowHelper {

  private Language crtLanguage;

  /**
   * Fetched once when each helper is created and reused for every row it maps.
   */
  ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrder_Res");

  public WorkOrderSRCTableRowHelper(Language crtLanguage) {
    this.crtLanguage = crtLanguage;
  }

  /**
   * Produces 26 columns in fixed order; the capacity of 30 is only a starting size. A missing
   * customer, wearer or status text becomes an empty string so that later columns keep their
   * index. getStatus and getBusinessUnit are called without null checks, so both must be set.
   */
  public ArrayList mapObjectToRow(Object obj){
    WorkOrder workOrder = (WorkOrder)obj;
    ArrayList row = new ArrayList(30);
    row.add(Long.valueOf(workOrder.getID()));
    row.add(Long.valueOf(workOrder.getWorkOrderNumber()));
    if(workOrder.getCustomer() != null){
      row.add(Long.valueOf(workOrder.getCustomer().getNumber()));
    }else{
      row.add("");
    }
    if(workOrder.getWearerEmployment() != null && workOrder.getWearerEmployment().getWearer() != null){
      row.add(workOrder.getWearerEmployment().getWearer().getFullName());
    }else{
      row.add("");
    }
    // getDescription(crtLanguage) is evaluated twice, and the row gets the description text rather
    // than the description object.
    if(workOrder.getStatus().getDescription(crtLanguage) != null){
      row.add(workOrder.getStatus().getDescription(crtLanguage).getDescription());
    }else{
      row.add("");
    }
    row.add((Object)workOrder.getRequestDate());
    row.add((Object)workOrder.getEntryDate());
    row.add((Object)workOrder.getNeededDate());
    row.add((Object)workOrder.getExpectedCompleteDate());
    row.add((Object)workOrder.getCompletionDate());
    row.add(workOrder.getReferenceNumber());
    //origin
    row.add(getOriginDescription(workOrder.getOrigin()));

    row.add(workOrder.getStatus());
    row.add(workOrder.getCustomer());
    row.add(workOrder.getWearerEmployment());
    row.add(Long.valueOf(workOrder.getDeliverFrom()));
    row.add(workOrder.getDistributionPoint());
    row.add(workOrder.getRoute());
    row.add((Object)workOrder.getInvoiceBusinessUnit());
    row.add((Object)workOrder.getProcessingStockRoom());

    // bu code
    row.add((Object)workOrder.getBusinessUnit().getCode());
    // The else branch adds exactly four empty strings to match the four stock room columns, so the
    // discount stays the 26th column either way. When a stock room is present, its managing
    // business unit and that unit's plant must not be null.
    if (workOrder.getProcessingStockRoom() != null){
      // stock room code
      row.add((Object)workOrder.getProcessingStockRoom().getCode());
      // stock room name
      row.add((Object)workOrder.getProcessingStockRoom().getName());
      //business unit processing stock room
      row.add((Object)workOrder.getProcessingStockRoom().getManagedByBU().getCode());
      //business unit plant
      row.add((Object)workOrder.getProcessingStockRoom().getManagedByBU().getPlant().getCode());
    }else{
      row.add("");
      row.add("");
      row.add("");
      row.add("");
    }
    row.add((Object)Double.valueOf(workOrder.getDiscountPercentage()));
    return row;
  }

  /**
   * Maps each listed WorkOrder origin constant to a label from WorkOrder_Res; any other value
   * gives an empty string.
   */
  private String getOriginDescription(int origin){
    switch(origin){
      case WorkOrder.ORIGIN_WEARERINVENTORY:
        return res.getString("lblWearerInventory");
      case WorkOrder.ORIGIN_MANUAL_ADD:
        return res.getString("lblManual");
      case WorkOrder.ORIGIN_WEBMODULE:
        return res.getString("lblWeb");
      case WorkOrder.ORIGIN_ROUTEASSISTANT:
        return res.getString("lblRouteAssistant");
      case WorkOrder.ORIGIN_CONVERSION:
        return res.getString("lblConversion");
      case WorkOrder.ORIGIN_SALES:
        return res.getString("lblSalesNote");
      case WorkOrder.ORIGIN_CREDITNOTE:
        return res.getString("lblCreditNote");
      case WorkOrder.ORIGIN_INTERNAL_PURCHASE_ORDER:
        return res.getString("lblInternalPurchaseOrder");
      case WorkOrder.ORIGIN_STOCK_DELIVERY:
        return res.getString("lblStockDelivery");
      case WorkOrder.ORIGIN_MOUNTING_ORDER:
        return res.getString("lblMountingOrder");
      case WorkOrder.ORIGIN_DISMOUNTING_ORDER:
        return res.getString("lblDismountingOrder");
      case WorkOrder.ORIGIN_STOCK_REPLENISHMENT_ORDER:
        return res.getString("lblStockReplenishmentOrder");
    }
    return "";
  }
}
