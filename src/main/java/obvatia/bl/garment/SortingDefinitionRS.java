/*
 * A SortingDefinition type of its own, with no fields added.
 */
package obvatia.bl.garment;

public class SortingDefinitionRS
	extends SortingDefinition {

	public SortingDefinitionRS() {
		this(-1);
	}

	public SortingDefinitionRS(long iD) {
		super(iD);
		fillDefaultValues();
	}
}
