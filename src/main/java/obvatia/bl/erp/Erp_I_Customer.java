/*
 * Holds one customer record as a mutable bean on top of ErpObject: identity numbers, names, mail,
 * visit and invoice address blocks plus a cover-page block, tax and payment codes, and sales
 * links, each reached through a plain getter and setter. A new instance passes an id to ErpObject,
 * and the no-argument form uses -1. fillDefaultValues first runs the ErpObject defaults and then
 * resets most of this class's fields, so callers that want a known starting state call it before
 * the setters. Java serialization goes through the private writeObject/readObject pair, which
 * writes the default field set and then appends both dates as long values that are read back in
 * the same order. isParentExists reports true regardless of the debtor and master-account flags.
 */
package obvatia.bl.erp;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Extends ErpObject, whose long-id constructor and fillDefaultValues this class calls into.
 */
public class Erp_I_Customer extends ErpObject
{
  /**
   * String keys whose value is each constant's own name; CUSTOMERNUMBER_OLD pairs with the
   * customerNumber_old field, next to the current CUSTOMERNUMBER.
   */
  public static final String CUSTOMERNUMBER     = "CUSTOMERNUMBER";
  public static final String CUSTOMERNUMBER_OLD = "CUSTOMERNUMBER_OLD";
  public static final String CUSTOMERNAME       = "CUSTOMERNAME";
  public static final String BUSINESSUNIT       = "BUSINESSUNIT";
  public static final String DEFAULTINVBU       = "DEFAULTINVBU";
  public static final String MARKETSEGMENTCODE  = "MARKETSEGMENTCODE";
  
  /**
   * Primitive, so it can never be null; fillDefaultValues sets it to 0.
   */
  private long customerNumber;
  /**
   * Boxed Long so that having no previous number is expressed as null, which is what
   * fillDefaultValues leaves here, while the current number stays primitive.
   */
  private Long customerNumber_old;
  /**
   * Kept as text, unlike the two numeric customer numbers above, so no numeric form is imposed on
   * it by this class.
   */
  private String legacyCustomerNumber;
  private String customerName;
  private String legalName;
  /**
   * A plain long, so having no bill-to customer can only be expressed as a number such as the 0
   * that fillDefaultValues assigns.
   */
  private long   billToCustomerNumber;         //default = 0
  /**
   * fillDefaultValues does not assign this flag, so it keeps its value across a reset; it changes
   * only through setDebtorExists.
   */
  private boolean debtorExists;                //default = false
  private String businessUnit;
  private String defaultInvBu;
  private String searchName;
  /**
   * Both dates are also written as longs by writeObject and restored from those longs by
   * readObject.
   */
  private Date   dateActive;
  /**
   * fillDefaultValues sets this to ABSUtil.getABSMaxDate() rather than null, so a defaulted
   * customer carries that maximum as its end date.
   */
  private Date   dateInactive;
  /**
   * Stored independently of dateActive and dateInactive; nothing in this class derives one from
   * the others.
   */
  private boolean active;
  private String mailAddress;
  private String mailAddress2;
  private String mailZipCode;
  private String mailCity;
  /**
   * Not reset by fillDefaultValues, and the same holds for visitState and invoiceState.
   */
  private String mailState;
  private String country;
  private String email;
  private String phoneNo;
  private String faxNo;
  private String languageCode;
  private String marketSegmentCode;
  private String salesAreaCode;
  private String chainCode;
  /**
   * Boxed so that absence is null; masterAccountExists is a separate flag that no setter keeps in
   * step with this number.
   */
  private Long   masterAccountNumber;
  /**
   * Like debtorExists, left untouched by fillDefaultValues.
   */
  private boolean masterAccountExists;         //default = false
  private String remark;
  private String currencyCode;
  private String cocNumber;
  private String pnNumber;
  private String customerRanking;
  private String visitAddress;
  private String visitAddress2;
  private String visitZipCode;
  private String visitCity;
  private String visitState;
  /**
   * Defaults to true in fillDefaultValues; taxExemptCode and the tax authority codes below are
   * stored separately and never checked against it.
   */
  private boolean taxable;
  private String vatNumber;
  /**
   * Primitive long reset to 0 by fillDefaultValues, the same convention as billToCustomerNumber.
   */
  private long sendInvoiceTo;
  private String extraName1;
  private String extraName2;
  private String invoiceAddress;
  private String invoiceAddress2;
  private String invoiceZipCode;
  private String invoiceCity;
  private String invoiceState;  
  private String paymentTermsCode;
  /**
   * This field and the three numeric references below are boxed so that null can mean unset;
   * fillDefaultValues nulls each of them.
   */
  private Integer paymentType;
  private Long ilnNumber;
  private Long   salesEmployee1;
  private Long   salesEmployee2;
  /**
   * A separate name and address block for the cover page with its own contact person; nothing here
   * copies it from the mail or invoice addresses.
   */
  private String coverPage_name;
  private String coverPage_extraName1;
  private String coverPage_extraName2;
  private String coverPage_contactPerson;
  private String coverPage_country;
  private String coverPage_address;
  private String coverPage_address2;
  private String coverPage_zipCode;
  private String coverPage_city;
  private String sicCode;
  /**
   * The codes from here to taxExemptCode are not reset by fillDefaultValues and keep whatever
   * value was last set.
   */
  private String nationalAccountCode;
  private String stateTaxCode;
  private String invoiceLayoutCode;
  private String countyTaxAuthorityCode;
  private String cityTaxAuthorityCode;
  private String taxExemptCode;
  

