/*
 * Models one accounts-receivable transaction as a PersistentObject: its date, debit or credit
 * code, amount, payment type and invoice number, links to currency, route, invoice, customers and
 * business unit, and the state used while payments are applied against it. The route, invoice
 * header, bill-to, deliver-to and business unit links each hold either the full business object or
 * a lighter DTO. The no-argument getters return the full object, resolving it through the DTO,
 * while the getDTO methods cast the field as it is. The transient transaction date is serialized
 * as a long after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.ClientLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.billing.DTOInvoiceHeaderForCustomerFinancialDetails;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.delivery.DTORoute;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Extends PersistentObject, passing its ID to super(ID) and overriding fillDefaultValues and
 * makeCopy.
 */
public class ARTransaction extends PersistentObject
{

  /**
   * Property-name strings that must be used exactly as written, since several differ from the
   * field they relate to: THEINVOICEHEADER is "theInvoiceHeader" while the field is invoiceHeader,
   * and BILLTOCUSTOMERLINK ends in a capital K like its field.
   */
  public static final String ARTRANSACTIONDATE = "ArtransactionDate";
  public static final String DEBITCREDIT = "DebitCredit";
  public static final String CURRENCY = "Currency";
  public static final String AMOUNT = "Amount";
  public static final String ROUTE = "Route";
  public static final String REMITIDENTIFICATION = "RemitIdentification";
  public static final String PAYMENTTYPE = "Paymenttype";
  public static final String INVOICENUMBER = "InvoiceNumber";
  public static final String REMARK = "Remark";
  public static final String ARTRANSACTIONTYPE = "ARTransactionType";
  public static final String REMITBATCH = "RemitBatch";
  public static final String THEINVOICEHEADER = "theInvoiceHeader";
  public static final String BILLTOCUSTOMERLINK = "BillToCustomerLinK";
  public static final String DELTOCUSTOMERLINK = "DelToCustomerLink";
  public static final String BUSINESSUNIT = "BusinessUnit";
  public static final String EXPORTSTATUS = "exportStatus";
  /**
   * From here to PLANTNAME the keys name values that have no field in this class, such as a
   * truncated date, customer numbers and names, a due date, days past due, client and plant data.
   */
  public static final String ARTRANSACTIONDATE_TRUNC = "ArtransactionDate_trunc";
  public static final String DELTOCUSTOMERNUMBER = "deltocustomer_number";
  public static final String DELTOCUSTOMERNAME = "deltocustomer_name";
  public static final String BILLTOCUSTOMERNUMBER = "billtocustomer_number";
  public static final String BILLTOCUSTOMERNAME = "billtocustomer_name";
  public static final String CURRENCYCODE = "currency_code";
  public static final String DUEDATE = "dueDate";
  public static final String DAYSPASTDUE = "DaysPastDue";
  public static final String CLUSTER = "cluster";
  public static final String CLIENT_NR = "CLIENT_NR";
  public static final String CLIENT_NAME = "CLIENT_NAME";
  public static final String CLIENT_ROOM = "CLIENT_ROOM";
  public static final String CLIENT_TYPE = "CLIENT_TYPE";
  public static final String CLIENT_DEBITOR_NR = "CLIENT_DEBITOR_NR";
  public static final String PLANTCODE = "plantCode";
  public static final String PLANTNAME = "plantName";
  /**
   * Unlike the keys just above, these two correspond to the fields originalArtransaction and
   * totalAppliedAmount.
   */
  public static final String ORIGINALARTRANSACTION = "ORIGINALARTRANSACTION";
  public static final String TOTALAPPLIEDAMOUNT = "TotalAppliedAmount";

  /**
   * Export states for exportStatus; fillDefaultValues starts at STATUS_NOTEXPORTED, and the two
   * named export targets use negative values, keeping them apart from the codes 0 to 2.
   */
  public static final int STATUS_NOTEXPORTED = 0;
  public static final int STATUS_PROCESSED = 1;
  public static final int STATUS_EXPORTED = 2;
  public static final int STATUS_EXPORT2FINANCESUN = -2;
  public static final int STATUS_EXPORT2POCWIN4 = -1;

  /**
   * One-letter debit and credit codes; fillDefaultValues leaves debitCredit as an empty string,
   * which matches neither.
   */
  public static final String TYPE_DEBIT = "D";
  public static final String TYPE_CREDIT = "C";

