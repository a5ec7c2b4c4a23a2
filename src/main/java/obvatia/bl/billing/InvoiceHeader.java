/*
 * Holds one billing document header: its type codes, period, amounts, related customer and route
 * objects, and an optional list of invoice lines. It also derives values from those fields.
 * makeCreditCopy builds a credit document by cloning the header through PersistentObject.makeCopy
 * and negating its totals. It then runs the lines through the static makeCreditInvoiceLines, which
 * flips the sign of line amounts and quantities and of their cost-center, report, addition and
 * extra-info records. Route control, route stop, stop, status and credited header can each be held
 * as a full object or as a DTO, and their getters fall back to the DTO only when the full object
 * is null. The rounding methods rewrite preBilledAmount and payThisAmount together and record the
 * difference in roundingAmount. The seventeen transient java.sql.Date fields are serialized by
 * writeObject and readObject as longs in one fixed order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Cluster;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Debtor;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.billing.DTOInvoiceHeader;
import obvatia.dto.billing.DTORouteControl;
import obvatia.dto.billing.DTORouteStop;
import obvatia.dto.billing.DTOStatus;
import obvatia.dto.billing.DTOStop;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.customer.DTODebtor;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.util.ABSUtil;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds on PersistentObject: the ID goes to its constructor, and its makeCopy supplies the clone
 * that both makeCopy and makeCreditCopy here then adjust.
 */
public class InvoiceHeader extends PersistentObject {
    /**
     * Not read anywhere in this class; it is only exposed as a public constant.
     */
    public static final String LOG_DIRECTORY = "INVOICE";
    /**
     * Document type codes. They are not numbered in declaration order (statement is 2, revenue
     * invoice 4), so compare against the names rather than the order. fillDefaultValues sets
     * documentType to 0, which matches none of them.
     */
    public static final int DOC_TYPE_INVOICE = 1;
    public static final int DOC_TYPE_REVENUE_INVOICE = 4;
    public static final int DOC_TYPE_STATEMENT = 2;
    public static final int DOC_TYPE_CLIENT_INVOICE = 3;
    public static final int DOC_TYPE_CLIENT_REVENUE_INVOICE = 5;
    /**
     * Codes for the int invoiceType field. No constant here uses 3. A defaulted header holds 0,
     * which is outside this set until a caller assigns a type.
     */
    public static final int INVOICE_TYPE_GENERATED = 1;
    public static final int INVOICE_TYPE_MANUAL = 2;
    public static final int INVOICE_TYPE_ADDITIONAL = 4;
    public static final int INVOICE_TYPE_LOST_CUSTOMER = 5;
    public static final int INVOICE_TYPE_CORRECTIONS = 6;
    public static final int INVOICE_TYPE_REST_AMOUNT_INSURANCE_COMPANY = 7;
    /**
     * A second, byte-typed set sharing the INVOICE_TYPE_ prefix. Its values 1 and 2 coincide with
     * INVOICE_TYPE_GENERATED and INVOICE_TYPE_MANUAL, so a bare number does not say which set it
     * came from.
     */
    public static final byte INVOICE_TYPE_NOT_YET_INVOICED = 1;
    public static final byte INVOICE_TYPE_ADDITIONAL_INVOICE = 2;
    public static final byte INVOICE_TYPE_INVOICE_IN_ADVANCE = 3;
    /**
     * Collection type codes for originalCollectionType and realCollectionType. roundEU5 rounds
     * only when realCollectionType equals COLLECTION_TYPE_COD.
     */
    public static final int COLLECTION_TYPE_COD = 1;
    public static final int COLLECTION_TYPE_CHARGE = 2;
    /**
     * Declared as a String while the emailStatus field is an int, so comparing the two needs a
     * conversion.
     */
    public static final String EMAIL_STATUS_0 = "0";
    /**
     * Shared by emailStatus and faxStatus. A defaulted header and every credit copy start both at
     * the not-applicable value; fillDefaultValues does this for emailStatus through the literal 0.
     */
    public static final int EMAIL_FAX_STATUS_NOT_APPLIC = 0;
    public static final int EMAIL_FAX_STATUS_READY = 1;
    public static final int EMAIL_FAX_STATUS_SEND = 2;
    public static final int EMAIL_FAX_STATUS_NEEDS_TOCREATE_PDF = 3;
    /**
     * EDI method codes; 1 and 2 have no constant here. fillDefaultValues starts ediMethod at
     * EDI_METHOD_NONE.
     */
    public static final int EDI_METHOD_NONE = 0;
    public static final int EDI_METHOD_EDI = 3;
    public static final int EDI_METHOD_OIO = 4;
    /**
     * Send-channel selectors; no field of this class stores them.
     */
    public static final int SEND_EMAIL = 1;
    public static final int SEND_FAX = 2;
    /**
     * Values for costCenterHistInvDataStatus; fillDefaultValues starts the field at the _NA value.
     */
    public static final int COSTCENTERHISTINVDATASTATUS_NA = 0;
    public static final int COSTCENTERHISTINVDATASTATUS_CREATED = 1;
    public static final int COSTCENTERHISTINVDATASTATUS_DELETED = 2;
    /**
     * Selection filter codes; no field of this class stores them.
     */
    public static final int SELECT_INVOICES_ALL = 0;
    public static final int SELECT_INVOICES_IN_ARREAR_ONLY = 1;
    public static final int SELECT_INVOICES_IN_ADVANCE_ONLY = 2;
    /**
     * Codes for settlementRejectReason. fillDefaultValues sets that field to -999, so a defaulted
     * header holds a value outside the 0 to 3 range defined here.
     */
    public static final int SETTLEMENT_REJECT_REASON_NOT_SPECIFIED = 0;
    public static final int SETTLEMENT_REJECT_REASON_NOT_VALID = 1;
    public static final int SETTLEMENT_REJECT_REASON_PRICE_NOT_MATCH = 2;
    public static final int SETTLEMENT_REJECT_REASON_NO_TURNOVER_GROUP = 3;
    /**
     * String keys, most spelled like a field of this class and some in lower case. None of them is
     * read inside this class, so renaming a field does not change them.
     */
    public static final String STATUSCODE = "status_code";
    public static final String STATUSTYPE = "status_type";
    public static final String DOCUMENTTYPE = "documentType";
    public static final String INVOICETYPE = "invoiceType";
    public static final String INVOICENUMBER = "invoiceNumber";
    public static final String INVOICEDATE = "invoiceDate";
    public static final String INVOICEBUSINESSUNIT = "invoiceBusinessUnit";
    public static final String DEBTOR = "debtor";
    public static final String CUSTOMER = "customer";
    public static final String ADDRESS = "address";
    public static final String CURRENCY = "currency";
    public static final String INVOICEFREQUENCY = "invoiceFrequency";
    public static final String STARTMONTH = "startMonth";
    public static final String ENDMONTH = "endMonth";
    public static final String STARTWEEK = "startWeek";
    public static final String ENDWEEK = "endWeek";
    public static final String ROUTECONTROL = "routeControl";
    public static final String ROUTESTOP = "routeStop";
    public static final String STOP = "stop";
    public static final String CONTACTPERSON = "contactPerson";
    public static final String EMAILSTATUS = "emailStatus";
    public static final String EMAILADDRESS = "emailAddress";
    public static final String ORIGINALCOLLECTIONTYPE = "originalCollectionType";
    public static final String REALCOLLECTIONTYPE = "realCollectionType";
    public static final String STATUS = "status";
    public static final String PREBILLEDAMOUNT = "preBilledAmount";
    public static final String PAYTHISAMOUNT = "payThisAmount";
    public static final String CASHCOLLECTED = "cashCollected";
    public static final String TOTALPLUSADJUSTMENT = "totalPlusAdjustment";
    public static final String TOTALMINUSADJUSTMENT = "totalMinusAdjustment";
    public static final String INVOICECOMMENTS = "invoiceComments";
    public static final String PURCHASEORDER = "purchaseOrder";
    public static final String EXPORTED = "exported";
    public static final String ADJUSTMENTREASON = "adjustmentReason";
    public static final String INVOICEHEADERUS = "invoiceHeaderUS";
    public static final String INVOICELINES = "invoiceLines";
    public static final String SUMINVOICELINEAMOUNTS = "sumInvoiceLineAmounts";
    public static final String DELTOCUSTOMERNUMBER = "deltocustomernumber";
    public static final String CREDITEDINVOICENO = "creditedinvoiceno";
    public static final String CREDITEDINVOICEHEADER_ID = "creditedinvoiceheaderID";
    public static final String NEXTPERIODSTARTWEEK = "nextperiodstartweek";
    public static final String NEXTPERIODENDWEEK = "nextperiodendweek";
    public static final String BILLTOCUSTOMERNUMBER = "billtocustomernumber";
    public static final String BILLTOCUSTOMERNAME = "billtocustomername";
    public static final String DELTOCUSTOMERNAME = "deltocustomername";
    public static final String STARTYEAR = "startyear";
    public static final String ENDYEAR = "endyear";
    public static final String SPLITUPCODE = "splitupcode";
    public static final String STARTDATE = "startdate";
    public static final String ENDDATE = "enddate";
    public static final String SERVICETEAMCODE = "serviceteamcode";
    public static final String CUSTOMERDEFBU = "custdefbu";
    public static final String ROUTENR = "routenr";
    public static final String INVOICEBUSINESSUNITCODE = "invoicebucode";
    public static final String CONTAINRESIDENTIALSERVICE = "containresidentialservice";
    public static final String HOUSENUMBER = "housenumber";
    public static final String HOUSENUMBEREXT = "housenumberext";
    public static final String CLUSTER = "cluster";
    public static final String ADDTOCONSOLIDATEDINV = "addToConsolidatedInv";
    public static final String CONVERTEDFROMLEGACY = "convertedFromLegacy";
    public static final String PAIDAMOUNT = "paidAmount";
    public static final String CREDITSQUEEZEPERC = "creditsqueezeperc";
    public static final String UNDERUSEAMOUNT = "underUseAmount";
    public static final String PRINTDATE = "printDate";
    public static final String PAYMENTTERMSDUEDATE = "paymentTermsDueDate";
    public static final String MISSINGPRICE = "missingPrice";
    public static final String IS_NOT_CREDITED = "is_not_credited";
    public static final String INVOICERENT = "invoiceRent";
    public static final String CONSOLIDATEDINVOICE = "consolidatedInvoice";
    public static final String LAYOUTCODE = "layoutCode";
    public static final String PRINTINVOICE = "printInvoice";
    public static final String EXPORTATELLA = "exportItella";
    public static final String INTERNALREMARK = "internalremark";
    public static final String SHOWONWEB = "showonweb";
    public static final String SHOWONWEBSYSTEMUSERID = "showonwebsystemuser_id";
    public static final String SHOWONWEBTIMESTAMP = "showonwebtimestamp";
    public static final String ORIGINALINVOICEDATE = "originalinvoicedate";
    /**
     * Upper-case keys whose values equal their own names. Like the keys above, they are not used
     * inside this class.
     */
    public static final String EXTENDED_PAYBY_NUMBER = "EXTENDED_PAYBY_NUMBER";
    public static final String EXTENDED_PAYBY_SEARCHANAME = "EXTENDED_PAYBY_SEARCHANAME";
    public static final String EXTENDED_COMMON_NUMBER = "EXTENDED_COMMON_NUMBER";
    public static final String EXTENDED_COMMON_SEARCHANAME = "EXTENDED_COMMON_SEARCHANAME";
    public static final String EXTENDED_MASTERACC_NUMBER = "EXTENDED_MASTERACC_NUMBER";
    public static final String EXTENDED_MASTERACC_SEARCHANAME = "EXTENDED_MASTERACC_SEARCHANAME";
    public static final String EXTENDED_CHAIN_CODE = "EXTENDED_CHAIN_CODE";
    public static final String EXTENDED_CLUSTER = "EXTENDED_CLUSTER";
    public static final String EXTENDED_DELCUST_SEARCHNAME = "EXTENDED_DELCUST_SEARCHNAME";
    public static final String EXTENDED_BILLTOCUST_SEARCHNAME = "EXTENDED_BILLTOCUST_SEARCHNAME";

