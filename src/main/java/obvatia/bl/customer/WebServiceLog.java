/*
 * Holds one logged web-service exchange as a persistent record: the message identifier,
 * transaction type, function and calling application, the customer and web user involved, a raw
 * data buffer, the outcome as return code, code and message text, and the request time. Both
 * constructors end in fillDefaultValues, so a new instance starts with empty strings rather than
 * nulls, except for the data buffer. The string constants give a lowercase key for each logged
 * value.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class WebServiceLog extends PersistentObject {
	private String messageID;
	private String transactionType;
	private String function;

	public static final String REQUESTTIMESTAMP = "requesttimestamp";
	public static final String MESSAGEID = "messageid";
	public static final String TRANSACTIONTYPE = "transactiontype";
	public static final String FUNCTION = "function";
	public static final String APPLICATION = "application";
	public static final String CUSTOMER = "customer";
	public static final String WEBUSER = "webuser";
	public static final String DATA = "data";
	public static final String CODE = "code";
	public static final String MESSAGE = "message";
	public static final String RETURNCODE = "returncode";



    public void setMessageID(String _messageID){
        this.messageID = _messageID;
    }
    public String getMessageID(){
        return messageID;
    }

    private String application;

    public void setTransactionType(String _transactionType){
        this.transactionType = _transactionType;
    }
    public String getTransactionType(){
        return transactionType;
    }

    public void setFunction(String _function){
        this.function = _function;
    }
    public String getFunction(){
        return function;
    }

    public void setApplication(String _application){
        this.application = _application;
    }
    public String getApplication(){
        return application;
    }

    private String customer;
    public void setCustomer(String _customer){
        this.customer = _customer;
    }
    public String getCustomer(){
        return customer;
    }

    private String webUser;
    public void setWebUser(String _webUser){
        this.webUser = _webUser;
    }
    public String getWebUser(){
        return webUser;
    }

    /**
     * The caller's StringBuffer is stored as it is, and getData hands back that same object, so
     * changes made through either reference show in this log entry.
     */
    private StringBuffer data;
    public void setData(StringBuffer _data){
        this.data = _data;
    }

    public StringBuffer getData(){
        return data;
    }

    private String returnCode;
    public void setReturnCode(String _returnCode){
        this.returnCode = _returnCode;
    }
    public String getReturnCode(){
        return returnCode;
    }

    private String code;
    public void setCode(String _code){
        this.code = _code;
    }
    public String getCode(){
        return code;
    }

    /**
     * fillDefaultValues does not touch this field, so it stays null until setRequestTimestamp is
     * called.
     */
    private Timestamp requestTimestamp;
    public Timestamp getRequestTimestamp(){
        return requestTimestamp;
    }
    public void setRequestTimestamp(Timestamp _requestTimeStamp){
        this.requestTimestamp = _requestTimeStamp;
    }
    private String message;
    public void setMessage(String _message){
        this.message = _message;
    }
    public String getMessage(){
        return message;
    }

    /**
	 * Constructor
	 *
	 */
	public WebServiceLog() {
		// Delegates with ID -1 so that both constructors share the defaulting done by the other
		// one.
		this(-1);
	}

	/**
	 * Constructor
	 *
	 * @param ID ID
	 */
	public WebServiceLog(long ID) {
		super(ID);
		// Runs after super(ID), so the empty-string defaults are set once the base object has been
		// built.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
        this.application = "";
        this.function = "";
        this.transactionType = "";
        this.messageID = "";
        this.customer = "";
        this.webUser = "";
        this.data = null;
        this.returnCode = "";
        this.code = "";
        this.message = "";
	}

	@Override
	public String toString()	{
			// Only ID, messageID and transactionType are printed; a freshly built entry shows both
			// of those strings as empty.
			return "WEBService: ID="+this.getID()+",messageID="+this.messageID+",transactiontype="+this.transactionType;
	}
}
