package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class Prd implements Serializable
    {
     private long I;
     private String C;
     private String D;
     private String S;
     private String F;
     private String O;
     /**
      * N and Q are doubles, so toString prints them in Java's double form, for example 12.0 for a
      * value set to 12.
      */
     private double N;
     private double Q;

     public Prd () { }

     /**
      * This constructor leaves N and Q unassigned, so both read 0.0 until setN or setQ is called.
      */
     public Prd (long id, String code, String desc, String finMeth, String size, String order)
        {
        I = id;
        this.C = code;
        this.D = desc;
        this.F = finMeth;
        this.S = size;
        this.O = order;
        }

    public String getC() { return this.C; }

    public void setC(String newCode) { this.C = newCode; }

    public String getD() { return this.D; }

    public void setD(String newDescription)
        { this.D = newDescription; }

    public String getS() { return this.S; }

    public void setS(String newSize) { this.S = newSize; }

    public String getF() { return this.F; }

    public void setF(String newFinMethod)
        { this.F = newFinMethod; }

    public String getO() { return this.O; }

    public void setO(String newOrder) { this.O = newOrder; }

    public double getN() { return this.N; }

    public void setN(double newNormStockQty)
        { this.N = newNormStockQty; }
         
    public double getQ() { return this.Q; }

    public void setQ(double newDelStdQty)
        { this.Q = newDelStdQty; }

    public String toString()
        {
	String s  = "ProductParam: productListID=" + I
		+ " code=" + C 
        + " description=" + D
        + " size=" + S
        + " finMethod=" + F
        + " order=" + O
        + " normStockQty=" + N
		+ " delStdQty=" + Q;
	return s;
        }

    public long getI() { return this.I; }

    public void setI(long newProductListID)
        { this.I = newProductListID; }
     }
