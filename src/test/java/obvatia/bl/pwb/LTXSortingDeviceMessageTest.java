package obvatia.bl.pwb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * fillMessage builds the text sent to a sort device for each scanned item (job SD1).
 */
public class LTXSortingDeviceMessageTest {

	private static String fill(String message, LTXSortingDevice device) {
		LTXSortingDeviceMessage msg = new LTXSortingDeviceMessage();
		msg.setMessage(message);
		msg.setSortingDevice(device);
		return msg.fillMessage("3", "12", 1001, "Home", 77, "Smith", 5, "R1", "Shirt", 4);
	}

	@Test
	public void fieldsAreReplaced() {
		assertEquals("G3,12 Smith/R1 4", fill("G[ROW],[POS] [CLNA]/[ROOM] [COUNT]", null));
		assertEquals("1001 Home 77 5 Shirt", fill("[CUNR] [CUNA] [CLNR] [DEPT] [PROD]", null));
		assertEquals("Smi", fill("[CLNA:3]", null));
	}

	@Test
	public void escapesAreExpandedBeforeFields() {
		// "#$5B" and "#$5D" give the brackets of a placeholder, "#013" a carriage return, "##" a '#'.
		assertEquals("3#\r", fill("#$5BROW#$5D###013", null));
	}

	@Test
	public void checkDigitsCoverTheTextInFrontOfThePlaceholder() {
		LTXSortingDevice device = new LTXSortingDevice();
		device.setCheckDigit(LTXSortingDevice.CHECK_ALBA_SORTING);
		// digits in front of [CHECK]: 9,9,9,9,4 -> sum 40 -> 40 - 6 * (40 / 16) = 28
		assertEquals("G99,994 28", fill("G99,99[COUNT] [CHECK:2]", device));
	}

	@Test
	public void oddParityIsStoredAsTheOddLetter() {
		LTXSortingDevice device = new LTXSortingDevice();
		device.setSerialParityInt(LTXSortingDevice.SERIAL_PARITY_ODD);
		assertEquals("O", device.getSerialParity());
	}
}
