/*
 * Serializable carrier for a response payload and a header payload, both untyped; serializing
 * fails if either object is not itself serializable.
 */
package obvatia.bl.webservice;

import java.io.Serializable;

public class WebServiceResponse implements Serializable {

    private Object webServiceResponse;
    private Object webServiceHeaderResponse;

    public Object getWebServiceResponse() {
        return this.webServiceResponse;
    }

    public void setWebServiceResponse(Object webServiceResponse) {
        this.webServiceResponse = webServiceResponse;
    }

    public Object getWebServiceHeaderResponse() {
        return this.webServiceHeaderResponse;
    }

    public void setWebServiceHeaderResponse(Object webSrvHeaderResponse) {
        this.webServiceHeaderResponse = webSrvHeaderResponse;
    }
}
