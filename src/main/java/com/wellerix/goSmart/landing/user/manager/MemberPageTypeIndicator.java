/*
 * A Firebase GenericTypeIndicator subclass that fixes the type argument to Object and adds no
 * members.
 */
package com.wellerix.goSmart.landing.user.manager;

import com.google.firebase.database.GenericTypeIndicator;

public final class MemberPageTypeIndicator extends GenericTypeIndicator<Object> {
}
