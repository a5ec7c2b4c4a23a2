/*
 * Converts a Container and the objects it points to (business units, owner customer, last and
 * current distribution points with their departments and customers, previous and current stay,
 * container type) into flat ID, code, name and description fields, and builds a Container back
 * from them. fromContainerToDTO copies each nested object only when it is non-null;
 * fromDTOToContainer creates a new object holding just the carried fields for each ID that is not
 * -1. An ID of -1 therefore marks an absent reference in both directions. The two activity dates
 * are transient and travel through writeObject and readObject as longs produced by ABSUtil.
 * fillDefaultValues resets the state to the same empty markers, with current-time timestamps.
 */
package obvatia.dto.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Flat carrier for one Container's data; its own ID and the timestamp and system user fields come
 * from PersistentObject.
 */
public class DTOContainer extends PersistentObject
{
	/**
	 * Passes the ID straight to PersistentObject; fromContainerToDTO uses it to carry the
	 * container's own ID.
	 */
	public DTOContainer(long ID)
	{
		super(ID);
	}

	/**
	 * Uses -1 as the ID, the same value the conversion methods treat as "no object" for every
	 * related reference.
	 */
	public DTOContainer()
	{
		super(-1);
	}

	/**
	 * Every related-object ID starts at -1 and its strings at null; fromDTOToContainer skips
	 * building the related object while its ID is still -1.
	 */
	private long ownerBusinessUnitID = -1;
	private String ownerBusinessUnitCode = null;
	private String ownerBusinessUnitDescription = null;
	private long ownerCustomerID = -1;
	private String ownerCustomerName = null;
	private long lastDistributionPointID = -1;
	/**
	 * Second and third levels under the last distribution point are filled only when each level
	 * above them was present on the container, so a missing department link leaves all six of
	 * these at their initial values.
	 */
	private long lastDistributionPoint_DepartmentLinkID = -1;
	private long lastDistributionPoint_DepartmentLinkDepartmentNumber = -1;
	private String lastDistributionPoint_DepartmentLinkDescription = null;
	private long lastDistributionPoint_DepartmentLink_CustomerLinkID = -1;
	private String lastDistributionPoint_DepartmentLink_CustomerLinkName = null;
	private long lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber = -1;
	private long lastBusinessUnitID = -1;
	private String lastBusinessUnitCode = null;
	private String lastBusinessUnitDescription = null;
	/**
	 * Current distribution point chain, using Department and Customer rather than the link types
	 * used for the last distribution point.
	 */
	private long distributionPointID = -1;
	private long distributionPoint_DepartmentID = -1;
	private long distributionPoint_DepartmentNumber = -1;
	private String distributionPoint_DepartmentDescription = null;
	private long distributionPoint_Department_CustomerID = -1;
	private String distributionPoint_Department_CustomerName = null;
	private long distributionPoint_Department_CustomerNumber = -1;
	private long businessUnitID = -1;
	private String businessUnitCode = null;
	private String businessUnitDescription = null;
	/**
	 * Only the ID and factory description of the previous stay are carried; the current stay also
	 * carries a translated description and stayNr.
	 */
	private long prevStayID = -1;
	private String prevStay_FactoryDescription = null;
	private long stayID = -1;
	private String stay_FactoryDescription = null;
	private String stay_Description = null;
	private long containerTypeID = -1;
	private String containerTypeCode = null;
	private String primaryID = null;
	/**
	 * Unlike the ID fields, the primitive fields below start at Java defaults (0, false, null) and
	 * only get -1 or current times through fillDefaultValues.
	 */
	private double tareWeight;
	private boolean usedByOtherBU;
	private Timestamp stayChangeDate;
	private Timestamp lastInScanDate;
	private Timestamp lastOutScanDate;
	private Timestamp lastDisinfectionDate;
	private long lastNoteNumber;
	private long numberOfDesinfections;
	private long numberOfShipments;
	private long numberOfDaysAtCustPrev;
	/**
	 * Transient, so default serialization skips both dates; writeObject and readObject send them
	 * as longs instead.
	 */
	private transient Date dateActive;
	private transient Date dateInactive;
	private String secondaryID;
	/**
	 * Set from the current stay; a value above 0 makes fromDTOToContainer create a stay even when
	 * stayID is -1.
	 */
	private long stayNr;

