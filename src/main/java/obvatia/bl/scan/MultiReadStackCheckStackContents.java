package obvatia.bl.scan;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Flat, ID-based view of one stack-check read, sent through Externalizable. It carries the IDs of
 * the related entities instead of the entities themselves.
 */
public class MultiReadStackCheckStackContents implements Externalizable{

	/**
	 * Tells whether the stack check applies, closes on its own, or needs a size typed in.
	 */
	public static final int		CHECK_STACK_NO			= 1;	//Stack check not applicable
	public static final int		CHECK_STACK_AUTO		= 2;	//Stack close to be done automatically without input
	public static final int		CHECK_STACK_NUMBER		= 3;	//Stack size valid and should be entered

	private long			sizeDefinitionID;
	private long			multiReadExceptionID;
	private String			message;
	private long			languageID;
	private long			customerID;
	private long			productID;
	private String			IDCode;
	private int				stackSize;
	private long			multiReadScanBatchID;
	private String			subBatchNumber;
	private long			timestamp;

	/**
	 * Externalizable needs a public no-argument constructor to rebuild the object before
	 * readExternal runs.
	 */
	public MultiReadStackCheckStackContents(){
	}

	/* (non-Javadoc)
	 * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Fields must be read in exactly the order and types writeExternal uses; any mismatch
		// shifts every later field.
		sizeDefinitionID = in.readLong();
		multiReadExceptionID = in.readLong();
		// Strings go through writeObject/readObject so that null survives the round trip.
		message = this.readString(in);
		languageID = in.readLong();
		customerID = in.readLong();
		productID = in.readLong();
		IDCode = this.readString(in);
		stackSize = in.readInt();
		multiReadScanBatchID = in.readLong();
		subBatchNumber = this.readString(in);
		timestamp = in.readLong();
	}

	/* (non-Javadoc)
	 * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		// Changing, adding or reordering a field here breaks reading of data written by the older
		// layout unless readExternal changes with it.
		out.writeLong(sizeDefinitionID);
		out.writeLong(multiReadExceptionID);
		writeString(out, message);
		out.writeLong(languageID);
		out.writeLong(customerID);
		out.writeLong(productID);
		writeString(out, IDCode);
		out.writeInt(stackSize);
		out.writeLong(multiReadScanBatchID);
		writeString(out, subBatchNumber);
		out.writeLong(timestamp);
	}

	/**
	 * Returns true if the object and this one have the same ID code (ignoring case).
	 */
	public boolean equals(Object object) {

		// instanceof also turns down null.
		if (! (object instanceof MultiReadStackCheckStackContents)) {
			return false;
		}

		// A null IDCode is never equal to anything, even itself. hashCode is not overridden, so
		// hash-based collections will not honour this equality.
		return ((IDCode != null) && (IDCode.equalsIgnoreCase(((MultiReadStackCheckStackContents) object).getIDCode())));
	}

	/**
	 * Write a String
	 */
	protected void writeString(ObjectOutput out, String s) throws IOException {
		out.writeObject(s);
	}

	/**
	 * Read a string
	 */
	protected String readString(ObjectInput in) throws IOException, ClassNotFoundException {
		// The cast fails with ClassCastException if the stream holds a non-String object at this
		// position.
		return (String)in.readObject();
	}

	/**
	 * @param sizeDefinitionID the sizeDefinitionID to set
	 */
	public void setSizeDefinitionID(long sizeDefinitionID) {
		this.sizeDefinitionID = sizeDefinitionID;
	}

	/**
	 * @return the sizeDefinitionID
	 */
	public long getSizeDefinitionID() {
		return sizeDefinitionID;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param languageID the languageID to set
	 */
	public void setLanguageID(long languageID) {
		this.languageID = languageID;
	}

	/**
	 * @return the languageID
	 */
	public long getLanguageID() {
		return languageID;
	}

	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return the customerID
	 */
	public long getCustomerID() {
		return customerID;
	}

	/**
	 * @param productID the productID to set
	 */
	public void setProductID(long productID) {
		this.productID = productID;
	}

	/**
	 * @return the productID
	 */
	public long getProductID() {
		return productID;
	}

	/**
	 * @param code the IDCode to set
	 */
	public void setIDCode(String code) {
		IDCode = code;
	}

	/**
	 * @return the IDCode
	 */
	public String getIDCode() {
		return IDCode;
	}

	/**
	 * @param subBatchNumber the subBatchNumber to set
	 */
	public void setSubBatchNumber(String subBatchNumber) {
		this.subBatchNumber = subBatchNumber;
	}

	/**
	 * @return the subBatchNumber
	 */
	public String getSubBatchNumber() {
		return subBatchNumber;
	}

	/**
	 * @param multiReadExceptionID the multiReadExceptionID to set
	 */
	public void setMultiReadExceptionID(long multiReadExceptionID) {
		this.multiReadExceptionID = multiReadExceptionID;
	}

	/**
	 * @return the multiReadExceptionID
	 */
	public long getMultiReadExceptionID() {
		return multiReadExceptionID;
	}

	/**
	 * @param multiReadScanBatchID the multiReadScanBatchID to set
	 */
	public void setMultiReadScanBatchID(long multiReadScanBatchID) {
		this.multiReadScanBatchID = multiReadScanBatchID;
	}

	/**
	 * @return the multiReadScanBatchID
	 */
	public long getMultiReadScanBatchID() {
		return multiReadScanBatchID;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param stackSize the stackSize to set
	 */
	public void setStackSize(int stackSize) {
		this.stackSize = stackSize;
	}

	/**
	 * @return the stackSize
	 */
	public int getStackSize() {
		return stackSize;
	}

}
