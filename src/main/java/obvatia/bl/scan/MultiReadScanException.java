package obvatia.bl.scan;

/**
 * Exception related to multi-read scanning operations.
 */
public class MultiReadScanException extends ScanException {

    /**
     * Constructs a Multi-read scan exception with the detail message.
     *
     * @param   aMessage   the detail message.
     */
    public MultiReadScanException(String aMessage) {
    	super(aMessage);
    }

}
