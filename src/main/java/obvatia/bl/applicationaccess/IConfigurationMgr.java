/*
 * Declares the server-side contract for configuration data: setting groups, per-plant system
 * settings, workstations, COM-port configurations, serial devices, unique-id ranges, license and
 * peak-user counts, form print configurations and printers per workstation. Most entities share
 * one pattern: an add method takes the typed object and returns a long, get and delete take a long
 * id, update takes the typed object, and getAll takes a SelectionCriteria or a parent id. Lists
 * come back as raw ArrayList, so callers cast each element. Every method except getDBSid and
 * getDBUser declares ServerArchipelException.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Plant;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

public interface IConfigurationMgr extends IGenericManager {
   /**
    * Setting groups are looked up by String code rather than by id and come back as the
    * PersistentObject base type.
    */
   public PersistentObject getSettingGroup(String code) throws ServerArchipelException ;
   public ArrayList getAllSettingGroups() throws ServerArchipelException ;

   /**
    * System settings are scoped by plant: the same code can be read under different plant ids.
    */
   public PersistentObject getSystemSetting(long plantId, String code) throws ServerArchipelException ;
   /**
    * Update takes the base PersistentObject type, not a dedicated setting class.
    */
   public void updateSystemSetting(PersistentObject po) throws ServerArchipelException ;
   /**
    * Filters by plant id and an application type string.
    */
   public ArrayList getAllSystemSettings(long plantId, String applicationType) throws ServerArchipelException ;

   /**
    * The two code-based overloads return a typed Workstation, but the id-based overload returns
    * PersistentObject, so a caller looking up by id must cast the result.
    */
   public Workstation getWorkstation(String code) throws ServerArchipelException ;
   public Workstation getWorkstation(String code, boolean isHeader) throws ServerArchipelException ;
   public PersistentObject getWorkstation(long workstationId) throws ServerArchipelException ;
   public long addWorkstation(Workstation po) throws ServerArchipelException ;
   public void updateWorkstation(Workstation po) throws ServerArchipelException ;
   public void deleteWorkstation(long id) throws ServerArchipelException ;
   public ArrayList getAllWorkstations(SelectionCriteria selectionCriteria) throws ServerArchipelException ;
   /**
    * Takes an explicit workstation id; the no-argument variant below leaves the choice of the
    * current workstation to the implementation.
    */
   public ArrayList getSignalsComponentsPerWS(long workstationId) throws ServerArchipelException ;
   public ArrayList getSignalsComponentsPerCurrentWS() throws ServerArchipelException ;

   /**
    * COM-port configurations follow the same get, add, update, delete and getAll pattern as
    * workstations, with getAll narrowed by SelectionCriteria.
    */
   public PersistentObject getComportConfiguration(long comportId) throws ServerArchipelException ;
   public long addComportConfiguration(ComportConfiguration po) throws ServerArchipelException ;
   public void updateComportConfiguration(ComportConfiguration po) throws ServerArchipelException ;
   public void deleteComportConfiguration(long id) throws ServerArchipelException ;
   public ArrayList getAllComportConfigurations(SelectionCriteria comportConfigurationSelectionCriteria) throws ServerArchipelException ;

   /**
    * Serial devices use the same pattern as COM-port configurations.
    */
   public PersistentObject getSerialDevice(long serialDeviceId) throws ServerArchipelException ;
   public long addSerialDevice(SerialDevice po) throws ServerArchipelException ;
   public void updateSerialDevice(SerialDevice po) throws ServerArchipelException ;
   public void deleteSerialDevice(long id) throws ServerArchipelException ;
   public ArrayList getAllSerialDevices(SelectionCriteria serialDeviceSelectionCriteria) throws ServerArchipelException ;

   public String getCompanyShortName() throws ServerArchipelException ;
   public String getCompanyCodeAndLanguage() throws ServerArchipelException ;
   /**
    * The license count is returned as a long for the server name given.
    */
   public long getGarmentDispenserLicenses(String gfabsServerName) throws ServerArchipelException ;

   public PersistentObject getUniqueIdConfiguration(long uniqueIdConfigurationId) throws ServerArchipelException ;
   public long addUniqueIdConfiguration(UniqueIdConfiguration po) throws ServerArchipelException ;
   public void updateUniqueIdConfiguration(UniqueIdConfiguration po) throws ServerArchipelException ;
   public void deleteUniqueIdConfiguration(long id) throws ServerArchipelException ;
   public ArrayList getAllUniqueIdConfigurations(SelectionCriteria uniqueIdConfigurationSelectionCriteria) throws ServerArchipelException ;
   /**
    * The id type is passed as a String and the minimum value as a String with a separate length.
    * currentId identifies the configuration being edited.
    */
   public ArrayList checkOverlapMinMaxRanges(long currentId, long plantId, String idType, String minValue, int length) throws ServerArchipelException;
   /**
    * Here the id type is an int, so a caller moving between this method and the overlap checks
    * must convert it.
    */
   public ArrayList getAllDistinctIDLengths(long plantId, int idType) throws ServerArchipelException;

   public ArrayList getAllApplicationServers() throws ServerArchipelException ;
   /**
    * Count info is read by id together with an int deploy value and written back through
    * updateCountInfo.
    */
   public CountInfo getCountInfo(long countInfoId, int deploy) throws ServerArchipelException ;
   public void updateCountInfo(CountInfo countInfo) throws ServerArchipelException ;
   /**
    * Count info for residentials is selected by workstation id and dialog type rather than by its
    * own id.
    */
   public CountInfo getCountInfoForResidentials(long workstationId, int dialogType) throws ServerArchipelException ;
   /**
    * Peak users are filtered by application server name, year and a long count type.
    */
   public ArrayList getPeakUsers(String applicationServerName, int year, long countType) throws ServerArchipelException ;
   public ArrayList getAllApplicationServer() throws ServerArchipelException ;
   public PersistentObject getCurrentPeakUsers(String applicationServerName, int deploy) throws ServerArchipelException ;

   /**
    * These two accessors declare no checked exception, unlike every other method here.
    */
   public String getDBSid();
   public String getDBUser();
   public Language getDefaultLanguageForMenu() throws ServerArchipelException;

   public ArrayList getRegisteredServerNames() throws ServerArchipelException ;

   /**
    * Form print configurations are listed per customer id; the printers below are then listed per
    * form print configuration id.
    */
   public ArrayList getAllFormPrintConfigurations(long customerId) throws ServerArchipelException ;
   public PersistentObject getFormPrintConfiguration(long formPrintConfigurationId) throws ServerArchipelException ;
   public long addFormPrintConfiguration(FormPrintConfiguration po) throws ServerArchipelException ;
   public void updateFormPrintConfiguration(FormPrintConfiguration po) throws ServerArchipelException ;
   public void deleteFormPrintConfiguration(long id) throws ServerArchipelException ;
   /**
    * Looks up update info by order number within a customer.
    */
   public POUpdateInfo getPOUpdateInfo(String orderNumber, long customerId) throws ServerArchipelException ;
   
   /**
    * Lists printer entries belonging to one form print configuration, given that configuration's
    * id.
    */
   public ArrayList getAllPrinterPerWorkstation(long formPrintConfigurationId) throws ServerArchipelException ;
   public PersistentObject getPrinterPerWorkstation(long printerPerWorkstationId) throws ServerArchipelException ;
   public long addPrinterPerWorkstation(PrinterPerWorkstation po) throws ServerArchipelException ;
   public void updatePrinterPerWorkstation(PrinterPerWorkstation po) throws ServerArchipelException ;
   public void deletePrinterPerWorkstation(long id) throws ServerArchipelException ;

   /**
    * The batch number is returned as a String for one consumption point.
    */
   public String getNextBatchNrInscan(long consumptionPointId) throws ServerArchipelException;

   /**
    * Settings move from source plant to target plant; the programmerMode flag is passed through to
    * the implementation.
    */
   public void copySystemSettings(Plant sourcePlant, Plant targetPlant, boolean programmerMode) throws ServerArchipelException ;

   public long getDayTotalPerCustomer(long customerId, int deploy) throws ServerArchipelException ;
   /**
    * Returns a yes/no answer, whereas checkOverlapMinMaxRanges returns a list. Here currentId is
    * an int, not a long.
    */
   public boolean existsRangesOverlapForType(long plantId, String code, String idType, int currentId) throws ServerArchipelException;

	public ArrayList getActualPeakUsers() throws ServerArchipelException;
	public ArrayList getHistoryPeakUsers(long countInfoType) throws ServerArchipelException;
	public ArrayList getDataForLicenseScreen() throws ServerArchipelException;
	public ArrayList getAllWorkstationsForComboBox(SelectionCriteria selectionCriteria) throws ServerArchipelException;
	
	/**
	 * Returns a typed FormPrintConfiguration, chosen by customer id and workstation code.
	 */
	public FormPrintConfiguration getFormPrintConfigurationForWorkStation(long customerId, String workstation) throws ServerArchipelException;
	
	/**
	 * Declares no return value, so a failed connection test can only be reported by throwing.
	 */
	public void testSftpConnection(String server, int port, String username, String password) throws ServerArchipelException ;

	public int getModeForAssignChipScan(long customerId, int deploy) throws ServerArchipelException;
	
	/**
	 * Counts workstations for one customer id.
	 */
	public int getNoOfWorkstationsWithPaterNoster(long customerId) throws ServerArchipelException;

	
}
