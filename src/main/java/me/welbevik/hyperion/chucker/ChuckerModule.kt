/*
 * Supplies a Hyperion menu entry for Chucker: it inflates a row view and, when the row is tapped,
 * opens Chucker's screen from the plugin context.
 */
package me.welbevik.hyperion.chucker

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.chuckerteam.chucker.api.Chucker
import com.willowtreeapps.hyperion.plugin.v1.PluginModule

class ChuckerModule : PluginModule() {

    override fun createPluginView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        // Passing false inflates without attaching, so the caller adds the row itself, while the
        // parent still provides its layout params.
        val rootView: View = layoutInflater.inflate(
                R.layout.hch_item_plugin_view, parent, false)

        rootView.findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {
            val launchIntent = Chucker.getLaunchIntent(context)
            // The plugin context is not necessarily an Activity, so a new task is required
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(launchIntent)
        }

        return rootView
    }

}
