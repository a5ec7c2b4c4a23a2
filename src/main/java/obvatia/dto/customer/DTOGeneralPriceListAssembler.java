/*
 * Builds a DTOGeneralPriceList from a business-layer GeneralPriceList in one static call. It
 * copies the scalar fields along with the timestamp and system user ID, and reduces linked objects
 * to codes, descriptions and flags. Each optional link (currency, chain, contract price list and
 * its contract, user group, authorised user) is null-checked first; when a link is absent its DTO
 * fields keep their defaults, except the currency code, which becomes "".
 */
package obvatia.dto.customer;

import obvatia.bl.customer.GeneralPriceList;

public class DTOGeneralPriceListAssembler
{
	public static DTOGeneralPriceList createDTOGeneralPriceList( GeneralPriceList gpl )
	{
		DTOGeneralPriceList dtoGeneralPriceList = new DTOGeneralPriceList(gpl.getID());
		dtoGeneralPriceList.setActive( gpl.isActive() );
		dtoGeneralPriceList.setAutoPriceUpdate( gpl.isAutoPriceUpdate() );
		dtoGeneralPriceList.setCode( gpl.getCode() );
		dtoGeneralPriceList.setCurrencyCode( gpl.getCurrency() != null? gpl.getCurrency().getCode() : "");
		dtoGeneralPriceList.setDescription( gpl.getDescription() );
		// This flag is derived: getUsage() equal to USAGE_GENERAL gives true, and any other usage
		// gives false.
		dtoGeneralPriceList.setGeneral( gpl.getUsage() == GeneralPriceList.USAGE_GENERAL );
		dtoGeneralPriceList.setPriceIndexCode( gpl.getPriceIndexCode() );
		dtoGeneralPriceList.setTimestamp( gpl.getTimestamp() );
		dtoGeneralPriceList.setSystemUserID(gpl.getSystemUserID());

		if(gpl.getChain() != null)
		{
			dtoGeneralPriceList.setChainCode(gpl.getChain().getCode());
		}
		dtoGeneralPriceList.setPriceUpdateLockDate(gpl.getPriceUpdateLockDate());

		// Contract code and description need both the contract price list and its contract, while
		// the agreed flag and start date below need only the contract price list.
		if( gpl.getContractPriceList() != null &&
		    gpl.getContractPriceList().getContract() != null )
		{
		  dtoGeneralPriceList.setContractCode( gpl.getContractPriceList().getContract().getCode() );
		  dtoGeneralPriceList.setContractDesc( gpl.getContractPriceList().getContract().getDescription() );
		}

		if( gpl.getContractPriceList() != null )
		{
		  dtoGeneralPriceList.setAgreed( gpl.getContractPriceList().isAgreed() );
		  // A null start date is skipped, which leaves the DTO's startDate null as constructed.
		  if(gpl.getContractPriceList().getStartDate()!=null)
		  	dtoGeneralPriceList.setStartDate( gpl.getContractPriceList().getStartDate() );
		}
		
		if(gpl.getUserGroup() != null)
		{
			// Only a non-zero group ID counts; for example, a group with ID 0 gives false but
			// still has its description copied.
			dtoGeneralPriceList.setOnlyMaintainedBy(gpl.getUserGroup().getID() != 0);
			dtoGeneralPriceList.setUserGroupDesc(gpl.getUserGroup().getDescription());			
		}
		
		if(gpl.getAuthorisedUser() != null)
		{
			// Follows the same rule as the user group: ID 0 gives false, yet the name is still
			// copied.
			dtoGeneralPriceList.setAuthorizedBy(gpl.getAuthorisedUser().getID() != 0);
			dtoGeneralPriceList.setAuthorizedUserName(gpl.getAuthorisedUser().getName());			
		}
		dtoGeneralPriceList.setDefaultPriceList(gpl.isDefaultPriceList());

		return dtoGeneralPriceList;
	}
}
