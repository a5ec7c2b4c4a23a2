/*
 * Declares a read-only view of one uniquely identified item: its identifiers, owner client, status
 * history, stays, scan dates, wash and repair counters, product attributes and the delivery-note
 * line scan it belongs to. Only getters are declared, so each implementer decides how the values
 * are filled.
 */
package obvatia.bl.pwb;

import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;

import java.sql.Date;
import java.sql.Timestamp;

public interface IUniqueResidentialItem {

	public BusinessUnit getBusinessunit();   
	public BusinessUnit getInternalProcessingBusinessUnit();
	public String getPrimaryid ();                       
	public int getSequenceNumber ();                     
	public Client getClient ();                          
	/**
	 * Day-only values use java.sql.Date, while moments such as status changes, stays and scans use
	 * java.sql.Timestamp, which keeps the time of day.
	 */
	public Date getPrintDate ();                         
	public Status getStatus ();                          
	public Timestamp getStatusChangeDate ();             
	/**
	 * Beside the current status and stay, the interface also exposes the previous status and the
	 * last stay, each with its own date getter.
	 */
	public Status getLastStatus ();                      
	public Stay getStay ();                              
	public Timestamp getLastStayDate ();                 
	public Stay getLastStay ();                          
	public Timestamp getLastInScanDate ();               
	public Timestamp getLastOutScanDate ();              
	public Date getLastRewashDate ();                    
	public Date getLastRepairDate ();                    
	public int getNumberOfWashes ();                     
	public int getNumberOfRepairs ();                    
	public int getNumberOfRewashes ();                   
	public Date getLastChangeDate ();                    
	public String getRemark ();                          
	public double getPrice ();                           
	public String getSecondaryid ();
	public Product getProduct();
	public SizeDefinition getSizeDefinition();
	public FinishingMethod getFinishingMethod();
	public Color getSpecificColor();
	public WashingProcess getSpecificWashingProcess();
	public Date getAssignDate();
	public int getNumberOfImages();
	public Timestamp getLastChangeTimestamp();
	public ClientDeliveryNoteLineScan getClientDeliveryNoteLineScan();
	
}
