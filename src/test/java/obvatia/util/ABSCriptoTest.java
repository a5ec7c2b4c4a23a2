/*
 * Checks that encrypting a password gives the same text after a new cipher setup, differs from the
 * plain password and is case-sensitive.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ABSCriptoTest {

	@Test
	public void samePasswordGivesTheSameTextAfterANewInit() throws Exception {
		String first = ABSCripto.encryptPassword("secret");
		ABSCripto.initCipherForPWD();
		assertEquals(first, ABSCripto.encryptPassword("secret"));
		assertFalse(first.equals("secret"));
		assertFalse(first.equals(ABSCripto.encryptPassword("Secret")));
	}
}
