/*
 * Describes an alternative product and size that may stand in for a pack-contents entry, ordered
 * by a sequence number. It implements IPOSequence for ordering and IPOChild for the dbFlag; both
 * constructors end in fillDefaultValues.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.PackContents;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class PackContentsAlternative extends PersistentObject implements IPOSequence, IPOChild
{
	//Private member variables
	private PackContents packContents;
	private Product product;
	private SizeDefinition sizeDefinition;
	/**
	 * Ordering key among alternatives; a short, defaulting to 0.
	 */
	private short sequenceNumber;
	private char dbFlag;
	
	/**
	 * Object's constructor
	 */
	public PackContentsAlternative() 
	{
		// Delegates with -1, which then runs the same defaults as the ID constructor.
		this(-1);
	}
	
	public PackContentsAlternative(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}
	public void setSequenceNumber(short sequencenumber) {
		sequenceNumber = sequencenumber;
	}
	public short getSequenceNumber() {
		return sequenceNumber;
	}
	
	public char getDbFlag()
	{
		return this.dbFlag;
	}
	
	public void setDbFlag(char val)
	{
		this.dbFlag = val;
	}
	
	public PackContents getPackContents() {
		return packContents;
	}

	public void setPackContents(PackContents packContents) {
		this.packContents = packContents;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Clears the sequence number and the three references but leaves dbFlag as it was.
	 */
	public void fillDefaultValues()
	{
		sequenceNumber = 0;
		product = null;
		packContents = null;
		sizeDefinition = null;
	}
}
