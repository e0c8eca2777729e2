/*
 * Retrofit interface of the tracking service, which takes a batch of events as a JSON array.
 */
package vn.com.quadeno.gg.ggsigninsdk.analytics

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import vn.com.quadeno.gg.ggsigninsdk.common.OkHttpClientFactory

/**
 * "events" is resolved against the base URL. Retrofit's baseUrl rejects a URL whose path does not
 * end in "/".
 */
internal interface AnalyticApi {
  @POST("events")
  fun sendEvents(
    @Header("Authorization") authorization: String,
    @Body events: List<AnalyticEvent>,
  ): Call<ResponseBody>

  companion object {
    // Each call builds a new Retrofit and OkHttp client and reads trackingDomain at that moment.
    // The header interceptor is added only if OkHttpClientFactory had one set by then.
    fun create(): AnalyticApi = Retrofit.Builder()
      .baseUrl(InternalAnalyticConfiguration.trackingDomain)
      .client(OkHttpClientFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(AnalyticApi::class.java)
  }
}
