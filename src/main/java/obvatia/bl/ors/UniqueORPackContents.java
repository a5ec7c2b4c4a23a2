/*
 * Records one content line of a pack that belongs to a unique item. It holds the pack sequence,
 * row and position, the product with its size and finishing method, a remark, a lot number and a
 * quantity of non-unique items. It only stores values: fillDefaultValues clears them, but neither
 * constructor here calls it directly.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItem;

public class UniqueORPackContents extends PersistentObject {
    private UniqueItem uniqueItem;
    private int         packSequence;
    private int         rowNumber;
    private int         positionNumber;
    private Product product;
    private SizeDefinition  sizeDefinition;
    private FinishingMethod finishingMethod;
    private String          remark;
    private String      lotNumber;
    /**
     * Plain count with no checks; any int, including a negative one, is stored as given.
     */
    private int         qtyNonUnique;
    
	public UniqueORPackContents()
	{
		this(-1);
	}

	public UniqueORPackContents(long id)
	{
		super(id);
	}

	/**
	 * Sets the three position numbers and the quantity to 0, and every reference and string to
	 * null. These are the same values a new field has before it is assigned.
	 */
	public void fillDefaultValues()
	{
		uniqueItem = null;
		packSequence = 0;
		rowNumber = 0;
		positionNumber = 0;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		remark = null;
		lotNumber = null;
		qtyNonUnique = 0;
	}

	public void setUniqueItem(UniqueItem uniqueItem)
	{
		this.uniqueItem = uniqueItem;
	}

	public UniqueItem getUniqueItem()
	{
		return this.uniqueItem;
	}

	public void setPackSequence(int packSequence)
	{
		this.packSequence = packSequence;
	}

	public int getPackSequence()
	{
		return this.packSequence;
	}

	public void setRowNumber(int rowNumber)
	{
		this.rowNumber = rowNumber;
	}

	public int getRowNumber()
	{
		return this.rowNumber;
	}

	public void setPositionNumber(int positionNumber)
	{
		this.positionNumber = positionNumber;
	}

	public int getPositionNumber()
	{
		return this.positionNumber;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}

	public Product getProduct()
	{
		return this.product;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition = sizeDefinition;
	}

	public SizeDefinition getSizeDefinition()
	{
		return this.sizeDefinition;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod = finishingMethod;
	}

	public FinishingMethod getFinishingMethod()
	{
		return this.finishingMethod;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getRemark()
	{
		return this.remark;
	}

	public void setLotNumber(String lotNumber)
	{
		this.lotNumber = lotNumber;
	}

	public String getLotNumber()
	{
		return this.lotNumber;
	}

	public void setQtyNonUnique(int qtyNonUnique)
	{
		this.qtyNonUnique = qtyNonUnique;
	}

	public int getQtyNonUnique()
	{
		return this.qtyNonUnique;
	}
}
