/*
 * Records a weight-based delivery as a persistent object: customer, distribution point, product
 * and size definition links, the business unit, finishing method, delivery date, quantity
 * delivered and an optional reference weighing. Both constructors pass an ID to PersistentObject
 * and call fillDefaultValues, which leaves every reference and the date null and the quantity
 * zero. The delivery date is transient. It is serialized as a long after the default fields and
 * rebuilt from that long when read back. toString shows each related object only by ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class WeightBasedDelHistory extends PersistentObject
{

    private CustomerLink customerLink;
    private DistributionPointLink distributionPointLink;
    private BusinessUnit businessUnit;
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private FinishingMethod finishingMethod;
    /**
     * Transient, so default serialization skips it. writeObject and readObject carry it as a long
     * converted through ABSUtil.
     */
    private transient Date deliveryDate;
    /**
     * A whole number of units, set to 0 by fillDefaultValues on construction.
     */
    private int quantityDelivered;
    private ReferenceWeighing referenceWeighing;

    public WeightBasedDelHistory()
    {
        // Passes -1 to the ID constructor, so this path also runs fillDefaultValues.
        this(-1);
    }

    public WeightBasedDelHistory( final long id )
    {
        super( id );
        // Runs after super(id), so both constructors give the same starting state.
        fillDefaultValues();
    }

    public void fillDefaultValues()
    {

        this.customerLink = null;
        this.distributionPointLink = null;
        this.businessUnit = null;
        this.productLink = null;
        this.sizeDefinitionLink = null;
        this.finishingMethod = null;
        this.deliveryDate = null;
        this.quantityDelivered = 0;
        this.referenceWeighing = null;
    }

    public CustomerLink getCustomerLink()
    {
        return customerLink;
    }

    public void setCustomerLink( CustomerLink customerLink )
    {
        this.customerLink = customerLink;
    }

    public DistributionPointLink getDistributionPointLink()
    {
        return distributionPointLink;
    }

    public void setDistributionPointLink( DistributionPointLink distributionPointLink )
    {
        this.distributionPointLink = distributionPointLink;
    }

    public BusinessUnit getBusinessUnit()
    {
        return businessUnit;
    }

    public void setBusinessUnit( BusinessUnit businessUnit )
    {
        this.businessUnit = businessUnit;
    }

    public ProductLink getProductLink()
    {
        return productLink;
    }

    public void setProductLink( ProductLink productLink )
    {
        this.productLink = productLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink()
    {
        return sizeDefinitionLink;
    }

    public void setSizeDefinitionLink( SizeDefinitionLink sizeDefinitionLink )
    {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public FinishingMethod getFinishingMethod()
    {
        return finishingMethod;
    }

    public void setFinishingMethod( FinishingMethod finishingMethod )
    {
        this.finishingMethod = finishingMethod;
    }

    public Date getDeliveryDate()
    {
        return deliveryDate;
    }

    public void setDeliveryDate( Date deliveryDate )
    {
        this.deliveryDate = deliveryDate;
    }

    public int getQuantityDelivered()
    {
        return quantityDelivered;
    }

    public void setQuantityDelivered( int quantityDelivered )
    {
        this.quantityDelivered = quantityDelivered;
    }

    public ReferenceWeighing getReferenceWeighing()
    {
        return referenceWeighing;
    }

    public void setReferenceWeighing( ReferenceWeighing referenceWeighing )
    {
        this.referenceWeighing = referenceWeighing;
    }

    public String toString()
    {
        // Lists only the IDs of related objects; deliveryDate and quantityDelivered do not appear
        // in the text.
        return
                "WeightBasedDelHistory: " +
                "ID=" + getID() + "," +
                "customerLink=" + ( customerLink == null ? "null" : String.valueOf( customerLink.getID() ) ) + "," +
                "distributionPointLink=" + ( distributionPointLink == null ? "null" : String.valueOf( distributionPointLink.getID() ) ) + "," +
                "businessUnit=" + ( businessUnit == null ? "null" : String.valueOf( businessUnit.getID() ) ) + "," +
                "productLink=" + ( productLink == null ? "null" : String.valueOf( productLink.getID() ) ) + "," +
                "sizeDefinitionLink=" + ( sizeDefinitionLink == null ? "null" : String.valueOf( sizeDefinitionLink.getID() ) ) + "," +
                "finishingMethod=" + ( finishingMethod == null ? "null" : String.valueOf( finishingMethod.getID() ) ) + "," +
                "referenceWeighing=" + ( referenceWeighing == null ? "null" : String.valueOf( referenceWeighing.getID() ) );
    }

    private synchronized void writeObject( ObjectOutputStream s ) throws IOException
    {
        // Default fields go first, then one long for deliveryDate, and readObject expects exactly
        // this order.
        s.defaultWriteObject();

        // Write/save additional fields.
        s.writeLong( ABSUtil.fromDateToLong( deliveryDate ) );

    }

    private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException
    {
        // Must come before readLong so the stream position matches writeObject. Reading the long
        // first would take it from the default field data.
        s.defaultReadObject();

        // Read/restore additional fields.
        deliveryDate = ABSUtil.fromLongToDate( s.readLong() );
    }
}
