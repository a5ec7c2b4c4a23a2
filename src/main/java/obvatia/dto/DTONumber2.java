/*
 * Adds a second settable number to DTONumber, and its only constructor needs all four values.
 */
package obvatia.dto;

public class DTONumber2 extends DTONumber {

    private long number2;

    public DTONumber2(long ID, long number, long number2, String name) {
        super(ID, number, name);
        this.number2 = number2;
    }

    public void setNumber2(long number2) {
        this.number2 = number2;
    }


    public long getNumber2() {
        return number2;
    }
}
