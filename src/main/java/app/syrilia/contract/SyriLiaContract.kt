/*
 * Declares a contract that supplies labour configuration through the config provider.
 */
package app.syrilia.contract

import app.outstation.preferences.ConfigProvider
import app.outstation.preferences.VasConfig

interface SyriLiaContract :
    ConfigProvider<VasConfig.LabourConfig>
