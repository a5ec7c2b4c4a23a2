/*
 * Runs a touch-screen scan panel that confirms bag-tag transfers. scanPerformed is the entry point
 * for each scan: it loads the tag from the server with getBagTagURI and checks it with
 * validateURI(BagTagScanInfo) against the date chosen with the earlier/later buttons. An accepted
 * tag goes to actionIDCodeScanned, which updates the customer field, the five-row recent-scans
 * table and the running bag count. It then goes to processBagTag, which asks the server to confirm
 * the transfer, hands the returned consignment notes to printConsignmentNoteReport for PDF export
 * or printing, and may set the conveyer-belt output through processFinished. The methods share
 * currentDate, currentCustomer, scannedBagTags, totalBags, consNotes, alreadyConfirmed and the
 * processing and timer state of the superclass.
 */
package obvatia.ts.bagtags;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.plant.Plant;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.scan.BagTagScanInfo;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonEarlier;
import obvatia.ts.ButtonLater;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.DateRedisplayTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.pwb.SpecialScansTableModel;
import obvatia.util.ABSConveyerBelt;
import obvatia.util.ABSFolders;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ScreenConfirmBagTransfer extends PWBGenericScanPanel
{

	/**
	 * Result of the current scan. It starts from the scan event and is cleared by a failed date
	 * check, a handled lookup exception or a failed confirmation.
	 */
	private boolean scanOk;
    
    private ABSResourceBundle res;
    
	
	//fields for date
    private JLabel lblDate;
    
    private ButtonEarlier btnEarlier;
    
    private ButtonLater btnLater;
    
    private DateRedisplayTS tsDateSelection;

    
    //fields for total collected Bags 
    private JIDCodeLabel lblTotalBagTags;
    
    private TextFieldTS txtTotalBagTags;
    
    private JABSFaddingLabel titleBagTag;
    
    private JABSFaddingLabel titleLastScans;
    
    private JABSFaddingLabel label1;

    //table for scans
    ScreenTableTS tableScans;

    /**
     * Assigned inside the table's createTableModel override, so it is only non-null once
     * tableScans has been built in initControls.
     */
    IABSTableModel tableModelScans;

    TableColumnModel tableColumnModelScans;
    
    
    //action for Quit
    private AbstractAction actionQuit;
    
    //button quit
    private ButtonTS btnQuit;
    
    //date 
    private Date currentDate;
    
    //current customer 
    private Customer currentCustomer;
    
    //scaned bagtags
    ArrayList scannedBagTags;

    /**
     * Running count shown in txtTotalBagTags. The constructor seeds it with the server's count for
     * today, and each accepted scan adds one. Changing the selected date does not reset it.
     * Because it has an initializer, Java resets it to 0 after the superclass constructor returns,
     * before the constructor body assigns the server value.
     */
    int totalBags = 0;
    
    //language code
	String languageCode;	
	
	// delivery stuff
	List<ConsignmentNote> consNotes;
	/**
	 * Set in processBagTag from the first returned consignment note; when false, the operator gets
	 * a "document printed" dialog. printConsignmentNoteReport declares a local of the same name,
	 * so its result does not reach this field.
	 */
	boolean isConsignmentNoteToEmail;    

	ABSResourceBundle resc;
    
    
    /**
     * Created only when the workstation has a digital output card number above zero;
     * processFinished checks the same condition before using it.
     */
    ABSConveyerBelt absConveyerBelt;
    
	/**
	 * Assigned only on the constructor's success path; processFinished dereferences it without a
	 * null check.
	 */
	Workstation workstation;        

	/**
	 * True when the scanned tag's stay number is 20; processBagTag then skips processFinished, so
	 * the conveyer belt is not driven again.
	 */
	boolean alreadyConfirmed;

    /**
     * The body uses res and txtTotalBagTags, which initControls creates, so the controls must
     * already exist when this runs. If the server returns no unique-id configurations for the
     * current business unit, the constructor throws with a localized message and the screen is not
     * built.
     */
    public ScreenConfirmBagTransfer(MainApplicationTS1 parentTS) throws Exception
    {
        super(38,parentTS,true); 
       
        // Initializes PWBSettings with the same value passed to the superclass.
        PWBSettings.initialize(38);
        
        // Loads the unique-id configurations that the ID code field uses to recognise bag-tag
        // codes.
        ArrayList configurations = ProxyAppServer.getInstance().getConfigurationMgrHelper()
			  							.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 8);

        if (configurations != null && configurations.size() > 0)
        {
            IDCodeField.setUniqueIdConfigurations(configurations);            
            
            // Asks the scan manager how many bags this workstation has scanned today; the date is
            // converted to a long with ABSUtil before the call.
            totalBags = ProxyAppServer.getInstance().getScanMgr().getNumberOfScannedBags(ABSSettings.getWorkstationSettings().getID(),ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())));
            txtTotalBagTags.setText(String.valueOf(totalBags));
            workstation = ABSSettings.getWorkstationSettings();
    		// The conveyer belt is only created for workstations with a positive digital output
    		// card number.
    		if (workstation.getDigitalOutputCardNumber() > 0)
    			absConveyerBelt = ABSConveyerBelt.getInstance(ABSFolders.getInstance().getBinFolder());
        }
        else
        	throw new Exception(res.getString("msgDefineCodeRangesForBags"));

    }

    /**
     * Handles one scan from start to finish: lookup, date check, table update, then confirmation
     * and printing on success, or the error sound and colours on failure. The timer started near
     * the end later clears the ID code through actionPerformed.
     */
    public void scanPerformed(ScanEvent se)
    {
        BagTagScanInfo bagTagInfo = null;
        boolean display = false;
        try
        {
            txtMessageArea.setText("");
            // Marks a scan as in progress so a timer tick arriving meanwhile does not clear the ID
            // code field.
            processing = true;
            scanStart();
            IDCodeField.setEditable(false);

            if (PWBSettings.messageFlagPane != null)
            {
                PWBSettings.messageFlagPane.setVisible(false);
            }
            scanOk = se.isScanOk();

            long diffTime = 0;

            if (scanOk)
            {

                long ctime = System.currentTimeMillis();

                try
                {
                	// Fetches the tag and publishes it on TSAppBagTransfer before validation, so
                	// the shared value is updated even for a tag that is rejected afterwards.
                	bagTagInfo = getBagTagURI(se.getIDCode());
                	
                    TSAppBagTransfer.bagTagScanInfo = bagTagInfo;
                    prevIDCode = se.getIDCode();
                    alreadyConfirmed = bagTagInfo.getStayNr() == 20;
                    
                    // A date mismatch writes its own message into txtMessageArea and only sets
                    // scanOk to false; the error branch below keeps that message because the scan
                    // event itself was fine.
                    if (validateURI(bagTagInfo))
                    {
                        actionIDCodeScanned(bagTagInfo);
                	} else {
                	    scanOk = false;
                	}

                }
                catch (Exception ex)
                {
                    // When processException returns false, the method returns at once. The finally
                    // block still resets processing and clears the code if the timer is not
                    // running.
                    if (processException(ex, se) == true) scanOk = false;
                    else return;
                }
                diffTime = System.currentTimeMillis()-ctime;
            }

            if (scanOk)
            {
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
                IDCodePanel.setBackground(ABSScanSettings.COLOR_OK);
                txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
                prevIDCode =se.getIDCode();
                titlePreviousScan.setText(res.getString("titlePreviousScan") + " " + prevIDCode); 
                PWBSettings.lastIDCode = prevIDCode;
                // Confirmation and printing run after the success sound and colours are shown, so
                // the operator sees the scan accepted before the server call finishes.
                processBagTag(bagTagInfo);
                
            } else
            {
                disableBottomToolBar();
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
                IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
                txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                // Only a scanner-level failure replaces the message text; validation and lookup
                // failures keep whatever message they set.
                if (!se.isScanOk()) txtMessageArea.setText(se.getErrorMessage());
            }
            timer.start();
        } catch (Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, "Error "+ex.getMessage());
            scanOk = false;
        } finally
        {
            processing = false;
            // When an exception prevented timer.start, the code is cleared here at once instead of
            // waiting for the timer tick.
            if (timer.isRunning() == false)
            {
                clearIDCode();
            }
        }
    }

    
    
    /**
     * Updates the on-screen state for an accepted tag. The customer object is rebuilt only when
     * the customer number changes, so consecutive scans for one customer keep the same instance
     * for the instructions button.
     */
    protected void actionIDCodeScanned(BagTagScanInfo uri)
    {
        if(uri == null) return;

        if (currentCustomer == null || currentCustomer.getNumber() != uri.getCustomerNumber())
        {
            currentCustomer = new Customer(uri.getCustomerID());
            currentCustomer.setName(uri.getCustomerName());
            currentCustomer.setNumber(uri.getCustomerNumber());
        }

        txtCustomer2.setCustomer(currentCustomer);
        // The background is compared by reference with COLOR_USERINFO, which
        // txtCustomer2.setCustomer is expected to set when the customer has user info; only then
        // is the instructions button enabled.
        if(txtCustomer2.getBackground() == ABSSettings.COLOR_USERINFO && currentCustomer != null)
        	btnInstructions.setEnabled(true);
        else btnInstructions.setEnabled(false);
    	txtCustomer2.setText(String.valueOf(uri.getCustomerNumber()), uri.getCustomerName());

        // Keeps at most five scans, newest first. For example, with tags A–E listed, scanning F
        // removes E at index 4 and inserts F at index 0, giving F, A, B, C, D.
        if (scannedBagTags == null)
        	scannedBagTags = new ArrayList(5);
        if (scannedBagTags.size() == 5)
        	scannedBagTags.remove(4);
        scannedBagTags.add(0, uri);
		
		
        // The whole table is repopulated from the list on each scan instead of inserting one row.
        tableModelScans.populate(scannedBagTags);
         
        
        //Increment and show the number of total bag tags
         totalBags = totalBags + 1;
         txtTotalBagTags.setText(String.valueOf(totalBags));
    }    
    
    
    
    /**
     * Nothing to do on start scaning.
     */
    protected void scanStart()
    {
        
    }

    /**
     * Nothing to do on end scaning.
     */
    protected void scanEnd()
    {
        
    }

    /**
     * Synchronized so that timer ticks and date-button clicks are handled one at a time. A timer
     * tick stops the one-shot timer and clears the code unless a scan is still being processed.
     */
    public synchronized void actionPerformed(java.awt.event.ActionEvent e)
    {
    	    	
        if (e.getSource() == timer)
        {
            if (timer.isRunning())
            {
                timer.stop();
            }
            if (processing == false)
            {
                clearIDCode();
            }
        }
        
        if (e.getSource() instanceof ButtonEarlier)
        {
            navigate(false);
        }
        else if (e.getSource() instanceof ButtonLater)
        {
            navigate(true);
        }
        
    }

    /**
     * Do nothing in this case because it is overrided in other functions here.
     * Do not call this function at all.
     */
    protected URIScanInfo getURI(String IDCode) throws Exception
    {
        return null;
    }
    /**
	 * Not used here; bag tags are validated by validateURI(BagTagScanInfo).
	 * @param uri URIScanInfo
	 * @throws Exception
	 * @return always false
	 */
	protected boolean validateURI(URIScanInfo uri) throws Exception
	{

		return false;
	}

	 /**
	  * Delegates to the server scan manager; any exception propagates to scanPerformed, which
	  * passes it to processException.
	  */
	 protected BagTagScanInfo getBagTagURI(String IDCode) throws Exception
	 {
	 	return ProxyAppServer.getInstance().getScanMgr().getBagTagScanInfo(IDCode);
	 }

	/**
	 * Accepts a tag only when its delivery date equals the selected date, compared by
	 * ABSUtil.compareSQLDates. For example, with today selected, a tag delivered tomorrow is
	 * rejected and the message shows its delivery date.
	 */
	protected boolean validateURI(BagTagScanInfo uri) throws Exception
	{
		//reject bag tags whose delivery date differs from the selected date
		if (ABSUtil.compareSQLDates(uri.getDeliveryDate(), currentDate) != 0)
		{
			txtMessageArea.setText(res.getString("txtBagTagHasDeliveryDate") + " " + uri.getDeliveryDate().toString());
			return false;
		}
		return true;
	}
    /**
     * Do nothing in this case because it is overrided in other functions here.
     * Do not call this function at all.
     */
    protected void processURI(URIScanInfo uri, boolean accepted, ArrayList scanFlags, boolean updateLabel) throws Exception
    {
    }
    /**
     * Confirms the transfer on the server and prints or e-mails the resulting notes. The nested
     * finally blocks ensure that processing is reset, the code is cleared and the COM ports are
     * reopened even when confirmation or printing fails.
     */
    protected void processBagTag(BagTagScanInfo uri) throws Exception
    {
		// here deliver and print stuff
		consNotes = null;        
        try
        {
            IDCodeField.setEditable(false);
    		Language language = null;
    		try
    		{
    			language = ProxyAppServer.getInstance().getCustomerMgr().getLanguageForCustomer(uri.getCustomerID());
    		}
    		catch(Exception ex)
    		{
    			language = null;
    		}		
    		// the plant language code selects the report culture and formatting
    		languageCode = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage().getCode();
				

            // The server confirms the transfer and returns the consignment notes it produced; an
            // exception leaves consNotes null and skips printing.
            consNotes = ProxyAppServer.getInstance().getDeliveryMgr().confirmBagTagTransfer(uri);
        }
        catch (Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, "Error "+ex.getMessage());
            scanOk = false;
        } finally {
    		try
    		{
    			// Only the first note decides the flag. It is false only when the customer, the
    			// department (if any) and the delivery point (if any) all have e-mail disabled.
    			// For example, a customer without e-mail whose delivery point has e-mail enabled
    			// gives true.
    			if(consNotes != null && consNotes.size() > 0)
    			{
                    ConsignmentNote cn = consNotes.get(0);
                    isConsignmentNoteToEmail=((!cn.getCustomer().isConsignmentnoteToEmail())
                            && ((cn.getDepartment() == null || !cn.getDepartment().isConsignmentnoteToEmail()))
                            && (cn.getDeliveryPoint() == null || !cn.getDeliveryPoint().isConsignmentnoteToEmail()))?false:true;
                    ExceptionHandler.addToLog("Step013 :print1 ");
                    
                    printConsignmentNoteReport(languageCode, consNotes);
                    
                    ExceptionHandler.addToLog("Step13 : thread finished ");	
                    if(!isConsignmentNoteToEmail) OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), res.getString("msgDocPrinted"), null, JOptionPane.INFORMATION_MESSAGE);
			    }
    			
    			// The conveyer output depends only on alreadyConfirmed, not on whether
    			// confirmation or printing succeeded.
    			if (!alreadyConfirmed)
    				processFinished();
    		}    		
    		catch(Exception ex)
    		{
    			// Failures in printing or the conveyer are only printed to the console, so the
    			// scan still counts as successful.
    			ex.printStackTrace();
    		}
    		finally
            {
                processing = false;
                ExceptionHandler.addToLog("Step14 : before open com ");	
                clearIDCode();
                // The ID code field's COM ports are reopened as the last step of every path
                // through this method.
                IDCodeField.openComPorts();
                ExceptionHandler.addToLog("Step15 : afetr open com ");	
            }
        }
    }
    /**
     * Builds every widget used by layoutControls and the scan logic; res must be loaded first
     * because the labels below read their text from it.
     */
    protected void initControls()
    {

    	super.initControls();

        res = ABSResourceBundle.getBundle("TSAppBagTransfer_Res");

	    // resc holds the consignment-note messages used when printing or order-form preparation
	    // fails.
	    resc = ABSResourceBundle.getBundle("ConsignmentNote_Res");
        
        //left top part for date
        lblDate = new JLabel();
	    lblDate.setText(res.getString("lblDate"));
	    lblDate.setFont(TSSettings.TEXT_FIELD_FONT);
	    lblDate.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
	
		tsDateSelection= new DateRedisplayTS();
        tsDateSelection.setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
        tsDateSelection.setFont(TSSettings.BUTTON_DIGIT_FONT);
        tsDateSelection.setEnabled(true);
        tsDateSelection.setEditable(false);
        //set the current date
        currentDate = new Date(System.currentTimeMillis());
        tsDateSelection.setDate(currentDate);
		
		btnEarlier = new ButtonEarlier();
		btnEarlier.addActionListener(this);
		btnEarlier.setPreferredSize(new Dimension(100, 88)); 
		btnEarlier.setFont(TSSettings.BUTTON_BIG_FONT);

		btnLater = new ButtonLater();
		btnLater.addActionListener(this);
		btnLater.setPreferredSize(new Dimension(100, 88)); 
		btnLater.setFont(TSSettings.BUTTON_BIG_FONT);
		
        lblTotalBagTags = new JIDCodeLabel();
        lblTotalBagTags.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        lblTotalBagTags.setText(res.getString("lblTotalBagTags"));

		titleBagTag = new JABSFaddingLabel();
		titleBagTag.setText(res.getString("titleBagTag"));
		titleBagTag.setFont(TSSettings.TEXT_FIELD_FONT);

        //setting for the scanning part
        IDCodeLabel=new JIDCodeLabel();
        IDCodeLabel.setFont(TSSettings.TEXT_FIELD_FONT);
        IDCodeLabel.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        
        IDCodeField =new JIDCodeField(false, new String[]{"BAR", "CHP", "MAT", "PRN"});
        IDCodeField.setEditable(true);
        IDCodePanel = new JPanel();
        IDCodePanel.add(IDCodeLabel);
        IDCodePanel.add(IDCodeField);

        lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);

		txtCustomer2.setPreferredSize(new Dimension(400, 35));
		
    	// Shows manual info for whichever customer was last scanned; currentCustomer is null until
    	// the first accepted scan.
    	btnInstructions.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) 
			{
				txtCustomer2.showManualInfo(currentCustomer);
	        }
        });
		
		titlePreviousScan.setFont(TSSettings.TEXT_FIELD_FONT);

		titleLastScans = new JABSFaddingLabel();
		titleLastScans.setText(res.getString("titleLastScans"));
		titleLastScans.setFont(TSSettings.TEXT_FIELD_FONT);

		//creating models and view for table
        tableScans = new ScreenTableTS(false)
            {
                // The model is created through this override, which also stores it in
                // tableModelScans so actionIDCodeScanned can repopulate it.
                protected IABSTableModel createTableModel()
                {
                    tableModelScans = new SpecialScansTableModel()
                    {
                        // Maps a BagTagScanInfo to the model's nine columns: tag code at 0,
                        // customer number at 1, empty strings at 2–6, customer name at 7 and scan
                        // time at 8.
                        protected ArrayList mapObjectToRow(Object obj)
                        {
                            ArrayList row = new ArrayList();
                            row.add(0, ((BagTagScanInfo)obj).getBagTagIDCode());
                            row.add(1, Long.valueOf(((BagTagScanInfo)obj).getCustomerNumber()) );
                            row.add(2, "");
                            row.add(3, "");
                            row.add(4, "");
                            row.add(5, "");
                            row.add(6, "");
                           row.add(7, ((BagTagScanInfo)obj).getCustomerName());
                            row.add(8, ((BagTagScanInfo)obj).getScanTime());
                            return row;
                        }
                    };
                    return tableModelScans;
                }
                protected TableColumnModel createTableColumnModel()
                {
                    // Only model columns 0, 1, 7 and 8 are shown, with widths 200, 200, 400 and
                    // 50; the empty columns 2–6 stay hidden.
                    tableColumnModelScans = new DefaultTableColumnModel();
                    tableColumnModelScans.addColumn(new TableColumn(0,200));
                    tableColumnModelScans.addColumn(new TableColumn(1,200));
                    tableColumnModelScans.addColumn(new TableColumn(7,400));
                    tableColumnModelScans.addColumn(new TableColumn(8,50));
                    return tableColumnModelScans;
                }
                // The table is read-only, so saving, deleting and adding lines do nothing.
                protected void saveCurrentRecord() throws Exception
                {
                    //Do nothing here because it is not edit mode
                }
                protected void deleteRecord(long ID) throws Exception
                {
                    //Do nothing here because it is not edit mode
                }
                protected Object createNewLine()
                {
                    return null;
                }
            };

          tableScans.setPreferredSize(new Dimension(300, 200));

	
		label1 = new JABSFaddingLabel();
		label1.setText(" ");
		
		txtTotalBagTags=new TextFieldTS();
		txtTotalBagTags.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		// Disabled so the count is display-only and changes only through totalBags.
		txtTotalBagTags.setEnabled(false);

        txtMessageArea=new JTextPane();
        txtMessageArea.setEditable(false);
        
        txtMessageArea.setFont(ABSScanSettings.MESSAGE_FONT);
        
		// Centres the message text in bold, using the family and size of the message font, with 10
		// points of space above each paragraph.
		SimpleAttributeSet set = new SimpleAttributeSet(txtMessageArea.getCharacterAttributes());
		txtMessageArea.getStyledDocument();
		StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
		StyleConstants.setBold(set, true);
		StyleConstants.setFontFamily(set, ABSScanSettings.MESSAGE_FONT.getFamily());
		StyleConstants.setFontSize(set, ABSScanSettings.MESSAGE_FONT.getSize());
		StyleConstants.setSpaceAbove(set, 10);
		txtMessageArea.setParagraphAttributes(set, true);
    }

    /**
     * Places the date row (label, earlier, date, later) and the tag title in a header grid, the ID
     * code panel to the west, and an optional component to the east. The content grid holds the
     * previous scan, customer, recent scans and total, and a fixed-height message area forms the
     * footer.
     */
    protected void layoutControls()
    {

        //header panel (date+title+idcode)

    	JPanel headerPanel = new JPanel();
    	headerPanel.setLayout(new BorderLayout());
    	
    	ABSGridBagPanel gridDate = new ABSGridBagPanel();
    	gridDate.addComponent(lblDate,1,1);
    	gridDate.addComponent(btnEarlier,1,2);
    	gridDate.addComponent(tsDateSelection,1,3);
    	gridDate.addComponent(btnLater,1,4);
    	gridDate.addFilledComponent(titleBagTag,2,1,6,1,GridBagConstraints.HORIZONTAL);
    	headerPanel.add(gridDate,BorderLayout.NORTH);
        headerPanel.add(IDCodePanel, BorderLayout.WEST);
        Component rigthComponent = getComponentNextToIdCode(); 
        if(rigthComponent != null)
        headerPanel.add(rigthComponent, BorderLayout.EAST);
    	//messages panel
        msgAreaPanel = new JABSFaddingLabel();
        // Minimum and maximum height are both 65, so the message area never grows or shrinks
        // vertically.
        msgAreaPanel.setMinimumSize(new Dimension(10, 65));
        msgAreaPanel.setMaximumSize(new Dimension(5000, 65));
        msgAreaPanel.setPreferredSize(new Dimension(700, 65));
        msgAreaPanel.setLayout(new BorderLayout());
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.NORTH);
        msgAreaPanel.add(txtMessageArea, BorderLayout.CENTER);
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.SOUTH);
    	JPanel footerPanel = new JPanel();
    	footerPanel.setLayout(new BorderLayout());
    	footerPanel.add(msgAreaPanel, BorderLayout.CENTER);
        //---------------------------------------------------------
        setLayout(new BorderLayout());
        add(headerPanel, BorderLayout.NORTH);
        //main content
        add(contentPanel, BorderLayout.CENTER);
    	//footer
        add(footerPanel, BorderLayout.SOUTH);
        
        //setting for variables and titles
        contentPanel.setLayout(new BorderLayout());
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
        gridBagPanel.addFilledComponent(titlePreviousScan,1,1,9,1,GridBagConstraints.HORIZONTAL); 
        gridBagPanel.addComponent(lblCustomer,2,1);
        gridBagPanel.addComponent(txtCustomer2,2,2,3,1);
        gridBagPanel.addComponent(btnInstructions,2,5,1,1);
        
        gridBagPanel.addFilledComponent(titleLastScans,3,1,9,1,GridBagConstraints.HORIZONTAL);

        gridBagPanel.addFilledComponent(tableScans,4,1,9,1,GridBagConstraints.HORIZONTAL);
        
        gridBagPanel.addFilledComponent(label1,5,1,9,1,GridBagConstraints.HORIZONTAL);
        
        gridBagPanel.addComponent(lblTotalBagTags,6,1);
        gridBagPanel.addComponent(txtTotalBagTags, 6,2);
        
        contentPanel.add(gridBagPanel, BorderLayout.NORTH);
    }

    /**
     * The toolbar contains only the quit button, right-aligned and bound to F10 through
     * ActionQuit.
     */
    protected Box createToolBar(){
    	actionQuit = new ActionQuit(res.getString("btnQuit"));
		Box toolBarPanel = Box.createHorizontalBox();
		btnQuit = new ButtonTS();
		btnQuit.setAction(actionQuit);
		btnQuit.setMargin(new Insets(5, 2, 6, 3));
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(btnQuit, BorderLayout.EAST);
		toolBarPanel.add(panel);
		return toolBarPanel;
	}

    /**
     * Any failure while moving focus to the next field is shown in a dialog instead of propagating
     * to the caller.
     */
    public void stateChanged(ChangeEvent e)
    {
        try
        {
            selectNextField();
        } catch (Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, "");
        }

    }

    public void setInitialMode()
    {
    }

    public void close()
    {
    }
       
   
    /**
     * Calls close, which does nothing on this screen, and then asks the parent application to shut
     * down.
     */
    private class ActionQuit extends ActionTS
	{
        ActionQuit(String description)
        {
            super("F10 "+description, KeyEvent.VK_F10, "/obvatia/ts/icons/Cancel.gif");
        }
        public void actionPerformed(ActionEvent e)
        {
			ScreenConfirmBagTransfer.this.close();
            ScreenConfirmBagTransfer.this.getTSParent().shoutDown();
        }
    }
    
    /**
     * Moves the selected date one day and keeps it within six days of today. A button is disabled
     * exactly when its bound is reached. For example, stepping later from today+5 gives today+6,
     * which matches the limit and disables btnLater; stepping earlier again re-enables it.
     */
    private void navigate(boolean later)
    {
	      if (later)
	      {
	          currentDate = ABSUtil.getDatePlusDays(currentDate, 1);
	          if (ABSUtil.compareSQLDates(currentDate, ABSUtil.getDatePlusDays(new Date(System.currentTimeMillis()), 6)) == 0)
	              btnLater.setEnabled(false);
	          else btnLater.setEnabled(true);
	          btnEarlier.setEnabled(true);
	      } else
	      {
	          currentDate = ABSUtil.getDatePlusDays(currentDate, -1);
	          if (ABSUtil.compareSQLDates(currentDate, ABSUtil.getDatePlusDays(new Date(System.currentTimeMillis()), -6)) == 0)
	              btnEarlier.setEnabled(false);
	          else btnEarlier.setEnabled(true);
	          btnLater.setEnabled(true);
	      }
	      tsDateSelection.setDate(currentDate);
    }

  	/**
	 * Exports the consignment notes to PDF for e-mail or prints them.
	 * 
	 * @param languageCode report language code
	 * @param consNotes consignment notes to handle
	 * @return whether the last handled note goes by e-mail
	 */
	public boolean printConsignmentNoteReport(String languageCode, List<ConsignmentNote> consNotes) 
	{
		boolean isConsignmentNoteToEmail = false;

	    	try
		{	
			Plant plant=ProxyAppServer.getInstance().getPlantMgr().genericLoad(ABSSettings.getCurrentBusinessUnit().getPlant().getID(),Plant.class);
			Language language = plant.getLanguage();

			ArrayList parameters = new ArrayList();
			Iterator it = consNotes.iterator();
            
            String pdfExportPath=null;
            try {
                // A failed settings lookup is only logged, which leaves the path null so e-mail
                // notes are skipped.
                pdfExportPath=ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
            ConsignmentNote cn = new ConsignmentNote();
                ReportEngineNew ren  = null;

			while (it.hasNext())
			{
				cn = (ConsignmentNote) it.next();
				
				// Uses the same rule as processBagTag, but it is evaluated for every note; after
				// the loop the variable holds the last note's value, which is what the method
				// returns.
				isConsignmentNoteToEmail=((!cn.getCustomer().isConsignmentnoteToEmail())
                                && ((cn.getDepartment() == null || !cn.getDepartment().isConsignmentnoteToEmail()))
                                && (cn.getDeliveryPoint() == null || !cn.getDeliveryPoint().isConsignmentnoteToEmail()))?false:true;
				
				// A new engine is built for every note with the same fixed ranges; after the loop
				// the engine from the last note is reused to print the collected run.
				ren = new ReportEngineNew("ConsignmentNote.rpt");
				ren.setParameter("{?PARAM_LANGUAGECODE}", languageCode);
				ren.setParameter("{?PARAM_CORRECTIONTICKETS}", String.valueOf(Boolean.TRUE));
				ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", String.valueOf(" "));
				ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", String.valueOf("ZZZZZZZZZZZZ"));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DELIVERYPOINT}", String.valueOf(" "));
				ren.setParameter("{?PARAM_MAX_DELIVERYPOINT}", String.valueOf("ZZZZZZZZZZZZ"));
				ren.setParameter("{?PARAM_EXTERNAL_ORDER_NUMBER}", String.valueOf(""));
                if (isConsignmentNoteToEmail) {
                    if (pdfExportPath!=null && !pdfExportPath.equals("")) {
                  ExceptionHandler.addToLog("Step1 : reportCNPDF init ");			

                  ArrayList parametersCN = new ArrayList();
                  // Each e-mail note gets its own report run holding one ReportParam built from
                  // the note ID, the value 1 and the language code, so the PDF covers just that
                  // note.
                  ReportParam rp = new ReportParam(cn.getID(), 1, languageCode);
                  
                  parametersCN.add(rp);
                  long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parametersCN);
                  ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
                  ren.setPdfExportPath(pdfExportPath);
                  ren.setInvoiceInfo(new ReportEngineNew.InvoiceInfo(cn.getNoteNumber(),4, cn.getCustomer().getNumber()));
                  ExceptionHandler.addToLog("Step2 : reportCNPDF befor connect ");			
                  PrintingEngineManager.getInstance().connectReportServer();
                  ExceptionHandler.addToLog("Step3 : reportCNPDF afetr connect ");			
                  Workstation ws = ABSSettings.getWorkstationSettings();
                  PrintingEngineManager.getInstance().exportReportOnServerAndReturnPageCount(ren, (ws != null) ? ws.getDescription() : null, Locale.getDefault(),"PDF", null, 0);
                  ExceptionHandler.addToLog("Step4 : reportCNPDF done ");			
                  // An order form is also exported only when the customer's communication method
                  // code is "ORDER" and e-mail is enabled at the level the customer's
                  // consignment-note level selects. For example, at department level it needs a
                  // non-null department with e-mail enabled; the customer's own flag does not
                  // count then.
                  if(cn.getCustomer().getCommunicationMethod().getCode().equals("ORDER")
                      && ((cn.getCustomer().getConsignmentNoteLevel()==Customer.CONSIGNMENTNOTELEVEL_CUSTOMER_LEVEL && cn.getCustomer().isConsignmentnoteToEmail())
                      ||(cn.getCustomer().getConsignmentNoteLevel()==Customer.CONSIGNMENTNOTELEVEL_DEPARTMENT_LEVEL && cn.getDepartment()!=null && cn.getDepartment().isConsignmentnoteToEmail())
                      ||(cn.getCustomer().getConsignmentNoteLevel()==Customer.CONSIGNMENTNOTELEVEL_DELIVERYPOINT_LEVEL && cn.getDeliveryPoint()!=null && cn.getDeliveryPoint().isConsignmentnoteToEmail())))
                      {
                        ExceptionHandler.addToLog("Step5 : reportOrder init ");			
                        ReportEngineNew ren2=prepareOrderFormReport(language, plant);
                        ReportParam rp2=new ReportParam(cn.getCustomer().getID());
                        rp2.setDateValue1(cn.getDeliveryDate());
                        if(cn.getRoute()!=null) {
                          rp2.setNumber2Value(cn.getRoute().getID());
                        }
                        // The order-form parameter is appended to the list that already holds the
                        // note's parameter, so the second report run contains both entries.
                        parametersCN.add(rp2);
                        long reportRunID2 = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parametersCN);
                        ren2.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID2));
                        ren2.setPdfExportPath(pdfExportPath);
                        ren2.setInvoiceInfo(new ReportEngineNew.InvoiceInfo(cn.getNoteNumber(),4, cn.getCustomer().getNumber()));
                        ExceptionHandler.addToLog("Step6 : report order befor coonect ");			
                        PrintingEngineManager.getInstance().connectReportServer();
                        ExceptionHandler.addToLog("Step7 : report order after connect ");			
                        ws = ABSSettings.getWorkstationSettings();
                        PrintingEngineManager.getInstance().exportReportOnServerAndReturnPageCount(ren2, (ws != null) ? ws.getDescription() : null, Locale.getDefault(),"PDF", null, 0);
                        ExceptionHandler.addToLog("Step8 : report order done");			
                      }
                  ProxyAppServer.getInstance().getBillingMgr().updateColumn( "CONSIGNMENTNOTE", "EMAILSTATUS", cn.getID(), 1 ,4);
                  ExceptionHandler.addToLog("Step9 : table update ");			
                  }
                }
              else
                parameters.add(new ReportParam(cn.getID()));
			}
			ExceptionHandler.addToLog("Step10 : report pdf finshed ");			
			// Non-empty only when at least one note was not sent by e-mail; all such notes share
			// the single report run created here.
			if (parameters.size() > 0)
			{
				ExceptionHandler.addToLog("Step11 : printing ");			
				long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				PrintingEngineManager.getInstance().print(ren);
                // The order-form decision and its parameters come from the last note handled in
                // the loop, which may not be the last printed one if the final note went by
                // e-mail.
                if(cn.getCustomer().getCommunicationMethod().getCode().equals("ORDER"))
                {
                  ReportEngineNew ren2=prepareOrderFormReport(language, plant);
                  ReportParam rp2=new ReportParam(cn.getCustomer().getID());
                  rp2.setDateValue1(cn.getDeliveryDate());
                  if(cn.getRoute()!=null) {
                    rp2.setNumber2Value(cn.getRoute().getID());
                  }
                  // As in the e-mail branch, the order-form parameter joins the printed notes'
                  // parameters in a new report run.
                  parameters.add(rp2);
                  long reportRunID2 = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
                  ren2.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID2));
                  PrintingEngineManager.getInstance().print(ren2);
                }
				// Only the last note handled in the loop is marked with EMAILSTATUS 0.
				ProxyAppServer.getInstance().getBillingMgr().updateColumn( "CONSIGNMENTNOTE", "EMAILSTATUS", cn.getID(), 0 ,4);
			}
		} catch (Exception ex)
		{
			ExceptionHandler.handle(ex, resc.getString("Cannot_Print"));
		}
	
			ExceptionHandler.addToLog("Step12 : printing finished ");			
		
		return isConsignmentNoteToEmail;
	}
  
    /**
	 * Sets the conveyer belt output when a digital output card is configured.
	 */
	public void processFinished()
	{
			ExceptionHandler.addToLog("Step121 : process finished");			
		
		// workstation and absConveyerBelt are both set in the constructor under this same
		// condition, so the belt exists whenever this branch runs.
		if (workstation.getDigitalOutputCardNumber() > 0)
		{
			ExceptionHandler.addToLog("Step122 : process finished");			
		
			// Passes the workstation's number of cards and its card, port and channel numbers,
			// together with the value 100, before switching the board output.
			absConveyerBelt.setParameter(workstation.getDigitalOutputNumberOfCards(),
					workstation.getDigitalOutputCardNumber(), 
					workstation.getDigitalOutputPortNumber(),
					workstation.getDigitalOutputChannelNumber(),
					100);
			ExceptionHandler.addToLog("Step123 : process finished");			
			absConveyerBelt.setBoardOutput();
		}
			ExceptionHandler.addToLog("Step124 : process finished");			
		
	}
	
 	/**
	 * Prepare Order Form report
	 * 
	 * @param language report language
	 * @param plant plant printed on the form
	 * @return the prepared report
	 */
	private ReportEngineNew prepareOrderFormReport(Language language, Plant plant) 
	{
		ReportEngineNew ren  = null;
			
			//prepare Order Form report
			ren = new ReportEngineNew("OrderForm.rpt");
			
			try{
				ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
				ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", String.valueOf(" "));
				ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", String.valueOf("ZZZZZZZZZZZZ"));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));
				
	        	// Writes empty strings back into the Plant object for a null street, phone or fax,
	        	// so a later call with the same plant already sees the replaced values.
	        	if (plant.getAddress().getStreet() == null)
	        		plant.getAddress().setStreet("");
	        	if (plant.getPhoneNo() == null)
	        		plant.setPhoneNo("");
	        	if (plant.getFaxNo() == null)
	        		plant.setFaxNo("");
	        	
				ren.setParameter("{?PARAM_PLANT}", plant.getName());
				ren.setParameter("{?PARAM_PLANT_CITY}", plant.getAddress().getCity());
				ren.setParameter("{?PARAM_PLANT_ZIPCODE}", plant.getAddress().getZipCode());
				ren.setParameter("{?PARAM_PLANT_STATE}", plant.getAddress().getState());
				
				String hlpStr = "";
				if(plant.getAddress().getStreet() != null) 
					hlpStr = plant.getAddress().getStreet();
				ren.setParameter("{?PARAM_PLANT_ADDRESS}", hlpStr);

				hlpStr = "";
				if(plant.getPhoneNo() != null) 
					hlpStr = plant.getPhoneNo();
				ren.setParameter("{?PARAM_PLANT_PHONE}", hlpStr);

				hlpStr = "";
				if(plant.getFaxNo() != null) 
					hlpStr = plant.getFaxNo();
				ren.setParameter("{?PARAM_PLANT_FAX}", hlpStr);				
				
				ren.setParameter("{?PARAM_PAGE_PER_DEPARTMENT}", String.valueOf(false));
			}catch (Exception ex)
			{
				ExceptionHandler.handle(ex, resc.getString("Cannot_Print_OrderForm"));
			}
		
		return ren;
	}
    
}
