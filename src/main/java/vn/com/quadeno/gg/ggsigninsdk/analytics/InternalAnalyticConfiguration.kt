/*
 * Shared analytics settings. GgAnalytics.setConfiguration overwrites the batching thresholds, the
 * retry count and the start event id, while environment selects the tracking domain.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import vn.com.quadeno.gg.ggsigninsdk.GgEnvironment

internal object InternalAnalyticConfiguration {

  internal const val API_TIMEOUT_MILLIS = 10000L // 10s

  var maxPendingTimeAnalyticEventSent = 10000L
  var maxAnalyticEventSentCount = 20
  internal const val DELAY_ANALYTIC_RETRY_MILLIS = 10000L
  var retryAnalyticEventSentCount = 1
  var startEventId = "00.000.000"

  var environment: GgEnvironment = run {
    // isDebug returns false, so the default environment is PRODUCTION.
    if (isDebug()) GgEnvironment.DEVELOPMENT else GgEnvironment.PRODUCTION
  }

  val trackingDomain: String
    get() = System.getProperty("gg.trackingDomain") ?: when (environment) {
      GgEnvironment.DEVELOPMENT -> "https://test-et.games.example"
      GgEnvironment.SANDBOX -> "https://stg-et.games.example"
      GgEnvironment.PRODUCTION -> "https://et.games.example"
    }

  fun isDebug(): Boolean = false
}
