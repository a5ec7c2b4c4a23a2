/*
 * Holds three numbers, PI, SI and SQ, written as attributes of one element; all are primitives, so
 * any missing attribute reads back as 0.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The ps root name is used only when an instance is marshalled by itself; within
 * MobileDeviceDataDTO the element is named prodSize.
 */
@XmlRootElement(name = "ps")
public class ProductSizeDTO implements Serializable {

	private long product_id;
	private long size_id; 
	private int sizeSequence;
	
	@XmlAttribute(name = "PI", required = true)
	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	public long getProduct_id() {
		return this.product_id;
	}

	@XmlAttribute(name = "SI", required = true)
	public void setSize_id(long size_id) {
		this.size_id = size_id;
	}

	public long getSize_id() {
		return this.size_id;
	}

	@XmlAttribute(name = "SQ", required = true)
	public void setSizeSequence(int sizeSequence) {
		this.sizeSequence = sizeSequence;
	}

	public int getSizeSequence() {
		return this.sizeSequence;
	}

}
