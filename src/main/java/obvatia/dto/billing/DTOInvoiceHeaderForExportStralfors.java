/*
 * Holds the header data of one invoice as a flat, mutable record: invoice identity and period
 * dates, bill-to, pay-by and delivery customer details, amounts, currency, payment, plant and EDI
 * values. The class extends PersistentObject and passes its constructor argument to that
 * superclass, while also copying it into invoiceHeaderID. Callers build it with a constructor and
 * may call fillDefaultValues to replace Java's zero and null defaults with -1, empty strings, null
 * dates and 0.00. They then populate it through the setters and read it back through the getters.
 * No method in the class validates, copies or relates values to one another, so any consistency
 * between fields has to be kept by its callers.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * The class declares no equals, hashCode or toString of its own, so any such behaviour comes from
 * PersistentObject or Object.
 */
public class DTOInvoiceHeaderForExportStralfors extends PersistentObject
{
    /**
     * Starts as the constructor argument, so new DTOInvoiceHeaderForExportStralfors(42) holds 42
     * here. fillDefaultValues later overwrites it with -1, and neither step touches the id already
     * handed to PersistentObject.
     */
    private long invoiceHeaderID;
    /**
     * Like the other long ids it reads -1 after fillDefaultValues but 0 if that method never ran,
     * so a "not set" test has to allow for both unless fillDefaultValues is always called first.
     */
    private long parentInvoiceHeaderID;
    private long invoiceNumber;
    private int invoiceType;
    /**
     * The date fields use java.sql.Date, a SQL DATE value. Java and fillDefaultValues both leave
     * them null, so null is the only unset marker for dates.
     */
    private Date externalPrintDate;
    private Date printDate;
    private Date nextPeriodStartDate;
    private Date nextPeriodEndDate;
    private Date startDate;
    private Date endDate;
    private Date invoiceDate;
    /**
     * Bill-to customer group: the link id and the customer number are separate longs, and nothing
     * here keeps them consistent with each other.
     */
    private long billtocustomer_link_id;
    private long billtocustomernumber;
    private String billtocustomername;
    private String extraname1;
    private String extraname2;
    private String contactpersonname;
    private String street;
    private String street2;
    private String city;
    private String zipcode;
    private String state;
    private String county;
    /**
     * Money is held as double with no rounding in this class. fillDefaultValues sets both amounts
     * to 0.00, the same as Java's default, so a zero amount cannot be told apart from one never
     * set.
     */
    private double totalamountexclvat;
    private double paythisamount;
    private String formlayoutcode;
    private String paymenttermsdescription;
    private Date paymenttermsduedate;
    /**
     * An int code whose -1 default from fillDefaultValues marks "no value"; without that call it
     * would read 0 instead.
     */
    private int paymenttype;
    private String bankaccount;
    private String acceptgirocodeline;
    private String acceptgiroreference;
    private long laundrybankinstitution_id;
    private String idcode;
    private String laundrybankaccount;
    private String internalidcode;
    /**
     * Pay-by customer group, kept apart from the bill-to fields above; values are never copied
     * from one group to the other here.
     */
    private long paybycustomer_link_id;
    private long paybycustomernumber;
    private String paybycustomername;
    private long currency_id;
    private String currencycode;
    /**
     * Unlike most int fields, the two decimal counts default to 0 rather than -1 in
     * fillDefaultValues. They are only stored and are never applied to the amounts in this class.
     */
    private int currencydecimals;
    private int currencyinvoiceamountdecimals;
    private long invoicebusinessunit_id;
    private String bucode;
    private String budescription;
    private long division_id;
    private String divisioncode;
    private long plant_id;
    private String plcode;
    private String plname;
    private Date plinvoiceremarkstartdate;
    private Date plinvoiceremarkenddate;
    private String plphoneno;
    /**
     * The billToCust codes and ids, like the other numeric keys, take -1 from fillDefaultValues.
     */
    private int billToCustSendinvoiceto;
    private long billToCustLanguage_Id;
    private long billtoCustCountry_Id;
    private String cycode;
    private long cbicustomer_id;
    private int cbiprintinvoice;
    private int cbipaybycustomer;
    private long ihinvoicefrequency_id;
    private int ifqinvoicefrequencynumber;
    /**
     * Delivery-customer group with its own address lines, separate from the bill-to street, city
     * and zipcode fields; no field here falls back to the other address.
     */
    private long ihdeltocustomer_link_id;
    private long ihdeltocustomernumber;
    private String ihdeltocustomername;
    private String ihdeltostreet;
    private String ihdeltostreet2;
    private String ihdeltocity;
    private String ihdeltocounty;
    private String ihdeltostate;
    private String ihdeltozipcode;
    private String ihinvoicecomments;
    private String ihsplitupcode;
    private String ihsplitupdescription;
    /**
     * Pay-by customer name and address details, set independently of the bill-to name and
     * extra-name fields.
     */
    private String payByCustExtraname1;
    private String payByCustExtraname2;
    private String payByCustContactPersonName;
    private long payByCustInvoiceaddress_Id;
    private long payByCustCountry_Id;
    private String payByCustCountryCode;
    private long payBycbicustomer_id;
    private String payBycbibankaccount;
    private long payBycbibankinstitution_id;
    private String payByBankLaundrybankaccount;
    private long payBycbipaymentterms_id;
    private String payBycbipaymenttermsDesc;
    private int payBycbiPAYBYCUSTOMERType;
    private int payBycbiprintinvoice;
    private long payByCustCurrency_Id;
    private String payByCurrencyCode;
    private int payByCustPaymenttype;
    private String employeeName;
    private long customerEDIInfoID;
    private long customerEDIInfoContactPersonID;
    private String customerEDIInfoRequisitionNumber;
    private String customerEDIInfoAccountingString;
    /**
     * Stored as a long, so any leading zeros in the number are lost, unlike values held in the
     * String fields.
     */
    private long debtorIlnNumber;
    private int debtorEdiMethod;
    /**
     * Copy counts are plain ints with no lower bound; -1 from fillDefaultValues is the unset
     * marker.
     */
    private int debtorInvoiceCopies;
    private int paybycustomerInvoiceCopies;
    private String ihdeltocustomerServiceEmployeeName;
    /**
     * fillDefaultValues never assigns this field, so it stays null on a new object and after that
     * call until its setter runs.
     */
    private String ihDebtorMailAddressStreet2;  
	/**
	 * Also skipped by fillDefaultValues, so it stays null until
	 * setCustomerEDIInfoContactPersonName is called.
	 */
	private String customerEDIInfoContactPersonName;
	
