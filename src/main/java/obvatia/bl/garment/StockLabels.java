/*
 * Holds a dialog name, a stock room ID and five boolean flags (new, general, garments, emblems,
 * sales) as a PersistentObject, with plain getters and setters. The constructors do not call
 * fillDefaultValues, so a newly built instance keeps Java defaults (null, 0, false) until that
 * method is called.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

public class StockLabels extends PersistentObject
{

  private String dialogName;

  private long stockRoomID;

  private boolean New;

  private boolean general;

  private boolean garments;

  private boolean emblems;

  private boolean sales;



  public StockLabels()
  {
    this(-1);
  }

  public  StockLabels(long objectID)
  {
    super(objectID);
  }

  /**
   * Only this method sets stockRoomID to -1; without calling it a new object reports stock room 0.
   */
  public void fillDefaultValues()
  {
    this.dialogName = null;
    this.stockRoomID = -1;
    this.New = false;
    this.general = false;
    this.garments = false;
    this.emblems = false;
    this.sales = false;
}


  public void setGeneral(boolean general)
        {
     this.general = general;
         }



  public boolean isGeneral()
              {
          return general;
              }

  public void setGarments(boolean garments)
          {
       this.garments = garments;
           }



  public boolean isGarments()
                {
            return garments;
                }

  public void setEmblems(boolean emblems)
            {
         this.emblems = emblems;
             }



  public boolean isEmblems()
                  {
              return emblems;
                  }

  public void setSales(boolean sales)
              {
           this.sales = sales;
               }



  public boolean isSales()
                    {
                return sales;
                    }

  public void setStockRoomID(long stockRoomID)
{
    this.stockRoomID = stockRoomID;
}

public long getStockRoomID()
{
    return stockRoomID;
}
public void setDialogName(String dialogName)
{
    this.dialogName = dialogName;
}

public String getDialogName()
{
    return dialogName;
}

public void setNew(boolean New)
    {
     this.New = New;
}

public boolean isNew()
{
    return New;
}

}
