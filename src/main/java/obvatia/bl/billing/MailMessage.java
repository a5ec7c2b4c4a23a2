package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The e-mail the server sent, for example with an invoice.
 */
public class MailMessage extends PersistentObject {

	public MailMessage() {
		this(-1);
	}

	public MailMessage(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
