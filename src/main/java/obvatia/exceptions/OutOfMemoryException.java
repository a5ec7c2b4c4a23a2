/*
 * Memory error that can carry either a list or a size alongside its two messages; each constructor
 * sets at most one of them.
 */
package obvatia.exceptions;

import java.util.ArrayList;

public class OutOfMemoryException extends ServerArchipelException {
		
	/**
	 * Package-private and raw-typed; null unless the list constructor is used, and
	 * getListCollection returns the stored reference.
	 */
	ArrayList listCollection;
	long sizeMemoryList;
	
	public OutOfMemoryException (String strMessage, String strOriginalMessage, ArrayList list ) {
		super(strMessage,strOriginalMessage);
		listCollection = list;
		
	}

	public OutOfMemoryException (String strMessage, String strOriginalMessage, long sizelist) {
		super(strMessage,strOriginalMessage);
		sizeMemoryList = sizelist;
		
	}
	
	public OutOfMemoryException (String strMessage, String strOriginalMessage) {
		super(strMessage,strOriginalMessage);
		
	}
	
	public ArrayList getListCollection() {
		return listCollection;
	}

}
