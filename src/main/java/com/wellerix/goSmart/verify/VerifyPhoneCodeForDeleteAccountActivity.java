package com.wellerix.goSmart.verify;

/**
 * Description: 验证码填写页面
 */
public final class VerifyPhoneCodeForDeleteAccountActivity extends VerifyPhoneCodeActivity {
}
