/*
 * Carries a quantity for one combination of workstation, product, size definition and finishing
 * method, each held only as a numeric ID rather than a loaded object. No constructor is declared,
 * so the implicit one calls PersistentObject's no-argument constructor. Fields start at Java's
 * zero defaults, and fillDefaultValues sets the same zeros whenever it is called.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

public class DTOOrLabelsPerWorkstation extends PersistentObject
{

    ///////////////////////////////////////////////////////////////////////////////////
    // variables
    ///////////////////////////////////////////////////////////////////////////////////
    private long workstationID;
    private long productID;
    private long sizeDefinitionID;
    private long finishingMethodID;
    /**
     * A double, so fractional quantities such as 2.5 are kept as given.
     */
    private double quantity;
    ///////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    ///////////////////////////////////////////////////////////////////////////////////
    @Override
    public void fillDefaultValues()
    {
        // Zeros every field; the setters below perform no range or sign checks, so negative IDs or
        // quantities pass through unchanged.
        quantity=0;
        sizeDefinitionID=0;
        productID=0;
        workstationID=0;
        finishingMethodID=0;
    }
    ///////////////////////////////////////////////////////////////////////////////////
    // Getters and setters
    ///////////////////////////////////////////////////////////////////////////////////

    public void setWorkstationID(long workstationID)
    {
        this.workstationID = workstationID;
    }

    public long getWorkstationID()
    {
        return workstationID;
    }

    public void setProductID(long productID)
    {
        this.productID = productID;
    }

    public long getProductID()
    {
        return productID;
    }

    public void setSizeDefinitionID(long sizeDefinitionID)
    {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID()
    {
        return sizeDefinitionID;
    }

    public void setQuantity(double quantity)
    {
        this.quantity = quantity;
    }

    public double getQuantity()
    {
        return quantity;
    }

    public void setFinishingMethodID(long finishingMethodID)
    {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID()
    {
        return finishingMethodID;
    }
}
