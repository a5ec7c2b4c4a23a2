/*
 * Runs a touch-screen station for soil or clean weighing tickets, starting from main. main loads
 * resources, checks the class path and libraries, logs in, reads settings, configures the printing
 * engine and then builds and shows the frame. The constructor reads the plant's modules and
 * settings, builds the header and screens, shows screen 1 and opens the weighing scale, and also
 * opens serial readers when container recording is on. Scale readings and reader strings are typed
 * into the keypad only while screen 2 is current. setDataObject chooses modify or view mode per
 * ticket, printReport prints the matching ticket report, and shoutDown closes every port.
 */
package obvatia.ts.weighing;

import obvatia.ABSTSApplication;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.comm.BarCodeReader;
import obvatia.comm.DeviceEvent;
import obvatia.comm.DeviceListener;
import obvatia.comm.PortManager;
import obvatia.comm.WeighingScale;
import obvatia.comm.WeighingScaleEvent;
import obvatia.comm.WeighingScaleListener;
import obvatia.comm.WeightFormatException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.HeaderPanelTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.MissingResourceException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public final class TSAppWeighingTicket extends MainApplicationTS implements WeighingScaleListener, DeviceListener
{
	/**
	 * Starts from the WEIGHTDECIMALSMANUALINPUT setting in main and is replaced by the scale
	 * device's weight decimals once a scale opens successfully.
	 */
	public static int NUMBER_OF_DECIMALS;
	/**
	 * Loaded first in main, so the MissingResourceException handler below must use fixed English
	 * text and not this bundle.
	 */
	private static ABSResourceBundle res;
	private Screen2 screen2;

	/**
	 * True only when the plant has the KNT module, CONTAINERRECORDINGACTIVE is on and the
	 * workstation allows scanning containers; the constructor sets up readers only in that case.
	 */
	public boolean containerRecording;
	private boolean weighingScaleAttached; 
    public boolean hasSoilToDeliveryNoteModule;
    private boolean hasSoilWeightExportModule = false;
    private String expDirSoilWeights;
    private JPanel  COMDevicesPanel;
    /**
     * readers and deviceLabels are filled together only when containerRecording is true and stay
     * null otherwise, so openComPorts, which iterates deviceLabels without a null check, needs
     * that setup to have run.
     */
    private ArrayList readers;
    private ArrayList deviceLabels;
    /**
     * Stops openComPorts from opening ports twice; closeComPorts sets it back to false.
     */
    private boolean openComports;
	
	public static void main(String[] args)
	{
		try
		{   
			res = ABSResourceBundle.getBundle("TSWeighing_Res") ;		
			System.setProperty("swing.noxp","true");
			javax.swing.UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());		    
			ABSTSApplication.startUp(args, new DialogErrorTS());
		    // Compares in lower case against a Windows-style path segment, so "C:\Lib\Server.jar"
		    // anywhere in the class path stops the start-up.
		    String classPath = System.getProperty("java.class.path", ".");
		    if(classPath.toLowerCase().contains("\\server.jar")){
		        javax.swing.JOptionPane.showMessageDialog(null,  "Server.jar should NOT be included in CLASSPATH !", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
		        System.exit(1);
		    }		
		    // The library checks run only when no manual version is set.
		    if(ABSTSApplication.getManualAbsVersion() == null && classPath.toLowerCase().indexOf(VersionEnum.SERVER_API.getLibraryName())==-1){
		        javax.swing.JOptionPane.showMessageDialog(null,  VersionEnum.SERVER_API.getLibraryName() + " should be included in CLASSPATH !", res.getString("Error1"), javax.swing.JOptionPane.ERROR_MESSAGE);
		        System.exit(1);
		    }
			
		    if(ABSTSApplication.getManualAbsVersion() == null)
		    	checkServerJarIncludes();
		    
			// Either -NOREVISION or /NOREVISION, in any case and at any position, turns the flag
			// on; it is passed to the library version check.
			boolean noRevision = false;
			  for (int i = 0; i < args.length; i++)
				 if(args[i].equalsIgnoreCase("-NOREVISION") || args[i].equalsIgnoreCase("/NOREVISION"))
					 noRevision = true;

			ABSTSApplication.login();
        	if(ABSTSApplication.getManualAbsVersion() == null && !ABSTSApplication.checkLibrariesVersion(noRevision))
		        System.exit(1);			
        	// Settings are retrieved before any ABSSettings workstation or business unit lookup
        	// below.
        	ABSTSApplication.retrieveSettings();

    		// set printing engine configuration
    		PropertiesChecked prop = new PropertiesChecked(null);
            // This load sits outside the inner try, so a missing properties file reaches the outer
            // catch, which shows a dialog and exits.
            prop.load(new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + "absclient.properties"));		        
    		// Failures from here to the end of the printing configuration are only reported, and
    		// start-up goes on without the remaining steps.
    		try
    		{	  
    	        PrintingEngineManager.getInstance().setZoom(LastUserProperties.getZoomLevelPreviewerNew());
    			String rptSrvClusterLogging = prop.getProperty("ReportServerLogging", "false", false);
    		    boolean rptSrvClusterLoggingEnabled = "true".equalsIgnoreCase(rptSrvClusterLogging);    		    
    		    // Stays -1 when the EXPORTCHARSET setting cannot be read; the value is then handed
    		    // to getCharsetForSystemSetting.
    		    int asciiCharset = -1;
    		    try {
    		    	asciiCharset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");	    			    
    		    } 
    		    catch (Exception e) {
    		    	asciiCharset = -1;
				}
                
                ReportServer rs = new ReportServer();
                rs.setActive(false);
                // The host falls back from NSReportServerHost to NSServer. The HTTP port defaults
                // to 9000, and the RMI port tries NSReportServerRMIPort, then NSRMIreportport,
                // then 2004. A non-numeric port throws here and skips the remaining configuration.
                rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
                rs.setDescription(rs.getHostName());
    			rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
    			rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));
                PrintingEngineManager.DbLoggingInfo dbl = new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(), 
                                                                                                  ABSSettings.getWorkstationSettings().getCode(),
                                                                                                  ABSSettings.getCurrentBusinessUnit().getCode());
                PrintingEngineManager.getInstance().initializeConfiguration(ProxyAppServer.getInstance(), LastUserProperties.getZoomLevelPreviewer(), 
                		rptSrvClusterLoggingEnabled, true, ABSUtil.getCharsetForSystemSetting(asciiCharset), dbl, rs, rs.getHostName(), rs.getPortNumber());
                PrintingEngineManager.getInstance().setWorkstationCluster(ABSSettings.getWorkstationSettings().getReportServerCluster());
                // The default cluster at index 0 is read after the workstation's cluster has been
                // set on the manager.
                rs.setReportServerCluster(PrintingEngineManager.getInstance().getDefaultReportServerCluster(0));
                
                String reportServerName = null;	    		    
    		    reportServerName= prop.getProperty("NSReportServerHost",false);
    		    // Falls back to NSServer when NSReportServerHost yields null.
    		    if (reportServerName==null)
    		    	reportServerName = prop.getProperty("NSServer", true);
    		    PrintingEngineManager.getInstance().setReportServerName(reportServerName);
    		    
    			Integer reportServerPort = null;
    			try
    			{
    				// A missing or non-numeric port is logged and replaced by 9000.
    				reportServerPort = Integer.valueOf(prop.getProperty("NSReportServerHTTPPort", false));
    			}
    			catch (Exception ex) 
    			{
    				ExceptionHandler.addToLog("Cast exception of port. Please check the configuration. \n\n" + ex.toString());
    				reportServerPort = 9000;
    			}
    		}
    		catch (Exception exc) 
    		{
                ExceptionHandler.handle(exc, "There was a problem when setting printing engine configuration. Please check.");
    		}
    		prop = null;
    		
        	NUMBER_OF_DECIMALS = 1;
        	NUMBER_OF_DECIMALS = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
        	// The workstation setting decides whether this run handles soil or clean tickets.
        	TSAppWeighingTicket tsApp = new TSAppWeighingTicket(ABSSettings.getWorkstationSettings().isWeightSoil());
	        ProxyAppServer.getInstance().setMainFrame(tsApp);
			tsApp.setVisible(true);
			tsApp.pack();
			tsApp.complete();
		    tsApp.show();
			ExceptionHandler.setParentFrame(tsApp);
			// The splash screen is hidden only after the frame has been shown and the error
			// handler has been given it as parent.
			ABSTSApplication.splashScreen.setVisible(false);			
		}
		catch (MissingResourceException mre)
		{     	
		    // Exits with status 0 after telling the user which jar is missing.
		    javax.swing.JOptionPane.showMessageDialog(null,  "Resources.jar should be included in classpath!", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);			
			ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
			java.lang.System.exit(0);
		}
		catch (Exception ex)
		{		    
			// Any other start-up failure is printed, shown in a dialog and ends the process.
			ex.printStackTrace();
			ExceptionHandler.handleWithDialog(ex, res.getString("Application_cannot_be"));
			java.lang.System.exit(0);
		}
	}
    
	private boolean soilTicket = false;
    private WeighingTicketInfo wtInfo;
    private PortManager portMgr;
    private WeighingScale weighingScale;
	
	public TSAppWeighingTicket()
	{}

	public TSAppWeighingTicket(boolean soilTicket)
	{
		this.soilTicket = soilTicket;
		String clientVersion = null;
		// Reads the settings that decide modules, version display and the soil export folder, then
		// builds the screen, scale and readers in that order.
		if(!ExceptionHandler.isDebugWorkingMode())
    	{
	        // The client version comes from the specification version of the obvatia.ts package
	        // and stays null in debug working mode or when the package is not found.
	        Package [] packages = Package.getPackages();
	        for(int i=0; i<packages.length; i++) 
	            if(packages[i].getName().equals("obvatia.ts")) {
	                clientVersion = packages[i].getSpecificationVersion();
	                break;
	            }
    	}			        
        setVersion(clientVersion);
		
		boolean weighingCertification = false;
		boolean containerModule = false;
		boolean containerRecordingActive = false;
		int wRules = 0;
        
        // All the reads share one try, so the first failure leaves every later flag at its default
        // (false, or 0 for wRules).
        try 
        {
        	hasSoilToDeliveryNoteModule = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SOILTODELIVERYNOTE");	            	
            weighingCertification = ProxyAppServer.getInstance().getBooleanSettingValue("WEIGHINGCERTIFICATION");
            containerModule = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "KNT");
        	containerRecordingActive = ProxyAppServer.getInstance().getBooleanSettingValue("CONTAINERRECORDINGACTIVE");
        	containerRecording = containerModule && containerRecordingActive && ABSSettings.getWorkstationSettings().isAllowScanContainers();            	 
        	wRules = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHINGRULES");
        	// An export folder is kept only for soil tickets in a plant that has SOILWEIGHTEXPORT;
        	// in every other case it is null.
        	if(soilTicket){
        		  hasSoilWeightExportModule = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SOILWEIGHTEXPORT");	            	
        		  if(hasSoilWeightExportModule)
        			  expDirSoilWeights = ProxyAppServer.getInstance().getStringSettingValue("EXPDIRSOILWEIGHINGS");
        		  else
        			  expDirSoilWeights = null;
        	} else {
        		hasSoilWeightExportModule = false;
        		expDirSoilWeights = null;
        	}	            	
		} 
		catch (Exception ex) 
		{ ExceptionHandler.handle(ex); }
        
 		initialize();
 		// The weigh-unit version label appears when weighing certification is on or WEIGHINGRULES
 		// equals 2.
 		if(weighingCertification || wRules == 2) {
 		   JLabel lblVersion = new JLabel();
 		   lblVersion.setText(ABSUtil.getWeighUnitVersion());
 		   lblVersion.setForeground(Color.white);
 		   titleLabel.getEastPanel().setLayout(new FlowLayout());
 		   titleLabel.getEastPanel().add(lblVersion);
 		}
 		if(soilTicket)
 			setTitle(res.getString("Soil_Weighing_Ticket"));
 		else
 			setTitle(res.getString("Clean_Weighing_Ticket"));

        // A null or empty folder counts as a failed check; either way only an error message is
        // shown, and the window still opens.
        if(hasSoilWeightExportModule) {
          boolean fileOK = false;
      	  if(expDirSoilWeights != null && !expDirSoilWeights.equals(""))
      		  fileOK = checkFolder(expDirSoilWeights,  ABSSettings.getWorkstationSettings().getCode());
      	  if(!fileOK)
      		  OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgExpDirSoilWeights"),  res.getString("Error"), JOptionPane.ERROR_MESSAGE );
         }
         
         try 
         {
		    // A failure to show screen 1 is reported, but the scale is still opened afterwards.
		    displayScreen(1);
		 }
         catch (ServerArchipelException sae) 
         { ExceptionHandler.handleWithDialog(sae, ""); }
		 catch (Throwable ex) 
		 { ExceptionHandler.handleWithDialog(ex, ex.getMessage()); }
         openWeighingScale();
         
         // Without container recording, readers, deviceLabels and COMDevicesPanel stay null.
         if(!containerRecording)
        	 return;
         
		COMDevicesPanel = new JPanel( new FlowLayout(FlowLayout.CENTER, 5, 0) );
		COMDevicesPanel.setOpaque(false);
		COMDevicesPanel.setBorder(null);
		deviceLabels = new ArrayList();
		PortManager portMgr = new PortManager();
		// A device type whose lookup fails adds an empty list, so one failing type does not block
		// the others.
		readers = getAllDevicesOfType(portMgr, "BAR");
		readers.addAll( getAllDevicesOfType(portMgr, "CHP") );
		readers.addAll( getAllDevicesOfType(portMgr, "MAT") );
		readers.addAll( getAllDevicesOfType(portMgr, "SRT") );
		// Sorting by port number lays out the labels in port order, for example COM1, COM3, COM7.
		Collections.sort(readers, new DeviceComparatorOnComport());
		Iterator it = readers.iterator();
		while(it.hasNext()){
		   // Every device of the four types is handled as a BarCodeReader.
		   BarCodeReader reader = (BarCodeReader)it.next();
		   JLabel lblDevice = new JLabel("COM" + reader.getComportConfiguration().getComport()+ "  " + reader.getSerialDevice().getDevicetype() );
		   lblDevice.setFont(ABSScanSettings.COM_LABEL_FONT);
		   lblDevice.setBorder(null);
		   deviceLabels.add(lblDevice);
		   COMDevicesPanel.add(lblDevice);
		}
		// Reset so that the call below really opens the ports.
		openComports = false;
		openComPorts();
		
		// Index 0 puts the device labels before the version label when both are shown.
		titleLabel.getEastPanel().add(COMDevicesPanel, 0);
	}

	/**
	 * Opens each reader in sorted order and registers this frame as its listener. The first
	 * failure stops the loop, so later readers stay closed, and all labels then take COLOR_ERROR.
	 * With three readers and a failure on the second, the first stays open and listening, and all
	 * three labels show the error colour.
	 */
	public void openComPorts(){
	   if(openComports)
		   return;
	   
	   Iterator it = deviceLabels.iterator();
	   while(it.hasNext()){
		  JLabel lblDevice = (JLabel)it.next();
	      lblDevice.setVisible(true);
	   }
		
		boolean ok = true;
		try 
		{
		    it = readers.iterator();
		    while(it.hasNext()){
		       BarCodeReader reader = (BarCodeReader)it.next();
		       reader.openPortBarCode(); 
		       reader.addBarCodeReaderListener(this);
		    }
		    openComports = true;
		} 
		catch (Exception e)
		{
			ok = false;
			ExceptionHandler.handleWithDialog(e, res.getString("msgErrorComport"));
			openComports = false;
		}		
		
		it = deviceLabels.iterator();
		while(it.hasNext()){
		   JLabel lblDevice = (JLabel)it.next();
		   lblDevice.setForeground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		}
	}

	/**
	 * Any failure in the scale search, opening or listener registration is caught and shown, and
	 * weighingScaleAttached stays false. It needs screen2 to exist already, because screen2 is
	 * told the result in every case.
	 */
	public void openWeighingScale()
	{
		weighingScale = null;
		weighingScaleAttached = false;
		try
		{
           PortManager portMgr = new PortManager();
           weighingScale = portMgr.searchWeighingScale(ABSSettings.getWorkstationSettings());
  		   weighingScale.openPortWeighing();		    
		   weighingScale.addWeighingScaleListener(this);
		   weighingScaleAttached = true;
		   // Device decimals replace the configured value only after the port opened and the
		   // listener was registered.
		   NUMBER_OF_DECIMALS = weighingScale.getSerialDevice().getWeightdecimals();
		   // The scale is opened silent, and readings arrive only after startSendingEvents.
		   stopSendingEvents();
		}
		catch (Throwable ex) 
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		
		screen2.setWeighingScaleAttached(weighingScaleAttached);
	}

	// checks that the export folder exists and the workstation's CSV file can be opened for writing
	public boolean checkFolder(String expPath, String workstationCode){

	   if(expPath == null || expPath.trim().equals(""))
		  return false;

	   boolean fileOK = false;
	   try {
		 ABSUtil.checkFolderExists(expPath);
		 fileOK = true;
	   } catch (FileNotFoundException ex) {
		 fileOK = false;
         return false;
	   }  
	   if(fileOK){
	     FileOutputStream fos = null;
	     OutputStreamWriter osw = null;
		 fileOK = false;
		 try {
		   String str = workstationCode == null ? "" : workstationCode;
		   // A workstation code of W01 gives WEIGHDATA_W01.csv, and a null code gives
		   // WEIGHDATA_.csv.
		   String fileName = "WEIGHDATA_" + str +".csv";
		   File dir = new File(expPath);
		   File file = new File(dir, fileName);
		   // Append mode is used when the file exists, so this probe never truncates earlier data,
		   // and a missing file is created empty.
		   fos = new FileOutputStream(file.getAbsolutePath(), file.exists());			   
		   osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);		   
		   // The streams are set to null after closing so the finally block does not close them
		   // again.
		   osw.close(); osw = null;
		   fos.close(); fos = null;
		   fileOK = true;
		 } catch (IOException s) { fileOK = false; } finally {
		  try {			   
			   if(osw != null)
				  osw.close();
			   if(fos != null)
				  fos.close();
		   }catch (Exception e) { }
		 }
	   }
	   
	   return fileOK;
	}

		/**
		 * This method and the three after it do nothing, or return false, when no scale was found,
		 * so callers need no null check.
		 */
		void sendInitStringWScale()
		{
			if(weighingScale == null)
				return;
			
			weighingScale.init();
		}

		void startSendingEvents()
		{
			if(weighingScale == null)
				return;
			
			weighingScale.startSendingEvents();
		}

		void stopSendingEvents()
		{
			if(weighingScale == null)
				return;
			
			weighingScale.stopSendingEvents();
		}

		boolean hasEventsAllowed()
		{
			if(weighingScale == null)
				return false;
			
			return weighingScale.hasEventsAllowed();
		}

    public boolean isSoilTicket()
    {
        return soilTicket;
    }
    
    /**
     * Returns a folder only for soil tickets with the export module and a non-empty configured
     * folder, and null otherwise.
     */
    public String getCSVExportFolder(){
    
       if(!hasSoilWeightExportModule || !isSoilTicket() || expDirSoilWeights == null || expDirSoilWeights.equals(""))
    	   return null;
    	
       return expDirSoilWeights; 
    }
    
	protected HeaderPanelTS createHeaderPanel()
	{
		// wtInfo is the header that setDataObject and setInfoHeaderToTransfer update later.
		wtInfo = new WeighingTicketInfo();
		wtInfo.setHighlighted(true);
		return wtInfo;
	}

	protected void createContent()
	{
		addScreen(new Screen1());
		// screen2 is kept in a field because openWeighingScale and the device callbacks use it.
		screen2 = new Screen2();
		addScreen(screen2);
	}

    /**
     * A ticket without a status gets only the base handling: no mode change and no header update.
     * When the workstation does not allow changing past weights, editing also needs
     * compareSQLDates(today, weighing date) to be zero or negative. Only status code "20" with
     * canChange opens modify mode; any other status gives view mode.
     */
    public void setDataObject(Object dataObject)
    {
    	super.setDataObject(dataObject);
    	
    	WeighingTicket wt = (WeighingTicket)dataObject;
    	
    	if(wt.getStatus() == null)
    		return;

    	boolean canChange = true;
    	if(!ABSSettings.getWorkstationSettings().isWeightChangePast())
    	  canChange = ABSUtil.compareSQLDates(new Date(System.currentTimeMillis()), wt.getWeighingDate()) <= 0;
	    
    	if(wt.getStatus().getCode().equals("20") && canChange )
    		setMode(MainApplicationTS.MODIFY_MODE);    		
    	else
    		setMode(MainApplicationTS.VIEW_MODE);
    	
    	wtInfo.mapObjectToScreen(dataObject);
    }
    
    public void setInfoHeaderToTransfer(boolean transfer){
           wtInfo.setTransfer(transfer);
    }
    
    public void printReport(boolean reprint) throws Exception
    {
    	   WeighingTicket wt = (WeighingTicket)getDataObject();
       
    	   // The customer's language is loaded by ID to choose the report language.
    	   Language language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(wt.getCustomer().getLanguage().getID(), Language.class);
    	   
       ReportEngineNew ren = prepareReportEngine(wt, reprint, soilTicket, language);
       PrintingEngineManager.getInstance().print(ren);
    }
    
    /**
     * Builds a ticket report engine without printing it, so it can be called without a frame
     * instance.
     */
    public static ReportEngineNew prepareReportEngine(WeighingTicket wt, boolean reprint, boolean isSoilTicket, Language language) throws ServerArchipelException, Exception
    {
    	String report = isSoilTicket ? "SoilWeighingTicket.rpt" : "CleanWeighingTicket.rpt";
    	ReportEngineNew ren = new ReportEngineNew(report);
    	
    	ArrayList parameters = new ArrayList();
    	// The ticket number, plus the process business unit ID or the current unit's ID when there
    	// is none, is stored on the server. The run ID that comes back is passed to the report.
    	ReportParam rp = new ReportParam(wt.getTicketNumber());
        rp.setNumber9Value(wt.getProcessBU() != null ? wt.getProcessBU().getID() : ABSSettings.getCurrentBusinessUnit().getID());
        parameters.add(rp);
        long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
        ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
        
        ren.setParameter("{?REPRINT}", String.valueOf(reprint));
        
		String languageCode;
		boolean isTranslateDescription = false;
		// Uses the customer's language only when that language translates descriptions, and
		// otherwise the plant's language; the filter parameter reports which case applied.
		if(language.isTranslateDescription()){
			languageCode = language.getCode();
			isTranslateDescription = true;				
		} else {
			languageCode = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage().getCode();
			isTranslateDescription = false;
		}
		
		ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(isTranslateDescription));
		ren.setParameter("{?PARAM_LANGUAGECODE}", languageCode);
        
        return ren;
    }

	/**
	 * Events are stopped before handling, so each startSendingEvents lets through one reading. On
	 * screen 2 a weight w with sequence 17 is entered as "w 17", and with no sequence as "w " with
	 * a trailing space. Readings on other screens are dropped.
	 */
	public void receiveWeight(WeighingScaleEvent wse) {
           if(!hasEventsAllowed())
    	      return;
           
	       stopSendingEvents();
	       try{
    	      if(currentScreenNo == 2)
		         keypadTextEntered("" + wse.getWeight() + " " + (wse.getSequenceNumber() == null ? "" : wse.getSequenceNumber()) );
	       } catch (WeightFormatException e) {
	         ExceptionHandler.handleWithDialog(e, "Weight Format Exception");
	       }
   }

	/**
	 * Reader strings are entered only when screen 2 is current and its column 1 is selected.
	 */
	public void receiveMessage(DeviceEvent event) {
		   if(currentScreenNo == 2 && screen2.getSelectedColumn() == 1)
		      keypadTextEntered(event.getString());
	}

	@Override
	public void shoutDown() {
		super.shoutDown();		
		closeComPorts(true);
		LastUserProperties.setZoomLevelPreviewer(PrintingEngineManager.getInstance().getZoom());
	}

	/**
	 * Listeners are removed before each close. The scale is closed only when asked, readers only
	 * when they were set up, and the flag is reset so openComPorts can open them again.
	 */
	public void closeComPorts(boolean closeweighingScale) {
		if(closeweighingScale && weighingScale != null){
			weighingScale.removeWeighingScaleListener(this);
			weighingScale.close();
		}
		if(readers != null){
			Iterator it = readers.iterator();
			while(it.hasNext()){
			   BarCodeReader reader = (BarCodeReader)it.next();
			   reader.removeBarCodeReaderListener(this);
			   reader.close();
			}
		}
		openComports = false;
	}

	public void receiveMessage(WeighingScaleEvent wse) {}
	
	public void receiveMessageRFID(DeviceEvent deviceEvent) {}

	/**
	 * Header showing ticket number, weighing date, customer and optionally employee number.
	 */
	private class WeighingTicketInfo extends HeaderPanelTS
	{
		private JLabel lblTicketNumber;
		private JTextField txtTicketNumber;

		private JLabel lblWeighingDate;
		private JTextField dfWeighingDate;

		private JLabel  lblCustomer;
		private JTextField  txtCustomer;
		
		private JLabel lblEmployee;
		private JTextField txtEmployeeNo;
		
		public WeighingTicketInfo()
		{
			super();
		}
		/**
		 * A transfer ticket shows its number on yellow; otherwise the colours depend on whether
		 * the header is highlighted.
		 */
		public void setTransfer(boolean transfer){
			if(transfer){
			   txtTicketNumber.setBackground(Color.YELLOW);
			   txtTicketNumber.setForeground(Color.BLACK);
			} else {
				txtTicketNumber.setForeground(highlighted? txtTicketNumber.getSelectedTextColor() : Color.black);
				txtTicketNumber.setBackground(highlighted ? txtTicketNumber.getSelectionColor() : Color.lightGray);
			}
		}

	    /**
	     * A null ticket changes nothing, and a missing customer or employee leaves that field's
	     * earlier text in place.
	     */
	    protected void mapObjectToScreen(Object po)
	    {	
	    	WeighingTicket wt = (WeighingTicket) po;
	    	if(wt == null) return;

	    	txtTicketNumber.setText(String.valueOf(wt.getTicketNumber()));
	    	dfWeighingDate.setText(wt.getWeighingDate() == null ? "" : wt.getWeighingDate().toString());
	    	if(wt.getCustomer() != null)
	    		txtCustomer.setText(wt.getCustomer().getNumber() + " " + wt.getCustomer().getName());
	    	if(wt.getEmployee() != null)
	    		txtEmployeeNo.setText(String.valueOf(wt.getEmployee().getEmployeeNumber()));
	    }

		protected void initialize()
		{
			lblTicketNumber = new JLabel();
			lblTicketNumber.setText(res.getString("lblTicketNumber_Text"));
			lblTicketNumber.setFont(TSSettings.SWING_FONT);
			txtTicketNumber = new JTextField();
			txtTicketNumber.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

			lblWeighingDate = new JLabel();
			lblWeighingDate.setText(res.getString("lblWeighingDate_Text"));
			lblWeighingDate.setFont(TSSettings.SWING_FONT);
			dfWeighingDate = new JTextField();
			dfWeighingDate.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

			lblCustomer = new JLabel();
			lblCustomer.setText(res.getString("lblCustomer_Text"));
			lblCustomer.setFont(TSSettings.SWING_FONT);
			txtCustomer = new JTextField();
			txtCustomer.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

			lblEmployee = new JLabel();
			lblEmployee.setText(res.getString("lblEmployee_Text"));
			lblEmployee.setFont(TSSettings.SWING_FONT);
			txtEmployeeNo = new JTextField();
			txtEmployeeNo.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		}

		/**
		 * Row 1 holds ticket number and date, plus the employee number when the workstation
		 * records it; row 2 holds the customer field spanning five columns.
		 */
		protected void jbInit()
		{
			initialize();
 
			ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
			
			int idx = 1;

			gridBagPanel.addComponent(lblTicketNumber, idx, 1);
			gridBagPanel.addComponent(txtTicketNumber, idx, 2);
			gridBagPanel.addComponent(lblWeighingDate, idx, 3);
			gridBagPanel.addComponent(dfWeighingDate, idx, 4);
			
			if(ABSSettings.getWorkstationSettings().isWeightRecEmployeeNo()){
    			gridBagPanel.addComponent(lblEmployee, idx, 5);
    			gridBagPanel.addFilledComponent(txtEmployeeNo, idx, 6, 1, 1, 2);
			}
			
 			idx++;
			gridBagPanel.addComponent(lblCustomer, idx, 1);
			gridBagPanel.addFilledComponent(txtCustomer, idx++, 2, 5, 1, 2);
			
			setLayout(new BorderLayout());
			add(gridBagPanel, BorderLayout.CENTER);
		}
	}

	public KeypadNumeric getKeypad() 
	{
		return keypad;
	}

	@Override
	public IScreenTS getScreen(int ID) {
		return null;
	}

      /**
       * Turns any lookup failure into an empty list.
       */
      private ArrayList getAllDevicesOfType(PortManager portMgr, String type){
   	    try
		{
	   	  return portMgr.getAllDevicesOfType(ABSSettings.getWorkstationSettings(), type);
		} 
   	    catch (Exception e)
		{
			return new ArrayList();
		}
      }

	    /**
	     * Orders readers by ascending port number, and equal ports compare as 0.
	     */
	    private static class DeviceComparatorOnComport
	    implements Comparator<BarCodeReader>, Serializable
	      {
		 public int compare(BarCodeReader bcr1, BarCodeReader bcr2){

		    if(bcr1.getComportConfiguration().getComport() < bcr2.getComportConfiguration().getComport())
		      return -1;
		    else
		    if(bcr1.getComportConfiguration().getComport() > bcr2.getComportConfiguration().getComport())
			  return 1;
		    
		    return 0;
		 }
	     }	
	
}//end class
