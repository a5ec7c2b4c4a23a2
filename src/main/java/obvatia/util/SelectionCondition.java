/*
 * Holds one condition of a selection: a field name, an operator code and a value. The operator is
 * set either as a code or from a phrase, and field and value are limited to 30 characters.
 */
package obvatia.util;

import obvatia.bl.PersistentObject;

public class SelectionCondition extends PersistentObject {

  /**
   * Operator codes kept in oper; AND and OR have no phrase in setOperator(String).
   */
  public static final int EQUAL = 1;
  public static final int NOEQUAL = 2;
  public static final int GREATER = 3;
  public static final int GREATER_OR_EQUAL = 4;
  public static final int LOWER_OR_EQUAL = 5;
  public static final int LOWER = 6;
  public static final int LIKE = 7;
  public static final int BEGIN_WITH = 8;
  public static final int AND = 9;
  public static final int OR = 10;
  public static final int BEGIN_WITH_CASE_INSENSITIVE = 11;
  
  
	private long selectionCriteria_id;
	private String field;
	private int oper;
	private String value;

	/**
	 * Starts with id -1, passed to PersistentObject.
	 */
	public SelectionCondition() {
    super(-1L);
	}
	
	public void fillDefaultValues() {
    this.selectionCriteria_id = 0;
    this.field = "";
    this.oper = 0;
    this.value = "";
	}

	public long getSelectionCriteria() {
		return selectionCriteria_id;
	}

	public void setSelectionCriteria(long selection) {
		selectionCriteria_id = selection;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) throws IllegalArgumentException {
    // Anything over 30 characters is rejected, so exactly 30 is accepted.
    if(field.length() > 30)
      throw new IllegalArgumentException("Selection criteria field is too long");
		
		this.field = field;
		
	}

	public int getOperator() {
		return oper;
	}

	public void setOperator(int oper) {
		this.oper = oper;
	}
	
	/**
	 * Each phrase is tested separately, and text matching none of them, including different case,
	 * leaves code 0.
	 */
	public void setOperator(String operation) {
		int op = 0;
		if(operation.equals("lower than"))
		  op = LOWER;
		if(operation.equals("lower or equal to"))
			op = LOWER_OR_EQUAL;
		if(operation.equals("bigger or equal to"))
			op = GREATER_OR_EQUAL;
		if(operation.equals("bigger than"))
			op = GREATER;
		if(operation.equals("equal to"))
			op = EQUAL;
		if(operation.equals("not equal to"))
			op = NOEQUAL;
		if(operation.equals("like"))
			op = LIKE;
		if(operation.equals("begin with"))
			op = BEGIN_WITH;
		if(operation.equals("begin with(case insensitive)"))
			op = BEGIN_WITH_CASE_INSENSITIVE;
		this.oper = op;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) throws IllegalArgumentException {
    if(value.length() > 30)
      throw new IllegalArgumentException("Selection criteria value is too long");		
		
		this.value = value;
	}
	
	
	
	
}
