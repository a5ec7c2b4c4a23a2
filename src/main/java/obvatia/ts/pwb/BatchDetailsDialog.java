/*
 * Shows a modal dialog with the details of the batch held in PWBSettings.batch: its year, week and
 * colour-coded production code, and a table of its presort batches loaded from the application
 * server. The constructor builds the widgets in jbInit, then populateTable fills the shared
 * tableModel and selects the row of the current presort batch, and pack then sizes the window. The
 * renderer reads the same tableModel to paint closed entries red. PWBSettings.batch must be set
 * before construction, since jbInit and populateTable both read it.
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.PresortBatch;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.model.BatchDetailsTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class BatchDetailsDialog extends JDialog {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	private JABSFaddingLabel title;

	private JLabel lblYearWeek;

	private TextFieldTS txtYear;

	private TextFieldTS txtWeek;

	private JLabel lblBatch;

	private TextFieldTS txtBatch;

	private ButtonTS btnClose;

	private TableTS batchDetailsTable;

	private IABSTableModel tableModel;

	private TableColumnModel tableColumnModel;

	private Batch batch;

	private JButton jButtonClose = new JButton(res.getString("btnClose"));

	public BatchDetailsDialog(JDialog parent) {
		super(parent);
		// jbInit must run first, because populateTable needs tableModel and batchDetailsTable,
		// which it creates.
		jbInit();

		setModal(true);
		setTitle(res.getString("View_Batch_Details"));
		populateTable();
		// Packing after the data load lets the preferred sizes reflect the loaded table contents.
		pack();
		ABSTSApplication.centerApplication(this);
	}

	private void jbInit() {
		title = new JABSFaddingLabel();
		title.setText(res.getString("titleBatchDetails"));
		title.setFont(TSSettings.TEXT_FIELD_FONT);

		lblYearWeek = new JLabel();
		lblYearWeek.setText(res.getString("lblYearWeek_Text_closeBatch"));
		lblYearWeek.setFont(TSSettings.BUTTON_BIG_FONT);

		txtYear = new TextFieldTS();
		txtYear.setPreferredSize(new Dimension(60, 30));

		txtWeek = new TextFieldTS();
		txtWeek.setPreferredSize(ABSGridBagPanel.TINY_2_FIELD);
		txtWeek.setPreferredSize(new Dimension(40, 30));

		lblBatch = new JLabel();
		lblBatch.setText(res.getString("lblBatch_Text_closeBatch"));
		lblBatch.setFont(TSSettings.BUTTON_BIG_FONT);

		txtBatch = new TextFieldTS();
		txtBatch.setPreferredSize(new Dimension(100, 30));
		txtBatch.setEditable(false);

		ImageIcon iconClose = ABSIconProvider.getInstance().getImageIcon(
				"/obvatia/icons/Ok.gif");
		jButtonClose.setIcon(iconClose);
		jButtonClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		batchDetailsTable = new TableTS(createTableModel(),
				createTableColumnModel());

		// Kept in a field so the server query in getDataArrayForSelection uses the same batch
		// shown in the header fields.
		batch = PWBSettings.batch;

		txtYear.setText(batch.getYear() + "");
		txtWeek.setText(batch.getWeek() + "");
		txtBatch.setText(batch.getBatchProductionCode(PWBSettings.BATCH_USAGE));
		// The batch colour's screen value is converted from its hex form into the production-code
		// field's background.
		txtBatch.setBackground(ABSUtil.getColorFromHexaValue(batch
				.getBatchColor().getScreenColor()));

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
		gridBagPanel.addFilledComponent(title, 1, 1, 4, 1,
				GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(lblYearWeek, 2, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(txtYear, 2, 2, 1, 1,
				GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(txtWeek, 2, 3, 1, 1,
				GridBagConstraints.HORIZONTAL);

		gridBagPanel.addFilledComponent(lblBatch, 3, 1, 1, 1,
				GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(txtBatch, 3, 2, 1, 1,
				GridBagConstraints.HORIZONTAL);

		ABSGridBagPanel gridBagPanelTable = new ABSGridBagPanel();
		ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(batchDetailsTable);

		gridBagPanelTable.addFilledComponent(scrollPane, 1, 2, 4, 1,
				GridBagConstraints.HORIZONTAL);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		southPanel.add(jButtonClose);

		// Installs MyTableCellRenderer on a single column, the first one while the view order is
		// unchanged; right after construction the view and model indices are both 0.
		int viewCol = batchDetailsTable.convertColumnIndexToModel(0);
		batchDetailsTable.getColumnModel().getColumn(viewCol)
				.setCellRenderer(new MyTableCellRenderer());

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(gridBagPanelTable, BorderLayout.CENTER);
		add(southPanel, BorderLayout.SOUTH);
		setResizable(true);
	}

	protected TableColumnModel createTableColumnModel() {
		tableColumnModel = new DefaultTableColumnModel();

		int idx = 0;

		// idx++ hands out model indices 0, 1 and 2 in order, so these lines must follow the
		// model's column order.
		tableColumnModel.addColumn(new TableColumn(idx++, 70)); // update date
		tableColumnModel.addColumn(new TableColumn(idx++, 120)); // nr of pieces
		tableColumnModel.addColumn(new TableColumn(idx++, 70)); // closed

		return tableColumnModel;
	}

	protected IABSTableModel createTableModel() {
		tableModel = new BatchDetailsTableModel();
		return tableModel;
	}

	/**
	 * The criteria are not used; populateTable passes null and the query depends only on the batch
	 * ID.
	 */
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc)
			throws Exception {
		return ProxyAppServer.getInstance().getPWBMgr()
				.getPresortBatchDetails(batch.getID());
	}

	public void populateTable() {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The model's rows are replaced before the current presort batch is looked up, because
			// the selection below searches these rows.
			ArrayList data = getDataArrayForSelection(null);
			tableModel.setDataArray(data);

			// Asks the server for the presort batch matching the current batch and presort number;
			// a result of 0 or less means none, and no row is selected.
			long currentPresortBatchID = ProxyAppServer
					.getInstance()
					.getPWBMgr()
					.getUniquePresortBatch(PWBSettings.batch.getID(),
							PWBSettings.presortNumber);

			if (currentPresortBatchID > 0) {
				int row = 0;
				int nrRows = batchDetailsTable.getRowCount();
				for (int i = 0; i < nrRows; i++) {

					// Matching is by row ID in model order, and the hit is converted to a view row
					// so the selection lands on the right line when sorted; if nothing matches,
					// row stays 0 and the first row is selected.
					if (tableModel.getRowID(i) == currentPresortBatchID) {
						row = batchDetailsTable.convertModelRowToViewRow(i);
						break;
					}
				}
				batchDetailsTable.setRowSelectionInterval(row, row);
			}

		} catch (ServerArchipelException sae) {
			// Server errors are shown with an empty message and other exceptions with their own
			// message; either way the cursor is restored in finally.
			ExceptionHandler.handleWithDialog(sae, "");

		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());

		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Paints the background red for unselected rows whose PresortBatch is closed, while null cells
	 * and selected rows keep the base renderer's look.
	 */
	public class MyTableCellRenderer extends TableCellRendererTS {
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int col) {

			if (value == null) {
				Component comp = super.getTableCellRendererComponent(table,
						null, isSelected, hasFocus, row, col);
				return comp;
			}

			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, col);

			if (isSelected) {
				return c;
			}
			PresortBatch presortBatch = (PresortBatch) tableModel
					.getObjectAt(row);

			if (presortBatch.isClosed()) {
				setBackground(Color.RED);

			}
			return c;
		}

	}

}