    /**
     * Consecutive search selector codes from 0 to 12. They are not stored in any field here.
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

    /**
     * Codes 1 to 5. ALREADYEXPORTED, ALREADYPAID, NOTFINALINVOICE and STATEMENTGENERATED each have
     * a matching boolean field below, but this class never converts between the codes and the
     * flags.
     */
    public static final int ALREADYEXPORTED = 1;
    public static final int ALREADYPAID = 2;
    public static final int NOTFINALINVOICE = 3;
    public static final int CANDELETE = 4;
    public static final int STATEMENTGENERATED = 5;

    /**
     * Consolidation state codes 0 to 2; no field of this class holds them.
     */
    public static final int NOTFINALCONSOLIDATED = 0;
    public static final int FINALCONSOLIDATED = 1;
    public static final int CHILDFINALCONSOLIDATED = 2;

    /**
     * Values for the credited field. Both fillDefaultValues and makeCreditCopy set CREDITED_NO, so
     * a freshly made credit copy is not itself marked as credited.
     */
    public static final int CREDITED_NO = 0;
    public static final int CREDITED_ONLY_CREDIT = 1;
    public static final int CREDITED_CREDIT_UNFLAG = 2;
    public static final int CREDITED_PARTLY = 3;

    /**
     * Values for containResidentialService; fillDefaultValues starts it at CONTAIN_OTHER.
     */
    public static final int CONTAIN_OTHER = 0;
    public static final int CONTAIN_RESIDENTIAL = 1;
    public static final int CONTAIN_ALL = 2;

    public static final String FORM_LAYOUT_CODE_BLUEMARTINI = "BM";

    public static final String CLIENT = "Client";

    private int documentType;
    private int invoiceType;
    /**
     * fillDefaultValues sets this to 0; makeCreditCopy keeps the number copied by the superclass
     * clone.
     */
    private long invoiceNumber;
    /**
     * Transient like the other java.sql.Date fields below: default serialization skips it, and
     * writeObject/readObject carry it as a long. ediDate further down is not transient and goes
     * through default serialization instead.
     */
    private transient Date invoiceDate;
    /**
     * fillDefaultValues puts new, empty objects here and in address, currency, invoiceFrequency,
     * routeControl, routeStop and status, so they are non-null after default construction. It sets
     * debtor, customer and contactPerson to null.
     */
    private BusinessUnit invoiceBusinessUnit;
    private Debtor debtor;
    private Customer customer;
    private Address address;
    private Currency currency;
    private InvoiceFrequency invoiceFrequency;
    private int startMonth;
    private int endMonth;
    private int startWeek;
    private int endWeek;
    /**
     * Full object. When it is null, getRouteControl(true) returns the object held by
     * dtoRouteControl instead.
     */
    private RouteControl routeControl;
    private RouteStop routeStop;
    private ContactPerson contactPerson;
    private int emailStatus;
    private int originalCollectionType;
    private int realCollectionType;
    private Status status;
    /**
     * Rewritten by every rounding method, and negated with the adjustments folded in by
     * makeCreditCopy. The rounding methods always set payThisAmount to the same rounded value.
     */
    private double preBilledAmount;
    private double payThisAmount;
    private double cashCollected;
    /**
     * On a credit copy these are folded into preBilledAmount and then set to 0, so the adjustment
     * is not counted twice.
     */
    private double totalPlusAdjustment;
    private double totalMinusAdjustment;
    private String invoiceComments;
    private String purchaseOrder;
    private boolean exported;
    private ReasonCode adjustmentReason;
    private InvoiceHeaderUS invoiceHeaderUS;
    private int startYear;
    private int endYear;
    /**
     * Raw list of InvoiceLine objects; null means no lines are loaded.
     * getSumAmountsOrAdjustedAmounts returns 0 for null, and the getInvoiceLine lookups return
     * null.
     */
    private ArrayList invoiceLines;
    private double sumInvoiceLineAmounts;
    /**
     * A value of 0 also acts as "not computed": getSumInvoiceLineAmountWithoutPO recomputes from
     * the lines whenever it finds 0 here.
     */
    private double sumInvoiceLineAmountWithoutPO;
    private String contractCode;
    private double creditLimitPerc;
    private boolean convertedFromLegacy;
    private Cluster cluster;
    private transient Date startDate;
    private transient Date endDate;
    private double totalAmountExclVAT;
    private double creditLimitAmount;
    private String splitUpCode;
    private String splitUpDesc;
    private Stop stop;
    private boolean special;
    private String extraName1;
    private String extraName2;
    /**
     * Set to -999 by fillDefaultValues and by makeCreditCopy.
     */
    private long parentInvoiceHeaderID;
    private long parentInvoiceHeaderNumber;
    private transient Date dfContractStartDate;
    private transient Date dfContractEndDate;
    private int paymentDiscountDays;
    private int netPaymentDays;
    private Address deliveryAddress;
    private String formLayoutCode;
    private String billtoCountryDescription;
    private String deltoCountryDescription;

    private BankInstitution bankInstitution;
    private BankInstitution laundryBankInstitution;
    private String bankAccount;
    private String iBANNo;
    private String deltoCustVATNumber;

    /**
     * Boxed, so it can hold null when set that way. fillDefaultValues stores an autoboxed 0.
     */
    private Integer invoiceCopies;
    private String customerMarkingGarment;
    private boolean taxable;
    private String sICCode;
    private boolean attachInvoiceCopies;
    private String paymentTermsDescription;
    private String acceptGiroReference;
    private String acceptGiroCodeLine;
    private String checkNumber;
    private double paymentDiscount;
    private int discountdays2;
    private double paymentDiscount2;
    private int PaymentType;
    private double roundingAmount;
    private transient Date nextPeriodStartDate;
    private transient Date nextPeriodEndDate;
    private int nextPeriodNoWeeks;
    /**
     * Holds one of the CREDITED_ codes.
     */
    private int credited;
    private int faxStatus;
    private int nextPeriodStartWeek;
    private int nextPeriodEndWeek;
    private int containResidentialService;
    private transient Date externalPrintDate;
    private long houseNumber;
    private String houseNumberExt;
    private transient Date exportDocuware;
    private int paymentTermsType;
    private transient Date paymentTermsDueDate;
    private transient Date archiveDate;
    private Customer payByCustomer;
    private boolean shouldGetInAdvanceLines;
    private InvoiceHeaderClient invoiceHeaderClient;
    private boolean addToConsolidatedInv;
    private boolean alreadyExportedToBookeepingSystem;
    private boolean alreadyPaid;
    private boolean notLastFinalInvoice;
    private boolean statementGenerated;
    /**
     * Boxed so it can be null. makeCreditCopy sets it to null, and fillDefaultValues does not
     * touch it, so a reused object keeps its old value.
     */
    private Double paidAmount;
    /**
     * A char flag not reset by fillDefaultValues, so it starts at the char zero value.
     * getSumAmountsOrAdjustedAmounts checks the same kind of flag on lines for 'D'.
     */
    private char dbFlag;
    private int ediMethod;
    /**
     * Not transient, unlike the other Date fields, so default serialization writes it as an object
     * rather than through the long conversion.
     */
    private Date ediDate;
    private String billToEANNumber;
    private String delToEANNumber;
    private ContactPerson ediContactPerson;
    private String requisitionNumber;
    private String accountingString;
    private double dummyDouble;
    private String accountingStringFromBillTo;
    private Customer billToCustomer;
    private String street1;
    private String street2;
    private String city;
    private String zipCode;
    /**
     * On a credit copy this refers back to the header the copy was made from.
     * getCreditedInvoiceHeader prefers it over dtoCreditedInvoiceHeader.
     */
    private InvoiceHeader creditedInvoiceHeader;
    private double underUseAmount;
    private transient Date printDate;
    private InvoiceJobSchedule invoiceJobSchedule;
    private int routeNumber;
    private ArrayList allCostCenterHistInvData;
    private ArrayList customerActivitiesInvoiced;
    /**
     * DTO counterparts of related objects. Only dtoRouteControl, dtoRouteStop, dtoStop, dtoStatus
     * and dtoCreditedInvoiceHeader act as fallbacks in getters here; the rest are read and written
     * only through their own accessors.
     */
    private DTOCodeDesc dtoInvBU;
    private DTOCodeDesc dtoCluster;
    private DTODebtor dtoDebtor;
    private DTOCustomer dtoCustomer;
    private DTOReasonCode dtoAdjustmentReason;
    private DTORouteControl dtoRouteControl;
    private DTOStop dtoStop;
    private DTORouteStop dtoRouteStop;
    private boolean anyMissingPrice;
    private DTOInvoiceHeader dtoCreditedInvoiceHeader;
    private DTOStatus dtoStatus;
    private CostCenter costCenter;
    /**
     * Explicitly null here and again in fillDefaultValues.
     */
    private BigDecimal reference = null;
    private transient Date exportItella;
    private String activityReference;
    private transient Date exportClieop03;
    private int costCenterHistInvDataStatus;
    private String emaiAddress;
    private long externalPrintRun;
    private InvoiceLineExcessAmount invoicelineExcess;
    private java.sql.Timestamp creationTimestamp;
    private long creationSystemUserID;
    private java.sql.Timestamp finalizationTimestamp;
    private long finalizationSystemUserID;
    private String internalRemark;
    private int showOnWeb;
    private long showOnWebSystemUserId;
    private java.sql.Timestamp showOnWebTimestamp;
    private long masterAccountNumber;
    private String masterAccountSearchName;
    private String chainCode;

    private transient Date rentStopStartDate;
    private transient Date rentStopEndDate;
    private transient Date originalInvoiceDate;
    /**
     * Holds a SETTLEMENT_REJECT_REASON_ code, or -999 after fillDefaultValues.
     */
    private int settlementRejectReason;

    /**
     * Uses ID -1 and fills defaults through the chained constructors.
     */
    public InvoiceHeader() {
        this(-1);
    }

    public InvoiceHeader(long id) {
        this(id, true);
    }

    /**
     * With fillDefaults false, every field of this class keeps its Java default (null or zero).
     * Because routeControl, routeStop and status then stay null, their getters can fall back to
     * the DTOs.
     */
    public InvoiceHeader(long id, boolean fillDefaults) {
        super(id);
        if (fillDefaults) {
            fillDefaultValues();
        }
    }

    /**
     * Returns one of the DOC_TYPE_ codes or 0 when unset.
     */
    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public long getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Date getPrintDate() {
        return printDate;
    }

    public void setPrintDate(Date printDate) {
        this.printDate = printDate;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return invoiceBusinessUnit;
    }

