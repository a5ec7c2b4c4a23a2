package obvatia.scan;

import obvatia.util.ABSResourceBundle;

import javax.swing.JLabel;

/**
 * Label of a scan screen in the ID field font; by default it reads "ID code".
 */
public class JIDCodeLabel extends JLabel {

	public JIDCodeLabel() {
		super(ABSResourceBundle.getBundle("Scan_Res").getString("lblIDCode_Text"));
		// Same font as the ID field, so label and field match in size.
		setFont(ABSScanSettings.IDCODE_FONT);
	}
}
