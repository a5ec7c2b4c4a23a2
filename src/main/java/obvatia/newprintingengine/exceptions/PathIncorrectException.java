/*
 * Checked exception whose message always reports an incorrect report path.
 */
package obvatia.newprintingengine.exceptions;

public class PathIncorrectException extends Exception {
	
	public PathIncorrectException(){
		super("Incorrect path for report!");
	}

}
