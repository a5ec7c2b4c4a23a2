/*
 * A pick-list dialog for choosing a product size and financing method record by short code for the
 * current customer. The selected client is shown for reference only. Callers set the customer,
 * client, short code and optional flags before showing it. Pressing Enter in the short code field
 * reloads the list and sets a flag, so the next select action keeps the dialog open instead of
 * closing it. Otherwise a select action hides the dialog and fires the selection listeners, which
 * include the dialog's own itemSelected.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.DTOSelectClient;
import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.pwb.model.DialogSelectProductSizeFinMethodSortDeviceTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogSelectProductSizeFinMethodSortDevice extends 	DialogFind 
	implements 										SelectedItemListener 
{
	private ABSResourceBundle res;		
	private Customer customer;
	private DTOSelectClient client;
	private String shortCode;	
	
	private JLabel lblCustomer;
	private JABSRedisplayField txtCustomer;
	
	private JLabel lblClient;
	private JABSRedisplayField txtClient;
	
	private JLabel lblShortCode;
	private JABSStringTextField txtShortCode;	
	
	private DTOSelectProductSizeFinMethod selectedObject;
	/**
	 * An optional list that setVisible passes to PWBSettings.showAllFlags, together with the
	 * parent frame stored in frame.
	 */
	private ArrayList flags;	
	private Frame frame;	
	/**
	 * Set by Enter in the short code field and cleared by the next actionSelectPerformed, so
	 * exactly one select action is absorbed per Enter.
	 */
	private boolean isEnterKeyFromShortCode = false;
	
//-----------------------------------------------------------------------
	public DialogSelectProductSizeFinMethodSortDevice(Frame f)
	{
		super(f, 239);
		this.frame = f;	
		setTitleDialog(res.getString("titleSelectPSFM"));
		res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
		// Registers the dialog as its own listener, so the chosen row is stored in selectedObject.
		addSelectedItemListener(this);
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
		
		lblClient = new JLabel(res.getString("lblClient"));
		txtClient = new JABSRedisplayField();
		txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		
		ABSGridBagPanel panel = new ABSGridBagPanel();				
		panel.addComponent(lblCustomer,     1, 1);
		panel.addComponent(txtCustomer, 	1, 2);
		
		panel.addComponent(lblClient,		2, 1);
		panel.addComponent(txtClient,		2, 2);
		return panel;
	}
//-----------------------------------------------------------------------
	public void actionSelectPerformed()
	{						
		// When the last event was Enter in the short code field, the dialog stays open so the
		// reloaded list can be browsed.
		if (isEnterKeyFromShortCode)
		{
			//don't close dialog			
		}
		else
		{
			setVisible(false);
			// The dialog is hidden first, then listeners are notified, including this dialog's
			// itemSelected, which records the pick.
			fireSelectedItemListeners();			
		}
		// The flag is cleared on both paths, so only the select action right after an Enter is
		// absorbed.
		isEnterKeyFromShortCode = false; //reset value
	}
//-----------------------------------------------------------------------	
	protected JPanel createAddFooterPanel()
	{		
		lblShortCode = new JLabel(res.getString("lblShortCode"));		
		txtShortCode = new JABSStringTextField();
		txtShortCode.setUppercase(true);
		txtShortCode.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		txtShortCode.addActionListener(new ActionListener()
									   {
											public void actionPerformed(ActionEvent e)
											{	
												// The list is reloaded before the flag is raised;
												// the flag then affects only the following
												// actionSelectPerformed.
												shortCode = txtShortCode.getText();
												populate(null);
												isEnterKeyFromShortCode = true;
											}
									   }
									  );
		
		ABSGridBagPanel panel = new ABSGridBagPanel();
		panel.addComponent(lblShortCode, 1, 1);
		panel.addComponent(txtShortCode, 1, 2);
		return panel;		
	}
//-----------------------------------------------------------------------
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception
	{	 
		if (customer != null)
		{
			// Only the customer ID and short code filter the rows; the client field does not take
			// part in the query.
			return ProxyAppServer.getInstance().getPWBMgr().getAllPSFMForShortCode(customer.getID(), shortCode);			
		}
		return null;
	}	
//-----------------------------------------------------------------------
	protected IABSTableModel createTableModel()
	{
		return new DialogSelectProductSizeFinMethodSortDeviceTableModel();
	}
//-----------------------------------------------------------------------
	protected TableColumnModel createTableColumnModel()
    {		
        TableColumnModel tcm = new DefaultTableColumnModel();
        
        // Six model columns, indices 0 to 5, which must match
        // DialogSelectProductSizeFinMethodSortDeviceTableModel.
        tcm.addColumn(new TableColumn(0, 75)); 
        tcm.addColumn(new TableColumn(1, 75));
        tcm.addColumn(new TableColumn(2, 150));      
        tcm.addColumn(new TableColumn(3, 100)); 
        tcm.addColumn(new TableColumn(4, 100)); 
        tcm.addColumn(new TableColumn(5, 100)); 
        return tcm;
        
    }
//-----------------------------------------------------------------------
	public void setVisible(boolean vis)
	{
		if (vis)
		{			
			if (customer != null)
			{
				txtCustomer.setText(String.valueOf(customer.getNumber()), customer.getName());
			}
			
			if (client != null)
			{
				txtClient.setText(String.valueOf(client.getClientNumber()), client.getClientName());
			}
			
			txtShortCode.setText(shortCode);
		}
		
		// This sits outside the vis check, so the flags are shown whenever setVisible runs with a
		// non-null list, on hiding as well as showing.
		if (flags != null)
		{
			PWBSettings.showAllFlags(frame, flags);
		}			
		super.setVisible(vis);
	}
//-----------------------------------------------------------------------	
	public void itemSelected(SelectedItemEvent siv)
	{
		selectedObject = (DTOSelectProductSizeFinMethod) siv.getSelectedItem();		
	}
//-----------------------------------------------------------------------
	public DTOSelectProductSizeFinMethod getPSFMForExactMatchingShortCode()
	{
		if (customer != null)
		{
			try 
			{
				// Returns null when no customer is set or when the server call throws; in the
				// second case the exception goes to ExceptionHandler first.
				return  ProxyAppServer.getInstance().getPWBMgr().getPSFMForExactMatchingShortCode(customer.getID(), shortCode);
							
			} 
			catch (Exception e) 
			{
				ExceptionHandler.handle(e);
			}
		}		
		return null;		 				
	}
//-----------------------------------------------------------------------
	public void refreshAllPSFMStartingWithShortCode()
	{
		// Unlike the client dialog, this keeps the previous selectedObject while reloading.
		populate(null);
	}
//-----------------------------------------------------------------------
	public DTOSelectProductSizeFinMethod getSelectedObject()	
	{
		return selectedObject;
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
	 * @param client The client to set.
	 */
	public void setClient(DTOSelectClient client) 
	{
		this.client = client;
	}
	/**
	 * @return Returns the client.
	 */
	public DTOSelectClient getClient() 
	{
		return client;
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
	
	
	
	public void setFlags(ArrayList flags)
	{
		this.flags = flags;
	}
	
	public ArrayList getFlags()
	{
		return this.flags;
	}
//-----------------------------------------------------------------------
}//eof
