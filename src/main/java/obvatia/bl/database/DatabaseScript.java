/*
 * Holds one stored SQL script with its code, usage kind, description and flags, and decides
 * whether its text may be run. Both constructors end in fillDefaultValues, because the no-arg one
 * passes -1 to the id constructor. isAllowExecution combines a settable flag with a keyword scan
 * of the script text, and that scan can clear the flag as a side effect.
 */
package obvatia.bl.database;

import obvatia.bl.PersistentObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatabaseScript extends PersistentObject {

	/**
	 * Field-name strings, each spelled like the field it names, for example EXECUTIONHISTORY for
	 * executionHistory.
	 */
	public static final String CODE = "code";
	public static final String USAGE = "usage";
	public static final String DESCRIPTION = "description";
	public static final String SCRIPT = "script";
	public static final String ACTIVE = "active";
	public static final String EXECUTIONHISTORY = "executionHistory";

	/**
	 * Values for usage; a new script starts as USAGE_INCIDENTAL.
	 */
	public static final int USAGE_INCIDENTAL = 0;
	public static final int USAGE_SCHEDULED = 1;
	public static final int USAGE_PRE_POST_PROCESS = 2;
	public static final int USAGE_USER_DEFINED_QUERY = 3;
	
	public static final int SCRIPT_TYPE_PRE_SCRIPT = 1;
	public static final int SCRIPT_TYPE_MAIN = 2;
	public static final int SCRIPT_TYPE_POST_SCRIPT = 3;
	
	private String code;
	private int usage;
	private String description;
	private StringBuffer script;
	private boolean active;
	private boolean executionHistory;
	private boolean alreadyExecuted;
	
	private boolean allowExecution;
	
	private String reference;
	private String comment;

	public DatabaseScript() {
		this(-1l);
	}

	public DatabaseScript(long id) {
		super(id);

		fillDefaultValues();
	}

	/**
	 * Resets only the fields listed here; alreadyExecuted, reference and comment keep what they
	 * hold, which on construction is false and null.
	 */
	public void fillDefaultValues() {
		code = null;
		usage = USAGE_INCIDENTAL;
		description = null;
		script = null;
		active = false;
		executionHistory = true;
		allowExecution = true;
	}

	/**
	 * The cast assumes super.makeCopy returns an instance of the runtime class; no field handling
	 * is added here.
	 */
	public PersistentObject makeCopy() {
		DatabaseScript databaseScript = (DatabaseScript) super.makeCopy();
		return databaseScript;
	}

	public String toString() {
		return "DatabaseScript: ID = " + getID() + "code = " + code + "usage = " + usage + "description = " + description
				+ "executionHistory = " + executionHistory + "active = " + active;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setUsage(int usage) {
		this.usage = usage;
	}
	
	public int getUsage() {
		return usage;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setScript(StringBuffer script) {
		this.script = script;
	}
	
	public StringBuffer getScript() {
		return script;
	}
	
	public void setExecutionHistory(boolean executionHistory) {
		this.executionHistory = executionHistory;
	}
	
	public boolean isExecutionHistory() {
		return executionHistory;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isActive() {
		return active;
	}

	public void setAllowExecution(boolean allowExecution) {
		this.allowExecution = allowExecution;
	}
	
	/**
	 * With no script the stored flag is returned unchanged. Otherwise comments are removed, and
	 * any whole word UPDATE, CREATE, DELETE, ALTER, INSERT, DROP or TRUNCATE, in any case, sets
	 * the flag to false. It stays false on later calls until setAllowExecution(true) or
	 * fillDefaultValues runs.
	 */
	public boolean isAllowExecution() {
		if (getScript() == null) {
			return allowExecution;
		}

		// strip SQL comments, then block scripts that modify data or schema
		String str = getScript().toString();
		// Removes block comments, and line comments from -- to the end of the line, since . does
		// not cross newlines; "SELECT 1 -- drop t" becomes "SELECT 1 " and passes.
		str = str.replaceAll("(?:/\\*(?:[^*]|(?:\\*+[^*/]))*\\*+/)|(?:--.*)", "");
		// Word boundaries keep identifiers like last_update or updated_at from matching, because
		// the adjacent underscore or letter is a word character.
		Pattern pattern = Pattern.compile("\\b(?:UPDATE|CREATE|DELETE|ALTER|INSERT|DROP|TRUNCATE)\\b", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(str);
		if ( matcher.find()) {
			setAllowExecution(false);
		}
		
		
		return allowExecution;
	}

	public void setAlreadyExecuted(boolean alreadyExecuted) {
		this.alreadyExecuted = alreadyExecuted;
	}
	
	public boolean isAlreadyExecuted() {
		return alreadyExecuted;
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
}
