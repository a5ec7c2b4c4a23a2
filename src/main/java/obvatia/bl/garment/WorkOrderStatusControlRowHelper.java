/*
 * Maps a WorkOrder and a column index to the value shown in that cell of a work order table,
 * returning null for a null row or an unknown column. The selType chosen at construction decides,
 * column by column, whether values come from the work order's own business objects (selType 0) or
 * from their DTO counterparts (any other value). Several columns fall back from one source to
 * another when the first is missing or empty, so the fallback order differs between columns.
 * Language-dependent columns resolve descriptions in the language given to the constructor, and
 * user-name columns ask the application server to turn stored user IDs into names.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

/**
 * This class is a helper class for the WorkOrder POJO table users.
 */
public class WorkOrderStatusControlRowHelper implements IPOTableRowHelper {
	/**
	 * Shared by all instances; supplies the localized Internal and External texts that column 103
	 * returns.
	 */
	static ABSResourceBundle res = ABSResourceBundle.getBundle("WorkOrderStatusControl_Res");
	
	/** The language to use */
	private Language crtLanguage;

	/** Type to select an item; 0 reads the work order's own objects, other values its DTOs. */
	private int selType;
	
	private boolean useAxaptaWorkOrder;
	
	/**
	 * Resolves the creation user ID to a name for column 41; the other user-name columns (11 and
	 * 47) go through the ProxyAppServer singleton instead of this field.
	 */
	private IAppServerCommon appServer;
	
	/**
	 * Creates a new row helper for the appropriate type of selection.
	 * 
	 * @param crtLanguage
	 *            Current language in use.
	 *            
	 * @param selType
	 *            Tells us whether we're dealing with a list or a table.
	 *            
	 */
	
	public WorkOrderStatusControlRowHelper(IAppServerCommon appServer, Language crtLanguage, int selType, boolean buseAxaptaWorkOrder) {
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		this.selType = selType;
		this.useAxaptaWorkOrder = buseAxaptaWorkOrder;
	}

