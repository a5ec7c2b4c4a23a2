/*
 * Holds the stored settings of one business unit as a persistent object. These cover its links to
 * a division, region, plant, legal entity and default bank institution, its code and description,
 * its contact, e-mail and file-transfer settings, and several child lists such as activities,
 * stockrooms and OR deliver-to units. For each of seventeen document kinds it keeps five numbering
 * values: a prefix, a length, a last number, a free gap and a next number. All of them are read
 * and written only through plain accessors, and no method here derives one value from another.
 * Constructors pass the ID to PersistentObject, fillDefaultValues resets most fields to empty,
 * zero or null, and makeCopy copies through the superclass and then gives child entries of the
 * copy database flag 'I'.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.ContactCategory;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.BankInstitution;
import obvatia.bl.billing.LegalEntity;
import obvatia.bl.delivery.ScrutinyMinNominal;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.StockRoomServicingBU;
import obvatia.bl.ors.ORDeliverBusinessUnit;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds some basic information about business unit.
 *
 */
public class BusinessUnit extends PersistentObject implements IFlexFieldsAwarePO {


    /**
     * CODE has the same text as the name of the code field below; BU_CODE is a separate key with a
     * different spelling.
     */
    public static final String CODE = "code";

    public static final String BU_CODE = "bu_code";
    
    /**
     * Sequence keys named after the same document kinds as the numbering field groups below. Each
     * constant's value matches its name except SEQ_REMIT, whose value is "SEQ_REMITBATCH", so any
     * lookup by value must use that longer text.
     */
    public static final String SEQ_DELIVERYNOTE = "SEQ_DELIVERYNOTE";
    public static final String SEQ_CONSIGNMENT = "SEQ_CONSIGNMENT";
    public static final String SEQ_WEIGHINGTICKET = "SEQ_WEIGHINGTICKET";
    public static final String SEQ_INVOICE = "SEQ_INVOICE";
    public static final String SEQ_STATEMENT = "SEQ_STATEMENT";
    public static final String SEQ_SOILTICKET = "SEQ_SOILTICKET";
    public static final String SEQ_REMIT = "SEQ_REMITBATCH";
    public static final String SEQ_CONTACTMGR = "SEQ_CONTACTMGR";
    public static final String SEQ_WORKORDER = "SEQ_WORKORDER";
    public static final String SEQ_PURCHASEORDER = "SEQ_PURCHASEORDER";
    public static final String SEQ_CLIENTDELNOTE = "SEQ_CLIENTDELNOTE";
    public static final String SEQ_CLIENTINVOICE = "SEQ_CLIENTINVOICE";
    public static final String SEQ_PICKLIST = "SEQ_PICKLIST";

    /**
     * Four more sequence keys. SEQ_WOREFERENCENUMBER and SEQ_EXTPRINTINVOICES are spelled
     * differently from the workOrderReference and extInvoices field names, so match them by their
     * values, not by field names.
     */
    public static final String SEQ_WEBORDER = "SEQ_WEBORDER";
    public static final String SEQ_WOREFERENCENUMBER = "SEQ_WOREFERENCENUMBER";
    public static final String SEQ_EXTPRINTINVOICES = "SEQ_EXTPRINTINVOICES";
    public static final String SEQ_SHIPMENTLIST = "SEQ_SHIPMENTLIST";
    /**
     * Contact codes run from 0 to 3. CONTACT_FOR_BOTH is 3, which equals CONTACT_FOR_SOILCOUNT |
     * CONTACT_FOR_INSCAN (1 | 2).
     */
    public static final int CONTACT_NO_CONTACT =0;
    public static final int CONTACT_FOR_SOILCOUNT =1;
    public static final int CONTACT_FOR_INSCAN =2;
    public static final int CONTACT_FOR_BOTH =3;
    
    /**
     * Three distinct filter codes, 0, 1 and 2; no field of this class holds one of them.
     */
    public static final int FILTER_BU_CFD = 0;
    public static final int FILTER_BU_CASHAPP_VIAINV = 1;
    public static final int FILTER_BU_CASHAPP_VIASTMT = 2;
    
