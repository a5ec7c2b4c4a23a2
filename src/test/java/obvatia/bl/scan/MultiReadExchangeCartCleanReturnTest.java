package obvatia.bl.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The exchange-cart clean return merges the scanned lines with the par lines of the distribution
 * point through equals (Stream.distinct, indexOf): lines are the same when product, size and
 * finishing method are, whatever their IDs and quantities.
 */
public class MultiReadExchangeCartCleanReturnTest {

	private static MultiReadExchangeCartCleanReturn line(long id, long product, long size, long fm, int par, int scanned) {
		return new MultiReadExchangeCartCleanReturn(id, new Product(product), new SizeDefinition(size),
				new FinishingMethod(fm), false, par, scanned);
	}

	@Test
	public void scannedAndParLinesOfOneProductLineMerge() {
		MultiReadExchangeCartCleanReturn scanned = line(1, 10, 20, 30, 0, 3);
		MultiReadExchangeCartCleanReturn par = line(-1, 10, 20, 30, 5, 0);
		MultiReadExchangeCartCleanReturn otherFinishing = line(2, 10, 20, 31, 0, 1);

		assertEquals(scanned, par);
		assertEquals(scanned.hashCode(), par.hashCode());
		assertNotEquals(scanned, otherFinishing);

		List<MultiReadExchangeCartCleanReturn> distinct = Arrays.asList(scanned, par, otherFinishing).stream().distinct()
				.collect(Collectors.toList());
		assertEquals(2, distinct.size());
		assertEquals(1, Arrays.asList(otherFinishing, par).indexOf(scanned));
	}

	@Test
	public void automaticFlagEventsMatchTheirTypes() {
		assertEquals("Customer no longer active", AutomaticFlag.getEvent(AutomaticFlag.AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE));
		assertEquals("Product contract ended for customer",
				AutomaticFlag.getEvent(AutomaticFlag.AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER));
	}
}
