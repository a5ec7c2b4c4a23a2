/*
 * Carries everything a mobile device receives in one JAXB document: device, user, plant and app
 * details as short XML attributes, followed by one wrapped list of child DTOs per reference table.
 * Each property is a private field with a public getter and setter, and JAXB binds the pair
 * through whichever of the two carries the annotation, so the XML names come from the annotations,
 * not from the field names. Nothing is validated or copied here. Setters keep the exact value or
 * list reference passed in and getters return it unchanged, so a list a caller changes is changed
 * in this object too.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class MobileDeviceDataDTO implements Serializable
{

	/**
	 * Primitive ids and the timestamp default to 0, so an unmarshalled document missing MBID, SUID
	 * or LT leaves 0 here rather than failing.
	 */
	private long mobileDeviceID;
	private long systemUserID;
	/**
	 * String attributes stay null when absent; on marshalling, JAXB writes no attribute at all for
	 * a null value, so a null plant name produces no PN attribute.
	 */
	private String mobileDeviceCode;
	private String plantCode;
	private String username;
	private long lastTimestamp;
	private String plantName;
	private String plantAddress;
	private String plantCity;
	private String plantState;
	private String errorCode;
	private String appName;
	private String appVersion;
	private String abssoluteVersion;
	/**
	 * Every list starts out null until its setter is called. Java serialization of this object
	 * also serializes each list and its elements, so both the List implementation passed in and
	 * every element type must be Serializable.
	 */
	private List<RouteDTO> routeList;
	private List<ConfigurationDTO> configurationList;
	private List<ReasonCodeDTO> reasonCodesList;
	private List<ContainerTypeDTO> containerTypeList;
	private List<ContainerDTO> containerList;
	/**
	 * These five fields begin with a capital letter, but JAXB derives the mapping from the public
	 * getter and setter pairs, not from private fields, so the capitals never reach the XML.
	 */
	private List<ContactCategoryDTO> ContactCategoriesList;
	private List<ContactCauseDTO> ContactCausesList;
	private List<ContactResolutionDTO> ContactResolutionsList;
	private List<ContactPhraseDTO> ContactPhrasesList;
	private List<ContactPersonFunctionDTO> ContactPersonFunctionsList;
	private List<ContactDTO> contactList;
	private List<ContactPersonDTO> contactPersonList;
	private List<CustomerProductDTO> customerProductList;
	private List<WearerDTO> wearersList;
	private List<TransactionTypeReasonDTO> transTypeReasonList;
	private List<DeliveryPointDTO> deliveryPointList;
	private List<DepartmentDTO> departmentList;
	private List<WearerFunctionDTO> wearerFunctionList;
	private List<LockerDTO> lockerList;
	private List<ProductDTO> productList;
	private List<FinishingMethodDTO> finishingMethodList;
	private List<SizeDTO> sizeDefitionList;
	private List<ProductSizeDTO> productSizeList;
	private List<EmblemTemplateDTO> emblemTemplateList;
	private List<StandardInventoryDTO> standardInventoryList;
	private List<FlagDTO> flagList;
	private List<GarmentIDDTO> garmentIDList;
	private List<DistributionPointDTO> distributionPointList;
	private List<DeliveryPickUpDTO> deliveryPickUpList;
	
	  /**
	   * required=true marks MBID as mandatory in a schema generated from this class; a plain JAXB
	   * unmarshaller does not reject a document without it unless schema validation is switched
	   * on, and the field then keeps its default of 0.
	   */
	  @XmlAttribute(name="MBID", required=true)
	  public void setMobileDeviceID(long mobileDeviceID) {
	        this.mobileDeviceID = mobileDeviceID;
	  }
	  public long getMobileDeviceID() {
	        return this.mobileDeviceID;
	  }
	  @XmlAttribute(name="SUID", required=true)
	  public void setSystemUserID(long systemUserID) {
	        this.systemUserID = systemUserID;
	  }
	  public long getSystemUserID() {
	        return this.systemUserID;
	  }
	  /**
	   * Attribute names are case-sensitive XML names, so a reader must match MDC, PC, PCI and the
	   * rest exactly; PC and PCI are two distinct attributes.
	   */
	  @XmlAttribute(name="MDC", required=true)
	  public void setMobileDeviceCode(String mobileDeviceCode) {
	        this.mobileDeviceCode = mobileDeviceCode;
	  }
	  public String getMobileDeviceCode() {
	        return this.mobileDeviceCode;
	  }
	  @XmlAttribute(name="PC", required=true)
	  public void setPlantCode(String plantCode) {
	        this.plantCode = plantCode;
	  }
	  public String getPlantCode() {
	        return this.plantCode;
	  }
	  @XmlAttribute(name="UN", required=true)
	  public void setUsername(String username) {
	        this.username = username;
	  }
	  public String getUsername() {
	        return this.username;
	  }
	  @XmlAttribute(name="LT", required=true)
	  public void setLastTimestamp(long lastTimestamp) {
	        this.lastTimestamp = lastTimestamp;
	  }
	  public long getLastTimestamp() {
	        return this.lastTimestamp;
	  }
	  @XmlAttribute(name="PN", required=true)
	  public void setPlantName(String plantName) {
	        this.plantName = plantName;
	  }
	  public String getPlantName() {
	        return this.plantName;
	  }
	  @XmlAttribute(name="PA", required=true)
	  public void setPlantAddress(String plantAddress) {
	        this.plantAddress = plantAddress;
	  }
	  public String getPlantAddress() {
	        return this.plantAddress;
	  }
	  @XmlAttribute(name="PCI", required=true)
	  public void setPlantCity(String plantCity) {
	        this.plantCity = plantCity;
	  }
	  public String getPlantCity() {
	        return this.plantCity;
	  }
	  @XmlAttribute(name="PS", required=true)
	  public void setPlantState(String plantState) {
	        this.plantState = plantState;
	  }
	  public String getPlantState() {
	        return this.plantState;
	  }
	  @XmlAttribute(name="EC", required=true)
	  public void setErrorCode(String errorCode) {
	        this.errorCode = errorCode;
	  }
	  public String getErrorCode() {
	        return this.errorCode;
	  }
	  @XmlAttribute(name="APPN", required=true)
	  public void setAppName(String appName) {
	        this.appName = appName;
	  }
	  public String getAppName() {
	        return this.appName;
	  }
	  @XmlAttribute(name="APPV", required=true)
	  public void setAppVersion(String appVersion) {
	        this.appVersion = appVersion;
	  }
	  public String getAppVersion() {
	        return this.appVersion;
	  }
	  @XmlAttribute(name="ABSV", required=true)
	  public void setAbssoluteVersion(String abssoluteVersion) {
	        this.abssoluteVersion = abssoluteVersion;
	  }
	  public String getAbssoluteVersion() {
	        return this.abssoluteVersion;
	  }
	  /**
	   * Each list is written as a wrapper element holding one child per item: two routes give a
	   * routeList element containing two route elements. A null list emits no wrapper, an empty
	   * list emits an empty routeList element, and on reading, a document without the wrapper
	   * leaves the list null.
	   */
	  @XmlElementWrapper(name="routeList")
	  @XmlElement(name="route")
	  public void setRouteList(List<RouteDTO> routeList) {
	        this.routeList = routeList;
	  }
	  public List<RouteDTO> getRouteList() {
	        return this.routeList;
	  }
	  /**
	   * The wire names configList and config differ from the Java property name, so code reading
	   * the XML must use these names, not configurationList.
	   */
	  @XmlElementWrapper(name="configList")
	  @XmlElement(name="config")
	  public void setConfigurationList(List<ConfigurationDTO> configurationList) {
	        this.configurationList = configurationList;
	  }
	  public List<ConfigurationDTO> getConfigurationList() {
	        return this.configurationList;
	  }
	  /**
	   * Wrapper and item names here start with a capital letter while most others below start in
	   * lower case; since XML names are case-sensitive, a reasonCodesList element would not match.
	   */
	  @XmlElementWrapper(name="ReasonCodesList")
	  @XmlElement(name="ReasonCode")
	  public void setReasonCodesList(List<ReasonCodeDTO> reasonCodesList) {
	        this.reasonCodesList = reasonCodesList;
	  }
	  public List<ReasonCodeDTO> getReasonCodesList() {
	        return this.reasonCodesList;
	  }
	  @XmlElementWrapper(name="ContainerTypesList")
	  @XmlElement(name="ContainerType")
	  public void setContainerTypeList(List<ContainerTypeDTO> containerTypeList) {
	        this.containerTypeList = containerTypeList;
	  }
	  public List<ContainerTypeDTO> getContainerTypeList() {
	        return this.containerTypeList;
	  }
	  @XmlElementWrapper(name="ContainerList")
	  @XmlElement(name="Container")
	  public void setContainerList(List<ContainerDTO> containerList) {
		  this.containerList = containerList;
	  }
	  public List<ContainerDTO> getContainerList() {
		  return this.containerList;
	  }
	  /**
	   * Here the getter comes first and the annotations sit on the following setter; JAXB treats
	   * the getter and setter as one property, so the placement does not change the mapping.
	   */
	  public List<ContactCategoryDTO> getContactCategoriesList() {
		  return ContactCategoriesList;
	  }
	  @XmlElementWrapper(name = "ContactCategoriesList")
	  @XmlElement(name = "ContactCategory")
	  public void setContactCategoriesList(
				List<ContactCategoryDTO> ContactCategoriesList) {
		  this.ContactCategoriesList = ContactCategoriesList;
	  }
	  public List<ContactCauseDTO> getContactCausesList() {
		  return ContactCausesList;
	  }
	  @XmlElementWrapper(name = "ContactCausesList")
	  @XmlElement(name = "ContactCause")
	  public void setContactCausesList(List<ContactCauseDTO> ContactCausesList) {
		  this.ContactCausesList = ContactCausesList;
	  }
	  public List<ContactResolutionDTO> getContactResolutionsList() {
		  return ContactResolutionsList;
	  }
	  /**
	   * The wrapper is ContactResList, shorter than the property name, while each item is
	   * ContactResolution.
	   */
	  @XmlElementWrapper(name = "ContactResList")
	  @XmlElement(name = "ContactResolution")
	  public void setContactResolutionsList(
				List<ContactResolutionDTO> ContactResolutionsList) {
		  this.ContactResolutionsList = ContactResolutionsList;
	  }
	  public List<ContactPhraseDTO> getContactPhrasesList() {
		  return ContactPhrasesList;
	  }
	  @XmlElementWrapper(name = "ContactPhrasesList")
	  @XmlElement(name = "ContactPhrase")
	  public void setContactPhrasesList(List<ContactPhraseDTO> ContactPhrasesList) {
		  this.ContactPhrasesList = ContactPhrasesList;
	  }
		/**
		 * Customer products travel as custProd items inside custProdList.
		 */
		@XmlElementWrapper(name = "custProdList")
		@XmlElement(name = "custProd")
		public void setCustomerProductList(
				List<CustomerProductDTO> customerProductList) {
			this.customerProductList = customerProductList;
		}

		public List<CustomerProductDTO> getCustomerProductList() {
			return this.customerProductList;
		}
		@XmlElementWrapper(name = "wearersList")
		@XmlElement(name = "wearer")
		public void setWearersList(List<WearerDTO> wearersList) {
			this.wearersList = wearersList;
		}
		public List<WearerDTO> getWearersList() {
			return this.wearersList;
		}
		@XmlElementWrapper(name = "transTypeReasonList")
		@XmlElement(name = "transTypeReason")
		public void setTransTypeReasonList(List<TransactionTypeReasonDTO> transTypeReasonList) {
			this.transTypeReasonList = transTypeReasonList;
		}
		public List<TransactionTypeReasonDTO> getTransTypeReasonList() {
			return this.transTypeReasonList;
		}
		/**
		 * Annotations sit on the getter here instead of the setter, which JAXB accepts for a
		 * getter and setter pair.
		 */
		@XmlElementWrapper(name = "deliveryPointList")
		@XmlElement(name = "deliveryPoint")
		public List<DeliveryPointDTO> getDeliveryPointList() {
			return deliveryPointList;
		}
		public void setDeliveryPointList(List<DeliveryPointDTO> deliveryPointList) {
			this.deliveryPointList = deliveryPointList;
		}
		
		@XmlElementWrapper(name = "departmentList")
		@XmlElement(name = "department")
		public void setDepartmentList(List<DepartmentDTO> departmentList) {
			this.departmentList = departmentList;
		}

		public List<DepartmentDTO> getDepartmentList() {
			return this.departmentList;
		}

		@XmlElementWrapper(name = "wearerFunctionList")
		@XmlElement(name = "wearerFunction")
		public void setWearerFunctionList(List<WearerFunctionDTO> wearerFunctionList) {
			this.wearerFunctionList = wearerFunctionList;
		}

		public List<WearerFunctionDTO> getWearerFunctionList() {
			return this.wearerFunctionList;
		}

		@XmlElementWrapper(name = "lockerList")
		@XmlElement(name = "locker")
		public void setLockerList(List<LockerDTO> lockerList) {
			this.lockerList = lockerList;
		}

		public List<LockerDTO> getLockerList() {
			return this.lockerList;
		}

		@XmlElementWrapper(name = "productList")
		@XmlElement(name = "product")
		public void setProductList(List<ProductDTO> productList) {
			this.productList = productList;
		}

		public List<ProductDTO> getProductList() {
			return this.productList;
		}

		/**
		 * Finishing methods are written as short fm items, so the item name cannot be inferred
		 * from the wrapper name.
		 */
		@XmlElementWrapper(name = "finishingMethodList")
		@XmlElement(name = "fm")
		public void setFinishingMethodList(List<FinishingMethodDTO> finishingMethodList) {
			this.finishingMethodList = finishingMethodList;
		}

		public List<FinishingMethodDTO> getFinishingMethodList() {
			return this.finishingMethodList;
		}

		/**
		 * The property and wrapper keep the spelling sizeDefitionList, so readers of the XML must
		 * use that exact spelling; each item is size.
		 */
		@XmlElementWrapper(name = "sizeDefitionList")
		@XmlElement(name = "size")
		public void setSizeDefitionList(List<SizeDTO> sizeDefitionList) {
			this.sizeDefitionList = sizeDefitionList;
		}

		public List<SizeDTO> getSizeDefitionList() {
			return this.sizeDefitionList;
		}

		@XmlElementWrapper(name = "productSizeList")
		@XmlElement(name = "prodSize")
		public void setProductSizeList(List<ProductSizeDTO> productSizeList) {
			this.productSizeList = productSizeList;
		}

		public List<ProductSizeDTO> getProductSizeList() {
			return this.productSizeList;
		}

		@XmlElementWrapper(name = "emblemTemplateList")
		@XmlElement(name = "eTemp")
		public void setEmblemTemplateList(List<EmblemTemplateDTO> emblemTemplateList) {
			this.emblemTemplateList = emblemTemplateList;
		}

		public List<EmblemTemplateDTO> getEmblemTemplateList() {
			return this.emblemTemplateList;
		}
		@XmlElementWrapper(name = "standardInventoryList")
		@XmlElement(name = "standardInv")
		public void setStandardInventoryList(List<StandardInventoryDTO> standardInventoryList) {
			this.standardInventoryList = standardInventoryList;
		}
		public List<StandardInventoryDTO> getStandardInventoryList() {
			return this.standardInventoryList;
		}
		@XmlElementWrapper(name = "flagList")
		@XmlElement(name = "flag")
		public void setFlagList(List<FlagDTO> flagList) {
			this.flagList = flagList;
		}

		public List<FlagDTO> getFlagList() {
			return this.flagList;
		}
		@XmlElementWrapper(name = "garmentIDList")
		@XmlElement(name = "garmID")
		public void setGarmentIDList(List<GarmentIDDTO> garmentIDList) {
			this.garmentIDList = garmentIDList;
		}

		public List<GarmentIDDTO> getGarmentIDList() {
			return this.garmentIDList;
		}
		/**
		 * The wrapper name uses singular Function while the Java property uses Functions, so the
		 * XML name is contactPersonFunctionList.
		 */
		@XmlElementWrapper(name = "contactPersonFunctionList")
		@XmlElement(name = "contactPersonFunction")
		public List<ContactPersonFunctionDTO> getContactPersonFunctionsList() {
			return ContactPersonFunctionsList;
		}
		public void setContactPersonFunctionsList(
				List<ContactPersonFunctionDTO> contactPersonFunctionsList) {
			// The parameter starts in lower case and the field in upper case, so they are
			// different names and the assignment needs no this prefix.
			ContactPersonFunctionsList = contactPersonFunctionsList;
		}
		/**
		 * Contacts are wrapped in contactData, not in a name ending in List.
		 */
		@XmlElementWrapper(name = "contactData")
		@XmlElement(name = "contact")
		public void setContactList(List<ContactDTO> contactList) {
			this.contactList = contactList;
		}
		public List<ContactDTO> getContactList() {
			return this.contactList;
		}
		/**
		 * The wrapper is contactPersonsList, plural, with contactPerson items.
		 */
		@XmlElementWrapper(name = "contactPersonsList")
		@XmlElement(name = "contactPerson")
		public List<ContactPersonDTO> getContactPersonList() {
			return contactPersonList;
		}
		public void setContactPersonList(List<ContactPersonDTO> contactPersonList) {
			this.contactPersonList = contactPersonList;
		}
		
		@XmlElementWrapper(name = "distributionPointList")
		@XmlElement(name = "distributionPoint")
		public List<DistributionPointDTO> getDistributionPointList() {
			return distributionPointList;
		}
		public void setDistributionPointList(
				List<DistributionPointDTO> distributionPointList) {
			this.distributionPointList = distributionPointList;
		}
		/**
		 * Wrapper and item share the name deliveryPickUpList, so each item appears as a
		 * deliveryPickUpList element nested inside an outer deliveryPickUpList element.
		 */
		@XmlElementWrapper(name = "deliveryPickUpList")
		@XmlElement(name = "deliveryPickUpList")
		public List<DeliveryPickUpDTO> getDeliveryPickUpList() {
			return deliveryPickUpList;
		}
	
		public void setDeliveryPickUpList(List<DeliveryPickUpDTO> deliveryPickUpList) {
			this.deliveryPickUpList = deliveryPickUpList;
		} 
}
