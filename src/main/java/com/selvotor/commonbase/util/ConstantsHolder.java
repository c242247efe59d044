/*
 * Declares an abstract class with no fields or methods of its own.
 */
package com.selvotor.commonbase.util;

public abstract class ConstantsHolder {
}
