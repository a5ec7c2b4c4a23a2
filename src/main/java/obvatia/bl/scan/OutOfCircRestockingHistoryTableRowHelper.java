/*
 * Provides the cell values for one OutOfCirculationHistory record by column index, for columns 0
 * to 30. Where a DTO would hold flat values, this helper reaches into the record's related
 * customer, wearer employment, product, reason code, currency, size, quality grade and stock room,
 * usually returning null when the related object is missing. Descriptions are localized with the
 * language given at construction, and the status column is translated through the
 * ServerMessages_Res bundle. Any other index returns null.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

public class OutOfCircRestockingHistoryTableRowHelper implements IPOTableRowHelper {

  Language crtLanguage;
  ABSResourceBundle res;
  IAppServerCommon appServer;
  
  
  public OutOfCircRestockingHistoryTableRowHelper( IAppServerCommon appServer, Language crtLanguage ) {
    this.appServer = appServer;
    this.crtLanguage = crtLanguage;
    // crtLanguage must be non-null, since its code picks the bundle locale and it is later passed
    // to every localized description.
    res = ABSResourceBundle.getBundle( "ServerMessages_Res", ABSUtil.getLocale(
        crtLanguage.getCode() ) );
  }

  public Object getValueAtColumn( Object obj, int column ) {
    
    // obj must be an OutOfCirculationHistory, otherwise the cast throws ClassCastException.
    OutOfCirculationHistory outOfCircHist = (OutOfCirculationHistory)obj;
    
    switch ( column ) {
    case 0: {
        return outOfCircHist.getOutOfCircDate();
    }
    case 1: {
      // The customer number is boxed into a Long so that a record with no customer can yield null
      // for the cell.
      return outOfCircHist.getCustomer() == null ? null : 
        Long.valueOf(outOfCircHist.getCustomer().getNumber());
    }
    case 2: {
      return outOfCircHist.getCustomer() == null ? null : 
        outOfCircHist.getCustomer().getName();
    }
    case 3: {
      // The wearer number is boxed the same way and is null when the record has no wearer
      // employment.
      return outOfCircHist.getWearerEmployment() == null ? null : 
        Long.valueOf(outOfCircHist.getWearerEmployment().getWearer().getWearerNumber());
    }
    case 4: {
      return outOfCircHist.getWearerEmployment() == null ? null : 
        outOfCircHist.getWearerEmployment().getWearer().getFullName();
    }
    case 5: {
      // Falls back to the primary ID stored on the record itself when no unique item is linked, so
      // the cell can still show an ID.
      return outOfCircHist.getUniqueItem() == null ? 
            outOfCircHist.getPrimaryID() : 
              outOfCircHist.getUniqueItem().getPrimaryID();
    }
    case 6: {
      return outOfCircHist.getProduct() == null ? null : outOfCircHist.getProduct().getCode();
    }
    case 7: {
      // Passing crtLanguage returns the product description in the table's language rather than a
      // fixed one.
      return outOfCircHist.getProduct() == null ? null : outOfCircHist.getProduct().getDescription( crtLanguage );
    }
    case 8: {
      return outOfCircHist.getReasonCode() == null ? null : outOfCircHist.getReasonCode().getCode();
    }
    case 9: {
      return outOfCircHist.getReasonCode() == null ? null : outOfCircHist.getReasonCode().getDescription( crtLanguage );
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
      // With no invoiced business unit, columns 19 and 20 return an empty string, unlike the
      // object-backed columns that return null.
      if (outOfCircHist.getInvoicedBusinessUnit() != null) {
    	  return outOfCircHist.getInvoicedBusinessUnit().getCode();
      }
      else {
    	  return "";
      }
    }
    case 20: {
      if (outOfCircHist.getInvoicedBusinessUnit() != null) {
    	  return outOfCircHist.getInvoicedBusinessUnit().getDescription();
      }
      else {
    	  return "";
      }
    }
    case 21: {
      return outOfCircHist.getAmount();
    }
    case 22: {
      return outOfCircHist.getCurrency() == null ? null : outOfCircHist.getCurrency().getCode();
    }
    case 23: {
      return outOfCircHist.isCustomerOwned();
    }
    case 24: {
      return outOfCircHist.isCustomerRelated();
    }
    case 25: {
      // Column 25 holds the size code and column 26 its localized description.
      return outOfCircHist.getSizeDefinition() == null ? null : outOfCircHist.getSizeDefinition().getCode(); 
          }
    case 26: {
      return outOfCircHist.getSizeDefinition() == null ? null :outOfCircHist.getSizeDefinition().getDescription( crtLanguage );
    }
    case 27: {
      return outOfCircHist.getQualityGrade() == null ? null : outOfCircHist.getQualityGrade().getCode();
    }
    case 28: {
      return outOfCircHist.getWorkstationCode();
    }
    case 29: {
      return outOfCircHist.getStockRoom() == null ? null : outOfCircHist.getStockRoom().getCode();
    }
    case 30: {
      return outOfCircHist.getInvoiceNumber();
    }
    }
    
    // Any index outside 0 to 30 ends here, including 31 and 32, and yields null.
    return null;
  }
  
}
