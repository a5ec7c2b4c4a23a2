/*
 * Records one run of a DatabaseScript: the linked script, a result code, a reference, a comment
 * and a script buffer of its own. The result starts as RESULT_SUCCESSFUL when the constructor
 * calls fillDefaultValues.
 */
package obvatia.bl.database;

import obvatia.bl.PersistentObject;

public class DatabaseScriptExecution extends PersistentObject {

	public static final String RESULT = "result";
	public static final String DATABASESCRIPT_ID = "databasescript_id";
	public static final String TIMESTAMP = "timestamp";
	
	public static final int RESULT_SUCCESSFUL = 0;
	public static final int RESULT_ERROR = 1;
	
	private DatabaseScript databaseScript;
	private int result;
	private String reference;
	private String comment;
	/**
	 * Its own buffer, set and read independently of the linked DatabaseScript's script field.
	 */
	private StringBuffer script;

	public DatabaseScriptExecution() {
		this(-1l);
	}

	public DatabaseScriptExecution(long id) {
		super(id);

		fillDefaultValues();
	}

	/**
	 * Only result is set; the other fields stay null after construction.
	 */
	public void fillDefaultValues() {
		result = RESULT_SUCCESSFUL;
	}

	public PersistentObject makeCopy() {
		DatabaseScriptExecution databaseScriptExecution = (DatabaseScriptExecution) super.makeCopy();
		return databaseScriptExecution;
	}

	/**
	 * Prints the linked script's ID rather than the whole script, and null when no script is
	 * linked.
	 */
	public String toString() {
		return "DatabaseScriptExecution: ID = " + getID() + "DatabaseScript = " + (databaseScript != null ? databaseScript.getID() + "" : null)
				+ "result = " + result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}

	public void setDatabaseScript(DatabaseScript databaseScript) {
		this.databaseScript = databaseScript;
	}

	public DatabaseScript getDatabaseScript() {
		return databaseScript;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getReference() {
		return reference;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	public void setScript(StringBuffer script) {
		this.script = script;
	}

	public StringBuffer getScript() {
		return script;
	}
}
