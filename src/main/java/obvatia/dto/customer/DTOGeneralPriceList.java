/*
 * Flattened view of a price list: code, description, currency code, flags for active, automatic
 * price update, general usage and default list, plus chain and price-index codes. It also holds
 * contract code and description with an agreed flag and start date, and who maintains and who
 * authorises the prices. DTOGeneralPriceListAssembler fills it through setters; the single
 * constructor sets only the ID, and fillDefaultValues here is empty. The two dates are transient
 * and are serialized by writeObject and readObject as longs converted by ABSUtil, lock date first
 * and start date second.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

@SuppressWarnings("serial")
public class DTOGeneralPriceList extends PersistentObject
{
	private String code;
	private String description;
	private String currencyCode;
	private boolean active;
	private boolean autoPriceUpdate;
	private String priceIndexCode;
	/**
	 * The assembler sets this true only when the source list's usage equals
	 * GeneralPriceList.USAGE_GENERAL.
	 */
	private boolean isGeneral;
	private String chainCode;
	/**
	 * Transient like startDate, so both dates are written by hand in writeObject.
	 */
	private transient Date priceUpdateLockDate;

	/**Contract details */
	private String contractCode;
	private String contractDesc;
	private boolean agreed;
	private transient Date startDate;

	//User groups details who maintain the prices
	private boolean onlyMaintainedBy;
	/**
	 * Paired with onlyMaintainedBy; the assembler copies it whenever a user group is present, even
	 * when that group's ID is 0.
	 */
	private String userGroupDesc;
	//User details who has to authorize the prices
	private boolean authorizedBy;
	/**
	 * Paired with authorizedBy and copied whenever an authorised user is present, whatever its ID.
	 */
	private String authorizedUserName;
	private boolean defaultPriceList;

	public DTOGeneralPriceList( long ID )
	{
		super( ID );
		// The override is empty, so strings stay null and booleans false until the setters run.
		fillDefaultValues();
	}

	public String getCode()
	{
		return code;
	}

	public String getDescription()
	{
		return description;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public boolean isActive()
	{
		return active;
	}

	public boolean isAutoPriceUpdate()
	{
		return autoPriceUpdate;
	}

	public String getPriceIndexCode()
	{
		return priceIndexCode;
	}


	/**
	 * @param string
	 */
	public void setCode(String string)
	{
		code = string;
	}

	/**
	 * @param string
	 */
	public void setDescription(String string)
	{
		description = string;
	}

	/**
	 * @param currency
	 */
	public void setCurrencyCode(String currency)
	{
	  currencyCode = currency;
	}

	/**
	 * @param b
	 */
	public void setActive(boolean b)
	{
		active = b;
	}

	/**
	 * @param b
	 */
	public void setAutoPriceUpdate(boolean b)
	{
		autoPriceUpdate = b;
	}

	/**
	 * @param string
	 */
	public void setPriceIndexCode(String string)
	{
		priceIndexCode = string;
	}

	public boolean isGeneral()
	{
		return isGeneral;
	}

	/**
	 * @param b
	 */
	public void setGeneral(boolean b)
	{
		isGeneral = b;
	}



    /**
     * @see PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues()
    {
    }


  public void setChainCode(String chainCode)
  {
    this.chainCode = chainCode;
  }

  public String getChainCode()
  {
    return chainCode;
  }

  public void setPriceUpdateLockDate(Date priceUpdateLockDate)
  {
    this.priceUpdateLockDate = priceUpdateLockDate;
  }

  public Date getPriceUpdateLockDate()
  {
    return priceUpdateLockDate;
  }

   private synchronized void writeObject(ObjectOutputStream s) throws IOException
   {
      // The default fields go first, then priceUpdateLockDate, then startDate, each converted to a
      // long; readObject must read them in this same order.
      s.defaultWriteObject();
      long lCreatedDate = ABSUtil.fromDateToLong(priceUpdateLockDate);
      s.writeLong(lCreatedDate);
      long lStartDate = ABSUtil.fromDateToLong(startDate);
      s.writeLong(lStartDate);
   }

   private synchronized void readObject(ObjectInputStream s) throws IOException,
     ClassNotFoundException
   {
      s.defaultReadObject();
      // The first long restores priceUpdateLockDate and the second startDate, mirroring
      // writeObject; reading them the other way round would swap the two dates without any error.
      long lDate = s.readLong();
      priceUpdateLockDate = ABSUtil.fromLongToDate(lDate);
      long lDateQuote = s.readLong();
      startDate = ABSUtil.fromLongToDate(lDateQuote);
   }

   public void setContractCode(String contractCode)
   {
     this.contractCode = contractCode;
   }

   public String getContractCode()
   {
     return contractCode;
   }

   public void setContractDesc(String contractDesc)
   {
     this.contractDesc = contractDesc;
   }

   public String getContractDesc()
   {
     return contractDesc;
   }

   public void setAgreed(boolean agreed)
   {
     this.agreed = agreed;
   }

   public boolean isAgreed()
   {
     return agreed;
   }

   public void setStartDate(Date startDate)
   {
      this.startDate = startDate;
   }

   public Date getStartDate()
   {
      return startDate;
   }

   public void setUserGroupDesc(String userGroupDesc)
   {
     this.userGroupDesc = userGroupDesc;
   }

   public String getUserGroupDesc()
   {
     return userGroupDesc;
   }

   public void setAuthorizedUserName(String authorizedUserName)
   {
     this.authorizedUserName = authorizedUserName;
   }

   public String getAuthorizedUserName()
   {
     return authorizedUserName;
   }

   public void setOnlyMaintainedBy(boolean onlyMaintainedBy)
   {
   	this.onlyMaintainedBy = onlyMaintainedBy;
   }

   public boolean isOnlyMaintainedBy()
   {
   	return onlyMaintainedBy;
   }

   public void setAuthorizedBy(boolean authorizedBy)
   {
   	this.authorizedBy = authorizedBy;
   }

   public boolean isAuthorizedBy()
   {
   	return authorizedBy;
   }
   
   public void setDefaultPriceList(boolean defaultPriceList)
   {
   	this.defaultPriceList = defaultPriceList;
   }
   
   public boolean isDefaultPriceList()
   {
   	return defaultPriceList;
   }

}
