/*
 * Turns a Container into the value for one table column, chosen by a column index from 0 to 32.
 * Related objects are resolved to display text such as codes, names, numbers and descriptions.
 * Stay columns use the language passed to the constructor. The index-to-value mapping is a
 * positional contract with whatever table uses this helper. Any index with no case yields null.
 */
package obvatia.bl.delivery;

import obvatia.bl.customer.Language;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.IPOTableRowHelper;

public class ContainerRowHelper implements IPOTableRowHelper {
	/**
	 * Set once in the constructor and used only for the stay descriptions in columns 26 and 27.
	 */
	Language crtLanguage;

	public ContainerRowHelper(Language crtLang) {
		crtLanguage = crtLang;
	}

	/*
	* (non-Javadoc)
	*
	* @see obvatia.util.IPOTableRowHelper#getValueAtColumn(java.lang.Object, int)
	*/
	public Object getValueAtColumn(Object obj, int col) {
		// The object must be a Container. Anything else throws ClassCastException here.
		Container container = (Container) obj;
		switch (col) {
			case 0 :
				return container.getPrimaryID();
			case 1 :
				// Primitive getters are autoboxed, so these columns return Double, Boolean or Long
				// objects.
				return container.getTareWeight();
			case 2 :
				return container.isUsedByOtherBU();
			case 3 :
				return container.getStayChangeDate();
			case 4 :
				return container.getLastInScanDate();
			case 5 :
				return container.getLastOutScanDate();
			case 6 :
				return container.getLastDisinfectionDate();
			case 7 :
				return container.getLastNoteNumber();
			case 8 :
				return container.getNumberOfDesinfections();
			case 9 :
				return container.getNumberOfShipments();
			case 10 :
				return container.getNumberOfDaysAtCustPrev();
			case 11 :
				return container.getDateActive();
			case 12 :
				return container.getDateInactive();
			case 13 :
				return container.getSecondaryID();
			case 14 :
				// The user name is looked up through the ProxyAppServer singleton on every call,
				// not cached here.
				return ProxyAppServer.getInstance().getSysUserName(container.getSystemUserID());
			case 15 :
				return container.getTimestamp();
			case 16 :
				// Assumes containerType is set. A null type ends in a NullPointerException on this
				// line.
				return container.getContainerType().getCode();
			case 17 :
				// The owner business unit wins over the owner customer. Its description is used
				// unless it is null (an empty description still wins), and then its code. With no
				// owner at all, a fixed message string is shown.
				if (container.getOwnerBusinessUnit() != null) {
					if (container.getOwnerBusinessUnit().getDescription() != null) {
						return container.getOwnerBusinessUnit().getDescription();
					} else {
						return container.getOwnerBusinessUnit().getCode();
					}
				} else if(container.getOwnerCustomer()!=null){
					return container.getOwnerCustomer().getName();
				} else return "!!This situation shouldn't appear!!!A customer or a BU should own this container!";
			// Like column 28, this column and column 19 check the department link for
			// null.
			case 18 :
				// Columns 18 and 19 follow the last distribution point's department link to its
				// customer. When either is missing, the name column gives "" and the number column
				// gives null.
				if (container.getLastDistributionPoint() != null && container.getLastDistributionPoint().getDepartmentLink() != null) {
					return container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().getName();
				} else {
					return "";
				}
			case 19 :
				if (container.getLastDistributionPoint() != null && container.getLastDistributionPoint().getDepartmentLink() != null) {
					return container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().getCustomerNumber();
				} else {
					return null;
				}
			case 20 :
				// Columns 20 and 21 show the last business unit's code and description, or "" when
				// there is none.
				if (container.getLastBusinessUnit() != null) {
					return container.getLastBusinessUnit().getCode();
				} else {
					return "";
				}
			case 21 :
				if (container.getLastBusinessUnit() != null) {
					return container.getLastBusinessUnit().getDescription();
				} else {
					return "";
				}

			case 22 :
				// Columns 22 and 23 mirror 18 and 19, but for the current distribution point
				// through getDepartment() rather than the link.
				if (container.getDistributionPoint() != null && container.getDistributionPoint().getDepartment() != null) {
					return container.getDistributionPoint().getDepartment().getCustomer().getName();
				} else {
					return "";
				}
			case 23 :
				if (container.getDistributionPoint() != null && container.getDistributionPoint().getDepartment() != null) {
					return container.getDistributionPoint().getDepartment().getCustomer().getNumber();
				} else {
					return null;
				}

			case 24 :
				// Columns 24 and 25 show the current business unit, or "" when unset.
				if (container.getBusinessUnit() != null) {
					return container.getBusinessUnit().getCode();
				} else {
					return "";
				}
			case 25 :
				if (container.getBusinessUnit() != null) {
					return container.getBusinessUnit().getDescription();
				} else {
					return "";
				}
			case 26 :
				if (container.getPrevStay() != null) {
					// The description for the current language is used only if it exists and is
					// not blank after trimming. For example, "  " falls back to the factory
					// description. Column 27 applies the same rule to the current stay.
					if (container.getPrevStay().getDescription(crtLanguage) != null && container.getPrevStay().getDescription(crtLanguage).getDescription() != null
						&& !container.getPrevStay().getDescription(crtLanguage).getDescription().trim().equals("")) {
						return container.getPrevStay().getDescription(crtLanguage).getDescription();
					} else {
						return container.getPrevStay().getFactoryDescription();
					}
				} else {
					return "";
				}
			case 27 :
				if (container.getStay() != null) {
					if (container.getStay().getDescription(crtLanguage) != null && container.getStay().getDescription(crtLanguage).getDescription() != null
						&& !container.getStay().getDescription(crtLanguage).getDescription().trim().equals("")) {
						return container.getStay().getDescription(crtLanguage).getDescription();
							} else {
						return container.getStay().getFactoryDescription();
					}
				} else {
					return "";
				}
			case 28 :
                // Columns 28 and 29 give the last link's department number and description, or
                // null when the link or department is missing.
                if(container.getLastDistributionPoint() != null && container.getLastDistributionPoint().getDepartmentLink() != null) {
                    return container.getLastDistributionPoint().getDepartmentLink().getDepartmentNumber();
                } else return null;
			case 29 :
                if(container.getLastDistributionPoint() != null && container.getLastDistributionPoint().getDepartmentLink() != null) {
                    return container.getLastDistributionPoint().getDepartmentLink().getDescription();
                } else return null;
			case 30 :
                // Columns 30 and 31 give the current point's department number and description,
                // with the same null result.
                if(container.getDistributionPoint() != null && container.getDistributionPoint().getDepartment() != null) {
                    return container.getDistributionPoint().getDepartment().getNumber();
                } else return null;
			case 31 :
                if(container.getDistributionPoint() != null && container.getDistributionPoint().getDepartment() != null) {
                    return container.getDistributionPoint().getDepartment().getDescription();
                } else return null;
			case 32 :
                if(container.getStay() != null) {
                    return container.getStay().getStayNr();
                } else return null;
			// Unknown indexes, including negative ones and those above 32, fall through to the
			// null return below.
			default:
				break;
		}
		return null;
	}

}
