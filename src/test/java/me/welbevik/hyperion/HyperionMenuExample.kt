// Plays Hyperion's part and no more, since its core can't run here: loads the plugins as Hyperion
// does, adds each one's row to a menu, taps it and prints the screen that the tap started.
package me.welbevik.hyperion

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.willowtreeapps.hyperion.plugin.v1.Plugin
import java.util.ServiceLoader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the application context used to build the rows and records every activity
 * started through it, which tap reads back.
 */
@RunWith(RobolectricTestRunner::class)
class HyperionMenuExample {

    @Test
    fun start() = menuRows().forEach { (plugin, row) ->
        val intent = tap(row)
        println("$plugin: ${intent.component?.className}, flags 0x${Integer.toHexString(intent.flags)}")
    }

    companion object {
        /**
         * Only plugins registered for ServiceLoader on the test classpath that pass their API
         * check get a row. Rows are keyed by class simple name, so two plugins sharing one keep
         * only the later row.
         */
        fun menuRows(): Map<String, View> {
            val context = RuntimeEnvironment.getApplication()
            val menu = LinearLayout(context)
            return ServiceLoader.load(Plugin::class.java)
                    .filter { it.deviceMeetsMinimumApiRequirement() }
                    .associate { plugin ->
                        val module = plugin.createPluginModule()!!
                        // Each module is created with the application context, and a null first
                        // argument, before its row is requested.
                        module.create(null, context)
                        // The row is inflated against menu and then added to it; a plugin
                        // returning no module or view fails here.
                        val row = module.createPluginView(LayoutInflater.from(context), menu)!!
                        menu.addView(row)
                        plugin.javaClass.simpleName to row
                    }
        }

        fun tap(row: View): Intent {
            row.performClick()
            // This takes the oldest activity start recorded since the last read, so a tap that
            // starts nothing fails on the non-null return.
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
    }
}
