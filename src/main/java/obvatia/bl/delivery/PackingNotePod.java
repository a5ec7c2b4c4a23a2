/*
 * Holds a proof-of-delivery document for a packing note: external and task ids, the document bytes
 * wrapped in an InternalImage, a file path and size, and an e-mail processing status taken from
 * the four EMAILSTATUS codes. The byte-array accessors hide the InternalImage wrapper and create
 * it on the first write.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.InternalImage;

public class PackingNotePod extends PersistentObject {
	public static final String EMAILSTATUS = "EMAILSTATUS";

	/**
	 * Status values 0 to 3; emailStatus holds one of them as a plain int, and setEmailStatus does
	 * not check the range.
	 */
	public static final int EMAILSTATUS_NOT_PROCESSED = 0;
	public static final int EMAILSTATUS_PROCESSED_SEND = 1;
	public static final int EMAILSTATUS_PROCESSED_ARCHIVED = 2;
	public static final int EMAILSTATUS_ERROR_NOT_SEND = 3;

	private String externalId;
	private String taskId;
	private InternalImage binaryContent;
	private String documentPath;
	private long documentSize;
	private int emailStatus;
	private boolean proofOfDelivery;

	public PackingNotePod() {
		this(-1);
	}

	public PackingNotePod(long id) {
		// This constructor does not call fillDefaultValues, but the Java defaults give the same
		// null and zero values, and emailStatus 0 equals EMAILSTATUS_NOT_PROCESSED.
		super(id);
	}

	/**
	 * proofOfDelivery is not reset here and keeps any value set earlier.
	 */
	public void fillDefaultValues() {
		externalId = null;
		taskId = null;
		binaryContent = null;
		documentPath = null;
		documentSize = 0;
		emailStatus = EMAILSTATUS_NOT_PROCESSED;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setBinaryContent(InternalImage binaryContent) {
		this.binaryContent = binaryContent;
	}

	public InternalImage getBinaryContent() {
		return binaryContent;
	}

	public void setDocumentPath(String documentPath) {
		this.documentPath = documentPath;
	}

	public String getDocumentPath() {
		return documentPath;
	}

	public void setDocumentSize(long documentSize) {
		this.documentSize = documentSize;
	}

	public long getDocumentSize() {
		return documentSize;
	}

	public void setEmailStatus(int emailStatus) {
		this.emailStatus = emailStatus;
	}

	public int getEmailStatus() {
		return emailStatus;
	}

	/**
	 * Creates the wrapper only when none exists, so repeated calls reuse it; the size comes from
	 * the array length, for example 2048 for a 2048-byte array. A null array throws
	 * NullPointerException at binaryData.length before anything is stored.
	 */
	public void setBinaryContentData(byte[] binaryData) {
		if (binaryContent == null) {
			binaryContent = new InternalImage();
		}
		binaryContent.setInternalImageSize(binaryData.length);
		binaryContent.setInternalImageData(binaryData);
	}

	public byte[] getBinaryContentData() {
		// Returns null when no content was ever set, rather than an empty array.
		byte[] data = null;
		if (binaryContent != null) {
			data = binaryContent.getInternalImageData();
		}
		return data;
	}

	public void setProofOfDelivery(boolean proofOfDelivery) {
		this.proofOfDelivery = proofOfDelivery;
	}

	public boolean isProofOfDelivery() {
		return proofOfDelivery;
	}

}
