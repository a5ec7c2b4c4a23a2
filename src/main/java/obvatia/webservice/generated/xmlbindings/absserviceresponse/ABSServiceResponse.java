package obvatia.webservice.generated.xmlbindings.absserviceresponse;

/**
 * Binding of the service response document; only its package name is used, to recognise the
 * response context.
 */
public class ABSServiceResponse {
}