  /**
   * The debit set and the credit set both start at 0, so a paymenttype of 1 means CHARGE or CHECK
   * depending on which set applies; the stored int does not record the set. fillDefaultValues sets
   * paymenttype to 0.
   */
  public static final int PAYMENTTYPE_DEBIT_COD = 0;
  public static final int PAYMENTTYPE_DEBIT_CHARGE = 1;

  public static final int PAYMENTTYPE_CREDIT_CASH = 0;
  public static final int PAYMENTTYPE_CREDIT_CHECK = 1;
  public static final int PAYMENTTYPE_CREDIT_CREDITCARD = 2;
  public static final int PAYMENTTYPE_CREDIT_EFT = 3;
  public static final int PAYMENTTYPE_CREDIT_EDI = 4;

  /**
   * Lies outside both ranges, 0 to 1 for debit and 0 to 4 for credit, so it cannot be read as a
   * real code of either set.
   */
  public static final int PAYMENTTYPE_NOT_APPLICABLE = 9;

  /**
   * Search selectors numbered 0 to 12 without gaps; from 0 to 9 each customer role has a number
   * variant on the even value and a search-name variant on the next odd value.
   */
  public static final int SEARCH_CUSTOMER_NUMBER = 0;
  public static final int SEARCH_CUSTOMER_SEARCH_NAME = 1;
  public static final int SEARCH_BILLTO_CUSTOMER_NUMBER = 2;
  public static final int SEARCH_BILLTO_CUSTOMER_SEARCH_NAME = 3;
  public static final int SEARCH_PAYBY_CUSTOMER_NUMBER = 4;
  public static final int SEARCH_PAYBY_CUSTOMER_SEARCH_NAME = 5;
  public static final int SEARCH_COMMON_CUSTOMER_NUMBER = 6;
  public static final int SEARCH_COMMON_CUSTOMER_SEARCH_NAME = 7;
  public static final int SEARCH_MASTERACC_CUSTOMER_NUMBER = 8;
  public static final int SEARCH_MASTERACC_CUSTOMER_SEARCH_NAME = 9;
  public static final int SEARCH_CLUSTER = 10;
  public static final int SEARCH_CHAIN = 11;
  public static final int SEARCH_INVOICE_NUMBER = 12;

  public static final int SELECT_INVOICES_ALL = 0;
  public static final int SELECT_INVOICES_IN_ARREAR_ONLY = 1;
  public static final int SELECT_INVOICES_IN_ADVANCE_ONLY = 2;

  /**
   * Keys for extended customer data; the customer-role keys follow the same number and search-name
   * pairs as the SEARCH_ selectors, with chain code and invoice frequency added.
   */
  public static final String EXTENDED_DELTO_NUMBER = "EXTENDED_DELTO_NUMBER";
  public static final String EXTENDED_DELTO_SEARCHANAME = "EXTENDED_DELTO_SEARCHANAME";
  public static final String EXTENDED_BILLTO_NUMBER = "EXTENDED_BILLTO_NUMBER";
  public static final String EXTENDED_BILLTO_SEARCHANAME = "EXTENDED_BILLTO_SEARCHANAME";
  public static final String EXTENDED_PAYBY_NUMBER = "EXTENDED_PAYBY_NUMBER";
  public static final String EXTENDED_PAYBY_SEARCHANAME = "EXTENDED_PAYBY_SEARCHANAME";
  public static final String EXTENDED_COMMON_NUMBER = "EXTENDED_COMMON_NUMBER";
  public static final String EXTENDED_COMMON_SEARCHANAME = "EXTENDED_COMMON_SEARCHANAME";
  public static final String EXTENDED_MASTERACC_NUMBER = "EXTENDED_MASTERACC_NUMBER";
  public static final String EXTENDED_MASTERACC_SEARCHANAME = "EXTENDED_MASTERACC_SEARCHANAME";
  public static final String EXTENDED_CHAIN_CODE = "EXTENDED_CHAIN_CODE";
  public static final String EXTENDED_INVOICE_FREQUENCY = "EXTENDED_INVOICE_FREQUENCY";

  /**
   * Codes for the process that created the transaction, kept in origin; fillDefaultValues sets
   * ORIGIN_UNDEFINED. The values run 0 to 10 without gaps, and 8 is named PROCESSUNAPPLIEDCREDIT,
   * without the ORIGIN_ prefix.
   */
  public static final int ORIGIN_UNDEFINED = 0;
  public static final int ORIGIN_FINALIZE_INVOICES = 1;
  public static final int ORIGIN_CONSOLIDATED_INVOICES = 2;
  public static final int ORIGIN_SETTLEMENT = 3;
  public static final int ORIGIN_GENERATE_STATEMENT = 4;

