/*
 * Holds one plant's status code, name, address parts, plant code, file version and an array of
 * Integer values as a serializable bean whose setters store, and getters return, the values
 * passed. setIDCodeRangesArray is a second way to fill the Integer array, from a raw ArrayList.
 * toString renders the text fields and then adds one indexed line per array entry.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class PlantStruct implements Serializable
    {
     private long statusCode;
     private String plantName;
     private String plantAddress;
     private String plantCity;
     private String plantState;
     private String plantZip;
     private String plantCode;
     /**
      * A null value here means no entries. setIDCodeRangesArray stores null for a null or empty
      * list rather than a zero-length array, and toString prints "null" in that case.
      */
     private Integer[] idCodeRanges;
     private String fileVersion;

     public PlantStruct () { }

     public long getStatusCode() { return statusCode; }
    public void setStatusCode(long value) { statusCode = value; }

    public String getPlantName() { return plantName; }
    public void setPlantName(String value) { plantName = value; }

    public String getPlantAddress() { return plantAddress; }
    public void setPlantAddress(String value) { plantAddress = value; }

    public String getPlantCity() { return plantCity; }
    public void setPlantCity(String value) { plantCity = value; }

    public String getPlantState() { return plantState; }
    public void setPlantState(String value) { plantState = value; }

    public String getPlantZip() { return plantZip; }
    public void setPlantZip(String value) { plantZip = value; }

    public String getPlantCode() { return plantCode; }
    public void setPlantCode(String value) { plantCode = value; }

    public Integer[] getIDCodeRanges() { return idCodeRanges; }
    public void setIDCodeRanges(Integer[] values) { idCodeRanges = values; }
    /**
     * Copies the list into a new Integer array, so later changes to the list do not reach this
     * object. System.arraycopy throws ArrayStoreException if an element is not an Integer, and by
     * then the field already points at the new array.
     */
    public void setIDCodeRangesArray(ArrayList valuesArray)    {
            if (valuesArray == null || valuesArray.size() == 0)
                {
                idCodeRanges = null;
                return;
            } 
        Object[] obj = valuesArray.toArray();
        idCodeRanges = new Integer[valuesArray.size()];
        System.arraycopy(obj,0,idCodeRanges,0,valuesArray.size());
    }

    public void setFileVersion(String value) { fileVersion = value; }
    public String getFileVersion() { return fileVersion; }

public String toString()
    {
    String s  = "PlantStruct:  plantName=" + plantName + " plantCity=" + plantCity
            + " plantAddress=" + plantAddress
            + " plantState=" + plantState
            + " plantZip=" + plantZip
            + " fileVersion=" + fileVersion
            + " idCodeRanges=" + (idCodeRanges == null ? "null" : ""+idCodeRanges.length);
    // For ranges holding 5 and 9, the summary ends "idCodeRanges=2" and the loop then appends "\n
    // [0]5" and "\n [1]9".
    int idCodeLength;
    for (int i = 0; idCodeRanges != null && i < idCodeRanges.length; i++)  
        {
        idCodeLength =  idCodeRanges[i].intValue();
        s += "\n [" + i + "]" + idCodeLength;
        }
     return s;
    } 
     }
