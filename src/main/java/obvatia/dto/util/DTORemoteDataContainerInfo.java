/*
 * Holds a fixed key plus two mutable fields describing a remote list: whether it is incomplete and
 * how many records it holds.
 */
package obvatia.dto.util;

import java.io.Serializable;

public class DTORemoteDataContainerInfo implements Serializable { 
	
	/**
	 * Set once from the constructor's keyName and has no setter.
	 */
	private final String uuid;
	private boolean incompleteList;
	private int noOfRecords;
	
	public DTORemoteDataContainerInfo(String keyName){
		super();
		uuid = keyName;
	}

	public boolean isIncompleteList() {
		return incompleteList;
	}

	public void setIncompleteList(boolean incompleteList) {
		this.incompleteList = incompleteList;
	}

	public int getNoOfRecords() {
		return noOfRecords;
	}

	public void setNoOfRecords(int noOfRecords) {
		this.noOfRecords = noOfRecords;
	}

	public String getUuid() {
		return uuid;
	}

}
