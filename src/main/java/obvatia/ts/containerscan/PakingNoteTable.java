package obvatia.ts.containerscan;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.sql.Date;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of packing notes shown on the container scan screen; every row is a PackingNote, and the
 * customer getters below read only row 0, so the rows are taken to share one customer.
 */
public class PakingNoteTable extends ScreenTableTS    
{
	//resources
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");    
	private PackingNote selectedPackingNote;
	
	// other components
	private JABSRealRedisplayField txtCalculatedWeight;
	private NumberFormat doubleFormat;
	private int numberofDigits;	
		
	//parent
	private ScreenContainerScan parentScreen;
	
	private RemoveAction removeAction;

	//Dialog for new packing note
	private DeliveryNoteDialog deliveryNoteDialog;
	
	/**
	 * Constructor - creates PackingNoteTable in parent screen with some specific custom settings
	 * @param parentScreen Parent screen, must be reference to ScreenContainerScan
	 */
	
	public PakingNoteTable(ScreenContainerScan parentScreen)
	{
		super();		
		             
		this.parentScreen = parentScreen;
		
		// Integer valuefor special settings 
		numberofDigits = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
		doubleFormat = NumberFormat.getInstance();
		doubleFormat.setMinimumFractionDigits(numberofDigits);
		doubleFormat.setMaximumFractionDigits(numberofDigits);
		table.setDefaultRenderer(Double.class, new NumberCellRendererTS(this.doubleFormat));
				
		//configure column appearance		
		configureColumn(0, true, false);
		configureColumn(1, true, false);
		configureColumn(2, true, false);
		configureColumn(3, true, false);
		configureColumn(4, false, false);
		configureColumn(5, false, false);
		configureColumn(6, false, false);		
		
		//configure table header appearance
		table.getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);
		
