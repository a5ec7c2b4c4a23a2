/*
 * Copies a PackingNote into a flat DTOPackingNote, pulling numbers, codes and descriptions out of
 * its linked customer, department, route, status and other objects. The two-argument method hands
 * off to the three-argument one with no POD record, and the three-argument one does all the
 * copying. Each linked object is checked for null before it is read. Where a link is missing, some
 * fields get a sentinel such as -1, and the rest are left unset. The language ID becomes a
 * Language for the localized status and transport article descriptions. Proof-of-delivery fields
 * come from the optional PackingNotePod.
 */
package obvatia.dto.delivery;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNotePod;

public class DTOPackingNoteAssembler {

	/**
	 * Passes a null POD, so the result reports no proof of delivery: false, a null external ID and
	 * email status 0.
	 */
	public static DTOPackingNote createDTOPackingNote(PackingNote pn,long languageID) {
		return DTOPackingNoteAssembler.createDTOPackingNote(pn, languageID, null);
	}
				
	/**
	 * The packing note must not be null, because its ID is read first, but packingNotePod may be
	 * null.
	 */
	public static DTOPackingNote createDTOPackingNote(PackingNote pn,long languageID, PackingNotePod packingNotePod) {
		DTOPackingNote dtoPackingNote = new DTOPackingNote(pn.getID());		
		
		dtoPackingNote.setNoteNumber(pn.getNoteNumber());
		dtoPackingNote.setOrigin(pn.getOrigin());
		dtoPackingNote.setProductionDate(pn.getProductionDate());			
		dtoPackingNote.setDeliveryDate(pn.getDeliveryDate());

		// Without a customer, the customer number, ID and name are not set at all, unlike route or
		// weighing ticket, which get -1.
		if (pn.getCustomer() != null) {
			dtoPackingNote.setCustomerNumber(pn.getCustomer().getNumber());
			dtoPackingNote.setCustomerID(pn.getCustomer().getID());
			dtoPackingNote.setCustomerName(pn.getCustomer().getName());
		}
		if (pn.getDepartment() != null) {
			dtoPackingNote.setDepartmentNumber(pn.getDepartment().getNumber());
			dtoPackingNote.setDepartmentDescription(pn.getDepartment().getDescription());
			dtoPackingNote.setEmailMayBeSentDepartmet(pn.getDepartment().isDelNoteToEmail());
		}
		
		if (pn.getDistributionPoint() != null) {
			dtoPackingNote.setDistributionPointNumber(pn.getDistributionPoint().getDistributionPointNumber());
		}
		if (pn.getEmployee() != null) {
			dtoPackingNote.setEmployeeName(pn.getEmployee().getName());
		}
		dtoPackingNote.setAllPNContainers(pn.getAllPNContainers());
		dtoPackingNote.setRemark(pn.getRemark());
		if (pn.getDeliveryPoint() != null) {			
			dtoPackingNote.setDeliveryPointCode(pn.getDeliveryPoint().getCode());
		}
		if (pn.getPlantDepartment() != null ) {			
			dtoPackingNote.setPlantDepartmentCode(pn.getPlantDepartment().getCode());
		}
		if (pn.getTransportArticle() != null ) {			
			dtoPackingNote.setTransportArticleCode(pn.getTransportArticle().getCode());
		}
	    if (pn.getProcessBU() != null ) {			
	      dtoPackingNote.setProcessBUDescription(pn.getProcessBU().getDescription());
	    }
		// A route number of -1 marks a note with no route, so callers can tell it apart from a
		// real route number.
		if (pn.getRoute()!=null) {
			dtoPackingNote.setRouteNumber(pn.getRoute().getRouteNumber());
		} else {
			dtoPackingNote.setRouteNumber(-1);
		}
		dtoPackingNote.setCleanReturn(pn.isCleanReturn());
		dtoPackingNote.setDeadline(pn.getDeadline());
		dtoPackingNote.setOccupancy(pn.getOccupancy());		
        if (pn.getInvoiceBU() != null ) {           
          dtoPackingNote.setInvoiceBUDescription(pn.getInvoiceBU().getDescription());
        }
		if (pn.getProcessBU() != null ) {			
			dtoPackingNote.setProcessBUCode(pn.getProcessBU().getCode());
		}
		dtoPackingNote.setOriginalDate(pn.getOriginalDate());
		dtoPackingNote.setMaxInvoiceNumber(pn.getMaxInvoiceNumber());	
		dtoPackingNote.setNoOfInvoiceHeaderIds(pn.getNoOfInvoiceHeaderIds());
		dtoPackingNote.setEndDateForUse(pn.getEndDateForUse());
		dtoPackingNote.setStopNumber(pn.getStopNumber());
		dtoPackingNote.setDayNumber(pn.getDayNumber());		
		dtoPackingNote.setCorrectedNoteNumber(pn.getCorrectedNoteNumber());
		dtoPackingNote.setCreationTimestamp(pn.getCreationTimestamp());
		dtoPackingNote.setReferenceNumber(pn.getReferenceNumber());
		dtoPackingNote.setReturnDateLoan(pn.getReturnDateLoan());	
		dtoPackingNote.setStraightEvenReturn(pn.isStraightEvenReturn());
		dtoPackingNote.setSystemUserID(pn.getSystemUserID());
		dtoPackingNote.setTimestamp(pn.getTimestamp());
		dtoPackingNote.setConsignmentNoteNr(pn.getConsignmentNoteNr());	
		if( pn.getFreeOfChargeReason()!=null) {
			dtoPackingNote.setFreeOfChargeReasonCode(pn.getFreeOfChargeReason().getCode());
		}
        if( pn.getStatus()!=null) {
            // The status description is localized through a Language built from languageID, and a
            // new Language is created for each lookup.
            dtoPackingNote.setStatusDescription(pn.getStatus().getDescription(new Language(languageID)));
        }
		dtoPackingNote.setShowOnInvoiceAppendix(pn.isShowOnInvoiceAppendix());
		if (pn.getStatus() != null) {
			dtoPackingNote.setStatusCode(pn.getStatus().getCode());
		}
		// Only notes whose origin is ORIGIN_TRANSFER_WEIGHTS take a ticket number. For example, a
		// note of another origin that still has a weighing ticket gets -1L.
		if (pn.getOrigin()==PackingNote.ORIGIN_TRANSFER_WEIGHTS && pn.getWeighingTicket()!=null) {			
			dtoPackingNote.setWeighingTicketNumber(pn.getWeighingTicket().getTicketNumber());
		} else {
			dtoPackingNote.setWeighingTicketNumber(-1L);
		}
        // Uses the same condition as the ticket number, but if it fails the date is left unset
        // rather than given a sentinel.
        if (pn.getOrigin()==PackingNote.ORIGIN_TRANSFER_WEIGHTS && pn.getWeighingTicket()!=null) {            
            dtoPackingNote.setWeighingTicketDate(pn.getWeighingTicket().getWeighingDate());
        }
		dtoPackingNote.setDeliveryRemark(pn.isDeliveryRemark());
		if (pn.getCustomer() != null) {
			// The suppress-print flag comes from the customer, not the note, so it stays unset
			// when no customer is linked.
			dtoPackingNote.setSuppressPrintDelNote(pn.getCustomer().isSuppressPrintDelNote());
		}		
		dtoPackingNote.setFinishedPacking(pn.getFinishedPacking());
		dtoPackingNote.setTotalAmountExcludingVat(pn.getTotalAmountExcludingVat());
		dtoPackingNote.setInvoiceStatus(pn.getInvoiceStatus());
		dtoPackingNote.setNumberOfColli(pn.getNumberOfColli());
		if( pn.getTransportArticle()!=null) {
			dtoPackingNote.setTransportArticleDesc(pn.getTransportArticle().getDescription(new Language(languageID)));
		}
		dtoPackingNote.setEmailStatus(pn.getEmailStatus());
		dtoPackingNote.setEmailMayBeSent(pn.isEmailMayBeSent());	
		dtoPackingNote.setSignatureRequired(pn.isSignatureRequired());
		dtoPackingNote.setSigned(pn.isSigned());
		if (pn.getInternalProcessingBU() != null) {
			dtoPackingNote.setInternalProcessingBUCode(pn.getInternalProcessingBU().getCode());
			dtoPackingNote.setInternalProcessingBUDescription(pn.getInternalProcessingBU().getDescription());
		}
		// These descriptions are written as null when the point is missing, while the matching
		// number and code fields above are simply skipped.
		dtoPackingNote.setDeliveryPointDescription(pn.getDeliveryPoint()!=null?pn.getDeliveryPoint().getDescription():null);
		dtoPackingNote.setDistributionPointDescription(pn.getDistributionPoint()!=null?pn.getDistributionPoint().getDescription():null);
		dtoPackingNote.setProcessedTimestamp(pn.getProcessedTimestamp());
		dtoPackingNote.setProcessedBySystemUserID(pn.getProcessedBySystemUserID());
		dtoPackingNote.setCreationSystemUserID(pn.getCreationSystemUserID());
		// Both branches set all three POD fields, so a missing record yields explicit defaults
		// rather than leftover values.
		if(packingNotePod != null){
		  dtoPackingNote.setProofOfDelivery(packingNotePod.isProofOfDelivery());		  
	      dtoPackingNote.setProofOfDeliveryExternalId(packingNotePod.getExternalId());
	      dtoPackingNote.setProofOfDeliveryEmailStatus(packingNotePod.getEmailStatus());
        }else{
          dtoPackingNote.setProofOfDelivery(false);
          dtoPackingNote.setProofOfDeliveryExternalId(null);
          dtoPackingNote.setProofOfDeliveryEmailStatus(0);          
        }
      if(pn.getSalesNote() != null){
        // The sales note number is taken from the sales note's work order number, and -1L stands
        // for no sales note.
        dtoPackingNote.setSalesNoteNumber(pn.getSalesNote().getWorkOrderNumber());
      }else{
        dtoPackingNote.setSalesNoteNumber(-1L);
      }
      dtoPackingNote.setConsNoteEmailStatus(pn.getConsNoteEmailStatus());
      dtoPackingNote.setOmdExportStatus(pn.isOmdExportStatus());
      dtoPackingNote.setPnRemark(pn.getPnRemark());
      dtoPackingNote.setResidentialCorrection(pn.isResidentialCorrection());
      dtoPackingNote.setParcelTraceCode(pn.getParcelTraceCode());
      dtoPackingNote.setLinkedNote(pn.isLinkedNote());
      dtoPackingNote.setCustomerPNWithProcessedLinkedNotes(pn.isCustomerPNWithProcessedLinkedNotes());
		return dtoPackingNote;		
	}

}
