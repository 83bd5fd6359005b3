package config

import app.outstation.preferences.ConfigProvider
import app.outstation.preferences.VasConfig

interface ConfigProvider2 : ConfigProvider<VasConfig.DorteRa> {
    /**
     * Reads the current DorteRa directly as a property.
     */
    val currentConfig: VasConfig.DorteRa
}
