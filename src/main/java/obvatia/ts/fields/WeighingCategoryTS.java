/*
 * Provides a weighing-category search field limited to the categories assigned to one customer for
 * the current business unit. A typed code is matched against the customer's currently qualifying
 * categories. The soil flag chooses soiled or clean weighing for both this lookup and the find
 * dialog. One find dialog instance is cached and shared by createDialogFind and setCustomerID, so
 * whichever runs first creates it.
 */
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
 * <p>Title: WeighingCategoryTS</p>
 * <p>Description: TextSearch field for Weighing Category.</p>
 */


public class WeighingCategoryTS extends EntityFileldTS {

    private ABSResourceBundle res;
    /**
     * Defaults to 0 until setCustomerID is called, and setText queries with whatever value is
     * held.
     */
    long customerID;
    private boolean soil;
    private static final String SPACE = " ";
    private DialogFindWeighingCategory dlgFindWeighingCategory = null;

    public WeighingCategoryTS(boolean soil) {
        super(1, true);
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        this.soil = soil;
        setType(0);
        setName(res.getString("Weighing_Cat"));
    }

    /**
     * The cached dialog is returned on later calls, so the owner frame f only matters on the first
     * one.
     */
    protected DialogFind createDialogFind(Frame f) {
        if (dlgFindWeighingCategory == null) {
            dlgFindWeighingCategory = new DialogFindWeighingCategory(f, soil);
        }
        return dlgFindWeighingCategory;
    }


    public void setCustomerID(long customerID) {
        this.customerID = customerID;
        if (dlgFindWeighingCategory == null) {
            // Created here with the main application as owner when the customer is set before any
            // find dialog was requested.
            dlgFindWeighingCategory = new DialogFindWeighingCategory(MainApplicationTS.getInstance(), soil);
        }

        // The dialog is given a Customer built from the ID alone.
        dlgFindWeighingCategory.setCustomer(new Customer(customerID));
    }

    public void setDataObject(Object dataObject) {
        WeighingCategory wc = (WeighingCategory) dataObject;
        if (wc == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(String.valueOf(wc.getCode()));
            // The description shown is the one for the current application language.
            txtRedisplayInfo[0].setText(wc.getDescription(
                    ABSSettings.getCurrentLanguage()).getDescription());
        }

        super.setDataObject(wc);
    }

    public void setText(String text) throws Exception { // Object data layer exc
        if ( (text == null) || (text.trim().equals(""))) {
            throw new IllegalArgumentException(res.getString("Ticket_number_cannot"));
        }

        Date today = new Date(System.currentTimeMillis());
        ArrayList wCategPerCust = ProxyAppServer.getInstance().getContractMgr().
                getAllWeighingCategoryPerCustomersByBU(customerID,
                ABSSettings.getCurrentBusinessUnit().getID(), true, false);
        ArrayList wCateg = new ArrayList();

        // Only active categories with an assignment active today that weighs soiled (in soil mode)
        // or clean (otherwise) count, as in the Find dialog.
        if (wCategPerCust != null && wCategPerCust.size() != 0) {
            for (Iterator it = wCategPerCust.iterator(); it.hasNext(); ) {
                WeighingCategoryPerCustomer wcpc = (WeighingCategoryPerCustomer) it.next();
                if (wcpc.getWeighingCategory().isActive() &&
                    (wcpc.isActive(today)) && (soil ? wcpc.isWeightSoiled() : wcpc.isWeightClean())) {

                    wCateg.add(wcpc.getWeighingCategory());
                }
            }
        }

        // The qualifying category whose code matches the typed text is taken; none clears the field.
        WeighingCategory wt = null;
        for (Iterator it = wCateg.iterator(); it.hasNext(); ) {
            WeighingCategory candidate = (WeighingCategory) it.next();
            // Codes are compared as strings against the trimmed text, so "07" does not match code
            // 7.
            if (String.valueOf(candidate.getCode()).equals(text.trim())) {
                wt = candidate;
                break;
            }
        }
        setDataObject(wt);

    }

    public void clickButton(){
      // Triggers the find button programmatically, running the same action as a user click.
      btnFind.doClick();
    }

}
