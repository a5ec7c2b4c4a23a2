/*
 * Turns one row object of a garments-per-wearer table into the value shown in a given column.
 * getValueAtColumn picks a reader by the row's exact runtime class: UniqueItemNonPool,
 * NonUniqueItem, or anything else, which is treated as a RaggedItem. Each reader maps an integer
 * column from IGarmentPerWearerColumns, plus a literal 48, to a getter chain on that item.
 * Descriptions are resolved in the language given to the constructor. Each reader wraps its switch
 * in a catch-all, so a null link or a failing lookup anywhere in a chain yields a null value
 * instead of an exception.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Modification;
import obvatia.bl.session.IAppServerCommon;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

import java.sql.Date;

/**
 * Holds no per-row state: the three fields are set once in the constructor and only read
 * afterwards, so one instance can serve all rows of a table.
 */
public class GarmentsPerWearerTableRowHelper implements IPOTableRowHelper{
    
    // Attributes
    private Language crtLanguage;
    /**
     * Used only by the non-unique reader for the BUSINESSUNIT and BUSINESSUNITDESCR columns;
     * unique and ragged rows read the item's own business unit.
     */
    private BusinessUnit bu;
    /**
     * Used only by the non-unique reader's SYSTEMUSER lookup; the other two readers call
     * ProxyAppServer.getInstance() instead.
     */
    private IAppServerCommon appServer;
    
    // Constructors
    public GarmentsPerWearerTableRowHelper(IAppServerCommon appServer, Language crtLanguage, BusinessUnit bu){
        // No argument is checked here; a null business unit or server only shows up later as null
        // cells, because the readers' catch blocks absorb the resulting NullPointerException.
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
        this.bu = bu;
    }
    
    // Methods
    public Object getValueAtColumn(Object obj, int col){
    // Returns the value at specific column.
        
        //select the correct object to select value @ column from
        if(obj == null) 
            return null;
        else
            if(obj.getClass() == UniqueItemNonPool.class)
                return getValueFromUniqueItem(obj, col);
            else
                if(obj.getClass() == NonUniqueItem.class)
                    return getValueFromNonUniqueItem(obj, col);
                else
                    return getValueFromRaggedItem(obj,col);
    }
    
