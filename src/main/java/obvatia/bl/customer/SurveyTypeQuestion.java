package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A question of a customer survey type.
 */
public class SurveyTypeQuestion extends PersistentObject {

	public SurveyTypeQuestion() {
		this(-1);
	}

	public SurveyTypeQuestion(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * No fields of its own; only the inherited ID.
	 */
	public void fillDefaultValues() {
	}
}
