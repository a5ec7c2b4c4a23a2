/*
 * Maps an InvoiceHeader to the value shown in each column of an invoice table, one column index
 * per call, through the IPOTableRowHelper interface. The constructor fixes the table layout:
 * isSettlementActive picks between two column numberings. The settlement numbering adds columns
 * for adjustment totals, route and stop, reason code, route control and outstanding amount, so
 * most shared columns sit at higher indices there. Other constructor flags and setShowPAIDAMOUNT
 * change what a few columns show, and the separate-house-number setting is read once from the app
 * server. getValueAtColumn does its lookups on every call, preferring DTO copies on the header
 * over entity getters, and small protected helpers turn codes into localized labels.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.plant.Plant;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.session.IAppServerCommon;
import obvatia.dto.billing.DTOInvoiceHeader;
import obvatia.dto.billing.DTORouteStop;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.IPOTableRowHelper;

import java.util.Locale;

/**
 * Keeps no per-row state: every field is set in the constructor or through setShowPAIDAMOUNT. One
 * instance can therefore answer cells for any number of rows, and changing a flag changes every
 * later cell read in the same way.
 */
public class InvoiceHeaderTableRowHelper implements IPOTableRowHelper {
	/**
	 * Labels from this bundle are read only by getInvoiceRent; the column switches never touch it.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("MaintainInvoices_Res");
	/**
	 * Supplies the labels for getSendToDescription and getClientTypeDescription, which feed the
	 * client type and send-to columns.
	 */
	ABSResourceBundle res2 = ABSResourceBundle.getBundle("MaintainClientInvoices_Res");
	private boolean isEDITPAIDAMOUNT;
	/**
	 * Starts false, so the paid-amount column (65 with settlement, 56 without) shows the
	 * credit-limit percentage until setShowPAIDAMOUNT(true) is called.
	 */
	private boolean showPAIDAMOUNT = false;
	/**
	 * Decides whether column 66 (settlement) or 57 (no settlement) shows the under-use amount or
	 * the sum of the invoice line amounts.
	 */
	private boolean isUNDERUSEPerWeek;
	/**
	 * Used in the constructor to read the house-number setting, and later only as the fallback for
	 * user-name lookups when the ProxyAppServer call throws.
	 */
	private IAppServerCommon appServer;
	/**
	 * Language for the invoice frequency, reason-code and client-flag descriptions.
	 */
	Language crtLanguage;
	/**
	 * Chooses the column numbering for the whole helper; it is set once and not re-read per row.
	 */
	boolean isSettlementActive;
	/**
	 * When true, the street column is built from street, house number and house-number extension
	 * instead of the street alone.
	 */
	boolean separateHouseNr;
	protected Plant plant;
	/**
	 * Gates most client columns: number, name, type, room, send-to, inactive and deceased dates,
	 * flag and remark. Paid date and client invoice type read the client link without checking
	 * this flag.
	 */
	protected boolean forPWBClientInvoice;
	/**
	 * Index of the column that returns the 0/1 next-period flag when settlement is active; the
	 * next constant is the index of the same column when settlement is off.
	 */
	public static final int PWBCLIENTCOLFORACTIVE = 69;
	public static final int PWBCLIENTCOLFORINACTIVE = 60;
	/**
	 * Copies the layout flags and makes one server call, to read SEPARATEHOUSENR for the given
	 * plant; everything else is stored as passed.
	 */
	public InvoiceHeaderTableRowHelper(IAppServerCommon appServer, Language crtLanguage, boolean isSettlementActive,Plant plant,boolean forPWBClientInvoice, boolean isEDITPAIDAMOUNT,boolean isUNDERUSEPerWeek){
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		this.isSettlementActive = isSettlementActive;
		this.plant = plant;
		// Set before the lookup so that a ServerArchipelException, which the empty catch swallows,
		// leaves the plain street layout in place.
		separateHouseNr = false;
		try{
		  // The setting value is cast and unboxed as a Boolean; only ServerArchipelException is
		  // caught, so any other exception from this line reaches the caller of the constructor.
		  separateHouseNr = (Boolean)appServer.getSettingValue(plant, "SEPARATEHOUSENR");
		}catch(ServerArchipelException et){}
		this.forPWBClientInvoice = forPWBClientInvoice;
		this.isEDITPAIDAMOUNT = isEDITPAIDAMOUNT;
		this.isUNDERUSEPerWeek = isUNDERUSEPerWeek;
	}
	
	/**
	 * Affects only the paid-amount column. Cell values are computed on each read and not cached
	 * here, so the change shows on the next repaint or read.
	 */
	public void setShowPAIDAMOUNT(boolean showPAIDAMOUNT) {
		this.showPAIDAMOUNT = showPAIDAMOUNT;
	}

