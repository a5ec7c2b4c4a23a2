/*
 * Carries one product upload row as a serializable bean with one-letter accessors: a long I, the
 * text fields O, Q, X and H, and an int A, all stored and returned as passed. toString builds a
 * bracketed line that starts with a newline and ends with a space, so concatenated rows each begin
 * on their own line.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class PrdU  implements Serializable
    {
     private long I;
     private String O;
     /**
      * Q is held as a String while A is an int; nothing in this class parses or checks either.
      */
     private String Q;
     private String X;
     private int A;
     private String H;


    public long getI() { return I; }

    public void setI(long newProductListID)
        { I = newProductListID; }

    public String getO() { return O; }

    public void setO(String newOrder) { O = newOrder; }

    public String getQ() { return Q; }

    public void setQ(String newQuantity) { Q = newQuantity; }

    public String getX() { return X; }

    public void setX(String newFixed) { X = newFixed; }

	public int getA() { return A; }

	public void setA(int newAllocQty) { A = newAllocQty; }
	public void setH(String H)
		{
		this.H = H;
		}

	public String getH()
		{
		return H;
		}

     public String toString()
          {
          String s = "\n Product : [I = "
          + I + " O = "
          + O + " Q =" + Q
          + " X = " + X + " A = " + A 
		  + " H=" + H
		  + "] ";
          return s;
          }
     }
