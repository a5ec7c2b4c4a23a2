package obvatia.swing;

import java.awt.Font;

import javax.swing.UIManager;

import obvatia.forms.JABSFaddingLabelServer;

/**
 * Title bar of a group of fields: a label on a gradient from a darker tone of the background.
 * Font from the UI key "FaddingLabel.font".
 */
public class JABSFaddingLabel extends JABSFaddingLabelServer {

	public JABSFaddingLabel() {
		// UIManager gives null when "FaddingLabel.font" is not set, and that null is passed on as
		// the font.
		this("", UIManager.getFont("FaddingLabel.font"));
	}

	public JABSFaddingLabel(String title) {
		this(title, UIManager.getFont("FaddingLabel.font"));
	}

	public JABSFaddingLabel(String title, Font f) {
		super(title, f);
	}
}
