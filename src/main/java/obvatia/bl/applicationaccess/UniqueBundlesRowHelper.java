/*
 * Supplies cell values for a 22-column table of unique bundles, one call per row object and column
 * index 0 to 21. A row may arrive as a UniqueBundle, which is converted to a UniqueBundleDTO in
 * the current language first, or already as a DTO. A null anywhere in a getter chain gives an
 * empty cell instead of an exception.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Language;
import obvatia.bl.scan.UniqueBundle;
import obvatia.dto.scan.DTOUniqueBundleAssembler;
import obvatia.dto.scan.UniqueBundleDTO;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.IPOTableRowHelper;

public class UniqueBundlesRowHelper implements IPOTableRowHelper {
	
	private Language crtLanguage;
	
	public UniqueBundlesRowHelper(Language crtLanguage) {
		this.crtLanguage = crtLanguage;
	}
	
	public Object getValueAtColumn(Object obj, int col) {
		
		if (obj instanceof UniqueBundle) {
			// The conversion uses crtLanguage's ID, so descriptions come out in that language;
			// objects of any type other than these two fail the cast below.
			obj = DTOUniqueBundleAssembler.createUniqueBundleDTO((UniqueBundle)obj, crtLanguage.getID());
		}
		UniqueBundleDTO ub = (UniqueBundleDTO)obj;
				
		try {
			switch (col) {
			case 0:  return ub.getPrimaryID();
			case 1:  return ub.getCreationDate();
			case 2:  return ub.getCustomerNumber();
			case 3:  return ub.getCustomerName();
			case 4:  return ub.getStatusDesc();
			case 5:  return ub.getStayDesc();
			case 6:  return ub.getProductCode();
			case 7:  return ub.getProductDesc();
			case 8:  return ub.getSizeDefinitionCode();
			case 9:  return ub.getSizedefinitionDesc();
			case 10: return ub.getFinishingMethodCode();
			case 11: return ub.getFinishingMethodDesc();
			// Maps contents type "U" to 1 and any other text to 2; a null type throws and ends up
			// as a null cell.
			case 12: return (ub.getContentsType().equals("U") ? 1 : 2);
			case 13: return ub.getQuantity();
			case 14: return ub.getMaxQuantity();
			case 15: return ub.getOutscanDate();
			case 16: return ub.getDeliveryNoteNumber();
			// Looks up the user name through the application server proxy on every call for this
			// column.
			case 17: return ProxyAppServer.getInstance().getSysUserName(ub.getSystemUserID());
			case 18: return ub.getTimestamp();
			case 19: return ub.getProductShortDesc();
			case 20: return ub.getDeliveryNoteCustomerNumber();
			case 21: return ub.getDeliveryNoteCustomerName();
			default: return null;
			}
		} catch (NullPointerException no) {
			// Any NullPointerException from the getters, including one from the contents-type
			// check, yields a null cell.
			return null;
		}
		
	}
	
}
