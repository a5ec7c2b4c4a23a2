package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.WeighingCategoryTS;
import obvatia.ts.fields.WeightTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Touch-screen screen for continuous weighing. A scan is held in prevScanInfo until the next scan
 * or Accept; only then is it saved as a weighing ticket line. btnCancel being enabled is what
 * marks a pending scan throughout this class.
 */
public class ScreenContinuousWeighingScan
    extends ScreenEntityFieldsTS {
    // Resource bundle for the labels
    private static ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
    /**
     * Scanning this id code does not select a container; the scan handler treats it as a request
     * to read the weight from the scale.
     */
    private static final String DUMMY_ID_CAPTURE_WEIGHT = "9999999999999999";

    private ButtonTS btnStopAndExit;
    private ButtonTS btnCaptureWeight;
    private ButtonTS btnPrint;
    private ButtonTS btnAccept;
    private ButtonTS btnCancel;

    // Labels

    private JLabel lblContainerType;
    private JLabel lblTareWeight;
    private JLabel lblCustomer;
    private JLabel lblWeighingCat;

    private JABSRedisplayField txtWeighingCat;
    private JABSRedisplayField txtContainerType;

    private WeighingTicketForContainerTable weighingTicketsTable; 
    
    ContainerScanInfo prevScanInfo = null;
    
    private WeighingCategoryTS tsWeighingCat;
    private WeighingCategory lastWcc;

    public ScreenContinuousWeighingScan(MainApplicationTS1 parentTS) {
        super();
        setTSParent(parentTS);
    }

    protected void initialize() {
    	
    	
    	
        lblContainerIdCode = new JLabel();	
        lblContainerIdCode.setText(res.getString("screen.containerIdCode"));            
        lblContainerIdCode.setFont(TSSettings.BUTTON_DIGIT_FONT);

        // The anonymous subclass wraps the normal scan handling. The checks must run first,
        // because any early return leaves the new scan unprocessed and the previous one still
        // pending.
        containerIDCode = new ContainerIDCodeTS(ContainerIDCodeTS.SCANFIELD_TYPE_INSCAN, new String[]{"BAR","CHP","MAT","PRN"}) {                    
           
        	public void scanPerformed(ScanEvent e) {
        		// The bundle is fetched again on each scan before any message is built.
        		res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
        		
        		// The dummy id only captures the weight of the pending scan, which stays pending
        		// until the next scan or Accept saves it.
        		if (DUMMY_ID_CAPTURE_WEIGHT.equals(e.getIDCode())) {
        			clear();
        			actionCaptureWeight();
        			return;
        		}
        		
        		// check customer and weighingcategory only if the btnCancel is enabled (so
        		// if we have a previous scan which still has to 
        		// be processed)
        		if(btnCancel.isEnabled() && tsCustomer.getDataObject() == null) {
        			OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("error.noCustomerDefined"),
                                 res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
        			return;
        		}
        		
        		if(btnCancel.isEnabled() && tsWeighingCat.getDataObject() == null) {
        			OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("error.noWCDefined"),
                                 res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
        			return;
        		}
        		
        		// Before the pending scan is saved, gross minus tare must not be negative. For
        		// example, gross 1200 with tare 1350 gives -150, so the scan is refused and the
        		// pending entry stays on screen.
        		double grossWeight = tsGrossWeight.getGrossWeight();
        		double tareWeight = txtTareWeight.getValue();
        		double nettWeight = grossWeight - tareWeight;
        		if(prevScanInfo != null) {
        			// the nett weight cannot be negative
        			if(nettWeight < 0) {
        				String msg = res.getString("MsgContainerID") + ' ' + prevScanInfo.getContainerIDCode() + 
        				"\r\n" + res.getString("MsgNegativeWeightNotAllowed");
        				OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), msg,
                                res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
        				return;
        			}
        		}
        		// process the previous scan
        		if(!processPreviousScan())
        			return;
        		
        		super.scanPerformed(e);
        	}
        };
        containerIDCode.setParent(this);
        containerIDCode.setAllowContainerScanned(true);        
        
        lblPreviousScan = new JABSFaddingLabel();
        lblPreviousScan.setText(res.getString("screen.previousScan"));

        lblContainerType = new JLabel();
        lblContainerType.setText(res.getString("screen.containerType"));
        lblContainerType.setFont(TSSettings.TEXT_FIELD_FONT);

        txtContainerType = new JABSRedisplayField();
        txtContainerType.setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtContainerType.setMinimumSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtContainerType.setFont(TSSettings.TEXT_FIELD_FONT);
        
        lblTareWeight = new JLabel();
        lblTareWeight.setText(res.getString("screen.tareWeight"));
        lblTareWeight.setFont(TSSettings.TEXT_FIELD_FONT);

        txtTareWeight = new JABSRealRedisplayField();
        txtTareWeight.setFont(TSSettings.TEXT_FIELD_FONT);
        txtTareWeight.setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtTareWeight.setMinimumSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtTareWeight.setEnabled(false);
        
        lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("screen.customer"));
        lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);

        txtCustomer = new TextFieldTS(); 
        txtCustomer.setEditable(false);
        // When a customer is set, its weighing categories are reloaded. When it is set to null,
        // only the text is cleared, so the category list keeps its old filter.
        tsCustomer = new CustomerTS(false, false) {
            public void setDataObject(Object dataObject) {
                Customer cust = (Customer)dataObject;
                // Super stores the object first, because customerChanged reads
                // tsCustomer.getDataObject() and must see the new customer.
                super.setDataObject(cust);
                if (cust == null) {
                    txtCustomer.setText("");                    
                } else {
                    txtCustomer.setText(cust.getNumber() + " | " + cust.getName());
                    customerChanged();
                }
            }
        };
        tsCustomer.setNoOfRedisplays(0);

        lblWeighingCat = new JLabel();
        lblWeighingCat.setText(res.getString("screen.weighingCat"));
        lblWeighingCat.setFont(TSSettings.TEXT_FIELD_FONT);

        txtWeighingCat = new JABSRedisplayField();
        txtWeighingCat.setFont(TSSettings.TEXT_FIELD_FONT);
        txtWeighingCat.setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtWeighingCat.setMinimumSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        tsWeighingCat = new WeighingCategoryTS (false) {
            public void setDataObject(Object dataObject) {
                WeighingCategory wc = (WeighingCategory)dataObject;
                if (wc == null) {
                    txtWeighingCat.setText("");
                } else {
                    txtWeighingCat.setText(wc.getCode() + " | " +
                                           wc.getDescription(ABSSettings.getCurrentLanguage()).getDescription());
                }
                super.setDataObject(wc);
            }
        };
        tsWeighingCat.setNoOfRedisplays(0);         

        lblGross = new JLabel();
        lblGross.setText(res.getString("screen.gross"));
        lblGross.setFont(TSSettings.TEXT_FIELD_FONT);

        tsGrossWeight = new WeightTS(true) {
            // Runs only for manual entry, with no scale attached. The entry field is locked once a
            // value is set, and the nett weight is checked right away, so a negative result sends
            // the screen into the weight-error state.
            protected void actionsAfterSetText(String setText) {
                // If the weighing scale is not configured, we can load the entry fields
                if (!tsGrossWeight.isWeighingScaleAttached()) {
                	tsGrossWeight.setFocused(false);
                	tsGrossWeight.setEnabled(false);
                    ((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(false);
                    ((TextFieldTS)tsGrossWeight.getTextField()).setEditable(false);

                    double grossWeight = tsGrossWeight.getGrossWeight();
                    double tareWeight = txtTareWeight.getValue();
                    double nettWeight = grossWeight - tareWeight;
                    txtNett.setValue(nettWeight);
                    if (nettWeight < 0) {
                        OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("MsgNegativeWeightNotAllowed"),
                                     res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
                        actionWeightError();
                    } else {                        
                        // focus into the id code field
                        ScreenContinuousWeighingScan.this.setFocusedField(containerIDCode);
                        containerIDCode.setFocused(true);
                    }
                }
            }
            public void actionPerformed(ActionEvent e) {
                super.actionPerformed(e); // catching the weight back from the weighing scale
                // Scale readings are handled by super; only keyboard entry in the text field is
                // checked here. It repeats the same lock-and-check as actionsAfterSetText.
                if (e.getSource() == txtEntity) { // keyboard entry of the gross weight
                    try {
                        setText(txtEntity.getText());

                        // If the weighing scale is not configured, we can load the entry fields
                        // AND CHECK that the nett weight is positive.
                        
                        if (!tsGrossWeight.isWeighingScaleAttached()) {
                        	tsGrossWeight.setFocused(false);
                        	tsGrossWeight.setEnabled(false);
                            ((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(false);
                            ((TextFieldTS)tsGrossWeight.getTextField()).setEditable(false);

                            double grossWeight = tsGrossWeight.getGrossWeight();
                            double tareWeight = txtTareWeight.getValue();
                            double nettWeight = grossWeight - tareWeight;
                            txtNett.setValue(nettWeight);
                            if (nettWeight < 0) {
                                OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("MsgNegativeWeightNotAllowed"),
                                             res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
                                actionWeightError();
                            } else {                        
                                // focus into the id code field
                                ScreenContinuousWeighingScan.this.setFocusedField(containerIDCode);
                                containerIDCode.setFocused(true);
                            }
                        
                        }
                    } catch (Exception ex) {
                        ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
                        // On a parse or set failure the weight resets to zero and is not left at a
                        // partial value.
                        setWeight(0,null);
                    }
                }
            }
        };
        tsGrossWeight.getTextField().setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        tsGrossWeight.getTextField().setMinimumSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        tsGrossWeight.getTextField().setFont(TSSettings.TEXT_FIELD_FONT);
        tsGrossWeight.setParent(this);

        
        // If the unit setting cannot be read, both unit labels stay empty; the screen still opens.
        String weightUnit = "";
        try {
	            weightUnit = ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT");
        }
        catch(Exception e){
        		ExceptionHandler.handle(e);
        }
        lblNett = new JLabel();
        lblNett.setText(res.getString("screen.nett"));
        lblNett.setFont(TSSettings.TEXT_FIELD_FONT);
         
        txtNett = new JABSRealRedisplayField();
        txtNett.setFont(TSSettings.TEXT_FIELD_FONT);
        txtNett.setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        txtNett.setMinimumSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
        // the nett weight should not be modifiable
        txtNett.setEnabled(false);
        
        lblUnit = new JLabel();
        lblUnit.setFont(TSSettings.TEXT_FIELD_FONT);
        
        lblUnit1 = new JLabel();
        lblUnit1.setFont(TSSettings.TEXT_FIELD_FONT);
               
        lblUnit.setText(weightUnit); 
        lblUnit1.setText(weightUnit);
        lblWeighingTickets = new JABSFaddingLabel();
        lblWeighingTickets.setText(res.getString("table.WeighingTickets"));
        
        noteUp = new ButtonTS();
        noteDown = new ButtonTS();
        selectAll = new ButtonTS();
    
        noteUp.setPreferredSize(new Dimension(40, 40));
        noteDown.setPreferredSize(new Dimension(40, 40));
        selectAll.setPreferredSize(new Dimension(40, 40));
        
        actionMoveNoteUp = new ActionMoveUp(""); 
        actionMoveNoteDown = new ActionMoveDown(""); 
        actionSelectAll = new ActionSelectAll("");
        
        noteUp.setAction(actionMoveNoteUp);
        noteDown.setAction(actionMoveNoteDown);
        selectAll.setAction(actionSelectAll);
        
        noteUp.setEnabled(false);
        noteDown.setEnabled(false);
        selectAll.setEnabled(false);
       
        // capture key hits for all the entry fields in this screen
        addEntityField(containerIDCode);
        addEntityField(tsCustomer);
        addEntityField(tsGrossWeight);
        addEntityField(tsWeighingCat);
        
        weighingTicketsTable = new WeighingTicketForContainerTable(this);
        weighingTicketsTable.setPreferredSize(new Dimension(600, 200));
        actionF2 = new ActionF2("F2 Search");
        buttonF2 = new ButtonTS();
        buttonF2.setAction(actionF2);
        actionF3 = new ActionF3("F3 Search");
        buttonF3 = new ButtonTS();
        buttonF3.setAction(actionF3);
    }


    protected void jbInit() {

        panelKeypad = new JPanel();
        panelKeypad.setEnabled(true);

        // Begin to layout the components
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
        
        int rowIndex = 1;

        // The id-code field and its label take the first rows, and displayWithLabel returns the
        // next free row index.
        rowIndex = containerIDCode.displayWithLabel(rowIndex, 1, 6, 2, gridBagPanel, lblContainerIdCode);
        
        gridBagPanel.addFilledComponent(lblPreviousScan, rowIndex++, 1, 6, 1, 2);
        
        gridBagPanel.addComponent(lblContainerType, rowIndex, 1, 1, 1);
        gridBagPanel.addFilledComponent(txtContainerType, rowIndex, 2, 3, 1, 2);

        gridBagPanel.addComponent(lblTareWeight, rowIndex, 5, 1, 1);
        gridBagPanel.addComponent(txtTareWeight, rowIndex++, 6, 1, 1);
        
        gridBagPanel.addComponent(lblCustomer, rowIndex, 1, 1, 1);
        gridBagPanel.addFilledComponent(txtCustomer, rowIndex, 2, 4, 1, 2);
        gridBagPanel.addComponent(buttonF2, rowIndex++, 6);

        gridBagPanel.addComponent(lblWeighingCat, rowIndex, 1, 1, 1); 
        gridBagPanel.addFilledComponent(txtWeighingCat, rowIndex, 2, 4, 1, 2);
        gridBagPanel.addComponent(buttonF3, rowIndex++, 6);
        
                
        gridBagPanel.addComponent(lblGross, rowIndex, 1, 1, 1);     
        tsGrossWeight.display(rowIndex, 2, gridBagPanel, 1, true, false);
        gridBagPanel.addComponent(lblUnit, rowIndex, 3, 1,1);
        
       
        // the nett weight, its label and unit are grouped in a separate panel
        ABSGridBagPanel p2 = new ABSGridBagPanel();
        p2.addComponent(lblNett, 1, 1, 1, 1);
        p2.addComponent(txtNett, 1, 2, 1, 1);
        p2.addComponent(lblUnit1, 1, 3, 1,1);
        
        gridBagPanel.addComponent(p2, rowIndex++, 4, 2, 1, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL);
        
        
        gridBagPanel.addFilledComponent(lblWeighingTickets, rowIndex++, 1, 6, 1, 2);
        
        // add the table to show the weighing tickets
        final int NO_OF_ROWS = 5;
        
    	 //add the table and the buttons
         ABSGridBagPanel p3 = new ABSGridBagPanel();
         p3.addFilledComponent(weighingTicketsTable, rowIndex, 1, 5, NO_OF_ROWS, 2);
         
         JPanel panel = new JPanel(new BorderLayout());
	     panel.add(noteUp, BorderLayout.NORTH);
	     panel.add(noteDown,BorderLayout.CENTER);
	     panel.add(selectAll, BorderLayout.SOUTH);
	             
	     p3.addComponent(panel, rowIndex, 6, 1, NO_OF_ROWS);
	         
	     gridBagPanel.addFilledComponent(p3, rowIndex, 1, 6, NO_OF_ROWS, 2);
        
        // This skips the NO_OF_ROWS rows taken by the table panel; the two values must be kept
        // equal.
        rowIndex += 5;
        
        final int NO_OF_COLS2 = 2;
        JPanel errorPanel = new JPanel(new GridLayout(2, 1) );
        errorPanel.add(containerIDCode.getMessageArea());
        gridBagPanel.addComponent(errorPanel, rowIndex, 1, 7, 2, GridBagConstraints.NORTH,
        		GridBagConstraints.BOTH, 1, 1, new Insets(0, 0, 0, 0));
        rowIndex += 2; 
        
        // The keypad column spans rows 1 to 16 on the right, alongside the whole form, whatever
        // rowIndex ended at.
        gridBagPanel.addComponent(panelKeypad, 1, 7, 1, 16, GridBagConstraints.NORTHEAST,
       		GridBagConstraints.BOTH);     
        
        add(gridBagPanel, BorderLayout.CENTER);

    }

    protected Box createToolBar() {
        // First create the toolbar
        actionCancel = new ActionCancel(res.getString("button.cancel"));
        actionCaptureWeight = new ActionCaptureWeight(res.getString("button.captureweight"));
        actionAccept = new ActionAccept(res.getString("button.accept"));
        actionStop = new ActionStop(res.getString("button.stop"));
        actionPrint = new ActionPrint(res.getString("button.print"));
        Box toolBarPanel = Box.createHorizontalBox();
        btnAccept = new ButtonTS();
        btnAccept.setAction(actionAccept);
        btnStopAndExit = new ButtonTS();
        btnStopAndExit.setAction(actionStop);
        btnCaptureWeight = new ButtonTS();
        btnCaptureWeight.setAction(actionCaptureWeight);
        btnPrint = new ButtonTS();
        btnPrint.setAction(actionPrint);
        // Print only becomes enabled once a table row is selected (see stateChanged). Cancel is
        // enabled only while a scan is pending.
        btnPrint.setEnabled(false);
   
        btnCancel = new ButtonTS();
        btnCancel.setAction(actionCancel);
        btnCancel.setEnabled(false);
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 4, 4, 1));
     
        panel.add(btnAccept);
        panel.add(btnCancel);
        panel.add(btnCaptureWeight);
        panel.add(btnPrint);
        
        toolBarPanel.add(panel);
        toolBarPanel.add(Box.createHorizontalGlue());
        toolBarPanel.add(btnStopAndExit);
        return toolBarPanel;
    }


    /**
     * Resets to the no-pending-scan state. actionCancel drops prevScanInfo without saving it, and
     * manual weight entry stays locked until a weighing category is chosen.
     */
    public void setInitialMode() {
        actionCancel();
        tsGrossWeight.setFocused(false);
        tsGrossWeight.setEnabled(false);
        ((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(false);
        ((TextFieldTS)tsGrossWeight.getTextField()).setEditable(false);
        
        setFocusedField(containerIDCode);
        containerIDCode.setFocused(true);

        JPanel comPanel = new JPanel(new GridLayout(1,2));
        comPanel.setOpaque(false);
        comPanel.add(containerIDCode.getCOMDevicesPanel());
        getTSParent().setCOMPanel(comPanel);
    }

    /**
     * Interface method for the ChangeListener
     * @param e ChangeEvent
     */
    public void stateChanged(ChangeEvent e) {
        // A scanned dummy id only triggers a weight capture; no container is taken over and the
        // pending scan is unchanged.
        if (e.getSource() == containerIDCode) {
            // the containerIDCode is the last one to react on the event
            if (containerIDCode.getContainerScanInfo() != null) {
                String idCode = containerIDCode.getContainerScanInfo().getContainerIDCode();
                if (idCode != null && idCode.equals(DUMMY_ID_CAPTURE_WEIGHT)) {
                    // dummy id code: capture the weight
                    actionCaptureWeight();
                    return;
                }
            }
            // The gross weight should already have been populated.
            actionContainerScanned(containerIDCode.getContainerScanInfo());
        }
        else if(e.getSource()==weighingTicketsTable) {
    		btnPrint.setEnabled(weighingTicketsTable.hasSelectedRow());
    		return;
    	}
        else if (e.getSource() == tsCustomer) {
            // A customer is captured
            customerChanged();
        }
        else if (e.getSource() == tsWeighingCat) {
            WeighingCategory wc = (WeighingCategory)tsWeighingCat.getDataObject();
            if(wc != null) {
                // save the last one
                lastWcc = wc;
            }

            // we must enable and activate tsGrossWeight if it is not a weighing scale
            tsGrossWeight.setWeighingCategory(wc);
            // Manual weight entry is opened only when no scale is configured and a category is
            // actually shown.
            if (!tsGrossWeight.isWeighingScaleConfigured() && !txtWeighingCat.getText().equals("")) {
                setFocusedField(tsGrossWeight);
                tsGrossWeight.setFocused(true);
                ((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(true);
                ((TextFieldTS)tsGrossWeight.getTextField()).setEditable(true);
                tsGrossWeight.getTextField().requestFocus();
            }
        }
        else if (e.getSource() == tsGrossWeight) {
            // Populate the other weight labels
            redisplayWeight();
        }
    }
    
    /**
     * Saves the pending scan and clears the fields. It does nothing when no scan is pending, which
     * is signalled by btnCancel being disabled. Answers false when the save failed; the scan then
     * stays pending.
     */
    private boolean processPreviousScan() {
    	// the previous scan has to be saved (if there is one,
    	// if there is none, indicated by btnCancel.isEnabled() == false,
    	// no actions are needed)
    	// and the interface is reset to allow the new scan
    	// the cancel button is only enable if there is a previous scan
    	// which had to be processed, if it is not enabled, proceed
    	// processing, else process the scan
    	if(!btnCancel.isEnabled()) {
    		// no previous scan
    		return true;
    	} 
    	
    	// Callers must have checked customer, category and a non-negative nett weight first;
    	// saveRecord does not repeat those checks.
    	if(saveRecord(prevScanInfo) == null)
    		return false;
    	clearFields();
    	return true;
    	
    }
    

    // Other methods
    private void actionContainerScanned(ContainerScanInfo scanInfo) {
    	// it is possible that scanInfo is null
    	// (this can happen when the user scans a non-existent container
    	//  or simply presses enter)
    	// save the scanInfo as the the new previous one
    	prevScanInfo = scanInfo;
    	
    	if(containerIDCode.getContainerScanInfo() != null) {
	    	// set all the elements and links in the interface
	        txtContainerType.setText(scanInfo.getContainerTypeCode() + " | " + scanInfo.getContainerTypeDescr());
	        txtTareWeight.setValue(scanInfo.getTareWeight());
	        // A customer id of zero or less means the container has no customer. F2 is then
	        // enabled so one can be picked by hand.
	        if (scanInfo.getCustomerID() > 0) {
	            Customer cust = new Customer(scanInfo.getCustomerID());
	            cust.setNumber(scanInfo.getCustomerNumber());
	            cust.setName(scanInfo.getCustomerName());
	            tsCustomer.setDataObject(cust);
	        }
	        else {
	            tsCustomer.setDataObject(null);
	        }
	        
	        //capture the weight
	        actionCaptureWeight();
			
			//make the previous scan visible
			lblPreviousScan.setText(res.getString("screen.previousScan") + "    " + scanInfo.getContainerIDCode());
			
    	} else {
    		// no scanInfo: disable the F3 button
    		buttonF3.setEnabled(false);
    	}
		
		// finish with updating all buttons
		actionAfterIdCodeScanned();
    }

    public void close() {

        setFocusedField(containerIDCode);
        containerIDCode.closeComPorts();
    }

    /**
     * Returns null while the id-code field does not exist yet, before initialize has run.
     */
    public ContainerScanInfo getContainerScanInfo() {
        if (containerIDCode != null) {
            return containerIDCode.getContainerScanInfo();
        }
        return null;
    }
    
    /**
     * Method called by the table to warn that the selection has changed
     * This method puts the buttons in the correct state
     */
    public void updateButtons() {
    	if(weighingTicketsTable.hasSelectedRow()) {
			// a row has been selected, enable all buttons according to 
    		// weighingTicketsTable 
    		if(weighingTicketsTable.canNavigateUpDown(true)) {
    			noteUp.setEnabled(true);
    		} else {
    			noteUp.setEnabled(false);
    		}
    		
    		if(weighingTicketsTable.canNavigateUpDown(false)) {
    			noteDown.setEnabled(true);
    		} else{
    			noteDown.setEnabled(false);
    		}
    		
    	} else {
    		weighingTicketsTable.setEnabled(false);
    		weighingTicketsTable.setEnabled(false);
			noteUp.setEnabled(false);
			noteDown.setEnabled(false);
    	}
    }

    /**
     * Leaving is refused while a scan is pending. Unprinted tickets in the table are either all
     * printed, or the shutdown is abandoned.
     */
    public void shutDownApplication(){    	
    	// check if this can be stopped
    	if(btnCancel.isEnabled()) {
    		// a new container is processed, it must either be erased by the cancel button
    		// or accepted by the print button ...
    		OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("msgQuit1")+"\n"+res.getString("msgQuit2"),
                     res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
    		return;
    	} else 	if(weighingTicketsTable.getNumberOfRowsInGrid()>0){
			// make sure that all weighing tickets are printed or the list is cancelled
    		
    		Object[] options = new Object[2];
    		options[0]= new ButtonTS ();
    		((ButtonTS)options[0] ).setText(res.getString("btn.cancel"));
    		((ButtonTS)options[0] ).setIconResource("/obvatia/ts/icons/Cancel.gif");
    		
    		options[1]= new ButtonTS ();
    		((ButtonTS)options[1] ).setText(res.getString("btn.print"));
    		((ButtonTS)options[1] ).setIconResource("/obvatia/ts/icons/Print.gif");
    		
    		int answ = OptionPaneTS.showOptionsDialog  ((TSAppContinuousSoilWeighing)getTSParent(), res.getString("msgQuit3")+"\n"+res.getString("msgQuit4"),
                     res.getString("error"), OptionPaneTS.YES_NO_OPTION,OptionPaneTS.QUESTION_MESSAGE,options);
    		
    		// this is the cancel option, do not close
    		if(answ!=1){
    			return;
    		}
    		else{
    			// print all and close
    			//select all
    			weighingTicketsTable.selectAll();
    			// The screen closes even if printing fails, because actionPrint handles its own
    			// errors and does not report back.
    			actionPrint();
    		}	
    	}
    	
    	close();
    	getTSParent().shoutDown();
    }
    
    
    /**
     * Tare comes from the scan info here, not from the field, so the display always follows the
     * pending container.
     */
    private void redisplayWeight() {
    	if(prevScanInfo == null) {
    		// no previous scan, so nothing to do
    		txtTareWeight.clearField();
        	txtNett.clearField();
    		return;
    	} 
    	
        // get the gross weight, which can now be loaded
        double grossWeight = tsGrossWeight.getGrossWeight();
        double tareWeight = prevScanInfo.getTareWeight();
        double nettWeight = grossWeight - tareWeight;
        txtTareWeight.setValue(tareWeight);
        txtNett.setValue(nettWeight);
        if (nettWeight < 0) {
            OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("MsgNegativeWeightNotAllowed"),
                         res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
        }
    }
    
    private void clearFields() {
    	//make sure that all data is cleared from the input fields
    	containerIDCode.clear();
        txtContainerType.clearField();
        txtTareWeight.clearField();
        txtCustomer.setText("");
        txtWeighingCat.setText("");
        tsGrossWeight.clearField();
        txtNett.clearField();
    }

    /**
     * Loads the customer's active soil weighing categories that are valid today for the current
     * business unit. With none, the category is cleared and an error is shown. With one, it is set
     * directly and F3 is disabled. With several, the last category is kept if it is in the list,
     * and F3 is enabled.
     */
    private void customerChanged() {
    	// perform customer changes on the weighing category
    	
    	// first: load a list of weighing categories for the customer
    	Customer c = (Customer) tsCustomer.getDataObject();
    	// -1 stands for no customer; the server is only queried for ids above zero.
    	long customerId = (c == null) ? -1 : c.getID();
    	ArrayList data = null;
        try {
            if(customerId > 0) {
            	Date today = new Date(System.currentTimeMillis());
            	ArrayList wCategPerCust = ProxyAppServer.getInstance()
    	         .getContractMgr().getAllWeighingCategoryPerCustomersByBU(
                        customerId, ABSSettings.getCurrentBusinessUnit().getID(), true, false);
            	// make a second selection based on SoilWeighing (and if the weighing category isActive == true)
            	if(wCategPerCust != null && wCategPerCust.size()!= 0) {
            		for (Iterator it = wCategPerCust.iterator(); it.hasNext(); ) {
            			WeighingCategoryPerCustomer wcpc = (WeighingCategoryPerCustomer)it.next();
            			if(wcpc.getWeighingCategory().isActive() && wcpc.isActive(today) && wcpc.isWeightSoiled()) {
            				// we have to add the weighing category to $data
            				// check if data has already been created
            				if(data == null) {
            					data = new ArrayList();
            				}
            				data.add(wcpc.getWeighingCategory());
            			}
            		}
            	}
            }
            
            
        } 
        catch (Exception e) {
            // A lookup failure is only logged and is treated like a customer without categories.
            ExceptionHandler.handleWithLogOnly(e, "");
        }
    	
        tsWeighingCat.setCustomerID(customerId);
        if(data == null || data.size() == 0) {
        	// no weighing categories available for this customer
        	buttonF3.setEnabled(false);
        	tsWeighingCat.setDataObject(null);
        	
        	// The message is shown only for a real customer, not when the customer was cleared.
        	if(customerId > 0)
        		OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("msgNoSoilWeighingCategories"),
                     res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
        } else if(data.size() == 1) {
        	// a single weighing category, so no filter is available
        	buttonF3.setEnabled(false);
        	// set the weighing category
        	WeighingCategory wc = (WeighingCategory)data.get(0);
        	String desc = (wc.getDescription(ABSSettings.getCurrentLanguage()) == null) ? "" :
                           wc.getDescription(ABSSettings.getCurrentLanguage()).getDescription();
            
        	txtWeighingCat.setText(wc.getCode(), desc);
        	tsWeighingCat.setDataObject(wc);
            if (!tsGrossWeight.isWeighingScaleConfigured() && !txtWeighingCat.getText().equals("")) {
                setFocusedField(tsGrossWeight);
                tsGrossWeight.setFocused(true);
                ((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(true);
                ((TextFieldTS)tsGrossWeight.getTextField()).setEditable(true);
                tsGrossWeight.getTextField().requestFocus();
            }
        } else {
        	// weighing categories can be filtered
        	// check if the last weighing category can be used for this customer else
        	// set the filter to null
        	if(data.contains(lastWcc)) {
        		tsWeighingCat.setDataObject(lastWcc);
        	} else {
        		tsWeighingCat.setDataObject(null);
        	}
        	buttonF3.setEnabled(true);	
        }
    }
    
    /**
     * method to trigger the update of the interface
     * after a idCode is scanned
     */
    private void actionAfterIdCodeScanned() {
    	boolean b = containerIDCode.getContainerScanInfo() != null;
    	btnCancel.setEnabled(b);
        btnCaptureWeight.setEnabled(b);
        // F2 is offered only when the scanned container has no customer. With a null scan info, b
        // is false and the getter is never reached.
        buttonF2.setEnabled(b && containerIDCode.getContainerScanInfo().getCustomerID() <= 0);
        // the f3 button should be enabled by customerChanged, which is called before this method
        
        //updateButtons only, if a row in the table is selected
        boolean hasRowSelected = weighingTicketsTable.hasSelectedRow();
        noteUp.setEnabled(hasRowSelected);
    	noteDown.setEnabled(hasRowSelected);
    	selectAll.setEnabled(hasRowSelected);
    }

    /**
     * Action to handle the cancel button, clears all fields
     */
    private void actionCancel() {
        // clear all the entries
        
        btnCancel.setEnabled(false);
        btnCaptureWeight.setEnabled(false);
        buttonF2.setEnabled(false);
        buttonF3.setEnabled(false);
        //updateButtons only, if a row in the table is selected
        boolean b = weighingTicketsTable.hasSelectedRow();
        noteUp.setEnabled(b);
    	noteDown.setEnabled(b);
    	selectAll.setEnabled(b);
        // make sure the interface is clean, and the cancel button disabled
        
        // clear the fields, and make the ContainerScanInfo of the field null
        clearFields();
        prevScanInfo = null;
        
    }
    
    /**
     * Unlike cancel, the pending scan and fields are kept, so the weight can be captured again.
     */
    private void actionWeightError() {
        // there was an error in the capturing of the weight
        // This is similar to the cancel button, but keeps 
        // the ids correct
        
        btnCancel.setEnabled(true);
        btnCaptureWeight.setEnabled(true);
        buttonF2.setEnabled(false);
        buttonF3.setEnabled(false);
        
        // but in this case, the other buttons keep on going
        //updateButtons only, if a row in the table is selected
        boolean b = weighingTicketsTable.hasSelectedRow();
        noteUp.setEnabled(b);
    	noteDown.setEnabled(b);
    	selectAll.setEnabled(b);
        
    }

    /**
     * Processes the selected weighing tickets on the app server and prints them
     */
    private void actionPrint() {
    	try {
    		getTSParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	
    		// Lines are grouped into distinct tickets; several selected lines of one ticket
    		// produce a single server call entry.
    		ArrayList<WeighingTicketLine> lines = weighingTicketsTable.getSelectedWeighingTicketLines();
    		if (lines == null || lines.size() == 0) {
    			return;
    		}

    		if(lines.size() > 0) {
    			Iterator<WeighingTicketLine> it = lines.iterator();
    			ArrayList<WeighingTicket> tickets = new ArrayList<WeighingTicket>();
    			WeighingTicketLine line = null;
    			while(it.hasNext()) {
    				line = it.next();
    				if(!tickets.contains(line.getWeighingTicket())) {
    					tickets.add(line.getWeighingTicket());
    				}
    			}
    			long[] weighingTicketIds = new long[tickets.size()];
    			long[] weighingTicketNumbers = new long[tickets.size()];
    			for(int i = 0; i < tickets.size(); i++) {
    				weighingTicketIds[i] = tickets.get(i).getID();
    				weighingTicketNumbers[i] = tickets.get(i).getTicketNumber();
    			}
    			// Tickets are processed on the server before printing. If printing throws
    			// afterwards, they stay processed but remain in the table.
    			ProxyAppServer.getInstance().getDeliveryMgr().processMultipleWeighingTickets(weighingTicketIds);
    			if (!ABSSettings.getWorkstationSettings().isWeightOnlyProcessing()) {
    				//call to report
    				String languageCode = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage().getCode();
    				printReport(weighingTicketNumbers, languageCode, false);
    			}
    			// Only reached when processing and printing both succeeded.
    			weighingTicketsTable.removeProcessedTickets(tickets);
    			
	        	// also clear the rest ...
	            setInitialMode();
    		}
    	}
    	
    	catch(ServerArchipelException sae){
    		 ExceptionHandler.handleWithDialog(sae, "");
    		 return; 		
    	}
    	
    	catch (Throwable ex) {
    		 ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    		 return;
    	}
        finally{
        	getTSParent().setCursor(Cursor.getDefaultCursor());
        }
    }
    
    /**
     * Action for when the capture weight button is clicked. This starts
     * reading the weight from the weighing scale.
     */
    private void actionCaptureWeight() {
        // The check guards against a call before initialize has created the field.
        if(tsGrossWeight!=null){
	    	tsGrossWeight.startSendingEvents();
	        tsGrossWeight.sendInitStringWScale();
        }
    }

    /**
     * Action for the Cancel Button
     */
    private class ActionCancel
        extends ActionTS {
        ActionCancel(String description) {
            super(description, KeyEvent.VK_ESCAPE, "/obvatia/ts/icons/Cancel.gif");
        }

        public void actionPerformed(ActionEvent e) {
            actionCancel();
        }
    }

    /**
     * Action for the Capture Weight Button
     */
    private class ActionCaptureWeight
        extends ActionTS {
        ActionCaptureWeight(String description) {
            super(description, KeyEvent.VK_F7, "/obvatia/ts/icons/container.gif");
        }

        public void actionPerformed(ActionEvent e) {
            actionCaptureWeight();
        }
    }

    /**
     * Action for the Accept Button
     */
    private class ActionAccept
        extends ActionTS {
        ActionAccept(String description) {
            super(description, KeyEvent.VK_F4, "/obvatia/ts/icons/Ok.gif");
        }

        public void actionPerformed(ActionEvent e) {
        	if(prevScanInfo != null) {
	        	// check if this information is complete for this to be valid
	        	if(tsCustomer.getDataObject() == null) {
	        		OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("error.noCustomerDefined"),
                             res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
					return;
	        	}
	        	
	        	if(tsWeighingCat.getDataObject() == null) {
	        		OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), res.getString("error.noWCDefined"),
                             res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
					return;
	        	}
			}
			
			double grossWeight = tsGrossWeight.getGrossWeight();
			double tareWeight = txtTareWeight.getValue();
			double nettWeight = grossWeight - tareWeight;
			if(prevScanInfo != null) {
    			// the nett weight cannot be negative
    			if(nettWeight < 0) {
    				String msg = res.getString("MsgContainerID") + ' ' + prevScanInfo.getContainerIDCode() + 
    				"\r\n" + res.getString("MsgNegativeWeightNotAllowed");
    				OptionPaneTS.showMessageDialog((TSAppContinuousSoilWeighing)getTSParent(), msg,
                                    res.getString("error"), OptionPaneTS.ERROR_MESSAGE);
    				return;
    			}
			}
    		// process the previous scan
    		if(!processPreviousScan())
    			return;
    		// clear the interface to allow for a new entry
    		tsCustomer.setDataObject(null);
    		tsGrossWeight.setFocused(false);
    		tsGrossWeight.setEnabled(false);
    		((TextFieldTS)tsGrossWeight.getTextField()).setEnabled(false);
    		((TextFieldTS)tsGrossWeight.getTextField()).setEditable(false);
    		setFocusedField(containerIDCode);
    		containerIDCode.setFocused(true);
    		// btnCaptureWeight is not enable anymore (no more previous entry)
    		btnCancel.setEnabled(false);
            btnCaptureWeight.setEnabled(false);
            buttonF2.setEnabled(false);
            //updateButtons only, if a row in the table is selected
            boolean b = weighingTicketsTable.hasSelectedRow();
            noteUp.setEnabled(b);
        	noteDown.setEnabled(b);
        	selectAll.setEnabled(b);
        }
    }

    /**
     * Action for Stop Button
     */
    private class ActionStop
        extends ActionTS {
        ActionStop(String description) {
            super(description, KeyEvent.VK_F10, "/obvatia/ts/icons/No.gif");
        }

        public void actionPerformed(ActionEvent e) {
            shutDownApplication();
        }
    }

    /**
     * Action for Print Button
     */
    private class ActionPrint
        extends ActionTS {
        ActionPrint(String description) {
            super(description, KeyEvent.VK_F8, "/obvatia/ts/icons/Print.gif");
        }

        public void actionPerformed(ActionEvent e) {
            actionPrint();
        }
    }
    
    /**
     * Each ticket number goes to the server as a ReportParam together with the business unit id.
     * The report is then given the returned run id instead of the numbers themselves.
     */
    private void printReport(long[] ticketNumbers, String languageCode, boolean filterOnLanguage) throws Exception{
      if (ticketNumbers == null || ticketNumbers.length == 0) {
            return;
        }
        ReportEngineNew ren = new ReportEngineNew("SoilWeighingTicket.rpt");
       
        // pass the report parameters as usual
        ArrayList parameters = new ArrayList();
        
        for (int i = 0; i < ticketNumbers.length; i++) {

            ReportParam rp = new ReportParam(ticketNumbers[i]);
            rp.setNumber9Value(ABSSettings.getCurrentBusinessUnit().getID());
        
            parameters.add(rp);
        }
        // send them to the server
        long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
        
        // pass the report_run_id via a parameter, not as a ReportParam
        ren.setParameter("{?PARAM_REPORT_RUN_ID}", reportRunID + "");

        
        ren.setParameter("{?REPRINT}", String.valueOf(false));
        ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnLanguage));
    	ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));

     	PrintingEngineManager.getInstance().print(ren);
   } 
    
    /**
     * Action for Move Up Button
     */
    private class ActionMoveUp
        extends ActionTS {
        ActionMoveUp(String description) {
            super(description, KeyEvent.VK_PAGE_UP , "/obvatia/ts/icons/MoveUp.gif");
        }

        public void actionPerformed(ActionEvent e) {
        	weighingTicketsTable.navigateUpDown(true);
            
        }
    }
    /**
     * Action for Move Down Button
     */    
    private class ActionMoveDown
        extends ActionTS {
        ActionMoveDown(String description) {
            super(description, KeyEvent.VK_PAGE_DOWN, "/obvatia/ts/icons/MoveDown.gif");
        }
        public void actionPerformed(ActionEvent e) {
        	weighingTicketsTable.navigateUpDown(false);
        }
    }
    
    /**Action for SelectAll Button */
    
    private class ActionSelectAll
    extends ActionTS {
    	ActionSelectAll(String description) {
    	super(description, KeyEvent.VK_INSERT, "/obvatia/ts/icons/selectall.gif");
    }
    	public void actionPerformed(ActionEvent e) {
    		weighingTicketsTable.selectAll();
    	}
    }
    
    /* capture the current container information ...
	 * return the created (or the updated) weigthing ticket line, null when it could not be saved
	 * 
	 * 
	 */
    public WeighingTicketLine saveRecord(ContainerScanInfo scanInfo){
    	//make sure that all fields are correct
    	// this has already been done 
    	// now simply save the info (do not use methods in the 
    	// ContainerScanInfo as that can be replaced)
    	WeighingTicketLine wtl = new WeighingTicketLine();
    	wtl.setContainerType(new ContainerType(scanInfo.getContainerTypeID()));
    	wtl.setTareWeight(txtTareWeight.getValue());
    	wtl.setGrossWeight(tsGrossWeight.getGrossWeight());
    	// for now, there is no soilPortion, the soil weight is the nettWeight
    	wtl.setSoilPortion(0.0);
    	
    	wtl.setContainer(new Container(scanInfo.getContainerID()));
    	try{
    		// we add this container to the weighing ticket of the customer,
        	// if there is none yet, we have to create it
        	Customer c = (Customer) tsCustomer.getDataObject();
        	// find the ticket of the customer
        	WeighingTicket wt = weighingTicketsTable.getWeighingTicketForCustomer(c.getID());
        	if(wt == null) {
        		wt = new WeighingTicket();
        		wt.setCreationWorkstation(ABSSettings.getWorkstationSettings());
        	}
        	wt.setCustomer(c);
        	wtl.setWeighingTicket(wt);
        	// The line takes lastWcc, the last non-null category chosen, which may differ from the
        	// category currently shown.
        	wtl.setWeighingCategory(lastWcc);
        	wtl = ProxyAppServer.getInstance().getDeliveryMgr().updateContainerAndCreateWeighingTicketLine(wtl);
        	weighingTicketsTable.addNewLine(wtl);
        	
        	
        	} catch (Exception e) {
        		ExceptionHandler.handleWithDialog(e, null);
        		return null;
        	}
        	
        	return wtl;
    }
    
    /**
     * Action for F2 button (select customer)
     */
    private class ActionF2
        extends ActionTS {
        ActionF2(String description) {
            super(description, KeyEvent.VK_F2, "/obvatia/ts/icons/Find.gif");
        }
        public void actionPerformed(ActionEvent e) {
            tsCustomer.clickButton();
        }
    }
    
    /**
     * Action for F3 button (select weighing category)
     */
    private class ActionF3
        extends ActionTS {
        ActionF3(String description) {
            super(description, KeyEvent.VK_F3, "/obvatia/ts/icons/Find.gif");
        }
        public void actionPerformed(ActionEvent e) {
            tsWeighingCat.clickButton();
        }
    }


    private JABSFaddingLabel lblPreviousScan;
    private JABSFaddingLabel lblWeighingTickets;

    private ContainerIDCodeTS containerIDCode;
    private JLabel lblContainerIdCode;
    private JLabel lblNett;
    private JLabel lblGross;
    private JLabel lblUnit;
    private JLabel lblUnit1;
    private JABSRealRedisplayField txtNett;
    private WeightTS tsGrossWeight;

    private TextFieldTS txtCustomer;

    private ButtonTS selectAll;
    private ButtonTS noteUp;
    private ButtonTS noteDown;

    private ActionAccept actionAccept;
    private ActionCaptureWeight actionCaptureWeight;
    private ActionCancel actionCancel;
    private ActionStop actionStop;
    private ActionMoveUp actionMoveNoteUp;
    private ActionMoveDown actionMoveNoteDown;
    private ActionSelectAll actionSelectAll;
    private ActionPrint actionPrint;
    private CustomerTS tsCustomer;
    private JABSRealRedisplayField txtTareWeight;
    
    private ActionF2 actionF2;
    private ActionF3 actionF3;
    private ButtonTS buttonF2;
    private ButtonTS buttonF3;

}
