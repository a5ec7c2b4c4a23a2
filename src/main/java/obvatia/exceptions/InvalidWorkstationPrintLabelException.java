/*
 * The no-argument form gives an empty user message and a fixed original message about the label
 * printer; the other passes both through.
 */
package obvatia.exceptions;

public class InvalidWorkstationPrintLabelException extends ServerArchipelException  {
    public InvalidWorkstationPrintLabelException() {
        this("", "There is no Label Printer assigned to this Workstation.");
    }

    public InvalidWorkstationPrintLabelException(String message, String originalMessage) {
        super(message, originalMessage);
    }
}
