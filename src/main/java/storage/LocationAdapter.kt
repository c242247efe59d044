package storage

import com.google.gson.Gson
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.wellerix.goSmart.api.gateway.response.charging.FilterModel
import com.wellerix.goSmart.application.LocationApplication

/**
 * Keeps the charging map's filter (FilterModel) on the device, as JSON in the charging prefs. With
 * nothing saved, or an unreadable value, the default filter is returned.
 */
object LocationAdapter {
    private const val PREF_NAME = "sp_charging_member"
    private const val KEY_FILTER_MODEL = "sp_key_charging_filter_model"

    fun loadFilterModel(): FilterModel {
        val json = SecurePrefs.getString(LocationApplication.getInstance(), PREF_NAME, KEY_FILTER_MODEL)
        return json?.let { runCatching { Gson().fromJson(it, FilterModel::class.java) }.getOrNull() } ?: FilterModel()
    }

    fun saveFilterModel(model: FilterModel) {
        SecurePrefs.putString(LocationApplication.getInstance(), PREF_NAME, KEY_FILTER_MODEL, Gson().toJson(model))
    }
}
