package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

/**
 * Business entity for InvoiceCorrectionType.
 * Holds factory description for one invoice correction type.
 *
 */

public class InvoiceCorrectionType extends PersistentObjectDesc 
	 implements IPOChild,
        		IPOSequence,
                IPOCodeMLDescription {

    // fields
    private String code;
    private String factoryDescription;
    private boolean debit;
    private short sequenceNumber;
    private boolean active;
    private char dbFlag;
      
    //Constants for correctionType property
    public static final int CREDIT_QUANTITY_CHANGES 	= 101;
    public static final int CORRECTION_QUANTITY_CHANGES = 102;
    public static final int CREDIT_PRICE_CHANGES 		= 103;
    public static final int CORRECTION_PRICE_CHANGES 	= 104;
    public static final int CREDIT_DISCOUNT_CHANGES 	= 105;
    public static final int CORRECTION_DISCOUNT_CHANGES = 106;
    public static final int CREDIT_MULTIPLE_CHANGES 	= 107;
    public static final int CORRECTION_MULTIPLE_CHANGES = 108;
    public static final int CREDIT_RENTSTOPS_CHANGES 	= 109;
    public static final int CORRECTION_RENTSTOPS_CHANGES = 110;
    public static final int CORRECTION_NOT_YET_INVOICED		= 111;
    
    /**
     * Values for the DEBIT/CREDIT pair; the entity itself stores this as the boolean debit, where
     * true means DEBIT.
     */
    public static final int DEBIT	= 0;
    public static final int CREDIT	= 1;

    /**
     * Constructs an object.
     */
    public InvoiceCorrectionType() {
        // An id of -1 marks an object not yet stored; defaults are not filled here, so callers
        // must call fillDefaultValues before reading fields.
        this(-1);
    }
    
    /**
     * Constructs an object.
     * @param id the unique identifier
     */
    public InvoiceCorrectionType(long id) {
        super(id);
    }
    
    /**
     * Fills the internal memmber variables with default values.
     */
    public void fillDefaultValues() {
        code = "";
        // Resets the inherited multilingual description list to empty, so a new object starts with
        // no descriptions.
        descriptionObject = new ArrayList();
        // Zero is the char with code 0, not the digit '0'; it stands for "no database state set
        // yet".
        dbFlag = 0;
        // New correction types default to debit; toString shows credit as the inverse of this
        // flag.
        debit = true;
        sequenceNumber = 0;
        factoryDescription = "";
        active = true;
    }
     
    
     /**
     * Sets the code of this invoice correction type
     * @param newCode assigned code
     */
    public void setCode(String newCode) {
        this.code = newCode;    
    }

    /**
     * Returns the code of this invoice correction type
     * @return the returned code
     */
    public String getCode() {
        return code;
    }
    
     /**
     * Sets description deifined in factory.
     * @param factoryDescription
     */
    public void setFactoryDescription(String factoryDescription) {
        this.factoryDescription = factoryDescription;
    }

    /**
     * Gets factory description.
     * @return factory description
     */
    public String getFactoryDescription() {
        return factoryDescription;
    }
    
    /**
     * Sets is correction type debit or credit
     * @param debit is correction debit of credit correction
     */
    public void setDebit(boolean debit)
    {
    	this.debit=debit;
    }
    
    /**
     * Gets is correction type debit or credit
     * @return correction type credit/debit
     */
    public boolean isDebit()
    {
    	return debit;
    }
    
    /**
     * Sets status for invoice correction type
     * @param active
     */
    public void setActive(boolean active)
    {
    	this.active=active;
    }
    
    /**
     * Gets status for invoice correction type
     * @return status
     */
    public boolean isActive()
    {
    	return active;
    }
    
    /**
     * Implementing IPOSequence
     * @param sequenceNumber
     */
    public void setSequenceNumber(short sequenceNumber) {
        // The sequence number is a short, so values above 32767 cannot be stored.
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Implementing IPOSequence
     * @return sequenceNumber
     */
    public short getSequenceNumber() {
        return sequenceNumber;
    }
    
    /**
     * Database state flag accessors
     */
   public char getDbFlag() {
       return dbFlag;
   }
   public void setDbFlag(char dbFlag){
	  this.dbFlag = dbFlag;
   } 
   
   /**
    * Returns a string representation of this object
    * @return String representation of an object
    */
   public String toString() {
       // Credit is derived, not stored: debit=true prints credit=false and the reverse.
       return "InvoiceCorrectionType: ID=" + getID() 
       		+ ",code=" + code
       		+ ",factoryDescription=" + factoryDescription
       		+ ",sequenceNumber=" + sequenceNumber
       		+ ",debit=" + debit
       		+ ",credit=" + !debit;
   }   
    
}