    /**
     * The object links below are held by reference and start null from the constructors;
     * fillDefaultValues sets each of them back to null.
     */
    private BankInstitution defaultBankInstitution;
    private Division division;
    private Region region;
    private Plant plant;
    /**
     * Apart from the ID, code is the only field the constructor chain sets; fillDefaultValues
     * turns it from whatever was given, null included, into "".
     */
    private String code;
    private String description;
    /**
     * Starts at 0. Unlike most fields, fillDefaultValues leaves it, vatNumber and
     * internalVatNumber unchanged, so a reset unit keeps these values.
     */
    private long ILNNumber;
    private String statusBarColor;
    private String vatNumber;
    private String internalVatNumber;
    private LabelLayout labelLayoutActiveStock;
    /**
     * Starts null and becomes "" in fillDefaultValues; its accessors are named CurrentBatchNo.
     */
    private String currentbatchno;
    /**
     * Created eagerly, so getAllActivities returns a non-null list unless setAllActivities is
     * given null. fillDefaultValues empties this same list object in place instead of replacing
     * it.
     */
    private ArrayList activities = new ArrayList();
    /**
     * Prefixes of the seventeen numbering groups. Each group also has a byte length, a long last
     * number, a double free gap and a String next number, declared on the following lines. No
     * method here formats a number from these parts; the class only stores them.
     */
    private String packNoteNumberPrefix, weighingTicketNumberPrefix, consignmentNoteNumberPrefix,
            invoiceNumberPrefix, statementNumberPrefix, soilTicketNumberPrefix, remitBatchNumberPrefix, contactMgrNumberPrefix,
            workOrderNumberPrefix, purchaseOrderNumberPrefix, clientDelNoteNumberPrefix, clientInvoiceNumberPrefix,
            pickListNumberPrefix, webOrderNumberPrefix, workOrderReferencePrefix, extInvoicesNumberPrefix, shipmentListNumberPrefix;
    /**
     * Lengths are bytes, so a setter accepts any value from -128 to 127 without a check;
     * fillDefaultValues stores 0 in each.
     */
    private byte packNoteNumberLength, weighingTicketNumberLength, consignmentNoteNumberLength,
            invoiceNumberLength, statementNumberLength, soilTicketNumberLength, remitBatchNumberLength, contactMgrNumberLength,
            workOrderNumberLength, purchaseOrderNumberLength, clientDelNoteNumberLength, clientInvoiceNumberLength,
            pickListNumberLength, webOrderNumberLength,  workOrderReferenceLength, extInvoicesNumberLength, shipmentListNumberLength;
    /**
     * Last numbers are longs and are 0 after fillDefaultValues. Setting one does not change the
     * matching next-number string. The shipment-list group names these fields
     * lastShipmentListInvoicesNumber and nextShipmentListInvoicesNumber, while its prefix, length
     * and gap use shipmentList.
     */
    private long lastPackNoteNumber, lastWeighingTicketNumber, lastConsignmentNoteNumber, lastInvoiceNumber,
            lastStatementNumber, lastSoilTicketNumber, lastRemitBatchNumber, lastContactMgrNumber, lastWorkOrderNumber,
            lastPurchaseOrderNumber, lastClientDelNoteNumber, lastClientInvoiceNumber, lastPickListNumber, lastWebOrderNumber, 
            lastWorkOrderReferenceNumber, lastExtInvoicesNumber, lastShipmentListInvoicesNumber;
    /**
     * Free gaps are doubles, so fractional values are kept exactly as given; fillDefaultValues
     * sets each to 0.
     */
    private double packNoteFreeGap, weighingTicketFreeGap, consignmentNoteFreeGap, invoiceFreeGap, statementFreeGap,
            soilTicketFreeGap, remitBatchFreeGap, contactMgrFreeGap, workOrderFreeGap,
            purchaseOrderFreeGap, clientDelNoteFreeGap, clientInvoiceFreeGap, pickListFreeGap, webOrderFreeGap,
            workOrderReferenceFreeGap, extInvoicesFreeGap, shipmentListFreeGap;
    /**
     * Next numbers are held as text exactly as set and are not computed from prefix, length and
     * last number; fillDefaultValues sets each to "".
     */
    private String nextPackNoteNumber, nextWeighingTicketNumber, nextConsignmentNoteNumber, nextInvoiceNumber,
            nextStatementNumber, nextSoilTicketNumber, nextRemitBatchNumber, nextContactMgrNumber, nextWorkOrderNumber,
            nextPurchaseOrderNumber, nextClientDelNoteNumber, nextClientInvoiceNumber, nextPickListNumber, 
            nextWebOrderNumber, nextWorkOrderReferenceNumber, nextExtInvoicesNumber, nextShipmentListInvoicesNumber;
    private String proteusLaundryCode;
    /**
     * Unlike activities, this list starts null and fillDefaultValues sets it back to null, so
     * makeCopy and any other reader must check for null before iterating.
     */
    private ArrayList stockrooms;
    private int createContactCOG;
    private ContactCategory contactCategory;
    private SysUserProfile followUpUser;
    /**
     * These five strings start null, and fillDefaultValues sets them back to null rather than to
     * "".
     */
    private String zipPassword, sftpUsername, sftpPassword, sftpPrimaryAddress, sftpSecundaryAddress;
    private long merchantId;
    private boolean inquiryAllowedForSwitchboard;
    private boolean orServicingBU;
    /**
     * Starts null like stockrooms. makeCopy reads it through getAllOrDeliverToBU and skips
     * flagging when it is null.
     */
    private ArrayList orDeliverBU;
    /**
     * Not touched by fillDefaultValues, so a reset keeps its earlier value;
     * inquiryAllowedForSwitchboard above behaves the same.
     */
    private boolean hasGenerationConfiguration;
    /**
     * Created eagerly because fillDefaultValues calls clear on this reference, which needs a
     * non-null list. A null given to setAllBusinessUnitInternalCalcInfo stays null until another
     * list is set, and fillDefaultValues then throws NullPointerException.
     */
    private ArrayList businessUnitInternalCalcInfo=new ArrayList();
    /**
     * 7 is only the initial capacity: the list starts empty and can grow to any size.
     * fillDefaultValues does not touch this list.
     */
    private ArrayList<ScrutinyMinNominal> businessUnitScrutiny = new ArrayList<ScrutinyMinNominal>(7);
    /**
     * oldPassword and passwordTimestamp start null and return to null in fillDefaultValues.
     */
    private String oldPassword;
    private Timestamp passwordTimestamp;
    private PlantDepartment orPlantDepartment;
    private LabelLayout orProductionLabelLayout;
    
    /**
     * Not reset by fillDefaultValues, while ORContentsReasonID on the next line is reset to 0.
     */
    private String depositLocationORContents;
    private long ORContentsReasonID;
    
    /**
     * These three addresses start null from the constructors but become "" in fillDefaultValues,
     * so readers may meet either value.
     */
    private String sendingEmailAddress;
    private String recipientEmailAddressNoErros;
    private String recipientEmailAddressFailed;
    /**
     * Backing list for the two IFlexFieldsAwarePO accessors at the end of the class; it is null
     * until set, and fillDefaultValues sets it back to null.
     */
    private ArrayList<DialogFlexFields> allDialogFlexFields;
    
    private LegalEntity legalEntity;

    /**
     * Chains to the two-argument constructor with ID -1L and a null code; all other fields keep
     * Java defaults or their initialisers until fillDefaultValues runs.
     */
    public BusinessUnit() {
        this(-1L);
    }

    /**
     * Follows the same chain with a caller-chosen ID and a null code.
     */
    public BusinessUnit(long ID) {
        this(ID, null);
    }

    /**
     * Passes the ID to PersistentObject first, as Java requires of a super call, then stores the
     * code as given, null included.
     */
    public BusinessUnit(long ID, String code) {
        super(ID);
        this.code = code;
    }

