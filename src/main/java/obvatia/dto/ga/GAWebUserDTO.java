/*
 * Describes one web user for JAXB. Scalar settings are bound as attributes through the annotated
 * setters, and three wrapped lists carry the user's customers, department links and UHF reader
 * settings. GAResponseDTO holds one as its RWU element. Each list setter stores the caller's list
 * itself rather than a copy, so later changes to that list show through the getter.
 */
package obvatia.dto.ga;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**#############################################################################
* The class represents the 'WebUser' part of the xml response.
#############################################################################**/
@XmlRootElement(name = "WebUser")
public class GAWebUserDTO implements Serializable{

	/**
	 * Attribute names are scoped to this element, so PI (plantID) and CP (customerServicePhone) do
	 * not clash with the same names on GAProductDTO.
	 */
	private long	webUserID;
	private String	username;
	/**
	 * The attribute numbering is A1 for accessNonGarments, A2 for accessGarments and A3 for
	 * accessSalesItems, so the declaration order here does not follow it.
	 */
	private boolean	accessGarments;
	private boolean	accessNonGarments;
	private boolean	accessSalesItems;
	private long	plantID;
	private String	plantCode;
	private String  absSoluteVersion;
	private String  laundryCode;
	private String  customerServicePhone;
	private String  customerServiceEmail;
	private boolean allowRememberCredentials;
	/**
	 * Kept as one string; no splitting or parsing into lengths happens here.
	 */
	private String  idCodeLengths;
	/**
	 * noOfCustomers is its own NOCU attribute, and nothing here keeps it equal to
	 * customers.size(), so the two can disagree.
	 */
	private int	noOfCustomers;
	private String pdaSettingsPassword;
	private boolean active;
	private boolean readOnly;
	private String password;
	
	private List<GACustomerDTO> customers;
	private List<GAWebUserDepartmentDTO> webUserDepartments;
	private List<GAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration; 


	/**
	 * required=true is not enforced when unmarshalling without a schema, so a missing WI leaves 0
	 * and a missing UN leaves null.
	 */
	@XmlAttribute(name = "WI", required = true)
	public void setWebUserID(long webUserID) {
		this.webUserID = webUserID;
	}

	public long getWebUserID() {
		return webUserID;
	}

	@XmlAttribute(name = "UN", required = true)
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	
	/**
	 * The wrapper yields customersList around WUC entries. When customers is null the wrapper is
	 * omitted, and on unmarshal an absent wrapper leaves the list null, so callers must null-check
	 * it.
	 */
	@XmlElementWrapper(name = "customersList")
	@XmlElement(name = "WUC", required = false)
	public void setCustomers(List<GACustomerDTO> customers) {
		this.customers = customers;
	}

	public List<GACustomerDTO> getCustomers() {
		return customers;
	}

	@XmlAttribute(name = "A2", required = true)
	public void setAccessGarments(boolean accessGarments) {
		this.accessGarments = accessGarments;
	}

	public boolean isAccessGarments() {
		return accessGarments;
	}

	@XmlAttribute(name = "A1", required = true)
	public void setAccessNonGarments(boolean accessNonGarments) {
		this.accessNonGarments = accessNonGarments;
	}

	public boolean isAccessNonGarments() {
		return accessNonGarments;
	}

	@XmlAttribute(name = "A3", required = true)
	public void setAccessSalesItems(boolean accessSalesItems) {
		this.accessSalesItems = accessSalesItems;
	}

	public boolean isAccessSalesItems() {
		return accessSalesItems;
	}

	@XmlAttribute(name = "PI", required = true)
	public void setPlantID(long plantID) {
		this.plantID = plantID;
	}

	public long getPlantID() {
		return plantID;
	}

	@XmlAttribute(name = "PC", required = true)
	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public String getPlantCode() {
		return plantCode;
	}

	/**
	 * active, readOnly and password carry no annotation. Under JAXB's default public-member
	 * access, each public getter/setter pair is still bound, as a child element named after the
	 * property.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	@XmlAttribute(name = "AV", required = true)
	public void setAbsSoluteVersion(String absSoluteVersion) {
		this.absSoluteVersion = absSoluteVersion;
	}

	public String getAbsSoluteVersion() {
		return absSoluteVersion;
	}

	@XmlAttribute(name = "LC", required = true)
	public void setLaundryCode(String laundryCode) {
		this.laundryCode = laundryCode;
	}

	public String getLaundryCode() {
		return laundryCode;
	}

	@XmlAttribute(name = "CP", required = true)
	public void setCustomerServicePhone(String customerServicePhone) {
		this.customerServicePhone = customerServicePhone;
	}

	public String getCustomerServicePhone() {
		return customerServicePhone;
	}

	@XmlAttribute(name = "CE", required = true)
	public void setCustomerServiceEmail(String customerServiceEmail) {
		this.customerServiceEmail = customerServiceEmail;
	}

	public String getCustomerServiceEmail() {
		return customerServiceEmail;
	}

	@XmlAttribute(name = "RC", required = true)
	public void setAllowRememberCredentials(boolean allowRememberCredentials) {
		this.allowRememberCredentials = allowRememberCredentials;
	}

	public boolean isAllowRememberCredentials() {
		return allowRememberCredentials;
	}

	@XmlAttribute(name = "IL", required = true)
	public void setIdCodeLengths(String idCodeLengths) {
		this.idCodeLengths = idCodeLengths;
	}

	public String getIdCodeLengths() {
		return idCodeLengths;
	}
	
	/**
	 * Unlike the long ID fields this is an int, so NOCU text must fit within int range.
	 */
	@XmlAttribute(name = "NOCU", required = true)
	public void setNoOfCustomers(int noOfCustomers) {
		this.noOfCustomers = noOfCustomers;
	}

	public int getNoOfCustomers() {
		return noOfCustomers;
	}

	@XmlAttribute(name = "SP", required = true)
	public void setPdaSettingsPassword(String pdaSettingsPassword) {
		this.pdaSettingsPassword = pdaSettingsPassword;
	}

	public String getPdaSettingsPassword() {
		return pdaSettingsPassword;
	}
	
	/**
	 * Follows the same wrapper rule as customersList: DEP entries sit inside departmentList, and a
	 * null list writes no wrapper.
	 */
	@XmlElementWrapper(name = "departmentList")
	@XmlElement(name = "DEP", required = false)
	public void setWebUserDepartments(List<GAWebUserDepartmentDTO> webUserDepartments) {
		this.webUserDepartments = webUserDepartments;
	}

	public List<GAWebUserDepartmentDTO> getWebUserDepartments() {
		return webUserDepartments;
	}
	
	/**
	 * URC overrides the UTF root name of GAUhfTagReaderConfigurationDTO for entries inside this
	 * list.
	 */
	@XmlElementWrapper(name = "UhfTagReaderConfigurationList")
	@XmlElement(name = "URC", required = false)
	public void setUhfTagReaderConfiguration(
			List<GAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration) {
		this.uhfTagReaderConfiguration = uhfTagReaderConfiguration;
	}

	public List<GAUhfTagReaderConfigurationDTO> getUhfTagReaderConfiguration() {
		return uhfTagReaderConfiguration;
	}
	
}
