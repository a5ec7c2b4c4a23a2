/*
 * Turns one OutOfCirculationHistoryDTO into table cells, one value per column index. The DTO is a
 * flat record whose fields already hold codes, names and descriptions. The constructor loads the
 * ServerMessages_Res bundle once, for the locale of the given language. getValueAtColumn then
 * reads one field per column, boxing primitives and turning status and charge-type codes into
 * localized labels. It asks the app server for system user names, and any column index it does not
 * handle yields null.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class OutOfCirculationHistoryDTOTableRowHelper implements IPOTableRowHelper {
	Language crtLanguage;
	ABSResourceBundle res;
	private IAppServerCommon appServer;
	
	public OutOfCirculationHistoryDTOTableRowHelper(IAppServerCommon appServer, Language crtLanguage) {
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		// Because the bundle is resolved here and never reloaded, each helper serves one language,
		// and crtLanguage must not be null since its code is read at once.
		res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSUtil.getLocale(crtLanguage.getCode()));
	}

	/* (non-Javadoc)
	 * @see obvatia.util.IPOTableRowHelper#getValueAtColumn(java.lang.Object, int)
	 */
	public Object getValueAtColumn(Object obj, int col) {
		// Passing any other row type throws ClassCastException. The case numbers are the column
		// contract with the table, so inserting or moving a case shifts every column after it.
		OutOfCirculationHistoryDTO outofcirculationhistory = (OutOfCirculationHistoryDTO) obj;
		switch (col) {
			case 0:
				return outofcirculationhistory.getOutOfCircDate();
				
			case 1:
				return outofcirculationhistory.getCustNo();
				
			case 2:
				return outofcirculationhistory.getCustName();
				
			case 3:
				return outofcirculationhistory.getWearerNo();
				
			case 4:
				return outofcirculationhistory.getWearerName();
				
			case 5:
				return outofcirculationhistory.getPrimaryID();
				
			case 6:
				return outofcirculationhistory.getProdCode();
				
			case 7:
				return outofcirculationhistory.getProdDesc();
				
			case 8:
				return outofcirculationhistory.getReasonCode();
				
			case 9:
				return outofcirculationhistory.getReasonCodeDesc();
				
			case 10:
				return Integer.valueOf(outofcirculationhistory.getQuantity());
				
			case 11:
				return Double.valueOf(outofcirculationhistory.getTheoreticalPercentage());
				
			case 12:
				return Double.valueOf(outofcirculationhistory.getToBeChargePercentage());
				
			case 13:
				return Double.valueOf(outofcirculationhistory.getEnteredPercentage());
				
			case 14:
				// Each known status constant maps to a fixed message key, and any other status
				// value takes the default branch.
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
						// Yields the same system user name that column 15 shows.
						return this.appServer.getSysUserName(outofcirculationhistory.getSystemUserID());
				}
			
			// system user name
			case 15:
				return this.appServer.getSysUserName(outofcirculationhistory.getSystemUserID());
				
			case 16:
				return outofcirculationhistory.getTimestamp();
				
			case 17:
				return outofcirculationhistory.getEndDateFullRent();
			
			case 18:
				// fillDefaultValues sets the residual value to -999 when none is known, and such
				// rows show an empty cell. For example, -999 gives null and 12.5 gives Double
				// 12.5, since the double is compared exactly.
				return outofcirculationhistory.getResidualValue() != -999 ? Double.valueOf(outofcirculationhistory.getResidualValue()) : null;
				
			case 19:
				return outofcirculationhistory.getInvoiceBUCode();
				
			case 20:
				return outofcirculationhistory.getInvoiceBUDesc();
				
			case 21:
				return Double.valueOf(outofcirculationhistory.getAmount());
				
			case 22:
				return outofcirculationhistory.getRowcode();
			case 23:
				return outofcirculationhistory.getLocationCode();
				
			case 24:
				// A charge type other than these four leaves both switches through their breaks
				// and reaches the final return null.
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
				return outofcirculationhistory.getRagReasonCode();
			case 26:
				return outofcirculationhistory.getRagReasonDesc();
				
			case 27:
				return outofcirculationhistory.getSizeCode();
			case 28:
				return outofcirculationhistory.getSizeDesc();
			case 29:
				// The -1 that fillDefaultValues puts here is shown as -1, not as a blank cell.
				return Long.valueOf(outofcirculationhistory.getDistributionPointNumber());
			case 30:
				return outofcirculationhistory.getCostCenterCode();
			case 31:
				return outofcirculationhistory.getCostCenterDesc();
				
			case 32:
				// This is the last column handled, and indexes above 32 or below 0 fall to the
				// default and return null.
				return Boolean.valueOf(outofcirculationhistory.isMinimumAmountCharged());
			default:
				break;
		}
		
		return null;
	}
}
