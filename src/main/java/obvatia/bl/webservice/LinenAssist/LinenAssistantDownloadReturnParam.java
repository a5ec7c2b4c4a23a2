/*
 * Response wrapper that pairs an int status code with an optional LinenParam payload, built the
 * same way as LinenAssistantDownload.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class LinenAssistantDownloadReturnParam implements Serializable {
    private int statusCode;
    private LinenParam linen;

    // no argument constructor
    public LinenAssistantDownloadReturnParam() {
        // Defaults to status -1 and a null payload. toString prints null for the payload in that
        // state.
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

    public LinenParam getLinen() {
        return linen;
    }

    public void setLinen(LinenParam newLinen) {
        this.linen = newLinen;
    }
}
