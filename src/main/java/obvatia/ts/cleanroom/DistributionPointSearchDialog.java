/*
 * Modal dialog that lists the standard deliveries of one customer and reports the row the user
 * picked. The constructor stores the customer ID before populating, because getCollection reads it
 * to load the rows from the contract manager. getSelectedStandardDelivery then maps the table's
 * view selection back to a model row to fetch the object.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.customer.StandardDelivery;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.newts.SearchDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.table.TableColumnModel;

public class DistributionPointSearchDialog extends SearchDialog<StandardDelivery>
{

    private long customerID;

    public DistributionPointSearchDialog(final Frame f, long customerID)
    {
        super(f, false);
        // Must come before populate, since populate ends up calling getCollection, which reads
        // this ID.
        this.customerID = customerID;
        setModal(true);
        populate("", -1);
    }

    @Override
    public String getDialogTitle()
    {
        // The bundle is loaded on every call and stored in the inherited res field.
        res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
        return res.getString("Find_DistributionPoint");
    }

    @Override
    public ArrayList getCollection(final SelectionCriteria sc) throws ServerArchipelException, Exception
    {
        // The criteria are ignored: every standard delivery of the stored customer is fetched.
        return ProxyAppServer.getInstance().getContractMgr().getAllStandardDeliverysPerCustomer(customerID, true);
    }

    public StandardDelivery getSelectedStandardDelivery()
    {
        int selRow = getSearchTable().table.getSelectedRow();
        // The view row is converted because sorting can put rows in a different order from the
        // model; -1 means nothing is selected.
        int modelRow = selRow >= 0 ? getSearchTable().table.convertViewRowToModelRow(selRow) : -1;
        // Yields null when no row is selected.
        StandardDelivery sd = modelRow >= 0 ? (StandardDelivery) getSearchTable().tableModel.getObjectAt(modelRow)
                : null;
        return sd;
    }

    @Override
    public IABSTableModel getSearchTableModel()
    {
        return new DistributionPointSearchTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel()
    {
        return null;
    }

}
