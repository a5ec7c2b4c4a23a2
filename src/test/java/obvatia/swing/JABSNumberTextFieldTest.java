package obvatia.swing;

import static org.junit.Assert.assertEquals;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.Test;

/**
 * A quantity field (as the packing screen's spinner: value 1, two digits, 1 to 99) must take
 * digits only and keep its value within its bounds, whatever is typed or pasted.
 */
public class JABSNumberTextFieldTest {

	/**
	 * Inserts at the end of the document, as typing or pasting does, so the field's checks on
	 * inserted text apply.
	 */
	private static void type(JABSNumberTextField field, String text) throws BadLocationException {
		Document doc = field.getDocument();
		doc.insertString(doc.getLength(), text, null);
	}

	@Test
	public void refusesLettersAndValuesOutOfBounds() throws Exception {
		JABSNumberTextField field = new JABSNumberTextField(1, 2);
		field.setMinValue(1);
		field.setMaxValue(99);
		assertEquals(1, field.getValue());

		type(field, "a");
		// "4x" is refused whole: neither the 4 nor the x is kept.
		type(field, "4x");
		assertEquals("1", field.getText());

		type(field, "5");
		assertEquals(15, field.getValue());

		// "150" would exceed both the two digits and the maximum of 99, so it is refused and 15
		// stays.
		type(field, "0");
		assertEquals(15, field.getValue());

		field.setText("");
		// A lone "0" is below the minimum of 1 and is refused.
		type(field, "0");
		assertEquals("", field.getText());
	}

	@Test
	public void positiveFieldRefusesMinus() throws Exception {
		JABSNumberTextField field = new JABSNumberTextField(5);
		field.setPositive(true);
		// A minus sign is refused while positive is set and accepted once it is cleared.
		type(field, "-3");
		assertEquals("", field.getText());
		field.setPositive(false);
		type(field, "-3");
		assertEquals(-3, field.getValue());
	}
}
