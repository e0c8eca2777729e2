/*
 * Id, PKCE (RFC 7636, S256) and signing-key helpers.
 */
package vn.com.quadeno.gg.ggsigninsdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

object GgSDKUtils {
  /**
   * The URL-safe alphabet, with no line breaks and no "=" padding, is the form PKCE needs for the
   * verifier and the challenge.
   */
  private const val URL_SAFE_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
  private val random = SecureRandom()

  /**
   * Each call gives a new random UUID in its 36-character text form.
   */
  fun generateTrackingSessionId(): String = UUID.randomUUID().toString()

  fun generateDeviceId(): String = UUID.randomUUID().toString()

  /**
   * 16 random bytes encode to 22 characters.
   */
  fun generateState(): String = randomUrlSafe(16)

  // 32 random bytes give 43 base64url characters.
  fun generateCodeVerifier(): String = randomUrlSafe(32)

  /**
   * Takes the SHA-256 of the verifier's ASCII bytes; its 32 bytes encode to 43 characters.
   */
  fun getCodeChallenge(verifier: String): String =
    Base64.encodeToString(sha256(verifier.toByteArray(Charsets.US_ASCII)), URL_SAFE_FLAGS)

  /**
   * From Android P the signer comes from signingInfo, before that from signatures. Only the first
   * signer is hashed, with SHA-256 and padded standard base64 (44 characters). No signer, or any
   * throw, gives null.
   */
  fun getApplicationHashKey(context: Context): String? = try {
    val pm = context.packageManager
    val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        .signingInfo?.apkContentsSigners
    } else {
      @Suppress("DEPRECATION")
      pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
    }
    signatures?.firstOrNull()?.let { Base64.encodeToString(sha256(it.toByteArray()), Base64.NO_WRAP) }
  } catch (t: Throwable) {
    null
  }

  /**
   * The bytes come from the one SecureRandom shared by every call.
   */
  private fun randomUrlSafe(size: Int): String =
    Base64.encodeToString(ByteArray(size).also(random::nextBytes), URL_SAFE_FLAGS)

  private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
}
