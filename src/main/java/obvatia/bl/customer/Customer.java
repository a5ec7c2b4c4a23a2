/*
 * Holds one customer's master data together with the delivery, invoicing, garment and charging
 * settings that other code reads from it, and defines the int codes those settings take and the
 * String keys that name them. Related records are kept in two forms: full business objects set
 * through the plain setters, and lighter DTO values filled by the long constructor or
 * setFieldsOnCustomer, and nothing here keeps the two in step. The few methods with logic derive
 * answers from stored state: delivery days matched by week-day number, special charges filtered by
 * amount or frequency, the scans-on-delivery-note code built and split as bit flags, and active
 * checks against the active and inactive dates. The no-argument constructor applies
 * fillDefaultValues, and writeObject and readObject carry the date fields as longs in one fixed
 * order.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.CityCounty;
import obvatia.bl.billing.CustomerBillingComment;
import obvatia.bl.billing.CustomerSpecialCharge;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.States;
import obvatia.bl.delivery.DeliveryTerm;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.FormLayout;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.plant.ServiceTeam;
import obvatia.bl.product.MISTurnoverSegment;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.scan.LossGraceScheme;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.customer.DTOAddress;
import obvatia.dto.customer.DTOCustomerBillIingInfo;
import obvatia.dto.customer.DTOMasterAccount;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds on PersistentObject's ID constructor, makeCopy and fillDefaultValues hooks. The makeCopy
 * override below casts the superclass copy back to Customer, so that copy must come out as a
 * Customer object or the cast throws ClassCastException.
 */
public class Customer extends PersistentObject {

    /**
     * Values for standardQtyDefinition. The field starts at STD_QTY_DELIVERY through its
     * initializer, which runs in every constructor, including those that skip fillDefaultValues.
     * STANDARD_QTY_DEFINITION_DELIVERY_STANDARDS and STANDARD_QTY_DEFINITION_USAGE_STANDARDS
     * further down carry the same two numbers, 1 and 2.
     */
    public final static int STD_QTY_DELIVERY = 1;
    public final static int STD_QTY_USAGE = 2;

    /**
     * Merchandise codes accepted by isDelivered(int, int): 1 selects linenDeliveryDays, 2
     * garmentDeliveryDays and 5 pwbDeliveryDays. Any other value, 3 and 4 included, makes that
     * method return false without reading any list.
     */
    public final static int LINEN_TYPE = 1;
    public final static int GARMENT_TYPE = 2;
    public final static int PWB_TYPE = 5;

    /**
     * Codes for garmentRentSpecification. fillDefaultValues picks RENT_WEARER_ITEM, and
     * isAllowWearerTotalPrice answers true only for RENT_WEARER_TOTAL (3), RENT_WEARER_SUMMARY (5)
     * and RENT_WEARER_FUNCTION_TOTAL_PRICE (7).
     */
    public final static int RENT_WEARER_ITEM = 1;
    public final static int RENT_WEARER_ITEM_CONDENSED = 2;
    public final static int RENT_WEARER_TOTAL = 3;
    public final static int RENT_PRODUCT = 4;
    public final static int RENT_WEARER_SUMMARY = 5;
    public final static int RENT_WEARER_FUNCTION = 6;
    public final static int RENT_WEARER_FUNCTION_TOTAL_PRICE = 7;

    /**
     * Codes shared by returnLinen and returnGarments; fillDefaultValues sets both to
     * RET_NEXT_VISIT. The numbers are not in order of delay length, for example RET_RETURN_ROUTE
     * is 4 while RET_28_DAYS_DELAY is 6, so compare these codes for equality only, never by size.
     */
    public final static int RET_NEXT_VISIT = 1;
    public final static int RET_NEXT_WEEK = 2;
    public final static int RET_10_DAYS_DELAY = 3;
    public final static int RET_RETURN_ROUTE = 4;
    public final static int RET_14_DAYS_DELAY = 5;
    public final static int RET_28_DAYS_DELAY = 6;
    public final static int RET_ACCORDING_DEL_SCHEME = 7;
    public final static int RET_NEXT_VISIT_INVCLUDING_SAME_DAY = 8;

    /**
     * Codes for outscansort, read and written through getOutScanSort and setOutScanSort.
     * OUTSCANSORT_NO_INFO (0) is both the fillDefaultValues default and the value a constructor
     * that skips that method leaves behind.
     */
    public final static int OUTSCANSORT_NO_INFO = 0;
    public final static int OUTSCANSORT_DEPARTMENT = 1;
    public final static int OUTSCANSORT_BANK_LOCKER = 2;
    public final static int OUTSCANSORT_GARMENT_DISPENSER = 3;
    public final static int OUTSCANSORT_DELIVERY_POINT = 4;
    public final static int OUTSCANSORT_SERVICETEAM = 5;
    public final static int OUTSCANSORT_FINISHINGMETHOD = 6;
    public final static int OUTSCANSORT_SIZE = 7;
    public final static int OUTSCANSORT_BANK_LOCKER_STICKER = 8;
    public final static int OUTSCANSORT_SORT_ADDRESS = 9;
    public final static int OUTSCANSORT_WASHING_PROCESS = 10;

    /**
     * Codes for customerRelated. getRelatedCustomer switches on exactly these six values, mapping
     * each to a customer reference, and returns null for any number outside 0 to 5.
     */
    public final static int CUSTOMERRELATED_NOT_APPLICABLE = 0;
    public final static int CUSTOMERRELATED_THIS = 1;
    public final static int CUSTOMERRELATED_DEBTOR = 2;
    public final static int CUSTOMERRELATED_MASTER = 3;
    public final static int CUSTOMERRELATED_COMMON_CUST = 4;
    public final static int CUSTOMERRELATED_OTHER_CUST = 5;

    /**
     * Codes for splitInvoices; fillDefaultValues sets SPLIT_NONE, which is also the Java default
     * 0.
     */
    public final static int SPLIT_NONE = 0;
    public final static int SPLIT_INVOICEGROUPINGCODE = 1;
    public final static int SPLIT_COSTCENTER = 2;
    public final static int SPLIT_RENT_OTHER = 3;

    /**
     * Payment codes. fillDefaultValues stores PAYMENTTYPE_CASH in paymentMethod and the bare
     * literal 0 in paymentType, which is the same number, so both fields read as cash on a fresh
     * customer.
     */
    public final static int PAYMENTTYPE_CASH = 0;
    public final static int PAYMENTTYPE_CHECK = 1;
    public final static int PAYMENTTYPE_CREDITCARD = 2;
    public final static int PAYMENTTYPE_3EFT = 3;
    public final static int PAYMENTTYPE_4EDI = 4;
    public final static int PAYMENTTYPE_ACCEPTGIRO = 5;
    public final static int PAYMENTTYPE_AUTOM_COLLECTION = 6;
    public final static int PAYMENTTYPE_VIA_PAYBYCUSTOMER = 7;

    /**
     * Codes for rentPeriod; fillDefaultValues chooses RENTPERIOD_IN_ARREAR (0).
     */
    public final static int RENTPERIOD_IN_ARREAR = 0;
    public final static int RENTPERIOD_INADVANCE_CORECT_ADDITIONS_ONLY = 1;
    public final static int RENTPERIOD_INADVANCE_CORECT_ALL = 2;

    /**
     * Codes for chargeRepairs; fillDefaultValues chooses CHARGEREPAIR_NOREPAIR_NOCHARGE (0).
     */
    public final static int CHARGEREPAIR_NOREPAIR_NOCHARGE = 0;
    public final static int CHARGEREPAIR_REPAIR_NOCHARGE = 1;
    public final static int CHARGEREPAIR_REPAIR_CHARGE = 2;

    /**
     * Codes for garmentInsurance laid out as bit flags: repair is 1, loss 2 and residual value 4,
     * and each combined code is their sum, e.g. INSURANCE_REPAIR_AND_LOSS = 1 + 2 = 3,
     * INSURANCE_RESIDUALVALUE_AND_LOSS = 4 + 2 = 6 and the triple code 1 + 2 + 4 = 7. This class
     * only stores the value and never tests the bits.
     */
    public final static int INSURANCE_NOT_APPLICABLE = 0;
    public final static int INSURANCE_REPAIR = 1;
    public final static int INSURANCE_LOSS = 2;
    public final static int INSURANCE_REPAIR_AND_LOSS = 3;
    public final static int INSURANCE_RESIDUALVALUE = 4;
    public final static int INSURANCE_REPAIR_AND_RESIDUALVALUE = 5;
    public final static int INSURANCE_RESIDUALVALUE_AND_LOSS = 6;
    public final static int INSURANCE_REPAIR_AND_LOSS_AND_RESIDUALVALUE = 7;

    /**
     * Codes for emblemspecification; fillDefaultValues picks EMBLEMSPEC_WEARER_DETALIED (1). A
     * constructor that skips that method leaves 0, which matches none of these four.
     */
    public final static int EMBLEMSPEC_WEARER_DETALIED = 1;
    public final static int EMBLEMSPEC_WEARER_SUMARIZED = 2;
    public final static int EMBLEMSPEC_DETALIED = 3;
    public final static int EMBLEMSPEC_SUMARIZED = 4;

    /**
     * Codes for associationType; fillDefaultValues sets ASSCOCIATION_NOT_APPLICABLE (0).
     */
    public final static int ASSCOCIATION_NOT_APPLICABLE = 0;
    public final static int ASSCOCIATION_ASSOC = 1;
    public final static int ASSCOCIATION_AUTONOM_MEMBER_ASSOC = 2;
    public final static int ASSCOCIATION_SEMI_AUTONOM_MEMBER_ASSOC = 3;

    /**
     * Codes for useMasterAccount. Unlike most groups here they start at 1, so the 0 left by
     * Customer(long) or Customer(long, long) matches none of them, and
     * allowNotCustomerContractPriceLists then finds no blocking case and returns true.
     */
    public final static int MASTERACCOUNT_NOT_APPLICABLE = 1;
    public final static int MASTERACCOUNT_ITSELF = 2;
    public final static int MASTERACCOUNT_BELONGS_TO = 3;

    /**
     * Codes for masterAccountRelation, on this customer and on its master account.
     * allowNotCustomerContractPriceLists treats FIXED as blocking outright and FREE as blocking
     * unless other price lists are allowed; NOT_APPLICABLE never blocks.
     */
    public final static int MASTERACCOUNTRELATION_NOT_APPLICABLE = 0;
    public final static int MASTERACCOUNTRELATION_FIXED = 1;
    public final static int MASTERACCOUNTRELATION_FREE = 2;

    /**
     * Codes for ownedContainer; fillDefaultValues sets OWNED_CONTAINER_LAUNDRY (0). Values 1 to 5
     * are numbered in the same order as CUSTOMERRELATED_THIS through CUSTOMERRELATED_OTHER_CUST.
     */
    public final static int OWNED_CONTAINER_LAUNDRY = 0;
    public final static int OWNED_CONTAINER_THIS_CUSTOEMR = 1;
    public final static int OWNED_CONTAINER_BILLTO_CUSTOMER = 2;
    public final static int OWNED_CONTAINER_MASTER_ACCOUNT = 3;
    public final static int OWNED_CONTAINER_COMMON_CUSTOMER = 4;
    public final static int OWNED_CONTAINER_OTHER_CUSTOMER = 5;
    
    /**
     * Codes for ediMethod. fillDefaultValues does not assign ediMethod, so a new customer keeps
     * the Java default 0, EDI_METHOD_NOT_APPLICABLE; the numbering is not contiguous, so do not
     * loop over a range of these values.
     */
    public final static int EDI_METHOD_NOT_APPLICABLE = 0;
    public final static int EDI_METHOD_RIPPLINGER = 1;
    public final static int EDI_METHOD_SEEBERGER = 2;
    public final static int EDI_METHOD_EDI = 3;
    public final static int EDI_METHOD_OIO = 4;
    public final static int EDI_METHOD_OIO_COMPACT = 5;
    public final static int EDI_METHOD_EDI_OIO = 99;

    /**
     * Codes for consignmentNoteLevel. The field is not set by fillDefaultValues, so it starts at
     * 0, CONSIGNMENTNOTELEVEL_NO_CONS_NOTE, until setConsignmentNoteLevel is called.
     */
    public final static int CONSIGNMENTNOTELEVEL_NO_CONS_NOTE = 0;
    public final static int CONSIGNMENTNOTELEVEL_CUSTOMER_LEVEL = 1;
    public final static int CONSIGNMENTNOTELEVEL_DEPARTMENT_LEVEL = 2;
    public final static int CONSIGNMENTNOTELEVEL_DELIVERYPOINT_LEVEL = 3;

    /**
     * Codes for allocationMethod; fillDefaultValues sets ALLOCATIONMETHOD_NO_ALLOCATION (0).
     */
    public final static int ALLOCATIONMETHOD_NO_ALLOCATION = 0;
    public final static int ALLOCATIONMETHOD_WEB_PDA = 1;
    public final static int ALLOCATIONMETHOD_WEB_ORDERED_QTY = 2;

    /**
     * Codes for standardsBasedOn; fillDefaultValues sets STANDARDSBASEDON_MANUAL_ENTRY (0).
     */
    public final static int STANDARDSBASEDON_MANUAL_ENTRY = 0;
    public final static int STANDARDSBASEDON_AVG_PER_WEEK = 1;
    public final static int STANDARDSBASEDON_AVG_PER_DAYOFWEEK = 2;
    /**
     * Same numbers as STD_QTY_DELIVERY and STD_QTY_USAGE, so either pair can be compared with
     * standardQtyDefinition and give the same answer.
     */
    public final static int STANDARD_QTY_DEFINITION_DELIVERY_STANDARDS = 1;
    public final static int STANDARD_QTY_DEFINITION_USAGE_STANDARDS = 2;

    /**
     * Codes for scansondeliverynote laid out as bit flags on a base of 0 (product level): 1 adds
     * the size level, 2 outscans from stock, 4 all outscans and 8 returned to stock. For example
     * 13 = 1 + 4 + 8 is PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS. computeShowOnDeliveryNote builds
     * codes this way, and the five is... switch methods further down each list the eight codes
     * that carry one flag.
     */
    public final static int SCANSONDELIVERYNOTE_QTY_PRD = 0;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE = 1;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK = 2;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK = 3;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_ALLOUTSCANS = 4;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_ALLOUTSCANS = 5;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK_ALLOUTSCANS = 6;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK_ALLOUTSCANS = 7;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK = 8;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK = 9;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK = 10;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK = 11;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_ALLOUTSCANS = 12;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS = 13;
    public final static int SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS = 14;
    public final static int SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS = 15;

    /**
     * Codes for sendInvoiceTo. fillDefaultValues sets SENDINVOICETO_BILLTO_CUSTOMER (1), so a
     * fresh customer does not use the 0 deliver-to code.
     */
    public final static int SENDINVOICETO_DELTO_CUSTOMER = 0;
    public final static int SENDINVOICETO_BILLTO_CUSTOMER = 1;
    public final static int SENDINVOICETO_PAYBY_CUSTOMER = 2;

    /**
     * Codes for customerType, defaulting to CUSTOMER_TYPE_EXTERNAL. The two contract constants
     * after them are a separate pair that reuses 0 and 1, so a 0 or 1 alone does not tell which
     * group it belongs to.
     */
    public final static int CUSTOMER_TYPE_EXTERNAL = 0;
    public final static int CUSTOMER_TYPE_INTERNAL = 1;
    public final static int CUSTOMER_TYPE_INTERNAL_BU = 2;
    public final static int SINGLE_CUSTOMER_CONTRACT = 0;
    public final static int PREDEFINED_CONTRACT = 1;

    /**
     * Codes for poRequired; fillDefaultValues sets PO_OPTIONAL (0).
     */
    public final static int PO_OPTIONAL = 0;
    public final static int PO_MANDATORY = 1;

    /**
     * Codes for variableServices. The field is not set by fillDefaultValues and so starts at 0,
     * VAR_SERV_DO_NOT_ALLOW.
     */
    public final static int VAR_SERV_DO_NOT_ALLOW = 0;
    public final static int VAR_SERV_ALLOW_DO_NOT_CHARGE = 1;
    public final static int VAR_SERV_ALLOW_AND_CHARGE = 2;

    /**
     * Codes used by both scrutinyExcludeCheckBags and scrutinyExcludeCheckDV; fillDefaultValues
     * sets each to SCRUTINY_DO_NOT_EXCLUDE_FROM_SCRUTINY (0).
     */
    public final static int SCRUTINY_DO_NOT_EXCLUDE_FROM_SCRUTINY = 0;
    public final static int SCRUTINY_EXCLUDE_FROM_SCRUTINY = 1;

    /**
     * String name constants. The value, not the constant's name, is what is stored or compared,
     * and the two often differ: BUSSINESSUNIT_ID_DorPorI holds businessunit_id and
     * BUSSINESSUNIT_ID_DorP holds DPbusinessunit_id, so search by value when tracing where a key
     * is used.
     */
    static public final String BUSSINESSUNIT_ID_DorPorIorI = "BUSSINESSUNIT_ID_CUST_Def_or_Proc_or_Inv_or_Intern";
    static public final String BUSSINESSUNIT_ID_DorPorInv = "BUSSINESSUNIT_ID_CUST_Def_or_Proc_or_Inv";
    static public final String BUSSINESSUNIT_ID_DorPorI = "businessunit_id"; // CUST_Def_or_Proc_or_Inv
    static public final String BUSSINESSUNIT_ID_DorI = "DIbusinessunit_id"; // CUST_Def_or_Inv
    static public final String BUSSINESSUNIT_ID_DorP = "DPbusinessunit_id";
    static public final String BUSSINESSUNIT_ID_DorPorInternal = "BUSSINESSUNIT_ID_DorPorInternal";
    static public final String BUSSINESSUNIT_ID_DorP_SR = "DPbusinessunit_id_sr"; // CUST_Def_or_Proc_SR
    static public final String PLANT_ID_DorP = "DPplant_id";
    static public final String PLANT_ID_Default = "DefaultPlant_id";
    static public final String BUSSINESSUNIT_ID_PorI = "PIbusinessunit_id";
    static public final String BUSSINESSUNIT_ID_DorPandPD = "DPbusinessunit_idAndPlantDepartment";
    static public final String BUSSINESSUNIT_ID_P = "processedbu_id";
    static public final String BUSSINESSUNIT_ID_I = "invoicedbu_id";
    static public final String INACTIVE = "inactive"; //field from query
    static public final String CONSOLIDATEDINVOICE = "consolidatedinvoice";
    static public final String HASSURVEYTYPES = "hassurveytype";
    static public final String BUSSINESSUNIT_ID_PorIorDandnotCA = "CPInotCAbusinessunit_id";
    static public final String BUSSINESSUNIT_ID_CAPBUinORDBUforBU = "CAPBUinORDBUforBUbusinessunit_id";
    static public final String EXISTSINSORTBATCHCONTENTS = "ExistsInSortBatchContents";
    static public final String IS_LINKED_TO_WEBUSER = "IsLinkedToWebUser";
    static public final String BUSSINESSUNIT_ID_AndNotCA = "BUSSINESSUNIT_ID_AndNotCA";
    static public final String CUST_ACTIVITIES_INTERNALL_PROCESS_CURRENT_BU =
            "CAinternalprocesssingbu_id";
    // at least one customer activity must be for internal process
    static public final String CUST_ACTIVITIES_INTERNAL_PROCESS =
            "CAinternalProcesssBU_id";
    static public final String CUST_ACTIVITIES_INTERNAL_PROCESS_STAND_ALONE =
            "CAinternalProcesssBU_id_StandAlone";
    // only one customer activity is processed with internal
    static public final String CUST_ACTIVITIES_INTERNAL_OR_PROCESS_BU =
            "CAinternalOrProcesssBU_id";
    static public final String EXIST_CA_PROCESSorINVOICEBUorDEFBUorDEFINVBU =
            "EXIST_CA_PROCESSorINVOICEBUorDEFBUorDEFINVBU";
    static public final String MAINORDEREXPECTEDDELIVERYDATE = "MAINORDEREXPECTEDDELIVERYDATE";
    static public final String SUPPRESSPRINTDELNOTE = "SUPPRESSPRINTDELNOTE";
    static public final String SUPPRESSPRINTDELNOTEBATCH = "SUPPRESSPRINTDELNOTEBATCH";

