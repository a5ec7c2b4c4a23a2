package obvatia.swing.button;

/**
 * Button that confirms the dialog, with its standard icon.
 */
public class JABSOKButton extends JABSButton {

	public JABSOKButton() {
		this(false);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 */
	public JABSOKButton(boolean iconOnly) {
		// Class path resource; moving or renaming the file leaves the button without its icon.
		super(iconOnly, "/obvatia/icons/Ok.gif");
	}
}
