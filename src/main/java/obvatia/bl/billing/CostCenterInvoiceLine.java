/*
 * Holds a cost center with quantity, amount, delivered quantity and original amount for one
 * invoice line; both constructors end in fillDefaultValues, which sets the reference to null and
 * every number to zero.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;

/**
 * An invoice line with quantity and amount for one costCenter.
 */
public class CostCenterInvoiceLine extends PersistentObject
{
    private CostCenter costCenter;
    private double quantity;
    private double amount;
    /**
     * deliveredQuantity is an int while quantity is a double, so a fractional delivered count
     * cannot be stored here.
     */
    private int deliveredQuantity;
    private double originalAmount;
    
    public CostCenterInvoiceLine()
    {
        this(-1);
    }

    public CostCenterInvoiceLine(long id)
    {
        super(id);
        
        this.fillDefaultValues();
    }

    public CostCenter getCostCenter()
    {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter)
    {
        this.costCenter = costCenter;
    }

    public double getQuantity()
    {
        return quantity;
    }

    public void setQuantity(double quantity)
    {
        this.quantity = quantity;
    }

    public double getAmount()
    {
        return amount;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void fillDefaultValues()
    {
        costCenter = null;
        quantity = 0;
        deliveredQuantity = 0;
        amount = 0;
        originalAmount = 0.0;
    }

    /**
     * Returns the superclass copy cast to this type without changing any field on it.
     */
    public PersistentObject makeCopy()
    {
        CostCenterInvoiceLine costCenterInvoiceLine = (CostCenterInvoiceLine) super.makeCopy();

        return costCenterInvoiceLine;
    }
    
    /**
     * Only the cost center ID, quantity and amount appear; deliveredQuantity and originalAmount
     * are left out of the text.
     */
    public String toString()
    {
        return "CostCenterInvoiceLine: ID=" + this.getID() +
				",costCenter=" + ((costCenter == null) ? "null" : String.valueOf(costCenter.getID())) +
				",quantity=" + quantity +
                                ",amount=" + amount;
    }

    public int getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public void setDeliveredQuantity(int deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    /**
     * originalAmount is kept apart from amount, so setting one never changes the other.
     */
    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }
}
