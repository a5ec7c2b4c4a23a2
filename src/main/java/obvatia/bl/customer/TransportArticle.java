/*
 * Stores a transport article's code, default flag, volume factor, maximum fill percentage and a
 * description in the user language, on top of PersistentObjectDesc.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class TransportArticle extends PersistentObjectDesc implements IPOCodeMLDescription
{

	private String code;
	private boolean isDefault;
	private double volumeFactor;
	private int maxFillPercentage;
	private String descriptionUserLang;

	public TransportArticle()
	{
		this(-1L);
	}

	public TransportArticle(long id)
	{
		// Unlike the other classes here, this constructor does not call fillDefaultValues itself.
		super(id);
	}

	public void fillDefaultValues()
	{
		// Resets only the code; the other fields keep what they hold, starting from false, 0 and
		// null.
		code = "";
	}

	public void setCode(String newCode)
	{
		code = newCode;
	}

	public String getCode()
	{
		return code;
	}

	public void setDefault(boolean def)
	{
		this.isDefault = def;
	}

	public boolean isDefault()
	{
		return isDefault;
	}

	public void setVolumeFactor(double volumeFactor)
	{
		this.volumeFactor = volumeFactor;
	}

	public double getVolumeFactor()
	{
		return volumeFactor;
	}

	public void setMaxFillPercentage(int maxFillPercentage)
	{
		this.maxFillPercentage = maxFillPercentage;
	}

	public int getMaxFillPercentage()
	{
		return maxFillPercentage;
	}

	public void setDescriptionUserLang(String descriptionUserLang)
	{
		this.descriptionUserLang = descriptionUserLang;
	}

	public String getDescriptionUserLang()
	{
		return descriptionUserLang;
	}
}
