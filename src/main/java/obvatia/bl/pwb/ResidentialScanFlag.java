package obvatia.bl.pwb;

import obvatia.bl.scan.ScanFlag;

/**
 * <p>Title: ResidentialScanFlag.java</p>
 * <p>Description: Scan flag used for residential scanning.
 *         </p>
 *
 */
public class ResidentialScanFlag extends ScanFlag
{
	/**
	 * An id of -1 is passed on for a flag built without an id.
	 */
	public ResidentialScanFlag()
	{
		this(-1);
	}

	public ResidentialScanFlag(long id)
	{
		super(id);
	}

}
