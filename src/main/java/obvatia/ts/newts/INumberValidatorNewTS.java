package obvatia.ts.newts;

/**
 * Checks a number typed on a calculator before it is taken.
 */
public interface INumberValidatorNewTS
{
	/**
	 * False refuses the typed value.
	 */
	public boolean validate(int enteredValue);
}
