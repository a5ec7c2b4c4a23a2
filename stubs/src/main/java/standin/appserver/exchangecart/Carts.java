/*
 * Stand-in for the application server's exchange cart logic (shared by the exchangecart handlers): which
 * container carries which exchange cart, the stays of containers, and the day's delivery stops.
 * An ExchangeCart is the cart of a distribution point; its physical container is the cart itself, or the
 * container that replaced it (replacementID, type 1 substitute, 2 swap).
 */
package standin.appserver.exchangecart;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.ExchangeCartDeliveryStop;
import obvatia.bl.garment.Stay;
import obvatia.util.ABSUtil;

import java.lang.reflect.Field;
import java.sql.Date;
import java.util.ArrayList;

import standin.appserver.Store;

final class Carts {
	private Carts() {
	}

	/** The exchange cart the container carries now, or null when it carries none. */
	static ExchangeCart cartOf(Store store, Container c) {
		if (c == null)
			return null;
		if (c instanceof ExchangeCart && c.getDistributionPoint() != null && ((ExchangeCart) c).getReplacementID() == -1)
			return (ExchangeCart) c;
		return store.first(ExchangeCart.class, e -> e.getReplacementID() == c.getID());
	}

	/** The container that carries the cart now. */
	static Container containerOf(Store store, ExchangeCart cart) {
		Container c = cart.getReplacementID() == -1 ? null : store.get(Container.class, cart.getReplacementID());
		return c != null ? c : cart;
	}

	static Stay stay(Store store, int stayNr) {
		return store.first(Stay.class, s -> s.getStayType() == Stay.TYPE_CONTAINER && s.getStayNr() == stayNr);
	}

	static int stayNr(Container c) {
		return c.getStay() == null ? -1 : c.getStay().getStayNr();
	}

	static void setStay(Store store, Container c, int stayNr) {
		c.setPrevStay(c.getStay());
		c.setStay(stay(store, stayNr));
		c.setStayChangeDate(new java.sql.Timestamp(System.currentTimeMillis()));
	}

	/** The delivery stops of the cart that cover the day. */
	static ArrayList<ExchangeCartDeliveryStop> stops(Store store, ExchangeCart cart, Date day) {
		String d = day.toString();
		return store.all(ExchangeCartDeliveryStop.class, s -> {
			ExchangeCart c = (ExchangeCart) get(s, "exchangeCart");
			Date from = (Date) get(s, "startDate");
			Date to = (Date) get(s, "endDate");
			return c != null && c.getID() == cart.getID() && (from == null || from.toString().compareTo(d) <= 0)
					&& (to == null || to.toString().compareTo(d) >= 0);
		});
	}

	static Date day(long date) {
		return Date.valueOf(ABSUtil.fromLongToDate(date).toString());
	}

	static Date today() {
		return Date.valueOf(new Date(System.currentTimeMillis()).toString());
	}

	/** A private field of a business object or DTO, by name. */
	static Object get(Object o, String name) {
		try {
			return field(o.getClass(), name).get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			field(o.getClass(), name).set(o, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Class<?> clazz, String name) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
		throw new IllegalArgumentException("no field " + name + " in " + clazz.getName());
	}
}
