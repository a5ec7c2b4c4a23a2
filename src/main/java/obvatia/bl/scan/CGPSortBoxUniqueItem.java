package obvatia.bl.scan;

/**
 * Link row that ties a UniqueItem to a CGPSortBox. dbFlag defaults to 'X', as in CGPBatchContents.
 */
public class CGPSortBoxUniqueItem extends obvatia.bl.PersistentObject implements obvatia.bl.IPOChild {

	private CGPSortBox cgpSortBox;
	private UniqueItem uniqueItem;
	private char dbFlag;

	/** fills in default values for the fields; */
	public void fillDefaultValues() {
		cgpSortBox = null;
		uniqueItem = null;
		dbFlag = 'X';
	}

	/** makes a field-by-field copy of the object. Linked objects are copied by reference! */
	public obvatia.bl.PersistentObject makeCopy() {
		// Both linked objects are shared with the original, not duplicated.
		CGPSortBoxUniqueItem CGPSortBoxUniqueItem = ( CGPSortBoxUniqueItem )super.makeCopy();
		return CGPSortBoxUniqueItem;
	}

	/** returns String-representation of the object */
	public String toString() {
		return "CGPSortBoxUniqueItem: ID=" + getID() + 
					", cgpSortBox=" + ((cgpSortBox == null) ? "null" : "" + cgpSortBox.getID()) +
					", uniqueItem=" + ((uniqueItem == null) ? "null" : "" + uniqueItem.getID()) +
					", dbFlag=" + dbFlag
					;
	}

	/** SETTER method for the attribute: cgpSortBox */
	public void setCgpSortBox(CGPSortBox cgpSortBox) {
		this.cgpSortBox = cgpSortBox;
	}

	/** GETTER method for the attribute: cgpSortBox */
	public CGPSortBox getCgpSortBox()
	{
		return cgpSortBox;
	}

	/** SETTER method for the attribute: uniqueItem */
	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	/** GETTER method for the attribute: uniqueItem */
	public UniqueItem getUniqueItem()
	{
		return uniqueItem;
	}

	public void setDbFlag(char dbFlag) { 
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() { 
		return dbFlag;
	}

}
