package obvatia.dto.ra;

import java.io.Serializable;

/**
 * Element of the data exchanged with the mobile route devices; only named in signatures here.
 */
public class ContactCategoryDTO implements Serializable {

	public ContactCategoryDTO() {
		// Has no fields, so every instance serializes to the same form.
		super();
	}
}
