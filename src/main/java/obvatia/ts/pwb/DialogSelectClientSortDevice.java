/*
 * A pick-list dialog for choosing a client of the current customer by short code, built on the
 * DialogFind search framework. The caller sets the customer and short code before showing the
 * dialog; setVisible then fills the header and footer fields. Each populate call pulls rows from
 * the app server through getDataArrayForSelection, using the current short code and the
 * participants-only checkbox. The picked row comes back through the dialog's own itemSelected
 * callback and is read with getSelectedClient. Rows whose client is not a resident services
 * participant are painted red.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.DTOSelectClient;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTextField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.pwb.model.DialogSelectClientDeviceScanTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogSelectClientSortDevice extends DialogFind implements SelectedItemListener {

	private ABSResourceBundle res;
	private Customer customer;
	private String shortCode;
	
	private JLabel lblCustomer;
	private JABSRedisplayField txtCustomer;
	private JABSCheckBox cbShowParticipantsOnly;
	private JLabel lblShortCode;
	private JABSTextField txtShortCode;	
	
	/**
	 * The last row reported through itemSelected; it is null until a pick is made and is cleared
	 * again by refreshAllClientsStartingWithShortCode.
	 */
	private DTOSelectClient selectedClient;

//-----------------------------------------------------------------------
	public DialogSelectClientSortDevice(Frame f)
	{
		super(f, 239);
		setTitleDialog(res.getString("titleSelectClient"));
		res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		// Registers the dialog as its own listener, so selections made in the table land in
		// selectedClient.
		addSelectedItemListener(this);		
		
		// Installs the red-highlighting renderer on the table column obtained here.
		int viewCol = table.convertColumnIndexToModel(1);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new MyTableCellRenderer());		
	}
//-----------------------------------------------------------------------
	protected JPanel createAddHeaderPanel() 
	{	
		// The bundle is loaded here on demand because this hook may run before the constructor
		// body assigns res.
		if (res == null)
		{
			res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		}
		
		lblCustomer = new JLabel(res.getString("lblCustomer"));
		txtCustomer = new JABSRedisplayField();
		txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		
		ABSGridBagPanel panel = new ABSGridBagPanel();				
		panel.addComponent(lblCustomer,     1, 1);
		panel.addComponent(txtCustomer, 	1, 2);
		return panel;
	}
//-----------------------------------------------------------------------
	protected JPanel createAddFooterPanel()
	{
		// Expects res to be loaded already, as createAddHeaderPanel ensures when it finds res
		// null.
		cbShowParticipantsOnly = new JABSCheckBox(res.getString("cbShowParticipantsOnly"));
		cbShowParticipantsOnly.addItemListener
		(
			new ItemListener() 
			{
				public void itemStateChanged(ItemEvent e) 				
				{	
					
					// Toggling the filter reloads the list at once, because
					// getDataArrayForSelection reads the checkbox state on each call.
					populate(null);
				}			
			}
		);
		
		lblShortCode = new JLabel(res.getString("lblShortCode"));		
		txtShortCode = new JABSTextField();
		txtShortCode.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		txtShortCode.addActionListener(new ActionListener()
									   {
											public void actionPerformed(ActionEvent e)
											{	
												// The shortCode field is only updated when Enter is
												// pressed; text typed without Enter is not used by
												// the next query.
												shortCode = txtShortCode.getText();
												populate(null);
											}
									   }
									  );
		
		ABSGridBagPanel panel = new ABSGridBagPanel();
		panel.addComponent(cbShowParticipantsOnly,  1, 2);
		panel.addComponent(lblShortCode, 2, 1);
		panel.addComponent(txtShortCode, 2, 2);
		return panel;		
	}
//-----------------------------------------------------------------------
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception
	{	 
		// With no customer set, nothing is queried and null is returned as the row list.
		if (customer != null)
		{
			// The current shortCode may be null or partial, and the participants-only checkbox
			// decides whether non-participants are included.
			return ProxyAppServer.getInstance().getPWBMgr().getAllClientsForShortCode(customer.getID(), shortCode, cbShowParticipantsOnly.isSelected()); 
		}
		return null;
	}
