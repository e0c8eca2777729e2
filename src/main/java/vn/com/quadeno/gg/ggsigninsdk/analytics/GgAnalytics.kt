/*
 * Public entry point for analytics. After initialize stores the context in the info managers, the
 * service is created on first use; until then logEvent and startNewSession do nothing and
 * trackingSessionId is empty. setConfiguration writes the shared settings that the service reads.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import android.content.Context

import vn.com.quadeno.gg.ggsigninsdk.GgEnvironment
import vn.com.quadeno.gg.ggsigninsdk.common.GgSDKCoreInfoManager

object GgAnalytics {
  private var analyticService: AnalyticService? = null
  var initialized = false
    private set

  val trackingSessionId get() = analyticServiceInstance?.trackingSessionId ?: ""

  private val analyticServiceInstance: AnalyticService?
    get() {
      if (analyticService == null) {
        if (!GgAnalyticsInfoManager.initialized) {
          return null
        }

        analyticService = AnalyticService()
      }

      return analyticService
    }

  fun initialize(context: Context) {
    // Repeated calls keep the first context.
    if (!initialized) {
      initialized = true
      GgAnalyticsInfoManager.init(context)
      GgSDKCoreInfoManager.init(context)
    }
  }

  fun logEvent(
      eventId: String,
      metadata: Map<String, String> = mapOf()
  ) {
    analyticServiceInstance?.logEvent(eventId, metadata)
  }
  internal fun setClientInfo(clientInfo: AnalyticClientInfo) {
    GgAnalyticsInfoManager.clientInfo = clientInfo
  }

  fun setConfiguration(conf: GgAnalyticConfiguration) {
    // The flag chooses only between SANDBOX and PRODUCTION, so DEVELOPMENT cannot be set here; the
    // batch count and delay are read again by the next logEvent.
    InternalAnalyticConfiguration.apply {
      environment = if (conf.sandbox) {
        GgEnvironment.SANDBOX
      } else {
        GgEnvironment.PRODUCTION
      }
      maxPendingTimeAnalyticEventSent = conf.maxPendingTimeAnalyticEventSent
      maxAnalyticEventSentCount = conf.maxAnalyticEventSentCount
      retryAnalyticEventSentCount = conf.retryAnalyticEventSentFailedCount
      startEventId = conf.startEventId
    }
  }

  fun startNewSession(metadata: Map<String, String>) {
    analyticServiceInstance?.startNewSession(metadata)
  }
}
