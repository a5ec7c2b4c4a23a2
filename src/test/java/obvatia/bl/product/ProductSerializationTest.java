package obvatia.bl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.ors.ProductORPack;
import obvatia.bl.pwb.ClientResident;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import org.junit.Test;

/**
 * Business objects travel to and from the server by Java serialization: a round trip must give
 * back the same data, including the dates that Client and its subclasses stream by hand.
 */
public class ProductSerializationTest {

	private static PersistentObject roundTrip(PersistentObject po) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Closed before reading, so every byte is flushed into the buffer.
		try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
			oos.writeObject(po);
		}
		try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
			return (PersistentObject) ois.readObject();
		}
	}

	@Test
	public void productSubclassKeepsProductAndOwnFields() throws Exception {
		Language english = new Language(7, "EN");
		ProductORPack pack = new ProductORPack(42);
		pack.setCode("OR-100");
		pack.addDescription(new DescriptionObject('X', english, "Surgical pack"));
		pack.setSterile(ProductORPack.IS_STERILE);
		pack.setMinActiveStockLevel(12);

		ProductORPack copy = (ProductORPack) roundTrip(pack);

		assertEquals(42, copy.getID());
		assertEquals("OR-100", copy.getCode());
		// The copy is queried with the original Language object, not one that came through the
		// stream.
		assertEquals("Surgical pack", copy.getDescription(english).getDescription());
		assertEquals(ProductORPack.IS_STERILE, copy.getSterile());
		assertEquals(12, copy.getMinActiveStockLevel());
		// The EAN is never set; -999 is what comes back then.
		assertEquals(-999L, copy.getEANNumber());
		// Compared with the original, since the test does not set the active flag.
		assertEquals(pack.isActive(), copy.isActive());
	}

	@Test
	public void clientDatesSurviveBesideTheResidentDates() throws Exception {
		ClientResident resident = new ClientResident(5);
		resident.setClientNumber(1234);
		resident.setName("Smith");
		Date birth = Date.valueOf("1940-02-29");
		resident.setBirthDate(birth);
		// Taken from the values the constructor set, so the copy is checked against what was
		// actually written.
		Date active = resident.getDateActive();
		Date inactive = resident.getDateInactive();

		ClientResident copy = (ClientResident) roundTrip(resident);

		assertEquals(1234, copy.getClientNumber());
		assertEquals("Smith", copy.getName());
		assertEquals(birth, copy.getBirthDate());
		// Dates left null must stay null: hand-streamed dates read back in another order would
		// shift a value into them.
		assertNull(copy.getDeceseadDate());
		assertEquals(active, copy.getDateActive());
		assertEquals(inactive, copy.getDateInactive());
		assertNull(copy.getFlagStartDate());
	}
}
