/*
 * Contract supplying a sales tax rate start date and a date-dependent active rate.
 */
package obvatia.bl.billing;

import java.sql.Date;

public interface ITaxAuthority {
	public java.sql.Date getStartDateSalesTaxRate() ;
	public double getActiveSalesTaxRate(Date curDate);
}
