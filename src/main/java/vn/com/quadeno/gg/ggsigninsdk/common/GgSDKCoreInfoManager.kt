/*
 * Reads the app id and client token from the bundled game info and builds the Basic
 * authorization header from them.
 */
package vn.com.quadeno.gg.ggsigninsdk.common

import android.content.Context
import android.util.Base64

import org.json.JSONObject

import vng.com.sdk.internal.core.data.models.GameInfoInitializer

object GgSDKCoreInfoManager {
  var appId: String = ""
    private set
  var clientToken: String = ""
    private set

  val basicTokenHeader: String
    get() = "Basic " + Base64.encodeToString("$appId:$clientToken".toByteArray(), Base64.NO_WRAP)

  fun init(context: Context) {
    val ggId = JSONObject(GameInfoInitializer.getGameInfoString())
      .getJSONObject("modules").getJSONObject("social").getJSONObject("GGID")
    appId = ggId.getString("clientId")
    clientToken = ggId.getString("clientToken")
  }
}