	/**
	 * Delegates with -1, so both PersistentObject and invoiceHeaderID get -1. The String fields
	 * are still null at this point, not empty, until fillDefaultValues runs.
	 */
	public DTOInvoiceHeaderForExportStralfors()
    {
        this(-1);
    }
    /**
     * Gives one id to two places: the superclass and the local invoiceHeaderID copy.
     */
    public DTOInvoiceHeaderForExportStralfors(long DTOInvoiceHeaderForExportID)
    {
        // Java requires the super call first. The local copy set next matches it only until
        // setInvoiceHeaderID or fillDefaultValues changes invoiceHeaderID.
        super(DTOInvoiceHeaderForExportID);
        this.invoiceHeaderID = DTOInvoiceHeaderForExportID;
    }
    /**
     * Resets fields to sentinels: ids and int codes to -1, text to "", dates to null, amounts to
     * 0.00 and the two currency decimal counts to 0. Call it before the setters, because running
     * it afterwards discards values already stored. For example, new DTO(42), then setCity("X"),
     * then fillDefaultValues() leaves invoiceHeaderID at -1 and city at "".
     */
    public void fillDefaultValues()
    {
        // Replaces the id copied in by the constructor; the id given to super is left as it was.
        this.invoiceHeaderID = -1;
        this.parentInvoiceHeaderID = -1;
        this.invoiceNumber = -1;
        this.invoiceType = -1;
        this.externalPrintDate = null;
        this.printDate = null;
        this.nextPeriodStartDate = null;
        this.nextPeriodEndDate = null;
        this.startDate = null;
        this.endDate = null;
        this.invoiceDate = null;
        this.billtocustomer_link_id = -1;
        this.billtocustomernumber = -1;
        // Empty strings let readers call length or concatenate without null checks, but only until
        // a setter stores null.
        this.billtocustomername = "";
        this.extraname1 = "";
        this.extraname2 = "";
        this.contactpersonname = "";
        this.street = "";
        this.street2 = "";
        this.city = "";
        this.zipcode = "";
        this.state = "";
        this.county = "";
        // Both amounts start at zero; no relation between the amount excluding VAT and the amount
        // to pay is set up here.
        this.totalamountexclvat = 0.00;
        this.paythisamount = 0.00;
        this.formlayoutcode = "";
        this.paymenttermsdescription = "";
        this.paymenttermsduedate = null;
        this.paymenttype = -1;
        this.bankaccount = "";
        this.acceptgirocodeline = "";
        this.acceptgiroreference = "";
        this.laundrybankinstitution_id = -1;
        this.idcode = "";
        this.laundrybankaccount = "";
        this.internalidcode = "";
        this.paybycustomer_link_id = -1;
        this.paybycustomernumber = -1;
        this.paybycustomername = "";
        this.currency_id = -1;
        this.currencycode = "";
        // These two decimal counts use 0 where neighbouring ints use -1, so a reader cannot test
        // them for -1 to detect "unset".
        this.currencydecimals = 0;
        this.currencyinvoiceamountdecimals = 0;
        this.invoicebusinessunit_id = -1;
        this.bucode = "";
        this.budescription = "";
        this.division_id = -1;
        this.divisioncode = "";
        this.plant_id = -1;
        this.plcode = "";
        this.plname ="";
        this.plinvoiceremarkstartdate = null;
        this.plinvoiceremarkenddate = null;
        this.plphoneno = "";
        this.billToCustSendinvoiceto = -1;
        this.billToCustLanguage_Id = -1;
        this.billtoCustCountry_Id = -1;
        this.cycode = "";
        this.cbicustomer_id = -1;
        this.cbiprintinvoice = -1;
        this.cbipaybycustomer = -1;
        this.ihinvoicefrequency_id = -1;
        this.ifqinvoicefrequencynumber = -1;
        this.ihdeltocustomer_link_id = -1;
        this.ihdeltocustomernumber = -1;
        this.ihdeltocustomername = "";
        this.ihdeltostreet = "";
        this.ihdeltostreet2 = "";
        this.ihdeltocity = "";
        this.ihdeltocounty = "";
        this.ihdeltostate ="";
        this.ihdeltozipcode ="";
        this.ihinvoicecomments = "";
        this.ihsplitupcode = "";
        this.ihsplitupdescription ="";
        this.payByCustExtraname1 = "";
        this.payByCustExtraname2 = "";
        this.payByCustContactPersonName = "";
        this.payByCustInvoiceaddress_Id = -1;
        this.payByCustCountry_Id = -1;
        this.payByCustCountryCode = "";
        this.payBycbicustomer_id = -1;
        this.payBycbibankaccount = "";
        this.payBycbibankinstitution_id = -1;
        this.payByBankLaundrybankaccount = "";
        this.payBycbipaymentterms_id = -1;
        this.payBycbipaymenttermsDesc = ""; 
        this.payBycbiPAYBYCUSTOMERType = -1;
        this.payBycbiprintinvoice = -1;
        this.payByCustCurrency_Id = -1;
        this.payByCurrencyCode = "";
        this.payByCustPaymenttype = -1;
        this.employeeName = "";
        this.customerEDIInfoID = -1;
        this.customerEDIInfoContactPersonID = -1;
        this.customerEDIInfoRequisitionNumber = "";
        this.customerEDIInfoAccountingString = "";
        this.debtorIlnNumber = -1;
        this.debtorEdiMethod = -1;
        this.debtorInvoiceCopies = -1;
        this.paybycustomerInvoiceCopies = -1;
        // This is the last field reset here; ihDebtorMailAddressStreet2 and
        // customerEDIInfoContactPersonName keep their current values.
        this.ihdeltocustomerServiceEmployeeName = "";
    }
    
    
    /**
     * Changes only the local copy; the id passed to PersistentObject at construction is not
     * altered.
     */
    public void setInvoiceHeaderID(long invoiceHeaderID)
    {
        this.invoiceHeaderID = invoiceHeaderID;  
    }
    public long getInvoiceHeaderID()
    {
        return this.invoiceHeaderID;
    }
    /**
     * Any long is stored. There is no check that the parent id differs from invoiceHeaderID.
     */
    public void setParentInvoiceHeaderID(long parentInvoiceHeaderID)
    {
        this.parentInvoiceHeaderID = parentInvoiceHeaderID;  
    }
    public long getParentInvoiceHeaderID()
    {
        return this.parentInvoiceHeaderID;
    }
    /**
     * Independent of invoiceHeaderID; both are plain longs and nothing here keeps them in step.
     */
    public void setInvoiceNumber(long invoiceNumber)
    {
        this.invoiceNumber = invoiceNumber;  
    }
    public long getInvoiceNumber()
    {
        return this.invoiceNumber;
    }
    /**
     * Any int is accepted; -1 is what fillDefaultValues leaves.
     */
    public void setInvoiceType(int invoiceType)
    {
        this.invoiceType = invoiceType;  
    }
    public int getInvoiceType()
    {
        return this.invoiceType;
    }
    /**
     * Stores the caller's Date object itself rather than a copy, so a later setTime on that object
     * also changes this DTO. The same holds for every Date setter in the class.
     */
    public void setExternalPrintDate(Date externalPrintDate)
    {
        this.externalPrintDate = externalPrintDate;  
    }
    /**
     * Returns the stored reference, so mutating the result changes the value the DTO holds.
     */
    public Date getExternalPrintDate()
    {
        return this.externalPrintDate;
    }
    public void setPrintDate(Date printDate)
    {
        this.printDate = printDate;  
    }
    public Date getPrintDate()
    {
        return this.printDate;
    }
    /**
     * No ordering between the next-period start and end is enforced, so an end before the start is
     * stored as given.
     */
    public void setNextPeriodStartDate(Date nextPeriodStartDate)
    {
        this.nextPeriodStartDate = nextPeriodStartDate;  
    }
    public Date getNextPeriodStartDate()
    {
        return this.nextPeriodStartDate;
    }
    public void setNextPeriodEndDate(Date nextPeriodEndDate)
    {
        this.nextPeriodEndDate = nextPeriodEndDate;  
    }
    public Date getNextPeriodEndDate()
    {
        return this.nextPeriodEndDate;
    }
    /**
     * Start and end are set by separate calls, so between them the DTO can hold one date and null
     * for the other.
     */
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;  
    }
    public Date getStartDate()
    {
        return this.startDate;
    }    
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;  
    }
    public Date getEndDate()
    {
        return this.endDate;
    }
    /**
     * Not compared with printDate, externalPrintDate or the period dates; each is stored on its
     * own.
     */
    public void setInvoiceDate(Date invoiceDate)
    {
        this.invoiceDate = invoiceDate;  
    }
    public Date getInvoiceDate()
    {
        return this.invoiceDate;
    }
    /**
     * The link id and the customer number are set separately, and nothing here checks that they
     * refer to the same customer.
     */
    public void setBilltocustomer_link_id(long billtocustomer_link_id)
    {
        this.billtocustomer_link_id = billtocustomer_link_id;  
    }
    public long getBilltocustomer_link_id()
    {
        return this.billtocustomer_link_id;
    }
    public void setBilltocustomernumber(long billtocustomernumber)
    {
        this.billtocustomernumber = billtocustomernumber;  
    }
    public long getBilltocustomernumber()
    {
        return this.billtocustomernumber;
    }
    /**
     * null is accepted and replaces the empty-string default, so readers cannot rely on a non-null
     * name once setters have run.
     */
    public void setBilltocustomername(String billtocustomername)
    {
        this.billtocustomername = billtocustomername;  
    }
    public String getBilltocustomername()
    {
        return this.billtocustomername;
    }
    /**
     * Its partner setExtraname2 appears near the end of the class rather than next to this one.
     */
    public void setExtraname1(String extraname1)
    {
        this.extraname1 = extraname1;  
    }
    public String getExtraname1()
    {
        return this.extraname1;
    }
    public void setContactpersonname(String contactpersonname)
    {
        this.contactpersonname = contactpersonname;  
    }
    public String getContactpersonname()
    {
        return this.contactpersonname;
    }
    
    public void setStreet(String street)
    {
        this.street = street;  
    }
    public String getStreet()
    {
        return this.street;
    }
    /**
     * The second street line is independent of the first; either may be empty while the other is
     * filled.
     */
    public void setStreet2(String street2)
    {
        this.street2 = street2;  
    }
    public String getStreet2()
    {
        return this.street2;
    }
    public void setCity(String city)
    {
        this.city = city;  
    }
    public String getCity()
    {
        return this.city;
    }
    /**
     * Held as text, so leading zeros and letters in the zipcode survive unchanged.
     */
    public void setZipcode(String zipcode)
    {
        this.zipcode = zipcode;  
    }
    public String getZipcode()
    {
        return this.zipcode;
    }
    public void setState(String state)
    {
        this.state = state;  
    }
    public String getState()
    {
        return this.state;
    }
    public void setCounty(String county)
    {
        this.county = county;  
    }
    public String getCounty()
    {
        return this.county;
    }
    /**
     * Stored exactly as given, with no rounding to currencydecimals or
     * currencyinvoiceamountdecimals, so 10.005 stays 10.005.
     */
    public void setTotalamountexclvat(double totalamountexclvat)
    {
        this.totalamountexclvat = totalamountexclvat;  
    }
    public double getTotalamountexclvat()
    {
        return this.totalamountexclvat;
    }
    /**
     * Kept apart from totalamountexclvat; nothing here derives one amount from the other.
     */
    public void setPaythisamount(double paythisamount)
    {
        this.paythisamount = paythisamount;  
    }
    public double getPaythisamount()
    {
        return this.paythisamount;
    }
    public void setFormlayoutcode(String formlayoutcode)
    {
        this.formlayoutcode = formlayoutcode;  
    }
    public String getFormlayoutcode()
    {
        return this.formlayoutcode;
    }    
    public void setPaymenttermsdescription(String paymenttermsdescription)
    {
        this.paymenttermsdescription = paymenttermsdescription;  
    }
    public String getPaymenttermsdescription()
    {
        return this.paymenttermsdescription;
    }        
    /**
     * No relation to invoiceDate is enforced, so a due date earlier than the invoice date is
     * stored as given.
     */
    public void setPaymenttermsduedate(Date paymenttermsduedate)
    {
        this.paymenttermsduedate = paymenttermsduedate;  
    }
    public Date getPaymenttermsduedate()
    {
        return this.paymenttermsduedate;
    }        
    /**
     * An int code with -1 as the fillDefaultValues default; the class does not restrict it to any
     * set of values.
     */
    public void setPaymenttype(int paymenttype)
    {
        this.paymenttype = paymenttype;  
    }
    public int getPaymenttype()
    {
        return this.paymenttype;
    }    
    public void setBankaccount(String bankaccount)
    {
        this.bankaccount = bankaccount;  
    }
    public String getBankaccount()
    {
        return this.bankaccount;
    }
    /**
     * Stored as text with no format or length check; the same applies to the reference below.
     */
    public void setAcceptgirocodeline(String acceptgirocodeline)
    {
        this.acceptgirocodeline = acceptgirocodeline;  
    }
    public String getAcceptgirocodeline()
    {
        return this.acceptgirocodeline;
    }
    public void setAcceptgiroreference(String acceptgiroreference)
    {
        this.acceptgiroreference = acceptgiroreference;  
    }
    public String getAcceptgiroreference()
    {
        return this.acceptgiroreference;
    }
    /**
     * A long id with -1 as its reset value, set apart from the laundrybankaccount text.
     */
    public void setLaundrybankinstitution_id(long laundrybankinstitution_id)
    {
        this.laundrybankinstitution_id = laundrybankinstitution_id;  
    }
    public long getLaundrybankinstitution_id()
    {
        return this.laundrybankinstitution_id;
    }
    public void setIdcode(String idcode)
    {
        this.idcode = idcode;  
    }
    public String getIdcode()
    {
        return this.idcode;
    }
    public void setLaundrybankaccount(String laundrybankaccount)
    {
        this.laundrybankaccount = laundrybankaccount;  
    }
   
    public String getLaundrybankaccount()
    {
        return this.laundrybankaccount;
    }
    public void setInternalidcode(String internalidcode)
    {
        this.internalidcode = internalidcode;  
    }
    public String getInternalidcode()
    {
        return this.internalidcode;
    }
    /**
     * Pay-by link id, set independently of the bill-to link id even when both refer to one
     * customer.
     */
    public void setPaybycustomer_link_id(long paybycustomer_link_id)
    {
        this.paybycustomer_link_id = paybycustomer_link_id;  
    }
    public long getPaybycustomer_link_id()
    {
        return this.paybycustomer_link_id;
    }
    public void setPaybycustomernumber(long paybycustomernumber)
    {
        this.paybycustomernumber = paybycustomernumber;  
    }
    public long getPaybycustomernumber()
    {
        return this.paybycustomernumber;
    }
    public void setPaybycustomername(String paybycustomername)
    {
        this.paybycustomername = paybycustomername;  
    }
    public String getPaybycustomername()
    {
        return this.paybycustomername;
    }    
    /**
     * The currency id and currency code are separate fields with no lookup between them, so they
     * can disagree.
     */
    public void setCurrency_id(long currency_id)
    {
        this.currency_id = currency_id;  
    }
    public long getCurrency_id()
    {
        return this.currency_id;
    }
    public void setCurrencycode(String currencycode)
    {
        this.currencycode = currencycode;  
    }
    public String getCurrencycode()
    {
        return this.currencycode;
    }        
    /**
     * Any int is accepted, including negatives; the stored count has no effect on the amounts in
     * this class.
     */
    public void setCurrencydecimals(int currencydecimals)
    {
        this.currencydecimals = currencydecimals;  
    }
    public int getCurrencydecimals()
    {
        return this.currencydecimals;
    }  
    public void setCurrencyinvoiceamountdecimals(int currencyinvoiceamountdecimals)
    {
        this.currencyinvoiceamountdecimals = currencyinvoiceamountdecimals;  
    }
    public int getCurrencyinvoiceamountdecimals()
    {
        return this.currencyinvoiceamountdecimals;
    }      
    /**
     * Business-unit id, code and description are three separate values with no lookup between
     * them.
     */
    public void setInvoicebusinessunit_id(long invoicebusinessunit_id)
    {
        this.invoicebusinessunit_id = invoicebusinessunit_id;  
    }
    public long getInvoicebusinessunit_id()
    {
        return this.invoicebusinessunit_id;
    }
    public void setBucode(String bucode)
    {
        this.bucode = bucode;  
    }
    public String getBucode()
    {
        return this.bucode;
    }
    public void setBudescription(String budescription)
    {
        this.budescription = budescription;  
    }
    public String getBudescription()
    {
        return this.budescription;
    }    
    /**
     * The division id and code are set separately and may disagree.
     */
    public void setDivision_id(long division_id)
    {
        this.division_id = division_id;  
    }
    public long getDivision_id()
    {
        return this.division_id;
    } 
    public void setDivisioncode(String divisioncode)
    {
        this.divisioncode = divisioncode;  
    }
    public String getDivisioncode()
    {
        return this.divisioncode;
    }    
    /**
     * The plant id, code, name and phone number are set one by one; nothing fills the others from
     * the id.
     */
    public void setPlant_id(long plant_id)
    {
        this.plant_id = plant_id;  
    }
    public long getPlant_id()
    {
        return this.plant_id;
    }      
    public void setPlcode(String plcode)
    {
        this.plcode = plcode;  
    }
    public String getPlcode()
    {
        return this.plcode;
    }    
    public void setPlname(String plname)
    {
        this.plname = plname;  
    }
    public String getPlname()
    {
        return this.plname;
    }       
    /**
     * The remark start and end dates default to null and have no order enforced between them.
     */
    public void setPlinvoiceremarkstartdate(Date plinvoiceremarkstartdate)
    {
        this.plinvoiceremarkstartdate =plinvoiceremarkstartdate;  
    }
    public Date getPlinvoiceremarkstartdate()
    {
        return this.plinvoiceremarkstartdate;
    }        
    public void setPlinvoiceremarkenddate(Date plinvoiceremarkenddate)
    {
        this.plinvoiceremarkenddate = plinvoiceremarkenddate;  
    }
    public Date getPlinvoiceremarkenddate()
    {
        return this.plinvoiceremarkenddate;
    }     
    public void setPlphoneno(String plphoneno)
    {
        this.plphoneno = plphoneno;  
    }
    public String getPlphoneno()
    {
        return this.plphoneno;
    }     
    /**
     * An int code stored as given, with -1 after fillDefaultValues.
     */
    public void setBillToCustSendinvoiceto(int billToCustSendinvoiceto)
    {
        this.billToCustSendinvoiceto = billToCustSendinvoiceto;  
    }
    public int getBillToCustSendinvoiceto()
    {
        return this.billToCustSendinvoiceto;
    }   
    public void setBillToCustLanguage_Id(long billToCustLanguage_Id)
    {
        this.billToCustLanguage_Id = billToCustLanguage_Id;  
    }
    public long getBillToCustLanguage_Id()
    {
        return this.billToCustLanguage_Id;
    }  
    /**
     * The country id and cycode are separate, so one can change without the other.
     */
    public void setBilltoCustCountry_Id(long billtoCustCountry_Id)
    {
        this.billtoCustCountry_Id = billtoCustCountry_Id;  
    }
    public long getBilltoCustCountry_Id()
    {
        return this.billtoCustCountry_Id;
    }     
    public void setCycode(String cycode)
    {
        this.cycode = cycode;  
    }
    public String getCycode()
    {
        return this.cycode;
    }   
    public void setCbicustomer_id(long cbicustomer_id)
    {
        this.cbicustomer_id = cbicustomer_id;  
    }
    public long getCbicustomer_id()
    {
        return this.cbicustomer_id;
    }   
    /**
     * The cbi print and pay-by values are int codes with no range check.
     */
    public void setCbiprintinvoice(int cbiprintinvoice)
    {
        this.cbiprintinvoice = cbiprintinvoice;  
    }
    public int getCbiprintinvoice()
    {
        return this.cbiprintinvoice;
    }    
    public void setCbipaybycustomer(int cbipaybycustomer)
    {
        this.cbipaybycustomer = cbipaybycustomer;  
    }
    public int getCbipaybycustomer()
    {
        return this.cbipaybycustomer;
    } 
    /**
     * The frequency id and the ifq frequency number are separate fields with no link enforced
     * here.
     */
    public void	setIhinvoicefrequency_id(long ihinvoicefrequency_id)
    {
        this.ihinvoicefrequency_id = ihinvoicefrequency_id;  
    }
    public long getIhinvoicefrequency_id()
    {
        return this.ihinvoicefrequency_id;
    }     
    public void setIfqinvoicefrequencynumber(int ifqinvoicefrequencynumber)
    {
        this.ifqinvoicefrequencynumber = ifqinvoicefrequencynumber;  
    }
    public int getIfqinvoicefrequencynumber()
    {
        return this.ifqinvoicefrequencynumber;
    }    
    /**
     * The delivery-customer link id and number follow the same rules as the bill-to pair: separate
     * longs with no consistency check.
     */
    public void setIhdeltocustomer_link_id(long ihdeltocustomer_link_id)
    {
        this.ihdeltocustomer_link_id = ihdeltocustomer_link_id;  
    }
    public long getIhdeltocustomer_link_id()
    {
        return this.ihdeltocustomer_link_id;
    }     
    public void setIhdeltocustomernumber(long ihdeltocustomernumber)
    {
        this.ihdeltocustomernumber = ihdeltocustomernumber;  
    }
    public long getIhdeltocustomernumber()
    {
        return this.ihdeltocustomernumber;
    }     
    public void setIhdeltocustomername(String ihdeltocustomername)
    {
        this.ihdeltocustomername = ihdeltocustomername;  
    }
    public String getIhdeltocustomername()
    {
        return this.ihdeltocustomername;
    } 
    /**
     * The delivery address lines are set one by one and never copied from the bill-to address.
     */
    public void setIhdeltostreet(String ihdeltostreet)
    {
        this.ihdeltostreet = ihdeltostreet;  
    }
    public String getIhdeltostreet()
    {
        return this.ihdeltostreet;
    }     
    public void setIhdeltostreet2(String ihdeltostreet2)
    {
        this.ihdeltostreet2 = ihdeltostreet2;  
    }
    public String getIhdeltostreet2()
    {
        return this.ihdeltostreet2;
    }  
    public void setIhdeltocity(String ihdeltocity)
    {
        this.ihdeltocity = ihdeltocity;  
    }
    public String getIhdeltocity()
    {
        return this.ihdeltocity;
    }     
    public void setIhdeltocounty(String ihdeltocounty)
    {
        this.ihdeltocounty = ihdeltocounty;  
    }
    public String getIhdeltocounty()
    {
        return this.ihdeltocounty;
    } 
    public void setIhdeltostate(String ihdeltostate)
    {
        this.ihdeltostate = ihdeltostate;  
    }
    public String getIhdeltostate()
    {
        return this.ihdeltostate;
    } 	
    public void setIhdeltozipcode(String ihdeltozipcode)
    {
        this.ihdeltozipcode = ihdeltozipcode;  
    }
    public String getIhdeltozipcode()
    {
        return this.ihdeltozipcode;
    } 	
    /**
     * Free text of any length; null replaces the empty default if passed.
     */
    public void setIhinvoicecomments(String ihinvoicecomments)
    {
        this.ihinvoicecomments = ihinvoicecomments;  
    }
    public String getIhinvoicecomments()
    {
        return this.ihinvoicecomments;
    }
    /**
     * The split-up code and description are separate strings with no lookup between them.
     */
    public void setIhsplitupcode(String ihsplitupcode)
    {
        this.ihsplitupcode = ihsplitupcode;  
    }
    public String getIhsplitupcode()
    {
        return this.ihsplitupcode;
    }      
    public void setIhsplitupdescription(String ihsplitupdescription)
    {
        this.ihsplitupdescription = ihsplitupdescription;  
    }
    public String getIhsplitupdescription()
    {
        return this.ihsplitupdescription;
    }     
    /**
     * Pay-by extra names sit apart from extraname1 and extraname2 of the bill-to group.
     */
    public void setPayByCustExtraname1(String payByCustExtraname1)
    {
        this.payByCustExtraname1 = payByCustExtraname1;  
    }
    public String getPayByCustExtraname1()
    {
        return this.payByCustExtraname1;
    }      
    public void setPayByCustExtraname2(String payByCustExtraname2)
    {
        this.payByCustExtraname2 = payByCustExtraname2;  
    }
    public String getPayByCustExtraname2()
    {
        return this.payByCustExtraname2;
    }         
    public void setPayByCustContactPersonName(String payByCustContactPersonName)
    {
        this.payByCustContactPersonName = payByCustContactPersonName;  
    }
    public String getPayByCustContactPersonName()
    {
        return this.payByCustContactPersonName;
    }    
    /**
     * The pay-by address id is a long that defaults to -1; no address text is loaded from it here.
     */
    public void setPayByCustInvoiceaddress_Id(long payByCustInvoiceaddress_Id)
    {
        this.payByCustInvoiceaddress_Id = payByCustInvoiceaddress_Id;  
    }
    public long getPayByCustInvoiceaddress_Id()
    {
        return this.payByCustInvoiceaddress_Id;
    }
    public void setPayByCustCountry_Id(long payByCustCountry_Id)
    {
        this.payByCustCountry_Id = payByCustCountry_Id;  
    }
    public long getPayByCustCountry_Id()
    {
        return this.payByCustCountry_Id;
    }  
    public void setPayByCustCountryCode(String payByCustCountryCode)
    {
        this.payByCustCountryCode = payByCustCountryCode;  
    }
    public String getPayByCustCountryCode()
    {
        return this.payByCustCountryCode;
    } 
    /**
     * The payBycbi values mirror the cbi ones for the pay-by side but are stored independently.
     */
    public void setPayBycbicustomer_id(long payBycbicustomer_id)
    {
        this.payBycbicustomer_id = payBycbicustomer_id;  
    }
    public long getPayBycbicustomer_id()
    {
        return this.payBycbicustomer_id;
    } 
    public void setPayBycbibankaccount(String payBycbibankaccount)
    {
        this.payBycbibankaccount = payBycbibankaccount;  
    }
    public String getPayBycbibankaccount()
    {
        return this.payBycbibankaccount;
    }         
    public void setPayBycbibankinstitution_id(long payBycbibankinstitution_id)
    {
        this.payBycbibankinstitution_id = payBycbibankinstitution_id;  
    }
    public long getPayBycbibankinstitution_id()
    {
        return this.payBycbibankinstitution_id;
    } 
    /**
     * Separate from laundrybankaccount on the bill-to side; neither is copied from the other.
     */
    public void setPayByBankLaundrybankaccount(String payByBankLaundrybankaccount)
    {
        this.payByBankLaundrybankaccount = payByBankLaundrybankaccount;  
    }
    public String getPayByBankLaundrybankaccount()
    {
        return this.payByBankLaundrybankaccount;
    } 	
    /**
     * The terms id is kept apart from its description, which has its own setter further down.
     */
    public void setPayBycbipaymentterms_id(long payBycbipaymentterms_id)
    {
        this.payBycbipaymentterms_id = payBycbipaymentterms_id;  
    }
    public long getPayBycbipaymentterms_id()
    {
        return this.payBycbipaymentterms_id;
    }     
    /**
     * An int type code stored as given, with -1 after fillDefaultValues.
     */
    public void setPayBycbiPAYBYCUSTOMERType(int payBycbiPAYBYCUSTOMERType)
    {
        this.payBycbiPAYBYCUSTOMERType = payBycbiPAYBYCUSTOMERType;  
    }
    public int getPayBycbiPAYBYCUSTOMERType()
    {
        return this.payBycbiPAYBYCUSTOMERType;
    }     
    public void setPayBycbiprintinvoice(int payBycbiprintinvoice)
    {
        this.payBycbiprintinvoice = payBycbiprintinvoice;  
    }
    public int getPayBycbiprintinvoice()
    {
        return this.payBycbiprintinvoice;
    } 
    /**
     * Pay-by currency id and code are independent of currency_id and currencycode, so the two
     * sides can name different currencies.
     */
    public void setPayByCustCurrency_Id(long payByCustCurrency_Id)
    {
        this.payByCustCurrency_Id = payByCustCurrency_Id;  
    }
    public long getPayByCustCurrency_Id()
    {
        return this.payByCustCurrency_Id;
    } 
    public void setPayByCurrencyCode(String payByCurrencyCode)
    {
        this.payByCurrencyCode = payByCurrencyCode;  
    }
    public String getPayByCurrencyCode()
    {
        return this.payByCurrencyCode;
    } 
    public void setPayByCustPaymenttype(int payByCustPaymenttype)
    {
        this.payByCustPaymenttype = payByCustPaymenttype;  
    }
    public int getPayByCustPaymenttype()
    {
        return this.payByCustPaymenttype;
    }    
    public void setEmployeeName(String employeeName)
    {
        this.employeeName = employeeName;  
    }
    public String getEmployeeName()
    {
        return this.employeeName;
    }
    /**
     * The EDI info ids default to -1, and the text fields next to them default to "".
     */
    public void setCustomerEDIInfoID(long customerEDIInfoID)
    {
        this.customerEDIInfoID = customerEDIInfoID;  
    }
    public long getCustomerEDIInfoID()
    {
        return this.customerEDIInfoID;
    } 
    public void setCustomerEDIInfoContactPersonID(long customerEDIInfoContactPersonID)
    {
        this.customerEDIInfoContactPersonID = customerEDIInfoContactPersonID;  
    }
    public long getCustomerEDIInfoContactPersonID()
    {
        return this.customerEDIInfoContactPersonID;
    } 
    public void setCustomerEDIInfoRequisitionNumber(String customerEDIInfoRequisitionNumber)
    {
        this.customerEDIInfoRequisitionNumber = customerEDIInfoRequisitionNumber;  
    }
    public String getCustomerEDIInfoRequisitionNumber()
    {
        return this.customerEDIInfoRequisitionNumber;
    } 
    public void setCustomerEDIInfoAccountingString(String customerEDIInfoAccountingString)
    {
        this.customerEDIInfoAccountingString = customerEDIInfoAccountingString;  
    }
    public String getCustomerEDIInfoAccountingString()
    {
        return this.customerEDIInfoAccountingString;
    } 
    /**
     * Any long is accepted; -1 marks unset after fillDefaultValues.
     */
    public void setDebtorIlnNumber(long debtorIlnNumber)
    {
        this.debtorIlnNumber = debtorIlnNumber;  
    }
    public long getDebtorIlnNumber()
    {
        return this.debtorIlnNumber;
    } 
    public void setDebtorEdiMethod(int debtorEdiMethod)
    {
        this.debtorEdiMethod = debtorEdiMethod;  
    }
    public int getDebtorEdiMethod()
    {
        return this.debtorEdiMethod;
    } 
    /**
     * No lower bound is applied, so 0 or negative copy counts are stored as given.
     */
    public void setDebtorInvoiceCopies(int debtorInvoiceCopies)
    {
        this.debtorInvoiceCopies = debtorInvoiceCopies;
    }
    public int getDebtorInvoiceCopies()
    {
        return this.debtorInvoiceCopies;
    } 
    public void setPaybycustomerInvoiceCopies(int paybycustomerInvoiceCopies)
    {
        this.paybycustomerInvoiceCopies = paybycustomerInvoiceCopies;  
    }
    public int getPaybycustomerInvoiceCopies()
    {
        return this.paybycustomerInvoiceCopies;
    } 
    /**
     * Partner of extraname1; it is declared with it among the fields, and fillDefaultValues resets
     * both to "".
     */
    public void setExtraname2(String extraname2)
    {
        this.extraname2 = extraname2;
    }
    public String getExtraname2()
    {
        return this.extraname2;
    }
    /**
     * Description matching payBycbipaymentterms_id; nothing here keeps the two in step.
     */
    public void setPayBycbipaymenttermsDesc(String payBycbipaymenttermsDesc)
    {
        this.payBycbipaymenttermsDesc = payBycbipaymenttermsDesc;
    }
    public String getPayBycbipaymenttermsDesc()
    {
        return this.payBycbipaymenttermsDesc;
    }
    public void setIhdeltocustomerServiceEmployeeName(String ihdeltocustomerServiceEmployeeName)
    {
        this.ihdeltocustomerServiceEmployeeName = ihdeltocustomerServiceEmployeeName;
    }
    public String getIhdeltocustomerServiceEmployeeName()
    {
        return this.ihdeltocustomerServiceEmployeeName;
    } 
    /**
     * Because fillDefaultValues skips this field, its value comes only from this setter or remains
     * null.
     */
    public void setIhDebtorMailAddressStreet2(String ihDebtorMailAddressStreet2)
    {
        this.ihDebtorMailAddressStreet2 = ihDebtorMailAddressStreet2;
    }
    public String getIhDebtorMailAddressStreet2()
    {
        return this.ihDebtorMailAddressStreet2;
    } 
    
  
	/**
	 * Like ihDebtorMailAddressStreet2, this field is outside fillDefaultValues and is null until
	 * set here.
	 */
	public void setCustomerEDIInfoContactPersonName(String customerEDIInfoContactPersonName)
    {
        this.customerEDIInfoContactPersonName = customerEDIInfoContactPersonName;  
    }
    public String getCustomerEDIInfoContactPersonName()
    {
        return this.customerEDIInfoContactPersonName;
    } 

}
