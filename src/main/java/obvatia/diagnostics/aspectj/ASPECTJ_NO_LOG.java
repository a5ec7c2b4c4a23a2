package obvatia.diagnostics.aspectj;

/**
 * Method annotation for methods that should not be logged by the
 * ServicesLogger aspect.
 */
public @interface ASPECTJ_NO_LOG {
    // common annotation that is used to signal methods which should not be
    // logged by the logger. Please use it with pointcuts
}
