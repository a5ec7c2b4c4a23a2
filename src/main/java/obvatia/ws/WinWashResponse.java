/*
 * Serializable holder for a web-service result, with one slot each for an int, a double, a string
 * and a list, set and read through plain accessors; which slot gets filled is up to the caller.
 */
package obvatia.ws;

import java.io.Serializable;
import java.util.List;

public class WinWashResponse implements Serializable {
    private int intResponse;
    private double doubleResponse;
    private String strResponse;
    /**
     * A raw List with no element type; like strResponse, it is null until set.
     */
    private List listResponse;

    public void setIntResponse(int intResponse) {
        this.intResponse = intResponse;
    }

    public int getIntResponse() {
        return intResponse;
    }

    public void setDoubleResponse(double doubleResponse) {
        this.doubleResponse = doubleResponse;
    }

    public double getDoubleResponse() {
        return doubleResponse;
    }

    public void setStrResponse(String strResponse) {
        this.strResponse = strResponse;
    }

    public String getStrResponse() {
        return strResponse;
    }

    public void setListResponse(List listResponse) {
        this.listResponse = listResponse;
    }

    public List getListResponse() {
        return listResponse;
    }
}
