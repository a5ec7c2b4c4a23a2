/*
 * Holds a weighing for a customer and weighing category on a given date, with a weight and a list
 * of detail rows, as a persistent object. Both constructors end in fillDefaultValues, which clears
 * the references, the date and the weight. The weighing date is transient and is serialized by
 * hand as a long after the default fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

public class ReferenceWeighing extends PersistentObject {

    private Customer customer;
    private WeighingCategory weighingCategory;
    private transient Date weighingDate;
    private double weight;

    /**
     * Raw ArrayList whose reference the getter and setter hand over without copying;
     * fillDefaultValues leaves it alone, so it is null until set.
     */
    private ArrayList referenceWeighingDetails;


    public ReferenceWeighing() {
        this(-1);
    }

    public ReferenceWeighing(long pId) {
        super(pId);
        fillDefaultValues();
    }


    public void fillDefaultValues() {
        customer = null;
        weighingCategory = null;
        weighingDate = null;
        weight = 0d;
    }

    public Customer getCustomer() {

        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }

    public void setWeighingCategory(WeighingCategory weighingCategory) {
        this.weighingCategory = weighingCategory;
    }

    public Date getWeighingDate() {
        return weighingDate;
    }

    public void setWeighingDate(Date weighingDate) {
        this.weighingDate = weighingDate;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }


    public String toString() {
        // Unlike the customer and category, which print by ID, weighingDate is concatenated
        // directly and shows its own string form or "null".
        return "ReferenceWeighing: ID=" + getID() +
                ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) +
                ",weighingCategory=" + (weighingCategory == null ? "null" : String.valueOf(weighingCategory.getID())) +
                ",weighingDate=" + weighingDate +
                ",weight=" + weight;
    }


    private synchronized void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();
        // Written after the default fields so that readObject can read both back in the same
        // order.
        s.writeLong(ABSUtil.fromDateToLong(this.weighingDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Must mirror writeObject: default fields first, then the single long that holds the date.
        this.weighingDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public ArrayList getReferenceWeighingDetails() {
        return referenceWeighingDetails;
    }

    public void setReferenceWeighingDetails(ArrayList referenceWeighingDetails) {
        this.referenceWeighingDetails = referenceWeighingDetails;
    }
}
