/*
 * Persists the device ids and the auth tokens in the SDK's SharedPreferences.
 */
package vn.com.quadeno.gg.ggsigninsdk.internal

import android.content.Context

internal class GgStorage(context: Context) {

    /**
     * All values share one private preference file. Writes use apply, so they are visible at once
     * and reach disk in the background.
     */
    private val prefs = context.getSharedPreferences("gg_signin_sdk", Context.MODE_PRIVATE)

    /**
     * -1 means no expiry is stored, which is also the case after clearAuthInfo.
     */
    var expiredTime: Long
        get() = prefs.getLong(EXPIRED_TIME, -1L)
        set(value) = prefs.edit().putLong(EXPIRED_TIME, value).apply()

    /**
     * Each access reads or writes its key directly, and the value is null until set. Setting null
     * removes the key, as SharedPreferences does for putString with a null value.
     */
    var deviceId by StringPref("device_id")
    var clientIdentity by StringPref("client_identity")
    var accessToken by StringPref(ACCESS_TOKEN)
    var refreshToken by StringPref(REFRESH_TOKEN)
    var tokenType by StringPref(TOKEN_TYPE)

    /**
     * Removes the tokens and the expiry only; device_id and client_identity are kept.
     */
    fun clearAuthInfo() {
        prefs.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).remove(TOKEN_TYPE).remove(EXPIRED_TIME).apply()
    }

    private inner class StringPref(private val key: String) {
        operator fun getValue(thisRef: Any?, property: Any?): String? = prefs.getString(key, null)
        operator fun setValue(thisRef: Any?, property: Any?, value: String?) =
            prefs.edit().putString(key, value).apply()
    }

    private companion object {
        const val EXPIRED_TIME = "expired_time"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val TOKEN_TYPE = "token_type"
    }
}
