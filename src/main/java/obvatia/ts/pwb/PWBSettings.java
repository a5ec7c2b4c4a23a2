/*
 * Holds the pallet-wash-batch scanning session as static state shared by all screens, and wraps
 * the app-server calls that act on it. initialize loads plant settings, module switches, the first
 * label printer, flag display options and the day list; the other methods then read the selected
 * batch, customer, client, route stop and current client delivery note from the static fields.
 * Client selection runs through getClientDeliveryNoteInBatch and then createCDN, which picks up
 * the delivery note found by the first call. The flag methods reuse one message pane across calls.
 * Counting, sorting and product assignment report server failures in a dialog instead of throwing.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.WorkstationPrinter;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchPickUp;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientPrivatePerson;
import obvatia.bl.pwb.LTXSortSession;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JConfirmFlagPane;
import obvatia.scan.JMessageFlagPane;
import obvatia.swing.ABSSettings;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Dialog;
import java.awt.Frame;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class PWBSettings 
{
	private static ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	
	/**
	 * Screen codes; createCDN receives them as selectClientScreenMode to pick the origin it sends
	 * to the server.
	 */
	public final static int SCREEN_SELECT_BATCH =							1;
	public final static int SCREEN_SELECT_CLIENT =							2;
	public final static int SCREEN_ADD_BATCH =								3;
	public final static int SCREEN_SOIL_INSCAN =							4;
	public final static int SCREEN_SOIL_COUNT =								5;
	public final static int SCREEN_OUTSCAN_SELECT_BATCH =					6;
	public final static int SCREEN_OUTSCAN =								7;
	public final static int SCREEN_SOIL_COUNT_PER_CONSUMPTION_POINT = 		8;
	public final static int SCREEN_SOIL_COUNT_PER_CONSUMPTION_POINT_PRODUCTS =9;
	public final static int SCREEN_SERVICE_CHARGE_REGISTRATION = 			10;
	public final static int SCREEN_SERVICE_CHARGE_REGISTRATION_REPAIRS =	11;
	public final static int SCREEN_SORT_DEVICE_SCAN =						12;
	public final static int SCREEN_SORT_DEVICE_SCAN_NEW_SESSION =			13;
	public final static int SCREEN_SORT_DEVICE_INFO =						14;
	public final static int SCREEN_CONTAINER_SHIPPING_SCAN =				15;
	public final static int SCREEN_BAGTAGS_SCAN_BAG_TAG =					16;
	public final static int SCREEN_BAGTAGS_SOILCOUNT_BAG_CONTENTS =			17;
	
	public final static int SCREEN_CONFIRM_BAG_TRANSFER = 					17;
	public final static int SCREEN_SPECIAL_SCANS = 							18;
	
	/**
	 * Defaults until initialize overwrites them with the server settings.
	 */
	public static int BATCH_USAGE = 1;
	public static boolean SCAN_BY_ROUTE = true;
	public static int BATCH_MAX_WASHES = 2;
	public static boolean SHOWDELAYCOMPLETENESSCHECK = false;
	public static boolean FILLDEFAULTCOUNTEDOUT = false;
	public static int RECORDEMPLCLIENTDELNOTE = 0;
	public static int ALLOWMODIFYITEMPROPERTIES = 0;
	public static int CUSTOMERSTICKERS = 0;
	public static int FINMETHODSTICKERS = 0;
	public static boolean hasSPECIALRESIDENTIALSCAN = false;
	
	/**
	 * Current selection state, filled by the screens and read by the methods below as implicit
	 * parameters; batch must be set before any method that calls batch.getID().
	 */
	public static Batch batch = null;
	public static BatchPickUp batchPickUp = null;
	public static Customer customer = null;
	public static Department department = null;
	public static DistributionPoint distribPoint = null;
	public static java.sql.Date dateSelection = null;
	public static Route route = null;
	public static RouteStop routeStop = null;
	public static obvatia.bl.pwb.Client client = null;
	public static obvatia.bl.pwb.Client prevClient = null;
	public static ClientDeliveryNote clientDeliveryNote = null;
	public static ClientDeliveryNote clientDeliveryNoteForPoolClient = null;
	public static URIScanInfo lastURI = null;
	public static String lastIDCode = null;
	public static int presortNumber;
	/**
	 * Pending counting entries, sent in one call by processCountings and set to null once the
	 * server accepts them.
	 */
	public static ArrayList countings;
	public static ArrayList uiConfigurations = null;
	public static WorkstationPrinter labelPrinter = null;
	public static boolean isLabelPrinterAttached = false;
	private static DialogPasserByClient dlgPasserBy = null;
	/**
	 * Per-dialog flag display options and sounds; they stay null unless initialize gets a positive
	 * dialog type.
	 */
	private static ArrayList showFlagsOptions = null;
	private static ArrayList flagSounds = null; 
	public static JConfirmFlagPane confirmFlagPane = null;
	public static JMessageFlagPane messageFlagPane = null;
	
	public static ArrayList days;

	public static boolean outscan = false;
	public static boolean scan = false;
	public static boolean bulk = false;	
	public static boolean completeBatch=false;
	
	// Service registration only
	public static Boolean serviceReg_customerOwned = null;
	public static WearerEmployment serviceReg_wearerEmployment = null;
	public static Product serviceReg_product = null;
	public static UniqueItem serviceReg_uniqueItem = null;
	
	public static LTXSortSession currentSortDeviceSession; 
	
	private static boolean hasPWBSORT = false;
	public static boolean hasResidentDelNote = false;
	static boolean hasKNT = false;

	/**
	 * Refreshes every setting from the server, so calling it again picks up changed values; the
	 * module checks all use the current business unit's plant code.
	 */
	public static void initialize(int flagShowOptionDialogType) throws Exception
	{
		res = ABSResourceBundle.getBundle("TSPWB_Res");
		
		BATCH_USAGE = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");
		SCAN_BY_ROUTE = ProxyAppServer.getInstance().getBooleanSettingValue("PWBSCANBYROUTE");		
		BATCH_MAX_WASHES = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHMAXWASHES");		
		SHOWDELAYCOMPLETENESSCHECK = ProxyAppServer.getInstance().getBooleanSettingValue("SHOWDELAYEDCOMPLETCHECK");
		FILLDEFAULTCOUNTEDOUT = ProxyAppServer.getInstance().getBooleanSettingValue("FILLDEFAULTCOUNTEDOUT");
		RECORDEMPLCLIENTDELNOTE = ProxyAppServer.getInstance().getIntegerSettingValue("RECORDEMPLCLIENTDELNOTE");
		ALLOWMODIFYITEMPROPERTIES = ProxyAppServer.getInstance().getIntegerSettingValue("ALLOWMODIFYITEMPROPERTIES");
		CUSTOMERSTICKERS = ProxyAppServer.getInstance().getIntegerSettingValue("CUSTOMERSTICKERS");
		FINMETHODSTICKERS = ProxyAppServer.getInstance().getIntegerSettingValue("FINMETHODSTICKERS");
		hasPWBSORT = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "PWBSORT");
		hasSPECIALRESIDENTIALSCAN = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SPECIALRESIDENTIALSCANS");
		hasResidentDelNote = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"RESIDENTDELNOTE");
		hasKNT = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "KNT");
		uiConfigurations = ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 5);
		
		// Only the first printer attached to this workstation is used; with none, labelPrinter and
		// isLabelPrinterAttached keep their earlier values.
		ArrayList labelPrinters = ((Workstation) ProxyAppServer.getInstance().getConfigurationMgr().getWorkstation(ABSSettings.getWorkstationSettings().getID())).getWorkstationLabelPrinters();		
		if(labelPrinters != null && labelPrinters.size() > 0)
		{
			isLabelPrinterAttached = true;
			labelPrinter = (WorkstationPrinter)labelPrinters.get(0);
		}
		
		if(flagShowOptionDialogType > 0)
		{
			showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(flagShowOptionDialogType);
			flagSounds = ProxyAppServer.getInstance().getScanMgr().getFlagSoundsForDialog(flagShowOptionDialogType);
		}
		// Cached so getDayDescr can resolve day descriptions without a server call.
		days = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(null, Day.class);		
	}
	
	public static long getClientDeliveryNoteInBatchNoValidations(obvatia.bl.pwb.Client c) throws Exception
	{
		// A null client yields -1, the same value as "no note in the batch".
		if(c==null)return -1;		
		long clientDelNoteID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(c.getID(), batch.getID());
		return clientDelNoteID;		
	}

	
	public static long getClientDeliveryNoteInBatch(Frame f, Client c) throws Exception	{ return getClientDeliveryNoteInBatch(f, c, -1);	}
	
	/**
	 * Finds this client's delivery note in the current batch and stores it in clientDeliveryNote
	 * for createCDN to reuse. The return value is the note id to continue with, -1 when no
	 * existing note applies, or 0 when the user declines the existing note and a new one should be
	 * made. A non-regular private person always gets -1 once the batch is known not to be full,
	 * and clientDeliveryNote is left unchanged in that case.
	 */
	public static long getClientDeliveryNoteInBatch(Frame f, Client c, int mode) throws Exception
	{
		if(c instanceof ClientPrivatePerson)
		{
			ClientPrivatePerson cpp = (ClientPrivatePerson)c;
			if(!cpp.isRegularClient())
			{
				if(batch.isBatchFull(BATCH_MAX_WASHES))
					throw new Exception(res.getString("Batch_is_full_It_is1"));
				
				return -1;
			}
		}
		
		// The server returns -1 when the client has no note in the batch; that value becomes a
		// null clientDeliveryNote.
		long clientDelNoteID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(c.getID(), batch.getID());
		clientDeliveryNote = clientDelNoteID==-1?null:new ClientDeliveryNote(clientDelNoteID);
		
		boolean delNoteFound = (clientDelNoteID!=-1); 
		
		// A full batch blocks only clients that would need a new note; a client who already has a
		// note can still be handled.
		if(batch.isBatchFull(BATCH_MAX_WASHES) && !delNoteFound)
			throw new Exception(res.getString("Batch_is_full_It_is1"));

		if(c instanceof ClientPrivatePerson)
		{
			ClientPrivatePerson cpp = (ClientPrivatePerson)c;
			// Regular private persons with an existing note, without the PWBSORT module and not of
			// client type 1, only get a warning and must reuse their note.
			if(cpp.isRegularClient())
				if(delNoteFound) 
					if(!hasPWBSORT)
						if(c.getClientType() != 1)
						{
							OptionPaneTS.showMessageDialog(f, res.getString("Client_already_has_a"), res.getString("Warning1"), JOptionPane.WARNING_MESSAGE);
							return clientDelNoteID;
						}
		}
				
		if(delNoteFound)
		{
			// When scanning in outside mode 3, the user is asked whether to reuse the note; client
			// type 1 skips the question and reuses it. Example: answering no on a batch that is
			// not full returns 0; if the batch is full it throws instead.
			if(!outscan && mode != 3)
			{
				int opt = JOptionPane.YES_OPTION;
				if(c.getClientType() != 1)
					opt = OptionPaneTS.showConfirmDialog(f, res.getString("Client_already_has_a1"), res.getString("Question"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
				if(opt == JOptionPane.YES_OPTION)
					return clientDelNoteID;
		
				if(batch.isBatchFull(BATCH_MAX_WASHES))
					throw new Exception(res.getString("Batch_is_full_It_is1"));			
				
				return 0;
			}
			else
			{
				// Outscan and mode 3 always reuse the existing note without asking.
				return clientDelNoteID;
			}
		}
		
		return -1;
	}

	public static ClientDeliveryNote createCDNForSoilReceiving
	(
			Frame f, Client client, WeighingCategory wc,	
			double grossWeight, double tareWeight, int weightDecimals, String weightSeqNr, Timestamp weightTimestamp
	) 
	throws Exception
	{
		// Soil receiving is treated as the select-batch screen, which maps to origin 2.
		return createCDN(f, client, wc, grossWeight, tareWeight, weightDecimals, weightSeqNr, weightTimestamp, SCREEN_SELECT_BATCH);
	}
	
	/**
	 * Returns null without calling the server when the passer-by dialog is cancelled or the screen
	 * mode has no origin.
	 */
	public static ClientDeliveryNote createCDN
	(
			Frame f, Client client, WeighingCategory wc,	
			double grossWeight, double tareWeight, int weightDecimals, String weightSeqNr, Timestamp weightTimestamp,
			int selectClientScreenMode
	) 
	throws Exception
	{
		String name = null;
		Address address = null;
		String remark = null;
		
		if(client instanceof ClientPrivatePerson)
		{
			// The client is reloaded from the server so the regular-client check uses current
			// data, not the caller's copy.
			ClientPrivatePerson cpp = (ClientPrivatePerson)ProxyAppServer.getInstance().getPWBMgr().getClient(client.getID());
			if(!cpp.isRegularClient() || client.getClientType() == 1)
			{
				// One passer-by dialog is kept and reused; after the first call it is cleared and
				// shown again, so earlier input is not carried over.
				if(dlgPasserBy==null)
					dlgPasserBy = new DialogPasserByClient(f);
				else 
				{
					dlgPasserBy.clear();
					dlgPasserBy.setVisible(true);
				}
				
				if(!dlgPasserBy.isOkPressed()){return null;}
			
				name = dlgPasserBy.getName();
				address = dlgPasserBy.getAddress();
				remark = dlgPasserBy.getRemark();
			}
		}
		
		// Map the calling screen to the origin passed to the server
		int origin = -1;
		// Example: SCREEN_SELECT_CLIENT (2) and SCREEN_SELECT_BATCH (1) give origin 2,
		// SCREEN_SOIL_COUNT (5) gives 4, SCREEN_SOIL_INSCAN (4) gives 7, and any other mode leaves
		// -1.
		if(selectClientScreenMode==SCREEN_SELECT_CLIENT || selectClientScreenMode==SCREEN_SELECT_BATCH) 
			origin = 2;
		else
		if(selectClientScreenMode==SCREEN_SOIL_COUNT)
			origin = 4;
		else
		if(selectClientScreenMode==SCREEN_SOIL_INSCAN)
			origin = 7;
		
		if(origin==-1) return null;
		
		// Null customer, weighing category, route stop or current delivery note are sent as -1;
		// the note from getClientDeliveryNoteInBatch decides whether the server adds to an
		// existing note.
		return ProxyAppServer.getInstance().getPWBMgr().processSelectClient(
				batch.getID(), 
				customer==null?-1:customer.getID(), 
				client.getID(), 
				name, address, remark,
				wc==null?-1:wc.getID(),
				grossWeight, tareWeight,
				weightDecimals,
				weightSeqNr,
				weightTimestamp,
				routeStop==null?-1:routeStop.getID(),
				clientDeliveryNote==null?-1:clientDeliveryNote.getID(),
				origin
				);
		
	}
	
	/**
	 * Replaces any open confirm pane with a new one for these flags; the result is always true.
	 */
	public static boolean confirmFlags(Frame f, ArrayList flags)
	{
		if(confirmFlagPane != null) confirmFlagPane.dispose();
		confirmFlagPane = new JConfirmFlagPane(f, showFlagsOptions, flagSounds);
		confirmFlagPane.setTitle(f.getTitle());
		confirmFlagPane.setLocationRelativeTo(f);
		confirmFlagPane.showFlags(flags);
		
		return true;
	}
	
	public static boolean showAllFlags(Frame f, ArrayList flags)
	{
		return showFlags(f, flags, true);
	}
	
	public static boolean showAllFlags(Dialog d, ArrayList flags)
	{
		return showFlags(d, flags, true);
	} 
	
	public static boolean showNotConfirmedFlags(Frame f, ArrayList flags)
	{
		return showFlags(f, flags, false);
	} 
	
	/**
	 * Shows the flags in the shared message pane. The owner must be a Frame or a Dialog, because
	 * anything else is cast to Dialog. Flags with no display options entry are always shown. Flags
	 * whose options require confirmation are shown only when confirm is true. The result is true
	 * whether or not anything was shown.
	 */
	private static boolean showFlags(Object f, ArrayList flags, boolean confirm)
	{
		boolean firstMessageFlag = false;
		ArrayList flagsToShow = new ArrayList();
		if(flags != null && flags.size() != 0)
		{
			Iterator it = flags.iterator();
			while(it.hasNext())
			{
				Flag flag = (Flag)it.next();
				// Assumes showFlagsOptions was loaded by initialize; lookup uses the list's
				// equality between Flag and FlagOptions entries.
				int index = showFlagsOptions.indexOf(flag);
				if(index != -1)
				{
					FlagOptions fo = (FlagOptions)showFlagsOptions.get(index);
					if(confirm || !fo.isConfirm()) flagsToShow.add(flag);
				}
				else
				{
					flagsToShow.add(flag);
				}
			}
		}

		if(flagsToShow != null && flagsToShow.size() != 0)
		{
			// The pane is created once and reused, so it takes its title and owner from the first
			// caller; it is positioned only on that first creation.
			if(messageFlagPane == null) 
			{
				firstMessageFlag = true;
				if(f instanceof Frame)
				{
					messageFlagPane = new JMessageFlagPane((Frame)f, showFlagsOptions, flagSounds);
					messageFlagPane.setTitle(((Frame)f).getTitle());
				}
				else 
				{
					messageFlagPane = new JMessageFlagPane((Dialog)f, showFlagsOptions, flagSounds);
					messageFlagPane.setTitle(((Dialog)f).getTitle());
				}
			}
			if(firstMessageFlag)
			{
				if(f instanceof Frame)
					messageFlagPane.setLocationRelativeTo((Frame)f);
				else
					messageFlagPane.setLocationRelativeTo((Dialog)f);
				
			}
			messageFlagPane.showFlags(flagsToShow);
			
			return true;
		}
		
		return true;
	} 
	
	/**
	 * Sends the batch to the server for sorting with the selected customer's residential settings;
	 * route id is always 0. Without a customer, zeros and false are sent.
	 */
	public static boolean sortBatch()
	{
		long customerID = 0;
		long routeID = 0;
		boolean presortCustomer = false;
		int sortOrder = 0;
		// Local flag passed to the server call only; the static bulk field is not changed here.
		boolean bulk = false;
		
		if(customer!=null)
		{
			customerID = customer.getID();
			routeID = 0;
			presortCustomer = customer.getCustomerResidentialSettings().isPresortCustomer();
			sortOrder = customer.getCustomerResidentialSettings().getSortOrder();
			if(customer.getCustomerResidentialSettings().isOutscanBulk())
				bulk = true;
		}
		
		try
		{
			ProxyAppServer.getInstance().getPWBMgr().sortBatch(batch, customerID, routeID, presortCustomer, presortNumber, bulk, sortOrder);			
			// A new batch sorted for a customer may have had its customer set on the server, so it
			// is reloaded and the customer copied onto the local batch if it has none.
			if(batch.getStatus() == Batch.NEW && customerID > 0)
			{
				Batch b = ProxyAppServer.getInstance().getPWBMgr().genericLoad(batch.getID(), Batch.class);
				if(b.getCustomer() != null && batch.getCustomer() == null)
					batch.setCustomer(b.getCustomer());
			}
			// The local status is set here rather than reloaded, so it reflects the sort even if
			// the batch object came from earlier state.
			batch.setStatus(Batch.SORTED);
			return true;
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, res.getString("Failed_to_sort_batch_"));
			return false;
		}				
	}
	
	/**
	 * Sends pending countings for the current delivery note and stores the returned note as the
	 * current one. A null list does nothing, and an empty list is left in place.
	 */
	public static void processCountings(boolean inscanBulk, boolean in)
	{
		if(countings==null)return;
		
		if(countings.size() > 0)
			try
			{
				long customerID = 0, clientID = 0;
				Batch batch = null;
				
				// Only bulk inscan passes customer, client and batch, so those statics must be set
				// then; otherwise 0, 0 and a null batch are sent.
				if(inscanBulk)
				{
					customerID = customer.getID();
					clientID = client.getID();
					batch = PWBSettings.batch;
				}

				ClientDeliveryNote newCdn = 
					ProxyAppServer.getInstance().getPWBMgr().addCountingsPerClientDeliveryNote(
							clientDeliveryNote, batch, customerID, clientID, in, countings);

				clientDeliveryNote = newCdn;
				// Cleared only after success; on failure the countings stay so they can be resent.
				countings = null;
				
			}
			catch(Exception ex)
			{
				ExceptionHandler.handleWithDialog(ex, res.getString("Failed_to_add"));
			}		
	}
	
	/**
	 * Assigns the product on the server first, then copies codes and descriptions into uri so the
	 * scan screen shows them without reloading. uri, product, sizeDefinition and finMeth must not
	 * be null; a null washing process or color is sent as -1.
	 */
	public static boolean assignProduct(
			String idCode, 
			URIScanInfo uri, 
			Product product, 
			SizeDefinition sizeDefinition, 
			FinishingMethod finMeth, 
			WashingProcess wp,
			Color color
			)
	{
		try
		{
			ProxyAppServer.getInstance().getPWBMgr().assignProduct(
					uri.getId(), 
					product.getID(), 
					sizeDefinition.getID(), 
					finMeth.getID(), 
					wp==null?-1:wp.getID(), 
					color==null?-1:color.getID()
				);

			uri.setProductID(product.getID());
			uri.setProductCode(product.getCode());
			DescriptionObject dObj = product.getDescription(ABSSettings.getCurrentLanguage());
			uri.setProductDescription(dObj==null?null:dObj.getDescription());
			
			uri.setSizeID(sizeDefinition.getID());
			uri.setSizeCode(sizeDefinition.getCode());
			dObj = sizeDefinition.getDescription(ABSSettings.getCurrentLanguage());
			uri.setSizeDescription(dObj==null?null:dObj.getDescription());

			uri.setFinishingMethodID(finMeth.getID());
			uri.setFinishingMethodCode(finMeth.getCode());
			dObj = finMeth.getDescription(ABSSettings.getCurrentLanguage());
			uri.setFinishingMethodDescr(dObj==null?null:dObj.getDescription());
			
			// Without an explicit washing process, the product's own washing process supplies the
			// sorting info and color.
			WashingProcess wProcess = ProxyAppServer.getInstance().getProductMgr().genericLoad(wp==null?product.getWashingProcess().getID():wp.getID(), WashingProcess.class);
			uri.setSortingInfo1(wProcess.getCode());
			dObj = wProcess.getDescription(ABSSettings.getCurrentLanguage());
			uri.setSortingInfo2(dObj==null?null:dObj.getDescription());
			uri.setSortingInfoColor(wProcess.getColor()); 

			if(product != null)
			{
				// The complete product is loaded because the product group is needed for its code
				// and description.
				Product p = (Product)ProxyAppServer.getInstance().getProductMgr().getProductComplete(product.getID(), false);
				uri.setProductGroupCode(p.getProductGroup().getCode());
				uri.setProductGroupDescription(p.getProductGroup().getDescription(ABSSettings.getCurrentLanguage())==null?null:p.getProductGroup().getDescription(ABSSettings.getCurrentLanguage()).getDescription());
			}
			
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, res.getString("Cannot_assign_product"));
			return false;
		}
		
		return true;
	}
	
	/**
	 * Finds the cached day whose equality matches a Day built from id, so days must be loaded by
	 * initialize. An id with no match makes indexOf return -1 and get throw. A missing description
	 * gives an empty string.
	 */
	public static String getDayDescr(long id)
	{
		Day day = (Day)days.get(days.indexOf(new Day(id)));
		try { return day.getDescription(ABSSettings.getCurrentLanguage()).getDescription();	}
		catch(NullPointerException e) { return "";}		
	}
	
	public static void setCompleteBatch(boolean iscompleteBatch)
	{        
		completeBatch=iscompleteBatch;		
	   
	}
	
	public static boolean isCompleteBatch()
	{
		return completeBatch;
	}
	
	/**
	 * True only when a client is selected and equals the previously selected one; a null client is
	 * never the same client.
	 */
	public static boolean isSameClient() {
		if (client != null && client.equals(prevClient)){
            return true;
        }
        else{
            return false;
        }
	}
	
	/**
	 * Asks the server each time; no cached batch status is used.
	 */
	public static boolean isBatchClosed(long batchId) throws Exception{
	    return ProxyAppServer.getInstance().getPWBMgr().isBatchClosed(batchId);
	}
}
