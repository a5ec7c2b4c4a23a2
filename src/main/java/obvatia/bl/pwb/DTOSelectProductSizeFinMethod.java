/*
 * Holds one product, size and finishing method combination for selection, each as an ID with its
 * code, plus descriptions for product and finishing method, a client ID and a short code. It only
 * stores what the setters put in, so unset numbers read as 0 and unset strings as null.
 */
package obvatia.bl.pwb;

import java.io.Serializable;

public class DTOSelectProductSizeFinMethod implements Serializable {


    private String shortCode;
    private long productID;
    private String productCode;
    private String productDescription;
    private long sizeID;
    private String sizeCode;
    private long finishingMethodID;
    private String finishingMethodCode;
    private String finishingMethodDescription;
    /**
     * A plain number, not a Client reference, so serializing this object writes only the ID value.
     */
    private long clientID;

    public void setShortCode (String s) { shortCode = s; }

    public String getShortCode () {
        return shortCode;
    }

    public void setProductID(long id) {productID = id; }

    public long getProductID() {return productID; }

    public void setProductCode(String code) {productCode = code; }

    public String getProductCode() {return productCode; }

    public void setProductDescription(String description) {productDescription = description; }

    public String getProductDescription() {return productDescription; }

    public void setSizeID(long id) {sizeID = id; }

    public long getSizeID() {return sizeID; }

    public void setSizeCode(String code) {sizeCode = code; }

    public String getSizeCode() {return sizeCode; }

    public void setFinishingMethodID(long id) {finishingMethodID = id; }

    public long getFinishingMethodID() {return finishingMethodID; }

    public void setFinishingMethodCode(String code) {finishingMethodCode = code; }

    public String getFinishingMethodCode() {return finishingMethodCode; }

    public void setFinishingMethodDescription(String description) {finishingMethodDescription = description; }

    public String getFinishingMethodDescription() {return finishingMethodDescription; }

    public void setClientID(long id) {clientID = id; }

    public long getClientID() {return clientID; }

}
