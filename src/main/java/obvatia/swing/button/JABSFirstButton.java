package obvatia.swing.button;

/**
 * Button that goes to the first (or previous) page of a list, with its standard icon.
 */
public class JABSFirstButton extends JABSButton {

	public JABSFirstButton() {
		this(false);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 */
	public JABSFirstButton(boolean iconOnly) {
		// Class path resource; moving or renaming the file leaves the button without its icon.
		super(iconOnly, "/obvatia/icons/FirstVert.gif");
	}
}
