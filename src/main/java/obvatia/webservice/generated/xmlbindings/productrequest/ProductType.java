package obvatia.webservice.generated.xmlbindings.productrequest;

/**
 * Binding of the product request document; only its nested size type is named.
 */
public class ProductType {

	/**
	 * Binding of one product size of the request.
	 */
	public static class ProductSizeType {
	}
}
