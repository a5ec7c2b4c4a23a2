/*
 * Holds the choices for recording lost business as a plain serializable value object: a callback
 * object, an activity, a reason, a competitor, two long dates and two flags. It has no logic of
 * its own, and each getter returns what its setter last stored. Serializing an instance also
 * serializes every object it references, so those types must be serializable or writing fails.
 */
package obvatia.bl.customer;

import obvatia.bl.product.Activity;
import obvatia.callback.CallbackObject;

import java.io.Serializable;

public class LostBusiness implements Serializable {
	
	/**
	 * The callback object is kept in the field pl, and getCallbackObject and setCallbackObject are
	 * its only accessors.
	 */
	CallbackObject pl;
	boolean lostCompleteCustomer = false;
	Activity activity;
	/**
	 * Both dates are raw longs that are never checked or converted here, and they read 0 until
	 * set.
	 */
	long linactiveDate;
	GainLostReason lostReason;
	Competitor competitor;	
	boolean markAllWearersAsInactive = false;
	long lflagStartDate;
	
	
	public CallbackObject getCallbackObject() {
		return pl;
	}
	public void setCallbackObject(CallbackObject callbackObject) {
		this.pl = callbackObject;
	}
	public boolean getLostCompleteCustomer() {
		return lostCompleteCustomer;
	}
	public void setLostCompleteCustomer(boolean lostCompleteCustomer) {
		this.lostCompleteCustomer = lostCompleteCustomer;
	}
	public Activity getActivity() {
		return activity;
	}
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	public long getLinactiveDate() {
		return linactiveDate;
	}
	public void setLinactiveDate(long linactiveDate) {
		this.linactiveDate = linactiveDate;
	}
	public GainLostReason getLostReason() {
		return lostReason;
	}
	public void setLostReason(GainLostReason lostReason) {
		this.lostReason = lostReason;
	}
	public Competitor getCompetitor() {
		return competitor;
	}
	public void setCompetitor(Competitor competitor) {
		this.competitor = competitor;
	}
	public boolean getMarkAllWearersAsInactive() {
		return markAllWearersAsInactive;
	}
	public void setMarkAllWearersAsInactive(boolean markAllWearersAsInactive) {
		this.markAllWearersAsInactive = markAllWearersAsInactive;
	}
	public void setLflagStartDate(long lflagStartDate) {
		this.lflagStartDate = lflagStartDate;
	}
	public long getLflagStartDate() {
		return lflagStartDate;
	}
}
