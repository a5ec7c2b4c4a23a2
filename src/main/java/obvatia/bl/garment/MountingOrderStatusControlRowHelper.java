/*
 * Supplies the cell values of a status-control table of work orders. getValueAtColumn casts the
 * row object to a WorkOrder, works out a department once, and then switches on the column index
 * from 0 to 34. The stored language picks the descriptions for the route's driving day and the
 * reason code, and the app server resolves the creation user's name. Most optional links give null
 * when they are missing, and a null row object gives null for every column.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Department;
import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IPOTableRowHelper;

/**
 * A helper class for showing the retrieved list of MountingOrders (status report control screen)
 *
 */
public class MountingOrderStatusControlRowHelper implements IPOTableRowHelper {
    private Language crtLanguage;
    private int selType;
    private IAppServerCommon appServer;

    public MountingOrderStatusControlRowHelper(IAppServerCommon appServer, Language crtLanguage, int selType) {
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
        this.selType = selType;
    }

    public Object getValueAtColumn(Object obj, int col) {
        // Any object that is not a WorkOrder throws ClassCastException here; null passes the cast
        // and is handled on the next line.
        WorkOrder wo = (WorkOrder)obj;
        
        if (wo == null) {
            return null;
        }
        
        // Uses the work order's own department first, then the distribution point's department,
        // else null; for example, with no department but a distribution point, columns 7 and 8
        // show that point's department.
        Department dep = (wo.getDepartment() != null) ? wo.getDepartment() : (wo.getDistributionPoint() != null) ? wo.getDistributionPoint().getDepartment() : null;

        switch(col) {
            case 0: // material request number
                return wo.getWorkOrderNumber();
            case 1: // status
                // Returns the status as a boxed integer code.
                return Integer.valueOf(wo.getStatus().getCode());
            case 2: // date expected
                return wo.getNeededDate();
            case 3: // expected completion date
                return wo.getExpectedCompleteDate();
            case 4: // route number
                if (wo.getRoute() != null) {
                    return wo.getRoute().getRouteNumber();
                } else {
                    return null;
                }
            case 5: // route day
                if (wo.getRoute() != null) {
                    // The driving day description is chosen by crtLanguage.
                    return wo.getRoute().getDrivingDay().getDescription(crtLanguage);
                } else {
                    return null;
                }
            case 6: // reference number (customer)
                return wo.getReferenceNumber();
            case 7: 
                if (dep != null) {
                    return dep.getNumber();
                } else {
                    return null;
                }
            case 8: 
                if (dep != null) {
                    return dep.getDescription();
                } else {
                    return null;
                }
            case 9: // expected mounting date
                return wo.getExpectedMountingDate();
            case 10: // mounting date
                return wo.getMountingDate();
            case 11: // confirmation date
                return wo.getConfirmationDate();
            case 12: // completion date
                return wo.getCompletionDate();
            case 13: // reason code
                return wo.getReasonCode().getCode();
            case 14: 
                // Gives "" when the reason code has no description in crtLanguage, where most
                // other missing values give null.
                if (wo.getReasonCode().getDescription(crtLanguage) != null) {
                    return wo.getReasonCode().getDescription(crtLanguage).getDescription();
                } else {
                    return "";
                }
            case 15: 
                if (wo.getPlantDepartment() != null) {
                    return wo.getPlantDepartment().getCode();
                } else {
                    return null;
                }
            case 16: 
                if (wo.getPlantDepartment() != null) {
                    return wo.getPlantDepartment().getDescription();
                } else {
                    return null;
                }
            case 17: // User name
                return appServer.getSysUserName(wo.getCreationUserID());
            case 18: // service team
                if ((wo.getCustomer() != null) && (wo.getCustomer().getServiceTeam() != null)) {
                    return wo.getCustomer().getServiceTeam().getCode();
                } else {
                    return null;
                }
            case 19: 
                if ((wo.getCustomer() != null) && (wo.getCustomer().getServiceTeam() != null)) {
                    return wo.getCustomer().getServiceTeam().getDescription();
                } else {
                    return null;
                }
            case 20: // distributionpoint
                if (wo.getDistributionPoint() != null) {
                    return wo.getDistributionPoint().getDistributionPointNumber();
                } else {
                    return null;
                }
            case 21: 
                if (wo.getDistributionPoint() != null) {
                    return wo.getDistributionPoint().getDescription();
                } else {
                    return null;
                }
            case 22: // Customer Number
                if (wo.getCustomer() != null) {
                    return wo.getCustomer().getNumber();
                } else {
                    return null;
                }
            case 23: // Availability
                return wo.getAvailability();
            case 24: // pick slip numbers
                // Returns whatever the work order holds for its active pick list numbers,
                // unchanged.
                return wo.getActivePickListNumbers();    
            case 25: // processing stock room
                if (wo.getProcessingStockRoom() != null)
                    return wo.getProcessingStockRoom().getCode();
                else
                    return null;
            case 26: 
                if (wo.getProcessingStockRoom() != null)
                    return wo.getProcessingStockRoom().getName();
                else
                    return null;
            // Columns 27 and 28 follow the processing stock room to the business unit that manages
            // it, and then to that unit's plant.
            case 27: 
                if (wo.getProcessingStockRoom() != null)
                    return wo.getProcessingStockRoom().getManagedByBU().getCode();
                else
                    return null;     
            case 28: 
                if (wo.getProcessingStockRoom() != null)
                    return wo.getProcessingStockRoom().getManagedByBU().getPlant().getCode();
                else
                    return null;     
            case 29: //customer's ranking (address)
                // Gives the ranking only when both the customer and its ranking object are
                // present.
                return (wo.getCustomer() != null && wo.getCustomer().getCustomerRanking() != null ) ? wo.getCustomer().getCustomerRanking().getRanking() : null;
            case 30:
                return wo.getOpportunity();
            case 31:
                // Columns 31 to 34 split the delivery address into street, second street line, zip
                // code and city, each null when there is no address.
                return (wo.getDeliveryAddress() != null) ? wo.getDeliveryAddress().getStreet() : null;
            case 32:
                return (wo.getDeliveryAddress() != null) ? wo.getDeliveryAddress().getStreet2() : null;
            case 33:
                return (wo.getDeliveryAddress() != null) ? wo.getDeliveryAddress().getZipCode() : null;
            case 34:
                return (wo.getDeliveryAddress() != null) ? wo.getDeliveryAddress().getCity() : null;
            // Negative indexes and indexes above 34 give an empty cell.
            default:
                return null;
        }
    }
}
