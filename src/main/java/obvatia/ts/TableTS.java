/*
 * Shows a read-only, single-selection table that always wraps its data model in an ABSTableSorter
 * while keeping the unwrapped model in initialModel. The raw model's row count bounds row
 * conversion, selection and rendering, so view rows at or past it are treated as outside the data.
 * Rendering colours even rows with an alternate background, and a model implementing
 * IABSBackColourCellTableModel can override single cells. When the table sits in a viewport, each
 * resize tells the sorter how many rows fit. In touchscreen mode, mouse clicks are pinned to the
 * selected row, and focused arrow, paging and Enter keys are swallowed.
 */
package obvatia.ts;

import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSBackColourCellTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableTS extends JTable
{
    /**
     * Background for even view rows, stored as a ColorUIResource and set in the constructor before
     * initTable runs.
     */
    protected Color backgroundAlt;
    protected Color selColBackground;
    protected Color selColForeground;
    /**
     * The unwrapped model passed to setModel; getModel returns the ABSTableSorter wrapping it.
     */
    protected TableModel initialModel;
    
    public TableTS() {
        this(null, null);
    }

    public TableTS(TableModel dm) {
        this(dm, null);
    }

    /**
     * When dm is null, JTable builds a default model and passes it through setModel, so
     * initialModel is set in either case.
     */
    public TableTS(TableModel dm, TableColumnModel cm) {
    	super(dm, cm);
    	this.backgroundAlt = new ColorUIResource(TSSettings.TABLE_ALT_COLOR);
    	if (dm != null)
    		this.initialModel = dm;
        initTable();
    }
    
    public TableModel getInitialModel()
    {
    	return this.initialModel;
    }

    /**
     * Swing looks up the UI delegate under this key in the UIManager defaults, so that key must be
     * registered before a table is built.
     */
    public String getUIClassID() {
    	return "ABSTableUI";
    }

    public boolean isCellEditable(int row, int column) {
		return false;
    }
    
    /**
     * Runs the table UI's own paging action with a synthetic Page Up or Page Down key event, so
     * the selection moves by a page exactly as a key press would, even though processKeyEvent
     * swallows those keys while focused.
     */
    public void scrollOnePage(boolean up) 
    {
        String actionName = up ? "scrollUpChangeSelection"
                               : "scrollDownChangeSelection";
        // Both action names come from the table UI's action map; if the installed UI has no such
        // entry, act is null and notifyAction does nothing.
        Action act = SwingUtilities.getUIActionMap(this).get(actionName);
        if (up){
            SwingUtilities.notifyAction(act,
                        KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0),
                        new KeyEvent(this, KeyEvent.KEY_PRESSED,
                                     KeyEvent.CTRL_MASK, 0,
                                     KeyEvent.VK_PAGE_UP,
                                     KeyEvent.CHAR_UNDEFINED),
                        this, 0);
        } else {
            SwingUtilities.notifyAction(act,
                        KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0),
                        new KeyEvent(this, KeyEvent.KEY_PRESSED,
                                     KeyEvent.CTRL_MASK, 0,
                                     KeyEvent.VK_PAGE_DOWN,
                                     KeyEvent.CHAR_UNDEFINED),
                        this, 0);
        }
    }
    
    /**
     * Returns -1 for any row outside 0 to the raw model's row count minus one, for example view
     * row 7 of a 5-row model; the cast works only because setModel always installs an
     * ABSTableSorter.
     */
    public int convertViewRowToModelRow(int viewRow)
    {
    	if (viewRow >= 0 && viewRow < this.initialModel.getRowCount())
    		return ((ABSTableSorter)this.getModel()).getModelRow(viewRow);
    	else
    		return -1;
    }
    
    /**
     * Same bounds rule as convertViewRowToModelRow, but the sorter maps a model row to its view
     * position.
     */
    public int convertModelRowToViewRow(int modelRow)
    {
    	if (modelRow >= 0 && modelRow < this.initialModel.getRowCount())
    		return ((ABSTableSorter)this.getModel()).getViewRow(modelRow);
    	else
    		return -1;
    }

    public void setSelColBackground(Color pSelColBackground)
    {
    	this.selColBackground = pSelColBackground;
    }
    
    public Color getSelColBackground()
    {
    	return this.selColBackground;
    }

    public void setSelColForeground(Color pSelColForeground)
    {
    	this.selColForeground = pSelColForeground;
    }
    
    public Color getSelColForeground()
    {
    	return this.selColForeground;
    }
    
    public Color getBackgroundAlt() 
    {
	return backgroundAlt;
    }

    public void setBackgroundAlt(Color pBackgroundAlt) 
    {
    	// Wrapped in ColorUIResource just as the constructor does, so both paths store the same
    	// kind of colour.
    	this.backgroundAlt =  new ColorUIResource(pBackgroundAlt);
    }

    /**
     * Called by the JTable constructor, so initialModel is set here before the constructor body
     * runs again. The constructor then assigns dm, when it is not null, which is the same model.
     */
    public void setModel(TableModel dataModel)
    {
    	if (dataModel == null)
    		throw new IllegalArgumentException("Cannot set a null TableModel");
    	
    	this.initialModel = dataModel;
    	ABSTableSorter ts = new ABSTableSorter(dataModel);
    	// Starts at 5 displayed rows; viewportResized later replaces this with the number that
    	// fits the viewport.
    	ts.setNoOfDisplayedRows(5);
    	super.setModel(ts);
    }

    /**
     * Renderers are shared between cells, so the background is reset on each call: alternate
     * colour for even view rows, normal background for odd rows, then a non-null per-cell colour
     * from the model wins.
     */
    public TableCellRenderer getCellRenderer(int row, int column)
    {
    	int modelRow = this.convertViewRowToModelRow(row);
    	int modelColumn = this.convertColumnIndexToModel(column);
    	JComponent tcr;
    	
    	// For view rows past the model data, Boolean columns use the column's own renderer or the
    	// String renderer instead of the Boolean default.
    	if (row >= this.initialModel.getRowCount() 
    			&& this.getColumnClass(column) == Boolean.class )
    	{
    		TableColumn tableColumn = getColumnModel().getColumn(column);
            TableCellRenderer renderer = tableColumn.getCellRenderer();
            if (renderer == null) 
            	renderer = getDefaultRenderer(String.class);
            tcr = (JComponent) renderer;
    	} else {
        	tcr = (JComponent) super.getCellRenderer(row, column);
    	}
    	
    	if (row % 2 == 0)
    		tcr.setBackground(this.getBackgroundAlt());
    	else 
    		tcr.setBackground(this.getBackground());
    	
    	// modelRow is -1 for rows past the model data, so those rows never ask the model for a
    	// colour.
    	if (this.initialModel instanceof IABSBackColourCellTableModel 
    			&& modelRow != -1)
    	{
    		Color c1 = ((IABSBackColourCellTableModel)this.initialModel).getBackgroundColorForRowColumn(modelRow, modelColumn);
    		if (c1 != null)
    			tcr.setBackground(c1);
    	}
    	
    	
    	return (TableCellRenderer)tcr;
    }
    
    /**
     * Repeats JTable's focus rule, which gives a cell focus only when it is the anchor of both the
     * row and column selection models and the table itself has focus.
     */
    public Component prepareRenderer(TableCellRenderer renderer,
                                     int row, int column) {
	Object value = getValueAt(row, column);

	boolean isSelected = isCellSelected(row, column);

	// Configure the component with the specified value
	// DefaultTableCellRenderer has a hidden feature - anchor cell.
	// (set focus on it if table has focus)
	// Otherwise focus would be in renderer component outside of table
	boolean rowIsAnchor = (selectionModel.getAnchorSelectionIndex() == row);
	boolean colIsAnchor = (columnModel.getSelectionModel().
                                   getAnchorSelectionIndex() == column);
	boolean hasFocus = (rowIsAnchor && colIsAnchor) && hasFocus();

	Component c = renderer.
            getTableCellRendererComponent(this, value, isSelected,
                                          hasFocus, row, column);
        // Renderers for Boolean or empty cells may not take the background set in getCellRenderer,
        // so the row colour is applied again to the returned component when the cell is not
        // selected.
        if(!isSelected && (value instanceof Boolean || value == null)) {
	    // Alternate row color
	    if (row%2 == 0)
		c.setBackground(getBackgroundAlt());
	    else
		c.setBackground(getBackground());
	}
	return c;
    }

	@SuppressWarnings("deprecation")
	protected void initTable()
    {

        setAutoscrolls(true);
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    	// Saves the look-and-feel selection colours as the starting per-column selection colours.
    	setSelColBackground(this.getSelectionBackground());
    	setSelColForeground(this.getSelectionForeground());
    	
    	// See if this can be done in L&F
    	setDefaultRenderer(String.class, new TableCellRendererTS());
    	setDefaultRenderer(Timestamp.class, new TimestampRenderer());

    	// Doubles are shown with exactly one fraction digit in the default locale, for example
    	// 3.14 as 3.1 and 2 as 2.0.
    	NumberFormat doubleFormat = NumberFormat.getInstance();
    	doubleFormat.setMinimumFractionDigits(1);
    	doubleFormat.setMaximumFractionDigits(1);
    	
    	setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));
    	
 		// Table Font
        this.setFont(TSSettings.TABLE_FONT);
        // viewportResized divides the viewport height by this row height to get the number of
        // displayed rows.
        this.setRowHeight(20);

        getTableHeader().setSize(400, 20);
        getTableHeader().setFont(TSSettings.TABLE_HEADER_FONT);
        getTableHeader().setDefaultRenderer(getTableHeaderRenderer());
        getTableHeader().setReorderingAllowed(false);

        // Set every column header to the model's column name.
		TableColumnModel tcm = getColumnModel();
		@SuppressWarnings("rawtypes")
		Enumeration e = tcm.getColumns();
		while (e.hasMoreElements())
		{
		    TableColumn tc = (TableColumn)e.nextElement();
		    // getModel returns the sorter, so header text comes from the sorter's column names,
		    // indexed by each column's model index.
		    tc.setHeaderValue(getModel().getColumnName(tc.getModelIndex()));
		}
    }
    
    /**
     * Swing calls this when the table is added to a scroll pane; the listener is added only when
     * the direct parent is a JViewport.
     */
    protected void configureEnclosingScrollPane()
    {
    	super.configureEnclosingScrollPane();
        Container p = getParent();
        if (p instanceof JViewport)
        {
        	p.addComponentListener(new ComponentAdapter()
        	{
        		public void componentResized(ComponentEvent e) 
        		{
                    viewportResized(e);
        		}
        	});
        }
    }
    
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) 
    {
    	if (this.isEditing())
    	{ 
    		// If the edit in progress cannot be restarted, the selection is left as it is.
    		if ( !this.editCellAt(this.getEditingRow(), this.getEditingColumn()))
    			return;
    	}
    	int currentRowIndex = this.getSelectedRow();
        // A row at or past the model's row count is replaced by the current selected row, so the
        // column can still change but the selection never moves onto rows with no data.
        if (rowIndex >= this.initialModel.getRowCount())
        {
        	// target row is past the model data: keep the current row
        	super.changeSelection(currentRowIndex, columnIndex, toggle, extend);
        } else {
        	super.changeSelection(rowIndex, columnIndex, toggle, extend);
        }
        return;
    }
    
    public void valueChanged(ListSelectionEvent e) 
    {
        super.valueChanged(e);
    	int rowCount = this.getRowCount();
    	int colCount = this.getColumnCount();
        
        // An empty table has no cell to scroll to, so scrolling is skipped.
        if (rowCount == 0 || colCount == 0)
        	return;
        
        // Scrolling waits for the final event of a selection gesture rather than each intermediate
        // change.
        if (e.getValueIsAdjusting())
           return;
        
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if (!lsm.isSelectionEmpty())
        {
            int selectedRow = getSelectedRow();
            // With no selected column (-1) the first column is used, so the selected row is still
            // scrolled into view.
            int selectedCol = Math.max(getSelectedColumn(), 0);
            Rectangle rowRect = getCellRect(selectedRow, selectedCol, true);
            if (rowRect != null){
            	if (selectedRow < getRowCount())
                    scrollRectToVisible(rowRect);
            }
        }
    }

	/**
	 * The visible row count is the component height divided by row height, rounded down: a
	 * 205-pixel viewport with 20-pixel rows gives 10; revalidate then lays the table out again for
	 * the new count.
	 */
	public void viewportResized(ComponentEvent e) {
		int maxNoOfVisibleRows = e.getComponent().getHeight() /	this.getRowHeight();
		ABSTableSorter tableSorter = (ABSTableSorter) this.getModel();
		tableSorter.setNoOfDisplayedRows(maxNoOfVisibleRows);
		this.revalidate();
	}
    
    protected synchronized void processMouseEvent(MouseEvent e) 
    {
    	
    	// In touchscreen mode the event keeps its x coordinate but its y is moved to the top of
    	// the selected row's cell, so a touch can change the column but never the selected row.
    	if (TSSettings.Mode == TSSettings.TOUCHSCREEN)
    	{
    		int row = this.getSelectedRow();
    		Rectangle rect = this.getCellRect(row, 0, false);
    		MouseEvent wrappedEvent = new MouseEvent((Component)e.getSource(),
    				e.getID(),
    				e.getWhen(),
    				e.getModifiers(),
    				e.getX(),
    				(int)rect .getLocation().getY(),
    				e.getClickCount(),
    				e.isPopupTrigger());
    		
        	super.processMouseEvent(wrappedEvent);
    	} else 
        	super.processMouseEvent(e);
    }
    
    /**
     * While the table has focus, Up, Down, Page Up, Page Down, Left, Right and Enter never reach
     * JTable's key handling; other keys and unfocused events pass through.
     */
    protected void processKeyEvent(KeyEvent e) {
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_UP){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_DOWN){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_PAGE_UP){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_PAGE_DOWN){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_LEFT){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_RIGHT){
        	return ;
        }
        if (this.hasFocus() && e.getKeyCode() ==  e.VK_ENTER){
        	return ;
        }
        super.processKeyEvent(e);
    }

    /**
     * Ignores the call when either end lies outside the raw model's rows, for example min 0 and
     * max 9 on a 5-row model, leaving the selection unchanged.
     */
    public void setRowSelectionInterval(int min, int max) 
    {
    	if (min < 0 || min >= this.initialModel.getRowCount())
    		return;
    	if (max < 0 || max >= this.initialModel.getRowCount())
    		return;
    	super.setRowSelectionInterval(min, max);
    	int selColumn = this.getSelectedColumn();
    	// If no column is selected, the first column is selected so getSelectedColumn returns a
    	// real column after a row is picked.
    	if (selColumn == -1)
    		this.setColumnSelectionInterval(0, 0);
    }
    
    protected TableCellRenderer getTableHeaderRenderer()
    {
    	return new MyTableHeaderRenderer();
    }
    
    /**
     * Paints header cells as left-aligned labels using the header's colours and font, or keeps the
     * previous ones when there is no table or header.
     */
    public static class MyTableHeaderRenderer extends JLabel implements TableCellRenderer
    {

 	   	public MyTableHeaderRenderer()
 	   	{
 	   		this(LEFT, LEFT);
 	   	}
 	   	
 	   	public MyTableHeaderRenderer(int horizontalAlignment, int horizontalTextPosition)
 	   	{
 	   		setHorizontalAlignment(horizontalAlignment);
 	   		setHorizontalTextPosition(horizontalTextPosition);
 	   	}

 	   	public Component getTableCellRendererComponent(JTable table,
 	   			Object value, boolean isSelected, boolean hasFocus, int row, 
 	   			int column) 
 	   	{
 	   		if (table != null)
 	   		{
 	   			JTableHeader header = table.getTableHeader();
 	   			if (header != null)
 	   			{
 	   				setBackground(header.getBackground());
 	   				setForeground(header.getForeground());
 	   				setFont(header.getFont());
 	   			}
 	   		}

 	   		// Header values must be Strings or null; any other type makes this cast throw.
 	   		setText((String) value);
 	   		setBorder(UIManager.getBorder("TableHeader.cellBorder"));

 	   		return this;
 	   	}
    }
    
	protected class TimestampRenderer extends DefaultTableCellRenderer
	{
		public TimestampRenderer()
		{
			super();
		}

		/**
		 * Renders the value as date and time text, or empty text if it
		 * cannot be formatted.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column)
		{
			String str = null;
			try
			{
				// A null or non-date value makes format throw, and the catch turns that into empty
				// text; dates use the medium date style and short time style of the default
				// locale.
				str = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
						DateFormat.SHORT).format(value);
			} catch (Exception ex)
			{
				str = "";
			}
			return super.getTableCellRendererComponent(table, str, isSelected,
					hasFocus, row, column);
		}
	}
}
