package obvatia.bl;

/**
 * An amount for one day of the week; the ID is the day-of-week number (as ABSUtil.getABSDayOfWeek
 * gives it).
 */
public class AmountPerDay extends PersistentObject {

	private int amount;

	public AmountPerDay() {
		this(-1);
	}

	public AmountPerDay(long dayNo) {
		super(dayNo);
		fillDefaultValues();
	}

	/**
	 * A new amount for the same day as the given one.
	 *
	 * @param day the amount whose day (ID) is taken
	 * @param amount the amount
	 */
	public AmountPerDay(AmountPerDay day, int amount) {
		// This() resets the amount to 0 through fillDefaultValues, so the amount must be set after
		// it.
		this(day.getID());
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void fillDefaultValues() {
		amount = 0;
	}

	public String toString() {
		return "AmountPerDay: ID=" + getID() + ",amount=" + amount;
	}
}
