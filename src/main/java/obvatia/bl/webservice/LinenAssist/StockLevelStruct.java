/*
 * Holds one stock level record: a status code, product, size and finishing-method codes with their
 * descriptions, a count sequence, a plpdID, a day number and a norm stock amount. Plain setters
 * and getters store and return each value as passed. toString joins every field except statusCode
 * into one line.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class StockLevelStruct implements Serializable
    {
    /**
     * No logic here interprets statusCode; it reads 0 until setStatusCode is called.
     */
    private long statusCode;
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String fmCode;
    private String fmDescription;
    private long countSeq;
    private long plpdID;
    private int dayNumber;
    /**
     * normStockAmount is an int, while ProductParam holds its norm stock quantity as a double.
     * Moving a value from there to here needs a cast that drops the fraction, so 12.7 becomes 12.
     */
    private int normStockAmount;

    public StockLevelStruct () { }

    public long getStatusCode() { return statusCode; }
    public void setStatusCode(long value) { statusCode = value; }

    public String getProductCode() { return productCode; }
    public void setProductCode(String value) { productCode = value; }

    public String getProductDescription() { return productDescription; }
    public void setProductDescription(String value) { productDescription = value; }

    public String getSizeCode() { return sizeCode; }
    public void setSizeCode(String value) { sizeCode = value; }

    public String getSizeDescription() { return sizeDescription; }
    public void setSizeDescription(String value) { sizeDescription = value; }

    /**
     * The accessors spell FM in capitals, so java.beans introspection names the property FMCode
     * rather than fmCode; the same holds for FMDescription.
     */
    public String getFMCode() { return fmCode; }
    public void setFMCode(String value) { fmCode = value; }

    public String getFMDescription() { return fmDescription; }
    public void setFMDescription(String value) { fmDescription = value; }

    public long getCountSeq() { return countSeq; }
    public void setCountSeq(long value) { countSeq = value; }

    public long getPlpdID() { return plpdID; }
    public void setPlpdID(long value) { plpdID = value; }

    public int getDayNumber() { return dayNumber; }
    public void setDayNumber(int value) { dayNumber = value; }

    public int getNormStockAmount() { return normStockAmount; }
    public void setNormStockAmount(int value) { normStockAmount = value; }


    public String toString()
        {
        String s  = "StockLevelStruct:  prodCode=" + productCode
        + " productDescription=" + productDescription
        + " sizeCode=" + sizeCode
        + " sizeDescription=" + sizeDescription
        + " fmCode=" + fmCode
        + " fmDescription=" + fmDescription
        + " countSeq=" + countSeq
        + " plpdID=" + plpdID
        + " dayNumber=" + dayNumber
		+ "normStockAmount" + normStockAmount;
     return s;
    } 
     }
