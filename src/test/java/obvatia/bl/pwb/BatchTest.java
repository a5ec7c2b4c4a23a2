/*
 * Builds batches whose customer always has residential settings and checks isBatchFull against a
 * delivery-note limit, including the two exempt customer flags and a customer without settings. It
 * then writes a batch through Java serialization, reads it back and compares each field.
 */
package obvatia.bl.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.customer.Customer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import org.junit.Test;

/**
 * Batch.isBatchFull decides when soil receiving and outscan must start a new batch.
 */
public class BatchTest {

	/**
	 * Only the delivery-note count and the two customer flags vary between the cases built here.
	 */
	private static Batch batch(int delNotes, boolean presort, boolean outscanBulk) {
		CustomerResidentialSettings crs = new CustomerResidentialSettings();
		crs.setPresortCustomer(presort);
		crs.setOutscanBulk(outscanBulk);
		Customer customer = new Customer();
		customer.setCustomerResidentialSettings(crs);
		Batch batch = new Batch();
		batch.setCustomer(customer);
		batch.setCountDelNote(delNotes);
		return batch;
	}

	@Test
	public void fullOnceTheDeliveryNotesReachTheLimit() {
		// With a limit of 5, a count of 4 is not full but 5 and 6 both are, so reaching the limit
		// already counts.
		assertFalse(batch(4, false, false).isBatchFull(5));
		assertTrue(batch(5, false, false).isBatchFull(5));
		assertTrue(batch(6, false, false).isBatchFull(5));
	}

	@Test
	public void limitZeroMeansUnlimited() {
		assertFalse(batch(500, false, false).isBatchFull(0));
	}

	@Test
	public void presortAndOutscanBulkCustomersNeverFillABatch() {
		assertFalse(batch(9, true, false).isBatchFull(5));
		assertFalse(batch(9, false, true).isBatchFull(5));
	}

	/**
	 * The customer has no residential settings, and isBatchFull must throw instead of giving an
	 * answer.
	 */
	@Test(expected = RuntimeException.class)
	public void residentialSettingsMustBeLoaded() {
		Batch batch = new Batch();
		batch.setCustomer(new Customer());
		batch.setCountDelNote(9);
		batch.isBatchFull(5);
	}

	/** A batch travels over RMI; its dates are transient and written by hand. */
	@Test
	public void serializationRoundTripKeepsEachDateInItsPlace() throws Exception {
		Batch batch = batch(3, false, false);
		batch.setID(42);
		batch.setBatchDate(Date.valueOf("2026-03-02"));
		// A null date between two set ones makes the asserts fail if a copy shifts the dates by
		// one place.
		batch.setClosingDate(null);
		batch.setDeliveryDate(Date.valueOf("2026-03-05"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(batch);
		}
		Batch copy;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			copy = (Batch) in.readObject();
		}
		// equals alone does not show the dates came back, so each one is checked as well.
		assertEquals(batch, copy);
		assertEquals(Date.valueOf("2026-03-02"), copy.getBatchDate());
		assertNull(copy.getClosingDate());
		assertEquals(Date.valueOf("2026-03-05"), copy.getDeliveryDate());
		assertEquals(3, copy.getCountDelNote());
		assertTrue(copy.getCustomer().getCustomerResidentialSettings() != null);
	}
}