	/**
	 * Copies the container into a new DTO, descending into each nested object only if it is
	 * non-null, and picks the stay description in the given language.
	 */
	public static DTOContainer fromContainerToDTO(Container container, Language language)
	{
		// Keeps the container's own ID so the reverse conversion can recreate a Container with the
		// same ID.
		DTOContainer dto = new DTOContainer(container.getID());
	
		// When a related object is null the DTO keeps its -1 ID and null strings, which is exactly
		// what fromDTOToContainer reads as "absent".
		if (container.getOwnerBusinessUnit() != null)
		{
			dto.setOwnerBusinessUnitID(container.getOwnerBusinessUnit().getID());
			dto.setOwnerBusinessUnitCode(container.getOwnerBusinessUnit().getCode());
			dto.setOwnerBusinessUnitDescription(container.getOwnerBusinessUnit().getDescription());
		}
		if (container.getOwnerCustomer() != null)
		{
			dto.setOwnerCustomerID(container.getOwnerCustomer().getID());
			dto.setOwnerCustomerName(container.getOwnerCustomer().getName());
		}
		// Three nested checks: for example, a last distribution point whose department link has no
		// customer link yields set link and department-link fields but customer-link ID -1.
		if (container.getLastDistributionPoint() != null)
		{
			dto.setLastDistributionPointID(container.getLastDistributionPoint().getID());
			if (container.getLastDistributionPoint().getDepartmentLink() != null)
			{
				dto.setLastDistributionPoint_DepartmentLinkID(container.getLastDistributionPoint().getDepartmentLink().getID());
				dto.setLastDistributionPoint_DepartmentLinkDepartmentNumber(container.getLastDistributionPoint().getDepartmentLink().getDepartmentNumber());
				dto.setLastDistributionPoint_DepartmentLinkDescription(container.getLastDistributionPoint().getDepartmentLink().getDescription());
				if (container.getLastDistributionPoint().getDepartmentLink().getCustomerLink() != null)
				{
					dto.setLastDistributionPoint_DepartmentLink_CustomerLinkID(container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().getID());
					dto.setLastDistributionPoint_DepartmentLink_CustomerLinkName(container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().getName());
					dto.setLastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber(container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().getCustomerNumber());
				}
			}
		}
		if (container.getLastBusinessUnit() != null)
		{
			dto.setLastBusinessUnitID(container.getLastBusinessUnit().getID());
			dto.setLastBusinessUnitCode(container.getLastBusinessUnit().getCode());
			dto.setLastBusinessUnitDescription(container.getLastBusinessUnit().getDescription());
		}
		// Same nesting as above, but reads the department's number and the customer's number from
		// the Department and Customer types.
		if (container.getDistributionPoint() != null)
		{
			dto.setDistributionPointID(container.getDistributionPoint().getID());
			if (container.getDistributionPoint().getDepartment() != null)
			{
				dto.setDistributionPoint_DepartmentID(container.getDistributionPoint().getDepartment().getID());
				dto.setDistributionPoint_DepartmentDescription(container.getDistributionPoint().getDepartment().getDescription());
				dto.setDistributionPoint_DepartmentNumber(container.getDistributionPoint().getDepartment().getNumber());
				if (container.getDistributionPoint().getDepartment().getCustomer() != null)
				{
					dto.setDistributionPoint_Department_CustomerID(container.getDistributionPoint().getDepartment().getCustomer().getID());
					dto.setDistributionPoint_Department_CustomerName(container.getDistributionPoint().getDepartment().getCustomer().getName());
					dto.setDistributionPoint_Department_CustomerNumber(container.getDistributionPoint().getDepartment().getCustomer().getNumber());
				}
			}
		}
		if (container.getBusinessUnit() != null)
		{
			dto.setBusinessUnitID(container.getBusinessUnit().getID());
			dto.setBusinessUnitCode(container.getBusinessUnit().getCode());
			dto.setBusinessUnitDescription(container.getBusinessUnit().getDescription());
		}	
		// Only the ID and factory description are copied for the previous stay.
		if (container.getPrevStay() != null)
		{
			dto.setPrevStayID(container.getPrevStay().getID());
			dto.setPrevStay_FactoryDescription(container.getPrevStay().getFactoryDescription());
		}
	
		if (container.getStay() != null)
		{
			dto.setStayID(container.getStay().getID());
			dto.setStay_FactoryDescription(container.getStay().getFactoryDescription());
			if (container.getStay().getDescription(language) != null)  // only if a translation exists in the language of the user
				dto.setStay_Description(container.getStay().getDescription(language).getDescription());
			// stayNr is copied only inside this branch, so a container without a stay leaves the
			// DTO's stayNr at 0.
			dto.setStayNr(container.getStay().getStayNr());
		}
		if (container.getContainerType() != null)
		{
			dto.setContainerTypeID(container.getContainerType().getID());
			dto.setContainerTypeCode(container.getContainerType().getCode());
		}
		// The scalar fields are copied unconditionally, including null strings and null
		// timestamps.
		dto.setPrimaryID(container.getPrimaryID());
		dto.setTareWeight(container.getTareWeight());
		dto.setUsedByOtherBU(container.isUsedByOtherBU());
		dto.setStayChangeDate(container.getStayChangeDate());
		dto.setLastInScanDate(container.getLastInScanDate());
		dto.setLastOutScanDate(container.getLastOutScanDate());
		dto.setLastDisinfectionDate(container.getLastDisinfectionDate());
		dto.setLastNoteNumber(container.getLastNoteNumber());
		dto.setNumberOfDesinfections(container.getNumberOfDesinfections());
		dto.setNumberOfShipments(container.getNumberOfShipments());
		dto.setNumberOfDaysAtCustPrev(container.getNumberOfDaysAtCustPrev());
		// These two values land in transient fields and survive serialization only through
		// writeObject.
		dto.setDateActive(container.getDateActive());
		dto.setDateInactive(container.getDateInactive());
		dto.setSecondaryID(container.getSecondaryID());
	
		// PersistentObject parameters
		dto.setTimestamp(container.getTimestamp());
		dto.setSystemUserID(container.getSystemUserID());

		return dto;
	}

