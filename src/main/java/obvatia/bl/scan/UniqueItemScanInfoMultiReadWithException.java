package obvatia.bl.scan;

import obvatia.exceptions.NoDataFoundException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds the type and message of an exception raised for a scanned item.
 */
public class UniqueItemScanInfoMultiReadWithException extends UniqueItemScanInfoMultiRead {

	/*
	This class extends the generic UniqueItemMultiRead because containing specific
	information about the exception raised for the item
	*/

	public final static int EXCEPTIONTYPE_OTHER=0;
	/**
	 * Stored exception types; anything not listed maps to EXCEPTIONTYPE_OTHER.
	 */
	public final static int EXCEPTIONTYPE_MULTIREADEXCEPTION=1;		//a MultiReadScanException or ScanException
	public final static int EXCEPTIONTYPE_NO_DATA_FOUND=2;			//a NoDataFoundException

	private int exceptionType;
	private String message;

	public UniqueItemScanInfoMultiReadWithException(){
	}

	/**
	* Creates a new UniqueItemScanInfoMultiReadWithException object. Please be aware that the primaryId
	* is not copied.
    * @param e the exception to take the type and message from
    */
	public UniqueItemScanInfoMultiReadWithException (Exception e) {
		this();
		// A null exception matches no instanceof test, so it gets EXCEPTIONTYPE_OTHER and leaves
		// the message null.
		if (e instanceof MultiReadScanException || e instanceof ScanException) {
			this.exceptionType=EXCEPTIONTYPE_MULTIREADEXCEPTION;
		} else if (e instanceof NoDataFoundException) {
			this.exceptionType=EXCEPTIONTYPE_NO_DATA_FOUND;
		} else {
			this.exceptionType=EXCEPTIONTYPE_OTHER;
		}
		if (e!=null) {
			this.message = e.getMessage();
		}
	}

	public void readExternal (ObjectInput in) throws IOException,
		ClassNotFoundException {
		super.readExternal(in);
		// Type is read before the message, matching writeExternal.
		exceptionType=in.readInt();
		message=readString(in);
	}
	public void writeExternal (ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeInt(exceptionType);
		writeString(out, message);
	}

//Getters/Setters
	public void setExceptionType(int exceptionType) {
		this.exceptionType = exceptionType;
	}
	public int getExceptionType() {
		return exceptionType;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}

} //end of class
