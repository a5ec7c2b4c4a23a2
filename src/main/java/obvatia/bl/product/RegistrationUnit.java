package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * Unit in which a product is registered (for example pieces or kilograms), identified by its code
 * with multilingual descriptions inherited from PersistentObjectDesc.
 */
public class RegistrationUnit extends PersistentObjectDesc implements IPOCodeMLDescription {

	private String code;

	public RegistrationUnit() {
		this(-1L);
	}

	public RegistrationUnit(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
	}
}
