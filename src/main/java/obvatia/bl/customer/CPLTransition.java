/*
 * Pairs an old StandardDeliveryLine with the one that replaces it, as a persistent link with plain
 * getters and setters.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p/>
 * Links an old standard delivery line to its new one.
 * <p/>
 *
 */
public class CPLTransition extends PersistentObject {

	//  private members
	private StandardDeliveryLine oldStandardDeliveryLine;
	private StandardDeliveryLine newStandardDeliveryLine;

	public CPLTransition() {
		this(-1);
	}

	/**
	 * Does not call fillDefaultValues, but both references still start as null from Java field
	 * defaults, the same state fillDefaultValues sets.
	 */
	public CPLTransition(long ID) {
		super(ID);
	}

	public void fillDefaultValues() {
		oldStandardDeliveryLine=null;
		newStandardDeliveryLine=null;
	}

	public void setOldStandardDeliveryLine(StandardDeliveryLine OldStandardDeliveryLine)
	{
		oldStandardDeliveryLine=OldStandardDeliveryLine;
	}
	
	public StandardDeliveryLine getOldStandardDeliveryLine()
	{
		return oldStandardDeliveryLine;
	}
	
	public void setNewStandardDeliveryLine(StandardDeliveryLine NewStandardDeliveryLine)
	{
		newStandardDeliveryLine=NewStandardDeliveryLine;
	}

	public StandardDeliveryLine getNewStandardDeliveryLine()
	{
		return newStandardDeliveryLine;
	}
	
	
}
