/*
 * One analytics event as sent to the tracking service.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

data class AnalyticEvent(
  val occurredAt: Long,
  val trackingId: String,
  val previousEvent: String?,
  val eventId: String,
  val platform: String,
  val clientVersion: String,
  val versionName: String,
  val deviceOsVersion: String,
  val deviceModel: String,
  val countryCode: String?,
  val languageCode: String,
  val metadata: Map<String, String>,
  val appId: String,
)
