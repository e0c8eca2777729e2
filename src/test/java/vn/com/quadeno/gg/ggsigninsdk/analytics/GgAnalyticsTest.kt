/*
 * Checks the analytics pipeline against a local MockWebServer that receives each posted event
 * batch. TrackingServer starts that server once per JVM and aims gg.trackingDomain at it, so all
 * SDK test classes share one server and its request queue. Tests configure GgAnalytics, log
 * events, then take requests off the queue and parse each body as a JSON array; timed batching is
 * driven by advancing the main looper by hand.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import android.os.Looper
import java.time.Duration
import java.util.Base64
import java.util.concurrent.*
import java.util.concurrent.TimeUnit.*
import okhttp3.mockwebserver.*
import org.json.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import vn.com.quadeno.gg.ggsigninsdk.internal.GgSignInSDKInfoManager

/** One tracking server for all SDK tests: AnalyticApi reads gg.trackingDomain when the first AnalyticService is made. */
internal object TrackingServer {
  val server = MockWebServer().apply {
    (dispatcher as QueueDispatcher).setFailFast(MockResponse())
    start()
    System.setProperty("gg.trackingDomain", url("/").toString())
  }
}

@RunWith(RobolectricTestRunner::class)
class GgAnalyticsTest {
  private val server = TrackingServer.server

  private fun events() = JSONArray(server.takeRequest(5, SECONDS)!!.body.readUtf8())

  /**
   * Moves the main looper's clock forward by ms and runs whatever falls due.
   */
  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  @Before fun init() = GgSignInSDKInfoManager.init(RuntimeEnvironment.getApplication())

  @Test fun fullBatchIsPostedAtOnceWithAuthAndCleanedMetadata() {
    // The start event plus e1 fill a batch of 2, so the post needs no idling.
    GgAnalytics.setConfiguration(GgAnalyticConfiguration(maxAnalyticEventSentCount = 2, startEventId = "start"))
    GgAnalytics.startNewSession(mapOf("m" to "a\nb"))
    GgAnalytics.logEvent("e1")
    val r = server.takeRequest(5, SECONDS)!!
    assertEquals("POST /events HTTP/1.1", r.requestLine)
    val basic = Base64.getEncoder().encodeToString("YOUR_GGID_CLIENT_ID:YOUR_GGID_CLIENT_TOKEN".toByteArray())
    assertEquals("Basic $basic", r.getHeader("Authorization"))
    val ev = JSONArray(r.body.readUtf8())
    val (start, e1) = ev.getJSONObject(0) to ev.getJSONObject(1)
    assertEquals(2, ev.length())
    assertEquals("start", start.getString("eventId"))
    assertEquals("ab", start.getJSONObject("metadata").getString("m"))
    assertEquals("3.19.2", start.getString("versionName"))
    assertEquals("start", e1.getString("previousEvent"))
    assertEquals(GgAnalytics.trackingSessionId, e1.getString("trackingId"))
    // Sign-in tracking metadata carries the analytics session once there is one.
    val meta = JSONObject(String(Base64.getDecoder().decode(GgSignInSDKInfoManager.createTrackingMetadata())))
    assertEquals(GgAnalytics.trackingSessionId, meta.getString("tracking_session_id"))
    assertEquals("YOUR_GGID_CLIENT_ID", meta.getString("client_id"))
  }

  @Test fun smallBatchWaitsForQuietPeriodAndDropsSessionlessAndOversizedEvents() {
    GgAnalytics.setConfiguration(GgAnalyticConfiguration(maxAnalyticEventSentCount = 5, maxPendingTimeAnalyticEventSent = 1000))
    val service = AnalyticService()
    // Both later events use this 41-character key; only the one whose value is this long too is
    // expected to be dropped.
    val long = "x".repeat(41)
    service.logEvent("no-session", mapOf())
    service.startNewSession(mapOf())
    idle(600)
    service.logEvent("dropped", mapOf(long to long))
    service.logEvent("kept", mapOf(long to "v"))
    idle(999) // each event restarts the timer
    // kept was logged at 600 ms, so its quiet period ends at 1600, and 600 + 999 stops one short;
    // a timer running from the start event would have fired at 1000.
    assertNull(server.takeRequest(300, MILLISECONDS))
    idle(1)
    val ev = events()
    assertEquals(listOf("00.000.000", "kept"), List(ev.length()) { ev.getJSONObject(it).getString("eventId") })
    assertEquals("00.000.000", ev.getJSONObject(1).getString("previousEvent"))
  }

  @Test fun failedSendIsRetriedOnceAfterTenSeconds() {
    GgAnalytics.setConfiguration(GgAnalyticConfiguration(retryAnalyticEventSentFailedCount = 1))
    val delays = CopyOnWriteArrayList<Long>()
    val noDelay = object : ScheduledThreadPoolExecutor(1) {
      override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> {
        delays += unit.toMillis(delay)
        return super.schedule(command, 0, unit)
      }
    }
    // One failure for the first send and one for its single retry; a third request would still get
    // the fail-fast 200.
    repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
    val event = AnalyticEvent(1, "t", null, "e", "2", "1", "v", "15", "m", null, "en", mapOf(), "app")
    // Any retry scheduled through noDelay runs at once, and the delay it asked for is kept in
    // delays.
    AnalyticSendService(listOf(event), noDelay, listOf('\n'), AnalyticApi.create()).run()
    assertEquals(events().toString(), events().toString())
    assertNull(server.takeRequest(500, MILLISECONDS))
    assertEquals(listOf(10_000L), delays.filter { it > 0 }) // submit() schedules with 0
    noDelay.shutdown()
  }
}
