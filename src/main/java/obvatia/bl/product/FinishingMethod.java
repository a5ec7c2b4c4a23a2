package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.billing.ISpecialCharge;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A FinishingMethod is a Main Data object.
 */
public class FinishingMethod extends PersistentObjectDesc implements IPOCodeMLDescription, ISpecialCharge {

    private String color;

    private int washType;

    private boolean printStickerAtOutscan;

    /**
     * The code of this FinishingMethod.
     */
    private String code;

    private String sortAddress;
    /**
     * Whether this FinishingMethod is active.
     */
    private boolean active;

    /**
     * The special charges of this FinishingMethod.
     */
    private ArrayList specialCharges;
    
    /*
     * Creates the possibility to change the price. 1 is the default. 
     */
    private int priceFactor;
    
    /**
     * Property which is linked to the foapal code
     */
    private String creditFoapalCode;
    
    /**
     * Separate from active; setDefActive only sets this flag and leaves active unchanged.
     */
    private boolean defActive;
    
    //If set that means that finishing method can be defined per business unit for the specific customer
    private boolean productFinishingMethodDefined;

    //If set to true, that means that this is the default finishing method for emblems alone
    private boolean emblemDefault;
    
    //Max sort for the finishing method on the scanner
    private long maxSort;
    
    //Property which determines if the finishing method is used to replenish stock depending on the context
    private boolean stockReplenishmentDefault;

    /**
     * Create a FinishingMethod object with an unmapped ID of -1.
     */
    public FinishingMethod() {
        this(-1L);
    }

    /**
     * Create a FinishingMethod object with a specified ID.
     *
     * @param ID The ID of the new FinishingMethod object that is to be created.
     */
    public FinishingMethod(long ID) {
        // Unlike the other constructors, this one does not call fillDefaultValues, so code and
        // sort address stay null, active is false and priceFactor is 0 until fillDefaultValues
        // runs.
        super(ID);
    }

    /**
     * Gets the code of this FinishingMethod.
     *
     * @return the code of this FinishingMethod
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Set the code of this FinishingMethod.
     *
     * @param code the code of this FinishingMethod
     */
    @Override
    public void setCode(String code) throws IllegalArgumentException {
        this.code = code;
    }

    /**
     * Get the sort address of this FinishingMethod.
     *
     * @return The sort address of this FinishingMethod.
     */
    public String getSortAddress() {
        return sortAddress;
    }

    /**
     * Set the sort address of this FinishingMethod.
     *
     * @param sortAddress The sort address of this FinishingMethod.
     */
    public void setSortAddress(String sortAddress) {
        this.sortAddress = sortAddress;
    }

    /**
     * Get whether this FinishingMethod is active.
     *
     * @return <code>true</code> if this FinishingMethod is active; otherwise, returns <code>false</code>.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Set whether this FinishingMethod is active.
     *
     * @param active <code>true</code> if this FinishingMethod is active; otherwise, use
     * <code>false</code>.
     */
    public void setActive(boolean active) throws IllegalArgumentException {
        this.active = active;
    }

    /*
     * (non-Javadoc)
     * @see obvatia.bl.billing.ISpecialCharge#getSpecialCharges()
     */
    @Override
    public ArrayList getSpecialCharges() {
        return specialCharges;
    }

    /*
     * (non-Javadoc)
     * @see obvatia.bl.billing.ISpecialCharge#setSpecialCharges(java.util.ArrayList)
     */
    @Override
    public void setSpecialCharges(ArrayList specialCharges) {
        this.specialCharges = specialCharges;
    }

