package obvatia.util;

/**
 * Store the Report parameters.
 *
 */
public class ParameterValue {
	
	/** Name of the parameter. */
	public String paramName = null;
	
	/** Value of the parameter. */
	public String paramValue = null;
	
	/**
	 * Constructs an instance with a parameter name and parameter value.
	 * 
	 * @param paramName
	 *            Name of the parameter.
	 * @param paramValue
	 *            Value of the parameter.
	 */
	public ParameterValue(String paramName, String paramValue) {
		// Either value may be null; both fields are public and mutable.
		this.paramName = paramName;
		this.paramValue = paramValue;
	}
    
}
