/*
 * Builds a flat UniqueBundleDTO from a UniqueBundle, turning related entities into IDs, codes,
 * names and language-specific descriptions. The single static method reads each association and
 * copies the values through the DTO setters. The languageID argument selects the description
 * texts.
 */
package obvatia.dto.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.scan.UniqueBundle;

public class DTOUniqueBundleAssembler {

    /**
     * The customer, distribution point, finishing method and outscan date are checked for null,
     * and their DTO fields are left unset when absent. The business unit, status, stay, product
     * and size definition are dereferenced directly, so the bundle must have them. A fresh
     * Language is built from languageID for each description lookup.
     */
    public static UniqueBundleDTO createUniqueBundleDTO(UniqueBundle ub, long languageID) {

        UniqueBundleDTO uniqueBundleDTO = new UniqueBundleDTO(ub.getID());

        uniqueBundleDTO.setSystemUserID(ub.getSystemUserID());
        uniqueBundleDTO.setTimestamp(ub.getTimestamp());
        uniqueBundleDTO.setBusinessUnit_ID(ub.getBusinessUnit().getID());
        uniqueBundleDTO.setPrimaryID(ub.getPrimaryID());
        uniqueBundleDTO.setCreationDate(ub.getCreationDate());
        if (ub.getCustomer() != null) {
            uniqueBundleDTO.setCustomerNumber(ub.getCustomer().getNumber());
            uniqueBundleDTO.setCustomerName(ub.getCustomer().getName());
        }
        if (ub.getDistributionPoint() != null) {
            uniqueBundleDTO.setDistributionPoint_ID(ub.getDistributionPoint().getID());
            // The delivery-note customer is reached through the distribution point's department,
            // not through ub.getCustomer(), and the department and its customer are not checked
            // for null.
            uniqueBundleDTO.setDeliveryNoteCustomerNumber(ub.getDistributionPoint().getDepartment().getCustomer().getNumber());
            uniqueBundleDTO.setDeliveryNoteCustomerName(ub.getDistributionPoint().getDepartment().getCustomer().getName());
        }
        uniqueBundleDTO.setStatus_ID(ub.getStatus().getID());
        uniqueBundleDTO.setStatusDesc(ub.getStatus().getDescription(new Language(languageID)).getDescription());
        uniqueBundleDTO.setStayDesc(ub.getStay().getDescription(new Language(languageID)).getDescription());
        uniqueBundleDTO.setProductCode(ub.getProduct().getCode());
        uniqueBundleDTO.setProductDesc(ub.getProduct().getDescription(new Language(languageID)).getDescription());
        uniqueBundleDTO.setProductShortDesc(ub.getProduct().getShortDescription());
        uniqueBundleDTO.setSizeDefinitionCode(ub.getSizeDefinition().getCode());
        uniqueBundleDTO.setSizedefinitionDesc(ub.getSizeDefinition().getDescription(new Language(languageID)).getDescription());
        if (ub.getFinishingMethod() != null) {
            uniqueBundleDTO.setFinishingMethodCode(ub.getFinishingMethod().getCode());
            uniqueBundleDTO.setFinishingMethodDesc(ub.getFinishingMethod().getDescription(new Language(languageID)).getDescription());
        }
        uniqueBundleDTO.setContentsType(ub.getContentsType());
        uniqueBundleDTO.setQuantity(ub.getQuantity());
        uniqueBundleDTO.setMaxQuantity(ub.getMaxQuantity());
        if (ub.getOutscanDate() != null) {
            uniqueBundleDTO.setOutscanDate(ub.getOutscanDate());
        }
        uniqueBundleDTO.setDeliveryNoteNumber(ub.getDeliveryNoteNumber());

        return uniqueBundleDTO;
    }
}