  public static final int ORIGIN_CASH_APPLICATION_MANUAL = 5;
  public static final int ORIGIN_CASH_APPLICATION_APPLY = 6;

  public static final int ORIGIN_PROCESSPAYMENTTRANSACTION = 7;
  public static final int PROCESSUNAPPLIEDCREDIT = 8;
  public static final int ORIGIN_CREDITCARD_REFUND_CANCEL = 9;
  public static final int ORIGIN_PROCESS_CREDITCARD_TRANSACTION = 10;

  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as a long
   * instead.
   */
  private transient Date artransactionDate;
  private String debitCredit;
  private Currency currency;
  private double amount;
  /**
   * Holds a Route or a DTORoute; setRoute stores nothing else, and getRoute and getDTORoute choose
   * which form to hand out.
   */
  private PersistentObject route;
  private String remitIdentification;
  private int paymenttype;
  private long invoiceNumber;
  private String remark;
  private ARTransactionType artransactionType;
  private RemitBatch remitBatch;
  /**
   * This link and the next three follow the same two-form rule as route: the full object or its
   * DTO, as chosen by the setter's instanceof checks.
   */
  private PersistentObject invoiceHeader;
  private PersistentObject billToCustomerLinK;
  private PersistentObject delToCustomerLink;
  private PersistentObject businessUnit;

  /**
   * Raw list of ARTransactionDetail entries; null until set or until addARTransactionDetail
   * creates it.
   */
  private ArrayList allARTransactionDetails;

  private double discount;
  private double amountOpenDifference;
  /**
   * Linked transaction for the open difference, next to its amount in amountOpenDifference;
   * fillDefaultValues resets neither.
   */
  private ARTransaction openDifference;
  private boolean selected = false;
  
  /**
   * Holds one of the STATUS_ codes; setExportStatus accepts any int without checking.
   */
  private int exportStatus;

  private double sumAmountDetails;
  private double taxAmount;
  private ARBalance arbalance;
  private ARTransaction parentArtransaction;
  private double amountChildRecords;
  private CreditCardTransaction creditCardTransaction;
  private ArrayList payments;
  private double amountPaid;
  private String statusText;
  private boolean commissionCalculated;
  private BusinessUnit processBU;
  private ClientLink clientLink;
  /**
   * fillDefaultValues sets -1; a transaction built with a date skips that call and starts at 0.
   */
  private long newDebtorID;
  private GLExport glexport;
  private boolean discounted;
  private ARTransactionExtendedInfo arTransactionExtendedInfo;
  private boolean invoiceInEarlyPaymentTerm;
  /**
   * Boxed so it can be null, the value fillDefaultValues sets, as distinct from a total of zero.
   */
  private Double monthTotal;
  private double balanceForward;
  private ARTransactionType writeOff;

  /**
   * ID of another transaction rather than an object reference, so toString prints it directly; -1
   * after fillDefaultValues.
   */
  private long originalArtransaction;
  /**
   * Transient like artransactionDate but not written by writeObject, so it is null after
   * deserialization.
   */
  private transient Date originalArtransactionDate;
  private String originalArtransTypeDesc;
  /**
   * One of the ORIGIN_ codes or PROCESSUNAPPLIEDCREDIT; setOrigin stores any int.
   */
  private int origin;


  private double totalAppliedAmount;
  /**
   * The initializers here and on selected and reloaded run on every construction;
   * fillDefaultValues resets none of those three fields.
   */
  private boolean isOpen_YN = false;
  private Date lastApplyDate;
  private boolean appliedArtransaction;
  private double appliedAmount;
  private long cashApplicationID;

  private boolean existcreditcardtransaction;
  private boolean reloaded = true;

  private boolean isOpenArOnStatementLine;

  private int creditCardTransactionStatus;

  /**
   * Builds a transaction with ID -1 and default values through the one-argument constructor.
   */
  public ARTransaction()
  {
    this(-1);
  }

  public ARTransaction(long ID)
  {
    this(ID, null);
  }

  /**
   * With a null date, fillDefaultValues resets the fields and the date becomes the current time.
   * With a given date the defaults are skipped, so fields keep Java zero values: newDebtorID and
   * originalArtransaction are 0 rather than -1, and debitCredit is null rather than an empty
   * string.
   */
  public ARTransaction(long ID, Date artransactiondate)
  {
    super(ID);
    if (artransactiondate == null)
    {
      fillDefaultValues();
    }
    // Replaces the date fillDefaultValues set with a fresh current time, so a missing date always
    // ends as now.
    this.artransactionDate = artransactiondate != null ? artransactiondate : new Date(Calendar.getInstance().getTime().getTime());
  }

