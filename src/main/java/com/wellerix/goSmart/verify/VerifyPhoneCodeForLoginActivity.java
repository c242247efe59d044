/*
 * Final subclass that adds nothing to VerifyPhoneCodeActivity and inherits its behaviour
 * unchanged.
 */
package com.wellerix.goSmart.verify;

public final class VerifyPhoneCodeForLoginActivity extends VerifyPhoneCodeActivity {
}
