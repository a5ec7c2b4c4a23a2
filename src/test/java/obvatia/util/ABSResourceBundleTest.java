/*
 * Checks the wrapper against the standard ResourceBundle for a shipped key, for locale xx and for
 * a missing key, which comes back as the key itself.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class ABSResourceBundleTest {

	@Test
	public void readsTheShippedBundleAndShowsAMissingKeyAsItself() {
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
		assertEquals(ResourceBundle.getBundle("TSGeneral_Res").getString("Abort"), res.getString("Abort"));
		assertEquals("Abort", ABSResourceBundle.getBundle("TSGeneral_Res", new Locale("xx")).getString("Abort"));
		assertEquals("noSuchKey", res.getString("noSuchKey"));
	}
}
