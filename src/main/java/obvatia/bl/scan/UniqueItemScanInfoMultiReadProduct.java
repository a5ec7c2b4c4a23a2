/*
 * Extends the multi-read scan info with product, size and finishing-method IDs, a customer-owned
 * flag and a raw list of flags, all written after the inherited fields. A static copyAttributes
 * copies these product fields. The factory combines it with the inherited copyAttributes, so the
 * new instance holds both the generic and the product values.
 */
package obvatia.bl.scan;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public class UniqueItemScanInfoMultiReadProduct extends UniqueItemScanInfoMultiRead {

	/**
	 * The three IDs start at -1L and keep that value until a setter, a copy or readExternal
	 * changes them.
	 */
	private long productID = -1L;
	private long sizeID = -1L;
	private long finishingMethodID = -1L;
	private boolean customerOwned = false;
	private ArrayList flags;

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// flags goes first, before the three longs and the boolean, and readExternal follows the
		// same sequence.
		out.writeObject(flags);
		out.writeLong(productID);
		out.writeLong(sizeID);
		out.writeLong(finishingMethodID);
		out.writeBoolean(customerOwned);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		super.readExternal(in);
		flags = (ArrayList)in.readObject();
		productID = in.readLong();
		sizeID = in.readLong();
		finishingMethodID = in.readLong();
		customerOwned = in.readBoolean();
	}

	/*
	Copies the product attributes from one instance to another.
	createNewUniqueItemScanInfoMultiReadProduct creates a copy holding both the
	generic and the product attributes
	*/
	public static void copyAttributes(UniqueItemScanInfoMultiReadProduct from, UniqueItemScanInfoMultiReadProduct to) {
		if (from==null || to==null) {
			return;
		}
		// The flags list is passed by reference, so source and target share one list afterwards.
		to.setFlags(from.getFlags());
		to.setProductID(from.getProductID());
		to.setSizeID(from.getSizeID());
		to.setFinishingMethodID(from.getFinishingMethodID());
		to.setCustomerOwned(from.isCustomerOwned());
	}
	public static UniqueItemScanInfoMultiReadProduct createNewUniqueItemScanInfoMultiReadProduct(UniqueItemScanInfo uisi) {
		if (uisi==null) {
			return null;
		}
		UniqueItemScanInfoMultiReadProduct up = new UniqueItemScanInfoMultiReadProduct();
		// The inherited method fills id, primaryID, productCode and description, and the next line
		// fills the product fields; a null uisi returns null before either runs.
		UniqueItemScanInfoMultiRead.copyAttributes(uisi, up);
		copyAttributes(uisi, up);
		return up;
	}

	//Getters/Setters

	public void setFlags(ArrayList flags){
		this.flags=flags;
	}

	public ArrayList getFlags(){
		return flags;
	}

	public long getProductID() {
		return productID;
	}
	public void setProductID(long id) {
		productID = id;
	}
	public long getSizeID() {
		return sizeID;
	}
	public void setSizeID(long id) {
		sizeID = id;
	}
	public long getFinishingMethodID() {
		return finishingMethodID;
	}
	public void setFinishingMethodID(long id) {
		finishingMethodID = id;
	}

	public void setCustomerOwned(boolean customerOwned){
		this.customerOwned=customerOwned;
	}

	public boolean isCustomerOwned(){
		return customerOwned;
	}
} //end of class
