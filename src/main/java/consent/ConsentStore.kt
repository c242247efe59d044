package consent

import android.content.Context
import android.content.SharedPreferences
import com.wellerix.goSmart.application.LocationApplication

/**
 * The register terms choices: sharing data and discount news are kept between screens (the
 * password login sends the discount choice), terms and privacy are reset when the member leaves
 * the terms screen.
 */
object ConsentStore {

    private val prefs: SharedPreferences
        get() = LocationApplication.getInstance().getSharedPreferences("sp_consent", Context.MODE_PRIVATE)

    fun isShareConsented(): Boolean = prefs.getBoolean("share", false)

    fun saveShareConsent(consented: Boolean) = prefs.edit().putBoolean("share", consented).apply()

    fun isDiscountConsented(): Boolean = prefs.getBoolean("discount", false)

    fun saveDiscountConsent(consented: Boolean) = prefs.edit().putBoolean("discount", consented).apply()

    fun setTermsAccepted(accepted: Boolean) = prefs.edit().putBoolean("terms", accepted).apply()

    fun setPrivacyAccepted(accepted: Boolean) = prefs.edit().putBoolean("privacy", accepted).apply()
}