    public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
        this.invoiceBusinessUnit = invoiceBusinessUnit;
    }

    public Debtor getDebtor() {
        return debtor;
    }

    public void setDebtor(Debtor debtor) {
        this.debtor = debtor;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public InvoiceFrequency getInvoiceFrequency() {
        return invoiceFrequency;
    }

    public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {
        this.invoiceFrequency = invoiceFrequency;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }

    /**
     * Prefers the full object. It consults the DTO only when the field is null and useDTO is true,
     * and returns null otherwise. Since fillDefaultValues installs a placeholder here, the DTO is
     * reached only after the field was set to null, defaults were skipped, or makeCreditCopy
     * cleared it.
     */
    public RouteControl getRouteControl(boolean useDTO) {
        if (this.routeControl != null) {
            return this.routeControl;
        } else if (useDTO && dtoRouteControl != null) {
            return dtoRouteControl.getRouteControl();
        }
        return null;
    }

    /**
     * Same lookup with the DTO fallback enabled.
     */
    public RouteControl getRouteControl() {
        return getRouteControl(true);
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }

    /**
     * Same lookup order as getRouteControl(boolean): full routeStop first, then dtoRouteStop when
     * useDTO is true, else null. A defaulted header holds a placeholder RouteStop, so the DTO is
     * reached only once the field is null.
     */
    public RouteStop getRouteStop(boolean useDTO) {
        if (this.routeStop != null) {
            return this.routeStop;
        } else if (useDTO && dtoRouteStop != null) {
            return dtoRouteStop.getRouteStop();
        }
        return null;
    }

    public RouteStop getRouteStop() {
        return getRouteStop(true);
    }

    /**
     * Setting the DTO does not clear routeStop; the DTO takes effect only while routeStop is null.
     */
    public void setDTORouteStop(DTORouteStop dtoRouteStop) {
        this.dtoRouteStop = dtoRouteStop;
    }

    public DTORouteStop getDTORouteStop() {
        return this.dtoRouteStop;
    }

    public void setRouteStop(RouteStop routeStop) {
        this.routeStop = routeStop;
    }

    /**
     * Used by getCreditedInvoiceHeader only when creditedInvoiceHeader is null.
     */
    public void setDTOCreditedInvoiceHeader(DTOInvoiceHeader dtoInvoiceHeader) {
        this.dtoCreditedInvoiceHeader = dtoInvoiceHeader;
    }

    public DTOInvoiceHeader getDTOCreditedInvoiceHeader() {
        return dtoCreditedInvoiceHeader;
    }

    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public int getOriginalCollectionType() {
        return originalCollectionType;
    }

    public void setOriginalCollectionType(int originalCollectionType) {
        this.originalCollectionType = originalCollectionType;
    }

    public int getRealCollectionType() {
        return realCollectionType;
    }

    public void setRealCollectionType(int realCollectionType) {
        this.realCollectionType = realCollectionType;
    }

    /**
     * Delegates with the DTO fallback enabled. After fillDefaultValues, status holds a
     * placeholder, so the DTO is not consulted unless status was set to null.
     */
    public Status getStatus() {
        return getStatus(true);
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Setting the DTO leaves the status field untouched; both can be held at once, and the full
     * object wins.
     */
    public void setDTOStatus(DTOStatus status) {
        this.dtoStatus = status;
    }

    public DTOStatus getDTOStatus() {
        return this.dtoStatus;
    }

    /**
     * Returns status if set. Otherwise it returns the status held by dtoStatus when allowed, or
     * null when neither applies.
     */
    public Status getStatus(boolean useDTO) {
        if (this.status != null) {
            return this.status;
        } else if (this.dtoStatus != null && useDTO) {
            return this.dtoStatus.getStatus();
        }
        return null;
    }

    public double getPreBilledAmount() {
        return preBilledAmount;
    }

    public void setPreBilledAmount(double preBilledAmount) {
        this.preBilledAmount = preBilledAmount;
    }

    public double getPayThisAmount() {
        return payThisAmount;
    }

    public void setPayThisAmount(double payThisAmount) {
        this.payThisAmount = payThisAmount;
    }

    public double getCashCollected() {
        return cashCollected;
    }

    public void setCashCollected(double cashCollected) {
        this.cashCollected = cashCollected;
    }

    public double getTotalPlusAdjustment() {
        return totalPlusAdjustment;
    }

    public void setTotalPlusAdjustment(double totalPlusAdjustment) {
        this.totalPlusAdjustment = totalPlusAdjustment;
    }

    public double getTotalMinusAdjustment() {
        return totalMinusAdjustment;
    }

    public void setTotalMinusAdjustment(double totalMinusAdjustment) {
        this.totalMinusAdjustment = totalMinusAdjustment;
    }

    public String getInvoiceComments() {
        return invoiceComments;
    }

    public void setInvoiceComments(String invoiceComments) {
        this.invoiceComments = invoiceComments;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(String purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }

    public boolean isExported() {
        return exported;
    }

    public void setExported(boolean exported) {
        this.exported = exported;
    }

    public ReasonCode getAdjustmentReason() {
        return adjustmentReason;
    }

    public void setAdjustmentReason(ReasonCode adjustmentReason) {
        this.adjustmentReason = adjustmentReason;
    }

    public InvoiceHeaderUS getInvoiceHeaderUS() {
        return invoiceHeaderUS;
    }

    public void setInvoiceHeaderUS(InvoiceHeaderUS invoiceHeaderUS) {
        this.invoiceHeaderUS = invoiceHeaderUS;
    }

    public InvoiceHeaderClient getInvoiceHeaderClient() {
        return invoiceHeaderClient;
    }

    public void setInvoiceHeaderClient(InvoiceHeaderClient invoiceHeaderClient) {
        this.invoiceHeaderClient = invoiceHeaderClient;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this header's lines.
     */
    public ArrayList getInvoiceLines() {
        return invoiceLines;
    }

    public void setInvoiceLines(ArrayList invoiceLines) {
        this.invoiceLines = invoiceLines;
    }

    /**
     * Stored value only; it is not derived from invoiceLines. getSumAmountsOrAdjustedAmounts
     * computes a sum from the lines.
     */
    public double getSumInvoiceLineAmounts() {
        return sumInvoiceLineAmounts;
    }

    public void setSumInvoiceLineAmounts(double sumInvoiceLineAmounts) {
        this.sumInvoiceLineAmounts = sumInvoiceLineAmounts;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public double getCreditLimitPerc() {
        return creditLimitPerc;
    }

    public void setCreditLimitPerc(double creditLimitPerc) {
        this.creditLimitPerc = creditLimitPerc;
    }

    public double getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public void setCreditLimitAmount(double creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    public void setContractCode(String newContractCode) {
        this.contractCode = newContractCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setConvertedFromLegacy(boolean newConvertedFromLegacy) {
        this.convertedFromLegacy = newConvertedFromLegacy;
    }

    public boolean isConvertedFromLegacy() {
        return convertedFromLegacy;
    }

    public void setCluster(Cluster newCluster) {
        cluster = newCluster;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setStartDate(java.sql.Date newStartDate) {
        startDate = newStartDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(java.sql.Date newEndDate) {
        endDate = newEndDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setTotalAmountExclVAT(double newTotalAmountExclVAT) {
        this.totalAmountExclVAT = newTotalAmountExclVAT;
    }

    public double getTotalAmountExclVAT() {
        return totalAmountExclVAT;
    }

    public String getSplitUpCode() {
        return splitUpCode;
    }

    public void setSplitUpCode(String splitUpCode) {
        this.splitUpCode = splitUpCode;
    }

    public String getSplitUpDesc() {
        return splitUpDesc;
    }

    public void setSplitUpDesc(String splitUpDesc) {
        this.splitUpDesc = splitUpDesc;
    }

    /**
     * Delegates with the DTO fallback enabled. fillDefaultValues sets stop to null, so on a
     * defaulted header any DTO set through setStop is what this returns.
     */
    public Stop getStop() {
        return getStop(true);
    }

    /**
     * Returns stop if set. Otherwise it returns dtoStop's stop when useDTO is true, or null.
     */
    public Stop getStop(boolean useDTO) {
        if (stop != null) {
            return stop;
        } else if (useDTO && dtoStop != null) {
            return dtoStop.getStop();
        }
        return null;
    }

    /**
     * Sorts the argument by runtime type: a Stop goes to stop, a DTOStop to dtoStop. Null or any
     * other type changes neither field.
     */
    public void setStop(PersistentObject obj) {
        if (obj instanceof Stop) {
            this.stop = (Stop) obj;
        } else if (obj instanceof DTOStop) {
            this.dtoStop = (DTOStop) obj;
        }
    }

    public String getExtraName1() {
        return extraName1;
    }

    public void setExtraName1(String extraName1) {
        this.extraName1 = extraName1;
    }

    public String getExtraName2() {
        return extraName2;
    }

    public void setExtraName2(String extraName2) {
        this.extraName2 = extraName2;
    }

    public long getParentInvoiceHeaderID() {
        return parentInvoiceHeaderID;
    }

    public void setParentInvoiceHeaderID(long parentInvoiceHeaderID) {
        this.parentInvoiceHeaderID = parentInvoiceHeaderID;
    }

    /**
     * Backed by dfContractStartDate.
     */
    public Date getContractStartDate() {
        return dfContractStartDate;
    }

    public void setContractStartDate(java.sql.Date dfStartDate) {
        this.dfContractStartDate = dfStartDate;
    }

    /**
     * Backed by dfContractEndDate.
     */
    public Date getContractEndDate() {
        return dfContractEndDate;
    }

    public void setContractEndDate(java.sql.Date dfEndDate) {
        this.dfContractEndDate = dfEndDate;
    }

    public int getPaymentDiscountDays() {
        return paymentDiscountDays;
    }

    public void setPaymentDiscountDays(int paymentDiscountDays) {
        this.paymentDiscountDays = paymentDiscountDays;
    }

    public int getNetPaymentDays() {
        return netPaymentDays;
    }

    public void setNetPaymentDays(int netPaymentDays) {
        this.netPaymentDays = netPaymentDays;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getFormLayoutCode() {
        return formLayoutCode;
    }

    public void setFormLayoutCode(String formLayoutCode) {
        this.formLayoutCode = formLayoutCode;
    }

    public String getBilltoCountryDescription() {
        return billtoCountryDescription;
    }

    public void setBilltoCountryDescription(String billtoCountryDescription) {
        this.billtoCountryDescription = billtoCountryDescription;
    }

    public String getDeltoCountryDescription() {
        return deltoCountryDescription;
    }

    public void setDeltoCountryDescription(String deltoCountryDescription) {
        this.deltoCountryDescription = deltoCountryDescription;
    }

    public BankInstitution getBankInstitution() {
        return bankInstitution;
    }

    public void setBankInstitution(BankInstitution bankInstituion) {
        this.bankInstitution = bankInstituion;
    }

    public BankInstitution getLaundryBankInstitution() {
        return laundryBankInstitution;
    }

    public void setLaundryBankInstitution(BankInstitution bankInstituion) {
        this.laundryBankInstitution = bankInstituion;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getIBANNo() {
        return iBANNo;
    }

    public void setIBANNo(String iBANNo) {
        this.iBANNo = iBANNo;
    }

    public String getDeltoCustVATNumber() {
        return deltoCustVATNumber;
    }

    public void setDeltoCustVATNumber(String deltoCustVATNumber) {
        this.deltoCustVATNumber = deltoCustVATNumber;
    }

    public Integer getInvoiceCopies() {
        return invoiceCopies;
    }

    public void setInvoiceCopies(Integer invoiceCopies) {
        this.invoiceCopies = invoiceCopies;
    }

    public String getCustomerMarkingGarment() {
        return customerMarkingGarment;
    }

    public void setCustomerMarkingGarment(String customerMarkingGarment) {
        this.customerMarkingGarment = customerMarkingGarment;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public String getSICCode() {
        return sICCode;
    }

    public void setSICCode(String sicCode) {
        sICCode = sicCode;
    }

    public boolean isAttachInvoiceCopies() {
        return attachInvoiceCopies;
    }

    public void setAttachInvoiceCopies(boolean attachInvoiceCopies) {
        this.attachInvoiceCopies = attachInvoiceCopies;
    }

    public String getPaymentTermsDescription() {
        return paymentTermsDescription;
    }

    public void setPaymentTermsDescription(String paymentTermsDescription) {
        this.paymentTermsDescription = paymentTermsDescription;
    }

    public String getAcceptGiroReference() {
        return acceptGiroReference;
    }

    public void setAcceptGiroReference(String acceptGiroRef) {
        this.acceptGiroReference = acceptGiroRef;
    }

    public String getAcceptGiroCodeLine() {
        return acceptGiroCodeLine;
    }

    public void setAcceptGiroCodeLine(String codeLine) {
        this.acceptGiroCodeLine = codeLine;
    }

    /**
     * Backed by addToConsolidatedInv; fillDefaultValues sets it to false.
     */
    public boolean isAddtoConsolidatedInv() {
        return this.addToConsolidatedInv;
    }

    public void setAddtoConsolidatedInv(boolean b) {
        this.addToConsolidatedInv = b;
    }

    /**
     * Flag counterpart of the ALREADYEXPORTED code; fillDefaultValues resets it to false.
     */
    public boolean isAlreadyExportedToBookeepingSystem() {
        return this.alreadyExportedToBookeepingSystem;
    }

    public void setAlreadyExportedToBookeepingSystem(boolean theValue) {
        this.alreadyExportedToBookeepingSystem = theValue;
    }

    public boolean isAlreadyPaid() {
        return this.alreadyPaid;
    }

    public void setAlreadyPaid(boolean theValue) {
        this.alreadyPaid = theValue;
    }

    public boolean isNotLastFinalInvoice() {
        return this.notLastFinalInvoice;
    }

    public void setNotLastFinalInvoice(boolean theValue) {
        this.notLastFinalInvoice = theValue;
    }

    public boolean isStatementGenerated() {
        return this.statementGenerated;
    }

    public void setStatementGenerated(boolean statementGenerated2) {
        this.statementGenerated = statementGenerated2;
    }

    /**
     * Resets the fields listed here to starting values: zeros, empty strings, nulls, and new empty
     * objects for several references. Fields not listed keep their current values, for example
     * paidAmount, dbFlag, exportClieop03, checkNumber, the payment discount fields and every DTO
     * field. So calling it on a populated header does not fully clear it.
     */
    public void fillDefaultValues() {
        this.documentType = 0;
        this.invoiceType = 0;
        this.invoiceNumber = 0L;
        this.invoiceDate = null;
        // New placeholder objects instead of null, so code reading currency or invoiceFrequency
        // from a fresh header does not hit null.
        invoiceBusinessUnit = new BusinessUnit();
        debtor = null;
        customer = null;
        address = new Address();
        currency = new Currency();
        invoiceFrequency = new InvoiceFrequency();
        startMonth = 0;
        endMonth = 0;
        startWeek = 0;
        endWeek = 0;
        routeControl = new RouteControl();
        routeStop = new RouteStop();
        contactPerson = null;
        emailStatus = 0;
        originalCollectionType = 0;
        realCollectionType = 0;
        status = new Status();
        preBilledAmount = 0.0;
        payThisAmount = 0.0;
        cashCollected = 0.0;
        totalPlusAdjustment = 0.0;
        totalMinusAdjustment = 0.0;
        invoiceComments = "";
        purchaseOrder = "";
        contractCode = "";
        exported = false;
        adjustmentReason = null;
        invoiceHeaderUS = null;
        invoiceHeaderClient = null;
        // No lines loaded; code that walks invoiceLines has to handle null.
        invoiceLines = null;
        sumInvoiceLineAmounts = 0.0;
        startYear = 0;
        endYear = 0;
        creditLimitAmount = 0.0;
        creditLimitPerc = 0.0;
        totalAmountExclVAT = 0.0;
        cluster = null;
        convertedFromLegacy = false;
        splitUpCode = null;
        splitUpDesc = null;
        stop = null;
        special = false;
        extraName1 = null;
        extraName2 = null;
        // A negative sentinel rather than 0; makeCreditCopy uses the same value.
        parentInvoiceHeaderID = -999L;
        dfContractStartDate = null;
        dfContractEndDate = null;
        paymentDiscountDays = 0;
        netPaymentDays = 0;
        deliveryAddress = null;
        formLayoutCode = "";
        billtoCountryDescription = "";
        deltoCountryDescription = "";
        bankInstitution = new BankInstitution();
        laundryBankInstitution = new BankInstitution();
        bankAccount = "";
        iBANNo = "";
        deltoCustVATNumber = "";
        // Autoboxed to Integer 0.
        invoiceCopies = 0;
        customerMarkingGarment = "";
        taxable = false;
        sICCode = "";
        attachInvoiceCopies = false;
        paymentTermsDescription = "";
        acceptGiroReference = "";
        acceptGiroCodeLine = "";
        roundingAmount = 0.0;
        nextPeriodStartDate = null;
        nextPeriodEndDate = null;
        nextPeriodNoWeeks = 0;
        nextPeriodStartWeek = 0;
        nextPeriodEndWeek = 0;
        // Starts uncredited and with fax output not applicable.
        credited = CREDITED_NO;
        faxStatus = EMAIL_FAX_STATUS_NOT_APPLIC;
        creditedInvoiceHeader = null;
        externalPrintDate = null;
        houseNumber = 0;
        houseNumberExt = null;
        exportDocuware = null;
        paymentTermsType = 0;
        paymentTermsDueDate = null;
        archiveDate = null;
        payByCustomer = null;
        containResidentialService = CONTAIN_OTHER;
        addToConsolidatedInv = false;
        alreadyExportedToBookeepingSystem = false;
        alreadyPaid = false;
        notLastFinalInvoice = false;
        statementGenerated = false;
        ediMethod = EDI_METHOD_NONE;
        ediDate = null;
        billToEANNumber = "";
        delToEANNumber = "";
        ediContactPerson = null;
        requisitionNumber = "";
        accountingString = "";
        underUseAmount = 0.0;
        printDate = null;
        invoiceJobSchedule = null;
        this.costCenter = null;
        this.reference = null;
        this.exportItella = null;
        this.costCenterHistInvDataStatus = COSTCENTERHISTINVDATASTATUS_NA;
        rentStopStartDate = null;
        rentStopEndDate = null;
        internalRemark = null;
        originalInvoiceDate = null;
        // Outside the 0 to 3 range of the SETTLEMENT_REJECT_REASON_ codes.
        settlementRejectReason = -999;
    }

    /**
     * Clones through the superclass, then clears the lines and the external print, export and
     * archive dates on the clone. A copy therefore starts without lines or those output dates,
     * while the other fields come over as the superclass copy leaves them.
     */
    public PersistentObject makeCopy() {
        InvoiceHeader invoiceheader = (InvoiceHeader) super.makeCopy();
        // Lines are not carried over; a caller that needs them on the copy must set them.
        invoiceheader.invoiceLines = null;
        invoiceheader.externalPrintDate = null;
        invoiceheader.exportDocuware = null;
        invoiceheader.archiveDate = null;
        return invoiceheader;
    }

    /**
     * Used for creating credit invoice
     *
     * @return PersistentObject Invoice header object
     */
    public PersistentObject makeCreditCopy() {
        // Default form: the credit copy also gets negated lines.
        return makeCreditCopy(true);
    }

    /**
     * Used for creating credit invoice
     *
     * @return PersistentObject Invoice header object
     */
    public PersistentObject makeCreditCopy(boolean withInvoiceLines) {
        // Clones through the superclass, then turns the clone into a credit for this header:
        // totals negated, adjustments folded in, output and payment markers reset, and the invoice
        // date set to now. The lines are negated only when withInvoiceLines is true and this
        // header has lines.
        InvoiceHeader invoiceheader = (InvoiceHeader) super.makeCopy();
        // Cleared on the copy, so getRouteControl on it can only return the DTO, if any.
        invoiceheader.routeControl = null;
        invoiceheader.credited = CREDITED_NO;
        // Links the credit to the header being credited; toString then prints that header's ID and
        // number.
        invoiceheader.creditedInvoiceHeader = this;
        // Folds both adjustments into the credited total before negating. Example: preBilledAmount
        // 100, totalMinusAdjustment 10, totalPlusAdjustment 5 gives -(100 - 10 + 5) = -95 on the
        // copy.
        invoiceheader.preBilledAmount = -1.0
                * (this.preBilledAmount - this.totalMinusAdjustment + this.totalPlusAdjustment);
        invoiceheader.payThisAmount = -1.0 * this.payThisAmount;
        invoiceheader.totalAmountExclVAT = -1.0 * this.totalAmountExclVAT;
        invoiceheader.creditLimitAmount = -1.0 * this.creditLimitAmount;
        invoiceheader.roundingAmount = -1.0 * this.roundingAmount;
        // Zeroed because their effect is already inside the negated preBilledAmount above.
        invoiceheader.totalMinusAdjustment = 0;
        invoiceheader.totalPlusAdjustment = 0;
        // Email and fax output start over as not applicable for the new credit document.
        invoiceheader.emailStatus = EMAIL_FAX_STATUS_NOT_APPLIC;
        invoiceheader.faxStatus = EMAIL_FAX_STATUS_NOT_APPLIC;
        invoiceheader.exportDocuware = null;
        invoiceheader.archiveDate = null;
        // The credit is dated at the current system time as a java.sql.Date, not at the original
        // invoice date.
        invoiceheader.invoiceDate = new java.sql.Date(System.currentTimeMillis());
        invoiceheader.exported = false;
        // No payment is recorded on the new credit, and externalPrintRun is reset to 0.
        invoiceheader.paidAmount = null;
        invoiceheader.externalPrintRun = 0L;
        // A copied frequency equal to InvoiceFrequency.DIRECT is replaced by one built from the
        // fixed ID 200L. The copy's frequency is read through getInvoiceFrequency, so it must be
        // non-null here, which fillDefaultValues ensures for defaulted headers.
        if (invoiceheader.getInvoiceFrequency().getInvoiceFrequencyNumber() == InvoiceFrequency.DIRECT) {
            invoiceheader.invoiceFrequency = new InvoiceFrequency(200L);
        }
        // Same -999 sentinel as fillDefaultValues. parentInvoiceHeaderNumber is not reset.
        invoiceheader.setParentInvoiceHeaderID(-999);
        // Lines are negated only when requested and present; otherwise the copy keeps whatever
        // line list the superclass clone gave it.
        if (withInvoiceLines) {
            if (this.invoiceLines != null) {
                // Passes false, so special, minimum-amount and tax lines are negated too. The
                // original header's own line objects are changed in place by this call.
                ArrayList creditInvoiceLines = makeCreditInvoiceLines(this.invoiceLines, false);
                invoiceheader.invoiceLines = creditInvoiceLines;
            }
        }

        return invoiceheader;
    }

    /**
     * Convenience form without the extra week check (weekToSkip 0).
     */
    public static ArrayList makeCreditInvoiceLines(ArrayList invoiceLines, boolean skipSpecialInvLines) {
        return makeCreditInvoiceLines(invoiceLines, skipSpecialInvLines, false, 0);
    }

    /**
     * Negates each line's amounts and quantities and those of its attached cost-center, report,
     * addition and extra-info records. The line objects from the input list are changed in place
     * and the same objects are added to the returned list, so the caller's list ends up holding
     * negated lines as well. When skipSpecialInvLines is true, minimum-amount, special and tax
     * lines are left out and left unchanged.
     */
    public static ArrayList makeCreditInvoiceLines(ArrayList invoiceLines, boolean skipSpecialInvLines,
            boolean extraCheckForBDE, int weekToSkip) {
        InvoiceLine invoiceLine;
        ArrayList creditInvoiceLines = new ArrayList();
        // The list must be non-null; the iterator is taken directly.
        for (Iterator it = invoiceLines.iterator(); it.hasNext();) {
            invoiceLine = (InvoiceLine) it.next();
            // Skipped lines are neither negated nor added, so the result can be shorter than the
            // input.
            if (skipSpecialInvLines && ((invoiceLine.getInvoiceLineType().getType() == InvoiceLineType.MIN_INVOICE_AMOUNT)
                    || (invoiceLine.getInvoiceLineType().getType() == InvoiceLineType.SPECIAL)
                    || (invoiceLine.getInvoiceLineType().getType() == InvoiceLineType.TAX))) {
                continue;
            }
            // A line with an adjustment reason credits its adjusted amount, not its base amount.
            // Example: amount 50, adjustment amount 40 gives a credit amount of -40.
            if (invoiceLine.getAdjustmentReason() != null) {
                invoiceLine.setAmount(-1.0 * invoiceLine.getAdjustmentAmount());
            } else {
                invoiceLine.setAmount(-1.0 * invoiceLine.getAmount());
            }

            // The adjustment quantity is folded in before negating. Example: billed 10, adjustment
            // -2 gives -8.
            invoiceLine.setBilledQty(-1.0 * (invoiceLine.getBilledQty() + invoiceLine.getAdjustmentBilledQty()));
            // Adjustment fields are cleared after being folded into amount and quantity above,
            // which is why that step must come first.
            invoiceLine.setAdjustmentAmount(0.0);
            invoiceLine.setAdjustmentBilledQty(0.0);
            invoiceLine.setAdjustmentPrice(0.0);
            invoiceLine.setAdjustmentReason(null);
            // Marks the line as a credit line.
            invoiceLine.setCredit(true);

            // Subtype-specific values: the over amount on various lines and the delivered quantity
            // on product lines are negated as well.
            if (invoiceLine instanceof InvoiceLineVarious) {
                ((InvoiceLineVarious) invoiceLine)
                        .setOverAmount(-1.0 * ((InvoiceLineVarious) invoiceLine).getOverAmount());
            }
            if (invoiceLine instanceof InvoiceLineProduct) {
                ((InvoiceLineProduct) invoiceLine)
                        .setDeliveredQty(-1.0 * ((InvoiceLineProduct) invoiceLine).getDeliveredQty());
            }
            // in case of credit invoice the cost centre invoice lines are negated as well
            if (invoiceLine.getAllCostCenterInvoiceLines() != null) {
                // Each cost-center line is negated. Its delivered quantity is negated with the
                // integer -1, matching its integer use in the week-skip block below.
                CostCenterInvoiceLine ccil;
                for (Iterator it1 = invoiceLine.getAllCostCenterInvoiceLines().iterator(); it1.hasNext();) {
                    ccil = (CostCenterInvoiceLine) it1.next();
                    ccil.setQuantity(-1.0 * ccil.getQuantity());
                    ccil.setAmount(-1.0 * ccil.getAmount());
                    ccil.setDeliveredQuantity(-1 * ccil.getDeliveredQuantity());
                }
            }
            // Report lines are negated here, before the week check below reads them, so the values
            // subtracted there are already negative.
            if (invoiceLine.getAllCostCenterReportLines() != null) {
                CostCenterReport ccr;
                for (Iterator it1 = invoiceLine.getAllCostCenterReportLines().iterator(); it1.hasNext();) {
                    ccr = (CostCenterReport) it1.next();
                    ccr.setQuantity(-1.0 * ccr.getQuantity());
                    ccr.setAmount(-1.0 * ccr.getAmount());
                    ccr.setDeliveredQty(-1.0 * ccr.getDeliveredQty());
                }
            }
            // Only the quantity of each addition is negated.
            if (invoiceLine.getAllInvoiceLineAdditions() != null) {
                InvoiceLineAddition ila;
                for (Iterator it1 = invoiceLine.getAllInvoiceLineAdditions().iterator(); it1.hasNext();) {
                    ila = (InvoiceLineAddition) it1.next();
                    ila.setQuantity(-1.0 * ila.getQuantity());
                }
            }

            // Only the standard quantity of each extra-info record is negated.
            if (invoiceLine.getAllCostReportExtraInfoLines() != null) {
                CostReportExtraInfo extraInfo;
                for (Iterator extraIt = invoiceLine.getAllCostReportExtraInfoLines().iterator(); extraIt.hasNext();) {
                    extraInfo = (CostReportExtraInfo) extraIt.next();
                    extraInfo.setStandardQuantity(-1.0 * extraInfo.getStandardQuantity());
                }
            }

            // take the first cost center report line out of the credit when it belongs to the week to skip
            if (extraCheckForBDE && invoiceLine.getInvoiceLineType().getID() == 1
                    && invoiceLine.getAllCostCenterReportLines() != null) {
                // Runs only for lines whose type has ID 1 and that have a report list. It reads
                // index 0 directly, so that list must not be empty.
                ArrayList ccReportLines = invoiceLine.getAllCostCenterReportLines();
                CostCenterReport ccr = (CostCenterReport) ccReportLines.get(0);

                // A weekToSkip of 0 or less disables the skip; otherwise only a first report line
                // in exactly that week is removed.
                if (weekToSkip > 0 && weekToSkip == ccr.getWeek()) {
                    double qty = ccr.getQuantity();
                    double amount = ccr.getAmount();
                    // The delivered quantity is truncated to an int to match the integer delivered
                    // quantity of the cost-center lines.
                    int deliveredQty = Double.valueOf(ccr.getDeliveredQty()).intValue();
                    if (invoiceLine.getAllCostCenterInvoiceLines() != null) {
                        CostCenterInvoiceLine ccil;
                        for (Iterator it1 = invoiceLine.getAllCostCenterInvoiceLines().iterator();
                                it1.hasNext();) {
                            ccil = (CostCenterInvoiceLine) it1.next();
                            // Only cost-center lines with the same cost center ID as the removed
                            // report line are reduced.
                            if (ccr.getCostCenter().getID() == ccil.getCostCenter().getID()) {
                                // Subtracting the already negated report values moves the credit
                                // back toward zero. Example: line amount 100 with a 25 report in
                                // the skipped week becomes -100 and -25; -100 - (-25) = -75.
                                ccil.setQuantity(ccil.getQuantity() - qty);
                                ccil.setAmount(ccil.getAmount() - amount);
                                ccil.setDeliveredQuantity(ccil.getDeliveredQuantity() - deliveredQty);
                            }
                        }
                    }
                    // Removes the report line itself so the credit no longer lists the skipped
                    // week.
                    invoiceLine.getAllCostCenterReportLines().remove(0);
                    // The line total and billed quantity are reduced by the same negated values as
                    // the cost-center lines, which keeps them in step.
                    invoiceLine.setAmount(invoiceLine.getAmount() - amount);
                    invoiceLine.setBilledQty(invoiceLine.getBilledQty() - qty);
                }
            }

            // Added even when the week check changed nothing.
            creditInvoiceLines.add(invoiceLine);
        }

        return creditInvoiceLines;
    }

    /**
     * Method toString.
     *
     * @return String
     */
    public String toString() {
        // Prints IDs instead of nested objects, with "null" for any related object that is absent.
        // It also prints the credited header's ID and number when one is set, or
        // creditedInvoiceHeader=null otherwise.
        return "InvoiceHeader: " + "ID=" + getID() + ',' + "docType=" + documentType + ',' + "invType=" + invoiceType
                + ',' + "invNumber=" + invoiceNumber + ',' + "invBU=" + ((invoiceBusinessUnit == null) ? "null"
                : String.valueOf(this.invoiceBusinessUnit.getID())) + ',' + "debtor="
                + ((debtor == null) ? "null" : String.valueOf(this.debtor.getID())) + ',' + "customer="
                + ((customer == null) ? "null" : String.valueOf(this.customer.getID())) + ',' + "address="
                + ((address == null) ? "null" : String.valueOf(this.address.getID())) + ',' + "currency="
                + ((currency == null) ? "null" : String.valueOf(this.currency.getID())) + ',' + "invFreq="
                + ((invoiceFrequency == null) ? "null" : String.valueOf(this.invoiceFrequency.getID())) + ','
                + "startMnth=" + startMonth + ',' + "endMnth=" + endMonth + ',' + "startWk=" + startWeek + ','
                + "endWk=" + endWeek + ',' + "routeControl=" + ((routeControl == null) ? "null"
                : String.valueOf(this.routeControl.getID())) + ',' + "routeStop="
                + ((routeStop == null) ? "null" : String.valueOf(this.routeStop.getID())) + ',' + "contactPerson="
                + ((contactPerson == null) ? "null" : String.valueOf(this.contactPerson.getID())) + ',' + "emailStatus="
                + emailStatus + ',' + "origCollType=" + originalCollectionType + ',' + "realCollType="
                + realCollectionType + ',' + "status=" + ((status == null) ? "null" : String.valueOf(
                this.status.getID())) + ',' + "preBilledAmt=" + preBilledAmount + ',' + "payThisAmt=" + payThisAmount
                + ',' + "cashCollected=" + cashCollected + ',' + "totalPlusAdj=" + totalPlusAdjustment + ','
                + "totalMinusAdj=" + totalMinusAdjustment + ',' + "invComments=" + invoiceComments + ',' + "purchOrder="
                + purchaseOrder + ',' + "exported=" + exported + ',' + "adjReason=" + ((adjustmentReason == null) ? "null"
                : String.valueOf(this.adjustmentReason.getID())) + ',' + "invHeaderUS=" + ((invoiceHeaderUS == null) ? "null"
                : String.valueOf(this.invoiceHeaderUS.getID())) + ',' + "sumInvLineAmts=" + sumInvoiceLineAmounts + ((creditedInvoiceHeader
                != null) ? ",creditedInvoiceHeaderID=" + this.creditedInvoiceHeader.getID() : ",creditedInvoiceHeader=null")
                + ((creditedInvoiceHeader != null) ? ",creditedInvoiceNo=" + this.creditedInvoiceHeader.getInvoiceNumber()
                : "") + ',' + "printDate=" + printDate;
    }

    /**
     * Set to false by fillDefaultValues.
     */
    public boolean isSpecial() {
        return this.special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    /**
     * @param roundingAmount The roundingAmount to set.
     */
    public void setRoundingAmount(double roundingAmount) {
        this.roundingAmount = roundingAmount;
    }

    /**
     * @return Returns the roundingAmount.
     */
    public double getRoundingAmount() {
        return roundingAmount;
    }

    /**
     * @param nextPeriodStartDate The nextPeriodStartDate to set.
     */
    public void setNextPeriodStartDate(Date nextPeriodStartDate) {
        this.nextPeriodStartDate = nextPeriodStartDate;
    }

    /**
     * @return Returns the nextPeriodStartDate.
     */
    public Date getNextPeriodStartDate() {
        return nextPeriodStartDate;
    }

    /**
     * @param nextPeriodEndDate The nextPeriodEndDate to set.
     */
    public void setNextPeriodEndDate(Date nextPeriodEndDate) {
        this.nextPeriodEndDate = nextPeriodEndDate;
    }

    /**
     * @return Returns the nextPeriodEndDate.
     */
    public Date getNextPeriodEndDate() {
        return nextPeriodEndDate;
    }

    /**
     * @param nextPeriodNoWeeks The nextPeriodNoWeeks to set.
     */
    public void setNextPeriodNoWeeks(int nextPeriodNoWeeks) {
        this.nextPeriodNoWeeks = nextPeriodNoWeeks;
    }

    /**
     * @return Returns the nextPeriodNoWeeks.
     */
    public int getNextPeriodNoWeeks() {
        return nextPeriodNoWeeks;
    }

    public void setNextPeriodStartWeek(int nextPeriodStartWeek) {
        this.nextPeriodStartWeek = nextPeriodStartWeek;
    }

    public int getNextPeriodStartWeek() {
        return nextPeriodStartWeek;
    }

    public void setNextPeriodEndWeek(int nextPeriodEndWeek) {
        this.nextPeriodEndWeek = nextPeriodEndWeek;
    }

    public int getNextPeriodEndWeek() {
        return nextPeriodEndWeek;
    }

    /**
     * Add sum of amounts (or adjusted amounts) from the invoice lines
     *
     * @return sum of invoice line amounts
     */
    public double getSumAmountsOrAdjustedAmounts() {
        // Returns 0 when no lines are loaded.
        if (invoiceLines == null) {
            return 0.0;
        }
        double newComputedAmount = 0.0;
        InvoiceLine il;
        for (Iterator it = invoiceLines.iterator(); it.hasNext(); ) {
            il = (InvoiceLine) it.next();

            // Lines flagged 'D' and lines whose isExtend is false are left out of the sum.
            if (il.getDbFlag() == 'D' || !il.isExtend()) {
                continue;
            }
            // Uses the adjustment amount whenever an adjustment reason is present. Example: lines
            // of 30 and 20 where the 20 has an adjustment amount of 15 give 45.
            newComputedAmount += (il.getAdjustmentReason() != null) ? il.getAdjustmentAmount() : il.getAmount();
        }

        return newComputedAmount;
    }

    /**
     * This method rounds the preBilledAmount according to the input value of the rounding parameter
     */
    public void roundEUAmounts(int ss_RoundTotalAmntInvoice) {
        // Option 1 applies 0.05 rounding only when the currency uses 2 invoice decimals; option 2
        // rounds to whole units; option 3 rounds cash-on-delivery headers through roundEU5. Any
        // other value, or option 1 with another decimal count, leaves the amounts as they are.
        // Reads currency, so it must be non-null.
        if (ss_RoundTotalAmntInvoice == 1 && currency.getInvoiceAmountDecimals() == 2) {
            roundEU005();
        } else if (ss_RoundTotalAmntInvoice == 2) {
            roundEU000();
        } else if (ss_RoundTotalAmntInvoice == 3) {
            roundEU5();
        }
    }

    /**
     * This method rounds the preBilledAmount to 0 decimals.
     */
    public void roundEU000() {
        // Whole-unit rounding through ABSUtil.round with 0 places.
        double nr = ABSUtil.round(this.preBilledAmount, 0);

        // The difference is stored as is, not rounded as in roundEU005, so it can carry
        // floating-point residue. Example: 12.6 rounded to 13.0 gives about 0.4.
        roundingAmount = nr - preBilledAmount;
        this.preBilledAmount = nr;
        this.payThisAmount = nr;
    }

    /**
     * This method rounds the preBilledAmount to the nearest 0.05
     */
    public void roundEU005() {
        // Rounds the absolute value and restores the sign afterwards, so negative credit totals
        // round symmetrically. Example: -12.34 is rounded as 12.34 and becomes -12.35.
        int sign = (this.preBilledAmount < 0) ? -1 : 1;
        double nr = roundEU005(Math.abs(this.preBilledAmount)) * sign;

        // Rounded to 2 places to drop floating-point residue. Example: 12.35 - 12.34 stores 0.01.
        roundingAmount = ABSUtil.round(nr - preBilledAmount, 2);
        this.preBilledAmount = nr;
        this.payThisAmount = nr;
    }

    /**
     * This method rounds the preBilledAmount only for cash invoices
     */
    public void roundEU5() {
        // No-op unless the real collection type is cash on delivery; roundingAmount is then left
        // unchanged.
        if (realCollectionType == COLLECTION_TYPE_COD) {
            // Delegates to ABSUtil.round5, then stores the difference the same way as roundEU000.
            double nr = ABSUtil.round5(this.preBilledAmount);

            roundingAmount = nr - preBilledAmount;
            this.preBilledAmount = nr;
            this.payThisAmount = nr;
        }
    }

    /**
     * Snaps a non-negative amount to a multiple of 0.05 by looking at the last cent digit.
     * roundEU005() passes the absolute value and re-applies the sign itself.
     */
    public static double roundEU005(double amountToBeRounded) {
        // The amount is scaled to cents and turned into a whole number by ABSUtil.roundUp.
        long n = ABSUtil.roundUp(amountToBeRounded * 100);
        // The last cent digit decides the snap; base holds the remaining tens of cents.
        int digit = (int) (n % 10);
        long base = n / 10;
        // Digits 0 to 2 round down, 3 to 7 go to 5, and 8 or 9 carry up. Example: cents 1232 gives
        // 12.30, 1234 gives 12.35, 1238 gives 124 tens, that is 12.40.
        if (digit < 3) // 0,1,2
            digit = 0;
        else if (digit < 8) // 3,4,5,6,7
            digit = 5;
        else            // 8,9
            digit = 10;
        // Rebuilds cents from base and the snapped digit, then divides back to currency units.
        double nr = (double) (base * 10 + digit) / 100;
        // The final 2-place rounding removes floating-point residue from the division.
        nr = ABSUtil.round(nr, 2);

        return nr;
    }

    /**
     * @param credited The credited to set.
     */
    public void setCredited(int credited) {
        this.credited = credited;
    }

    /**
     * @return Returns the credited.
     */
    public int getCredited() {
        return credited;
    }

    /**
     * @param faxStatus the faxStatus to set
     */
    public void setFaxStatus(int faxStatus) {
        this.faxStatus = faxStatus;
    }

    /**
     * @return the faxStatus
     */
    public int getFaxStatus() {
        return faxStatus;
    }

    /**
     * @param checkNumber the checkNumber to set
     */
    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    /**
     * @return the checkNumber
     */
    public String getCheckNumber() {
        return checkNumber;
    }

    /**
     * This method returns the number of weeks covered by an invoice, based on the next period dates if set,
     * otherwise on the invoice start and end date
     */
    public int getNoWeeksCovered() {
        // Counts the week-end dates that ABSUtil.calculateAllEndOfWeekDates returns for a date
        // range. A null or empty result gives 0.
        int noOfWeeks = 0;
        ArrayList helperDates;
        // This branch tests nextPeriodEndDate and startDate, then passes nextPeriodStartDate and
        // nextPeriodEndDate to the helper.
        if (nextPeriodEndDate != null && startDate != null) {
            helperDates = ABSUtil.calculateAllEndOfWeekDates(nextPeriodStartDate, nextPeriodEndDate);
            if (helperDates != null && helperDates.size() > 0) {
                noOfWeeks = helperDates.size();
            }
        } else if (startDate != null) {
            helperDates = ABSUtil.calculateAllEndOfWeekDates(startDate, endDate);
            if (helperDates != null && helperDates.size() > 0) {
                noOfWeeks = helperDates.size();
            }
        }

        return noOfWeeks;
    }

    public InvoiceHeader getCreditedInvoiceHeader() {
        return getCreditedInvoiceHeader(true);
    }

    /**
     * Prefers the linked header and uses the DTO's header only when that is null and useDto is
     * true. Returns null otherwise.
     */
    public InvoiceHeader getCreditedInvoiceHeader(boolean useDto) {
        if (this.creditedInvoiceHeader != null) {
            return this.creditedInvoiceHeader;
        } else if (useDto && this.dtoCreditedInvoiceHeader != null) {
            return this.dtoCreditedInvoiceHeader.getInvoiceHeader();
        }
        return null;
    }

    public void setCreditedInvoiceHeader(InvoiceHeader creditedInvoiceHeader) {
        this.creditedInvoiceHeader = creditedInvoiceHeader;
    }

    /**
     * Writes the non-transient fields first, then the seventeen transient dates as longs.
     * readObject must read them back in exactly this order, so a new transient Date field has to
     * be added at the same position in both methods.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        s.defaultWriteObject();
        // Each Date, null or not, is turned into a long by ABSUtil.fromDateToLong; null handling
        // depends on that conversion pair.
        s.writeLong(ABSUtil.fromDateToLong(invoiceDate));
        s.writeLong(ABSUtil.fromDateToLong(startDate));
        s.writeLong(ABSUtil.fromDateToLong(endDate));
        s.writeLong(ABSUtil.fromDateToLong(dfContractStartDate));
        s.writeLong(ABSUtil.fromDateToLong(dfContractEndDate));
        s.writeLong(ABSUtil.fromDateToLong(nextPeriodStartDate));
        s.writeLong(ABSUtil.fromDateToLong(nextPeriodEndDate));
        s.writeLong(ABSUtil.fromDateToLong(externalPrintDate));
        s.writeLong(ABSUtil.fromDateToLong(exportDocuware));
        s.writeLong(ABSUtil.fromDateToLong(archiveDate));
        s.writeLong(ABSUtil.fromDateToLong(paymentTermsDueDate));
        s.writeLong(ABSUtil.fromDateToLong(printDate));
        s.writeLong(ABSUtil.fromDateToLong(exportItella));
        s.writeLong(ABSUtil.fromDateToLong(exportClieop03));
        s.writeLong(ABSUtil.fromDateToLong(rentStopStartDate));
        s.writeLong(ABSUtil.fromDateToLong(rentStopEndDate));
        s.writeLong(ABSUtil.fromDateToLong(originalInvoiceDate));
    }

    /**
     * Mirror of writeObject: default fields first, then the same seventeen longs in the same
     * order, each turned back into a Date by ABSUtil.fromLongToDate.
     */
    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        invoiceDate = ABSUtil.fromLongToDate(s.readLong());
        startDate = ABSUtil.fromLongToDate(s.readLong());
        endDate = ABSUtil.fromLongToDate(s.readLong());
        dfContractStartDate = ABSUtil.fromLongToDate(s.readLong());
        dfContractEndDate = ABSUtil.fromLongToDate(s.readLong());
        nextPeriodStartDate = ABSUtil.fromLongToDate(s.readLong());
        nextPeriodEndDate = ABSUtil.fromLongToDate(s.readLong());
        externalPrintDate = ABSUtil.fromLongToDate(s.readLong());
        exportDocuware = ABSUtil.fromLongToDate(s.readLong());
        archiveDate = ABSUtil.fromLongToDate(s.readLong());
        paymentTermsDueDate = ABSUtil.fromLongToDate(s.readLong());
        printDate = ABSUtil.fromLongToDate(s.readLong());
        exportItella = ABSUtil.fromLongToDate(s.readLong());
        exportClieop03 = ABSUtil.fromLongToDate(s.readLong());
        rentStopStartDate = ABSUtil.fromLongToDate(s.readLong());
        rentStopEndDate = ABSUtil.fromLongToDate(s.readLong());
        originalInvoiceDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * This method gets the product inv line of subtype 7 with same product, size and FM
     */
    public InvoiceLine getInvoiceLine(Product product, SizeDefinition sizeDefinition,
            FinishingMethod finishingMethod) {
        // Returns the first rent-in-advance product line whose product, size definition and
        // finishing method all equal the arguments. Returns null when no lines are loaded or none
        // match.
        if (invoiceLines == null) {
            return null;
        }

        InvoiceLine crtIl;
        for (Iterator it = invoiceLines.iterator(); it.hasNext(); ) {
            crtIl = (InvoiceLine) it.next();
            // Only lines of subtype SUBTYPE_RENT_IN_ADVANCE that are InvoiceLineProduct instances
            // are compared; all other lines are passed over.
            if (crtIl.getInvoiceLineSubType() == InvoiceLine.SUBTYPE_RENT_IN_ADVANCE
                    && crtIl instanceof InvoiceLineProduct) {
                // equals is called on the line's values, so a matching line needs a non-null
                // product, size and finishing method; null arguments simply never match.
                if (((InvoiceLineProduct) crtIl).getProduct().equals(product) && ((InvoiceLineProduct) crtIl)
                        .getSizeDefinition().equals(sizeDefinition) && ((InvoiceLineProduct) crtIl)
                        .getFinishingMethod().equals(finishingMethod)) {
                    return crtIl;
                }
            }
        }

        return null;
    }

    /**
     * This method gets the product inv line of subtype 7 with same product, size, FM and invoice qty column
     */
    public InvoiceLine getInvoiceLine(Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod,
            int changesPerWeek) {
        // Same search as the three-argument form, with an extra check that the line's invoice
        // quantity column equals changesPerWeek. The first match wins.
        if (invoiceLines == null) {
            return null;
        }

        InvoiceLine crtIl;
        for (Iterator it = invoiceLines.iterator(); it.hasNext(); ) {
            crtIl = (InvoiceLine) it.next();
            if (crtIl.getInvoiceLineSubType() == InvoiceLine.SUBTYPE_RENT_IN_ADVANCE
                    && crtIl instanceof InvoiceLineProduct) {
                if (((InvoiceLineProduct) crtIl).getProduct().equals(product) && ((InvoiceLineProduct) crtIl)
                        .getSizeDefinition().equals(sizeDefinition) && ((InvoiceLineProduct) crtIl)
                        .getFinishingMethod().equals(finishingMethod) && ((InvoiceLineProduct) crtIl)
                        .getInvoiceQtyColumn() == changesPerWeek) {
                    return crtIl;
                }
            }
        }

        return null;
    }

    /**
     * This method gets the product inv lines of subtype 7 with same product, size, FM
     */
    public ArrayList getInvoiceLinesInAdvance(Product product, SizeDefinition sizeDefinition,
            FinishingMethod finishingMethod) {
        // Collects every matching rent-in-advance product line, not just the first. Returns null
        // when no lines are loaded but an empty list when lines exist and none match, so callers
        // must handle both.
        if (invoiceLines == null) {
            return null;
        }

        ArrayList invLinesPSFM = new ArrayList();
        InvoiceLine crtIl;
        for (Iterator it = invoiceLines.iterator(); it.hasNext(); ) {
            crtIl = (InvoiceLine) it.next();
            if (crtIl.getInvoiceLineSubType() == InvoiceLine.SUBTYPE_RENT_IN_ADVANCE
                    && crtIl instanceof InvoiceLineProduct) {
                if (((InvoiceLineProduct) crtIl).getProduct().equals(product) && ((InvoiceLineProduct) crtIl)
                        .getSizeDefinition().equals(sizeDefinition) && ((InvoiceLineProduct) crtIl)
                        .getFinishingMethod().equals(finishingMethod)) {
                    invLinesPSFM.add(crtIl);
                }
            }
        }

        return invLinesPSFM;
    }

    /**
     * Holds one of the CONTAIN_ codes; it starts at CONTAIN_OTHER.
     */
    public int getContainResidentialService() {
        return containResidentialService;
    }

    public void setContainResidentialService(int containResidentialService) {
        this.containResidentialService = containResidentialService;
    }

    /**
     * @return Returns the externalPrintDate.
     */
    public Date getExternalPrintDate() {
        return externalPrintDate;
    }

    /**
     * @param externalPrintDate The externalPrintDate to set.
     */
    public void setExternalPrintDate(Date externalPrintDate) {
        this.externalPrintDate = externalPrintDate;
    }

    /**
     * @return Returns the houseNumber.
     */
    public long getHouseNumber() {
        return houseNumber;
    }

    /**
     * @param houseNumber The houseNumber to set.
     */
    public void setHouseNumber(long houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * @return Returns the houseNumberExt.
     */
    public String getHouseNumberExt() {
        return houseNumberExt;
    }

    /**
     * @param houseNumberExt The houseNumberExt to set.
     */
    public void setHouseNumberExt(String houseNumberExt) {
        this.houseNumberExt = houseNumberExt;
    }

    /**
     * @return Returns the exportDocuware.
     */
    public Date getExportDocuware() {
        return exportDocuware;
    }

    /**
     * @param exportDocuware The exportDocuware to set.
     */
    public void setExportDocuware(Date exportDocuware) {
        this.exportDocuware = exportDocuware;
    }

    /**
     * @return Returns the paymentTermsDueDate.
     */
    public Date getPaymentTermsDueDate() {
        return paymentTermsDueDate;
    }

    /**
     * @param paymentTermsDueDate The paymentTermsDueDate to set.
     */
    public void setPaymentTermsDueDate(Date paymentTermsDueDate) {
        this.paymentTermsDueDate = paymentTermsDueDate;
    }

    /**
     * @return the paymentTermsType
     */
    public int getPaymentTermsType() {
        return paymentTermsType;
    }

    /**
     * @param paymentTermsType the paymentTermsType to set
     */
    public void setPaymentTermsType(int paymentTermsType) {
        this.paymentTermsType = paymentTermsType;
    }

    /**
     * @return the archiveDate
     */
    public Date getArchiveDate() {
        return archiveDate;
    }

    /**
     * @param archiveDate the archiveDate to set
     */
    public void setArchiveDate(Date archiveDate) {
        this.archiveDate = archiveDate;
    }

    /**
     * @return the payByCustomer
     */
    public Customer getPayByCustomer() {
        return payByCustomer;
    }

    /**
     * @param payByCustomer the payByCustomer to set
     */
    public void setPayByCustomer(Customer payByCustomer) {
        this.payByCustomer = payByCustomer;
    }

    /**
     * @return the shouldGetInAdvanceLines
     */
    public boolean isShouldGetInAdvanceLines() {
        return shouldGetInAdvanceLines;
    }

    /**
     * @param shouldGetInAdvanceLines the shouldGetInAdvanceLines to set
     */
    public void setShouldGetInAdvanceLines(boolean shouldGetInAdvanceLines) {
        this.shouldGetInAdvanceLines = shouldGetInAdvanceLines;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Double getPaidAmount() {
        return this.paidAmount;
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag(char value) {
        this.dbFlag = value;
    }

    /**
     * True only when a customer is set, its payment method equals 2, its payment type is
     * Customer.PAYMENTTYPE_ACCEPTGIRO, and the format argument is non-zero. A null customer gives
     * false.
     */
    public boolean doPrintAcceptGiro(int acceptGiroFormat) {
        return customer != null && ((customer.getPaymentMethod() == 2)
                && (customer.getPaymentType() == Customer.PAYMENTTYPE_ACCEPTGIRO))
                && acceptGiroFormat != 0;
    }

    /**
     * @return Returns the eDIMethod.
     */
    public int getEDIMethod() {
        // Holds an EDI_METHOD_ code; it starts at EDI_METHOD_NONE.
        return ediMethod;
    }

    /**
     * @param editMethod The eDIMethod to set.
     */
    public void setEDIMethod(int editMethod) {
        this.ediMethod = editMethod;
    }

    public Date getEDIDate() {
        return ediDate;
    }

    public void setEDIDate(Date ediDate) {
        this.ediDate = ediDate;
    }

    public ContactPerson getEDIContactPerson() {
        return ediContactPerson;
    }

    public void setEDIContactPerson(ContactPerson ediContactPerson) {
        this.ediContactPerson = ediContactPerson;
    }

    /**
     * @return Returns the billToEANNumber.
     */
    public String getBillToEANNumber() {
        return billToEANNumber;
    }

    /**
     * @param billToEANNumber The billToEANNumber to set.
     */
    public void setBillToEANNumber(String billToEANNumber) {
        this.billToEANNumber = billToEANNumber;
    }

    /**
     * @return Returns the delToEANNumber.
     */
    public String getDelToEANNumber() {
        return delToEANNumber;
    }

    /**
     * @param delToEANNumber The delToEANNumber to set.
     */
    public void setDelToEANNumber(String delToEANNumber) {
        this.delToEANNumber = delToEANNumber;
    }

    /**
     * @return Returns the requisitionNumber.
     */
    public String getRequisitionNumber() {
        return requisitionNumber;
    }

    /**
     * @param requisitionNumber The requisitionNumber to set.
     */
    public void setRequisitionNumber(String requisitionNumber) {
        this.requisitionNumber = requisitionNumber;
    }

    /**
     * @return Returns the accountingString.
     */
    public String getAccountingString() {
        return accountingString;
    }

    /**
     * @param accountingString The accountingString to set.
     */
    public void setAccountingString(String accountingString) {
        this.accountingString = accountingString;
    }

    /**
     * @return Returns the dummyDouble.
     */
    public double getDummyDouble() {
        return dummyDouble;
    }

    /**
     * @param dummy The dummyDouble to set.
     */
    public void setDummyDouble(double dummy) {
        this.dummyDouble = dummy;
    }

    /**
     * @return Returns the invoiceJobSchedule.
     */
    public InvoiceJobSchedule getInvoiceJobSchedule() {
        return invoiceJobSchedule;
    }

    /**
     * @param invoiceJobSchedule The invoiceJobSchedule to set.
     */
    public void setInvoiceJobSchedule(InvoiceJobSchedule invoiceJobSchedule) {
        this.invoiceJobSchedule = invoiceJobSchedule;
    }

    /**
     * @return the underUseAmount
     */
    public double getUnderUseAmount() {
        return underUseAmount;
    }

    /**
     * @param underUseAmount the underUseAmount to set
     */
    public void setUnderUseAmount(double underUseAmount) {
        this.underUseAmount = underUseAmount;
    }

    /**
     * @return the street1
     */
    public String getStreet1() {
        return street1;
    }

    /**
     * @param street1 the street1 to set
     */
    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    /**
     * @return the street2
     */
    public String getStreet2() {
        return street2;
    }

    /**
     * @param street2 the street2 to set
     */
    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return the zipCode
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * @param zipCode the zipCode to set
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * @return the billToCustomer
     */
    public Customer getBillToCustomer() {
        return billToCustomer;
    }

    /**
     * @param billToCustomer the billToCustomer to set
     */
    public void setBillToCustomer(Customer billToCustomer) {
        this.billToCustomer = billToCustomer;
    }

    /**
     * @return the accountingStringFromBillTo
     */
    public String getAccountingStringFromBillTo() {
        return accountingStringFromBillTo;
    }

    /**
     * @param accountingStringFromBillTo the accountingStringFromBillTo to set
     */
    public void setAccountingStringFromBillTo(String accountingStringFromBillTo) {
        this.accountingStringFromBillTo = accountingStringFromBillTo;
    }

    /**
     * @param lPaymentDiscount the paymentDiscount to set
     */
    public void setPaymentDiscount(double lPaymentDiscount) {
        this.paymentDiscount = lPaymentDiscount;
    }

    /**
     * @return the paymentDiscount
     */
    public double getPaymentDiscount() {
        return paymentDiscount;
    }

    /**
     * @param lDiscountdays2 the discountdays2 to set
     */
    public void setDiscountdays2(int lDiscountdays2) {
        this.discountdays2 = lDiscountdays2;
    }

    /**
     * @return the discountdays2
     */
    public int getDiscountdays2() {
        return discountdays2;
    }

    /**
     * @param lPaymentDiscount2 the paymentDiscount2 to set
     */
    public void setPaymentDiscount2(double lPaymentDiscount2) {
        this.paymentDiscount2 = lPaymentDiscount2;
    }

    /**
     * @return the paymentDiscount2
     */
    public double getPaymentDiscount2() {
        return paymentDiscount2;
    }

    /**
     * @param lPaymentType the PaymentType to set
     */
    public void setPaymentType(int lPaymentType) {
        this.PaymentType = lPaymentType;
    }

    /**
     * @return the PaymentType
     */
    public int getPaymentType() {
        return PaymentType;
    }

    /**
     * @param routeNumber the routeNumber to set
     */
    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }

    /**
     * @return the routeNumber
     */
    public int getRouteNumber() {
        return routeNumber;
    }

    /**
     * @param allCostCenterHistInvData the allCostCenterHistInvData to set
     */
    public void setAllCostCenterHistInvData(ArrayList allCostCenterHistInvData) {
        this.allCostCenterHistInvData = allCostCenterHistInvData;
    }

    /**
     * @return the allCostCenterHistInvData
     */
    public ArrayList getAllCostCenterHistInvData() {
        return allCostCenterHistInvData;
    }

    /**
     * @param activitiesInvoiced the customerActivitiesInvoiced to set
     */
    public void setCustomerActivitiesInvoiced(ArrayList activitiesInvoiced) {
        this.customerActivitiesInvoiced = activitiesInvoiced;
    }

    /**
     * @return the customerActivitiesInvoiced
     */
    public ArrayList getCustomerActivitiesInvoiced() {
        return customerActivitiesInvoiced;
    }

    public void setDTOInvBU(DTOCodeDesc dtoCodeDesc) {
        this.dtoInvBU = dtoCodeDesc;
    }

    /**
     * Plain holder; no getter in this class falls back to this DTO.
     */
    public DTOCodeDesc getDTOInvBU() {
        return this.dtoInvBU;
    }

    /**
     * @return Returns the dtoDebtor.
     */
    public DTODebtor getDTODebtor() {
        return dtoDebtor;
    }

    /**
     * @param objDTO The value of dtoDebtor to set.
     */
    public void setDTODebtor(DTODebtor objDTO) {
        this.dtoDebtor = objDTO;
    }

    /**
     * @return Returns the dtoCluster.
     */
    public DTOCodeDesc getDTOCluster() {
        // Plain holder; getCluster does not consult it.
        return dtoCluster;
    }

    /**
     * @param objDTO The value of dtoCluster to set.
     */
    public void setDTOCluster(DTOCodeDesc objDTO) {
        this.dtoCluster = objDTO;
    }

    /**
     * @return Returns the dtoCustomer.
     */
    public DTOCustomer getDTOCustomer() {
        // Plain holder; getCustomer returns only the full customer field.
        return dtoCustomer;
    }

    /**
     * @param objDTO The value of dtoCustomer to set.
     */
    public void setDTOCustomer(DTOCustomer objDTO) {
        this.dtoCustomer = objDTO;
    }

    /**
     * @return Returns the dtoAdjustmentReason.
     */
    public DTOReasonCode getDTOAdjustmentReason() {
        return dtoAdjustmentReason;
    }

    /**
     * @param objDTO The value of dtoAdjustmentReason to set.
     */
    public void setDTOAdjustmentReason(DTOReasonCode objDTO) {
        this.dtoAdjustmentReason = objDTO;
    }

    /**
     * @return Returns the dtoRouteControl.
     */
    public DTORouteControl getDTORouteControl() {
        // Read by getRouteControl(true) when routeControl is null.
        return dtoRouteControl;
    }

    /**
     * @param objDTO The value of dtoRouteControl to set.
     */
    public void setDTORouteControl(DTORouteControl objDTO) {
        this.dtoRouteControl = objDTO;
    }

    public void setAnyMissingPrice(boolean anyMissingPrice) {
        this.anyMissingPrice = anyMissingPrice;
    }

    public boolean isAnyMissingPrice() {
        return this.anyMissingPrice;
    }

    /**
     * Keeps the details for which ABSUtil.compareSQLDates(header end date, detail start date) is
     * negative, and turns each kept detail into a credit detail in place. It re-points the detail
     * to the given header, unlinks it from its line, and negates its quantity and calculated
     * amount. Details that fail the date test are left unchanged and dropped from the result.
     */
    public static ArrayList makeCreditInvoiceLineDetails(ArrayList invoiceLineDetails, InvoiceHeader invoiceHeader) {
        ArrayList creditInvoiceLineDetails = new ArrayList();
        InvoiceLineDetail ild;
        for (Iterator it = invoiceLineDetails.iterator(); it.hasNext(); ) {
            ild = (InvoiceLineDetail) it.next();
            // Reads the header's end date for every detail, so the header must be non-null.
            if (ABSUtil.compareSQLDates(invoiceHeader.getEndDate(), ild.getStartdate()) < 0) {
                // The line link is cleared, leaving the detail attached only to the header it now
                // credits.
                ild.setInvoiceHeader(invoiceHeader);
                ild.setInvoiceLine(null);
                ild.setInvQty(-1.0 * ild.getInvQty());
                ild.setInvCalcAmount(-1.0 * ild.getInvCalcAmount());
                creditInvoiceLineDetails.add(ild);
            }
        }

        return creditInvoiceLineDetails;
    }

    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    public void setReference(BigDecimal reference) {
        this.reference = reference;
    }

    public BigDecimal getReference() {
        return this.reference;
    }

    public Date getExportItella() {
        return this.exportItella;
    }

    public void setExportItella(Date exportItella) {
        this.exportItella = exportItella;
    }

    public void setActivityReference(String activityReference) {
        this.activityReference = activityReference;
    }

    public String getActivityReference() {
        return this.activityReference;
    }

    public void setExportClieop03(Date exportClieop03) {
        this.exportClieop03 = exportClieop03;
    }

    public Date getExportClieop03() {
        return exportClieop03;
    }

    public void setCostCenterHistInvDataStatus(int costCenterHistInvDataStatus) {
        this.costCenterHistInvDataStatus = costCenterHistInvDataStatus;
    }

    public int getCostCenterHistInvDataStatus() {
        return costCenterHistInvDataStatus;
    }

    public void setEmaiAddress(String emaiAddress) {
        this.emaiAddress = emaiAddress;
    }

    public String getEmaiAddress() {
        return emaiAddress;
    }

    /**
     * makeCreditCopy resets this to 0 on credit copies.
     */
    public void setExternalPrintRun(long externalPrintRun) {
        this.externalPrintRun = externalPrintRun;
    }

    public long getExternalPrintRun() {
        return this.externalPrintRun;
    }

    public void setInvoicelineExcess(InvoiceLineExcessAmount invoicelineExcess) {
        this.invoicelineExcess = invoicelineExcess;
    }

    public InvoiceLineExcessAmount getInvoicelineExcess() {
        return this.invoicelineExcess;
    }

    public void setCreationTimestamp(java.sql.Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public java.sql.Timestamp getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public void setCreationSystemUserID(long creationSystemUserID) {
        this.creationSystemUserID = creationSystemUserID;
    }

    public long getCreationSystemUserID() {
        return this.creationSystemUserID;
    }

    public void setFinalizationTimestamp(java.sql.Timestamp finalizationTimestamp) {
        this.finalizationTimestamp = finalizationTimestamp;
    }

    public java.sql.Timestamp getFinalizationTimestamp() {
        return this.finalizationTimestamp;
    }

    public void setFinalizationSystemUserID(long finalizationSystemUserID) {
        this.finalizationSystemUserID = finalizationSystemUserID;
    }

    public long getFinalizationSystemUserID() {
        return this.finalizationSystemUserID;
    }

    /**
     * @param rentStopStartDate the rentStopStartDate to set
     */
    public void setRentStopStartDate(Date rentStopStartDate) {
        this.rentStopStartDate = rentStopStartDate;
    }

    /**
     * @return the rentStopStartDate
     */
    public Date getRentStopStartDate() {
        return rentStopStartDate;
    }

    /**
     * @param rentStopEndDate the rentStopEndDate to set
     */
    public void setRentStopEndDate(Date rentStopEndDate) {
        this.rentStopEndDate = rentStopEndDate;
    }

    /**
     * @return the rentStopEndDate
     */
    public Date getRentStopEndDate() {
        return rentStopEndDate;
    }

    /**
     * Kept apart from parentInvoiceHeaderID; makeCreditCopy resets only the ID.
     */
    public void setParentInvoiceHeaderNumber(long parentInvoiceHeaderNumber) {
        this.parentInvoiceHeaderNumber = parentInvoiceHeaderNumber;
    }

    public long getParentInvoiceHeaderNumber() {
        return this.parentInvoiceHeaderNumber;
    }

    public void setInternalRemark(String internalRemark) {
        this.internalRemark = internalRemark;
    }

    public String getInternalRemark() {
        return this.internalRemark;
    }

    /**
     * Holds an int flag; fillDefaultValues does not set it.
     */
    public void setShowOnWeb(int showOnWeb) {
        this.showOnWeb = showOnWeb;
    }

    public int getShowOnWeb() {
        return this.showOnWeb;
    }

    public void setShowOnWebSystemUserId(long showOnWebSystemUserId) {
        this.showOnWebSystemUserId = showOnWebSystemUserId;
    }

    public long getShowOnWebSystemUserId() {
        return this.showOnWebSystemUserId;
    }

    public void setShowOnWebTimestamp(java.sql.Timestamp showOnWebTimestamp) {
        this.showOnWebTimestamp = showOnWebTimestamp;
    }

    public java.sql.Timestamp getShowOnWebTimestamp() {
        return this.showOnWebTimestamp;
    }

    public void setMasterAccountNumber(long masterAccountNumber) {
        this.masterAccountNumber = masterAccountNumber;
    }

    public long getMasterAccountNumber() {
        return this.masterAccountNumber;
    }

    public void setMasterAccountSearchName(String masterAccountSearchName) {
        this.masterAccountSearchName = masterAccountSearchName;
    }

    public String getMasterAccountSearchName() {
        return this.masterAccountSearchName;
    }

    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }

    public String getChainCode() {
        return this.chainCode;
    }

    /**
     * @param originalInvoiceDate the originalInvoiceDate to set
     */
    public void setOriginalInvoiceDate(Date originalInvoiceDate) {
        this.originalInvoiceDate = originalInvoiceDate;
    }

    /**
     * @return originalInvoiceDate the originalInvoiceDate
     */
    public Date getOriginalInvoiceDate() {
        return originalInvoiceDate;
    }

    /**
     * @param sumInvoiceLineAmountWithoutPO sumInvoiceLineAmountWithoutPO
     */
    public void setSumInvoiceLineAmountWithoutPO(double sumInvoiceLineAmountWithoutPO) {
        this.sumInvoiceLineAmountWithoutPO = sumInvoiceLineAmountWithoutPO;
    }

    /**
     * @return sumInvoiceLineAmountWithoutPO the sumInvoiceLineAmountWithoutPO
     */
    public double getSumInvoiceLineAmountWithoutPO() {
        // Returns the stored value unless it is 0 and lines are loaded. In that case it sums the
        // amounts of qualifying lines without storing the result, so the sum is recomputed on
        // every call while the field stays 0.
        ArrayList invoiceLines = getInvoiceLines();
        double amount = 0;
        // If no lines are loaded, the stored value is returned even when it is 0.
        if (invoiceLines != null && sumInvoiceLineAmountWithoutPO == 0) {
            InvoiceLine il;
            for (int i = 0; i < invoiceLines.size(); i++) {
                il = (InvoiceLine) invoiceLines.get(i);
                // A line counts only when its type includes the PO check, it has no contract PO,
                // and isExtend is true. Example: lines of 40 and 60 where only the 40 lacks a
                // contract PO give 40.
                if (il.getInvoiceLineType().isIncludePOCheck() && il.getContractPO() == null && il.isExtend()) {
                    amount += il.getAmount();
                }
            }
        } else {
            // A non-zero stored value always wins over the lines.
            amount = this.sumInvoiceLineAmountWithoutPO;
        }

        return amount;
    }

    /**
     * Stores a SETTLEMENT_REJECT_REASON_ code.
     */
    public void setSettlementRejectReason(int settlementRejectReason) {
        this.settlementRejectReason = settlementRejectReason;
    }

    public int getSettlementRejectReason() {
        return this.settlementRejectReason;
    }
}
