/*
 * Drives a sorting cabinet that lights tray positions at the workstation, keeping one shared
 * connection and a per-box item count. initializeCabinet must run first to locate the device, then
 * open sets the communication flag, and every later device call returns at once while that flag is
 * false. During loading, deliverTrayPosition raises a box's count through determineQuantity and
 * sends box, count and sorting text to the device. unload fetches the batch's delivery notes,
 * points the operator at each row or box with quantity 0, prints reports through the unloader,
 * waits on a Swing dialog between steps, and finally resets the counts.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.comm.BarCodeReader;
import obvatia.comm.PaterNosterSortingCabinet;
import obvatia.comm.PortManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class PaterNosterInterface {

	/**
	 * Stays null when no cabinet was found or setup failed; open then leaves the communication
	 * flag unset.
	 */
	private transient PaterNosterSortingCabinet devicePaterNosterSortingCabinet = null;

	/**
	 * Gate for every device call; set by open and cleared only when opening the port fails.
	 */
	private boolean communicationOk;
	/**
	 * Items counted per box number since the last unload, which replaces the map with an empty
	 * one.
	 */
	private HashMap<Integer, Integer> itemsPerBox = new HashMap<Integer, Integer>();
	private boolean debug = false;

	private static PaterNosterInterface instance;
	private PaterNosterInterface() {
	}
	/**
	 * Lazy singleton; synchronized so concurrent first calls create only one instance and so share
	 * one device and one count map.
	 */
	public static synchronized PaterNosterInterface getInstance() {
		if (instance == null) {
			instance = new PaterNosterInterface();
		}
		return instance;
	}

	public void initializeCabinet() {
		PortManager portMgr;
		try {
			portMgr = new PortManager();
			// If the search returns null, the next call throws, the catch sets the device back to
			// null, and open will refuse to connect.
			devicePaterNosterSortingCabinet = portMgr.searchPaterNosterSortingCabinet(ABSSettings.getWorkstationSettings());
			devicePaterNosterSortingCabinet.setWorkstationBoxPosition(ABSSettings.getWorkstationSettings().getID());
		} catch (Exception e) {
			devicePaterNosterSortingCabinet = null;
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	/**
	 * Returns 0 without touching the map for unloading or for box numbers of 0 or below. Otherwise
	 * the stored count is raised by one unless rescanned: box 5 scanned twice gives 1 then 2, a
	 * rescan then sends 2 again, and a rescan of an uncounted box stores and returns 0.
	 */
	public int determineQuantity(int boxNumber, boolean forUnload, boolean rescanned){
		if(forUnload || boxNumber <= 0){
			return 0;
		}

		if(itemsPerBox == null){
			itemsPerBox = new HashMap<Integer, Integer>();
		}
		Integer value = itemsPerBox.remove(boxNumber);
		if(value == null){
			value = 0;
		}
		if(!rescanned) {
			value++;
		}
		itemsPerBox.put(boxNumber, value);
		return value;
	}

	/**
	 * Loading path: not an unload and not a rescan, so each call counts one more item for the box.
	 */
	public void deliverTrayPosition(int boxNumber, String sortingInfo) {
		deliverTrayPosition(boxNumber, sortingInfo, false);
	}
	/**
	 * @param forUnload used not only to determine unloading or loading, but also to initiate the count of quantity to 0
	 */
	private void deliverTrayPosition(int boxNumber, String sortingInfo, boolean forUnload) {
		deliverTrayPosition(boxNumber, sortingInfo, forUnload, false);
	}
	/**
	 * @param forUnload used not only to determine unloading or loading, but also to initiate the count of quantity to 0
	 */
	public void deliverTrayPosition(int boxNumber, String sortingInfo, boolean forUnload, boolean rescanned) {
		if (!communicationOk) {
			return;
		}
		if (debug) {
			System.out.println("paterNosterDeliverTrayPosition");
		}
		String answer = "";
		try {
			// Counting happens only after the communication check, so items scanned while the
			// device is unreachable are not counted.
			int quantity = determineQuantity(boxNumber, forUnload, rescanned);
			if(debug){
				System.out.println("Quantity " + quantity);
			}
			answer = devicePaterNosterSortingCabinet.deliverTrayPosition(boxNumber, quantity, sortingInfo);

			// A non-null device reply is logged, not checked, so the caller never learns of a
			// device-side refusal.
			if(answer != null) {
				ExceptionHandler.addToLog("PNTechnico - deliverTrayPosition:  " + answer);
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	/**
	 * Filter 1 in the inscan branch and -1 otherwise select which notes the server returns; both
	 * branches point at positions with quantity 0 through the unload flag.
	 */
	public void unload(IPaterNosterUnloader unloader, long batchId, boolean printDeliveryNotes, boolean printCustomerStickers, boolean bInscan) {
		if (!communicationOk) {
			return;
		}
		if (debug) {
			System.out.println("paterNosterUnload " + batchId);
		}
		// Clears the device buffers and display before the first position is shown.
		init();
		List<ClientDeliveryNote> notes = null;
		if (bInscan){
			try{
				notes = ProxyAppServer.getInstance().getPWBMgr().getClientDelNotesInBatchForPrint(batchId, 1, -1, null, bInscan);
			}catch(Exception e){
				ExceptionHandler.handle(e);
			}

			Object[] optionsRowMessage = {"Next Row", "Skip"};

			if (notes != null && notes.size() > 0) {

				// Consecutive notes with the same tray number form one row. Tray 0 marks "no
				// previous tray", so notes on tray 0 are gathered but never stored in the map.
				HashMap cdnPerRow = new HashMap<Integer, ArrayList>();
				Iterator it = notes.iterator();
				int prevTrayNumber = 0;
				int trayNumber = 0;
				ClientDeliveryNote cdn = null;
				ArrayList al = new ArrayList();
				while (it.hasNext()) {
					cdn = (ClientDeliveryNote) it.next();
					trayNumber = devicePaterNosterSortingCabinet.getTrayNumber(cdn.getBoxNumber());
					if (prevTrayNumber != trayNumber) {
						if(prevTrayNumber != 0){
							cdnPerRow.put(prevTrayNumber, al);
						}
						al = new ArrayList();
						prevTrayNumber = trayNumber;
					}
					al.add(cdn);
				}
				// Stores the final row, which the loop itself never reaches a put for.
				if(prevTrayNumber != 0 && al != null && al.size() > 0){
					cdnPerRow.put(prevTrayNumber, al);
				}

				if(!cdnPerRow.isEmpty()){
					Map.Entry pairs;
					it = cdnPerRow.entrySet().iterator();

					// Rows come out in HashMap order; one position is lit per row, taken from the
					// row's first note.
					while(it.hasNext()){
						pairs = (Map.Entry)it.next();
						ArrayList cdns = (ArrayList)pairs.getValue();
						ClientDeliveryNote firstCdn = null;
						if(cdns != null && cdns.size() > 0){
							firstCdn = (ClientDeliveryNote) cdns.get(0);
						}
						if(firstCdn != null && communicationOk){
							deliverTrayPosition(firstCdn.getBoxNumber(), "", true);
						}
						if(printDeliveryNotes || printCustomerStickers){
							unloader.printReport(cdns, printDeliveryNotes, printCustomerStickers);
						}
						if(it.hasNext()){
							int answer = JOptionPane.showOptionDialog( (JComponent)unloader, "", "",
									JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
									null, optionsRowMessage, null);
							// Index 1 is "Skip". Without any printing it just stops; with
							// printing, every row not yet shown is gathered and printed as one
							// report before stopping. Closing the dialog returns -1 and moves on
							// like "Next Row".
							if(answer == 1){
								if(!printDeliveryNotes && !printCustomerStickers){
									break;
								}
								ArrayList remainingNotes = new ArrayList();
								while(it.hasNext()){
									Map.Entry p = (Map.Entry)it.next();
									remainingNotes.addAll((ArrayList)p.getValue());
								}
								unloader.printReport(remainingNotes, printDeliveryNotes, printCustomerStickers);
								break;
							}
						}
					}
				}
			} 
		} else{
			try{
				notes = ProxyAppServer.getInstance().getPWBMgr().getClientDelNotesInBatchForPrint(batchId, -1, -1, null, bInscan);
			}catch(Exception e){
				ExceptionHandler.handle(e);
			}

			Object[] optionsBoxMessage = {"Next Box", "Skip"};

			if (notes != null && notes.size() > 0) {

				Iterator itPrint = notes.iterator();
				ClientDeliveryNote cdn = null;
				ArrayList al = new ArrayList();
				while (itPrint.hasNext()) {
					cdn = (ClientDeliveryNote) itPrint.next();
					al.add(cdn);
				}
				// All notes are printed in one report before the box-by-box walk starts.
				unloader.printReport(al, printDeliveryNotes, printCustomerStickers);
				int answer = 0;
				Iterator it = notes.iterator();
				while (it.hasNext()) {
					ClientDeliveryNote cdnLoop = (ClientDeliveryNote) it.next();
					if(cdnLoop != null && communicationOk){
						deliverTrayPosition(cdnLoop.getBoxNumber(), "", true);
					}
					String msg = "Boxnumber: " + cdnLoop.getBoxNumber();
					Object[] optionsFinish = {"Unloading Complete", "Skip"};

					// The last box offers "Unloading Complete" instead of "Next Box"; either way
					// index 1 ends the walk.
					if(it.hasNext()){
						answer = JOptionPane.showOptionDialog( (JComponent)unloader, msg, "",
								JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
								null, optionsBoxMessage, null);
					}else{
						answer = JOptionPane.showOptionDialog( (JComponent)unloader, msg, "",
								JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
								null, optionsFinish, null);
					}
					if(answer == 1){
						break;
					}
				}
			}
		}
		// The unload ends a batch, so counts restart from zero for the next load.
		itemsPerBox = new HashMap<Integer, Integer>();
	}

	public void close() {
		if (!communicationOk) {
			return;
		}
		if (debug) {
			System.out.println("paterNosterClose");
		}
		try {
			devicePaterNosterSortingCabinet.close();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	public void open() {
		if(devicePaterNosterSortingCabinet == null) {
			return;
		} else {
			// The flag is raised before the port opens and dropped again if openPort throws.
			communicationOk = true;
		}	
		if (debug) {
			System.out.println("paterNosterOpen");
		}
		try {
			devicePaterNosterSortingCabinet.openPort();
		} catch (Exception e) {
			communicationOk = false;
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	public void init() {
		if (!communicationOk) {
			return;
		}
		if (debug){
			System.out.println("paterNosterInit");
		}

		String answer = "";
		try{
			// Each step has its own try so a failing buffer clear still lets the display clear
			// run.
			answer = devicePaterNosterSortingCabinet.clearBuffers();
			if(answer != null) {
				ExceptionHandler.addToLog("PNTechnico - clearBuffers:  " + answer);
			}
		}catch(Exception e){
			ExceptionHandler.handleWithLogOnly(e, "");
		}

		try{
			answer = devicePaterNosterSortingCabinet.clearDisplay();
			if(answer != null) {
				ExceptionHandler.addToLog("PNTechnico - clearDisplay:  " + answer);
			}
		}catch(Exception e){
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	/**
	 * Calling equals on the literal makes a null brandtype give false.
	 */
	protected boolean shouldAddScanListenerToReader(BarCodeReader reader){
		return "PNTechnico".equals(reader.getSerialDevice().getBrandtype());
	}

	/**
	 * close runs in the finally even when unload throws; if open failed, both unload and close
	 * return at once.
	 */
	public void unloadForCountScreen(IPaterNosterUnloader unloader, long batchId, boolean printDeliveryNotes, boolean printCustomerStickers, boolean bWithInscan){
		try{
			this.open();
			this.unload(unloader, batchId, printDeliveryNotes, printCustomerStickers, bWithInscan);
		}
		finally {
			this.close();
		}
	}
}
