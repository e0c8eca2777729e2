/*
 * Checks the shared GgSignInSDKInfoManager object after init with the test Application: its client
 * settings, PKCE login values, token storage and expiry, and the headers its OkHttp clients add.
 * Since the object is one per JVM, each test builds on the state left by its own earlier calls.
 */
package vn.com.quadeno.gg.ggsigninsdk.internal

import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.Request
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import vn.com.quadeno.gg.ggsigninsdk.AuthConfiguration
import vn.com.quadeno.gg.ggsigninsdk.analytics.TrackingServer
import vn.com.quadeno.gg.ggsigninsdk.common.OkHttpClientFactory

@RunWith(RobolectricTestRunner::class)
class GgSignInSDKInfoManagerTest {
  private val m = GgSignInSDKInfoManager

  @Before fun init() = m.init(RuntimeEnvironment.getApplication())

  @Test fun initAndPkceLoginInfo() {
    assertEquals("YOUR_GGID_CLIENT_ID" to "YOUR_GGID_CLIENT_TOKEN", m.appId to m.clientToken)
    assertEquals("gg-YOUR_GGID_CLIENT_ID://", m.redirectUrl)
    m.generateLoginInfo(AuthConfiguration(), arrayOf("openid"))
    val verifier = m.codeVerifier!!
    // 43 to 128 unreserved characters, the verifier length PKCE allows.
    assertTrue(verifier.matches(Regex("[A-Za-z0-9_-]{43,128}")))
    val sha = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())
    // S256 method: the challenge is the unpadded base64url SHA-256 of the verifier.
    assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(sha), m.codeChallenge)
    assertFalse(m.state.isNullOrEmpty())
    assertEquals("gg-YOUR_GGID_CLIENT_ID://", m.redirectUrl)
    // An explicit redirectUrl overrides the default, and a fresh verifier is made.
    m.generateLoginInfo(AuthConfiguration(redirectUrl = "app://cb"), arrayOf())
    assertEquals("app://cb", m.redirectUrl)
    assertNotEquals(verifier, m.codeVerifier)
  }

  @Test fun tokensReachStorageOnlyWhenEnabledAndExpiryNeedsRefreshToken() {
    // Saving nulls empties memory, so the getters then show what storage holds.
    m.generateLoginInfo(AuthConfiguration(storeAccessToken = true), arrayOf())
    m.saveAuthInfo("a", "Bearer", "r", 3600)
    assertTrue(m.isAuthenticated)
    m.generateLoginInfo(AuthConfiguration(), arrayOf())
    m.saveAuthInfo(null, null, null, 3600)
    assertEquals("a" to "r", m.accessToken to m.refreshToken)
    m.clearAuthInfo()
    assertNull(m.accessToken)
    // The configuration set two calls back stores nothing, so b lives only in memory and is gone
    // once nulls are saved.
    m.saveAuthInfo("b", null, "r", 3600)
    m.saveAuthInfo(null, null, null, 3600)
    assertNull(m.accessToken)
    // A negative expiry counts as expired only while a refresh token is present; with none, as
    // below, the token stays usable.
    m.saveAuthInfo("c", null, "r", -1)
    assertTrue(m.isTokenExpired)
    assertFalse(m.isAuthenticated)
    m.saveAuthInfo("c", null, null, -1)
    assertFalse(m.isTokenExpired)
    assertTrue(m.isAuthenticated)
    m.clearAuthInfo()
  }

  @Test fun idsAreStableAndLanguageReachesRequestHeaders() {
    assertEquals(m.deviceId, m.deviceId)
    assertNotEquals(m.deviceId, m.clientIdentity)
    m.language = "vi"
    val server = TrackingServer.server
    // The shared tracking server answers any path with its fail-fast 200.
    OkHttpClientFactory.create().newCall(Request.Builder().url(server.url("/lang")).build()).execute().close()
    val r = server.takeRequest(5, SECONDS)!!
    assertEquals("vi" to m.clientIdentity, r.getHeader("Accept-Language") to r.getHeader("X-Client-Identity"))
  }
}
