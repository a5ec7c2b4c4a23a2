/*
 * Carries a signature image as raw bytes together with the stop and route IDs it belongs to, both
 * -1 by default. The bytes come from a file or a Base64 string, and the IDs can be set one by one
 * or parsed together from a "stop_route" string.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;


public class SignXML extends PersistentObject{

	private long stopID;
        private long routeID;

	private byte[] signBmp;

	public SignXML(){
		this(-1L);
	}

	public SignXML(long id){
		super(id);
		fillDefaultValues();
	}

	public void setStopID(long stopID){
		this.stopID = stopID;
	}


        public void setRouteID(long routeID){
		this.routeID = routeID;
	}


	public long getStopID(){
		return this.stopID;
	}

        public long getRouteID(){
		return this.routeID;
	}
        
	/**
	 * Reads the whole file into a new array sized from its length. Any exception is printed and
	 * not rethrown, and the finally block closes the stream if it was opened.
	 */
	public void setSignBmp(File signFile){
		FileInputStream fis = null;
		try{
			fis = new FileInputStream(signFile);
			this.signBmp = new byte[(int)signFile.length()];
			fis.read(this.signBmp);
			fis.close();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(fis != null){
				try{
					fis.close();
				}catch(IOException ex){
					ex.printStackTrace();
				}
			}	
		}
	}

	/**
	 * Null or empty input returns at once and keeps the current bytes. A decoding failure is
	 * printed and leaves signBmp unchanged.
	 */
	public void setSignBmpStr(String strBmp){
		try{
			if(strBmp == null || strBmp.equals("")){
				return;
			}
        	       	java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
    			byte[] mydata = decoder.decode(strBmp);
			this.signBmp = new byte[mydata.length];
			this.signBmp = mydata;
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	public byte[] getSignBmp(){
		return this.signBmp;
	}

	public void fillDefaultValues(){
		this.stopID = -1;
		this.routeID = -1;
	}

	public PersistentObject makeCopy(){
		SignXML signXML = (SignXML)super.makeCopy();
		
		return signXML;
	}

	public String toString(){
		return "SignXML: ID=" + this.getID() + ",stopNr " + this.stopID;
	}

	/**
	 * Splits on the first underscore, so "12_34" gives stopID 12 and routeID 34. With no
	 * underscore it throws before any ID changes; a non-numeric route part throws after stopID is
	 * already set.
	 */
	public void setStop_Route(String stopRoute)
	{
		int idx_Sep = stopRoute.indexOf("_");
		String strStop = stopRoute.substring(0,idx_Sep);
		String strRoute = stopRoute.substring(idx_Sep+1,stopRoute.length());

		
		this.stopID = Long.valueOf(strStop).longValue();
		this.routeID = Long.valueOf(strRoute).longValue();
	}

        

}