    /**
     * Blanks the unit. Strings become "" or null, numbers become 0, orServicingBU becomes false,
     * and the activities and internal calc lists are cleared in place, while stockrooms, OR
     * deliver-to units and flex fields are dropped to null. ILNNumber, the VAT numbers, the
     * scrutiny list, hasGenerationConfiguration, inquiryAllowedForSwitchboard and
     * depositLocationORContents are not assigned here and keep their values.
     */
    @Override
    public void fillDefaultValues() {
        division = null;
        region = null;
        plant = null;
        code = "";
        description = "";
        statusBarColor = "";
        labelLayoutActiveStock=null;
        // Prefixes become "" rather than null, so string concatenation with a prefix after a reset
        // adds nothing, where a null would add the text "null".
        packNoteNumberPrefix = "";
        weighingTicketNumberPrefix = "";
        consignmentNoteNumberPrefix = "";
        invoiceNumberPrefix = "";
        statementNumberPrefix = "";
        soilTicketNumberPrefix = "";
        remitBatchNumberPrefix = "";
        contactMgrNumberPrefix = "";
        workOrderNumberPrefix = "";
        purchaseOrderNumberPrefix = "";
        clientDelNoteNumberPrefix = "";
        clientInvoiceNumberPrefix = "";
        pickListNumberPrefix = "";
        webOrderNumberPrefix = "";
        workOrderReferencePrefix = "";
        extInvoicesNumberPrefix = "";
        shipmentListNumberPrefix = ""; 
        // The next three blocks return the lengths, last numbers and free gaps of all seventeen
        // groups to zero, so every group's numbering restarts from the same state.
        packNoteNumberLength = 0;
        weighingTicketNumberLength = 0;
        consignmentNoteNumberLength = 0;
        invoiceNumberLength = 0;
        statementNumberLength = 0;
        soilTicketNumberLength = 0;
        remitBatchNumberLength = 0;
        contactMgrNumberLength = 0;
        workOrderNumberLength = 0;
        purchaseOrderNumberLength = 0;
        clientDelNoteNumberLength = 0;
        clientInvoiceNumberLength = 0;
        pickListNumberLength = 0;
        webOrderNumberLength = 0;
        workOrderReferenceLength = 0;
        extInvoicesNumberLength = 0;
        shipmentListNumberLength = 0; 
        lastPackNoteNumber = 0;
        lastWeighingTicketNumber = 0;
        lastConsignmentNoteNumber = 0;
        lastInvoiceNumber = 0;
        lastStatementNumber = 0;
        lastSoilTicketNumber = 0;
        lastRemitBatchNumber = 0;
        lastContactMgrNumber = 0;
        lastWorkOrderNumber = 0;
        lastPurchaseOrderNumber = 0;
        lastClientDelNoteNumber = 0;
        lastClientInvoiceNumber = 0;
        lastPickListNumber = 0;
        lastWebOrderNumber = 0;
        lastWorkOrderReferenceNumber = 0;
        lastExtInvoicesNumber = 0;
        lastShipmentListInvoicesNumber = 0;
        packNoteFreeGap = 0;
        weighingTicketFreeGap = 0;
        consignmentNoteFreeGap = 0;
        invoiceFreeGap = 0;
        statementFreeGap = 0;
        soilTicketFreeGap = 0;
        remitBatchFreeGap = 0;
        contactMgrFreeGap = 0;
        workOrderFreeGap = 0;
        purchaseOrderFreeGap = 0;
        clientDelNoteFreeGap = 0;
        clientInvoiceFreeGap = 0;
        pickListFreeGap = 0;
        webOrderFreeGap = 0;
        workOrderReferenceFreeGap = 0;
        extInvoicesFreeGap = 0;
        shipmentListFreeGap = 0;
        // Next numbers become "", the same as the prefixes, so all seventeen groups read as empty
        // text rather than null after a reset.
        nextPackNoteNumber = "";
        nextWeighingTicketNumber = "";
        nextConsignmentNoteNumber = "";
        nextInvoiceNumber = "";
        nextStatementNumber = "";
        nextSoilTicketNumber = "";
        nextRemitBatchNumber = "";
        nextContactMgrNumber = "";
        nextWorkOrderNumber= "";
        nextPurchaseOrderNumber = "";
        nextClientDelNoteNumber = "";
        nextClientInvoiceNumber = "";
        nextPickListNumber = "";
        nextWebOrderNumber = "";
        nextWorkOrderReferenceNumber = "";
        nextExtInvoicesNumber = "";
        nextShipmentListInvoicesNumber = "";
        // Set to null here, unlike description and statusBarColor, which become "".
        proteusLaundryCode = null;
        // clear empties the existing list object, so a list earlier taken from getAllActivities,
        // or passed in as an ArrayList to setAllActivities, is emptied as well.
        activities.clear();
        // Assigning null detaches the old stockroom list without emptying it, so a caller still
        // holding that list keeps its entries.
        stockrooms = null;
        currentbatchno = "";
        // 0 here has the same value as CONTACT_NO_CONTACT.
        createContactCOG = 0;
        contactCategory = null;
        followUpUser = null;
        defaultBankInstitution = null;
        orServicingBU = false;
        orDeliverBU = null;
        zipPassword = null;
        sftpUsername = null;
        sftpPassword = null;
        sftpPrimaryAddress = null;
        sftpSecundaryAddress = null;
        merchantId = 0;
        // Cleared in place like activities; this line needs a non-null list at this point.
        businessUnitInternalCalcInfo.clear();
        oldPassword = null;
        passwordTimestamp = null;
        orProductionLabelLayout=null;
        orPlantDepartment=null;
        ORContentsReasonID=0;
        // E-mail addresses become "" while the SFTP and zip strings above were set to null, so
        // each kind needs its own emptiness check after a reset.
        sendingEmailAddress = "";
        recipientEmailAddressNoErros = "";
        recipientEmailAddressFailed = "";
        allDialogFlexFields = null;
        legalEntity=null;
    }

    public void setDefaultBankInstitution(BankInstitution defaultBankInstitution) {
        this.defaultBankInstitution = defaultBankInstitution;
    }

