package obvatia.swing;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;

/**
 * The client's current settings, shared by every screen: the language and business unit of the
 * logged-in session, the workstation this client runs on, the plant department, the delivery note
 * font, the flag screen position and which instruction screen the scan dialogs use.
 * The application sets them after login; screens only read them.
 */
public class ABSSettings {

	/** background of a redisplay field whose entity has user information (instructions) to show */
	public static final Color COLOR_USERINFO = new Color(255, 255, 160);

	/** instruction screen of the inscan dialog */
	public static final String INSCAN_DIALOG = "InscanDialog";
	/** instruction screen of the outscan dialog */
	public static final String OUTSCAN_DIALOG = "OutscanDialog";

	private static Language currentLanguage;
	private static BusinessUnit currentBusinessUnit;
	private static Workstation workstationSettings;
	private static PlantDepartment currentPlantDepartment;
	private static Font deliveryNoteFont;
	/**
	 * Screen position of the flag screen, 0 and 0 until set.
	 */
	private static int flagScreenXCoordinate;
	private static int flagScreenYCoordinate;
	/**
	 * Null until one of the two setters is called; the last call wins.
	 */
	private static String instructionScreen;

	private ABSSettings() {
	}

	public static Language getCurrentLanguage() {
		return currentLanguage;
	}

	public static void setCurrentLanguage(Language language) {
		currentLanguage = language;
	}

	/**
	 * The business unit set at login; before that the business unit of this workstation.
	 */
	public static BusinessUnit getCurrentBusinessUnit() {
		// Returns null before login when no workstation is set either.
		if (currentBusinessUnit == null && workstationSettings != null)
			return workstationSettings.getBusinessUnit();
		return currentBusinessUnit;
	}

	public static void setCurrentBusinessUnit(BusinessUnit businessUnit) {
		currentBusinessUnit = businessUnit;
	}

	public static Workstation getWorkstationSettings() {
		return workstationSettings;
	}

	public static void setWorkstationSettings(Workstation workstation) {
		workstationSettings = workstation;
	}

	public static PlantDepartment getCurrentPlantDepartment() {
		return currentPlantDepartment;
	}

	public static void setCurrentPlantDepartment(PlantDepartment plantDepartment) {
		currentPlantDepartment = plantDepartment;
	}

	/**
	 * Delivery notes are laid out in columns, so they use a fixed-width font (UI key
	 * "DeliveryNote.font" when the look and feel defines one).
	 */
	public static void setDeliveryNoteFont() {
		Font f = UIManager.getFont("DeliveryNote.font");
		// Falls back to a plain 12 point monospaced font when the look and feel defines none.
		deliveryNoteFont = (f != null) ? f : new Font(Font.MONOSPACED, Font.PLAIN, 12);
	}

	public static Font getDeliveryNoteFont() {
		// Created on first use, so the look and feel in place at that time decides the font.
		if (deliveryNoteFont == null)
			setDeliveryNoteFont();
		return deliveryNoteFont;
	}

	public static int getFlagScreenXCoordinate() {
		return flagScreenXCoordinate;
	}

	public static void setFlagScreenXCoordinate(int x) {
		flagScreenXCoordinate = x;
	}

	public static int getFlagScreenYCoordinate() {
		return flagScreenYCoordinate;
	}

	public static void setFlagScreenYCoordinate(int y) {
		flagScreenYCoordinate = y;
	}

	/**
	 * Only the last of this setter and the outscan one counts.
	 */
	public static void setUseInstructionPerInscanDialog() {
		instructionScreen = INSCAN_DIALOG;
	}

	public static void setUseInstructionPerOutscanDialog() {
		instructionScreen = OUTSCAN_DIALOG;
	}

	/**
	 * @return the dialog whose instructions the scan screens show, or null when none was chosen
	 */
	public static String getInstructionScreen() {
		return instructionScreen;
	}

	/**
	 * A scanner ends every scan with Enter; on scan screens that key must not confirm an open
	 * option pane. Applies to dialogs created after the call; enabling again removes the override,
	 * so the look and feel's own keys apply.
	 */
	public static void enableEnterOnOptionPane(boolean enable) {
		// An empty list gives new root panes no default-button keys. Putting null removes this
		// entry from the UIManager defaults, so the look and feel's bindings apply again.
		UIManager.put("RootPane.defaultButtonWindowKeyBindings", enable ? null : new Object[0]);
	}
}
