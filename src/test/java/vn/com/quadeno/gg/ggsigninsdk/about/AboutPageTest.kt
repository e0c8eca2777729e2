/*
 * Tests that AboutPage.open starts a view intent for the about page's "/gg" address, and that when
 * that launch throws ActivityNotFoundException, open launches again with the same action and
 * address. The wrapper counts each launch and fails only the second one.
 */
package vn.com.quadeno.gg.ggsigninsdk.about

import android.app.Activity
import android.content.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import vn.com.quadeno.gg.ggsigninsdk.internal.InternalConfiguration

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {
  // An Activity context: from the application context both launches throw (no FLAG_ACTIVITY_NEW_TASK).
  @Test fun opensAboutPageAndFallsBackToPlainViewIntent() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    var calls = 0
    val failsOnce = object : ContextWrapper(activity) {
      override fun startActivity(intent: Intent) {
        // Because calls++ == 1, only the second launch throws. The first open succeeds at once,
        // and the second fails and then launches again, so three launches are made in all.
        if (calls++ == 1) throw ActivityNotFoundException()
        super.startActivity(intent)
      }
    }
    repeat(2) {
      AboutPage(failsOnce).open()
      val started = shadowOf(activity).nextStartedActivity
      // Comparing action and address as a pair checks both in one assertion.
      assertEquals(Intent.ACTION_VIEW to InternalConfiguration.aboutPageDomain + "/gg", started.action to started.dataString)
    }
    assertEquals(3, calls)
  }
}
