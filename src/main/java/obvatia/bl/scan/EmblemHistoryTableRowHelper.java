/*
 * Turns an EmblemHistory into table cell values, one per column index from 0 to 21. Descriptions
 * of products and reason codes are taken in the language given at construction. Status labels come
 * from the "ServerMessages_Res" bundle loaded for that language's locale, and user names are
 * looked up through appServer. Any column outside 0 to 21 yields null.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class EmblemHistoryTableRowHelper implements IPOTableRowHelper {

	Language crtLanguage;
	ABSResourceBundle res;
	private IAppServerCommon appServer;

	/**
	 * crtLanguage must be non-null, since its code is read here to pick the bundle locale.
	 */
	public EmblemHistoryTableRowHelper(IAppServerCommon appServer, Language crtLanguage) {
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		res = ABSResourceBundle.getBundle("ServerMessages_Res",
			ABSUtil.getLocale(crtLanguage.getCode()));
	}
	
	/**
	 * obj must be an EmblemHistory, or the cast throws ClassCastException. Most columns return
	 * null when the referenced object is missing, and numbers are boxed as Long.
	 */
	public Object getValueAtColumn(Object obj, int col) {

		EmblemHistory emblemhistory = (EmblemHistory) obj;
		switch (col) {
		case 0:
			return emblemhistory.getCustomer() == null ? null : Long.valueOf(emblemhistory
				.getCustomer().getNumber());
		case 1:
			return emblemhistory.getCustomer() == null ? null : emblemhistory.getCustomer()
				.getName();
		case 2:
			// Only the employment is null-checked, so a non-null employment must have a wearer.
			return emblemhistory.getWearerEmployment() == null ? null : Long
				.valueOf(emblemhistory.getWearerEmployment().getWearer().getWearerNumber());
		case 3:
			return emblemhistory.getWearerEmployment() == null ? null : emblemhistory
				.getWearerEmployment().getWearer().getFullName();

		case 4:
			return emblemhistory.getPrimaryID();

		case 5:
			return emblemhistory.getEmblemType();
		case 6:
			return emblemhistory.getProduct() == null ? null : emblemhistory.getProduct()
				.getCode();
		case 7:
			return emblemhistory.getProduct() == null ? null : emblemhistory.getProduct()
				.getDescription(crtLanguage);
		case 8:
			return Long.valueOf(emblemhistory.getQuantity());
		case 9:
			// Statuses 0 to 2 map to localized labels. Any other value falls back to the system
			// user name, the same value column 10 shows.
			switch (emblemhistory.getStatus()) {
			case EmblemHistory.STATUS_CHARGE:
				return res.getString("msgToBeCharged"); //$NON-NLS-1$
			case EmblemHistory.STATUS_FREE_OF_CHARGE:
				return res.getString("msgFreeOfCharge"); //$NON-NLS-1$
			case EmblemHistory.STATUS_CHARGE_CANCELLED:
				return res.getString("msgCancelledCharge"); //$NON-NLS-1$
			default:
				return appServer.getSysUserName(emblemhistory.getSystemUserID());
			}
		case 10:
			return appServer.getSysUserName(emblemhistory.getSystemUserID());
		case 11:
			return emblemhistory.getTimestamp();
		case 12:
			// Unlike most columns, a missing invoiced business unit gives "" here and in column 13
			// instead of null.
			if (emblemhistory.getInvoicedBusinessUnit() != null) {
				return emblemhistory.getInvoicedBusinessUnit().getCode();
			}
			return "";
		case 13:
			if (emblemhistory.getInvoicedBusinessUnit() != null) {
				return emblemhistory.getInvoicedBusinessUnit().getDescription();
			}
			return "";
		case 14:			
			return emblemhistory.getIssueDate();			
		case 15:
			return emblemhistory.getEmblemTemplateLine() != null ? emblemhistory.getEmblemTemplateLine().getDescription() : null;
		case 16:
			return emblemhistory.getEmblemProductCode();
		case 17:
			return emblemhistory.getEmblemProductDescription();	
		case 18:
			return emblemhistory.getCostCenterCode();
		case 19:
			return emblemhistory.getCostCenterDesc();			
		case 20:
			return emblemhistory.getReasonCode() == null ? null : emblemhistory.getReasonCode().getCode();
		case 21:
			return emblemhistory.getReasonCode() == null ? null : emblemhistory.getReasonCode().getDescription(crtLanguage);
		}
		return null;
	}
}
