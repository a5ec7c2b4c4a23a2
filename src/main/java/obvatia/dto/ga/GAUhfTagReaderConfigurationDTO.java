/*
 * Holds one UHF tag reader setting for JAXB: an ID, a scan prefix filter and a prefix replacement
 * pair, bound as attributes through the annotated setters. GAWebUserDTO carries a list of these as
 * URC entries under UhfTagReaderConfigurationList. The four-argument constructor lets Java code
 * build one in a single call.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**#############################################################################
* The class represents the 'UhfTagReaderConfiguration' part of the xml response.
#############################################################################**/
@XmlRootElement(name = "UTF")
public class GAUhfTagReaderConfigurationDTO implements Serializable{
	
	private long uhfTagReaderConfigurationID;
	/**
	 * The three strings are stored exactly as given. Nothing here checks them against one another
	 * or applies the replacement.
	 */
	private String scanPrefixFilter;
	private String replacePrefix;
	private String replaceWith;

	/**
	 * JAXB needs a no-argument constructor to unmarshal. Declaring the four-argument constructor
	 * removes the implicit one, so this one must stay.
	 */
	public GAUhfTagReaderConfigurationDTO() {
		super();
	}
	
	public GAUhfTagReaderConfigurationDTO(long uhfTagReaderConfigurationID,
			String scanPrefixFilter, String replacePrefix, String replaceWith) {
		super();
		this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
		this.scanPrefixFilter = scanPrefixFilter;
		this.replacePrefix = replacePrefix;
		this.replaceWith = replaceWith;
	}

	/**
	 * FI is scoped to this element, so it does not clash with FI meaning finishingMethodID on
	 * GAProductDTO.
	 */
	@XmlAttribute(name = "FI", required = true)
	public void setUhfTagReaderConfigurationID(long uhfTagReaderConfigurationID) {
		this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
	}
	
	public long getUhfTagReaderConfigurationID() {
		return uhfTagReaderConfigurationID;
	}
	
	@XmlAttribute(name = "PF", required = true)
	public void setScanPrefixFilter(String scanPrefixFilter) {
		this.scanPrefixFilter = scanPrefixFilter;
	}
	
	public String getScanPrefixFilter() {
		return scanPrefixFilter;
	}

	@XmlAttribute(name = "RP", required = true)
	public void setReplacePrefix(String replacePrefix) {
		this.replacePrefix = replacePrefix;
	}
	
	public String getReplacePrefix() {
		return replacePrefix;
	}

	@XmlAttribute(name = "RW", required = true)
	public void setReplaceWith(String replaceWith) {
		this.replaceWith = replaceWith;
	}
	
	public String getReplaceWith() {
		return replaceWith;
	}
	
}
