/*
 * Orders Scope objects by comparing their p() values; non-Scope arguments throw
 * ClassCastException.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).p().compareTo(((Scope) obj2).p());
    }
}