    /**
     * Reads one column of a UniqueItemNonPool row. Most columns follow a getter chain to a code or
     * to a description in crtLanguage, and counts, dates and booleans are returned boxed as they
     * come. For example, col 1 gives the product code and col 3 gives that product's description.
     */
    public Object getValueFromUniqueItem(Object item, int col){
        // The cast sits outside the try, so any other type throws ClassCastException instead of
        // returning null; getValueAtColumn only calls this after an exact class check.
        UniqueItemNonPool obj = (UniqueItemNonPool)item;
        
        // return the values
        try {
            // Unknown columns, including negative ones, fall to default and give null.
            switch (col) {
                case IGarmentPerWearerColumns.IDCODE: {
                    return obj.getPrimaryID();
                }
                case IGarmentPerWearerColumns.PRODUCT: {
                    return obj.getProduct().getCode();
                }
                
                case IGarmentPerWearerColumns.SIZE: {
                    return obj.getSizeDefinition().getCode();
                }
                
                case IGarmentPerWearerColumns.DESCRIPTION: {
                	return obj.getProduct().getDescription(crtLanguage).getDescription();
                }
                
                case IGarmentPerWearerColumns.SEQ: {
                    // The (int) cast means the Object returned is a boxed Integer.
                    return (int)obj.getWearerEmployment().getSequenceNumber();
                }
                
                case IGarmentPerWearerColumns.ISSUEDATE: {
                    // The issue date comes from the fixed info, whereas the ragged reader takes it
                    // from the item itself.
                    return obj.getUniqueItemFixedInfo().getLastIssueDate();
                }
                
                case IGarmentPerWearerColumns.MODIFICATION : {
                    // With more than one modification the whole list is returned for the caller to
                    // render; otherwise the first one's code is returned. A null list skips the
                    // size check and then fails on get(0), and an empty list fails on get(0); both
                    // end in null through the catch. Example: [A] gives A's code, while [A, B]
                    // gives the list itself.
                    if (obj.getAllUniqueItemModifications()!= null && obj.getAllUniqueItemModifications().size()>1){
                        return (obj.getAllUniqueItemModifications());
                    }
                    else{
                        // Elements are cast to UniqueItemModification, so an element of another
                        // type also ends in null through the catch.
                        return ((UniqueItemModification)obj.
                        		getAllUniqueItemModifications().
                        		get(0)).
                        		getCode();                        
                    }
                } 
                
                case IGarmentPerWearerColumns.FLAG: {
                	// Same one-versus-many rule, applied to active flags only: one flag gives its
                	// code, several give the list, and none gives null.
                	if (obj.getAllUniqueItemActiveFlags()!= null && obj.getAllUniqueItemActiveFlags().size()>1){
                        return (obj.getAllUniqueItemActiveFlags());
                    }
                	else{
                        return ((UniqueItemFlag)obj.
                        		getAllUniqueItemActiveFlags().
                        		get(0)).
                        		getCode();                        
                    }
                } 
                
                case IGarmentPerWearerColumns.FLAGDESCR: {
                	// Several active flags show the literal text Multiple; a single flag shows its
                	// description in crtLanguage; none gives null through get(0) failing.
                	if (obj.getAllUniqueItemActiveFlags()!= null && obj.getAllUniqueItemActiveFlags().size()>1){
                        return ("Multiple");
                    }
                	else{
                        return ((UniqueItemFlag)obj.
                        		getAllUniqueItemActiveFlags().
                        		get(0)).
                            		getDescription(crtLanguage).getDescription();                        
                    }
                } 
                
                case IGarmentPerWearerColumns.SIZEDESCR: {
                    return obj.getSizeDefinition().getDescription(crtLanguage).getDescription();
                } 
                
                // Uses the item's own business unit, not the helper's bu field.
                case IGarmentPerWearerColumns.BUSINESSUNIT: {
                	return obj.getBusinessUnit().getCode();
                } 
                
                case IGarmentPerWearerColumns.BUSINESSUNITDESCR: {
                    return obj.getBusinessUnit().getDescription();
                } 
                
                case IGarmentPerWearerColumns.WASHES: {
                    // Lifetime counters are returned boxed, with no conversion.
                    return (obj.getWashesTotal());
                } 
                case IGarmentPerWearerColumns.REPAIRS: {
                    return (obj.getRepairsTotal());
                } 
                case IGarmentPerWearerColumns.REWASHES: {
                    return (obj.getRewashTotal());
                } 

                case IGarmentPerWearerColumns.LASTINSCAN: {
                	// Scan dates are handed back unchanged; any formatting is left to the caller.
                	return obj.getLastInScanDate();
                }

                  case IGarmentPerWearerColumns.LASTOUTSCAN: {
                	return obj.getLastOutScanDate();
                }

                 case IGarmentPerWearerColumns.LASTSCAN: {
                	return obj.getLastScanDate();
                }
                case IGarmentPerWearerColumns.ITEMINFOUPDATE: {
                    return obj.getItemInfoUpdateDate();
                }
                
                case IGarmentPerWearerColumns.STATUS: {
                    return obj.getStatus().getCode();
                } 

                case IGarmentPerWearerColumns.STATUSDESCR: {
                    return obj.getStatus().getDescription(crtLanguage).getDescription();
                } 
                
                case IGarmentPerWearerColumns.STATUSCHANGEDATE: {
                    return obj.getStatusChangeDate();
                } 
                
                case IGarmentPerWearerColumns.PREVSTATUS: {
                    // Previous status and previous stay follow the same code and description
                    // pattern as the current ones; a missing previous value gives null through the
                    // catch.
                    return obj.getPrevStatus().getCode();
                } 

                case IGarmentPerWearerColumns.PREVSTATUSDESCR: {
                    return obj.getPrevStatus().getDescription(crtLanguage).getDescription();
                } 
                case IGarmentPerWearerColumns.STAY: {
                    // The stay number is turned into text, so stay 3 gives the String "3" rather
                    // than a number.
                    return String.valueOf(obj.getStay().getStayNr());
                } 

                case IGarmentPerWearerColumns.STAYDESCR: {
                    return obj.getStay().getDescription(crtLanguage).getDescription();
                } 

                case IGarmentPerWearerColumns.STAYCHANGEDATE: {
                    return obj.getStayChangeDate();
                }
                case IGarmentPerWearerColumns.PREVSTAY: {
                    return String.valueOf(obj.getPrevStay().getStayNr());
                } 

                case IGarmentPerWearerColumns.PREVSTAYDESCR: {
                    return obj.getPrevStay().getDescription(crtLanguage).getDescription();
                } 

                case IGarmentPerWearerColumns.CUSTOMEROWNED: {
                	// Boolean columns come back as boxed Boolean values.
                	return obj.isCustomerOwned();
                }
                
                case IGarmentPerWearerColumns.FINISHINGMETHOD: {
                    return obj.getFinishingMethod().getCode();
                } 

                case IGarmentPerWearerColumns.FINISHINGMETHOD1: {
                    // FINISHINGMETHOD1 is the description counterpart of FINISHINGMETHOD.
                    return obj.getFinishingMethod().getDescription(crtLanguage).getDescription();
                } 

                case IGarmentPerWearerColumns.QUALITYGRADE: {
                    return obj.getUniqueItemFixedInfo().getQualityGrade().getCode();
                } 

                case IGarmentPerWearerColumns.QUALITYGRADEDESCR: {
                    return obj.getUniqueItemFixedInfo().getQualityGrade().getDescription(crtLanguage).getDescription();
                } 
                
                 case IGarmentPerWearerColumns.GARMENTSEQ: {
                     // This is the item's own garment sequence, separate from SEQ, which comes
                     // from the wearer employment.
                     return (obj.getGarmentSequenceNumber());
                 }
                
                 case IGarmentPerWearerColumns.WASHESTHISISSUE: {
                     return (obj.getWashesThisIssue());
                 }
                
                 case IGarmentPerWearerColumns.REPAIRSTHISISSUE: {
                     return (obj.getRepairsThisIssue());
                 } 

                case IGarmentPerWearerColumns.REWASHTHISISSUE: {
                     return (obj.getRewashThisIssue());
                 }  
                
                case IGarmentPerWearerColumns.FREEEXTRAGARMENT: {
                    return (obj.isFreeExtraGarment());
                }  
                 
                case IGarmentPerWearerColumns.ENDDATEFREEEXTRA: {
                     return (obj.getEndDateFreeExtra());
                }
                case IGarmentPerWearerColumns.SECONDARYIDCODE: {
                     return (obj.getSecondaryID());
                }
                case IGarmentPerWearerColumns.SYSTEMUSER: {
                    // Resolves the user ID to a name through the ProxyAppServer singleton; a
                    // failing lookup gives null.
                    return ProxyAppServer.getInstance().getSysUserName(obj.getSystemUserID());
                }
                case IGarmentPerWearerColumns.TIMESTAMP:{
                    return (obj.getTimestamp());
                }
                case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:{
                    // Walks from the work order line to the work order to its number; an item
                    // without a replacement work order line gives null.
                    return obj.getReplacementWorkOrderLine().getWorkOrder().getWorkOrderNumber();
                }
                case IGarmentPerWearerColumns.REASONCODE: {
                 	return obj.getUniqueItemFixedInfo().getReasonCode().getCode();
                }
                case IGarmentPerWearerColumns.REASONCODEDESCR: {
                 	return obj.getUniqueItemFixedInfo().getReasonCode().getDescription(crtLanguage).getDescription();
                }
                case IGarmentPerWearerColumns.STARTRENTDATE: {
                    // Unique rows always return null here; only the non-unique reader fills in a
                    // start-rent date.
                    return null;
                }
                case IGarmentPerWearerColumns.CHARGEDFORLOSS: {
                    return(obj.isChargedForLoss());
                } 
                
                // allow to replace in active PLPC
                case 48:{
                	// Column 48 has no constant in IGarmentPerWearerColumns, whose highest is
                	// CHARGEDFORLOSS = 47, so all three readers match it by the literal; a
                	// constant added there for it must take this same number.
                	return obj.isAllowToReplaceInActivePLPC();
                }

                default: {
                    // Covers every column not listed above.
                    return null;
                } 
            } 
        }
        catch (final Exception e) {
            // Catches every exception from the chains above, such as a NullPointerException from a
            // missing product, so the column value becomes null instead of the call failing.
            return null;
        } 
    } 
    
