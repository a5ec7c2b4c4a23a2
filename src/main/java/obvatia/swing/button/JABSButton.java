package obvatia.swing.button;

import java.awt.Insets;

import javax.swing.JButton;

import obvatia.util.ABSIconProvider;

/**
 * Button of the client. An icon-only button (a small button beside a field) keeps tight margins
 * and shows no text.
 */
public class JABSButton extends JButton {

	private final boolean iconOnly;

	public JABSButton() {
		this(false);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 */
	public JABSButton(boolean iconOnly) {
		super();
		this.iconOnly = iconOnly;
		setFocusPainted(false);
		if (iconOnly)
			setMargin(new Insets(1, 1, 1, 1));
	}

	public JABSButton(String text) {
		this(false);
		setText(text);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 * @param iconPath class path of the button's icon
	 */
	protected JABSButton(boolean iconOnly, String iconPath) {
		this(iconOnly);
		// Icon loaded from the class path through the shared icon provider.
		setIcon(ABSIconProvider.getInstance().getImageIcon(iconPath));
	}

	public boolean isIconOnly() {
		return iconOnly;
	}

	public void setText(String text) {
		// All text is dropped, also text set after construction, so the setText calls of the
		// dialogs leave an icon-only button bare.
		super.setText(iconOnly ? null : text);
	}
}
