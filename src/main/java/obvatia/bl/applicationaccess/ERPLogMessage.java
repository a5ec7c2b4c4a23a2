package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * One log entry for an ERP table transfer.
 */
public class ERPLogMessage extends PersistentObject
{

	//----------------------------------------------------------------- constants

                        /**
	     * Column ERP_TABLE_NAME
	     */
        public static final String ERP_TABLE_NAME = "ERP_TABLE_NAME";
	
    	/**
	     * Column TRANFER_ID
	     */
        public static final String TRANFER_ID = "TRANFER_ID";
	
	/**
	     * Column TRANSFER_STATUS
	     */
        public static final String TRANSFER_STATUS = "TRANSFER_STATUS";
	
	/**
	     * Column PROCESS_STATUS
	     */
        public static final String PROCESS_STATUS = "PROCESS_STATUS";
	
	  	/**
	     * Column TEXT
	     */
        public static final String TEXT = "TEXT";

	  	/**
		  * Column TIMESTAMP
		  */
		public static final String TIMESTAMP = "ERP_LOG_MESSAGE_TIMESTAMP";



//	----------------------------------------------------------- instances fields

 	private String ERPTableName;
	private long tranferID;
	private int  transferStatus;
	private int  processStatus;
	private String text;
	/**
	 * This field shadows the superclass timestamp, because getTimestamp and setTimestamp are
	 * overridden here. As a result, the superclass's own timestamp field is not the one these
	 * accessors read or write.
	 */
	private Timestamp timestamp;	// DATE OF CREATION OF LOG_MESSAGE

	//------------------------------------------------------------------ methods
	 
	/**
	 * Alternative Constructor
	 */
	public ERPLogMessage()
	{
		this( -1 );
	}

	/**
	 * Standard Constructor
	 * @param id
	 */
  	public ERPLogMessage(long id)
	{
		// Unlike the other classes, this does not call fillDefaultValues, and that method is empty
		// anyway.
		super( id );
  	}
  	   	
  	public void fillDefaultValues()
	{
	}
  
    
  	/**
	 * Set the ERPTableNAme
	 * @param ERPTableName
	 */
	public void setERPTableName( String ERPTableName )
	{
		this.ERPTableName = ERPTableName;
	}
	
	/**
	 * Get the ERPTableNAme
	 * @return String ERPTableNAme
	 */
	public String getERPTableName(  )
	{
		return ERPTableName;
	}
	
	
	/**
	 * Set the TRANFER_ID
	 * @param tranferID
	 */
	public void setTranferID( long tranferID )
	{
		this.tranferID = tranferID;
	}
		
	/**
	 * Get the TRANFER_ID
	 * @return long tranferID
	 */
	public long getTranferID(  )
	{
		return tranferID;
	}
	  	
	/**
	 * Set the TransferStatus
	 * @param transferStatus
	 */
	public void setTransferStatus( int transferStatus )
	{
		this.transferStatus = transferStatus;
	}
		
	/**
	 * Get the TransferStatus
	 * @return int transferStatus
	 */
	public int getTransferStatus(  )
	{
		return transferStatus;
	}
	  	
	/**
	 * Set the ProcessStatus
	 * @param processStatus
	 */
	public void setProcessStatus( int processStatus )
	{
		this.processStatus = processStatus;
	}
		
	/**
	 * Get the ProcessStatus
	 * @return int processStatus
	 */
	public int getProcessStatus(  )
	{
		return processStatus;
	}
	  	
  	/**
	 * Set Text
	 * @param text
	 */
	public void setText( String text )
	{
		this.text = text;
	}
	
	/**
	 * Get Text
	 * @return String text
	 */
	public String getText(  )
	{
		return text;
	}


	 	/**
	     * Set timestamp
	     *
	     * @param timestamp
	     *            the timestamp of creation of the object.
	     */
		public void setTimestamp(Timestamp timestamp) 
			{
				this.timestamp = timestamp;
			}
	
	
	/**
	 * Get timestamp
	 * @return timestamp the timestamp of creation of the object.
	 */
	@Override
	public Timestamp getTimestamp() 
	{
		return timestamp;
	}
}
