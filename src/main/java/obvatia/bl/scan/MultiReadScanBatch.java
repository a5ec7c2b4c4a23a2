/*
 * Holds a persisted batch record that links a business unit, a workstation and a packing note,
 * each stored and returned by its own getter and setter pair. It also defines three sets of
 * integer codes for screens, operations and results, which this class never reads itself.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.plant.BusinessUnit;

public class MultiReadScanBatch extends PersistentObject {

	/**
	 * Screen codes run from 1 to 14 with no gaps, and each constant has its own value.
	 */
	public static final int SCREEN_OUTSCAN 							= 1;
	public static final int SCREEN_INSCAN 							= 2;
	public static final int SCREEN_DELIVERY_NOTE 					= 3;
	public static final int SCREEN_ASSEMBLE_PACK_SCAN 				= 4;
	public static final int SCREEN_STACK_CHECK 						= 5;
	public static final int SCREEN_DIRECT_ISSUE_POOL_GARMENTS 		= 6;
	public static final int SCREEN_RECEIVE_ITEMS_FROM_PURCHASE_ORDER= 7;
	public static final int SCREEN_ISSUE_POOL_ITEMS_FROM_STOCK 		= 8;
	public static final int SCREEN_REWASH 							= 9;
	public static final int SCREEN_RAG_POOL 						= 10;
	public static final int SCREEN_RECEIVE_FROM_LAUNDRY 			= 11;
	public static final int SCREEN_OUTSCAN_AT_CUSTOMER 				= 12;
	public static final int SCREEN_OUTSCAN_BULK_PUT_UP_BY_ROUTE		= 13;
	public static final int SCREEN_ISSUE_STOCK_DELIVERY				= 14;

	/**
	 * Operation codes 1 to 3 are a separate numbering from the result codes below, so the same int
	 * can mean different things in each set.
	 */
	public static final int OPERATION_DO_MULTIREAD_VALIDATE_ONLY 		= 1;
	public static final int OPERATION_DO_MULTIREAD_PROCESS_ONLY 	= 2;
	public static final int OPERATION_DO_MULTIREAD_VALIDATE_AND_PROCESS 	= 3;

	public static final int RESULT_DO_MULTIREAD_BATCH_NOT_FOUND	= 1;
	public static final int RESULT_DO_MULTIREAD_BATCH_EMPTY	= 2;
	public static final int RESULT_DO_MULTIREAD_UNEXPECTED	= 3;

	/**
	 * All three references start as null and stay so until their setters are called.
	 */
	private BusinessUnit 					businessUnit;
	private Workstation 					workstation;
	private PackingNote 					packingNote;

	/**
	 * Passes -1 to the ID constructor, so every instance made without an argument starts with that
	 * same ID.
	 */
	public MultiReadScanBatch() {
		this(-1);
	}

	public MultiReadScanBatch(long ID) {
		super(ID);
	}

	/**
	 * The body is empty, so no field gets a default value here.
	 */
	@Override
	public void fillDefaultValues() {
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public Workstation getWorkstation() {
		return workstation;
	}

	public void setPackingNote(PackingNote packingNote) {
		this.packingNote = packingNote;
	}

	public PackingNote getPackingNote() {
		return packingNote;
	}



}