	/**
	 * Rebuilds a Container from the DTO; each related object is a fresh instance holding only its
	 * ID and the few fields this DTO carries, with everything else left as its constructor sets
	 * it.
	 */
	public static Container fromDTOToContainer(DTOContainer dto, Language language)
	{
		Container container = new Container(dto.getID());

		// Presence is decided by the ID alone: any value other than -1, including 0, creates the
		// object, and its code and description are copied even if null.
		if (dto.getOwnerBusinessUnitID() != -1)
		{
			container.setOwnerBusinessUnit(new BusinessUnit(dto.getOwnerBusinessUnitID()));
			container.getOwnerBusinessUnit().setCode(dto.getOwnerBusinessUnitCode());
			container.getOwnerBusinessUnit().setDescription(dto.getOwnerBusinessUnitDescription());
		}
		if (dto.getOwnerCustomerID() != -1)
		{
			container.setOwnerCustomer(new Customer(dto.getOwnerCustomerID()));
			container.getOwnerCustomer().setName(dto.getOwnerCustomerName());
		}
		if (dto.getLastDistributionPointID() != -1)
		{
			// The last distribution point is rebuilt as a DistributionPointLink; its department
			// link and customer link are checked only inside this branch, so their IDs are ignored
			// when lastDistributionPointID is -1.
			container.setLastDistributionPoint(new DistributionPointLink(dto.getLastDistributionPointID()));
			if (dto.getLastDistributionPoint_DepartmentLinkID() != -1)
			{
				container.getLastDistributionPoint().setDepartmentLink(new DepartmentLink(dto.getLastDistributionPoint_DepartmentLinkID()));
				container.getLastDistributionPoint().getDepartmentLink().setDepartmentNumber(dto.getLastDistributionPoint_DepartmentLinkDepartmentNumber());
				container.getLastDistributionPoint().getDepartmentLink().setDescription(dto.getLastDistributionPoint_DepartmentLinkDescription());
				if (dto.getLastDistributionPoint_DepartmentLink_CustomerLinkID() != -1)
				{
					container.getLastDistributionPoint().getDepartmentLink().setCustomerLink(new CustomerLink(dto.getLastDistributionPoint_DepartmentLink_CustomerLinkID()));
					container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().setName(dto.getLastDistributionPoint_DepartmentLink_CustomerLinkName());
					container.getLastDistributionPoint().getDepartmentLink().getCustomerLink().setCustomerNumber(dto.getLastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber());
				}
			}
		}
		if (dto.getLastBusinessUnitID() != -1)
		{
			container.setLastBusinessUnit(new BusinessUnit(dto.getLastBusinessUnitID()));
			container.getLastBusinessUnit().setCode(dto.getLastBusinessUnitCode());
			container.getLastBusinessUnit().setDescription(dto.getLastBusinessUnitDescription());
		}
		if (dto.getDistributionPointID() != -1)
		{
			// The current distribution point is rebuilt as a DistributionPoint, with Department
			// and Customer nested under it by the same rule as above.
			container.setDistributionPoint(new DistributionPoint(dto.getDistributionPointID()));
			if (dto.getDistributionPoint_DepartmentID() != -1)
			{
				container.getDistributionPoint().setDepartment(new Department(dto.getDistributionPoint_DepartmentID()));
				container.getDistributionPoint().getDepartment().setDescription(dto.getDistributionPoint_DepartmentDescription());
				container.getDistributionPoint().getDepartment().setNumber(dto.getDistributionPoint_DepartmentNumber());
				if (dto.getDistributionPoint_Department_CustomerID() != -1)
				{
					container.getDistributionPoint().getDepartment().setCustomer(new Customer(dto.getDistributionPoint_Department_CustomerID()));
					container.getDistributionPoint().getDepartment().getCustomer().setName(dto.getDistributionPoint_Department_CustomerName());
					container.getDistributionPoint().getDepartment().getCustomer().setNumber(dto.getDistributionPoint_Department_CustomerNumber());
				}
			}
		}
		if (dto.getBusinessUnitID() != -1)
		{
			container.setBusinessUnit(new BusinessUnit(dto.getBusinessUnitID()));
			container.getBusinessUnit().setCode(dto.getBusinessUnitCode());
			container.getBusinessUnit().setDescription(dto.getBusinessUnitDescription());
		}
		if (dto.getPrevStayID() != -1)
		{
			// Only the ID and factory description are restored for the previous stay.
			container.setPrevStay(new Stay(dto.getPrevStayID()));
			container.getPrevStay().setFactoryDescription(dto.getPrevStay_FactoryDescription());
		}
		
		if (dto.getStayID() != -1)
		{
			container.setStay(new Stay(dto.getStayID()));
			container.getStay().setFactoryDescription(dto.getStay_FactoryDescription());
			// Always adds a description in the given language, even when stay_Description is null
			// because no translation existed when the DTO was made.
			container.getStay().addDescription(new DescriptionObject(' ', language, dto.getStay_Description()));
		}
		// Restores the stay number separately from stayID: with stayID -1 and stayNr 3 a Stay from
		// the no-argument constructor is created to hold 3; with stayNr 0 or below no number is
		// set and any Stay built above keeps its constructor value.
		if (dto.getStayNr() > 0)
		{
			if (container.getStay() == null)
				container.setStay(new Stay());
			// The long is narrowed to int, which keeps only the low 32 bits of values outside the
			// int range.
			container.getStay().setStayNr((int) dto.getStayNr());
		}
		if (dto.getContainerTypeID() != -1)
		{
			container.setContainerType(new ContainerType(dto.getContainerTypeID()));
			container.getContainerType().setCode(dto.getContainerTypeCode());
		}
		// Scalars are copied back one to one, mirroring the copying done in fromContainerToDTO.
		container.setPrimaryID(dto.getPrimaryID());
		container.setTareWeight(dto.getTareWeight());
		container.setUsedByOtherBU(dto.isUsedByOtherBU());
		container.setStayChangeDate(dto.getStayChangeDate());
		container.setLastInScanDate(dto.getLastInScanDate());
		container.setLastOutScanDate(dto.getLastOutScanDate());
		container.setLastDisinfectionDate(dto.getLastDisinfectionDate());
		container.setLastNoteNumber(dto.getLastNoteNumber());
		container.setNumberOfDesinfections(dto.getNumberOfDesinfections());
		container.setNumberOfShipments(dto.getNumberOfShipments());
		container.setNumberOfDaysAtCustPrev(dto.getNumberOfDaysAtCustPrev());
		container.setDateActive(dto.getDateActive());
		container.setDateInactive(dto.getDateInactive());
		container.setSecondaryID(dto.getSecondaryID());

		// PersistentObject parameters
		container.setTimestamp(dto.getTimestamp());
		container.setSystemUserID(dto.getSystemUserID());
		
		return container;
	}

