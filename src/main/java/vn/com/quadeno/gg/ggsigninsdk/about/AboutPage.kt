/*
 * Opens the about page, built from the configured domain plus "/gg", in a Custom Tab; if building
 * or launching the tab throws, it opens the same URI with a plain ACTION_VIEW intent instead.
 */
package vn.com.quadeno.gg.ggsigninsdk.about

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import vn.com.quadeno.gg.ggsigninsdk.internal.InternalConfiguration

class AboutPage(
  private val context: Context,
) {
  fun open() {
    val url = "${InternalConfiguration.aboutPageDomain}/gg"
    val uri = Uri.parse(url)

    try {
      val customTabsIntent = CustomTabsIntent.Builder().build()
      customTabsIntent.launchUrl(context, uri)
    } catch (ex: Throwable) {
      val intent = Intent(Intent.ACTION_VIEW, uri)
      context.startActivity(intent)
    }
  }
}
