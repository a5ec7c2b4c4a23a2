/*
 * Holds one tag-reader configuration: an id and three strings, a prefix filter, a prefix to
 * replace and its replacement. Each is bound to a required XML attribute under the UTF root
 * element. The values are only carried; nothing here applies the filter or performs a replacement.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UTF")
public class LAUhfTagReaderConfigurationDTO implements Serializable {

	private long uhfTagReaderConfigurationID;
	private String scanPrefixFilter;
	private String replacePrefix;
	private String replaceWith;

	/**
	 * JAXB needs this no-argument constructor to create instances while unmarshalling. Removing it
	 * would break reading XML into this type.
	 */
	public LAUhfTagReaderConfigurationDTO() {
	}

	/**
	 * Sets all four values at once for code that builds the object directly. The explicit super
	 * call only invokes the Object constructor.
	 */
	public LAUhfTagReaderConfigurationDTO(long uhfTagReaderConfigurationID,
			String scanPrefixFilter, String replacePrefix, String replaceWith) {
		super();
		this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
		this.scanPrefixFilter = scanPrefixFilter;
		this.replacePrefix = replacePrefix;
		this.replaceWith = replaceWith;
	}

	/**
	 * Binding goes through the setter and getter pairs, as in the other attribute-based classes in
	 * this package.
	 */
	@XmlAttribute(name = "FI", required = true)
	public void setUhfTagReaderConfigurationID(long uhfTagReaderConfigurationID) {
		this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
	}
	public long getUhfTagReaderConfigurationID() {
		return uhfTagReaderConfigurationID;
	}

	/**
	 * The three String attributes are null until set, and a null one is omitted when marshalling.
	 */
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
