/*
 * Base type for the ERP records here, adding a transfer status to the persistent base and
 * requiring each subclass to say whether the records it refers to exist. fillDefaultValues sets
 * the status to ready-to-be-read.
 */
package obvatia.bl.erp;

import obvatia.bl.PersistentObject;

public abstract class ErpObject extends PersistentObject {
    public static final String TRANSFER_STATUS = "TRANSFER_STATUS";
    public static final String TRANSFER_ID = "TRANSFER_ID";

    public static final String KEY_DOES_NOT_EXISTS_IN_ABSSOLUTE = "KEYDOESNOTEXISTSINABSSOLUTE";

    public static final int TRANSFER_STATUS_READY_TO_BE_READ = 0;
    public static final int TRANSFER_STATUS_READ_CORRECTLY = 1;

    public static final int ERP_OBJECT_TYPE_CONSUMPTION_POINT = 1;
    public static final int ERP_OBJECT_TYPE_COSTCENTER = 2;
    public static final int ERP_OBJECT_TYPE_CUSTOMER = 3;
    public static final int ERP_OBJECT_TYPE_DELIVERY_POINT = 4;
    public static final int ERP_OBJECT_TYPE_DEPARTMENT = 5;

    /**
     * Holds a TRANSFER_STATUS_ code; with no initializer it starts at 0, which already equals
     * TRANSFER_STATUS_READY_TO_BE_READ.
     */
    private int transfer_status;

    public ErpObject() {
        // Uses -1 as the id, the same value each subclass's no-arg constructor passes.
        this(-1);
    }

    public ErpObject(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        this.transfer_status=TRANSFER_STATUS_READY_TO_BE_READ;

    }

    public void setTransfer_status(int transfer_status) {
        this.transfer_status = transfer_status;
    }

    public int getTransfer_status() {
        return transfer_status;
    }

    /**
     * The consumption point requires all four of its flags here, the cost center only its customer
     * flag.
     */
    public abstract boolean isParentExists();
}
