/*
 * Registers ChuckerModule as a Hyperion plugin, declaring Lollipop (API 21) as the minimum API.
 */
package me.welbevik.hyperion.chucker

import android.os.Build

import com.willowtreeapps.hyperion.plugin.v1.Plugin
import com.willowtreeapps.hyperion.plugin.v1.PluginModule

class ChuckerPlugin : Plugin() {

    override fun minimumRequiredApi(): Int = Build.VERSION_CODES.LOLLIPOP

    /**
     * Each call builds a new module.
     */
    override fun createPluginModule(): PluginModule = ChuckerModule()

}
