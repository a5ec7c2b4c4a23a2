/*
 * Persistent record tying one ClientDeliveryNoteLine to an item code, a note number and a delivery
 * and credit date. Both constructors run fillDefaultValues, which leaves the line link, note
 * number and both dates null.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

import java.util.Date;

public class ClientDeliveryNoteLineDelItems extends PersistentObject {
	/* Attributes */
    private ClientDeliveryNoteLine clientDeliveryNoteLine;
    private String idCode;
    /**
     * Boxed Long, so a note number can be absent; it starts null.
     */
    private Long noteNumber;
    private Date delDate;
    private Date creditDate;

    /**
     * Constructor.
     */
    public ClientDeliveryNoteLineDelItems() {
        this(-1);
    }

    public ClientDeliveryNoteLineDelItems(long id) {
        super(id);
        fillDefaultValues();
    }

    /* Accessors */

    public ClientDeliveryNoteLine getClientDeliveryNoteLine() {
        return this.clientDeliveryNoteLine;
    }

    public void setClientDeliveryNoteLine(ClientDeliveryNoteLine clientDeliveryNoteLine) {
        this.clientDeliveryNoteLine = clientDeliveryNoteLine;
    }

	public Long getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(Long noteNumber) {
		this.noteNumber = noteNumber;
	}

	public String getIDCode() {
		return idCode;
	}

	public void setIDCode(String idCode) {
		this.idCode = idCode;
	}

	public Date getDelDate() {
		return delDate;
	}

	/**
	 * Stores the Date reference as passed, not a copy, so later changes to that Date object show
	 * through this record; setCreditDate behaves the same way.
	 */
	public void setDelDate(Date delDate) {
		this.delDate = delDate;
	}
	
	public Date getCreditDate() {
		return creditDate;
	}
	
	public void setCreditDate(Date creditDate) {
		this.creditDate = creditDate;
	}
	
    public static final int TYPE_DELAYED = 0;
    public static final int TYPE_DELIVERED = 1;

	
    /**
     * sets default values
     */
    public void fillDefaultValues() {
        this.clientDeliveryNoteLine = null;
        this.noteNumber = null;
        this.delDate = null;
        this.creditDate = null;
        
    }

    public PersistentObject makeCopy() {
        // As in the other note classes, the cast needs super.makeCopy to return this runtime
        // class.
        ClientDeliveryNoteLineDelItems cp = (ClientDeliveryNoteLineDelItems)super.makeCopy();
        
        return cp;
    }


    public String toString() {
        return "";

    }


}
