// Stand-in for com.google.firebase.database.GenericTypeIndicator (firebase-database is not served on Maven Central):
// only the members this app calls.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclassed with a concrete type argument (class X : GenericTypeIndicator<Model>()) so that
 * DataSnapshot.getValue can read the target type from the subclass at runtime.
 */
public abstract class GenericTypeIndicator<T> {

    /** The type argument given to GenericTypeIndicator by the nearest subclass that names it. */
    Type resolveType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        throw new IllegalStateException("GenericTypeIndicator must be subclassed with a type argument");
    }
}
