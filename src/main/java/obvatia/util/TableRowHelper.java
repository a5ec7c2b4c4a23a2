/*
 * Static helpers map a column index through a visibility mask and turn numeric operator codes into
 * SQL-style operator text and bound values, alongside an overridable view-to-model conversion
 * hook.
 */
package obvatia.util;

public abstract class TableRowHelper {
    /**
     * The default is the identity: the same object is returned unchanged.
     */
    public Object fromViewObjectToModelObject(Object obj) {
         return obj;
    }

    public static boolean isColumnShown(int colIndex, boolean[] columns) {
        if (colIndex >= 0 && colIndex < columns.length
                && columns[colIndex]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts the shown columns before colIndex and adds addPos. With {true, false, true, true},
     * colIndex 3 and addPos 1, two shown columns precede it, giving 3; a hidden or out-of-range
     * column gives -1.
     */
    public static int getIdxColumnShown(int colIndex, boolean[] columns, int addPos) {
        if (colIndex >= 0 && colIndex < columns.length
                && columns[colIndex]) {
            int k = 0;
            for (int i = 0; i < colIndex; i += 1) {
                if (columns[i]) {
                    k += 1;
                }
            }
            return k + addPos;
        } else {
            return -1;
        }
    }
    
    /**
     * Codes 11 and 12 both map to LIKE and differ only in getBinding; any code not listed yields
     * null.
     */
    static public String getRelationalOperator(int index) {
    String relOperator = null;
    switch (index) {
      case 11:
          relOperator="LIKE";
          break;
      case 12:
          relOperator="LIKE";
          break;
      case 1:
          relOperator="=";
          break;
      case 13:
          relOperator="IS NULL";
          break;
      }
      return relOperator;
  }
  
   /**
    * Code 11 turns "ab" into "ab%", code 12 into "%ab%", and anything else into "ab"; a null value
    * throws NullPointerException.
    */
   static public String getBinding(Object value, int relOperator ) {
   String strValue=null;
     switch (relOperator) {
       case 11:
           strValue=value.toString()+"%";
           break;
       case 12:
           strValue="%"+value.toString()+"%";
           break;
       default:
          strValue=value.toString();  
       }
    return strValue;
   }   
}