	/**
	 * Writes all non-transient fields first, then the two dates as longs in a fixed order that
	 * readObject must follow; synchronized on this instance while writing.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// dateActive is written before dateInactive; swapping these lines without changing
		// readObject would swap the two dates on the receiving side.
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	}

	/**
	 * Reads the non-transient fields, then the two longs in the same order writeObject wrote them,
	 * turning each back into a Date through ABSUtil.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * Resets the fields to the DTO's empty markers: -1 for related IDs and counters, null for
	 * strings, 0.0 and false for tare and flag, and current time or the ABSUtil maximum for dates.
	 */
	@Override
	public void fillDefaultValues()
	{
		ownerBusinessUnitID = -1;
		ownerBusinessUnitCode = null;
		ownerBusinessUnitDescription = null;
		ownerCustomerID = -1;
		ownerCustomerName = null;
		lastDistributionPointID = -1;
		lastDistributionPoint_DepartmentLinkID = -1;
		lastDistributionPoint_DepartmentLinkDepartmentNumber = -1;
		lastDistributionPoint_DepartmentLinkDescription = null;
		lastDistributionPoint_DepartmentLink_CustomerLinkID = -1;
		lastDistributionPoint_DepartmentLink_CustomerLinkName = null;
		lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber = -1;
		lastBusinessUnitID = -1;
		lastBusinessUnitCode = null;
		lastBusinessUnitDescription = null;
		distributionPointID = -1;
		distributionPoint_DepartmentID = -1;
		distributionPoint_DepartmentNumber = -1;
		distributionPoint_DepartmentDescription = null;
		distributionPoint_Department_CustomerID = -1;
		distributionPoint_Department_CustomerName = null;
		distributionPoint_Department_CustomerNumber = -1;
		businessUnitID = -1;
		businessUnitCode = null;
		businessUnitDescription = null;
		prevStayID = -1;
		prevStay_FactoryDescription = null;
		stayID = -1;
		stay_FactoryDescription = null;
		stay_Description = null;
		containerTypeID = -1;
		containerTypeCode = null;
		primaryID = null;
		tareWeight = 0.0;
		usedByOtherBU = false;
		// Each timestamp calls System.currentTimeMillis separately, so the four values can differ
		// by a millisecond or more.
		stayChangeDate = new Timestamp(System.currentTimeMillis());
		lastInScanDate = new Timestamp(System.currentTimeMillis());
		lastOutScanDate = new Timestamp(System.currentTimeMillis());
		lastDisinfectionDate = new Timestamp(System.currentTimeMillis());
		// Counters get -1 here although a freshly constructed DTO holds 0 in them until this
		// method runs.
		lastNoteNumber = -1;
		numberOfDesinfections = -1;
		numberOfShipments = -1;
		numberOfDaysAtCustPrev = -1;
		// Built from the current moment with its time of day kept, since the millisecond value is
		// passed unchanged to the java.sql.Date constructor.
		dateActive = new Date(Calendar.getInstance().getTime().getTime());
		dateInactive = ABSUtil.getABSMaxDate();
		secondaryID = null;
	}

