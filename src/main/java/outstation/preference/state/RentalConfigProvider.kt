/*
 * Narrows ConfigProvider to VasConfig.RentalConfig so callers can depend on one type.
 */
package outstation.preference.state

import app.outstation.preferences.ConfigProvider
import app.outstation.preferences.VasConfig

interface RentalConfigProvider :
    ConfigProvider<VasConfig.RentalConfig>
