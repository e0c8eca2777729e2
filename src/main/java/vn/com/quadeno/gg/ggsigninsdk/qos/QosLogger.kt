/*
 * Writes QoS events to the Android log, tagged with the current session id and SDK version.
 */
package vn.com.quadeno.gg.ggsigninsdk.qos

import android.util.Log

object QosLogger {
  var sessionIdCallback: (() -> String)? = null
  var clientInfo: QosClientInfo? = null

  fun logEvent(name: String, message: String?) {
    Log.i(
      "QosLogger",
      "$name session=${sessionIdCallback?.invoke()} sdk=${clientInfo?.sdkVersion} message=$message"
    )
  }
}