    /**
     * Reads one column of a NonUniqueItem row. Product, size, grade and finishing data come from
     * its wearer inventory record, and a substitute product or size, when set, takes precedence.
     */
    public Object getValueFromNonUniqueItem(Object item, int col){
        // Same precondition as the unique reader: the cast is outside the try.
        NonUniqueItem obj = (NonUniqueItem)item;
        
        // return the values
        try {
            switch (col) {
                case IGarmentPerWearerColumns.IDCODE: {
                    // Non-unique rows have no primary ID; an empty string is returned here, not
                    // null.
                    return "";
                }
                case IGarmentPerWearerColumns.PRODUCT: {
                	// A substitute product, when present, replaces the wearer inventory's product;
                	// DESCRIPTION makes the same choice, so the code and the description stay
                	// paired.
                	if(obj.getSubstituteProduct()!=null){
                		return obj.getSubstituteProduct().getCode();
                	} else {
                		return obj.getWearerInventory().getProduct().getCode();
                	}
                }
                
                case IGarmentPerWearerColumns.SIZE: {
                    // Same substitute-first rule for size; SIZEDESCR mirrors it.
                    if(obj.getSubstituteSizeDefinition()!=null){
                        return obj.getSubstituteSizeDefinition().getCode();
                    }else{
                    	return obj.getWearerInventory().getSizeDefinition().getCode();
                    }
                }
                
                case IGarmentPerWearerColumns.DESCRIPTION: {
                    if(obj.getSubstituteProduct()!=null){
                    	return obj.getSubstituteProduct().getDescription(crtLanguage).getDescription();
                    }else{
                    	return obj.getWearerInventory().getProduct().getDescription(crtLanguage).getDescription();
                    }
                }
                
                case IGarmentPerWearerColumns.SEQ: {
                    // The sequence number is reached through the wearer inventory's employment,
                    // not directly on the item.
                    return (int)obj.getWearerInventory().getWearerEmployment().getSequenceNumber();
                }
                
                case IGarmentPerWearerColumns.ISSUEDATE: {
                    // Uses the item's own issue date.
                    return obj.getIssueDate();
                }
                
                case IGarmentPerWearerColumns.MODIFICATION : {
                    // Same one-versus-many rule as the unique reader, but over the wearer
                    // inventory's modifications, cast to Modification; a null or empty list gives
                    // null through the catch.
                    if (obj.getWearerInventory().getAllModifications()!= null && obj.getWearerInventory().getAllModifications().size()>1){
                        return (obj.getWearerInventory().getAllModifications());
                    }
                    else{
                        return ((Modification)obj.
                        		getWearerInventory().
                        		getAllModifications().
                        		get(0)).
                        		getCode();                        
                    }
                }
                
                case IGarmentPerWearerColumns.FLAG : {
                    // The flag code is shown only if a flag is set and compareSQLDates(flag start
                    // date, today) returns zero or less; otherwise the value is null. Today is
                    // built from the system clock on each call, so FLAG and FLAGDESCR each run the
                    // test separately.
                    if (obj.getFlag()!= null && (ABSUtil.compareSQLDates(obj.getFlagStartDate(), new java.sql.Date(System.currentTimeMillis())) <= 0)){
                        return (obj.getFlag().getCode());                
                    }
                    else{
                        return null;                        
                    }
                }
                
                case IGarmentPerWearerColumns.FLAGDESCR: {
                    // Applies the same start-date test as FLAG before showing the description.
                    if (obj.getFlag()!= null && (ABSUtil.compareSQLDates(obj.getFlagStartDate(), new java.sql.Date(System.currentTimeMillis())) <= 0)){
                        return (obj.getFlag().getDescription(crtLanguage).getDescription()); 
                    }else{
                        return null;
                    }
                }
                case IGarmentPerWearerColumns.SIZEDESCR: {
                    if(obj.getSubstituteSizeDefinition()!=null){
                        return obj.getSubstituteSizeDefinition().getDescription(crtLanguage).getDescription();
                    }else{
                    	return obj.getWearerInventory().getSizeDefinition().getDescription(crtLanguage).getDescription();
                    }
                }

                case IGarmentPerWearerColumns.BUSINESSUNIT: {
                	// Taken from the helper's bu field, so every non-unique row shows the business
                	// unit given at construction.
                	return bu.getCode();
                } 
                
                case IGarmentPerWearerColumns.BUSINESSUNITDESCR: {
                    return bu.getDescription();
                }
                
                case IGarmentPerWearerColumns.WASHES:
                case IGarmentPerWearerColumns.REPAIRS:
                case IGarmentPerWearerColumns.REWASHES:
                case IGarmentPerWearerColumns.LASTINSCAN:
                case IGarmentPerWearerColumns.LASTOUTSCAN:
                case IGarmentPerWearerColumns.LASTSCAN:
                case IGarmentPerWearerColumns.ITEMINFOUPDATE:
                case IGarmentPerWearerColumns.STATUS:
                case IGarmentPerWearerColumns.STATUSDESCR:
                case IGarmentPerWearerColumns.STATUSCHANGEDATE:
                case IGarmentPerWearerColumns.PREVSTATUS:
                case IGarmentPerWearerColumns.PREVSTATUSDESCR:
                case IGarmentPerWearerColumns.STAY:
                case IGarmentPerWearerColumns.STAYDESCR:
                case IGarmentPerWearerColumns.STAYCHANGEDATE:
                case IGarmentPerWearerColumns.PREVSTAY:
                case IGarmentPerWearerColumns.PREVSTAYDESCR:
                	{
                    // Lifetime counters, scan dates, status and stay columns always return null
                    // for non-unique rows.
                    return null;
                } 
     
                case IGarmentPerWearerColumns.CUSTOMEROWNED: {
                	// Always returns false: non-unique rows are never reported as customer owned.
                	return false;
                }
                
                case IGarmentPerWearerColumns.FINISHINGMETHOD: {
                    return obj.getWearerInventory().getFinishingMethod().getCode();
                } 

                case IGarmentPerWearerColumns.FINISHINGMETHOD1: {
                    return obj.getWearerInventory().getFinishingMethod().getDescription(crtLanguage).getDescription();
                } 

                case IGarmentPerWearerColumns.QUALITYGRADE: {
                    // The quality grade columns read the wearer inventory's special grade.
                    return obj.getWearerInventory().getSpecialGrade().getCode();
                } 

                case IGarmentPerWearerColumns.QUALITYGRADEDESCR: {
                    return obj.getWearerInventory().getSpecialGrade().getDescription(crtLanguage).getDescription();
                }
                
                case IGarmentPerWearerColumns.GARMENTSEQ: {
                    // This is the item's own sequence number, separate from SEQ above.
                    return (obj.getSequenceNumber());
                    
                }
                 case IGarmentPerWearerColumns.WASHESTHISISSUE:
                 case IGarmentPerWearerColumns.REPAIRSTHISISSUE:
                 case IGarmentPerWearerColumns.REWASHTHISISSUE:
                 case IGarmentPerWearerColumns.FREEEXTRAGARMENT:
                 case IGarmentPerWearerColumns.ENDDATEFREEEXTRA:
                	 {
                    // The per-issue counters and free-extra columns return null. SECONDARYIDCODE
                    // has no case in this reader, so it also falls to default and gives null.
                    return null;
                 }
                case IGarmentPerWearerColumns.SYSTEMUSER: {
                    // Uses the injected appServer instead of the ProxyAppServer singleton that the
                    // other readers use.
                    return appServer.getSysUserName(obj.getSystemUserID());
                }
                case IGarmentPerWearerColumns.TIMESTAMP:{
                    return (obj.getTimestamp());
                }
                case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:{
                    return obj.getReplacementWorkOrderLine().getWorkOrder().getWorkOrderNumber();
                }
                case IGarmentPerWearerColumns.REASONCODE: {
                 	return obj.getReasonCode().getCode();
                }
                case IGarmentPerWearerColumns.REASONCODEDESCR: {
                 	return obj.getReasonCode().getDescription(crtLanguage).getDescription();
                }
                case IGarmentPerWearerColumns.STARTRENTDATE: {
                    // This is the only reader that returns a start-rent date.
                    return (obj.getStartRentDate());
                }
                
                case IGarmentPerWearerColumns.CHARGEDFORLOSS: {
                    return(obj.isChargedForLoss());
                }       
                
                // allow to replace in active PLPC
                case 48:{
                	// Column 48 is matched by the literal, as in the unique reader.
                	return obj.isAllowToReplaceInActivePLPC();
                }

                default: {
                    return null;
                } 
            } 
        }
        catch (final Exception e) {
            return null;
        } 
    } 
        
    
    /**
     * Reads one column of a RaggedItem, the fallback for any row whose exact class is neither
     * UniqueItemNonPool nor NonUniqueItem. Many columns return a constant null; the rest read the
     * ragged item's own getters, with no fixed-info or wearer-inventory detour.
     */
    public Object getValueFromRaggedItem(Object item, int col){
        // A subclass of UniqueItemNonPool or NonUniqueItem also lands here, because
        // getValueAtColumn compares exact classes; this cast, outside the try, then throws
        // ClassCastException unless the object is also a RaggedItem.
        RaggedItem obj = (RaggedItem)item;
        
        // return the values
        try {
            switch (col) {
                case IGarmentPerWearerColumns.IDCODE: {
                    return obj.getPrimaryID();
                }
                case IGarmentPerWearerColumns.PRODUCT: {
                    return obj.getProduct().getCode();
                }
                
                case IGarmentPerWearerColumns.SIZE: {
                    return obj.getSizeDefinition().getCode();
                }
                
                case IGarmentPerWearerColumns.DESCRIPTION: {
                	return obj.getProduct().getDescription(crtLanguage).getDescription();
                }
                
                case IGarmentPerWearerColumns.SEQ: {
                    return (int)obj.getWearerEmployment().getSequenceNumber();
                }
                
                case IGarmentPerWearerColumns.ISSUEDATE: {
                    // The issue date comes straight from the item, not from fixed info.
                    return obj.getLastIssueDate();
                }
                
                case IGarmentPerWearerColumns.MODIFICATION : {
                        // Modification and flag columns always return null for ragged rows.
                        return null;
                } 
                
                case IGarmentPerWearerColumns.FLAG: {
                    return null;
                } 
                
                case IGarmentPerWearerColumns.FLAGDESCR: {
                    return null;
                } 
                
                case IGarmentPerWearerColumns.SIZEDESCR: {
                    return obj.getSizeDefinition().getDescription(crtLanguage).getDescription();
                } 
                
                case IGarmentPerWearerColumns.BUSINESSUNIT: {
                	return obj.getBusinessUnit().getCode();
                } 
                
                case IGarmentPerWearerColumns.BUSINESSUNITDESCR: {
                    return obj.getBusinessUnit().getDescription();
                } 
                
                case IGarmentPerWearerColumns.WASHES: {
                    return (obj.getWashesTotal());
                } 
                case IGarmentPerWearerColumns.REPAIRS: {
                    return (obj.getRepairsTotal());
                } 
                case IGarmentPerWearerColumns.REWASHES: {
                    return (obj.getRewashTotal());
                } 

                case IGarmentPerWearerColumns.LASTINSCAN: {
                	return null;
                }

                  case IGarmentPerWearerColumns.LASTOUTSCAN: {
                	return null;
                }

                 case IGarmentPerWearerColumns.LASTSCAN: {
                	// Only the general last-scan date is available; the in-scan and out-scan dates
                	// return null.
                	return obj.getLastScanDate();
                }
                case IGarmentPerWearerColumns.ITEMINFOUPDATE: {
                    return null;
                }
                 
                case IGarmentPerWearerColumns.STATUS: {
                    return null;
                } 

                case IGarmentPerWearerColumns.STATUSDESCR: {
                    return null;
                } 
                
                case IGarmentPerWearerColumns.STATUSCHANGEDATE: {
                    return null;
                } 
                
                case IGarmentPerWearerColumns.PREVSTATUS: {
                    // The previous status is shown even though the current status columns above
                    // return null.
                    return obj.getPrevStatus().getCode();
                } 

                case IGarmentPerWearerColumns.PREVSTATUSDESCR: {
                    return obj.getPrevStatus().getDescription(crtLanguage).getDescription();
                } 
                case IGarmentPerWearerColumns.STAY: {
                    return null;
                } 

                case IGarmentPerWearerColumns.STAYDESCR: {
                    return null;
                } 

                case IGarmentPerWearerColumns.STAYCHANGEDATE: {
                    return null;
                }
                case IGarmentPerWearerColumns.PREVSTAY: {
                    // The previous stay number is returned as text, so 2 gives "2"; the current
                    // stay columns return null.
                    return String.valueOf(obj.getPrevStay().getStayNr());
                } 

                case IGarmentPerWearerColumns.PREVSTAYDESCR: {
                    return obj.getPrevStay().getDescription(crtLanguage).getDescription();
                } 

                case IGarmentPerWearerColumns.CUSTOMEROWNED: {
                	return obj.isCustomerOwned();
                }
                
                case IGarmentPerWearerColumns.FINISHINGMETHOD: {
                    return null;
                } 

                case IGarmentPerWearerColumns.FINISHINGMETHOD1: {
                    return null;
                } 

                case IGarmentPerWearerColumns.QUALITYGRADE: {
                    // The quality grade is read directly from the item rather than from fixed
                    // info.
                    return obj.getQualityGrade().getCode();
                } 

                case IGarmentPerWearerColumns.QUALITYGRADEDESCR: {
                    return obj.getQualityGrade().getDescription(crtLanguage).getDescription();
                } 
                
                 case IGarmentPerWearerColumns.GARMENTSEQ: {
                     return (obj.getGarmentSequenceNumber());
                 }
                
                 case IGarmentPerWearerColumns.WASHESTHISISSUE: {
                     return null;
                 }
                
                 case IGarmentPerWearerColumns.REPAIRSTHISISSUE: {
                     return null;
                 } 

                case IGarmentPerWearerColumns.REWASHTHISISSUE: {
                     return null;
                 }  
                
                case IGarmentPerWearerColumns.FREEEXTRAGARMENT: {
                    return null;
                }  
                 
                case IGarmentPerWearerColumns.ENDDATEFREEEXTRA: {
                     return null;
                }
                case IGarmentPerWearerColumns.SECONDARYIDCODE: {
                     return obj.getSecondaryID();
                }
                case IGarmentPerWearerColumns.SYSTEMUSER: {
                    // Resolves the user name through the ProxyAppServer singleton, as the unique
                    // reader does.
                    return ProxyAppServer.getInstance().getSysUserName(obj.getSystemUserID());
                }
                case IGarmentPerWearerColumns.TIMESTAMP:{
                    return (obj.getTimestamp());
                }
                case IGarmentPerWearerColumns.REPLACEMENTWORKORDER:{
                    return null;
                }
                case IGarmentPerWearerColumns.REASONCODE: {
                 	return obj.getReasonCode().getCode();
                }
                case IGarmentPerWearerColumns.REASONCODEDESCR: {
                 	return obj.getReasonCode().getDescription(crtLanguage).getDescription();
                }
                case IGarmentPerWearerColumns.STARTRENTDATE: {
                    return null;
                }
                
                case IGarmentPerWearerColumns.CHARGEDFORLOSS: {
                    // Unlike the other two readers, this one returns null for charged-for-loss
                    // instead of a Boolean.
                    return null;
                } 
                
                // allow to replace in active PLPC
                case 48:{
                	// Column 48 returns null for ragged rows.
                	return null;
                }
                
                default: {
                    return null;
                } 
            } 
        }
        catch (final Exception e) {
            // Any failure in the chains above gives null, as in the other readers.
            return null;
        } 
    } 
    
}
