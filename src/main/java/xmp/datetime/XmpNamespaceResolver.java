/*
 * Declares lookups between prefixes and namespaces, path composition that may throw XMPException,
 * and alias information by key.
 */
package xmp.datetime;

import com.adobe.internal.xmp.XMPException;

import com.adobe.internal.xmp.properties.XMPAliasInfo;

public interface XmpNamespaceResolver {
    String getNamespaceForPrefix(String prefix);
    String getPrefixForNamespace(String namespace);
    String composePath(String namespace, String path) throws XMPException;
    XMPAliasInfo getAliasInfo(String key);
}
