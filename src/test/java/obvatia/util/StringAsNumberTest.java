/*
 * Tests that StringAsNumber puts null before any string, compares digit strings by value so "10"
 * follows "9", and counts null and the empty string as equal.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringAsNumberTest {

	@Test
	public void sortsNullFirstAndNumbersByValue() {
		assertEquals(0, StringAsNumber.compareStringsAsNumbers(null, null));
		assertTrue(StringAsNumber.compareStringsAsNumbers(null, "1") < 0);
		assertTrue(StringAsNumber.compareStringsAsNumbers("1", null) > 0);
		assertTrue(StringAsNumber.compareStringsAsNumbers("10", "9") > 0);
		assertTrue(new StringAsNumber("A").compareTo(new StringAsNumber("")) > 0);
		assertEquals(new StringAsNumber(null), new StringAsNumber(""));
	}
}