    /**
     * Keys whose values are mostly the lower-case label of the matching setting, e.g. NAME is name
     * and PHONENO is phoneno. Some differ from the field name in this class, such as ACTIVE with
     * active_YN, LEGACYCUSTOMERNUMBER with legacycode and DEBTORNUMBER with debtor.
     */
    static public final String CUSTOMER_LINK_ID = "customer_link_id";
    static public final String CUSTOMERNUMBER = "customernumber";
    static public final String NAME = "name";
    static public final String PHONENO = "phoneno";
    static public final String FAXNO = "faxno";
    static public final String ADDITIONALNAME = "additionalname";
    static public final String EMAIL = "email";
    static public final String DATEACTIVE = "dateactive";
    static public final String DATEINACTIVE = "dateinactive";
    static public final String SEARCHNAME = "searchname";
    static public final String DEFAULTBUSINESSUNIT_ID = "defaultbu_id";
    static public final String MASTERACCOUNT = "masteraccount";
    static public final String MASTERACCOUNT_ID = "masteraccount_id";
    static public final String LEGALNAME = "legalname";
    static public final String SICCODE = "siccode";
    static public final String OCCUPANCYFROMSTOCKCOUNT = "occupancy_from_stock";
    static public final String REMARK = "remark";
    static public final String LEGACYCUSTOMERNUMBER = "legacycode";
    static public final String MASTERACCOUNTNUMBER = "masteraccountnumber";
    static public final String DEBTORNUMBER = "debtor";
    static public final String DEFAULTBUSINESSUNIT_CODE = "defaultbu";
    static public final String DEFAULTBUSINESSUNIT_DESC = "defaultbudesc";
    static public final String MARKETSEGMENT_CODE = "marketsegment";
    static public final String SALESAREA_CODE = "salesarea";
    static public final String CURRENCY_CODE = "currency";
    static public final String COUNTRY_CODE = "country";
    static public final String LANGUAGES_CODE = "language";
    static public final String COMMUNICATIONMETHOD_CODE = "communicationmethod";
    static public final String SOILCOUNT = "soilcount";
    static public final String DNL_CODE = "deliverynote_layout";
    static public final String FORMLAYOUT_CODE = "consignmentnote";
    static public final String CONSIGNMENTNOTELEVEL = "consignmentlevel";
    static public final String INTERNETORDERING = "internet_ordering";
    static public final String IMPORTOCCUPANCYHHT = "import_occupancy";
    static public final String RETURNLINEN = "returnlinen";
    static public final String RETURNGARMENTS = "returngarments";
    static public final String CODEGARMENTSUNIQUELY = "codegarmentsuniquely";
    static public final String LOCKERMANAGEMENT = "lockermanagement";
    static public final String USESGARMENTDISPENSER = "usesgarmentdispenser";
    static public final String SWINGSUITDELIVERY = "swingsuitdelivery";
    static public final String GARMENTRENTSPECIFICATION = "garmentrentspecification";
    static public final String CHARGEREPAIRS = "chargerepairs";
    static public final String DAYSNOPREPCHARGE = "daysnoprepcharge";
    static public final String DAYSSPECIALGRADE = "daysspecialgrade";
    static public final String SERVICETEAM_CODE = "serviceteam";
    static public final String STANDARDQTYDEFINITION = "standardqtydefinition";
    static public final String CORRECTSHORTAGES = "correctshortages";
    static public final String CORRECTOVERDELIVERIES = "correctoverdeliveries";
    static public final String ACTIVE = "active_YN";
    static public final String INVL_CODE = "invoicelayout";
    /**
     * The numbered 1 and 2 variants of the invoice keys (layout, copies, minimum amount, taxable,
     * payment type, frequency, cluster, split) exist only as keys; this class stores a single
     * field for each of those settings.
     */
    static public final String INVL_CODE1 = "invoicelayout1";
    static public final String INVL_CODE2 = "invoicelayout2";
    static public final String INVOICECOPIES = "invoicecopies";
    static public final String INVOICECOPIES1 = "invoicecopies1";
    static public final String INVOICECOPIES2 = "invoicecopies2";
    static public final String MINIMUMINVOICEAMOUNT = "mininvoiceamount";
    static public final String MINIMUMINVOICEAMOUNT1 = "mininvoiceamount1";
    static public final String MINIMUMINVOICEAMOUNT2 = "mininvoiceamount2";
    static public final String TAXABLE = "taxable";
    static public final String TAXABLE1 = "taxable1";
    static public final String TAXABLE2 = "taxable2";
    static public final String TAXEXEMPTCODE = "taxexemptcode";
    static public final String TAXEXEMPTCERTIFICATEDOCUMENT = "taxexemptcertificatedocument";
    static public final String PAYMENTMETHOD = "paymentmethod";
    static public final String CONSOLIDATEDINVOICES = "consolidatedinvoices";
    static public final String PAYMENTTYPE = "paymenttype";
    static public final String PAYMENTTYPE1 = "paymenttype1";
    static public final String PAYMENTTYPE2 = "paymenttype2";
    static public final String STATES_NAME = "states";
    static public final String COUNTY_NAME = "countytax";
    static public final String CITY_NAME = "citytax";
    static public final String CUSTOMERMARKINGGARMENT = "markinggarment";
    static public final String INVOICEFREQUENCY_ID = "invoicefrequency";
    static public final String INVOICEFREQUENCY_ID1 = "invoicefrequency1";
    static public final String INVOICEFREQUENCY_ID2 = "invoicefrequency2";
    static public final String INVOICEFREQUENCYPERACTIVITY = "INVOICEFREQUENCYPERACTIVITY";
    static public final String DEBTOR_ID = "debtorID";
    static public final String CODELABEL_DESCRIPTION = "codelabellayout";
    static public final String NAMELABEL_DESCRIPTION = "namelabellayout";
    static public final String ALLOWPREPCHARGEPERTEMPLATE = "allowprepchargepertemplate";
    static public final String EMBLEMSPECIFICATION = "emblemspecification";
    static public final String ALLOWNEGATIVESTOCKCOUNT = "allownegativestockcount";
    static public final String OUTSCANSORT = "outscansort";
    static public final String CHARGEWASHFIRSTISSUE = "chargeWashFirstIssue";
    static public final String ALLOWAUTOMATICSALES = "allowAutomaticSales";
    static public final String CUSTOMERRELATED = "customerRelated";
    static public final String CHARGERESIDUALVALUE = "chargeResidualValue";
    static public final String INVOICECLUSTER = "invoicecluster";
    static public final String INVOICECLUSTER1 = "invoicecluster1";
    static public final String INVOICECLUSTER2 = "invoicecluster2";
    static public final String RENTPERIOD = "rentperiod";
    static public final String SPLITINVOICES = "splitinvoices";
    static public final String SPLITINVOICES1 = "splitinvoices1";
    static public final String SPLITINVOICES2 = "splitinvoices2";
    static public final String VATNUMBER = "vatnumber";
    static public final String CHAIN = "chain";
    static public final String GARMENTINSURANCE = "garmentinsurance";
    static public final String ILNNUMBER = "ilnnumber";
    static public final String USESBUNDLES = "usesbundles";
    static public final String LASTSURVEYDATE = "lastsurveydate";
    static public final String SURVEYFREQUENCY = "surveyfrequency";
    static public final String EXTRANAME1 = "extraname1";
    static public final String EXTRANAME11 = "extraname11";
    static public final String EXTRANAME12 = "extraname12";
    static public final String EXTRANAME2 = "extraname2";
    static public final String EXTRANAME21 = "extraname21";
    static public final String EXTRANAME22 = "extraname22";
    static public final String SCANSONDELIVERYNOTE = "SCANSONDELIVERYNOTE";
    static public final String ASSOCIATIONTYPE = "associationType";
    static public final String DIRECTINVDELIVERIES = "directinvdeliveries";
    static public final String DIRECTINVCLEANWEIGHTS = "directinvcleanweights";
    static public final String DIRECTINVSOILWEIGHTS = "directsoilweights";
    static public final String DIRECTINVMINIMUMAMOUNT = "directinvminiumamount";
    static public final String DIRECTINVSALESNOTES = "directInvSalesNotes";
    static public final String USECOVERPAGE = "usecoverpage";
    static public final String BULKDELIVERY = "bulkdelivery";
    static public final String OWNEDCONTAINER = "ownedcontainer";
    static public final String EDIMETHOD = "EDIMETHOD";
    static public final String DELNOTEFORBULKPUTUPITEMS = "delnoteforbulkputupitems";
    static public final String PASSERBYCUSTOMER = "passerbycustomer";
    static public final String CLUSTER = "cluster_id";
    static public final String MISTURNOVERSEGMENT = "misturnoversegment";
    static public final String MISTURNOVERSEGMENT_CODE = "misturnoversegment_code";
    static public final String DEPOSITSTOCKALLOWED = "depositStockAllowed";
    static public final String SEASONAUTOFLAGALLOWED = "seasonautoflagallowed";
    static public final String SIGNATUREREQUIRED = "signaturerequired";
    static public final String WEEKLYMININVAMOUNT = "weeklyMinInvAmount";
    static public final String OUTSCANCONFIRMWEARERCHNG = "outscanconfirmwearerchng";
    static public final String FLATRATEDTYPECHARGE = "flatratedtypecharge";
    static public final String INSCANBASEDFORECAST = "inscanbasedforecast";
    static public final String LOADINGPROGRAM = "loadingprogram";
    static public final String DELIVERYNOTEWITHPRICES = "deliverynotewithprices";
    static public final String AUTOLOADPACKING = "autoloadpacking";
    static public final String CHARGEPRECHARGES = "chargeprecharges";
    static public final String CHARGERESTOCKINGFEE = "chargerestockingfee";
    static public final String CHARGESTOCKCHARGE = "chargestockcharge";
    static public final String PLANTDEPARTMENT = "plantdepartment";
    static public final String PLANTDEPARTMENT_ID = "plantdepartment_id";
    static public final String CHARGELOSSCHARGE = "chargelosscharge";
    static public final String NATIONALACCOUNT = "nationalaccount";
    static public final String ALTERNATESORTING = "alternatesorting";
    static public final String INHERITMAPRICELIST = "inheritmapricelist";
    static public final String RESTRICTONMAPRODUCTS = "restrictonmaproducts";
    static public final String LOSTDATE = "lostDate";
    static public final String CONTRACTWEEKSLEFT = "contractWeeksLeft";
    static public final String LOSTREVENUEAMOUNT = "lostRevenueAmount";
    static public final String CHARGEREPAIRCOG = "chargerepaircog";
    static public final String COMPLETNESSCHECKCONTAINER = "completnessCheckContainer";
    static public final String ALLOCATIONMETHOD = "allocationmethod";
    static public final String COGALLOWEDONLYPLPC = "cogallowedonlyplpc";
    static public final String STANDARDSBASEDON = "standardsbasedon";
    static public final String COMMONCUSTOMER = "COMMONCUSTOMER";
    static public final String COMMONCUSTOMER2 = "COMMONCUSTOMER2";
    static public final String COMMONCUSTOMERNUMBER = "COMMONCUSTOMERNUMBER";
    static public final String COCNUMBER = "COC#";
    static public final String PNNUMBER = "PN-Site";
    static public final String USEWEARERGARMENTSBUDGET = "useWearerGarmentsBudget";
    static public final String ALLOWOTHERCONTRACTS = "allowOtherContracts";
    static public final String ALLOWOTHERPRICELISTS = "allowOtherPricelists";
    static public final String MASTERACCOUNTRELATION = "masterAccountRelation";
    static public final String INFORMPRICEUPDATE = "INFORMPRICEUPDATE";
    static public final String PAYBYCUSTOMER = "paybycustomer";
    static public final String COMMONCUSTOMERNR = "commoncustomernr";
    static public final String CONTACTPERSONNAME = "contactpersonname";
    static public final String CONTACTPERSONPHONE = "contactpersonphone";
    static public final String SECONDLANGUAGE = "secondlanguage";

    /**
     * Codes for insurancePriceType; fillDefaultValues sets INSURANCE_PRICE_TYPE_CUST (0).
     */
    public final static int INSURANCE_PRICE_TYPE_CUST = 0;
    public final static int INSURANCE_PRICE_TYPE_PRODUCT = 1;
    
    /**
     * Int selectors 1 to 3 for common customer, bill-to customer and master account overviews; no
     * field in this class stores them.
     */
    static public final int CUST_OVERVIEW_COMMON_CUST = 1;
    static public final int CUST_OVERVIEW_BILL_TO_CUST= 2;
    static public final int CUST_OVERVIEW_MASTER_ACC= 3;

    static public final String PRICECONCERNCODE = "priceconcerncode";
    static public final String INVOICECOUPLINGCODE = "invoicecouplingcode";

    static public final String CHAINNAME = "chainname";
    static public final String CUSTOMERTYPE = "customertype";

    static public final String STOCKROOMCODE = "stockroomcode";
    static public final String STOCKROOMNAME = "stockroomname";

    static public final String SOLDTOCUSTOMER = "soldtocustomer";
    static public final String BILLTOCUSTOMER = "billtocustomer";

    static public final String CUSTOMERCLUSTER = "customercluster";

    static public final String MININVOICEAMOUNTTOBEREACHED = "MinInvoiceAmountToBeReached";
    static public final String SPLITINVOICESPERACTIVITY = "SplitInvoicesPerActivity";

    static public final String PAYMENTTERMSCODE = "PaymentTermsCode";
    
    static public final String SERV_EMP_NO = "servEmpNo";
    static public final String SERV_EMP_NAME = "servEmpName";

    static public final String CONTRACTUSAGE = "contractusage";
    static public final String SALESEMPLNUMBER1 = "SALESEMPLNUMBER1";
    static public final String SALESEMPLNUMBER10 = "SALESEMPLNUMBER10";
    static public final String SALESEMPLNUMBER2 = "SALESEMPLNUMBER1";
    static public final String SALESEMPLNAME1 = "SALESEMPLNAME1";
    static public final String SALESEMPLNAME2 = "SALESEMPLNAME2";
    
    static public final String CRMCUSTOMERNUMBER = "CRMCUSTOMERNUMBER";
    
    static public final String VARIABLESERVICES = "VARIABLESERVICES";
    static public final String CUSTOMERRANKING_ID = "CUSTOMERRANKING_ID";
    static public final String EXPORTDELNOTEINFO = "EXPORTDELNOTEINFO";

    static public final String QUALITYGRADE = "QUALITYGRADE";
    
    static public final String CUSTOMER_LCT_TRANSACTION = "KLM";
    static public final String CUSTOMER_ISSUE_BAG_CONTENTS = "KLM";

    static public final String DEFAULTINVOICEBUSINESSUNIT_CODE = "defaultinvoicebu";
    static public final String DEFAULTINVOICEBUSINESSUNIT_ID = "defaultinvoicebu_id";

    static public final String CONSIGNMENTNOTETOEMAIL = "CONSIGNMENTNOTETOEMAIL";

    public static final String LABELCOLOR = "LABELCOLOR";
    public static final String INTERNALCALCPERCENTAGELOG = "INTERNALCALCPERCENTAGELOG";
    public static final String INTERNALCALCPERCENTAGECOG = "INTERNALCALCPERCENTAGECOG";
    public final static String PRINTLOADOPTIMIZERDOCUMENT = "PRINTLOADOPTIMIZERDOCUMENT";
    public static final String DELIVERYTERM_CODE = "DELIVERYTERMCODE";
    public static final String DELIVERYTERMDESCRIPTION = "DELIVERYTERMDESCRIPTION";
    public static final String ALLOWPARTIALINVOICING = "ALLOWPARTIALINVOICING";
    public static final String ALLOWCHARGERETURNRENT = "ALLOWCHARGERETURNRENT";
    public static final String RETURNRENTWEEKS = "RETURNRENTWEEKS";
    public static final String ALLOWCHARGEMINRENT = "ALLOWCHARGEMINRENT";
    public static final String MINRENTWEEKS = "MINRENTWEEKS";
    public static final String PREWASHFORGARMENTS = "PREWASHFORGARMENTS";
    public final static String PO_REQUIRED = "porequired";
    public final static String CUSTOMER_SUBCONTRACTOR = "subcontractor";
    public final static String CUSTOMER_SUBCONTRACT_PARTNER = "competitor_id";
    
    /**
     * Codes for phasedDeliveryWO and phasedDeliverySalesNotes. Neither field is set in
     * fillDefaultValues, so both start at 0, their DEFAULT_NO value.
     */
    public static final int PHASED_DELIVERY_WO_DEFAULT_NO = 0;
    public static final int PHASED_DELIVERY_WO_DEFAULT = 1;
    public static final int PHASED_DELIVERY_WO_NEVER_ALLOWED = 2;
    public static final int PHASED_DELIVERY_SN_DEFAULT_NO = 0;
    public static final int PHASED_DELIVERY_SN_DEFAULT = 1;
    public static final int PHASED_DELIVERY_SN_NEVER_ALLOWED = 2;

    /**
     * Codes for linenOrderingMethod; fillDefaultValues sets LINENORDERINGMETHOD_STANDARD (0).
     */
    public static final int LINENORDERINGMETHOD_STANDARD = 0;
    public static final int LINENORDERINGMETHOD_LINENDELIVERYSTABILIZER = 1;

    /**
     * Codes for chargeLossForPoolItems; fillDefaultValues sets CHARGELOSSFORPOOLITEMS_NA (0).
     */
    public static final int CHARGELOSSFORPOOLITEMS_NA = 0;
    public static final int CHARGELOSSFORPOOLITEMS_CHARGE = 1;

    static public final String TARGETACCOUNT = "TARGETACCOUNT";

    public final static int LOCKER_MAIN_NOTAVAILABLE = 1;
    public final static int LOCKER_MAIN_ISMAINCUSTOMER = 2;
    public final static int LOCKER_MAIN_BELONGSTOCUSTOMER = 3;
    public final static String MAIN_LOCKER_CUSTOMER = "MAIN_LOCKER_CUSTOMER";
    public final static String MAIN_LOCKER_CUSTOMER_TYPE = "MAIN_LOCKER_CUSTOMER_TYPE";
    
    public final static String SORT_CUSTOMER = "SORT_CUSTOMER";
    /**
     * Holds the upper-case form of the same words as TAXEXEMPTCERTIFICATEDOCUMENT, whose value is
     * lower case, so the two keys are different strings and do not match each other in a
     * case-sensitive comparison.
     */
    public final static String CERTIFICATE = "TAXEXEMPTCERTIFICATEDOCUMENT";
    public final static String CERTIFICATERECDATE = "TAXEXEMPTCERTIFICATERECEIVED";

    /**
     * Codes for garmentBatchSorting; fillDefaultValues sets GARMENTBATCHSORTING_NOSORTING (0).
     */
    public final static int GARMENTBATCHSORTING_NOSORTING = 0;
    public final static int GARMENTBATCHSORTING_DEPARTMENT = 1;
    public final static int GARMENTBATCHSORTING_DELIVERYPOINT = 2;
    public final static int GARMENTBATCHSORTING_CUPBOARD_LOCKER = 3;
    public final static int GARMENTBATCHSORTING_WEARERNUMBER = 4;
    public final static int GARMENTBATCHSORTING_PRODUCT_SIZE = 5;
    public final static int GARMENTBATCHSORTING_PRODUCT = 6;
    public final static int GARMENTBATCHSORTING_SIZE = 7;

    /**
     * Byte codes for the byte fields allowChargeReturnRent and allowChargeMinRent, both of which
     * fillDefaultValues sets to NO_CHARGE. Being byte constants they can be passed to the byte
     * setters without a cast.
     */
    public static final byte ALLOWCHARGERETURNRENT_NO_CHARGE = 0;
    public static final byte ALLOWCHARGERETURNRENT_CHARGE = 1;

    public static final byte ALLOWCHARGEMINRENT_NO_CHARGE = 0;
    public static final byte ALLOWCHARGEMINRENT_CHARGE = 1;

    /**
     * Codes for cgpSortDefinition; fillDefaultValues sets CGPSORTDEFINTION_CUSTOMER (0).
     */
    public final static int CGPSORTDEFINTION_CUSTOMER = 0;
    public final static int CGPSORTDEFINTION_DEPARTMENT = 1;
    public final static int CGPSORTDEFINTION_CUPBOARD = 2;
    public final static int CGPSORTDEFINTION_CUPBOARD_LOCKER = 3;
    public final static int CGPSORTDEFINTION_WEARERNUMBER = 4;
    public final static int CGPSORTDEFINTION_WEARERNAME = 5;
    public final static int CGPSORTDEFINTION_PRODUCT = 6;
    public final static int CGPSORTDEFINTION_PRODUCTSIZE = 7;

    /**
     * Byte codes for the byte fields cgpSeal and cgpContainer; fillDefaultValues sets both to
     * their 0 value.
     */
    public static final byte CGP_NO_SEAL = 0;
    public static final byte CGP_SEAL = 1;

    public static final byte CGP_NO_CONTAINER_CUSTOMER = 0;
    public static final byte CGP_CONTAINER_CUSTOMER = 1;

    /**
     * Byte codes although preWashForGarments is an int; the byte widens on assignment, so
     * fillDefaultValues stores PREWASHFORGARMENTS_NOT_APPLICABLE without a cast, and
     * setPreWashForGarments accepts these constants directly.
     */
    public final static byte PREWASHFORGARMENTS_NOT_APPLICABLE = 0;
    public final static byte PREWASHFORGARMENTSPRE_WASH_GARMENTS = 1;

    public final static String BONUSPAIDTO = "BONUSPAIDTO";
    public final static String BONUSCUSTOMER_ID = "BONUSCUSTOMER_ID";
    public final static String BONUS = "BONUS";
    public final static String BONUSINTERVAL = "BONUSINTERVAL";
    public final static String BONUSPAYABLE = "BONUSPAYABLE";
    
    public final static String OTHERCUSTOMER = "OTHERCUSTOMER_ID";
    public final static String OTHERCUSTOMERNUMBER = "OTHERCUSTOMERNUMBER";

    /**
     * Keys for the EDI info code and description and four identifier and value pairs. Only the
     * four values have fields here, ediValue1 to ediValue4, which fillDefaultValues sets to empty
     * strings.
     */
    public static final String EDI_INFO_CODE="ediinfocode";
    public static final String EDI_INFO_DESCRIPTION="ediinfodescription";
    public static final String EDI_IDENTIFIER_1 = "ediidentifier1";
    public static final String EDI_IDENTIFIER_2 = "ediidentifier2";
    public static final String EDI_IDENTIFIER_3 = "ediidentifier3";
    public static final String EDI_IDENTIFIER_4 = "ediidentifier4";
    public static final String EDI_VALUE_1 = "edivalue1";
    public static final String EDI_VALUE_2 = "edivalue2";
    public static final String EDI_VALUE_3 = "edivalue3";
    public static final String EDI_VALUE_4 = "edivalue4";

    public static final String DELIVERYADDRESS_ZIPCODE = "deliveryaddress.zipcode";
    public static final String DELIVERYADDRESS_CITY = "deliveryaddress.city";
    public static final String DELIVERYADDRESS_STREET = "deliveryaddress.street";
    public static final String DELIVERYADDRESS_STREET2 = "deliveryaddress.street2";
    public static final String DELIVERYADDRESS_STATE = "deliveryaddress.state";
    
    public static final String RECEIVEFROMLAUNDRYSCAN = "receivefromlaundryscan";
    public static final String SENDTOLAUNDRYSCAN = "sendtolaundryscan";
    