    public BankInstitution getDefaultBankInstitution() {
        return defaultBankInstitution;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public Division getDivision() {
        return division;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    public Plant getPlant() {
        return plant;
    }

    /**
     * No trimming or check is applied; null is accepted and replaces whatever code the constructor
     * stored.
     */
    public void setCode(String newCode) {
        code = newCode;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String newDescription) {
        description = newDescription;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads 0 until set, and fillDefaultValues does not change it.
     */
    public long getILNNumber() {
        return ILNNumber;
    }

    public void setILNNumber(long ILNNumber) {
        this.ILNNumber = ILNNumber;
    }

    public LabelLayout getLabelLayoutActiveStock() {
        return labelLayoutActiveStock;
    }

    public void setLabelLayoutActiveStock(LabelLayout labelLayoutActiveStock) {
        this.labelLayoutActiveStock = labelLayoutActiveStock;
    }

    /**
     * Numbering setters store the argument as is. The pairs below repeat this pattern for each
     * document kind. The soil ticket, pick list, web order, work-order reference, ext invoices and
     * shipment list accessors sit further down.
     */
    public void setPackNoteNumberPrefix(String newPackNoteNumberPrefix) {
        packNoteNumberPrefix = newPackNoteNumberPrefix;
    }

    public String getPackNoteNumberPrefix() {
        return packNoteNumberPrefix;
    }

    public void setWeighingTicketNumberPrefix(String newWeighingTicketNumberPrefix) {
        weighingTicketNumberPrefix = newWeighingTicketNumberPrefix;
    }

    public String getWeighingTicketNumberPrefix() {
        return weighingTicketNumberPrefix;
    }

    public void setConsignmentNoteNumberPrefix(String newConsignmentNoteNumberPrefix) {
        consignmentNoteNumberPrefix = newConsignmentNoteNumberPrefix;
    }

    public String getConsignmentNoteNumberPrefix() {
        return consignmentNoteNumberPrefix;
    }

    public void setInvoiceNumberPrefix(String newInvoiceNumberPrefix) {
        invoiceNumberPrefix = newInvoiceNumberPrefix;
    }

    public String getInvoiceNumberPrefix() {
        return invoiceNumberPrefix;
    }

    public void setStatementNumberPrefix(String newStatementNumberPrefix) {
        statementNumberPrefix = newStatementNumberPrefix;
    }

    public String getStatementNumberPrefix() {
        return statementNumberPrefix;
    }

    public void setRemitBatchNumberPrefix(String newRemitBatchNumberPrefix) {
        remitBatchNumberPrefix = newRemitBatchNumberPrefix;
    }

    public String getRemitBatchNumberPrefix() {
        return remitBatchNumberPrefix;
    }

    public void setContactMgrNumberPrefix(String newContactMgrNumberPrefix) {
        contactMgrNumberPrefix = newContactMgrNumberPrefix;
    }

    public String getContactMgrNumberPrefix() {
        return contactMgrNumberPrefix;
    }

    public void setWorkOrderNumberPrefix(String newWorkOrderNumberPrefix) {
        workOrderNumberPrefix = newWorkOrderNumberPrefix;
    }

    public String getWorkOrderNumberPrefix() {
        return workOrderNumberPrefix;
    }

    public void setPurchaseOrderNumberPrefix(String newPurchaseOrderNumberPrefix) {
        purchaseOrderNumberPrefix = newPurchaseOrderNumberPrefix;
    }

    public String getPurchaseOrderNumberPrefix() {
        return purchaseOrderNumberPrefix;
    }

    public void setClientDelNoteNumberPrefix(String newClientDelNoteNumberPrefix) {
        clientDelNoteNumberPrefix = newClientDelNoteNumberPrefix;
    }

    public String getClientDelNoteNumberPrefix() {
        return clientDelNoteNumberPrefix;
    }

    public void setClientInvoiceNumberPrefix(String newClientInvoiceNumberPrefix) {
        clientInvoiceNumberPrefix = newClientInvoiceNumberPrefix;
    }

    public String getClientInvoiceNumberPrefix() {
        return clientInvoiceNumberPrefix;
    }

    /**
     * The byte parameter limits a length to 127 at most. A caller holding an int must cast it, and
     * a cast such as (byte) 200 gives -56, which is stored without complaint.
     */
    public void setPackNoteNumberLength(byte newPackNoteNumberLength) {
        packNoteNumberLength = newPackNoteNumberLength;
    }

    public byte getPackNoteNumberLength() {
        return packNoteNumberLength;
    }

    public void setWeighingTicketNumberLength(byte newWeighingTicketNumberLength) {
        weighingTicketNumberLength = newWeighingTicketNumberLength;
    }

    public byte getWeighingTicketNumberLength() {
        return weighingTicketNumberLength;
    }

    public void setConsignmentNoteNumberLength(byte newConsignmentNoteNumberLength) {
        consignmentNoteNumberLength = newConsignmentNoteNumberLength;
    }

    public byte getConsignmentNoteNumberLength() {
        return consignmentNoteNumberLength;
    }

    public void setInvoiceNumberLength(byte newInvoiceNumberLength) {
        invoiceNumberLength = newInvoiceNumberLength;
    }

    public byte getInvoiceNumberLength() {
        return invoiceNumberLength;
    }

    public void setStatementNumberLength(byte newStatementNumberLength) {
        statementNumberLength = newStatementNumberLength;
    }

    public byte getStatementNumberLength() {
        return statementNumberLength;
    }

    public void setRemitBatchNumberLength(byte newRemitBatchNumberLength) {
        remitBatchNumberLength = newRemitBatchNumberLength;
    }

    public byte getRemitBatchNumberLength() {
        return remitBatchNumberLength;
    }

    public void setContactMgrNumberLength(byte newContactMgrNumberLength) {
        contactMgrNumberLength = newContactMgrNumberLength;
    }

    public byte getContactMgrNumberLength() {
        return contactMgrNumberLength;
    }

    public void setWorkOrderNumberLength(byte newWorkOrderNumberLength) {
        workOrderNumberLength = newWorkOrderNumberLength;
    }

    public byte getWorkOrderNumberLength() {
        return workOrderNumberLength;
    }

    public void setPurchaseOrderNumberLength(byte newPurchaseOrderNumberLength) {
        purchaseOrderNumberLength = newPurchaseOrderNumberLength;
    }

    public byte getPurchaseOrderNumberLength() {
        return purchaseOrderNumberLength;
    }

    public void setClientDelNoteNumberLength(byte newClientDelNoteNumberLength) {
        clientDelNoteNumberLength = newClientDelNoteNumberLength;
    }

    public byte getClientDelNoteNumberLength() {
        return clientDelNoteNumberLength;
    }

    public void setClientInvoiceNumberLength(byte newClientInvoiceNumberLength) {
        clientInvoiceNumberLength = newClientInvoiceNumberLength;
    }

    public byte getClientInvoiceNumberLength() {
        return clientInvoiceNumberLength;
    }

    /**
     * Changes only the last number; nextPackNoteNumber keeps its old text until set separately.
     */
    public void setLastPackNoteNumber(long newLastPackNoteNumber) {
        lastPackNoteNumber = newLastPackNoteNumber;
    }

    public long getLastPackNoteNumber() {
        return lastPackNoteNumber;
    }

    public void setLastWeighingTicketNumber(long newLastWeighingTicketNumber) {
        lastWeighingTicketNumber = newLastWeighingTicketNumber;
    }

    public long getLastWeighingTicketNumber() {
        return lastWeighingTicketNumber;
    }

    public void setLastConsignmentNoteNumber(long newLastConsignmentNoteNumber) {
        lastConsignmentNoteNumber = newLastConsignmentNoteNumber;
    }

    public long getLastConsignmentNoteNumber() {
        return lastConsignmentNoteNumber;
    }

    public void setLastInvoiceNumber(long newLastInvoiceNumber) {
        lastInvoiceNumber = newLastInvoiceNumber;
    }

    public long getLastInvoiceNumber() {
        return lastInvoiceNumber;
    }

    public void setLastStatementNumber(long newStatementNumber) {
        lastStatementNumber = newStatementNumber;
    }

    public long getLastStatementNumber() {
        return lastStatementNumber;
    }

    public void setLastRemitBatchNumber(long newRemitBatchNumber) {
        lastRemitBatchNumber = newRemitBatchNumber;
    }

    public long getLastRemitBatchNumber() {
        return lastRemitBatchNumber;
    }

    public void setLastContactMgrNumber(long newContactMgrNumber) {
        lastContactMgrNumber = newContactMgrNumber;
    }

    public long getLastContactMgrNumber() {
        return lastContactMgrNumber;
    }

    public void setLastWorkOrderNumber(long newWorkOrderNumber) {
        lastWorkOrderNumber = newWorkOrderNumber;
    }

    public long getLastWorkOrderNumber() {
        return lastWorkOrderNumber;
    }

    public void setLastPurchaseOrderNumber(long newLastPurchaseOrderNumber) {
        lastPurchaseOrderNumber = newLastPurchaseOrderNumber;
    }

    public long getLastPurchaseOrderNumber() {
        return lastPurchaseOrderNumber;
    }

    public void setLastClientDelNoteNumber(long newLastClientDelNoteNumber) {
        lastClientDelNoteNumber = newLastClientDelNoteNumber;
    }

    public long getLastClientDelNoteNumber() {
        return lastClientDelNoteNumber;
    }

    public void setLastClientInvoiceNumber(long newLastClientInvoiceNumber) {
        lastClientInvoiceNumber = newLastClientInvoiceNumber;
    }

    public long getLastClientInvoiceNumber() {
        return lastClientInvoiceNumber;
    }

    /**
     * Stored as a double with no rounding, so a value such as 2.5 stays 2.5.
     */
    public void setPackNoteFreeGap(double newPackNoteFreeGap) {
        packNoteFreeGap = newPackNoteFreeGap;
    }

    public double getPackNoteFreeGap() {
        return packNoteFreeGap;
    }

    public void setWeighingTicketFreeGap(double newWeighingTicketFreeGap) {
        weighingTicketFreeGap = newWeighingTicketFreeGap;
    }

    public double getWeighingTicketFreeGap() {
        return weighingTicketFreeGap;
    }

    public void setConsignmentNoteFreeGap(double newConsignmentNoteFreeGap) {
        consignmentNoteFreeGap = newConsignmentNoteFreeGap;
    }

    public double getConsignmentNoteFreeGap() {
        return consignmentNoteFreeGap;
    }

    public void setInvoiceFreeGap(double newInvoiceFreeGap) {
        invoiceFreeGap = newInvoiceFreeGap;
    }

    public double getInvoiceFreeGap() {
        return invoiceFreeGap;
    }

    public void setStatementFreeGap(double newStatementFreeGap) {
        statementFreeGap = newStatementFreeGap;
    }

    public double getStatementFreeGap() {
        return statementFreeGap;
    }

    public void setRemitBatchFreeGap(double newRemitBatchFreeGap) {
        remitBatchFreeGap = newRemitBatchFreeGap;
    }

    public double getRemitBatchFreeGap() {
        return remitBatchFreeGap;
    }

    public void setContactMgrFreeGap(double newContactMgrFreeGap) {
        contactMgrFreeGap = newContactMgrFreeGap;
    }

    public double getContactMgrFreeGap() {
        return contactMgrFreeGap;
    }

    public void setWorkOrderFreeGap(double newWorkOrderFreeGap) {
        workOrderFreeGap = newWorkOrderFreeGap;
    }

    public double getWorkOrderFreeGap() {
        return workOrderFreeGap;
    }

    public void setPurchaseOrderFreeGap(double newPurchaseOrderFreeGap) {
        purchaseOrderFreeGap = newPurchaseOrderFreeGap;
    }

    public double getPurchaseOrderFreeGap() {
        return purchaseOrderFreeGap;
    }

    public void setClientDelNoteFreeGap(double newClientDelNoteFreeGap) {
        clientDelNoteFreeGap = newClientDelNoteFreeGap;
    }

    public double getClientDelNoteFreeGap() {
        return clientDelNoteFreeGap;
    }

    public void setClientInvoiceFreeGap(double newClientInvoiceFreeGap) {
        clientInvoiceFreeGap = newClientInvoiceFreeGap;
    }

    public double getClientInvoiceFreeGap() {
        return clientInvoiceFreeGap;
    }

    /**
     * Stored exactly as given. Nothing checks that the text starts with packNoteNumberPrefix or
     * has packNoteNumberLength characters.
     */
    public void setNextPackNoteNumber(String newNextPackNoteNumber) {
        nextPackNoteNumber = newNextPackNoteNumber;
    }

    public String getNextPackNoteNumber() {
        return nextPackNoteNumber;
    }

    public void setNextWeighingTicketNumber(String newNextWeighingTicketNumber) {
        nextWeighingTicketNumber = newNextWeighingTicketNumber;
    }

    public String getNextWeighingTicketNumber() {
        return nextWeighingTicketNumber;
    }

    public void setNextConsignmentNoteNumber(String newNextConsignmentNoteNumber) {
        nextConsignmentNoteNumber = newNextConsignmentNoteNumber;
    }

    public String getNextConsignmentNoteNumber() {
        return nextConsignmentNoteNumber;
    }

    public void setNextInvoiceNumber(String newNextInvoiceNumber) {
        nextInvoiceNumber = newNextInvoiceNumber;
    }

    public String getNextInvoiceNumber() {
        return nextInvoiceNumber;
    }

    public void setNextStatementNumber(String newStatementNumber) {
        nextStatementNumber = newStatementNumber;
    }

    public String getNextStatementNumber() {
        return nextStatementNumber;
    }

    public void setNextRemitBatchNumber(String newRemitBatchNumber) {
        nextRemitBatchNumber = newRemitBatchNumber;
    }

    public String getNextRemitBatchNumber() {
        return nextRemitBatchNumber;
    }

    public void setNextContactMgrNumber(String newContactMgrNumber) {
        nextContactMgrNumber = newContactMgrNumber;
    }

    public String getNextContactMgrNumber() {
        return nextContactMgrNumber;
    }

    public void setNextWorkOrderNumber(String newWorkOrderNumber) {
        nextWorkOrderNumber = newWorkOrderNumber;
    }

    public String getNextWorkOrderNumber() {
        return nextWorkOrderNumber;
    }

    public void setNextPurchaseOrderNumber(String newNextPurchaseOrderNumber) {
        nextPurchaseOrderNumber = newNextPurchaseOrderNumber;
    }

    public String getNextPurchaseOrderNumber() {
        return nextPurchaseOrderNumber;
    }

   /**
    * The soil ticket next-number accessors sit here, apart from the other soil ticket accessors
    * further down.
    */
   public String getNextSoilTicketNumber() {
        return nextSoilTicketNumber;
    }

    public void setNextSoilTicketNumber(String newNextSoilTicketNumber) {
        nextSoilTicketNumber = newNextSoilTicketNumber;
    }

    public String getNextClientDelNoteNumber() {
        return nextClientDelNoteNumber;
    }

    /**
     * The parameter is named nextClientDelNoteNr but sets nextClientDelNoteNumber.
     */
    public void setNextClientDelNoteNumber(String nextClientDelNoteNr) {
        this.nextClientDelNoteNumber = nextClientDelNoteNr;
    }

    public String getNextClientInvoiceNumber() {
        return nextClientInvoiceNumber;
    }

    public void setNextClientInvoiceNumber(String nextClientInvoiceNumber) {
        this.nextClientInvoiceNumber = nextClientInvoiceNumber;
    }

    /**
     * Any int is stored without a range check.
     */
    public void setCreateContactCOG(int createContactCOG) {
        this.createContactCOG = createContactCOG;
    }

    public int getCreateContactCOG() {
        return createContactCOG;
    }

    public void setContactCategory(ContactCategory contactCategory) {
        this.contactCategory = contactCategory;
    }

    public ContactCategory getContactCategory() {
        return this.contactCategory;
    }

    public void setFollowUpUser(SysUserProfile followUpUser) {
        this.followUpUser = followUpUser;
    }

    public SysUserProfile getFollowUpUser() {
        return this.followUpUser;
    }

    /**
     * Returns the internal list itself, not a copy, so adding to or removing from it changes this
     * unit. It is a raw ArrayList, so readers cast elements, as makeCopy does.
     */
    public ArrayList getAllActivities() {
        return activities;
    }

    /**
     * An ArrayList argument is kept by reference, so changes made later by either side are shared.
     * Any other Collection makes the cast fail, and its elements are copied into a new list: a set
     * of three activities yields a new list of three in the set's iteration order. A null argument
     * casts without error and leaves activities null.
     */
    public void setAllActivities(Collection activities) {
        try {
            // The cast, rather than an instanceof test, decides between sharing the argument and
            // copying it.
            this.activities = (ArrayList) activities;
        } catch (ClassCastException cce) {
            // Sized to the collection so the addAll that follows needs no growth.
            this.activities = new ArrayList(activities.size());
            this.activities.addAll(activities);
        }
    }

    /**
     * Duplicates are allowed, so adding the same activity twice stores it twice. Throws
     * NullPointerException if activities was set to null.
     */
    public void addActivity(BusinessUnitActivities activity) {
        activities.add(activity);
    }

    /**
     * Removes only the first element equal to the argument by equals; if none matches, the list is
     * unchanged.
     */
    public void removeActivity(BusinessUnitActivities activity) {
        activities.remove(activity);
    }

    /**
     * Empties the same list object, not a replacement, so holders of that list see it empty; the
     * method name is spelled Activites.
     */
    public void removeAllActivites() {
        activities.clear();
    }

    /**
     * This method overrides super's implementation. Besides making a supers
     * makeCopy, this method also sets the dbFlag of all activity, stockroom
     * and OR deliver-to sub objects to 'I' ("insert").
     *
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    @Override
    public PersistentObject makeCopy() {
        // The cast assumes super.makeCopy returns a BusinessUnit; from here on all work is done on
        // the copy bu, not on this object.
        BusinessUnit bu = (BusinessUnit) super.makeCopy();
        // This null check covers activities set to null through setAllActivities.
        if (bu.getAllActivities() != null) {
            Iterator it = bu.getAllActivities().iterator();

            while (it.hasNext()) {
                // Every element must be a BusinessUnitActivities. Any other type in the raw list
                // throws ClassCastException partway through, after earlier elements have already
                // been flagged.
                BusinessUnitActivities activity = (BusinessUnitActivities) it.next();
                activity.setDbFlag('I');
            }
        }
        // Stockrooms are null by default, so this check must come before iterating.
        if (bu.getAllStockrooms() != null) {
            Iterator it = bu.getAllStockrooms().iterator();

            while (it.hasNext()) {
                // Elements must be StockRoomServicingBU; any other type throws ClassCastException
                // here.
                StockRoomServicingBU sr = (StockRoomServicingBU) it.next();
                sr.setDbFlag('I');
            }
        }
        // This local variable shadows the field of the same name. It is read from the copy through
        // the getter, so the copy's list is the one whose entries are flagged.
        ArrayList orDeliverBU = bu.getAllOrDeliverToBU();
        if(orDeliverBU != null)
        {
            Iterator it = orDeliverBU.iterator();

            while (it.hasNext()) {
                // Elements must be ORDeliverBusinessUnit; any other type throws ClassCastException
                // here.
                ORDeliverBusinessUnit dBU = (ORDeliverBusinessUnit) it.next();
                dBU.setDbFlag('I');
            }
        }

        // The declared return type is PersistentObject, so a caller needing BusinessUnit methods
        // must cast the result.
        return bu;
    }

    /**
     * @return the soilTicketFreeGap
     */
    public double getSoilTicketFreeGap() {
        return soilTicketFreeGap;
    }

    /**
     * @param newSoilTicketFreeGap the soilTicketFreeGap to set
     */
    public void setSoilTicketFreeGap(double newSoilTicketFreeGap) {
        this.soilTicketFreeGap = newSoilTicketFreeGap;
    }

    /**
     * @return the lastSoilTicketNumber
     */
    public long getLastSoilTicketNumber() {
        return lastSoilTicketNumber;
    }

    /**
     * @param newLastSoilTicketNumber the lastSoilTicketNumber to set
     */
    public void setLastSoilTicketNumber(long newLastSoilTicketNumber) {
        this.lastSoilTicketNumber = newLastSoilTicketNumber;
    }

    /**
     * @return the soilTicketNumberLength
     */
    public byte getSoilTicketNumberLength() {
        return soilTicketNumberLength;
    }

    /**
     * @param newSoilTicketNumberLength the soilTicketNumberLength to set
     */
    public void setSoilTicketNumberLength(byte newSoilTicketNumberLength) {
        this.soilTicketNumberLength = newSoilTicketNumberLength;
    }

    /**
     * @return the soilTicketNumberPrefix
     */
    public String getSoilTicketNumberPrefix() {
        return soilTicketNumberPrefix;
    }

    /**
     * @param newSoilTicketNumberPrefix the soilTicketNumberPrefix to set
     */
    public void setSoilTicketNumberPrefix(String newSoilTicketNumberPrefix) {
        this.soilTicketNumberPrefix = newSoilTicketNumberPrefix;
    }

    /**
     * Kept by reference, and null is accepted; null is also the value fillDefaultValues leaves.
     */
    public void setAllStockrooms(ArrayList stockrooms) {
        this.stockrooms = stockrooms;
    }

    /**
     * Returns the internal raw list or null, not a copy; makeCopy expects StockRoomServicingBU
     * elements in it.
     */
    public ArrayList getAllStockrooms() {
        return this.stockrooms;
    }

    public void setStatusBarColor(String newStatusBarColor) {
        this.statusBarColor = newStatusBarColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * fillDefaultValues does not reset this field, so a blanked unit keeps an earlier VAT number;
     * internalVatNumber below behaves the same.
     */
    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setInternalVatNumber(String internalVatNumber) {
        this.internalVatNumber = internalVatNumber;
    }

    public String getInternalVatNumber() {
        return this.internalVatNumber;
    }

    /**
     * The accessors use BatchNo while the field is currentbatchno; any string, null included, is
     * stored.
     */
    public void setCurrentBatchNo(String s) {
        this.currentbatchno = s;
    }

    public String getCurrentBatchNo() {
        return this.currentbatchno;
    }

    /**
     * This is null after fillDefaultValues, not "", so readers must handle null.
     */
    public void setProteusLaundryCode(String proteusLaundryCode) {
        this.proteusLaundryCode = proteusLaundryCode;
    }

    public String getProteusLaundryCode() {
        return proteusLaundryCode;
    }

    /**
     * @return pickListNumberPrefix
     */
    public String getPickListNumberPrefix() {
        return pickListNumberPrefix;
	}

    /**
     * @param newPickListNumberPrefix the pickListNumberPrefix to set
     */
    public void setPickListNumberPrefix(String newPickListNumberPrefix) {
        this.pickListNumberPrefix = newPickListNumberPrefix;
	}

    /**
     * @return the pickListNumberLength
     */
    public byte getPickListNumberLength() {
        return pickListNumberLength;
	}

    /**
     * @param newPickListNumberLength the pickListNumberLength to set
     */
    public void setPickListNumberLength(byte newPickListNumberLength) {
        this.pickListNumberLength = newPickListNumberLength;
	}

    /**
     * @return the pickListFreeGap
     */
    public double getPickListFreeGap() {
        return pickListFreeGap;
	}

    /**
     * @param newPickListFreeGap the pickListFreeGap to set
     */
    public void setPickListFreeGap(double newPickListFreeGap) {
        this.pickListFreeGap = newPickListFreeGap;
	}

    /**
     * @return the lastPickListNumber
     */
    public long getLastPickListNumber() {
        return lastPickListNumber;
	}

    /**
     * @param newPickListNumber the lastPickListNumber to set
     */
    public void setLastPickListNumber(long newPickListNumber) {
        this.lastPickListNumber = newPickListNumber;
	}

    /**
     * @param newPickListNumber the nextPickListNumber to set
     */
    public void setNextPickListNumber(String newPickListNumber) {
        this.nextPickListNumber = newPickListNumber;
	}

    /**
     * @return the nextPickListNumber
     */
    public String getNextPickListNumber() {
        return nextPickListNumber;
	}

    /**
     * Reset to false by fillDefaultValues.
     */
    public void setOrServicingBU(boolean orServicingBU) {
        this.orServicingBU = orServicingBU;
    }

    public boolean isOrServicingBU() {
        return this.orServicingBU;
    }

    /**
     * Stored by reference. makeCopy walks this list through the getter and expects
     * ORDeliverBusinessUnit elements.
     */
    public void setAllOrDeliverToBU(ArrayList orDeliverBU) {
        this.orDeliverBU = orDeliverBU;
    }

    public ArrayList getAllOrDeliverToBU() {
        return this.orDeliverBU;
    }

    /**
     * Stored as given and null after fillDefaultValues; the SFTP fields below behave the same way.
     */
    public void setZipPassword(String zippassword){
        this.zipPassword = zippassword;
    }
    
    public String getZipPassword(){
        return zipPassword;
    }
    
    public void setSftpUsername(String sftpusername){
        this.sftpUsername = sftpusername;
    }
    
    public String getSftpUsername(){
        return sftpUsername;
    }
    
    public void setSftpPassword(String sftppassword){
        this.sftpPassword = sftppassword;
    }
    
    public String getSftpPassword(){
        return sftpPassword;
    }
    
    public void setSftpPrimaryAddress(String sftpprimaryaddress){
        this.sftpPrimaryAddress = sftpprimaryaddress;
    }
    
    public String getSftpPrimaryAddress(){
        return sftpPrimaryAddress;
    }
    
    /**
     * Spelled Secundary in both the field and its accessors.
     */
    public void setSftpSecundaryAddress(String sftpsecundaryaddress){
        this.sftpSecundaryAddress = sftpsecundaryaddress;
    }
    
    public String getSftpSecundaryAddress(){
        return sftpSecundaryAddress;
    }
    
    /**
     * Reset to 0 by fillDefaultValues.
     */
    public void setMerchantId(long merchantid){
        this.merchantId = merchantid;
    }
    
    public long getMerchantId(){
        return merchantId;
    }

    public void setWebOrderNumberPrefix(String webOrderNumberPrefix) {
        this.webOrderNumberPrefix = webOrderNumberPrefix;
    }

    public String getWebOrderNumberPrefix() {
        return webOrderNumberPrefix;
    }

    public void setWebOrderNumberLength(byte webOrderNumberLength) {
        this.webOrderNumberLength = webOrderNumberLength;
    }

    public byte getWebOrderNumberLength() {
        return webOrderNumberLength;
    }
    
    /**
     * Independent of nextWebOrderNumber; updating one leaves the other unchanged.
     */
    public void setLastWebOrderNumber(long lastWebOrderNumber) {
        this.lastWebOrderNumber = lastWebOrderNumber;
    }
    
    public long getLastWebOrderNumber() {
        return lastWebOrderNumber;
    }
    
    public void setWebOrderFreeGap(double webOrderFreeGap) {
        this.webOrderFreeGap = webOrderFreeGap;
    }
    
    public double getWebOrderFreeGap() {
        return webOrderFreeGap;
    }
    
    public void setNextWebOrderNumber(String nextWebOrderNumber) {
        this.nextWebOrderNumber = nextWebOrderNumber;
    }

    public String getNextWebOrderNumber() {
        return nextWebOrderNumber;
    }

    public void setWorkOrderReferencePrefix(String workOrderReferencePrefix) {
        this.workOrderReferencePrefix = workOrderReferencePrefix;
    }

    public String getWorkOrderReferencePrefix() {
        return workOrderReferencePrefix;
    }

    /**
     * The byte type again limits the value to 127 at most.
     */
    public void setWorkOrderReferenceLength(byte workOrderReferenceLength) {
        this.workOrderReferenceLength = workOrderReferenceLength;
    }

    public byte getWorkOrderReferenceLength() {
        return workOrderReferenceLength;
    }

    public void setLastWorkOrderReferenceNumber(long lastWorkOrderReferenceNumber) {
        this.lastWorkOrderReferenceNumber = lastWorkOrderReferenceNumber;
    }
    
    public long getLastWorkOrderReferenceNumber() {
        return lastWorkOrderReferenceNumber;
    }
    
    public void setWorkOrderReferenceFreeGap(double workOrderReferenceFreeGap) {
        this.workOrderReferenceFreeGap = workOrderReferenceFreeGap;
    }
    
    public double getWorkOrderReferenceFreeGap() {
        return workOrderReferenceFreeGap;
    }
    
    public void setNextWorkOrderReferenceNumber(String nextWorkOrderReferenceNumber) {
        this.nextWorkOrderReferenceNumber = nextWorkOrderReferenceNumber;
    }
    
    public String getNextWorkOrderReferenceNumber() {
        return nextWorkOrderReferenceNumber;
    }

    /**
     * Not reset by fillDefaultValues, so its value outlasts a reset.
     */
    public void setInquiryAllowedForSwitchboard(boolean inquiryAllowedForSwitchboard) {
        this.inquiryAllowedForSwitchboard = inquiryAllowedForSwitchboard;
    }

    public boolean isInquiryAllowedForSwitchboard() {
        return inquiryAllowedForSwitchboard;
    }

    /**
     * Replaces the list reference. The new list must be non-null, because fillDefaultValues calls
     * clear on it.
     */
    public void setAllBusinessUnitInternalCalcInfo(ArrayList businessUnitInternalCalcInfo) {
        this.businessUnitInternalCalcInfo = businessUnitInternalCalcInfo;
    }

    public ArrayList getAllBusinessUnitInternalCalcInfo() {
        return businessUnitInternalCalcInfo;
    }

    /**
     * The matching getter is named hasGenerationConfiguration, after the field, rather than using
     * is or get.
     */
    public void setHasGenerationConfiguration(boolean hasGenerationConfig) {
        this.hasGenerationConfiguration = hasGenerationConfig;
    }

    public boolean hasGenerationConfiguration() {
        return hasGenerationConfiguration;
    }

    public void setExtInvoicesNumberLength(byte extInvoicesNumberLength) {
        this.extInvoicesNumberLength = extInvoicesNumberLength;
    }

    public byte getExtInvoicesNumberLength() {
        return extInvoicesNumberLength;
    }

    public void setExtInvoicesNumberPrefix(String extInvoicesNumberPrefix) {
        this.extInvoicesNumberPrefix = extInvoicesNumberPrefix;
    }

    public String getExtInvoicesNumberPrefix() {
        return extInvoicesNumberPrefix;
    }

    /**
     * The parameter is named lastExtInvoicesNumberNumber but sets lastExtInvoicesNumber.
     */
    public void setLastExtInvoicesNumber(long lastExtInvoicesNumberNumber) {
        this.lastExtInvoicesNumber = lastExtInvoicesNumberNumber;
    }

    public long getLastExtInvoicesNumber() {
        return lastExtInvoicesNumber;
    }

    public void setExtInvoicesFreeGap(double extInvoicesFreeGap) {
        this.extInvoicesFreeGap = extInvoicesFreeGap;
    }

    public double getExtInvoicesFreeGap() {
        return extInvoicesFreeGap;
    }

    public void setNextExtInvoicesNumber(String nextExtInvoicesNumber) {
        this.nextExtInvoicesNumber = nextExtInvoicesNumber;
    }

    public String getNextExtInvoicesNumber() {
        return nextExtInvoicesNumber;
    }

    /**
     * Replaces the list created by the field initialiser. A null passed here is kept, and
     * fillDefaultValues does not restore a list.
     */
    public void setBusinessUnitScrutiny(ArrayList<ScrutinyMinNominal> businessUnitScrutiny) {
        this.businessUnitScrutiny = businessUnitScrutiny;
    }

    public ArrayList<ScrutinyMinNominal> getBusinessUnitScrutiny() {
        return businessUnitScrutiny;
    }
    
    /**
     * Plain string, null after fillDefaultValues, like passwordTimestamp.
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
    
    public String getOldPassword() {
        return oldPassword;
    }
    
    public Timestamp getPasswordTimestamp() {
        return passwordTimestamp;
    }
    
    public void setPasswordTimestamp(Timestamp passwordTimestamp) {
        this.passwordTimestamp = passwordTimestamp;
    }

    /**
     * In the shipment list group, prefix, length and gap use ShipmentList, while the last and next
     * accessors use ShipmentListInvoices.
     */
    public void setShipmentListNumberPrefix(String shipmentListNumberPrefix) {
        this.shipmentListNumberPrefix = shipmentListNumberPrefix;
    }

    public String getShipmentListNumberPrefix() {
        return shipmentListNumberPrefix;
    }

    public void setShipmentListNumberLength(byte shipmentListNumberLength) {
        this.shipmentListNumberLength = shipmentListNumberLength;
    }

    public byte getShipmentListNumberLength() {
        return shipmentListNumberLength;
    }

    public void setLastShipmentListInvoicesNumber(long lastShipmentListInvoicesNumber) {
        this.lastShipmentListInvoicesNumber = lastShipmentListInvoicesNumber;
    }

    public long getLastShipmentListInvoicesNumber() {
        return lastShipmentListInvoicesNumber;
    }

    public void setShipmentListFreeGap(double shipmentListFreeGap) {
        this.shipmentListFreeGap = shipmentListFreeGap;
    }

    public double getShipmentListFreeGap() {
        return shipmentListFreeGap;
    }

    public void setNextShipmentListInvoicesNumber(String nextShipmentListInvoicesNumber) {
        this.nextShipmentListInvoicesNumber = nextShipmentListInvoicesNumber;
    }

    public String getNextShipmentListInvoicesNumber() {
        return nextShipmentListInvoicesNumber;
    }

    /**
     * Null after fillDefaultValues, as is orProductionLabelLayout below.
     */
    public void setOrPlantDepartment(PlantDepartment orPlantDepartment) {
        this.orPlantDepartment = orPlantDepartment;
    }
    public PlantDepartment getOrPlantDepartment() {
        return orPlantDepartment;
    }
    
    public void setOrProductionLabelLayout(LabelLayout orProductionLabelLayout){
        this.orProductionLabelLayout=orProductionLabelLayout;
    }
    public LabelLayout getOrProductionLabelLayout(){
        return orProductionLabelLayout;
    }

    /**
     * Not reset by fillDefaultValues, unlike ORContentsReasonID.
     */
    public void setDepositLocationORContents(String depositLocationORContents) {
        this.depositLocationORContents = depositLocationORContents;
    }
    public String getDepositLocationORContents() {
        return depositLocationORContents;
    }
    
    /**
     * Reset to 0 by fillDefaultValues.
     */
    public void setORContentsReasonID(long ORContentsReasonID){
        this.ORContentsReasonID=ORContentsReasonID;
    }
    
    public long getORContentsReasonID(){
        return ORContentsReasonID;
    }

    /**
     * This is "" after fillDefaultValues but null in a freshly constructed object.
     */
    public void setSendingEmailAddress(String sendingEmailAddress) {
        this.sendingEmailAddress = sendingEmailAddress;
    }

    public String getSendingEmailAddress() {
        return sendingEmailAddress;
    }

    /**
     * Spelled NoErros in both the field and its accessors.
     */
    public void setRecipientEmailAddressNoErros(String recipientEmailAddressNoErros) {
        this.recipientEmailAddressNoErros = recipientEmailAddressNoErros;
    }

    public String getRecipientEmailAddressNoErros() {
        return recipientEmailAddressNoErros;
    }

    public void setRecipientEmailAddressFailed(String recipientEmailAddressFailed) {
        this.recipientEmailAddressFailed = recipientEmailAddressFailed;
    }

    public String getRecipientEmailAddressFailed() {
        return recipientEmailAddressFailed;
    }

    /**
     * Implements IFlexFieldsAwarePO by returning the internal list, or null, rather than a copy.
     */
    @Override
    public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
        return allDialogFlexFields;
    }

    /**
     * Stored by reference, so later changes to the caller's list show up here.
     */
    @Override
    public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
        this.allDialogFlexFields = allDialogFlexFields;
    }

    /**
     * Null until set and after fillDefaultValues.
     */
    public LegalEntity getLegalEntity() {
        return legalEntity;
    }

    public void setLegalEntity(LegalEntity legalEntity) {
        this.legalEntity = legalEntity;
    }
    
}
