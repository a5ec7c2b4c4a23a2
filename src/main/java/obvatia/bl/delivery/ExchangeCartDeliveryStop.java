/*
 * Delivery stop that holds an exchange cart reference and two java.sql.Date bounds; the dates are
 * transient, so writeObject converts them with ABSUtil.fromDateToLong after the default fields and
 * readObject converts them back in the same order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

/**
 * A period (start and end date, both included) in which an exchange cart is not delivered.
 */
public class ExchangeCartDeliveryStop extends PersistentObject {

	private ExchangeCart exchangeCart;
	/** Transient; the dates are serialized by hand in writeObject and readObject. */
	private transient Date startDate;
	private transient Date endDate;

	public ExchangeCartDeliveryStop() {
		this(-1);
	}

	public ExchangeCartDeliveryStop(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void setExchangeCart(ExchangeCart exchangeCart) {
		this.exchangeCart = exchangeCart;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void fillDefaultValues() {
		exchangeCart = null;
		startDate = null;
		endDate = null;
	}

	public String toString() {
		return "ExchangeCartDeliveryStop: ID=" + getID() + ",exchangeCart="
				+ (exchangeCart == null ? "null" : String.valueOf(exchangeCart.getID())) + ",startDate=" + startDate
				+ ",endDate=" + endDate;
	}

	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// The start date is written before the end date; readObject must read the two longs in
		// this same order, or the dates swap.
		s.writeLong(ABSUtil.fromDateToLong(this.startDate));
		s.writeLong(ABSUtil.fromDateToLong(this.endDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// defaultReadObject leaves the transient dates unset, so they are rebuilt here from the
		// two longs that follow the default fields.
		this.startDate = ABSUtil.fromLongToDate(s.readLong());
		this.endDate = ABSUtil.fromLongToDate(s.readLong());
	}
}