	/**
	 * Plain setters and getters follow; the ID setters accept -1 to mean that the related object
	 * is absent.
	 */
	public void setOwnerBusinessUnitID(long ownerBusinessUnitID)
	{
		this.ownerBusinessUnitID = ownerBusinessUnitID;
	}

	public long getOwnerBusinessUnitID()
	{
		return ownerBusinessUnitID;
	}

	public void setOwnerBusinessUnitCode(String ownerBusinessUnitCode)
	{
		this.ownerBusinessUnitCode = ownerBusinessUnitCode;
	}

	public String getOwnerBusinessUnitCode()
	{
		return ownerBusinessUnitCode;
	}

	public void setOwnerBusinessUnitDescription(String ownerBusinessUnitDescription)
	{
		this.ownerBusinessUnitDescription = ownerBusinessUnitDescription;
	}

	public String getOwnerBusinessUnitDescription()
	{
		return ownerBusinessUnitDescription;
	}

	public void setOwnerCustomerID(long ownerCustomerID)
	{
		this.ownerCustomerID = ownerCustomerID;
	}

	public long getOwnerCustomerID()
	{
		return ownerCustomerID;
	}

	public void setOwnerCustomerName(String ownerCustomerName)
	{
		this.ownerCustomerName = ownerCustomerName;
	}

