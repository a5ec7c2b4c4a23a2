/*
 * Declares a business-layer manager contract, extending IGenericManager, through which callers
 * reach menus, dialogs, user groups, system users, contacts, print queues, printers, plant
 * processes, web users, grid views and access rights. Input is mostly long ids, SelectionCriteria
 * filters or PersistentObject subclasses. Results come back as raw ArrayList collections, single
 * PersistentObject values, generated long ids from add methods, or nothing from update and delete
 * methods. Every operation declares ServerArchipelException except the three destroy methods, the
 * two application-server getters and two methods declared with Exception. The destroy methods take
 * no container id, so the implementing manager must track the data containers it hands out.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceAppendixDefinition;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.database.DatabaseScript;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.uhf.UhfReaderModel;
import obvatia.bl.uhf.UhfRegion;
import obvatia.callback.CallbackObject;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;
import obvatia.ws.WinWashRequest;
import obvatia.ws.WinWashResponse;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

// --------------------------------------------------------------------------
// Application AccessManager BL Interface
// --------------------------------------------------------------------------

public interface IApplicationAccessMgr extends IGenericManager
{

    // Menu Manager

    ArrayList getMenuCollectionPerSystemUser(long systemUserId, long dialogId) throws ServerArchipelException;

    ArrayList getMenuTree(long dialogId) throws ServerArchipelException;

    /**
     * This is the only update method here that returns a value rather than void, so the caller
     * gets a list back from the update instead of relying on the menuItems list it passed.
     */
    ArrayList updateAllMenusPerUserGroup(long userGroupId, ArrayList menuItems) throws ServerArchipelException;

    /**
     * Has the same parameter list as updateAllMenusPerUserGroup, so this getter also takes a
     * menuItems list as input.
     */
    ArrayList getAllMenusPerUserGroup(long userGroupId, ArrayList menuItems) throws ServerArchipelException;

    /**
     * Its first parameter is named systemUserId even though the method name says per user group.
     * Among the menu lookups, only this one is typed with Menu elements.
     */
    ArrayList<Menu> getMenuTreePerUserGroup(long systemUserId, long dialogId) throws ServerArchipelException;

    /**
     * Takes no arguments, so the caller cannot pass in the system user this lookup applies to.
     */
    ArrayList getMenuGroupCollectionPerSystemUser() throws ServerArchipelException;

    ArrayList getMenuItemCollectionPerSystemUser() throws ServerArchipelException;

    /**
     * Adds a palmSourceCode string to the system user and dialog ids that the other per-user menu
     * lookups take. The result is typed as MenuItem, so no cast is needed.
     */
    ArrayList<MenuItem> getAllLicensedMenuItemsForCode(long systemUserId, long dialogId, String palmSourceCode)
        throws ServerArchipelException;

    // Dialog Manager

    ArrayList getAllLicensedDialogs(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Takes the same SelectionCriteria as getAllLicensedDialogs plus a userGroupId.
     */
    ArrayList getAllLicensedDialogsForPlant(SelectionCriteria sc, long userGroupId) throws ServerArchipelException;

    /**
     * Returns nothing, so the declared exception is the only way a failure reaches the caller.
     */
    void setDialogsToInactive(ArrayList dialogsFilteredOut) throws ServerArchipelException;

    // UserGroup Manager

    /**
     * Retrieve Plants for a specified UserGroup
     * 
     * @param userGroupId
     * @return collection of Plant obkects
     * @throws ServerArchipelException
     */
    ArrayList getPlantsForUserGroup(long userGroupId) throws ServerArchipelException;

    /**
     * Keyed by a parameter named systemUserId, although the method name refers to a user group.
     */
    boolean isUserGroupAllowInvoicedTill(long systemUserId) throws ServerArchipelException;

    // SysUser Manager

    long addSystemUser(PersistentObject sysUser) throws ServerArchipelException;

    /**
     * Accepts the broad PersistentObject type, as addSystemUser does, so the compiler does not
     * restrict which subclass is passed.
     */
    void updateSystemUser(PersistentObject sysUser) throws ServerArchipelException;

    void deleteSystemUser(long systemUserId) throws ServerArchipelException;

    SysUserProfile getABSSysUser() throws ServerArchipelException;

    /**
     * Returns a raw ArrayList, so the signature fixes no element type and callers cast each
     * element themselves.
     */
    ArrayList getAllBusinessUnitPerUserGroup(long userGroupId) throws ServerArchipelException;

    /**
     * Unlike the raw-list variant above, returns only Long ids, and its single parameter is named
     * systemUserId.
     */
    ArrayList<Long> getAllBusinessUnitIdsPerUserGroup(long systemUserId) throws ServerArchipelException;

    ArrayList getUserGroupsForPlant(long systemUserId) throws ServerArchipelException;

    UserGroup getUserGroup(long userGroupId) throws ServerArchipelException;

    /**
     * Replaces the assignments for one user group id with the list passed; the list parameter is
     * named userGroupList.
     */
    void updateBusinessUnitPerUserGroup(long userGroupId, ArrayList userGroupList) throws ServerArchipelException;

    /**
     * Identifies one pairing by two ids, systemUserId and businessUnitId, rather than by a single
     * record id.
     */
    void deleteBusinessUnitPerUserGroup(long systemUserId, long businessUnitId) throws ServerArchipelException;

    // Contact Manager

    long addContact(Contact contact) throws ServerArchipelException;

    void updateContact(Contact contact) throws ServerArchipelException;

    void deleteContact(long contactId) throws ServerArchipelException;

    // SorTexxExchange Manager

    DTORemoteDataContainerInfo getBundleProductsDataContainer(long systemUserId, long processId, boolean containersFirst,
        String barcode, boolean filteredOutTurned) throws ServerArchipelException;

    /**
     * Takes no arguments and declares no checked exception, so the caller cannot choose which
     * container is released; whichever one getBundleProductsDataContainer produced must be tracked
     * by the implementation.
     */
    void destroyBundleProductsDataContainer();

    /**
     * Takes a single SelectionCriteria, unlike the bundle-products container getter above, which
     * takes ids, a barcode and two flags.
     */
    DTORemoteDataContainerInfo getUniqueBundlesDataContainer(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Like destroyBundleProductsDataContainer, it takes nothing and declares no checked exception.
     */
    void destroyUniqueBundlesDataContainer();

    // PrintQueue Manager

    /**
     * Get a list of PrintQueue Objects containing all remote info from the ABS_PRINT_QUEUE table
     * 
     * @param criteria
     *            The criteria used to query for the print queue entries.
     * @return list containing remote info of all remotePrintQueue Objects
     */
    ArrayList getAllPrintQueue(SelectionCriteria criteria) throws ServerArchipelException;

    /**
     * Its filterType is the only argument destroyPrintQueueDataContainer accepts, so it is the
     * only value a release call can use to single out a container fetched here.
     */
    DTORemoteDataContainerInfo getPrintQueueDataContainer(SelectionCriteria criteria, int filterType)
        throws ServerArchipelException;

    /**
     * Unlike the two other destroy methods, this one takes a parameter, so it can tell containers
     * apart by filterType. A container fetched with filterType 2 is addressed by passing 2 here.
     */
    void destroyPrintQueueDataContainer(int filterType);

    /**
     * Returns the general PersistentObject type while updatePrintQueue takes PrintQueue, so a
     * caller that reads a record and writes it back must cast it first.
     */
    PersistentObject getPrintQueue(long printQueueId) throws ServerArchipelException;

    void deletePrintQueue(long printQueueId) throws ServerArchipelException;

    void updatePrintQueue(PrintQueue printQueue) throws ServerArchipelException;

    ArrayList getAllPrintQueueResidentialItem(SelectionCriteria criteria) throws ServerArchipelException;

    /**
     * The single long parameter is named criteria, though it is a plain id and not a
     * SelectionCriteria.
     */
    PersistentObject getPrintQueueResidentialItem(long criteria) throws ServerArchipelException;

    /**
     * The parameter is named printQueueId even though the method deletes a residential item.
     */
    void deletePrintQueueResidentialItem(long printQueueId) throws ServerArchipelException;

    void updatePrintQueueResidentialItem(PrintQueueResidentialItem printQueueResidentialItem)
        throws ServerArchipelException;

    // WorkstationPrinter Manager

    PersistentObject getWorkstationPrinter(long systemUserId, long dialogId) throws ServerArchipelException;

    long addWorkstationPrinter(WorkstationPrinter workstationPrinter) throws ServerArchipelException;

    void updateWorkstationPrinter(WorkstationPrinter workstationPrinter) throws ServerArchipelException;

    /**
     * Identifies the record by the same systemUserId and dialogId pair that getWorkstationPrinter
     * uses, not by a single record id.
     */
    void deleteWorkstationPrinter(long systemUserId, long dialogId) throws ServerArchipelException;

    ArrayList getAllWorkstationPrinters(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * The three booleans are positional. Swapping printRouteTicket and printReminderTicket still
     * compiles.
     */
    void updateWorkstationMenuSettings(long workstationId, boolean printRouteTicket, boolean printReminderTicket,
        boolean packingLists) throws ServerArchipelException;

    void updateWorkstationPrinters(long workstationId, ArrayList printerDefaultWorkstations)
        throws ServerArchipelException;

    // -Print Queue Methods

    ArrayList createPrinterQueueRecord(ArrayList plantItems, int printType, long selectedItemId, long workstationId,
        int label2Print, boolean isOffline) throws ServerArchipelException;

    /**
     * This overload and the two below build a single PrintQueue from one PersistentObject, while
     * the list form above returns a raw ArrayList built from plantItems. Each later overload
     * inserts more arguments before the trailing createSparkPrintObject flag.
     */
    PrintQueue createPrinterQueueRecord(PersistentObject printObjectSpark, int printerJobType, long systemUserId,
        long workstationId, int label2Print, boolean createSparkPrintObject) throws ServerArchipelException;

    /**
     * Adds loadingId and loadingLabelType between label2Print and the final flag. Several
     * arguments are plain longs and ints, so swapping loadingId with workstationId still compiles.
     */
    PrintQueue createPrinterQueueRecord(PersistentObject printObjectSpark, int printerJobType, long systemUserId,
        long workstationId, int label2Print, long loadingId, int loadingLabelType, boolean createSparkPrintObject)
        throws ServerArchipelException;

    /**
     * The second int is named printTypeIdentifier here but printerJobType in the overloads above.
     * A BusinessUnit object is the only argument this overload adds.
     */
    PrintQueue createPrinterQueueRecord(PersistentObject printObjectSpark, int printTypeIdentifier, long systemUserId,
        long workstationId, int label2Print, long loadingId, int loadingLabelType, BusinessUnit businessUnit,
        boolean createSparkPrintObject) throws ServerArchipelException;

    // LabelPrinter Manager

    // LabelPrinterEngine methods
    ArrayList getAllLabelPrinterEngines(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Takes a printerOfPlantFirst flag besides the criteria, which getAllLabelPrinterEngines does
     * not.
     */
    ArrayList getLabelPrinterEngines(SelectionCriteria sc, boolean printerOfPlantFirst) throws ServerArchipelException;

    /**
     * Returns an int count keyed by a softwareId.
     */
    int countSparkPrinterEngines(long softwareId) throws ServerArchipelException;

    PersistentObject getLabelPrinter(long labelPrinterId) throws ServerArchipelException;

    long addLabelPrinter(LabelPrinter labelPrinter) throws ServerArchipelException;

    void updateLabelPrinter(LabelPrinter labelPrinter) throws ServerArchipelException;

    void deleteLabelPrinter(long labelPrinterId) throws ServerArchipelException;

    ArrayList getAllLabelPrinters(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Takes an engine id and returns the general PersistentObject type, so callers cast the
     * result.
     */
    PersistentObject getLabelPrinteEngine(long engineId) throws ServerArchipelException;

    /**
     * Answers only yes or no for the given criteria, where getAllLabelPrinters returns the full
     * list.
     */
    boolean isAnyLabelPrinterDefined(SelectionCriteria sc) throws ServerArchipelException;

    /* Process Methods */

    ArrayList<ApplicationServer> getAllAvailableApplicationServersForCluster(int maxDifferentMinutes)
        throws ServerArchipelException;

    PersistentObject getProcess(long processId) throws ServerArchipelException;

    ArrayList getAllProcesss(SelectionCriteria sc) throws ServerArchipelException;

    long addPlantProcess(PlantProcess plantProcess) throws ServerArchipelException;

    /**
     * Takes a PersistentObject while addPlantProcess takes PlantProcess, so the compiler checks
     * the concrete type only when adding.
     */
    void updatePlantProcess(PersistentObject obj) throws ServerArchipelException;

    void deletePlantProcess(long plantProcessId) throws ServerArchipelException;

    /**
     * The public modifier is implicit for interface methods. No checked exception is declared, so
     * callers need no handler for one.
     */
    public String getApplicationServerHostName();

    /**
     * Returns a primitive int, so there is no null value to represent an absent port.
     */
    public int getApplicationServerPortNumber();

    /**
     * Method for gettting UhfRegion with selected name.
     * 
     * @param uhfRegion
     *            - UhfRegion object containing only name. Only active Uhf Regions are considered.
     * @param additionalInfo
     *            - if true additional UhfReaderModels are retrieved for specific region.
     */

    UhfRegion getUniqueUhfRegionByName(UhfRegion uhfRegion, boolean additionalInfo) throws ServerArchipelException;

    /**
     * Method for getting a unique UhfReaderModel.
     * 
     * @param identifyedBy
     *            - determine what additional parameters to use. Currently supported: 0 - dont use and other parameters
     *            at all 1 - use plantId 2 - use workstationName and plantId.
     */
    UhfReaderModel getUniqueUhfReaderModel(long identifyedBy, long param1, boolean additionalInfo)
        throws ServerArchipelException;

    /**
     * Takes the process as a PersistentObject together with plantName, serverNote, systemUserId
     * and an isSyncMode flag. With a void return, outcomes reach the caller only through the
     * exception.
     */
    void startNowProcess(PersistentObject plantProcess, String plantName, String serverNote, long systemUserId,
        boolean isSyncMode) throws ServerArchipelException;

    void runProcess(PersistentObject plantProcess, boolean runInSequence) throws ServerArchipelException;

    /**
     * Reports status as a plain int keyed by processId; the signature gives no named constants for
     * its values.
     */
    int queryScheduledProcessesStatus(long processId) throws ServerArchipelException;

    /**
     * Takes loading ids as a long array rather than an ArrayList, plus a CallbackObject and a
     * barcode string.
     */
    void emailProofOfDelivery(CallbackObject callbackObject, long[] loadingIds, String barcode)
        throws ServerArchipelException;

    long createReportParams(ArrayList content) throws ServerArchipelException;

    /**
     * Takes one long id, the same type that createReportParams returns.
     */
    void deleteReportParams(long value_id) throws ServerArchipelException;

    /**
     * Reports its outcome as a boolean in addition to the declared exception.
     */
    boolean printTestFile(String content) throws ServerArchipelException;

    ArrayList getPrinterAndPrinterPerWorkstation(SelectionCriteria sc, long systemUserId)
        throws ServerArchipelException;

    /**
     * Executes the WinWash service request on the server side.
     * 
     * @param houpInfo
     * @return the response object
     * @throws ServerArchipelException
     */
    WinWashResponse executeWinWashService(WinWashRequest houpInfo) throws ServerArchipelException;

    /* PrintJob Manager */

    ArrayList getAllPrintJob(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Identifies the job by a String rather than a numeric id and returns a boolean result.
     */
    boolean deletePrintJob(String content) throws ServerArchipelException;

    /**
     * Takes a raw list of job files and a printer name as a String, along with a CallbackObject.
     */
    void printJobs(CallbackObject callbackObject, ArrayList jobFileList, String printerName)
        throws ServerArchipelException;

    /* UserDefinedReport Manager */

    long addUserDefinedReport(PersistentObject userDefinedReport) throws ServerArchipelException;

    void updateUserDefinedReport(PersistentObject userDefinedReport) throws ServerArchipelException;

    ArrayList getAllUserGroupPerUserDefinedReport(long reportId) throws ServerArchipelException;

    /**
     * The list parameter is named menuItems, although it holds the user group assignments for one
     * report.
     */
    void updateUserGroupPerUserDefinedReport(long reportId, ArrayList menuItems) throws ServerArchipelException;

    /**
     * Removes a single report and user group pairing, identified by two ids.
     */
    void deleteUserGroupPerUserDefinedReport(long reportId, long userGroupId) throws ServerArchipelException;

    /* PurgeTableConfiguration Manager */

    ArrayList getAvailablePurgeTablesForPlant(long plantId, boolean forInitialLoading) throws ServerArchipelException;

    /**
     * Takes a single long parameter named errorPointer.
     */
    ArrayList getAllPlantsForCopyPurgeConfiguration(long errorPointer) throws ServerArchipelException;

    /**
     * Returns an int result. The copy runs between plantId and srcPlantId with an int direction
     * argument, and the signature does not constrain that argument's values.
     */
    int copyPurgeTableConfigurationPerPlant(long plantId, long srcPlantId, int direction)
        throws ServerArchipelException;

    // AbsLogManager

    PersistentObject getAbsLogStackTrace(long logId) throws ServerArchipelException;

    // PredefinedReport Manager

    /**
     * Get a collection of all predefined reports
     * 
     * @return an ArrayList of PredefinedReport objects
     */
    ArrayList getAllDialogsPredefinedReport() throws ServerArchipelException;

    ArrayList getAllPredefinedReportForDialog(long dialogId) throws ServerArchipelException;

    /**
     * Returns a default configured label layout that has a leading bar code specified.
     */
    LabelLayout getDefaultConfiguredLabelLayout(LabelPrinter labelPrinter) throws ServerArchipelException;

    // label utility calls

    PrintQueue createPrinterQueueTestRecord(long printerId, long plantId) throws ServerArchipelException;
    
    // USER_INSTRUCTION, GENERAL_USER_INSTRUCTION_PER_CUST
    
    ArrayList getAllPredefinedScreens() throws ServerArchipelException;

    /**
     * Takes one long named userId.
     */
    void deleteUserInstructionPerScreen(long userId)  throws ServerArchipelException;

    long addGeneralUserInstructionPerCust(GeneralUserInstructionPerCust generalUserInstructionPerCust) throws ServerArchipelException;

    void deleteGeneralUserInstructionPerCust(long systemUserId, long customerId) throws ServerArchipelException;

    ArrayList getAllGeneralUserInstructionPerCust(SelectionCriteria sc) throws ServerArchipelException;
    
    /**
     * Overloaded with the method below. This form is keyed by a Customer object and a screenName.
     * Both return a raw HashMap whose key and value types the signature leaves open.
     */
    HashMap getInstructionsPerScreen(Customer customer, String screenName) throws ServerArchipelException;
    
    /**
     * Replaces the Customer with a numeric instructionsPerScreen_No and adds a
     * documentInstructionsOnly flag.
     */
    HashMap getInstructionsPerScreen(long instructionsPerScreen_No, String screenName, boolean documentInstructionsOnly) throws ServerArchipelException;

    /**
     * Keyed by a customer number and a dialogCode string, while isAutomaticDisplay below takes a
     * Customer object with the same dialogCode.
     */
    boolean hasUserInstructionsDefinedForDialog(long customerNo, String dialogCode) throws ServerArchipelException;

    boolean isAutomaticDisplay(Customer customer, String dialogCode) throws ServerArchipelException;

    /**
     * Takes the SMTP port as an int and the account name and password as separate strings. With a
     * void return, the declared exception is its only way to report failure.
     */
    void sendTestMail(long systemUserId, String from, int externalSmtpPort, String userName, String password, String recipient) throws ServerArchipelException;

    public ArrayList getCounterPendingContacts() throws ServerArchipelException;

    /**
     * Returns an int count for one user group number; updateUsersForChangePasswordNextLogin below
     * takes the same key.
     */
    int getNumberOfUsersWithNoPasswordSetForUserGroup(long userGroupNo) throws ServerArchipelException;

    void updateUsersForChangePasswordNextLogin(long userGroupNo) throws ServerArchipelException;

    /**
     * Takes only a dialog string and no user group id. This method takes a dialogCode, while the
     * sibling below takes a dialogName.
     */
    boolean isDialogDefinedForUserGroup(String dialogCode) throws ServerArchipelException;

    boolean isDialogAccessibleForUserGroup(String dialogName) throws ServerArchipelException;

    /**
     * Two trailing booleans, printObjectReferenced and lock, are positional, as are the three long
     * ids before label2Print.
     */
    PrintQueueResidentialItem createResidentialPrinterQueueRecord(PersistentObject obj, long systemUserId, long selectedItemId, long labelDialogId, int label2Print, boolean printObjectReferenced, boolean lock) throws ServerArchipelException;

    /**
     * Forms a pair with isRptSoilLocked below. Neither takes an id, so the flag is a single value
     * held by the implementation.
     */
    void setLockedRptSoil(boolean rptSoilLocked) throws ServerArchipelException; 
    
    boolean isRptSoilLocked() throws ServerArchipelException;
    
    /**
     * Takes the queue entry through the IPrintQueue interface rather than a concrete class, plus a
     * printOnPrinter flag.
     */
    void actionsAfterPrintLabelDirectly(IPrintQueue labelPrinterQueue, boolean printOnPrinter)
        throws ServerArchipelException;
    
    /**
     * Takes no arguments and returns an int. getChSetForLabels below is a separate int getter.
     */
    public int getChSet() throws ServerArchipelException;
    
    public int getChSetForLabels() throws ServerArchipelException;
    
    /**
     * Returns a long of the same type that the second getInstructionsPerScreen overload takes as
     * its first argument.
     */
    public long getInstructionsPerScreenNo(String screenID) throws ServerArchipelException;

    public ArrayList getAllDwh_SettingsPerTable(long plantId) throws ServerArchipelException;
    
    /**
     * Writes a whole raw list of settings, while updateDwh_Settings below writes one typed object.
     */
    public void updateAllDwh_SettingsPerTable(ArrayList dwh_settingsList) throws ServerArchipelException;

    public void updateDwh_Settings(Dwh_Settings dwh_settings) throws ServerArchipelException;

    /**
     * Declared with the broad Exception rather than ServerArchipelException, so callers must catch
     * or rethrow Exception. It pairs with the unregister method below, and both take the business
     * unit id as a plain long.
     */
    public void registerImportProcessForBusinessUnit(long businessUnit) throws Exception;
    
    public void unregisterImportProcessForBusinessUnit(long businessUnit) throws Exception;
    
    public ArrayList getDialogsForComboBox(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Filters by an int license value, while getAllWebDialogsForComboBox below takes no filter.
     */
    public ArrayList getWebDialogsForComboBox(int licenseToFilterBy) throws ServerArchipelException;
    
    public ArrayList getAllWebDialogsForComboBox() throws ServerArchipelException;

    public ArrayList getProcessesForProcessLog(Timestamp startTime) throws ServerArchipelException;

    public long getAbsProcessLogForPlantProcess(long processId) throws ServerArchipelException;

    /**
     * Takes a pointerId, processId and plantId plus a start Timestamp; the three longs are
     * positional.
     */
    public ArrayList getSubProcessNameForLog(long pointerId, long processId, long plantId, Timestamp startTime) throws ServerArchipelException;

    public PersistentObject getAbsLogProcessJobPart(long value_id) throws ServerArchipelException;
    
    /**
     * Returns a java.io.File. The overload below adds a logDetailId argument.
     */
    public File writeAbsLogProcessJob(CallbackObject callbackObject, long logId) throws ServerArchipelException;

    public File writeAbsLogProcessJob(CallbackObject callbackObject, long logId, long logDetailId) throws ServerArchipelException;  

    public boolean canBeReportServerClusterDisconnected(long reportServerClusterId, boolean checkParams) throws ServerArchipelException;
    
    /**
     * Returns a long count and takes no arguments.
     */
    public long countRSCDefault() throws ServerArchipelException;

    /**
     * Returns a long, the same type the add methods here use for generated ids.
     */
    public long addReportServerIfNotExists(ReportServer reportServer) throws ServerArchipelException;

    /**
     * Takes a typed ArrayList of Dialogs, so no cast is needed for its elements.
     */
    public void storeDialogs(ArrayList<Dialogs> dialogs) throws ServerArchipelException;

    public void removeRSCOnDialogs(long rscId) throws ServerArchipelException;

    public ArrayList getNlsValue(String key) throws ServerArchipelException;

    public String getDateCurrentFormat(String key) throws ServerArchipelException;

    /**
     * Adds a long maxRows limit to the usual SelectionCriteria filter.
     */
    public ArrayList getAbsLogMessagesStatistics(SelectionCriteria sc, long maxRows) throws ServerArchipelException;

    public ArrayList getAllDwh_StringDesc(SelectionCriteria sc) throws ServerArchipelException;

    public void updateAllDwh_StringDesc(ArrayList dwh_StringDescList) throws ServerArchipelException;

    /**
     * Takes both the current and the new status value, so the caller supplies the value it expects
     * the process to have now alongside the one to set.
     */
    public void updateStatusForPlantProcess(long plantProcessId, int currentValue, int newValue) throws ServerArchipelException;

    /**
     * Besides the script object and plantId, it takes an int named userError and a CallbackObject.
     */
    public void executeDatabaseScriptScript(CallbackObject callbackObject, DatabaseScript databaseScript, long plantId, int userError) throws ServerArchipelException;

    /**
     * Returns a String result for a script passed as text, rather than a boolean.
     */
    public String validateDatabaseScript(String script) throws ServerArchipelException;

    /**
     * Takes no arguments and returns a typed list of PlantProcess.
     */
    public ArrayList<PlantProcess> restartProcesses() throws ServerArchipelException;

    public ArrayList getDetailsContacts(SelectionCriteria sc) throws ServerArchipelException;

    public InvoiceAppendixDefinition getInvoiceAppendixDefinitionByReport(long uniqueId) throws ServerArchipelException;

    /**
     * Returns an int count keyed by a user group id.
     */
    public int getNrOfBUPerUserGroup(long userGroup) throws ServerArchipelException;

    public long addWebMenuGroup(WebMenuGroup webMenuGroup) throws ServerArchipelException;

    public void deleteWebUserDialog(long webUserId, long dialogId) throws ServerArchipelException;

    public ArrayList getAllLicensedWebDialogs(WEBUser webUser) throws ServerArchipelException;

    public void updateWebUserDialog(WebUserDialog webUserDialog) throws ServerArchipelException;

    public WebUserDialog loadWebUserDialog(WebUserDialog webUserDialog) throws ServerArchipelException;

    public ArrayList getWebUsersPerWebDialog(long dialogId, boolean isActive) throws ServerArchipelException;

    public WebMenuGroup getWebMenuGroup(long value_id) throws ServerArchipelException;

    /**
     * Takes an isAdd flag alongside a general PersistentObject, even though addWebMenuGroup exists
     * separately above.
     */
    public void updateWebMenuGroup(PersistentObject obj, boolean isAdd) throws ServerArchipelException;

    public void updateAllWebMenuGroupsSequences(ArrayList webMenuGroups) throws ServerArchipelException;

    /**
     * Takes no arguments and returns an int.
     */
    public int setInactiveWebMenuDialogs() throws ServerArchipelException;

    /**
     * Takes a dialog id, a user group id and an isOffline flag.
     */
    public void addDialogToWebUsers(long dialogId, long userGroupId, boolean isOffline) throws ServerArchipelException;

    /**
     * The loadDialogObject flag is the only input.
     */
    public ArrayList getActiveWebUserSessions(boolean loadDialogObject) throws ServerArchipelException;

    /**
     * Has the same parameter and return types as getDynamicCollection further down, so only the
     * name tells the two apart.
     */
    public ArrayList dynamicGetCollection(SelectionCriteria sc) throws ServerArchipelException;

    public ArrayList getAllWebDialogs(long plantId) throws ServerArchipelException;

    public ArrayList getWebUsersPerCustomer(long customerId) throws ServerArchipelException;

    public ArrayList getAllLabelPrintersForPlant(long plantId) throws ServerArchipelException;

    public ArrayList getDynamicCollection(SelectionCriteria sc) throws ServerArchipelException;

    public boolean existsSequence(String sequenceName) throws ServerArchipelException;

    public ArrayList getAllERPLogMessages(SelectionCriteria sc) throws ServerArchipelException;
        
    /**
     * Names the procedure by a String and returns a boolean outcome.
     */
    public boolean callErpProcedure(String erpProcedure, long plantId) throws ServerArchipelException;

    /**
     * Identifies the message by a String key plus a plantId.
     */
    public void markToDeleteERPLogMessage(String messageKey,  long plantId) throws ServerArchipelException;

    public Workstation getWorkstationForSpecialScan(long workstationId) throws ServerArchipelException;

    /**
     * Takes a workstation id and a plain long named value.
     */
    public void updateLastSpecialScan(long workstationId, long value) throws ServerArchipelException;

    public boolean existsNotLicensedDialogsForPlant(WEBUser webUser) throws ServerArchipelException;

    /**
     * Two system user ids, new first, precede the plant and business unit ids. Seven boolean flags
     * follow in a fixed order from addressData to inactiveBundles. Because the compiler cannot
     * tell the booleans apart, passing them out of order still compiles.
     */
    public void reassignContactsToAnotherSystemUser(CallbackObject absRequestHandler, long newSystemUserId, long systemUserId,
            long plantId, long businessUnitId, boolean addressData, boolean contactData,
            boolean deliverySecurityCodes, boolean articles, boolean invoicedTill, boolean requestShipment, boolean inactiveBundles) throws ServerArchipelException;

    public boolean hasSystemUserConnectedContacts(long systemUserId) throws ServerArchipelException;

    /**
     * The forInterImport flag is positional after the workstation and plant ids.
     */
    public SorTexxDeviceConfig getSorTexxDeviceConfigForWorkstation(long workstationId, long plantId, boolean forInterImport) throws ServerArchipelException;

    /**
     * The only method here returning the List interface rather than a concrete ArrayList.
     */
    public List<Workstation> getWorkstationsNotConnectedToSorTexxDeviceConfig(long sorTexxDeviceConfigId, long plantId) throws ServerArchipelException;

    public boolean isWorkstationAssignedToPDA(long workstationId) throws ServerArchipelException;

    /**
     * Looks up by a username string rather than a numeric id.
     */
    public Language getLanguageFromSystemUser(String username) throws ServerArchipelException;

    /**
     * Overloaded further down by a form that takes a typed list of settings. This form takes a
     * webUserId, a grid name and the saved data as strings.
     */
    public void saveWebUserGridSettings(long webUserId, String grid, String jGridSaveData) throws ServerArchipelException;

    /**
     * Keyed by the same webUserId and grid pair that the string form of saveWebUserGridSettings
     * takes.
     */
    public WebUserGridSettings getSavedWebUserGridSettings(long webUserId, String grid) throws ServerArchipelException;

    /**
     * Unlike the per-user save above, it takes no webUserId.
     */
    public void saveWebUserGridSettingsLaundryDefault(String grid, String jGridSaveData) throws ServerArchipelException;

    public void saveWebUserSearchSettings(ArrayList<WebUserSearchSettings> settings) throws ServerArchipelException;

    /**
     * Keyed by the same webUserId and grid pair as the grid settings lookup.
     */
    public ArrayList<WebUserSearchSettings> getSearchSettingsForPage(long webUserId, String grid) throws ServerArchipelException;

    public boolean existEmailSettingForDocType(long plantId, int docType) throws ServerArchipelException;

    public void saveWebUserGridSettings(ArrayList<WebUserGridSettings> settings) throws ServerArchipelException;

    public GridView getLastGridView(long gridId) throws ServerArchipelException;

    public ArrayList<GridView> getAllGridViewsForGrid(long gridId) throws ServerArchipelException;

    /**
     * Takes the view id first and the systemUserId second; both are plain longs, so a swap still
     * compiles.
     */
    public void updateLastUsedGridView(long lastUsedGridViewId, long systemUserId) throws ServerArchipelException;

    /**
     * The columns come both as plain names and as ViewColumn objects, while the filters come as a
     * raw Hashtable.
     */
    public void storeGridAndRelatedData(String viewName, ArrayList<String> columns, ArrayList<ViewColumn> viewColumns, Hashtable viewFilters) throws ServerArchipelException;

    public Grid findGridByName(String gridName) throws ServerArchipelException;

    /**
     * Swaps the plain column name list of storeGridAndRelatedData for a fileName string.
     */
    public void storeGridAndRelatedDataFromFile(String viewName, ArrayList<ViewColumn> viewColumns, Hashtable viewFilters, String fileName) throws ServerArchipelException;

    public LastUsedGridView getLastUsedGridViewForGrid(long gridId) throws ServerArchipelException;

    public ArrayList<ViewColumn> getViewColumnsForGridView(long gridViewId) throws ServerArchipelException;

    public ArrayList<ViewFilter> getViewFiltersForGridView(long gridViewId) throws ServerArchipelException;

    public ArrayList<ViewMiscFilter> getViewMiscFiltersForGridView(long gridViewId) throws ServerArchipelException;

    public void deleteGridView(long gridViewId) throws ServerArchipelException;

    /**
     * Returns a typed HashMap from String to Integer, unlike the raw maps returned elsewhere here.
     */
    public HashMap<String, Integer> getFormControls(long dialogId, String controlName) throws ServerArchipelException;

    public ArrayList<AccessRightsList> getAccessRightsList(SelectionCriteria sc) throws ServerArchipelException;
    
    public ArrayList<AccessRightFieldLists> getAccessRightFieldLists(SelectionCriteria sc) throws ServerArchipelException;
    
    public ArrayList<FieldsPerDialog> getFieldsPerDialog(SelectionCriteria sc) throws ServerArchipelException;
    
    /**
     * Deletes by a relatedItemId, the same key type that getGeneralAccessRightListForUserGroup
     * takes.
     */
    public void deleteAccessRightsList(long relatedItemId) throws ServerArchipelException;
    
    public ArrayList<GeneralAccessRightsList> getGeneralAccessRightListForUserGroup(long relatedItemId) throws ServerArchipelException;
    
    public void writeMessageToDatabase(AbsLog absLog) throws ServerArchipelException;

    /**
     * Returns a java.sql.Timestamp keyed by a typeId.
     */
    public Timestamp getServerShutDownTime(long typeId)throws ServerArchipelException;

    public boolean isClusterUp(long clusterId) throws ServerArchipelException;

    /**
     * Answers yes or no for a single workstation id.
     */
    public boolean existsPLCConfigForWorkstation(long workstationId) throws ServerArchipelException;

}
