/*
 * Builds a Hyperion plugin row that, when its layout is tapped, opens the Lynx log viewer
 * configured to show up to 3000 traces.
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
        // Inflated without attaching, so the parent can add the returned view itself.
        val view = layoutInflater.inflate(R.layout.hl_item_plugin_view, parent, false)
        view.findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {
            val config = LynxConfig()
            config.setMaxNumberOfTracesToShow(3000)

            val intent = LynxActivity.getIntent(context, config)
            // Android requires a new task when starting an activity from a context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        return view
    }
}
