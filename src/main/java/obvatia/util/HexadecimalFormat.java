/*
 * Converts between hexadecimal digits and small integers: two-character strings or single
 * characters become ints, and values in 0-255 become two uppercase digits.
 */
package obvatia.util;

/**
 * This class contains methods to print an integer as a hexadecimal number.
 * 
 */
public class HexadecimalFormat {
	
	private HexadecimalFormat(){		
	}

	public static int getIntegerFromHexa( String hexa ) {
		// Reads only the first two characters, the first as the high digit: "1F" gives 1 * 16 + 15
		// = 31. A shorter string throws.
		return getIntegerFromHexa( hexa.charAt( 0 ) ) * 16 + getIntegerFromHexa( hexa.charAt( 1 ));
	}

	
	public static int getIntegerFromHexa( char c ) {
		int value = -1;
		if ( c >= '0' && c <= '9' ) {
			value = c - '0';
		}
		else if ( c >= 'a' && c <= 'f' ) {
			// Letters are accepted in either case.
			value = 10 + c - 'a';
		}
		else if ( c >= 'A' && c <= 'F' ) {
			value = 10 + c - 'A';
		}
		else {
			throw new IllegalArgumentException( "Parameter c of getIntegerFromHexa() has illegal value " + c );
		}
		
		return value;
	}

	
	public static String getHexaValue( short val ) {
		if ( (val < 0) || (val > 255) ) {
			throw new IllegalArgumentException( "getHexaValue.Val parameter is out of range. Val is " + val );
		}

		// Puts the low-order digit first: 31 gives c1 = "F" and c2 = "1", so the result is "F1".
		String c1 = getHexaFormat( (short) (val % 16) );
		String c2 = getHexaFormat( (short) (val / 16) );
		
		return (c1+c2);
	}

	
	public static String getHexaFormat( short smallVal ) {
		if ( (smallVal < 0) || (smallVal > 15) ) {
			throw new IllegalArgumentException( "getHexaFormat.smallVal parameter is out of range. smallVal is " + smallVal );
		}
		String hexaFormatted = "";
		if (smallVal<10){
			hexaFormatted = ""+smallVal;
		}else{
			hexaFormatted = "" +(char) ( 'A' + (smallVal - 10) );
		}
		if ( hexaFormatted.length() != 1 ) {
			throw new IllegalArgumentException( "Illegal output parameter hexaFormatted=" + hexaFormatted);
		}

		return hexaFormatted;
	}

}
