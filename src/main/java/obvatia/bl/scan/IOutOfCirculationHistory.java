/*
 * Describes an out-of-circulation history record. The ID, invoice header, quantity and charge type
 * are read-only, while the status, a one-character database flag, residual value, charge
 * percentage and amount each have a setter.
 */
package obvatia.bl.scan;

public interface IOutOfCirculationHistory {
	
	//----------------------------------------------------------------------------------------------------------------
	// Getters and setters.	
	public long getID();
	public int getStatus();
	public void setStatus(int status);
	public long getInvoiceHeaderID();
	public int getQuantity();
	public void setDBFlag(char dbFlag);
	public char getDBFlag();
	public int getChargeType();
	public void setResidualValue(double residualValue);
	public double getResidualValue();
	public void setToBeChargePercentage(double toBeChargePercentage);
	public double getToBeChargePercentage();
	public void setAmount(double amount);
	public double getAmount();
}
