/*
 * Runs a touch-screen packing station. It polls the application server for packing notes for this
 * workstation, shows the current note's customer, route, scan total, lines and instructions, and
 * hands finished notes on for processing, printing, PDF export and container stickers. Control
 * starts in setInitialMode, which either recovers the latest note on a background thread or starts
 * the polling thread directly. The polling thread and the print button handler share two note
 * fields, the one on screen and the one pending hand-off, and both touch them under
 * printThreadMonitor. Background threads change the UI only through the Runnable fields, run on
 * the event dispatch thread, and each hand-off worker ends by reloading the latest note and
 * restarting polling.
 */
package obvatia.ts.packing;

import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.RouteStop;
import obvatia.forms.ABSSelectionDialog;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.button.JABSButton;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JABSRoundedScrollPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * The panel's own actionPerformed is empty, so every button's behaviour comes from the anonymous
 * listeners attached in toolbarPanel and in the spinner.
 */
public class ScreenTSPacking extends JBasePanelNewTS implements ActionListener{

    private Frame parentFrame;
    /**
     * Supplies every label, button text and message shown by this panel and its dialogs;
     * transient, so it is not part of the serialized panel state.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPacking_Res");
    private JLabel lblCustomer;
    private JLabel lblDepartment;
    private JLabel lblRoute;
    private JLabel lblStop;
    private JLabel lblDate;
    private JABSRoundTextField txtCustomer;
    private JABSRoundTextField txtDepartment;
    private JABSRoundTextField txtRoute;
    private JABSRoundTextField txtStop;
    private JABSRoundTextField txtDate;
    private JTextPane txtPackingInstructions;
    private JLabel lblNoteNumber;
    private JLabel lblNoOfScans;
    private JABSRoundTextField txtNoteNumber;
    private JABSRoundTextField txtNoOfScans;
    private ButtonTSUI btnStop;
    private ButtonTSUI btnPrintNote;
    private JLabel lblWorkstation;
    private JLabel lblWaitingForScans;
    private PackingTable packingTable;
    /**
     * Read once in the constructor and left at 0 if the read fails; a value of 1 makes
     * initialPackingNoteFromDB replace a loaded note's lines with the workstation-specific list,
     * and the value is also passed to every server poll.
     */
    private int sysSetting_TsPackingUsage;
    /**
     * Chooses what the polling thread does when a new note arrives while another is pending: 0
     * stops polling until the operator prints, 1 hands off automatically only out-scan-generated
     * notes, 2 always hands off automatically.
     */
    private int sysSetting_ProcessDelNoteSortSystem;
    /**
     * The note shown on screen, normally the newest one returned by the server.
     */
    private PackingNote currentPackingNote;
    /**
     * The note that is handed off next; it differs from currentPackingNote when a newer note has
     * arrived before the pending one was processed.
     */
    private PackingNote packingNoteForProcessing;
    /**
     * Latest packing note ID for this workstation as reported by the server; stays -1 until
     * loaded, and a value above 0 in setInitialMode triggers recovery.
     */
    private long currentDNid = -1L;
    /**
     * Set only by setInitialMode when a note was recovered; the polling thread reads it on its
     * first idle pass to decide on an automatic hand-off, then clears it.
     */
    private boolean recoveredDN = false;
    /**
     * The polling thread holds this monitor for its whole run and releases it only while waiting
     * between empty polls; stopPackingThread notifies it to end such a wait early.
     */
    private transient Object packingThreadMonitor = new Object();
    private transient MainPackingThread packingProcess;
    /**
     * Held by the colour thread for its whole run; its 40 ms waits release it so stopColorThread
     * can notify and cut a wait short.
     */
    private transient Object colorLabelThreadMonitor = new Object();
    private transient MyColorLabelThread colorLabelThread;
    /**
     * Guards the paired update of the two note fields in the polling thread against the print
     * button handler, which reads, hands off and clears both.
     */
    private transient Object printThreadMonitor = new Object();
    /**
     * Becomes the "Y"/"N" string value in the PDF delivery note report parameters; falls back to
     * false when the module check throws.
     */
    private boolean hasPointOfSaleModule;
    /**
     * Report file used by the PDF export methods whenever they are given no engine or one without
     * a file name.
     */
    private String deliveryNoteRPT = "DeliveryNote.rpt";

    /**
     * Builds all four panel regions before reading settings, so every widget exists before
     * setInitialMode can start any thread. Each server read has its own try block, so one failing
     * setting stays at 0 without affecting the others.
     */
    public ScreenTSPacking(Frame frame) throws Exception{

        super(frame);
        this.parentFrame = frame;
        setContentNorth(contentPanelN());
        setContentSouth(contentPanelS());
        setSouthToolbar(toolbarPanel());
        setNorthToolbar(northPanel());

        try {
            sysSetting_TsPackingUsage = ProxyAppServer.getInstance().
            		getIntegerSettingValue("TSPACKINGUSAGE");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
      
        try {
            sysSetting_ProcessDelNoteSortSystem = ProxyAppServer.getInstance().
            		getIntegerSettingValue("PROCESSDELNOTESORTSYSTEM");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
                
        
        // Unlike the two setting reads, a failure here is reported through the general handler and
        // not only logged, and the module is then treated as absent.
        try{
        	hasPointOfSaleModule = ProxyAppServer.getInstance().
        	 		hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), 
        	 			"POINTOFSALE");
        	}catch (Exception e) {
				ExceptionHandler.handle(e);
				hasPointOfSaleModule = false;
			}
    }

