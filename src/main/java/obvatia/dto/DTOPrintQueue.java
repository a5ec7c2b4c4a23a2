/*
 * Print queue entry that carries the text to print, the station number and the label printer. It
 * also carries data about the unique item being printed: its id, customer id, primary ID, quality
 * grade flag and product type. As an IPrintQueue it always reports type 1 and no business unit.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.plant.BusinessUnit;

public class DTOPrintQueue extends PersistentObject implements IPrintQueue {

    /**
     * Value of the unique item customer ID when the unique item has no
     * customer.
     */
    public final static long UNIQUEITEM_CUSTOMER_ID_WHEN_NULL = -1;

    /**
     * The setter stores the caller's buffer itself, so later changes the caller makes to that
     * buffer show up in what getStringBufferToPrint returns.
     */
    private StringBuffer stringBufferToPrint;
    private String stationNumber;
    private LabelPrinter labelPrinter;
    private long unqueItemId;
    private boolean qualityGradeNewGarment;
    private int productTypeOfMerchandise;
    /**
     * No constructor sets this field, so it starts at 0 rather than
     * UNIQUEITEM_CUSTOMER_ID_WHEN_NULL until the setter is called.
     */
    private long uniqueItemCustomerId;
    private String primaryID;


    @Override
    public void fillDefaultValues() {
        // Resets only the station number and the printer; the buffer and the unique-item fields
        // keep their values.
        stationNumber = "";
        labelPrinter = null;
    }


    @Override
    public void setStringBufferToPrint(StringBuffer stringBufferToPrint) {
        this.stringBufferToPrint = stringBufferToPrint;
    }


    /**
     * @see obvatia.bl.applicationaccess.IPrintQueue#getStringBufferToPrint()
     */
    @Override
    public StringBuffer getStringBufferToPrint() {
        return this.stringBufferToPrint;
    }


    public void setLabelPrinter(LabelPrinter labelPrinter) {
        this.labelPrinter = labelPrinter;
    }


    /**
     * @see obvatia.bl.applicationaccess.IPrintQueue#getLabelPrinter()
     */
    @Override
    public LabelPrinter getLabelPrinter() {
        return this.labelPrinter;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }


    /**
     * @see obvatia.bl.applicationaccess.IPrintQueue#getStationNumber()
     */
    @Override
    public String getStationNumber() {
        return this.stationNumber;
    }


    public void setUnqueItemId(long unqueItemId) {
        this.unqueItemId = unqueItemId;
    }

    public long getUnqueItemId() {
        return this.unqueItemId;
    }

    public void setQualityGradeNewGarment(boolean qualityGradeNewGarment) {
        this.qualityGradeNewGarment = qualityGradeNewGarment;
    }

    public boolean isQualityGradeNewGarment() {
        return qualityGradeNewGarment;
    }

    public void setProductTypeOfMerchandise(int productTypeOfMerchandise) {
        this.productTypeOfMerchandise = productTypeOfMerchandise;
    }


    public int getProductTypeOfMerchandise() {
        return productTypeOfMerchandise;
    }

    public void setUniqueItemCustomerId(long uniqueItemCustomerId) {
        this.uniqueItemCustomerId = uniqueItemCustomerId;
    }

    public long getUniqueItemCustomerId() {
        return uniqueItemCustomerId;
    }

    @Override
    public int getPrintQueueType() {

        // Fixed at 1 for every instance, whatever the fields hold.
        return 1;
    }

    @Override
    public BusinessUnit getBusinessUnit() {

        // Always null, so code reading this through IPrintQueue gets no business unit from this
        // class.
        return null;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }


    public String getPrimaryID() {
        return primaryID;
    }
}