	@Override
	public Object getValueAtColumn(Object row, int column) {
		InvoiceHeader invoiceHeader = (InvoiceHeader) row;
                // Both branches carry most of the same columns but number them differently; a
                // change to a shared column normally has to be made in both switches, each at its
                // own index.
                if (isSettlementActive) {
                    // Route stop in DTO and entity form and the adjustment reason are fetched once
                    // per call before the switch, including for columns that never use them.
                    DTORouteStop dtoRS = invoiceHeader.getDTORouteStop();
                    RouteStop rs = invoiceHeader.getRouteStop(false);
                    DTOReasonCode rc = invoiceHeader.getDTOAdjustmentReason();
                    switch (column) {

                        // Any exception along the frequency-to-description chain, such as a null
                        // frequency or a missing description for the language, yields an empty
                        // string.
                        case 0:
                            try {
                                return invoiceHeader.getInvoiceFrequency().getDescription(crtLanguage).getDescription();
                            } catch (Exception e) {
                                return "";
                            }
                        case 1:
                            // Precedence is special first, then the sign of the pay amount, then
                            // the stored type. Example: a non-special header with pay amount
                            // -25.00 gives 3; a special header with the same amount gives 0; a
                            // non-special one with 80.00 gives its own invoice type.
                            return invoiceHeader.isSpecial() ? new Integer(0) : //Normal Special
                                    invoiceHeader.getPayThisAmount() < 0 ? new Integer(3) : //Normal Credit
                                    invoiceHeader.getInvoiceType();
                        case 2:
                            return invoiceHeader.getInvoiceNumber();
                        case 3:
                            return invoiceHeader.getInvoiceDate();
                        case 4:
                            return invoiceHeader.getStartMonth();
                        case 5:
                            return invoiceHeader.getEndMonth();
                        case 6:
                            return invoiceHeader.getStartWeek();
                        case 7:
                            return invoiceHeader.getEndWeek();
                        case 8:
                            return invoiceHeader.getEmaiAddress();
                        case 9:
                            return invoiceHeader.getEmailStatus();
                        case 10:
                            return invoiceHeader.getOriginalCollectionType();
                        case 11:
                            return invoiceHeader.getRealCollectionType();
                        case 12:
                            // Amount columns are wrapped in ABSDouble with the currency's invoice
                            // decimals, so they need the header's currency to be set; only the
                            // currency-code column checks it for null.
                            return new ABSDouble(invoiceHeader.getPreBilledAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 13:
                            return new ABSDouble(invoiceHeader.getPayThisAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 14:
                            return new ABSDouble(invoiceHeader.getCashCollected(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 15:
                            // The plus and minus adjustment totals exist only in this layout;
                            // without settlement, cash collected at 14 is followed directly by the
                            // comments at 15.
                            return new ABSDouble(invoiceHeader.getTotalPlusAdjustment(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 16:
                            return new ABSDouble(invoiceHeader.getTotalMinusAdjustment(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 17:
                            return invoiceHeader.getInvoiceComments();
                        case 18:
                            return invoiceHeader.getPurchaseOrder();
                        case 19:
                            return invoiceHeader.isExported();
                        case 20:
                            // The route number comes from the DTO route stop when present, else
                            // from the entity route stop; a stop with no route gives null, and the
                            // number is boxed as Integer.
                            if (dtoRS != null) {
                                return dtoRS.getDTORoute()==null?null:new Integer(dtoRS.getDTORoute().getRouteNumber());
                            } else {
                                if (rs != null) {
                                    return rs.getRoute()==null?null:new Integer(rs.getRoute().getRouteNumber());
                                } else {
                                    return invoiceHeader.getSumInvoiceLineAmounts();
                                }
                            }
                        case 21:
                            // Without settlement, this same sum appears at column 18.
                            return invoiceHeader.getSumInvoiceLineAmounts();
                        case 22:
                            //falls back to appServer when ProxyAppServer is not available
                            try {
                                return ProxyAppServer.getInstance().getSysUserName(invoiceHeader.getSystemUserID());
                            } catch (Exception e) {
                                // The fallback call has no guard of its own, so an exception from
                                // appServer propagates out of the cell read.
                                return appServer.getSysUserName(invoiceHeader.getSystemUserID());
                            }
                        case 23:
                            return invoiceHeader.getTimestamp();
                        case 24:
                            // DTO fields take priority over entity getters throughout. A missing
                            // business unit gives null here, while the customer's default business
                            // unit at 60 gives an empty string instead.
                            return invoiceHeader.getDTOInvBU() == null ? null : invoiceHeader.getDTOInvBU().getCode();
                        case 25:
                            // Debtor number and name each try the DTO debtor first and the debtor
                            // entity second; the number is boxed as Long, and null means neither
                            // form is attached.
                            return invoiceHeader.getDTODebtor() == null ?
                                (invoiceHeader.getDebtor() != null ? new Long(invoiceHeader.getDebtor().getNumber()) : null) :
                                new Long(invoiceHeader.getDTODebtor().getNumber());
                        case 26:
                            return invoiceHeader.getDTODebtor() == null ?
                                (invoiceHeader.getDebtor() != null ? invoiceHeader.getDebtor().getLegalName() : null) :
                                invoiceHeader.getDTODebtor().getLegalName();
                        case 27:
			    // Customer number and name follow the same DTO-first, entity-second rule as the
			    // debtor columns, giving null when neither is attached.
			    return invoiceHeader.getDTOCustomer() == null ?
                                (invoiceHeader.getCustomer() != null ? new Long(invoiceHeader.getCustomer().getNumber()) : null) :
                                new Long(invoiceHeader.getDTOCustomer().getNumber());
                        case 28:
                            return invoiceHeader.getDTOCustomer() == null ?
                                (invoiceHeader.getCustomer() != null ? invoiceHeader.getCustomer().getLegalName() : null) :
                                invoiceHeader.getDTOCustomer().getLegalName();
                        case 29:
						{
								// Without separate house numbers the street field is shown as
								// stored, or null when the header has no address.
								if(!separateHouseNr)
							  	return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getStreet();
								else{
									if(invoiceHeader.getAddress()== null)
										return null;
									// A house number of 0 counts as absent and becomes an empty
									// string. Example: street "Main St", number 12, extension null
									// gives "Main St 12 " with both separators kept; number 0 and
									// extension "B" gives "Main St  B".
									String houseNr		= invoiceHeader.getHouseNumber() == 0?"":String.valueOf(invoiceHeader.getHouseNumber());
									String houseNrExt	= invoiceHeader.getHouseNumberExt()==null?"": invoiceHeader.getHouseNumberExt();
									return invoiceHeader.getAddress().getStreet()+" "+houseNr+" "+houseNrExt;
								}
						}
                        case 30:
                            // Street2, city, state and county each give null when the header has
                            // no address, rather than an empty string.
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getStreet2();
                        case 31:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getCity();
                        case 32:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getState();
                        case 33:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getCounty();
                        case 34:
                            return invoiceHeader.getCurrency() == null ? null : invoiceHeader.getCurrency().getCode();
                        case 35:
                            if (dtoRS != null) {
                                // Stop number comes from the DTO route stop first, then the entity
                                // one; a stop number of -1 is shown as null, and with no route
                                // stop at all the cell is null too.
                                return dtoRS.getStopNumber() == -1 ? null : new Integer(dtoRS.getStopNumber());
                            } else {
                                if (rs != null) {
                                    return rs.getStopNumber() == -1 ? null : new Integer(rs.getStopNumber());
                                } else {
                                    return null;
                                }
                            }
                        case 36:
                            return invoiceHeader.getDTOInvBU() == null ? null : invoiceHeader.getDTOInvBU().getDescription();
                        case 37:
                            return invoiceHeader.getContactPerson() == null ? null : invoiceHeader.getContactPerson().getName();

                        case 38:
                            return rc == null ? null : rc.getCode();
                        case 39:
                            // A missing reason code or a missing description for the current
                            // language both give null; the description is looked up a second time
                            // only when the first lookup returned one.
                            return rc == null ? null : rc.getDescription(crtLanguage) == null ? null : rc.getDescription(crtLanguage).getDescription();
                        case 40:
                            // True whenever an adjustment reason is attached, whatever its code.
                            return rc != null;
                        case 41:
                            // True when a route control is attached in DTO or entity form; the
                            // entity getter is called only when the DTO is absent.
                            if (invoiceHeader.getDTORouteControl() != null) {
                                return true;
                            } else {
                                if (invoiceHeader.getRouteControl(false) != null) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        case 42:
                            return invoiceHeader.getStartYear();
                        case 43:
                            return invoiceHeader.getEndYear();
                        case 44:
                            // The excluding-VAT total and the credit-limit amount use the same
                            // currency-decimal formatting as the other amount columns and need a
                            // currency for it.
                            return new ABSDouble(invoiceHeader.getTotalAmountExclVAT(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 45:
                            return new ABSDouble(invoiceHeader.getCreditLimitAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 46:
                            return invoiceHeader.getCreditLimitPerc();
                        case 47:
                            // Outstanding amount, computed here from two stored values and
                            // returned as a plain number rather than an ABSDouble. Example: pay
                            // amount 100 and cash collected 40 give 60; overpayment gives a
                            // negative value.
                            return invoiceHeader.getPayThisAmount() - invoiceHeader.getCashCollected();
                        case 48:
                            return invoiceHeader.getSplitUpCode();
                        case 49:
                            return invoiceHeader.getSplitUpDesc();
                        case 50:
                            return invoiceHeader.getCredited();
                        case 51:
                            return invoiceHeader.getNextPeriodStartDate();
                        case 52:
                            return invoiceHeader.getNextPeriodEndDate();
                        case 53:
                            return invoiceHeader.getNextPeriodNoWeeks();
                        case 54:
                            return invoiceHeader.getStartDate();
                        case 55:
                            return invoiceHeader.getEndDate();
                        case 56:
                            return invoiceHeader.getFaxStatus();
                        case 57:
                            {
                            // The entity credited header is fetched before the DTO check but used
                            // only when no DTO credited header exists; with neither, the cell
                            // shows Long 0 instead of null.
                            InvoiceHeader ih = invoiceHeader.getCreditedInvoiceHeader(false);
                            DTOInvoiceHeader dtoIH = invoiceHeader.getDTOCreditedInvoiceHeader();
                            if(dtoIH!=null){
                                 return dtoIH.getInvoiceNumber();
                             }
                            else if(ih!=null){
                                return ih.getInvoiceNumber();
                            }
                            else{
                                return Long.valueOf(0);
                            }
                            }
                        case 58:
                            // Service team and default business unit are read only from the DTO
                            // customer, never from the customer entity; without the DTO or the
                            // nested object these columns show an empty string.
                            if(invoiceHeader.getDTOCustomer()!=null && invoiceHeader.getDTOCustomer().getDTOServiceTeam()!=null){
                                return invoiceHeader.getDTOCustomer().getDTOServiceTeam().getCode();
                            }else{
                                return "";
                            }
                        case 59:
                            if(invoiceHeader.getDTOCustomer()!=null && invoiceHeader.getDTOCustomer().getDTOServiceTeam()!=null){
                                return invoiceHeader.getDTOCustomer().getDTOServiceTeam().getDescription();
                            }else{
                                return "";
                            }
                        case 60:
                            if(invoiceHeader.getDTOCustomer() != null && invoiceHeader.getDTOCustomer().getDTODefaultBU()!=null){
                              return invoiceHeader.getDTOCustomer().getDTODefaultBU().getCode();
                            }else 
                              return "";
                        case 61:
                            if(invoiceHeader.getDTOCustomer() != null && invoiceHeader.getDTOCustomer().getDTODefaultBU() != null){
                              return invoiceHeader.getDTOCustomer().getDTODefaultBU().getDescription();
                            }else 
                              return "";
                        case 62:
                            return invoiceHeader.getContainResidentialService();
                        case 63:
                            // Cluster code likewise reads only the DTO cluster and gives an empty
                            // string when it is missing.
                            if(invoiceHeader.getDTOCluster() != null){
                              return invoiceHeader.getDTOCluster().getCode();
                            }else 
                              return "";
                       case 64:
                            return invoiceHeader.isConvertedFromLegacy();
                       case 65:
                            // showPAIDAMOUNT picks the number shown: the paid amount, with null
                            // read as 0.0, or the credit-limit percentage; either way it is
                            // formatted with the invoice decimals. Example: flag on and no paid
                            // amount gives 0.0.
                            return new ABSDouble(showPAIDAMOUNT ? (invoiceHeader.getPaidAmount() != null ? invoiceHeader.getPaidAmount().doubleValue() : 0.0) : invoiceHeader.getCreditLimitPerc(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                       case 66:
                        // The raw number is returned, not an ABSDouble, so its formatting is left
                        // to the table renderer.
                        return isUNDERUSEPerWeek ? invoiceHeader.getUnderUseAmount() : invoiceHeader.getSumInvoiceLineAmounts();
                        case 68 :
                            // Column 67 has no case in this layout and returns null through
                            // default; the due date sits at 68.
                            return invoiceHeader.getPaymentTermsDueDate();
                        case 69:{
                            // Gives 1 when a next-period start date exists and 0 otherwise, as an
                            // Integer; this index is PWBCLIENTCOLFORACTIVE.
                            return invoiceHeader.getNextPeriodStartDate() == null? new Integer(0) : new Integer(1);
                        }
                        case 70:{ //Consolidated invoice flag; when the status gives no answer, continues with the layout code
                           try{
                                  // Both status ids are fetched from the app-server manager on
                                  // every call with the default locale. For the first status, the
                                  // debtor's billing info decides, DTO before entity, and a debtor
                                  // without billing info gives false.
                                  if( invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "1", Locale.getDefault()) ){
                                     if(invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null){
                                      return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().isConsolidateInvoice();
                                     }else if(invoiceHeader.getDebtor()!=null && invoiceHeader.getDebtor().getCustomerBillingInfo()!=null ){
                                      return invoiceHeader.getDebtor().getCustomerBillingInfo().isConsolidatedInvoice();
                                     }else{
                                        return false;
                                     }

                                  }else if(invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "2", Locale.getDefault())){
                                      // For the second status, any parent invoice id other than
                                      // -999 gives true.
                                      if(invoiceHeader.getParentInvoiceHeaderID()!=-999){
                                       return true;
                                      }else{
                                       return false;
                                      }
                                    }
                                  }catch(Exception ex){ExceptionHandler.handle(ex);}
                        }
                        case 71:
                            //Printed on (invoice) layout, depending on the invoice status
                            try{
                             // For the first status the layout code comes from the debtor's
                             // consolidated-invoice layout, DTO before entity, with an empty
                             // string when no billing info exists; for the second status the
                             // header's own form layout code is returned. Exceptions go to
                             // ExceptionHandler.
                             if (invoiceHeader.getStatus().getID() == ProxyAppServer.getInstance()
                                        .getAppServerMgr().getStatusID("IN", "1", Locale.getDefault())) {
                                        if (invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null) {
                                            return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().getConsolidatedInvoiceLayoutCode();
                                        } else if (invoiceHeader.getDebtor() != null && invoiceHeader.getDebtor().getCustomerBillingInfo() != null) {
                                            // The entity path reads the code from the layout
                                            // object, so it needs a consolidated-invoice layout on
                                            // the billing info.
                                            return invoiceHeader.getDebtor().getCustomerBillingInfo().getConsolidatedInvoiceLayout().getCode();
                                        } else {
                                            return "";
                                        }
                                    }else if (invoiceHeader.getStatus().getID() == ProxyAppServer.getInstance()
                                        .getAppServerMgr().getStatusID("IN", "2", Locale.getDefault())) {
                                        return invoiceHeader.getFormLayoutCode();

                                    }

                            }catch(Exception ex){ExceptionHandler.handle(ex);}
                        case 72:
                            // Print-invoice setting from the debtor billing info, DTO before
                            // entity; null when the debtor or its billing info is missing.
                            if (invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null) {
                                    return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().getPrintInvoice();
                            } else if (invoiceHeader.getDebtor() != null && invoiceHeader.getDebtor().getCustomerBillingInfo() != null) {
                                    return invoiceHeader.getDebtor().getCustomerBillingInfo().getPrintInvoice();
                            } else {
                                    return null;
                            }
                       case 73:{
                            // Reports whether any line of the invoice lacks a price, as the header
                            // computes it.
                            return invoiceHeader.isAnyMissingPrice();
                         }
                        case 74:{
                           // Client columns need both forPWBClientInvoice and an attached client
                           // link. Without them, the number, dates, flag and remark columns give
                           // null while name and room give an empty string.
                           return forPWBClientInvoice && invoiceHeader.getInvoiceHeaderClient()!=null?Long.valueOf(invoiceHeader.getInvoiceHeaderClient().getClient().getClientNumber()):null;
                        }
                        case 75:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getClient().getName():"";
                        }
                        case 76:{
                            // Defaults to the resident type, so rows without a client link still
                            // show the resident label rather than an empty cell.
                            int clientType=InvoiceHeaderClient.CLIENTTYPE_RESIDENT;
                            if(forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null)
                                clientType = invoiceHeader.getInvoiceHeaderClient().getClientType();
                            return getClientTypeDescription(clientType);
                        }
                        case 77:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getRoomNumber():"";
                        }
                        case 78:{
                            // Defaults to 0, which getSendToDescription maps to the customer
                            // label, so rows without a client link show that label.
                            int sentInvTo=0;
                            if(forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null)
                                sentInvTo= invoiceHeader.getInvoiceHeaderClient().getSendInvoiceTo();
                            return getSendToDescription(sentInvTo);
                        }
                        case 79:{
                             // Paid date and client invoice type check only that the client link
                             // exists, not forPWBClientInvoice, so they fill in for any header
                             // that carries one.
                             return invoiceHeader.getInvoiceHeaderClient()==null?null:invoiceHeader.getInvoiceHeaderClient().getPaidDate();
                        }
                        case 80:{
                             return invoiceHeader.getInvoiceHeaderClient()==null?null:new Integer(invoiceHeader.getInvoiceHeaderClient().getClientInvoiceType());
                        }
                        case 81:
                            return invoiceHeader.getCreationTimestamp();
                        case 82:{
                            // getUserName turns an id of 0 into an empty string; unlike column 22
                            // it has no appServer fallback.
                            return getUserName(invoiceHeader.getCreationSystemUserID());
                        }
                        case 83:{
                            return invoiceHeader.getFinalizationTimestamp();
                        }
                        case 84 : {
                            return getUserName(invoiceHeader.getFinalizationSystemUserID());
                        }
                        case 85 :{
                            return invoiceHeader.getInternalRemark();
                        }
                        case 86:{
                            return invoiceHeader.getOriginalInvoiceDate();
                        }
                        // Indices 87 and 88 have no case in this layout and return null through
                        // default.
                        case 89:{
                            return forPWBClientInvoice && invoiceHeader.getInvoiceHeaderClient()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getDateInactive():null;
                        }
                        case 90:{
                            if(forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null){
                                Client client = invoiceHeader.getInvoiceHeaderClient().getClient();
                                // Only a ClientResident carries a deceased date; any other client
                                // kind gives null.
                                if(client instanceof ClientResident){
                                  ClientResident cr = (ClientResident)client;
                                  return cr.getDeceseadDate();
                                }
                            }
                            return null;
                        }
                        case 91:{
                            // Flag code and description give null when the client has no flag; the
                            // description uses the current language.
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? (invoiceHeader.getInvoiceHeaderClient().getClient().getFlag()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getFlag().getCode():null):null;
                        }
                        case 92:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? (invoiceHeader.getInvoiceHeaderClient().getClient().getFlag()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getFlag().getDescription(crtLanguage):null):null;
                        }
                        case 93:{
                            // Client remark under the same gate as the other client columns, null
                            // when the gate fails.
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getClient().getRemark():null;
                        }

                        default:
                            // Reached by 67, 87, 88, any index above 93 and any negative index.
                            return null;
                    }
                } else {
                    // Same columns without the settlement-only ones, so the shared columns from 15
                    // on sit lower here. Example: comments move from 17 to 15, and the next-period
                    // flag from 69 to 60.
                    switch (column) {

                        case 0:
                            try {
                                // Same rule as settlement column 0: any failure in the description
                                // chain gives an empty string.
                                return invoiceHeader.getInvoiceFrequency().getDescription(crtLanguage).getDescription();
                            } catch (Exception e) {
                                return "";
                            }

                        case 1:
                            // Same precedence as settlement column 1: special, then negative pay
                            // amount, then stored type.
                            return invoiceHeader.isSpecial() ? new Integer(0) : //Normal Special
                                    invoiceHeader.getPayThisAmount() < 0 ? new Integer(3) : //Normal Credit
                                    invoiceHeader.getInvoiceType();
                        case 2:
                            return invoiceHeader.getInvoiceNumber();
                        case 3:
                            return invoiceHeader.getInvoiceDate();
                        case 4:
                            return invoiceHeader.getStartMonth();
                        case 5:
                            return invoiceHeader.getEndMonth();
                        case 6:
                            return invoiceHeader.getStartWeek();
                        case 7:
                            return invoiceHeader.getEndWeek();
                        case 8:
                            return invoiceHeader.getEmaiAddress();
                        case 9:
                            return invoiceHeader.getEmailStatus();
                        case 10:
                            return invoiceHeader.getOriginalCollectionType();
                        case 11:
                            return invoiceHeader.getRealCollectionType();
                        case 12:
                            // Amount columns here also need a currency on the header for the
                            // invoice decimals.
                            return new ABSDouble(invoiceHeader.getPreBilledAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 13:
                            return new ABSDouble(invoiceHeader.getPayThisAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 14:
                            return new ABSDouble(invoiceHeader.getCashCollected(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                        case 15:
                            return invoiceHeader.getInvoiceComments();
                        case 16:
                            return invoiceHeader.getPurchaseOrder();
                        case 17:
                            return invoiceHeader.isExported();
                        case 18:
                            // Here the sum has no route-number column ahead of it and sits right
                            // after the exported flag.
                            return invoiceHeader.getSumInvoiceLineAmounts();
                        case 19:
                            //falls back to appServer when ProxyAppServer is not available
                            try {
                                return ProxyAppServer.getInstance().getSysUserName(invoiceHeader.getSystemUserID());
                            } catch (Exception e) {
                                // Same fallback as settlement column 22; an exception from
                                // appServer still propagates.
                                return appServer.getSysUserName(invoiceHeader.getSystemUserID());
                            }
                        case 20:
                            return invoiceHeader.getTimestamp();
                        case 21:
                            return invoiceHeader.getDTOInvBU() == null ? null : invoiceHeader.getDTOInvBU().getCode();
                        case 22:
                            // Debtor and customer columns keep the DTO-first, entity-second rule,
                            // boxing numbers as Long and giving null when neither form exists.
                            return invoiceHeader.getDTODebtor() == null ?
                                (invoiceHeader.getDebtor() != null ? new Long(invoiceHeader.getDebtor().getNumber()) : null) :
                                new Long(invoiceHeader.getDTODebtor().getNumber());
                        case 23:
                            return invoiceHeader.getDTODebtor() == null ?
                                (invoiceHeader.getDebtor() != null ? invoiceHeader.getDebtor().getLegalName() : null) :
                                invoiceHeader.getDTODebtor().getLegalName();
                        case 24:
                            return invoiceHeader.getDTOCustomer() == null ?
                                (invoiceHeader.getCustomer() != null ? new Long(invoiceHeader.getCustomer().getNumber()) : null) :
                                new Long(invoiceHeader.getDTOCustomer().getNumber());
                        case 25:
                            return invoiceHeader.getDTOCustomer() == null ?
                                (invoiceHeader.getCustomer() != null ? invoiceHeader.getCustomer().getLegalName() : null) :
                                invoiceHeader.getDTOCustomer().getLegalName();
                        case 26:
						{
								if(!separateHouseNr)
							  	return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getStreet();
								else{
									if(invoiceHeader.getAddress()== null)
										return null;
									// Same street rule as settlement column 29: house number 0
									// becomes empty, and the separators are always kept.
									String houseNr		= invoiceHeader.getHouseNumber() == 0?"":String.valueOf(invoiceHeader.getHouseNumber());
									String houseNrExt	= invoiceHeader.getHouseNumberExt()==null?"": invoiceHeader.getHouseNumberExt();
									return invoiceHeader.getAddress().getStreet()+" "+houseNr+" "+houseNrExt;
								}
						}
                        case 27:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getStreet2();
                        case 28:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getCity();
                        case 29:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getState();
                        case 30:
                            return invoiceHeader.getAddress() == null ? null : invoiceHeader.getAddress().getCounty();
                        case 31:
                            return invoiceHeader.getCurrency() == null ? null : invoiceHeader.getCurrency().getCode();
                        case 32:
                            return invoiceHeader.getDTOInvBU() == null ? null : invoiceHeader.getDTOInvBU().getDescription();
                        case 33:
                            return invoiceHeader.getContactPerson() == null ? null : invoiceHeader.getContactPerson().getName();
                        case 34:
                            return invoiceHeader.getStartYear();
                        case 35:
                            return invoiceHeader.getEndYear();
                        case 36:
                            // Amount columns here use the same currency-decimal formatting as in
                            // the settlement layout.
                            return new ABSDouble(invoiceHeader.getTotalAmountExclVAT(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 37:
                            return new ABSDouble(invoiceHeader.getCreditLimitAmount(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),true);
                        case 38:
                            return invoiceHeader.getCreditLimitPerc();
                        case 39:
                            return invoiceHeader.getSplitUpCode();
                        case 40:
                            return invoiceHeader.getSplitUpDesc();
                        case 41:
                            return invoiceHeader.getCredited();
                        case 42:
                            return invoiceHeader.getNextPeriodStartDate();
                        case 43:
                            return invoiceHeader.getNextPeriodEndDate();
                        case 44:
                            return invoiceHeader.getNextPeriodNoWeeks();
                        case 45:
                            return invoiceHeader.getStartDate();
                        case 46:
                            return invoiceHeader.getEndDate();
                        case 47:
                            return invoiceHeader.getFaxStatus();
                        case 48:
                            // This layout calls the no-argument credited-header getter and does
                            // not consult the DTO credited header; without a credited invoice it
                            // shows Long 0.
                            return invoiceHeader.getCreditedInvoiceHeader() != null ? new Long(invoiceHeader.getCreditedInvoiceHeader().getInvoiceNumber()) : new Long(0);
                        case 49:
                        // Service team and default business unit again read only the DTO customer
                        // and fall back to an empty string.
                        if(invoiceHeader.getDTOCustomer()!=null && invoiceHeader.getDTOCustomer().getDTOServiceTeam()!=null){
                            return invoiceHeader.getDTOCustomer().getDTOServiceTeam().getCode();
                        }else{
                            return "";
                        }
                        case 50:
                        if(invoiceHeader.getDTOCustomer()!=null && invoiceHeader.getDTOCustomer().getDTOServiceTeam()!=null){
                            return invoiceHeader.getDTOCustomer().getDTOServiceTeam().getDescription();
                        }else{
                            return "";
                        }
                        case 51:
                            if(invoiceHeader.getDTOCustomer() != null && invoiceHeader.getDTOCustomer().getDTODefaultBU()!=null){
                              return invoiceHeader.getDTOCustomer().getDTODefaultBU().getCode();
                            }else 
                              return "";
                        case 52:
                            if(invoiceHeader.getDTOCustomer() != null && invoiceHeader.getDTOCustomer().getDTODefaultBU() != null){
                              return invoiceHeader.getDTOCustomer().getDTODefaultBU().getDescription();
                            }else 
                              return "";
                        case 53:
                            return invoiceHeader.getContainResidentialService();
                        case 54:
                            // Cluster code from the DTO only, empty string when missing.
                            if(invoiceHeader.getDTOCluster() != null){
                              return invoiceHeader.getDTOCluster().getCode();
                            }else 
                              return "";
                       case 55:
                            return invoiceHeader.isConvertedFromLegacy();
                       case 56:
                            // Same paid-amount rule as settlement column 65, switched by
                            // showPAIDAMOUNT, with a null paid amount read as 0.0.
                            return new ABSDouble(showPAIDAMOUNT ? (invoiceHeader.getPaidAmount() != null ? invoiceHeader.getPaidAmount().doubleValue() : 0.0) : invoiceHeader.getCreditLimitPerc(),invoiceHeader.getCurrency().getInvoiceAmountDecimals(),false);
                      case 57:
                        // Same under-use choice as settlement column 66, returned as a raw number.
                        return isUNDERUSEPerWeek ? invoiceHeader.getUnderUseAmount() : invoiceHeader.getSumInvoiceLineAmounts();
                        case 58:
                            // The due date sits at 58 here and 59 has no case, so reading 59 gives
                            // null.
                            return invoiceHeader.getPaymentTermsDueDate();
                        case 60: {
                            // Index PWBCLIENTCOLFORINACTIVE: the same 0/1 next-period flag as
                            // settlement column 69.
                            return invoiceHeader.getNextPeriodStartDate() == null? new Integer(0) : new Integer(1);
                        }
                        case 61:{ //Consolidated invoice flag; when the status gives no answer, continues with the layout code
                           try{
                                  // Same consolidated-flag logic as settlement column 70, with
                                  // status ids fetched on every call.
                                  if( invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "1", Locale.getDefault()) ){
                                     if(invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null){
                                      return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().isConsolidateInvoice();
                                     }else if(invoiceHeader.getDebtor()!=null && invoiceHeader.getDebtor().getCustomerBillingInfo()!=null ){
                                      return invoiceHeader.getDebtor().getCustomerBillingInfo().isConsolidatedInvoice();
                                     }else{
                                        return false;
                                     }

                                  }else if(invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "2", Locale.getDefault())){
                                      // As in the settlement layout, any parent invoice id other
                                      // than -999 gives true.
                                      if(invoiceHeader.getParentInvoiceHeaderID()!=-999){
                                       return true;
                                      }else{
                                       return false;
                                      }
                                    }
                                  }catch(Exception ex){ExceptionHandler.handle(ex);}
                        }
                        case 62:{  //Printed on (invoice) layout, depending on the invoice status

                                   try{
                                    // Same layout-code logic as settlement column 71: debtor
                                    // consolidated layout for the first status, the header's form
                                    // layout code for the second.
                                    if( invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "1", Locale.getDefault()) ){
                                     if(invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null){
                                      return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().getConsolidatedInvoiceLayoutCode();
                                     }else if(invoiceHeader.getDebtor()!=null && invoiceHeader.getDebtor().getCustomerBillingInfo()!=null ){
                                      return invoiceHeader.getDebtor().getCustomerBillingInfo().getConsolidatedInvoiceLayout().getCode();
                                     }else{
                                        return "";
                                     }

                                  }else if(invoiceHeader.getStatus().getID()==ProxyAppServer.getInstance().getAppServerMgr().getStatusID("IN", "2", Locale.getDefault())){
                                    return invoiceHeader.getFormLayoutCode();

                                  }
                               }catch(Exception ex){ExceptionHandler.handle(ex);}
                            }
                        case 63:{
                                 // Print-invoice setting, DTO billing info first, null when the
                                 // debtor or its billing info is missing.
                                 if(invoiceHeader.getDTODebtor() != null && invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo() != null){
                                   return invoiceHeader.getDTODebtor().getDTOCustomerBillingInfo().getPrintInvoice();
                                 }else if(invoiceHeader.getDebtor()!=null && invoiceHeader.getDebtor().getCustomerBillingInfo()!=null ){
                                   return invoiceHeader.getDebtor().getCustomerBillingInfo().getPrintInvoice();
                                 }else{
                                    return null;
                                 }
                            }
                       case 64:{
                            return invoiceHeader.isAnyMissingPrice();
                         }
                        case 65:{
                           // Same client-column gate as in the settlement layout:
                           // forPWBClientInvoice plus an attached client link.
                           return forPWBClientInvoice && invoiceHeader.getInvoiceHeaderClient()!=null?Long.valueOf(invoiceHeader.getInvoiceHeaderClient().getClient().getClientNumber()):null;
                        }
                        case 66:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getClient().getName():"";
                        }
                        case 67:{
                            // Defaults to the resident type when the gate fails.
                            int clientType=InvoiceHeaderClient.CLIENTTYPE_RESIDENT;
                            if(forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null)
                                clientType = invoiceHeader.getInvoiceHeaderClient().getClientType();
                            return getClientTypeDescription(clientType);
                        }
                        case 68:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getRoomNumber():"";
                        }
                        case 69:{
                            // Defaults to 0, mapped to the customer label.
                            int sentInvTo=0;
                            if(forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null)
                                sentInvTo= invoiceHeader.getInvoiceHeaderClient().getSendInvoiceTo();
                            return getSendToDescription(sentInvTo);
                        }
                        case 70:{
                             // Paid date and client invoice type check only the client link, as in
                             // the settlement layout.
                             return invoiceHeader.getInvoiceHeaderClient()==null?null:invoiceHeader.getInvoiceHeaderClient().getPaidDate();
                        }
                        case 71:{
                             return invoiceHeader.getInvoiceHeaderClient()==null?null:new Integer(invoiceHeader.getInvoiceHeaderClient().getClientInvoiceType());
                        }
                        case 72:{
                             return invoiceHeader.getCreationTimestamp();
                        }
                        case 73:{
                            // Id 0 gives an empty string through getUserName.
                            return getUserName(invoiceHeader.getCreationSystemUserID());
                        }
                        case 74:{
                            return invoiceHeader.getFinalizationTimestamp();
                        }
                        case 75 : {
                            return getUserName(invoiceHeader.getFinalizationSystemUserID());
                        }
                        case 76 :{
                            return invoiceHeader.getInternalRemark();
                        }
                        case 77:{
                          // Indices 78 and 79 have no case here and return null through default.
                          return invoiceHeader.getOriginalInvoiceDate();
                        }
                        case 80:{
                             return forPWBClientInvoice && invoiceHeader.getInvoiceHeaderClient()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getDateInactive():null;
                        }
                        case 81:{
                                   // Deceased date only for ClientResident; other client kinds
                                   // give null.
                                   if (forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null) {
                                        Client c = invoiceHeader.getInvoiceHeaderClient().getClient();
                                        if (c instanceof ClientResident) {
                                            ClientResident cr = (ClientResident) c;
                                            return cr.getDeceseadDate();
                                        }
                                   }
                                   return null;
                        }
                        case 82:{
                            // Flag code and description give null when the client has no flag.
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ?  (invoiceHeader.getInvoiceHeaderClient().getClient().getFlag()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getFlag().getCode():null) : null;
                        }
                        case 83:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ?  (invoiceHeader.getInvoiceHeaderClient().getClient().getFlag()!=null?invoiceHeader.getInvoiceHeaderClient().getClient().getFlag().getDescription(crtLanguage):null) : null;
                        }
                        case 84:{
                            return forPWBClientInvoice &&  invoiceHeader.getInvoiceHeaderClient()!=null ? invoiceHeader.getInvoiceHeaderClient().getClient().getRemark():null;
                        }
                        default:
                            // Reached by 59, 78, 79, any index above 84 and any negative index.
                            return null;
                    }
                }
	}
    /**
     * Maps the send-to code to a label from the client-invoice bundle: 0 customer, 1 contact
     * person, 2 client. Any other value returns the literal "XX", so the cell is never null.
     */
    protected String getSendToDescription(int sentTo){
         switch(sentTo){
             case 0 : return res2.getString("lblCustomer");
             case 1 : return res2.getString("lblContactPerson");
             case 2 : return res2.getString("lblClient");
             default:
                return "XX";
         }
     }

    /**
     * Maps an InvoiceHeaderClient client-type constant to its label from the same bundle; an
     * unknown type returns the literal "YY".
     */
    protected String getClientTypeDescription(int clientType){

         switch(clientType){
             case InvoiceHeaderClient.CLIENTTYPE_RESIDENT : return res2.getString("lblResident");
             case InvoiceHeaderClient.CLIENTTYPE_PRIVATE_REGULAR : return res2.getString("lblPrivateP");
             case InvoiceHeaderClient.CLIENTTYPE_PRIVATE_PASSERBY : return res2.getString("lblPrivatePasserBy");
             default:
                return "YY";
         }
     }
	protected String getInvoiceRent(long invoiceRent) {
		// The long is narrowed to int before the switch, so only 0 and 1 map to labels from the
		// invoices bundle and every other value gives null. Example: 1 gives the In_Advance text.
		switch( (int)invoiceRent ){
			case 0: return res.getString("In_Arrear");
			case 1: return res.getString("In_Advance");
		}
		return null;
	}

	/** Resolves the system user name; an id of 0 means no user and gives an empty string. */ 
	private String getUserName(long systemUserID)
	{
		if(systemUserID==0)		
			return "";
		// Goes straight to the ProxyAppServer singleton with no appServer fallback, so a failure
		// there reaches the cell read.
		return ProxyAppServer.getInstance().getSysUserName(systemUserID);
	}
}
