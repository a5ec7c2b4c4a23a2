/*
 * Turns one OutOfCirculationRestockingHistoryDTO into table cell values, one column index at a
 * time, for columns 0 to 32. Most columns return DTO fields unchanged. The status column is
 * translated through the ServerMessages_Res bundle for the language given at construction, and the
 * user columns are resolved to names through the app server. Any other column index returns null.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class OutOfCircRestockingDTOTableRowHelper implements IPOTableRowHelper {
    
    /**
     * The language is used to pick the bundle locale; res is loaded once in the constructor and
     * reused for every status lookup.
     */
    Language crtLanguage;
    ABSResourceBundle res;
    private IAppServerCommon appServer;
    
    
    public OutOfCircRestockingDTOTableRowHelper( IAppServerCommon appServer, Language crtLanguage ) {
      this.appServer = appServer;
      this.crtLanguage = crtLanguage;
      // crtLanguage must be non-null, since its code selects the locale of the message bundle.
      res = ABSResourceBundle.getBundle( "ServerMessages_Res", ABSUtil.getLocale(
          crtLanguage.getCode() ) );
    }

    public Object getValueAtColumn( Object obj, int column ) {
      
      // obj must be of this DTO type, otherwise the cast throws ClassCastException before any
      // column is read.
      OutOfCirculationRestockingHistoryDTO outOfCircHist = (OutOfCirculationRestockingHistoryDTO)obj;
      
      switch ( column ) {
      case 0: {
          return outOfCircHist.getOutOfCircDate();
      }
      case 1: {
        return outOfCircHist.getCustNo();
      }
      case 2: {
        return outOfCircHist.getCustName();
      }
      case 3: {
        return outOfCircHist.getWearerNo();
      }
      case 4: {
        return outOfCircHist.getWearerName();
      }
      case 5: {
        return outOfCircHist.getPrimaryID();
      }
      case 6: {
        return outOfCircHist.getProdCode();
      }
      case 7: {
        return outOfCircHist.getProdDesc();
      }
      case 8: {
        return outOfCircHist.getReasonCode();
      }
      case 9: {
        return outOfCircHist.getReasonCodeDesc();
      }
      case 10: {
        return outOfCircHist.getQuantity();
      }
      case 11: {
        return outOfCircHist.getInCircDate();
      }
      case 12: {
        return outOfCircHist.getOutOfCircYear();
      }
      case 13: {
        return outOfCircHist.getOutOfCircWeek();
      }
      case 14: {
        return outOfCircHist.getOutOfCircDay();
      }
      // For example, a status equal to STATUS_CHARGE shows the msgToBeCharged text in the bundle's
      // language, while a status matching none of the five constants falls back to the same user
      // name that column 16 shows.
      case 15: {
        // Take the status symbolic value from translated text
          switch( outOfCircHist.getStatus() ) {
            case OutOfCirculationHistory.STATUS_CHARGE:
              return res.getString( "msgToBeCharged" );
            case OutOfCirculationHistory.STATUS_FREE_OF_CHARGE:
              return res.getString( "msgFreeOfCharge" );
            case OutOfCirculationHistory.STATUS_CHARGE_CANCELLED:
              return res.getString( "msgCancelledCharge" );
            case OutOfCirculationHistory.STATUS_NOTHING_TO_BE_CHARGED:
                return res.getString( "msgNothingToBeCharged" );
            case OutOfCirculationHistory.STATUS_NO_RESVALUE_CHARGED:
              return res.getString( "msgNoResidualValueCharged" );
                
            default:
              // This is the username that processed the history record
              return appServer.getSysUserName(outOfCircHist.getSystemUserID());
          }
      }
      // Each call goes to the app server, so a table showing both this and column 15 may look up
      // the same user twice per row.
      case 16: {
        // This is the username that processed the history record
        return appServer.getSysUserName(outOfCircHist.getSystemUserID());
      }
      case 17: {
        return outOfCircHist.getTimestamp();
      }
      case 18: {
        return outOfCircHist.getResidualValue();
      }
      case 19: {
        return outOfCircHist.getInvoiceBUCode();
      }
      case 20: {
        return outOfCircHist.getInvoiceBUDesc();
      }
      case 21: {
        return outOfCircHist.getAmount();
      }
      case 22: {
        return outOfCircHist.getCurrencyCode();
      }
      case 23: {
        return outOfCircHist.isCustomerOwned();
      }
      case 24: {
        return outOfCircHist.isCustomerRelated();
      }
      case 25: {
        return outOfCircHist.getSizeDesc(); 
            }
      case 26: {
        return outOfCircHist.getSizeDesc();
      }
      case 27: {
        return outOfCircHist.getQualityGradeCode();
      }
      case 28: {
        return outOfCircHist.getWorkstationCode();
      }
      case 29: {
        return outOfCircHist.getStockroomCode();
      }
      case 30: {
        return outOfCircHist.getInvoicenumber();
      }
      case 31: {
        return outOfCircHist.getCostCenterCode();
      }
      case 32: {
        return outOfCircHist.getCostCenterDesc();
      }
      }
      
      // Reached for any index outside 0 to 32, negatives included, so the caller gets an empty
      // cell instead of an exception.
      return null;
    }
    
}