	public String getOwnerCustomerName()
	{
		return ownerCustomerName;
	}

	public void setLastDistributionPointID(long lastDistributionPointID)
	{
		this.lastDistributionPointID = lastDistributionPointID;
	}

	public long getLastDistributionPointID()
	{
		return lastDistributionPointID;
	}

	/**
	 * Only consulted by fromDTOToContainer when lastDistributionPointID is not -1.
	 */
	public void setLastDistributionPoint_DepartmentLinkID(long lastDistributionPoint_DepartmentLinkID)
	{
		this.lastDistributionPoint_DepartmentLinkID = lastDistributionPoint_DepartmentLinkID;
	}

	public long getLastDistributionPoint_DepartmentLinkID()
	{
		return lastDistributionPoint_DepartmentLinkID;
	}

	public void setLastDistributionPoint_DepartmentLinkDepartmentNumber(long lastDistributionPoint_DepartmentLinkDepartmentNumber)
	{
		this.lastDistributionPoint_DepartmentLinkDepartmentNumber = lastDistributionPoint_DepartmentLinkDepartmentNumber;
	}

	public long getLastDistributionPoint_DepartmentLinkDepartmentNumber()
	{
		return lastDistributionPoint_DepartmentLinkDepartmentNumber;
	}

	public void setLastDistributionPoint_DepartmentLinkDescription(String lastDistributionPoint_DepartmentLinkDescription)
	{
		this.lastDistributionPoint_DepartmentLinkDescription = lastDistributionPoint_DepartmentLinkDescription;
	}

	public String getLastDistributionPoint_DepartmentLinkDescription()
	{
		return lastDistributionPoint_DepartmentLinkDescription;
	}

	/**
	 * Only consulted when both the last distribution point ID and its department link ID are not
	 * -1.
	 */
	public void setLastDistributionPoint_DepartmentLink_CustomerLinkID(long lastDistributionPoint_DepartmentLink_CustomerLinkID)
	{
		this.lastDistributionPoint_DepartmentLink_CustomerLinkID = lastDistributionPoint_DepartmentLink_CustomerLinkID;
	}

	public long getLastDistributionPoint_DepartmentLink_CustomerLinkID()
	{
		return lastDistributionPoint_DepartmentLink_CustomerLinkID;
	}

	public void setLastDistributionPoint_DepartmentLink_CustomerLinkName(String lastDistributionPoint_DepartmentLink_CustomerLinkName)
	{
		this.lastDistributionPoint_DepartmentLink_CustomerLinkName = lastDistributionPoint_DepartmentLink_CustomerLinkName;
	}

	public String getLastDistributionPoint_DepartmentLink_CustomerLinkName()
	{
		return lastDistributionPoint_DepartmentLink_CustomerLinkName;
	}

	public void setLastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber(long lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber)
	{
		this.lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber = lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber;
	}

	public long getLastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber()
	{
		return lastDistributionPoint_DepartmentLink_CustomerLinkCustomerNumber;
	}

	public void setLastBusinessUnitID(long lastBusinessUnitID)
	{
		this.lastBusinessUnitID = lastBusinessUnitID;
	}

	public long getLastBusinessUnitID()
	{
		return lastBusinessUnitID;
	}

	public void setLastBusinessUnitCode(String lastBusinessUnitCode)
	{
		this.lastBusinessUnitCode = lastBusinessUnitCode;
	}

	public String getLastBusinessUnitCode()
	{
		return lastBusinessUnitCode;
	}

	public void setLastBusinessUnitDescription(String lastBusinessUnitDescription)
	{
		this.lastBusinessUnitDescription = lastBusinessUnitDescription;
	}

