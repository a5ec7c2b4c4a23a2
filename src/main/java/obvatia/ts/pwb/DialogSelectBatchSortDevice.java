/*
 * Shows a modal search dialog that lists batches for sort-device scanning for the customer set by
 * the caller, or for ID -1 when no customer is set. The dialog registers itself as its own
 * selection listener, so a table pick is stored in selectedBatch. The footer button instead stores
 * a placeholder new batch and closes the dialog. The caller calls setCustomer before showing the
 * dialog and reads getSelectedBatch after the modal dialog returns.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.Batch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.pwb.model.DialogSelectBatchSortDeviceTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *  Dialog for selecting a batch
 */
public class DialogSelectBatchSortDevice extends DialogFind 	
	implements SelectedItemListener	{
  
  private ABSResourceBundle res;
  
  private Customer customer; 	// the customer of the batch
  
  private JLabel lblCustomer;
	private JABSRedisplayField txtCustomer;

  private Batch selectedBatch;	// The selected batch
  
  public ButtonTS btnNewBatch = null;
  
  /**
   *  Super constructor and some initialization.
   */
  public DialogSelectBatchSortDevice(Frame f) {
    super(f, 239);
    setModal(true);
    setTitleDialog(res.getString("titleSelectBatch"));
    res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    addSelectedItemListener(this);
  }
  
  /**
   *  Overrides super to provide the info to be entered
   */
  @Override
  protected JPanel createAddHeaderPanel() {
		// Loads the bundle here if res has not been assigned yet, so the header labels can be
		// built whenever this method runs.
		if (res == null)
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
     
		lblCustomer = new JLabel(res.getString("lblCustomer"));
    
		txtCustomer = new JABSRedisplayField();
    txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    
    ABSGridBagPanel panel = new ABSGridBagPanel();
    panel.addComponent(lblCustomer, 1, 1);
    panel.addComponent(txtCustomer, 1, 2);
    
    return panel;
  }
  
  @Override
	protected JPanel createAddFooterPanel()	{
		// Same lazy loading of the bundle as in the header panel.
		if (res == null)
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		ActionNewBatch actionNewBatch = new ActionNewBatch();
		btnNewBatch = new ButtonTS();
		btnNewBatch.setAction(actionNewBatch);
		btnNewBatch.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Okplus.gif"));
		btnNewBatch.setText(res.getString("btnNewBatch"));
		ABSGridBagPanel panel = new ABSGridBagPanel();
		panel.addComponent(btnNewBatch, 1, 1);
		return panel;
	}
  
  @Override
  protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
    // Ignores the selection criteria and filters only by customer. Without a customer it passes
    // -1L.
    return ProxyAppServer.getInstance().getPWBMgr().getAllBatchesForSortDeviceScan(customer != null ? customer.getID() : -1L);
  }
  
  /**
   * Returns the rows already loaded into the table model without asking the server again.
   */
  protected ArrayList getDataArray() throws Exception {
    return tableModel.getDataArray();
  }
  
  /**
   *  Creates table model
   */
  @Override
  protected IABSTableModel createTableModel() {
    return new DialogSelectBatchSortDeviceTableModel();
  }
  
  /**
   *  Creates table column model
   */
  @Override
  protected TableColumnModel createTableColumnModel() {
    TableColumnModel tcm = new DefaultTableColumnModel();
    
    // Creates the five columns
    tcm.addColumn(new TableColumn(0, 70));
    tcm.addColumn(new TableColumn(1, 70));
    tcm.addColumn(new TableColumn(2, 100));
    tcm.addColumn(new TableColumn(3, 120));
    tcm.addColumn(new TableColumn(4, 100));
    
    return tcm;
  }
  
  @Override
  public void setVisible(boolean visible) {
		// Shows the customer number and name in the header. If no customer is set, the field is
		// left unchanged.
		if (visible && customer != null)	{
			txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName());
		}
    super.setVisible(visible);
  }
  
  @Override
  public void itemSelected(SelectedItemEvent siv) {
    // Keeps the latest table pick so getSelectedBatch can return it after the dialog closes.
    selectedBatch = (Batch) siv.getSelectedItem();
  }
  
  /**
   * Must be called before the dialog is shown, because both the header text and the batch query
   * read this field.
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
  }
  
  public Customer getCustomer() {
    return customer;
  }
  
  /**
   *  Sets the selected batch in this dialog.
   *@param selectedBatch Batch The selected batch.
   */
  public void setSelectedBatch(Batch selectedBatch) {
    this.selectedBatch = selectedBatch;
  }
  
  /**
   *  Gets the selected batch.
   *@return Batch The selected batch.
   */
  public Batch getSelectedBatch()	{
    return selectedBatch;
  }
  
  public class ActionNewBatch extends ActionTS	{
		public ActionNewBatch() {
			super(-1);
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			selectedBatch = new Batch(-1L);		// placeholder batch with id -1 for a new batch
			// Closing the modal dialog returns control to the caller, which then gets this
			// placeholder from getSelectedBatch.
			dispose();
		}
	}
}
