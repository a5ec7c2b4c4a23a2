/*
 * Carries a single line number beside the inherited id; the no-argument constructor gives id -1
 * and line number 0.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

public class DTOContractPurchaseOrderLine extends PersistentObject{
    
    /**
     * Plain int; neither the constructors nor the setter check its range or uniqueness.
     */
    private int lineNumber;

    public DTOContractPurchaseOrderLine() {
        this(-1L);
    }

    public DTOContractPurchaseOrderLine(long id) {
        this(id,0);
    }

    public DTOContractPurchaseOrderLine(long id, int lineNumber) {
        super(id);
        this.lineNumber = lineNumber;
    }
    @Override
    public void fillDefaultValues() {
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }
    

}
