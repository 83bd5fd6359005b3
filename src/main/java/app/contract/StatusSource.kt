/*
 * Config provider contract typed to VasConfig's ActAsHelperConfig.
 */
package app.contract

import app.outstation.preferences.ConfigProvider
import app.outstation.preferences.VasConfig

interface StatusSource : ConfigProvider<VasConfig.ActAsHelperConfig>