	public String getLastBusinessUnitDescription()
	{
		return lastBusinessUnitDescription;
	}

	/**
	 * Setting -1 here makes fromDTOToContainer skip the distribution point and all department and
	 * customer fields under it.
	 */
	public void setDistributionPointID(long distributionPointID)
	{
		this.distributionPointID = distributionPointID;
	}

	public long getDistributionPointID()
	{
		return distributionPointID;
	}

	public void setDistributionPoint_DepartmentID(long distributionPoint_DepartmentID)
	{
		this.distributionPoint_DepartmentID = distributionPoint_DepartmentID;
	}

	public long getDistributionPoint_DepartmentID()
	{
		return distributionPoint_DepartmentID;
	}

	public void setDistributionPoint_DepartmentNumber(long distributionPoint_DepartmentNumber)
	{
		this.distributionPoint_DepartmentNumber = distributionPoint_DepartmentNumber;
	}

	public long getDistributionPoint_DepartmentNumber()
	{
		return distributionPoint_DepartmentNumber;
	}

	public void setDistributionPoint_DepartmentDescription(String distributionPoint_DepartmentDescription)
	{
		this.distributionPoint_DepartmentDescription = distributionPoint_DepartmentDescription;
	}

	public String getDistributionPoint_DepartmentDescription()
	{
		return distributionPoint_DepartmentDescription;
	}

	/**
	 * Only consulted when both distributionPointID and distributionPoint_DepartmentID are not -1.
	 */
	public void setDistributionPoint_Department_CustomerID(long distributionPoint_Department_CustomerID)
	{
		this.distributionPoint_Department_CustomerID = distributionPoint_Department_CustomerID;
	}

	public long getDistributionPoint_Department_CustomerID()
	{
		return distributionPoint_Department_CustomerID;
	}

	public void setDistributionPoint_Department_CustomerName(String distributionPoint_Department_CustomerName)
	{
		this.distributionPoint_Department_CustomerName = distributionPoint_Department_CustomerName;
	}

	public String getDistributionPoint_Department_CustomerName()
	{
		return distributionPoint_Department_CustomerName;
	}

	public void setDistributionPoint_Department_CustomerNumber(long distributionPoint_Department_CustomerNumber)
	{
		this.distributionPoint_Department_CustomerNumber = distributionPoint_Department_CustomerNumber;
	}

	public long getDistributionPoint_Department_CustomerNumber()
	{
		return distributionPoint_Department_CustomerNumber;
	}

	public void setBusinessUnitID(long businessUnitID)
	{
		this.businessUnitID = businessUnitID;
	}

	public long getBusinessUnitID()
	{
		return businessUnitID;
	}

	public void setBusinessUnitCode(String businessUnitCode)
	{
		this.businessUnitCode = businessUnitCode;
	}

	public String getBusinessUnitCode()
	{
		return businessUnitCode;
	}

	public void setBusinessUnitDescription(String businessUnitDescription)
	{
		this.businessUnitDescription = businessUnitDescription;
	}

	public String getBusinessUnitDescription()
	{
		return businessUnitDescription;
	}

	public void setPrevStayID(long prevStayID)
	{
		this.prevStayID = prevStayID;
	}

	public long getPrevStayID()
	{
		return prevStayID;
	}

	public void setPrevStay_FactoryDescription(String prevStay_FactoryDescription)
	{
		this.prevStay_FactoryDescription = prevStay_FactoryDescription;
	}

	public String getPrevStay_FactoryDescription()
	{
		return prevStay_FactoryDescription;
	}

	/**
	 * -1 means no current stay; stayNr can still cause one to be created when rebuilding.
	 */
	public void setStayID(long stayID)
	{
		this.stayID = stayID;
	}

	public long getStayID()
	{
		return stayID;
	}

	public void setStay_FactoryDescription(String stay_FactoryDescription)
	{
		this.stay_FactoryDescription = stay_FactoryDescription;
	}

	public String getStay_FactoryDescription()
	{
		return stay_FactoryDescription;
	}

	/**
	 * Null when the stay had no translation in the language passed to fromContainerToDTO.
	 */
	public void setStay_Description(String stay_Description)
	{
		this.stay_Description = stay_Description;
	}

