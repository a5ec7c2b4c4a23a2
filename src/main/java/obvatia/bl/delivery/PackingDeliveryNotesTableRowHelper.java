/*
 * Turns a DTOPackingNote into table cell values, picked by a column index from 0 to 48. The
 * constructor loads localized labels once from the ServerMessages_Res bundle, and getValueAtColumn
 * returns either those labels or values read from the note. The five container columns go through
 * getObjectToDisplay, which shows a single container's own value, or a Multiple label or a sum
 * when there are several. The isBDE flag chosen at construction changes what columns 46 to 48
 * show.
 */
package obvatia.bl.delivery;

import obvatia.bl.customer.Language;
import obvatia.dto.delivery.DTOPackingNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.IPOTableRowHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class PackingDeliveryNotesTableRowHelper implements IPOTableRowHelper {
	Language crtLanguage;
	ABSResourceBundle res;
	/**
	 * Holds the localized Multiple label wrapped in angle brackets, shown in container columns
	 * when a note has more than one container.
	 */
	String multiple;
	boolean isBDE;
	
	
	private String ORIGIN_BULK;
	private String ORIGIN_TICKET;
	private String ORIGIN_DEL_NOTE;
	private String ORIGIN_PACK_NOTE;
	private String PACK_FINISHED;
	private String PACK_NOT_FINISHED;
	/** Creates a new instance of PackingDeliveryNotesTableRowHelper */
	
    
    public PackingDeliveryNotesTableRowHelper(Language crtLanguage){
    	this(crtLanguage, false);
    }
    /**
     * Labels are read once here, so each cell lookup only returns stored strings. The locale pairs
     * the lowercased language code with the JVM default country; for example, code "FR" on a
     * machine whose default country is BE gives fr_BE.
     */
    public PackingDeliveryNotesTableRowHelper(Language crtLanguage, boolean isBDE){
    	this.crtLanguage=crtLanguage;
    	String language = crtLanguage.getCode();
		Locale crtDefaultLocale=Locale.getDefault();
		String country=crtDefaultLocale.getCountry();
		language = language.toLowerCase();
		res = ABSResourceBundle.getBundle("ServerMessages_Res", new Locale (language,country));
		multiple ="<"+ res.getString("Multiple")+">";
		this.isBDE = isBDE;
		ORIGIN_BULK = res.getString("BulkDeliveryNote");
		ORIGIN_TICKET = res.getString("Correction_Ticket");
		ORIGIN_DEL_NOTE = res.getString("Deliverynote1");
		ORIGIN_PACK_NOTE = res.getString("Packingnote1");
		PACK_FINISHED = res.getString("PackingFinished");
		PACK_NOT_FINISHED = res.getString("PackingNotFinished");
    	
    }
    /**
     * @overrides<code>getValueAtColumn</code> in <code>IPOTableRowHelper</code>.
     */
    public Object getValueAtColumn(Object obj, int col) {
        DTOPackingNote pn = (DTOPackingNote) obj;
        try {
	        switch (col) {
			case 0:
					// Origins 3 and 6 get their own labels. Any other origin is labelled as a
					// delivery note when the status code is "30" or "20", and as a packing note
					// otherwise.
					switch(pn.getOrigin()){
						case 3: return ORIGIN_TICKET;
						case 6: return ORIGIN_BULK;
						default: 
							if (!pn.getStatusCode().equals("30") && !pn.getStatusCode().equals("20"))
								return ORIGIN_PACK_NOTE;
							else 
								return ORIGIN_DEL_NOTE;
					}  
	    	case 1: return pn.getNoteNumber();
			case 2: return pn.getProductionDate();
			case 3: return pn.getDeliveryDate();
			case 4: return pn.getStatusDescription();  
			case 5: return pn.getCustomerNumber();
			case 6: return pn.getDepartmentNumber();
			case 7: return pn.getDistributionPointNumber();
			case 8: return pn.getEmployeeName();
			case 9: return getObjectToDisplay(col, pn.getAllPNContainers());
			case 10: return pn.getRemark();
			case 11: return pn.getDeliveryPointCode();
			case 12: return pn.getPlantDepartmentCode();	
			case 13: return pn.getTransportArticleCode();	
			case 14: return pn.getProcessBUDescription();	
			// A route number of -1 is shown as an empty cell rather than as -1.
			case 15: return pn.getRouteNumber()!=-1 ? Integer.valueOf(pn.getRouteNumber()) : null;	
			case 16: return pn.isCleanReturn();	
			case 17: return pn.getDeadline();	
			case 18: return pn.getOccupancy();	
			case 19: return getObjectToDisplay(col,pn.getAllPNContainers());
			case 20: return pn.getInvoiceBUDescription();	
			case 21: return pn.getProcessBUCode();	
	    	case 22: return getObjectToDisplay(col, pn.getAllPNContainers());
			case 23:return pn.getOriginalDate();
			case 24:
					// A maximum invoice number of -999 is turned into an empty cell.
					if(pn.getMaxInvoiceNumber() == -999)
						return null;
					else
						return pn.getMaxInvoiceNumber();
					
			case 25: return pn.getEndDateForUse();
			case 26: return pn.getOrigin();
			case 27: return pn.getStopNumber();
			case 28: return pn.getDayNumber();
			case 29: return pn.getCorrectedNoteNumber();
			case 30: return getObjectToDisplay(col, pn.getAllPNContainers());	
			case 31: return pn.getCreationTimestamp();
			case 32: return pn.getReferenceNumber();
			case 33: return pn.getReturnDateLoan();
			case 34: return pn.isStraightEvenReturn();
			// Looks up the user name through the application-server proxy every time this cell is
			// read.
			case 35: return ProxyAppServer.getInstance().getSysUserName(pn.getSystemUserID());
			case 36: return pn.getTimestamp();
			// Consignment numbers of zero or below become an empty cell.
			case 37: return (pn.getConsignmentNoteNr()>0?pn.getConsignmentNoteNr(): null);
			case 38: return getObjectToDisplay(col, pn.getAllPNContainers());
			case 39: return pn.getFreeOfChargeReasonCode();
			case 40: return pn.getCustomerName();
			case 41: return pn.getDepartmentDescription();
			case 42: return pn.isShowOnInvoiceAppendix();
		
			case 43: return pn.getCustomerNumber();
			case 44: return pn.getTotalAmountExcludingVat();	
			case 45: return pn.getTransportArticleDesc();	
			// With isBDE, column 46 shows the packing-finished label, 47 the weighing ticket
			// number and 48 its date. Without it, 46 is the ticket number, 47 the date and 48 is
			// empty. A ticket number of -1 shows as empty either way.
			case 46: 
					if(isBDE)
						return pn.getFinishedPacking()==PackingNote.Not_finished ? PACK_NOT_FINISHED : PACK_FINISHED;
					return pn.getWeighingTicketNumber()!=-1 ? pn.getWeighingTicketNumber() : null;
			
			case 47: 
				if(isBDE){
					return pn.getWeighingTicketNumber()!=-1 ? pn.getWeighingTicketNumber() : null;
				}
				return pn.getWeighingTicketDate();
			case 48: 
				if(isBDE){
					return pn.getWeighingTicketDate();
				}
				return null;
			
				
			
	        }
        }
        catch (NullPointerException e) {
        	return null;
        }
        return null;
    }
    
    /**
     * Column 22 adds gross minus tare minus soil for each container that has a weighing category
     * and skips the rest; column 30 adds every soil portion. For example, with two categorized
     * containers of gross 100, tare 10, soil 5 and gross 50, tare 5, soil 0, column 22 gives 85 +
     * 45 = 130.0. Any other column gives 0.0. The list must not be null.
     */
    protected Double getSum(int column, ArrayList allPNContainers){
    	double sum = 0;
    	Iterator it = allPNContainers.iterator();
    	while(it.hasNext()){
    		PackingNoteContainer packingNoteContainer = (PackingNoteContainer) it.next();
    		if(column==22 && packingNoteContainer.getWeighingCategory()!=null)
				sum+=packingNoteContainer.getGrossWeight()-packingNoteContainer.getTareWeight()-packingNoteContainer.getSoilPortion();
    		else if(column==30)	
    			sum+=packingNoteContainer.getSoilPortion();
  
    	}
    	return sum;
    }
    /**
     * A null or empty list gives null. With several containers, columns 9, 19 and 38 show the
     * Multiple label, and columns 22 and 30 show a sum from getSum. With exactly one container,
     * each column shows that container's own code, weight or ID, or null when the referenced part
     * is missing. Columns not listed give null.
     */
    protected Object getObjectToDisplay(int column, ArrayList allPNContainers){
    		
		if (allPNContainers!=null&&allPNContainers.size()>0){
			if (allPNContainers.size()> 1) {
				switch(column){
					case 9: 
					case 19: 
					case 38: return multiple;
					case 30:
					case 22:
						return getSum(column, allPNContainers);		
					
				}
				
				
			}
			else{ 
			
				PackingNoteContainer packingNoteContainer=(PackingNoteContainer)allPNContainers.get(0);
				switch(column){
					case 9: return (packingNoteContainer.getContainerType() == null) ? null : packingNoteContainer.getContainerType().getCode();
					case 19: return (packingNoteContainer.getWeighingCategory() == null) ? null : packingNoteContainer.getWeighingCategory().getCode();
					case 22: 
						if(packingNoteContainer.getWeighingCategory() != null)
							return packingNoteContainer.getGrossWeight()-packingNoteContainer.getTareWeight()-packingNoteContainer.getSoilPortion();
						return null;
					case 30: return packingNoteContainer.getSoilPortion();			
					case 38: return (packingNoteContainer.getContainer()!= null ? packingNoteContainer.getContainer().getPrimaryID() : null);
				}
				
				
			}
		}

		return null;
    }
}
