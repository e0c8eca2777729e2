/*
 * Builds the OkHttp clients used by the SDK's APIs, with the shared timeout and header interceptor.
 */
package vn.com.quadeno.gg.ggsigninsdk.common

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import vn.com.quadeno.gg.ggsigninsdk.internal.InternalConfiguration

object OkHttpClientFactory {
  var headerInterceptor: HeaderInterceptor? = null

  fun create(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(InternalConfiguration.API_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .readTimeout(InternalConfiguration.API_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .writeTimeout(InternalConfiguration.API_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .apply { headerInterceptor?.let(::addInterceptor) }
    .build()
}
