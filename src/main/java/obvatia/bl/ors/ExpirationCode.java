/*
 * Defines an expiration rule: a code and description plus two day counts, one for how long an item
 * stays sterile and one for stock. It turns a start date into the matching end date by adding
 * those days through ABSUtil.getDatePlusDays. Construction fills defaults through the setters,
 * giving empty strings and 0 days, so a fresh code calls getDatePlusDays with 0 days.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class ExpirationCode extends PersistentObject
{
    public static final String CODE="code";
    public static final String DESCRIPTION="description";
    public static final String DAYSSTERILE="daysSterile";
    public static final String DAYSSTOCK="daysStock";
    public static final String SYSTEMUSER="systemUser";
    public static final String TIMESTAMP="timeStamp";

    public ExpirationCode()
    {
        this(-1);
    }

    public ExpirationCode(long id)
    {
        super(id);
        fillDefaultValues();
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getDaysSterile()
    {
        return daysSterile;
    }

    public void setDaysSterile(int daysSterile)
    {
        this.daysSterile = daysSterile;
    }

    public int getDaysStock()
    {
        return daysStock;
    }

    public void setDaysStock(int daysStock)
    {
        this.daysStock = daysStock;
    }

    /**
     * Adds daysSterile to the start date; with daysSterile 14 the call is
     * getDatePlusDays(startDate, 14), and how a null startDate is handled is left to ABSUtil.
     */
    public Date getExpirationDate(Date startDate)
    {
        return ABSUtil.getDatePlusDays(startDate,daysSterile);
    }

    /**
     * Same calculation with daysStock instead; with daysSterile 14 and daysStock 30, this call
     * passes 30 where getExpirationDate passes 14.
     */
    public Date getStockExpirationDate(Date startDate)
    {
        return ABSUtil.getDatePlusDays(startDate,daysStock);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    ///////////////////////////////////////////////////////////////////////////////////
    @Override
    public void fillDefaultValues()
    {
        // Defaults go through the setters rather than the fields, so a subclass that overrides a
        // setter sees these calls too, even during construction.
        setCode("");
        setDescription("");
        setDaysSterile(0);
        setDaysStock(0);
    }

    @Override
    public PersistentObject makeCopy()
    {
        // Relies on the inherited copy and only narrows its type to ExpirationCode.
        ExpirationCode expCode = (ExpirationCode)super.makeCopy();
        return expCode;
    }

    @Override
    public String toString()
    {
        // Shows code and description but not the two day counts.
        return "ExpirationCode: ID=" + getID() + ",code=" + getCode()+ ",Description=" + getDescription();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Varaibles
    ///////////////////////////////////////////////////////////////////////////////////
    private String code;
    private String description;
    private int daysSterile;
    private int daysStock;
}
