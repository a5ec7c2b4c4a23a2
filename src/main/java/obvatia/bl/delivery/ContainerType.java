/*
 * Describes one kind of container: its code, a default tare weight, whether it must be disinfected
 * before delivery, and whether it is active. It extends the description base class and implements
 * IPOCodeMLDescription. Its default constructor passes id 0, where Container and ContainerScan
 * pass -1.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class ContainerType extends PersistentObjectDesc implements IPOCodeMLDescription {
	public static final String CODE = "code";
	public static final String DESINFECTBEFOREDELIVERY = "disinfectBeforeDelivery";
	public static final String ACTIVE = "active";

	String	code;
	/**
	 * Unlike the other fields, this one has no matching name constant above.
	 */
	double	defaultTareWeight;
	boolean	disinfectBeforeDelivery;
	boolean 	active;

	public ContainerType() {
		this(0);
	}

	public ContainerType(long id) {
		super(id);
		fillDefaultValues();
	} 

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public double getDefaultTareWeight() {
		return defaultTareWeight;
	}
	public void setDefaultTareWeight(double weight) {
		defaultTareWeight = weight;
	}
	public void setDisinfectBeforeDelivery(boolean disinfectBeforeDelivery) {
		this.disinfectBeforeDelivery = disinfectBeforeDelivery;
	}
	public boolean isDisinfectBeforeDelivery() {
		return disinfectBeforeDelivery;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isActive() {
		return active;
	}
	public void fillDefaultValues() {
		code = "";
		defaultTareWeight = 0.0;
		disinfectBeforeDelivery = false;
		// New types start active, while every other field starts empty, zero or false.
		active = true;
	}
}
