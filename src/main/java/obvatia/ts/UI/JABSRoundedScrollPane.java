package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * Scroll pane with a rounded line border, for text areas of the new screens.
 */
public class JABSRoundedScrollPane extends JScrollPane
{
	public JABSRoundedScrollPane(Component view, int vsbPolicy, int hsbPolicy)
	{
		super(view, vsbPolicy, hsbPolicy);
		// A rounded one-pixel line border. The viewport colour fills any area the view does not
		// cover.
		setBorder(BorderFactory.createLineBorder(TSSettingsNewTS.BORDER_COLOR, 1, true));
		getViewport().setBackground(TSSettingsNewTS.COLOR_FIELD_ENABLED);
	}
}
