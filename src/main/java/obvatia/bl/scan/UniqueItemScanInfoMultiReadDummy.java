/*
 * Extends the multi-read scan info with an array of processed items and a list of PackingNoteLine
 * entries. Both are written after the inherited fields, so the stream holds the base fields first,
 * then processedItems, then processedLines.
 */
package obvatia.bl.scan;

import obvatia.bl.delivery.PackingNoteLine;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit public no-argument one serves Externalizable
 * deserialization and leaves the id at -1 until readExternal runs.
 */
public class UniqueItemScanInfoMultiReadDummy extends UniqueItemScanInfoMultiRead {

	/*
	This class extends the generic UniqueItemMultiRead object by adding the
	processed items and the processed packing note lines
	*/

	private UniqueItemScanInfoMultiRead[] processedItems;
	private ArrayList<PackingNoteLine> processedLines;

	public void readExternal (ObjectInput in) throws IOException,
		ClassNotFoundException {

		super.readExternal(in);
		// Reads the two objects in write order; the cast to ArrayList of PackingNoteLine is
		// unchecked, so the element type is not verified here.
		processedItems = (UniqueItemScanInfoMultiRead[])in.readObject();
		processedLines= (ArrayList<PackingNoteLine>)in.readObject();
	}
	public void writeExternal (ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(processedItems);
		out.writeObject(processedLines);
	}

    public void setProcessedItems(UniqueItemScanInfoMultiRead[] processedItems){
		this.processedItems=processedItems;
	}

    public UniqueItemScanInfoMultiRead[] getProcessedItems(){
			return processedItems;
	}

	public void setProcessedLines(ArrayList<PackingNoteLine> processedLines){
		this.processedLines=processedLines;
	}

	public ArrayList<PackingNoteLine> getProcessedLines(){
			return processedLines;
	}

}
