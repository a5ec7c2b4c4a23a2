/*
 * Declares read-only wearer data for a non-pool item: its wearer employment, free-extra-garment
 * status and garment sequence number.
 */
package obvatia.bl.scan;

import obvatia.bl.garment.WearerEmployment;

public interface IUniqueItemNonPool {

	//----------------------------------------------------------------------------------------------------------------
	// Getters and setters.
	public WearerEmployment getWearerEmployment();
	public boolean isFreeExtraGarment();
	public int getGarmentSequenceNumber();

}
