/*
 * SDK example: the analytics calls a game makes, run under Robolectric (the SDK needs an Android
 * Context) against a local tracking server, printing each batch the server receives.
 * Run from the project root with the command in the README.
 */
package vn.com.quadeno.gg.ggsigninsdk.example

import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.com.quadeno.gg.ggsigninsdk.analytics.GgAnalyticConfiguration
import vn.com.quadeno.gg.ggsigninsdk.analytics.GgAnalytics

object SdkExample {
  @RunWith(RobolectricTestRunner::class)
  class Run {
    @Test fun run() {
      val server = MockWebServer().apply { start() }
      // The tracking domain is read when the first analytics call creates the service.
      System.setProperty("gg.trackingDomain", server.url("/").toString())
      println("Tracking server: ${server.url("/")}")

      GgAnalytics.initialize(RuntimeEnvironment.getApplication())
      // Send every two events at once (the default is 20, or after 10 s without a new event).
      GgAnalytics.setConfiguration(GgAnalyticConfiguration(maxAnalyticEventSentCount = 2))
      GgAnalytics.startNewSession(mapOf("source" to "example"))
      println("Session: ${GgAnalytics.trackingSessionId}")
      GgAnalytics.logEvent("level.start", mapOf("level" to "1"))
      GgAnalytics.logEvent("level.end", mapOf("level" to "1", "note" to "line one\nline two"))
      GgAnalytics.logEvent("shop.open")

      repeat(2) {
        val request = server.takeRequest(10, TimeUnit.SECONDS) ?: error("the tracking server got no batch")
        println("\n${request.method} ${request.path}")
        println("Authorization: ${request.getHeader("Authorization")}")
        println(request.body.readUtf8())
      }
      server.shutdown()
    }
  }

  @JvmStatic fun main(args: Array<String>) {
    val result = JUnitCore.runClasses(Run::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    // exitProcess also stops the SDK's sender threads, which would keep the JVM alive.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
  }
}
