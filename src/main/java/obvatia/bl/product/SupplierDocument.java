package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Date;

/**
 * Supplierdocuments zijn documenten die gelinkt zijn met een leverancier.
 */
public class SupplierDocument extends PersistentObjectDesc{
	/*Alle constantes waarbij dit object mee wordt opgeroepen.*/
	public static final String SUPPLIER_ID = "SUPPLIER_ID";	
	public static final String DOCUMENTTYPE = "DOCUMENTTYPE";
		
	private long supplierID;	
	private long documentType;
	private Date startDate;
	private String documentName;
	private byte[] document;
		
	/**
	 * Uses -1 as the ID of an object that has not been given an ID yet.
	 */
	public SupplierDocument() {
		this(-1);		
	}
	
	public SupplierDocument(long ID) {
		super(ID);
	}
	
	/**
	 * The supplier ID starts at -1 and the document type at 1. The content stays null until it is
	 * set or loaded.
	 */
	public void fillDefaultValues() {
		supplierID = -1;
		documentType = 1;
		startDate=null;
		documentName = "";
		document = null;
	}

	
	public void setSupplierID(long supplierID) {
		this.supplierID = supplierID;
	}

	/**
	 * 
	 * @return long id van de supplier waaraan dit document is gelinked.
	 */
	public long getSupplierID() {
		return supplierID;
	}
	
	public void setDocumentType(long documentType) {
		this.documentType = documentType;
	}
	
	/**
	 * @return long id van het documenttype.
	 */
	public long getDocumentType() {
		return documentType;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}	
	
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getDocumentName() {
		return documentName;
	}	
	
	/**
	 * Stores the array reference as given.
	 */
	public void setDocument(byte[] document) {
		this.document = document;
	}
	
	public byte[] getDocument() {
		return document;
	}

	public Date getStartDate() {
		return startDate;
	}	
	

	/**
	 * Deze methode zal het document opvullen met de inhoud van de meegegeven File.
	 * 
	 * @param file
	 * @throws IOException
	 */
	public synchronized void buidDocumentFromFile(File file)
		throws FileNotFoundException, IOException, Exception {

		FileInputStream fis = null;
		try {			
			fis = new FileInputStream(file);
			// The length is cast to int, so the file must fit into one array.
			document = new byte[(int)file.length()];
			// A single read call. The number of bytes read is not checked.
			fis.read(document);
		} catch (Exception ex) {
			throw ex;
		} finally {
			if (fis != null) {
				fis.close();
			}
		}
	}	
}
