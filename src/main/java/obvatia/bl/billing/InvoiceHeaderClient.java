/*
 * Holds the client part of an invoice header: a client reference, a room number, a send-invoice-to
 * code, a client type and a client invoice type. It also holds a paid date that is carried through
 * Java serialization by hand. Constructors can reset every field through fillDefaultValues, and
 * the string constants give the DB names of the mapped fields. writeObject and readObject must
 * stay in step, since the paid date travels as an extra long after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.Client;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/*______________________________________________________________________________

			InvoiceHeaderClient.java - holds invoiceheader client information

_______________________________________________________________________________*/

public class InvoiceHeaderClient extends PersistentObject
{

//invoiceheader - client types
	public static final int CLIENTTYPE_RESIDENT 			= 0;
	/**
	 * Client type codes 0 to 2 for clientType; setClientType accepts any int and does not check it
	 * against them.
	 */
	public static final int CLIENTTYPE_PRIVATE_REGULAR		= 1;
	public static final int CLIENTTYPE_PRIVATE_PASSERBY		= 2;

// Client invoicereceipt Type 
    public static final int  CLIENT_INVTYPE_REGULAR                    = 0;
    /**
     * Invoice type codes for clientInvoiceType; fillDefaultValues sets 0, the regular type.
     */
    public static final int  CLIENT_INVTYPE_DIRECT_RECEIPT            = 1;



//REAL ATTRIBUTES
	protected Client client;
	protected String roomNumber;
	protected int sendInvoiceTo;	
	protected int clientType;
	private int clientInvoiceType;
	
//ATTRIBUTES - mapped DB names
	public static final String CLIENT_LINK_ID = "client_link_id";
	public static final String CLIENTNUMBER = "clientnumber";
	public static final String NAME = "clientname";
	public static final String ROOMNUMBER = "roomnumber";
	public static final String SENDINVOICETO = "sendinvoiceto";
	public static final String CLIENTTYPE = "clienttype";
	
//TRANSIENT ATTRIBUTES
    private transient Date paidDate;
    /**
     * paidDate is transient, so default serialization skips it; writeObject and readObject carry
     * it instead.
     */
    public static final String PAIDDATE = "paiddate";

	public InvoiceHeaderClient()
	{
		this(-1);
	}
	
/*__________________________________________________________________
 * 
 * 							Constructors
 * __________________________________________________________________
 */
	
	public InvoiceHeaderClient(long id)
	{
		this(id,true);
		fillDefaultValues();
			
	}//end of constructor

	/**
	 * With fillDefaults false the fields keep Java defaults, so roomNumber is null rather than
	 * empty and client and paidDate are null.
	 */
	public InvoiceHeaderClient(long id, boolean fillDefaults)
	{
		super(id);

		if(fillDefaults)
			fillDefaultValues();
	}
	
	
/*__________________________________________________________________
 * 
 * 							Set methods
 * __________________________________________________________________
 */		
	public void fillDefaultValues()
	{
		//do a proper type initialization
		this.clientType = CLIENTTYPE_RESIDENT;	
		this.sendInvoiceTo = 0;
		this.roomNumber = "";
		this.client = null;
		clientInvoiceType = CLIENT_INVTYPE_REGULAR;
		setPaidDate(null); 
	}
	
	public void setClient(Client Client)
	{
		this.client = Client;
	}
	
	public Client getClient()
	{
		return this.client;
	}
	
	public void setRoomNumber(String RoomNumber)
	{
		this.roomNumber = RoomNumber;
	}
	
	public String getRoomNumber()
	{
		return this.roomNumber;
	}
	
	
	public void setSendInvoiceTo(int send_invoice_to)
	{
		this.sendInvoiceTo = send_invoice_to;
	}
	
	public int  getSendInvoiceTo()
	{
		return this.sendInvoiceTo;
	}
	
	public void setClientType(int clientType)
	{
		this.clientType = clientType;
	}
	
	public int getClientType()
	{
		return this.clientType;
	}

        public int getClientInvoiceType()
        {
            return clientInvoiceType;
        }

        public void setClientInvoiceType(int i)
        {
            clientInvoiceType = i;
        }
    
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
         {
       // The non-transient fields are written first and the paid date, converted to a long by
       // ABSUtil, after them. readObject reads in this same order, so a value added to the stream
       // must be added to both methods in the same place.
       s.defaultWriteObject();
       s.writeLong(ABSUtil.fromDateToLong(getPaidDate()));

     }

    private synchronized void readObject(ObjectInputStream s) throws IOException,
                                                                           ClassNotFoundException
    {
         s.defaultReadObject();
         // Restores the transient paid date from the long that writeObject appended after the
         // default fields.
         setPaidDate(ABSUtil.fromLongToDate(s.readLong()));

      }
      
      public Date getPaidDate()
      {
          return paidDate;
      }
    
      public void setPaidDate(Date paidDate)
      {
          this.paidDate = paidDate;
      }


}
