/*
 * Batches analytics events and hands each batch to AnalyticSendService. logEvent drops events
 * until startNewSession has set a tracking session id. It stamps each accepted event with device
 * and client details from GgAnalyticsInfoManager and with the previous event's id. It then either
 * sends at once, when the batch reaches the configured count, or schedules a flush on the
 * main-thread handler. Both paths share the pending list and the previous-event id, under the
 * service's lock, since logEvent may be called from any thread.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executors

import vn.com.quadeno.gg.ggsigninsdk.GgSDKUtils

internal class AnalyticService {
  private val pendingEvents = mutableListOf<AnalyticEvent>()
  private val handler = Handler(Looper.getMainLooper())
  private var executorService = Executors.newScheduledThreadPool(5)
  private val specialCharacters = listOf('\n')
  /**
   * Id of the last accepted event, recorded in the next event as previousEvent; null before the
   * first event.
   */
  private var preEventId: String? = null
  private val analyticApi = AnalyticApi.create()

  var trackingSessionId: String = ""

  private fun createEvent(eventId: String, metadata: Map<String, String>): AnalyticEvent {
    return AnalyticEvent(
      occurredAt = System.currentTimeMillis(),
      trackingId = trackingSessionId,
      previousEvent = preEventId,
      eventId = eventId,
      platform = GgAnalyticsInfoManager.PLATFORM,
      clientVersion = GgAnalyticsInfoManager.clientInfo.clientVersion,
      versionName = GgAnalyticsInfoManager.clientInfo.sdkVersion,
      deviceOsVersion = GgAnalyticsInfoManager.deviceOsVersion,
      deviceModel = GgAnalyticsInfoManager.deviceModel,
      countryCode = GgAnalyticsInfoManager.countryCode,
      languageCode = GgAnalyticsInfoManager.languageCode,
      metadata = metadata,
      appId = GgAnalyticsInfoManager.appId,
    )
  }

  private fun isValidMetadata(metadata: Map<String, String>): Boolean {
    if (metadata.isEmpty()) {
      return true
    }

    for (entry in metadata.entries) {
      val key = entry.key
      val value = entry.value

      // an entry is rejected only when both key and value exceed 40 characters
      val bigThanLimit = key.length > 40 && value.length > 40
      if (bigThanLimit) {
        return false
      }
    }

    return true
  }

  private fun sendEvents(events: List<AnalyticEvent>) {
    if (events.isEmpty()) {
      return
    }

    // copy pending events to here
    val sendingPendingEvents = events.toList()

    AnalyticSendService(
      analyticEvents = sendingPendingEvents,
      executorService = executorService,
      specialCharacters = specialCharacters,
      api = analyticApi,
    ).run()
  }

  @Synchronized
  fun logEvent(eventId: String, metadata: Map<String, String>) {
    if (trackingSessionId.isEmpty()) {
      return
    }

    if (!isValidMetadata(metadata)) {
      return
    }

    val analyticEvent = createEvent(eventId, metadata)
    pendingEvents.add(analyticEvent)
    preEventId = eventId
    // Cancels any earlier scheduled flush, so the timer restarts with each event: with the
    // defaults of 20 events and 10000 ms, events stay pending until the 20th arrives or 10 s pass
    // without a new one.
    handler.removeCallbacksAndMessages(null)

    if (pendingEvents.size >= InternalAnalyticConfiguration.maxAnalyticEventSentCount) {
      sendEvents(pendingEvents)
      pendingEvents.clear()
    } else {
      handler.postDelayed({
        synchronized(this) {
          sendEvents(pendingEvents)
          pendingEvents.clear()
        }
      }, InternalAnalyticConfiguration.maxPendingTimeAnalyticEventSent)
    }
  }

  fun startNewSession(metadata: Map<String, String>) {
    // A fresh id lets later events pass the empty-session check in logEvent.
    trackingSessionId = GgSDKUtils.generateTrackingSessionId()
    logEvent(InternalAnalyticConfiguration.startEventId, metadata)
  }
}
