/*
 * Abstract class with no fields, constructors or methods of its own.
 */
package com.wellerix.goSmart.util.extension;

public abstract class ExtensionMarkerEta {
}
