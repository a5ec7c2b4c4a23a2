/*
 * Holds one set of payment terms: a code, active and default flags, two discount periods with
 * their discount rates, net payment days and months, and a type byte meant to take one of five
 * constants. The string constants spell the same names as the fields they sit beside.
 * fillDefaultValues first runs the superclass reset and then zeroes this class's own fields;
 * makeCopy and toString build on the superclass copy and id.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * <p>Title: PaymentTerms</p>
 */

public class PaymentTerms extends PersistentObjectDesc  implements IPOCodeMLDescription{

    public final static String CODE = "code";
    public final static String DESCRIPTION = "description";
    public final static String ACTIVE = "active";
    public final static String DEFAULTPAYMENTTERM = "defaultPaymentTerm";
    public final static String DISCOUNTDAYS = "discountDays";
    public final static String NETPAYMENTDAYS = "netPaymentDays";
    public final static String DISCOUNTDAYS2 = "discountDays2";
    public final static String PAYMENTDISCOUNT = "paymentDiscount";
    public final static String PAYMENTDISCOUNT2 = "paymentDiscount2";

    /**
     * The five type codes run from 0 to 4, and 0 (net cash) is the value fillDefaultValues gives
     * paymentTermType; setPaymentTermType stores any byte without checking it against these codes.
     */
    public final static byte PAYMENTTERMSTYPE_RUNNING_MONTH_PLUS_MONTHS = 4;
    public final static byte PAYMENTTERMSTYPE_NET_PAYMENT_PLUS_MONTHS = 3;
    public final static byte PAYMENTTERMSTYPE_RUNNING_MONTH = 2;
    public final static byte PAYMENTTERMSTYPE_NET_PAYMENT = 1;
    public final static byte PAYMENTTERMSTYPE_NET_CASH = 0;

    private String code;
    private boolean active;
    private boolean defaultPaymentTerm;
    private int discountDays;
    private int netPaymentDays;
    /**
     * netPaymentMonths has no matching string constant and is not reset by fillDefaultValues, so a
     * fresh object holds 0 only from field initialization.
     */
    private int netPaymentMonths;
    private int discountDays2;
    private double paymentDiscount;
    private double paymentDiscount2;
    private byte paymentTermType;

    public PaymentTerms() {
        // Delegates with id -1, so the default values below are filled in for this constructor
        // too.
        this( -1);
    }

    public PaymentTerms(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Sets only the code; fillDefaultValues is not called, so the other fields keep Java defaults
     * (false, 0, 0.0) and the id is whatever the superclass no-argument constructor leaves.
     */
    public PaymentTerms(String code){
        this.code = code;
    }

    public byte getPaymentTermType() {
        return paymentTermType;
    }

    public void setPaymentTermType(byte paymentTermType) {
        this.paymentTermType = paymentTermType;
    }


    /**
     * @return Returns the code.
     */
    @Override
    public String getCode() {
        return code;
    }
    /**
     * @param code The code to set.
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return Returns the active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param active The active to set.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return Returns the defaultPaymentTerm.
     */
    public boolean isDefaultPaymentTerm() {
        return defaultPaymentTerm;
    }


    /**
     * @param defaultPaymentTerm The defaultPaymentTerm to set.
     */
    public void setDefaultPaymentTerm(boolean defaultPaymentTerm) {
        this.defaultPaymentTerm = defaultPaymentTerm;
    }

    /**
     * @return Returns the discountDays.
     */
    public int getDiscountDays() {
        return discountDays;
    }
    /**
     * @param discountDays The discountDays to set.
     */
    public void setDiscountDays(int discountDays) {
        this.discountDays = discountDays;
    }

    /**
     * @return Returns the netPaymentDays.
     */
    public int getNetPaymentDays() {
        return netPaymentDays;
    }
    /**
     * @param netPaymentDays The netPaymentDays to set.
     */
    public void setNetPaymentDays(int netPaymentDays) {
        this.netPaymentDays = netPaymentDays;
    }



    /**
     * @return Returns the discountDays2.
     */
    public int getDiscountDays2() {
        return discountDays2;
    }
    /**
     * @param discountDays2 The discountDays2 to set.
     */
    public void setDiscountDays2(int discountDays2) {
        this.discountDays2 = discountDays2;
    }

    /**
     * @return Returns the paymentDiscount.
     */
    public double getPaymentDiscount() {
        return paymentDiscount;
    }
    /**
     * @param paymentDiscount The paymentDiscount to set.
     */
    public void setPaymentDiscount(double paymentDiscount) {
        this.paymentDiscount = paymentDiscount;
    }

    /**
     * @return Returns the paymentDiscount2.
     */
    public double getPaymentDiscount2() {
        return paymentDiscount2;
    }
    /**
     * @param paymentDiscount2 The paymentDiscount2 to set.
     */
    public void setPaymentDiscount2(double paymentDiscount2) {
        this.paymentDiscount2 = paymentDiscount2;
    }

    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues ()
     */
    @Override
    public void fillDefaultValues (){
        // The superclass reset runs before this class's own fields are set, so its defaults are in
        // place first.
        super.fillDefaultValues();
        code = "";
        active = false;
        defaultPaymentTerm = false;
        discountDays = 0;
        netPaymentDays = 0;
        discountDays2 = 0;
        paymentDiscount = 0.0;
        paymentDiscount2 = 0.0;
        // Zero here equals PAYMENTTERMSTYPE_NET_CASH.
        paymentTermType = 0;
    }

    /**
     * Creates a copy of itself.
     * @return copy of itself.
     */
    @Override
    public PersistentObject makeCopy() {
        // The cast succeeds only if the superclass copy returns a PaymentTerms instance; otherwise
        // a ClassCastException is thrown.
        PaymentTerms paymentterms = (PaymentTerms) super.makeCopy();
        return paymentterms;
    }

    /**
     * @see obvatia.bl.PersistentObject#toString()
     */
    @Override
    public String toString(){
        // Every field except netPaymentMonths is printed, and the type value appears under the
        // label paymentTermsType, for example ending in ",paymentTermsType=0" for a defaulted
        // object.
        return "PaymentTerms: " +
                "ID=" + getID() + "," +
                "code=" + code + "," +
                "active=" + active + "," +
                "defaultPaymentTerm=" + defaultPaymentTerm + "," +
                "discountDays=" + discountDays + "," +
                "netPaymentDays=" + netPaymentDays + "," +
                "discountDays2=" + discountDays2 + "," +
                "paymentDiscount=" + paymentDiscount + "," +
                "paymentDiscount2=" + paymentDiscount2 + "," +
                "paymentTermsType=" + paymentTermType;
    }



	public void setNetPaymentMonths(int netPaymentMonths) {
		this.netPaymentMonths = netPaymentMonths;
	}



	public int getNetPaymentMonths() {
		return netPaymentMonths;
	}
}
