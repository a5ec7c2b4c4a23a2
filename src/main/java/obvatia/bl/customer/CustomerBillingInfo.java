/*
 * Holds one customer's billing settings as a PersistentObject: how and how often statements and
 * invoices are sent, finance charges, credit limit, pay-by-customer routing, bank details and form
 * layouts. Both constructors hand an id to the superclass and then run fillDefaultValues, so a new
 * object starts with mail delivery, local printing, manual payment and a fresh empty Address. Most
 * settings are plain ints whose meaning comes from the public constants, and no setter checks
 * them. The two dates are transient and travel through writeObject and readObject as longs written
 * after the default fields, so those two methods must keep the same order.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.BankInstitution;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.FormLayout;
import obvatia.dto.DTOCode;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerBillingInfo extends PersistentObject
{
    /**
     * Codes stored in financeChargePutOn. fillDefaultValues sets that field to the literal 1,
     * which equals FINANCECHARGE_INVOICE.
     */
    public static final int	FINANCECHARGE_INVOICE		= 1;
    public static final int	FINANCECHARGE_STATEMENT		= 2;
    public static final int	FINANCECHARGE_NONE			= 0;

    /**
     * The only named code for the sendStatement field. The default that fillDefaultValues gives
     * that field is 1, which has no named constant here.
     */
    public static final int	SENDSTATEMENT_NEVER			= 3;

    /**
     * Property-name strings. Several differ in spelling or case from the field they label:
     * THECUSTOMER names the field customer, and CONSOLIDATEDINVOICELAYOUT is all lower case. Copy
     * these strings as they stand rather than rebuilding them from field names.
     */
    public static final String	SENDSTATEMENTBYEMAIL		= "sendStatementByEMail";
    public static final String	SENDSTATEMENT				= "sendStatement";
    public static final String	STATEMENTFREQUENCY			= "statementFrequency";
    public static final String	ATTACHINVOICECOPIES			= "attachInvoiceCopies";
    public static final String	STATEMENTPERCUSTOMER		= "statementPerCustomer";
    public static final String	STATEMENTCOPIES				= "statementCopies";
    public static final String	FINANCECHARGEDAYS			= "financeChargeDays";
    public static final String	FINANCECHARGEPUTON			= "financeChargePutOn";
    public static final String	CREDITLIMIT					= "creditLimit";
    public static final String	DELINQUENTMARKAFTER			= "delinquentMarkAfter";
    public static final String	THECUSTOMER					= "theCustomer";
    public static final String	STATEMENTLAYOUT				= "statementLayout";
    public static final String	INVOICEADDRESS				= "invoiceAddress";
    public static final String	COLLECTIONRESPONSIBLE		= "collectionResponsible";
    public static final String	PAYMENTTERMS				= "paymentTerms";
    public static final String	SENDINVOICEBYEMAIL			= "sendInvoiceByEmail";
    public static final String	SENDDIRECTINVOICEBYEMAIL	= "sendDirectInvoiceByEmail";
    public static final String	SENDSTATEMENTBYFAX			= "sendStatementByFax";
    public static final String	SENDINVOICEBYFAX			= "sendInvoiceByFax";
    public static final String	SENDDIRECTINVOICEBYFAX		= "sendDirectInvoiceByFax";
    public static final String	SENDINVOICEBYEDI			= "sendInvoiceByEDI";
    public static final String	CONSOLIDATEDINVOICELAYOUT	= "consolidatedinvoicelayout";

    public static final String	CONSOLIDATEDINVOICE				= "consolidatedinvoice";
    public static final String	PAYBYCUSTOMER					= "paybycustomer";

    public static final String	ISPAYBYCUSTOMER					= "isPayByCustomer";
    public static final String	PRINTINVOICE					= "printInvoice";

    /**
     * Key for the single int delivery code in sendInvoiceBy. That code lives next to the separate
     * boolean flags sendInvoiceByEmail, sendInvoiceByFax and sendInvoiceByEDI, and nothing in this
     * class keeps the two in step.
     */
    public static final String SENDINVOICEBY                   = "sendInvoiceBy";

    /**
     * Codes for printInvoice. The default is PRINTINVOICE_LOCAL.
     */
    public static final int PRINTINVOICE_NO_PRINT                 = 0;   // 0 -Do not print invoices
    public static final int PRINTINVOICE_LOCAL                    = 1;   // 1 -Print invoices local
    public static final int PRINTINVOICE_BY_EXTERNAL_COMPANY      = 2;   // 2 -Extern washing want invoice

    /**
     * Codes for payByCustomerType. The default NA goes with a null payByCustomer, and the setters
     * do not tie the type to the customer reference.
     */
    public static final int PAYBYCUSTOMERTYPE_NA                              = 0;   // Not applicable(0, when other fields are empty)
    public static final int PAYBYCUSTOMERTYPE_PAY                             = 1;   // Pay by customer
    public static final int PAYBYCUSTOMERTYPE_PAY_SEND_INVOICES_TO_DEBTOR     = 2;   // Pay by customer and send invoices to debtor
    public static final int PAYBYCUSTOMERTYPE_PAY_DO_NOT_SEND_PAYBYLIST       = 3;   // Pay by customer and do not send invoices to debtor

    /**
     * Codes for sendInvoiceBy. The default is SENDINVOICEBY_MAIL (0), which is also the value an
     * uninitialised int would have.
     */
    public static final int SENDINVOICEBY_MAIL                     = 0;   // By Mail
    public static final int SENDINVOICEBY_FAX                      = 1;   // By Fax
    public static final int SENDINVOICEBY_EMAIL                    = 2;   // By eMail
    public static final int SENDINVOICEBY_EDI                      = 3;   // By EDI

    /**
     * Codes for statementFlagCode. The numbering skips 1 and 4, so treat the values as codes
     * rather than as positions in a list.
     */
    public static final int STATEMENTFLAGCODE_CUSTOMER_PAYS_BY_INVOICE               = 0;   // 0-Hotel pay by invoice
    public static final int STATEMENTFLAGCODE_SEND_TO_PLANT                          = 2;   // 2-Send statement to Plant
    public static final int STATEMENTFLAGCODE_MONTHLY_INVOICES                       = 3;   // 3-monthly invoices
    public static final int STATEMENTFLAGCODE_MULTIPLE_STATEMENTS_MAILED_TOGETHER    = 5;   // 5-multiple smtm mailed together
    public static final int STATEMENTFLAGCODE_CUSTOMER_REQUIRES_STATEMENTS           = 6;   // 6-Customer req smtm
    public static final int STATEMENTFLAGCODE_WEEKLY_INVOICES                        = 7;   // 7-weekly invoices

    /**
     * Codes for generatePayment. fillDefaultValues picks MANUAL.
     */
    public static final int GENERATEPAYMENT_MANUAL							= 0;    // De waarde 0 betekend dat de betaling handmatig gedaan moet worden,
    public static final int GENERATEPAYMENT_AUTO							= 1;    // dus zonder CC

    public static final int DEBTOR                              = 0; // Debiteur
    public static final int INSURANCE_COMPANY                   = 1; // Verzekeraar

    /**
     * Per-customer billing state. Most of it is reset by fillDefaultValues. Fields that method
     * never touches keep whatever the initializer or a setter gave them.
     */
    private boolean	sendStatementByEMail;
    private int		sendStatement;
    private InvoiceFrequency statementFrequency;
    private boolean	attachInvoiceCopies;
    private boolean	statementPerCustomer;
    private int		statementCopies;
    private int		financeChargeDays;
    private int		financeChargePutOn;
    private double	creditLimit;
    private int		delinquentMarkAfter;
    private Customer customer;
    private FormLayout statementLayout;
    private Address invoiceAddress;
    private Employee collectionResponsible;
    private PaymentTerms paymentTerms;
    private ContactPerson contactPerson;
    private double highestBalance;
    /**
     * Transient, so default serialization skips it. writeObject adds it by hand as a long right
     * after the default fields.
     */
    private transient Date highestBalanceDate;

    private boolean consolidatedInvoice;

    private String bankAccount;
    private double creditSqueezePerc;
    private BankInstitution bankInstitution;

    private String extraname1;
    private String extraname2;

    private boolean consolidatedReportInvoice;
    private BankInstitution laundryBankInstitution;

    private String ibanno;

    private boolean sendInvoiceByEmail;
    private boolean sendDirectInvoiceByEmail;

    private boolean sendStatementByFax;
    private boolean sendInvoiceByFax;
    private boolean sendDirectInvoiceByFax;
    private boolean sendInvoiceByEDI;

    private int sendInvoiceBy;

    private FormLayout consolidatedInvoiceLayout;

    private int payByCustomerType;
    private Customer payByCustomer;

    private int printInvoice;
    private int	district;
    private int statementFlagCode;

    private String profileNumber;
    private int generatePayment;

    /**
     * Set by the field initializer before the constructor body runs. fillDefaultValues does not
     * reset it, so calling that method later keeps the current flag.
     */
    private char dbFlag = 'X';

    private String creditCardInfo;
    /**
     * Byte code with no initializer, so it starts at 0. fillDefaultValues leaves it alone.
     */
    private byte customerRole;

    /**
     * Kept apart from the paymentTerms object reference. Setting one does not update the other.
     */
    private DTOCode	dtoPaymentTerms;

    /**
     * Transient like highestBalanceDate. writeObject writes it as the second long, after the
     * highest-balance date.
     */
    private transient Date statementCutOffDate;

    /**
     * Delegates with id -1, so the no-argument path runs the same default filling as the id
     * constructor.
     */
    public CustomerBillingInfo()
    {
        this(-1L);
    }
    /**
     * super(id) runs first, then field initializers such as dbFlag, then fillDefaultValues.
     * Defaults therefore overwrite any value the superclass constructor left in these fields.
     */
    public CustomerBillingInfo(long id)
    {
        super(id);
        fillDefaultValues();
    }

    /**
     * Returns whatever setDTOPaymentTerms stored last, or null. Nothing in this class derives it
     * from paymentTerms.
     */
    public DTOCode getDTOPaymentTerms()
    {
        return dtoPaymentTerms;
    }

    public void setDTOPaymentTerms(DTOCode dtoCode)
    {
        dtoPaymentTerms = dtoCode;
    }

    public boolean isSendStatementByEMail()
    {
        return sendStatementByEMail;
    }
    public void setSendStatementByEMail(boolean sendStatementByEMail)
    {
        this.sendStatementByEMail = sendStatementByEMail;
    }
    public int getSendStatement()
    {
        return sendStatement;
    }
    public void setSendStatement(int sendStatement)
    {
        this.sendStatement = sendStatement;
    }
    public InvoiceFrequency getStatementFrequency()
    {
        return statementFrequency;
    }
    public void setStatementFrequency(InvoiceFrequency statementFrequency)
    {
        this.statementFrequency = statementFrequency;
    }
    public boolean isAttachInvoiceCopies()
    {
        return attachInvoiceCopies;
    }
    public void setAttachInvoiceCopies(boolean attachInvoiceCopies)
    {
        this.attachInvoiceCopies = attachInvoiceCopies;
    }
    public boolean isStatementPerCustomer()
    {
        return statementPerCustomer;
    }
    public void setStatementPerCustomer(boolean statementPerCustomer)
    {
        this.statementPerCustomer = statementPerCustomer;
    }
    public int getStatementCopies()
    {
        return statementCopies;
    }
    public void setStatementCopies(int statementCopies)
    {
        this.statementCopies = statementCopies;
    }
    public int getFinanceChargeDays()
    {
        return financeChargeDays;
    }
    public void setFinanceChargeDays(int financeChargeDays)
    {
        this.financeChargeDays = financeChargeDays;
    }
    public int getFinanceChargePutOn()
    {
        return financeChargePutOn;
    }
    public void setFinanceChargePutOn(int financeChargePutOn)
    {
        this.financeChargePutOn = financeChargePutOn;
    }
    public double getCreditLimit()
    {
        return creditLimit;
    }
    public void setCreditLimit(double creditLimit)
    {
        this.creditLimit = creditLimit;
    }
    public int getDelinquentMarkAfter()
    {
        return delinquentMarkAfter;
    }
    public void setDelinquentMarkAfter(int delinquentMarkAfter)
    {
        this.delinquentMarkAfter = delinquentMarkAfter;
    }
    public Customer getCustomer()
    {
        return customer;
    }
    public void setCustomer(Customer theCustomer)
    {
        this.customer = theCustomer;
    }
    public FormLayout getStatementLayout()
    {
        return statementLayout;
    }
    public void setStatementLayout(FormLayout statementLayout)
    {
        this.statementLayout = statementLayout;
    }
    public Address getInvoiceAddress()
    {
        return invoiceAddress;
    }
    public void setInvoiceAddress(Address invoiceAddress)
    {
        this.invoiceAddress = invoiceAddress;
    }
    public Employee getCollectionResponsible()
    {
        return collectionResponsible;
    }
    public void setCollectionResponsible(Employee collectionResponsible)
    {
        this.collectionResponsible = collectionResponsible;
    }
    public PaymentTerms getPaymentTerms()
    {
        return paymentTerms;
    }
    public void setPaymentTerms(PaymentTerms thePaymentTerms)
    {
        this.paymentTerms = thePaymentTerms;
    }
    /**
     * Only the amount is set here. The matching date has its own setter, so callers that track
     * when the peak was reached must set both.
     */
    public void setHighestBalance(double am)
    {
        highestBalance = am;
    }
    public double getHighestBalance()
    {
        return highestBalance;
    }
    public void setHighestBalanceDate(Date date)
    {
        highestBalanceDate = date;
    }
    public Date getHighestBalanceDate()
    {
        return highestBalanceDate;
    }
    public void setConsolidatedInvoice(boolean b)
    {
        consolidatedInvoice = b;
    }
    public boolean isConsolidatedInvoice()
    {
        return consolidatedInvoice;
    }
    public void setBankAccount(String s)
    {
        bankAccount = s;
    }
    public String getBankAccount()
    {
        return bankAccount;
    }
    public void setBankInstitution(BankInstitution bi)
    {
        bankInstitution = bi;
    }
    public BankInstitution getBankInstitution()
    {
        return bankInstitution;
    }
    /**
     * Also callable after construction to reset an object. Each call builds a new Address, so an
     * address set earlier is replaced rather than cleared in place. contactPerson, profileNumber,
     * dbFlag, creditCardInfo, customerRole and dtoPaymentTerms are not touched and keep their
     * values.
     */
    public void fillDefaultValues()
    {
        sendStatementByEMail 		= false;
        // Literal 1 rather than a named constant. SENDSTATEMENT_NEVER is 3, so a fresh object does
        // not count as never sending statements.
        sendStatement        		= 1;
        statementFrequency   		= null;
        attachInvoiceCopies			= false;
        statementPerCustomer		= false;
        statementCopies      		= 1;
        financeChargeDays    		= 0;
        // Equal to FINANCECHARGE_INVOICE, so by default finance charges go on invoices, while
        // financeChargeDays stays 0.
        financeChargePutOn   		= 1;
        creditLimit          		= 0;
        delinquentMarkAfter  		= 0;
        customer                    = null;
        statementLayout      		= null;
        // A non-null default, so toString prints this Address's id rather than "null" unless
        // setInvoiceAddress(null) is called later.
        invoiceAddress       		= new Address();
        collectionResponsible 		= null;
        paymentTerms         		= null;
        highestBalance				= 0;
        highestBalanceDate			= null;
        consolidatedInvoice	 		= false;
        // String defaults are empty rather than null, so code reading bankAccount, the extra names
        // or ibanno on a fresh object gets "" back.
        bankAccount					= "";
        creditSqueezePerc			= 0;
        bankInstitution				= null;
        extraname1					= "";
        extraname2					= "";
        consolidatedReportInvoice	= false;
        laundryBankInstitution		= null;
        ibanno						= "";
        sendInvoiceByEmail			= false;
        sendDirectInvoiceByEmail	= false;
        sendStatementByFax			= false;
        sendInvoiceByFax			= false;
        sendDirectInvoiceByFax		= false;
        sendInvoiceByEDI			= false;

        sendInvoiceBy				= SENDINVOICEBY_MAIL;

        consolidatedInvoiceLayout = null;

        // NA and a null payByCustomer are set together, which matches the meaning of NA: no pay-by
        // arrangement.
        payByCustomerType = PAYBYCUSTOMERTYPE_NA;
        payByCustomer = null;

        printInvoice = PRINTINVOICE_LOCAL;
        district     = 0;

        statementFlagCode = STATEMENTFLAGCODE_CUSTOMER_PAYS_BY_INVOICE;

        generatePayment = GENERATEPAYMENT_MANUAL;

        // Clears the transient cut-off date too, so a reset object serializes whatever long
        // ABSUtil produces for a null date.
        statementCutOffDate = null;
    }

    public void setContactPerson(ContactPerson cp)
    {
        contactPerson = cp;
    }
    public ContactPerson getContactPerson()
    {
        return contactPerson;
    }

    /**
     * Adds no copying of its own. The result is whatever PersistentObject.makeCopy duplicates, and
     * the cast throws ClassCastException if that method returns some other type.
     */
    public PersistentObject makeCopy()
    {
        CustomerBillingInfo customerbillinginfo = (CustomerBillingInfo)super.makeCopy();
        return customerbillinginfo;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }
    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
    public void setCreditSqueezePerc(double creditSqueeze)
    {
        creditSqueezePerc = creditSqueeze;
    }
    public double getCreditSqueezePerc()
    {
        return creditSqueezePerc;
    }
    public void setExtraname1(String s)
    {
        extraname1 = s;
    }
    public String getExtraname1()
    {
        return extraname1;
    }
    public void setExtraname2(String s)
    {
        extraname2 = s;
    }
    public String getExtraname2()
    {
        return extraname2;
    }
    /**
     * Sets consolidatedReportInvoice, a different flag from consolidatedInvoice, which
     * setConsolidatedInvoice changes.
     */
    public void setConsolidatedReportInv(boolean b)
    {
        consolidatedReportInvoice = b;
    }
    public boolean isConsolidatedReportInv()
    {
        return consolidatedReportInvoice;
    }
    public void setLaundryBankInstitution(BankInstitution bi)
    {
        laundryBankInstitution = bi;
    }
    public BankInstitution getLaundryBankInstitution()
    {
        return laundryBankInstitution;
    }
    public void setIbanno(String s)
    {
        ibanno = s;
    }
    public String getIbanno()
    {
        return ibanno;
    }
    /**
     * @return Returns the sendInvoiceByEmail.
     */
    public boolean isSendInvoiceByEmail()
    {
        return sendInvoiceByEmail;
    }
    /**
     * @param sendInvoiceByEmail The sendInvoiceByEmail to set.
     */
    public void setSendInvoiceByEmail(boolean sendInvoiceByEmail)
    {
        this.sendInvoiceByEmail = sendInvoiceByEmail;
    }
    /**
     * @return Returns the sendDirectInvoiceByEmail.
     */
    public boolean isSendDirectInvoiceByEmail()
    {
        return sendDirectInvoiceByEmail;
    }
    /**
     * @param sendDirectInvoiceByEmail The sendDirectInvoiceByEmail to set.
     */
    public void setSendDirectInvoiceByEmail(boolean sendDirectInvoiceByEmail)
    {
        this.sendDirectInvoiceByEmail = sendDirectInvoiceByEmail;
    }
    /**
     * @return Returns the sendStatementByFax.
     */
    public boolean isSendStatementByFax()
    {
        return sendStatementByFax;
    }
    /**
     * @param sendStatementByFax The sendStatementByFax to set.
     */
    public void setSendStatementByFax(boolean sendStatementByFax)
    {
        this.sendStatementByFax = sendStatementByFax;
    }
    /**
     * @return Returns the sendInvoiceByFax.
     */
    public boolean isSendInvoiceByFax()
    {
        return sendInvoiceByFax;
    }
    /**
     * @param sendInvoiceByFax The sendInvoiceByFax to set.
     */
    public void setSendInvoiceByFax(boolean sendInvoiceByFax)
    {
        this.sendInvoiceByFax = sendInvoiceByFax;
    }
    /**
     * @return Returns the sendDirectInvoiceByFax.
     */
    public boolean isSendDirectInvoiceByFax()
    {
        return sendDirectInvoiceByFax;
    }
    /**
     * @param sendDirectInvoiceByFax The sendDirectInvoiceByFax to set.
     */
    public void setSendDirectInvoiceByFax(boolean sendDirectInvoiceByFax)
    {
        this.sendDirectInvoiceByFax = sendDirectInvoiceByFax;
    }
    /**
     * @return Returns the sendInvoiceByEDI.
     */
    public boolean isSendInvoiceByEDI()
    {
        return sendInvoiceByEDI;
    }
    /**
     * @param sendInvoiceByEDI The sendInvoiceByEDI to set.
     */
    public void setSendInvoiceByEDI(boolean sendInvoiceByEDI)
    {
        this.sendInvoiceByEDI = sendInvoiceByEDI;
    }
    /**
     * @param layout The consolidatedInvoiceLayout to set.
     */
    public void setConsolidatedInvoiceLayout(FormLayout layout)
    {
        consolidatedInvoiceLayout = layout;
    }
    /**
     * @return Returns the consolidatedInvoiceLayout.
     */
    public FormLayout getConsolidatedInvoiceLayout()
    {
        return consolidatedInvoiceLayout;
    }
    /**
     * Stores any int. Callers are expected to pass one of the PAYBYCUSTOMERTYPE codes and to set
     * payByCustomer to match.
     */
    public void setPayByCustomerType(int payByCustomerType)
    {
        this.payByCustomerType = payByCustomerType;
    }

    public int getPayByCustomerType()
    {
        return payByCustomerType;
    }
    public void setPayByCustomer(Customer payByCustomer)
    {
        this.payByCustomer = payByCustomer;
    }

    public Customer getPayByCustomer()
    {
        return payByCustomer;
    }
    /**
     * @param printInvoice The printInvoice to set.
     */
    public void setPrintInvoice(int printInvoice)
    {
        this.printInvoice = printInvoice;
    }
    /**
     * @return Returns the printInvoice.
     */
    public int getPrintInvoice()
    {
        return printInvoice;
    }

    public void setDistrict(int district)
    {
        this.district = district;
    }

    public int getDistrict()
    {
        return district;
    }

    /**
     * Accepts any int, including the unnamed gaps 1 and 4 in the STATEMENTFLAGCODE list.
     */
    public void setStatementFlagCode(int statementFlagCode)
    {
        this.statementFlagCode = statementFlagCode;
    }

    public int getStatementFlagCode()
    {
        return statementFlagCode;
    }

    /**
     * Referenced objects are printed by id only: a customer with id 42 shows as theCustomer=42, a
     * missing one as theCustomer=null. Bank details, dates, district, statementFlagCode,
     * creditCardInfo and the layouts are left out of the text. A profileNumber that was never set
     * prints as null.
     */
    public String toString()
    {
        return 		"CustomerBillingInfo: ID="+getID()
        +",sendStatementByEMail="+sendStatementByEMail
        +",sendStatement="+sendStatement
        +",statementFrequency="+statementFrequency
        +",attachInvoiceCopies="+attachInvoiceCopies
        +",statementPerCustomer="+statementPerCustomer
        +",statementCopies="+statementCopies
        +",financeChargeDays="+financeChargeDays
        +",financeChargePutOn="+financeChargePutOn
        +",creditLimit="+creditLimit
        +",delinquentMarkAfter="+delinquentMarkAfter
        +",theCustomer="+(customer==null?"null":""+customer.getID())
        +",statementLayout="+(statementLayout==null?"null":""+statementLayout.getID())
        +",invoiceAddress="+(invoiceAddress==null?"null":""+invoiceAddress.getID())
        +",collectionResponsible="+(collectionResponsible==null?"null":""+collectionResponsible.getID())
        +",paymentTerms="+(paymentTerms==null?"null":""+paymentTerms.getID())
        +",sendInvoiceByEmail="+sendInvoiceByEmail
        +",sendDirectInvoiceByEmail="+sendDirectInvoiceByEmail
        +",sendStatementByFax="+sendStatementByFax
        +",sendInvoiceByFax="+sendInvoiceByFax
        +",sendDirectInvoiceByFax="+sendDirectInvoiceByFax
        +",sendInvoiceByEDI="+sendInvoiceByEDI
        +",payByCustomerType="+payByCustomerType
        +",payByCustomer="+(payByCustomer!=null?""+payByCustomer.getID():"null")
        +",printInvoice="+printInvoice
        + ",profileNumber=" + profileNumber
        +",generatePayment="+generatePayment
        ;
    }

    // The transient dates are serialized as longs after the default fields.
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // The default fields are written first, then the highest-balance date, then the cut-off
        // date. readObject reads back in exactly this order, so swapping either pair would
        // silently swap the two dates after a round trip.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(highestBalanceDate));
        s.writeLong(ABSUtil.fromDateToLong(statementCutOffDate));
    }

    /**
     * Mirrors writeObject. After defaultReadObject the two longs are turned back into the
     * transient dates through ABSUtil, first highestBalanceDate, then statementCutOffDate.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        highestBalanceDate 			= ABSUtil.fromLongToDate(s.readLong());
        statementCutOffDate 		= ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Stores one of the SENDINVOICEBY codes without checking it. The boolean send flags are left
     * as they are.
     */
    public void setSendInvoiceBy(int sendInvoiceBy)
    {
        this.sendInvoiceBy = sendInvoiceBy;
    }

    public int getSendInvoiceBy()
    {
        return sendInvoiceBy;
    }

    /**
     * Not reset by fillDefaultValues, so it stays null on a new object until set. toString then
     * shows "profileNumber=null".
     */
    public void setProfileNumber(String profileNumber)
    {
        this.profileNumber = profileNumber;
    }

    public String getProfileNumber()
    {
        return profileNumber;
    }

    /**
     * Expects GENERATEPAYMENT_MANUAL or GENERATEPAYMENT_AUTO, though any int is stored.
     */
    public void setGeneratePayment(int generatePayment)
    {
        this.generatePayment = generatePayment;
    }

    public int getGeneratePayment()
    {
        return generatePayment;
    }

    /**
     * Plain String field with no initializer, left out of fillDefaultValues and toString. It is
     * still written by defaultWriteObject because it is not transient.
     */
    public void setCreditCardInfo(String creditCardInfo)
    {
        this.creditCardInfo = creditCardInfo;
    }

    public String getCreditCardInfo()
    {
        return creditCardInfo;
    }


    /**
     * The field is transient. It survives Java serialization only through the extra long that
     * writeObject writes.
     */
    public void setStatementCutOffDate(Date statementCutOffDate)
    {
        this.statementCutOffDate = statementCutOffDate;
    }

    public Date getStatementCutOffDate()
    {
        return statementCutOffDate;
    }

    /**
     * Raw byte with no checking. It is not reset by fillDefaultValues, and new objects hold 0.
     */
    public void setCustomerRole(byte customerRole)
    {
        this.customerRole = customerRole;
    }

    public byte getCustomerRole()
    {
        return customerRole;
    }
}
