/*
 * Records the scan history of one UniqueResidentialItem against client delivery note lines: the
 * line and timestamp of the in-scan, the line and timestamp of the out-scan, a delayed flag and a
 * box load count. In-scan and out-scan point to two separate ClientDeliveryNoteLine references, so
 * an item can be scanned in on one note line and out on another. A fresh object from either
 * constructor has every reference and timestamp null, delayed false and boxLoad 0.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class ClientDeliveryNoteLineScan extends PersistentObject {
	/** mapped fields from DB */
    public static final String UNIQUERESIDENTIALITEM_ID  = "UNIQUERESIDENTIALITEM_ID"; //FK: UniqueResidentialItem, ID  
    /**
     * The constant names spell DELIVERYNOTE in full but the column strings use DELNOTE, so code
     * must use the constants rather than retype the names.
     */
    public static final String INSCANCLIENTDELIVERYNOTELINE_ID  = "INSCANCLIENTDELNOTELINE_ID"; //FK: ClientDeliveryNoteLine, ID  
    public static final String INSCANCLIENTDELIVERYNOTENUMBER = "INSCANCLIENTDELNOTENUMBER";
    public static final String INSCANBATCHNUMBER = "INSCANBATCHNUMBER";
    public static final String INSCANTIMESTAMP = "INSCANTIMESTAMP"; //Timestamp
    public static final String OUTSCANCLIENTDELIVERYNOTELINE_ID  = "OUTSCANCLIENTDELNOTELINE_ID"; //FK: ClientDeliveryNoteLine, ID  
    public static final String OUTSCANCLIENTDELIVERYNOTENUMBER = "OUTSCANCLIENTDELNOTENUMBER";
    public static final String OUTSCANBATCHNUMBER = "OUTSCANBATCHNUMBER";
    public static final String OUTSCANTIMESTAMP = "OUTSCANTIMESTAMP"; //Timestamp
    public static final String DELAYED = "DELAYED"; //Boolean
    public static final String OUTSCANRDNNOTENUMBER = "OUTSCANRDNNOTENUMBER";
  
    /* Attributes */
    private UniqueResidentialItem uniqueResidentialItem;
    /**
     * Either side may be null: after a reset neither line is set, and nothing here requires the in
     * and out lines to differ.
     */
    private ClientDeliveryNoteLine inscanClientDeliveryNoteLine;
    private ClientDeliveryNoteLine outscanClientDeliveryNoteLine;
    /**
     * Both timestamps are stored as the objects passed in and start null, so an item not yet
     * scanned out has a null outscanTimestamp.
     */
    private Timestamp inscanTimestamp;
    private Timestamp outscanTimestamp;
    private boolean delayed;
	/**
	 * boxLoad is reset to 0 by fillDefaultValues but is not printed by toString.
	 */
	private int boxLoad; 
    /**
     * Constructor.
     */
    public ClientDeliveryNoteLineScan() {
        // Delegates with ID -1 so both constructors share the default setup.
        this(-1);
    }

    public ClientDeliveryNoteLineScan(long id) {
        super(id);
        fillDefaultValues();
    }

    /* Accessors */

    public UniqueResidentialItem getUniqueResidentialItem() {
        return this.uniqueResidentialItem;
    }

    public void setUniqueResidentialItem(UniqueResidentialItem uniqueResidentialItem) {
        this.uniqueResidentialItem = uniqueResidentialItem;
    }

    public ClientDeliveryNoteLine getInscanClientDeliveryNoteLine() {
        return this.inscanClientDeliveryNoteLine;
    }

    public void setInscanClientDeliveryNoteLine(ClientDeliveryNoteLine inscanClientDeliveryNoteLine) {
        this.inscanClientDeliveryNoteLine = inscanClientDeliveryNoteLine;
    }

    public ClientDeliveryNoteLine getOutscanClientDeliveryNoteLine() {
        return this.outscanClientDeliveryNoteLine;
    }

    public void setOutscanClientDeliveryNoteLine(ClientDeliveryNoteLine outscanClientDeliveryNoteLine) {
        this.outscanClientDeliveryNoteLine = outscanClientDeliveryNoteLine;
    }

    public Timestamp getInscanTimestamp() {
        return inscanTimestamp;
    }

    public void setInscanTimestamp(Timestamp inscanTimestamp) {
        this.inscanTimestamp = inscanTimestamp;
    }

    public Timestamp getOutscanTimestamp() {
        return outscanTimestamp;
    }

    public void setOutscanTimestamp(Timestamp outcanTimestamp) {
        this.outscanTimestamp = outcanTimestamp;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }




    /**
     * sets default values
     */
    public void fillDefaultValues() {
        this.uniqueResidentialItem = null;
        this.inscanClientDeliveryNoteLine = null;
        this.outscanClientDeliveryNoteLine = null;
        this.inscanTimestamp = null;
        this.outscanTimestamp = null;
        this.delayed = false;
		this.boxLoad = 0;
    }

    public PersistentObject makeCopy() {
        ClientDeliveryNoteLineScan cp = (ClientDeliveryNoteLineScan)super.makeCopy();
        
        return cp;
    }


    public String toString() {
        // The three references print as IDs or "null" and the timestamps through their own
        // toString; boxLoad is not included.
        return "ClientDeliveryNoteLineScan: "
        + "ID=" + getID()
        + ",uniqueResidentialItem=" + (this.uniqueResidentialItem == null ? "null" : "" + this.uniqueResidentialItem.getID())
        + ",inscanClientDeliveryNoteLine=" + (this.inscanClientDeliveryNoteLine == null ? "null" : "" + this.inscanClientDeliveryNoteLine.getID())
        + ",outscanClientDeliveryNoteLine=" + (this.outscanClientDeliveryNoteLine == null ? "null" : "" + this.outscanClientDeliveryNoteLine.getID())
        + ",inscanTimestamp=" + this.inscanTimestamp
        + ",outscanTimestamp=" + this.outscanTimestamp
        + ",delayed=" + this.delayed;


    }

	public void setBoxLoad(int boxLoad) {
		this.boxLoad = boxLoad;
		
	}

	public int getBoxLoad() {
		return boxLoad;
	}

}