    @Override
    public PersistentObject makeCopy() {
        // The special charges are handled below instead of being left to the superclass copy.
        FinishingMethod fm = (FinishingMethod) super.makeCopy();
        ArrayList copySpecialCharges = new ArrayList();
        // A null list becomes an empty list in the copy.
        if (specialCharges != null) {
            Iterator it = specialCharges.iterator();
            while (it.hasNext()) {
                IPOChild sc = (IPOChild) ((PersistentObject) it.next()).makeCopy();
                // The 'I' flag is set on copies of the original's charges, so the original's
                // charges keep their flags and the two lists share none of them.
                sc.setDbFlag('I');
                copySpecialCharges.add(sc);
            }
        }
        // The copy always gets a list that is not null, even when the original has none.
        fm.setSpecialCharges(copySpecialCharges);

        return fm;
    }

    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
        code = "";
        sortAddress = "";
        active = true;
        specialCharges = null;
        // Laundry (0) is the default wash type. priceFactor 1 leaves the price unchanged.
        washType = WashType.LAUNDRY;
        printStickerAtOutscan = false;
        priceFactor = 1;
        color = null;
        // True by default, so a new method can be defined per business unit for a customer.
        productFinishingMethodDefined = true;
        // defActive, emblemDefault, maxSort and creditFoapalCode are not reset here and keep their
        // current values.
        stockReplenishmentDefault = false;
    }

    @Override
    public String toString() {
        // There is no separator before "Stock Replenishment", so it runs on after the Y or N of
        // the active line.
        return "Code = " + code + '\n' +
                "Sort address = " + sortAddress + '\n' +
                "Active = " + (active ? "Y" : "N") + 
                "Stock Replenishment = " + stockReplenishmentDefault;
    }

    /** Returns the code followed by the description. */
    public String getDetailStrDesc() {
        // Gives "null ..." when the code has never been set.
        return code + " " + getStrDescription();
    }
    
    public void setProductFinishingMethodDefined(boolean productFinishingMethodDefined) {
        this.productFinishingMethodDefined = productFinishingMethodDefined;
    }

    public boolean isProductFinishingMethodDefined() {
        return productFinishingMethodDefined;
    }
    
    public void setMaxSort(long maxSort) {
        this.maxSort = maxSort;
    }
    
    public long getMaxSort() {
        return maxSort;
    }

    /**
     * Gets the color representation of the finishing method.
     *
     * @return the color representation of the finishing method.
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the color representation of the finishing method.
     *
     * @param color the color representation of the finishing method.
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Values for washType; setWashType accepts any int without checking it against these.
     */
    public static final class WashType {
        public static final int LAUNDRY = 0;
        public static final int DRY_CLEAN = 1;
    }

    /**
     * Gets the type of washing for the finishing method.
     *
     * @return the type of washing for the finishing method.
     * @see obvatia.bl.product.FinishingMethod.WashType
     */
    public int getWashType() {
        return washType;
    }

    /**
     * Sets the type of washing for the finishing method.
     *
     * @param washType the type of washing for the finishing method.
     * @see obvatia.bl.product.FinishingMethod.WashType
     */
    public void setWashType(int washType) {
        this.washType = washType;
    }

    /**
     * Get whether the garment sticker has to be printed at outscan
     *
     * @return <code>true</code> if the sticker has to be printed; otherwise, returns <code>false</code>.
     */
    public boolean isPrintStickerAtOutscan() {
        return printStickerAtOutscan;
    }

    /**
     * Set whether the garment sticker has to be printed at outscan
     *
     * @param printStickerAtOutscan
     */
    public void setPrintStickerAtOutscan(boolean printStickerAtOutscan) {
        this.printStickerAtOutscan = printStickerAtOutscan;
    }

	public void setPriceFactor(int priceFactor) {
		this.priceFactor = priceFactor;
	}

	public int getPriceFactor() {
		return priceFactor;
	}

	public String getCreditFoapalCode() {
		return creditFoapalCode;
	}

	public void setCreditFoapalCode(String creditFoapalCode) {
		this.creditFoapalCode = creditFoapalCode;
	}

	public boolean isDefActive() {
		return defActive;
	}

	public void setDefActive(boolean active) throws IllegalArgumentException {
		this.defActive = active;
	}

    public void setEmblemDefault(boolean emblemDefault) {
        this.emblemDefault = emblemDefault;
    }

    public boolean isEmblemDefault() {
        return emblemDefault;
    }
    
    public boolean isStockReplenishmentDefault() {
        return stockReplenishmentDefault;
    }
    
    public void setStockReplenishmentDefault(boolean stockReplenishmentDefault) {
        this.stockReplenishmentDefault = stockReplenishmentDefault;
    }

}