//-----------------------------------------------------------------------
	protected IABSTableModel createTableModel()
	{
		return new DialogSelectClientDeviceScanTableModel();
	}
//-----------------------------------------------------------------------
	protected TableColumnModel createTableColumnModel()
    {		
        TableColumnModel tcm = new DefaultTableColumnModel();
        
        // Each TableColumn takes its model index and width; indices 0 to 4 must match the columns
        // of DialogSelectClientDeviceScanTableModel.
        tcm.addColumn(new TableColumn(0, 75)); 
        tcm.addColumn(new TableColumn(1, 75));
        tcm.addColumn(new TableColumn(2, 150));                
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 100));
        return tcm;
       
    }
//-----------------------------------------------------------------------
	public void setVisible(boolean vis)
	{
		if (vis)
		{			
			if (customer != null)
			{
				// The redisplay field gets the customer number and name as separate values.
				txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName());
			}
			// The filter is forced on each time the dialog opens. If the box was unchecked, this
			// change fires the item listener, which repopulates the list.
			cbShowParticipantsOnly.setSelected(true);
			txtShortCode.setText(shortCode);
		}
		
		super.setVisible(vis);
	}
//-----------------------------------------------------------------------
	public DTOSelectClient getClientForExactMatchingShortCode()
	{
		try 
		{
			if (customer == null)
			{
				return null;
			}
			
			// Returns null both when no customer is set and when the server call throws, after the
			// exception has been passed to ExceptionHandler.
			return ProxyAppServer.getInstance().getPWBMgr().getClientForExactMatchingShortCode(customer.getID(), shortCode);
		} 
		catch (Exception e)
		{
			ExceptionHandler.handle(e);
		}
		return null;		 				
	}
//-----------------------------------------------------------------------
	public void refreshAllClientsStartingWithShortCode()
	{
		// The previous pick is dropped before reloading, so getSelectedClient cannot return a row
		// that is no longer listed.
		selectedClient = null;
		populate(null);
	}
//-----------------------------------------------------------------------
	public void itemSelected(SelectedItemEvent siv)
	{
		// The cast assumes the table model holds DTOSelectClient rows.
		selectedClient = (DTOSelectClient) siv.getSelectedItem();		
	}
//-----------------------------------------------------------------------
	/**
	 * @param customer The customer to set.
	 */
	public void setCustomer(Customer customer) 
	{
		this.customer = customer;
	}
	/**
	 * @return Returns the customer.
	 */
	public Customer getCustomer() 
	{
		return customer;
	}
	
	
	/**
	 * @param shortCode The shortCode to set.
	 */
	public void setShortCode(String shortCode) 
	{
		this.shortCode = shortCode;
	}
	/**
	 * @return Returns the shortCode.
	 */
	public String getShortCode() 
	{
		return shortCode;
	}

	
	public DTOSelectClient getSelectedClient()	
	{
		return selectedClient;
	}
//-----------------------------------------------------------------------	 
	 public class MyTableCellRenderer extends TableCellRendererTS 
	 {
		/**
		 * Uses the outer dialog's tableModel to look up the whole row object, because the cell
		 * value alone does not carry the participant flag.
		 */
		public Component getTableCellRendererComponent(
												JTable table, 
                            					Object value, 
                            					boolean isSelected, 
                            					boolean hasFocus, 
                            					int row, 
                            					int col) 
		{			
			// Empty cells are drawn with the default look and skip the model lookup.
			if ( value == null)
			{				
				Component comp = super.getTableCellRendererComponent(table,null,isSelected,hasFocus,row,col);				
				return comp;			
			}
			Component c = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,col);
			
			// Selected rows keep the selection colours, so the red marking is suppressed while a
			// row is highlighted.
			if ( isSelected)
    		{
    			return c;
    		}    		
    		DTOSelectClient client = (DTOSelectClient)tableModel.getObjectAt(row);
    		if ( !client.isClientResidentServicesParticipant())
    		{
    			// Marks clients that are not resident services participants, the same rows the
    			// participants-only filter would hide.
    			this.setBackground(Color.RED);    			
    		}   		    		
    		return c;
		}
	 }
//-----------------------------------------------------------------------	
}
