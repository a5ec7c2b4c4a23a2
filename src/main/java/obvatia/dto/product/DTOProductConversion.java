/*
 * Holds a product conversion record: a code, descriptions, a source-or-destination type, a start
 * date and an optional emblem template and product reference. Custom serialization hooks carry the
 * transient start date as a long.
 */
package obvatia.dto.product;

import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Transfer object μετατροπής προϊόντος.
 */
public class DTOProductConversion extends PersistentObjectDesc
{

    /** Κωδικός. */
    private String code;
    /** Τύπος (TYPE_SOURCE ή TYPE_DESTINATION). */
    private int type;
    /** Ημερομηνία έναρξης ισχύος. */
    private transient Date startDate;
    /**
     * The emblem template ID, code and description and the product ID are filled only through
     * their setters; neither constructor touches them.
     */
    private long emblemTemplateID;
    private String emblemTemplateCode;
    private String emblemTemplateDescription;
    private long productID;
    /**
     * The values meant for type; setType and the constructor store any int without checking it
     * against these.
     */
    public final static int TYPE_SOURCE = 1;
    public final static int TYPE_DESTINATION = 2;

    public DTOProductConversion(long _lID) {
        super(_lID);
    }


    public DTOProductConversion(long _lID, String _code, String _description,
                                int _type, Language _lang, Date _startDate) {
        super(_lID);
        code = _code;
        // The single description is stored for the given language through the inherited helper.
        setAllDescriptions(_lang, _description);
        type = _type;
        startDate = _startDate;
    }


    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public void setType(int _type) {
        type = _type;
    }


    public int getType() {
        return type;
    }


    public void setStartDate(Date _startDate) {
        startDate = _startDate;
    }


    public Date getStartDate() {
        return startDate;
    }


    private synchronized void writeObject(ObjectOutputStream s) throws
            IOException {
        // Default serialization writes every non-transient field; the start date is then appended
        // as a long converted by ABSUtil, and readObject must read it back in exactly this order.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }


    private synchronized void readObject(ObjectInputStream s) throws
            IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads the long written after the default fields and converts it back, restoring the
        // transient start date that default deserialization leaves null.
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }


    public void setEmblemTemplateID(long emblemTemplateID) {
        this.emblemTemplateID = emblemTemplateID;
    }


    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }


    public void setEmblemTemplateCode(String emblemTemplateCode) {
        this.emblemTemplateCode = emblemTemplateCode;
    }


    public String getEmblemTemplateCode() {
        return emblemTemplateCode;
    }


    public void setEmblemTemplateDescription(String emblemTemplateDescription) {
        this.emblemTemplateDescription = emblemTemplateDescription;
    }


    public String getEmblemTemplateDescription() {
        return emblemTemplateDescription;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }
}
