/*
 * Carries one record with an id, number, name and an array of Prd entries. The array can be built
 * from an array or from a raw list, and the record renders itself with one indented line per
 * entry.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class CP implements Serializable {
    private long cpNr;
    private String cpName;
    private Prd[] prds;
    /**
     * Package-private, unlike the other fields, so same-package code can read or set it directly.
     */
    long cpID;

    /**
     * Sets id and number to -1 and leaves the name and entry array null.
     */
    public CP() {
        this(-1L, -1L, null);
    }

    public CP(long id, long nr, String name) {
        this.cpID = id;
        this.cpNr = nr;
        this.cpName = name;
    }

    public long getcpNr() {
        return cpNr;
    }

    public void setcpNr(long newConspntNumber) {
        this.cpNr = newConspntNumber;
    }

    public String getcpName() {
        return cpName;
    }

    public void setcpName(String newConspntName) {
        this.cpName = newConspntName;
    }

    public Prd[] getPrds() {
        return prds;
    }

    public void setPrds(Prd[] newProducts) {
        this.prds = newProducts;
    }

    /**
     * Copies the list into a new Prd array; null or empty input yields null rather than a
     * zero-length array, and any element that is not a Prd makes System.arraycopy throw
     * ArrayStoreException. A bare null argument does not compile, since it fits both setPrds
     * overloads.
     */
    public void setPrds(ArrayList productsArray) {
        if (productsArray == null || productsArray.size() == 0) {
            prds = null;
        } else {
            Object[] obj = productsArray.toArray();
            prds = new Prd[productsArray.size()];
            System.arraycopy(obj, 0, prds, 0, productsArray.size());
        }
    }

    public String toString() {
        String s = "CP: " +
                "conspntID=" + cpID +
                " conspntNumber=" + cpNr +
                " conspntName=" + cpName +
                " products=" + (prds == null ? "null" : ("" + prds.length))
                ;
        // Appends "[i]" plus each entry's own text, so every element must be non-null here.
        for (int i = 0; prds != null && i < prds.length; i++) {
            Prd pp = prds[i];
            s += "\n     [" + i + "]" + pp.toString();
        }
        return s;
    }

    public long getcpID() {
        return this.cpID;
    }

    public void setcpID(long newConspntID) {
        this.cpID = newConspntID;
    }
}
