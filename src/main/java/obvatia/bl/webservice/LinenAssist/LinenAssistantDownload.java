/*
 * Response wrapper that pairs an int status code with an optional Download payload.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class LinenAssistantDownload implements Serializable {
    private int statusCode;
    private Download linen;

    // no argument constructor
    public LinenAssistantDownload() {
        // Starts at status -1 with no payload. In that state toString ends in the text null rather
        // than failing.
        statusCode  = -1;
        linen       = null;
    }

    public String toString() {
        return "ReturnParam: statusCode=" + statusCode + " " + linen;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int newStatusCode) {
        this.statusCode = newStatusCode;
    }

    public Download getLinen() {
        return linen;
    }

    public void setLinen(Download newLinen) {
        this.linen = newLinen;
    }
}