		removeAction = new RemoveAction();
	}
	

	/**
	 * Create table model for PackingNoteTable.
	 * @return Return TSPackingNoteTableModel for PackingNoteTable.
	 */
	protected IABSTableModel createTableModel()
	{
		return new TSPackingNoteTableModel(table);
	}

	/**
	 * Create table column model for PackingNoteTable. 
	 * @return Return column model 
	 */
	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
				
		tcm.addColumn(new TableColumn(0, 200));  
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 110));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		tcm.addColumn(new TableColumn(5, 110));		
		
		// The last column is narrower than the others (75 against 110).
		TableColumn tc = new TableColumn(6, 75);
		tcm.addColumn(tc);
		
		return tcm;
	}

	/**
	 * Set reference on a text field in ScreenContainerScan where
	 * calculated weight is set/displayed.
	 * 
	 * @param txtCalculatedWeight reference on text field where calculated weight
	 * should be displayed
	 */
	public void setTxtCalculatedWeight(JABSRealRedisplayField txtCalculatedWeight)
	{
		this.txtCalculatedWeight = txtCalculatedWeight;
		this.txtCalculatedWeight.setFractionDigits(this.numberofDigits);
	}

	/**
	 * Returns reference on text field where current calculated weight is
	 * displayed.
	 * 
	 * @return reference on double field where current calculated weight is
	 * displayed
	 */
	public JABSRealRedisplayField getTxtCalculatedWeight()
	{
		return this.txtCalculatedWeight;
	}
	
	/**
	 * When table is changed, following necessary updates:
	 * <p>* new theoretical weight of container, which is display in ScreenContainerScan
	 * in text field
	 * <p>*  deviation between basic and calculated weight in ScreenContainerScan
	 * 
	 */
	public void tableChanged(TableModelEvent e)
	{
		// The base class handles the event first; the sum below then reads the model after the
		// change.
		super.tableChanged(e);
		
		double calculatedWeight = 0d;
		// summarize weight of all packing notes
		ArrayList lines = tableModel.getDataArray();
		if(lines!=null && lines.size()>0)
		{
			Iterator it = lines.iterator();
			PackingNote pn;
			while(it.hasNext())
			{
				pn = (PackingNote)it.next();
				if(pn.getID()!=-1)
					calculatedWeight += pn.getTotalCalculatedWeight();
			}
		}
		
		// set calculated weight in text field
		this.txtCalculatedWeight.setValue(calculatedWeight);
		
		// update deviation between theoretical and calculated weight in
		// ScreenContainerScan
		parentScreen.updateDeviation();
	}
	
	/**
	 * Returns ID of customer of table's first packing note;
	 * (all packing notes has to have same customer)
	 * 
	 * @return ID of customer of table's first packing note; if there are no
	 * packing notes, returns -1
	 */
	public long getPackingNoteCustomerID()
	{
		// if not empty, get customer from the first packing note
		if(tableModel.getRowCount()>0)
		{
			PackingNote pn = (PackingNote)tableModel.getObjectAt(0);
			// Reads only the first row; pn.getCustomer() is used without a null check, so every
			// row must carry a customer.
			return pn.getCustomer().getID();
		}
		else
			return -1L;		
	}
	
	/**
	 * Returns customer of table's first packing note;
	 * (all packing notes has to have same customer)
	 * 
	 * @return customer  of table's first packing note; if there are no
	 * packing notes, returns null
	 */
	public Customer getPackingNoteCustomer()
	{
		// if not empty, get customer from the first packing note
		if(tableModel.getRowCount()>0)
		{
			PackingNote pn = (PackingNote)tableModel.getObjectAt(0);
			return pn.getCustomer();
		}
		else
			return null;		
	}
	
	/**
	 * Add specified packing note into list of packing notes.
	 * 
	 *  @param note packing note to be added
	 */
	public void addPackingNote(PackingNote note)
	{

		try
		{
			// add new packing note
			tableModel.addObject(note);
			// select added row
			int row = ((TSPackingNoteTableModel)tableModel).getIndexOf(note);
			row = table.convertModelRowToViewRow(row);
			table.setRowSelectionInterval(row, row);
		}
		catch(Exception e)
		{
			// Errors from adding or selecting are only printed; the caller is not told.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Find if table contains packing not specified by code
	 * 
	 * @param idCode string parsed from scanned bar code
	 * @return returns true if packing note is found in the table;
	 * false otherwise
	 */
	public boolean containsNote(String idCode)
	{
		if(idCode==null)
			return false;
		
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return false;
		
		long noteID = Long.parseLong(idCode);
		PackingNote note;
		for(int i=0; i<list.size(); i++)
		{
			note = (PackingNote)list.get(i);
			if(note.getNoteNumber()==noteID)
				return true;
		}
	
		return false;
	}
	
	
	/**
	 * Call updateButtons() in parent ScreenContainerScan.
	 * 
	 */
	protected void actionRowSelectionChange()
	{
		if(parentScreen!=null)
			parentScreen.updateButtons();
	}
	
	/**
	 * 
	 * Return IDs of all packing notes as List of long; null if table is empty
	 *  
	 */
	
	public ArrayList<Long> getListWithpackingNoteIds()
	{
		ArrayList<Long> result;
		
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return null;		
		 
		result = new ArrayList<Long>(list.size());
		PackingNote note;		
		for(int i=0; i<list.size(); i++)
		{
			note = (PackingNote)list.get(i);			
			result.add(Long.valueOf(note.getID()));
		}
		
		return result;
	}
	
	/**
	 * Return note numbers of all packing notes; null if table is empty
	 */
	public long[]  getListWithpackingNoteNumbers()
	{
		long[] result;
		
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return null;		
		 
		result = new  long[list.size()];
		PackingNote note;		
		for(int i=0; i<list.size(); i++)
		{
			note = (PackingNote)list.get(i);			
			result[i] = note.getNoteNumber();
		}
		
		return result;
	}
	
	/**
	 * Returns true if there are delivery notes with different delivery dates in table
	 * 
	 * @return returns true if there are delivery notes with different delivery dates in table
	 */
 	
	public boolean differentDeliveryDates()
	{
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return false;		
		 
		Date date = null;		
		for(int j=0; j<list.size(); j++)
		{
			PackingNote note = (PackingNote)list.get(j);			
			if(date==null)
				date = note.getDeliveryDate();
			else if(ABSUtil.compareSQLDates(note.getDeliveryDate(), date)!=0)
				return true;
		}		
		
		return false;
	}
	
	/**
	 * Returns max delivery notes date in table 
	 *  
	 * @return returns max delivery notes date in table
	 */
	
	public Date getMaxDeliveryDate()
	{
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return null;		
		 
		Date maxDate = null;		
		for(int j=0; j<list.size(); j++)
		{
			PackingNote note = (PackingNote)list.get(j);			
			
			if(maxDate==null)
				maxDate = note.getDeliveryDate();
			else if(ABSUtil.compareSQLDates(maxDate, note.getDeliveryDate())<0)
			    maxDate = note.getDeliveryDate();			
		}		
		
		return maxDate;
	}
	
	/**
	 * Return all packing notes in PackingNoteTable
	 * 
	 * @return ArrayList with all PackingNote
	 */
	
	public ArrayList getPackingNotes()
	{
		return tableModel.getDataArray();
	}
	
	 	
	
	/**
	 * Returns true if table has current selected row,
	 * otherwise false.
	 * 
	 * @return returns true if table has current selected row,
	 * otherwise false
	 */
	public boolean hasSelectedRow()
	{
		// Checks the range as well as -1, because selectedRow can still point past the end after
		// rows are removed.
		if(selectedRow>-1 && selectedRow<tableModel.getRowCount())
			return true;
		else
			return false;
	}
	
	/**
	 * Opens the dialog for the selected row's ID; the caller must first make sure a row is
	 * selected. The dialog is made once and reused, and destroy() releases it.
	 */
	public void openDialogFromSelectedRow() throws Exception
	{
		// selectedRow is already a model index.
		int row = selectedRow;
		long noteID = tableModel.getRowID(row);
		
		if(deliveryNoteDialog == null)
    	{
    		deliveryNoteDialog = new DeliveryNoteDialog((MainApplicationTS1)parentScreen.getTSParent() , this);
    	}
    	
		deliveryNoteDialog.actionOpen(noteID);
		
	}
	
	
	
	/**
	 * Sets calculated weight of currently selected packing note (using its
	 * packing note ID) by getting it from database and then set in the table.
	 */
	public void reloadCalculatedWeightFromDB()
	{
		// do nothing if table is empty
		if(selectedRow<0)
			return;

		try
		{
			int row = selectedRow;			
			PackingNote note = (PackingNote)tableModel.getObjectAt(row);
			// get cal. weight and set in table's selected row
			note.setTotalCalculatedWeight(ProxyAppServer.getInstance().getDeliveryMgr().getTheoreticalWeightOfPackingNote(
								note.getID(), true));
			// Writing the note back through the model fires tableChanged, so the total weight and
			// deviation are recalculated.
			tableModel.updateObject(row, note);
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
		}
	}
	
	/**
	 * Clear all the rows in table, set current selected row to -1 and
	 * update buttons in parent screen
	 */
	public void clearTable()
	{
		tableModel.removeAllRows();
		// Clearing the model does not reset the selection index, so it is reset here; otherwise
		// hasSelectedRow and the remove action would read a stale row.
		selectedRow = -1;
		
		if(parentScreen!=null)
			parentScreen.updateButtons();
	}

	// no-op implementations of the base class hooks
	
	protected Object createNewLine(){
		return null;
	}
	/**
	 * Because deleteRecord does nothing, removing a row only changes this table and never touches
	 * stored data.
	 */
	protected void deleteRecord(long id) throws Exception{
		
	}
	protected void saveCurrentRecord() throws Exception{
		
	}
	
	public ActionTS getRemoveAction() {
		return removeAction;
	}
	
	protected class RemoveAction extends ActionTS
	{
		RemoveAction() 
		{
			super(res.getString("button.delete"), java.awt.event.KeyEvent.VK_F8, "/obvatia/ts/icons/Delete.gif");
		}

		public void actionPerformed(ActionEvent e) 
		{
			int row = selectedRow;
			try
			{
				long id = tableModel.getRowID(row);
				if(id != -1L)
				{					
					deleteRecord(id);
				}

				// After the removal the same index points to the next row, or it is moved back to
				// the new last row; if the table is now empty it becomes -1.
				tableModel.removeRow(row);

		    	// if deleted row last in table
				if(row>=tableModel.getRowCount())
					row = tableModel.getRowCount()-1;
				// if table not empty after deleting, select row
				if(row>=0)
					table.setRowSelectionInterval(row, row);

				setColumnSelection();
				
				// An empty table after the removal is passed on so the parent screen can reset its
				// state based on the packing notes.
				if(row < 0)
				{
					parentScreen.updateAfterPackingNoteTableCleared();
					parentScreen.updateButtons();
				}
				
				parentScreen.putFocusBackOnPackingNote();
			}
			catch(ServerArchipelException sae)
			{
				ExceptionHandler.handleWithDialog(sae, "");
			}
			catch(Exception ex)
			{
				ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			}
      } 
	}
	
	public void destroy()
	{
		if(deliveryNoteDialog!=null)
			deliveryNoteDialog.destroy();
	}

}
