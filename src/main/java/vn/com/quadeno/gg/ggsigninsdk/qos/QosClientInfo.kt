/*
 * SDK version reported with each QoS event.
 */
package vn.com.quadeno.gg.ggsigninsdk.qos

data class QosClientInfo(
  val sdkVersion: String,
)
