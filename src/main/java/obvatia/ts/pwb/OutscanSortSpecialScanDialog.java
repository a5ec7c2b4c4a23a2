/*
 * Shows a modal warning dialog that lists special scans per customer in a three-column table. Its
 * buttons close the dialog, open the completeness dialog on its special-scan tab, or print a
 * missing-products report. The constructor builds all widgets through jbInit, using the
 * overridable createTableModel and createTableColumnModel factories, and callers then fill the
 * table through populate. Because the dialog is modal, showing it blocks the caller, so data
 * should be passed in before it is made visible. Printing runs in a separate ReportDetails thread
 * that reads the current language and batch from settings.
 */
package obvatia.ts.pwb;

import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SpecialScansPerCustomerTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class OutscanSortSpecialScanDialog extends JDialog {
	/**
	 * Declared before the fields below because their initializers read from it in declaration
	 * order; placed lower, it would still be null when they run.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private JABSFaddingLabel titleLabel = new JABSFaddingLabel();
	/**
	 * Used both as the heading label text and, at the end of jbInit, as the window title.
	 */
	private String titleForm = res.getString("Warning");
	protected javax.swing.JLabel lblSpecialScan;
	private javax.swing.JLabel lblWarning;
	private TableTS customerTable;
	private IABSTableModel tableModel;
	private JButton jButtonOK = new JButton(res.getString("btnOK"));
	private JButton jButtonDetails = new JButton(res.getString("btnDetails"));
	private JButton jButtonPrint = new JButton(res.getString("btnPrint"));
	
	/**
	 * Report template handed to ReportEngineNew when the print thread runs.
	 */
	private static final String REPORT_NAME = "MissingProducts.rpt";
protected Frame tsParent;
public OutscanSortSpecialScanDialog (Frame f) {	
	super();
	tsParent = f;
	setTitle(res.getString("titleOutscanSortSpecialScan")); 
	setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abstitle.gif"));	
	setModal (true);
	jbInit ();
	// Centering happens after jbInit has packed the dialog, so its final size is used.
	setLocationRelativeTo(f);
}
public void jbInit () {
	
	ImageIcon iconOK = ABSIconProvider.getInstance().getImageIcon ("/obvatia/icons/Ok.gif");
	ImageIcon iconDetails = ABSIconProvider.getInstance().getImageIcon ("/obvatia/icons/details.gif");
	ImageIcon iconPrint = ABSIconProvider.getInstance().getImageIcon ("/obvatia/icons/Print.gif");
	
	tableModel = createTableModel();
	customerTable = new TableTS(tableModel,createTableColumnModel());
	
	ImageIcon warning = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Warning.gif");
	
	lblSpecialScan = new javax.swing.JLabel();
	lblSpecialScan.setText(res.getString("lblSpecialScan"));
	lblSpecialScan.setFont(UIManager.getFont( "ABSTitleLabel.font" ));
	lblSpecialScan.setFont( (lblSpecialScan.getFont()).deriveFont(Font.BOLD));
	
	titleLabel.setText(titleForm);
	titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
	titleLabel.setFont((titleLabel.getFont()).deriveFont(Font.BOLD));
	
	lblWarning = new javax.swing.JLabel();
	lblWarning.setIcon(warning);
	
	ABSGridBagPanel gridBagPanelWarning = new ABSGridBagPanel();
	gridBagPanelWarning.addFilledComponent(titleLabel, 1, 1, 2, 1, GridBagConstraints.HORIZONTAL);
	gridBagPanelWarning.addComponent(lblWarning, 2, 1);
	gridBagPanelWarning.addFilledComponent(lblSpecialScan, 2, 2, 2, 1, GridBagConstraints.HORIZONTAL);
	
	ABSGridBagPanel gridBagPanelTable = new ABSGridBagPanel();
	
	ScrollTablePaneTS scrollPane = new ScrollTablePaneTS( customerTable);
	gridBagPanelTable.addFilledComponent(scrollPane, 1, 2, 4, 1, GridBagConstraints.HORIZONTAL);
	
	
	//======= buttons panel================
    JPanel southPanel = new JPanel();			  
	southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
	JPanel panelButtons = new JPanel();
	// One row with as many columns as buttons, which gives the three buttons equal widths and
	// 15-pixel gaps.
	panelButtons.setLayout( new GridLayout(1, 0, 15, 15) );
	jButtonOK.setIcon(iconOK);	
	jButtonOK.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			dispose();
		}
	});
	jButtonDetails.setIcon(iconDetails);	
	jButtonDetails.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {	
			CompletenessDialog dlg = new CompletenessDialog(null);
			// The special-scan tab is chosen before the dialog is made visible.
			dlg.setSelectedSpecialScanTab();
			dlg.setVisible(true);		
		}
	});	
	jButtonPrint.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {	
			try {
				// The ReportDetails constructor declares RemoteException, hence the catch; start
				// runs the report work off the event thread, so the dialog stays responsive while
				// the report is built.
				new ReportDetails().start();
				} catch (RemoteException f) { ExceptionHandler.handle(f); }
		}
	});
	jButtonPrint.setIcon(iconPrint);
	panelButtons.add(jButtonOK);
	panelButtons.add(jButtonDetails);
	panelButtons.add(jButtonPrint);
	southPanel.add(panelButtons);
		
	this.setLayout(new BorderLayout());
	this.add(gridBagPanelWarning, BorderLayout.NORTH);
	this.add(gridBagPanelTable, BorderLayout.CENTER);
	this.add(southPanel, BorderLayout.SOUTH);
	
	// Replaces the title set in the constructor, since jbInit runs after that setTitle call.
	this.setTitle(titleForm);
	this.setResizable(true);
	 this.pack();
	 

}
/**
 * @return obvatia.swing.table.IABSTableModel
 */
