/*
 * Carries the selection used to generate delivery notes: three untyped lists for customers,
 * departments and distribution points, and a map from customer id to the delivery points to
 * process. The constructor passes -1 to PersistentObject and then fills every field with an empty
 * collection, so the getters of a fresh instance do not return null unless a setter has stored
 * null.
 */
package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;

import java.util.ArrayList;
import java.util.HashMap;

public class DTOGenerateDeliveryNote extends PersistentObject {

    /**
     * Raw ArrayList, so element types are not checked; readers must cast whatever the filling code
     * put in.
     */
    ArrayList customers;
    ArrayList departments;
    ArrayList distributionPoints;
    // contains as key id of the customer and the values represent all the deliverypoints
    // who will be processed
    HashMap<Long, ArrayList<DeliveryPoint>>  customerDeliverypointsToBeProcessed;


    public DTOGenerateDeliveryNote() {
        super(-1);
        fillDefaultValues();
    }
     /**
      * Replaces all four fields with new empty collections and drops any lists set before, so
      * calling it later resets the object.
      */
     public void fillDefaultValues() {
         customers = new ArrayList();
         departments = new ArrayList();
         distributionPoints = new ArrayList();
         customerDeliverypointsToBeProcessed = new HashMap<Long, ArrayList<DeliveryPoint>>();
     }
    /**
     * Stores the caller's reference, not a copy, so later changes to that list show here; the
     * other setters behave the same way.
     */
    public void setCustomers(ArrayList customers) {
        this.customers = customers;
    }
    public ArrayList getCustomers() {
        return customers;
    }
    public void setDepartments(ArrayList departments) {
        this.departments = departments;
    }
    public ArrayList getDepartments() {
        return departments;
    }
    public void setDistributionPoints(ArrayList distributionPoints) {
        this.distributionPoints = distributionPoints;
    }
    public ArrayList getDistributionPoints() {
        return distributionPoints;
    }
    public void setCustomerDeliverypointsToBeProcessed(HashMap<Long, ArrayList<DeliveryPoint>> customerDeliverypointsToBeProcessed) {
        this.customerDeliverypointsToBeProcessed = customerDeliverypointsToBeProcessed;
    }
    public HashMap<Long, ArrayList<DeliveryPoint>> getCustomerDeliverypointsToBeProcessed() {
        return customerDeliverypointsToBeProcessed;
    }
}
