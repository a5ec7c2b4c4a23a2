/*
 * Carries an emblem template's code and description together with the customer, size definition
 * and finishing method ids it belongs to, as a persistent object. Each setter stores its argument
 * as given, with no checks or derived values.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

public class DTOPlpcEmblemTemplateInfo extends PersistentObject
{
	private long customerId;
	private long sizeDefinitionId;
	private long finishingMethodId;
	private long emblemTemaplateId;
	
	private String emblemTemplateCode;
	private String emblemTemplateDescription;
	
	
	
	/**
	 * Leaves every field untouched, so an object that is never set keeps Java's defaults: 0 for
	 * the four ids and null for the code and description.
	 */
	public void fillDefaultValues()
	{
	}



	public void setCustomerId(long customerId) 
	{
		this.customerId = customerId;
	}



	public long getCustomerId() 
	{
		return customerId;
	}



	public void setSizeDefinitionId(long sizeDefinitionId) 
	{
		this.sizeDefinitionId = sizeDefinitionId;
	}



	public long getSizeDefinitionId() 
	{
		return sizeDefinitionId;
	}



	public void setFinishingMethodId(long finishingMethodId) 
	{
		this.finishingMethodId = finishingMethodId;
	}



	public long getFinishingMethodId() 
	{
		return finishingMethodId;
	}



	public void setEmblemTemaplateId(long emblemTemaplateId) 
	{
		this.emblemTemaplateId = emblemTemaplateId;
	}



	public long getEmblemTemaplateId() 
	{
		return emblemTemaplateId;
	}



	/**
	 * The code and description are stored without trimming or null checks, so null is accepted and
	 * returned as is.
	 */
	public void setEmblemTemplateCode(String emblemTemplateCode) 
	{
		this.emblemTemplateCode = emblemTemplateCode;
	}



	public String getEmblemTemplateCode() 
	{
		return emblemTemplateCode;
	}



	public void setEmblemTemplateDescription(String emblemTemplateDescription) 
	{
		this.emblemTemplateDescription = emblemTemplateDescription;
	}



	public String getEmblemTemplateDescription()
	{
		return emblemTemplateDescription;
	}

	

}
