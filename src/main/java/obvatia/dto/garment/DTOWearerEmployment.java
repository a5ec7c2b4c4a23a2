/*
 * Ties one wearer DTO to one department DTONumber under a single id; the id-only constructor
 * leaves both references null.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTONumber;

public class DTOWearerEmployment extends PersistentObject
{

	private DTOWearer dtoWearer;
	
	private DTONumber dtoDept;	
	
	public DTOWearerEmployment(long id)
	{
		this(id, null, null);
	}
	
	public DTOWearerEmployment(long id, DTOWearer dtoWearer, DTONumber dtoDept)
	{
		super(id);
		// Both references are stored as given, so changes to the passed wearer object show through
		// getDTOWearer.
		this.dtoWearer = dtoWearer;
		this.dtoDept = dtoDept;
	}
	
	@Override
	public void fillDefaultValues()
	{
	}
	
	public void setDTOWearer(DTOWearer wearer)
	{
		this.dtoWearer = wearer;
	}
	
	public DTOWearer getDTOWearer()
	{
		return this.dtoWearer;
	}
	
	/**
	 * Stores into the dtoDept field, although the accessor is named DeptPerDistributionPoint.
	 */
	public void setDTODeptPerDistributionPoint(DTONumber dtoNumber)
	{
		this.dtoDept = dtoNumber;
	}
	
	public DTONumber getDTODeptPerDistributionPoint()
	{
		return this.dtoDept;
	}
}
