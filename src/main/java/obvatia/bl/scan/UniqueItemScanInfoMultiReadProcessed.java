package obvatia.bl.scan;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Adds a processing message, written after the base fields.
 */
public class UniqueItemScanInfoMultiReadProcessed extends UniqueItemScanInfoMultiRead {

	/*
	This class extends the generic UniqueItemMultiRead because containing specific
	information about the processed item
	*/

	private String processingMessage;

	public void writeExternal (ObjectOutput out) throws IOException {
		super.writeExternal(out);
		writeString(out, processingMessage);
	}

	public void readExternal (ObjectInput in) throws IOException,
		ClassNotFoundException {
		super.readExternal(in);
		processingMessage = readString(in);
	}

	/*
	Creates a processed copy of the given instance with the given processing message
	*/
	public static final UniqueItemScanInfoMultiReadProcessed createNewUniqueItemScanInfoMultiReadProcessed(UniqueItemScanInfoMultiRead uisi, String processingMessage) {
		// The message is set first; copying the attributes afterwards only touches id, primaryID,
		// productCode and productDescription, so the message is kept.
		UniqueItemScanInfoMultiReadProcessed upp = new UniqueItemScanInfoMultiReadProcessed();
		upp.setProcessingMessage(processingMessage);
		// The source is first duplicated, then copied into the new instance; a null source gives a
		// null duplicate, which copyAttributes skips, leaving the defaults and the message.
		UniqueItemScanInfoMultiRead.copyAttributes(UniqueItemScanInfoMultiRead.createNewUniqueItemScanInfoMultiRead(uisi), upp);
		return upp;
	}

	//Getters/Setters
	public void setProcessingMessage(String processingMessage){
		this.processingMessage=processingMessage;
	}

	public String getProcessingMessage(){
		return processingMessage;
	}
} //end of class
