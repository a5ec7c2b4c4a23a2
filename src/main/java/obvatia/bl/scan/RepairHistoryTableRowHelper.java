/*
 * Turns a RepairHistory into the value for one numbered column, from 0 to 25. The constructor
 * loads the ServerMessages_Res bundle for the given language's locale, which supplies the
 * localized status and category texts. It also keeps the app server, so system user IDs can be
 * turned into names. getValueAtColumn answers one column at a time, walking from the record into
 * its customer, wearer, product, repair type, business unit and distribution point.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class RepairHistoryTableRowHelper implements IPOTableRowHelper {
  Language crtLanguage;
  ABSResourceBundle res;
  IAppServerCommon appServer;
  
  /**
   * crtLanguage must be non-null, since its code picks the locale here. The same language later
   * picks the product and repair type descriptions.
   */
  public RepairHistoryTableRowHelper(IAppServerCommon appServer, 
    Language crtLanguage) {
    this.appServer = appServer;
    this.crtLanguage = crtLanguage;
    res = ABSResourceBundle.getBundle("ServerMessages_Res",
      ABSUtil.getLocale(crtLanguage.getCode()));
  }

  /**
   * Casts obj to RepairHistory, so any other type throws ClassCastException. Missing references
   * usually give null, but columns 13, 14 and 23 return an empty string instead. Primitive values
   * from columns 15 to 18, 24 and 25 come back boxed, and any column outside 0 to 25 returns null.
   */
  public Object getValueAtColumn(Object obj, int col) {
    RepairHistory repairhistory = (RepairHistory)obj;
    switch (col) {
      case 0:
        return repairhistory.getRepairDate();
      case 1:
        return repairhistory.getCustomer() == null ? null :
          Long.valueOf(repairhistory.getCustomer().getNumber());
      case 2:
        return repairhistory.getCustomer() == null ? null :
          repairhistory.getCustomer().getName();
      case 3:
        return repairhistory.getWearerEmployment() == null ? null : 
          Long.valueOf(repairhistory.getWearerEmployment().getWearer().getWearerNumber());
      case 4:
    	 return repairhistory.getWearerEmployment() == null ? null : 
          repairhistory.getWearerEmployment().getWearer().getFullName();
      case 5:
        return repairhistory.getUniqueItem() == null ? null : 
          repairhistory.getUniqueItem().getPrimaryID();
      case 6:
        return repairhistory.getProduct() == null ? null : 
          repairhistory.getProduct().getCode();
      case 7:
        return repairhistory.getProduct() == null ? null : 
          repairhistory.getProduct().getDescription(crtLanguage);
      case 8:
        return repairhistory.getRepairType() == null ? null : 
          repairhistory.getRepairType().getCode();
      case 9:
        return repairhistory.getRepairType() == null ? null : 
          repairhistory.getRepairType().getDescription(crtLanguage);
      case 10:
        // Maps the status code to a localized message; status 2, for example, gives
        // msgCancelledCharge. A status outside 0 to 3 shows the system user's name instead, the
        // same value as column 11.
        switch (repairhistory.getStatus()) {
          case RepairHistory.STATUS_CHARGE:
            return res.getString("msgToBeCharged");
          case RepairHistory.STATUS_FREE_OF_CHARGE:
            return res.getString("msgFreeOfCharge");
          case RepairHistory.STATUS_CHARGE_CANCELLED:
            return res.getString("msgCancelledCharge");
          case RepairHistory.STATUS_NO_CHARGE:
            return res.getString("msgNoRepairCharge");
          default:
            return appServer.getSysUserName(
              repairhistory.getSystemUserID());
	    }
      case 11:
        return appServer.getSysUserName(repairhistory.getSystemUserID());
      case 12:
        return repairhistory.getTimestamp();
      case 13:
        return(repairhistory.getInvoicedBusinessUnit() == null) ?
          "":
          repairhistory.getInvoicedBusinessUnit().getCode();
      case 14:
        return(repairhistory.getInvoicedBusinessUnit() == null) ?
          "":
          repairhistory.getInvoicedBusinessUnit().getDescription();
      case 15:
        return repairhistory.getAmount();
      case 16:	
        return repairhistory.getMinutes();
      case 17:
        return repairhistory.getPricePerMinute();
      case 18:
        return repairhistory.getUnitPrice();
      case 19:
        return repairhistory.getCostCenterCode();
      case 20:
        return repairhistory.getCostCenterDesc();
      case 21:
        // repair type category: 1 regular repair, 2 service charge, 3 modification
        if (repairhistory.getRepairType() == null)
          return null;
        // A category outside the three known ones falls through to the distribution point number,
        // the same value as column 22. Without a distribution point it gives null.
        switch(repairhistory.getRepairType().getCategory()) {
          case RepairType.CATEG_REGULAR_REPAIR:
            return res.getString("msgRegularRepair");
          case RepairType.CATEG_SERVICE_CHARGE:
            return res.getString("msgServiceCharge");
          case RepairType.CATEG_MODIFICATION_CHARGE:
            return res.getString("msgModificationCharge");
          default: 
            return repairhistory.getDistributionPoint() == null ? null :
              Long.valueOf(repairhistory.getDistributionPoint().
                getDistributionPointNumber());
        }
      case 22: 
        return(repairhistory.getDistributionPoint() == null) ?
          null: 
          Long.valueOf(repairhistory.getDistributionPoint().
            getDistributionPointNumber());
      case 23:
        return(repairhistory.getDistributionPoint() == null) ?
          new String(""):
          repairhistory.getDistributionPoint().getDescription();
      case 24:
        return repairhistory.getQuantity();
      case 25: 
        return repairhistory.isCustomerOwned();
      default: 
        return null;
    }
  }	
	
}
