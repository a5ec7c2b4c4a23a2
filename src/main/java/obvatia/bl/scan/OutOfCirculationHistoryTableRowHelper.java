/*
 * Produces table cells for OutOfCirculationHistory entities, using the same column indexes 0 to 29
 * as the DTO row helper. Codes and names are reached through linked objects: customer, wearer
 * employment, product, reason, business unit, rag reason, size definition and distribution point.
 * Most links are checked for null first, so a record without that link shows an empty cell instead
 * of failing. Descriptions come in the language passed to the constructor, which also selects the
 * message bundle used for status and charge-type labels.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class OutOfCirculationHistoryTableRowHelper implements IPOTableRowHelper {
	
	Language crtLanguage;
	ABSResourceBundle res;
	IAppServerCommon appServer;	
	
	public OutOfCirculationHistoryTableRowHelper(IAppServerCommon appServer, Language crtLanguage) {
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		// The bundle is resolved once per helper, so rows are always labelled in this one
		// language.
		res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSUtil.getLocale(crtLanguage.getCode()));
	}

	public Object getValueAtColumn(Object obj, int col) {		
		// Passing any other row type throws ClassCastException, and column positions must stay in
		// step with the table that uses this helper.
		OutOfCirculationHistory outofcirculationhistory = (OutOfCirculationHistory)obj;
		
		switch(col) {

			case 0 :
				return outofcirculationhistory.getOutOfCircDate();

			case 1 :
				// With no customer the cell is null; otherwise the long number is boxed.
				return outofcirculationhistory.getCustomer() == null ? null : Long.valueOf(outofcirculationhistory.getCustomer().getNumber());	

			case 2 :
				return outofcirculationhistory.getCustomer() == null ? null : outofcirculationhistory.getCustomer().getName();

			case 3 :
				return outofcirculationhistory.getWearerEmployment() == null ? null : Long.valueOf(outofcirculationhistory.getWearerEmployment().getWearer().getWearerNumber());	

			case 4 :
				return outofcirculationhistory.getWearerEmployment() == null ? null : outofcirculationhistory.getWearerEmployment().getWearer().getFullName(); 

			case 5 :
				// This is the only linked column with a fallback: it shows the unique item's
				// primary ID when an item is linked, and otherwise the primary ID stored on the
				// record itself.
				return outofcirculationhistory.getUniqueItem() == null ? outofcirculationhistory.getPrimaryID() : outofcirculationhistory.getUniqueItem().getPrimaryID();

			case 6 :
				return outofcirculationhistory.getProduct() == null ? null : outofcirculationhistory.getProduct().getCode();

			case 7 :
				// Product, reason, rag reason and size descriptions are all fetched for
				// crtLanguage, the language given at construction.
				return outofcirculationhistory.getProduct() == null ? null : outofcirculationhistory.getProduct().getDescription(crtLanguage);
				
			case 8 :
				return outofcirculationhistory.getReasonCode() == null ? null : outofcirculationhistory.getReasonCode().getCode();

			case 9 :
				return outofcirculationhistory.getReasonCode() == null ? null : outofcirculationhistory.getReasonCode().getDescription(crtLanguage);

			case 10 :
				return Integer.valueOf(outofcirculationhistory.getQuantity());

			case 11 :
				return Double.valueOf(outofcirculationhistory.getTheoreticalPercentage());

			case 12 :
				return Double.valueOf(outofcirculationhistory.getToBeChargePercentage());
				
			case 13 :
				return Double.valueOf(outofcirculationhistory.getEnteredPercentage());

			case 14 :
				// The status mapping mirrors the DTO helper, with the same keys and the same
				// default branch.
				switch(outofcirculationhistory.getStatus()) {
				
					case OutOfCirculationHistory.STATUS_CHARGE:
						return res.getString("msgToBeCharged");
						
					case OutOfCirculationHistory.STATUS_FREE_OF_CHARGE:
						return res.getString("msgFreeOfCharge");
						
					case OutOfCirculationHistory.STATUS_CHARGE_CANCELLED:
						return res.getString("msgCancelledCharge");
						
					case OutOfCirculationHistory.STATUS_NOTHING_TO_BE_CHARGED:
						return res.getString("msgNothingToBeCharged");
						
					case OutOfCirculationHistory.STATUS_NO_RESVALUE_CHARGED:
						return res.getString("msgNoResidualValueCharged");

					case OutOfCirculationHistory.STATUS_LEASE_RESVALUE_CHARGED:
						return res.getString("msgLeaseResidualValueCharged");

					default:
						return this.appServer.getSysUserName(outofcirculationhistory.getSystemUserID());
				}

			// system user name
			case 15 :
				return this.appServer.getSysUserName(outofcirculationhistory.getSystemUserID());

			case 16 :
				return outofcirculationhistory.getTimestamp();

			case 17 :				
				return outofcirculationhistory.getEndDateFullRent();
				
			case 18 :	
				// -999 marks an unknown residual value and is shown as an empty cell, while any
				// other value is boxed, for example 0.0 becomes Double 0.0.
				return outofcirculationhistory.getResidualValue() != -999 ? Double.valueOf(outofcirculationhistory.getResidualValue()) : null;
			
			case 19 :
				// Unlike most linked columns, a missing business unit gives an empty string rather
				// than null, here and in column 20.
				return (outofcirculationhistory.getInvoicedBusinessUnit() != null ? outofcirculationhistory.getInvoicedBusinessUnit().getCode() : "");
						
			case 20 :				
				return (outofcirculationhistory.getInvoicedBusinessUnit() != null ? outofcirculationhistory.getInvoicedBusinessUnit().getDescription() : "");
				
			case 21 :	
				return Double.valueOf(outofcirculationhistory.getAmount());
				
			case 22: 
				return outofcirculationhistory.getRowCode();
			case 23:
				return outofcirculationhistory.getLocationCode();
				
			case 24:
				// Unrecognised charge types break out to the final return null.
				switch (outofcirculationhistory.getChargeType()) {
					case OutOfCirculationHistory.CHARGETYPE_RESVALUE:
						return res.getString("msgResidualValue");
					case OutOfCirculationHistory.CHARGETYPE_RESTOCKING_FEE:
						return res.getString("msgRestockingFee");
					case OutOfCirculationHistory.CHARGETYPE_LEASE_RAGGED:
						return res.getString("msgLease_rag_from_stock");
					case OutOfCirculationHistory.CHARGETYPE_LEASE_BUY:
						return res.getString("msgLease_buy_out");
					default:
						break;
				}
				break;
			case 25:
				return outofcirculationhistory.getRagReason() == null ? null : outofcirculationhistory.getRagReason().getCode();
			case 26:
				return outofcirculationhistory.getRagReason() == null ? null : outofcirculationhistory.getRagReason().getDescription(crtLanguage);
			case 27:
				return outofcirculationhistory.getSizeDefinition() == null ? null : outofcirculationhistory.getSizeDefinition().getCode();
			case 28:
				return outofcirculationhistory.getSizeDefinition() == null ? null : outofcirculationhistory.getSizeDefinition().getDescription(crtLanguage);
			case 29:
				// With no distribution point the cell is null; otherwise the number is boxed as a
				// Long.
				return outofcirculationhistory.getDistributionPoint() == null ? null : Long.valueOf(outofcirculationhistory.getDistributionPoint().getDistributionPointNumber());
			// Index 29 is the highest handled here, so any index above it, or any negative one,
			// returns null.
			default:
				break;
		}
		return null;
	}
}
