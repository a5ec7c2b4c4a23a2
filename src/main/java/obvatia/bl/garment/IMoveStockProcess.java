/*
 * Defines integer codes for two choices in the move stock process: stock grade (new, used, both,
 * defect) and stock type (unique, nonunique, both).
 */
package obvatia.bl.garment;

/**
 * Constants for the move stock process
 */
public interface IMoveStockProcess {
    
    public final static int CWS_STOCKGRADE_NEW=1;
    public final static int CWS_STOCKGRADE_USED=2;
    public final static int CWS_STOCKGRADE_BOTH=3;
    public final static int CWS_STOCKGRADE_DEFECT=4;
    
    public final static int CWS_STOCKTYPE_UNIQUE=1;
    public final static int CWS_STOCKTYPE_NONUNIQUE=2;
    public final static int CWS_STOCKTYPE_BOTH=3;
    
}
