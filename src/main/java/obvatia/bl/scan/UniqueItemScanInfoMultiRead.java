/*
 * Carries the identity of one unique item scanned in multi-read mode (an id, primary ID, product
 * code and description) and writes it by hand through Externalizable. Subclasses add fields by
 * calling super.readExternal or super.writeExternal first and then handling their own. They reuse
 * writeString and readString, so strings are sent as objects and a null string comes back as null.
 * Static helpers copy the four fields from one instance into another.
 */
package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class UniqueItemScanInfoMultiRead implements Externalizable{

	/*
	Information about a unique item scanned in MultiRead mode
	*/

	//used for identification
	private long id;

	private String primaryID;

	private String productCode;

	private String productDescription;

	/**
	 * Externalizable deserialization creates the object through a public no-argument constructor
	 * before it calls readExternal, so this constructor must stay public; the id stays -1 until
	 * readExternal replaces it.
	 */
	public UniqueItemScanInfoMultiRead () {
		this(-1);
	}

	public UniqueItemScanInfoMultiRead (long id) {
		super();
		this.id = id;
	}

	public void readExternal (ObjectInput in) throws IOException,
		ClassNotFoundException {
		// Reads the fields in the order writeExternal writes them: id, primaryID, productCode,
		// productDescription.
		id = in.readLong();
		primaryID=readString(in);
		productCode=readString(in);
		productDescription=readString(in);
	}
	public void writeExternal (ObjectOutput out) throws IOException {
		out.writeLong(id);
		writeString(out, primaryID);
		writeString(out, productCode);
		writeString(out, productDescription);
	}

	protected void writeString(ObjectOutput out, String s) throws IOException{
		// Uses writeObject rather than writeUTF, so a null string is allowed.
		out.writeObject(s);
	}

	protected String readString(ObjectInput in) throws IOException, ClassNotFoundException{
		return (String)in.readObject();
	}

	/*
	Creates a duplicate copy of the given instance, or null when it is null.
	copyAttributes copies all the attributes from one instance to another.
	*/
	public static final UniqueItemScanInfoMultiRead createNewUniqueItemScanInfoMultiRead(UniqueItemScanInfoMultiRead uisi) {
		if (uisi==null) {
			return null;
		}
		// Always builds the base type, even when uisi is a subclass, so subclass fields are not
		// carried over.
		UniqueItemScanInfoMultiRead upfr = new UniqueItemScanInfoMultiRead();
		copyAttributes(uisi, upfr);
		return upfr;
	}
	public static void copyAttributes(UniqueItemScanInfoMultiRead from, UniqueItemScanInfoMultiRead to) {
		// A null on either side makes this a no-op instead of an exception.
		if (from==null || to==null) {
			return;
		}
		to.setId(from.getId());
		to.setPrimaryID(from.getPrimaryID());
		to.setProductCode(from.getProductCode());
		to.setProductDescription(from.getProductDescription());
	}

	//getters/setters
	public void setId(long newId) {
		id = newId;
	}
	public long getId() {
		return id;
	}
	public void setPrimaryID(String newPrimaryID) {
		primaryID = newPrimaryID;
	}
	public String getPrimaryID() {
		return primaryID;
	}
	public void setProductCode(String newProductCode) {
		productCode = newProductCode;
	}
	public String getProductCode() {
		return productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public String toString () {
		return "UniqueItemScanInfoMultiRead: id="+id+", primaryID="+primaryID;
	}
}