    public final static int REPAIR_SUMMARIZED_LOGCOG = 0;
    public final static int REPAIR_SUMMARIZED_REPAIRTYPE = 1;
    public final static int REPAIR_DETAILED_WEARER = 2;
    public static final byte ALLOWCHARGEAMORTIZED_NO_CHARGE = 0;
    public static final byte ALLOWCHARGEAMORTIZED_CHARGE = 1;
    
    /**
     * Codes for subcontractor; fillDefaultValues sets CUSTOMER_HAS_NOSUBCONTRACTOR and clears
     * subcontractPartner to null at the same time.
     */
    public static final int CUSTOMER_HAS_NOSUBCONTRACTOR = 0;
    public static final int CUSTOMER_HAS_SUBCONTRACTOR = 1;
    
    public final static int DO_NOT_FILTER_ON_BUSINESS_UNIT = 0;
    public final static int DO_FILTER_ON_BUSINESS_UNIT = 1;

    /**
     * Customer number, kept apart from the persistent ID held by PersistentObject;
     * makeCustomerLink and toString both copy it, and fillDefaultValues resets it to 0.
     */
    private long number;
    private String name;
    private String legalName;
    private String searchName;
    private String phoneNo;
    private String faxNo;
    private String eMail;
    /**
     * Transient, so defaultWriteObject skips it; writeObject and readObject carry it as the first
     * of the extra longs.
     */
    private transient java.sql.Date dateActive;

    /**
     * Transient like dateActive and carried second among the longs. fillDefaultValues sets it to
     * ABSUtil.getABSMaxDate, so a new customer has no end to its active range.
     */
    private transient java.sql.Date dateInactive;

    /**
     * Plain flag. isActive returns it alone, while isActiveAlsoConsideringDates,
     * isActiveAlsoConsideringInactiveDate and isDisplayInactive combine it with the dates.
     */
    private boolean active;
    private String sicCode;
    private String remark;
    private String legacyCustomerNumber;
    private boolean occupancyFromStockCount;
    /**
     * Full related objects set through the plain setters. The dto... fields further down hold the
     * same relations in lighter form, loaded separately; setting one form does not update the
     * other.
     */
    private Currency theCurrency;
    /**
     * Returned as a Customer by getRelatedCustomer, so Debtor must be a Customer subtype; the same
     * holds for MasterAccount on the next line.
     */
    private Debtor theDebtor;
    private MasterAccount theMasterAccount;
    private Language theLanguage;
    private Country theCountry;
    private SalesArea theSalesArea;
    private MarketSegment theMarketSegment;
    private Address invoiceAddress;
    private Address visitAddress;
    private Address mailAddress;
    private boolean soilCount;
    private FormLayout deliveryNoteLayout;
    private FormLayout consignmentNoteLayout;
    /**
     * Holds a CONSIGNMENTNOTELEVEL_* code.
     */
    private int consignmentNoteLevel;
    private boolean internetOrdering;
    private boolean importOccupancyHHT;
    private CustomerInternetOptions customerInternetOptions;
    private CustomerEnvInfo customerEnvInfo;
    /**
     * returnLinen and returnGarments each hold a RET_* code.
     */
    private int returnLinen;
    private int returnGarments;
    private boolean codeGarmentsUniquely;
    private boolean lockerManagement;
    private boolean usesGarmentDispenser;
    private boolean swingSuitDelivery;
    /**
     * Holds a RENT_* code, tested by isAllowWearerTotalPrice.
     */
    private int garmentRentSpecification;
    private int chargeRepairs;
    /**
     * Short day counts; fillDefaultValues resets both to 0.
     */
    private short daysNoPrepCharge;
    private short daysSpecialGrade;
    private ServiceTeam serviceTeam;
    private QualityGrade firstDaysGrade;
    private QualityGrade firstIssueGrade;
    private QualityGrade qualityGrade;

    /**
     * These three initializers run in every constructor, so even Customer(long) and Customer(long,
     * long), which skip fillDefaultValues, start with delivery standards and both corrections
     * switched on.
     */
    private int standardQtyDefinition = STD_QTY_DELIVERY;
    private boolean correctShortages = true;
    private boolean correctOverDeliveries = true;
    //Governs the BillingInvoiceHeader data
    private FormLayout invoiceLayout;
    /**
     * Set to 1 by fillDefaultValues; constructors that skip that method leave 0.
     */
    private int invoiceCopies;
    /**
     * Base amount. getMinimumInvoiceAmount(InvoiceHeader) multiplies it by the weeks covered when
     * weeklyMinInvAmount is on, while the no-argument getter returns it unchanged.
     */
    private double minimumInvoiceAmount;
    private boolean taxable;
    /** taxExemptCode is text wich a customer shows at a customs officer when exported */
    private String taxExemptCode;
    /**
     * Takes a PAYMENTTYPE_* code; fillDefaultValues stores PAYMENTTYPE_CASH here.
     */
    private int paymentMethod;
    private int paymentType;
    private States states;
    private CityCounty countyTaxAuthority;
    private CityCounty cityTaxAuthority;
    private String markingGarment;
    private InvoiceFrequency invoiceFrequency;
    private LabelLayout codeLabelLayout;
    private LabelLayout nameLabelLayout;
    private boolean allowprepChargePerTemplate;
    /**
     * Holds an EMBLEMSPEC_* code.
     */
    private int emblemspecification;
    private boolean allowNegativeStockCount;
    private int outscansort;
    private boolean chargeWashFirstIssue;
    private boolean allowAutomaticSales;
    /** customerRelated: 
     *  0 (CUSTOMERRELATED_NOT_APPLICABLE): no customer is related (the default value)
     *  1 (CUSTOMERRELATED_THIS): this customer is related
     *  2 (CUSTOMERRELATED_DEBTOR): the debtor is related
     *  3 (CUSTOMERRELATED_MASTER): the masteraccount is related
     *  4 (CUSTOMERRELATED_COMMON_CUST): the common customer is related
     *  5 (CUSTOMERRELATED_OTHER_CUST): the other customer is related
     */
    private int customerRelated;
    private boolean chargeResidualValue;
    private ArrayList deliverySchemes;
    private Cluster invoiceCluster;
    /**
     * List of CustomersPerCluster entries; makeCopy rebuilds it for the copy from copied entries.
     */
    private ArrayList allCustomersPerCluster;
    private int rentPeriod;
    private int splitInvoices;
    private String vatNumber;
    private ArrayList codeLabelLayoutPrices;
    private ArrayList nameLabelLayoutPrices;
    private ArrayList customerLabelLayoutPrices;
    private ArrayList prepChargePrices;
    private ArrayList customerServiceCostsPrice;
    private Chain chain;
    /**
     * Holds one of the INSURANCE_* bit-flag codes.
     */
    private int garmentInsurance;
    private ArrayList insurancePrices;
    private long ilnNumber;
    private boolean usesBundles;
    private int nrActiveDepartments;
    /**
     * Stored separately from usesBundles; both start true in fillDefaultValues and nothing here
     * copies one into the other.
     */
    private boolean prevUsesBundles;
    private String extraname1;
    private String extraname2;
    /**
     * Holds a bit-flag SCANSONDELIVERYNOTE_* code, read by the five switch methods and produced by
     * computeShowOnDeliveryNote.
     */
    private int scansondeliverynote;
    private ArrayList restockingFeePrices;
    private int associationType;
    private boolean directInvDeliveries;
    private boolean directInvCleanWeights;
    private boolean directInvSoilWeights;
    private boolean directInvSalesNotes;
    private double directInvMinimumAmount;
    private boolean useCoverPage;
    private boolean bulkDelivery;
    /**
     * Holds an OWNED_CONTAINER_* code.
     */
    private int ownedContainer;
    /**
     * Holds an EDI_METHOD_* code; not set by fillDefaultValues.
     */
    private int ediMethod;
    private int insurancePriceType;
    private boolean passerByCustomer;
    private int delnoteForBulkputupItems;
    private long custInterfaceID;
    private String custABSDelInterface;
    /**
     * Read and written as the customer interface record number through getCustInterfaceRecNum and
     * setCustInterfaceRecNum.
     */
    private long recNum;
    private boolean suppressPrintDelNote;
    private boolean suppressPrintDelNoteBatch;
    private String soldToCustomer;
    private String billToCustomer;
    private double minInvoiceAmountToBeReached;
    private boolean splitInvoicesPerActivity;
    private String contactPersonName;
    private boolean exportDelNoteInfo;
    private boolean chargeServiceCosts;
    private String labelColor;
    private boolean printTaxOnAppendix;
    private boolean addedNewLinenDeliveryDay;
    private boolean addedNewGarmentDeliveryDay;
    private boolean notChargeOutstandingLoans;
    /**
     * Full business unit objects; dtoBU and dtoInvoiceBU further down are their separately loaded
     * DTO forms, filled by setFieldsOnCustomer.
     */
    private BusinessUnit defaultBU;
    private BusinessUnit defaultInvoiceBU;
    private CommunicationMethod theCommunicationMethod;
    /**
     * Stays null only when the object is built by Customer(long, long); the other constructors,
     * setFieldsOnCustomer and fillDefaultValues each put a fresh empty list here, and the add and
     * remove methods need it non-null.
     */
    private ArrayList customerActivities = null;
    private String crmCustomerNumber;
    private ArrayList stockChargePrices;
    private MISTurnoverSegment misTurnoverSegment;
    private boolean depositStockAllowed;
    private boolean seasonAutoflagAllowed;
    private boolean signatureRequired;
    private boolean weeklyMinInvAmount;
    private boolean outscanconfirmwearerchng;
    private boolean flatRatedTypeCharge;
    private boolean inscanbasedforecast;
    private String loadingProgram;
    private boolean deliveryNoteWithPrices;
    private boolean autoLoadPacking;
    private boolean chargePreCharges;
    private boolean chargeRestockingFee;
    private boolean chargeStockCharge;
    private CustomerResidentialSettings customerResidentialSettings;
    /**
     * Null until set; isDeliveredPWBOnDate then answers false, while isDelivered(day, PWB_TYPE)
     * iterates it directly and needs it set.
     */
    private ArrayList pwbDeliveryDays;
    private PlantDepartment plantDepartment;
    private boolean chargeLossCharge;
    private NationalAccount nationalAccount;
    private boolean alternateSorting;
    private boolean informationChanged;
    private boolean inheritMAPriceList;
    private boolean restrictOnMAProducts;
    /**
     * Transient; carried as the third long by writeObject and readObject.
     */
    private transient java.sql.Date lostDate;

    private long contractWeeksLeft;
    private double lostRevenueAmount;
    private int chargeRepairCog;
    private boolean completnessCheckContainer;
    private int allocationMethod;
    private boolean cOGAllowedOnlyPLPC;
    /**
     * Read through the method addCogPrice(), which shares this field's name instead of using an is
     * or get prefix.
     */
    private boolean addCogPrice;
    private int standardsBasedOn;
    private String cocNumber;
    private String pnNumber;
    private Employee serviceEmployee;
    private Customer commonCustomer;
    private boolean bonusAgreement;
    private AcquisitionCode acquisitionCode;
    private CustomerRanking customerRanking;
    private ArrayList allVisitingMonths;
    private long tdcCode;
    private boolean useWearerGarmentsBudget;
    /**
     * Holds a SENDINVOICETO_* code.
     */
    private int sendInvoiceTo;
    private boolean bNewCRMInterface;
    private int linenOrderingMethod;
    private Timestamp exportDateFin;
    private boolean allowOtherPriceLists;
    private boolean allowOtherContracts;
    /**
     * Holds a MASTERACCOUNTRELATION_* code, consulted when this customer is its own master
     * account.
     */
    private int masterAccountRelation;
    private String priceConcernCode;
    private String invoiceCouplingCode;
    /**
     * Transient; newCutOffDate is the fourth long and addFlagStartDate, two lines down, the fifth.
     */
    private transient java.sql.Date newCutOffDate;
    private LostBusiness lostBusiness;
    private transient java.sql.Date addFlagStartDate;
    private int customerType;
    private StockRoom orderingStockRoom;
    private int contractPeriod;
    private int prolongationPeriod;
    private int cancelAdvancePeriod;
    private int contractUsage;
    private int variableServices;
    private CustomerEDIInfo customerEDIInfo;

    // values loaded as DTOs
    private DTOMasterAccount dtoDebtor;
    private DTOMasterAccount dtoMa;
    private DTOCustomerBillIingInfo dtoCBU;

    private DTOCode dtoBU;
    private DTOCode dtoMarketSegment;
    private DTOCode dtoSalesArea;
    private DTOCode dtoCurrency;
    private DTOCode dtoLanguage;
    private DTOCode dtoCommMethod;
    private DTOCode dtoDeliveryNoteLayout;
    private DTOCode dtoConsignmentNoteLayout;
    private DTOCode dtoFirstDaysGrade;
    private DTOCode dtoFirstIssueGrade;
    private DTOCode dtoQualityGrade;
    private DTOCode dtoServiceTeam;
    private DTOCode dtoInvoiceLayout;
    private DTOCode dtoPlantDepartment;
    private DTOCode dtoInvAddress;
    private DTOCode dtoCountry;
    private DTOCode dtoNameLabelLayout;
    private DTOCode dtoCodeLabelLayout;
    private DTOCode dtoInvoiceCluster;
    private DTOCode dtoMISTurnoverSegment;

    private DTOAddress dtoVisitAddress;
    private DTONumber dtoInvoiceFrequency;

    private Employee salesEmployee1;
    private Employee salesEmployee2;
    private String csvFileSeparator;
    private boolean minInvoicePerSplitGroup;
    private BusinessUnit internalBU;
    /**
     * Each holds one of the PHASED_DELIVERY_* codes.
     */
    private int phasedDeliveryWO;
    private int phasedDeliverySalesNotes;
    /**
     * All three default to true in fillDefaultValues.
     */
    private boolean saveLinenDeliveryDays;
    private boolean saveGarmentDeliveryDays;
    private boolean savePwbDeliveryDays;
    private DTOCode dtoInvoiceBU;
    private ContactPerson consignmentContactPerson;
    private boolean consignmentnoteToEmail;
    private boolean useDispenserObligated;
    private boolean useLockerObligated;

    private Language secondLanguage;
    private boolean hasRagReasons;
    
    private CustomerBillingInfo customerBillingInfo;
    private ArrayList specialCharges;
    private CustomerBillingComment invoiceComment;
    private CustomerBillingComment statementComment;
    private ArrayList linenDeliveryDays; //holds all linen delivery days for this customer
    private ArrayList garmentDeliveryDays; //holds all garment delivery days for this customer
    private CustomerRouteInfo customerRouteInfo;
    
    private CustomerLockerManagement customerLockerManagement;

    /**
     * ownMasterAccount and ownDebtor are plain flags; useMasterAccount holds a MASTERACCOUNT_*
     * code and drives allowNotCustomerContractPriceLists.
     */
    private boolean ownMasterAccount;
    private boolean ownDebtor;
    private int useMasterAccount;

    private boolean inOutscanConfirmDept;
    private boolean directInvAllServices;
    private int chargeLossForPoolItems;
    private int lossChargeTrigger;
    private int chargeLossUniquePoolDays;
    private boolean targetAccount;
    private boolean informPriceUpdate;
    private long transferId;
    private double internalCalcPercentageLog, internalCalcPercentageCog;
    private boolean insuranceCompany;
    private ArrayList transportArticles;
    
    private byte printLoadOptimizerDocument;
    private DeliveryTerm deliveryTerm;
    private boolean allowPartialInvoicing;
    private Customer sortCustomer;
    private boolean cleanReturnFreeOfCharge;
    private long sicCodeId;
    private boolean customerBudgetDef;
    /**
     * Not transient, unlike the other extra dates, so defaultWriteObject serializes them and
     * readObject then overwrites them from the sixth and seventh longs.
     */
    private Date mainOrderCutOffDate, mainOrderExpectedDeliveryDate;
    private boolean routeAssistantOnSiteSoilScan;
    private int mainCustomerType;
    private int scrutinyExcludeCheckBags;
    private int scrutinyExcludeCheckDV;
    private String certificate;
    /**
     * Transient; carried as the eighth and last long by writeObject and readObject.
     */
    private transient Date certifRecDate;
    private String encryptedId;
    private int garmentBatchSorting;
    private boolean boxDeliveryDocument;
    /**
     * Holds an ALLOWCHARGERETURNRENT_* byte; the week count sits separately in returnRentWeeks,
     * and allowChargeMinRent with minRentWeeks follows the same pattern.
     */
    private byte allowChargeReturnRent;
    private int returnRentWeeks;
    private byte allowChargeMinRent;
    private int minRentWeeks;
    private EDIInfo ediInfo;
    private String ediValue1,
        ediValue2,
        ediValue3,
        ediValue4;
    /**
     * Holds a CGPSORTDEFINTION_* code.
     */
    private int cgpSortDefinition;
    private byte cgpSeal;
    private byte cgpContainer;
    /**
     * Int field that receives the byte PREWASHFORGARMENTS_* codes.
     */
    private int preWashForGarments;
    private int bonusPaidTo;
    private Customer bonusCustomer;
    private boolean bonusPayable;
    private double bonus;
    private int bonusInterval;
    private String bonusRemark;
    private String lossGraceSchemeCurrentLanguageDesc;
    private LossGraceScheme lossGraceScheme;
    private Customer otherCustomer;
    private int invWearerBreakdown;
    /**
     * Not transient and not among the extra longs, so default serialization carries it.
     */
    private Date insuranceStartDate;
    private boolean depreciationLossCharge;
    private boolean receiveFromLaundryScan;
    private boolean sendToLaundryScan;
    private int repairSpecifOnInvoice;
    /**
     * Holds a PO_* code.
     */
    private int poRequired;
    private boolean showReasonCodeOutscan;
    private boolean suppressColDelNoteLinen;
    private int allowRecalcPlannedData;
    private double salesOrderDisc;
    private int chargeAmortizedUniqueItems;
    /**
     * Holds a CUSTOMER_HAS_* code.
     */
    private int subcontractor;
    private Competitor subcontractPartner;
    private boolean cNTUsageReportToEmail;
    private ContactPerson cNTUsageReportContactPerson;

    /** Class constructor. */
    public Customer() {
        // make an empty ArrayList rather than null
        customerActivities = new ArrayList();
        // The only constructor that runs fillDefaultValues, so it is the one that yields every
        // documented default; its call replaces the list made on the line above with another empty
        // list.
        fillDefaultValues();
    }

    /** Sets the ID of the object to the given ID.
     * @param ID The new ID.
     */
    public Customer(long ID) {
        // Sets the persistent ID only. fillDefaultValues is not called, so strings and dates stay
        // null, active is false and code fields are 0, apart from the three field initializers and
        // the empty activity list made below.
        super(ID);
        // make an empty ArrayList rather than null
        customerActivities = new ArrayList();
    }

    /**
     * Leaves every field but the ID and number at its Java default or initializer;
     * customerActivities stays null here.
     */
    public Customer(long ID, long number) {
        super(ID);
        this.number = number;
    }
    
    /**
     * Builds a customer from loaded values: the ID goes to the superclass, then
     * setFieldsOnCustomer stores the rest, with related records as DTOs rather than full objects.
     * fillDefaultValues is not run, so settings outside the argument list keep Java defaults.
     */
    public Customer(long id, long number, String name, String phoneNo, String legalName, String faxNo, String email, Date dateActive, 
    		Date dateInactive, 
    		boolean active, String remark,
        String sicCode, String searchName, String legacyCustNumber,
        boolean occFromStock, DTOMasterAccount debtor, DTOCode bu,
        DTOMasterAccount ma, int useMA, DTOCode ms, DTOCode sa, DTOCode cu,
        DTOCode country, DTOCode lan, DTOAddress visAddress,
        boolean lockerMan, boolean useGD, DTOCode cm, boolean soilCount,
        DTOCode delNoteLayout, boolean correctShort, int standardQty,
        DTOCode invoiceBU, ContactPerson consignmentContactPerson,
        Boolean consignmentnoteToEmail
        ) {
        super(id);

        setFieldsOnCustomer(number, name, phoneNo, legalName, faxNo, email,
                dateActive,
                dateInactive,
                active, remark, sicCode, searchName, legacyCustNumber,
                occFromStock, debtor, bu, ma, useMA, ms, sa, cu, country, lan, visAddress,
                lockerMan, useGD, cm, soilCount,delNoteLayout, correctShort, standardQty,invoiceBU,
                consignmentContactPerson,consignmentnoteToEmail
                );
    }
    
    /**
     * Copies loaded values onto this customer, starting from a fresh empty activity list so
     * activities from any earlier load are dropped. Related records go only into the dto... fields
     * and useMasterAccount; no full objects are built.
     */
    public void setFieldsOnCustomer(long number, String name, String phoneNo, String legalName, String faxNo, String email, Date dateActive,
    	    Date dateInactive,    		
    		boolean active, String remark,
        String sicCode, String searchName, String legacyCustNumber,
        boolean occFromStock, DTOMasterAccount debtor, DTOCode bu,
        DTOMasterAccount ma, int useMA, DTOCode ms, DTOCode sa, DTOCode cu,
        DTOCode country, DTOCode lan, DTOAddress visAddress,
        boolean lockerMan, boolean useGD, DTOCode cm, boolean soilCount,
        DTOCode delNoteLayout, boolean correctShort, int standardQty,
        DTOCode invoiceBU, ContactPerson consignmentContactPerson,
        Boolean consignmentnoteToEmail
        ) {
        // Replacing the list rather than clearing it also detaches any list a caller got earlier
        // from getAllCustomerActivities.
        customerActivities = new ArrayList();

        this.number = number;
        this.name = name;
        this.phoneNo = phoneNo;
        this.legalName = legalName;
        this.faxNo = faxNo;
        this.eMail = email;
        // Both dates are stored as given, not defaulted, so they can be null when the caller
        // passes null.
        this.dateActive = dateActive;
        this.dateInactive=dateInactive;
        
        this.remark = remark;

        this.sicCode = sicCode;
        this.active = active;
        
        this.searchName = searchName;
        this.legacyCustomerNumber = legacyCustNumber;
        this.occupancyFromStockCount = occFromStock;

        this.dtoDebtor = debtor;
        this.dtoBU = bu;
        this.dtoMa = ma;
        this.useMasterAccount = useMA;
        this.dtoMarketSegment = ms;
        this.dtoSalesArea = sa;
        this.dtoCurrency = cu;
        this.dtoCountry = country;
        this.dtoLanguage = lan;
        this.dtoVisitAddress = visAddress;
        this.lockerManagement = lockerMan;
        this.usesGarmentDispenser = useGD;
        this.dtoCommMethod = cm;
        this.soilCount = soilCount;
        this.dtoDeliveryNoteLayout = delNoteLayout;
        this.correctShortages = correctShort;
        this.standardQtyDefinition = standardQty;
        this.dtoInvoiceBU = invoiceBU;
        this.consignmentContactPerson = consignmentContactPerson;
       // Auto-unboxing: a null Boolean argument makes this assignment throw NullPointerException.
       this.consignmentnoteToEmail= consignmentnoteToEmail;
    }

