/*
 * Holds one call record as a persistent object: call number, contact category and person, status,
 * notes, follow-up notes, a voice message as raw bytes and a route ID. The call number and route
 * ID can be filled together from one combined string, and the voice message either from a WAV file
 * on disk or from Base64 text; both voice loaders print and swallow their errors.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;


public class CallXML extends PersistentObject {
    public static final String CALLNUMBER = "callNumber";
    public static final String CONTACTCATEGORY = "contactCategory";
    public static final String CONTACTPERSON = "contactPerson";
    public static final String STATUS = "status";
    public static final String NOTES = "notes";

    // member variables
    private String callNumber;
    private String contactCategory;
    private int contactPerson;
    private int status;
    private String notes;
    private String followUpNotes;
    private byte[] voiceMessage;
    private long routeID;

    public CallXML() {
	this(-1);
    }

    /**
     * @param id long
     */
    public CallXML(long id) {
	super(id);
	fillDefaultValues();
    }

    // Expects "<callNumber>_<routeID>"
    public void setRoute_CallNumber(String str) {
	String strSep = "_";
	// Splits at the first underscore: "1234_56" gives call number "1234" and route 56. Without an
	// underscore indexOf is -1 and substring throws, and a route part that is not a number, as in
	// "12_3_4", throws NumberFormatException; neither is caught.
	int idx_Sep = str.indexOf(strSep);
	
	callNumber = str.substring(0, idx_Sep);
	String strRoute = str.substring(idx_Sep + 1, str.length());

	routeID = Long.valueOf(strRoute).longValue();
    }

    public String getCallNumber() {
	return callNumber;
    }

    public void setCallNumber(String s) {
	this.callNumber = s;
    }

    public String getContactCategory() {
	return contactCategory;
    }

    public void setContactCategory(String s) {
	this.contactCategory = s;
    }

    public int getContactPerson() {
	return contactPerson;
    }

    public void setContactPerson(int s) {
	this.contactPerson = s;
    }

    public int getStatus() {
	return status;
    }

    public void setStatus(int s) {
	this.status = s;
    }

    public String getNotes() {
	return notes;
    }

    public void setNotes(String s) {
	this.notes = s;
    }

    public String getFollowUpNotes() {
	return followUpNotes;
    }

    public void setFollowUpNotes(String s) {
	this.followUpNotes = s;
    }

    public void setVoiceMessage(File wavFile) {
	FileInputStream fis = null;
	try {
	    fis = new FileInputStream(wavFile);
	    // The buffer is sized from the file length cast to int and filled by a single read; on an
	    // error the stack trace is printed and the field keeps whatever was assigned before the
	    // failure.
	    voiceMessage = new byte[(int) wavFile.length()];
	    fis.read(voiceMessage);
	    fis.close();
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    if (fis != null) {
		try {
		    fis.close();
		} catch (IOException ex) {
		    ex.printStackTrace();
		}
	    }
	}
    }

    public void setVoiceMessageStr(String strWav) {
	byte[] mydata;

	// WAV:BASE64
	try {
	    // Null or empty input leaves the current voice message unchanged.
	    if (strWav == null || strWav.equals("")) {
		return;
	    }
	    // The MIME decoder skips line separators in the text; a decode error is printed and the
	    // previous value stays.
	    java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
	    // mydata is a temp byte array
	    mydata = decoder.decode(strWav);
	    voiceMessage = new byte[mydata.length];
	    voiceMessage = mydata;

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    public byte[] getVoiceMessage() {
	return voiceMessage;
    }

    /**
     * routeID is not reset here, so it keeps its current value.
     */
    public void fillDefaultValues() {
	callNumber = "";
	contactCategory = "";
	contactPerson = 0;
	status = 0;
	notes = "";
	followUpNotes = "";
	voiceMessage = null;

    }

    public PersistentObject makeCopy() {
	CallXML callxml = (CallXML) super.makeCopy();

	return callxml;
    }

    public String toString() {
	// Follow-up notes, the voice message and the route ID are left out of this text.
	return "CallXML: ID=" + getID() + ",callNumber=" + callNumber + ",contactCategory=" + contactCategory + ",contactPerson=" + contactPerson + ",status=" + status + ",notes=" + notes;
    }

    /**
     * Returns the routeID.
     * 
     * @return long
     */
    public long getRouteID() {
	return routeID;
    }

    /**
     * Sets the routeID.
     * 
     * @param routeID The routeID to set
     */
    public void setRouteID(long routeID) {
	this.routeID = routeID;
    }

}
