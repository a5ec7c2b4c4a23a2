/*
 * Holds the three ids that make up one wearer product (product, size and finishing method), plus
 * the object's own id from PersistentObject. Any id left unset is -1.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

public class DTOWearerProduct extends PersistentObject
{
    private long productId;
    private long sizeId;
    private long finshingMethodId;

    public DTOWearerProduct()
    {
        this(-1);
    }

    public DTOWearerProduct( long id )
    {
        // All three ids default to -1, and the no-argument form also gives the object id -1.
        this(id, -1, -1, -1);
    }

    public DTOWearerProduct( long id, long _productId, long _sizeId, long _finshingMethodId )
    {
        super(id);
        productId = _productId;
        sizeId = _sizeId;
        finshingMethodId = _finshingMethodId;
    }

    @Override
    public void fillDefaultValues()
    {
    }

    @Override
    public String toString()
    {
        // For id 5 and default ids this yields "DTOWearerProduct id=5, productId=-1, sizeId=-1,
        // finshingMethodId=-1".
        return "DTOWearerProduct id=" + getID() + ", productId=" + productId +
                ", sizeId=" + sizeId + ", finshingMethodId=" + finshingMethodId + "";
    }

    //-----------
    public void setProductId( long productId )
    {
        this.productId = productId;
    }

    public long getProductId()
    {
        return productId;
    }

    public void setSizeId( long sizeId )
    {
        this.sizeId = sizeId;
    }

    public long getSizeId()
    {
        return sizeId;
    }

    public void setFinshingMethodId( long finshingMethodId )
    {
        this.finshingMethodId = finshingMethodId;
    }

    public long getFinshingMethodId()
    {
        return finshingMethodId;
    }
}
