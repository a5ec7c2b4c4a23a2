/*
 * Declares an empty public class with no fields or methods.
 */
package obvatia.api;

public class ManifestApiDummy {

}
