/*
 * Registers the logs plugin, requiring API 21 or newer and creating a fresh LogsModule per
 * request.
 */
package me.welbevik.hyperion.logs

import android.os.Build
import com.willowtreeapps.hyperion.plugin.v1.Plugin
import com.willowtreeapps.hyperion.plugin.v1.PluginModule

class LogsPlugin : Plugin() {
    override fun minimumRequiredApi(): Int = Build.VERSION_CODES.LOLLIPOP

    override fun createPluginModule(): PluginModule = LogsModule()
}
