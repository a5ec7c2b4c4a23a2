/*
 * Shows the product-counting touch screen used while receiving, in-scanning and out-scanning
 * laundry batches, and hands the counts to the shared PWBSettings state. setMode and setTSParent
 * come first, then getToolBar, because setInitialMode rebuilds the panel from mode and parentTS
 * and also reads the toolbar buttons. Count buttons live in a TabbedPaneProducts; the toolbar
 * actions change the selected button's count, and processCountings gathers every changed button
 * into PWBSettings.countings before mode-specific processing. Navigation always goes through
 * parentTS.showScreen, and both customer and client are resolved from PWBSettings with fallbacks.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSButton;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class CountProductsScreen extends JPanel implements IScreenTS, IPaterNosterUnloader {
	/**
	 * Strings for labels, titles and error messages are looked up in this bundle by key.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	/**
	 * Values for the mode field, set through setMode; they pick which fields show, what
	 * processCountings does and where the actions navigate.
	 */
	public static final int MODE_SOIL_RECEIV          = 1;
	public static final int MODE_INSCAN_BULK          = 2;
	public static final int MODE_OUTSCAN_SORT         = 3;
	public static final int MODE_ASSIGN_PRODUCTS      = 4;
	public static final int MODE_SOIL_COUNT_APP       = 5;
	public static final int MODE_SERVICE_REGISTRATION = 6;
	
	/**
	 * Stored by setScreenNumber but not read anywhere else in this class.
	 */
	protected int screenNumber;	

	// North panel
	JABSFaddingLabel		titleSoilReceivingCountProducts;
    
    JLabel					lblCustomer;
    JABSRedisplayCustomer	txtCustomer;
    protected JABSButton	btnInstructions;
    JLabel					lblClient;
    TextFieldTS				txtClient;
    JLabel					lblNote;
    TextFieldTS				txtNote;
    JLabel					lblBatch;
    TextFieldTS				txtBatch;
    JLabel					lblBoxNumber;
    TextFieldTS				txtBoxNumber;

	JABSFaddingLabel	titleProducts;

	// Site Central panel
	TabbedPaneProducts tabPanel;
	
	// Toolbar buttons
    ActionTS actionScan;
    ActionTS actionPlus1;
    ActionTS actionPlus5;
    ActionTS actionPlus10;
    ActionTS actionClear;
    ActionTS actionMinus1;
    ActionTS actionOk;
    ActionTS actionChangeClient;
    ActionTS actionCompletness;
    ActionTS actionChangeCustomer;

    ButtonTS btnScan;
    ButtonTS btnPlus1;
    ButtonTS btnPlus5;
    ButtonTS btnPlus10;
    ButtonTS btnClear;
    ButtonTS btnMinus1;
    ButtonTS btnOk;
    ButtonTS btnChangeClient;
    ButtonTS btnCompletness;
    ButtonTS btnChangeCustomer;
	/**
	 * Computed by setInitialMode just before jbInit, which passes it on to the tab panel.
	 */
	long customerID;
    	
    Frame parent;
    
    /**
     * The note last given to setClientDeliveryNote, possibly null; the change-client action falls
     * back to PWBSettings.clientDeliveryNote when it is null.
     */
    ClientDeliveryNote clientDeliveryNote;
    /**
     * Passed to the batch's getBatchProductionCode to format the batch code shown in txtBatch.
     */
    int settingBatchCodeUsage;
    
    int mode;
    IMainApplicationTS parentTS;
    ABSGridBagPanel northPanel;
    private JPanel toolbar;
	private boolean showSequence;
	/**
	 * A value of 1 makes the Ok action print batch cards in bulk in-scan mode.
	 */
	private int ssPrintBatchCards;
    
	/**
	 * Both settings are read once here; if the server call fails a dialog is shown and any setting
	 * not yet read stays 0, which turns batch-card printing off.
	 */
	public CountProductsScreen() throws Exception {
    	try {
    		settingBatchCodeUsage = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");
    		ssPrintBatchCards =ProxyAppServer.getInstance().getIntegerSettingValue("PRINTBATCHCARDS");
        } catch (Exception ex) {
        	ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
    }
    
    public void selectNextField() {
    }
    
    public void setScreenNumber(int screenNumber) {
    	this.screenNumber = screenNumber;
    }
    
    /**
     * Fills the read-only header fields from the note and from PWBSettings; cdn may be null, which
     * blanks the note and box fields.
     */
    public void setClientDeliveryNote(ClientDeliveryNote cdn) {
		// Batch text is the production code, then " - " and the note's sequence number when
		// sequences are shown and cdn is set, then ", " and the colour description; code A7,
		// sequence 3 and colour Blue give "A7 - 3, Blue".
		txtBatch.setText(PWBSettings.batch.getBatchProductionCode(settingBatchCodeUsage)
				+ (isShowSequence() && (cdn != null) ? (" - " + cdn.getSequenceNumber()) : "")
				+ ", "
				+ (PWBSettings.batch.getBatchColor()).getDescription());
    	txtBatch.setBackground(ABSUtil.getColorFromHexaValue(PWBSettings.batch.getBatchColor().getScreenColor()));
    	
    	clientDeliveryNote = cdn;
		// The customer shown falls back in order: the selected customer, the client's customer,
		// the batch's customer, then an empty field.
		if (PWBSettings.customer != null) {
			txtCustomer.setText(PWBSettings.customer.getNumber() + " " + PWBSettings.customer.getName());
		} else if (PWBSettings.client != null && PWBSettings.client.getCustomer() != null) {
			txtCustomer.setText(PWBSettings.client.getCustomer().getNumber() + " " + PWBSettings.client.getCustomer().getName());
		} else if (PWBSettings.batch != null && PWBSettings.batch.getCustomer() != null) {
			txtCustomer.setText(PWBSettings.batch.getCustomer().getNumber() + " " + PWBSettings.batch.getCustomer().getName());
		} else {
			txtCustomer.setText("");
		}
		// The note's client is used only when it differs from the selected client, or when no
		// client is selected.
		if (cdn != null && cdn.getClient() != null &&
                (PWBSettings.client == null || cdn.getClient().getID() != PWBSettings.client.getID())) {
			// A client with no number or name is reloaded by ID; the customer taken from the old
			// object is put back on the reloaded one, so the note keeps its customer link. A
			// failed reload is only printed, and the old client stays.
			if (cdn.getClient().getClientNumber() <= 0 || cdn.getClient().getName() == null) {
				try {
					Customer savCustomer = cdn.getClient().getCustomer();
					cdn.setClient(ProxyAppServer.getInstance().getPWBMgr().getClient(cdn.getClient().getID()));
					cdn.getClient().setCustomer(savCustomer);
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
			txtClient.setText(cdn.getClient().getClientNumber() + " " + cdn.getClient().getName());
            // The tab panel may not exist yet, so the client's button mask is applied only when it
            // does.
            if (tabPanel != null) tabPanel.applyEnabledButtonsMaskForClient(cdn.getClient().getID());
		} else if (PWBSettings.client != null) {
			// The selected client's first name is appended after a comma only when it is present
			// and not empty.
			txtClient.setText(((PWBSettings.client.getFirstName() != null && !PWBSettings.client.getFirstName().isEmpty()) ? (PWBSettings.client.getClientNumber() + " " + PWBSettings.client.getName() + ", " + PWBSettings.client.getFirstName()) : (PWBSettings.client.getClientNumber() + " " + PWBSettings.client.getName())));
            if (tabPanel != null) tabPanel.applyEnabledButtonsMaskForClient(PWBSettings.client.getID());
		} else {
			txtClient.setText("");
		}
		if (cdn != null) {
			txtNote.setText(cdn.getNoteNumber() + "");
			txtBoxNumber.setText(cdn.getBoxNumber() + "");
		} else {
			txtNote.setText("");
			txtBoxNumber.setText("");
		}
		// In out-scan sort mode with default filling on, each enabled count button whose product,
		// size definition and finishing method IDs all match a note line is preloaded with that
		// line's counted-out quantity. Setting prev and initial count to the same value means the
		// button counts as unchanged in processCountings until it is edited.
		if (mode == MODE_OUTSCAN_SORT && PWBSettings.FILLDEFAULTCOUNTEDOUT && cdn != null) {
			// load countedOut
			try {
				ArrayList lines = ProxyAppServer.getInstance().getPWBMgr().getAllClientDeliveryNoteLines(cdn.getID());
				if (lines != null) {
					for(Iterator it = lines.iterator(); it.hasNext();) {
						ClientDeliveryNoteLine cdnl = (ClientDeliveryNoteLine)it.next();
						for(Iterator it2 = tabPanel.countButtons.iterator(); it2.hasNext();) {
                            TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it2.next();
							if (!cb.isEnabled()) continue;
							if (cb.getTouchScreenButton().getProduct().getID() != cdnl.getProduct().getID() ||
								cb.getTouchScreenButton().getSizeDefinition().getID() != cdnl.getSizeDefinition().getID() ||
								cb.getTouchScreenButton().getFinishingMethod().getID() != cdnl.getFinishingMethod().getID()) continue;
							cb.setPrevCount(cdnl.getQtyCountedOut());
							cb.setInitialCount(cdnl.getQtyCountedOut());
						}
					}
				}
			} catch(Exception ex) {
				ExceptionHandler.handleWithDialog(ex, res.getString("Error1"));
			}
		}
	}
    
    /**
     * Builds the header fields and a new tab panel from the current mode, customerID and parentTS,
     * so those must be set before it runs; parentTS is cast to Frame for the customer field.
     */
    private void jbInit() throws Exception {
        titleSoilReceivingCountProducts = new JABSFaddingLabel();
        titleSoilReceivingCountProducts.setText(res.getString("titleSoilReceivingCountProducts_Text"));
        titleSoilReceivingCountProducts.setFont(TSSettings.TITLE_LABEL_FONT);
        
        lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer_Text"));
        lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);

        txtCustomer = new JABSRedisplayCustomer(
        										(Frame)parentTS,
												"TSSoilReceiving",
												null,
												true);
        txtCustomer.setPreferredSize(new Dimension(300, 35));
        txtCustomer.setFont(TSSettings.TEXT_FIELD_FONT);
        // The customer field is display only; customers are changed through btnChangeCustomer.
        txtCustomer.setEnabled(false);
        btnInstructions = new JABSButton(true);
        btnInstructions.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/info.gif"));
        btnInstructions.setPreferredSize(ABSGridBagPanel.TOUCH_FIELD);
        // The info button only shows manual info when a customer is selected; setInitialMode
        // decides whether it is enabled.
        btnInstructions.addActionListener(new java.awt.event.ActionListener() {
        	public void actionPerformed(ActionEvent evt) {
        		if (PWBSettings.customer != null) {
        			txtCustomer.showManualInfo(PWBSettings.customer);
        		}
        	}
        });	
        btnInstructions.setEnabled(false);

        lblClient = new JLabel();
        lblClient.setText(res.getString("lblClient_Text1"));
        lblClient.setFont(TSSettings.TEXT_FIELD_FONT);

        txtClient = new TextFieldTS();
        txtClient.setPreferredSize(new Dimension(300, 35));
        txtClient.setEnabled(false);

        lblNote = new JLabel();
        lblNote.setText(res.getString("lblNote_Text"));
        lblNote.setFont(TSSettings.TEXT_FIELD_FONT);
        
        txtNote = new TextFieldTS();
        txtNote.setPreferredSize(new Dimension(200, 35));
        txtNote.setEnabled(false);

        lblBatch = new JLabel();
        lblBatch.setText(res.getString("lblBatch_Text2"));
        lblBatch.setFont(TSSettings.TEXT_FIELD_FONT);
        
        txtBatch = new TextFieldTS();
        txtBatch.setPreferredSize(new Dimension(200, 35));
        txtBatch.setEnabled(false);

        actionChangeClient = new ActionChangeClient();
        btnChangeClient = new ButtonTS();
        btnChangeClient.setAction(actionChangeClient);

        lblBoxNumber = new JLabel();
        lblBoxNumber.setText(res.getString("lblBoxNumber_Text"));

        txtBoxNumber = new TextFieldTS();
        txtBoxNumber.setFont(TSSettings.TEXT_FIELD_FONT);
        txtBoxNumber.setPreferredSize(new Dimension(100, 45));
        txtBoxNumber.setEnabled(false);
        
        titleProducts = new JABSFaddingLabel();
        titleProducts.setFont(TSSettings.TEXT_FIELD_FONT);
        titleProducts.setText(res.getString("titleProducts_Text1"));
        
        actionChangeCustomer = new ActionChangeCustomer();
        btnChangeCustomer = new ButtonTS();
        btnChangeCustomer.setAction(actionChangeCustomer);
        
        // The tab panel's reselect callbacks are routed to reselectClientCount, and its
        // enableButtons calls only toggle the clear and minus-one buttons.
        tabPanel = new TabbedPaneProducts(mode, parent, 1) {
        	public void reselectClient() {
        		reselectClientCount(null);
        	}
        	public void reselectClient(SelectionCriteria sc) {
        		reselectClientCount(sc);
        	}
        	public void reselectClient(SelectionCriteria sc, CountButton countButton) {
        		reselectClientCount(sc, countButton);
        	}
        	public void enableButtons(boolean enable) {
        		enableButtonsOnScreen(enable); 
        	}
        };
		tabPanel.setCustomerID(customerID);
        tabPanel.setParentTS(parentTS);
        
		northPanel = new ABSGridBagPanel();
		
        northPanel.addComponent(lblCustomer, 1, 1);
        northPanel.addFilledComponent(txtCustomer, 1, 2, 2, 1, 2);
        northPanel.addComponent(btnInstructions, 1, 4);
        northPanel.addComponent(btnChangeCustomer, 1, 5);
        
        northPanel.addComponent(lblClient, 2, 1);
        northPanel.addFilledComponent(txtClient, 2, 2, 3, 1, 2);

        northPanel.addComponent(lblNote, 1, 5);
        northPanel.addComponent(txtNote, 1, 6);

        northPanel.addComponent(lblBatch, 2, 5);
        northPanel.addComponent(txtBatch, 2, 6);
        northPanel.addComponent(btnChangeClient, 2, 5);

        northPanel.addComponent(lblBoxNumber, 1, 6);
        northPanel.addComponent(txtBoxNumber, 2, 6);
        
        northPanel.addFilledComponent(titleProducts, 3, 1, 6, 1, 2);

        setLayout(new BorderLayout());
        
        add(northPanel, BorderLayout.NORTH);
        add(tabPanel, BorderLayout.CENTER);
    }
    
    /**
     * Each call creates new actions and buttons and replaces the fields, so a caller should add
     * the returned box once and call this before setInitialMode.
     */
    public Box getToolBar() {
        actionScan = new ActionScan();
        actionPlus1 = new ActionPlus1();
        actionPlus5 = new ActionPlus5();
        actionPlus10 = new ActionPlus10();
        actionClear = new ActionClear();
        actionMinus1 = new ActionMinus1();
        actionCompletness = new ActionCompletness();
        actionOk = new ActionOk();
        
        Box toolBarPanel = Box.createHorizontalBox();
        
        btnScan = new ButtonTS();
        btnScan.setAction(actionScan);
        btnScan.setMargin(new Insets(5, 5, 5, 5));
        btnPlus1 = new ButtonTS();
        btnPlus1.setAction(actionPlus1);
        btnPlus1.setMargin(new Insets(5, 5, 5, 5));
        btnPlus5 = new ButtonTS();
        btnPlus5.setAction(actionPlus5);
        btnPlus5.setMargin(new Insets(5, 5, 5, 5));
        btnPlus10 = new ButtonTS();
        btnPlus10.setAction(actionPlus10);
        btnPlus10.setMargin(new Insets(5, 5, 5, 5));
        btnClear = new ButtonTS();
        btnClear.setAction(actionClear);
        btnClear.setMargin(new Insets(5, 5, 5, 5));
        btnMinus1 = new ButtonTS();
        btnMinus1.setAction(actionMinus1);
        btnMinus1.setMargin(new Insets(5, 5, 5, 5));
        btnCompletness = new ButtonTS();
        btnCompletness.setAction(actionCompletness);
        btnCompletness.setMargin(new Insets(5, 5, 5, 5));
        btnOk = new ButtonTS();
        btnOk.setAction(actionOk);
        btnOk.setMargin(new Insets(5, 5, 5, 5));
        
        toolbar = new javax.swing.JPanel();
        // The six count buttons share one grid row; completeness and Ok are added after it in the
        // outer horizontal box.
        toolbar.setLayout(new GridLayout(1,8,2,1));
        toolbar.add(btnScan);
        toolbar.add(btnPlus1);
        toolbar.add(btnPlus5);
        toolbar.add(btnPlus10);
        toolbar.add(btnClear);
        toolbar.add(btnMinus1);
        
        toolBarPanel.add(toolbar);
        toolBarPanel.add(btnCompletness);
        toolBarPanel.add(btnOk);

        return toolBarPanel;
    }
    
    public void setShowSequence(boolean showSequence) {
		this.showSequence = showSequence;
	}

    public boolean isShowSequence() {
		return showSequence;
	}

    /**
     * Saves the counts without clearing the client and then moves to the scan screen that matches
     * the mode.
     */
    private class ActionScan extends ActionTS {
        ActionScan() {
            super(res.getString("Scan"), 85, "/obvatia/ts/icons/inscan4.gif");
        }
        public void actionPerformed(ActionEvent e) {
			if (mode == MODE_INSCAN_BULK ||
				mode == MODE_OUTSCAN_SORT ||
                mode == MODE_SOIL_RECEIV) {
				// The selected button is deactivated first so the value being edited is part of
				// the counts that are saved.
				if (tabPanel.currentCountButton != null) tabPanel.currentCountButton.dezactivate(false);
				processCountings(false);
			}
            if (mode == MODE_INSCAN_BULK) {
        		parentTS.showScreen(4, 2);
            }
            if (mode == MODE_SOIL_RECEIV) {
            	// In soil-receiving mode processCountings has already shown screen (2, 2), so this
            	// call follows it.
            	parentTS.showScreen(4, MODE_SOIL_RECEIV);
            }
			if (mode == MODE_OUTSCAN_SORT) {
				// When sortBatch returns false the counts are saved but the screen stays put.
				if (!PWBSettings.sortBatch()) {
					return;
				} else {
					boolean bulk = false;
					if (PWBSettings.customer != null && PWBSettings.customer.getCustomerResidentialSettings().isOutscanBulk()) {
						bulk = true;
					}
					// The customer's out-scan-bulk setting picks variant 2 of screen 7; otherwise
					// variant 1 is used.
					parentTS.showScreen(7, bulk ? 2 : 1);
				}
			}
        }
    }
    
    /**
     * The plus, clear and minus actions only act on the selected count button and do nothing when
     * none is selected.
     */
    private class ActionPlus1 extends ActionTS {
        ActionPlus1() {
            super("+1", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) {
				tabPanel.currentCountButton.addValueCount(1);
			}
        }
    }
    
    private class ActionPlus5 extends ActionTS {
        ActionPlus5() {
            super("5", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) {
				tabPanel.currentCountButton.addValueCount(5);
			}
        }
    }
    
    private class ActionPlus10 extends ActionTS {
        ActionPlus10() {
            super("10", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) {
				tabPanel.currentCountButton.addValueCount(10);
			}
        }
    }
    
    private class ActionClear extends ActionTS {
        ActionClear() {
            super(res.getString("Clear"), 0, null);
        }
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) {
				tabPanel.currentCountButton.clear();
			}
        }
    }
    
    private class ActionMinus1 extends ActionTS {
        ActionMinus1() {
            super("-1", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) {
				tabPanel.currentCountButton.decrease();
			}
        }
    }
    
    private class ActionOk extends ActionTS {
        ActionOk() {
            super(res.getString("btnEndBatch"), 121, "/obvatia/ts/icons/Ok.gif");
        }
        /**
         * Deactivates the selected button and saves the counts with the client cleared. In
         * soil-receiving mode processCountings itself moves to screen (2, 2).
         */
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) tabPanel.currentCountButton.dezactivate(false);
			processCountings();
	   		if (mode == MODE_INSCAN_BULK) {
	   			// Batch cards are printed only when the setting equals 1 and a batch is selected.
	   			if(ssPrintBatchCards == 1){
	   				if(PWBSettings.batch != null)
	   					ScreenSelectClient.printBatchCards("SoilReceiving", PWBSettings.batch.getID());
	   			}
	   			
	        	parentTS.showScreen(4, 2);
	   		}
	   		if (mode == MODE_OUTSCAN_SORT) {
	   			actionQuitBatch();
	   		}
        }
    }
    
    /**
     * Looks through the workstation's serial port configurations for the device type and brand
     * pair below, and tells the quit-batch dialog whether one was found. This screen is passed to
     * the dialog as its unloader.
     */
    public void actionQuitBatch() {
		/* detect if a paternoster is installed */
		ArrayList comportConfigurations = ABSSettings.getWorkstationSettings().getComportConfigurations();
		Iterator it = comportConfigurations.iterator();
		boolean hasPaterNoster = false;
		while(it.hasNext()) {
			ComportConfiguration cc = (ComportConfiguration)it.next();
			if (cc.getSerialDevice().getDevicetype().equals("SRT") &&
			    cc.getSerialDevice().getBrandtype().equals("PNTechnico")) {
			    hasPaterNoster = true;
			}
		}
		QuitBatchDialog dlg = new QuitBatchDialog(parentTS, this, null /*papPanel*/, hasPaterNoster);
		dlg.setVisible(true);
    }
    
    /**
     * Saves the counts, clears the client, and opens client selection with optional extra
     * selection criteria.
     */
    public void reselectClientCount(SelectionCriteria sc) {
    	reselectClientCount(sc, null);
    }
    
    /**
     * After saving, countButton becomes the selected button again, which lets the tab panel keep a
     * button selected across client selection.
     */
    public void reselectClientCount(SelectionCriteria sc, TabbedPaneProducts.CountButton countButton) {
    	processCountings(true, countButton);
    	
    	// The batch's customer is used when no customer is selected yet.
    	if (PWBSettings.customer == null) {
    		PWBSettings.customer = PWBSettings.batch.getCustomer();
    	}
    	
		// Extra criteria are given only to a soil-receiving parent, and only when criteria were
		// passed.
		if (parentTS instanceof TSAppSoilReceiving) {
			if (sc != null) ((TSAppSoilReceiving)parentTS).setAdditionalSC(sc);
		}

    	parentTS.showScreen(2, 3);
    }
    
    public void processCountings() {
    	processCountings(true);
    }
    
    public void processCountings(boolean clearClient) {
    	processCountings(clearClient, null);
    }
    
    /**
     * Saves the counts for the current mode; countButton, possibly null, becomes the selected
     * button afterwards, so a null argument leaves nothing selected.
     */
    public void processCountings(boolean clearClient, TabbedPaneProducts.CountButton countButton) {
        try {
	        // If the batch was closed elsewhere the user is warned and sent to screen 1, and
	        // nothing is saved. If the check itself throws, the error is handled and saving goes
	        // on.
	        if (PWBSettings.batch != null && PWBSettings.isBatchClosed(PWBSettings.batch.getID())) {
	        	OptionPaneTS.showMessageDialog(
	        		this,
	        		res.getString("msgBatchClosedByOtherUser"),
	        		res.getString("Error"),
	        		OptionPaneTS.WARNING_MESSAGE);
	        	if (parentTS != null) parentTS.showScreen(1);
	        	return;
	        }
        } catch(Exception ex) { ExceptionHandler.handle(ex);
        }
        
		ArrayList countings = new ArrayList();
		for(Iterator it = tabPanel.countButtons.iterator(); it.hasNext();) {
            TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
			TouchScreenButton tsb = cb.getTouchScreenButton();
			// A button is included when its count is positive, or when it is zero but initial and
			// prev counts differ, so a value that was cleared is still sent; 0 with initial 3 and
			// prev 2 is sent, 0 with 3 and 3 is not.
			if (tsb.getCount() > 0
				|| (tsb.getCount() == 0 && cb.getInitialCount() != cb.getPrevCount())) {
				countings.add(tsb);
			}
		}
		PWBSettings.countings = countings;
		
   		// Soil receiving can clear the client, keeping it as prevClient, and then returns to
   		// screen (2, 2). Out-scan sort and bulk in-scan pass different flags to
   		// PWBSettings.processCountings; bulk in-scan's second flag is the inverse of
   		// PWBSettings.outscan.
   		if (mode == MODE_SOIL_RECEIV) {
			if (clearClient) {
				PWBSettings.prevClient = PWBSettings.client;
				PWBSettings.client = null;
			}
			PWBSettings.processCountings(false, true);
			parentTS.showScreen(2, 2);
		}
		if (mode == MODE_OUTSCAN_SORT) {
			PWBSettings.processCountings(false, false);
		}
   		if (mode == MODE_INSCAN_BULK) {
			PWBSettings.processCountings(true, !PWBSettings.outscan);
   		}
   		
		// Only buttons with a positive count are reset, so a zero-count button that differed from
		// its initial value keeps its counters.
		for(Iterator it = tabPanel.countButtons.iterator(); it.hasNext();) {
            TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
			TouchScreenButton tsb = cb.getTouchScreenButton();
			if (tsb.getCount() > 0) {
				cb.resetCounters();
			}
		}
		
		tabPanel.currentCountButton = countButton;
   	}

	public void setTSParent(IMainApplicationTS mainAppTS) {
		parentTS = mainAppTS;
	}
	
	public void addKeyadNumeric(KeypadNumeric keypad) {
	}
	
	public void removeKeyadNumeric(KeypadNumeric keypad) {
	}
	
	public String getTitle() {
		return res.getString("Soil_Count");
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * Prepares the screen each time it is shown. It needs mode, parentTS and the toolbar from
	 * getToolBar to be set up already.
	 */
	public void setInitialMode() {
		// customerID is taken from the selected customer, else the client's customer, else the
		// batch's customer, and stays 0 when none is found.
		customerID = 0;
		if (PWBSettings.customer != null) {
			customerID = PWBSettings.customer.getID();
        } else if (PWBSettings.client != null && PWBSettings.client.getCustomer() != null) {
        	customerID = PWBSettings.client.getCustomer().getID();
		} else if (PWBSettings.batch != null && PWBSettings.batch.getCustomer() != null) {
			customerID = PWBSettings.batch.getCustomer().getID();
		}
   		// The panel is rebuilt every time except in bulk in-scan mode when a count button is still
   		// selected; in that case the tab panel and its selection are kept.
   		if (!(mode == MODE_INSCAN_BULK) || tabPanel == null || tabPanel.currentCountButton == null) {
   			// Old panels are removed before jbInit adds new ones, so a rebuild doesn't stack
   			// components; on the first call northPanel is still null.
   			if (northPanel != null) {
	   			remove(northPanel);
	   			remove(tabPanel);
   			}
	   		try {
				jbInit();
			} catch(Exception ex) {
				ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			}
		}

   		titleSoilReceivingCountProducts.setText(res.getString("titleSoilReceivingCountProducts_Text"));
   		
   		// Out-scan sort shows the box number, change-client and completeness controls and hides
   		// batch and note; every other mode does the reverse.
   		if (mode == MODE_OUTSCAN_SORT) {
   			titleSoilReceivingCountProducts.setText(res.getString(" titleSoilReceivingCountProducts_Text"));
   			
   			lblBatch.setVisible(false);
   			txtBatch.setVisible(false);
   			
   			btnChangeClient.setVisible(true);
   			btnCompletness.setVisible(true);
   			
   			lblNote.setVisible(false);
   			txtNote.setVisible(false);

   			lblBoxNumber.setVisible(true);
   			txtBoxNumber.setVisible(true);
		} else {
   			lblBatch.setVisible(true);
   			txtBatch.setVisible(true);
   			
   			btnChangeClient.setVisible(false);
   			
   			btnCompletness.setVisible(false);
   			toolbar.remove(btnCompletness);
   			
   			lblNote.setVisible(true);
   			txtNote.setVisible(true);

   			lblBoxNumber.setVisible(false);
   			txtBoxNumber.setVisible(false);
		}

		setClientDeliveryNote(PWBSettings.clientDeliveryNote);

		setPreferredSize(new Dimension(700, 400));
		
		// The selected count button that was kept is activated again in bulk in-scan mode.
		if (mode == MODE_INSCAN_BULK && tabPanel.currentCountButton != null) tabPanel.currentCountButton.activate();
		if (mode == MODE_INSCAN_BULK) btnOk.setText(res.getString("btnBatchComplete"));
		else if (mode == MODE_SOIL_RECEIV)	 btnOk.setText(res.getString("btnClientComplete"));
		else btnOk.setText(res.getString("btnEndBatch"));
		
		// Changing the customer is offered only in bulk in-scan mode when the batch has no
		// customer.
		btnChangeCustomer.setVisible(mode == MODE_INSCAN_BULK && PWBSettings.batch.getCustomer() == null);
		
		txtCustomer.setCustomer(PWBSettings.customer, null, false, true);
		// The info button is enabled only when the customer field is drawn in the user-info colour
		// and a customer is selected; the colour is compared by reference.
		if (txtCustomer.getBackground() == ABSSettings.COLOR_USERINFO && PWBSettings.customer != null) {
			btnInstructions.setEnabled(true);
		} else {
			btnInstructions.setEnabled(false);
		}
	}
	
	public void close() {
	}
	
    public void stateChanged(ChangeEvent e) {
    }

    public void keypadTextEntered(String keypadText) {
    }
    
    private class ActionChangeClient extends ActionTS {
        ActionChangeClient() {
            super(res.getString("Change_Client"), 113, "/obvatia/ts/icons/Find.gif");
        }
        /**
         * Saves the counts, makes sure the customer's residential settings are loaded, prints the
         * delivery note when those settings ask for it, and then opens screen (2, 5).
         */
        public void actionPerformed(ActionEvent e) {
			if (tabPanel.currentCountButton != null) tabPanel.currentCountButton.dezactivate(false);
			processCountings();
			
			// The customer comes from the selection, else the client, else the note's client.
			Customer cust = (PWBSettings.customer != null)
            ? PWBSettings.customer
            : (PWBSettings.client != null ? PWBSettings.client.getCustomer() : null);
			if (clientDeliveryNote == null) clientDeliveryNote = PWBSettings.clientDeliveryNote;
			if (cust == null && clientDeliveryNote != null) {
				cust = clientDeliveryNote.getClient().getCustomer();
			}
			
			try {
				// Settings already linked to the customer are reloaded by ID; when none are
				// linked, the customer manager returns a customer with settings loaded. A failure
				// here is shown in a dialog and the action goes on with what it has.
				if (cust != null && cust.getCustomerResidentialSettings() != null) {
					CustomerResidentialSettings crs = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(
							cust.getCustomerResidentialSettings().getID(), CustomerResidentialSettings.class);					
					cust.setCustomerResidentialSettings(crs);
				} else if (cust != null && cust.getCustomerResidentialSettings() == null){
					cust = ProxyAppServer.getInstance().getCustomerMgr().loadCustomerResidentialSettings(cust);
				}
			} catch(Throwable t) {
				ExceptionHandler.handleWithDialog(t, t.getMessage());
			}
			// Printing happens only for the two print-on-change-client values, and PWBSettings'
			// note is preferred over the one shown here.
			if (cust != null && cust.getCustomerResidentialSettings() != null &&
				(cust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_OUTSCAN_UPON_CHANGE_CLIENT ||
				 cust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_SOILRECEIVING_OUTSCAN_UPON_CHANGE_CLIENT)) {
    			PrintClientDeliveryNoteUtil.actionPrintClientDeliveryNote(
    					PWBSettings.clientDeliveryNote == null ? clientDeliveryNote : PWBSettings.clientDeliveryNote,
    					(Frame)parentTS, 
    					"OutscanSort", res.getString("Error1") );
				}
			parentTS.showScreen(2, 5);
        }
    }
    
    private class ActionCompletness extends ActionTS {
        ActionCompletness() {
            super(res.getString("Completness"), 120, "/obvatia/ts/icons/completeness.gif");
        }
        public void actionPerformed(ActionEvent e) {
			// parentTS must be a JFrame for this cast.
			CompletenessDialog dlg = new CompletenessDialog((JFrame)parentTS);
			dlg.setVisible(true);
        }
    }
    
    private class ActionChangeCustomer extends ActionTS {
        ActionChangeCustomer() {
            // Unlike the other actions, the second argument here is a character.
            super(res.getString("Change_Customer"), 'C', "/obvatia/ts/icons/Find.gif");
        }
        public void actionPerformed(ActionEvent e) {
        	parentTS.showScreen(2, 7);
        }
    }
    
	/**
	 * Only the clear and minus-one buttons are toggled; the tab panel calls this through its
	 * enableButtons override.
	 */
	public void enableButtonsOnScreen(boolean enable) {
        btnClear.setEnabled(enable);
        btnMinus1.setEnabled(enable);
    }
    
    /**
     * With true, the selected count button must be present; it is unselected and dropped. With
     * false nothing happens.
     */
    public void setDezactivate(boolean deactivate) {
        if (deactivate) {
            tabPanel.currentCountButton.unselect();
            tabPanel.currentCountButton = null;
        }
    }
    
    /**
     * Every button made in getToolBar is toggled, plus change-client; the change-customer button
     * is left as it is.
     */
    public void enableAllButtons(boolean enable) {
        btnScan.setEnabled(enable);
        btnPlus1.setEnabled(enable);
        btnPlus5.setEnabled(enable);
        btnPlus10.setEnabled(enable);
        btnClear.setEnabled(enable);
        btnMinus1.setEnabled(enable);
        btnCompletness.setEnabled(enable);
        btnOk.setEnabled(enable);
        btnChangeClient.setEnabled(enable);
    }
    
	/**
	 * Printing runs on a new thread, so this returns at once and the screen stays responsive while
	 * notes and stickers print.
	 */
	public void printReport(ArrayList<ClientDeliveryNote> clientDeliveryNotes, boolean printDeliveryNotes, boolean printCustomerStickers) {
		new PrintThread(clientDeliveryNotes, printDeliveryNotes, printCustomerStickers).start();
	}
    
	/**
	 * Holds the notes and the two print flags, then hands them to the print utility with parentTS
	 * as the owner frame.
	 */
	private class PrintThread extends Thread {
		ArrayList cdns;
		boolean printDeliveryNotes;
		boolean printCustomerStickers;
		PrintThread (ArrayList cdns, boolean printDeliveryNotes, boolean printCustomerStickers) {
			this.cdns = cdns;
			this.printDeliveryNotes = printDeliveryNotes;
			this.printCustomerStickers = printCustomerStickers;
		}
		public void run() {
			PrintClientDeliveryNoteUtil.printClientDeliveryNotesAndStickersAtOutscan(
				cdns,
				(Frame)parentTS,
				res.getString("Error1"),
				printDeliveryNotes,
				printCustomerStickers);
		}
	}

}