  /**
   * Delegates to the id constructor with -1, so both constructors end in ErpObject(long).
   */
  public Erp_I_Customer()
  {
    this(-1);
  }

    /**
     * Passes the id straight to ErpObject; no field of this class is assigned here.
     */
    public Erp_I_Customer(long id)
    {
        super(id);
    }

    // The dates are serialized as long values
    private synchronized void writeObject(ObjectOutputStream s)
    throws IOException
    {
        // Writes the non-static, non-transient fields first; the two longs must follow in exactly
        // this order because readObject reads them back by position.
        s.defaultWriteObject();
        
        // dateActive is written first and read first, so swapping these two lines without swapping
        // the reads would exchange the two dates on the receiving side.
        s.writeLong(ABSUtil.fromDateToLong(this.dateActive));
        s.writeLong(ABSUtil.fromDateToLong(this.dateInactive));
        
    }


    /**
     * Mirror of writeObject, invoked by Java serialization while holding this object's monitor
     * because the method is synchronized.
     */
    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException
    {
        // Must run before the readLong calls so the stream is positioned past the default fields
        // when the two longs are read.
        s.defaultReadObject();
        // Assigning here replaces whatever the default read restored for the two dates, so after
        // deserialization the long form is what the fields hold.
        this.dateActive = ABSUtil.fromLongToDate(s.readLong());
        this.dateInactive = ABSUtil.fromLongToDate(s.readLong());
    }  
  
