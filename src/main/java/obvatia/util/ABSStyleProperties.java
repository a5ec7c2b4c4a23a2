/*
 * Supplies fixed colors and sizes for tables and controls, plus theme colors read from and written
 * to a style properties file through one shared ABSProperties object. Each color getter reads its
 * key, decodes the value as hex digits prefixed with '#', and falls back to a built-in color when
 * the key is missing or empty or when reading fails. The gradient pair comes from the fading base
 * color: the end is the base itself, and the start is its darker or brighter shade, chosen by the
 * faddingDarker flag. Setters update one property and store the whole set to absStyleFileName,
 * whose directory setPath prefixes.
 */
package obvatia.util;

import java.awt.Color;

public class ABSStyleProperties {

	public static final Color tableAlternateColor = Color.decode("#ecf2f6");
	public static final Color tableGridColor = Color.decode("#c6d5e1");
	public static final int tableRowHeight = 23;
	public static final int tableHeaderHeight = 30;
	public static final Color freshBlueLAV = Color.decode("#0098c8");
	public static final Color freshBlueLAV2 = Color.decode("#0287b2");
	public static final Color freshBlue = Color.decode("#0098c8");
	public static final Color freshBlue2 = Color.decode("#0088af");
	public static final Color freshGrey = Color.decode("#e8e8e8");
	public static final Color hoverSideButtonColor = Color.decode("#6d9be8");

	public static final Color USER_INSTRUCTION_COLOR = Color.decode("#00b5f0");

	public static final Color NEW_RED_COLOR = Color.decode("#e40d0d");
	public static final Color NEW_GREEN_COLOR = Color.decode("#42ad18");
	public static final Color NEW_YELLOW_COLOR = Color.decode("#f7ce00");
	public static final Color NEW_PURPLE_COLOR = Color.decode("#df20b6");
	public static final Color DARK_GREY = Color.decode("#2c3e50");
	private static ABSProperties prop = new ABSProperties();
	private static String absStyleFileName = "absstyle.properties";
	private static Color gradientStartColor;
	private static Color gradientEndColor;

	public static Color getGradientStartColor() {
		// Recomputed on every call, so changes to the base color or flag show at once; the static
		// field only keeps the last result.
		gradientStartColor = null;
		if (ABSStyleProperties.isFaddingDarker()) {
			gradientStartColor = ABSStyleProperties.getFaddingBaseColor()
					.darker();
		} else {
			gradientStartColor = ABSStyleProperties.getFaddingBaseColor()
					.brighter();
		}
		return gradientStartColor;
	}

	public static Color getGradientEndColor() {
		gradientEndColor = ABSStyleProperties.getFaddingBaseColor();
		return gradientEndColor;
	}

	/**
	 * The path is joined without a separator, so it must end with one: "cfg/" gives
	 * "cfg/absstyle.properties". Each call prefixes the current name again.
	 */
	public static void setPath(String path) {
		ABSStyleProperties.absStyleFileName = path
				+ ABSStyleProperties.absStyleFileName;
	}

	public static Color getFaddingBaseColor() {
		Color faddingBaseColor = null;
		try {

			String baseColor = ABSStyleProperties.prop
					.getProperty("faddingBaseColor");

			// A value such as "5b739f" decodes to that RGB color, and a missing or empty key gives
			// the default. A malformed value throws into the catch, which reports it and returns
			// the same default.
			if (baseColor != null && !baseColor.equals(""))
				faddingBaseColor = Color.decode("#" + baseColor);
			else {
				faddingBaseColor = Color.decode("#5b739f");
			}
			return faddingBaseColor;

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			return Color.decode("#5b739f");
		}

	}

