package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.product.WeighingCategory;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.search.DialogFindWeighingCategory;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Search field for a weighing category, limited to the categories linked to the customer set
 * through setCustomerID.
 */
public class WeighingCategoryTS extends EntityFileldTS {
	
	private ABSResourceBundle res;	

	long customerID;	
	
	private boolean soil;
	
    private static final String SPACE = " ";  
    private DialogFindWeighingCategory dlgFindWeighingCategory = null;

    //--------------------------------------------
    public WeighingCategoryTS(boolean soil) {
        super(1, true);
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        this.soil = soil;
    	setType(0);
        setName(res.getString("Weighing_Cat"));
    }
    
    /**
     * The dialog is created once and reused, so the customer set through setCustomerID stays on
     * it.
     */
    protected DialogFind createDialogFind(Frame f) {
    	if (dlgFindWeighingCategory == null) {
    		dlgFindWeighingCategory = new DialogFindWeighingCategory(f, soil);
    	}
        return dlgFindWeighingCategory;
    }


    public void setCustomerID(long customerID) {
    	this.customerID = customerID;
    	// The dialog may be requested before any frame is known, so it is created here with the
    	// main application window as owner.
    	if (dlgFindWeighingCategory == null) {
    		dlgFindWeighingCategory = new DialogFindWeighingCategory(MainApplicationTS.getInstance(), soil);
    	}
    	dlgFindWeighingCategory.setCustomer(new Customer(customerID));
    }


    //--------------------------------------------
    public void setDataObject(Object dataObject) {
    	// A null data object clears both the code and the description text.
    	WeighingCategory wc = (WeighingCategory)dataObject;
    	if (wc == null) {
            txtEntity.setText("");
    		txtRedisplayInfo[0].setText("");
    	}
    	else {
            txtEntity.setText(""+wc.getCode());
    		txtRedisplayInfo[0].setText(wc.getDescription(ABSSettings.getCurrentLanguage()).getDescription());    		
    	}
    	super.setDataObject(wc);
    }
    
    
    /**
     * Selects the first active soiled weighing category of the current customer.
     */
    public void setText(String text) throws Exception {
        if (text != null && !text.trim().equals("")) {
        	Date today = new Date (System.currentTimeMillis());
            
        	ArrayList wCategPerCus = ProxyAppServer.getInstance().
            							getContractMgr().getAllWeighingCategoryPerCustomersByBU(customerID, 
            									ABSSettings.getCurrentBusinessUnit().getID(), true, false);
            ArrayList wCateg = new ArrayList();
            if (!((wCategPerCus == null) || (wCategPerCus.size()==0))){
	            Iterator it = wCategPerCus.iterator();
	            while(it.hasNext()){
	            	WeighingCategoryPerCustomer wcpc = (WeighingCategoryPerCustomer)it.next();
	            	if(wcpc.getWeighingCategory().isActive() && wcpc.isActive(today)
	            			&& wcpc.isWeightSoiled()
	            			&& soil){          		
	            		wCateg.add(wcpc.getWeighingCategory());
	            	}
	            }
            }
            
            // With no match the list is empty and get(0) throws IndexOutOfBoundsException, so a
            // field built with soil false always throws here.
            WeighingCategory wt = (WeighingCategory)wCateg.get(0);
            setDataObject(wt);            
        }
        else {
            // Blank or null input is rejected with the ticket-number message.
            throw new IllegalArgumentException (res.getString("Ticket_number_cannot"));
        }        
    }

	public void clickButton() {
	    btnFind.doClick();
	}

}
