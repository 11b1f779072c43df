/*
 * Checks that the Chucker and Logs rows each start their library's activity in a new task, and
 * that the Logs row caps traces at 3000. Every test builds a fresh menu with menuRows and taps one
 * row, looked up by plugin class simple name.
 */
package me.welbevik.hyperion

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.github.pedrovgs.lynx.LynxConfig
import me.welbevik.hyperion.HyperionMenuExample.Companion.menuRows
import me.welbevik.hyperion.HyperionMenuExample.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginRowsTest {

    @Test
    fun chuckerRowOpensChuckerInNewTask() {
        // getValue throws if no plugin with this simple name was loaded.
        val intent = tap(menuRows().getValue("ChuckerPlugin"))
        assertEquals("com.chuckerteam.chucker.internal.ui.MainActivity", intent.component!!.className)
        // Equality demands FLAG_ACTIVITY_NEW_TASK alone, so any extra flag fails.
        assertEquals(FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun logsRowOpensLynxInNewTaskWithAtMost3000Traces() {
        val intent = tap(menuRows().getValue("LogsPlugin"))
        assertEquals("com.github.pedrovgs.lynx.LynxActivity", intent.component!!.className)
        assertEquals(FLAG_ACTIVITY_NEW_TASK, intent.flags)
        // The cast fails if the extra is missing or not a LynxConfig.
        assertEquals(3000, (intent.getSerializableExtra("extra_lynx_config") as LynxConfig).maxNumberOfTracesToShow)
    }
}