  /**
   * Calls the ErpObject defaults first and then resets this class's fields, so a later override
   * should also call this method to keep both levels reset.
   */
  public void fillDefaultValues()
  {
    super.fillDefaultValues();
    
    // Primitive numbers go to 0 and boxed or text fields go to null, apart from the date and flag
    // exceptions noted below.
    customerNumber = 0;
    customerNumber_old = null;
    legacyCustomerNumber =  null;
    customerName = null;
    legalName = null;
    billToCustomerNumber = 0;
    businessUnit = null;
    searchName = null;
    dateActive = null;
    // The only date given a non-null default, namely the value returned by
    // ABSUtil.getABSMaxDate().
    dateInactive = ABSUtil.getABSMaxDate();
    // active here and taxable further down are the only two flags that default to true.
    active = true; 
    mailAddress = null;
    mailAddress2 = null;
    mailZipCode = null;
    mailCity = null;
    country = null;
    email = null;
    phoneNo = null;
    faxNo = null;
    languageCode = null;   
    marketSegmentCode = null;
    salesAreaCode = null;
    chainCode = null;
    masterAccountNumber = null;
    remark = null;
    currencyCode = null;   
    cocNumber = null;
    pnNumber = null;
    customerRanking = null;
    visitAddress = null;
    visitAddress2 = null;
    visitZipCode = null;
    visitCity = null;
    taxable = true;
    vatNumber = null;
    sendInvoiceTo = 0;
    extraName1 = null;
    extraName2 = null;
    invoiceAddress = null;
    invoiceAddress2 = null;
    invoiceZipCode = null;
    invoiceCity = null;  
    paymentTermsCode = null;
    paymentType = null;
    ilnNumber = null;
    salesEmployee1 = null;
    salesEmployee2 = null;
    coverPage_name = null;
    coverPage_extraName1 = null;
    coverPage_extraName2 = null;
    coverPage_contactPerson = null;
    coverPage_country = null;
    coverPage_address = null;
    coverPage_address2 = null;
    coverPage_zipCode = null;
    coverPage_city = null;
    sicCode = null;
    // Reset last; debtorExists, masterAccountExists, the three state fields and the national
    // account, tax, layout and exemption codes are not assigned in this method, so a reset keeps
    // their previous values.
    defaultInvBu = null;
  }

