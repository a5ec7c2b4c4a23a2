package obvatia.ts.newts.uhf;

import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.ts.exchangecart.cleancount.ExchangeCartCleanReturnProductsTable;
import obvatia.ts.exchangecart.cleancount.ExchangeCartSoilInscansTable;

/**
 * A factory to generate the specific content table depending on the screen type
 */
public class MultiReadScanBatchContentsTableFactoryTS {

	public static IMultiReadBatchContentsTable getTable(int screenType) {
		switch (screenType) {
		case 17:
			// Each supported screen type gets its own contents table, created without a parent.
			return new ExchangeCartCleanReturnProductsTable(null);
		case 18:
			return new ExchangeCartSoilInscansTable(null);
		default:
			throw new IllegalArgumentException("Screen type not known");
		}

	}
}
