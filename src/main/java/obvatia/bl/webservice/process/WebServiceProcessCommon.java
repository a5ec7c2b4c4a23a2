/*
 * Forwards XML conversions to WebServiceProcessHelper. Marshalling uses an encoding held in a
 * static field, so setEncodeXML called on any instance changes it for every caller.
 */
package obvatia.bl.webservice.process;

import obvatia.util.MessageQueueThread;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBException;

public class WebServiceProcessCommon {

    protected static String encodeXML = "";
    protected static final String SPACE = " ";

    public void setEncodeXML(String strCodeSet) {
        encodeXML = strCodeSet;
    }

    public static Object convertXMLToObject(MessageQueueThread LOG, String jaxbContextLocation, String message)
           throws JAXBException, Exception {
        return WebServiceProcessHelper.convertXMLToObject(LOG, jaxbContextLocation, message);
    }

    public static String convertObjectToXML(String jaxbContext, Object request)
           throws FileNotFoundException, IOException, JAXBException {
        // A null request class makes the helper marshal the object directly instead of wrapping it
        // in a JAXBElement.
        return WebServiceProcessHelper.convertObjectToXML(jaxbContext, request, encodeXML,null);
    }

}
