/*
 * Wraps a string so that it sorts by its leading digits read as a number, then by the rest
 * compared as plain text. compareTo splits each side with getNumericPartLength, parses the digit
 * prefix through getNumericPart and takes the remainder from getNotNumericPart. The static
 * compareStringsAsNumbers adds null handling for raw strings.
 */
package obvatia.util;

import java.io.Serializable;

/**
 * Orders strings by their leading number, then by the text after it, so "9" sorts before "10";
 * text without a leading number counts as 0.
 */
public final class StringAsNumber implements Comparable, Serializable {


    /**
     * Never null: the constructor turns null into an empty string.
     */
    private String value;


    public StringAsNumber(String value) {
        this.value = value == null ? "" : value;
    }

    public String toString() {
        return value;
    }


    /**
     * Equal to another StringAsNumber with the same text; hashCode is overridden to match.
     */
    public boolean equals(Object obj) {
        return obj instanceof StringAsNumber && value.equals(obj.toString());
    }

    public int hashCode() {
        return value.hashCode();
    }


    /**
     * Compares against o.toString(), so any object works, not only StringAsNumber. For example
     * "9b" vs "10a" gives 9 < 10, which is negative, while "10a" vs "10b" ties on 10 and falls
     * back to "a" vs "b".
     */
    public int compareTo(Object o) {
        // Null arguments sort before this one.
        if (o == null) {
            return +1;
        } else {
            String value1 = o.toString();
            // The Long comparison ignores leading zeros, so "007x" and "7x" compare equal.
            int result = getNumericPart(value).compareTo(getNumericPart(value1));

            return result != 0 ? result : getNotNumericPart(value).compareTo(getNotNumericPart(value1));
        }
    }

    /**
     * Null sorts before any string; two nulls are equal.
     */
    public static int compareStringsAsNumbers(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return 0;
        }
        if (s1 == null && s2 != null) {
            return -1;
        }
        if (s1 != null && s2 == null) {
            return 1;
        }
        StringAsNumber strn1 = new StringAsNumber(s1);
        StringAsNumber strn2 = new StringAsNumber(s2);

        return strn1.compareTo(strn2);


    }

    /**
     * An empty digit prefix, or one with more digits than a long holds, fails to parse and yields
     * 0; "abc" gives 0.
     */
    private Long getNumericPart(String s) {
        int numLength = getNumericPartLength(s);
        String num = s.substring(0, numLength);
        Long numLong = Long.valueOf(0);
        try {
            numLong = Long.valueOf(num);
        } catch (NumberFormatException nfe) {
            // not a parsable number: keep 0
        }
        return numLong;
    }

    private String getNotNumericPart(String s) {

        if (getNumericPartLength(s) == s.length()) {
            return "";
        }
        return s.substring(getNumericPartLength(s));

    }

    /**
     * Counts consecutive digits from the start; "12ab3" gives 2.
     */
    private int getNumericPartLength(String s) {
        int numPartLength = 0;
        boolean stillNumeric = true;
        for (int i = 0; i < s.length() && stillNumeric; i++) {
            if (Character.isDigit(s.charAt(i))) {
                numPartLength++;
            } else {
                stillNumeric = false;
            }
        }
        return numPartLength;
    }


}