	public String getStay_Description()
	{
		return stay_Description;
	}

	public void setContainerTypeID(long containerTypeID)
	{
		this.containerTypeID = containerTypeID;
	}

	public long getContainerTypeID()
	{
		return containerTypeID;
	}

	public void setContainerTypeCode(String containerTypeCode)
	{
		this.containerTypeCode = containerTypeCode;
	}

	public String getContainerTypeCode()
	{
		return containerTypeCode;
	}

	public void setPrimaryID(String primaryID)
	{
		this.primaryID = primaryID;
	}

	public String getPrimaryID()
	{
		return primaryID;
	}

	/**
	 * Copied as-is in both directions; the conversions apply no unit conversion or range check.
	 */
	public void setTareWeight(double tareWeight)
	{
		this.tareWeight = tareWeight;
	}

	public double getTareWeight()
	{
		return tareWeight;
	}

	public void setUsedByOtherBU(boolean usedByOtherBU)
	{
		this.usedByOtherBU = usedByOtherBU;
	}

	public boolean isUsedByOtherBU()
	{
		return usedByOtherBU;
	}

	/**
	 * The four timestamps below are shared references, not copies, as the setters store the given
	 * object directly.
	 */
	public void setStayChangeDate(Timestamp stayChangeDate)
	{
		this.stayChangeDate = stayChangeDate;
	}

	public Timestamp getStayChangeDate()
	{
		return stayChangeDate;
	}

	public void setLastInScanDate(Timestamp lastInScanDate)
	{
		this.lastInScanDate = lastInScanDate;
	}

	public Timestamp getLastInScanDate()
	{
		return lastInScanDate;
	}

	public void setLastOutScanDate(Timestamp lastOutScanDate)
	{
		this.lastOutScanDate = lastOutScanDate;
	}

	public Timestamp getLastOutScanDate()
	{
		return lastOutScanDate;
	}

	public void setLastDisinfectionDate(Timestamp lastDisinfectionDate)
	{
		this.lastDisinfectionDate = lastDisinfectionDate;
	}

	public Timestamp getLastDisinfectionDate()
	{
		return lastDisinfectionDate;
	}

	public void setLastNoteNumber(long lastNoteNumber)
	{
		this.lastNoteNumber = lastNoteNumber;
	}

	public long getLastNoteNumber()
	{
		return lastNoteNumber;
	}

	public void setNumberOfDesinfections(long numberOfDesinfections)
	{
		this.numberOfDesinfections = numberOfDesinfections;
	}

	public long getNumberOfDesinfections()
	{
		return numberOfDesinfections;
	}

	public void setNumberOfShipments(long numberOfShipments)
	{
		this.numberOfShipments = numberOfShipments;
	}

	public long getNumberOfShipments()
	{
		return numberOfShipments;
	}

	public void setNumberOfDaysAtCustPrev(long numberOfDaysAtCustPrev)
	{
		this.numberOfDaysAtCustPrev = numberOfDaysAtCustPrev;
	}

	public long getNumberOfDaysAtCustPrev()
	{
		return numberOfDaysAtCustPrev;
	}

	/**
	 * Stored in a transient field, so it crosses serialization only through writeObject and
	 * readObject.
	 */
	public void setDateActive(Date dateActive)
	{
		this.dateActive = dateActive;
	}

	public Date getDateActive()
	{
		return dateActive;
	}

	/**
	 * Also transient; fillDefaultValues sets it to ABSUtil.getABSMaxDate.
	 */
	public void setDateInactive(Date dateInactive)
	{
		this.dateInactive = dateInactive;
	}

	public Date getDateInactive()
	{
		return dateInactive;
	}

	public void setSecondaryID(String secondaryID)
	{
		this.secondaryID = secondaryID;
	}

	public String getSecondaryID()
	{
		return secondaryID;
	}

	/**
	 * Values of 0 or below make fromDTOToContainer leave the stay number unset.
	 */
	public long getStayNr()
	{
		return stayNr;
	}

	/**
	 * Narrowed to int when written back to a Stay, so values beyond the int range lose their high
	 * bits.
	 */
	public void setStayNr(long stayNr)
	{
		this.stayNr = stayNr;
	}
}
