/*
 * Zero-based column positions for a container table in the workstation, one constant per column,
 * running without gaps from 0 to 32. No count constant is declared, so a row array needs STAYNR +
 * 1, that is 33, slots.
 */
package obvatia.bl.delivery;

/**
 * Class that contains interfaces to keep track of the column indexes in the workstation
 */
public interface IContainerColumns
{

  public final static int IDCODE = 0;

  public final static int TAREWEIGHT = 1;

  public final static int USEDBYANOTHERBU = 2;

  public final static int STAYCHANGEDATE = 3;

  public final static int LASTINSCANDATE = 4;
  
  public final static int LASTOUTSCANDATE = 5;

  public final static int LASTDISINFECTIONDATE = 6;
  
  public final static int LASTNOTENUMBER = 7;

  public final static int NUMBEROFDISINFECTIONS = 8;

  public final static int NUMBEROFSHIPMENTS = 9;

  public final static int NUMBEROFDAYSATCUSTPREV = 10;

  public final static int DATEACTIVE = 11;

  public final static int DATEINACTIVE = 12;

  public final static int SECONDARYID = 13;

  public final static int SYSTEMUSERID = 14;

  public final static int TIMESTAMP = 15;

  public final static int TYPE = 16;

  public final static int OWNEDBY = 17;

  /**
   * The previous-holder indexes 18 to 21 mirror the current-holder indexes 22 to 25 in the same
   * order, each offset by 4, so code mapping one group to the other can add 4.
   */
  public final static int PREVCUSTOMER = 18;

  public final static int PREVCUSTOMERNO = 19;

  public final static int PREVBUCODE = 20;
  
  public final static int PREVBUDESC = 21;

  public final static int CUSTOMER = 22;
  
  public final static int CUSTOMERNO = 23;

  public final static int BUCODE = 24;

  public final static int BUDESC = 25;

  public final static int PREVSTAY = 26;

  public final static int STAYTEXT = 27;
  
  /**
   * PREVDEPTNO and PREVDEPT (28, 29) are followed by DEPTNO and DEPT (30, 31), an offset of 2.
   */
  public final static int PREVDEPTNO = 28;
  
  public final static int PREVDEPT = 29;
  
  public final static int DEPTNO = 30;
  
  public final static int DEPT = 31;

  public final static int STAYNR = 32;
}
