/*
 * Persistent category with no fields of its own; the no-argument constructor delegates with ID -1.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Benchmark category of a cost centre.
 */
public class BenchmarkCategory extends PersistentObject {

	public BenchmarkCategory() {
		this(-1);
	}

	public BenchmarkCategory(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}
}
