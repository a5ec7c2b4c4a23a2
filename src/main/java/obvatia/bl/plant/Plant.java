/*
 * Holds one plant's master data (contact details, head office, country, address, language, billing
 * turnover groups, time zone, subcontractor mode, invoice remark period, export and check settings
 * and an optional image) along with its child lists of departments, depots, companies, district
 * plants and service teams. The constructors start every child list except the service teams as
 * empty, fillDefaultValues resets fields for a new record, and makeCopy yields a copy whose depot,
 * department and company lists are empty. The two invoice remark dates are transient and travel
 * through Java serialization as longs written after the default fields. Image bytes sit in an
 * InternalImage that can be loaded from an array or a file, turned into a Swing ImageIcon, or
 * cleared.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Country;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;
import obvatia.util.InternalImage;

import java.io.FileInputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.ImageIcon;

public class Plant extends PersistentObjectDesc {
    /**
     * Values taken by the subcontractor field; fillDefaultValues sets PLANT_NO_SUBCONTRACTOR (0).
     */
    public static final int PLANT_NO_SUBCONTRACTOR = 0;
    public static final int PLANT_SUBCONTRACTOR = 1;

    private String code;
    private String name;
    private String phoneNo;
    private String faxNo;
    private String eMail;
    private boolean active;
    private double financeChargePercentage;
    private Plant headOffice;
    private ArrayList<PlantDepartment> plantDepartment = null;
    private ArrayList<Depot> depots = null; // depots at the plant
    private ArrayList<PlantCompany> plantcompanies = null;
    private Country country;
    private Address address;
    private Language language;
    private ArrayList<ServiceTeam> serviceTeams = null;
    private String webSite;
    private TurnoverGroup creditSqueezeTurnoverGroup;
    private TurnoverGroup roundAmntTurnoverGroup;
    private String timezone;
    /**
     * Starts at NULL_VALUE (-999) rather than 0, the same value fillDefaultValues resets it to, so
     * a real offset of 0 differs from the initial value.
     */
    private int timezoneHrsDiff = Plant.NULL_VALUE;
    private int subcontractor;
    /**
     * Changed only through setSubcontractorChanged; setSubcontractor does not touch it.
     */
    private boolean subcontractorChanged = false;

    // written and read by hand in writeObject/readObject
    transient Date invoiceRemarkStartDate;
    transient Date invoiceRemarkEndDate;
    public static final String PLANTID = "plant_id";
    public static final String PlantsForBU = "plantsForBU";

    /**
     * The initializer of timezoneHrsDiff above can use this before its declaration because a
     * static final int constant is fixed at compile time.
     */
    public static final int NULL_VALUE = -999;

    private ArrayList<DistrictPlant> districtPlants = null;

    private int keywordFileFormat;
    /**
     * Raw lists, so element types are not checked here; fillDefaultValues replaces
     * plantScrutinyChecks but leaves plantPDFExports as it is.
     */
    private ArrayList plantPDFExports;
    private ArrayList plantScrutinyChecks;

    /**
     * Null only after clearImageIcon; the constructor and fillDefaultValues set an empty
     * InternalImage, and setImage makes a new one when it finds null.
     */
    private InternalImage image;
    String imageName;

    /**
     * Passes the id -1 on to the id constructor.
     */
    public Plant() {
        this(-1);
    }

    public Plant(long id) {
        super(id);
        // All child lists but serviceTeams start empty here, so add, remove and clear work at
        // once; getAllServiceTeams returns null until setAllServiceTeams is called.
        this.plantDepartment = new ArrayList<>();
        this.depots = new ArrayList<>();
        this.plantcompanies = new ArrayList<>();
        this.districtPlants = new ArrayList<>();
        this.plantPDFExports = new ArrayList<>();
        this.plantScrutinyChecks = new ArrayList<>();
        this.image = new InternalImage();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public double getFinanceChargePercentage() {
        return financeChargePercentage;
    }

    public void setFinanceChargePercentage(double d) {
        financeChargePercentage = d;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

     /**
     * @return the headOffice
     */
    public Plant getHeadOffice() {
        return headOffice;
    }

    /**
     * @param headOfficePlant the headOffice to set
     */
    public void setHeadOffice(Plant headOfficePlant) {
        this.headOffice = headOfficePlant;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show in this plant; the
     * other getAll methods behave the same way.
     */
    public ArrayList<PlantDepartment> getAllPlantDepartments() {
        return plantDepartment;
    }

    public void setAllPlantDepartments(ArrayList<PlantDepartment> plantDepartments) {
        this.plantDepartment = plantDepartments;
    }

    public ArrayList<Depot> getAllDepots() {
        return depots;
    }

    public void setAllDepots(ArrayList<Depot> depots) {
        this.depots = depots;
    }

    public ArrayList<DistrictPlant> getAllDistrictPlants() {
        return districtPlants;
    }

    public void setAllDistrictPlants(ArrayList<DistrictPlant> districtPlants) {
        this.districtPlants = districtPlants;
    }

    public ArrayList<PlantCompany> getAllPlantCompanies() {
        return plantcompanies;
    }

    public void setAllPlantCompanies(ArrayList<PlantCompany> plantCompanies) {
        this.plantcompanies = plantCompanies;
    }

    /**
     * Works on whatever list was last set; after setAllPlantDepartments(null) this throws a
     * NullPointerException.
     */
    public void addPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment.add(plantDepartment);
    }

    public void removePlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment.remove(plantDepartment);
    }

    public void removeAllPlantDepartments() {
        plantDepartment.clear();
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public ArrayList<ServiceTeam> getAllServiceTeams() {
        return serviceTeams;
    }

    public void setAllServiceTeams(ArrayList<ServiceTeam> st) {
        serviceTeams = st;
    }

    public TurnoverGroup getCreditSqueezeTurnoverGroup() {
        return creditSqueezeTurnoverGroup;
    }

    public void setCreditSqueezeTurnoverGroup(TurnoverGroup newcreditSqueezeTurnoverGroup) {
        creditSqueezeTurnoverGroup = newcreditSqueezeTurnoverGroup;
    }

    public TurnoverGroup getRoundAmntTurnoverGroup() {
        return roundAmntTurnoverGroup;
    }

    public void setRoundAmntTurnoverGroup(TurnoverGroup roundAmntTurnoverGroup) {
        this.roundAmntTurnoverGroup = roundAmntTurnoverGroup;
    }

    /**
     * Resets fields for a fresh record: the plant is active, not a subcontractor and its own head
     * office. districtPlants, serviceTeams, plantPDFExports, language, webSite and imageName keep
     * their current values.
     */
    public void fillDefaultValues() {
        code = "";
        name = "";
        phoneNo = "";
        faxNo = "";
        eMail = "";
        active = true;
        financeChargePercentage = 0;
        headOffice = this;
        plantDepartment = new ArrayList<>();
        depots = new ArrayList<>();
        plantcompanies = new ArrayList<>();
        country = null;
        address = null;
        creditSqueezeTurnoverGroup = null;
        roundAmntTurnoverGroup = null;
        timezone = "";
        timezoneHrsDiff = Plant.NULL_VALUE;
        invoiceRemarkStartDate = null;
        invoiceRemarkEndDate = null;
        subcontractor = PLANT_NO_SUBCONTRACTOR;

        keywordFileFormat = 0;
        // Ten entries, each the Integer 1; Arrays.asList gives a fixed-size list, so it is wrapped
        // in an ArrayList that allows adding and removing.
        plantScrutinyChecks = new ArrayList<>(Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1, 1, 1));
        image = new InternalImage();
    }

    public String toString() {
        String s = "ID/ Address_ID/ Code/ Name : " + String.valueOf(getID()) + " / " + "addr. not implemented yed" + " / " + getCode() + " / " + getName();
        return s;
    }

    /**
     * The copy gets new empty depot, department and company lists, so it starts without those
     * children; its other lists stay as super.makeCopy leaves them.
     */
    public PersistentObject makeCopy() {
        Plant plant = (Plant) super.makeCopy();
        plant.setAllDepots(new ArrayList<>());
        plant.setAllPlantDepartments(new ArrayList<>());
        plant.setAllPlantCompanies(new ArrayList<>());
        return plant;
    }

    /**
     * @param newWebSite the webSite to set
     */
    public void setWebSite(String newWebSite) {
        webSite = newWebSite;
    }

    /**
     * @return the webSite
     */
    public String getWebSite() {
        return webSite;
    }

    public void setTimezone(String newTimezone) {
        timezone = newTimezone;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * NULL_VALUE is the value this field holds by default.
     */
    public void setTimezoneHrsDiff(int newTimezoneHrsDiff) {
        timezoneHrsDiff = newTimezoneHrsDiff;
    }

    public int getTimezoneHrsDiff() {
        return timezoneHrsDiff;
    }

    public Date getInvoiceRemarkStartDate() {
        return invoiceRemarkStartDate;
    }

    public void setInvoiceRemarkStartDate(Date startDate) {
        invoiceRemarkStartDate = startDate;
    }

    public Date getInvoiceRemarkEndDate() {
        return invoiceRemarkEndDate;
    }

    public void setInvoiceRemarkEndDate(Date endDate) {
        invoiceRemarkEndDate = endDate;
    }


    public void setSubcontractor(int subcontractor) {
        this.subcontractor = subcontractor;
    }

    public int getSubcontractor() {
        return subcontractor;
    }

    public void setSubcontractorChanged(boolean subcontractorChanged) {
        this.subcontractorChanged = subcontractorChanged;
    }

    public boolean isSubcontractorChanged() {
        return subcontractorChanged;
    }


    /**
     * Writes the default fields first, then the start and end dates as longs through ABSUtil;
     * readObject must read them back in that order. The lock is the same one held by readObject
     * and the two synchronized image methods, so those cannot run on this object during the write.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(invoiceRemarkStartDate));
        s.writeLong(ABSUtil.fromDateToLong(invoiceRemarkEndDate));
    }

    /**
     * Mirrors writeObject: default fields, then the start date, then the end date; swapping the
     * two reads would swap the dates.
     */
    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        invoiceRemarkStartDate = ABSUtil.fromLongToDate(s.readLong());
        invoiceRemarkEndDate = ABSUtil.fromLongToDate(s.readLong());
    }


    public void setKeywordFileFormat(int keywordFileFormat) {
        this.keywordFileFormat = keywordFileFormat;
    }

    public int getKeywordFileFormat() {
        return keywordFileFormat;
    }

    public void setPlantPDFExports(ArrayList plantPDFExports) {
        this.plantPDFExports = plantPDFExports;
    }

    public ArrayList getPlantPDFExports() {
        return plantPDFExports;
    }

    public void setPlantScrutinyChecks(ArrayList plantScrutinyChecks) {
        this.plantScrutinyChecks = plantScrutinyChecks;
    }

    public ArrayList getPlantScrutinyChecks() {
        return plantScrutinyChecks;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public byte[] getImageData() {
        // Null stands both for a cleared image and for one whose size is 0.
        if (image != null && image.getInternalImageSize()!=0)
		return image.getInternalImageData();
	else
		return null;
    }


    /**
     * Returns 0 after clearImageIcon, because that sets image to null.
     */
    public int getImageSize() {
        return this.image == null ? 0 : this.image.getInternalImageSize();
    }

    /**
     * Size is taken from the array length, so a null array throws here; after clearImageIcon a
     * new image is made.
     */
    public void setImage(byte[] imageData) {
        if (image == null) image = new InternalImage();
        // Size comes from the same array as the data, so the two always agree after this call.
        image.setInternalImageSize(imageData.length);
        image.setInternalImageData(imageData);
    }

    /**
     * Replaces the image only after the file is read; on error the trace is printed, the old
     * image stays and the exception is rethrown.
     */
    public synchronized void buidInternalImageFromFile(java.io.File file) throws java.io.FileNotFoundException, java.io.IOException, Exception {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from file.length(), cast to int, and filled by a single read
            // call.
            byte[] buff = new byte[(int) file.length()]; // use a byte array to read the input stream
            fis.read(buff);
            image = new InternalImage();
            image.setInternalImageSize(buff.length);
            image.setInternalImageData(buff);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            // fis stays null when opening the file failed, so there is then nothing to close.
            if (fis != null) {
                fis.close();
            }

        }
    }

    // receive an ImageIcon that can be shown to the user:
    public synchronized ImageIcon buildImageIconFromInternalImage() {
        // An image of size 0 yields null just as a cleared one does, so callers must handle a null
        // icon.
        if (image != null && image.getInternalImageSize() > 0) {
            return new ImageIcon(image.getInternalImageData());
        } else {
            return null;
        }
    }

    /**
     * Sets image to null; getImageData and buildImageIconFromInternalImage then return null until
     * setImage or buidInternalImageFromFile sets new data.
     */
    public void clearImageIcon() {
        image = null;
    }
}
