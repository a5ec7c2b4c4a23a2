/*
 * Serializable holder pairing a stock valuation method code with a calculation price. It defaults
 * to the standard method (0) and a price of 0. The valid method codes are the four constants 0 to
 * 3.
 */
package obvatia.bl.garment;

import java.io.Serializable;

public class StockValueDTO implements Serializable 
{
	//---< Variables >---
	private int stockValuationMethod = STOCKVALUATIONMETHOD_Standard;
	private double calculationPrice = 0D;
	
    //---< Constants >---
    public static final  int STOCKVALUATIONMETHOD_Standard = 0;
    public static final  int STOCKVALUATIONMETHOD_FIFO = 1;
    public static final  int STOCKVALUATIONMETHOD_AVGPP = 2;
    public static final  int STOCKVALUATIONMETHOD_FSP = 3;


	
	public StockValueDTO()
	{
	}
    
    /**
     * Accepts any int and does not check it against the four method constants.
     */
    public void setStockValuationMethod(int stockValuationMethod)
	{
		this.stockValuationMethod = stockValuationMethod;
	}
    public int getStockValuationMethod()
    {
    	return this.stockValuationMethod;
    }


    public void setCalculationPrice(double calculationPrice)
	{
		this.calculationPrice = calculationPrice;
	}
    public double getCalculationPrice()
    {
    	return this.calculationPrice;
    }


}
