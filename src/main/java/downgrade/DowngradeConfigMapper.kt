/*
 * Converts the shared downgrade config into its domain form, keeping only the first downgradable
 * vehicle.
 */
package downgrade

import app.outstation.preferences.VasConfig
import `in`.porter.driverapp.shared.entities.appconfig.DowngradeConfig

class DowngradeConfigMapper {
    fun mapToDomain(config: DowngradeConfig): VasConfig.DowngradeConfig {
        // An empty vehicle list gives a null downgradableVehicle.
        return VasConfig.DowngradeConfig(
            downgradableVehicle = config.downgradableVehicles.firstOrNull()
        )
    }
}
