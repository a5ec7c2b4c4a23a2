package obvatia.swing.table;

/**
 * A value given to a table model breaks one of its rules (for example a value out of range);
 * the message says which.
 */
public class TableModelConstraintException extends Exception {

	/**
	 * Checked exception, so callers that set model values must catch or declare it.
	 */
	public TableModelConstraintException(String message) {
		super(message);
	}
}
