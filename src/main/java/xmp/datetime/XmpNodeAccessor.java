/*
 * Declares node and property iteration, both returning XmpDateIterator, and property setting, all
 * of which may throw XMPException.
 */
package xmp.datetime;

import com.adobe.internal.xmp.XMPException;

import com.adobe.internal.xmp.options.IteratorOptions;
import com.adobe.internal.xmp.options.PropertyOptions;

/**
 * Cloneable adds no clone method, so implementers must override Object.clone publicly for copying
 * to be callable.
 */
public interface XmpNodeAccessor extends Cloneable {
    XmpDateIterator iterateNodes(IteratorOptions options) throws XMPException;
    XmpDateIterator iterateProperties(String namespace, String propertyPath, IteratorOptions options) throws XMPException;
    void setProperty(String namespace, String propertyPath, String propertyValue, String value, String xmpPath, PropertyOptions options) throws XMPException;
}
