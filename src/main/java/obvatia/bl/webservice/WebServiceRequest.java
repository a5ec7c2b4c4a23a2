/*
 * Serializable carrier for one web-service call: a request payload and a header payload of any
 * type, plus a function name, a work station number and two XML strings. The payloads are typed
 * Object, so serializing the request fails with NotSerializableException if either holds a
 * non-serializable object.
 */
package obvatia.bl.webservice;

import java.io.Serializable;

public class WebServiceRequest implements Serializable {

    private Object webServiceRequest;
    private Object webServiceHeaderRequest;
    private String function;
    private String workStationNumber;
    private String encodeXML;
    private String headerPDA;

    public Object getWebServiceRequest() {
        return this.webServiceRequest;
    }

    public void setWebServiceRequest(Object webServiceRequest) {
        this.webServiceRequest = webServiceRequest;
    }

    public Object getWebServiceHeaderRequest() {
        return webServiceHeaderRequest;
    }

    public void setWebServiceHeaderRequest(Object webServiceRequest) {
        this.webServiceHeaderRequest = webServiceRequest;
    }

    public String getFunction() {
        return this.function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getWorkStationNumber() {
        return this.workStationNumber;
    }

    public void setWorkStationNumber(String workStationNumber) {
        this.workStationNumber = workStationNumber;
    }

    public void setEncodeXML(String encodeingXML) {
        this.encodeXML = encodeingXML;
    }

    public String getEncodeXML() {
        return this.encodeXML;
    }

    /**
     * This accessor pair names the bean property headerPDAXML, while the field is headerPDA.
     */
    public void setHeaderPDAXML(String headerPDAXML) {
        this.headerPDA = headerPDAXML;
    }

    public String getHeaderPDAXML() {
        return this.headerPDA;
    }
}
