package obvatia.bl.customer;

/**
 * Class to support calculation of EDIFact numbers.
 * To calculate an EAN number, use an ILN number and an EAN number.
 */
public class EDIFactNumber {

    /**
     * Calculates the check digit of a number.
     * The check digit is calculated, using the Modulo10 Weighting 3 check digit calculation.
     * This procedure is described below.
     *
     * <p>
     * <h2>Detailed description of the Modulo10 Weighting 3 check digit calculation:</h2>
     * <ul>
     * <li>
     * Starting at the rightmost digit, the weighting sequence is 3 1 3 1 ...
     * </li>
     * <li>
     * Align this weighting sequence with the input number.
     * </li>
     * <li>
     * For each digit multiply the value of that digit by the
     * weighting factor to find the product of the operation.
     * </li>
     * <li>
     * Calculate the sum of all products.
     * </li>
     * <li>
     * Calculate sum mod 10.
     * </li>
     * <li>
     * If (Sum mod 10) &lt;&gt; 0, then check digit = 10 - (sum mod 10). Otherwise
     * check digit = 0.
     * </li>
     * </ul>
     * <p>
     * A number that is zero or negative gives check digit 0.
     * </p>
     *
     * @param number the number
     * @return the check digit
     */
    public static int calculateCheckDigit(final long number) {
	    // The rightmost digit gets weight 3, then weights alternate 1, 3, 1.
	    int weightFactor = 3;
	    int sum = 0;

		// Zero and negative numbers give check digit 0.
		if (number <= 0L) {
		    return 0;
		}
		long number2 = number;
		while (number2 != 0L) {
		    int digit = (int) ((number2 % 10L) * weightFactor);
		    sum += digit;
		    number2 /= 10L;
		    if (weightFactor == 3) {
			    weightFactor = 1;
		    } else {
			    weightFactor = 3;
		    }
		}

		if (sum == 0) {
			return 0;
		}

		// Example: 123 gives 3*3+2*1+1*3 = 14, so 10-4 = 6; a sum ending in 0 gives 10, turned
		// into 0 below.
		int digit = 10 - (sum % 10);

		if (digit == 10) {
			return 0;
		}
		else {
			return digit;
		}
    }
    
    
    public static long calculateEANNumber(long ilnNumber, long eanNumber) {
    	return calculateEANNumber(ilnNumber, eanNumber, false);
    }

	public static long calculateEANNumber(long ilnNumber, long eanNumber, boolean isForResidValueLines) {
		// Keeps the ILN digits above the lowest six, then shifts them up by five decimal places.
		long EANNumber = ilnNumber/1000000;
		EANNumber *= 100000;
		if (isForResidValueLines)
		{
			// Residual value lines use the EAN number shifted by 50000, kept below 100000
			long eanNumberRes = eanNumber + 50000;
			// Wraps the shifted number back into 0..99999, e.g. 60000 + 50000 becomes 10000.
			for(; eanNumberRes>=100000; eanNumberRes-=100000);
			EANNumber+= eanNumberRes;
		}
		else
		{
			EANNumber+= eanNumber;
		}
		int checkDigit = calculateCheckDigit(EANNumber);
		// The check digit is appended as the last decimal digit.
		EANNumber*=10;
		EANNumber+= checkDigit;
		return EANNumber;
	}
    /**
     * Main program.
     * @param args the arguments
     */
    public static void main(String[] args) {
    }

}