    /**
     * @return the dtoVisitAddress
     */
    public DTOAddress getDTOVisitAddress() {
        return dtoVisitAddress;
    }

    /**
     * @param dtoVisitAddress the dtoVisitAddress to set
     */
    public void setDtoVisitAddress(DTOAddress dtoVisitAddress) {
        this.dtoVisitAddress = dtoVisitAddress;
    }

    /**
     * @return the dtoBU
     */
    public DTOCode getDTODefaultBU() {
        return dtoBU;
    }

    /**
     * @param dtoBU the dtoBU to set
     */
    public void setDTODefaultBU(DTOCode dtoBU) {
        this.dtoBU = dtoBU;
    }
    

    /**
     * @return the dtoDebtor
     */
    public DTOMasterAccount getDTODebtor() {
        return dtoDebtor;
    }

    /**
     * @param dtoDebtor the dtoDebtor to set
     */
    public void setDTODebtor(DTOMasterAccount dtoDebtor) {
        this.dtoDebtor = dtoDebtor;
    }

    /**
     * @return the dtoMa
     */
    public DTOMasterAccount getDTOMasterAccount() {
        return dtoMa;
    }

    /**
     * @param dtoMa the dtoMa to set
     */
    public void setDTOMasterAccount(DTOMasterAccount dtoMa) {
        this.dtoMa = dtoMa;
    }

    /**
     * @return the dtoMarketSegment
     */
    public DTOCode getDTOMarketSegment() {
        return dtoMarketSegment;
    }

    /**
     * @param dtoMarketSegment the dtoMarketSegment to set
     */
    public void setDTOMarketSegment(DTOCode dtoMarketSegment) {
        this.dtoMarketSegment = dtoMarketSegment;
    }

    /**
     * @return the dtoSalesArea
     */
    public DTOCode getDTOSalesArea() {
        return dtoSalesArea;
    }

    /**
     * @param dtoSalesArea the dtoSalesArea to set
     */
    public void setDTOSalesArea(DTOCode dtoSalesArea) {
        this.dtoSalesArea = dtoSalesArea;
    }

    /**
     * @return the dtoMISTurnoverSegment
     */
    public DTOCode getDTOMISTurnoverSegment() {
        return dtoMISTurnoverSegment;
    }

    /**
     * @param dtoCode the dtoMISTurnoverSegment to set
     */
    public void setDTOMISTurnoverSegment(DTOCode dtoCode) {
        this.dtoMISTurnoverSegment = dtoCode;
    }

    /**
     * @return the dtoCBU
     */
    public DTOCustomerBillIingInfo getDTOCustomerBillingInfo() {
        return dtoCBU;
    }

    /**
     * @param dtoCBI the dtoCBU to set
     */
    public void setDTOCustomerBillingInfo(DTOCustomerBillIingInfo dtoCBI) {
        this.dtoCBU = dtoCBI;
    }

    /**
     * @param dtoCode the dtoInvAddress to set
     */
    public void setDTOInvoiceAddress(DTOCode dtoCode) {
        this.dtoInvAddress = dtoCode;
    }

    /**
     * @return the dtoCurrency
     */
    public DTOCode getDTOCurrency() {
        return dtoCurrency;
    }

    /**
     * @param dtoCurrency the dtoCurrency to set
     */
    public void setDTOCurrency(DTOCode dtoCurrency) {
        this.dtoCurrency = dtoCurrency;
    }

    /**
     * @return the dtoCountry
     */
    public DTOCode getDTOCountry() {
        return dtoCountry;
    }

    /**
     * @param dtoCountry the dtoCountry to set
     */
    public void setDTOCountry(DTOCode dtoCountry) {
        this.dtoCountry = dtoCountry;
    }

    /**
     * @return the dtoLanguage
     */
    public DTOCode getDTOLanguage() {
        return dtoLanguage;
    }

    /**
     * @param dtoLanguage the dtoLanguage to set
     */
    public void setDTOLanguage(DTOCode dtoLanguage) {
        this.dtoLanguage = dtoLanguage;
    }

    /**
     * @return the dtoCommMethod
     */
    public DTOCode getDTOCommunicationMethod() {
        return dtoCommMethod;
    }

    
    /**
     * @return the dtoDeliveryNoteLayout
     */
    public DTOCode getDTODeliveryNoteLayout() {
        return dtoDeliveryNoteLayout;
    }

    /**
     * @param dtoCode the dtoConsignmentNoteLayout to set
     */
    public void setDTOConsignmentNoteLayout(DTOCode dtoCode) {
        this.dtoConsignmentNoteLayout = dtoCode;
    }

    /**
     * @return the dtoConsignmentNoteLayout
     */
    public DTOCode getDTOConsignmentNoteLayout() {
        return dtoConsignmentNoteLayout;
    }

    
    /**
     * @param dtoCode the dtoFirstIssueGrade to set
     */
    public void setDTOFirstIssueGrade(DTOCode dtoCode) {
        this.dtoFirstIssueGrade = dtoCode;
    }

    /**
     * @return the dtoFirstIssueGrade
     */
    public DTOCode getDTOFirstIssueGrade() {
        return dtoFirstIssueGrade;
    }

    /**
     * @param firstDaysGrade the dtoFirstDaysGrade to set
     */
    public void setDTOFirstDaysGrade(DTOCode firstDaysGrade) {
        this.dtoFirstDaysGrade = firstDaysGrade;
    }

    /**
     * @return the dtoFirstDaysGrade
     */
    public DTOCode getDTOFirstDaysGrade() {
        return dtoFirstDaysGrade;
    }

    /**
     * @param qualityGrade the dtoQualityGrade to set
     */
    public void setDTOQualityGrade(DTOCode qualityGrade) {
        this.dtoQualityGrade = qualityGrade;
    }

    /**
     * @return the dtoQualityGrade
     */
    public DTOCode getDTOQualityGrade() {
        return dtoQualityGrade;
    }

    /**
     * @param ServiceTeam the dtoServiceTeam to set
     */
    public void setDTOServiceTeam(DTOCode ServiceTeam) {
        this.dtoServiceTeam = ServiceTeam;
    }

    /**
     * @return the dtoServiceTeam
     */
    public DTOCode getDTOServiceTeam() {
        return dtoServiceTeam;
    }

    /**
     * @param invoiceLayout the dtoInvoiceLayout to set
     */
    public void setDTOInvoiceLayout(DTOCode invoiceLayout) {
        this.dtoInvoiceLayout = invoiceLayout;
    }

    /**
     * @return the dtoInvoiceLayout
     */
    public DTOCode getDTOInvoiceLayout() {
        return dtoInvoiceLayout;
    }

    public void setDTOPlantDepartment(DTOCode dtoCode) {
        this.dtoPlantDepartment = dtoCode;
    }

    /**
     * @return the dtoPlantDepartment
     */
    public DTOCode getDTOPlantDepartment() {
        return dtoPlantDepartment;
    }

    /**
     * @param nameLabel the dtoNameLabelLayout to set
     */
    public void setDTONameLabelLayout(DTOCode nameLabel) {
        this.dtoNameLabelLayout = nameLabel;
    }

    /**
     * @return the dtoNameLabelLayout
     */
    public DTOCode getDTONameLabelLayout() {
        return dtoNameLabelLayout;
    }

    /**
     * @param codeLabel the dtoCodeLabelLayout to set
     */
    public void setDTOCodeLabelLayout(DTOCode codeLabel) {
        this.dtoCodeLabelLayout = codeLabel;
    }

    /**
     * @return the dtoCodeLabelLayout
     */
    public DTOCode getDTOCodeLabelLayout() {
        return dtoCodeLabelLayout;
    }

    public void setDTOInvoiceFrequency(DTONumber dtoNumber) {
        this.dtoInvoiceFrequency = dtoNumber;
    }

    public DTONumber getDTOInvoiceFrequency() {
        return dtoInvoiceFrequency;
    }

    /**
     * @param codeLabel the dtoInvoiceCluster to set
     */
    public void setDTOInvoiceCluster(DTOCode codeLabel) {
        this.dtoInvoiceCluster = codeLabel;
    }

    /**
     * @return the dtoInvoiceCluster
     */
    public DTOCode getDTOInvoiceCluster() {
        return dtoInvoiceCluster;
    }

    /** Returns the number of the customer.
     * @return The number of the customer.
     */
    public long getNumber() {
        return number;
    }

    /** Sets the number of the customer to the given number.
     * @param number The new number of the customer.
     */
    public void setNumber(long number) {
        this.number = number;
    }

    /** Returns the name of the customer.
     * @return The name of the customer.
     */
    public String getName() {
        return name;
    }

    /** Sets the name of the customer to the given name.
     * @param name The new name of the customer.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    /** Returns the phone number of the customer.
     * @return The phone number of the customer.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /** Sets the phone number of the customer.
     * @param phoneNo The new phone number of the customer.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /** Returns the fax number of the customer.
     * @return The fax number of the customer.
     */
    public String getFaxNo() {
        return faxNo;
    }

    /** Sets the fax number of the customer.
     * @param faxNo The new fax number of the customer.
     */
    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    /** Returns the e-mail of the customer.
     * @return The e-mail of the customer.
     */
    public String getEMail() {
        return eMail;
    }

    /** Sets the e-mail of the customer.
     * @param eMail The new e-mail of the customer.
     */
    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    /** Returns the date the customer became active.
     * @return The date the customer became active.
     */
    public java.sql.Date getDateActive() {
        return dateActive;
    }

    /** Sets the date the customer became active to the given date.
     * @param dateActive The new date the customer became active.
     * @see java.sql.Date
     */
    public void setDateActive(java.sql.Date dateActive) {
        this.dateActive = dateActive;
    }

    /** Returns the date the customer became inactive.
     * @return The date the customer became inactive.
     */
    public java.sql.Date getDateInactive() {
        return dateInactive;
    }