	public static void setFaddingBaseColor(Color faddingBaseColor) {
		try {
			// stored as six hex digits without '#', as read by getFaddingBaseColor
			String baseColor = String.format("%06x",
					faddingBaseColor.getRGB() & 0xFFFFFF);
			// For an opaque color whose getRGB is 0xFF5B739F, the mask drops the alpha byte and
			// the stored text is "5b739f".
			ABSStyleProperties.prop.setProperty("faddingBaseColor", baseColor);
			ABSStyleProperties.prop.store(ABSStyleProperties.absStyleFileName,
					" ");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static Boolean isFaddingDarker() {
		boolean isFaddingDarker = false;
		String faddingDarker = null;
		try {

			faddingDarker = ABSStyleProperties.prop
					.getProperty("faddingDarker");

			// Boolean.valueOf gives true only for "true" in any letter case, so a missing key or
			// any other text reads as false.
			isFaddingDarker = Boolean.valueOf(faddingDarker);
			return isFaddingDarker;

		} catch (Exception ex) {
			if (faddingDarker == null || faddingDarker.equals(""))
				isFaddingDarker = false;
			return isFaddingDarker;
		}
	}

	public static void setFaddingDarker(boolean isFaddingDarker) {
		try {
			String faddingDarker = isFaddingDarker ? "true" : "false";
			ABSStyleProperties.prop.setProperty("faddingDarker", faddingDarker);
			ABSStyleProperties.prop.store(ABSStyleProperties.absStyleFileName,
					" ");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static Color getSideBarSubMenuBodyColor() {

		Color sideBarSubMenuBodyColor = null;
		try {

			String sideBar = ABSStyleProperties.prop
					.getProperty("sideBarSubMenuBodyColor");

			// Same decode-or-default pattern as the fading base color, with its own default.
			if (sideBar != null && !sideBar.equals(""))
				sideBarSubMenuBodyColor = Color.decode("#" + sideBar);
			else {
				sideBarSubMenuBodyColor = Color.decode("#708dc3");
			}
			return sideBarSubMenuBodyColor;

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			return Color.decode("#708dc3");
		}
	}

	public static void setSideBarSubMenuBodyColor(String sideBarSubMenuBodyColor) {
		try {

			// Stored as given, but the getter prepends '#', so callers must pass six hex digits
			// without it, e.g. "708dc3".
			ABSStyleProperties.prop.setProperty("sideBarSubMenuBodyColor",
					sideBarSubMenuBodyColor);
			ABSStyleProperties.prop.store(ABSStyleProperties.absStyleFileName,
					" ");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Text Field Setup
	public static Color getHoverColor() {
		Color textFieldHoverColor = null;
		try {

			String colorString = ABSStyleProperties.prop
					.getProperty("textFieldHoverColor");

			// A missing or empty key gives black; the focus and border getters below follow the
			// same pattern with orange and light gray.
			if (colorString != null && !colorString.equals(""))
				textFieldHoverColor = Color.decode("#" + colorString);
			else {
				textFieldHoverColor = Color.BLACK;
			}
			return textFieldHoverColor;

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			return Color.BLACK;
		}
	}

	// Text Field Setup
	public static Color getFocusColor() {
		Color textFieldFocusColor = null;
		try {

			String colorString = ABSStyleProperties.prop
					.getProperty("textFieldFocusColor");

			if (colorString != null && !colorString.equals(""))
				textFieldFocusColor = Color.decode("#" + colorString);
			else {
				textFieldFocusColor = Color.ORANGE;
			}
			return textFieldFocusColor;

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
			return Color.ORANGE;
		}
	}

	// Text Field Setup
	public static Color getBorderColor() {
		Color textFieldBorderColor = null;
		try {

			String colorString = ABSStyleProperties.prop
					.getProperty("textFieldBorderColor");

			if (colorString != null && !colorString.equals(""))
				textFieldBorderColor = Color.decode("#" + colorString);
			else {
				textFieldBorderColor = Color.lightGray;
			}
			return textFieldBorderColor;

		} catch (Exception ex) {

			ExceptionHandler.handle(ex);
			return Color.lightGray;
		}
	}

}
