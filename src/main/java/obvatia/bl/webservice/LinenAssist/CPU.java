/*
 * Pairs an id with an array of PrdU entries, filled from an array or from a raw list, and prints
 * both for logging under the ConsPointUploadParam label.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class CPU implements Serializable {
    private long cpID;
    private PrdU[] prds;

    public long getcpID() {
        return this.cpID;
    }

    public void setcpID(long newConspntID) {
        this.cpID = newConspntID;
    }

    public PrdU[] getPrds() {
        return prds;
    }

    public void setPrds(PrdU[] newProducts) {
        this.prds = newProducts;
    }

    /**
     * Null or empty input leaves prds null; other elements are copied in order, and one that is
     * not a PrdU raises ArrayStoreException.
     */
    public void setPrdsArray(ArrayList productsArray) {
        if (productsArray == null || productsArray.size() == 0) {
            prds = null;
        } else {
            Object[] obj = productsArray.toArray();
            prds = new PrdU[productsArray.size()];
            System.arraycopy(obj, 0, prds, 0, productsArray.size());
        }
    }

    public String toString() {
        String s = "ConsPointUploadParam:\n" +
                "   conspntID=" + cpID +
                "\n" +
                "  products=" + (prds == null ? "null" : ("" + prds.length))
                ;
        // Each entry is printed on its own tab-indented line and must be non-null.
        for (int i = 0; prds != null && i < prds.length; i++) {
            PrdU pp = prds[i];
            s += "\n \t    [" + i + "]" + pp.toString();
        }
        return s;
    }
}
