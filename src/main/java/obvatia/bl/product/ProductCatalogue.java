/*
 * Links a Product to a Catalogue for a period bounded by a start and an end date, as a child
 * persistent object carrying a dbFlag. The dates are transient, so default serialization skips
 * them. writeObject and readObject send them after the other fields as two longs converted through
 * ABSUtil, and the two methods must keep the same order.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This class represents a row in the table cproduct. <br>
 * An instance of this class links a product to a catalogue.
 * @BL_CLASS
 */
public class ProductCatalogue extends PersistentObject implements IPOChild {

    public static final String PRODUCT = "product";
    public static final String CATALOGUE = "catalogue";
    public static final String STARTDATE = "startDate";
    public static final String ENDDATE = "endDate";
    public static final String SYSTEMUSER = "systemUser";
    public static final String TIMESTAMP = "timeStamp";
    
    private Product product;
    private Catalogue catalogue;
    private char dbFlag;
    /**
     * Java serialization carries this date only through the extra long written by writeObject, not
     * through the default field data.
     */
    private transient Date startDate;
    private transient Date endDate;
    

    /**CONSTRUCTOR
     */
    public ProductCatalogue(){
        this(-1L);
    }

    /**CONSTRUCTOR
     */
    public ProductCatalogue(long id) {
        super(id);
        fillDefaultValues();
    }
    
        
    
    public Date getStartDate() {
        return this.startDate;
    }
    
    /**
     * @param startDate
     */
    public void setStartDate(Date startDate){
        this.startDate = startDate;
    }
    
    public Date getEndDate() {
        return this.endDate;
    }
    
    /**
     * @param endDate
     */
    public void setEndDate(Date endDate){
        this.endDate = endDate;
    }
    
    public Product getProduct() {
		return product;
	}
    

	public void setProduct(Product product) {
		this.product = product;
	}
	
	public Catalogue getCatalogue() {
		return catalogue;
	}
    

	public void setCatalogue(Catalogue catalogue) {
		this.catalogue = catalogue;
	}
	

    /* (non-Javadoc)
     * @see obvatia.bl.IPOChild#getDbFlag()
     */
    public char getDbFlag() {
        return dbFlag;
    }
        
    
    /* (non-Javadoc)
     * @see obvatia.bl.IPOChild#setDbFlag(char)
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
        
    }
        
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues() {
        // Resets the links and dates only; dbFlag is left as it was, so calling this on a flagged
        // child keeps its flag.
        this.product = null;
        this.catalogue = null;
        this.startDate = null;
        this.endDate = null;
    }
    
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    public PersistentObject makeCopy(){
        // The cast succeeds only when the superclass returns an object of this runtime class,
        // otherwise it throws ClassCastException.
        ProductCatalogue copy = (ProductCatalogue)super.makeCopy();
        return copy;
    }
    
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#toString()
     */
    public String toString()
    {
        // Prints the IDs of product and catalogue rather than their own text, and the word null
        // when either link is missing.
        return "ProductCatalogue: ID=" + this.getID() +
				",product=" + (this.getProduct() != null?this.getProduct().getID() + "":"null") +
                ",catalogue=" + (this.getCatalogue() == null?"null":this.getCatalogue().getID() + "");
    }
    
    /*
     * The transient dates are serialized as longs.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        // The default data (product, catalogue, dbFlag) goes first, then the start date, then the
        // end date, all under the instance lock so a concurrent setter cannot change a date
        // midway. readObject reads in this same order, so swapping the two writeLong calls alone
        // would swap the dates on the receiving side.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.startDate));
        s.writeLong(ABSUtil.fromDateToLong(this.endDate));
    }
    
    /*
     * Restores the transient dates from their long values.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
        s.defaultReadObject();
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
        this.endDate = ABSUtil.fromLongToDate(s.readLong());
    }
}
