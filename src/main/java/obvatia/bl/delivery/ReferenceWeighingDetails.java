/*
 * Holds one detail row of a reference weighing: a product link, a size definition link, a
 * finishing method, a quantity and a piece weight. It is a persistent child object with a database
 * flag. Construction passes through fillDefaultValues, which nulls the four references and sets
 * the quantity to zero. There is no custom serialization, so every field goes through default
 * handling.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;

public class ReferenceWeighingDetails extends PersistentObject implements IPOChild {


    /**
     * Back reference to the owning weighing; setting it only assigns the field and does not add
     * this row to that weighing's detail list.
     */
    private ReferenceWeighing referenceWeighing;
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private FinishingMethod finishingMethod;
    private int quantity;
    /**
     * Protected, unlike the other state fields, so the package and subclasses can reach it
     * directly.
     */
    protected char dbFlag;


    protected double pieceWeight;



    public ReferenceWeighingDetails() {
        // Delegates with id -1, so both constructors apply the same defaults.
        this(-1);
    }

    public ReferenceWeighingDetails(long pId) {
        super(pId);
        fillDefaultValues();
    }


    public void fillDefaultValues() {
        referenceWeighing = null;
        productLink = null;
        sizeDefinitionLink = null;
        finishingMethod = null;
        quantity = 0;
    }

    public ReferenceWeighing getReferenceWeighing() {
        return referenceWeighing;
    }

    public void setReferenceWeighing(ReferenceWeighing referenceWeighing) {
        this.referenceWeighing = referenceWeighing;
    }

    public ProductLink getProductLink() {
        return productLink;
    }

    public void setProductLink(ProductLink productLink) {
        this.productLink = productLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink() {
        return sizeDefinitionLink;
    }

    public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String toString() {
        // References print by ID or "null"; pieceWeight and dbFlag are not included in the text.
        return "ReferenceWeighingDetails: ID=" + getID() +
                ",referenceWeighing=" + (referenceWeighing == null ? "null" : String.valueOf(referenceWeighing.getID())) +
                ",productLink=" + (productLink == null ? "null" : String.valueOf(productLink.getID())) +
                ",sizeDefinitionLink=" + (sizeDefinitionLink == null ? "null" : String.valueOf(sizeDefinitionLink.getID())) +
                ",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) +
                ",quantity=" + quantity;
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

    public double getPieceWeight() {
        return pieceWeight;
    }

    public void setPieceWeight(double pieceWeight) {
        this.pieceWeight = pieceWeight;
    }
}
