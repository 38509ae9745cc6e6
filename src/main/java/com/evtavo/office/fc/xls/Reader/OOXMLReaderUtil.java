/*
 * Turns attribute text into a boolean, reading word forms and integers and giving false for
 * anything it does not recognise.
 */
package com.evtavo.office.fc.xls.Reader;

public final class OOXMLReaderUtil {

    private OOXMLReaderUtil() {

    }

    public static boolean parseBoolean( String text) {
        if (text == null) {
            return false;
        }
        text = text.trim();
        if (text.length() == 0) {
            return false;
        }
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("on".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        if ("off".equalsIgnoreCase(text)) {
            return false;
        }
        // Any nonzero int is true, so " -1 " after trimming gives true; text such as "yes" or
        // "99999999999" fails to parse and gives false.
        try {
            int i = Integer.parseInt(text);
            return i != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
