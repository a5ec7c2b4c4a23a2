/*
 * Holds one persisted record that ties a stop, a distribution point and a transport article
 * together with a free-text remark and a sticker count. Both constructors end in
 * fillDefaultValues, so a new instance starts with null references, a null remark and a count of
 * 0. The no-argument form passes -1 as the unassigned ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.TransportArticle;

public class ContainersPerStop extends PersistentObject {

	private Stop stop;
	private DistributionPoint distributionPoint;
	private TransportArticle transportArticle;
	private String remark;
	private long numberStickers;

	/**
	 * Constructs a new ContainersPerStop with the ID unassigned
	 */
	public ContainersPerStop() {
		this(-1);
	}

	/**
	 * Constructs a new ContainersPerStop with the ID supplied
	 */
	public ContainersPerStop(long id) {
		super(id);
		// Runs after super(id), so these defaults are set once the superclass part has been built.
		fillDefaultValues();
	}
	
	public Stop getStop() {
		return stop;
	}
	public void setStop(Stop stop) {
		this.stop = stop;
	}
	
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	
	public TransportArticle getTransportArticle() {
		return transportArticle;
	}
	public void setTransportArticle(TransportArticle transportArticle) {
		this.transportArticle = transportArticle;
	}
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public long getNumberStickers() {
		return numberStickers;
	}
	public void setNumberStickers(long numberStickers) {
		this.numberStickers = numberStickers;
	}
	
	public void fillDefaultValues() {
		stop = null;
		distributionPoint = null;
		transportArticle = null;
		remark = null;
		numberStickers = 0;
	}
	
	public PersistentObject makeCopy() {
		// The cast needs the superclass copy to return a ContainersPerStop. No field handling is
		// added here, so the copy holds whatever the superclass copy carries over.
		ContainersPerStop containersPerStop = (ContainersPerStop)super.makeCopy();
		return containersPerStop;
	}
	
	public String toString() {
		// Shows only the ID. The stop, point, article, remark and sticker count are left out.
		return "Container: " + "ID=" + getID();
	}
	
}
