/*
 * Stand-in for the application server's table of stockroom shipping scans: the garments scanned at a workstation
 * for a work order line and not yet shipped, kept per store (per running stand-in).
 */
package standin.appserver.stockroomshipping;

import standin.appserver.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

final class ShippingScans {
	/** One scan: the garment, the work order line it counts for, where it was scanned. */
	static final class Scan {
		final long workstationID, uniqueItemID, workOrderID, workOrderLineID;

		Scan(long workstationID, long uniqueItemID, long workOrderID, long workOrderLineID) {
			this.workstationID = workstationID;
			this.uniqueItemID = uniqueItemID;
			this.workOrderID = workOrderID;
			this.workOrderLineID = workOrderLineID;
		}
	}

	private static final Map<Store, List<Scan>> SCANS = new WeakHashMap<>();

	private ShippingScans() {
	}

	static synchronized List<Scan> of(Store store) {
		return SCANS.computeIfAbsent(store, s -> new ArrayList<>());
	}

	static synchronized List<Scan> find(Store store, Predicate<Scan> filter) {
		List<Scan> found = new ArrayList<>();
		for (Scan s : of(store))
			if (filter.test(s))
				found.add(s);
		return found;
	}

	static synchronized void add(Store store, Scan scan) {
		of(store).add(scan);
	}

	static synchronized void remove(Store store, Predicate<Scan> filter) {
		of(store).removeIf(filter);
	}
}
