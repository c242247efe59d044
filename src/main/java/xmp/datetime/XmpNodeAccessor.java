package xmp.datetime;

import com.adobe.internal.xmp.XMPException;

import options.XmpIteratorOptions;
import options.XmpNodeOptions;

/**
 * Extends Cloneable but declares no clone method here. Each operation may throw XMPException.
 */
public interface XmpNodeAccessor extends Cloneable {
    XmpDateIterator iterateNodes(XmpIteratorOptions options) throws XMPException;
    XmpDateIterator iterateProperties(String namespace, String propertyPath, XmpIteratorOptions options) throws XMPException;
    void setProperty(String namespace, String propertyPath, String propertyValue, String value, String xmpPath, XmpNodeOptions options) throws XMPException;
}
