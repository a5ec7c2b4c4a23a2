/*
 * Declares the operations that the server offers to mobile clients, on top of the generic manager
 * contract. The methods fall into four groups by DTO package: ra route download and upload, la
 * login with reference-data download and transaction upload, ga login with download and scan
 * upload, and si login with item lookup. Only the ra methods declare checked exceptions. The
 * others return a response or user DTO and declare none.
 */
package obvatia.bl.webservices;

import obvatia.bl.IGenericManager;
import obvatia.dto.ga.GAResponseDTO;
import obvatia.dto.ga.GAScanTransactionDTO;
import obvatia.dto.la.LACountTransactionDTO;
import obvatia.dto.la.LAOccupancyLevelsTransactionDTO;
import obvatia.dto.la.LAProductSeqChangesTransactionDTO;
import obvatia.dto.la.LAResponseDTO;
import obvatia.dto.la.LAScanTransactionDTO;
import obvatia.dto.ra.MobileDeviceDataDTO;
import obvatia.dto.ra.RouteDownloadedDTO;
import obvatia.dto.ra.TransactionDTO;
import obvatia.dto.si.SIClientItemDTO;
import obvatia.dto.si.SIWebUserDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.WebServicesException;

import java.util.List;

public interface IWebservicesMgr extends IGenericManager {

    /**
     * Each ra call passes the user name and password again, with plant and device codes, so this
     * contract holds no session between calls.
     */
    public MobileDeviceDataDTO downloadAllData(
            String userName,
            String password,
            String customerCode,
            String plantCode,
            String deviceId) throws ServerArchipelException,
            WebServicesException,
            Exception;

    /**
     * Takes no customer or device code, unlike the other ra calls, and returns a String rather
     * than a DTO.
     */
    public String  testConnection(
            String userName,
            String password,
            String plantCode) throws
            ServerArchipelException,
            WebServicesException,
            Exception;

    /**
     * Sends a list of TransactionDTO for one device, and the returned String is the only result
     * apart from the declared exceptions.
     */
    public String uploadRouteData(
            String userName,
            String password,
            String customerCode,
            String plantCode,
            String deviceId,
            List<TransactionDTO> transactions) throws
            ServerArchipelException,
            WebServicesException,
            Exception;

    /**
     * Takes the same parameters as uploadRouteData, but with RouteDownloadedDTO entries in place
     * of transactions.
     */
    public String markRoutesAsExportedToPDA(
            String userName,
            String password,
            String customerCode,
            String plantCode,
            String deviceId,
            List<RouteDownloadedDTO> routes) throws
            ServerArchipelException,
            WebServicesException,
            Exception;

    /**
     * From here on no checked exceptions are declared, so an implementation can report failure
     * only inside the returned DTO or through an unchecked exception.
     */
    public LAResponseDTO loginWebUserAndRetrieveData(String userName, String password, String deviceId, String applicationCode);

    /**
     * Each la download takes either a plant code with a product group start and a quantity type
     * id, or a single long id.
     */
    public LAResponseDTO downloadUIDataLA(String plantCode, long prodGroupNoFrom, long qtyTypeId);
    public LAResponseDTO downloadCustomerProductDataLA(String plantCode, long prodGroupNoFrom, long qtyTypeId);
    public LAResponseDTO downloadCustomerDepartmentDataLA(long qtyTypeId);
    public LAResponseDTO downloadCustomerPLPDDataLA(long custID);
    public LAResponseDTO downloadReplSchedDataLA(long qtyTypeId);
    public LAResponseDTO refreshCustomerDataLA(long qtyTypeId);

    /**
     * Only the count upload carries a qtyTypeID and a sendGL flag, while the scan upload carries
     * the device id instead.
     */
    public LAResponseDTO uploadCountTransactions(long customerID, List<LACountTransactionDTO> listTransact, long qtyTypeID, boolean sendGL);
    public LAResponseDTO uploadScanTransactions (long customerID, List<LAScanTransactionDTO> listTransact, String deviceID);

    public LAResponseDTO uploadOccupationLevelsTransactions(long customerID,
            List<LAOccupancyLevelsTransactionDTO> occupanciesList);

    public  LAResponseDTO uploadProductSeqChangesTransactions(long customerID,
            List<LAProductSeqChangesTransactionDTO> listTransact);
    
     /**
      * The fourth parameter here is a qtyTypeId passed as a String, where the la login takes an
      * applicationCode and the la downloads take qtyTypeId as a long.
      */
     public GAResponseDTO loginWebUserAndRetrieveDataGA(String userName, String password, String deviceId, String qtyTypeId);

    public GAResponseDTO refreshCustomerDataGA(long custID);
    
    public GAResponseDTO downloadCustomerProductDataGA(String plantCode, long prodGroupNoFrom, long custID);
    
    public GAResponseDTO downloadUIDataGA(String plantCode, long prodGroupNoFrom, long custID);
    
    public GAResponseDTO uploadScanTransactionsGA (long custID, List<GAScanTransactionDTO> listTransact, String deviceID);
    
    /**
     * SI Tag Mobile: logs in the web user.
     */
    public SIWebUserDTO loginWebUserSI(String userName, String password, String deviceId, String appVersion);

    /**
     * Looks up an item by idCode for one customer id, and passes deviceId and appVersion the same
     * way loginWebUserSI does.
     */
    public SIClientItemDTO retrieveClientItemSI(String idCode, long custID, String deviceId, String appVersion);
}
