package obvatia.swing.button;

/**
 * Button that goes to the last (or next) page of a list, with its standard icon.
 */
public class JABSLastButton extends JABSButton {

	public JABSLastButton() {
		this(false);
	}

	/**
	 * @param iconOnly whether the button shows only its icon
	 */
	public JABSLastButton(boolean iconOnly) {
		// Class path resource; moving or renaming the file leaves the button without its icon.
		super(iconOnly, "/obvatia/icons/LastVert.gif");
	}
}
