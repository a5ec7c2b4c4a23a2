package obvatia.swing.button;

/**
 * Button that closes the dialog without changes, with its standard icon.
 */
public class JABSCancelButton extends JABSButton {

	public JABSCancelButton() {
		this(false);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 */
	public JABSCancelButton(boolean iconOnly) {
		// Class path resource; moving or renaming the file leaves the button without its icon.
		super(iconOnly, "/obvatia/icons/Cancel.gif");
	}
}
