package obvatia.dto.delivery;

import obvatia.dto.DTOCodeDesc;

/**
 * Transfer form of a reason code: its ID, code and localized descriptions.
 */
public class DTOReasonCode extends DTOCodeDesc {

	/**
	 * The only constructor, so an ID is always required.
	 */
	public DTOReasonCode(long id) {
		super(id);
	}
}
