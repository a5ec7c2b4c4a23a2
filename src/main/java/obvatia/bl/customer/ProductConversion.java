/*
 * Describes the conversion of a customer's source product into a destination product, with a
 * status, a start date, a kind of customer selection and a product category, and holds lists of
 * child size, finishing method, wearer inventory and CPL lines. Each of these child classes keeps
 * a reference back to its conversion. The int constants give the codes stored in status,
 * customerSelection and productCategory, while the string constants name filter fields. Custom
 * serialization writes the start date as a long after the default fields, and makeCopy drops three
 * of the four child lists from the copy.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.EmblemTemplate;
import obvatia.bl.product.Product;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class ProductConversion extends PersistentObject {
    /** filter on the customer link */
    public final static String CUSTOMERLINK = "CUSTOMERLINK";
    /** filter on the customer selection */
    public final static String CUSTOMERSELECTION = "CUSTOMERSELECTION";
    /** filter on the status */
    public final static String STATUS = "STATUS";

    /**
     * Codes kept in status; a new object starts at STATUS_NEW, and setStatus does not check that a
     * value is one of these three.
     */
    public static final int STATUS_NEW = 0;
    public static final int STATUS_COMPLETED = 1;
    public static final int STATUS_CANCELLED = 2;

    /**
     * Codes for customerSelection; since fillDefaultValues never sets that field, a new object
     * holds 0, which equals CUSTYPE_CUSTOMER_SEL.
     */
    public static final int CUSTYPE_CUSTOMER_SEL = 0;
    public static final int CUSTYPE_DEBTOR_SEL = 1;
    public static final int CUSTYPE_MASTERACC_SEL = 2;
    public static final int CUSTYPE_COMMONCUST_SEL = 3;
    public static final int CUSTYPE_OTHERCUST_SEL = 4;

	public static final int PRODUCT_CATEGORY_GARMENT = 0;
	public static final int PRODUCT_CATEGORY_OR = 1;
	public static final int PRODUCT_CATEGORY_LINEN = 2;

    private Product sourceProduct;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date startDate;
    private int status;
    private Customer customer;
    private int customerSelection;
    private Product destinationProduct;
	private EmblemTemplate destinationEmblemTemplate;
    private ArrayList<ProductConversionSize> allProductConversionSizes;
    private ArrayList<ProductConversionFM> allProductConversionFMs;
    private ArrayList<ProductConvWrInventory> allProductConversionWearerInventories;
    private ArrayList<ProductConversionCPL> allProductConversionCPLs;

	private int productCategory;

    public ProductConversion() {
        this(-1);
    }

    public ProductConversion(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Sets only status, start date and category; the products, customer, emblem template and lists
     * keep whatever they held, which right after construction is null.
     */
    public void fillDefaultValues() {
        this.status = STATUS_NEW;
        this.startDate=null;
		this.productCategory = PRODUCT_CATEGORY_GARMENT;
    }

    public void setStartDate(Date newValue) {
        startDate = newValue;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStatus(int newValue) {
        status = newValue;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Writes the default fields first and then one long for the date; readObject must read in that
     * same order, or the long would be taken from the wrong stream position. How a null date turns
     * into a long is up to ABSUtil.fromDateToLong. The method holds this object's lock while
     * writing.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // Write out the non-transient fields
        s.defaultWriteObject();

        // save the start date.
        s.writeLong(ABSUtil.fromDateToLong(this.startDate));
    }

    /**
     * Reconstitute the <tt>ProductConversion</tt> instance from a stream (i.e.,
     * deserialize it).
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // Read in the non-transient fields
        s.defaultReadObject();

        // retrieve the start date.
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
    }


    public Product getSourceProduct() {
        return sourceProduct;
    }

    public void setSourceProduct(Product newValue) {
        sourceProduct = newValue;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer newValue) {
        this.customer = newValue;
    }

    public int getCustomerSelection() {
        return customerSelection;
    }

    public void setCustomerSelection(int newValue) {
        customerSelection = newValue;
    }

    public Product getDestinationProduct() {
        return destinationProduct;
    }

    public void setDestinationProduct(Product newValue) {
        destinationProduct = newValue;
    }

    public ArrayList getAllProductConversionSizes() {
        return allProductConversionSizes;
    }

    /**
     * Takes a raw list, so the element type is not checked when it is stored, and
     * getAllProductConversionSizes hands it back raw.
     */
    public void setAllProductConversionSizes(ArrayList newValue) {
        allProductConversionSizes = newValue;
    }

    public void setDestinationEmblemTemplate(EmblemTemplate newValue) {
        destinationEmblemTemplate = newValue;
    }

    public EmblemTemplate getDestinationEmblemTemplate() {
        return destinationEmblemTemplate;
    }

    public void setAllProductConversionWearerInventories(ArrayList<ProductConvWrInventory> newValue) {
        allProductConversionWearerInventories = newValue;
    }

    public ArrayList<ProductConvWrInventory> getAllProductConversionWearerInventories() {
        return allProductConversionWearerInventories;
    }

    /**
     * Starts from the copy made by PersistentObject.makeCopy and clears the size, finishing method
     * and wearer inventory lists, so the copy carries none of those three; the CPL list is left as
     * the superclass copy set it.
     */
    @Override
    public PersistentObject makeCopy() {
        ProductConversion pc = (ProductConversion) super.makeCopy();

        pc.setAllProductConversionSizes(null);
        pc.setAllProductConversionFMs(null);
        pc.setAllProductConversionWearerInventories(null);
        return pc;
    }
	public void setProductCategory(int newValue) {
		productCategory=newValue;
	}	


	public int getProductCategory() {
		return productCategory;
	}	
	public void setAllProductConversionFMs(ArrayList<ProductConversionFM> aArrayList) {
		allProductConversionFMs = aArrayList;
	}

	public ArrayList<ProductConversionFM> getAllProductConversionFMs() {
		return allProductConversionFMs;
	}

    public void setAllProductConversionCPLs(ArrayList<ProductConversionCPL> newValue) {
        allProductConversionCPLs = newValue;
    }

    public ArrayList<ProductConversionCPL> getAllProductConversionCPLs() {
        return allProductConversionCPLs;
    }
}