protected IABSTableModel createTableModel() {
	
	return new SpecialScansPerCustomerTableModel() ;

}
/**
 * @return javax.swing.table.TableColumnModel
 */
protected TableColumnModel createTableColumnModel() {
	TableColumnModel tcm = new DefaultTableColumnModel();
	// Each column links a model index to a preferred width in pixels: 140, 300 and 70.
	tcm.addColumn(new TableColumn(0, 140));
	tcm.addColumn(new TableColumn(1, 300));
	tcm.addColumn(new TableColumn(2, 70));
	
	return  tcm;
}
public void populate(ArrayList data){
	// Replaces the model's rows; the first row is selected only when there is at least one, so an
	// empty list leaves nothing selected.
	tableModel.setDataArray(data);
	if(tableModel.getRowCount() > 0)
		customerTable.setRowSelectionInterval(0,0);
}

/**
 * Builds the missing products report and shows its print preview in a background thread.
 */
private class ReportDetails extends Thread {
		ReportDetails() throws RemoteException {
			super();
		}

		public void run() {

			try {
				ReportEngineNew ren = new ReportEngineNew(REPORT_NAME);	
				
				obvatia.bl.customer.Language language = null;
				// Uses the user's current language when it translates descriptions, otherwise the
				// plant language of the current business unit.
				if (ABSSettings.getCurrentLanguage().isTranslateDescription()){
					language = ABSSettings.getCurrentLanguage();
				} else {
					language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
				}

				// The chosen language is reloaded from the customer manager by its ID before its
				// code is read.
				language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), obvatia.bl.customer.Language.class);
				
				ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
				ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(PWBSettings.batch.getID()));
				ren.setParameter("{?PARAM_PRESORTNUMBER}", String.valueOf(-1));
				PrintingEngineManager.getInstance().printPreview(ren);
			} catch (Exception e) {
				// Any failure while loading the language or building or previewing the report,
				// including an unset batch or language, is passed to ExceptionHandler instead of
				// escaping the thread.
				ExceptionHandler.handle(e);				
			}						
			
		}
	}
}
