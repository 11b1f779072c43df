/*
 * Adds a Hyperion plugin row that, when tapped, opens the Lynx log viewer showing at most 3000
 * traces.
 */
package me.welbevik.hyperion.logs

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.pedrovgs.lynx.LynxActivity
import com.github.pedrovgs.lynx.LynxConfig
import com.willowtreeapps.hyperion.plugin.v1.PluginModule

class LogsModule : PluginModule() {
    override fun createPluginView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        // Inflates without attaching to parent, leaving Hyperion to add the returned row.
        return layoutInflater.inflate(R.layout.hl_item_plugin_view, parent, false).apply {
            findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {
                val lynxConfig = LynxConfig()
                lynxConfig.maxNumberOfTracesToShow = 3000

                val intent = LynxActivity.getIntent(this@LogsModule.context, lynxConfig).apply {
                    // NEW_TASK lets the launch work even if the module's context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // now start the activity
                this@LogsModule.context.startActivity(intent)
            }
        }
    }
}
