/*
 * Maps one GarmentSalesHistory row to the value shown in each of the table columns 0 to 25. Any
 * other index gives null. Related objects such as the customer, product, invoice header, wearer
 * employment, work order line and reason code are turned into plain numbers or text, and the cell
 * is null when the related object is absent. Status codes become message texts from a resource
 * bundle whose locale is fixed at construction. Product and reason-code descriptions use the
 * language field directly. System user IDs are turned into names through the app server object.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

/**
 * Helper to get table column values for Garment SalesHistory.
 */

public class GarmentSalesHistoryTableRowHelper implements IPOTableRowHelper {
    
    /**
     * Language used for the product and reason-code descriptions; the bundle locale is derived
     * from it only once, in the constructor, so reassigning this field later changes those
     * descriptions but not the status texts.
     */
    Language crtLanguage;
    /** resource bundle to look up status messages */
    ABSResourceBundle res;
    /**
     * Used only by column 11, to turn a system user ID into a user name on every call; no name is
     * cached here.
     */
    private IAppServerCommon appServer;
    
    /**
     * The language is dereferenced at once to pick the locale, so a null language throws
     * NullPointerException here rather than at the first lookup.
     */
    public GarmentSalesHistoryTableRowHelper(IAppServerCommon appServer,Language crtLanguage) {
        this.appServer = appServer;
        this.crtLanguage=crtLanguage;
        res = ABSResourceBundle.getBundle("ServerMessages_Res",
                ABSUtil.getLocale(crtLanguage.getCode()));
    }
    /** getter for the table values displayed depending on the search result.*/
    @Override
    public Object getValueAtColumn(Object row, int column) {
        if (row == null) {
            return null;  // simple exit
        }
        // Any non-null row must be a GarmentSalesHistory; another type throws ClassCastException
        // on this cast.
        GarmentSalesHistory Sale = (GarmentSalesHistory)row;
        // Primitive getter results are autoboxed into the returned Object, so callers receive
        // wrappers such as Double or Boolean.
        switch (column) {
            case 0: {
                return Sale.getPrimaryID();
            }
            case 1: {
                return Sale.getSalesdate();
            }
            case 2: {
                return Sale.isCustomerRelated();
            }
            case 3: {
                return Sale.getResValPercentage();
            }
            case 4: {
                // A price of -999 is reported as null, so the cell stays empty instead of showing
                // that number; column 23 applies the same rule to the discount percentage.
                if (Sale.getSalesPrice()==-999) {
                    return null;
                }
                return Sale.getSalesPrice();
            }
            
            case 5: {
                // Each of the three status constants becomes a bundle message in the locale chosen
                // at construction, for example STATUS_FREE_OF_CHARGE gives the text under
                // msgFreeOfCharge.
                switch(Sale.getStatus()) {
                    case GarmentSalesHistory.STATUS_CHARGE:{ 
                        return res.getString("msgToBeCharged");
                       }
                    case GarmentSalesHistory.STATUS_FREE_OF_CHARGE:{ 
                        return res.getString("msgFreeOfCharge");
                        }
                    case GarmentSalesHistory.STATUS_CHARGE_CANCELLED:{ 
                        return res.getString("msgCancelledCharge");
                         }
                 }
            }
            case 6: {
                return Sale.getYear();
            }
            
            case 7: {
                return Sale.getWeek();
            }
            
            case 8: {
                return Sale.getDay();
            }
            
            case 9: {
                return Sale.getQuantity();
            }
            
            case 10: {
                return Sale.getAmount();
            }
            
            case 11: {
                return appServer.getSysUserName(Sale.getSystemUserID());
            }
            
            case 12:{
                return Sale.getTimestamp();
            }
            
            case 13:{
                // The customer number is wrapped in a Long; with no customer the cell is null, and
                // the same guard on the related object is used for the product, invoice, wearer,
                // work order and reason code columns.
                return Sale.getCustomer()==null
                ?null:Long.valueOf(Sale.getCustomer().getNumber());
            }
            
            case 14:{
                return Sale.getCustomer()==null
                ?null:Sale.getCustomer().getName();
            }
            
            case 15: {
                return Sale.getProduct()==null?null:
                    Sale.getProduct().getCode();
            }
            
            case 16:{
                return Sale.getProduct()==null?null:
                    Sale.getProduct().getDescription(this.crtLanguage).getDescription();
            }
            
            case 17: {
                return Sale.getInvoiceHeader()==null
                ?null:Long.valueOf(Sale.getInvoiceHeader().getInvoiceNumber());
            }
            
            case 18: {
                return Sale.getWearerEmployment()==null
                ?null:Long.valueOf(Sale.getWearerEmployment().getWearer().getWearerNumber());
            }
            
            case 19: {
                return Sale.getWearerEmployment()==null
                ?null:Sale.getWearerEmployment().getWearer().getSearchName();
            }
            
            case 20: {
                if (Sale.getWorkOrderLine()==null){
                    return null;
                }  else {
                    return Sale.getWorkOrderLine().getWorkOrder().getWorkOrderNumber();
                }
            }
            case 21:{
                if (Sale.getReasonCode()==null){
                    return null;
                } else {
                    return Sale.getReasonCode().getCode();
                }
            }
            case 22:{ 
                if (Sale.getReasonCode()==null){
                    return null;
                } else {
                    return Sale.getReasonCode().getDescription(this.crtLanguage).getDescription();
                }
            }
            case 23:{ 
                if (Sale.getDiscountPercentage()==-999){
                    return null;
                } else{
                    return Sale.getDiscountPercentage();
                }
            }
            case 24:{
                return Sale.getCostCenterCode();
            }
            case 25:{
                return Sale.getCostCenterDesc();
            }
            
            default: {
                return null;
            }
        }
    }
}
