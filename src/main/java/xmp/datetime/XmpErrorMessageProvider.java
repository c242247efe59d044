/*
 * Declares one source of a message string, read through a single getter.
 */
package xmp.datetime;

public interface XmpErrorMessageProvider {
    String getMessage();
}
