/*
 * Represents one flag as a JAXB bean on a "flag" element, carrying its id, an integer type and a
 * description as the attributes ID, FT and FD.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "flag")
public class FlagDTO implements Serializable {
	
	private long id;
	private int flagType;
	private String flagDescription;
	
	public FlagDTO() {
		
	}
	
	@XmlAttribute(name = "ID", required = true)
	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
	
	/**
	 * The setter stores any int, and nothing here checks the flag type against a range.
	 */
	@XmlAttribute(name = "FT", required = true)
	public void setFlagType(int flagType) {
		this.flagType = flagType;
	}

	public int getFlagType() {
		return flagType;
	}
	
	@XmlAttribute(name = "FD", required = true)
	public void setFlagDescription(String flagDescription) {
		this.flagDescription = flagDescription;
	}

	public String getFlagDescription() {
		return flagDescription;
	}
	
}
