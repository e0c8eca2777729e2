/*
 * Sends one batch of events on the executor after stripping special characters from metadata
 * values; a failed send is tried again after a delay, up to the configured retry count.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class AnalyticSendService(
  private val analyticEvents: List<AnalyticEvent>,
  private val executorService: ScheduledExecutorService,
  private val specialCharacters: List<Char>,
  private val api: AnalyticApi,
) {
  fun run() {
    val events = analyticEvents.map { event ->
      event.copy(metadata = event.metadata.mapValues { (_, value) ->
        value.filterNot { it in specialCharacters }
      })
    }
    executorService.submit { send(events, InternalAnalyticConfiguration.retryAnalyticEventSentCount) }
  }

  private fun send(events: List<AnalyticEvent>, retriesLeft: Int) {
    val sent = try {
      api.sendEvents(GgAnalyticsInfoManager.authorizationTokenHeader, events).execute().isSuccessful
    } catch (e: IOException) {
      false
    }
    if (!sent && retriesLeft > 0) {
      executorService.schedule(
        { send(events, retriesLeft - 1) },
        InternalAnalyticConfiguration.DELAY_ANALYTIC_RETRY_MILLIS,
        TimeUnit.MILLISECONDS,
      )
    }
  }
}
