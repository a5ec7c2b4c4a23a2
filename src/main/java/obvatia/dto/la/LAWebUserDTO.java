/*
 * Carries one web user's account and plant settings to and from XML as a WebUser element through
 * JAXB, together with the customers, departments and UHF tag reader configurations linked to that
 * user. Each mapped scalar setting is bound as a short-named attribute on its setter, and each of
 * the three lists is nested inside its own wrapper element. The class only holds values: nothing
 * here checks them or keeps them consistent with each other. Callers fill it before marshalling
 * and read it after unmarshalling.
 */
package obvatia.dto.la;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB needs a public no-argument constructor, which the compiler supplies here because no
 * constructor is declared; adding a constructor with parameters also requires declaring an empty
 * one.
 */
@XmlRootElement(name = "WebUser")
public class LAWebUserDTO implements Serializable{
	
	private long webUserID;
	
	private String username;
	
	private boolean accessGarments;
	
	private boolean accessNonGarments;
	
	private boolean accessSalesItems;
	
	private long plantID;
	
	private String plantCode;
	
	private String absSoluteVersion;
	
	private String laundryCode;
	
	private String customerServicePhone;
	
	private String customerServiceEmail;

	private long orderAppGraceTime;
	
	private boolean allowRememberCredentials;
	
	private String idCodeLengths;
	
	/**
	 * A plain count set by the caller; nothing in this class ties it to the size of customers, so
	 * the two can differ.
	 */
	private int noOfCustomers;
	
	private String pdaSettingsPassword;
	
	/**
	 * active, readOnly and password have setters with no XML annotation, so how they appear in the
	 * XML depends on the JAXB defaults in effect for this class rather than on a named attribute.
	 */
	private boolean active;
	
	private boolean readOnly;
	
	private String password;
	
	private List<LACustomerDTO> customers;

	

	private List<LAWebUserDepartmentDTO> webUserDepartments;
	
	private List<LAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration;
	
	
	
	/**
	 * JAXB reads the annotation from the setter and pairs it with getWebUserID as one property;
	 * because the value is a long, a document without WI leaves it at 0 rather than null.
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
	 * The list is written as a customersList element holding one WUC child per entry; a null list
	 * leaves the wrapper out, while an empty list writes an empty wrapper.
	 */
	@XmlElementWrapper(name = "customersList")
	@XmlElement(name = "WUC", required = false)
	public void setCustomers(List<LACustomerDTO> customers) {
		// Stores the caller's list itself, so later changes to that list are seen through this
		// object; the other two list setters behave the same way.
		this.customers = customers;
	}

	public List<LACustomerDTO> getCustomers() {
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
	
	@XmlAttribute(name ="AV", required = true)
	public void setAbsSoluteVersion(String absSoluteVersion) {
		this.absSoluteVersion = absSoluteVersion;
	}

	public String getAbsSoluteVersion() {
		return absSoluteVersion;
	}

	@XmlAttribute(name ="LC", required = true)
	public void setLaundryCode(String laundryCode) {
		this.laundryCode = laundryCode;
	}

	public String getLaundryCode() {
		return laundryCode;
	}
	@XmlAttribute(name ="CP", required = true)
	public void setCustomerServicePhone(String customerServicePhone) {
		this.customerServicePhone = customerServicePhone;
	}

	public String getCustomerServicePhone() {
		return customerServicePhone;
	}

	@XmlAttribute(name ="CE", required = true)
	public void setCustomerServiceEmail(String customerServiceEmail) {
		this.customerServiceEmail = customerServiceEmail;
	}

	public String getCustomerServiceEmail() {
		return customerServiceEmail;
	}
	@XmlAttribute(name ="GT", required = true)
	public void setOrderAppGraceTime(long orderAppGraceTime) {
		this.orderAppGraceTime = orderAppGraceTime;
	}

	public long getOrderAppGraceTime() {
		return orderAppGraceTime;
	}

	@XmlAttribute(name ="RC" ,required = true)
	public void setAllowRememberCredentials(boolean allowRememberCredentials) {
		this.allowRememberCredentials = allowRememberCredentials;
	}

	public boolean isAllowRememberCredentials() {
		return allowRememberCredentials;
	}
	/**
	 * Kept as one string here; this class does not parse or check its contents.
	 */
	@XmlAttribute(name ="IL" ,required = true)

	public void setIdCodeLengths(String idCodeLengths) {
		this.idCodeLengths = idCodeLengths;
	}

	public String getIdCodeLengths() {
		return idCodeLengths;
	}
	@XmlAttribute(name ="NOCU" ,required = true)
	public void setNoOfCustomers(int noOfCustomers) {
		this.noOfCustomers = noOfCustomers;
	}

	public int getNoOfCustomers() {
		return noOfCustomers;
	}
	
	@XmlAttribute(name ="SP" ,required = true)
	public void setPdaSettingsPassword(String pdaSettingsPassword) {
		this.pdaSettingsPassword = pdaSettingsPassword;
	}

	public String getPdaSettingsPassword() {
		return pdaSettingsPassword;
	}
	@XmlElementWrapper(name = "departmentList")
	@XmlElement(name = "DEP", required = false)
	public void setWebUserDepartments(List<LAWebUserDepartmentDTO> webUserDepartments) {
		this.webUserDepartments = webUserDepartments;
	}

	public List<LAWebUserDepartmentDTO> getWebUserDepartments() {
		return webUserDepartments;
	}

	@XmlElementWrapper(name = "UhfTagReaderConfigurationList")
	@XmlElement(name = "URC", required = false)
	public void setUhfTagReaderConfiguration(List<LAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration) {
		this.uhfTagReaderConfiguration = uhfTagReaderConfiguration;
	}

	public List<LAUhfTagReaderConfigurationDTO> getUhfTagReaderConfiguration() {
		return uhfTagReaderConfiguration;
	}

}
