/*
 * Turns one pick list into a flat table row. First come display cells: ID, number, status text in
 * the current language, stockroom code and name, type and origin labels from the "PickList_Res"
 * bundle, and creation date. Then come the raw status, stockroom and device objects, followed by
 * device and audit fields. Cells carry no names, so inserting one shifts every later index.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Translates values from Object to tableRow
 */
public class PickListTableRowHelper extends TableRowHelper implements ITableRowHelper 
{
    private Language crtLanguage;
    ABSResourceBundle res = ABSResourceBundle.getBundle("PickList_Res");
    
    //Constructor, takes the current language 
    public PickListTableRowHelper(Language crtLanguage)
    {
        this.crtLanguage = crtLanguage;
    }
    
    //Translates values from Object to tableRow
    public ArrayList mapObjectToRow(Object obj)
    {
    	// A null input gives a null row, not an empty list.
    	if (obj == null) return null; 
    	PickList pl = (PickList) obj;
    	
        ArrayList row = new ArrayList();
        row.add(Long.valueOf(pl.getID()));
        row.add(Long.valueOf(pl.getPicklistNumber()));
        // Status text missing for this language becomes an empty cell, so the column count stays
        // fixed.
        if (pl.getStatus().getDescription(crtLanguage) != null) row.add(pl.getStatus().getDescription(crtLanguage).getDescription()); else row.add("");
    	if (pl.getProcessingStockroom() != null) {
    		row.add(pl.getProcessingStockroom().getCode()); 
    		row.add(pl.getProcessingStockroom().getName());
    	} else {
    		// Two blanks keep the code and name columns aligned when no stockroom is set.
    		row.add(""); 
    		row.add("");
    	}
        
        row.add(getPickListTypeDescription(pl.getPickListType())); 
        // Holds the creation instant as a java.sql.Date; the raw timestamp is added again near the
        // end.
        row.add(new Date(pl.getCreationTimestamp().getTime()));
        row.add(getOriginDescription(pl.getOrigin()));
        
        row.add(pl.getCompletionDate());
        
        row.add(pl.getStatus()); 
        row.add(pl.getProcessingStockroom());
        row.add(pl.getMobileDevice()); 

        if (pl.getMobileDevice() != null) {
        	row.add(pl.getMobileDevice().getCode()); 
        	row.add(pl.getMobileDevice().getDescription());
    	} else {
    		row.add(""); 
    		row.add("");
    	}

        row.add(pl.getAreaCode());
        row.add(pl.getCreationTimestamp()); 
        row.add(pl.getTimestamp());
        row.add(pl.getSystemUser());

        return (row);
    }
    
    /**
     * Unmatched origin codes yield an empty string, not an error.
     */
    private String getOriginDescription(int origin) {
    	switch (origin) {
	    	case PickList.ORIGIN_WORK_ORDER_STATUS_CONTROL: 
	    		return res.getString("lblWOSC");
			case PickList.ORIGIN_ROUTE_STATUS_CONTROL: 
				return res.getString("lblRSC");
			case PickList.ORIGIN_PDA: 
				return res.getString("lblPDA");
			default: 
				return "";
    	}
    }
    /**
     * Types other than the three listed fall through to an empty label.
     */
    private String getPickListTypeDescription(int plType) {
    	switch (plType) {
	    	case PickList.PICKLISTTYPE_MANUAL: 
	    		return res.getString("lblManualPL");
			case PickList.PICKLISTTYPE_OPTIMIZED: 
				return res.getString("lblOptimizedPL");
			case PickList.PICKLISTTYPE_ROUTE: 
				return res.getString("lblRoutePL");
			default: 
				return "";
    	}
    }
}
