package obvatia.ts.newts;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Modal dialog to pick one object from a table filled by getCollection. A searchable dialog has a
 * search field and a keypad: the table then holds the objects whose selected column begins with
 * the text. OK (or a double click on a row) closes it with close method 1 and the selected object;
 * Cancel with close method 0.
 */
public abstract class SearchDialog<T> extends JBasePopUpDialogNewTS implements ActionListener
{
	/**
	 * Values of getCloseMethod. Only closeWithSelection sets CLOSE_OK, and it does so only when a
	 * row is selected.
	 */
	public static final int CLOSE_CANCEL = 0;
	public static final int CLOSE_OK = 1;

	private SearchTablePanel searchTable;
	private JABSRoundTextField txtSearch;
	private ButtonOkUI btnOk;
	private ButtonCancelUI btnCancel;
	/**
	 * Starts as CLOSE_CANCEL, so a dialog closed without a selection reports cancel.
	 */
	private int closeMethod = CLOSE_CANCEL;
	private T selectedObject;

	public SearchDialog(Frame f, boolean searchable)
	{
		super(f);
		searchTable = new SearchTablePanel();
		// A double click on a row acts like OK and closes the dialog with that row.
		searchTable.table.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if(e.getClickCount() == 2)
					closeWithSelection();
			}
		});
		btnOk = new ButtonOkUI(2);
		btnOk.addActionListener(this);
		btnCancel = new ButtonCancelUI();
		btnCancel.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.setOpaque(false);
		buttons.add(btnCancel);
		buttons.add(btnOk);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setOpaque(false);
		if(searchable)
		{
			txtSearch = new JABSRoundTextField(30);
			// Every insert or removal refilters the table. changedUpdate reports only attribute
			// changes, so it has nothing to do.
			txtSearch.getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					search();
				}

				public void removeUpdate(DocumentEvent e)
				{
					search();
				}

				public void changedUpdate(DocumentEvent e)
				{
				}
			});
			KeypadNewTS kp = new KeypadNewTS("OK", TSSettingsNewTS.POPUP_DIALOG_BACKGROUND);
			// The keypad's OK reaches actionPerformed. Its source is not btnCancel, so it closes
			// with the selection just as the OK button does.
			kp.addActionListener(this);
			kp.setInputTextField(txtSearch);
			registerInputFields(this, kp, false, txtSearch);
			JPanel north = new JPanel(new BorderLayout());
			north.setOpaque(false);
			north.add(txtSearch, BorderLayout.NORTH);
			content.add(north, BorderLayout.NORTH);
			content.add(kp, BorderLayout.SOUTH);
		}
		content.add(searchTable, BorderLayout.CENTER);
		JPanel all = new JPanel(new BorderLayout());
		all.setOpaque(false);
		all.add(content, BorderLayout.CENTER);
		all.add(buttons, BorderLayout.SOUTH);
		setContent(all);
	}

	/** The objects to choose from; sc holds the search condition, if any. */
	public abstract ArrayList getCollection(SelectionCriteria sc) throws Exception;

	public abstract IABSTableModel getSearchTableModel();

	/** The columns shown; null shows every column of the model. */
	protected abstract TableColumnModel createTableColumnModel();

	public JTablePanelUI getSearchTable()
	{
		return searchTable;
	}

	public void setSelectedColumnIndex(int column)
	{
		searchTable.setSelectedColumnIndex(column);
	}

	/**
	 * Fills the table; a text limits it to the objects whose column begins with it (any case).
	 */
	public void populate(String text, int column)
	{
		SelectionCriteria sc = new SelectionCriteria();
		// A condition is added only for non-empty text and a column inside the model. Otherwise
		// populate runs with criteria that hold no condition.
		if(text != null && text.length() > 0 && column >= 0 && column < searchTable.tableModel.getColumnCount())
		{
			String property = searchTable.tableModel.getColumnProperty(column);
			// A column without a property is not filtered.
			if(property != null)
				sc.addCondition(property, SelectionCriteria.BEGIN_WITH_CASE_INSENSITIVE, text, SelectionCriteria.AND);
		}
		searchTable.populate(sc);
	}

	private void search()
	{
		int column = searchTable.getSelectedColumnIndex();
		// With no column selected, the search runs on the first column.
		populate(txtSearch.getText(), column < 0 ? 0 : column);
	}

	public int getCloseMethod()
	{
		return closeMethod;
	}

	public T getSelectedObject()
	{
		return selectedObject;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Every other source (the OK button, the keypad OK) goes to closeWithSelection.
		if(e.getSource() == btnCancel)
		{
			closeMethod = CLOSE_CANCEL;
			selectedObject = null;
			dispose();
		}
		else
			closeWithSelection();
	}

	private void closeWithSelection()
	{
		// With no row selected, the dialog stays open and nothing changes.
		int row = searchTable.table.getSelectedRow();
		if(row < 0)
			return;
		// The view row is converted to the model row because getObjectAt works on model indexes,
		// and these differ once the view is sorted.
		selectedObject = (T)searchTable.tableModel.getObjectAt(searchTable.table.convertViewRowToModelRow(row));
		closeMethod = CLOSE_OK;
		dispose();
	}

	/* the table of the dialog; its data and columns come from the dialog */
	private class SearchTablePanel extends JTablePanelUI
	{
		SearchTablePanel()
		{
			super(CONFIG_1);
		}

		/**
		 * This is the data source of the panel: the dialog's getCollection with the criteria that
		 * populate built.
		 */
		public ArrayList getCollection_2(SelectionCriteria sc) throws Exception
		{
			return getCollection(sc);
		}

		protected void disposeChilds()
		{
		}

		protected IABSTableModel createTableModel()
		{
			return getSearchTableModel();
		}

		protected void setTableModel(IABSTableModel model)
		{
			tableModel = model;
		}

		protected TableColumnModel createTableColumnModel()
		{
			TableColumnModel tcm = SearchDialog.this.createTableColumnModel();
			// With null from the dialog, every column the model marks as shown gets a column, 200
			// wide, bound to model index i.
			if(tcm == null)
			{
				tcm = new DefaultTableColumnModel();
				for(int i = 0; i < tableModel.getColumnCount(); i++)
					if(tableModel.isColumnSuposeToShow(i))
						tcm.addColumn(new TableColumn(i, 200));
			}
			return tcm;
		}

		protected void configureTable()
		{
		}
	}
}
