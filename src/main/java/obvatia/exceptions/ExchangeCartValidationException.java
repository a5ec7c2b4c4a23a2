package obvatia.exceptions;

import obvatia.bl.delivery.ExchangeCart;

import java.sql.Date;

/**
 * Thrown by the exchange-cart validation of a scanned container. The message type tells the
 * screen which message to show (6 means valid, nothing to show); the exchange cart and the
 * pick-up date found during the validation travel with it.
 */
public class ExchangeCartValidationException extends ServerArchipelException {

	private int messageType;
	private ExchangeCart exchangeCart;
	private Date pickupDate;

	/**
	 * The cart and the date are stored as given, with no null check. If null is passed, the
	 * getters return null.
	 */
	public ExchangeCartValidationException(String strMessage, int messageType, ExchangeCart exchangeCart, Date pickupDate) {
		super(strMessage);
		this.messageType = messageType;
		this.exchangeCart = exchangeCart;
		this.pickupDate = pickupDate;
	}

	public int getMessageType() {
		return messageType;
	}

	public ExchangeCart getExchangeCart() {
		return exchangeCart;
	}

	public Date getPickupDate() {
		return pickupDate;
	}
}
