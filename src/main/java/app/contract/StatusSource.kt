package app.contract

import config.ConfigProvider2
import app.outstation.preferences.VasConfig

/**
 * Declares no members of its own and fixes the config type to ActAsHelperConfig.
 */
interface StatusSource : ConfigProvider2<VasConfig.ActAsHelperConfig>
