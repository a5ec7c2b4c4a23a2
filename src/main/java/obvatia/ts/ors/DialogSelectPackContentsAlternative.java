/*
 * Lets the user pick a pack-contents alternative for one pack content, optionally with a current
 * alternative preselected. The constructor builds the layout and fills in a read-only summary of
 * the content. It then gives the table that content's ID and selects the row whose ID matches the
 * preselection. Select stores the highlighted row and Cancel clears it, and both close the dialog;
 * callers then read the outcome through getSelectRecord. The Select button is enabled only while a
 * row is selected, and the table's selection callback keeps it in step.
 */
package obvatia.ts.ors;

import obvatia.bl.ors.PackContentsAlternative;
import obvatia.dto.ors.DTOAssemblePackContents;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

public class DialogSelectPackContentsAlternative extends JBasePopUpDialogNewTS{
	/**
	 * Holds the preselected alternative until a button is pressed, then the result. Closing the
	 * window any other way leaves the preselection in place.
	 */
	private PackContentsAlternative currentSelectedRow;
	private JLabel lblPackContent;
	private JABSRoundTextField txtPackContent;
	private PackContentsAlternativeTable packContentsAlternativeTable;
	private ButtonTSUI btnSelect;
	private ButtonTSUI btnCancel;
	
	public DialogSelectPackContentsAlternative(Window window,DTOAssemblePackContents currentPackContentToBeProcessed,PackContentsAlternative currentPackContentsAlternative) {
		super(window); 
		// Must be set before jbInit, which picks the Cancel label from it.
		currentSelectedRow = currentPackContentsAlternative;
		res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		jbInit();
		pack();
		setLocationRelativeTo(window);
		if(currentPackContentToBeProcessed!=null){
			// Summary is product code, long description, size code and finishing-method
			// description, e.g. "P1 Shirt | M | Washed". Null descriptions become empty strings.
			String packStr = currentPackContentToBeProcessed.getProduct().getCode() + " " + getDesc(currentPackContentToBeProcessed.getProduct().getLongDescription()) + 
					  " | " +  currentPackContentToBeProcessed.getSizeDefinition().getCode() +  
					  " | " +  getDesc(currentPackContentToBeProcessed.getFinishingMethod().getDescription());
			txtPackContent.setText(packStr);
			// The preselection search below runs only after this call has given the table its pack
			// content ID.
			packContentsAlternativeTable.setPackContentId(currentPackContentToBeProcessed.getID());
			if(currentSelectedRow!=null){
				// Walks the view rows and converts each one to its model row, because selection is
				// set in view coordinates while the objects sit in the model. The first row whose
				// ID matches is selected and the search stops.
				for (int row = 0; row < packContentsAlternativeTable.getTableModel().getRowCount(); row++) {
					int modelRow = packContentsAlternativeTable.table.convertViewRowToModelRow(row);
					PackContentsAlternative pca = modelRow>=0        ? 
							(PackContentsAlternative)packContentsAlternativeTable.tableModel.getObjectAt(modelRow) : null;     
					if((pca!=null)&&(pca.getID()==currentSelectedRow.getID())){
						packContentsAlternativeTable.table.setRowSelectionInterval(row,row);//selection is set in view coordinates
						return;
					}
				}
			}
		}
		
	}

	private String getDesc(String desc){
		return desc==null ? "" : desc;
	}

	@Override
	public String getDialogTitle() {
		return "";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==btnCancel){
			// Cancel always clears the result, so with a preselection it acts as unselect, which
			// matches the btnCancelUnselect label.
			currentSelectedRow = null;
			dispose();
			return;
		}
		if(e.getSource()==btnSelect){
			// Null if no row is selected.
			currentSelectedRow = getSelectedRow();
			dispose();
			return;
		}
	}
	
	private PackContentsAlternative getSelectedRow(){
		int selRow = packContentsAlternativeTable.table.getSelectedRow();
		// Converts the view selection to a model index; no selection gives -1 and therefore a null
		// result.
		int modelRow = selRow>=0        ?packContentsAlternativeTable.table.convertViewRowToModelRow(selRow)    : -1;     
		PackContentsAlternative pca = modelRow>=0        ? 
				(PackContentsAlternative)packContentsAlternativeTable.tableModel.getObjectAt(modelRow)          : null;     
		return pca;
	}
	
	private void refreshButtons(){
		PackContentsAlternative pca = getSelectedRow();
		if(pca!=null){
			btnSelect.setEnabled(true);
		}else{
			btnSelect.setEnabled(false);
		}
			
	}
	
	private void jbInit() {
		lblPackContent = new JLabel(res.getString("lblPackContent"));
		lblPackContent.setFont(TSSettingsNewTS.FONT_TEXT);
		
		txtPackContent = new JABSRoundTextField(280);
		txtPackContent.setPreferredSize(new Dimension(100,35));
		txtPackContent.setEnabled(true);
		txtPackContent.setEditable(false);
		txtPackContent.setFocusable(false);
		txtPackContent.setFont(TSSettingsNewTS.FONT_TEXT);
		
		packContentsAlternativeTable = new PackContentsAlternativeTable(){
			public void valueChanged(ListSelectionEvent e) {
				// The base handler runs first, then the Select button is updated for the new
				// selection.
				super.valueChanged(e);
				refreshButtons();
			}
		};
		packContentsAlternativeTable.setSortable(false);
		packContentsAlternativeTable.setPreferredSize(new Dimension(800, 300));
		
		btnSelect = new ButtonTSUI("", true);
		btnSelect.setText(res.getString("btnSelect"));
		btnSelect.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnSelect.setFont(TSSettingsNewTS.MENU_FONT);
		btnSelect.addActionListener(this);
		// Starts disabled until a selection event enables it.
		btnSelect.setEnabled(false);
		
		btnCancel = new ButtonTSUI("", true);
		// With a preselection the button is labelled as unselect, since pressing it clears the
		// result.
		btnCancel.setText(currentSelectedRow==null ? res.getString("btnCancel") : res.getString("btnCancelUnselect"));
		btnCancel.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
		btnCancel.setFont(TSSettingsNewTS.MENU_FONT);
		btnCancel.addActionListener(this);
		
		ABSGridBagPanel p = new ABSGridBagPanel();
		// The label and summary go on row 1 and the table starts at row 2.
		int row=1;
		p.addComponent(lblPackContent,row,1);
		p.addFilledComponent(txtPackContent,row,2,3,1,2);
		row++;
		int ROWS = 10;
		p.addFilledComponent(packContentsAlternativeTable,row,1,5,ROWS,1);
		// Row advances by ROWS (10), so the buttons are added at row 12.
		row+=ROWS;
		//buttons
		JPanel panlButtons = new JPanel(new BorderLayout());
		JPanel content2 = new JPanel(new FlowLayout());
		content2.add(btnSelect);
		content2.add(btnCancel);
		panlButtons.add(content2,BorderLayout.CENTER);
		p.addFilledComponent(panlButtons,row,1,4,1,2);
		row++;
		//end buttons
		p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		
		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		pane.add(p, BorderLayout.CENTER);
		pane.setBorder(new EmptyBorder(10,10,10,10));
		
		setContent(pane);
	}

	/**
	 * Returns null after Cancel and the chosen alternative after Select. Otherwise it returns the
	 * preselection passed in.
	 */
	public PackContentsAlternative getSelectRecord(){
		return currentSelectedRow;
	}
}
