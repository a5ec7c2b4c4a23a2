/*
 * Holds one cart-contents row as a persistent child object: product, primaryID, treatment type,
 * size, two expiration dates, and the creation, assemble and load timestamps with their employees.
 * It also holds a user name, a upc timestamp, the owning Cart and a dbFlag. The public string
 * constants name these values for code that looks them up by name; nothing inside the class reads
 * them. Construction sets the ID through the superclass and then fills defaults. Everything after
 * that is plain get/set, with no checks on any value.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.TreatmentType;

import java.sql.Date;
import java.sql.Timestamp;

public class VUPCartCurrentContents extends PersistentObject implements IPOChild
{
	/** FIELD NAME CONSTANTS */	
	public  static final String CART 					  = "cart";
	/**
	 * CART is lower case while the other names use capitalised words, so a case-sensitive lookup
	 * must use each value exactly as written. Several constants describe parts of one object
	 * field, such as PRODUCTCODE and PRODUCTDESCRIPTION for product.
	 */
	public  static final String PRODUCTCODE 			  = "ProductCode";
	public  static final String PRODUCTDESCRIPTION 		  = "ProductDescription";
	public  static final String PRIMARYID 				  = "PrimaryID";
	public  static final String TREATMENTCODE 			  = "TreatmentCode";
	public  static final String TREATMENTDESCRIPTION 	  = "TreatmentDescription";
	public  static final String SIZECODE 				  = "SizeCode";
	public  static final String SIZEDESCRIPTION 		  = "SizeDescription";
	public  static final String EXPIRATIONDATE 			  = "ExpirationDate";
	public  static final String STOCKEXPIRATIONDATE 	  = "StockExpirationDate";
	public  static final String CREATIONTIMESTAMP 		  = "CreationTimestamp";
	public  static final String CREATIONEMPLOYEENUMBER 	  = "CreationEmployeeNumber";
	public  static final String CREATIONEMPLOYEENAME 	  = "CreationEmployeeName";
	public  static final String ASSEMBLETIMESTAMP 		  = "AssembleTimestamp";
	public  static final String ASSEMBLEEMPLOYEENUMBER 	  = "AssembleEmployeeNumber";
	public  static final String ASSEMBLEEMPLOYEENAME 	  = "AssembleEmployeeName";
	public  static final String LOADTIMESTAMP 			  = "LoadTimestamp";
	public  static final String LOADEMPLOYEENUMBER 		  = "LoadEmployeeNumber";
	/**
	 * This value has no leading or trailing whitespace, like the other constants. Any
	 * lookup by this name must match it exactly.
	 */
	public  static final String LOADEMPLOYEENAME   		  = "LoadEmployeeName";
	
	private Product                product;
	private String                 primaryID;
	private TreatmentType    	   treatmentType;
    private SizeDefinition         sizeDef;
    /**
     * If the object goes through Java serialization, transient leaves both dates out, so they come
     * back null.
     */
    private transient java.sql.Date expirationDate;
    private transient java.sql.Date stockExpirationDate;
    private Timestamp              creationTimestamp;
    private Employee               creationEmployee;
    private Timestamp              assembleTimestamp;
    private Employee               assembleEmployee;
    private Timestamp              loadTimestamp;
    private Employee               loadEmployee;
	/**
	 * userName and upcTimestamp have no matching name constant above.
	 */
	private String				   userName;
	private Timestamp 			   upcTimestamp;
    private Cart cart;
    private char dbFlag;

    public VUPCartCurrentContents()
    {
    	this(-1);
    }

	public VUPCartCurrentContents(long id)
	{
		super(id);
		// Runs after super(id), so a fresh object starts with primaryID and userName set to "" and
		// the other filled fields set to null.
		fillDefaultValues();
	}

    /**
	 * Description of method : fillDefaultValues
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		product = null;
		// primaryID and userName default to the empty string rather than null, so callers and
		// toString see "" on a fresh object. cart and dbFlag are not reset here.
		primaryID = "";
		treatmentType = null;
		sizeDef = null;
		expirationDate = null;
        stockExpirationDate = null;
        creationTimestamp = null;
        creationEmployee = null;
        assembleTimestamp = null;
        assembleEmployee = null;
        loadTimestamp = null;
        loadEmployee = null;
        userName = "";
        upcTimestamp = null;
	}

    public PersistentObject makeCopy()
    {
        // The local variable named cart hides the cart field only inside this method.
        VUPCartCurrentContents cart;
		// The cast assumes the superclass copy keeps the runtime class; if it does not, this
		// throws ClassCastException. No field is handled here, so the copy holds whatever the
		// superclass copy puts in it.
		cart = (VUPCartCurrentContents) super.makeCopy();
        return cart;
    }

    public String toString()
    {
    	// Only primaryID is shown. For example, "A1" gives "primaryID: = A1 " with a trailing
    	// space, and a null primaryID prints as null.
    	return "primaryID: = " + primaryID + " ";
    }


    public void setProduct(Product product)
    {
    	this.product = product;
    }

    public Product getProduct()
    {
    	return product;
    }

   	public void setPrimaryID(String primaryID)
    {
    	this.primaryID = primaryID;
    }

    public String getPrimaryID()
    {
    	return primaryID;
    }


    public void setTreatmentType(TreatmentType treatmentType)
    {
    	this.treatmentType = treatmentType;
    }

    public TreatmentType getTreatmentType()
    {
    	return treatmentType;
    }


    public void setSizeDef(SizeDefinition sizeDef)
    {
    	this.sizeDef = sizeDef;
    }

    public SizeDefinition getSizeDef()
    {
    	return sizeDef;
    }

    public void setExpirationDate(java.sql.Date expirationDate)
    {
    	this.expirationDate = expirationDate;
    }

    public java.sql.Date getExpirationDate()
    {
    	return expirationDate;
    }

    public void setStockExpirationDate(Date stockExpirationDate)
    {
    	this.stockExpirationDate = stockExpirationDate;
    }

    public java.sql.Date getStockExpirationDate()
    {
    	return stockExpirationDate;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp)
    {
    	this.creationTimestamp = creationTimestamp;
    }

    public Timestamp getCreationTimestamp()
    {
    	return creationTimestamp;
    }

    public void setCreationEmployee(Employee creationEmployee)
    {
    	this.creationEmployee = creationEmployee;
    }

    public Employee getCreationEmployee()
    {
    	return creationEmployee;
    }

    public void setAssembleTimestamp(Timestamp assembleTimestamp)
    {
    	this.assembleTimestamp = assembleTimestamp;
    }

    public Timestamp getAssembleTimestamp()
    {
    	return assembleTimestamp;
    }

    public void setAssembleEmployee(Employee assembleEmployee)
    {
    	this.assembleEmployee = assembleEmployee;
    }

    public Employee getAssembleEmployee()
    {
    	return assembleEmployee;
    }

    public void setLoadTimestamp(Timestamp loadTimestamp)
    {
    	this.loadTimestamp = loadTimestamp;
    }

    public Timestamp getLoadTimestamp()
    {
    	return loadTimestamp;
    }

    public void setLoadEmployee(Employee loadEmployee)
    {
    	this.loadEmployee = loadEmployee;
    }

    public Employee getLoadEmployee()
    {
    	return loadEmployee;
    }

    public void setUserName(String userName)
    {
    	this.userName = userName;
    }

    public String getUserName()
    {
    	return userName;
    }

    public void setUpcTimestamp(Timestamp upcTimestamp)
    {
    	this.upcTimestamp = upcTimestamp;
    }

    public Timestamp getUpcTimestamp()
    {
    	return upcTimestamp;
    }
    
    public void setCart(Cart cart) 
    {
    		this.cart = cart;
    }

    public Cart getCart() 
    {
    		return cart;
    }

    public char getDbFlag() 
    {
    		return dbFlag;
    }
    
    public void setDbFlag(char dbFlag) 
    {
    		this.dbFlag = dbFlag;
    }
}
