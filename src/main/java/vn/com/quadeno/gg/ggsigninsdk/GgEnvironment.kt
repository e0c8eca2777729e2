/*
 * The service environments the SDK can point at.
 */
package vn.com.quadeno.gg.ggsigninsdk

enum class GgEnvironment {
  DEVELOPMENT,
  SANDBOX,
  PRODUCTION,
}
