package obvatia.ts;

import java.text.NumberFormat;

import javax.swing.SwingConstants;

/**
 * Cell renderer for numbers: formatted with the given format, right aligned.
 */
public class NumberCellRendererTS extends TableCellRendererTS
{
	private NumberFormat formatter;

	public NumberCellRendererTS(NumberFormat formatter)
	{
		super();
		this.formatter = formatter;
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	protected void setValue(Object value)
	{
		// Anything other than a Number, or any value when no format is given, is passed to the
		// superclass unformatted.
		if(value instanceof Number && formatter != null)
			setText(formatter.format(value));
		else
			super.setValue(value);
	}
}
