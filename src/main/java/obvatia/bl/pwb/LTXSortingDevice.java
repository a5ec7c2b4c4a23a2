/*
 * Holds the configuration of one sorting device: its I/O destination type, serial line settings,
 * pre-sort flag, check-digit mode, location count and the list of LTXSortingDeviceMessage entries
 * that belong to it. The constructors fill default values. Serial parity is stored as a letter
 * string but can also be read and written as an int code. LTXSortingDeviceMessage.fillMessage
 * calls calculateCheckDigits when a message contains a CHECK field. makeCopy duplicates the device
 * together with its messages, so the copy owns its own message objects.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LTXSortingDevice extends PersistentObject {
	public static final int MAX_CAPACITY_OF_COMMANDS_BLOCKING_QUEUE = 100;
	// type of io destination
	public static final int IOType_XML = 0;
	public static final int IOType_CSV = 1;
	public static final int IOType_LPT = 2;
	public static final int IOType_COM = 3;
	public static final int IOType_ADAM_PARALLEL = 4;
	public static final int IOType_ADAM_SERIAL = 5;
	public static final int IOType_USB = 6;

	// type of check digit calculation
	public static final int CHECK_DIGIT_NONE = 0;
	public static final int CHECK_ALBA_SORTING = 1;

	// type of parity
	public static final int SERIAL_PARITY_NULL = -1;
	/**
	 * Paired with SERIAL_PARITY_NULL: a null serialParity field means no parity has been set, and
	 * getSerialParityInt maps null back to -1.
	 */
	public static final String SERIAL_PARITY_NULL_STRING = null;
	public static final int SERIAL_PARITY_EVEN = 0;
	public static final char SERIAL_PARITY_EVEN_STRING = 'E';
	public static final int SERIAL_PARITY_ODD = 1;
	/**
	 * Odd parity is stored as 'O', the letter the serial port settings read as odd.
	 */
	public static final char SERIAL_PARITY_ODD_STRING = 'O';


	public static final String PRESORTALLOWED = "presortallowed";

	private String code;
	private String description;
	private int maxLocations;
	private int IOType;
	private int serialBaudrate;
	/**
	 * Holds a one-letter string ("E" or "O") or null; setSerialParityInt and getSerialParityInt
	 * convert between this and the SERIAL_PARITY_* int codes.
	 */
	private String serialParity;
	private int serialDatabits;
	private int serialStopbits;
	private Boolean preSortAllowed;
	private int checkDigit;

	/**
	 * Raw list of message entries; makeCopy casts each element to LTXSortingDeviceMessage, so an
	 * element of any other type makes the copy fail there.
	 */
	private ArrayList allSortingDeviceMessages;

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingDevice() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingDevice(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Called from the id constructor after super(id), so a newly built device starts with XML I/O,
	 * no check digit, pre-sort allowed, one location and zeroed serial settings. serialParity
	 * stays null, which getSerialParityInt reports as SERIAL_PARITY_NULL.
	 */
	public void fillDefaultValues() {
		preSortAllowed = Boolean.TRUE;
		IOType = LTXSortingDevice.IOType_XML;
		serialBaudrate = 0;
		serialDatabits = 0;
		serialStopbits = 0;
		checkDigit = LTXSortingDevice.CHECK_DIGIT_NONE;
		maxLocations = 1;
	}

	public String toString() {
		return "SortingDevice : " + "code=" + this.code + ", description=" + this.description + ", maxLocations=" + this.maxLocations +
			", IOType=" + this.IOType + ", serialBaudrate=" + this.serialBaudrate + ", serialParity=" + this.serialParity +
			", serialDatabits=" + this.serialDatabits + ", serialStopbits=" + this.serialStopbits + ", preSortAllowed=" + this.preSortAllowed +
			", checkDigit=" + this.checkDigit;
	}

	/**
	 * Returns 0 unless checkDigit is CHECK_ALBA_SORTING. In that mode it sums the digits the
	 * pattern finds in checkString and then subtracts 6 for each full 16 contained in that sum.
	 */
	public int calculateCheckDigits(String checkString) {
		int result = 0;

		if (checkDigit == CHECK_ALBA_SORTING) {
			Pattern aDigit = Pattern.compile("(:?\\d)");
			Matcher m = aDigit.matcher(checkString);
			while (m.find()) {
				result += Integer.parseInt(m.group(1));
			}
			// Integer division: a digit sum of 10 stays 10, a sum of 20 gives 20 - 6*1 = 14, and a
			// sum of 35 gives 35 - 6*2 = 23.
			result = result - 6 * (result / 16);
		}
		return result;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public void setMaxLocations(int maxLocations) {
		this.maxLocations = maxLocations;
	}

	public int getMaxLocations() {
		return this.maxLocations;
	}

	public void setIOType(int IOType) {
		this.IOType = IOType;
	}

	public int getIOType() {
		return this.IOType;
	}

	public void setSerialBaudrate(int serialBaudrate) {
		this.serialBaudrate = serialBaudrate;
	}

	public int getSerialBaudrate() {
		return this.serialBaudrate;
	}

	public void setSerialParity(String serialParity) {
		this.serialParity = serialParity;
	}

	public String getSerialParity() {
		return serialParity;
	}

	/**
	 * Int codes other than -1, 0 and 1 match no case and leave the stored parity unchanged.
	 */
	public void setSerialParityInt(int serialParity) {
		switch (serialParity) {
			case LTXSortingDevice.SERIAL_PARITY_NULL:
				this.serialParity = LTXSortingDevice.SERIAL_PARITY_NULL_STRING;
				break;
			case LTXSortingDevice.SERIAL_PARITY_ODD:
				this.serialParity = String.valueOf(LTXSortingDevice.SERIAL_PARITY_ODD_STRING);
				break;
			case LTXSortingDevice.SERIAL_PARITY_EVEN:
				this.serialParity = String.valueOf(LTXSortingDevice.SERIAL_PARITY_EVEN_STRING);
				break;
		}
	}

	/**
	 * Only the first character of the stored string is examined, so a stored "Odd" reads the same
	 * as "O".
	 */
	public int getSerialParityInt() {
		if (serialParity == null) {
			return LTXSortingDevice.SERIAL_PARITY_NULL;
		}
		switch (serialParity.charAt(0)) {
			case LTXSortingDevice.SERIAL_PARITY_ODD_STRING:
				return LTXSortingDevice.SERIAL_PARITY_ODD;
			case LTXSortingDevice.SERIAL_PARITY_EVEN_STRING:
				return LTXSortingDevice.SERIAL_PARITY_EVEN;
		}
		// Any letter other than 'O' or 'E' is reported as odd parity.
		return LTXSortingDevice.SERIAL_PARITY_ODD;
	}

	public void setSerialDatabits(int serialDatabits) {
		this.serialDatabits = serialDatabits;
	}

	public int getSerialDatabits() {
		return this.serialDatabits;
	}

	public void setSerialStopbits(int serialStopbits) {
		this.serialStopbits = serialStopbits;
	}

	public int getSerialStopbits() {
		return this.serialStopbits;
	}

	public void setPreSortAllowed(Boolean preSortAllowed) {
		this.preSortAllowed = preSortAllowed;
	}

	public Boolean getPreSortAllowed() {
		return this.preSortAllowed;
	}

	public void setCheckDigit(int checkDigit) {
		this.checkDigit = checkDigit;
	}

	public int getCheckDigit() {
		return this.checkDigit;
	}

	public void setAllSortingDeviceMessages(ArrayList allSortingDeviceMessages) {
		this.allSortingDeviceMessages = allSortingDeviceMessages;
	}

	public ArrayList getAllSortingDeviceMessages() {
		return this.allSortingDeviceMessages;
	}

	/**
	 * The returned copy gets its own list of copied messages, each flagged 'I' and pointed at the
	 * copy.
	 */
	public PersistentObject makeCopy() {
		PersistentObject po = super.makeCopy();
		if (allSortingDeviceMessages != null) {
			((LTXSortingDevice) po).allSortingDeviceMessages = new ArrayList();
			Iterator it = allSortingDeviceMessages.iterator();
			LTXSortingDeviceMessage c;
			while (it.hasNext()) {
				c = (LTXSortingDeviceMessage) ((LTXSortingDeviceMessage) it.next()).makeCopy();
				c.setDbFlag('I');
				// Points each copied message at the copy, so a CHECK field filled through a copied
				// message uses the copy's checkDigit setting.
				c.setSortingDevice((LTXSortingDevice) po);
				((LTXSortingDevice) po).allSortingDeviceMessages.add(c);
			}
		}
		return po;
	}

}