  public Date getArtransactionDate()
  {
    return artransactionDate;
  }

  public void setArtransactionDate(Date artransactiondate)
  {
    this.artransactionDate = artransactiondate;
  }

  public String getDebitCredit()
  {
    return debitCredit;
  }

  public void setDebitCredit(String debitcredit)
  {
    this.debitCredit = debitcredit;
  }

  public Currency getCurrency()
  {
    return currency;
  }

  public void setCurrency(Currency currency)
  {
    this.currency = currency;
  }

  public double getAmount()
  {
    return amount;
  }

  public void setAmount(double amount)
  {
    this.amount = amount;
  }

  public Route getRoute()
  {
    return getRoute(true);
  }

  /**
   * Plain cast of the stored link; it throws ClassCastException when the field holds a Route and
   * returns null when the field is null.
   */
  public DTORoute getDTORoute()
  {
    return (DTORoute) route;
  }

  /**
   * Checks in order: null gives null; a held Route is returned whatever the flag; a DTORoute is
   * resolved through its getRoute only when onlyIfUpToDate is true. With false and a DTO held the
   * result is null, so false yields only a Route already held.
   */
  public Route getRoute(boolean onlyIfUpToDate)
  {
    if (route == null)
    {
      return null;
    }
    if (route instanceof Route)
    {
      return (Route) route;
    }
    if (onlyIfUpToDate && route instanceof DTORoute)
    {
      return ((DTORoute) route).getRoute();
    }
    return null;
  }

  /**
   * Stores null, a Route or a DTORoute; any other PersistentObject fails all three checks and
   * leaves the previous route in place.
   */
  public void setRoute(PersistentObject route)
  {
    if (route == null)
    {
      this.route = null;
    }
    if (route instanceof Route)
    {
      this.route = (Route) route;
    }
    if (route instanceof DTORoute)
    {
      this.route = (DTORoute) route;
    }
  }

  public String getRemitIdentification()
  {
    return remitIdentification;
  }

  public void setRemitIdentification(String remitidentification)
  {
    this.remitIdentification = remitidentification;
  }

  public int getPaymenttype()
  {
    return paymenttype;
  }

  public void setPaymenttype(int paymenttype)
  {
    this.paymenttype = paymenttype;
  }

  public long getInvoiceNumber()
  {
    return invoiceNumber;
  }

  public void setInvoiceNumber(long invoicenumber)
  {
    this.invoiceNumber = invoicenumber;
  }