  /**
   * Stores the number as given with no range check; 0 is the value fillDefaultValues uses.
   */
  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }

  /**
   * Accepts null, which is also the value after fillDefaultValues.
   */
  public void setCustomerNumber_old(Long customerNumber_old)
  {
    this.customerNumber_old = customerNumber_old;
  }

  public Long getCustomerNumber_old()
  {
    return customerNumber_old;
  }
  
  public void setLegacyCustomerNumber(String legacyCustomerNumber)
  {
     this.legacyCustomerNumber = legacyCustomerNumber;
  }
  
  public String getLegacyCustomerNumber()
  {
     return legacyCustomerNumber;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public void setLegalName(String legalName)
  {
    this.legalName = legalName;
  }

  public String getLegalName()
  {
    return legalName;
  }

  /**
   * No check links this number to customerNumber; any long is stored, including this customer's
   * own number.
   */
  public void setBillToCustomerNumber(long billToCustomerNumber)
  {
    this.billToCustomerNumber = billToCustomerNumber;
  }

  public long getBillToCustomerNumber()
  {
    return billToCustomerNumber;
  }

  public void setBusinessUnit(String businessUnit)
  {
    this.businessUnit = businessUnit;
  }

  public String getBusinessUnit()
  {
    return businessUnit;
  }

  public void setSearchName(String searchName)
  {
    this.searchName = searchName;
  }

  public String getSearchName()
  {
    return searchName;
  }

  /**
   * A null value is stored as is; the matching getter then returns null.
   */
  public void setDateActive(Date dateActive)
  {
    this.dateActive = dateActive;
  }

  public Date getDateActive()
  {
    return dateActive;
  }

  /**
   * Passing null replaces the maximum-date default with null.
   */
  public void setDateInactive(Date dateInactive)
  {
    this.dateInactive = dateInactive;
  }

  public Date getDateInactive()
  {
    return dateInactive;
  }

  /**
   * Does not change dateActive or dateInactive.
   */
  public void setActive(boolean active)
  {
    this.active = active;
  }

  public boolean isActive()
  {
    return active;
  }
  
  public void setMailAddress(String mailAddress)
  {
     this.mailAddress = mailAddress;
  }

  public String getMailAddress()
  {
     return mailAddress;
  }
  
  public void setMailAddress2(String mailAddress2)
  {
     this.mailAddress2 = mailAddress2;
  }

  public String getMailAddress2()
  {
     return mailAddress2;
  }
  
  public void setMailZipCode(String mailZipCode)
  {
     this.mailZipCode = mailZipCode;
  }

  public String getMailZipCode()
  {
     return mailZipCode;
  }
  
  public void setMailCity(String mailCity)
  {
     this.mailCity = mailCity;
  }

  public String getMailCity()
  {
     return mailCity;
  }

  public void setCountry(String country)
  {
    this.country = country;
  }

  public String getCountry()
  {
    return country;
  }

  public void setEmail(String email)
  {
    this.email = email;
  }

  public String getEmail()
  {
    return email;
  }

  public void setPhoneNo(String phoneNo)
  {
    this.phoneNo = phoneNo;
  }

  public String getPhoneNo()
  {
    return phoneNo;
  }
  
  public void setFaxNo(String faxNo)
  {
    this.faxNo = faxNo;
  }

  public String getFaxNo()
  {
    return faxNo;
  }
  
  public void setLanguageCode(String languageCode)
  {
    this.languageCode = languageCode;
  }

  public String getLanguageCode()
  {
    return languageCode;
  }
  
  public void setMarketSegmentCode(String marketSegmentCode)
  {
    this.marketSegmentCode = marketSegmentCode;
  }

  public String getMarketSegmentCode()
  {
    return marketSegmentCode;
  }
  
  public void setSalesAreaCode(String salesAreaCode)
  {
    this.salesAreaCode = salesAreaCode;
  }

  public String getSalesAreaCode()
  {
    return salesAreaCode;
  }
  
  public void setChainCode(String chainCode)
  {
    this.chainCode = chainCode;
  }

  public String getChainCode()
  {
    return chainCode;
  }

  /**
   * Does not update masterAccountExists; callers set that flag on their own.
   */
  public void setMasterAccountNumber(Long masterAccountNumber)
  {
    this.masterAccountNumber = masterAccountNumber;
  }

  public Long getMasterAccountNumber()
  {
    return masterAccountNumber;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public String getRemark()
  {
    return remark;
  }

  public void setCurrencyCode(String currencyCode)
  {
    this.currencyCode = currencyCode;
  }

  public String getCurrencyCode()
  {
    return currencyCode;
  }

  public void setCocNumber(String cocNumber)
  {
    this.cocNumber = cocNumber;
  }

  public String getCocNumber()
  {
    return cocNumber;
  }

  public void setPnNumber(String pnNumber)
  {
    this.pnNumber = pnNumber;
  }

  public String getPnNumber()
  {
    return pnNumber;
  }

  public void setCustomerRanking(String customerRanking)
  {
    this.customerRanking = customerRanking;
  }

  public String getCustomerRanking()
  {
    return customerRanking;
  }

  public void setVisitAddress(String visitAddress)
  {
    this.visitAddress = visitAddress;
  }

  public String getVisitAddress()
  {
    return visitAddress;
  }

  public void setVisitAddress2(String visitAddress2)
  {
    this.visitAddress2 = visitAddress2;
  }

  public String getVisitAddress2()
  {
    return visitAddress2;
  }

  public void setVisitZipCode(String visitZipCode)
  {
    this.visitZipCode = visitZipCode;
  }

  public String getVisitZipCode()
  {
    return visitZipCode;
  }

  public void setVisitCity(String visitCity)
  {
    this.visitCity = visitCity;
  }

  public String getVisitCity()
  {
    return visitCity;
  }

  /**
   * Stored as given; the tax codes are neither cleared nor set when this changes.
   */
  public void setTaxable(boolean taxable)
  {
    this.taxable = taxable;
  }

  public boolean isTaxable()
  {
    return taxable;
  }

  public void setVatNumber(String vatNumber)
  {
    this.vatNumber = vatNumber;
  }

  public String getVatNumber()
  {
    return vatNumber;
  }

  /**
   * No check ties this value to customerNumber or billToCustomerNumber.
   */
  public void setSendInvoiceTo(long sendInvoiceTo)
  {
    this.sendInvoiceTo = sendInvoiceTo;
  }

  public long getSendInvoiceTo()
  {
    return sendInvoiceTo;
  }

  public void setExtraName1(String extraName1)
  {
    this.extraName1 = extraName1;
  }

  public String getExtraName1()
  {
    return extraName1;
  }

  public void setExtraName2(String extraName2)
  {
    this.extraName2 = extraName2;
  }

  public String getExtraName2()
  {
    return extraName2;
  }

  public void setInvoiceAddress(String invoiceAddress)
  {
    this.invoiceAddress = invoiceAddress;
  }

  public String getInvoiceAddress()
  {
    return invoiceAddress;
  }

  public void setInvoiceAddress2(String invoiceAddress2)
  {
    this.invoiceAddress2 = invoiceAddress2;
  }

  public String getInvoiceAddress2()
  {
    return invoiceAddress2;
  }

  public void setInvoiceZipCode(String invoiceZipCode)
  {
    this.invoiceZipCode = invoiceZipCode;
  }

  public String getInvoiceZipCode()
  {
    return invoiceZipCode;
  }

  public void setInvoiceCity(String invoiceCity)
  {
    this.invoiceCity = invoiceCity;
  }

  public String getInvoiceCity()
  {
    return invoiceCity;
  }
  
  public void setPaymentTermsCode(String paymentTermsCode)
  {
     this.paymentTermsCode = paymentTermsCode;
  }

  public String getPaymentTermsCode()
  {
     return paymentTermsCode;
  }
  
  /**
   * null is accepted and is the value a reset produces.
   */
  public void setPaymentType(Integer paymentType)
  {
     this.paymentType = paymentType;
  }

  public Integer getPaymentType()
  {
     return paymentType;
  }
  
  public void setIlnNumber(Long ilnNumber)
  {
     this.ilnNumber = ilnNumber;
  }

  public Long getIlnNumber()
  {
     return ilnNumber;
  }

  public void setSalesEmployee1(Long salesEmployee1)
  {
    this.salesEmployee1 = salesEmployee1;
  }

  public Long getSalesEmployee1()
  {
    return salesEmployee1;
  }

  public void setSalesEmployee2(Long salesEmployee2)
  {
    this.salesEmployee2 = salesEmployee2;
  }

  public Long getSalesEmployee2()
  {
    return salesEmployee2;
  }

  public void setCoverPage_name(String coverPage_name)
  {
    this.coverPage_name = coverPage_name;
  }

  public String getCoverPage_name()
  {
    return coverPage_name;
  }

  public void setCoverPage_extraName1(String coverPage_extraName1)
  {
    this.coverPage_extraName1 = coverPage_extraName1;
  }

  public String getCoverPage_extraName1()
  {
    return coverPage_extraName1;
  }

  public void setCoverPage_extraName2(String coverPage_extraName2)
  {
    this.coverPage_extraName2 = coverPage_extraName2;
  }

  public String getCoverPage_extraName2()
  {
    return coverPage_extraName2;
  }

  public void setCoverPage_contactPerson(String coverPage_contactPerson)
  {
    this.coverPage_contactPerson = coverPage_contactPerson;
  }

  public String getCoverPage_contactPerson()
  {
    return coverPage_contactPerson;
  }

  public void setCoverPage_country(String coverPage_country)
  {
    this.coverPage_country = coverPage_country;
  }

  public String getCoverPage_country()
  {
    return coverPage_country;
  }

  public void setCoverPage_address(String coverPage_address)
  {
    this.coverPage_address = coverPage_address;
  }

  public String getCoverPage_address()
  {
    return coverPage_address;
  }

  public void setCoverPage_address2(String coverPage_address2)
  {
    this.coverPage_address2 = coverPage_address2;
  }

  public String getCoverPage_address2()
  {
    return coverPage_address2;
  }

  public void setCoverPage_zipCode(String coverPage_zipCode)
  {
    this.coverPage_zipCode = coverPage_zipCode;
  }

  public String getCoverPage_zipCode()
  {
    return coverPage_zipCode;
  }

  public void setCoverPage_city(String coverPage_city)
  {
    this.coverPage_city = coverPage_city;
  }

  public String getCoverPage_city()
  {
    return coverPage_city;
  }
  
  public void setSicCode(String sicCode)
  {
     this.sicCode = sicCode;
  }
  
  public String getSicCode()
  {
     return sicCode;
  }

  public void setDefaultInvBu(String defaultInvBu)
  {
    this.defaultInvBu = defaultInvBu;
  }

  public String getDefaultInvBu()
  {
    return defaultInvBu;
  }

  /**
   * Set only here; nothing in this class derives it from billToCustomerNumber or any other field.
   */
  public void setDebtorExists(boolean debtorExists)
  {
      this.debtorExists = debtorExists;
  }

  public boolean isDebtorExists()
  {
      return debtorExists;
  }
  
  /**
   * Set only here and not derived from masterAccountNumber, so the two can disagree unless callers
   * keep them in step.
   */
  public void setMasterAccountExists(boolean masterAccountExists)
  {
      this.masterAccountExists = masterAccountExists;
  }

  public boolean isMasterAccountExists()
  {
      return masterAccountExists;
  }
  
  /**
   * Returns true unconditionally, so debtorExists and masterAccountExists do not affect the
   * result, unlike Erp_I_Department, which requires both of its flags.
   */
  public boolean isParentExists()
  {
      return true;  
  }
  
  /**
   * Not covered by fillDefaultValues, so a value set here survives a later reset.
   */
  public void setMailState(String mailState)
  {
    this.mailState = mailState;
  }
  
  public String getMailState()
  {
    return this.mailState;
  }
  
  public void setVisitState(String visitState)
  {
    this.visitState = visitState;
  }
  
  public String getVisitState()
  {
    return this.visitState;
  }
  
  /**
   * Like mailState and visitState, this survives fillDefaultValues.
   */
  public void setInvoiceState(String invoiceState)
  {
    this.invoiceState = invoiceState;
  }
  
  public String getInvoiceState()
  {
    return invoiceState;
  }
  
  public void setNationalAccountCode(String nationalAccountCode)
  {
    this.nationalAccountCode = nationalAccountCode;
  }
  
  public String getNationalAccountCode()
  {
    return nationalAccountCode;
  }
  
  public void setStateTaxCode(String stateTaxCode)
  {
    this.stateTaxCode = stateTaxCode;
  }
  
  public String getStateTaxCode()
  {
    return stateTaxCode;
  }
  
  public void setInvoiceLayoutCode(String invoiceLayoutCode)
  {
    this.invoiceLayoutCode = invoiceLayoutCode;
  }
  
  public String getInvoiceLayoutCode()
  {
    return invoiceLayoutCode;
  }
  
  public void setCountyTaxAuthorityCode(String countyTaxAuthorityCode)
  {
    this.countyTaxAuthorityCode = countyTaxAuthorityCode;
  }
  
  public String getCountyTaxAuthorityCode()
  {
    return countyTaxAuthorityCode;
  }
  
  public void setCityTaxAuthorityCode(String cityTaxAuthorityCode)
  {
    this.cityTaxAuthorityCode = cityTaxAuthorityCode;
  }
  
  public String getCityTaxAuthorityCode()
  {
    return cityTaxAuthorityCode;
  }
  
  /**
   * Stored as given, independent of the taxable flag.
   */
  public void setTaxExemptCode(String taxExemptCode)
  {
    this.taxExemptCode = taxExemptCode;
  }
  
  public String getTaxExemptCode()
  {
    return taxExemptCode;
  }
}
