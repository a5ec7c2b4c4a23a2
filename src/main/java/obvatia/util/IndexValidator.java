package obvatia.util;

/**
 * A validator of index (of a list) to operate in a domain data.
 * Check the ranges, inclusion as member, etc.
 *
 */
public interface IndexValidator {
	
	/**
	 * Check the validity of a given index.
	 * Each implementation should add here their own domain-validations. E.g. min/max of a list's index.
	 */
	boolean validate( int index );

}
