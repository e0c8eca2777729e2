/*
 * Analytics settings applied by GgAnalytics.setConfiguration; the defaults match the built-in ones.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

data class GgAnalyticConfiguration(
  val sandbox: Boolean = false,
  val maxPendingTimeAnalyticEventSent: Long = 10000L,
  val maxAnalyticEventSentCount: Int = 20,
  val retryAnalyticEventSentFailedCount: Int = 1,
  val startEventId: String = "00.000.000",
)
