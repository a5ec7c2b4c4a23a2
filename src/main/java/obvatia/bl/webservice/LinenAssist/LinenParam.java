/*
 * Plant-level download payload: file version, plant number, name and address parts as strings,
 * plus an array of CustomerParam entries. It has only a no-argument constructor, so every field is
 * filled by setters. The entries can be supplied as an array or copied from an ArrayList.
 * LinenAssistantDownloadReturnParam carries it alongside a status code.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class LinenParam implements Serializable {
    private String      fileVersion;
    private String      plantNumber;
    private String      plantName;
    private String      plantAddress;
    private String      plantCity;
    private String      plantState;
    private String      plantZip;
    private CustomerParam[] customers;

    // no argument constructor
    public LinenParam() {
    }

    /**
     * The header lists the plant number, the plant name and the customer count, or null when no
     * array is set. Then comes one line per entry: a newline, a space, the index such as [0], and
     * that customer's text.
     */
    public String toString() {
        String s = "LinenParam: plantNumber=" + plantNumber + " plantName=" + plantName
                + " Customers=" + (customers == null ? "null" : "" + customers.length);
        for (int i = 0; customers != null && i < customers.length; i++) {
            CustomerParam customer = customers[i];
            // Concatenation prints a null element as null instead of throwing.
            s += ("\n [" + i + "]" + customer);
        }
        return s;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public void setFileVersion(String newfileVersion) {
        this.fileVersion = newfileVersion;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public void setPlantNumber(String newPlantNumber) {
        this.plantNumber = newPlantNumber;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String newPlantName) {
        this.plantName = newPlantName;
    }

    public String getPlantAddress() {
        return plantAddress;
    }

    public void setPlantAddress(String newPlantAddress) {
        this.plantAddress = newPlantAddress;
    }

    public String getPlantCity() {
        return plantCity;
    }

    public void setPlantCity(String newPlantCity) {
        this.plantCity = newPlantCity;
    }

    public String getPlantState() {
        return plantState;
    }

    public void setPlantState(String newPlantState) {
        this.plantState = newPlantState;
    }

    public String getPlantZip() {
        return plantZip;
    }

    public void setPlantZip(String newPlantZip) {
        this.plantZip = newPlantZip;
    }

    public CustomerParam[] getCustomers() {
        return customers;
    }

    public void setCustomers(CustomerParam[] newcustomers) {
        customers = newcustomers;
    }

    /**
     * Null or an empty list leaves customers null. Otherwise a new CustomerParam array of the
     * list's size gets the elements, with ArrayStoreException on any other type.
     */
    public void setCustomersArray(ArrayList customersArray) {
        if (customersArray == null || customersArray.size() == 0) {
            customers = null;
        } else {
            Object[] obj = customersArray.toArray();
            customers = new CustomerParam[customersArray.size()];
            System.arraycopy(obj, 0, customers, 0, customersArray.size());
        }
    }
}
