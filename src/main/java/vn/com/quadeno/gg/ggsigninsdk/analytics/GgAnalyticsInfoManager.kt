/*
 * Holds the device, locale and client details stamped onto each analytics event. Each lazy value
 * is computed on first read and then kept.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import android.content.Context
import android.os.Build

import java.util.Locale

import vn.com.quadeno.gg.ggsigninsdk.common.GgSDKCoreInfoManager

internal object GgAnalyticsInfoManager {
  internal const val PLATFORM = "2"
  val appId by lazy { GgSDKCoreInfoManager.appId }
  val authorizationTokenHeader by lazy { GgSDKCoreInfoManager.basicTokenHeader }
  val deviceModel by lazy { String.format("%s %s", Build.MANUFACTURER, Build.MODEL) }
  val languageCode by lazy { Locale.getDefault().language }
  val countryCode by lazy {
    // If applicationContext is still null on first read, countryCode stays null for the life of
    // the process.
    applicationContext?.let { context ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0].country
      } else {
        context.resources.configuration.locale.country
      }
    }
  }
  val deviceOsVersion by lazy { Build.VERSION.RELEASE }

  var clientInfo = AnalyticClientInfo("", "")

  var initialized = false
    private set

  var applicationContext: Context? = null
    private set

  fun init(context: Context) {
    initialized = true
    applicationContext = context
  }
}
