/*
 * Per-login settings: whether tokens are stored, an optional redirect URL and an optional mode.
 */
package vn.com.quadeno.gg.ggsigninsdk

class AuthConfiguration(
  val storeAccessToken: Boolean = false,
  val redirectUrl: String = "",
  val authMode: AuthMode? = null,
)
