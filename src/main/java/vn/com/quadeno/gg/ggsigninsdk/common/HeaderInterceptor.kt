/*
 * Adds the client identity, language and client version headers to every request.
 */
package vn.com.quadeno.gg.ggsigninsdk.common

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
  var clientIdentity: String = ""
  var languageCode: String = ""
  var clientVersion: String = ""

  override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
    chain.request().newBuilder()
      .header("X-Client-Identity", clientIdentity)
      .header("Accept-Language", languageCode)
      .header("X-Client-Version", clientVersion)
      .build()
  )
}
