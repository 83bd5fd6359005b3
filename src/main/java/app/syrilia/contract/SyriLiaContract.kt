package app.syrilia.contract

import config.ConfigProvider2
import app.outstation.preferences.VasConfig

/**
 * Adds no members of its own beyond the labour config provider.
 */
interface SyriLiaContract :
    ConfigProvider2<VasConfig.LabourConfig>
