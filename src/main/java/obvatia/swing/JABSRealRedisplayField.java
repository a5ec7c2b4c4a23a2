package obvatia.swing;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Read-only field showing a decimal number (a weight ...) with a fixed number of fraction digits,
 * in the format of the default locale.
 */
public class JABSRealRedisplayField extends JABSRedisplayField {

	/**
	 * Default locale format: 1234.5 with two fraction digits shows as "1,234.50" in an English
	 * locale.
	 */
	private final NumberFormat format = NumberFormat.getNumberInstance();
	private double value;

	public JABSRealRedisplayField() {
		super();
		setHorizontalAlignment(RIGHT);
		setFractionDigits(2);
	}

	public void setFractionDigits(int digits) {
		// Minimum and maximum are equal, so every value shows exactly that many fraction digits.
		format.setMinimumFractionDigits(digits);
		format.setMaximumFractionDigits(digits);
	}

	public void setValue(double value) {
		this.value = value;
		super.setText(format.format(value));
	}

	/** @return the value shown, 0 when the field is empty */
	public double getValue() {
		String text = getText();
		if (text == null || text.trim().length() == 0)
			return 0.0;
		try {
			return format.parse(text.trim()).doubleValue();
		} catch (ParseException e) {
			// Text the format cannot read gives the last value set.
			return value;
		}
	}

	public void clearField() {
		value = 0.0;
		super.clearField();
	}
}
