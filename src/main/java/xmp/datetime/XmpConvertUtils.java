/*
 * Wraps conversion of date-time values to and from strings and rejects empty input before parsing.
 */
package xmp.datetime;

import com.adobe.internal.xmp.XMPException;

import conversion.XmpConverter;

public abstract class XmpConvertUtils {
    public static String formatDateTime(XmpDateTime dateTime) {
        return XmpConverter.format(dateTime);
    }

    public static XmpDateTime parseDateTime(String date) throws XMPException {
        // Null or "" throws XMPException with code 5 before the parser runs.
        if (date == null || date.length() == 0) {
            throw new XMPException("Empty convert-string", 5);
        }
        return XmpConverter.parse(date);
    }
}
