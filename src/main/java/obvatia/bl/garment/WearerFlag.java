package obvatia.bl.garment;

import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Purpose: This class extends Flag class by startDate. It is used by
 * WearerEmployment instances.
 */
public class WearerFlag extends Flag implements IAttachedFlag {
	/**
	 * Transient because java.sql.Date is written by hand as a long in writeObject and restored in
	 * readObject.
	 */
	private transient Date startDate;

	/**
	 * Instantiates a new Wearer flag.
	 */
	public WearerFlag() {
		this(-1);
	}

	/**
	 * Instantiates a new Wearer flag.
	 *
	 * @param id the id
	 */
	public WearerFlag(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Instantiates a new Wearer flag.
	 *
	 * @param f the f
	 * @param startDate the start date
	 */
	public WearerFlag(Flag f, Date startDate) {
		// The copying constructor does not call fillDefaultValues, so it keeps the values taken
		// from f along with the given startDate.
		super(f);
		this.startDate = startDate;
	}

	/**
	 * Gets start date.
	 *
	 * @return the start date
	 */
	@Override
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Sets start date.
	 *
	 * @param startDate the start date
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	// serialization methods
	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {
		s.defaultWriteObject();
		// Written after the default fields; readObject must read this long in the same position.
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSUtil.fromLongToDate(s.readLong());
	}

	// end of serialization methods

}
