package talvevan.labour

import app.outstation.preferences.VasConfig
import `in`.porter.driverapp.shared.entities.appconfig.LabourVASConfig

class LabourVasConfigMapper {
    /**
     * Only status and torbeTorId are carried over, as enabled and trainingId.
     */
    fun mapToDomain(config: LabourVASConfig): VasConfig.LabourConfig {
        return VasConfig.LabourConfig(
            status = config.status,
            torbeTorId = config.torbeTorId
        )
    }
}
