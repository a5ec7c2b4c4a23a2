/*
 * Holds a persistent record that pairs a BUID and a deliveries-per-week count with a minimum
 * nominal value, each read and written through plain getters and setters.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

public class ScrutinyMinNominal extends PersistentObject
{
    private long BUID;
    private int delPerWeek;
    private int minNominal;

    public ScrutinyMinNominal()
    {
    }


    /**
     * Resets only minNominal to zero; BUID and delPerWeek keep whatever values they already hold.
     */
    public void fillDefaultValues()
    {
        this.minNominal = 0;
    }


    public void setBUID(long BUID)
    {
       this.BUID = BUID;
    }

    public long getBUID()
    {
      return this.BUID;
    }

    public void setDelPerWeek(int delPerWeek)
    {
       this.delPerWeek = delPerWeek;
    }

    public int getDelPerWeek()
    {
      return this.delPerWeek;
    }

    public void setMinNominal(int minNominal)
    {
       this.minNominal = minNominal;
    }

    public int getMinNominal()
    {
      return this.minNominal;
    }

}
