/*
 * Versions of the client and of the SDK that each analytics event reports.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

data class AnalyticClientInfo(
  val clientVersion: String,
  val sdkVersion: String,
)
