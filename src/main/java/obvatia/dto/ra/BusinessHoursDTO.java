/*
 * Carries one day's opening and break times as the JAXB element businessHour, with every value
 * written as an optional XML attribute. The annotations sit on the setters, and JAXB pairs each
 * one with its getter to read and write the property.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "businessHour")
public class BusinessHoursDTO implements Serializable{

    private String breakStart;
    private String breakEnd;

    /**
     * Stays 0 when the DNR attribute is absent on unmarshal, because a primitive cannot hold null;
     * the four time strings stay null instead.
     */
    private int dayNumber;
    /**
     * The times are kept as plain text, and nothing here parses them or checks that a start comes
     * before its end.
     */
    private String startTime;
    private String endTime;


    public BusinessHoursDTO() {
        super();
    }

    @XmlAttribute(name = "DNR", required = false)
    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    @XmlAttribute(name = "DS", required = false)
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    @XmlAttribute(name = "DE", required = false)
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @XmlAttribute(name = "BS", required = false)
    public void setBreakStart(String breakStart) {
        this.breakStart = breakStart;
    }

    public String getBreakStart() {
        return breakStart;
    }

    @XmlAttribute(name = "BE", required = false)
    public void setBreakEnd(String breakEnd) {
        this.breakEnd = breakEnd;
    }

    public String getBreakEnd() {
        return breakEnd;
    }


}
