/*
 * Top-level download payload for one plant. It holds a file version, the plant number, name and
 * address parts as strings, and an array of Cust entries. The seven-string constructor fills the
 * scalar fields, and the entries are set afterwards as an array or copied from an ArrayList.
 * LinenAssistantDownload wraps an instance together with a status code.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class Download implements Serializable {
    private String      fileVersion;
    private String      plantNumber;
    private String      plantName;
    private String      plantAddress;
    private String      plantCity;
    private String      plantState;
    private String      plantZip;
    private Cust[] custs;

    // no argument constructor
    public Download() {
    }

    /**
     * The parameter order is version, number, name, address, city, state, zip. All are strings, so
     * a swapped pair still compiles. custs is left null.
     */
    public Download(String version, String newPlantNumber, String newPlantName, String newPlantAddress,
                String newPlantCity, String newPlantState, String newPlantZip) {
        this.fileVersion    = version;
        this.plantNumber    = newPlantNumber;
        this.plantName      = newPlantName;
        this.plantAddress   = newPlantAddress;
        this.plantCity      = newPlantCity;
        this.plantState     = newPlantState;
        this.plantZip       = newPlantZip;
    }

    /**
     * The header shows only the plant number, the plant name and the entry count, or null when no
     * array is set. fileVersion and the address fields are left out.
     */
    public String toString() {
        String s = "LinenParam: plantNumber=" + plantNumber + " plantName=" + plantName
                + " Customers=" + (custs == null ? "null" : "" + custs.length);
        for (int i = 0; custs != null && i < custs.length; i++) {
            Cust cust = custs[i];
            // String concatenation turns a null element into the text null instead of throwing.
            s += ("\n [" + i + "]" + cust);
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

    public Cust[] getCusts() {
        return custs;
    }

    public void setCusts(Cust[] newcustomers) {
        custs = newcustomers;
    }

    /**
     * A null or empty list yields a null custs field, not an empty array. A list of 4 yields a new
     * Cust array of length 4. Any element of another type makes System.arraycopy throw
     * ArrayStoreException.
     */
    public void setCustsArray(ArrayList customersArray) {
        if (customersArray == null || customersArray.size() == 0) {
            custs = null;
        } else {
            Object[] obj = customersArray.toArray();
            custs = new Cust[customersArray.size()];
            System.arraycopy(obj, 0, custs, 0, customersArray.size());
        }
    }
}
