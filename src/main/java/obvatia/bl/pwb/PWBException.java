/*
 * An exception that carries a message plus two optional extras for its handler: the URIScanInfo of
 * the scan involved, and a flag saying whether the item was already scanned out, which is false
 * unless set.
 */
package obvatia.bl.pwb;

import obvatia.exceptions.ServerArchipelException;

public class PWBException extends ServerArchipelException {
   URIScanInfo uriScanInfo;
   boolean itemAlreadyScannedOut = false;
   
   public PWBException(String message) {
      super(message);
   }
   
   public void setURIScanInfo(URIScanInfo uriScanInfo) {
      this.uriScanInfo = uriScanInfo;
   }
   
   public URIScanInfo getURIScanInfo() {
      return this.uriScanInfo;
   }

   public void setItemAlreadyScannedOut(boolean itemAlreadyScannedOut) {
      this.itemAlreadyScannedOut = itemAlreadyScannedOut;
   }
   
   public boolean isItemAlreadyScannedOut() {
      return this.itemAlreadyScannedOut;
   }
}
