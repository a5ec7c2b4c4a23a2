/*
 * Represents one message of a sorting device, either a command (TYPE_COMMAND) or a control message
 * (TYPE_CONTROL_MESSAGE), linked to its LTXSortingDevice. parseMessage checks the template text
 * and returns 0 or the 1-based position of the first problem. fillMessage turns a command template
 * into output by decoding '#' escapes and replacing bracketed fields such as [ROW] or [COUNT:4]
 * with the given values. Both methods use the same escape and field regular expressions, held as
 * instance fields, and a CHECK field calls back into the owning device's calculateCheckDigits.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LTXSortingDeviceMessage extends PersistentObject implements IPOChild {

	public static final String LTXSORTING_DEVICE_ID = "ltxsortingdevice_id";
	// types (currently TYPE_COMMAND & TYPE_CONTROL_MESSAGE)

	public static final int TYPE_NOT_DEFINED = -1;
	public static final int TYPE_COMMAND = 0;
	public static final int TYPE_CONTROL_MESSAGE = 1;
	// actions (currently ACTION_IGNORE_MESSAGE & ACTION_CONFIRMATION & ACTION_DEVICE_BUSY & ACTION_DEVICE_READY & ACTION_ERROR & ACTION_FATAL_ERROR & ACTION_USER_PRESSED_READY
	// types of command messages
	public static final int ACTION_NOT_DEFINED = -1;
	public static final int ACTION_RESET = 0;
	public static final int ACTION_GOTO_ROW_POS = 1;
	public static final int ACTION_GOTO_ROW = 2;
	public static final int ACTION_GOTO_POS = 3;
	public static final int ACTION_DISPLAY = 4;
	public static final int ACTION_START_UNLOAD = 5;
	public static final int ACTION_GOTO_ROW_POS_WAIT_USER = 6;
	public static final int ACTION_GOTO_ROW_WAIT_USER = 7;
	public static final int ACTION_GOTO_POS_WAIT_USER = 8;
	public static final int ACTION_SCAN_ERROR = 9;
	// types of messages from controler
	public static final int ACTION_IGNORE_MESSAGE = 0;
	public static final int ACTION_CONFIRMATION = 1;
	public static final int ACTION_DEVICE_BUSY = 2;
	public static final int ACTION_DEVICE_READY = 3;
	public static final int ACTION_ERROR = 4;
	public static final int ACTION_FATAL_ERROR = 5;
	public static final int ACTION_USER_PRESSED_READY = 6;
	// errorcodes from parsemethod
	public static final int PARSE_MESSAGE_RESULT_OK = 0;

	/**
	 * Command text may contain only letters, digits, whitespace, '#', '$', ',' and the '[', ']'
	 * and ':' used by fields; parseMessage reports any other character.
	 */
	private String invalidCharacterPatternTypeCommandMsg = "(:?[^\\[\\]:a-zA-Z\\d\\s#$,])";
	/**
	 * Control messages allow '?' and '*' but not brackets or colons, so field syntax is rejected
	 * for them.
	 */
	private String invalidCharacterPatternTypeControlMsg = "(:?[^a-zA-Z\\d\\s#$,?*])";
	/**
	 * Group 1 is the whole bracketed field, group 2 the name and group 5 the optional length after
	 * a colon: for "[CUNA:10]" they are "[CUNA:10]", "CUNA" and "10".
	 */
	private String fieldNamePatternTypeCommandMsg = "(:?\\[(:?(\\d|\\w)+)(:(:?(\\d)*))?\\])";
	/**
	 * Accepts "##", "#$" with two upper-case hex digits, or "#" with a three-digit decimal code
	 * from 000 to 255.
	 */
	private String specialCharacterPattern = "(:?#((\\$[0-9A-F][0-9A-F])|#|((25[0-5])|(2[0-4][0-9])|(1\\d\\d)|(0\\d\\d)|(00\\d)))){1,1}";
	/**
	 * parseMessage accepts a field whose name starts with one of these, compared
	 * case-insensitively. fillMessage fills only exact case-insensitive matches, so a name like
	 * "ROWS" passes parsing but is replaced by an empty string.
	 */
	private final String fieldNamesTypeCommandMsg[] = {"ROW", "POS", "CUNR", "CUNA", "CLNR", "CLNA", "DEPT", "ROOM", "PROD", "COUNT", "CHECK"};


	private LTXSortingDevice sortingDevice;
	private int messageType; // type of message (eg. TYPE_COMMAND)
	private int action; // action (eg. ACTION_DISPLAY)
	private int sequenceNumber;
	private String message;
	private int delayTime;

	private char dbFlag; // dbFlag to identify if message is inserted/updated/deleted while transaction is running

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingDeviceMessage() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used when the user has
	 * selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingDeviceMessage(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Checks the structure of the message: invalid characters, field names and special characters
	 *
	 * @return int 0 or errorposition +1
	 */
	public int parseMessage() {
		// A message with no type is not checked at all.
		if (messageType == TYPE_NOT_DEFINED) {
			return PARSE_MESSAGE_RESULT_OK;
		}
		Pattern invalidCharacter = Pattern.compile(messageType == TYPE_COMMAND ? invalidCharacterPatternTypeCommandMsg :
													invalidCharacterPatternTypeControlMsg);
		Matcher matcher = invalidCharacter.matcher(message);
		if (matcher.find()) {
			// find() returns the leftmost invalid character, so indexOf gives that same position;
			// for example "AB%C" returns 3.
			return (message.indexOf(matcher.group(1)) + 1);

		}
		if (messageType == TYPE_COMMAND) {
			Pattern fieldName = Pattern.compile(fieldNamePatternTypeCommandMsg);
			String messageWithNoFieldNames = message;
			matcher = fieldName.matcher(messageWithNoFieldNames);
			ArrayList<String> fieldNames = new ArrayList<String>();
			while (matcher.find()) {
				String group = matcher.group(1);
				// Normally drops the leading '[', so "[ROW:2]" is kept as "ROW:2]", which the name
				// check below reads by prefix.
				fieldNames.add(group.substring(1));
				// Fields are blanked with spaces of equal length rather than removed, so later
				// indexOf positions still point into the original message. The matcher is rebuilt
				// because the text has changed.
				messageWithNoFieldNames = messageWithNoFieldNames.replace(group, ABSUtil.rightPad("", group.length(), ' '));
				matcher = fieldName.matcher(messageWithNoFieldNames);
			}
			// Any bracket left after all well-formed fields are blanked is unmatched; for example
			// "A[ROW" returns 2.
			int indexOfLeftBound = messageWithNoFieldNames.indexOf("[");
			if (indexOfLeftBound >= 0) {
				return indexOfLeftBound + 1;
			}
			int indexOfRighttBound = messageWithNoFieldNames.indexOf("]");
			if (indexOfRighttBound >= 0) {
				return indexOfRighttBound + 1;
			}
			for (String fName : fieldNames) {
				boolean validField = false;
				for (int i = 0; i < fieldNamesTypeCommandMsg.length; i++) {
					if (fName.toUpperCase().startsWith(fieldNamesTypeCommandMsg[i].toUpperCase())) {
						validField = true;
					}
				}
				if (validField == false) {
					return message.indexOf(fName) + 1;
				}
			}
		}
		// Runs for both message types. Each valid escape is blanked, and the first '#' that no
		// escape accounts for is reported; for example "#300" or "#$4g" returns the position of
		// its '#'.
		String copyMessage = message;
		// Special Characters are allowed
		Pattern specialCharacterPattern = Pattern.compile(this.specialCharacterPattern);
		matcher = specialCharacterPattern.matcher(copyMessage);
		int indexOf = copyMessage.indexOf("#");
		// Checking indexOf first skips the regex once no '#' remains; both conditions must hold
		// for blanking to continue.
		while (indexOf >= 0 && matcher.find()) {
			String group = matcher.group(1);
			copyMessage = copyMessage.replace(group, ABSUtil.rightPad("", group.length(), ' '));
			matcher = specialCharacterPattern.matcher(copyMessage);
			indexOf = copyMessage.indexOf("#");
		}
		if (indexOf >= 0) {
			return indexOf + 1;
		}

		return PARSE_MESSAGE_RESULT_OK;
	}

	/**
	 * Builds output from the template without changing message. Escapes are decoded first, then
	 * each field is replaced by its value, optionally fitted to the given length by
	 * ABSUtil.getFixLengthString.
	 */
	public String fillMessage(String row, String pos, long customerNr, String customerName, long clientNr, String clientName, long departmentNr, String room,
								String product, int count) {
		String copyOfMessage = message;
		Pattern fieldPattern = Pattern.compile(specialCharacterPattern);
		Matcher m = fieldPattern.matcher(copyOfMessage);
		while (m.find()) {
			String group = m.group(1);
			String replacement = "";
			// Escape forms: "##" gives '#', and "#$41" (hex) and "#065" (decimal) both give the
			// character with code 65.
			if (group.charAt(1) == '#') {
				replacement = "#";
			} else if (group.charAt(1) == '$') {
				replacement = String.valueOf((char)Integer.parseInt(group.substring(2), 16));
			} else {
				replacement = String.valueOf((char)Integer.parseInt(group.substring(1)));
			}
			// replace() substitutes every occurrence of the escape in the working copy, while the
			// matcher keeps scanning the unmodified text it was built on.
			copyOfMessage = copyOfMessage.replace(group, replacement);
		}
		//now fields will be replaced:
		fieldPattern = Pattern.compile(fieldNamePatternTypeCommandMsg);
		m = fieldPattern.matcher(copyOfMessage);
		while (m.find()) {
			String allField = m.group(1);
			String fieldName = m.group(2);
			String fieldLengthStr = m.group(5);
			int fieldLength = 0;
			// Without a length part, or with an empty one as in "[ROW:]", fieldLength stays 0 and
			// the value is inserted as is.
			if (fieldLengthStr != null && fieldLengthStr.length() > 0) {
				fieldLength = Integer.parseInt(fieldLengthStr);
			}
			String replacement = "";
			if (fieldName.equalsIgnoreCase("ROW")) {
				replacement += row;
			}
			if (fieldName.equalsIgnoreCase("POS")) {
				replacement += pos;
			}
			if (fieldName.equalsIgnoreCase("CUNR")) {
				// Values are appended by string concatenation, so a null String argument becomes
				// the text "null".
				replacement += customerNr;
			}
			if (fieldName.equalsIgnoreCase("CUNA")) {
				replacement += customerName;
			}
			if (fieldName.equalsIgnoreCase("CLNR")) {
				replacement += clientNr;
			}
			if (fieldName.equalsIgnoreCase("CLNA")) {
				replacement += clientName;
			}
			if (fieldName.equalsIgnoreCase("DEPT")) {
				replacement += departmentNr;
			}
			if (fieldName.equalsIgnoreCase("ROOM")) {
				replacement += room;
			}
			if (fieldName.equalsIgnoreCase("PROD")) {
				replacement += product;
			}
			if (fieldName.equalsIgnoreCase("COUNT")) {
				replacement += count;
			}
			if (fieldName.equalsIgnoreCase("CHECK") && getSortingDevice() != null) {
				// The check text is everything before the first occurrence of this field in the
				// working copy. Earlier fields and escapes are already filled at that point, so
				// their digits count. With no device set, the field becomes empty.
				String checkString = copyOfMessage.substring(0, copyOfMessage.indexOf(allField));
				replacement += this.getSortingDevice().calculateCheckDigits(checkString);

			}
			if (fieldLength > 0) {
				replacement = ABSUtil.getFixLengthString(replacement, fieldLength);
			}
			copyOfMessage = copyOfMessage.replace(allField, replacement);
		}
		return copyOfMessage;
	}

	/**
	 * TYPE_NOT_DEFINED makes parseMessage accept any text until a type is set.
	 */
	public void fillDefaultValues() {
		messageType = TYPE_NOT_DEFINED;
		action = ACTION_NOT_DEFINED;
		sequenceNumber = 0;
		delayTime = 0;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getMessageType() {
		return this.messageType;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getAction() {
		return this.action;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public int getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}

	public int getDelayTime() {
		return this.delayTime;
	}

	/**
	 * The device supplies calculateCheckDigits for CHECK fields; the device's makeCopy resets this
	 * link to point at the copy.
	 */
	public void setSortingDevice(LTXSortingDevice sortingDevice) {
		this.sortingDevice = sortingDevice;
	}

	public LTXSortingDevice getSortingDevice() {
		return this.sortingDevice;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

}