  public String getRemark()
  {
    return remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public ARTransactionType getARTransactionType()
  {
    return artransactionType;
  }

  public void setARTransactionType(ARTransactionType artransactiontype)
  {
    this.artransactionType = artransactiontype;
  }

  public RemitBatch getRemitBatch()
  {
    return remitBatch;
  }

  public void setRemitBatch(RemitBatch remitbatch)
  {
    this.remitBatch = remitbatch;
  }


  /**
   * Same as getInvoiceHeader(true), so a held DTO is resolved into a full InvoiceHeader.
   */
  public InvoiceHeader getInvoiceHeader()
  {
    return getInvoiceHeader(true);
  }

  /**
   * Plain cast; throws ClassCastException when a full InvoiceHeader is held.
   */
  public DTOInvoiceHeaderForCustomerFinancialDetails getDTOInvoiceHeader()
  {
    return (DTOInvoiceHeaderForCustomerFinancialDetails) invoiceHeader;
  }

  /**
   * A held InvoiceHeader is returned directly; a DTO is resolved only when onlyIfUpToDate is true,
   * by asking it for the header with the DTO's own ID; otherwise the result is null.
   */
  public InvoiceHeader getInvoiceHeader(boolean onlyIfUpToDate)
  {
    if (invoiceHeader == null)
    {
      return null;
    }
    if (invoiceHeader instanceof InvoiceHeader)
    {
      return (InvoiceHeader) invoiceHeader;
    }
    if (onlyIfUpToDate && invoiceHeader instanceof DTOInvoiceHeaderForCustomerFinancialDetails)
    {
      return ((DTOInvoiceHeaderForCustomerFinancialDetails) invoiceHeader).getInvoiceHeader(invoiceHeader.getID());
    }
    return null;
  }

  /**
   * As in setRoute: null clears the link, an InvoiceHeader or the DTO type is stored, and any
   * other type leaves the field unchanged.
   */
  public void setInvoiceHeader(PersistentObject invoiceheader)
  {
    if (invoiceheader == null)
    {
      this.invoiceHeader = null;
    }
    if (invoiceheader instanceof InvoiceHeader)
    {
      this.invoiceHeader = (InvoiceHeader) invoiceheader;
    }
    if (invoiceheader instanceof DTOInvoiceHeaderForCustomerFinancialDetails)
    {
      this.invoiceHeader = (DTOInvoiceHeaderForCustomerFinancialDetails) invoiceheader;
    }
  }

  public CustomerLink getBillToCustomerLinK()
  {
    return getBillToCustomerLinK(true);
  }

  /**
   * Plain cast; throws ClassCastException when a CustomerLink is held.
   */
  public DTOCustomer getDTOBillToCustomerLinK()
  {
    return (DTOCustomer) billToCustomerLinK;
  }

  /**
   * A CustomerLink is returned directly; a DTOCustomer becomes one through getCustomer only when
   * onlyIfUpToDate is true, otherwise the result is null.
   */
  public CustomerLink getBillToCustomerLinK(boolean onlyIfUpToDate)
  {
    if (billToCustomerLinK == null)
    {
      return null;
    }
    if (billToCustomerLinK instanceof CustomerLink)
    {
      return (CustomerLink) billToCustomerLinK;
    }
    if (onlyIfUpToDate && billToCustomerLinK instanceof DTOCustomer)
    {
      return ((DTOCustomer) billToCustomerLinK).getCustomer();
    }
    return null;
  }

  /**
   * Stores null, a CustomerLink or a DTOCustomer; any other type leaves the previous link in
   * place.
   */
  public void setBillToCustomerLinK(PersistentObject billtocustomerlink)
  {
    if (billtocustomerlink == null)
    {
      this.billToCustomerLinK = null;
    }
    if (billtocustomerlink instanceof CustomerLink)
    {
      this.billToCustomerLinK = (CustomerLink) billtocustomerlink;
    }
    if (billtocustomerlink instanceof DTOCustomer)
    {
      this.billToCustomerLinK = (DTOCustomer) billtocustomerlink;
    }
  }

  public CustomerLink getDelToCustomerLink()
  {
    return getDelToCustomerLink(true);
  }

  /**
   * Same resolution rule as the bill-to getter, applied to the deliver-to link.
   */
  public CustomerLink getDelToCustomerLink(boolean onlyIfUpToDate)
  {
    if (delToCustomerLink == null)
    {
      return null;
    }
    if (delToCustomerLink instanceof CustomerLink)
    {
      return (CustomerLink) delToCustomerLink;
    }
    if (onlyIfUpToDate && delToCustomerLink instanceof DTOCustomer)
    {
      return ((DTOCustomer) delToCustomerLink).getCustomer();
    }
    return null;
  }

  public DTOCustomer getDTODelToCustomerLink()
  {
    return (DTOCustomer) delToCustomerLink;
  }

  /**
   * Same three checks as setBillToCustomerLinK; any other type leaves the field unchanged.
   */
  public void setDelToCustomerLink(PersistentObject deltocustomerlink)
  {
    if (deltocustomerlink == null)
    {
      this.delToCustomerLink = null;
    }
    if (deltocustomerlink instanceof CustomerLink)
    {
      this.delToCustomerLink = (CustomerLink) deltocustomerlink;
    }
    if (deltocustomerlink instanceof DTOCustomer)
    {
      this.delToCustomerLink = (DTOCustomer) deltocustomerlink;
    }
  }

  public BusinessUnit getBusinessUnit()
  {
    return getBusinessUnit(true);
  }

  /**
   * Plain cast; throws ClassCastException when a BusinessUnit is held.
   */
  public DTOCodeDesc getDTOBusinessUnit()
  {
    return (DTOCodeDesc) businessUnit;
  }

  /**
   * A BusinessUnit is returned directly; a DTOCodeDesc is resolved through its getBusinessUnit
   * only when onlyIfUpToDate is true, otherwise the result is null.
   */
  public BusinessUnit getBusinessUnit(boolean onlyIfUpToDate)
  {
    if (businessUnit == null)
    {
      return null;
    }
    if (businessUnit instanceof BusinessUnit)
    {
      return (BusinessUnit) businessUnit;
    }
    if (onlyIfUpToDate && businessUnit instanceof DTOCodeDesc)
    {
      return ((DTOCodeDesc) businessUnit).getBusinessUnit();
    }
    return null;
  }

  /**
   * Stores null, a BusinessUnit or a DTOCodeDesc; any other type leaves the field unchanged.
   */
  public void setBusinessUnit(PersistentObject businessUnit)
  {
    if (businessUnit == null)
    {
      this.businessUnit = null;
    }
    if (businessUnit instanceof BusinessUnit)
    {
      this.businessUnit = (BusinessUnit) businessUnit;
    }
    if (businessUnit instanceof DTOCodeDesc)
    {
      this.businessUnit = (DTOCodeDesc) businessUnit;
    }
  }

  public double getDiscount()
  {
    return discount;
  }

  public void setDiscount(double discount)
  {
    this.discount = discount;
  }

  public double getTaxAmount()
  {
    return this.taxAmount;
  }

  public void setTaxAmount(double taxAmount)
  {
    this.taxAmount = taxAmount;
  }

  public double getAmountOpenDifference()
  {
    return this.amountOpenDifference;
  }

  public void setAmountOpenDifference(double am)
  {
    this.amountOpenDifference = am;
  }

  public ARTransaction getOpenDifference()
  {
    return this.openDifference;
  }

  public void setOpenDifference(ARTransaction od)
  {
    this.openDifference = od;
  }

  public boolean isSelected()
  {
    return this.selected;
  }

  public void setSelected(boolean b)
  {
    this.selected = b;
  }

  public ArrayList getAllARTransactionDetails()
  {
    return allARTransactionDetails;
  }

  public void setAllARTransactionDetails(ArrayList allARTransactionDetails)
  {
    this.allARTransactionDetails = allARTransactionDetails;
  }

  /**
   * Creates the list on first use, then points the detail back at this transaction before adding
   * it. A null detail throws NullPointerException at setArtransaction, and a detail added twice
   * appears twice.
   */
  public void addARTransactionDetail(ARTransactionDetail arTransactionDetail)
  {
    if (this.allARTransactionDetails == null)
    {
      allARTransactionDetails = new ArrayList();
    }
    arTransactionDetail.setArtransaction(this);
    allARTransactionDetails.add(arTransactionDetail);
  }

  public int getExportStatus()
  {
    return exportStatus;
  }

  public void setExportStatus(int exportStatus)
  {
    this.exportStatus = exportStatus;
  }

  public void setARBalance(ARBalance ab)
  {
    arbalance = ab;
  }

  public ARBalance getARBalance()
  {
    return arbalance;
  }

  public void setParentARTransaction(ARTransaction trans)
  {
    parentArtransaction = trans;
  }

  public ARTransaction getParentARTransaction()
  {
    return parentArtransaction;
  }

  public double getAmountChildRecords()
  {
    return amountChildRecords;
  }

  public void setAmountChildRecords(double am)
  {
    amountChildRecords = am;
  }

  public BusinessUnit getProcessBusinessUnit()
  {
    return this.processBU;
  }

  /**
   * Takes the BusinessUnit object itself, read back by getProcessBusinessUnit.
   */
  public void setProcessBusinessUnitID(BusinessUnit bu)
  {
    this.processBU = bu;
  }

  public ClientLink getClientLink()
  {
    return clientLink;
  }

  public void setClientLink(ClientLink clientLink)
  {
    this.clientLink = clientLink;
  }

  /**
   * Resets most fields to empty values and the date to now, but keeps allARTransactionDetails,
   * totalAppliedAmount, taxAmount, statusText, selected, isOpen_YN, reloaded and several others.
   * On a used object with totalAppliedAmount 40, getAmountOpen then gives 0 - 40 = -40.
   */
  @Override
  public void fillDefaultValues()
  {
    artransactionDate = new Date(Calendar.getInstance().getTime().getTime());
    debitCredit = "";
    currency = null;
    amount = 0;
    route = null;
    remitIdentification = "";
    paymenttype = 0;
    invoiceNumber = 0;
    remark = "";
    artransactionType = null;
    remitBatch = null;
    invoiceHeader = null;
    billToCustomerLinK = null;
    delToCustomerLink = null;
    businessUnit = null;
    discount = 0;
    exportStatus = STATUS_NOTEXPORTED;
    arbalance = null;
    parentArtransaction = null;
    amountChildRecords = 0;
    creditCardTransaction = null;
    payments = null;
    commissionCalculated = false;
    processBU = null;
    clientLink = null;
    newDebtorID = -1;
    invoiceInEarlyPaymentTerm = false;
    monthTotal = null;
    balanceForward = 0;
    originalArtransaction = -1;
    origin = ORIGIN_UNDEFINED;
    lastApplyDate = null;
    appliedArtransaction = false;
    appliedAmount = 0;
    existcreditcardtransaction = false;
    isOpenArOnStatementLine = false;
    creditCardTransactionStatus = 0;
  }

  /**
   * Casts the superclass copy to ARTransaction and adds nothing, so the copy holds whatever
   * PersistentObject.makeCopy puts in it.
   */
  @Override
  public PersistentObject makeCopy()
  {
    ARTransaction artransaction = (ARTransaction) super.makeCopy();
    return artransaction;
  }

  /**
   * Linked objects appear as their IDs or the word null, so the text never expands them; no dates
   * are included.
   */
  @Override
  public String toString()
  {
    return "ARTransaction: ID="
            + getID()
            + ",DebitCredit="
            + debitCredit 
            + ",Currency="
            + ((currency == null) ? "null" : String.valueOf(currency.getID()))
            + ",Amount="
            + amount
            + ",Route="
            + ((route == null) ? "null" : String.valueOf(route.getID()))
            + ",RemitIdentification="
            + remitIdentification 
            + ",Paymenttype="
            + paymenttype
            + ",InvoiceNumber="
            + invoiceNumber
            + ",Remark="
            + remark 
            + ",ARTransactionType="
            + ((artransactionType == null) ? "null" : String.valueOf(artransactionType.getID()))
            + ",RemitBatch="
            + ((remitBatch == null) ? "null" : String.valueOf(remitBatch.getID()))
            + ",theInvoiceHeader="
            + ((invoiceHeader == null) ? "null" : String.valueOf(invoiceHeader.getID()))
            + ",BillToCustomerLinK="
            + ((billToCustomerLinK == null) ? "null" : String.valueOf(billToCustomerLinK.getID()))
            + ",DelToCustomerLink="
            + ((delToCustomerLink == null) ? "null" : String.valueOf(delToCustomerLink.getID()))
            + ",BusinessUnit="
            + ((businessUnit == null) ? "null" : String.valueOf(businessUnit.getID()))
            + ",exportStatus="
            + exportStatus
            + ",commissionCalculated="
            + commissionCalculated
            + ",originalArtransaction="
            + originalArtransaction;
  }

  public double getSumAmountDetails()
  {
    return this.sumAmountDetails;
  }

  public void setCreditCardTransaction(CreditCardTransaction cct)
  {
    this.creditCardTransaction = cct;
  }

  public CreditCardTransaction getCreditCardTransaction()
  {
    return creditCardTransaction;
  }

  /**
   * Writes the default fields first and then the date as a long; readObject must read in the same
   * order, and any new value kept out of default serialization needs a matching write and read
   * here.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(artransactionDate));
  }

  /**
   * Mirrors writeObject: the default fields, then one long turned back into the date.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    artransactionDate = ABSUtil.fromLongToDate(s.readLong());
  }

  public ArrayList getPayments()
  {
    return payments;
  }

  public void setPayments(ArrayList payments)
  {
    this.payments = payments;
  }

  public double getAmountPaid()
  {
    return amountPaid;
  }

  public String getStatusText()
  {
    return statusText;
  }

  public void setStatusText(String statusText)
  {
    this.statusText = statusText;
  }

  /**
   * Whole days from the transaction date to now: the millisecond gap is divided by 86,400,000 and
   * truncated, so 36 hours ago gives 1 and 36 hours ahead gives -1. A null date throws
   * NullPointerException.
   */
  public long getAge()
  {
    Date currentDate = new Date(System.currentTimeMillis());
    return (currentDate.getTime() - this.getArtransactionDate().getTime()) / (1000 * 60 * 60 * 24);
  }

  /**
   * Amount minus totalAppliedAmount, passed to ABSUtil.round with 6: amount 100 and applied 40.5
   * give 59.5. There is no floor at zero, so amount 100 with 120 applied gives -20.
   */
  public double getAmountOpen()
  {
    return ABSUtil.round(this.getAmount() - this.getTotalAppliedAmount(), 6);
  }

  public boolean isCommissionCalculated()
  {
    return this.commissionCalculated;
  }

  public void setCommissionCalculated(boolean b)
  {
    this.commissionCalculated = b;
  }

  public long getNewDebtorID()
  {
    return newDebtorID;
  }

  public void setNewDebtorID(long newDebtorID)
  {
    this.newDebtorID = newDebtorID;
  }

  public void setARTransactionExtendedInfo(ARTransactionExtendedInfo arTransactionExtendedInfo)
  {
    this.arTransactionExtendedInfo = arTransactionExtendedInfo;
  }

  public ARTransactionExtendedInfo getARTransactionExtendedInfo()
  {
    return arTransactionExtendedInfo;
  }

  public void setInvoiceInEarlyPaymentTerm(boolean invoiceInEarlyPaymentTerm)
  {
    this.invoiceInEarlyPaymentTerm = invoiceInEarlyPaymentTerm;
  }

  public boolean isInvoiceInEarlyPaymentTerm()
  {
    return invoiceInEarlyPaymentTerm;
  }

  public void setGlexport(GLExport glexport)
  {
    this.glexport = glexport;
  }

  public GLExport getGlexport()
  {
    return glexport;
  }

  public void setDiscounted(boolean discounted)
  {
    this.discounted = discounted;
  }

  public boolean isDiscounted()
  {
    return discounted;
  }

  public void setMonthTotal(Double monthTotal)
  {
    this.monthTotal = monthTotal;
  }

  public Double getMonthTotal()
  {
    return monthTotal;
  }

  public void setBalanceForward(double balanceForward)
  {
    this.balanceForward = balanceForward;
  }

  public double getBalanceForward()
  {
    return balanceForward;
  }

  public void setWriteOff(ARTransactionType writeOff)
  {
    this.writeOff = writeOff;
  }

  public ARTransactionType getWriteOff()
  {
    return writeOff;
  }

  public void setOriginalArtransaction(long originalArtransaction)
  {
    this.originalArtransaction = originalArtransaction;
  }

  public long getOriginalArtransaction()
  {
    return this.originalArtransaction;
  }

  public void setOriginalArtransactionDate(Date originalArtransactionDate)
  {
    this.originalArtransactionDate = originalArtransactionDate;
  }

  public Date getOriginalArtransactionDate()
  {
    return originalArtransactionDate;
  }

  public void setOriginalArtransTypeDesc(String originalArtransTypeDesc)
  {
    this.originalArtransTypeDesc = originalArtransTypeDesc;
  }

  public String getOriginalArtransTypeDesc()
  {
    return originalArtransTypeDesc;
  }

  public void setOrigin(int origin)
  {
    this.origin = origin;
  }

  public int getOrigin()
  {
    return origin;
  }

  /**
   * Feeds getAmountOpen, which subtracts this value from amount.
   */
  public void setTotalAppliedAmount(double totalAppliedAmount)
  {
    this.totalAppliedAmount = totalAppliedAmount;
  }

  public double getTotalAppliedAmount()
  {
    return totalAppliedAmount;
  }

  public void setIsOpen_YN(boolean isOpen_YN)
  {
    this.isOpen_YN = isOpen_YN;
  }

  public boolean isIsOpen_YN()
  {
    return isOpen_YN;
  }

  public void setLastApplyDate(Date lastApplyDate)
  {
    this.lastApplyDate = lastApplyDate;
  }

  public Date getLastApplyDate()
  {
    return lastApplyDate;
  }

  public void setAppliedArtransaction(boolean appliedArtransaction)
  {
    this.appliedArtransaction = appliedArtransaction;
  }

  public boolean isAppliedArtransaction()
  {
    return appliedArtransaction;
  }

  public void setAppliedAmount(double appliedAmount)
  {
    this.appliedAmount = appliedAmount;
  }

  public double getAppliedAmount()
  {
    return this.appliedAmount;
  }

  public void setCashApplicationID(long cashApplicationID)
  {
    this.cashApplicationID = cashApplicationID;
  }

  public long getCashApplicationID()
  {
    return cashApplicationID;
  }

  public void setExistcreditcardtransaction(boolean existcreditcardtransaction)
  {
    this.existcreditcardtransaction = existcreditcardtransaction;
  }

  public boolean isExistcreditcardtransaction()
  {
    return existcreditcardtransaction;
  }

  /**
   * Starts true from its initializer and is left alone by fillDefaultValues.
   */
  public void setReloaded(boolean reloaded)
  {
    this.reloaded = reloaded;
  }

  public boolean isReloaded()
  {
    return reloaded;
  }

  public void setIsOpenArOnStatementLine(boolean isOpenArOnStatementLine)
  {
    this.isOpenArOnStatementLine = isOpenArOnStatementLine;
  }

  public boolean isIsOpenArOnStatementLine()
  {
    return isOpenArOnStatementLine;
  }

  public void setCreditCardTransactionStatus(int creditCardTransactionStatus)
  {
    this.creditCardTransactionStatus = creditCardTransactionStatus;
  }

  public int getCreditCardTransactionStatus()
  {
    return creditCardTransactionStatus;
  }
}
