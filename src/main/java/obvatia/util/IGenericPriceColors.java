/*
 * Shared colour constants for price displays, plus two Integer sentinels, 0 and -1, each paired
 * with its own background colour; interface fields are implicitly public static final.
 */
package obvatia.util;

import java.awt.Color;

public interface IGenericPriceColors {
	
	static final Color  BK_GENERAL =  new Color(0, 128, 0);
	static final Color FG_GENERAL = Color.white;
	static final Color BK_PRC_NOT_DEFINED = new Color(250, 0, 0);
	static final Color BK_DISC_NOT_DEFINED = Color.white;
	static final Color  BK_SPECIFIC =  new Color(0, 0, 128);
	static final Color FG_SPECIFIC = Color.white;
	
	static final Integer NOT_APPLICABLE_PPRICE = 0;
	static final Color  BK_NOT_APPLICABLE =  Color.lightGray;
	
	static final Integer MULTIPLE_PRICE = -1;
	static final Color BK_MULTIPLE =  Color.orange;
	

}
