/*
 * Supplies table cells for a StandardDelivery by column index 0 to 21. The columns cover
 * department and distribution point, the delivery's own settings, plant department, transport
 * article, the user name from the app server, timestamp, weighing category, the recalculation
 * restriction and the combined transportation number. The language given at construction selects
 * which transport article description is shown.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IPOTableRowHelper;

public class StandardDeliveryTableRowHelper implements IPOTableRowHelper {
    
    private Language crtLanguage;
    private IAppServerCommon appServer;
    
    public StandardDeliveryTableRowHelper(IAppServerCommon appServer,Language crtLanguage) {
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
    }
    
    public Object getValueAtColumn(Object obj, int col) {
        // The object must be a StandardDelivery; a null one fails at getDistributionPoint.
        StandardDelivery standarddelivery = (StandardDelivery)obj;
        
        //the distribution point may be null
        Department department = null;
        // The department is looked up once before the switch; columns 0 and 1 are null when either
        // the distribution point or its department is missing.
        if( standarddelivery.getDistributionPoint() != null ){
            department = standarddelivery.getDistributionPoint().getDepartment();
        }
        
        switch (col) {
            case 0:
            	return (department == null)?null:Long.valueOf(department.getNumber());
            case 1:
            	return (department == null)?null:department.getDescription();
            case 2:
                return (standarddelivery.getDistributionPoint() == null)?null:Long.valueOf(standarddelivery.getDistributionPoint().getDistributionPointNumber());
            case 3:
                return (standarddelivery.getDistributionPoint() == null)?null:standarddelivery.getDistributionPoint().getDescription();
            case 4:
                // Primitive values are boxed on return, so these columns yield Byte and Boolean
                // objects.
                return standarddelivery.getSequenceNumber();
            case 5:
                return standarddelivery.isDeliverSterile();
            case 6:
                return standarddelivery.isCleanReturn();
            case 7:
                return standarddelivery.isGeneratingZeroLines();
            case 8:
                return standarddelivery.getNumberOfTransportArticles();
            case 9:
                return standarddelivery.getLastPackingDate();
            case 10:
            	return standarddelivery.isCorrectShortages();
            case 11:
            	return standarddelivery.isCorrectOverDeliveries();
            case 12:
            	return standarddelivery.getTruckLoadPosition(); 
            case 13:
            	return (standarddelivery.getPlantDepartment() == null)?null:standarddelivery.getPlantDepartment().getCode();
            case 14:
            	return (standarddelivery.getPlantDepartment() == null)?null:standarddelivery.getPlantDepartment().getDescription();
            case 15:
                return (standarddelivery.getTransportArticle() == null)?null:standarddelivery.getTransportArticle().getCode();
            case 16:
                // Null when the article is missing or has no description in crtLanguage; the
                // description object is looked up twice.
                return (standarddelivery.getTransportArticle() == null || standarddelivery.getTransportArticle().getDescription(crtLanguage) == null)?
                    null : standarddelivery.getTransportArticle().getDescription(crtLanguage).getDescription();
            case 17:
                return appServer.getSysUserName( standarddelivery.getSystemUserID() );
            case 18:
                return standarddelivery.getTimestamp();
            case 19:
                // Returns an empty string rather than null when no weighing category is set.
                return (standarddelivery.getWeighingCategory() == null)?"":standarddelivery.getWeighingCategory().getCode();
            case 20:
                // True only for RESTRICTGENERATEPN_RESTRICT (1); both 0 and -1 show as false.
                return standarddelivery.getAllowRecalcPlannedData() == StandardDelivery.RESTRICTGENERATEPN_RESTRICT;
            case 21:
                // The -999 marker gives a null cell; any other value is boxed, so 7 becomes
                // Integer 7.
                return (standarddelivery.getCombinedTransportationNr() == -999) ? null : 
                              Integer.valueOf(standarddelivery.getCombinedTransportationNr()); 
            default:
                // Any column outside 0 to 21, including a negative one, gives null.
                return null;
        }
    }
    
}
