package obvatia.ts.containerscan;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table on the continuous weighing screen; even with its name, every row is cast to PackingNote,
 * the same as PakingNoteTable.
 */
public class WeighingTicketTable extends ScreenTableTS
{
	//resources
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");    
	private WeighingTicket selectedWeighingTIcket;
	
	// other components
	private JABSRealRedisplayField txtCalculatedWeight;
	private NumberFormat doubleFormat;
	private int numberofDigits;	
		
	//parent
	private ScreenContinuousWeighingScan parentScreen;	
	
	private RemoveAction removeAction;
	
	/**
	 * Constructor - creates WeighingTicketTable in parent screen with some specific custom settings
	 * @param parentScreen Parent screen, must be reference to ScreenContinuousWeighingScan
	 */
	
	public WeighingTicketTable(ScreenContinuousWeighingScan parentScreen)
	{
		super();		
		             
		this.parentScreen = parentScreen;		
				
		//configure column appearance		
		configureColumn(0, true, false);
		configureColumn(1, true, false);
		configureColumn(2, true, false);
		configureColumn(3, true, false);
		configureColumn(4, false, false);
		configureColumn(5, false, false);		
		
		//configure table header appearance
		table.getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);
		
		// Integer value for special settings 
		numberofDigits =  ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
		doubleFormat = NumberFormat.getInstance();
		doubleFormat.setMinimumFractionDigits(numberofDigits);
		doubleFormat.setMaximumFractionDigits(numberofDigits);
		table.setDefaultRenderer(Double.class, new NumberCellRendererTS(this.doubleFormat));

		removeAction = new RemoveAction();
	}
	

	/**
	 * Create table model for WeighingTicketTable.
	 * @return Return WeighingTicketForContainerTableModel for WeighingTicketTable.
	 */
	protected IABSTableModel createTableModel()
	{
		return new WeighingTicketForContainerTableModel();
	}

	/**
	 * Create table column model for WeighingTicketTable. 
	 * @return Return column model 
	 */
	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
				
		// Six columns, matching the six configured in the constructor.
		tcm.addColumn(new TableColumn(0, 220));  
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 200));
		tcm.addColumn(new TableColumn(3, 200));
		tcm.addColumn(new TableColumn(4, 200));
		tcm.addColumn(new TableColumn(5, 150));	
		return tcm;
	}

	/**
	 * Set reference on a text field in ScreenContinuousWeighingScan where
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
	 * When table is changed, the summarized calculated weight of all
	 * packing notes is displayed in the text field
	 * 
	 */
	public void tableChanged(TableModelEvent e)
	{
		// Same summing as PakingNoteTable: rows with ID -1 are skipped. This table does no
		// deviation update.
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
	}
	
	/**
	 * Returns ID of customer of table's first packing note;
	 * if there are no packing notes, returns -1
	 */
	public long getPackingNoteCustomer()
	{
		// if not empty, get customer from the first packing note
		if(tableModel.getRowCount()>0)
		{
			PackingNote pn = (PackingNote)tableModel.getObjectAt(0);
			return pn.getCustomer().getID();
		}
		else
			return -1L;		
	}
	
	public void addPackingNote(PackingNote note)
	{

		try
		{
			
			// add new packing note
			tableModel.addObject(note);
			// select added row
			int row = ((WeighingTicketForContainerTableModel)tableModel).getIndexOf(note);
			row = table.convertModelRowToViewRow(row);
			table.setRowSelectionInterval(row, row);			
		}
		catch(Exception e)
		{
			// Errors from adding or selecting are only printed to the console.
			e.printStackTrace();
		}
	}
	
	public boolean containsNote(String idCode)
	{
		if(idCode==null)
			return false;
		
		ArrayList list = tableModel.getDataArray();
		if(list==null || list.size()==0)
			return false;
		
		// Compares with the note number; a code that is not a number throws NumberFormatException
		// to the caller.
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
	 * Call updateButtons() in parent ScreenContinuousWeighingScan.
	 * 
	 */
	protected void actionRowSelectionChange()
	{	
		if(parentScreen!=null)
			parentScreen.updateButtons();			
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
		if(selectedRow>-1 && selectedRow<tableModel.getRowCount())
			return true;
		else
			return false;
	}
	
	// no-op implementations of the base class hooks
	protected void deleteRecord(long id) throws Exception{
		
	}
	protected Object createNewLine(){
		return null;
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
			// Bound to the Delete key, whereas PakingNoteTable uses F8.
			super(res.getString("button.delete"), java.awt.event.KeyEvent.VK_DELETE, "/obvatia/ts/icons/Delete.gif");
		}

		public void actionPerformed(ActionEvent e) 
		{
			// selectedRow is already a model row; the caller must make sure a row is selected
			// first.
			int row = selectedRow;
	       
			try
			{
				long id = tableModel.getRowID(row);

				if(id != -1L)
				{					
					deleteRecord(id);				
				}

				// Removes the row from the table only, since deleteRecord does nothing. The
				// selection then moves to the next row or the new last row. Unlike
				// PakingNoteTable, nothing is sent to the parent screen when the table becomes
				// empty.
				tableModel.removeRow(row);
		    	// if deleted row last in table
				if(row>=tableModel.getRowCount())
					row = tableModel.getRowCount()-1;
				// if table not empty after deleting, select row
				if(row>=0)
					table.setRowSelectionInterval(row, row);

				setColumnSelection();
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
}