	/*
	 * @see obvatia.util.IPOTableRowHelper#getValueAtColumn(java.lang.Object, int)
	 */
	@Override
	public Object getValueAtColumn(Object obj, int col) {
		// the object is a WorkOrder
		WorkOrder wo = (WorkOrder) obj;
		// A null row yields null for every column before any getter is touched; the cast above
		// passes null through unchanged.
		if (wo == null) return null;

		// the column index
		switch (col) {
		
		case 0:
			return wo.getWorkOrderNumber();
		case 1:
			// The status code has no cross fallback: a non-zero selType reads only the DTO status
			// and selType 0 reads only the object status, so a missing source gives null.
			if (selType != 0 && wo.getDTOStatus() != null) {
				return wo.getDTOStatus().getCode();
			} else if (selType == 0 && wo.getStatus() != null) {
				return wo.getStatus().getCode();	
			}
			return null;
		case 2:
			return wo.getNeededDate();
		case 3:
			return wo.getExpectedCompleteDate();
		case 4: 
			if (selType != 0 && wo.getDTORoute() != null) {
			   return wo.getDTORoute().getRouteNumber();
			} else if (selType == 0 && wo.getRoute() != null){
				return wo.getRoute().getRouteNumber();
			}
			return null;
		case 5:
			if (selType != 0 && wo.getDTORoute() != null) {
				return wo.getDTORoute().getDescription();	
			} else if (selType == 0 && wo.getRoute() != null){
				return wo.getRoute().getDescription();
			}
			return null;
		case 6:
			// The driving day description needs both the route and its driving day, and is
			// resolved in crtLanguage.
			if (selType != 0 && wo.getDTORoute() != null && wo.getDTORoute().getDrivingDay() != null) {
				return wo.getDTORoute().getDrivingDay().getDescription(crtLanguage);
			} else if (selType == 0 && wo.getRoute() != null && wo.getRoute().getDrivingDay() != null) {
				return wo.getRoute().getDrivingDay().getDescription(crtLanguage);
			}
			return null;
		case 7:
			  if (selType != 0 && wo.getDTOCustomer() != null) {
					return (wo.getDTOCustomer().getNumber()); 
			  } else if ((selType == 0 || selType == 1) && wo.getCustomer() != null){
					return (wo.getCustomer().getNumber());
			  }
			  return null;
		case 8:
			  if (selType != 0 && wo.getDTOCustomer() != null) {
				return wo.getDTOCustomer().getName();
			  } else if((selType == 0 || selType == 1) && wo.getCustomer() != null){
				return wo.getCustomer().getName();
			  }
			  return null;
		case 9:
			// The department is looked up first through the distribution point and then through
			// the wearer employment. On the DTO path, the department per distribution point is
			// read straight from the work order once a DTO distribution point exists.
			if(selType != 0){
				if (wo.getDTODistributionPoint() != null && wo.getDTODepartmentPerDistribPoint() != null) {
					return wo.getDTODepartmentPerDistribPoint().getNumber();
				} else if (wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint() != null) {
					return wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint().getNumber();					
				}
			} else {
				if (wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment() != null) {
					return wo.getDistributionPoint().getDepartment().getNumber();
				} else if (wo.getWearerEmployment() != null && wo.getWearerEmployment().getDistributionPoint() != null && wo.getWearerEmployment().getDistributionPoint().getDepartment() != null) {
					return wo.getWearerEmployment().getDistributionPoint().getDepartment().getNumber();
				}
			}
			return null;
		case 10:
			if(selType != 0){
				if (wo.getDTODistributionPoint() != null && wo.getDTODepartmentPerDistribPoint() != null) {
					return wo.getDTODepartmentPerDistribPoint().getName();
				} else if (wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint() != null) {
					return wo.getDTOWearerEmployment().getDTODeptPerDistributionPoint().getName();					
				}
			} else {
				if (wo.getDistributionPoint() != null && wo.getDistributionPoint().getDepartment() != null) {
					// The object path returns the department description, where the DTO path above
					// returns its name.
					return wo.getDistributionPoint().getDepartment().getDescription();
				} else if (wo.getWearerEmployment() != null && wo.getWearerEmployment().getDistributionPoint() != null && wo.getWearerEmployment().getDistributionPoint().getDepartment() != null) {
					return wo.getWearerEmployment().getDistributionPoint().getDepartment().getDescription();
				}
			}
			return null;
		case 11: //System User
			return ProxyAppServer.getInstance().getSysUserName(wo.getSystemUserID());
		case 12: // Timestamp
			return wo.getTimestamp();
		case 13:
			// True only when the deliver-from value equals 2; any other value gives false.
			return (wo.getDeliverFrom() == 2L) ? new Boolean(true) : new Boolean(false);
		case 14:
			return wo.isOrdered();
		case 15:
			return wo.getReferenceNumber();
		case 16:
			return wo.getOrigin();
		case 17:
			return wo.getEntryDate();
		case 18:
			return wo.getRequestDate();
		case 19:
			return wo.getCompletionDate();
		case 20:
			return wo.isCustomerOwned(); 
		case 21:
			return wo.isBillToCustomerRelated();
		case 22:
			return wo.isAllowPhasedDelivery();
		case 23:
			return wo.isLabelsPrinted();
		case 24:
			return wo.isEmblemPickListPrinted();
		case 25:
			return wo.isPickListPrinted();
		case 26:
			if(selType != 0 && wo.getDTOBusinessUnit() != null){
				return wo.getDTOBusinessUnit().getCode();
			}else if(wo.getBusinessUnit() != null){
				return wo.getBusinessUnit().getCode();
			}else {
				return null;
			}
		case 27:
			return wo.getRemark();
		case 28:
			return wo.getAvailability();
		case 29:
			return wo.isExistSubstitutes();
		case 30:
			return wo.isDirectInvoice();
		case 31:
			if (selType != 0 && wo.getDTOInvoiceBusinessUnit() != null) {
				return wo.getDTOInvoiceBusinessUnit().getCode();	
			} else 
			if(selType == 0 && wo.getInvoiceBusinessUnit() != null) {
				return wo.getInvoiceBusinessUnit().getCode();
			}
			return null;
		case 32:
			if (selType != 0 && wo.getDTODistributionPoint() != null) {
				return wo.getDTODistributionPoint().getDescription();
			} else if(selType == 0 && wo.getDistributionPoint() != null) {
				return wo.getDistributionPoint().getDescription();
			}
			return null;
		case 33:
			if (selType != 0 && wo.getDTOServiceTeam() != null) {
				final String teamCode = wo.getDTOServiceTeam().getCode();
				
				// A DTO team with a null or empty code is skipped. Because the fallback below
				// requires selType 0, a non-zero selType then returns null rather than the
				// customer's team.
				if(teamCode != null && !"".equals(teamCode)) return teamCode;
			}
			
			if (selType == 0 && wo.getCustomer() != null && wo.getCustomer().getServiceTeam() != null) {
				return wo.getCustomer().getServiceTeam().getCode();	
			}
			
			return null;
	
		case 34: 
			if (selType != 0 && wo.getDTOServiceTeam() != null) {
				String serviceT = wo.getDTOServiceTeam().getDescription();
				if (serviceT != null && !"".equals(serviceT)) {
					return serviceT;
				}
			} //else - use service team from customer
			if (selType == 0 && wo.getCustomer() != null && wo.getCustomer().getServiceTeam() != null) {
				return wo.getCustomer().getServiceTeam().getDescription();
			}
			return null;
	
		case 35:
			// The DTO reason code is used only when its code is non-empty; otherwise the object
			// reason code is read.
			if (wo.getDTOReasonCode() != null && wo.getDTOReasonCode().getCode() != null && !"".equals(wo.getDTOReasonCode().getCode())) {
				return wo.getDTOReasonCode().getCode();
			}
			if (wo.getReasonCode() != null) {
				return wo.getReasonCode().getCode();
			} 
			
		case 36:

			DTOReasonCode dtoreason = wo.getDTOReasonCode();
			ReasonCode reason = wo.getReasonCode();
			
			// The description for crtLanguage may be null, so it is checked before its text is
			// read. An empty DTO text moves on to the object reason, and when neither has a
			// description the column shows an empty string rather than null.
			if (dtoreason != null && dtoreason.getDescription(crtLanguage) != null) {
				String desc = wo.getDTOReasonCode().getDescription(crtLanguage).getDescription();
				if (desc != null && !"".equals(desc)) {
					return desc;
				}
			}
			if (reason != null && reason.getDescription(crtLanguage) != null) {
				return wo.getReasonCode().getDescription(crtLanguage).getDescription();
			}
			return "";
			
		case 37:
			return wo.getStartRentFrom();
		case 38:
			return wo.getStartRentDate();
			
		case 39:
			// The plant department code prefers a non-empty DTO code, then the object's code, and
			// ends with an empty string when neither exists; the description column below ends
			// with null instead.
			if(wo.getDTOPlantDepartment() != null){
				String dtoCode = wo.getDTOPlantDepartment().getCode();
				if(dtoCode != null && !"".equals(dtoCode)){
					return dtoCode; 
				}
			}
			if (wo.getPlantDepartment() != null) {
				return wo.getPlantDepartment().getCode();
			}
			return "";
		case 40:
			if(wo.getDTOPlantDepartment() != null){
				String dtoDesc = wo.getDTOPlantDepartment().getDescription();
				if(dtoDesc != null && !"".equals(dtoDesc)){
					return dtoDesc;
				}
			}
			if (wo.getPlantDepartment() != null) {
				return wo.getPlantDepartment().getDescription();
			}
			return null;
		case 41:
			return appServer.getSysUserName(wo.getCreationUserID());
			
		case 42: /*WebUserName*/
			return wo.getWebUserName();
	
		case 43: /*Replacement*/
			return wo.isReplacement();
			
		case 44: /*Work order printed*/
			return wo.isWorkOrderPrinted();
	
		case 45: /*Active Pick Lists Numbers*/
			return wo.getActivePickListNumbers();
			
		case 46: /*Last Printed Date*/
			return wo.getLastPrintedDate();
		
		case 47: /*Last Printed User*/
			return ProxyAppServer.getInstance().getSysUserName(wo.getLastPrintedSystemUserID());
		
		case 48: //Processing Stock Room
			if(wo.getProcessingStockRoom() != null){
				return wo.getProcessingStockRoom().getCode();
			}
			// Leaving the switch with break reaches the final return null.
			break;
		
		case 49: //Processing Stock Room (Description)
			if(wo.getProcessingStockRoom() != null){
				return wo.getProcessingStockRoom().getName();
			}
			break;
		
		case 50: //Processing Stock Room (BU)
			if(wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null){
				return wo.getProcessingStockRoom().getManagedByBU().getCode();
			}
			break;

		case 51: //Processing Stock Room (Plant)
			if(wo.getProcessingStockRoom() != null && wo.getProcessingStockRoom().getManagedByBU() != null && wo.getProcessingStockRoom().getManagedByBU().getPlant() != null){
				return wo.getProcessingStockRoom().getManagedByBU().getPlant().getCode();
			}
			break;
			
		case 52: /*Fixed stock room*/
			return wo.isFixedStockRoom();
		
		case 53:
			return wo.isExpressOrder();
			
		case 54:
			return wo.getAvailabilityTimestamp();
			
		case 55: /*Wearer*/
			if(wo.getMovedWearerEmploymentLink() != null){
				return wo.getMovedWearerEmploymentLink().getWearerNumber();
			}
			break;
		
		case 56: /*Wearer name*/
			if(wo.getMovedWearerEmploymentLink() != null){
				return wo.getMovedWearerEmploymentLink().getWearerName();
			}
			break;
		
		case 57: /*Customer*/
			return wo.getMovedCustomerNumber();
		
		case 58: //Order priority sequence number
			return wo.getOrderPriority() == null ? null : wo.getOrderPriority().getSequenceNumber();

		case 59: //Order priority code
			return wo.getOrderPriority() == null ? null : wo.getOrderPriority().getCode();
			
		case 60: //Order priority description 
			// A null priority, a null description for crtLanguage or a null text all surface here
			// as a NullPointerException, which is caught and turned into null.
			try {
				return wo.getOrderPriority().getDescription(crtLanguage).getDescription();
			} catch (NullPointerException npe) {
				return null;
			}
			
		case 61: //Order priority active
			return wo.getOrderPriority() == null ? null : wo.getOrderPriority().isActive();
			
		case 62: //Order priority color
			
			// The stored hex value of the priority color is converted to a color by ABSUtil before
			// it is shown.
			return wo.getOrderPriority() == null ? null : ABSUtil.getColorFromHexaValue(wo.getOrderPriority().getPriorityColor());
			
		case 63:
			return wo.getRanking();
			
		case 64: //Customer wearer
			if(selType != 0 && wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTOWearer() != null){
				return wo.getDTOWearerEmployment().getDTOWearer().getNumber();
			} else if(selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
				// The object wearer's number comes from getWearerNumber, while the DTO wearer uses
				// getNumber.
				return wo.getWearerEmployment().getWearer().getWearerNumber();
			}
			break;
			
		case 65: //Customer wearer name
			if(selType != 0 && wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTOWearer() != null){
				return wo.getDTOWearerEmployment().getDTOWearer().getFullName();
			} else if(selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
				return wo.getWearerEmployment().getWearer().getFullName();
			}
			break;
			
		case 66: //Customer wearer remark
			if(selType != 0 && wo.getDTOWearerEmployment() != null && wo.getDTOWearerEmployment().getDTOWearer() != null){
				return wo.getDTOWearerEmployment().getDTOWearer().getRemark();
			} else if(selType == 0 && wo.getWearerEmployment() != null && wo.getWearerEmployment().getWearer() != null){
				return wo.getWearerEmployment().getWearer().getRemark();
			}
			break;
		
		case 67 /* Axa VKO number */ : 
				return wo.getAxaptaVKONr();

		case 68 /* Exported */ :
				return wo.isExported();
		
		case 69 /* Export date */ :
				return wo.getExportDate();
			
		case 70 /* Driver sales */ :
				return wo.isDriverSales();

		
		case 71 /*Driver*/: 
			if(selType != 0 && wo.getDTODriverEmployee() != null){
				return wo.getDTODriverEmployee().getNumber();
			}else if(selType == 0 && wo.getDriverEmployee() != null){
				return wo.getDriverEmployee().getEmployeeNumber();
			}
		
		case 72: /*Driver name*/
			if(selType != 0 && wo.getDTODriverEmployee() != null){
				return wo.getDTODriverEmployee().getName();
			}else if(selType == 0 && wo.getDriverEmployee() != null){
				return wo.getDriverEmployee().getName();
			}
			return null;
			
		case 73: //TruckCode
			if(selType != 0 && wo.getDTOTruck() != null){
				return wo.getDTOTruck().getCode();
				
			}else if(selType == 0 && wo.getTruck() != null){
				return wo.getTruck().getCode();
			}	
			return null;
		case 74: //Truck Description
			if(selType != 0 && wo.getDTOTruck() != null){
				return wo.getDTOTruck().getDescription();
				
			}else if(selType == 0 && wo.getTruck() != null){
				return wo.getTruck().getDescription();
			}	
			return null;
			
		case 75: // SLA delivery date
			return wo.getSLADeliveryDate();			
					
		case 76: // contract line nbr
			return wo.getLineNumber();
		case 77: // reservation date/time
			return wo.getReservationTimestamp();
			
		case 78: //Work Order Reference number
			if(wo.getWorkOrderReferenceNumber() != null){
				return wo.getWorkOrderReferenceNumber().getReferenceNumber();
			}
			return null;
			
		case 79: //Work Order Reference number description
			if(wo.getWorkOrderReferenceNumber() != null){
				return wo.getWorkOrderReferenceNumber().getDescription();
			}
			return null;
			
		case 80: // Internal processing BU
			return wo.getInternalProcessingBU() != null ? wo.getInternalProcessingBU().getCode() : null;
			
		case 81: // Sub type
			return wo.getSubType();
			
		case 82: // Debtor
			return wo.getDebtor() != null ? wo.getDebtor().getName() : null;
			
		case 83: // Debtor number
			return wo.getDebtor() != null ? wo.getDebtor().getNumber() : null;
			
		case 84: // Delivery term code
			return wo.getDeliveryTerms() != null ? wo.getDeliveryTerms().getCode() : null;
			
		case 85: // Delivery term description
			return wo.getDeliveryTerms() != null ? wo.getDeliveryTerms().getDescription(crtLanguage) : null;
			
		case 86: // Shipment type code
			return wo.getShipmentType() != null ? wo.getShipmentType().getCode() : null;
			
		case 87: // Shipment type description
			return wo.getShipmentType() != null ? wo.getShipmentType().getDescription(crtLanguage) : null;
			
		case 88: // Contact person name
			return wo.getContactPerson() != null ? wo.getContactPerson().getName() : null;			
			
		case 89: // Contact person nr
			return wo.getContactPerson() != null ? wo.getContactPerson().getContactPersonNumber() : null;
		case 90:
			return wo.isBlocked();
		case 91:  // offer WO
			return wo.isOffer();
		case 92:
			return wo.getCommunicationMethod() != null ? wo.getCommunicationMethod().getCode() : null;
		case 93:
			return wo.getCommunicationMethod() != null ? wo.getCommunicationMethod().getDescription(crtLanguage) : null;
		case 94:
			return wo.getOpportunity();
		case 95:
			// The picking-pool flag is stored as a number and only 1 shows as true; for example, 0
			// and 2 both give false.
			return (wo.getAddedToItemPickingPool() == 1) ? true : false;
            
		case 96: //approval user
			return wo.getApprovalUser() != null ? wo.getApprovalUser().getName() : null;
		case 97: //approval user name
			return wo.getApprovalUser() != null ? wo.getApprovalUser().getFullName() : null;
			
		case 98: //approval time stamp
			return wo.getApprovalTimestamp();
			
		case 99: // delivery address
			return wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getStreet() : null;
			
		case 100: // delivery address
			return wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getStreet2() : null;
			
		case 101: // delivery address
			return wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getZipCode() : null;
			
		case 102: // delivery address
			return wo.getDeliveryAddress() != null ? wo.getDeliveryAddress().getCity() : null;
			
		case 103: // executed at
			// Executed-by is compared with the two WorkOrder constants; a value matching neither
			// gives an empty string.
			if (wo.getExecutedBy() == WorkOrder.EXECUTED_BY_INTERNAL) {
				return res.getString("Internal");
			} if (wo.getExecutedBy() == WorkOrder.EXECUTED_BY_EXTERNAL) {
				return res.getString("External");
			}
			return "";
			
		case 104: // received date
			return wo.getPoh() != null ? wo.getPoh().getConfirmDate() : null;			
		case 105: // puchase order nr
			return wo.getPoh() != null ? wo.getPoh().getPurchaseOrderNumber() : null;	
		case 106:
			return wo.getHistoryPickListNumbers();
		case 107: // approved by customer
			return wo.isApprovedByCustomer();
		case 108: // stockroom transfer timestamp
			return wo.getStockroomTransferTimeStamp();
			
		default:
			return null;
		}
	
		// Reached only by cases that break without returning, for example column 48 when there is
		// no processing stock room.
		return null;
	}
}
