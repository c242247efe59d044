/*
 * Marks the iterator type returned by node and property walks.
 */
package xmp.datetime;

import java.util.Iterator;

public interface XmpDateIterator extends Iterator {
}
