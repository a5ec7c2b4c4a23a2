/*
 * Carries one sync transfer from a device: plant and device ids, route, stop and delivery XML
 * text, and a writeXML flag held as text. It also holds arrays of stop and call ids and two arrays
 * of byte arrays for voice and signature. The array setters store the reference they are given,
 * while the two ArrayList setters copy into new String arrays.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class SyncTransData implements Serializable
	{
	private String plantID;
	private String deviceID;
	private String routeXML;
    private String stopXML;
    private String deliveryXML;
	private String writeXML; // can be "true" or "false"
	
	private String[] stopID;
	private String[] callID;
    /**
     * Each outer entry is its own byte array, so voice[i] and signature[i] can differ in length;
     * nothing here ties an entry to a stop or call id.
     */
    private byte[][] voice;
    private byte[][] signature;
	/**
	 * Text fields start as "" and writeXML as "false", so unset text reads as empty rather than
	 * null; the arrays stay null until set.
	 */
	public SyncTransData () 
		{ 
		plantID = "";
		deviceID = "";
		routeXML = "";
		stopXML = "";
		deliveryXML = "";
		writeXML = "false";
		stopID = null;
		callID = null;
		voice = null;
		signature = null;
		}

    public void setVoice(byte[][] vArray)
        {
        voice = vArray;
        }
        
    public byte[][] getVoice()
        {
        return voice;
        }
        

    public void setSignature(byte[][] vSignature)
        {
        signature = vSignature;
        }
        
    public byte[][] getSignature()
        {
        return signature;
        }
    /**
     * writeXML, the id arrays and the byte arrays are left out, so the binary data never enters
     * this text.
     */
    public String toString()   
		{  
		return "data input :  mobileCode = "  + deviceID 
		+ " plantID = " + plantID
		+ " routeXML  = " +  routeXML
		+ " stopXML  = " + stopXML
		+ " deliveryXML  = " +  deliveryXML;
		}
		
	public void setPlantID(String plantId) { this.plantID = plantId; }	
	public String getPlantID() { return plantID; }

	public void setDeviceID(String deviceId) { this.deviceID = deviceId; }	
	public String getDeviceID() { return deviceID; }	

	public void setRouteXML(String routeStr) { this.routeXML = routeStr; }	
	public String getRouteXML() { return routeXML; }	

	public void setStopXML(String stopStr) { stopXML = stopStr; }	
	public String getStopXML() { return stopXML; }	

	public void setDeliveryXML(String deliveryStr) { deliveryXML = deliveryStr; }	
	public String getDeliveryXML() {  return deliveryXML; }	

	public void setWriteXML(String strXML) {  writeXML = strXML; }	
	public String getWriteXML()
		{
		return writeXML;
		}	
		
	/**
	 * @return String[]
	 */
	public String[] getStopID()
	{
				return stopID;
			}

	/**
	 * Sets the stopID.
	 * @param stopList The stopID to set
	 */
	public void setStopID(String[] stopList)
		{
		this.stopID = stopList;
		}

	/**
	 * A null or empty list gives a null stopID. Otherwise the elements are copied in order, and
	 * System.arraycopy throws ArrayStoreException if one is not a String.
	 */
	public void setStopIDArray(ArrayList stopIDArray)
         {
         // If list empty, set stopID to null.
         if (stopIDArray == null || stopIDArray.size() ==0)
                 {
                 stopID = null;
                 return;
                 }
                 
         // 1. Get an array of objects
         Object[] obj = stopIDArray.toArray();
         // 2. create an array of strings.
         stopID = new String[stopIDArray.size()];
         // 3. copy the objects into an array of strings.
         System.arraycopy(obj,0,stopID,0,stopIDArray.size());
         }         

	public void setCallID(String[] callList)
		{
		callID = callList;
		}

	/**
	 * Unlike setStopIDArray, only a null list yields null here. An empty list yields a zero-length
	 * callID array, so a caller of getCallID must handle both null and length 0.
	 */
	public void setCallIDArray(ArrayList callList)
         {
         if (callList == null)
                 {
                 callID = null;     
                 return;
                 }       
         // 1. Get an array of objects
         Object[] obj = callList.toArray();
         // 2. create an array of strings.
         callID = new String[callList.size()];
         // 3. copy the objects into an array.
         System.arraycopy(obj,0,callID,0,callList.size());
         }         

	/**
	 * @return String[]
	 */
	public String[] getCallID()
		{
		return callID;
		}

	}