    /** Sets the date the customer became inactive to the given date.
     * @param dateInactive The new date the customer became inactive.
     * @see java.sql.Date
     */
    public void setDateInactive(java.sql.Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    public void getLifespan(Date dateActive, Date dateInactive) {

    }

    /** Returns the flag indicating wether or not this customer is active.
     * @return The flag indicating wether or not this customer is active.
     */
    public boolean isActive() {
        // Returns the flag alone; use isActiveAlsoConsideringDates when the date range must count
        // too.
        return active;
    }

    /** Sets the flag indication whether or not this customer is active.
     * @param active The new flag that indicates if the customer is active.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** Returns the SIC code of the customer.
     * @return The SIC code of the customer.
     */
    public String getSicCode() {
        return sicCode;
    }

    /** Sets the SIC code of the customer.
     * @param sicCode The new SIC code of the customer.
     */
    public void setSicCode(String sicCode) {
        this.sicCode = sicCode;
    }

    /** Returns the remark that belongs to the customer.
     * @return The remark that belongs to the customer.
     */
    public String getRemark() {
        return remark;
    }

    /** Sets the remark of the customer.
     * @param remark The new remark of the customer.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** Returns the legacy customer number.
     * @return The legacy customer number.
     */
    public String getLegacyCustomerNumber() {
        return legacyCustomerNumber;
    }

    /** Sets the legacy customer number of the customer.
     * @param legacyCustomerNumber The legacy new customer number of the customer.
     */
    public void setLegacyCustomerNumber(String legacyCustomerNumber) {
        this.legacyCustomerNumber = legacyCustomerNumber;
    }

    /** Returns the flag indicationg wether or not hte occupancy of the customer is determined by the occupancy by stock.
     * @return The flag indicationg wether or not hte occupancy of the customer is determined by the occupancy by stock.
     */
    public boolean isOccupancyFromStockCount() {
        return occupancyFromStockCount;
    }

    /** Sets the flag indication whether or not the occupancy of the customers is determined by the occupancy by stock.
     * @param occupancyFromStockCount The new flag that indicates whether or not the occupancy of the customers is determined by the occupancy by stock.
     */
    public void setOccupancyFromStockCount(boolean occupancyFromStockCount) {
        this.occupancyFromStockCount = occupancyFromStockCount;
    }

    /**
     * Null after fillDefaultValues; when set, makeCopy gives the copy its own Address copy.
     */
    public Address getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(Address address) {
        invoiceAddress = address;
    }

    public Address getVisitAddress() {
        return visitAddress;
    }

    public void setVisitAddress(Address address) {
        visitAddress = address;
    }

    public Address getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(Address address) {
        mailAddress = address;
    }

    public Debtor getDebtor() {
        return theDebtor;
    }

    /**
     * Returned by getRelatedCustomer when customerRelated is CUSTOMERRELATED_DEBTOR;
     * fillDefaultValues clears it.
     */
    public void setDebtor(Debtor debtor) {
        theDebtor = debtor;
    }

    public MasterAccount getMasterAccount() {
        return theMasterAccount;
    }

    /**
     * Read by getRelatedCustomer for CUSTOMERRELATED_MASTER and by
     * allowNotCustomerContractPriceLists when useMasterAccount is MASTERACCOUNT_BELONGS_TO; with
     * null there, that branch is skipped and the method returns true.
     */
    public void setMasterAccount(MasterAccount masterAccount) {
        theMasterAccount = masterAccount;
    }

    public Currency getCurrency() {
        return theCurrency;
    }

    public void setCurrency(Currency currency) {
        theCurrency = currency;
    }

    public Language getLanguage() {
        return theLanguage;
    }

    public void setLanguage(Language language) {
        theLanguage = language;
    }

    public Country getCountry() {
        return theCountry;
    }

    public void setCountry(Country country) {
        theCountry = country;
    }

    public SalesArea getSalesArea() {
        return theSalesArea;
    }

    public void setSalesArea(SalesArea salesArea) {
        theSalesArea = salesArea;
    }

    public MarketSegment getMarketSegment() {
        return theMarketSegment;
    }

    public void setMarketSegment(MarketSegment marketSegment) {
        theMarketSegment = marketSegment;
    }

    /** @param defaultBU the defaultBU to set
     */
    public void setDefaultBU(BusinessUnit defaultBU) {
        this.defaultBU = defaultBU;
    }

    /** @return the defaultBU
     */
    public BusinessUnit getDefaultBU() {
        return defaultBU;
    }

    public CommunicationMethod getCommunicationMethod() {
        return theCommunicationMethod;
    }

    public void setCommunicationMethod(
        CommunicationMethod communicationMethod
    ) {
        theCommunicationMethod = communicationMethod;
    }

    public boolean isOwnMasterAccount() {
        return ownMasterAccount;
    }

    public void setOwnMasterAccount(boolean ownMasterAccount) {
        this.ownMasterAccount = ownMasterAccount;
    }

    public boolean isOwnDebtor() {
        return ownDebtor;
    }

    public void setOwnDebtor(boolean ownDebtor) {
        this.ownDebtor = ownDebtor;
    }

    public int getUseMasterAccount() {
        return useMasterAccount;
    }

    /**
     * Takes a MASTERACCOUNT_* code; fillDefaultValues stores MASTERACCOUNT_NOT_APPLICABLE (1).
     */
    public void setUseMasterAccount(int ma) {
        useMasterAccount = ma;
    }

    public boolean isSoilCount() {
        return this.soilCount;
    }

    public void setSoilCount(boolean soilCount) {
        this.soilCount = soilCount;
    }

    public FormLayout getDeliveryNoteLayout() {
        return this.deliveryNoteLayout;
    }

    public void setDeliveryNoteLayout(FormLayout dl) {
        this.deliveryNoteLayout = dl;
    }

    public FormLayout getConsignmentNoteLayout() {
        return this.consignmentNoteLayout;
    }

    public void setConsignmentNoteLayout(FormLayout cl) {
        this.consignmentNoteLayout = cl;
    }

    public int getConsignmentNoteLevel() {
        return this.consignmentNoteLevel;
    }

    /**
     * Takes a CONSIGNMENTNOTELEVEL_* code.
     */
    public void setConsignmentNoteLevel(int consignmentNoteLevel) {
        this.consignmentNoteLevel = consignmentNoteLevel;
    }

    public boolean isInternetOrdering() {
        return this.internetOrdering;
    }

    public void setInternetOrdering(boolean internetOrdering) {
        this.internetOrdering = internetOrdering;
    }

    public boolean isImportOccupancyHHT() {
        return this.importOccupancyHHT;
    }

    public void setImportOccupancyHHT(boolean importOccupancyHHT) {
        this.importOccupancyHHT = importOccupancyHHT;
    }

    public CustomerInternetOptions getCustomerInternetOptions() {
        return customerInternetOptions;
    }

    public void setCustomerInternetOptions(
        CustomerInternetOptions cio
    ) {
        customerInternetOptions = cio;
    }

    public CustomerEnvInfo getCustomerEnvInfo() {
        return customerEnvInfo;
    }

    public void setCustomerEnvInfo(CustomerEnvInfo cei) {
        customerEnvInfo = cei;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this customer; it is
     * null only after Customer(long, long).
     */
    public ArrayList getAllCustomerActivities() {
        return this.customerActivities;
    }

    /**
     * Keeps the caller's collection itself when it is an ArrayList, so later changes by the caller
     * show here; any other Collection, such as a HashSet, fails the cast and is copied instead. A
     * null argument passes the cast and leaves the field null.
     */
    public void setAllCustomerActivities(Collection customerActivities) {
        try {
            this.customerActivities = (ArrayList) customerActivities;
        } catch (ClassCastException cce) {
            // not an ArrayList: copy the elements into a new one
            this.customerActivities = new ArrayList(customerActivities.size());
            this.customerActivities.addAll(customerActivities);
        }
    }

    /**
     * Appends without a duplicate check, so the same activity can appear twice; the list must be
     * non-null.
     */
    public void addCustomerActivities(CustomerActivities customerActivities) {
        this.customerActivities.add(customerActivities);
    }

    public void removeCustomerActivities(
        CustomerActivities customerActivities
    ) {
        // ArrayList.remove(Object) removes only the first element equal to the argument by equals,
        // and does nothing if none matches.
        this.customerActivities.remove(customerActivities);
    }
    public void removeAllCustomerActivities() {
        // Empties the list in place, so anyone holding it from getAllCustomerActivities sees it
        // empty too.
        this.customerActivities.clear();
    }

    


    /**
     * Joins number, name and search name with slashes, e.g. " [number/name/searchname]:
     * 1042/North/NORTH"; a null name prints as the text null.
     */
    @Override
    public String toString() {
        String s =
            " [number/name/searchname]: " +
            this.number +
            "/" +
            this.name +
            "/" +
            this.searchName;

        return s;
    }

    public int getReturnLinen() {
        return this.returnLinen;
    }

    /**
     * Takes a RET_* code; returnGarments below takes the same codes.
     */
    public void setReturnLinen(int nr) {
        this.returnLinen = nr;
    }

    public int getReturnGarments() {
        return this.returnGarments;
    }

    public void setReturnGarments(int nr) {
        this.returnGarments = nr;
    }

    public void setCodeGarmentsUniquely(boolean b) {
        this.codeGarmentsUniquely = b;
    }

    public boolean isCodeGarmentsUniquely() {
        return this.codeGarmentsUniquely;
    }

    public void setLockerManagement(boolean b) {
        this.lockerManagement = b;
    }

    public boolean isLockerManagement() {
        return this.lockerManagement;
    }

    public void setUsesGarmentDispenser(boolean b) {
        this.usesGarmentDispenser = b;
    }

    public boolean isUsesGarmentDispenser() {
        return this.usesGarmentDispenser;
    }

    public void setSwingSuitDelivery(boolean b) {
        this.swingSuitDelivery = b;
    }

    public boolean isSwingSuitDelivery() {
        return this.swingSuitDelivery;
    }

    /**
     * Takes a RENT_* code that isAllowWearerTotalPrice then reads.
     */
    public void setGarmentRentSpecification(int b) {
        this.garmentRentSpecification = b;
    }

    public int getGarmentRentSpecification() {
        return this.garmentRentSpecification;
    }

    /**
     * True for three of the seven RENT_* codes, 3, 5 and 7. RENT_WEARER_ITEM (1), the
     * fillDefaultValues default, gives false, and so does any unlisted number such as 0.
     */
    public boolean isAllowWearerTotalPrice() {
        return (
            (garmentRentSpecification == RENT_WEARER_TOTAL) ||
            (garmentRentSpecification == RENT_WEARER_SUMMARY) ||
            (garmentRentSpecification == RENT_WEARER_FUNCTION_TOTAL_PRICE)
        );
    }

    /**
     * Takes a CHARGEREPAIR_* code.
     */
    public void setChargeRepairs(int b) {
        this.chargeRepairs = b;
    }

    public int getChargeRepairs() {
        return this.chargeRepairs;
    }

    public void setDaysNoPrepCharge(short s) {
        this.daysNoPrepCharge = s;
    }

    public short getDaysNoPrepCharge() {
        return this.daysNoPrepCharge;
    }

    public void setDaysSpecialGrade(short s) {
        this.daysSpecialGrade = s;
    }

    public short getDaysSpecialGrade() {
        return this.daysSpecialGrade;
    }

    public void setServiceTeam(ServiceTeam st) {
        this.serviceTeam = st;
    }

    public ServiceTeam getServiceTeam() {
        return serviceTeam;
    }

    public void setFirstDaysGrade(QualityGrade qg) {
        this.firstDaysGrade = qg;
    }

    public QualityGrade getFirstDaysGrade() {
        return firstDaysGrade;
    }

    public void setFirstIssueGrade(QualityGrade qg) {
        this.firstIssueGrade = qg;
    }

    public QualityGrade getFirstIssueGrade() {
        return firstIssueGrade;
    }

    public void setQualityGrade(QualityGrade qg) {
        this.qualityGrade = qg;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setCorrectShortages(boolean b) {
        this.correctShortages = b;
    }

    public boolean isCorrectShortages() {
        return this.correctShortages;
    }

    public void setCorrectOverDeliveries(boolean b) {
        this.correctOverDeliveries = b;
    }

    public boolean isCorrectOverDeliveries() {
        return this.correctOverDeliveries;
    }

    /**
     * Takes STD_QTY_DELIVERY or STD_QTY_USAGE, or the equal STANDARD_QTY_DEFINITION_* values.
     */
    public void setStandardQtyDefinition(int q) {
        this.standardQtyDefinition = q;
    }

    public int getStandardQtyDefinition() {
        return this.standardQtyDefinition;
    }

    /**
     * Stores the caller's list; the isBilled and isDelivered methods read its elements as
     * DeliveryDay or Day by day number, so the elements must fit whichever method reads them.
     */
    public void setLinenDeliveryDays(ArrayList days) {
        this.linenDeliveryDays = days;
    }

    public ArrayList getLinenDeliveryDays() {
        return this.linenDeliveryDays;
    }

    public void setGarmentDeliveryDays(ArrayList days) {
        this.garmentDeliveryDays = days;
    }

    public ArrayList getGarmentDeliveryDays() {
        return this.garmentDeliveryDays;
    }

    /**
     * @return int
     */
    public int getInvoiceCopies() {
        return invoiceCopies;
    }

    /**
    * @return double
    */
    public double getMinimumInvoiceAmount() {
        // Returns the raw stored amount with no weekly scaling, unlike the overload that takes an
        // InvoiceHeader.
        return minimumInvoiceAmount;
    }

    /**
     * @return boolean
     */
    public boolean isTaxable() {
        return taxable;
    }

    /**
     * @param i
     */
    public void setInvoiceCopies(int i) {
        invoiceCopies = i;
    }

    /**
     * Sets the minimumInvoiceAmount.
     * @param minimumInvoiceAmount The minimumInvoiceAmount to set
     */
    public void setMinimumInvoiceAmount(double minimumInvoiceAmount) {
        this.minimumInvoiceAmount = minimumInvoiceAmount;
    }

    /**
     * Sets the taxable.
     * @param taxable The taxable to set
     */
    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    /**
     * @return String
     */
    public String getTaxExemptCode() {
        return taxExemptCode;
    }

    /**
     * @param string
     */
    public void setTaxExemptCode(String string) {
        taxExemptCode = string;
    }

    /**
     * @return int
     */
    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * @param i
     */
    public void setPaymentMethod(int i) {
        // Takes a PAYMENTTYPE_* code.
        paymentMethod = i;
    }

    /**
     * @return int
     */
    public int getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the paymentType.
     * @param paymentType The paymentType to set
     */
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the invoiceLayout.
     * @return FormLayout
     */
    public FormLayout getInvoiceLayout() {
        return invoiceLayout;
    }

    /**
     * Sets the invoiceLayout.
     * @param invoiceLayout The invoiceLayout to set
     */
    public void setInvoiceLayout(FormLayout invoiceLayout) {
        this.invoiceLayout = invoiceLayout;
    }

    /**
     * Returns the states.
     * @return States
     */
    public States getStates() {
        return states;
    }

    /**
     * Returns the countyTaxAuthority.
     * @return CityCounty
     */
    public CityCounty getCountyTaxAuthority() {
        return countyTaxAuthority;
    }

    /**
     * Returns the cityTaxAuthority.
     * @return CityCounty
     */
    public CityCounty getCityTaxAuthority() {
        return cityTaxAuthority;
    }

    /**
     * Sets the states.
     * @param s The states to set
     */
    public void setStates(States s) {
        states = s;
    }

    /**
     * Sets the countyTaxAuthority.
     * @param c The countyTaxAuthority to set
     */
    public void setCountyTaxAuthority(CityCounty c) {
        countyTaxAuthority = c;
    }

    /**
     * Sets the cityTaxAuthority.
     * @param c The cityTaxAuthority to set
     */
    public void setCityTaxAuthority(CityCounty c) {
        cityTaxAuthority = c;
    }

    public void setCustomerBillingInfo(CustomerBillingInfo bil) {
        this.customerBillingInfo = bil;
    }

    public CustomerBillingInfo getCustomerBillingInfo() {
        return customerBillingInfo;
    }

    public void setAllSpecialCharges(ArrayList charges) {
        this.specialCharges = charges;
    }

    public ArrayList getAllSpecialCharges() {
        return this.specialCharges;
    }

    /**
     * Builds a new list of the special charges that carry a value on the given date: a
     * fixed-amount charge is skipped when its active amount is 0, a percentage charge when its
     * active percentage is 0. A null specialCharges list yields an empty list, never null, and the
     * stored list is not changed.
     */
    public ArrayList getAllNotNullSpecialCharges(Date date) {
        ArrayList notNullSpecialCharges = new ArrayList();
        if (specialCharges != null) {
            Iterator it = specialCharges.iterator();
            while (it.hasNext()) {
                CustomerSpecialCharge custSpecCharge =
                    (CustomerSpecialCharge) it.next();
                // && binds tighter than ||, so this reads (fixed and amount 0) or (not fixed and
                // percentage 0); only the getter matching the charge kind decides, e.g. a fixed
                // charge with amount 0 is skipped whatever its percentage.
                if ((
                    custSpecCharge.isFixedAmount() &&
                    custSpecCharge.getActiveAmount(date) == 0
                )
                    ||
                    !custSpecCharge.isFixedAmount() &&
                    custSpecCharge.getActivePercentage(date) == 0) {
                    continue;
                }
                notNullSpecialCharges.add(custSpecCharge);
            }
        }
        return notNullSpecialCharges;
    }

    /**
     * Same zero filter as getAllNotNullSpecialCharges, and in addition keeps only charges whose
     * frequency is every delivery or every invoice. Returns a new list, empty when none qualify or
     * specialCharges is null.
     */
    public ArrayList getAllSpecialChargesForManualIH(Date date) {
        ArrayList notNullSpecialCharges = new ArrayList();
        if (specialCharges != null) {
            Iterator it = specialCharges.iterator();
            while (it.hasNext()) {
                CustomerSpecialCharge custSpecCharge =
                    (CustomerSpecialCharge) it.next();
                // The frequency test is a third || branch: a charge with a non-zero value is still
                // skipped when its frequency is neither FREQUENCY_EVERYDELIV nor
                // FREQUENCY_EVERYINV.
                if ((
                    custSpecCharge.isFixedAmount() &&
                    custSpecCharge.getActiveAmount(date) == 0
                )
                    ||
                    !custSpecCharge.isFixedAmount() &&
                    custSpecCharge.getActivePercentage(date) == 0
                    || custSpecCharge.getFrequency() != CustomerSpecialCharge.FREQUENCY_EVERYDELIV &&
                    custSpecCharge.getFrequency() != CustomerSpecialCharge.FREQUENCY_EVERYINV) {
                    continue;
                }
                notNullSpecialCharges.add(custSpecCharge);
            }
        }
        return notNullSpecialCharges;
    }
    
    /**
     * Collects the fixed-amount charges that do not depend on the invoice amount, without the
     * zero-value filter of getAllNotNullSpecialCharges; percentage charges never appear.
     */
    public ArrayList getAllFANotDepOnInvAmtSpecialCharges(Date date) {
        ArrayList notNullSpecialCharges = new ArrayList();
        if (specialCharges != null) {
            Iterator it = specialCharges.iterator();
            while (it.hasNext()) {
                CustomerSpecialCharge custSpecCharge =
                    (CustomerSpecialCharge) it.next();
                if (custSpecCharge.isFixedAmount() &&
                    !custSpecCharge.dependsOnInvoiceAmount()) {
                    notNullSpecialCharges.add(custSpecCharge);
                }
            }
        }
        return notNullSpecialCharges;
    }
    
    /**
     * Counterpart of the method above among fixed-amount charges: those that do depend on the
     * invoice amount. Every fixed-amount charge lands in exactly one of the two lists, and
     * percentage charges in neither.
     */
    public ArrayList getAllFADepOnInvAmtSpecialCharges() {
        ArrayList notNullSpecialCharges = new ArrayList();
        if (specialCharges != null) {
            Iterator it = specialCharges.iterator();
            while (it.hasNext()) {
                CustomerSpecialCharge custSpecCharge =
                    (CustomerSpecialCharge) it.next();
                if (custSpecCharge.isFixedAmount() &&
                    custSpecCharge.dependsOnInvoiceAmount()) {
                    notNullSpecialCharges.add(custSpecCharge);
                }
            }
        }
        return notNullSpecialCharges;
    }

    public CustomerBillingComment getInvoiceComment() {
        return invoiceComment;
    }

    public void setInvoiceComment(CustomerBillingComment comm) {
        this.invoiceComment = comm;
    }

    public CustomerBillingComment getStatementComment() {
        return statementComment;
    }

    public void setStatementComment(CustomerBillingComment comm) {
        this.statementComment = comm;
    }

    public void setMarkingGarment(String s) {
        markingGarment = s;
    }

    public String getMarkingGarment() {
        return markingGarment;
    }

    public void setInvoiceFrequency(InvoiceFrequency invFreq) {
        this.invoiceFrequency = invFreq;
    }

    /**
     * Null after fillDefaultValues; isInvoiceFrequencyDirectCustomer checks for that before
     * reading its ID.
     */
    public InvoiceFrequency getInvoiceFrequency() {
        return invoiceFrequency;
    }

    /**
     * True only when the date's week day has a garment entry of type 'B'; see isTypeOnDate for how
     * the entry is found.
     */
    public boolean isBilledGarmOnDate(Date date) {
        return isTypeOnDate(date, garmentDeliveryDays, 'B');
    }

    public boolean isBilledLinenOnDate(Date date) {
        return isTypeOnDate(date, linenDeliveryDays, 'B');
    }

    /**
     * A 'B' day counts as a delivery as well, so this is true for type 'D' or 'B', whereas
     * isBilledGarmOnDate accepts only 'B'.
     */
    public boolean isDeliveredGarmOnDate(Date date) {
        return isTypeOnDate(
            date,
            garmentDeliveryDays,
            'D'
        ) ||
        isTypeOnDate(date, garmentDeliveryDays, 'B');
    }

    /**
     * Linen counterpart of isDeliveredGarmOnDate, reading linenDeliveryDays with the same 'D' or
     * 'B' test.
     */
    public boolean isDeliveredLinenOnDate(Date date) {
        return isTypeOnDate(
            date,
            linenDeliveryDays,
            'D'
        ) ||
        isTypeOnDate(date, linenDeliveryDays, 'B');
    }

    /**
     * Same test on pwbDeliveryDays; there is no billed-only pwb check.
     */
    public boolean isDeliveredPWBOnDate(Date date) {
        return isTypeOnDate(date, pwbDeliveryDays, 'D') ||
        isTypeOnDate(date, pwbDeliveryDays, 'B');
    }

    /**
     * Maps the date to a week-day number with ABSUtil.getABSDayOfWeek and looks for the first
     * entry with that day number. A null or empty list, or a day with no entry, gives false.
     */
    private boolean isTypeOnDate(
        Date date,
        ArrayList deliveryDays,
        char type
    ) {
        if (deliveryDays == null || deliveryDays.size() == 0) {
            return false;
        } else {
            int dayNo = ABSUtil.getABSDayOfWeek(date);
            Iterator it = deliveryDays.iterator();
            while (it.hasNext()) {
                DeliveryDay dd = (DeliveryDay) it.next();
                if (dd.getDayNumber() == dayNo) {
                    // Returns at the first matching day whether or not the type agrees, so a later
                    // entry for the same day is never seen: entries [day 2 'D', day 2 'B'] asked
                    // for 'B' give false.
                    return dd.getDeliveryType() == type;
                }
            }
            return false;
        }
    }

    /**
     * Dispatches on the merchandise type to the matching day list; codes other than LINEN_TYPE,
     * GARMENT_TYPE and PWB_TYPE give false without touching any list.
     */
    public boolean isDelivered(int dayNo, int typeOfMerchandise) {
        if (typeOfMerchandise == Customer.LINEN_TYPE) {
            return this.isDelivered(dayNo, linenDeliveryDays);
        } else if (typeOfMerchandise == Customer.GARMENT_TYPE) {
            return this.isDelivered(dayNo, garmentDeliveryDays);
        } else if (typeOfMerchandise == Customer.PWB_TYPE) {
            return this.isDelivered(dayNo, pwbDeliveryDays);
        }
        return false;
    }

    /**
     * Only checks that some entry has the day number and ignores the delivery type, so a 'B' day
     * counts. There is no null check here, and all three lists are null after fillDefaultValues,
     * so the chosen list must be set before calling.
     */
    private boolean isDelivered(int dayNo, ArrayList days) {
        Iterator it = days.iterator();
        while (it.hasNext()) {
            Day dd = (Day) it.next();
            if (dd.getDayNumber() == dayNo) {
                return true;
            }
        }
        return false;
    }

    public void setCodeLabelLayout(LabelLayout codeLabel) {
        codeLabelLayout = codeLabel;
    }

    public LabelLayout getCodeLabelLayout() {
        return codeLabelLayout;
    }

    public void setNameLabelLayout(LabelLayout nameLabel) {
        nameLabelLayout = nameLabel;
    }

    public LabelLayout getNameLabelLayout() {
        return nameLabelLayout;
    }

    public void setAllowPrepChargePerTemplate(boolean b) {
        this.allowprepChargePerTemplate = b;
    }

    public boolean isAllowPrepChargePerTemplate() {
        return allowprepChargePerTemplate;
    }

    /**
     * Takes an EMBLEMSPEC_* code.
     */
    public void setEmblemSpecification(int i) {
        this.emblemspecification = i;
    }

    public int getEmblemSpecification() {
        return emblemspecification;
    }

    public void setAllCodeLabelLayoutPrices(ArrayList prices) {
        this.codeLabelLayoutPrices = prices;
    }

    public ArrayList getAllCodeLabelLayoutPrices() {
        return codeLabelLayoutPrices;
    }

    public void setAllNameLabelLayoutPrices(ArrayList prices) {
        this.nameLabelLayoutPrices = prices;
    }

    public ArrayList getAllNameLabelLayoutPrices() {
        return nameLabelLayoutPrices;
    }

    public void setAllPrepChargePrices(ArrayList prices) {
        this.prepChargePrices = prices;
    }

    public ArrayList getAllPrepChargePrices() {
        return prepChargePrices;
    }

    /**
     * Takes an OUTSCANSORT_* code.
     */
    public void setOutScanSort(int sort) {
        this.outscansort = sort;
    }

    public int getOutScanSort() {
        return outscansort;
    }

    public boolean isChargeWashFirstIssue() {
        return chargeWashFirstIssue;
    }

    public void setChargeWashFirstIssue(boolean chargeWashFirstIssue) {
        this.chargeWashFirstIssue = chargeWashFirstIssue;
    }

    public boolean isAllowAutomaticSales() {
        return allowAutomaticSales;
    }

    public void setAllowAutomaticSales(boolean allowAutomaticSales) {
        this.allowAutomaticSales = allowAutomaticSales;
    }

    public int getCustomerRelated() {
        return customerRelated;
    }

    /**
     * Takes a CUSTOMERRELATED_* code; the matching reference field must also be set for
     * getRelatedCustomer to return non-null.
     */
    public void setCustomerRelated(int customerRelated) {
        this.customerRelated = customerRelated;
    }

    /**
     * Picks the customer that customerRelated points to. Debtor and master account come back as
     * Customer, which compiles only because Debtor and MasterAccount extend Customer. Each case
     * can still return null when its field is unset, so callers must handle null even for a valid
     * code.
     */
    public Customer getRelatedCustomer() {
        switch (customerRelated) {
            case CUSTOMERRELATED_NOT_APPLICABLE:
                return null;
            case CUSTOMERRELATED_THIS:
                return this;
            case CUSTOMERRELATED_DEBTOR:
                return this.theDebtor;
            case CUSTOMERRELATED_MASTER:
                return this.theMasterAccount;
            case CUSTOMERRELATED_COMMON_CUST:
                return this.commonCustomer;
            case CUSTOMERRELATED_OTHER_CUST:
                return this.otherCustomer;
            default:
                return null; // for case default
        }
    }

    public void setChargeResidualValue(boolean b) {
        this.chargeResidualValue = b;
    }

    public boolean isChargeResidualValue() {
        return this.chargeResidualValue;
    }

    public void setChain(Chain chain) {
        this.chain = chain;
    }

    public Chain getChain() {
        return chain;
    }

    public void setIlnNumber(long ilnNumber) {
        this.ilnNumber = ilnNumber;
    }

    public long getIlnNumber() {
        return ilnNumber;
    }

    public boolean isDirectInvDeliveries() {
        return this.directInvDeliveries;
    }

    public void setDirectInvDeliveries(boolean directInvDeliveries) {
        this.directInvDeliveries = directInvDeliveries;
    }

    public boolean isDirectInvCleanWeights() {
        return this.directInvCleanWeights;
    }

    public void setDirectInvCleanWeights(boolean directInvCleanWeights) {
        this.directInvCleanWeights = directInvCleanWeights;
    }

    public boolean isDirectInvSoilWeights() {
        return this.directInvSoilWeights;
    }

    public void setDirectInvSoilWeights(boolean directInvSoilWeights) {
        this.directInvSoilWeights = directInvSoilWeights;
    }

    public void setDirectInvSalesNotes(boolean directInvSalesNotes) {
        this.directInvSalesNotes = directInvSalesNotes;
    }

    public boolean isDirectInvSalesNotes() {
        return this.directInvSalesNotes;
    }

    public double getDirectInvMinimumAmount() {
        return this.directInvMinimumAmount;
    }

    public void setDirectInvMinimumAmount(double directInvMinimumAmount) {
        this.directInvMinimumAmount = directInvMinimumAmount;
    }

    public CustomerLockerManagement getCustomerLockerManagement() {
        return this.customerLockerManagement;
    }

    public void setCustomerLockerManagement(CustomerLockerManagement customerLockerManagement) {
        this.customerLockerManagement = customerLockerManagement;
    }
    
    /**
     * Resets this customer to its defaults: most flags false, strings empty, relations null and
     * code fields set to their first or not-applicable constant. Fields not assigned here, such as
     * ediMethod, consignmentNoteLevel and variableServices, keep their current value, which from
     * the no-argument constructor is the Java default.
     */
    @Override
    public void fillDefaultValues() {
        this.number = 0;
        this.name = "";
        this.legalName = "";
        this.searchName = "";
        this.phoneNo = "";
        this.faxNo = "";
        this.eMail = "";
        // Today from the system clock at the moment of the call; with dateInactive at the ABSUtil
        // maximum date, a fresh customer passes isActiveAlsoConsideringDates from today onward.
        this.dateActive = new java.sql.Date(Calendar.getInstance().getTime().getTime());
        this.dateInactive = ABSUtil.getABSMaxDate();
        this.active = true;
        this.sicCode = "";
        this.remark = "";
        this.legacyCustomerNumber = "";
        this.occupancyFromStockCount = false;
        // A new empty list on every call, so calling this again drops all activities.
        this.customerActivities = new ArrayList();
        this.soilCount = false;
        this.internetOrdering = false;
        this.useMasterAccount = Customer.MASTERACCOUNT_NOT_APPLICABLE;
        // RET_NEXT_VISIT for both linen and garments, set through setters that only assign.
        this.setReturnLinen(Customer.RET_NEXT_VISIT);
        this.setReturnGarments(Customer.RET_NEXT_VISIT);
        this.setCodeGarmentsUniquely(false);
        this.invoiceAddress = null;
        this.mailAddress = null;
        this.visitAddress = null;
        this.lockerManagement = false;
        this.usesGarmentDispenser = false;
        this.swingSuitDelivery = false;
        this.garmentRentSpecification = RENT_WEARER_ITEM;
        this.chargeRepairs = CHARGEREPAIR_NOREPAIR_NOCHARGE;
        this.daysNoPrepCharge = 0;
        this.daysSpecialGrade = 0;
        this.serviceTeam = null;
        this.firstDaysGrade = null;
        this.firstIssueGrade = null;
        this.qualityGrade = null;
        this.invoiceLayout = null;
        // One invoice copy, and a zero minimum so both getMinimumInvoiceAmount forms return 0
        // until an amount is set, since 0 times any week count is still 0.
        this.invoiceCopies = 1;
        this.minimumInvoiceAmount = 0.0; // money
        // Taxable is on by default, with an empty exempt code.
        this.taxable = true;
        this.taxExemptCode = "";
        // paymentMethod takes PAYMENTTYPE_CASH; paymentType on the next line is the literal 0, the
        // same number.
        this.paymentMethod = PAYMENTTYPE_CASH;
        this.paymentType = 0;
        this.states = null;
        this.countyTaxAuthority = null;
        this.cityTaxAuthority = null;
        this.customerBillingInfo = null;
        this.specialCharges = null;
        this.invoiceComment = null;
        this.statementComment = null;
        this.theDebtor = null;
        this.theMarketSegment = null;
        this.theCountry = null;
        this.theCurrency = null;
        this.theLanguage = null;
        this.theSalesArea = null;
        this.markingGarment = "";
        this.invoiceFrequency = null;
        this.codeLabelLayout = null;
        this.nameLabelLayout = null;
        this.allowprepChargePerTemplate = false;
        this.emblemspecification = EMBLEMSPEC_WEARER_DETALIED;
        this.allowNegativeStockCount = false;
        this.outscansort = OUTSCANSORT_NO_INFO;
        this.chargeWashFirstIssue = false;
        this.allowAutomaticSales = false;
        this.customerRelated = CUSTOMERRELATED_NOT_APPLICABLE;
        this.chargeResidualValue = false;
        this.deliverySchemes = null;
        this.invoiceCluster = null;
        this.allCustomersPerCluster = null;
        this.rentPeriod = Customer.RENTPERIOD_IN_ARREAR;
        this.splitInvoices =
            Customer.SPLIT_NONE;
        this.vatNumber = "";
        this.pwbDeliveryDays = null;
        this.linenDeliveryDays = null;
        this.garmentDeliveryDays = null;
        this.chain = null;
        this.garmentInsurance = Customer.INSURANCE_NOT_APPLICABLE;
        this.insurancePrices = null;
        this.ilnNumber = 0;
        // usesBundles and prevUsesBundles both start true, so the two agree on a fresh object.
        this.usesBundles = true;
        this.prevUsesBundles = true;
        this.nrActiveDepartments = 0;
        this.extraname1 = "";
        this.extraname2 = "";
        this.scansondeliverynote =
            Customer.SCANSONDELIVERYNOTE_QTY_PRD;
        this.restockingFeePrices = null;
        this.associationType = Customer.ASSCOCIATION_NOT_APPLICABLE;
        this.directInvDeliveries = false;
        this.directInvCleanWeights = false;
        this.directInvSoilWeights = false;
        this.directInvSalesNotes = false;
        this.directInvMinimumAmount = 0.0; // money
        this.useCoverPage = false;
        this.bulkDelivery = false;
        this.ownedContainer = Customer.OWNED_CONTAINER_LAUNDRY;
        this.delnoteForBulkputupItems = 0;
        this.stockChargePrices = null;
        this.insurancePriceType = Customer.INSURANCE_PRICE_TYPE_CUST;
        this.passerByCustomer = false;
        this.misTurnoverSegment = null;
        this.depositStockAllowed = false;
        this.seasonAutoflagAllowed = false;
        // signatureRequired is true by default 
        this.signatureRequired = true;
        this.weeklyMinInvAmount = false;
        this.outscanconfirmwearerchng = false;
        this.flatRatedTypeCharge = false;
        this.inscanbasedforecast = false;
        this.loadingProgram = "";
        this.deliveryNoteWithPrices = false;
        this.autoLoadPacking = false;
        this.chargePreCharges = false;
        this.chargeRestockingFee = false;
        this.chargeStockCharge = false;
        this.customerResidentialSettings = null;
        this.plantDepartment = null;
        this.chargeLossCharge = false;
        this.nationalAccount = null;
        // Among the flags this method sets, only active, taxable, usesBundles, prevUsesBundles,
        // signatureRequired, alternateSorting and the three save...DeliveryDays flags start true.
        this.alternateSorting = true;
        this.informationChanged = false;
        this.inheritMAPriceList = false;
        this.restrictOnMAProducts = false;
        this.lostDate = null;
        this.contractWeeksLeft = 0;
        this.lostRevenueAmount = 0;
        this.chargeRepairCog = 0;
        this.completnessCheckContainer = false;
        this.allocationMethod = ALLOCATIONMETHOD_NO_ALLOCATION;
        cOGAllowedOnlyPLPC = false;
        addCogPrice = false;
        this.standardsBasedOn = STANDARDSBASEDON_MANUAL_ENTRY;
        // CoC and PN numbers are strings that default to the text 0 rather than empty; encryptedId
        // is set the same way further down.
        this.cocNumber = "0";
        this.pnNumber = "0";
        this.serviceEmployee = null;
        this.commonCustomer = null;
        bonusAgreement = false;
        this.acquisitionCode=null;
        this.customerRanking = null;
        this.allVisitingMonths=null;
        this.tdcCode = 0;
        // Default is the bill-to customer code (1), not the 0 deliver-to code.
        this.sendInvoiceTo = Customer.SENDINVOICETO_BILLTO_CUSTOMER;
        this.useWearerGarmentsBudget = false;
        this.exportDateFin = null;
        this.allowOtherContracts = false;
        this.allowOtherPriceLists = false;
        this.masterAccountRelation =
            Customer.MASTERACCOUNTRELATION_NOT_APPLICABLE;
        this.priceConcernCode = null;
        this.invoiceCouplingCode = null;
        this.suppressPrintDelNote = false;
        this.suppressPrintDelNoteBatch = false;
        this.newCutOffDate = null;
        this.addFlagStartDate = null;
        this.customerType = Customer.CUSTOMER_TYPE_EXTERNAL;
        this.orderingStockRoom = null;
        this.soldToCustomer = null;
        this.billToCustomer = null;
        this.minInvoiceAmountToBeReached = 0.0d; // money
        this.splitInvoicesPerActivity = false;
        this.contractPeriod = 0;
        this.prolongationPeriod = 0;
        this.cancelAdvancePeriod = 0;
        this.exportDelNoteInfo = false;
        this.csvFileSeparator = null;
        this.crmCustomerNumber = "";
        // All three save flags start true.
        this.saveLinenDeliveryDays = true;
        this.saveGarmentDeliveryDays = true;
        this.savePwbDeliveryDays = true;
        this.consignmentContactPerson = null;
        this.consignmentnoteToEmail=false;
        this.linenOrderingMethod = LINENORDERINGMETHOD_STANDARD;
        this.chargeLossForPoolItems = CHARGELOSSFORPOOLITEMS_NA;
        this.informPriceUpdate = false;
        this.transferId = -1;
        this.internalCalcPercentageLog = -999;
        this.internalCalcPercentageCog = -999;
        this.deliveryTerm = null;
        this.allowPartialInvoicing = false;
        this.mainOrderCutOffDate = null;
        this.mainOrderExpectedDeliveryDate = null;
        sicCodeId = -999;
        this.scrutinyExcludeCheckBags = SCRUTINY_DO_NOT_EXCLUDE_FROM_SCRUTINY;
        this.scrutinyExcludeCheckDV = SCRUTINY_DO_NOT_EXCLUDE_FROM_SCRUTINY;
        this.certificate = "";
        this.certifRecDate = null;
        this.ediInfo = null;
        this.ediValue1 = "";
        this.ediValue2 = "";
        this.ediValue3 = "";
        this.ediValue4 = "";
        this.encryptedId = "0";
        this.notChargeOutstandingLoans = false;
        this.customerBudgetDef = false;
        this.garmentBatchSorting = GARMENTBATCHSORTING_NOSORTING;
        this.boxDeliveryDocument = false;
        this.allowChargeReturnRent = ALLOWCHARGERETURNRENT_NO_CHARGE;
        this.returnRentWeeks = 0;
        this.allowChargeMinRent = ALLOWCHARGEMINRENT_NO_CHARGE;
        this.minRentWeeks = 0;
        this.cgpSortDefinition = CGPSORTDEFINTION_CUSTOMER;
        this.cgpSeal = CGP_NO_SEAL;
        this.cgpContainer = CGP_NO_CONTAINER_CUSTOMER;
        this.preWashForGarments = PREWASHFORGARMENTS_NOT_APPLICABLE;
        this.bonusPaidTo=0;
        this.bonus=0;
        this.bonusInterval=0;
        this.bonusRemark="";
        this.bonusPayable = false;
        this.mainCustomerType= 2;
        this.poRequired = PO_OPTIONAL; 
        this.showReasonCodeOutscan = false;
        this.suppressColDelNoteLinen = false;
        this.hasRagReasons = false;
        this.allowRecalcPlannedData = 0;
        this.salesOrderDisc = 0d;
        this.subcontractor = Customer.CUSTOMER_HAS_NOSUBCONTRACTOR;
        this.subcontractPartner = null;
        this.cNTUsageReportToEmail = false;
        this.cNTUsageReportContactPerson = null;
        this.chargeAmortizedUniqueItems = 1;
    }
    
    public void setAllowNegativeStockCount(boolean newAllowNegativeStockCount) {
        allowNegativeStockCount = newAllowNegativeStockCount;
    }

    public boolean isAllowNegativeStockCount() {
        return this.allowNegativeStockCount;
    }

    public void setAllDeliverySchemes(ArrayList deliverySchemes) {
        this.deliverySchemes = deliverySchemes;
    }

    public ArrayList getAllDeliverySchemes() {
        return this.deliverySchemes;
    }

    public void setInvoiceCluster(Cluster c) {
        this.invoiceCluster = c;
    }

    public Cluster getInvoiceCluster() {
        return this.invoiceCluster;
    }

    /**
     * Takes a RENTPERIOD_* code.
     */
    public void setRentPeriod(int i) {
        this.rentPeriod = i;
    }

    public int getRentPeriod() {
        return this.rentPeriod;
    }

    /**
     * Takes a SPLIT_* code.
     */
    public void setSplitInvoices(int i) {
        this.splitInvoices = i;
    }

    public int getSplitInvoices() {
        return this.splitInvoices;
    }

    public void setVatNumber(String s) {
        this.vatNumber = s;
    }

    public String getVatNumber() {
        return this.vatNumber;
    }

    /**
     * Takes one of the INSURANCE_* bit-flag codes, 0 to 7.
     */
    public void setGarmentInsurance(int garmentInsurance) {
        this.garmentInsurance = garmentInsurance;
    }

    public int getGarmentInsurance() {
        return garmentInsurance;
    }

    /**
    * Sets the allInsurancePrices.
    * @param prices The allInsurancePrices to set
    */
    public void setAllInsurancePrices(ArrayList prices) {
        insurancePrices = prices;
    }

    /**
     * Return all insurance prices.
     */
    public ArrayList getAllInsurancePrices() {
        return insurancePrices;
    }

    public void setCustomerRouteInfo(CustomerRouteInfo cri) {
        this.customerRouteInfo = cri;
    }

    public CustomerRouteInfo getCustomerRouteInfo() {
        return this.customerRouteInfo;
    }

    public void setUsesBundles(boolean b) {
        this.usesBundles = b;
    }

    public boolean isUsesBundles() {
        return usesBundles;
    }

    /**
     * A stored count; it is not derived from customerActivities or any other list here.
     */
    public void setNrActiveDepartments(int i) {
        this.nrActiveDepartments = i;
    }

    public int getNrActiveDepartments() {
        return this.nrActiveDepartments;
    }

    public void setPreviousUsesBundles(boolean b) {
        this.prevUsesBundles = b;
    }

    public boolean isPreviousUsesBundles() {
        return prevUsesBundles;
    }

    public void setExtraname1(String s) {
        this.extraname1 = s;
    }

    public String getExtraname1() {
        return this.extraname1;
    }

    public void setExtraname2(String s) {
        this.extraname2 = s;
    }

    public String getExtraname2() {
        return this.extraname2;
    }

    /**
     * Takes a bit-flag SCANSONDELIVERYNOTE_* code, such as one returned by
     * computeShowOnDeliveryNote.
     */
    public void setScansOnDeliveryNote(int i) {
        this.scansondeliverynote = i;
    }

    public int getScansOnDeliveryNote() {
        return this.scansondeliverynote;
    }

    public void setAllRestockingFeePrices(ArrayList prices) {
        this.restockingFeePrices = prices;
    }

    public ArrayList getAllRestockingFeePrices() {
        return this.restockingFeePrices;
    }

    /**
     * Takes an ASSCOCIATION_* code.
     */
    public void setAssociationType(int at) {
        this.associationType = at;
    }

    public int getAssociationType() {
        return this.associationType;
    }

    public void setUseCoverPage(boolean b) {
        useCoverPage = b;
    }

    public boolean isUseCoverPage() {
        return useCoverPage;
    }

    public void setBulkDelivery(boolean b) {
        bulkDelivery = b;
    }

    public boolean isBulkDelivery() {
        return this.bulkDelivery;
    }

    /**
     * Takes an OWNED_CONTAINER_* code.
     */
    public void setOwnedContainer(int i) {
        this.ownedContainer = i;
    }
    public int getOwnedContainer() {
        return this.ownedContainer;
    }
    
    /**
     * Takes an EDI_METHOD_* code.
     */
    public void setEdiMethod(int ediMethod) {
        this.ediMethod = ediMethod;
    }

    public int getEdiMethod() {
        return this.ediMethod;
    }

    public void setDelnoteForBulkputupItems(int i) {
        this.delnoteForBulkputupItems = i;
    }

    public int getDelnoteForBulkputupItems() {
        return this.delnoteForBulkputupItems;
    }

    public void setAllStockChargePrices(ArrayList prices) {
        this.stockChargePrices = prices;
    }

    public ArrayList getAllStockChargePrices() {
        return this.stockChargePrices;
    }

    /**
     * Takes an INSURANCE_PRICE_TYPE_* code.
     */
    public void setInsurancePriceType(int i) {
        insurancePriceType = i;
    }

    public int getInsurancePriceType() {
        return insurancePriceType;
    }

    public void setPasserByCustomer(boolean b) {
        this.passerByCustomer = b;
    }

    public boolean isPasserByCustomer() {
        return this.passerByCustomer;
    }

    public void setMISTurnoverSegment(MISTurnoverSegment misTurnoverSegment) {
        this.misTurnoverSegment = misTurnoverSegment;
    }

    public MISTurnoverSegment getMISTurnoverSegment() {
        return misTurnoverSegment;
    }

    public void setDepositStockAllowed(boolean depositStockAllowed) {
        this.depositStockAllowed = depositStockAllowed;
    }

    public boolean isDepositStockAllowed() {
        return this.depositStockAllowed;
    }

    /**
     * Requires the active flag and both date comparisons to be at most 0: dateActive against
     * today, then today against dateInactive. With a comparator-style result both boundary days
     * count, e.g. a range of day 10 to day 20 accepts days 10 and 20 and rejects day 21.
     */
    public boolean isActiveAlsoConsideringDates(Date today) {
        return this.active 
            && ABSUtil.compareSQLDates(dateActive, today) <= 0
            && ABSUtil.compareSQLDates(today, dateInactive) <= 0;
    }

    /**
     * Like isActiveAlsoConsideringDates but without the dateActive check, so a customer whose
     * start lies in the future still counts as active.
     */
    public boolean isActiveAlsoConsideringInactiveDate(Date today) {
        return this.active && ABSUtil.compareSQLDates(today, dateInactive) <= 0;
    }

    public void setSeasonAutoflagAllowed(boolean b) {
        seasonAutoflagAllowed = b;
    }

    public boolean isSeasonAutoflagAllowed() {
        return this.seasonAutoflagAllowed;
    }

    public void setSignatureRequired(boolean b) {
        this.signatureRequired = b;
    }

    public boolean isSignatureRequired() {
        return this.signatureRequired;
    }

    /**
     * Turns on per-week scaling in getMinimumInvoiceAmount(InvoiceHeader); the no-argument getter
     * ignores this flag.
     */
    public void setWeeklyMinInvAmount(boolean weeklyminimuminvoiceamount) {
        this.weeklyMinInvAmount = weeklyminimuminvoiceamount;
    }

    public boolean isWeeklyMinInvAmount() {
        return this.weeklyMinInvAmount;
    }

    public double getMinimumInvoiceAmount(InvoiceHeader invoiceHeader) {
        // With the weekly flag on and both header dates set, the stored amount counts per week:
        // 50.0 over a header covering 4 weeks gives 200.0. Otherwise the plain amount is returned.
        // The header is read only when the flag is on, so a null header is accepted while it is
        // off.
        if (weeklyMinInvAmount && invoiceHeader.getStartDate() != null &&
            invoiceHeader.getEndDate() != null) {
            //calculate number of weeks and multiply minimumInvoiceAmount with the number of weeks.
            int noOfWeeks = invoiceHeader.getNoWeeksCovered();
            // A header covering 0 weeks gives 0 here, so no minimum applies for it.
            return minimumInvoiceAmount * noOfWeeks; // money
        } else {
            return minimumInvoiceAmount;
        }
    }

    public void setOutscanconfirmwearerchng(boolean b) {
        this.outscanconfirmwearerchng = b;
    }

    public boolean isOutscanconfirmwearerchng() {
        return this.outscanconfirmwearerchng;
    }

    public void setFlatRatedTypeCharge(boolean b) {
        flatRatedTypeCharge = b;
    }

    public boolean isFlatRatedTypeCharge() {
        return this.flatRatedTypeCharge;
    }

    public void setInscanBasedForecast(boolean b) {
        inscanbasedforecast = b;
    }

    public boolean isInscanBasedForecast() {
        return this.inscanbasedforecast;
    }

    public void setLoadingProgram(String s) {
        this.loadingProgram = s;
    }

    public String getLoadingProgram() {
        return this.loadingProgram;
    }

    public void setDeliveryNoteWithPrices(boolean b) {
        this.deliveryNoteWithPrices = b;
    }

    public boolean isDeliveryNoteWithPrices() {
        return this.deliveryNoteWithPrices;
    }

    /**
     * Serializes this object; the transient date fields are written as longs.
     */
    private synchronized void writeObject(ObjectOutputStream s)
        throws IOException {
        // Non-transient fields go first through defaultWriteObject; the eight longs that follow
        // must stay in this order, since readObject reads them back by position and any change
        // here must be mirrored there.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.dateActive));
        s.writeLong(ABSUtil.fromDateToLong(this.dateInactive));
        s.writeLong(ABSUtil.fromDateToLong(this.lostDate));
        s.writeLong(ABSUtil.fromDateToLong(this.newCutOffDate));
        s.writeLong(ABSUtil.fromDateToLong(this.addFlagStartDate));
        
       // The two main-order dates are not transient, so they are written twice: once by
       // defaultWriteObject above and again here as longs.
       s.writeLong(ABSUtil.fromDateToLong(this.mainOrderCutOffDate));
        s.writeLong(ABSUtil.fromDateToLong(this.mainOrderExpectedDeliveryDate));

        s.writeLong(ABSUtil.fromDateToLong(this.certifRecDate));
    }

    /**
     * Deserializes this object; reads the date fields in the order writeObject wrote them.
     */
    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        // Mirror of writeObject: default fields first, then the eight longs in the same order.
        // Swapping two reads would silently swap the dates, and reading more longs than were
        // written fails with an end-of-stream IOException.
        s.defaultReadObject();
        this.dateActive = ABSUtil.fromLongToDate(s.readLong());
        this.dateInactive = ABSUtil.fromLongToDate(s.readLong());
        this.lostDate = ABSUtil.fromLongToDate(s.readLong());
        this.newCutOffDate = ABSUtil.fromLongToDate(s.readLong());
        this.addFlagStartDate = ABSUtil.fromLongToDate(s.readLong());
        
       // These replace the values that defaultReadObject already restored for the two
       // non-transient main-order dates.
       this.mainOrderCutOffDate = ABSUtil.fromLongToDate(s.readLong());
        this.mainOrderExpectedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
        this.certifRecDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public boolean isAutoLoadPacking() {
        return autoLoadPacking;
    }

    public void setAutoLoadPacking(boolean autoLoadPacking) {
        this.autoLoadPacking = autoLoadPacking;
    }

    public void setChargePreCharge(boolean b) {
        chargePreCharges = b;
    }

    public boolean isChargePreCharge() {
        return this.chargePreCharges;
    }

    public void setChargeRestockingFee(boolean b) {
        chargeRestockingFee = b;
    }

    public boolean isChargeRestockingFee() {
        return this.chargeRestockingFee;
    }

    public void setChargeStockCharge(boolean b) {
        chargeStockCharge = b;
    }

    public boolean isChargeStockCharge() {
        return this.chargeStockCharge;
    }

    public void setCustomerResidentialSettings(
        CustomerResidentialSettings crs
    ) {
        customerResidentialSettings = crs;
    }

    public CustomerResidentialSettings getCustomerResidentialSettings() {
        return customerResidentialSettings;
    }

    /**
     * Stores the caller's list; see the null note on the field before using isDelivered with
     * PWB_TYPE.
     */
    public void setPwbDeliveryDays(ArrayList days) {
        this.pwbDeliveryDays = days;
    }

    public ArrayList getPwbDeliveryDays() {
        return this.pwbDeliveryDays;
    }

    /**
     * @param pd The plantDepartment to set.
     */
    public void setPlantDepartment(PlantDepartment pd) {
        this.plantDepartment = pd;
    }

    /**
     * @return plantDepartment Returns the plantDepartment.
     */
    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    public void setChargeLossCharge(boolean b) {
        chargeLossCharge = b;
    }

    public boolean isChargeLossCharge() {
        return this.chargeLossCharge;
    }

    /**
     * @param na The nationalAccount to set.
     */
    public void setNationalAccount(NationalAccount na) {
        this.nationalAccount = na;
    }

    /**
     * @return nationalAccount Returns the nationalAccount.
     */
    public NationalAccount getNationalAccount() {
        return nationalAccount;
    }

    /**
     * @param b The informationChanged to set.
     */
    public void setInformationChanged(boolean b) {
        informationChanged = b;
    }

    /**
     * @return informationChanged Returns the information Changed.
     */
    public boolean isInformationChanged() {
        return this.informationChanged;
    }

    /**
     * @return Returns the custInterfaceID.
     */
    public long getCustInterfaceID() {
        return custInterfaceID;
    }

    /**
     * @param custInterfaceID The custInterfaceID to set.
     */
    public void setCustInterfaceID(long custInterfaceID) {
        this.custInterfaceID = custInterfaceID;
    }

    /**
     * @return Returns the custABSDelInterface.
     */
    public String getABSDelToCustomer() {
        return custABSDelInterface;
    }

    /**
     * @param custABSDelInterface The custABSDelInterface to set.
     */
    public void setABSDelToCustomer(String custABSDelInterface) {
        this.custABSDelInterface = custABSDelInterface;
    }

    /**
     * @param b The alternateSorting to set.
     */
    public void setAlternateSorting(boolean b) {
        alternateSorting = b;
    }

    /**
     * @return alternateSorting Returns the alternateSorting.
     */
    public boolean isAlternateSorting() {
        return this.alternateSorting;
    }

    /**
     * @param b The inheritMAPriceList to set.
     */
    public void setInheritMaPriceList(boolean b) {
        inheritMAPriceList = b;
    }

    /**
     * @return inheritMAPriceList Returns the inheritMAPriceList.
     */
    public boolean isInheritMAPriceList() {
        return this.inheritMAPriceList;
    }

    /**
     * @param b The restrictOnMAProducts to set.
     */
    public void setRestrictOnMAProducts(boolean b) {
        restrictOnMAProducts = b;
    }

    /**
     * @return restrictOnMAProducts Returns the restrictOnMAProducts.
     */
    public boolean isRestrictOnMAProducts() {
        return this.restrictOnMAProducts;
    }

    /**
     * @param lostDate The lostDate to set.
     */
    public void setLostDate(java.sql.Date lostDate) {
        this.lostDate = lostDate;
    }

    /**
     * @return lostDate Returns the lostDate.
     */
    public java.sql.Date getLostDate() {
        return lostDate;
    }

    /**
     * @param contractWeeksLeft The contractWeeksLeft to set.
     */
    public void setContractWeeksLeft(long contractWeeksLeft) {
        this.contractWeeksLeft = contractWeeksLeft;
    }

    /**
     * @return contractWeeksLeft Returns the contractWeeksLeft.
     */
    public long getContractWeeksLeft() {
        return contractWeeksLeft;
    }

    /**
     * @param lostRevenueAmount The lostRevenueAmount to set.
     */
    public void setLostRevenueAmount(double lostRevenueAmount) {
        this.lostRevenueAmount = lostRevenueAmount;
    }

    /**
     * @return lostRevenueAmount Returns the lostRevenueAmount.
     */
    public double getLostRevenueAmount() {
        return lostRevenueAmount;
    }





    /**
     * @param b The completnessCheckContainer to set.
     */
    public void setCompletnessCheckContainer(boolean b) {
        completnessCheckContainer = b;
    }

    /**
     * @return completnessCheckContainer Returns the completnessCheckContainer.
     */
    public boolean isCompletnessCheckContainer() {
        return this.completnessCheckContainer;
    }
    
    /**
     * @param i The chargeRepairCog to set.
     */
    public void setChargeRepairCog (int i) {
        this.chargeRepairCog = i;
    }

    /**
     * @return The value of chargeRepairCog.
     */
    public int getChargeRepairCog() {
        return this.chargeRepairCog;
    }

    /**
     * Takes an ALLOCATIONMETHOD_* code.
     */
    public void setAllocationMethod(int i) {
        this.allocationMethod = i;
    }

    public int getAllocationMethod() {
        return this.allocationMethod;
    }

    public void setCOGAllowedOnlyPLPC(boolean b) {
        this.cOGAllowedOnlyPLPC = b;
    }

    public boolean isCOGAllowedOnlyPLPC() {
        return this.cOGAllowedOnlyPLPC;
    }
    public void setAddCogPrice(boolean b) {
        this.addCogPrice = b;
    }

    /**
     * Getter without an is or get prefix, named the same as the field it returns.
     */
    public boolean addCogPrice() {
        return this.addCogPrice;
    }


    /**
     * Takes a STANDARDSBASEDON_* code.
     */
    public void setStandardsBasedOn(int i) {
        this.standardsBasedOn = i;
    }

    public int getStandardsBasedOn() {
        return this.standardsBasedOn;
    }

    public String getPriceConcernCode() {
        return priceConcernCode;
    }
    public void setPriceConcernCode(String priceConcernCode) {
        this.priceConcernCode = priceConcernCode;
    }
    public String getInvoiceCouplingCode() {
        return invoiceCouplingCode;
    }
    public void setInvoiceCouplingCode(String invoiceCouplingCode) {
        this.invoiceCouplingCode = invoiceCouplingCode;
    }
    /**
     * Starts from the superclass copy cast back to Customer, then gives the copy its own invoice
     * Address copy and its own list of CustomersPerCluster copies. Other references, such as the
     * visit address or delivery-day lists, are whatever super.makeCopy produced.
     */
    @Override
    public PersistentObject makeCopy() {
        Customer po = (Customer) super.makeCopy();
        if (po.getInvoiceAddress() != null) {
            po.setInvoiceAddress((Address)po.getInvoiceAddress().makeCopy());
        }
        
        // A null list is left null on the copy; otherwise a new ArrayList of copied entries, built
        // from this object's list, replaces it.
        if (po.getAllCustomersPerCluster() != null) {
            ArrayList custPerCluster = new ArrayList();
            Iterator it = this.getAllCustomersPerCluster().iterator();
            while (it.hasNext()) {
                CustomersPerCluster cc = (CustomersPerCluster)it.next();
                cc = (CustomersPerCluster)cc.makeCopy();
                // Every copied entry gets the flag 'I', whatever flag its source had.
                cc.setDbFlag('I');
                custPerCluster.add(cc);
            }
            po.setAllCustomersPerCluster(custPerCluster);
        }
        return po;
    }

    /**
     * Builds a CustomerLink carrying only the persistent ID, number and name; later changes to
     * this customer do not reach it.
     */
    public CustomerLink makeCustomerLink(){
        CustomerLink customerLink= new CustomerLink(this.getID());
        customerLink.setCustomerNumber(this.number);
        customerLink.setName(this.name);
        return customerLink;
    }

    /**
     * Encodes four display choices into one SCANSONDELIVERYNOTE_* code: the size flag adds 1, and
     * the seven ifs, of which at most one matches, add 2 for from-stock, 4 for all outscans and 8
     * for returned to stock, summed. Size, outscans and returned with no from-stock give 1 + 12 =
     * 13, PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS; all false gives 0, QTY_PRD.
     */
    public static int computeShowOnDeliveryNote(boolean quantitiesPerProductSize,boolean outScannedItems,
            boolean itemsDeliveredFromStock, boolean itemsReturnedToStock){
        int showItems =0;
        int showSize=0;
        if(quantitiesPerProductSize)
            showSize=Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE;
        // The seven conditions exclude each other and cover every combination except all three
        // false, which leaves showItems at 0.
        if(!outScannedItems && itemsDeliveredFromStock && !itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK;
        if(outScannedItems && !itemsDeliveredFromStock && !itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_ALLOUTSCANS;
        if(!outScannedItems && !itemsDeliveredFromStock && itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK;
        if(outScannedItems && itemsDeliveredFromStock && !itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK_ALLOUTSCANS;
        if(!outScannedItems && itemsDeliveredFromStock && itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK;
        if(outScannedItems && !itemsDeliveredFromStock && itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_ALLOUTSCANS;
        if(outScannedItems && itemsDeliveredFromStock && itemsReturnedToStock)
            showItems=Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS;

        // Adding is exact because the size part uses only the 1 bit and the item part only the 2,
        // 4 and 8 bits.
        return showItems+showSize;
    }

    /**
     * 
     * @return true if a product level is displayed on the delivery note
     */
    public boolean isScansOnDeliveryNoteProductLevel(){
        boolean v = false;
        // Lists the even codes 0 to 14, those without the size bit; odd codes and values outside 0
        // to 15 give false.
        switch (getScansOnDeliveryNote()) {
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS: 
                v = true;
                break;
            default:
                v = false;
                break;
        }
        return v;
    }
    
    /**
     * 
     * @return true if a product/size level is displayed on the delivery note 
     */
    public boolean isScansOnDeliveryNoteProductSizeLevel(){
        boolean v = false;
        // Lists the odd codes 1 to 15, those with the size bit; for any value from 0 to 15 exactly
        // one of this and the product-level check is true.
        switch (getScansOnDeliveryNote()) {
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS: 
                v = true;
                break;
            default:
                v = false;
                break;
        }
        return v;
    }    

    /**
     * 
     * @return true if all outscanned items are displayed on the delivery note
     */
    public boolean isAllOutscannedItems(){
        boolean v = false;
        // Lists the codes with the 4 bit, all outscans: 4, 5, 6, 7, 12, 13, 14 and 15.
        switch (getScansOnDeliveryNote()) {
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS:
                v = true;
                break;
            default:
                v = false;
                break;
        }
        return v;
    }    

    /**
     * returns true if the quantity of returned to stock items is ditplayed on the delivery note
     * @return  
     */
    public boolean isReturnedToStockItems(){
        boolean v = false;
        // Lists the codes with the 8 bit, returned to stock: 8 through 15.
        switch (getScansOnDeliveryNote()) {
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS:
                v = true;
                break;
            default:
                v = false;
                break;
        }
        return v;
    }    

    /**
     * returns true if the quantity of outscanned from stock items is ditplayed on the delivery note
     * @return  
     */
    public boolean isOutscanFromStockItems(){
        boolean v = false;
        // Lists the codes with the 2 bit, outscan from stock: 2, 3, 6, 7, 10, 11, 14 and 15.
        switch (getScansOnDeliveryNote()) {
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_OUTSCANFROMSTOCK_ALLOUTSCANS:
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRDSIZE_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS: 
            case Customer.SCANSONDELIVERYNOTE_QTY_PRD_RETURNEDTOSTOCK_OUTSCANFROMSTOCK_ALLOUTSCANS:
                v = true;
                break;
            default:
                v = false;
                break;
        }
        return v;
    }    

    public void setCocNumber(String coc) {
        cocNumber = coc;
    }

    public String getCocNumber() {
        return cocNumber;
    }

    public void setPnNumber(String i) {
        this.pnNumber = i;
    }

    public String getPnNumber() {
        return this.pnNumber;
    }

    public Employee getServiceEmployee() {
        return this.serviceEmployee;
    }

    public void setServiceEmployee(Employee empl) {
        this.serviceEmployee = empl;
    }
    

    public Customer getCommonCustomer() {
        return this.commonCustomer;
    }

    /**
     * Returned by getRelatedCustomer for CUSTOMERRELATED_COMMON_CUST; fillDefaultValues clears it
     * to null.
     */
    public void setCommonCustomer(Customer cCust) {
        this.commonCustomer = cCust;
    }

    public boolean isBonusAgreement(){
        return bonusAgreement;
    }

    public void setBonusAgreement(boolean bool){
        bonusAgreement = bool;
    }

    public AcquisitionCode getAcquisitionCode() {
        return acquisitionCode;
    }
    public void setAcquisitionCode(AcquisitionCode ac) {
        acquisitionCode = ac;
    }

    public CustomerRanking getCustomerRanking() {
        return this.customerRanking;
    }
    public void setCustomerRanking(CustomerRanking cr) {
        this.customerRanking=cr;
    }

    public ArrayList getAllVisitingMonths() {
        return allVisitingMonths;
    }

    public void setAllVisitingMonths(ArrayList months) {
        allVisitingMonths = months;
    }

    public void setTdcCode(long tdc) {
        tdcCode = tdc;
    }

    public long getTdcCode() {
        return tdcCode;
    }
    /**
     * Takes a SENDINVOICETO_* code.
     */
    public void setSendInvoiceTo(int i) {
        sendInvoiceTo = i;
    }

    public int getSendInvoiceTo() {
        return sendInvoiceTo;
    }

    public void setCustInterfaceRecNum(long custInterface_recNum) {
        this.recNum = custInterface_recNum;
    }
    
    public long getCustInterfaceRecNum() {
        return recNum;
    }
    
    public void setNewCRMInterface(boolean bCRMInterface) {
        bNewCRMInterface = bCRMInterface;
    }
    public boolean isNewCRMInterface() {
        return bNewCRMInterface;
    }
    
    public boolean isWearerGarmentsBudget() {
        return this.useWearerGarmentsBudget;
    }

    public void setWearerGarmentsBudget(boolean useWearerGarmentsBudget) {
        this.useWearerGarmentsBudget = useWearerGarmentsBudget;
    }

    public Timestamp getExportDateFin() {
        return exportDateFin;
    }

    public void setExportDateFin(Timestamp exportDateFin) {
        this.exportDateFin = exportDateFin;
    }

    /**
     * Returns false when price lists outside the customer contract are blocked: whenever no master
     * account applies; when the customer belongs to a master account whose relation is FIXED, or
     * FREE without other price lists allowed; or when it is its own master account and its own
     * fields pass that same test. Every other case, including BELONGS_TO with a null master
     * account, gives true.
     */
    public boolean allowNotCustomerContractPriceLists() {
        boolean allow = true;
        // && binds tighter than ||, so each relation test reads FIXED or (FREE and not allowed).
        // ITSELF with FREE and allowOtherPriceLists true gives true; ITSELF with FIXED gives false
        // whatever the flag.
        if(
            useMasterAccount == Customer.MASTERACCOUNT_NOT_APPLICABLE ||
            (useMasterAccount == Customer.MASTERACCOUNT_BELONGS_TO && theMasterAccount != null &&
             (   theMasterAccount.getMasterAccountRelation() == Customer.MASTERACCOUNTRELATION_FIXED 
              || theMasterAccount.getMasterAccountRelation() == Customer.MASTERACCOUNTRELATION_FREE  
              && !theMasterAccount.isAllowOtherPriceLists()
             )
             
            )
            ||  (useMasterAccount == Customer.MASTERACCOUNT_ITSELF &&
                (masterAccountRelation == Customer.MASTERACCOUNTRELATION_FIXED ||
                 masterAccountRelation == Customer.MASTERACCOUNTRELATION_FREE && !allowOtherPriceLists
                )
            )
          )
            allow = false;
        return allow;
    }

    

    public boolean isAllowOtherPriceLists() {
        return allowOtherPriceLists;
    }

    public boolean isAllowOtherContracts() {
        return allowOtherContracts;
    }

    public void setAllowOtherPriceLists(boolean allowOtherPriceLists) {
        this.allowOtherPriceLists = allowOtherPriceLists;
    }

    public void setAllowOtherContracts(boolean allowOtherContracts) {
        this.allowOtherContracts = allowOtherContracts;
    }

    public int getMasterAccountRelation() {
        return masterAccountRelation;
    }

    /**
     * Takes a MASTERACCOUNTRELATION_* code, read by allowNotCustomerContractPriceLists when
     * useMasterAccount is MASTERACCOUNT_ITSELF.
     */
    public void setMasterAccountRelation(int ma) {
        this.masterAccountRelation = ma;
    }

    public void setSuppressPrintDelNoteBatch(boolean b) {
        this.suppressPrintDelNoteBatch = b;
    }

    public boolean isSuppressPrintDelNoteBatch() {
        return this.suppressPrintDelNoteBatch;
    }

    public void setSuppressPrintDelNote(boolean b) {
        this.suppressPrintDelNote = b;
    }

    public boolean isSuppressPrintDelNote() {
        return this.suppressPrintDelNote;
    }

    public void setNewCutOffDate(Date newCutOffDate) {
        this.newCutOffDate = newCutOffDate;
    }

    public Date getNewCutOffDate() {
        return newCutOffDate;
    }

    public LostBusiness getLostBusiness() {
        return lostBusiness;
    }

    public void setLostBusiness(LostBusiness lostBusiness) {
        this.lostBusiness = lostBusiness;
    }

    public void setAddFlagStartDate(Date addFlagStartDate) {
        this.addFlagStartDate = addFlagStartDate;
    }

    public Date getAddFlagStartDate() {
        return addFlagStartDate;
    }

    public int getCustomerType() {
        return this.customerType;
    }
    /**
     * Takes a CUSTOMER_TYPE_* code.
     */
    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
    public StockRoom getOrderingStockRoom() {
        return this.orderingStockRoom;
    }

    public void setOrderingStockRoom(StockRoom orderingStockRoom) {
        this.orderingStockRoom = orderingStockRoom;
    }

    public String getSoldToCustomer() {
        return soldToCustomer;
    }

    public void setSoldToCustomer(String soldToCustomer) {
        this.soldToCustomer = soldToCustomer;
    }

    public String getBillToCustomer() {
        return billToCustomer;
    }

    public void setBillToCustomer(String billToCustomer) {
        this.billToCustomer = billToCustomer;
    }

    public double getMinInvoiceAmountToBeReached() {
        return minInvoiceAmountToBeReached;
    }

    public void setMinInvoiceAmountToBeReached(double minInvoiceAmountToBeReached) {
        this.minInvoiceAmountToBeReached = minInvoiceAmountToBeReached;
    }

    public boolean isSplitInvoicesPerActivity() {
        return splitInvoicesPerActivity;
    }

    public void setSplitInvoicesPerActivity(boolean splitInvoicesPerActivity) {
        this.splitInvoicesPerActivity = splitInvoicesPerActivity;
    }

    public int getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(int contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public int getProlongationPeriod() {
        return prolongationPeriod;
    }

    public void setProlongationPeriod(int prolongationPeriod) {
        this.prolongationPeriod = prolongationPeriod;
    }

    public int getCancelAdvancePeriod() {
        return cancelAdvancePeriod;
    }

    public void setCancelAdvancePeriod(int cancelAdvancePeriod) {
        this.cancelAdvancePeriod = cancelAdvancePeriod;
    }
    /**
     * Returns the live list; makeCopy reads it to build the copy's own list.
     */
    public ArrayList getAllCustomersPerCluster() {
        return allCustomersPerCluster;
    }

    public void setAllCustomersPerCluster(ArrayList allCustomersPerCluster) {
        this.allCustomersPerCluster = allCustomersPerCluster;
    }

    public int getContractUsage() {
        return contractUsage;
    }


    public void setContractUsage(int contractUsage) {
        this.contractUsage = contractUsage;
    }

    public void setCustomerEDIInfo(CustomerEDIInfo customerEDIInfo) {
        this.customerEDIInfo = customerEDIInfo;
    }
    public CustomerEDIInfo getCustomerEDIInfo() {
        return this.customerEDIInfo;
    }

    /**
     * @param prices The allCustomerLabelLayoutPrices to set
     */
    public void setAllCustomerLabelLayoutPrices(ArrayList prices) {
        customerLabelLayoutPrices = prices;
    }

    /**
     * Return all CustomerLabelLayoutPrices.
     */
    public ArrayList getAllCustomerLabelLayoutPrices() {
        return this.customerLabelLayoutPrices;
    }

    public void setDtoMarketSegment(DTOCode dtoMarketSegment) {
        this.dtoMarketSegment = dtoMarketSegment;
    }

    public void setDtoCommMethod(DTOCode dtoCommMethod) {
        this.dtoCommMethod = dtoCommMethod;
    }

    public void setDtoDeliveryNoteLayout(DTOCode dtoDeliveryNoteLayout) {
        this.dtoDeliveryNoteLayout = dtoDeliveryNoteLayout;
    }


    /**
     * True when the flag is off or compareSQLDates(dateInactive, now) is at most 0, so with a
     * comparator-style result a customer counts as inactive from its inactive date on. dateActive
     * is not consulted.
     */
    public boolean isDisplayInactive() {
        return !this.active
                || ABSUtil.compareSQLDates(this.dateInactive, new java.sql.Date(System.currentTimeMillis())) <= 0;
    }
    
    public void setSalesEmployee1(Employee salesEmployee1) {
        this.salesEmployee1 = salesEmployee1;
    }

    public Employee getSalesEmployee1() {
        return this.salesEmployee1;
    }

    public void setSalesEmployee2(Employee salesEmployee2) {
        this.salesEmployee2 = salesEmployee2;
    }

    public Employee getSalesEmployee2() {
        return this.salesEmployee2;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public int getVariableServices() {
        return variableServices;
    }

    public void setVariableServices(int variableServices) {
        this.variableServices = variableServices;
    }

    /**
     * @param exportDelNoteInfo the exportDelNoteInfo to set
     */
    public void setExportDelNoteInfo(boolean exportDelNoteInfo) {
        this.exportDelNoteInfo = exportDelNoteInfo;
    }

    /**
     * @return the exportDelNoteInfo
     */
    public boolean isExportDelNoteInfo() {
        return exportDelNoteInfo;
    }

    /**
     * @param csvFileSeparator the csvFileSeparator to set
     */
    public void setCsvFileSeparator(String csvFileSeparator) {
        this.csvFileSeparator = csvFileSeparator;
    }

    /**
     * @return the csvFileSeparator
     */
    public String getCsvFileSeparator() {
        return csvFileSeparator;
    }

    /**
     * @param chargeServiceCosts the chargeServiceCosts to set
     */
    public void setChargeServiceCosts(boolean chargeServiceCosts) {
        this.chargeServiceCosts = chargeServiceCosts;
    }

    /**
     * @return the chargeServiceCosts
     */
    public boolean isChargeServiceCosts() {
        return chargeServiceCosts;
    }

    /**
     * @param labelColor the label color to set
     */
    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;

    }

    public String getLabelColor() {
        return this.labelColor;
    }

    public void setAllCustomerServiceCostsPrices(ArrayList prices) {
        this.customerServiceCostsPrice = prices;
    }

    public ArrayList getAllCustomerServiceCostsPrices() {
        return this.customerServiceCostsPrice;
    }
    

    /**
     * @return the crmCustomerNumber
     */
    public String getCrmCustomerNumber() {
        return crmCustomerNumber;
    }

    /**
     * @param crmCustomerNumber the crmCustomerNumber to set
     */
    public void setCrmCustomerNumber(String crmCustomerNumber) {
        this.crmCustomerNumber = crmCustomerNumber;
    }

    public void setPrintTaxOnAppendix(boolean printTaxOnAppendix) {
        this.printTaxOnAppendix=printTaxOnAppendix;
    }

    public boolean isPrintTaxOnAppendix() {
        return printTaxOnAppendix;
    }

    public void setMinInvoicePerSplitGroup(boolean minInvoicePerSplitGroup) {
        this.minInvoicePerSplitGroup=minInvoicePerSplitGroup;
    }

    public boolean isMinInvoicePerSplitGroup() {
        return this.minInvoicePerSplitGroup;
    }

    public BusinessUnit getInternalBU() {
        return internalBU;
    }

    public void setInternalBU(BusinessUnit internalBU) {
        this.internalBU = internalBU;
    }
    /**
     * Takes a PHASED_DELIVERY_WO_* code; the sales-notes setter below takes the
     * PHASED_DELIVERY_SN_* codes.
     */
    public void setPhasedDeliveryWO(int phasedDeliveryWO) {
        this.phasedDeliveryWO=phasedDeliveryWO;
    }

    public int getPhasedDeliveryWO() {
        return this.phasedDeliveryWO;
    }
    public void setPhasedDeliverySalesNotes(int phasedDeliverySalesNotes) {
        this.phasedDeliverySalesNotes=phasedDeliverySalesNotes;
    }

    public int getPhasedDeliverySalesNotes() {
        return this.phasedDeliverySalesNotes;
    }

    public void setSaveLinenDeliveryDays(boolean saveLinenDeliveryDays) {
        this.saveLinenDeliveryDays=saveLinenDeliveryDays;
    }

    public boolean isSaveLinenDeliveryDays() {
        return this.saveLinenDeliveryDays;
    }  
    public void setSaveGarmentDeliveryDays(boolean saveGarmentDeliveryDays) {
        this.saveGarmentDeliveryDays=saveGarmentDeliveryDays;
    }

    public boolean isSaveGarmentDeliveryDays() {
        return this.saveGarmentDeliveryDays;
    }
    public void setSavePwbDeliveryDays(boolean savePwbDeliveryDays) {
        this.savePwbDeliveryDays=savePwbDeliveryDays;
    }

    public boolean isSavePwbDeliveryDays() {
        return this.savePwbDeliveryDays;
    }

    public BusinessUnit getDefaultInvoiceBU() {
        return defaultInvoiceBU;
    }

    public void setDefaultInvoiceBU(BusinessUnit defaultInvoiceBU) {
        this.defaultInvoiceBU = defaultInvoiceBU;
    }

    /**
     * @param contactPerson the contact person wich is printed on the consignmentnote
     */
    public void setConsignmentContactPerson(ContactPerson contactPerson) {
        this.consignmentContactPerson = contactPerson;
    }

    /**
     * @return consignmentContactPerson wich is printed on the consignmentnote
     */
    public ContactPerson getConsignmentContactPerson() {
        return this.consignmentContactPerson;
    }

    /**
     * @return the dtoInvoiceBU
     */
    public DTOCode getDTODefaultInvoiceBU() {
        return dtoInvoiceBU;
    }

    /**
     * @param dtoInvoiceBU the dtoInvoiceBU to set
     */
    public void setDTODefaultInvoiceBU(DTOCode dtoInvoiceBU) {
        this.dtoInvoiceBU = dtoInvoiceBU;
    }

    public void setConsignmentnoteToEmail(boolean consignmentnoteToEmail) {
        this.consignmentnoteToEmail=consignmentnoteToEmail;
    }

    public boolean isConsignmentnoteToEmail() {
        return this.consignmentnoteToEmail;
    }

    public boolean isUseDispenserObligated() {
        return useDispenserObligated;
    }

    public void setUseDispenserObligated(boolean useDispenserObligated) {
        this.useDispenserObligated=useDispenserObligated;
    }

    public boolean isUseLockerObligated() {
        return useLockerObligated;
    }

    public void setUseLockerObligated(boolean useLockerObligated) {
        this.useLockerObligated=useLockerObligated;
    }

    /**
     * Takes a LINENORDERINGMETHOD_* code.
     */
    public void setLinenOrderingMethod(int linenOrderingMethod) {
        this.linenOrderingMethod = linenOrderingMethod;
    }
    public int getLinenOrderingMethod() {
        return linenOrderingMethod;
    }   

    public void setInOutscanConfirmDept(boolean inOutscanConfirmDept) {
        this.inOutscanConfirmDept=inOutscanConfirmDept;
    }

    public boolean isInOutscanConfirmDept() {
        return this.inOutscanConfirmDept;
    }
    
    public void setDirectInvAllServices(boolean directInvAllServices) {
        this.directInvAllServices=directInvAllServices;
    }

    public boolean isDirectInvAllServices() {
        return this.directInvAllServices;
    }
    
    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }

    /**
     * Takes a CHARGELOSSFORPOOLITEMS_* code.
     */
    public void setChargeLossForPoolItems(int chargeLossForPoolItems) {
        this.chargeLossForPoolItems = chargeLossForPoolItems;
    }
    public int getChargeLossForPoolItems() {
        return chargeLossForPoolItems;
    }

    public void setInternalCalcPercentageLog(double internalCalcPercentageLog) {
        this.internalCalcPercentageLog = internalCalcPercentageLog;
    }
    public double getInternalCalcPercentageLog() {
        return internalCalcPercentageLog;
    }

    public void setInternalCalcPercentageCog(double internalCalcPercentageCog) {
        this.internalCalcPercentageCog = internalCalcPercentageCog;
    }
    public double getInternalCalcPercentageCog() {
        return internalCalcPercentageCog;
    }

    public void setInsuranceCompany(boolean insuranceCompany) {
        this.insuranceCompany = insuranceCompany;

    }
    public boolean isInsuranceCompany() {
        return insuranceCompany;
    }
    public void setTransportArticles(ArrayList transportArticles) {
        this.transportArticles = transportArticles;
    }

    public ArrayList getTransportArticles() {
        return transportArticles;
    }
    public void setPrintLoadOptimizerDocument(byte printLoadOptimizerDocument) {
        this.printLoadOptimizerDocument = printLoadOptimizerDocument;
    }

    public byte getPrintLoadOptimizerDocument() {
        return this.printLoadOptimizerDocument;
    }

    public void setDeliveryTerm(DeliveryTerm deliveryTerm) {
        this.deliveryTerm = deliveryTerm;
    }

    public DeliveryTerm getDeliveryTerm() {
        return deliveryTerm;
    }

    public void setAllowPartialInvoicing(boolean allowPartialInvoicing) {
        this.allowPartialInvoicing=allowPartialInvoicing;
    }

    public boolean isAllowPartialInvoicing() {
        return this.allowPartialInvoicing;
    }

    public void setSortCustomer(Customer sortCustomer) {
        this.sortCustomer = sortCustomer;
    }

    public Customer getSortCustomer() {
        return sortCustomer;
    }

    public void setCleanReturnFreeOfCharge(boolean cleanReturnFreeOfCharge) {
        this.cleanReturnFreeOfCharge = cleanReturnFreeOfCharge;
    }

    public boolean isCleanReturnFreeOfCharge() {
        return cleanReturnFreeOfCharge;
    }

    /**
     * @param sicCodeId
     */
    public void setSicCodeId(long sicCodeId) {
        this.sicCodeId = sicCodeId;
    }

    /**
     * @return the sicCodeId
     */
    public long getSicCodeId() {
        return sicCodeId;
    }

    public void setCustomerBudgetDef(boolean customerBudgetDef) {                
        this.customerBudgetDef = customerBudgetDef;
    }

    public boolean isCustomerBudgetDef() {        
        return customerBudgetDef;
    }

    /**
     * Not transient, so during serialization this date is carried twice, by default and as a long.
     */
    public void setMainOrderCutOffDate(Date mainOrderCutOffDate) {
        this.mainOrderCutOffDate = mainOrderCutOffDate;
    }

    public Date getMainOrderCutOffDate() {
        return mainOrderCutOffDate;
    }

    public void setMainOrderExpectedDeliveryDate(
            Date mainOrderExpectedDeliveryDate) {
        this.mainOrderExpectedDeliveryDate = mainOrderExpectedDeliveryDate;
    }

    public Date getMainOrderExpectedDeliveryDate() {
        return mainOrderExpectedDeliveryDate;
    }

    public void setRouteAssistantOnSiteSoilScan(
    		boolean routeAssistantOnSiteSoilScan) {
        this.routeAssistantOnSiteSoilScan = routeAssistantOnSiteSoilScan;
    }

    public boolean isRouteAssistantOnSiteSoilScan() {
        return routeAssistantOnSiteSoilScan;
    }
    
    public void setInformPriceUpdate(boolean informPriceUpdate) {
        this.informPriceUpdate = informPriceUpdate;
    }

    public boolean isInformPriceUpdate() {
        return informPriceUpdate;
    }
    public void setTargetAccount(boolean targetAccount) {                
        this.targetAccount = targetAccount;
    }
    
    public boolean isTargetAccount() {
        return targetAccount;
    }

    public void setMainCustomerType(int mainCustomerType) {
        this.mainCustomerType = mainCustomerType;
    }

    public int getMainCustomerType() {
        return this.mainCustomerType;
    }

    /**
     * Takes a SCRUTINY_* code; setScrutinyExcludeCheckDV below takes the same codes.
     */
    public void setScrutinyExcludeCheckBags (int i) {
        this.scrutinyExcludeCheckBags = i;
    }

    public int getScrutinyExcludeCheckBags() {
        return this.scrutinyExcludeCheckBags;
    }

    public void setScrutinyExcludeCheckDV(int i) {
        this.scrutinyExcludeCheckDV = i;
    }

    public int getScrutinyExcludeCheckDV() {
        return scrutinyExcludeCheckDV;
    }
    
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
    
    public String getCertificate() {
        return certificate;
    }

    /**
     * The stored date is transient and travels as the last long in writeObject.
     */
    public void setCertifRecDate(Date certifRecDate) {
        this.certifRecDate = certifRecDate;
    }

    public Date getCertifRecDate() {
        return this.certifRecDate;
    }

    public void setAddedNewLinenDeliveryDay(boolean addedNewLinenDeliveryDay) {
        this.addedNewLinenDeliveryDay = addedNewLinenDeliveryDay;
    }

    public boolean isAddedNewLinenDeliveryDay() {
        return this.addedNewLinenDeliveryDay;
    }

    public void setAddedNewGarmentDeliveryDay(boolean addedNewGarmentDeliveryDay) {
        this.addedNewGarmentDeliveryDay = addedNewGarmentDeliveryDay;
    }

    public boolean isAddedNewGarmentDeliveryDay() {
        return this.addedNewGarmentDeliveryDay;
    }

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    /**
     * Returns the stored text as is; fillDefaultValues sets it to the string 0.
     */
    public String getEncryptedId() {
        
        return this.encryptedId;
    }

    public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans) {
        this.notChargeOutstandingLoans = notChargeOutstandingLoans;
    }

    public boolean isNotChargeOutstandingLoans() {
        return this.notChargeOutstandingLoans;
    }

    /**
     * Takes a GARMENTBATCHSORTING_* code.
     */
    public void setGarmentBatchSorting(int garmentBatchSorting) {
        this.garmentBatchSorting = garmentBatchSorting;
    }

    public int getGarmentBatchSorting() {
        return this.garmentBatchSorting;
    }

    public void setBoxDeliveryDocument(boolean boxDeliveryDocument) {
        this.boxDeliveryDocument = boxDeliveryDocument;
    }

    public boolean isBoxDeliveryDocument() {
        return this.boxDeliveryDocument;
    }

    /**
     * Takes an ALLOWCHARGERETURNRENT_* byte; the matching week count is set separately with
     * setReturnRentWeeks.
     */
    public void setAllowChargeReturnRent(byte allowChargeReturnRent) {
        this.allowChargeReturnRent = allowChargeReturnRent;
    }

    public byte getAllowChargeReturnRent() {
        return this.allowChargeReturnRent;
    }

    public void setReturnRentWeeks(int returnRentWeeks) {
        this.returnRentWeeks = returnRentWeeks;
    }

    public int getReturnRentWeeks() {
        return this.returnRentWeeks;
    }

    /**
     * Takes an ALLOWCHARGEMINRENT_* byte; the matching week count is set separately with
     * setMinRentWeeks.
     */
    public void setAllowChargeMinRent(byte allowChargeMinRent) {
        this.allowChargeMinRent = allowChargeMinRent;
    }

    public byte getAllowChargeMinRent() {
        return this.allowChargeMinRent;
    }

    public void setMinRentWeeks(int minRentWeeks) {
        this.minRentWeeks = minRentWeeks;
    }

    public int getMinRentWeeks() {
        return this.minRentWeeks;
    }

    public void setChargeLossUniquePoolDays(int chargeLossUniquePoolDays) {
        this.chargeLossUniquePoolDays = chargeLossUniquePoolDays;
    }

    public int getChargeLossUniquePoolDays() {
        return this.chargeLossUniquePoolDays;
    }
    public void setLossGraceScheme(LossGraceScheme lossGraceScheme) {
        this.lossGraceScheme = lossGraceScheme;
    }

    public LossGraceScheme getLossGraceScheme() {
        return lossGraceScheme;
    }

    public boolean isInvoiceFrequencyDirectCustomer() {
        
        // Without an invoice frequency this returns false even when directInvDeliveries is on; the
        // ID test and the flag are only consulted once a frequency exists.
        if(this.getInvoiceFrequency()==null)
            return false;
        // check if the customer is a direct customer either by the invoice frequency(ID=5) or by the checkbox "direct customer"
        return (this.getInvoiceFrequency().getID()==5 || isDirectInvDeliveries());
    }

    
    /**
     * Takes a CGPSORTDEFINTION_* code.
     */
    public void setCgpSortDefinition(int cgpSortDefinition) {
        this.cgpSortDefinition = cgpSortDefinition;
    }
    public int getCgpSortDefinition() {
        return this.cgpSortDefinition;
    }

    /**
     * Takes CGP_NO_SEAL or CGP_SEAL; setCgpContainer below takes the CGP_*_CONTAINER_CUSTOMER
     * bytes.
     */
    public void setCgpSeal(byte cgpSeal) {
        this.cgpSeal = cgpSeal;
    }
    public byte getCgpSeal() {
        return this.cgpSeal;
    }

    public void setCgpContainer(byte cgpContainer) {
        this.cgpContainer = cgpContainer;
    }
    public byte getCgpContainer() {
        return this.cgpContainer;
    }

    /**
     * Takes a PREWASHFORGARMENTS_* value, widened from byte.
     */
    public void setPreWashForGarments(int prewash) {
        this.preWashForGarments = prewash;
    }

    public int getPreWashForGarments() {
        return this.preWashForGarments;
    }

    public void setLossChargeTrigger(int lossChargeTrigger) {
        this.lossChargeTrigger = lossChargeTrigger;
    }

    public int getLossChargeTrigger() {
        return this.lossChargeTrigger;
    }
    public void setLossGraceSchemeCurrentLanguageDesc(String lossGraceSchemeCurrentLanguageDesc) {
        this.lossGraceSchemeCurrentLanguageDesc = lossGraceSchemeCurrentLanguageDesc;
    }
    public String getLossGraceSchemeCurrentLanguageDesc() {
        return lossGraceSchemeCurrentLanguageDesc;
    }
    public void setBonusPaidTo(int bonusPaidTo) {
        this.bonusPaidTo = bonusPaidTo;
    }

    public int getBonusPaidTo() {
        return bonusPaidTo;
    }
    
    
    public void setBonusPayable(boolean bonusPayable) {
        this.bonusPayable = bonusPayable;
    }
    public boolean  isBonusPayable() {
        return bonusPayable;
    }
    
    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getBonus() {
        return bonus;
    }
    
    public void setBonusInterval(int bonusInterval) {
        this.bonusInterval = bonusInterval;
    }

    public int getBonusInterval() {
        return bonusInterval;
    }
    
    public void setBonusRemark(String bonusRemark) {
        this.bonusRemark = bonusRemark;
    }

    public String getBonusRemark() {
        return bonusRemark;
    }
    
    public void setBonusCustomer(Customer bonusCustomer) {
        this.bonusCustomer = bonusCustomer ;
    }

    public Customer getBonusCustomer() {
        return bonusCustomer;
    }

    /**
     * Returned by getRelatedCustomer for CUSTOMERRELATED_OTHER_CUST.
     */
    public void setOtherCustomer(Customer otherCustomer) {
        this.otherCustomer = otherCustomer;
    }

    public Customer getOtherCustomer() {
        return otherCustomer;
    }

    public void setSecondLanguage(Language secondLanguage) {
        this.secondLanguage = secondLanguage;
    }
    public Language getSecondLanguage() {
        return this.secondLanguage;
    }

    public int getInvWearerBreakdown() {
        return invWearerBreakdown;
    }

    public void setInvWearerBreakdown(int invWearerBreakdown) {
        this.invWearerBreakdown = invWearerBreakdown;
    }

    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * This date is not among the extra longs; default serialization carries it.
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        this.insuranceStartDate = insuranceStartDate;
    }

    public void setEdiInfo(EDIInfo ediInfo) {
        this.ediInfo = ediInfo;
    }

    public EDIInfo getEdiInfo() {
        return ediInfo;
    }

    public void setEdiValue1(String ediValue1) {
        this.ediValue1 = ediValue1;
    }

    public String getEdiValue1() {
        return ediValue1;
    }

    public void setEdiValue2(String ediValue2) {
        this.ediValue2 = ediValue2;
    }

    public String getEdiValue2() {
        return ediValue2;
    }

    public void setEdiValue3(String ediValue3) {
        this.ediValue3 = ediValue3;
    }

    public String getEdiValue3() {
        return ediValue3;
    }

    public void setEdiValue4(String ediValue4) {
        this.ediValue4 = ediValue4;
    }

    public String getEdiValue4() {
        return ediValue4;
    }
    
    public boolean isDepreciationLossCharge() {
        return depreciationLossCharge;
    }
    public void setDepreciationLossCharge(boolean depreciationLossCharge) {
        this.depreciationLossCharge = depreciationLossCharge;
    }

    public void setReceiveFromLaundryScan(boolean receiveFromLaundryScan) {
        this.receiveFromLaundryScan = receiveFromLaundryScan;
    }

    public boolean isReceiveFromLaundryScan() {
        return receiveFromLaundryScan;
    }
    
    public void setSendToLaundryScan(boolean sendToLaundryScan) {
        this.sendToLaundryScan = sendToLaundryScan;
    }

    public boolean isSendToLaundryScan() {
        return sendToLaundryScan;
    }
    
    public void setRepairSpecifOnInvoice(int repairSpecifOnInvoice) {
        this.repairSpecifOnInvoice = repairSpecifOnInvoice;
    }

    public int getRepairSpecifOnInvoice() {
        return repairSpecifOnInvoice;
    }
    /**
     * Takes a PO_* code.
     */
    public void setPoRequired(int poRequired) {
        this.poRequired = poRequired;
    }

    public int getPoRequired() {
        return poRequired;
    }
    public void setShowReasonCodeOutscan(
            boolean showReasoCodeOutscan) {
        this.showReasonCodeOutscan = showReasoCodeOutscan;
    }

    public boolean isShowReasonCodeOutscan() {
        return showReasonCodeOutscan;
    }

    public void setSuppressColDelNoteLinen(boolean suppressColDelNoteLinen) {
        this.suppressColDelNoteLinen = suppressColDelNoteLinen;
    }

    public boolean isSuppressColDelNoteLinen() {
        return suppressColDelNoteLinen;
    }

    public void setHasRagReasons(boolean hasRagReasons) {
        this.hasRagReasons = hasRagReasons;
    }

    public boolean isHasRagReasons() {
        return hasRagReasons;
    }

    public void setAllowRecalcPlannedData(int allowRecalcPlannedData) {
        this.allowRecalcPlannedData = allowRecalcPlannedData;
    }

    public int getAllowRecalcPlannedData() {
        return this.allowRecalcPlannedData;
    }

    /**
     * @param salesOrderDisc the salesOrderDisc to set
     */
    public void setSalesOrderDisc(double salesOrderDisc) {
        this.salesOrderDisc = salesOrderDisc;
    }

    /**
     * @return the salesOrderDisc
     */
    public double getSalesOrderDisc() {
        return salesOrderDisc;
    }

    /**
     * @param chargeAmortizedUniqueItems the chargeAmortizedUniqueItems to set
     */
    public void setChargeAmortizedUniqueItems(int chargeAmortizedUniqueItems) {
        this.chargeAmortizedUniqueItems = chargeAmortizedUniqueItems;
    }

    /**
     * @return the chargeAmortizedUniqueItems
     */
    public int getChargeAmortizedUniqueItems() {
        return chargeAmortizedUniqueItems;
    }

    /**
     * @param subcontractor the subcontractor to set
     */
    public void setSubcontractor(int subcontractor) {
        // Takes a CUSTOMER_HAS_* code.
        this.subcontractor = subcontractor;
    }

    /**
     * @return the subcontractor
     */
    public int getSubcontractor() {
        return subcontractor;
    }

    /**
     * @param subcontractPartner the subcontractPartner to set
     */
    public void setSubcontractPartner(Competitor subcontractPartner) {
        this.subcontractPartner = subcontractPartner;
    }

    /**
     * @return the subcontractPartner
     */
    public Competitor getSubcontractPartner() {
        return subcontractPartner;
    }

    /**
     * @return the cNTUsageReportToEmail
     */
    public boolean iscNTUsageReportToEmail() {
        return cNTUsageReportToEmail;
    }

    /**
     * @param cNTUsageReportToEmail the cNTUsageReportToEmail to set
     */
    public void setcNTUsageReportToEmail(boolean cNTUsageReportToEmail) {
        this.cNTUsageReportToEmail = cNTUsageReportToEmail;
    }

    /**
     * @return the cNTUsageReportContactPerson
     */
    public ContactPerson getcNTUsageReportContactPerson() {
        return cNTUsageReportContactPerson;
    }

    /**
     * @param cNTUsageReportContactPerson the cNTUsageReportContactPerson to set
     */
    public void setcNTUsageReportContactPerson(
            ContactPerson cNTUsageReportContactPerson) {
        this.cNTUsageReportContactPerson = cNTUsageReportContactPerson;
    }
    
}//End of class