    /**
     * Lays out the read-only header: customer, department and route rows span two columns, the
     * stop, date and note-number rows use one, the scan count box sits to their right, and the
     * instruction pane fills a column on the far right.
     */
    private JPanel contentPanelN(){
		JPanel content = new JPanel(new BorderLayout());

		lblCustomer = new JLabel(res.getString("lblCustomer"));
		lblDepartment = new JLabel(res.getString("lblDepartment"));
		lblRoute = new JLabel(res.getString("lblRoute"));
		lblStop = new JLabel(res.getString("lblStop"));
		lblDate = new JLabel(res.getString("lblDate"));
		lblNoteNumber = new JLabel(res.getString("lblNoteNumber"));
		lblNoOfScans = new JLabel(res.getString("lblNoOfScans"));

		txtCustomer = new JABSRoundTextField(80);
		txtCustomer.setHorizontalAlignment(SwingConstants.LEFT);
		txtDepartment = new JABSRoundTextField(80);
		txtDepartment.setHorizontalAlignment(SwingConstants.LEFT);
		txtRoute = new JABSRoundTextField(80);
		txtRoute.setHorizontalAlignment(SwingConstants.LEFT);
		txtStop = new JABSRoundTextField(80);
		txtStop.setHorizontalAlignment(SwingConstants.RIGHT);
		txtDate = new JABSRoundTextField(80);
		txtDate.setHorizontalAlignment(SwingConstants.RIGHT);
		txtPackingInstructions = new JTextPane();
		txtNoteNumber = new JABSRoundTextField(80);
		txtNoteNumber.setHorizontalAlignment(SwingConstants.RIGHT);
		txtNoOfScans = new JABSRoundTextField(10);
		txtNoOfScans.setHorizontalAlignment(SwingConstants.RIGHT);

		lblCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		lblDepartment.setFont(TSSettingsNewTS.FONT_TEXT);
		lblRoute.setFont(TSSettingsNewTS.FONT_TEXT);
		lblStop.setFont(TSSettingsNewTS.FONT_TEXT);
		lblDate.setFont(TSSettingsNewTS.FONT_TEXT);
		lblNoteNumber.setFont(TSSettingsNewTS.FONT_TEXT);
		lblNoOfScans.setFont(TSSettingsNewTS.FONT_TEXT);

		txtCustomer.setPreferredSize(new Dimension(440, 35));
		txtDepartment.setPreferredSize(new Dimension(440, 35));
		txtRoute.setPreferredSize(new Dimension(440, 35));
		txtStop.setPreferredSize(new Dimension(160, 35));
		txtDate.setPreferredSize(new Dimension(160, 35));
		txtPackingInstructions.setPreferredSize(new Dimension(420, 170));
		txtNoteNumber.setPreferredSize(new Dimension(160, 35));
		txtNoOfScans.setPreferredSize(new Dimension(160, 85));

		JABSRoundedScrollPane scrollPane = new JABSRoundedScrollPane(txtPackingInstructions,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setMaximumSize(new Dimension(1200, 210));

		// All header fields are display-only; the operator sees values the code writes in
		// refreshDialog and cannot edit them.
		txtCustomer.setEnabled(false);
		txtDepartment.setEnabled(false);
		txtRoute.setEnabled(false);
		txtStop.setEnabled(false);
		txtDate.setEnabled(false);
		txtPackingInstructions.setEnabled(false);
		txtNoteNumber.setEnabled(false);
		txtNoOfScans.setEnabled(false);

		txtCustomer.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDepartment.setFont(TSSettingsNewTS.FONT_TEXT);
		txtRoute.setFont(TSSettingsNewTS.FONT_TEXT);
		txtStop.setFont(TSSettingsNewTS.FONT_TEXT);
		txtDate.setFont(TSSettingsNewTS.FONT_TEXT);
		txtPackingInstructions.setFont(TSSettingsNewTS.FONT_TEXT);
		// Keeps disabled instruction text black so it stays readable although the pane is
		// disabled.
		txtPackingInstructions.setDisabledTextColor(Color.BLACK);
		txtNoteNumber.setFont(TSSettingsNewTS.FONT_TEXT);
		txtNoOfScans.setFont(TSSettingsNewTS.BUTTON_BOX);

		ABSGridBagPanel northPanel = new ABSGridBagPanel();
		// Each label is placed on the current row and its field's call advances it, so the three
		// wide rows take rows 1 to 3.
		int row = 1;

		northPanel.addFilledComponent(lblCustomer, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtCustomer, row++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblDepartment, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtDepartment, row++, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblRoute, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtRoute, row++, 2, 2, 1, GridBagConstraints.HORIZONTAL);

		// After three increments this is row 4, where the stop row starts; the scan box is
		// anchored here.
		int rowScans = row;

		northPanel.addFilledComponent(lblStop, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtStop, row++, 2, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblDate, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtDate, row++, 2, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(lblNoteNumber, row, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		northPanel.addFilledComponent(txtNoteNumber, row++, 2, 1, 1, GridBagConstraints.HORIZONTAL);

		JPanel scanPanel = new JPanel(new BorderLayout());
		scanPanel.add(lblNoOfScans, BorderLayout.NORTH);
		scanPanel.add(txtNoOfScans);

		// Starting at row 4, column 3, one column wide and three rows high, the scan box sits
		// beside the stop, date and note-number rows (rows 4 to 6).
		northPanel.addFilledComponent(scanPanel, rowScans, 3, 1, 3, GridBagConstraints.HORIZONTAL);

		JPanel panelPackingInstruction = new JPanel();
		panelPackingInstruction.setLayout(new BorderLayout());
		panelPackingInstruction.add(scrollPane);
		panelPackingInstruction.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		// Placed at row 1, column 4, two columns wide and six rows high, so the instructions run
		// alongside the whole header.
		northPanel.addComponent(panelPackingInstruction, 1, 4, 2, 6, GridBagConstraints.EAST,
				GridBagConstraints.BOTH);

		content.add(northPanel);

		return content;
	}

	/**
	 * Holds only the form title, placed on the left of the north toolbar.
	 */
	private JPanel northPanel() {

		JLabel lblBusinessUnit = new JLabel(res.getString("lblFormTitle"));
		lblBusinessUnit.setFont(TSSettingsCGP.TITLE_FONT);

		JPanel panel = new JPanel(new BorderLayout());

		panel.add(lblBusinessUnit, BorderLayout.WEST);

		return panel;
	}

    /**
     * The minimum size is taken from the table's initial preferred size before a very wide
     * preferred size is set, so layout can stretch the table but not shrink it below its first
     * size.
     */
    private JPanel contentPanelS(){
    	packingTable = new PackingTable(0);
    	packingTable.setMinimumSize(packingTable.getPreferredSize());
    	packingTable.setPreferredSize(new Dimension(6000, 385));
       	
		return packingTable;
    }

    /**
     * Builds the bottom toolbar: Stop on the left, workstation and "waiting" status in the centre,
     * and the print/process button on the right.
     */
    private JPanel toolbarPanel(){
        final JPanel content = new JPanel(new BorderLayout());
        btnStop = new ButtonTSUI(res.getString("btnStop") ,true);
        btnStop.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnStop.setFont(TSSettingsCGP.MENU_FONT);
        // Stops polling first; join blocks the event thread until the loop exits. If a note number
        // is still on screen the operator must confirm before exitTS logs out and ends the JVM;
        // with no note it exits at once.
        btnStop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            	stopPackingThread();
            	if(!txtNoteNumber.getText().isEmpty()) {
            		int ans = JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgDeliveryNoteNotProcessed"),
            				                                   res.getString("msgQuestion"), 
            				                                   JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
            		if(ans == JOptionPane.YES_OPTION)
            			exitTS();
            	}else
            		exitTS();
            }
        });
        btnStop.setEnabled(true);

        btnPrintNote = new ButtonTSUI("", true);
        // The caption follows the workstation's print/process mode; any other mode leaves the
        // button text empty.
        switch(ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing()) {
        	case Workstation.DELNOTE_PRINT_AND_PROCESS:
        		btnPrintNote.setText(res.getString("btnPrintNote"));
        		break;

        	case Workstation.DELNOTE_ONLY_PROCESS:
        		btnPrintNote.setText(res.getString("btnProcessNote"));
        		break;

        	case Workstation.DELNOTE_ONLY_PRINT:
        		btnPrintNote.setText(res.getString("btnPrintNote"));
				break;

            default:
        }

        btnPrintNote.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnPrintNote.setFont(TSSettingsCGP.MENU_FONT);
        // Hands off the pending note. A running poll can change the note fields, so everything is
        // done under printThreadMonitor.
        btnPrintNote.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
            	
            	synchronized(printThreadMonitor){
            		try {
                    	if(getCurrentPackingNote() != null){
                        	// Differing IDs mean a newer note has arrived while the pending one
                        	// waits: the newer note is displayed and the pending one is handed
                        	// off. Equal IDs mean the displayed note itself is handed off, so the
                        	// screen is cleared, the button disabled and the displayed note's
                        	// timestamp copied onto the pending one.
                        	if(getCurrentPackingNote().getID() != getPackingNoteForProcessing().getID())
                        		ABSUtil.executeOnEventDispatchThread(refreshDialogRunnable);
                        	else{
                        		ABSUtil.executeOnEventDispatchThread(clearDialogRunnable);
                        		ABSUtil.executeOnEventDispatchThread(disableBtnPrintNote);
                        		getPackingNoteForProcessing().setTimestamp(getCurrentPackingNote().
                        				                                   getTimestamp());
                        	}
                    	}
            		} catch (Exception ex) {
            			ExceptionHandler.handle(ex);
            		}

                	// The worker receives the result of makeCopy, not the field itself, and the
                	// fields are cleared right after.
                	if(getPackingNoteForProcessing() != null)
                		new MyProcessAndPrintThread((PackingNote)getPackingNoteForProcessing().
                	                                                               makeCopy()).start();

                	// With both fields null, the next server poll is asked for a note with no
                	// current note passed in, and the next arrival becomes both current and
                	// pending.
                	setPackingNoteForProcessing(null);
                	setCurrentPackingNote(null);
            	}
            }
        });
        // Starts disabled and red; the polling thread enables it when a note arrives and turns it
        // green when it stops to wait for the operator.
        btnPrintNote.setEnabled(false);
        btnPrintNote.setBackground(Color.RED);

        // Shows the workstation code and description after the translated caption.
        lblWorkstation = new JLabel(res.getString("lblWorkstation") + ":  "
        		+ ABSSettings.getWorkstationSettings().getCode() + "  "
        		+ ABSSettings.getWorkstationSettings().getDescription());
        lblWorkstation.setBorder(BorderFactory.createEmptyBorder(0, 50, 0, 0));
        lblWorkstation.setFont(TSSettingsNewTS.FONT_TEXT);
        // Made visible and fade-coloured by MyColorLabelThread while polling runs, and hidden when
        // that thread is stopped or the recovered note is shown.
        lblWaitingForScans = new JLabel(res.getString("msgWaiting"));
        lblWaitingForScans.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 50));
        lblWaitingForScans.setFont(TSSettingsNewTS.FONT_TEXT);
        JPanel content2 = new JPanel(new BorderLayout());
        content2.add(lblWorkstation, BorderLayout.PAGE_START);
        content2.add(lblWaitingForScans, BorderLayout.EAST);

        content.add(btnStop, BorderLayout.WEST);
        content.add(content2, BorderLayout.CENTER);
        content.add(btnPrintNote, BorderLayout.EAST);

        return content;
    }

    /**
     * After the panel is shown, asks the server for the latest note ID for this workstation code
     * and business unit. If one exists, InitialThread loads it and starts polling from its finally
     * block; otherwise polling starts here. A failed lookup leaves the ID at -1, so polling starts
     * directly.
     */
    public void setInitialMode() {
        super.setInitialMode();
        revalidate();
        repaint();
        setVisible(true);

        try {
        	currentDNid = ProxyAppServer.getInstance().getDeliveryMgr().
		                                    getLatestPNForPackingTS(ABSSettings.getWorkstationSettings().getCode(), 
		                                    		                ABSSettings.getWorkstationSettings().
		                                                                        getBusinessUnit().getID());
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	
        if (currentDNid > 0) {
        	recoveredDN = true;
        	Thread initialThread = new InitialThread();
			initialThread.start();
		}

        if (!recoveredDN)
           startPackingThread();
    }

    /**
     * Stopping is cooperative. Setting the flag, interrupting the thread and notifying the monitor
     * wake the thread from its one-second wait or from a wait on the event thread, and join then
     * blocks the caller until the loop has exited. The reference is cleared even if the join is
     * interrupted.
     */
    private void stopPackingThread() {
		if(packingProcess != null) {
			packingProcess.setShouldStop(true);
			packingProcess.interrupt();

			synchronized(packingThreadMonitor) {
				packingThreadMonitor.notify();
			}

			try {
				packingProcess.join();
			} catch (InterruptedException e) {
				//Stop waiting
			} finally {
				packingProcess = null;
			}
		}
	}

	/**
	 * Any running polling thread is stopped and joined before the new one is created and started.
	 */
	private void startPackingThread() {
		if(packingProcess != null)
			stopPackingThread();
		packingProcess = new MainPackingThread();
		packingProcess.setShouldStop(false);
		packingProcess.start();
	}

    public PackingTable getPackingTable(){
    	return packingTable;
    }

    /**
     * Not synchronized itself; callers that change it together with packingNoteForProcessing hold
     * printThreadMonitor.
     */
    public void setCurrentPackingNote(PackingNote dn) {
    	currentPackingNote = dn;
    }

    public PackingNote getCurrentPackingNote() {
    	return currentPackingNote;
    }

    /**
     * Prints only saved notes (ID above 0) whose customer does not suppress delivery note
     * printing; any failure is reported and not rethrown, so the worker continues with the PDF
     * step.
     */
    private void printDeliveryNote(PackingNote pn){
    	try{
    		if(pn != null && pn.getID() > 0){
    			if(!pn.getCustomer().isSuppressPrintDelNote())
    				TSSettingsCGP.printDeliveryNote(pn, "TSPacking");
    		}
    	}catch (Exception e) {
            ExceptionHandler.handle(e);
		}
    }

    /**
     * Prints the packing note report with no dialog code, using the note's number, sequence number
     * and department ID.
     */
    private void printPackingNote(PackingNote pn){
    	printPackingNoteReport(this, null, pn.getNoteNumber(), pn.getSequenceNumber(), 
    			                                                    pn.getDepartment().getID());
    }

    /**
     * Runs the packing note report on its own thread under the TSAssembleORPacks dialog code, so
     * the caller does not wait for report generation or printing.
     */
    public static final void printPackingNoteReportInNewThread(final Component parentComponent,
    		                                                   final long noteNumber, final byte packingSequenceNumber, 
    		                                                   final long departmentId) {
	    Thread t = new Thread(){
	    	public void run(){
	    			printPackingNoteReport(parentComponent, 
	    				"TSAssembleORPacks", noteNumber, packingSequenceNumber,  departmentId);
	        }
	    };
		t.start();
	}

	/**
	 * Uses the current user language when it translates descriptions, otherwise the plant
	 * language, reloaded from the server by ID. The note number, sequence number and department ID
	 * go into one ReportParam that the server stores under a new run ID, and the report receives
	 * only that run ID plus fixed flags and the language code. Any failure is logged and shown in
	 * a dialog.
	 */
	public static final void printPackingNoteReport(Component parentComponent, 
		String dialogCode, long noteNumber, byte sequenceNumber, long departmentId) {
		
	    ReportEngineNew ren = null;
		ren = new ReportEngineNew("Packingnote.rpt");			
	    ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
	    ReportParam rp = null;
	    Language language = null;
	    long reportRunID= -1;
	    try{
	    	if (ABSSettings.getCurrentLanguage().isTranslateDescription())
	    		language = ABSSettings.getCurrentLanguage();
	    	else
	    		language = ABSSettings.getCurrentBusinessUnit().
	    			getPlant().getLanguage();
				
			// Replaces the language object with a fresh server copy loaded by its ID before its
			// code is read.
			language = ProxyAppServer.
			   getInstance().getCustomerMgr().
					genericLoad(language.getID(), Language.class);

	    	rp = new ReportParam(noteNumber);
	    	rp.setNumber1Value(sequenceNumber);
	    	rp.setNumber2Value(departmentId);
	    	parameters.add(rp);

	    	// The server keeps the parameter rows and returns a run ID, which is how the report
	    	// finds its inputs.
	    	reportRunID = ProxyAppServer.getInstance().
	    	                   getApplicationAccessMgr().createReportParams(parameters);
	    	ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
	    	ren.setParameter("{?PARAM_EXCLUDEBULKPUTUP}","false");
	    	ren.setParameter("{?REPRINT}", "false");
	    	ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());			
	    	PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 
	    				1, dialogCode, true, 0, ABSSettings.getWorkstationSettings());

		}catch(Exception e){
			ExceptionHandler.handleWithLogOnly(e, "");
			final ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSPacking_Res");

			// The error dialog is built on the event dispatch thread because this method also runs
			// on background threads; a failed dispatch is ignored.
			Runnable r= new Runnable (){
				public void run() {
					JABSOptionPane.showConfirmDialog(parentComponent, e.getMessage(), 
							        res1.getString("msgErrorPrintingReport"), -1, 64);			
				}
			};
			try {
				ABSUtil.executeOnEventDispatchThread(r);
			} catch (InvocationTargetException | InterruptedException e1) {};				
		}
	}

    /**
     * Called on the event dispatch thread through the refresh runnables; does nothing without a
     * current note. Fills the header from the note, leaves the stop empty when the stop is missing
     * or its ID is -1 or below, formats the delivery date as day-month-year, and shows the sum of
     * delivered amounts over all lines, e.g. lines with 3 and 2 show 5.
     */
    private void refreshDialog(){
    	if(currentPackingNote == null) return;
    	HashMap hm = new HashMap();
    	String instructions = "";
    	txtCustomer.setText("" + currentPackingNote.getCustomer().getNumber() + " | "
    			            + currentPackingNote.getCustomer().getName());
    	txtDepartment.setText("" + currentPackingNote.getDepartment().getNumber() + " | " 
    			              + currentPackingNote.getDepartment().getDescription());
    	txtRoute.setText("" + (currentPackingNote.getRoute() == null ? 
			                   "" : (currentPackingNote.getRoute().getRouteNumber() 
						             +" | "+currentPackingNote.getRoute().getDescription() )));
    	if(currentPackingNote.getStop() == null 
                || currentPackingNote.getStop().getID() <= -1L)
    		txtStop.setText("");
    	else 
    		txtStop.setText("" + currentPackingNote.getStopNumber());

    	SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    	txtDate.setText("" + (currentPackingNote.getDeliveryDate() == null ? "" :
    		                  sdf.format(currentPackingNote.getDeliveryDate())));
    	txtNoteNumber.setText("" + currentPackingNote.getNoteNumber());
    	int sumOfScans = 0;
        for (int i =0; i < currentPackingNote.getAllPackingNoteLines().size(); i++){
        	sumOfScans = sumOfScans + ((PackingNoteLine) currentPackingNote.getAllPackingNoteLines().get(i)).
                                         getDeliveredAmount();
        }
		txtNoOfScans.setText(String.valueOf(sumOfScans));

        // Hands the same line list to the table and rebuilds its rows.
        packingTable.setPackingItems(currentPackingNote.getAllPackingNoteLines());
        packingTable.populate(null);

        try {
			// The server returns the customer's instructions for the TSPacking screen as a map;
			// each value is a list whose first element holds compressed text bytes, which are
			// unzipped here.
			hm = ProxyAppServer.getInstance().
				                getApplicationAccessMgr().
				                getInstructionsPerScreen(currentPackingNote.getCustomer(), "TSPacking");

			Iterator it = hm.entrySet().iterator();
			ArrayList compressedString = null;
			if (it.hasNext()){
				Map.Entry pairs = (Map.Entry)it.next();
				compressedString = (ArrayList)pairs.getValue();				
				// substring(1) removes the first character of the first entry's text after " \n"
				// is appended; each later entry is appended whole, also followed by " \n". With no
				// entries the pane is set to an empty string.
				instructions = (ABSUtil.unzipString((byte[])compressedString.get(0))+" \n").substring(1);
			}
			StringBuffer buf = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry) it.next();
				compressedString = (ArrayList)pairs.getValue();	
				buf.append(ABSUtil.unzipString((byte[])compressedString.get(0))+" \n");
			}
			instructions = instructions + buf.toString();

			txtPackingInstructions.setText(instructions);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

    }

    /**
     * Empties the header, instructions and table; the two note fields are left unchanged.
     */
    private void clearDialog(){
		txtCustomer.setText("");
		txtDepartment.setText("");
		txtRoute.setText("");
		txtNoteNumber.setText("");
		txtNoOfScans.setText("");
		txtStop.setText("");
		txtDate.setText("");
		txtPackingInstructions.setText("");
		getPackingTable().clearTable();
    }

    /**
     * Setting the flag also hides the label; notify ends the current 40 ms wait and join blocks
     * until the fade loop has exited, after which the reference is cleared.
     */
    private void stopColorThread() {
		if(colorLabelThread != null) {
			colorLabelThread.setColorShouldStop(true);

			synchronized(colorLabelThreadMonitor) {
				colorLabelThreadMonitor.notify();
			}

			try {
				colorLabelThread.join();
			} catch (InterruptedException e) {
				ExceptionHandler.handle(e);
			} finally {
				colorLabelThread = null;
			}
		}
	}

    /**
     * A running colour thread is stopped first; the new thread's start override shows the label
     * and resets its flag.
     */
    private void startColorThread() {
		if(colorLabelThread != null)
			stopColorThread();
		colorLabelThread = new MyColorLabelThread(lblWaitingForScans);
		colorLabelThread.start();
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * The polling loop. Each pass asks the server for the next note; a hit swaps the note fields
	 * and updates the screen, and an empty result waits up to one second. It leaves the loop when
	 * stopped, when setting 0 or 1 requires the operator to print, or when an exception other than
	 * an interrupt occurs.
	 */
	private class MainPackingThread extends Thread {
		/**
		 * Set by stopPackingThread and startPackingThread and checked at the top of each pass.
		 */
		private boolean shouldStop;

		public void run() {
			PackingNote pn = null;
			ArrayList result = null;
			// The whole loop runs inside this monitor, so stopPackingThread's notify can only get
			// through during the one-second wait.
			synchronized(packingThreadMonitor) {
				try {
					startColorThread();
					btnPrintNote.setBackground(Color.RED);
					btnPrintNote.updateUIsimple();

					while(!shouldStop) {
						pn = null;
						result = null;
						// The server receives the note currently on screen together with both
						// system settings and returns the next note, or null or a negative ID when
						// there is none.
						pn = ProxyAppServer.getInstance().
                                getDeliveryMgr().
                                getPNForOldestDSnotOnPN(getCurrentPackingNote(), 
								                        sysSetting_TsPackingUsage, sysSetting_ProcessDelNoteSortSystem);

						if(pn != null && pn.getID() >= 0){
							synchronized(printThreadMonitor) {
								// The previous screen note becomes pending and the new one is
								// shown. Example: with note A on screen and B returned, A is
								// pending and B current; on a first arrival pending is null and is
								// set to B just below.
								setPackingNoteForProcessing(getCurrentPackingNote());
								setCurrentPackingNote(pn);
							}

							ABSUtil.executeOnEventDispatchThread(colorRedPrintButton);
							ABSUtil.executeOnEventDispatchThread(enableBtnPrintNote);	
							if(getPackingNoteForProcessing() == null)
								setPackingNoteForProcessing(getCurrentPackingNote());
							// The print button handler may have taken and cleared both notes meanwhile.
							if(getCurrentPackingNote() == null)
								continue;

							// Differing IDs mean B replaced a still-pending A. With setting 0 the
							// button turns green, fading stops and the loop ends; polling resumes
							// only when a worker started from the print button finishes. With
							// setting 1 the same happens unless every line of A was generated from
							// out-scans, in which case A is handed off and B displayed. With
							// setting 2, A is always handed off.
							if(getCurrentPackingNote().getID() != getPackingNoteForProcessing().getID()){
								if(sysSetting_ProcessDelNoteSortSystem == 0){
	            					ABSUtil.executeOnEventDispatchThread(colorGreenPrintButton);
									stopColorThread();
									break;
								}
								else if(sysSetting_ProcessDelNoteSortSystem == 1){
	            					if(!isPNLLinesOnOrigin2(getPackingNoteForProcessing().getAllPackingNoteLines())){
	            						ABSUtil.executeOnEventDispatchThread(colorGreenPrintButton);
	        							stopColorThread();
	        							break;
	            					}
	            					else {
	            						ABSUtil.executeOnEventDispatchThread(refreshDialogRunnable);
	            						// After A is handed off, B becomes the pending note, so
	            						// the next different arrival is compared against B.
	            						new MyProcessAndPrintThread((PackingNote)getPackingNoteForProcessing().
	            				                                                                  makeCopy()).start();
	            						synchronized(printThreadMonitor) {
	    									setPackingNoteForProcessing(getCurrentPackingNote());
	    								}
	            					}
								}
								
								// A plain if rather than else-if, but the value 2 cannot match the
								// earlier branches, so at most one of them runs per arrival.
								if(sysSetting_ProcessDelNoteSortSystem == 2){
									ABSUtil.executeOnEventDispatchThread(refreshDialogRunnable);
									new MyProcessAndPrintThread((PackingNote)getPackingNoteForProcessing().
            				                                         makeCopy()).start();
    								synchronized(printThreadMonitor) {
    									setPackingNoteForProcessing(getCurrentPackingNote());
    								}
								} 
							}// if(getCurrentPackingNote().getID() != getPackingNoteForProcessing().getID())
							else
								ABSUtil.executeOnEventDispatchThread(refreshDialogRunnable);
						}
						else{
							// Idle branch. On the first idle pass after a recovery, with setting
							// 2, or with setting 1 and every line from out-scans, the recovered
							// note is handed off, the screen cleared and the button disabled;
							// recoveredDN is then cleared so later idle passes only wait.
							try {
								if(recoveredDN) {
				        			if (((sysSetting_ProcessDelNoteSortSystem == 2)) ||
				        		        ( (sysSetting_ProcessDelNoteSortSystem == 1) && 
				        		          (isPNLLinesOnOrigin2(getCurrentPackingNote().getAllPackingNoteLines())) ) 
				        			   )
				        			{
				        				ABSUtil.executeOnEventDispatchThread(disableBtnPrintNote);
				        				ABSUtil.executeOnEventDispatchThread(clearDialogRunnable);
				        				new MyProcessAndPrintThread((PackingNote)getPackingNoteForProcessing().makeCopy()).start();
				        				setCurrentPackingNote(null);
				        			}
				        		}
								recoveredDN = false;
								// Waits up to one second and releases the monitor meanwhile; a
								// notify from stopPackingThread ends the wait early.
								packingThreadMonitor.wait(1000);
							} catch(InterruptedException e) {
								//Stop
							}
		               }
					}
				} catch (InterruptedException e) {
				} catch (InvocationTargetException e) {
				} catch (Exception e) {
					// Any other exception ends the loop and the thread. It is logged only when a
					// note is on screen, while the generic error dialog is shown in every case.
					if(getCurrentPackingNote() != null)
	    				ExceptionHandler.handle(e);
					try {
						ABSUtil.executeOnEventDispatchThread(showErrorDialog);
					} catch (InterruptedException e1) {
					} catch (InvocationTargetException e1) {
					}
				}
			}
		}

		public void setShouldStop(boolean shouldStop) {
			this.shouldStop = shouldStop;
		}
		
		/**
		 * True when every line's origin is ORIGIN_GENERATED_BASED_ON_OUTSCAN, and also for an
		 * empty list; false at the first line with any other origin.
		 */
		private boolean isPNLLinesOnOrigin2(ArrayList packingNotelines) {
			Iterator pnlIt = packingNotelines.iterator();
			  
			while (pnlIt.hasNext()) {
				PackingNoteLine pnl = ((PackingNoteLine)pnlIt.next());
				if (pnl.getOrigin() != PackingNoteLine.ORIGIN_GENERATED_BASED_ON_OUTSCAN)
					return false;
			}
			return true;
		}
	}

	/**
	 * Fades the label's foreground while polling runs. Red stays 255 and blue 30 while green steps
	 * from 171 down to 1 by 5, 35 steps of 40 ms, about 1.4 s per pass, and the loop repeats until
	 * stopped.
	 */
	private class MyColorLabelThread extends Thread {
		JLabel label;
		boolean shouldStop;

		public MyColorLabelThread(JLabel label) {
			this.label = label;
		}

		public void run(){
			// The whole run holds the monitor; each timed wait releases it, so stopColorThread's
			// notify can wake the thread between steps.
			synchronized (colorLabelThreadMonitor) {
				while(!shouldStop) {
					for (int i=171; i<0; i+=5){
	                    try {
	                    	colorLabelThreadMonitor.wait(40);	
	                    } catch (InterruptedException e){}
	                    label.setForeground(new Color(255, i, 30));
						// Checked after every colour step, so a stop takes effect within about one
						// 40 ms step.
						if(shouldStop)
	                    	break;
	                }
					if(shouldStop)
						break;
					for (int i=171; i>0; i-=5){
		                    try{
		                    	colorLabelThreadMonitor.wait(40);
		                    } catch (InterruptedException e){}
                        	label.setForeground(new Color(255, i, 30));
                        	if(shouldStop)
                        		break;	
		            }
				}
			}
        }
		/**
		 * Shows the label and clears the stop flag before the thread begins.
		 */
		public void start() {
			label.setVisible(true);
			shouldStop = false;
			super.start();
		}

		/**
		 * Hides the label when stopping, so "waiting" disappears at once, before the thread has
		 * exited.
		 */
		public void setColorShouldStop(boolean shouldStop) {
			this.shouldStop = shouldStop;
			if(shouldStop)
				label.setVisible(false);
		}
	}

    /**
     * Does the work for one handed-off note according to the workstation mode. Print-and-process
     * shows a notice, processes, prints the delivery note and exports the PDF. Process-only just
     * processes. Print-only shows a notice and prints the packing note report. Afterwards it
     * optionally opens the sticker dialog and reloads the latest note.
     */
    private class MyProcessAndPrintThread extends Thread {
		PackingNote pn;

		MyProcessAndPrintThread(PackingNote pn){
			this.pn = pn;
		}
		public void run(){
			switch(ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing()) {
			
			
				case Workstation.DELNOTE_PRINT_AND_PROCESS:
                    JABSOptionPane.showConfirmDialog(parentFrame, 
            		                                 res.getString("msgDNPrinted1") + " " + 
            		                                 pn.getNoteNumber()  + " "+ 
            		                                 res.getString("msgDNPrinted2"), 
            		                                 res.getString("msgPrint"), JOptionPane.DEFAULT_OPTION, 
            		                                 JOptionPane.WARNING_MESSAGE, 2000, false);
        			// Processing runs before printing; a processing failure is reported inside
        			// processDeliveryNote and printing still follows.
        			processDeliveryNote(pn);
    				printDeliveryNote(pn);
                    // A PDF failure is caught here, so the sticker dialog and the reload still
                    // run.
                    try {
						createPDFDeliveryNotesRpt(null, pn);
					} catch (Exception ex) {
						ExceptionHandler.handle(ex,"Error in attempt to create PDF!");
					}
					break;
                  	
				case Workstation.DELNOTE_ONLY_PROCESS:
			
					processDeliveryNote(pn);
					
            		break;
            		
				case Workstation.DELNOTE_ONLY_PRINT:
                    JABSOptionPane.showConfirmDialog(parentFrame, 
                	                                 res.getString("msgDNPrinted1") + " " + 
                	                                 pn.getNoteNumber()  + " "+ 
                	                                 res.getString("msgDNPrinted2"), 
                	                                 res.getString("msgPrint"), JOptionPane.DEFAULT_OPTION, 
                	                                 JOptionPane.WARNING_MESSAGE, 2000, false);
            		printPackingNote(pn);
            		break;
            		
            	default:
            }
			
            if(ABSSettings.getWorkstationSettings().isPrintContainerSticker())
            	printContainerSticker(pn);
				
    		// The reload restarts polling in its finally block; this is how polling resumes after
    		// a setting-0 stop.
    		initialPackingNoteFromDB();
      	}
    }

    /**
     * Opens the sticker dialog for this note; its OK action does the printing.
     */
    private void printContainerSticker(PackingNote pn) {
    	ABSSelectionDialog printContainerStickerDialog = new PrintContainerStickerDialog(pn);
    	printContainerStickerDialog.setVisible(true);
    }
    
    
    /**
     * Returns at once for a null note. Uses the customer's language with language filtering when
     * it translates descriptions, otherwise the plant language without filtering. The note is
     * reloaded by ID, and a PDF is exported only when its distribution point's department has
     * delivery-note-to-email set, after which two email columns of the note's row are updated.
     */
    public void createPDFDeliveryNotesRpt(ReportEngineNew ren, PackingNote pn) throws Exception {      
        if (pn == null) 
        	return;
        
        if(ren == null)
           ren = new ReportEngineNew(deliveryNoteRPT);
        else if(ren.getReportFileName() == null)
           ren.setReportFileName(deliveryNoteRPT);
        
        Language language= null;
        boolean filterOnLanguage = true;
		ren.setPrinterName(null);
		ren.setNoOfCopies(1);	
		
		String printerName = null;
        String pdfExportPath = null;
        try {
			pdfExportPath = ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		
		String languageCode= "";
		long prevCustID = -1;

		try{
			// prevCustID starts at -1, so the language lookup runs for any customer ID other than
			// -1.
			if (prevCustID != pn.getCustomer().getID()){
				prevCustID = pn.getCustomer().getID();
				language = ProxyAppServer.getInstance().getCustomerMgr().getLanguageForCustomer(prevCustID);
			}
		}catch(Exception ex){ 
			// On failure, language is set to null, so the plant-language branch below is used.
			ExceptionHandler.handle(ex,"Failed to get language for customer id"+prevCustID);
			language= null;
			prevCustID = -1;
		}

		if (language == null || !language.isTranslateDescription()) {
			filterOnLanguage = false;
			language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			language = ProxyAppServer.getInstance().getCustomerMgr().
							                              genericLoad(language.getID(), Language.class);
		}
		languageCode = language.getCode();
        
        
		
		// Replaces the passed note with the one loaded from the server by ID; the distribution
		// point check and report values use the loaded note.
		pn = ProxyAppServer.getInstance().getProductMgr().genericLoad(pn.getID(), PackingNote.class);
		Customer cust = null;	
		
		if (pn.getDistributionPoint() !=null && pn.getDistributionPoint().getDepartment().isDelNoteToEmail()) {
				cust = pn.getDistributionPoint().getDepartment().getCustomer();
				long pnNumber = -1;
				long custNumber = -1; 
				
				ArrayList<ReportParam> PNforPDF = new ArrayList<ReportParam>();
				// One parameter row per export: note number, 1 and the language code, plus "Y" or
				// "N" for the point-of-sale module and 0 in the first number slot.
				ReportParam rp = new ReportParam(pn.getNoteNumber(), 1, languageCode);
				rp.setStringValue1(hasPointOfSaleModule ? "Y" : "N");
		    	rp.setNumber1Value(0L);
		    	PNforPDF.add(rp);
		    	
		    	pnNumber = pn.getNoteNumber();
		    	custNumber = cust.getNumber();
		    	long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(PNforPDF);
		    	   
		    	createPDFDeliveryNoteReport (ren,printerName,reportRunID,false,languageCode, filterOnLanguage, false,pdfExportPath, pnNumber, custNumber);

		    	// Runs only after the export call returns; if the export throws, the exception
		    	// leaves this method and the columns are not updated.
		    	ProxyAppServer.getInstance().getBillingMgr().updateColumn("PACKINGNOTE","EMAILSTATUS",pn.getID(),1,4);
		    	ProxyAppServer.getInstance().getBillingMgr().updateColumn("PACKINGNOTE","EMAILMAYBESENT",pn.getID(),true,16);

		 }
    }

    
    /**
     * Fills the delivery note report parameters and exports it on the report server under this
     * workstation's code. The printer is set only when a name is given, and boolean and language
     * values are passed as strings.
     */
    public void createPDFDeliveryNoteReport (ReportEngineNew ren,
										String printerName, 
										long reportRunID, 
										boolean mentionReprint,
										String lang,
										boolean filter,
										boolean withEngineReset,
										String pdfExportPath,
										long noteNumber,
										long customerNumber
										) throws Exception {
		
		// A missing engine is created with the delivery note file, and an engine without a file
		// name gets it.
		if(ren == null)
			ren = new ReportEngineNew(deliveryNoteRPT);
		else if(ren.getReportFileName() == null)
			ren.setReportFileName(deliveryNoteRPT);
		 
		// withEngineReset discards whatever engine was passed and starts from a new one.
		if (withEngineReset)
			ren = new ReportEngineNew(deliveryNoteRPT);
		else if(ren.getReportFileName() == null)
			ren.setReportFileName(deliveryNoteRPT);
		
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		ren.setParameter("{?REPRINT}",String.valueOf(mentionReprint));
		ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filter));
		ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(lang));
		
		if(printerName != null)			
			ren.setPrinterName(printerName);
				
        ren.setPdfExportPath(pdfExportPath);
		ren.setInvoiceInfo (new ReportEngineNew.InvoiceInfo (noteNumber, 4, customerNumber));
		PrintingEngineManager.getInstance().connectReportServer();	            
		PrintingEngineManager.getInstance().exportReportOnServer (ren, ABSSettings.getWorkstationSettings().getCode(), false);	
    }
  

    /**
     * Processes only saved notes (ID above 0) at the workstation's plant. A failure shows a dialog
     * with the note number, logs the note ID and is reported again, but is not rethrown, so the
     * worker goes on to print.
     */
    private void processDeliveryNote(PackingNote pn) {
    	if (pn.getID() > 0) {
            try {
                ProxyAppServer.getInstance().
                                getDeliveryMgr().
                                processDeliveryNote(pn, 
                            		                ABSSettings.getWorkstationSettings().getPlant(), 
                            		                false, false);
            } catch (Exception e) {
                ExceptionHandler.handleWithDialog(e, res.getString("msgErrorProcess") + 
                		                         " " + pn.getNoteNumber());
                ExceptionHandler.addToLog("Error related with DN_id = " + pn.getID());
                ExceptionHandler.handle(e);
            }
        }
    }

    /**
     * Loads the latest note for this workstation and, with TsPackingUsage 1, replaces its lines
     * with the workstation-specific list in the current language. It sets both note fields to it,
     * so the next poll finds no pending difference. The table shows the pending note's lines or
     * none, the screen is refreshed on the event thread, and polling is restarted in finally even
     * after a failure.
     */
    private void initialPackingNoteFromDB(){
    	try {
    		currentDNid = ProxyAppServer.getInstance().getDeliveryMgr().
    	                                     getLatestPNForPackingTS(ABSSettings.getWorkstationSettings().getCode(), 
                                     		                         ABSSettings.getWorkstationSettings().getBusinessUnit().getID());
			if (currentDNid > 0) {
				PackingNote pn = ProxyAppServer.getInstance().getDeliveryMgr().
				                                      getPackingNote(currentDNid, true, false, false);
				if(sysSetting_TsPackingUsage == 1)
					pn.setAllPackingNoteLines(ProxyAppServer.getInstance().getDeliveryMgr().
					                                         getPNLforPackingTS(pn.getID(), 
					                        		                            ABSSettings.getCurrentLanguage().getID()));
				setCurrentPackingNote(pn);
    			setPackingNoteForProcessing(pn);
			}

			// When no note exists, the fields keep their previous values; after a print hand-off
			// both are null, so the table is emptied.
			if(getPackingNoteForProcessing() != null)
				packingTable.setPackingItems(getPackingNoteForProcessing().getAllPackingNoteLines());
			else
				packingTable.setPackingItems(null);

			packingTable.populate(null);
    		ABSUtil.executeOnEventDispatchThread(refreshInitDialogRunnable);
    	} catch (InterruptedException e) {
    	} catch (InvocationTargetException e) {
    	} catch (Exception e) {
    		ExceptionHandler.handle(e);
    	} finally {
    	   startPackingThread();
    	}
    }

	/**
	 * Runs the recovery load off the event thread so setInitialMode returns while the server calls
	 * are made.
	 */
	private class InitialThread extends Thread {
		public void run() {
			initialPackingNoteFromDB();
		}
	}

    /**
     * Background threads change the print button only through these runnables, executed on the
     * event dispatch thread.
     */
    transient Runnable disableBtnPrintNote = new Runnable(){
    	public void run(){
    		btnPrintNote.setEnabled(false);
    		btnPrintNote.updateUIsimple();
    	}
    };

    transient Runnable enableBtnPrintNote = new Runnable(){
    	public void run(){
    		btnPrintNote.setEnabled(true);
    		btnPrintNote.updateUIsimple();
    	}
    };

    transient Runnable refreshDialogRunnable = new Runnable(){
		public void run() {
			refreshDialog();
		}
	};

	/**
	 * After a load, the print button is enabled only when the table has rows, and the waiting
	 * label is hidden.
	 */
	transient Runnable refreshInitDialogRunnable = new Runnable(){
		public void run() {
			refreshDialog();
			btnPrintNote.setEnabled(packingTable.getTableModel().getDataArray().size() > 0);
			lblWaitingForScans.setVisible(false);
		}
	};

	/**
	 * Clears the screen and disables printing; used when the displayed note itself is handed off.
	 */
	transient Runnable clearDialogRunnable = new Runnable(){
		public void run() {
			clearDialog();
			btnPrintNote.setEnabled(false);
			btnPrintNote.updateUIsimple();
		}
	};

	/**
	 * Generic error shown when the polling loop ends on an exception.
	 */
	transient Runnable showErrorDialog = new Runnable(){
		public void run(){
			JABSOptionPane.showConfirmDialog(parentFrame, 
					                         res.getString("msgError"), 
					                         res.getString("msgError"), 
					                         JOptionPane.DEFAULT_OPTION, 
					                         JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Red marks polling as running with a note present.
	 */
	transient Runnable colorRedPrintButton = new Runnable(){
		public void run(){
			btnPrintNote.setBackground(Color.RED);
			btnPrintNote.updateUIsimple();
		}
	};

	/**
	 * Green marks polling as stopped and waiting for the operator to print the pending note.
	 */
	transient Runnable colorGreenPrintButton = new Runnable(){
		public void run() {
        	btnPrintNote.setBackground(Color.GREEN);
    		btnPrintNote.updateUIsimple();
    	}
	};

	/**
	 * Logs out from the server, then ends the JVM in finally, so the application exits even when
	 * logout fails.
	 */
	private void exitTS(){
		try {
			ProxyAppServer.getInstance().logout();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		} finally {
			System.exit(0);
        }
	}

	/**
	 * Not synchronized itself; the swap in the polling thread and the print handler call it under
	 * printThreadMonitor.
	 */
	public void setPackingNoteForProcessing(PackingNote previousPackingNote){
		this.packingNoteForProcessing = previousPackingNote;
	}

	public PackingNote getPackingNoteForProcessing(){
		return packingNoteForProcessing;
	}

	/**
	 * Asks for a sticker count and prints container stickers for the note's route, distribution
	 * point, delivery point, customer and delivery date. Any exception while reading those values
	 * or printing returns false from the OK action.
	 */
	private class PrintContainerStickerDialog extends ABSSelectionDialog {

		private JLabel lblQuantity;
		private JABSCustomSpinner spnQuantity;
		private PackingNote pn;

		PrintContainerStickerDialog(PackingNote pn) {
			super(ScreenTSPacking.this.getParentFrame(), false, true,
					ScreenTSPacking.this.res.getString("printContainerStickerTitle"), true);
			setResizable(false);
			this.pn = pn;
			// Puts focus on OK so the default count can be confirmed at once.
			this.btnOk.requestFocus();
		}

		@Override
		public boolean actionOk() {
			try {
				return printContainerStickers(
					pn.getRoute().getID(),
					pn.getDistributionPoint().getID(),
					pn.getDeliveryPoint().getID(),
					pn.getCustomer().getID(),
					pn.getDeliveryDate(),
					spnQuantity.getIntValue());
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
				return false;
			}
		}

		/**
		 * Places the quantity label and the custom spinner side by side in one grid row.
		 */
		@Override
		public void initializeMainPanel() throws Exception {
			lblQuantity = new JLabel(ScreenTSPacking.this.res.getString("lblQuantity"));
			spnQuantity = new JABSCustomSpinner();
			spnQuantity.initializePanel();

			mainPanel = new ABSGridBagPanel();
			((ABSGridBagPanel)mainPanel).addComponent(lblQuantity, 1, 1);
			((ABSGridBagPanel)mainPanel).addFilledComponent(spnQuantity, 1, 2, 1);
		}

		/**
		 * Finds the stop number from the customer's route stop; failing that, from the server list
		 * for the delivery date, where index 1 is the stop number and index 2 replaces the route
		 * ID. It builds one parameter row per sticker and prints through a TSPacking print
		 * configuration when one exists, otherwise through the default print. Each failure returns
		 * false.
		 */
		public boolean printContainerStickers(long routeID, long distributionPointID, long deliveryPointID,
		                                         long customerID, java.sql.Date deliveryDate, int noOfStickers) {
			try {
				ReportEngineNew ren = new ReportEngineNew("ContainerSticker.rpt");

				int stopNr = 0;
				try {
					RouteStop rs = ProxyAppServer.getInstance().getDeliveryMgr().
							getRouteStopForCustRouteDelPoint(customerID, routeID, deliveryPointID, false);
					if (rs != null) {
						stopNr = rs.getStopNumber();
					}
					else {
						ArrayList result = ProxyAppServer.getInstance().getDeliveryMgr().
								getStopNumberAndRouteForDelDateCustDelPoint(ABSUtil.fromDateToLong(deliveryDate), customerID, deliveryPointID);
						stopNr = (Integer)result.get(1);
						routeID = (Long)result.get(2);
					}
				}
				catch (Exception ex) {
					ExceptionHandler.handleWithLogOnly(ex, ScreenTSPacking.this.res.getString("Error"));
					return false;
				}

				Language language=null;
				if (ABSSettings.getCurrentLanguage().isTranslateDescription())
					language=ABSSettings.getCurrentLanguage();
				else
					language=ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();			        	
				language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);

				ReportParam rp = null;
				ArrayList parameters = new ArrayList();
				// Rows are numbered from 1, e.g. three stickers give rows 1, 2 and 3, each with
				// the same distribution point, route, delivery point and language code.
				for ( int k=1; k <= noOfStickers; k++ ) {
					rp = new ReportParam(distributionPointID,k);
					rp.setNumber1Value(routeID);
					rp.setNumber4Value(deliveryPointID);
					rp.setStringValue2(language.getCode());
					parameters.add(rp);
				}
				// A null delivery date is replaced by the system's maximum date.
				ren.setParameter("{?PARAM_DELIVERYDATE}", deliveryDate != null ? String.valueOf(deliveryDate) : String.valueOf(ABSUtil.getABSMaxDate()));
				ren.setParameter("{?PARAM_STOP_NUMBER}", String.valueOf(stopNr));
				ren.setParameter("{?PARAM_PLANT_NAME}", ABSSettings.getCurrentBusinessUnit().getPlant().getName());
				String phone = ABSSettings.getCurrentBusinessUnit().getPlant().getPhoneNo();
				// A missing plant phone number is passed as an empty string, not as null.
				if (phone == null)
					phone = "";
				ren.setParameter("{?PARAM_PLANT_PHONE_NO}", phone);
				ren.setParameter("{?PARAM_BUSINESSUNIT_DESC}", ABSSettings.getCurrentBusinessUnit().getDescription());
				ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());

				long reportRunID = -1;
				try {
					reportRunID = ProxyAppServer.getInstance().
					getApplicationAccessMgr().createReportParams(parameters);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
					return false;
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				// A configuration registered for the TSPacking dialog and this report file decides
				// how the stickers are printed.
				FormPrintConfiguration printConfigured = PrintingEngineManager.getInstance().hasPrintConfiguration( "TSPacking",
						ren.getReportFileName(),
						ABSSettings.getWorkstationSettings());

				if(printConfigured != null)
					PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 0,
							"TSPacking", true, 0, ABSSettings.getWorkstationSettings());
				else
					PrintingEngineManager.getInstance().print(ren);

				return true;
			} catch (Exception e) {
				ExceptionHandler.handle(e);
				return false;
			}
		}

		/**
		 * Quantity picker: a number field limited to 1..99 with plus and minus buttons beside it.
		 * Plus does nothing at the maximum and minus does nothing at 1, e.g. at 99 plus leaves the
		 * value unchanged.
		 */
		public class JABSCustomSpinner extends JPanel {

			private JABSNumberTextField txtField;
			private JABSButton plusButton;
			private JABSButton minusButton;
			private ABSGridBagPanel containerPanel;

			JABSCustomSpinner() {
				txtField = new JABSNumberTextField(1,2);
				// The buttons override getInsets to pad their text by 5 on three sides and 6 at
				// the bottom.
				plusButton = new JABSButton() { public Insets getInsets( ) { return(new Insets(5,5,6,5)); } };
				minusButton = new JABSButton() { public Insets getInsets( ) { return(new Insets(5,5,6,5)); } };
				containerPanel = new ABSGridBagPanel(new Insets(0,0,0,0));
			}

			public void initializePanel() {
				Font quantityFont = new Font("SansSerif", Font.BOLD, 30);

				txtField.setPreferredSize(new Dimension(80, 60));
				txtField.setHorizontalAlignment(SwingConstants.RIGHT);
				txtField.setFont(quantityFont);
				txtField.setMinValue(1);
				txtField.setMaxValue(99);

				plusButton.setFont(quantityFont);
				plusButton.setText("+");
				plusButton.setPreferredSize(new Dimension(60, 30));
				plusButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						if (txtField.getValue() < txtField.getMaxValue())
							txtField.setValue(txtField.getValue() + 1);
					}
				});

				minusButton.setFont(quantityFont);
				minusButton.setText("-");
				minusButton.setPreferredSize(new Dimension(60, 30));
				minusButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						if (txtField.getValue() > 1)
							txtField.setValue(txtField.getValue() - 1);
					}
				});

				// The field spans two rows in column 1, with plus in row 1 and minus in row 2 of
				// column 2.
				containerPanel.addFilledComponent(txtField, 1, 1, 1, 2, GridBagConstraints.VERTICAL);
                containerPanel.addComponent(plusButton, 1, 2);
                containerPanel.addComponent(minusButton, 2, 2);

				add(containerPanel);
			}

			/**
			 * Narrows the field's value to int; the field's limits keep it between 1 and 99.
			 */
			public int getIntValue() {
				return (int)txtField.getValue();
			}
		}
	}
}
