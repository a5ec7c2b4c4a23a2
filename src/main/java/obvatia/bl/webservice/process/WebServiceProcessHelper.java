/*
 * Converts between XML strings and JAXB-bound objects by way of temporary files in the working
 * directory. Unmarshalling first searches the schema jar for an entry whose base name matches the
 * last segment of the context package. When that entry is found it validates against it, and it
 * rejects the message only on events above warning severity. Both marshalling variants write to a
 * numbered temp file, read it back as a string in the chosen charset, rewrite some tags for the
 * service-response package, and then delete the file. The public conversions are static
 * synchronized, so they run one at a time on the class and share the wrap-around file counter.
 */
package obvatia.bl.webservice.process;

import obvatia.bl.Version;
import obvatia.bl.webservice.JAXB2ValidationEventCollector;
import obvatia.util.ABSUtil;
import obvatia.util.MessageQueueThread;
import obvatia.webservice.generated.xmlbindings.absserviceresponse.ABSServiceResponse;
import obvatia.webservice.generated.xmlbindings.productrequest.ProductType;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationException;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.namespace.QName;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.io.FileUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class WebServiceProcessHelper {
    /**
     * Source of the temp file name suffix. It is read and changed only inside the synchronized
     * uniqueFileCounter().
     */
    private static long uniqueFileCounter = 0;


    public static final String EMPTYXMLNS = "";

    /**
     * Builds a context from the package name, optionally attaches an XSD, then parses the message
     * from a temp file with a SAX reader. Failures in the schema lookup are logged or printed and
     * do not stop parsing; the message is then unmarshalled without validation.
     */
    public static synchronized Object convertXMLToObject(MessageQueueThread LOG, String jaxbContextLocation, String message) throws JAXBException, Exception {
        JAXBContext jc = JAXBContext.newInstance(jaxbContextLocation);
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        String xsdClass = null;
        String finalXsdSchema = null;


        {
            int idx = -1;
            idx = jaxbContextLocation.lastIndexOf(".");
            // Takes the text after the last dot, so "a.b.productrequest" gives "productrequest".
            // With no dot, xsdClass stays null and no schema is searched.
            if (idx >= 0) {
                xsdClass = jaxbContextLocation.substring(idx + 1, jaxbContextLocation.length());
            }
        }


        // Look up the schema whose file name matches the last segment of the context package
        if (xsdClass != null) {
            String jarName = "";

            JarInputStream jar = null;
            try {

                File jarFile = null;

                // A configured jar path takes precedence; otherwise the path comes from the
                // classpath lookup.
                if (Version.webJarsPath == null) {
                    jarFile = new File(ABSUtil.getJarPathFromClasspath(""));
                } else {
                    jarFile = new File(Version.webJarsPath + "");
                }

                // A jar that does not exist throws into the catch below, so the case is only
                // logged and validation is skipped.
                if (jarFile != null && jarFile.exists()) {
                    jar = new JarInputStream(new FileInputStream(jarFile));
                    JarEntry jarEntry = jar.getNextJarEntry();

                    String nameOfSchema = "";
                    String jarEntryName = "";
                    int indexOfSlash = -1;


                    while (jarEntry != null) {

                        jarEntryName = jarEntry.getName();
                        nameOfSchema = jarEntry.getName().toLowerCase();

                        // Advances before the checks so that the continue below moves on to the
                        // next entry instead of looping on the same one.
                        jarEntry = jar.getNextJarEntry();


                        if (!nameOfSchema.endsWith("")) {
                            continue;
                        }

                        // Uses the last forward slash unless it sits at index 0, in which case it
                        // falls back to the last backslash. A result of -1 means the name has no
                        // directory part.
                        indexOfSlash = (nameOfSchema.lastIndexOf("/") != 0) ? nameOfSchema.lastIndexOf("/") : nameOfSchema.lastIndexOf("\\");

                        // strip the directory and the four-character extension
                        nameOfSchema = nameOfSchema.substring((indexOfSlash >= 0) ? indexOfSlash + 1 : 0, nameOfSchema.length() - 4);


                        // The entry name is lowercased but xsdClass is not, so a package segment
                        // containing capitals can never match. Example: "xsd/ProductRequest.xsd"
                        // becomes "productrequest" and matches the segment "productrequest".
                        if (nameOfSchema.equals(xsdClass)) {
                            // Keeps the entry path in its original case, because it is looked up
                            // as a classpath resource below.
                            finalXsdSchema = jarEntryName;
                            break;
                        }
                    }

                }else{
                    throw new Exception("absxsd.jar not found in classpath of server");
                }
            } catch (Exception ex) {
                // Any failure in the search, including the missing-jar case, is reported here and
                // swallowed. finalXsdSchema keeps whatever value it had, which is null unless a
                // match was already recorded.
                if (LOG != null) {
                    LOG.add(" ", "Error during XSD search on absxsd.jar while validation", " ", ex);
                } else {
                    ex.printStackTrace();
                }
            }
            finally
            {
                try
                {
                    // Closing the jar stream also closes the FileInputStream it wraps.
                    if(jar!=null){ jar.close();}
                }
                catch(IOException io){
                    if (LOG != null) {
                        LOG.add(" ", " ", " ", io);
                    } else {
                        io.printStackTrace();
                    }
                }
            }
        }


        ValidationEventCollector validationCollector = null;


        if (finalXsdSchema != null) {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            String urlSeparator = "/";

            // The entry path is resolved as an absolute classpath resource. If the resource is
            // absent, unmarshalling goes ahead without a schema or collector.
            URL resource = WebServiceProcessHelper.class.getResource(urlSeparator + finalXsdSchema);
            if (resource != null) {
                Schema schema = schemaFactory.newSchema(resource);
                unmarshaller.setSchema(schema);
                validationCollector = new JAXB2ValidationEventCollector();
                // Validation events go to this handler and are examined only after unmarshal
                // returns.
                unmarshaller.setEventHandler(validationCollector);
            }
        }

        // The message is staged on disk under a counter-based name in the working directory. The
        // counter wraps, so names repeat after enough calls.
        File file = new File("unmarshalled" + uniqueFileCounter() + ".xml");

        Object parsedMessage = null;
        try {
            // Written as UTF-8 because the parser reads the bytes back from the file's URI, not
            // from the string.
            FileUtils.writeStringToFile(file, message, "UTF-8");
            // parse without resolving external entities
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
            // Passing the SAXSource makes JAXB read through this configured reader rather than
            // creating its own, so the feature settings above apply.
            parsedMessage = unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(file.toURI().toString())));

            if ((validationCollector != null) && (validationCollector.hasEvents() == true)) {
                StringBuffer validationMessages = new StringBuffer();
                boolean hasErrors = false;

                for (ValidationEvent event : validationCollector.getEvents()) {
                    // Warnings are ignored. Errors and fatal errors are joined into one message,
                    // each entry carrying the schema name and the linked exception.
                    if (event.getSeverity() != ValidationEvent.WARNING) {
                        hasErrors = true;
                        validationMessages.append("XSD Schema : " + ((finalXsdSchema != null) ? finalXsdSchema : "Final XSD Schema is null") + ", Validation Event, Message: " + event.getMessage() + " \n LinkedException: " + event.getLinkedException() + "\n");
                    }
                }

                if (hasErrors) {
                    // Thrown after unmarshal has succeeded, so the caller gets an exception
                    // instead of the parsed object. The catch below still removes the temp file.
                    throw new javax.xml.bind.ValidationException(validationMessages.toString());
                }

            }

            file.delete();
        } catch (Exception e) {
            // Deletes the staged file on any failure before rethrowing, so a failed parse does not
            // leave its input on disk.
            file.delete();
            throw e;
        }
        return parsedMessage;
    }

    /**
     * Marshals with formatted output and an optional encoding, then round-trips through a temp
     * file to obtain the string, and tries to delete the file in finally, ignoring delete errors.
     * When requestClass is non-null, the object is wrapped in a JAXBElement with a fixed QName and
     * the ProductSizeType declared type, whatever class was passed.
     */
    public static synchronized String convertObjectToXML(String jaxbContext, Object request, String encodeXML,Class requestClass) throws FileNotFoundException, IOException, JAXBException {
        JAXBContext jc = JAXBContext.newInstance(jaxbContext);
        Marshaller marshaller = jc.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // A null or empty encoding leaves the marshaller at its default, and the read-back below
        // falls back to UTF-8 to match.
        if (encodeXML != null && !encodeXML.equals("")) marshaller.setProperty(Marshaller.JAXB_ENCODING, encodeXML);


        String fileName = "marshalled" + uniqueFileCounter() + ".xml";
        FileOutputStream fos = null;
        DataInputStream in = null;
        FileInputStream fis = null;
        String requestToXML = null;
        try {
            fos = new FileOutputStream(fileName);

            if(requestClass != null)
            {
                marshaller.marshal(new JAXBElement(new QName("uri","local"), ProductType.ProductSizeType.class ,request), fos);
            }
            else {
                marshaller.marshal(request, fos);
            }



            fis = new FileInputStream(fileName);

            in = new DataInputStream(fis);

            // Sizes the buffer from available() on a freshly opened FileInputStream, which gives
            // the length of the file.
            byte[] bytes = new byte[in.available()];

            in.readFully(bytes);

            String newMessage = new String(bytes, 0, bytes.length, ((encodeXML != null && !encodeXML.equals("")) ? encodeXML : "UTF-8"));

            // Only output from the service-response package has its element tags rewritten,
            // through the helper below.
            if (jaxbContext.equals(ABSServiceResponse.class.getPackage().getName())) {
                newMessage = addEmptyXmlnsToABSServiceResponseXmlElements(newMessage);
            }

            requestToXML = newMessage.replaceAll(EMPTYXMLNS,"");
        } catch (JAXBException e) {
            throw e;
        } finally {
            // The streams are closed before the delete so that the file is no longer held open
            // when it is removed.
            if (in != null) in.close();
            if (fos != null) fos.close();
            if (fis != null) fis.close();
            try {
                File file = new File(fileName);
                FileUtils.forceDelete(file);
            } catch (Exception e) {
            }
        }
        return requestToXML;
    }

    /**
     * Performs the same round trip as the other overload, but the charset is mandatory and is used
     * both to marshal and to decode. With saveTest, a copy of the final string is also written to
     * a file named after the temp file plus "_" and the charset, and the finally block does not
     * delete that copy.
     */
    public static synchronized String convertObjectToXML(String jaxbContext, Object request, String charSet, boolean saveTest) throws FileNotFoundException, IOException, JAXBException {
        JAXBContext jc = JAXBContext.newInstance(jaxbContext);
        Marshaller marshaller = jc.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

        // The same name is passed to new String below, which throws UnsupportedEncodingException,
        // an IOException, for an unknown charset.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, charSet);


        String fileName = "marshalled" + uniqueFileCounter() + ".xml";
        FileOutputStream fos = null;
        DataInputStream in = null;
        FileInputStream fis = null;
        String requestToXML = null;

        try {
            fos = new FileOutputStream(fileName);
            marshaller.marshal(request, fos);

            fis = new FileInputStream(fileName);

            in = new DataInputStream(fis);

            byte[] bytes = new byte[in.available()];

            in.readFully(bytes);

            String newMessage = new String(bytes, 0, bytes.length, charSet);

            if (jaxbContext.equals(ABSServiceResponse.class.getPackage().getName())) {
                newMessage = addEmptyXmlnsToABSServiceResponseXmlElements(newMessage);
            }

            requestToXML = newMessage.replaceAll(EMPTYXMLNS,"");

            // keep a copy of the output in the requested charset
            if (saveTest) {
                OutputStreamWriter osw = null;
                try {
                    File file = new File(fileName + "_" + charSet);
                    // Closes the marshalling stream before fos is reused for the copy, so the
                    // outer finally closes only the copy's stream.
                    if (fos != null) fos.close();
                    fos = new FileOutputStream(file.getAbsolutePath(), false);
                    osw = new OutputStreamWriter(fos, charSet);
                    osw.write(requestToXML);
                } catch (Exception e) {
                } finally {
                    try {
                        if (osw != null) osw.close();
                        if (fos != null) fos.close();
                    } catch (Exception e) {
                    }
                }
            }

        } catch (JAXBException e) {
            throw e;
        } finally {
            if (in != null) in.close();
            if (fos != null) fos.close();
            if (fis != null) fis.close();
            try {
                File file = new File(fileName);
                FileUtils.forceDelete(file);
            } catch (Exception e) {
            }
        }
        return requestToXML;

    }

    /**
     * Increments first and resets to 0 on reaching 99999, so calls return 1, 2, … up to 99998,
     * then 0, then 1 again. The value 99999 is never returned.
     */
    synchronized private static long uniqueFileCounter() {
        uniqueFileCounter++;
        if (uniqueFileCounter == 99999) uniqueFileCounter = 0;
        return uniqueFileCounter;
    }

    /**
     * Applies four fixed tag replacements in order, each through the public overload, on the whole
     * marshalled string.
     */
    private static String addEmptyXmlnsToABSServiceResponseXmlElements(String absServiceResponse) {

        final String messageID = "<messageID";
        final String messageIDWithNamespace = "";
        absServiceResponse = addEmptyXmlnsToABSServiceResponseXmlElements(absServiceResponse, messageID, messageIDWithNamespace);

        final String responseCode = "<ResponseCode";
        // Example: "<ResponseCode>" becomes "<ResponseCode xmlns=\"\">", giving that element an
        // empty default namespace.
        final String responseCodeWithNamespace = "<ResponseCode xmlns=\"\"";
        absServiceResponse = addEmptyXmlnsToABSServiceResponseXmlElements(absServiceResponse, responseCode, responseCodeWithNamespace);

        // Because the match is on a prefix, any tag whose name starts with Code is rewritten as
        // well, not only Code itself.
        final String code = "<Code";
        final String codeWithNamespace = "";
        absServiceResponse = addEmptyXmlnsToABSServiceResponseXmlElements(absServiceResponse, code, codeWithNamespace);

        final String message = "<Message";
        final String messageWithNamespace = "";
        absServiceResponse = addEmptyXmlnsToABSServiceResponseXmlElements(absServiceResponse, message, messageWithNamespace);

        return absServiceResponse;
    }

    /**
     * Does a plain literal replacement of every occurrence. It is not a regex and is not limited
     * to whole tag names.
     */
    public static String addEmptyXmlnsToABSServiceResponseXmlElements(String absServiceResponse,
                                                                      String textToReplace,
                                                                      String textToReplaceWith) {
        return absServiceResponse.replace(textToReplace, textToReplaceWith);
    }

}
